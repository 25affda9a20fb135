package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

/**
 * Gives the calls their AdvertisementApi; holds no state of its own.
 */
class AdvertisementRemoteDataSource(val api: AdvertisementApi)
