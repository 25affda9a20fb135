package notificationcenter

import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.shared.notifications.data.NotificationsRepository

/** The notification center's view model; its interactor reaches the entries' repository. */
class NotificationHolder(val interactor: Interactor) : ViewModel() {
    class Interactor(val repository: NotificationsRepository)
}
