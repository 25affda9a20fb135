package alrolia

/** How an offer card is coloured; the card picks its colours by the constant's position. */
enum class OfferType { PLAIN, HIGHLIGHTED, SECONDARY, NEUTRAL }

/** One line of an offer's feature list. */
data class OfferFeature(val text: String)

/**
 * A contract offer as its card shows it: header, subtitle and description, the features, and either
 * the [hint] (when [showsHint] and not empty) or the button labelled [buttonText].
 */
data class ContractOffer(
    val type: OfferType,
    val title: String,
    val subtitle: String,
    val description: String,
    val features: List<OfferFeature> = emptyList(),
    val showsHint: Boolean = false,
    val hint: String = "",
    val buttonText: String,
)
