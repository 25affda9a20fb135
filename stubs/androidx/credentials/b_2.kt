// Stand-in for a shrunk class of androidx.credentials (machine name b_2); the app only uses it as
// the element type of the object arrays it fills.
package androidx.credentials

open class b_2
