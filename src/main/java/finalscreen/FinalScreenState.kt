package finalscreen

/** Arguments of the screen shown once a contract is concluded. */
data class FinalScreenState(
    val contractId: String,
    val finalScreenText: String?,
    val hasOtherActiveContracts: Boolean,
    val showDigitalMailInfo: Boolean,
)
