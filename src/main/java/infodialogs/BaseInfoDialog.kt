package infodialogs

import dialogbuttons.DialogButton
import dialogs.emitDialog

/** A dialog with a title, a message, an icon and up to two buttons; the text color and alignment are only styling. */
fun BaseInfoDialog(
    title: String,
    message: CharSequence?,
    icon: Any?,
    textColor: Any?,
    textAlign: Int,
    confirmButton: DialogButton?,
    dismissButton: DialogButton?,
    modifier: Any?,
    onDismissRequest: () -> Unit,
    composer: Any?,
    changed: Int,
    defaults: Int,
) = emitDialog(null, title, message, icon, listOf(confirmButton, dismissButton), onDismissRequest)
