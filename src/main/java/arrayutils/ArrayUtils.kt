package arrayutils

/** The array's elements as a list backed by the array, so its size is fixed. */
fun <T> Array<T>.asFixedSizeList(): List<T> = asList()
