package app.animation

/**
 * The task a template runs. EventDispatcher picks the processor handler by ordinal, so the order
 * here follows the handlers' parameter shapes (value, resource, target, entries).
 */
enum class EventStatus {
    Track,
    Open,
    NotifyOpen,
    Close,
    Skip,
    Mute,
    UnMute,
    Play,
    Show,
    Hide,
    SimulateClick,
    Start,
    Schedule,
    Progress,
    Pause,
    ChangeActivity,
    ToggleStateGroups,
    RequestPermission,
    Expand,
    Collapse,
    ReportClick,
    OpenPrivacySheet,
    Repeat,
    LockVisibility,
    ChangeLayout,
    UnlockVisibility,
}
