// Stand-in for AppCompat's text view under its machine name (a0_2).
package n

import android.content.Context
import android.widget.TextView

open class a0_2(context: Context) : TextView(context)
