package viewstate

/** A screen state that UiUtils.ViewStateContent shows. */
interface ViewState
