package model

/** The app area the user was last in; the start redirect branches on this order. */
enum class LastVisitedArea { NONE, TENANT, APARTMENT_SEARCH }
