package sorting

import parsedforms.ParsedFormField

/**
 * Orders form fields by their position; [kind] 21 (the fields that are not options) keeps each
 * group together first, 20 and 22 (options) go by position alone.
 */
class FieldOrder(private val kind: Int) : Comparator<ParsedFormField> {
    override fun compare(a: ParsedFormField, b: ParsedFormField): Int =
        if (kind == 21) compareValuesBy(a, b, { it.groupId }, { it.position }) else compareValuesBy(a, b) { it.position }
}
