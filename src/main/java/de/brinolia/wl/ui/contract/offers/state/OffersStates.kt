package de.brinolia.wl.ui.contract.offers.state

/** The list of contract offers: loading, none, or loaded (possibly refreshing). */
sealed class OffersState

object OffersLoading : OffersState()

object OffersEmpty : OffersState()

data class OffersLoaded(val offers: List<ContractOfferItem>, val isRefreshing: Boolean = false) : OffersState()

/** The offers pager: which page is shown. */
sealed class OffersScreenState

data class OffersScreenPageState(val currentPage: Int, val pageCount: Int) : OffersScreenState()

/** One contract offer; a tap opens its detail screen or its web page. */
sealed class ContractOfferItem {
    abstract val contractOfferId: String
    /** The offer as its card shows it. */
    abstract val card: alrolia.ContractOffer
    abstract val title: String
    abstract val lightThemeUrl: String
    abstract val darkThemeUrl: String
}

data class ContractOfferDetailItem(
    override val contractOfferId: String,
    override val title: String,
    val buttonText: String,
    override val lightThemeUrl: String,
    override val darkThemeUrl: String,
    override val card: alrolia.ContractOffer,
) : ContractOfferItem()

data class ContractOfferWebItem(
    override val contractOfferId: String,
    override val title: String,
    override val lightThemeUrl: String,
    override val darkThemeUrl: String,
    val externalUrl: String,
    override val card: alrolia.ContractOffer,
) : ContractOfferItem()

/** The arguments of an offer's detail screen. */
data class ContractOfferDetailArgs(
    val contractOfferId: String,
    val contractOfferTitle: String,
    val buttonText: String,
    val lightThemeUrl: String,
    val darkThemeUrl: String,
)
