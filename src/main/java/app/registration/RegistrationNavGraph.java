/*
 * Singleton navigation graph named "Registration" that gathers sixteen destination objects into a
 * route-keyed map at class load and returns RegistrationDestinations.start from j().
 */
package app.registration;

import com.ramcosta.composedestinations.spec.l_2;

import destinations.EighthDestination;
import destinations.EleventhDestination;
import destinations.FifteenthDestination;
import destinations.FifthDestination;
import destinations.FourteenthDestination;
import destinations.FourthDestination;
import destinations.RegistrationDestination;
import destinations.RegistrationDestinations;
import destinations.SecondDestination;
import destinations.SixteenthDestination;
import destinations.SixthDestination;
import destinations.TenthDestination;
import destinations.ThirdDestination;
import destinations.TwelfthDestination;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.o_2;

public final class RegistrationNavGraph implements l_2 {
    public static final RegistrationNavGraph INSTANCE = new RegistrationNavGraph();
    /**
     * Filled once in the static block and returned by e() as the same mutable instance on every
     * call.
     */
    public static final LinkedHashMap routes;

    static {
        // Order here becomes the map's iteration order, since LinkedHashMap keeps insertion order.
        Iterable destinations = kotlin.collections.h_2.L(new RegistrationDestination[]{RegistrationDestinations.first,
                SecondDestination.INSTANCE, ThirdDestination.INSTANCE, FourthDestination.INSTANCE,
                FifthDestination.INSTANCE, SixthDestination.INSTANCE, RegistrationDestinations.seventh,
                RegistrationDestinations.eighth, RegistrationDestinations.ninth, TenthDestination.INSTANCE,
                EleventhDestination.INSTANCE, TwelfthDestination.INSTANCE, RegistrationDestinations.start,
                FourteenthDestination.INSTANCE, FifteenthDestination.INSTANCE, SixteenthDestination.INSTANCE});
        int capacity = o_2.K(kotlin.collections.i.P(destinations, 10));
        // Initial capacity is never below 16; a computed 12 becomes 16.
        int initialCapacity = capacity >= 16 ? capacity : 16;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        // destinations keyed by their route
        for (Object destination : destinations) {
            // Key is each destination's a() route; if two share a route, the later one replaces
            // the earlier value while keeping the first key's position.
            map.put(((RegistrationDestination) destination).a(), destination);
        }
        routes = map;
    }

    @Override
    public final String a() {
        return "Registration";
    }

    @Override
    public final List c() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final LinkedHashMap e() {
        return routes;
    }

    @Override
    public final com.ramcosta.composedestinations.spec.o_2 j() {
        // Returns the same object placed in the map as its thirteenth entry.
        return RegistrationDestinations.start;
    }
}
