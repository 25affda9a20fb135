/*
 * Makes the domain type for a former renter's info usable under this package.
 */
package formerrenter

typealias FormerRenterInfo = domain.FormerRenterInfo
