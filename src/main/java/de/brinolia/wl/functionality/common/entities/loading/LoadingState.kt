package de.brinolia.wl.functionality.common.entities.loading

/**
 * Result of loading a value: the value itself, an error with its reason, or a failure that carries
 * no reason. Callers match on the three kinds without an else branch.
 */
sealed class LoadingState<out T>

data class LoadingSuccess<out T>(val value: T) : LoadingState<T>() {
    /** The loaded value under the name some collectors read. */
    val data: T get() = value

    /** The loaded value under its machine name, as the profile collectors read it. */
    val a: T get() = value
}

data class LoadingError(val reason: ErrorReason) : LoadingState<Nothing>() {
    constructor(message: String, code: Int) : this(ErrorReason(message, code))
}

object LoadingFailure : LoadingState<Nothing>() {
    override fun toString(): String = "LoadingFailure"

    /** A failure whose cause is known: the object carries no reason, so the [cause] itself is reported. */
    operator fun invoke(cause: LoadingError): LoadingState<Nothing> = cause
}

/** A loading state whose value type does not matter to the reader. */
typealias LoadingState3 = LoadingState<*>

/** Any successful loading state, as the logout and migration collectors test for it. */
typealias Success = LoadingSuccess<*>
