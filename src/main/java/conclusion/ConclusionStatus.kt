package conclusion

/** Whether a step of the contract conclusion still needs the renter. */
enum class ItemStatus {
    OPEN,
    DONE,
}

/** Title and text of the dialog shown before the SEPA payment step. */
data class StepDialog(val title: String?, val description: String?)

/** A step of the contract conclusion status list that the renter tapped. */
sealed class ConclusionStatusEvent

/** Opens the confirmation screen of the item. */
data class ConfirmationStep(val prospectCollectionItemId: String) : ConclusionStatusEvent()

/** Opens the screen telling the renter to send the documents by post. */
data class SendByPostStep(val prospectCollectionItemId: String) : ConclusionStatusEvent()

/** Opens the SEPA payment screen, after [dialog]. */
data class SepaPaymentStep(val prospectCollectionItemId: String, val dialog: StepDialog) : ConclusionStatusEvent()

/** Opens the document of the item; [status] tells whether it is still open. */
data class DocumentStep(val itemId: String, val status: ItemStatus) : ConclusionStatusEvent()

/** A confirmation checkbox of the status list, with whether it is ticked. */
data class ConclusionStatusUpdate(
    val id: String?,
    val title: String?,
    val checked: Boolean,
)
