package parsedforms

/** The kind of a field of a form sent by the server. The order matters: fields are converted by position. */
enum class ParsedFieldType { TEXT, SELECT, S_ITEM, CHECKBOX, INPUT, INFO, UPLOAD, YES_NO }

/** The variant of a field: how a choice is shown, how big a text input is, what an upload takes. */
enum class ParsedFieldSubtype { RADIO, DROPDOWN, SINGLE_LINE, MULTI_LINE, BIG, PHOTO, PDF, MIXED }

/**
 * A form field as read from the server, before it is linked into its group's chain. Options of a
 * SELECT field are S_ITEM fields whose [parentId] is the SELECT's [id].
 */
data class ParsedFormField(
    val groupId: String,
    val id: String,
    val parentId: String?,
    val position: Int,
    val type: ParsedFieldType,
    val subtype: ParsedFieldSubtype?,
    val label: String?,
    val description: String?,
    val required: Boolean,
    val limit: Int?,
)
