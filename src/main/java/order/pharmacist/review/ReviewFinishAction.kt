package order.pharmacist.review

class ReviewFinishAction(
    private val action: RefuseConfirmAction,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        action.action.callback.run {
            // Uses the same deletedFlag 7 as approval, set before the screen finishes.
            viewModel.deletedFlag = 7
            finish()
        }
    }
}
