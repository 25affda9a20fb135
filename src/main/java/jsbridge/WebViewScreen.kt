package jsbridge

/** Signals the app sends to the web content of a screen. */
enum class WebViewScreen { REFRESH_SERVICE_ROOT_SCREEN_WEB_VIEW }
