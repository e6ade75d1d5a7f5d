// Stand-in for Cloud Firestore's Supplier (renamed, not served): gives a value when asked.
package util;

public interface ValueProvider {
    Object provide();
}
