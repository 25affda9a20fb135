package result

/** What a finished request tells the user: a [title] and a [description]. */
data class ResultInfo(val title: String?, val description: String?)
