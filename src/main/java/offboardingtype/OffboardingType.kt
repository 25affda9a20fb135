package offboardingtype

/** Who is moving out; the order picks the page list (see OffboardingViewModel). */
enum class OffboardingType { FORMER_RENTER, RENTER, PARKING_COMMERCIAL_FORMER_RENTER }
