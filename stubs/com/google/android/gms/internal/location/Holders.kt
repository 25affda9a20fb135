// Stand-in for three small Play services classes under their machine names (g_2, h_2, l_2) that the
// app's dependency wiring uses as plain holders: each keeps one object in c, set when built or
// assigned afterwards. g_2 and l_2 also answer the calls made when they hold a file requester or
// a form item mapper.
package com.google.android.gms.internal.location

class g_2(@JvmField var c: Any? = null) {
    /**
     * Used as a file requester: asks the held `suspend (fileType) -> ByteArray?` for a file of
     * [fileType]; null when nothing was picked.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun r(fileType: Any?): ByteArray? = (c as suspend (Any?) -> ByteArray?).invoke(fileType)

    /** Used as a loader without argument: what the held `suspend () -> Any?` gives, or null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun r(): Any? = (c as suspend () -> Any?).invoke()
}

class h_2(@JvmField var c: Any? = null)

class l_2(@JvmField var c: Any? = null) {
    /** Used as a form item mapper: the rows the held [FormItemSource] builds for [field]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> f(field: Any?, current: List<T>): List<T> = (c as FormItemSource).rows(field, current) as List<T>

    /** Used as a form item mapper: the field among [current] that depends on [field], or null. */
    fun h(field: Any?, current: List<*>): Any? = (c as FormItemSource).dependent(field, current)
}

/** What an [l_2] used as a form item mapper holds. */
interface FormItemSource {
    fun rows(field: Any?, current: List<*>): List<*>
    fun dependent(field: Any?, current: List<*>): Any?
}
