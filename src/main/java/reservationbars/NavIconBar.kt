/*
 * Gives the nav-icon top bar lambda type a second name here.
 */
package reservationbars

typealias NavIconBar = navlambdas.NavIconTopBarLambda
