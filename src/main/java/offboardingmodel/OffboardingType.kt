/*
 * Re-exports offboardingtype.OffboardingType under this package's name.
 */
package offboardingmodel

typealias OffboardingType = offboardingtype.OffboardingType
