package de.brinolia.wl.functionality.former.renter.offboarding

/** Marks a renter offboarding. */
class RenterOffboardingFlags {
    val state = OffboardingFlagsState()
}

/** Marks the offboarding of a parking space or commercial unit. */
class ParkingOffboardingFlags {
    val state = OffboardingFlagsState()
}
