package x8

import servicedata.DataItem
import servicedata.ServiceFeature

/** Whose a document of the service overview is: the tenant's own or another's (the house's). */
enum class DataItemKind { KIND_OWN, KIND_OTHER }

/** The service overview of a contract as the server sends it. */
data class ServiceOverviewResponse(
    val serviceTitle: String,
    val documents: List<DataItem>?,
    val serviceFeature: ServiceFeature?,
    val faqUrlLightMode: String?,
    val faqUrlDarkMode: String?,
)
