package ad.request;

/** An ad request; DEFAULT is the shared one with nothing set. */
public final class AdRequest2 {

    public static final AdRequest2 DEFAULT = new AdRequest2();
}
