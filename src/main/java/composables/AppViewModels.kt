package composables

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import components.ComponentHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * The application's dependency component, through which [entryPoint] is reached; the component
 * implements every entry point, so the caller casts it to the one it needs.
 */
fun obtainAppViewModel(context: Context, entryPoint: Class<*>): Any =
    (context.applicationContext as ComponentHolder).component()

/** The current value of [flow] as composition state, recomposing when it changes. */
@Composable
fun <T> collectFlowState(flow: StateFlow<T>): State<T> = flow.collectAsState()
