package forms

/**
 * One field of a dynamic form. The fields of a group form a chain through [next], in the order
 * they are shown.
 */
sealed class FormField {
    abstract val groupId: String
    abstract val id: String
    abstract val parentId: String?
    abstract val position: Int
    abstract val description: String?
    abstract val required: Boolean
    abstract val label: String?
    abstract val next: FormField?
}

/** A text shown without input. */
data class PlainFormField(
    override val groupId: String, override val id: String, override val parentId: String?, override val position: Int,
    override val description: String?, override val required: Boolean, override val label: String?, override val next: FormField?,
) : FormField()

/** One option to pick from [options], as radio buttons or a dropdown. */
data class ChoiceFormField(
    override val groupId: String, override val id: String, override val parentId: String?, override val position: Int,
    override val description: String?, override val required: Boolean, override val label: String?, override val next: FormField?,
    val style: ChoiceStyle, val options: List<ChoiceOption>,
) : FormField()

/** A checkbox. */
data class CheckFormField(
    override val groupId: String, override val id: String, override val parentId: String?, override val position: Int,
    override val description: String?, override val required: Boolean, override val label: String?, override val next: FormField?,
) : FormField()

/** A text input of at most [limit] characters. */
data class TextInputFormField(
    override val groupId: String, override val id: String, override val parentId: String?, override val position: Int,
    override val description: String?, override val required: Boolean, override val label: String?, override val next: FormField?,
    val limit: Int, val style: TextInputStyle,
) : FormField()

/** Up to [limit] files of [type] to upload. */
data class UploadFormField(
    override val groupId: String, override val id: String, override val parentId: String?, override val position: Int,
    override val description: String?, override val required: Boolean, override val label: String?, override val next: FormField?,
    val limit: Int, val type: UploadType,
) : FormField()

/** A yes/no question. */
data class YesNoFormField(
    override val groupId: String, override val id: String, override val parentId: String?, override val position: Int,
    override val description: String?, override val required: Boolean, override val label: String?, override val next: FormField?,
) : FormField()

data class ChoiceOption(val id: String, val label: String?)

enum class ChoiceStyle { RADIO, DROPDOWN }

enum class TextInputStyle { SINGLE_LINE, MULTI_LINE, BIG }

enum class UploadType { PHOTO, PDF, MIXED }

/** The fields of one group: [root] is the first of the chain. */
data class FormGroup(val groupId: String, val root: FormField)

@JvmInline
value class FormGroupKey(val value: String)
