package form

/** The subtypes a form field of the server's forms may have. */
enum class FieldVariant { SINGLE, MULTI, BIG, PHOTO, PDF, MIXED, RADIO, DROPDOWN }
