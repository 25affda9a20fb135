package forms

import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import handlers.CallbackHandler
import info.uiButton
import info.uiContent
import info.uiField
import info.uiNode

/** Building blocks of the app's forms. */
object FormParts {
    /** rememberSaveable with its inputs; [init] makes the first value. */
    @JvmStatic
    fun rememberSaved(inputs: Array<*>, saver: Any?, key: String?, init: Function0<*>, composer: Any?, changed: Int, defaults: Int): Any =
        rememberSaveable(*inputs, key = key) { init()!! }

    /**
     * A text field: [value], [label], [onValueChange]; [trailing] and [leading] are its icon
     * slots; [errorText] shows below it when [isError]. The remaining parameters are styling options.
     */
    @JvmStatic
    fun InputField(
        value: String?, label: String?, onValueChange: Function1<*, *>?, modifier: r_2?, trailing: Any?, leading: Any?,
        placeholder: Any?, readOnly: Boolean, p8: Boolean, p9: Boolean, maxLines: Int, isError: Boolean, errorText: String?,
        p13: Boolean, p14: Any?, p15: Any?, keyboardOptions: Any?, keyboardActions: Any?, p18: Any?, p19: Any?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        uiField(value, label, onValueChange, modifier, if (isError) errorText ?: "" else null, keyboardActions = keyboardActions)
        uiContent(leading)
        uiContent(trailing)
    }

    /** The free-text details of a callback request, reported to [handler]. */
    @JvmStatic
    fun CallbackDetailsSection(details: Any?, handler: CallbackHandler?, modifier: r_2?, composer: Any?, changed: Int) {
        uiField(details?.toString(), null, { text: String -> handler?.onDetailsChanged(text) }, modifier)
    }

    /** The send button of a callback request; [status] is the sending state it shows. */
    @JvmStatic
    fun SubmitSection(onClick: Function0<*>?, status: Any?, modifier: r_2?, composer: Any?, changed: Int, defaults: Int) {
        uiNode("Column", modifier, mapOf("status" to status)) {
            uiButton(stringResource(R.string.contact_area_third_action), onClick)
        }
    }
}
