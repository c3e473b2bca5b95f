package app.alvibex.diagnose

import uni.UNI9A88F00.ui.alviBex.view.DiagnoseListView

/**
 * The diagnosis list a row belongs to, with the diagnoses given when the row was added; a changed
 * row is checked for duplicates against both.
 */
internal class DiagnoseInputState(
    val owner: DiagnoseListView,
    val otherDiagnoses: List<String?>?
)
