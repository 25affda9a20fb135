package offers

import com.ramcosta.composedestinations.spec.Direction

/** The offer shown on an offer card (one class, also under the name the Java callers use). */
typealias ContractOffer = alrolia.ContractOffer

object OfferDestinations {
    /** The list of the contract offers, without a close button. */
    val overview: Direction = Direction("contract_offers_screen?showCloseButton=false")
}
