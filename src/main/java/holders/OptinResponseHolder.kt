package holders

/** A repository that keeps the API or store it works through in [value]; [kind] tells which one it is. */
class OptinResponseHolder @JvmOverloads constructor(@JvmField val value: Any?, @JvmField val kind: Int = 0)
