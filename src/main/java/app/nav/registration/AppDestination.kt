package app.nav.registration

import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/** A registration destination whose arguments are read into a [T]. */
interface AppDestination<T> : TypedDestinationSpec<T>
