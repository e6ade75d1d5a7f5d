package provider

/** The process-wide provider the SDK's helpers share. */
interface SharedProvider
