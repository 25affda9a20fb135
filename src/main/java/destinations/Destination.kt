package destinations

import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/** A screen whose arguments are read back as one [T]; [screenName] is its route without them. */
interface Destination<T> : TypedDestinationSpec<T> {
    val screenName: String

    override fun i(): String = screenName
}
