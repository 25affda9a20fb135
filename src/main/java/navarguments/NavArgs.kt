/*
 * Makes navargs.NavArgs reachable under the navarguments package as well.
 */
package navarguments

typealias NavArgs = navargs.NavArgs
