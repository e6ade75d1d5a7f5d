// Stand-in for Firebase Installations (not served) under a renamed package: its error.
package app.installations;

public class InstallationsException extends Exception {
    public InstallationsException() {
        super("Firebase Installations Service is unavailable. Please try again later.");
    }
}
