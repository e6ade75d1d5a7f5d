/*
 * Runs as a WorkManager job that drains a line-based upload queue in the app files directory,
 * posting each listed file to a URL obtained from TrajectoryManager. doWork first merges back any
 * .tmp queue left by an earlier run, then renames the queue to .tmp and reads it line by line.
 * Each line supplies the request headers and the file path for one upload. A success deletes the
 * local file, while a failure appends the line to a freshly created queue file. Any failure makes
 * the job return Result.retry, so WorkManager runs it again later and the rewritten queue is tried
 * once more.
 */
package com.norvomex.core.trajectory;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.trajectory.TrajectoryManager;

public class TrajectoryUploadWorker extends Worker {

    private static final String TAG = "TrajectoryUploadWorker";

    /**
     * One client per worker instance, with 5-second connect, read and write timeouts and retry on
     * connection failure.
     */
    private final OkHttpClient httpClient;
    /**
     * Assigned at the start of each doWork and read by uploadFile, so uploadFile only works after
     * doWork has set it.
     */
    private String uploadUrl = null;


    public TrajectoryUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS) // 连接超时
                .readTimeout(5, TimeUnit.SECONDS)    // 读取超时
                .writeTimeout(5, TimeUnit.SECONDS)   // 写入超时
                .retryOnConnectionFailure(true)      // 连接失败时重试
                .build();
    }

    // 定义请求体类型常量 (避免重复创建对象，推荐实践)
    private static final MediaType textMediaType = MediaType.parse("text/plain; charset=utf-8");

    /**
     * 压缩文件为 byte[]（使用 gzip）
     */
    private byte[] compressFile(File file) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try (GZIPOutputStream gzipOut = new GZIPOutputStream(byteArrayOutputStream);
                 FileInputStream fis = new FileInputStream(file)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) != -1) {
                    gzipOut.write(buffer, 0, bytesRead);
                }
                gzipOut.finish();
                return byteArrayOutputStream.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
    }

    // 简单的gzip解压方法
    public static byte[] decompress(byte[] data) throws IOException {
        // Inflates the whole gzip stream into memory. Input that is not gzip data makes the
        // GZIPInputStream constructor throw an IOException.
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
             GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {

            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = gzipInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            return outputStream.toByteArray();
        }
    }

    /**
     * 上传单个文件到服务器，返回是否上传成功
     */
    private boolean uploadFile(String appId, String levelId, String userId, String userTier, String appVersion, String day, File file) {
        if (!file.exists()) {
            // A missing file counts as success, so its queue line is dropped instead of being
            // retried on every run.
            return true;
        }

        try {
            // 2. 读取文件内容
            byte[] fileContent = readFileBytes(file);
            if (fileContent == null) return false;

            // 3. 创建请求体
            RequestBody body = RequestBody.create(new String(fileContent, StandardCharsets.UTF_8), textMediaType);

            // 4. 构建POST请求
            Request.Builder builder = new Request.Builder()
                    .url(this.uploadUrl)
                    .header("Content-Type", "text/plain")
                    .header("X-App-ID", appId)
                    .header("X-Level-ID", levelId)
                    .header("X-User-ID", userId)
                    .header("X-Date", day)
                    .header("X-App-Version", appVersion)
                    .post(body);

            // Every other header is always sent. X-User-Tier is sent only when the tier field is
            // non-empty.
            if (!TextUtils.isEmpty(userTier)) {
                builder.header("X-User-Tier", userTier);
            }

            Request request = builder.build();
            // 5. 执行请求
            try (Response response = this.httpClient.newCall(request).execute()) {
                // 6. 处理响应，检查响应代码是否为200
                if (response.isSuccessful() && response.code() == 200) {
                    return true;
                }
                Log.w(TAG, "Server error code: " + response.code() + ", message: " + response.message());
                return false;
            }
        } catch (Throwable e) {
            Log.w(TAG, "OkHttp network request failed", e);
            return false;
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        boolean retry = false;
        Context context = getApplicationContext();
        this.uploadUrl = TrajectoryManager.getUploadUrl(context);
        // Without a URL the queue files are left untouched and the job is rescheduled.
        if (TextUtils.isEmpty(this.uploadUrl)) {
            //上传地址获取不到。
            return Result.retry();
        }
        // A missing or empty queue, with no .tmp left from an earlier run, means there is nothing
        // to send.
        File queueFile = new File(context.getFilesDir(), "upload_queue.log");
        File tmpQueueFile = new File(context.getFilesDir(), "upload_queue.log.tmp");
        if ((!queueFile.exists() || queueFile.length() == 0) && !tmpQueueFile.exists()) {
            return Result.success();
        }
        // A .tmp file here was left by a run that stopped after its rename or hit an exception
        // while processing. Its lines are appended to the queue, which append mode creates if it
        // is missing, so that no entry is lost.
        if (tmpQueueFile.exists()) {
            //上次遗留的临时文件，先并回队列。
            try (BufferedReader leftReader = new BufferedReader(new FileReader(tmpQueueFile));
                 FileWriter leftWriter = new FileWriter(queueFile, true)) {
                String leftLine;
                while ((leftLine = leftReader.readLine()) != null) {
                    leftWriter.write(leftLine + "\n");
                }
            } catch (IOException e) {
                // Returning before the delete below keeps the .tmp file for the next attempt.
                return Result.retry();
            }
            tmpQueueFile.delete();
        }
        // Tells an exception during processing apart from ordinary per-line upload failures. Only
        // an exception keeps the .tmp file for the next run to merge back.
        boolean queueFailed = false;
        //把队列文件改名为临时文件，再逐行处理。
        if (!queueFile.renameTo(tmpQueueFile)) {
            //准备工作没有做好，安全起见。本次不进行日志的发送
            return Result.retry();
        }
        //再创建一个新的queue file
        try (BufferedReader reader = new BufferedReader(new FileReader(tmpQueueFile));
             FileWriter writer = new FileWriter(queueFile, true)) { // true 表示追加
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                // 3. 解析当前行（格式：{levelId}|{appId}|{userId}|{userTier}|{appVersion}|{day}|{filePath}）
                String[] parts = line.split("\\|", 7);
                // Blank lines and lines with fewer than seven fields are not written back, so they
                // leave the queue for good.
                if (parts.length < 7) {
                    continue;
                }
                String levelId = parts[0];
                String appId = parts[1];
                String userId = parts[2];
                String userTier = parts[3];
                String appVersion = parts[4];
                String day = parts[5];
                String path = parts[6];
                File file = new File(path);
                System.out.println("发送结果:" + line);
                // 4. 发送文件到服务器（返回是否成功）
                boolean uploadSuccess = uploadFile(appId, levelId, userId, userTier, appVersion, day, file);

                // 5. 上传失败时，得在以后重新发送。。
                if (uploadSuccess) {
                    //此次上传成功
                    if (file.exists()) {
                        // The local file is removed only after the server accepts it, so a failed
                        // upload keeps both the file and its queue line.
                        file.delete();
                    }
                } else {
                    //此次上传失败，写回队列等待重试。
                    writer.write(line + "\n");
                    // The loop continues with the remaining lines, so one failure does not hold
                    // back the rest of the queue.
                    retry = true;
                }
                System.out.println("发送结果:" + uploadSuccess);

            }

        } catch (Exception e) {
            Log.e(TAG, "Error processing upload queue", e);
            retry = true;
            queueFailed = true;
        } finally {
            // After a normal pass every line has been uploaded, skipped or rewritten to the new
            // queue, so the .tmp copy is no longer needed.
            if (!queueFailed && tmpQueueFile.exists()) {
                tmpQueueFile.delete();
            }
        }
        // A retry result makes WorkManager run the worker again later under its backoff policy.
        return retry ? Result.retry() : Result.success();
    }

    /**
     * 读取文件字节
     */
    public byte[] readFileBytes(File file) throws IOException {
        // Reads the whole file into memory in 8 KB chunks. It throws IOException when the file is
        // missing or unreadable, and never returns null.
        try (FileInputStream inputStream = new FileInputStream(file);
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {

            byte[] buffer = new byte[8192];
            int bytesRead;

            // 使用try-with-resources确保流被正确关闭
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            return byteArrayOutputStream.toByteArray();
        }
    }

}
