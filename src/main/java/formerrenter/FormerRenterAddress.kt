/*
 * Makes the domain type for a former renter's address usable under this package.
 */
package formerrenter

typealias FormerRenterAddress = domain.FormerRenterAddress
