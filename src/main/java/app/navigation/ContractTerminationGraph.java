/*
 * Navigation graph with a fixed route, no nested graphs and two destinations indexed by route, all
 * built once during class initialization.
 */
package app.navigation;

import app.destinations2.DestinationsSpec;
import app.destinations2.SimpleScreens;
import app.destinations2.TerminationConfirmationDestination;

import com.ramcosta.composedestinations.spec.l_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.h_2;
import kotlin.collections.i;
import kotlin.collections.o_2;

public final class ContractTerminationGraph implements l_2 {
    public static final ContractTerminationGraph INSTANCE = new ContractTerminationGraph();
    public static final LinkedHashMap routes;

    // Index the graph's destinations by their route
    static {
        Iterable iterable = h_2.L(new DestinationsSpec[]{SimpleScreens.contractTermination.INSTANCE, TerminationConfirmationDestination.INSTANCE});
        int capacity = o_2.K(i.P(iterable, 10));
        // Keeps the map's starting capacity at 16 or more, whatever the computed value is.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap(initialCapacity);
        for (Object next : iterable) {
            // LinkedHashMap keeps insertion order, so iterating the routes follows the order of
            // this loop.
            map.put(((DestinationsSpec) next).route(), next);
        }
        routes = map;
    }

    // Route of the graph
    @Override
    public final String a() {
        return "contract_termination";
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
        // Returns the same object that is stored in routes, so the start destination and its map
        // entry are one instance.
        return SimpleScreens.contractTermination.INSTANCE;
    }
}
