package app.callback

/** Handed to the gift welfare list by the screen that opened it; the list rows only bind data. */
interface GiftClickListener
