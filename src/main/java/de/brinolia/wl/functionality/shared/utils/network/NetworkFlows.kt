package de.brinolia.wl.functionality.shared.utils.network

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.common.entities.loading.TaskFlowResult
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Turns one Retrofit call into a cold flow of loading states. Every collection sends the request
 * again and emits exactly one state:
 * - [LoadingSuccess] with the body passed through the mapper, for a 2xx answer;
 * - [LoadingError] with the status code and the server's message, for any other answer, and for a
 *   body that could not be read or mapped;
 * - [LoadingFailure] when the server could not be reached at all (an IOException).
 *
 * A 204/205 answer has no body; the mapper then receives Unit, which is what the Response<Unit>
 * calls expect.
 */
object NetworkFlows {

    fun <T, R> requestFlow(
        mapper: suspend (T) -> R,
        networkCall: suspend () -> Response<T>,
    ): Flow<LoadingState<R>> = flow { emit(load(mapper, networkCall)) }

    /** [requestFlow] under the name the submit actions use. */
    fun <T, R> request(
        mapper: suspend (T) -> R,
        networkCall: suspend () -> Response<T>,
    ): Flow<LoadingState<R>> = requestFlow(mapper, networkCall)

    /** [requestFlow] under the name the district screens use. */
    fun <T, R> apiFlow(
        mapper: suspend (T) -> R,
        networkCall: suspend () -> Response<T>,
    ): Flow<LoadingState<R>> = requestFlow(mapper, networkCall)

    /** [requestFlow] under the name the room-climate loaders use. */
    fun <T, R> fetchMapped(
        mapper: suspend (T) -> R,
        networkCall: suspend () -> Response<T>,
    ): Flow<LoadingState<R>> = requestFlow(mapper, networkCall)

    /** [requestFlow] for a mapper that wraps another one, as the login handler does. */
    fun <T, R> requestWithHandler(
        handler: suspend (T) -> R,
        networkCall: suspend () -> Response<T>,
    ): Flow<LoadingState<R>> = requestFlow(handler, networkCall)

    /**
     * One-shot variant for tasks such as submits: the same request, reported as a
     * [TaskFlowResult]. Unreachable server and error answers both become a failure.
     */
    fun <T, R> fetch(
        mapper: suspend (T) -> R,
        networkCall: suspend () -> Response<T>,
    ): Flow<TaskFlowResult<R>> = flow {
        emit(
            when (val state = load(mapper, networkCall)) {
                is LoadingSuccess -> TaskFlowResult.Success(state.value)
                is LoadingError -> TaskFlowResult.Failure(state.reason)
                LoadingFailure -> TaskFlowResult.Failure(ErrorReason("No connection to the server"))
            },
        )
    }

    /** Runs the call once and classifies its outcome; cancellation is passed on, not reported. */
    suspend fun <T, R> load(
        mapper: suspend (T) -> R,
        networkCall: suspend () -> Response<T>,
    ): LoadingState<R> {
        val response = try {
            networkCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return LoadingFailure
        } catch (e: Exception) {
            // Retrofit reports an unreadable body (for example malformed JSON) from the call itself.
            return LoadingError(ErrorReason.of(e))
        }
        if (!response.isSuccessful) {
            return LoadingError(ErrorReason(errorMessage(response), response.code()))
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            val body = (response.body() ?: Unit) as T
            LoadingSuccess(mapper(body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadingError(ErrorReason(e.message, response.code(), e))
        }
    }

    /** The error body's text when the server sent one, else the HTTP reason phrase. */
    private fun errorMessage(response: Response<*>): String? {
        val text = try {
            response.errorBody()?.string()
        } catch (e: IOException) {
            null
        }
        return text?.takeIf { it.isNotBlank() } ?: response.message().takeIf { it.isNotBlank() }
    }
}

/** [NetworkFlows.requestFlow] as a top-level function, as the advertisement loaders call it. */
fun <T, R> networkFlow(
    mapper: suspend (T) -> R,
    networkCall: suspend () -> Response<T>,
): Flow<LoadingState<R>> = NetworkFlows.requestFlow(mapper, networkCall)
