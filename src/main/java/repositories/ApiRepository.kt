package repositories

/** A repository around one Retrofit service, its [api]. */
class ApiRepository(val api: Any)
