package posts

/** A district forum post in the answer list: someone else's answer or the user's own post. */
data class ForumPost(val type: Type, val name: String) {
    enum class Type { ANSWER, OWN }
}
