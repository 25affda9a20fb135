/*
 * Keeps the arguments of one UploadSection call so the composer can run that call again with them.
 */
package de.brinolia.wl.ui.apartmentsearcharea.appointments.composables

import androidx.compose.runtime.o_2
import app.ui.util.UploadSection

/** Composes UploadSection again with the arguments of its last run. */
class UploadSectionRestart(
    private val text: String,
    private val onUploadButtonClicked: () -> Unit,
    private val isSecondaryVisible: Boolean,
    private val onSecondaryClick: (() -> Unit)?,
    private val modifier: androidx.compose.ui.r_2?,
    private val changed: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Passes the stored changed flags with their lowest bit set, and the arguments in
     * UploadSection's own order, which differs from the constructor's.
     */
    override fun invoke(composer: o_2, force: Int) =
        UploadSection(changed or 1, composer, modifier, text, onUploadButtonClicked, onSecondaryClick, isSecondaryVisible)
}
