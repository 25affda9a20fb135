/*
 * A composable body object for the change-email screen, run either as a plain content lambda or as
 * a scaffold's padded content. Both invoke forms lead to the same composing code. That code reads
 * [state] as ProfileEditingContent and wires the three callbacks to the two fields and the button.
 */
package emailbody

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.profile.state.ProfileEditingContent
import info.uiButton
import info.uiField

/**
 * The body of the change-email screen: the new address, its repetition and the save button.
 * Composed with the composer alone, or with the scaffold's padding first.
 */
class ChangeEmailBody(
    private val state: Any?,
    private val onRefresh: Function0<*>?,
    private val onNewEmailChange: Function1<*, *>?,
    private val onNewEmailRepeatChange: Function1<*, *>?,
    private val onSaveClick: Function0<*>?,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * The changed flags are not read; every call emits the same column and reads the state afresh.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer?
        val content = state as? ProfileEditingContent
        emitNode(c, "Column", info = mapOf("onRefresh" to onRefresh)) {
            uiField(content?.newEmail, stringResource(R.string.profile_email_new), onNewEmailChange)
            // The mismatch text shows only when emailsDiffer is true; a null or foreign state
            // leaves the field without an error.
            uiField(content?.newEmailRepeat, stringResource(R.string.profile_email_repeat), onNewEmailRepeatChange,
                error = if (content?.emailsDiffer == true) stringResource(R.string.profile_email_mismatch) else null)
            uiButton(stringResource(R.string.general_save), onSaveClick)
        }
        // Unit is returned because Function2 expects a value.
        return Unit
    }

    /**
     * The padding is dropped, so the padded form draws exactly what the two-argument form draws.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
