// Stand-in for lifecycle-runtime-compose: collectAsStateWithLifecycle collects like collectAsState
// (the headless host is always at least STARTED while it composes).
package androidx.lifecycle.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> = collectAsState()
