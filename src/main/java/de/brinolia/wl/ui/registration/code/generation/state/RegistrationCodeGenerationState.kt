/*
 * Passes a downstream collector of any values to ForwardingCollector, adding no behaviour of its
 * own.
 */
package de.brinolia.wl.ui.registration.code.generation.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class RegistrationCodeGenerationState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
