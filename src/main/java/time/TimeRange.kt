package time

/** The span a chart shows. */
enum class TimeRange { DAY, WEEK, MONTH, YEAR }
