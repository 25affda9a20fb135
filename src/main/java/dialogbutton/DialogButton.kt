/*
 * Makes dialogbuttons.DialogButton usable under this package's name.
 */
package dialogbutton

typealias DialogButton = dialogbuttons.DialogButton
