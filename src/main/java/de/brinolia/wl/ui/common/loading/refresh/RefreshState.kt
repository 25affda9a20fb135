package de.brinolia.wl.ui.common.loading.refresh

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/**
 * State of a loader that fetches a value and can refresh it: nothing loaded yet, failed before any
 * value arrived, or a value (kept while a refresh runs or after a refresh failed).
 * Short names a/b/c are the fields in declaration order, as some readers use them.
 */
sealed class RefreshState<out T> {
    /** True before the first result and while a refresh of a loaded value runs. */
    val isLoading: Boolean get() = this is RefreshIdle || (this is RefreshLoaded && isRefreshing)

    companion object {
        /** The state before anything is loaded, under the name some callers give it. */
        val DISMISSED: RefreshState<Nothing> get() = RefreshIdle
    }
}

/** Nothing loaded yet; the first load is running. */
object RefreshIdle : RefreshState<Nothing>() {
    override fun toString() = "RefreshIdle"
}

/** The first load failed; no value is there. */
data class RefreshError(val reason: ErrorReason) : RefreshState<Nothing>() {
    val error: ErrorReason get() = reason
    val errorReason: ErrorReason get() = reason
    val a: ErrorReason get() = reason
}

/** A loaded value; [errorReason] is set when the latest refresh failed. */
data class RefreshLoaded<out T>(
    val data: T,
    val errorReason: ErrorReason? = null,
    val isRefreshing: Boolean = false,
) : RefreshState<T>() {
    val response: T get() = data
    val error: ErrorReason? get() = errorReason
    val a: T get() = data
    val b: ErrorReason? get() = errorReason
    val c: Boolean get() = isRefreshing
}

/** The same states under the other names their readers use. */
typealias RefreshLoading = RefreshIdle
typealias RefreshFailed = RefreshError
typealias RefreshData<T> = RefreshLoaded<T>
typealias RefreshResult = RefreshState<*>
