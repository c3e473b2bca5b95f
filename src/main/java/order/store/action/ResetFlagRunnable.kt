package order.store.action

class ResetFlagRunnable(private val owner: PrescriptionVideoHost) : Runnable {

    override fun run() {
        // Clearing suppressSearch lets the activity's search run again.
        owner.activity.suppressSearch = false
    }
}
