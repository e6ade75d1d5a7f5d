package provider

/** The provider made when nobody set another one. */
class DefaultSharedProvider : SharedProvider
