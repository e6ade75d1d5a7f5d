package app.animation

/**
 * One configured task: what to do, on which element (target), with which value, and the
 * animation to play while doing it ([ResourceRef.NONE] when it has none).
 */
class AnimationTaskParams(
    val status: EventStatus,
    val target: String,
    val value: String,
    resource: ResourceRef?,
) {
    val resource: ResourceRef = resource ?: ResourceRef.NONE
}
