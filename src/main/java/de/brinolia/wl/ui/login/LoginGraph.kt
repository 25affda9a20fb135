package de.brinolia.wl.ui.login

import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.R
import info.uiText
import androidx.compose.ui.res.stringResource

/** The graph of the login screens; popping up to it inclusive leaves login behind. */
object LoginGraph : Direction {
    override val route: String get() = "login"
}

object LoginComposables {
    /** Content of the login button: its label. */
    @JvmField
    val buttonContent: (Any?, Any?, Any?) -> Any? = { _, _, _ ->
        uiText(stringResource(R.string.more_screen_login_button))
    }
}
