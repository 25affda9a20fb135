package de.brinolia.wl.ui.surveys.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class SurveysState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
