/*
 * Maps each environment to an identity status and passes it to the upstream collector.
 */
package de.brinolia.wl.ui.state

import environment.Environment
import environment.InvalidEnvironment
import environment.UnknownEnvironment
import environment.ValidEnvironment
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateMapper(val upstream: FlowCollector<Any>) : FlowCollector<Environment> {

    override suspend fun emit(value: Environment) {
        // The invalid and unknown singletons are matched by equality. Any other environment, valid
        // ones included, yields IdentityReady.
        val state: Any = when (value) {
            InvalidEnvironment.instance -> IdentityStatus.INVALID
            UnknownEnvironment.instance -> IdentityStatus.UNDETERMINED
            else -> IdentityReady
        }
        upstream.emit(state)
    }
}
