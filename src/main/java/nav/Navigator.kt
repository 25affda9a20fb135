/*
 * Gives navigationevent's Navigator a name in the nav package.
 */
package nav

typealias Navigator = navigationevent.Navigator
