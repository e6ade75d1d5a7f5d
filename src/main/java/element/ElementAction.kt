package element

/** A call on a template element, handed to the dispatcher to run on the main thread. */
interface ElementAction : Runnable
