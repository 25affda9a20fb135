package pages

/** A page of the room climate onboarding: image, title and body resources. */
typealias OnboardingPage = pagecontent.InfoPage
