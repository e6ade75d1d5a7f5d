package app.animation

/**
 * The template events an element or player raises; each may have tasks configured for it.
 */
enum class EventType {
    OnClick,
    OnComplete,
    OnExpand,
    OnMute,
    OnUnMute,
    OnLayoutChanged,
    OnStart,
    OnFirstQuartile,
    OnMidpoint,
    OnThirdQuartile,
    OnProgress,
    OnPause,
    OnResume,
    OnSkip,
    OnClickResolved,
    OnScheduled,
}
