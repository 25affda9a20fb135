package contactdetaildestination

import com.ramcosta.composedestinations.spec.Direction

/** Contact detail screen; title and description are both required arguments. */
object ContactDetailDestination : Direction {
    override val route: String = "contact_detail_screen/{title}/{description}"
}
