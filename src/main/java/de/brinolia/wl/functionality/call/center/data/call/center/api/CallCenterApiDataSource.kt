package de.brinolia.wl.functionality.call.center.data.call.center.api

/** Holds the call center service for the repositories built around it. */
class CallCenterApiDataSource(val service: CallCenterApiService)
