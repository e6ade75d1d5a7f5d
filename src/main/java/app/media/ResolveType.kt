package app.media

/** How a click was resolved (also the result a template element gets for its click). */
enum class ResolveType {
    None,
    InvalidUri,
    Intent,
    InlineInstall,
}

typealias ClickResult = ResolveType
