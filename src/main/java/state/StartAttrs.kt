package state

/**
 * Where an over-scroll drag started: the list's translation then and which end was pulled
 * (true = the start end pulled right, false = the last item pulled left).
 */
class StartAttrs {
    var absOffset = 0f
    var dirToRight = false
}
