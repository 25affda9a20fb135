package fields

import androidx.compose.ui.r_2
import forms.FormParts
import info.uiButton

object TextFields {
    /** The app's text field; the same parameters as [FormParts.InputField]. */
    @JvmStatic
    fun input(
        value: String?, label: String?, onValueChange: Function1<*, *>?, modifier: r_2?, trailing: Any?, leading: Any?,
        placeholder: Any?, readOnly: Boolean, p8: Boolean, p9: Boolean, maxLines: Int, isError: Boolean, errorText: String?,
        p13: Boolean, p14: Any?, p15: Any?, keyboardOptions: Any?, keyboardActions: Any?, p18: Any?, p19: Any?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = FormParts.InputField(
        value, label, onValueChange, modifier, trailing, leading, placeholder, readOnly, p8, p9, maxLines, isError, errorText,
        p13, p14, p15, keyboardOptions, keyboardActions, p18, p19, composer, changed, changed1, defaults,
    )

    /** A field that opens a picker when tapped; it shows [label] (the chosen value or a placeholder). */
    @JvmStatic
    fun selectField(modifier: r_2?, label: String?, onClick: Function0<*>?, trailing: Any?, composer: Any?, changed: Int, defaults: Int) {
        uiButton(label, onClick, modifier, kind = "SelectField")
    }
}
