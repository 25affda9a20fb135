package errordialog

import dialogbuttons.DialogButton
import dialogs.emitDialog

/** A dialog telling of an error, with an optional [errorImage] and up to two buttons. */
fun ErrorDialog(
    title: String,
    text: CharSequence,
    errorImage: Any?,
    button: DialogButton,
    secondButton: DialogButton?,
    closeClick: () -> Unit,
) = emitDialog(null, title, text, errorImage, listOf(button, secondButton), closeClick)
