package iconnavtypes

import de.brinolia.wl.ui.common.NavigationIcon
import navtypes.EnumNavType

/** Nav type of the icon a screen shows in its top bar. */
val navigationIconNavType = EnumNavType(NavigationIcon::class.java)
