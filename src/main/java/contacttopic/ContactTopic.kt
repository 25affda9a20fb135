package contacttopic

/** The topic a contact request is opened with. */
enum class ContactTopic {
    REPAIR,
    HEATING,
    CERTIFICATES,
}
