// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): the argument type its y6_2.a takes.
package callback;

public class CallbackArgument {
}
