package factories

import keys.ClassKeyMap

/** Entry point of the view model factory: names the view model classes it may create. */
interface FactoryEntryPoint {
    fun provideStates(): ClassKeyMap
}
