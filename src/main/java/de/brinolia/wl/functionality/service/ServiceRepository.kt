package de.brinolia.wl.functionality.service

/** The repository under the package the service overview imports it from. */
typealias ServiceRepository = de.brinolia.wl.functionality.service.data.ServiceRepository
