package de.brinolia.wl.ui.contractarea.service.detail

/** Route arguments of a service request's detail screen. */
data class ServiceRequestDetailArgs(val serviceId: String)
