package app.holder

/** Asks the classify tab to reload its content. */
class ClassifyRefreshEvent
