// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: signals as stored (Base64 text).
package app.signals

class StoredSignals(val encoded: String?)
