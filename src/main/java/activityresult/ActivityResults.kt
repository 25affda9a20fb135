package activityresult

import androidx.activity.compose.l_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultContract

/** rememberLauncherForActivityResult as the compiled screens call it (composer and changed mask last). */
object ActivityResults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Any?, changed: Int): l_2 =
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit) as l_2
}

typealias ResultLaunchers = ActivityResults
