package managers

import android.content.Context
import app.notifications.NotificationParams
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.ServiceComponent
import modules.ComponentModule

/**
 * Creates the app's component on first use and keeps it. [holder] carries the Application
 * (its c), whose context becomes the component's module payload.
 */
class ComponentManager(private val holder: l_2) {
    @Volatile
    private var component: ServiceComponent? = null

    fun component(): Any {
        component?.let { return it }
        return synchronized(this) {
            component ?: ServiceComponent(
                ComponentModule(),
                NotificationParams(holder.c as Context, CONTEXT_KIND)
            ).also { component = it }
        }
    }

    private companion object {
        /** The NotificationParams kind of a module that only carries the application context. */
        const val CONTEXT_KIND = 0
    }
}
