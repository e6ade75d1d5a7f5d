// Stand-in for Firebase Installations (not served) under a renamed package: the lock that keeps the
// app's processes from writing the installation file at once (a file lock in the app's files).
package app.installations;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class ProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private ProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** The lock, or null when the file can't be locked. */
    public static ProcessLock acquire(Context context) {
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new ProcessLock(channel, channel.lock());
        } catch (Exception e) {
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (Exception ignored) {
        }
    }
}
