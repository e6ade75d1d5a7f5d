// Stand-in for the Chartboost SDK (ad network, not rebuilt): the provider source type its zh_2.c reads.
package providers;

public class ProviderSource {
}
