package checks

/** Checks on the values that the dependency graph provides. */
object ProvidedValueChecks {
    /** Returns [value]; a null here means a provider returned nothing, which is a wiring error. */
    @JvmStatic
    fun <T> checkProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
