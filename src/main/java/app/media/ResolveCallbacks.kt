package app.media

import app.animation2.ResultListener

/** The callback of a click resolve; link handlers and the URL launcher take the same one. */
typealias ResolveCallback<T> = ResultListener<T>

typealias ResultCallback = ResultListener<ResolveResult>

typealias UrlCallback = ResultListener<ResolveResult>
