package navgraphs

import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.l_2

object NavGraphUtils {
    /** The destinations of [graph] and of all graphs nested in it. */
    fun allDestinations(graph: l_2): List<a_2> = graph.e().values + graph.c().flatMap { allDestinations(it) }
}
