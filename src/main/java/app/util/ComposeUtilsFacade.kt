package app.util

import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.r_2
import com.ramcosta.composedestinations.result.i
import com.ramcosta.composedestinations.spec.a_2
import contractdetails.ContractDetails
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewViewModel
import de.brinolia.wl.ui.profile.state.ProfileState
import de.brinolia.wl.ui.state.FormerRenterState
import de.brinolia.wl.ui.state.NavigationState
import de.brinolia.wl.ui.state.RenterState
import de.brinolia.wl.ui.state.RenterWithFormerContractState
import de.brinolia.wl.ui.state.RouteState
import offers.ContractOffer
import result.ResultInfo
import roomclimate.RoomClimateData
import roomclimate.SensorError
import vector.VectorImage

/**
 * The helpers of ComposeUtilsKt.kt under the class name their callers use. Java callers pass
 * their composer and changed flags last; the composables here read the composer that is
 * composing, so both are only taken.
 */
object ComposeUtilsKt {
    /** The drawable [id] as a painter; [composer] is the caller's (the one composing now). */
    @JvmStatic
    fun painterResource(id: Int, composer: Any?): Painter = androidx.compose.ui.res.painterResource(id)

    @JvmStatic
    fun rememberVectorResource(id: Int, composer: Any?): VectorImage = VectorImage(id)

    /** The confirmation of a contract detail: its label as the title, subtitle and value as the text. */
    @JvmStatic
    fun ConfirmationDialog(modifier: r_2?, details: ContractDetails, onOkayClick: () -> Unit, composer: Any?, changed: Int) =
        app.util.ConfirmationDialog(
            modifier.asModifier(),
            ResultInfo(details.title, listOfNotNull(details.subtitle, details.value).joinToString("\n")),
            onOkayClick,
        )

    @JvmStatic
    fun ContractOfferCard(modifier: r_2?, contractOffer: ContractOffer, onOfferButtonClick: () -> Unit, composer: Any?, changed: Int) =
        app.util.ContractOfferCard(modifier.asModifier(), contractOffer, onOfferButtonClick)

    /** The service overview route; its web view model is the one of the current entry. */
    @JvmStatic
    fun ServiceOverviewRoute(
        resultNavigator: i<Boolean>,
        viewModel: ServiceOverviewViewModel,
        fileChooserViewModel: FileChooserViewModel,
        composer: Any?,
        changed: Int,
    ) = app.util.ServiceOverviewRoute(resultNavigator, viewModel)

    @JvmStatic
    fun NavigationStateContent(
        navigationState: NavigationState,
        currentDestination: a_2,
        modifier: r_2?,
        onItemClick: (NavigationState, Any) -> Unit,
        composer: Any?,
        changed: Int,
    ) = app.util.NavigationStateContent(navigationState, currentDestination, modifier.asModifier(), onItemClick)

    /** The bottom bar of a former renter, with its badges. */
    @JvmStatic
    fun PageRouteContent(
        state: FormerRenterState,
        currentDestination: a_2,
        modifier: r_2?,
        onItemClick: (Any) -> Unit,
        composer: Any?,
        changed: Int,
    ) = app.util.DefaultRouteContent(state, currentDestination, modifier.asModifier(), onItemClick)

    /** The bottom bar of a current renter, with its badges. */
    @JvmStatic
    fun LoadingRouteContent(
        state: RenterState,
        currentDestination: a_2,
        modifier: r_2?,
        onItemClick: (Any) -> Unit,
        composer: Any?,
        changed: Int,
    ) = app.util.LoadingRouteContent(state, currentDestination, modifier.asModifier(), onItemClick)

    /** The bottom bar of a renter with a former contract too, with its badges. */
    @JvmStatic
    fun DefaultRouteContent(
        state: RouteState,
        currentDestination: a_2,
        modifier: r_2?,
        onItemClick: (Any) -> Unit,
        composer: Any?,
        changed: Int,
    ) = when (state) {
        is RenterWithFormerContractState -> app.util.PageRouteContent(state, currentDestination, modifier.asModifier(), onItemClick)
        else -> app.util.ItemsSurface(state.items, currentDestination, modifier.asModifier(), onItemClick, emptyMap())
    }

    @JvmStatic
    fun ProfileStateContent(
        state: ProfileState,
        onErrorButtonClick: () -> Unit,
        onSuccessButtonClick: () -> Unit,
        composer: Any?,
        changed: Int,
    ) = app.util.ResultStateContent(state, onErrorButtonClick, onSuccessButtonClick)

    @JvmStatic
    fun RoomClimateContent(
        modifier: r_2?,
        roomClimateData: RoomClimateData,
        onSensorErrorClick: (SensorError) -> Unit,
        composer: Any?,
        changed: Int,
    ) = app.util.RoomClimateContent(modifier.asModifier(), roomClimateData, onSensorErrorClick)
}
