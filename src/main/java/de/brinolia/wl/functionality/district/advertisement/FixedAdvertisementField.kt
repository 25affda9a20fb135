package de.brinolia.wl.functionality.district.advertisement

/**
 * A form field whose value is set by the app rather than typed by the user, sent along with an
 * advertisement query.
 */
data class FixedAdvertisementField(
    val fieldId: Int,
    val value: String?,
)
