package util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.ramcosta.composedestinations.result.ResultBackNavigator
import navencoding.encodeForRoute

fun routeOf(target: Any): String = navroute.routeOf(target)

/** [value] encoded as one route segment or query value. */
fun encodeUriArg(value: String): String = encodeForRoute(value)

@JvmName("encodeUriArgOf")
fun String.encodeUriArg(): String = encodeForRoute(this)

fun <T> Array<T>.asFixedSizeList(): List<T> = asList()

/** The preferences key of a string value named [name]. */
fun createPreferenceKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

fun ServiceOverviewRoute(resultNavigator: ResultBackNavigator<Boolean>) = app.util.ServiceOverviewRoute(resultNavigator)

object ProvisionChecks {
    /** [value], which a provider must not give as null. */
    fun <T> checkProvidedNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}

object PermissionChecks {
    /** Denied without a rationale to show: the system no longer asks the user. */
    fun isPermanentlyDenied(state: PermissionState): Boolean =
        (state.status as? PermissionStatus.Denied)?.shouldShowRationale == false
}
