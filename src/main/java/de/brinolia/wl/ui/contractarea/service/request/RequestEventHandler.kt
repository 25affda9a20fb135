package de.brinolia.wl.ui.contractarea.service.request

import form.RequestEvent

/** Takes the request form's events. */
interface RequestEventHandler {
    fun sendEvent(event: RequestEvent)
}
