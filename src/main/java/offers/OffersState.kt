package offers

import navevents.NavEventProvider

/** Where the app's nav host takes its navigation events from (the app navigator). */
interface OffersState : NavEventProvider
