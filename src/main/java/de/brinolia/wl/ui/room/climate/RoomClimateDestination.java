/*
 * Describes the room climate destination group. a() names it "RoomClimate", c() returns an empty
 * list, j() gives ClimateDestinations.OVERVIEW, and e() returns a map from key to spec for the
 * eleven specs listed in the static initializer. INSTANCE and the map are built once when the
 * class initializes, and e() hands out that same LinkedHashMap each time.
 */
package de.brinolia.wl.ui.room.climate;

import destinations.ClimateDestinationSpec;
import destinations.ClimateDestinations;
import destinations.ClimateInfoDestination;
import destinations.ClimateSettingsDestination;
import destinations.RoomSelectionDestination;
import destinations.SensorSetupDestination;
import destinations.VentilationDestination;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.o_2;

public final class RoomClimateDestination implements com.ramcosta.composedestinations.spec.l_2 {
    public static final RoomClimateDestination INSTANCE;
    public static final LinkedHashMap routesByRoute;

    static {
        RoomClimateDestination destination = new RoomClimateDestination();
        INSTANCE = destination;
        ClimateDestinationSpec[] specs = new ClimateDestinationSpec[]{ClimateDestinations.OVERVIEW, ClimateDestinations.ROOM_DETAILS,
                RoomSelectionDestination.INSTANCE, SensorSetupDestination.INSTANCE, ClimateInfoDestination.INSTANCE,
                ClimateDestinations.SENSOR_STATUS, VentilationDestination.INSTANCE, ClimateSettingsDestination.INSTANCE,
                ClimateDestinations.SENSOR_REJECTION, ClimateDestinations.HISTORY, ClimateDestinations.INFO};
        Iterable list = kotlin.collections.h_2.L(specs);
        int minCapacity = o_2.K(kotlin.collections.i.P(list, 10));
        if (minCapacity < 16) {
            minCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(minCapacity);
        // Destinations keyed by their route
        for (Object element : list) {
            // Each key is the spec's own a() value. If two specs return the same key, put keeps
            // the later spec at the position where the key was first inserted, so the map can hold
            // fewer than eleven entries.
            Object obj = ((ClimateDestinationSpec) element).a();
            linkedHashMap.put(obj, element);
        }
        // Every caller of e() shares this one map object.
        routesByRoute = linkedHashMap;
    }

    @Override
    public final String a() {
        return "RoomClimate";
    }

    @Override
    public final List c() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final LinkedHashMap e() {
        return routesByRoute;
    }

    @Override
    public final com.ramcosta.composedestinations.spec.o_2 j() {
        return ClimateDestinations.OVERVIEW;
    }
}
