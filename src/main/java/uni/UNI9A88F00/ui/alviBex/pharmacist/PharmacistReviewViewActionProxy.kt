package uni.UNI9A88F00.ui.alviBex.pharmacist

import android.view.View

/**
 * Hands a click of the review screen's buttons on to the action it was built with
 * (RefuseReasonClickAction, ApproveConfirmAction).
 */
class PharmacistReviewViewActionProxy private constructor(private val action: (View) -> Unit) {

    fun onEvent(view: View) = action(view)

    class Builder {
        private var action: (View) -> Unit = {}

        fun setDataPrx(action: (View) -> Unit) = apply { this.action = action }

        fun build() = PharmacistReviewViewActionProxy(action)
    }
}
