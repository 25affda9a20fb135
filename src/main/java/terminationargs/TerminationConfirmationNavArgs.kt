/*
 * Navigation arguments for the termination confirmation: a single description, which may be null.
 */
package terminationargs

data class TerminationConfirmationNavArgs(val description: String?)
