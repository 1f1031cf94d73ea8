package app.holder

/** Asks the classify tab to switch to its new-games tab. */
class NewGameTabEvent
