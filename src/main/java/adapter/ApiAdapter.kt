package adapter

import de.brinolia.wl.functionality.change.email.data.change.email.api.EmailChangeApiClient

/** The e-mail change data source: hands the screens its API client. */
class ApiAdapter(val client: EmailChangeApiClient)
