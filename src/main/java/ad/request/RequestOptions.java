package ad.request;

/** Options of one ad request. */
public final class RequestOptions {
}
