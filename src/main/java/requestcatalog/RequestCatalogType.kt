package requestcatalog

/** Which catalogue of service requests a new request is made from. */
enum class RequestCatalogType { REPAIR, HEATING, CERTIFICATES, GENERAL }
