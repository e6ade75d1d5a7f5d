// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: an error a server answered.
package errors

class ServerError(val code: Int, val details: String?)
