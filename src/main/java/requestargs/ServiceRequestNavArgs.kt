/*
 * Wraps the RequestCatalogType that a service request screen receives as its navigation argument.
 */
package requestargs

import requestcatalog.RequestCatalogType

data class ServiceRequestNavArgs(val requestCatalogType: RequestCatalogType)
