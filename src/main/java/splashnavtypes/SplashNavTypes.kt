package splashnavtypes

import de.brinolia.wl.ui.contractarea.splash.state.SplashAction
import navtypes.EnumNavType

/** Nav type of what the contract area splash screen does. */
val splashActionNavType = EnumNavType(SplashAction::class.java)
