/*
 * Describes a compose-destinations navigation graph with a fixed route, no nested graphs and three
 * destinations indexed by route. The start destination is the loading screen, which is also one of
 * the indexed destinations. All of this is built once during class initialization and shared by
 * every caller.
 */
package app.navigation;

import app.destinations2.AppointmentLoadingScreen;
import app.destinations2.AppointmentSlotScreen;
import app.destinations2.DestinationsSpec;
import app.destinations2.SimpleScreens;

import com.ramcosta.composedestinations.spec.l_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.h_2;
import kotlin.collections.i;
import kotlin.collections.o_2;

public final class AppointmentNavigationGraph implements l_2 {
    public static final AppointmentNavigationGraph INSTANCE = new AppointmentNavigationGraph();
    /**
     * Declared before the static block, so static initialization in textual order has already set
     * it when the block puts it into the array.
     */
    public static final AppointmentLoadingScreen destination = AppointmentLoadingScreen.INSTANCE;
    public static final LinkedHashMap routes;

    // Index the graph's destinations by their route
    static {
        Iterable iterable = h_2.L(new DestinationsSpec[]{SimpleScreens.appointmentConfirmation.INSTANCE, destination, AppointmentSlotScreen.INSTANCE});
        int capacity = o_2.K(i.P(iterable, 10));
        // Keeps the starting capacity at 16 or more; for example, a computed 4 still yields 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap(initialCapacity);
        for (Object next : iterable) {
            // If two destinations had the same route, the later put would replace the earlier
            // entry and leave only one of them reachable.
            map.put(((DestinationsSpec) next).route(), next);
        }
        routes = map;
    }

    // Route of the graph
    @Override
    public final String a() {
        return "appointment_navigation_graph";
    }

    // Nested graphs
    @Override
    public final List c() {
        return EmptyList.INSTANCE;
    }

    // Destinations by route
    @Override
    public final LinkedHashMap e() {
        return routes;
    }

    // Start destination
    @Override
    public final com.ramcosta.composedestinations.spec.o_2 j() {
        return destination;
    }
}
