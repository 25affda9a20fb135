package googleservices

import de.brinolia.wl.functionality.shared.apartment.search.data.persistent.google.services.data.source.PersistentGoogleServicesDataSource
import kotlinx.coroutines.flow.Flow

/** Whether the user allows Google services (maps, push), as stored on the device. */
class GoogleServicesRepository(val dataSource: PersistentGoogleServicesDataSource) {
    val isEnabled: Flow<Boolean> get() = dataSource.googleServicesEnabled
}
