package conclusiondestinations

import com.ramcosta.composedestinations.spec.Direction

/** Confirmation screen of a contract conclusion item. */
object ConclusionConfirmationDestination : Direction {
    override val route: String =
        "contract_conclusion_confirmation_screen?contractId={contractId}&prospectCollectionItemId={prospectCollectionItemId}"
}

/** Screen telling the renter to send an item's documents by post. */
object ConclusionSendByPostDestination : Direction {
    override val route: String =
        "contract_conclusion_must_send_by_post_screen?contractId={contractId}&prospectCollectionItemId={prospectCollectionItemId}"
}

/** SEPA payment screen of a contract conclusion item, with the dialog shown before it. */
object ConclusionSepaPaymentDestination : Direction {
    override val route: String =
        "contract_conclusion_sepa_payment_screen?contractId={contractId}&prospectCollectionItemId={prospectCollectionItemId}" +
            "&dialogTitle={dialogTitle}&dialogDescription={dialogDescription}"
}
