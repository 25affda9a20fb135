package chapters

/**
 * A chapter that can be the current one of a chapter list: the list scrolls to the group holding it
 * and marks it, comparing it with the list's entries.
 */
interface ChapterState
