package apis

import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesApi

/** Holds the district categories API for the category screens. */
class CategoriesApiHolder(val api: CategoriesApi)
