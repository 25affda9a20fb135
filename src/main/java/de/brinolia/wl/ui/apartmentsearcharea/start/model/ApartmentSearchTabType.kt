package de.brinolia.wl.ui.apartmentsearcharea.start.model

/** The two views of the search results. */
enum class ApartmentSearchTabType { LIST, MAP }
