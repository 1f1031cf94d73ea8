package relay

/** A relay frame of type 0: a protocol message in its envelope. */
class Message(val data: Envelope) {
    val type = 0
}
