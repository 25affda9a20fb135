package de.brinolia.wl.functionality.contract.consumption.data.consumption.api

/**
 * The consumption part of the server API, as the graph builds it for ConsumptionLoader; the
 * consumption screens read nothing through it yet, so it declares no calls.
 */
interface ConsumptionApi
