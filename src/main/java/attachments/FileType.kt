package attachments

/** Which files an attachment picker offers. */
enum class FileType { PDF, IMAGE, MIXED }
