package prospects

/** An entry of the contract conclusion status list; [key] keeps its row stable in the list. */
interface ConclusionStatusEvent {
    fun key(): Any
}
