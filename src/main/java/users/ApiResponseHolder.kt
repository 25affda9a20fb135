package users

/** A data source that holds the [api] service it calls. */
class ApiResponseHolder(val api: Any)
