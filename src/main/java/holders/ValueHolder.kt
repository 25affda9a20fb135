package holders

/** Keeps one provided value (an API, a store) for the classes that read it later. */
class ValueHolder(@JvmField val value: Any?)
