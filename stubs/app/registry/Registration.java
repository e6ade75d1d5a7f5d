// Stand-in for Firebase Installations (not served) under a renamed package: a stored installation
// entry, its id and registration status.
package app.registry;

public class Registration {
    public enum Status {
        ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }

    public final String id;
    public final Status status;
    public final long expiresAtMs;

    public Registration(String id, Status status, long expiresAtMs) {
        this.id = id;
        this.status = status;
        this.expiresAtMs = expiresAtMs;
    }

    public Status registrationStatus() {
        return status;
    }
}
