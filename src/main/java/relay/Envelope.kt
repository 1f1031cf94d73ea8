package relay

/** A DevTools protocol message and the debugged target it belongs to ("runtime", "dom" or "network"). */
class Envelope(val target: String, val data: Any)
