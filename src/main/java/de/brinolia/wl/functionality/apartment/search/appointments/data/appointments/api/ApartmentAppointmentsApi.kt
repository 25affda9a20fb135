package de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api

/** Viewing appointments of a rentable object: booked through the one appointments service. */
typealias ApartmentAppointmentsApi =
    de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
