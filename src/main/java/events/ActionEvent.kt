package events

/** A user action on an element (a menu entry, a notification action) that a handler consumes. */
interface ActionEvent
