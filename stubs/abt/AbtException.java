// Stand-in for Firebase A/B Testing (not served): AbtException under a renamed package.
package abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
