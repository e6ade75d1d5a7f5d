package ad.request;

/** An ad request; DEFAULT is the shared one with nothing set. */
public final class AdRequest {

    public static final AdRequest DEFAULT = new AdRequest();
}
