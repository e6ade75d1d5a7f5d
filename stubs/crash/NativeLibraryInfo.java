// Stand-in for a renamed Firebase Crashlytics report value (not rebuilt): the build id of one native library.
package crash;

public final class NativeLibraryInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public NativeLibraryInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
