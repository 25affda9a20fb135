package contactdetailstate

/** What the contact detail screen shows: a title and its description. */
data class ContactDetailState(val title: String, val description: String)
