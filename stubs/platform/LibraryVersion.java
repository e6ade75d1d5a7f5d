// Stand-in for Firebase platform info (renamed, not rebuilt): a library name and version.
package platform;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
