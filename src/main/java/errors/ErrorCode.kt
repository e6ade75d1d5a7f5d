package errors

/** The numeric code an SDK error is reported with. */
class ErrorCode(val code: Int)
