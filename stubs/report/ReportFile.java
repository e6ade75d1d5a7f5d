// Stand-in for Firebase Crashlytics' report file entry (renamed, not rebuilt): a file name and its bytes.
package report;

public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
