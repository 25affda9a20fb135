/*
 * Writes false under the navigator's c and shouldRefresh under its b through d on the handle
 * reached from a, then calls o() on a.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import com.ramcosta.composedestinations.result.d_2
import com.ramcosta.composedestinations.result.i

class SetRefreshResultAndPop(
    private val resultBackNavigator: d_2<Boolean>,
    private val shouldRefresh: Boolean) {

    suspend operator fun invoke() {
        // Throws ClassCastException when the given d_2 is not an i.
        val resultNavigator = resultBackNavigator as i<Boolean>
        val navigation = resultNavigator.a
        // If l() or b() yields null, both writes are skipped but o() still runs.
        val savedStateHandle = navigation.l()?.b()
        savedStateHandle?.d(false, resultNavigator.c)
        savedStateHandle?.d(shouldRefresh, resultNavigator.b)
        navigation.o()
    }
}
