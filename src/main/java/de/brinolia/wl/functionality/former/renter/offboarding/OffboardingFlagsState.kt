package de.brinolia.wl.functionality.former.renter.offboarding

/**
 * Which offboarding the user is in. The offboarding screen sets the flag of its type; the flags
 * are never reset within one holder.
 */
class OffboardingFlagsState {
    var isFormerRenterOffboarding: Boolean = false
    var isRenterOffboarding: Boolean = false
    var isParkingOffboarding: Boolean = false
}
