package holder

/** A repository part that only keeps its network service. */
class ServiceHolder(@JvmField val service: Any?)
