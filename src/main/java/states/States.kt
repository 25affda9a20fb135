/*
 * Short aliases for a loading state and a loading success of any type.
 */
package states

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

typealias State = LoadingState<*>
typealias Success = LoadingSuccess<*>
