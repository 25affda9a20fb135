package contactinfo

/** Two lines of contact text; either may be missing. */
data class ContactInfo(val line1: String?, val line2: String?)
