// Stand-in for compose-destinations' results: a ResultBackNavigator sets a result on the previous
// back stack entry's SavedStateHandle and goes back; a ResultRecipient reads it from its own entry.
// Machine names: d_2 = ResultBackNavigator, i = its implementation (a = NavController,
// b = result key, c = canceled key), m_2 = ResultRecipient.
package com.ramcosta.composedestinations.result

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

const val RESULT_KEY = "compose-destinations@result"
const val RESULT_CANCELED_KEY = "compose-destinations@canceled"

interface d_2<R> {
    fun navigateBack(result: R)
    fun setResult(result: R)
    fun navigateBack()
}

typealias ResultBackNavigator<R> = d_2<R>

class i<R>(
    @JvmField val a: NavController,
    @JvmField val b: String,
    @JvmField val c: String,
) : d_2<R> {
    override fun navigateBack(result: R) {
        setResult(result)
        navigateBack()
    }

    override fun setResult(result: R) {
        val handle = a.previousBackStackEntry?.savedStateHandle ?: return
        handle[c] = false
        handle[b] = result
    }

    override fun navigateBack() {
        a.popBackStack()
    }
}

sealed interface NavResult<out R> {
    object Canceled : NavResult<Nothing>
    data class Value<R>(val value: R) : NavResult<R>
}

class m_2(private val entry: NavBackStackEntry) {
    /** Hands a result waiting on this entry (or its cancellation) to [listener], once. */
    fun onNavResult(listener: (NavResult<Any?>) -> Unit) {
        val handle = entry.savedStateHandle
        if (RESULT_CANCELED_KEY !in handle) return
        val canceled = handle.remove<Boolean>(RESULT_CANCELED_KEY) == true
        val value = handle.remove<Any?>(RESULT_KEY)
        listener(if (canceled) NavResult.Canceled else NavResult.Value(value))
    }
}
