package registration

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApiService
import de.brinolia.wl.functionality.shared.partner.data.partner.api.PartnerApiService
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectResolver
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetail
import androidx.compose.runtime.s_2
import de.brinolia.wl.ui.contractarea.service.detail.DetailContent
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailState
import redirecttarget.RedirectDestination
import redirecttarget.RedirectTarget
import search.SavedSearch

/** The registration screen's start: [isRegistrationDisabled] hides the sign-up. */
data class RegistrationState(val isRegistrationDisabled: Boolean) : RedirectTarget

/** Registration calls, the partner API and the pending deep link sent along with a registration. */
class RegistrationRepository(
    service: RegistrationApiService,
    val partnerApi: PartnerApiService,
    redirectResolver: RedirectResolver,
) {
    val api = RegistrationApi(service)
    val redirectStore: RedirectStore = redirectResolver.data
}

/**
 * Startup's target for landlords and mandates: the mini registration, as a one-value flow.
 * Also holds the saved search card of the saved screen.
 */
class MiniRegistrationContent(@Suppress("UNUSED_PARAMETER") context: Context) : Flow<LoadingState<RedirectTarget>> {
    override suspend fun collect(collector: FlowCollector<LoadingState<RedirectTarget>>) =
        collector.emit(LoadingSuccess(RedirectDestination.MiniRegistration))

    companion object {
        /** A saved search: its name, a push switch and a delete button; [modifier] makes it clickable. */
        @JvmStatic
        fun SavedSearchCard(
            modifier: r_2,
            search: SavedSearch,
            onDeleteSearchClick: Function1<Any?, Any?>,
            onPushChanged: Function2<Any?, Any?, Any?>,
            composer: Composer?,
            changed: Int,
        ) {
            Card(modifier) {
                Column {
                    Text(search.name)
                    emitNode(
                        composer, "Switch",
                        info = mapOf(
                            "checked" to search.shouldReceivePushNotifications,
                            "onCheckedChange" to { checked: Boolean -> onPushChanged(search, checked) },
                        ),
                    )
                    emitNode(
                        composer, "IconButton",
                        info = mapOf("contentDescription" to "delete", "onClick" to { onDeleteSearchClick(search) }),
                    )
                }
            }
        }

        /** The option's label ([label] content when given), then one chip per choice; a click selects it. */
        @JvmStatic
        fun OptionPicker(
            modifier: r_2?,
            option: options.OptionInfo,
            onSelect: (String) -> Unit,
            label: Function2<Any?, Any?, Any?>?,
            composer: Composer?,
            changed: Int,
        ) {
            emitNode(composer, "Column", modifier.asModifier()) {
                if (label != null) label(composer, 0) else option.label?.let { Text(it) }
                for (choice in option.options) {
                    emitNode(null, "Chip", info = mapOf("text" to choice, "checked" to (choice == option.selected), "onClick" to { onSelect(choice) }))
                }
            }
        }

        /** [label] over [value] with its [unit]. */
        @JvmStatic
        fun ValueLabel(modifier: r_2?, value: Float, unit: String?, label: String?, composer: Composer?, changed: Int) {
            emitNode(composer, "Column", modifier.asModifier()) {
                label?.let { Text(it) }
                Text(listOfNotNull(value.toString(), unit).joinToString(" "))
            }
        }

        /**
         * A service request's detail: back, then the request's title bar and its body under pull
         * to refresh, as DetailContent draws them (kinds 0 and 1).
         */
        @JvmStatic
        fun ServiceDetailContent(
            state: ServiceDetailState,
            onNavIconClick: () -> Unit,
            onDetailClick: (ServiceDetail) -> Unit,
            onRefresh: () -> Unit,
            composer: Composer?,
            changed: Int,
        ) {
            val c = composer ?: s_2.current()
            emitNode(c, "Column") {
                emitNode(null, "NavigationIcon", info = mapOf("onClick" to onNavIconClick))
                DetailContent(state, onRefresh, 0).invoke(c, 0)
                DetailContent(state, onRefresh, 1).invoke(c, 0)
            }
        }
    }
}
