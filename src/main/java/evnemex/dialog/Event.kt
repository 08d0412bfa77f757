package evnemex.dialog

/** What a vault sheet asks of the screen that shows it. */
sealed class Event {
    /** The user confirmed unhiding the selected files. */
    object RequestUnHide : Event()
}
