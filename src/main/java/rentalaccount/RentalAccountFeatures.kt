package rentalaccount

/** Which payment actions the rental account offers. */
data class RentalAccountFeatures(
    val isSepaRepeatEnabled: Boolean,
    val isInstalmentPaymentEnabled: Boolean,
    val isLawsuitHintsEnabled: Boolean,
    val isCompensationClaimEnabled: Boolean,
)
