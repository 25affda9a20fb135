package reskey

import androidx.navigation.NavType

/** The nav type of the flag that opens the key reservation. */
val OpenReskeyFlagParamType: NavType<Boolean> = NavType.BoolType
