// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: the report made of a server error.
package errors

class ErrorReport(val code: Int, val details: String?)
