package contractdetail

import com.ramcosta.composedestinations.spec.Direction

/** Detail screen of a rental contract. */
object ContractDetailDestination : Direction {
    override val route: String = "contract_detail_screen"
}
