package app.notifications

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** The one store of the notification settings; [lock] guards changes made through [preferences]. */
class PreferencesStore private constructor(private val context: Context) {
    val lock = ReentrantLock()
    lateinit var preferences: SharedPreferences
        private set

    /** Opens the preferences file. */
    fun prepare() {
        if (!::preferences.isInitialized) preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /** Reads the file once, so later reads do not wait for the disk. */
    fun preload() {
        lock.withLock { preferences.all }
    }

    companion object {
        private const val FILE_NAME = "notification_preferences"

        @Volatile
        private var instance: PreferencesStore? = null

        @JvmStatic
        fun getInstance(context: Context?): PreferencesStore =
            instance ?: synchronized(this) {
                instance ?: PreferencesStore(requireNotNull(context).applicationContext ?: context).also { instance = it }
            }
    }
}
