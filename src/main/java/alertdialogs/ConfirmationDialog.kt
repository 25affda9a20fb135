package alertdialogs

import dialogbuttons.DialogButton
import dialogs.Dialogs

/** An alert with a title, a text and a confirm and a dismiss button; [onDismissRequest] closes it. */
fun ConfirmationDialog(
    title: String?,
    text: Any?,
    icon: Any?,
    textColor: Any?,
    textAlign: Int,
    confirmButton: DialogButton?,
    dismissButton: DialogButton?,
    onDismissRequest: Function0<*>?,
    composer: Any?,
    changed: Int,
    defaults: Int,
) = Dialogs.alert(title, text, icon, textColor, textAlign, confirmButton, dismissButton, null, onDismissRequest, composer, changed, defaults)
