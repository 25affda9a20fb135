package folders

/** The folders of the inbox a user can switch between. */
enum class InboxFolder { INBOX, ARCHIVE }
