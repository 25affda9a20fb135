package encoding

/** Percent-encodes [arg] for use as one route segment or query value. */
fun encodeUriArg(arg: String): String = app.util.encodeUriArg(arg)
