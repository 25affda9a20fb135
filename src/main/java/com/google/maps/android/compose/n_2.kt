package com.google.maps.android.compose

/**
 * The app's one-argument callbacks merged into one class; [variant] picks the body:
 * 1 a permission request's result: the answer (granted or not) goes to [callback];
 * 2 a submit action: the submitted value is not needed, [callback] runs.
 */
class n_2(private val callback: Function<*>, private val variant: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            1 -> (callback as (Boolean) -> Any?)(value == true)
            else -> (callback as () -> Any?)()
        }
    }
}
