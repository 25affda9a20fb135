package offset

/** Whole-pixel offsets packed like Compose's IntOffset: x high, y low. */
typealias Offsets = packing.IntPairs
