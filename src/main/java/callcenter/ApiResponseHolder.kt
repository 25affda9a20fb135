package callcenter

import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiDataSource

/** The call center repository: gives the call center screens its API data source. */
class ApiResponseHolder(val dataSource: CallCenterApiDataSource)
