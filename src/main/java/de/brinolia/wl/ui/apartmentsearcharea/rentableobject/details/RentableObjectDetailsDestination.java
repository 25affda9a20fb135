/*
 * Defines a navigation spec with a fixed a() name and RentableObjectDetailsStartDestination as its
 * start. Its route table maps each of five AppDestination objects by that destination's a() value.
 * The table is built once in the static initializer, and e() returns that same map on every call,
 * so all callers share it.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import destinations.AppDestination;
import app.navigation.destinations.AppointmentSelectionDestination;
import app.navigation.destinations.AppointmentThankYouDestination;
import app.navigation.destinations.FullscreenGalleryDestination;
import destinations.RentableObjectDetailsStartDestination;
import app.navigation.destinations.RentableObjectLocationDestination;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RentableObjectDetailsDestination implements com.ramcosta.composedestinations.spec.l_2 {

    public static final RentableObjectDetailsDestination instance;
    public static final RentableObjectDetailsStartDestination destination;
    public static final LinkedHashMap destinationsByRoute;

    static {
        RentableObjectDetailsDestination rentableObjectDetailsDestination = new RentableObjectDetailsDestination();
        instance = rentableObjectDetailsDestination;
        destination = RentableObjectDetailsStartDestination.INSTANCE;
        Iterable allDestinations = kotlin.collections.h_2.L(new AppDestination[]{AppointmentSelectionDestination.INSTANCE, AppointmentThankYouDestination.INSTANCE, destination, FullscreenGalleryDestination.INSTANCE, RentableObjectLocationDestination.INSTANCE});
        // Whatever size the helpers derive from the list, any value below 16 is raised to 16, so
        // the map never starts smaller than that.
        int capacity = kotlin.collections.o_2.K(kotlin.collections.i.P(allDestinations, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap routeMap = new LinkedHashMap(capacity);
        Iterator it = allDestinations.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // keyed by the destination's route
            routeMap.put(((AppDestination) next).a(), next);
        }
        destinationsByRoute = routeMap;
    }

    @Override
    public final String a() {
        return "ApartmentSearchAreaRentableObjectDetails";
    }

    @Override
    public final List c() {
        // No extra entries: an empty list is returned on every call.
        return EmptyList.INSTANCE;
    }

    @Override
    public final LinkedHashMap e() {
        return destinationsByRoute;
    }

    @Override
    public final com.ramcosta.composedestinations.spec.o_2 j() {
        return destination;
    }
}
