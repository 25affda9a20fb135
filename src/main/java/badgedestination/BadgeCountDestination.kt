package badgedestination

/** Key of the navigation entry that shows the general badge count. */
object BadgeCountDestination
