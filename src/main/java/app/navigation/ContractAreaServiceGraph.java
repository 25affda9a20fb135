/*
 * Top navigation graph for the service screens, holding eleven destinations indexed by route, with
 * its start destination among them. The appointment and contract termination graphs are nested
 * under it. Their destinations are not copied into this map; they are returned only through c() as
 * separate graphs with their own maps.
 */
package app.navigation;

import app.destinations2.CallbackTimeSlotsScreen;
import app.destinations2.ContactScreen;
import app.destinations2.DestinationsSpec;
import app.destinations2.ServiceDetailsScreen;
import app.destinations2.ServiceOverviewDestination;
import app.destinations2.ServiceRequestDestination;
import app.destinations2.ServiceRequestDetailScreen;
import app.destinations2.SimpleScreens;

import com.ramcosta.composedestinations.spec.l_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.h_2;
import kotlin.collections.i;
import kotlin.collections.o_2;

public final class ContractAreaServiceGraph implements l_2 {
    public static final ContractAreaServiceGraph INSTANCE = new ContractAreaServiceGraph();
    public static final ServiceOverviewDestination startDestination = ServiceOverviewDestination.INSTANCE;
    public static final LinkedHashMap routes;
    public static final List nestedGraphs;

    // Index the graph's destinations by their route
    static {
        // Default starting capacity; it is replaced below only when the computed value is 16 or
        // more.
        int initialCapacity = 16;
        // startDestination is assigned earlier in textual order, so it is already non-null when it
        // is placed in this array.
        Iterable iterable = h_2.L(new DestinationsSpec[]{SimpleScreens.callbackScreen.INSTANCE, SimpleScreens.callbackInfo.INSTANCE, SimpleScreens.callbackReasons.INSTANCE, CallbackTimeSlotsScreen.INSTANCE, ContactScreen.INSTANCE, ServiceRequestDetailScreen.INSTANCE, SimpleScreens.requestInputTypes.INSTANCE, ServiceDetailsScreen.INSTANCE, startDestination, ServiceRequestDestination.INSTANCE, SimpleScreens.catalogAnswers.INSTANCE});
        int capacity = o_2.K(i.P(iterable, 10));
        if (capacity >= 16) {
            initialCapacity = capacity;
        }
        LinkedHashMap map = new LinkedHashMap(initialCapacity);
        for (Object next : iterable) {
            // Each destination is keyed by its own route, the same scheme the nested graphs use
            // for their maps.
            map.put(((DestinationsSpec) next).route(), next);
        }
        routes = map;
        // Reading these INSTANCE fields triggers initialization of both nested graph classes,
        // whose static blocks then build their own route maps.
        nestedGraphs = h_2.L(new l_2[]{AppointmentNavigationGraph.INSTANCE, ContractTerminationGraph.INSTANCE});
    }

    // Route of the graph
    @Override
    public final String a() {
        return "ContractAreaService";
    }

    // Nested graphs
    @Override
    public final List c() {
        return nestedGraphs;
    }

    // Destinations by route
    @Override
    public final LinkedHashMap e() {
        return routes;
    }

    // Start destination
    @Override
    public final com.ramcosta.composedestinations.spec.o_2 j() {
        return startDestination;
    }
}
