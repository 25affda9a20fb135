/*
 * An exception carrying the fixed message "Unknown error" and no cause.
 */
package unknownerrors

class UnknownErrorException : Exception("Unknown error")
