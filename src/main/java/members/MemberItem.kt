package members

/** A household member shown in the overview. */
data class MemberItem(val id: String, val name: String)
