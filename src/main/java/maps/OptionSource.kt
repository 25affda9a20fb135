package maps

import android.os.Parcelable

/** A map option as it is sent to the map (its style); [option] may be null to reset it. */
class OptionSource(val option: Parcelable?)
