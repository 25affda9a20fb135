package androidx.paging

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.a_2
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.ui.district.state.AdvertisementScreenState
import de.brinolia.wl.ui.district.state.CategoryScreenState
import de.brinolia.wl.ui.offboarding.onboarding.common.PageItem
import de.brinolia.wl.ui.onboarding.state.OnboardingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] whose [kind] picks what each value becomes, with [target] the object it
 * is for:
 * - 10: the back stack entries of the nav controller [target] as the destination specs they show;
 * - 24: the loading states of a category's advertisements, stored in the CategoryScreenState
 *   [target] as they pass;
 * - 25: the loading states of an advertisement's details, stored in the AdvertisementScreenState
 *   [target] as they pass;
 * - 28: the onboarding pages of the OnboardingViewModel [target]'s area, sent again each time the
 *   upstream (whether the other area's onboarding is finished) changes.
 * The class is typed as the page flow of kind 28; the other kinds send their own values through
 * the same (erased) collector.
 */
class l1_2(private val kind: Int, private val upstream: Flow<*>, private val target: Any?) : Flow<List<PageItem>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<PageItem>>) {
        val out = collector as FlowCollector<Any?>
        when (kind) {
            10 -> upstream.collect { entry ->
                val spec = (entry as NavBackStackEntry).destination.content as? a_2
                if (spec != null) out.emit(spec)
            }
            24 -> upstream.collect { state ->
                (target as CategoryScreenState).advertisements.value = state as? LoadingState<*>
                out.emit(state)
            }
            25 -> upstream.collect { state ->
                (target as AdvertisementScreenState).details.value = state as? LoadingState<*>
                out.emit(state)
            }
            28 -> upstream.collect {
                val viewModel = target as OnboardingViewModel
                val config = viewModel.onboardingConfig
                out.emit(if (viewModel.uiState.isTenantArea) config.tenantAreaPages else config.apartmentSearchPages)
            }
            else -> throw IllegalArgumentException("Unknown l1_2 kind $kind")
        }
    }
}
