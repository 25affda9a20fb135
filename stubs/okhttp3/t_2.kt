// Stand-in for OkHttp's Headers under its machine name (t_2): names and values alternating.
package okhttp3

class t_2(@JvmField val namesAndValues: Array<String>)
