package onboardingtype

/** The two onboarding flows, each marked completed on its own. */
enum class OnboardingType { TENANT_AREA, APARTMENT_SEARCH }
