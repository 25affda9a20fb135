package entrypoints

/** Marks what the app component hands out to screens. */
interface ComponentEntryPoint

/** Marks what the app component hands out to builders of screen state. */
interface BuilderEntryPoint
