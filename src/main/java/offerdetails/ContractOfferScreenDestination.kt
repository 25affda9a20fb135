package offerdetails

import U5.a_2
import com.ramcosta.composedestinations.spec.Direction

/** The offer screen, opened on the offer [contractOfferId] (none preselected when null). */
class ContractOfferScreenDestination(contractOfferId: String?) : Direction {
    override val route = "contract_offer_screen?contractOfferId=${a_2.p.serializeValue(contractOfferId)}"
}
