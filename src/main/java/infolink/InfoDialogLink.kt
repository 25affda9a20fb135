package infolink

import dialogbuttons.DialogButton
import dialogs.emitDialog

/** An info box: the [info] caption, a [text] and a link ([link], with an icon) that calls [linkClick]. */
fun InfoDialogLink(
    info: String,
    text: String?,
    link: String,
    linkClickText: String?,
    linkImage: Any?,
    linkClick: () -> Unit,
    onDismiss: () -> Unit,
) = emitDialog(null, info, text, linkImage, listOf(DialogButton(linkClickText ?: link, linkClick)), onDismiss)
