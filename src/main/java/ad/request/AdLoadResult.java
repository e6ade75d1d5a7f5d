package ad.request;

/** What loading an ad request yields. */
public final class AdLoadResult {
}
