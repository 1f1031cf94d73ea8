package devprotocol

/** A DevTools protocol command or event: its id (none for an event), method and parameters. */
class Command(val id: Int?, val method: String, val params: Any?)
