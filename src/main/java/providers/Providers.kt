package providers

/** Gives a binding of the dependency graph. */
fun interface InstanceProvider {
    fun get(): Any?
}

/** A provider told which wrapper keeps its value, so the value can be reached through that wrapper. */
interface WrappedProvider : InstanceProvider {
    fun wrappedBy(wrapper: InstanceProvider)
}

/** Wraps a provider so it creates its value once and then keeps it (double-checked, thread-safe). */
object CachingProviders {
    private val unset = Any()

    fun of(provider: InstanceProvider): InstanceProvider = wrap(provider, object : InstanceProvider {
        @Volatile
        private var value: Any? = unset

        override fun get(): Any? {
            val first = value
            if (first !== unset) return first
            return synchronized(this) {
                if (value === unset) value = provider.get()
                value
            }
        }
    })
}

private fun wrap(provider: InstanceProvider, wrapper: InstanceProvider): InstanceProvider {
    (provider as? WrappedProvider)?.wrappedBy(wrapper)
    return wrapper
}

/** Wraps a provider so it keeps the first value it gives (single check: racing threads may both create one). */
object SingleProviders {
    private val unset = Any()

    fun of(provider: InstanceProvider): InstanceProvider = wrap(provider, object : InstanceProvider {
        @Volatile
        private var value: Any? = unset

        override fun get(): Any? {
            if (value === unset) value = provider.get()
            return value
        }
    })
}

/** Holds one already made value. */
class ValueProvider(val value: Any?) : InstanceProvider {
    override fun get(): Any? = value
}
