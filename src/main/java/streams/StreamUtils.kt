package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object StreamUtils {
    /** [flow] without repeated equal values. */
    fun <T> observe(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
