package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

/** Deleting a saved search answers with an empty body; the same do-nothing mapper applies. */
typealias NoOpFavoriteSearchRequest = NoOpFavoriteRequest
