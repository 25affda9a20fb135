package intro

import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import info.uiNode
import info.uiText

/** The introduction shown on first start; the first commit gives it no content beyond its place. */
object IntroScreenDestination : DirectionDestinationSpec {
    override val route: String = "intro_screen"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) { uiText(stringResource(R.string.welcome_screen_title)) }
    }
}
