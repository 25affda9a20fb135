// Stand-in for Play services' GoogleApi (machine name g_2): the API client a request belongs to.
package com.google.android.gms.common.api

open class g_2
