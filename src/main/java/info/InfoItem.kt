package info

import androidx.annotation.DrawableRes

/** A short piece of information shown in a card: a title, an optional text and icon. */
data class InfoItem(val title: String, val description: String? = null, @DrawableRes val icon: Int? = null)
