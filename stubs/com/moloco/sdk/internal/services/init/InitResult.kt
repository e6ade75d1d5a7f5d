// Stand-in for the Moloco SDK (ad network, not rebuilt): the init outcome an InitListener2 is told of; its callers read
// no member of it.
package com.moloco.sdk.internal.services.init

class InitResult
