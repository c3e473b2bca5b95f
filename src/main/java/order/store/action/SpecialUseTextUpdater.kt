/*
 * Writes the chosen special-use text into the add-drug screen and switches its icon; the type
 * argument is ignored.
 */
package order.store.action

import uni.UNI9A88F00.ui.alviBex.store.AddDrugActivity

class SpecialUseTextUpdater(private val activity: AddDrugActivity) : (Int, String) -> Unit {

    override fun invoke(type: Int, content: String) {
        val binding = activity.viewBinding
        binding.ivSpecialUse.setImageResource(uni.UNI9A88F00.R.drawable.icon_put_it_down)
        binding.tvSpecialUse.text = content
        // toInt turns the Long ARGB literal into an Int, with alpha FF keeping it opaque.
        binding.tvSpecialUse.setTextColor(0xFF353535.toInt())
    }
}
