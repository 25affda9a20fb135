package offboarding

import navtypes.EnumNavType

typealias OffboardingType = offboardingtype.OffboardingType

/** The nav type of the offboarding screen's offboardingType argument. */
object OffboardingParamType : EnumNavType<OffboardingType>(OffboardingType::class.java)
