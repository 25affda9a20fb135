package de.brinolia.wl.ui.former.renter

import androidx.compose.runtime.s_2
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.compose3.DepositScreen
import app.ui.compose3.MeterReadingScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The deposit payout of a former tenancy's checklist item: the original deposit screen. */
object TransferableDepositScreenDestination : DirectionDestinationSpec {
    override val route: String = "transferable_deposit_screen?contractId={contractId}&itemId={itemId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contractId") { type = NavType.StringType; nullable = true },
            navArgument("itemId") { type = NavType.StringType; nullable = true },
        )

    override fun DestinationScope<Unit>.Content() = DepositScreen(null, s_2.current(), 0)
}

/** The meter reading of a former tenancy's checklist item "erId": the original meter reading screen. */
object FormerRenterMeterReadingDestination : DirectionDestinationSpec {
    override val route: String = "former_renter_meter_reading_screen?erId={erId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("erId") { type = NavType.StringType; nullable = true })

    override fun DestinationScope<Unit>.Content() = MeterReadingScreen(null, s_2.current(), 0)
}
