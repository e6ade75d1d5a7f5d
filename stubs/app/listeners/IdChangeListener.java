// Stand-in for Firebase Installations (not served) under a renamed package: told when the id changes.
package app.listeners;

public interface IdChangeListener {
    void onIdChanged();
}
