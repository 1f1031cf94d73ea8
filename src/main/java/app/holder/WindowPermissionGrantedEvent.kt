package app.holder

/** Posted when the overlay (floating window) permission was granted. */
class WindowPermissionGrantedEvent
