package modules

/** Holds one API of the graph as [response], for code that reaches the API through its holder. */
class ApiResponseHolder(@JvmField val response: Any?)
