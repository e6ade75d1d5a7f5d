// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(com.applovin.impl.communicator.CommunicatorMessageImpl a0) {}
}
