package sepacheck

import navigationevent.Navigator

/** The SEPA check screen's holder; its only action leads back. */
open class SepaCheckHolder(val navigator: Navigator)
