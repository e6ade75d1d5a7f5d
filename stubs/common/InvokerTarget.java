// Stand-in for the Chartboost SDK (ad network, not rebuilt): the target type its zh_2.b reads.
package common;

public class InvokerTarget {
}
