package shape

object CornerShapes {
    /** The floating action button's shape: 16 dp corners. */
    val fabShape: Any = 16f
}
