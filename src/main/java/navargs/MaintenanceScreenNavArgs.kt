/*
 * Holds two nullable strings, with data-class equality, copy and destructuring.
 */
package navargs

data class MaintenanceScreenNavArgs(
    val description: String?,
    val buttonText: String?,
)
