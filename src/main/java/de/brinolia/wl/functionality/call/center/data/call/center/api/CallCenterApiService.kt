package de.brinolia.wl.functionality.call.center.data.call.center.api

/**
 * Retrofit service of the call center. No code in the app calls an endpoint of it yet; it is
 * created and handed through [CallCenterApiDataSource] like the other services.
 */
interface CallCenterApiService
