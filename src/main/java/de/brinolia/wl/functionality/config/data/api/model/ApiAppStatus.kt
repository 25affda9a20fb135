package de.brinolia.wl.functionality.config.data.api.model

/** Whether the app may start: an update it must install first, or maintenance; neither when it may. */
data class ApiAppStatus(val forceUpdate: ApiForceUpdate? = null, val maintenance: ApiMaintenance? = null)

data class ApiForceUpdate(val description: String, val buttonText: String, val appDownloadLink: String)

data class ApiMaintenance(val description: String, val buttonText: String)
