package T9

/** Address of a PDF document to open. */
data class PdfLink(val url: String)
