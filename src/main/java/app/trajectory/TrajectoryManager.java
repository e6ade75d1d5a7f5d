package app.trajectory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.norvomex.base.time.TimeSync;
import com.norvomex.base.util.AppUtil;
import com.norvomex.core.IvySdk;
import com.norvomex.core.trajectory.TrajectoryUploadWorker;

import core.AppContext;
import common.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import prefs.AppPreferences;

/**
 * Singleton that filters, gzips and Base64-encodes trajectory payloads, writes each one to its own
 * file with a line in a shared queue file, then schedules a WorkManager upload.
 */
public class TrajectoryManager {

    /**
     * This limit applies to the Base64 text of the gzip output, not to the raw JSON. Base64 adds a
     * third, so 30 KB of gzip bytes become 40960 bytes, which is exactly the limit and still
     * accepted.
     */
    private static final int MAX_PAYLOAD_SIZE = 40 * 1024; //40kb
    /**
     * The size is read before each append, so the file can end up larger than this by at most one
     * record.
     */
    private static final int MAX_QUEUE_FILE_SIZE = 5 * 1024 * 1024; //5mb
    private static final String TAG = "TrajectoryManager";
    private static final String TRAJECTORY_DIR = "trajectories";
    private static final String UPLOAD_QUEUE_FILE = "upload_queue.log";

    private static volatile TrajectoryManager instance;

    private final Context context;
    private final ExecutorService uploadExecutor;

    private String appId = null;
    private String userId = null;
    private List<Integer> blockedLevels = new ArrayList<>();

    /**
     * Restores the list saved by setBlockedLevels, so the filter survives process restarts.
     */
    private TrajectoryManager() {
        context = AppContext.get();
        // One thread, so saves run off the caller's thread, one at a time, in the order they were
        // submitted.
        uploadExecutor = Executors.newSingleThreadExecutor();
        userId = IvySdk.getInstance().getUserId();
        //init
        blockedLevels = parseLevels(AppPreferences.prefs.getString("_trajectory_blocked_", ""));
        // Refreshes the cached URL every time the singleton is built.
        cacheUploadUrl();
    }

    /**
     * Double-checked locking. This depends on instance being volatile, so other threads never see
     * a partly built object.
     */
    public static TrajectoryManager getInstance() {
        if (instance == null) {
            synchronized (TrajectoryManager.class) {
                if (instance == null) {
                    instance = new TrajectoryManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param context context
     * @return trajectory upload url
     */
    public static String getUploadUrl(Context context) {
        // Returns the value stored by cacheUploadUrl, or null if nothing was cached or the read
        // fails.
        try {
            SharedPreferences sp = context.getSharedPreferences("trajectory.share", Context.MODE_PRIVATE);
            return sp.getString("trajectory.url", null);
        } catch (Throwable error) {
            return null;
        }
    }

    /**
     * Saves an encoded trajectory to a file and adds its metadata to the global upload queue.
     * This is a blocking operation and must NOT be called from the main thread.
     *
     * @param encodedData The Base64 encoded string of the trajectory data.
     * @param adLevel     The ad level.
     * @param eventName   The event name.
     */
    private void saveTrajectory(String encodedData, int adLevel, String eventName) {
        File dataFile = null;
        try {
            // 1. Create a unique filename.
            String fileName = "traj_" + System.currentTimeMillis() + "_" + Math.random() + ".dat";

            // 2. Get the directory for storing trajectories and ensure it exists.
            File trajectoryDir = new File(context.getFilesDir(), TRAJECTORY_DIR);
            if (!trajectoryDir.exists()) {
                trajectoryDir.mkdirs();
            }

            // 3. Create the file and save the trajectory data to it.
            dataFile = new File(trajectoryDir, fileName);
            writeFile(dataFile, encodedData);

            // 4. Build a metadata record with 7 fields and append it to the upload queue.
            // Note: appendToFile(...) is synchronized; no locking required here.
            String metaData = adLevel
                    + "|" + userId
                    + "|" + appId
                    + "|" + eventName
                    + "|" + AppUtil.getVersionName()
                    + "|" + TimeSync.getInstance().formatUtc("yyyy-MM-dd")
                    + "|" + dataFile.getAbsolutePath() + "\n";
            File queueFile = new File(context.getFilesDir(), UPLOAD_QUEUE_FILE);
            // When the queue is full, the record is not appended, the data file just written is
            // removed, and no upload is scheduled.
            if (queueFile.exists() && queueFile.length() > MAX_QUEUE_FILE_SIZE) {
                // Queue is full: delete the saved trajectory file.
                if (dataFile.exists()) {
                    dataFile.delete();
                }
                return;
            }
            // The queue line is written only after the data file, so a queued path points at a
            // file that existed when it was appended.
            appendToFile(queueFile, metaData);

            // 5. After successfully saving, enqueue the upload worker.
            enqueueUpload();

        } catch (Throwable e) {
            Log.e(TAG, "Failed to save trajectory locally", e);
        }
    }

    /**
     * Write trajectory upload url into shared preferences.
     */
    public static void cacheUploadUrl() {
        // If the SDK value is empty, the cache is left as it is, so any earlier cached URL stays
        // in use. Errors are swallowed.
        try {
            String url = IvySdk.getInstance().getString("trajectory.url", null);
            if (TextUtils.isEmpty(url)) {
                AppLogger.warn("trajectory", "had not set trajectory upload url");
                return;
            }
            Context context = AppContext.get();
            context.getSharedPreferences("trajectory.share", Context.MODE_PRIVATE)
                    .edit().putString("trajectory.url", url).apply();
        } catch (Throwable error) {
        }
    }

    /**
     * Overwrites the file if it exists.
     */
    private void writeFile(File file, String encodedData) throws IOException {
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(encodedData.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Append mode. Synchronizing on this instance keeps two records from being interleaved in the
     * file.
     */
    private synchronized void appendToFile(File queueFile, String content) throws IOException {
        try (FileOutputStream fileOutputStream = new FileOutputStream(queueFile, true)) {
            fileOutputStream.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Enqueues a new one-time work request to upload trajectory data.
     */
    public void enqueueUpload() {
        // KEEP drops this request while upload work is already pending or running, so many saves
        // collapse into one worker run. The work waits for a connected network, and any failure
        // here is swallowed.
        try {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(TrajectoryUploadWorker.class)
                    .setConstraints(constraints)
                    .build();

            WorkManager.getInstance(context).enqueueUniqueWork(
                    "TrajectoryUploadWorker",
                    ExistingWorkPolicy.KEEP,
                    uploadWorkRequest);
        } catch (Throwable e) {
        }
    }

    /**
     * Updates the list in place and stores the raw string. Entries that fail to parse are dropped
     * from memory but kept in the stored text.
     */
    public void setBlockedLevels(String blockedLevelList) {
        List<Integer> list = parseLevels(blockedLevelList);
        blockedLevels.clear();
        blockedLevels.addAll(list);
        AppPreferences.prefs.putString("_trajectory_blocked_", blockedLevelList);
    }

    /**
     * Comma-separated integers. Empty and unparseable entries are skipped, and spaces are not
     * trimmed, so "3,,x, 7" gives [3].
     */
    private List<Integer> parseLevels(String blockedLevelList) {
        if (TextUtils.isEmpty(blockedLevelList)) {
            return new ArrayList<>();
        }
        String[] levels = blockedLevelList.split(",");
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            String level = levels[i];
            if (TextUtils.isEmpty(level)) {
                continue;
            }
            try {
                int il = Integer.valueOf(level);
                list.add(il);
            } catch (Exception ignored) {
            }
        }
        return list;
    }

    /**
     * The main external entry point for handling captured trajectory data.
     * This method is non-blocking.
     *
     * @param adLevel     The ad level associated with this trajectory.
     * @param eventName   The event name.
     * @param rawJsonData The raw trajectory data string.
     */
    public void uploadTrajectory(int adLevel, String eventName, String rawJsonData) {
        // These checks run on the caller's thread in this order: blocked level, empty or failed
        // compression, size, then app id. Only file I/O is handed to the executor.
        if (blockedLevels.contains(adLevel)) {
            AppLogger.debug(TAG, "level:" + adLevel + " blocked!");
            return;
        }
        byte[] compress = gzipCompress(rawJsonData);
        if (compress == null) {
            AppLogger.debug(TAG, "level:" + adLevel + " compress failed");
            return;
        }
        String compressData = Base64.encodeToString(compress, Base64.NO_WRAP);
        byte[] content = compressData.getBytes(StandardCharsets.UTF_8);
        int len = content.length;
        AppLogger.debug(TAG, "Trajectory data size=" + len + "B");
        if (len > MAX_PAYLOAD_SIZE) {
            AppLogger.warn(TAG, "Trajectory data is too large (" + (len / 1024) + " KB), dropped.");
            return;
        }
        // The id is read from preferences and kept once it is non-empty. Until then, every call
        // reads it again.
        if (TextUtils.isEmpty(appId)) {
            appId = AppPreferences.prefs.getString("appsflyer_id", "");
        }
        if (TextUtils.isEmpty(appId)) {
            Log.w(TAG, "can not find appsflyer id, reject upload");
            return;
        }
        // A null event name is stored as empty, so the metadata field never reads "null".
        if (TextUtils.isEmpty(eventName)) {
            eventName = "";
        }
        // The lambda needs an effectively final copy because eventName was reassigned above.
        String finalEventName = eventName;
        uploadExecutor.execute(() -> {
            saveTrajectory(compressData, adLevel, finalEventName);
        });
    }


    /**
     * GZIP compress data
     *
     * @param data data string
     * @return compressed bytes
     */
    private byte[] gzipCompress(String data) {
        // Null or empty input returns null, and uploadTrajectory treats that as a compression
        // failure.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // The starting capacity is only a hint; the buffer grows as needed.
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 4);
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos)) {
            byte[] inputBytes = data.getBytes(StandardCharsets.UTF_8);
            gzipOutputStream.write(inputBytes, 0, inputBytes.length);
            // finish() writes the gzip trailer before the bytes are read. Without it the output
            // would be truncated.
            gzipOutputStream.finish();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
