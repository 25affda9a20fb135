package composables

import dialogbuttons.DialogButton
import dialogbuttons.DialogButtonsLayout
import dialogs.Dialogs

/**
 * A dialog asking to confirm: [title], [text] and [image], one button with [confirmText] that calls
 * [onConfirm]; leaving the dialog (back, outside) calls [onDecline]. [buttons] lays out the buttons.
 */
fun ConfirmationDialog(
    title: String,
    text: String,
    buttons: DialogButtonsLayout,
    image: Any?,
    confirmText: String,
    onConfirm: () -> Unit,
    onDecline: () -> Unit,
) = Dialogs.alert(title, text, image, null, 0, DialogButton(confirmText, onConfirm), null, null, onDecline, null, 0, 0)
