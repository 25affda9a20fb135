package requestmapping

import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisementFieldValue
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiCreateAdvertisement
import form.AdvertisementFieldsQuery

/** The API body of the query; fields left empty (null) are not sent. */
fun AdvertisementFieldsQuery.toApiCreateAdvertisement(): ApiCreateAdvertisement = ApiCreateAdvertisement(
    type = type.name,
    categoryId = filter?.id,
    fields = fields.filterNotNull().map { ApiAdvertisementFieldValue(it.fieldId, it.value) },
)
