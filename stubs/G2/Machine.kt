// Stand-in for two library names the code uses in the short package G2: FieldOptions is Moshi's
// JsonReader.Options (the names a reader selects among), a_2 is Play services'
// RuntimeRemoteException (a RemoteException passed on unchecked).
package G2

import android.os.RemoteException
import com.squareup.moshi.JsonReader

typealias FieldOptions = JsonReader.Options

class a_2(cause: RemoteException) : RuntimeException(cause)
