package effect

/** In slides the view from its side into place; Out slides it away towards that side. */
enum class SlideType {
    In,
    Out,
}
