package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

/**
 * Access to the former-renter endpoints. [dataSource] is the repository itself, for the screens
 * that reach the api through a data source.
 */
class FormerRenterRepository(
    val api: FormerRenterApi2,
) {
    val dataSource: FormerRenterRepository get() = this
}
