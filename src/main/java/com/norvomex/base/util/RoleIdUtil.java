/*
 * Keeps an install ID text file in two shared-storage places through MediaStore: one under
 * Android/media/<package> and one in the public Download folder. write creates both copies in
 * turn; read tries the Android/media copy first and falls back to the Download copy. Queries,
 * reads and inserts happen only on Android 10 and above, and every failure becomes null or a
 * silent no-op.
 */
package com.norvomex.base.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 在共享存储（Android/media 与 Download 目录）中读写安装 ID 文件，
 * 仅在 Android 10 及以上有效
 */
public class RoleIdUtil {

    /**
     * The same display name is used for both copies, and lookups match it exactly.
     */
    private static final String FILE_NAME = ".install_id.dat";

    /**
     * 遍历媒体存储中的目标文件
     *
     * @param context 上下文
     * @return 文件的Uri路径，未找到则返回null
     */
    private static Uri findMediaFile(Context context) {
        try {
            String selection = null;
            String[] selectionArgs = null;
            String[] projection = {MediaStore.Downloads._ID};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Matches both name and relative path; the queried path ends with a slash because
                // MediaStore stores RELATIVE_PATH values with a trailing slash.
                selection = MediaStore.Images.ImageColumns.DISPLAY_NAME + "=? AND " + MediaStore.Images.ImageColumns.RELATIVE_PATH + "=?";
                selectionArgs = new String[]{FILE_NAME, "Android/media/" + context.getPackageName() + "/"};
                try (Cursor cursor = context.getContentResolver().query(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        null
                )) {
                    // Only the first matching row is used; with no sort order given, the provider
                    // decides which row comes first when several match.
                    if (cursor != null && cursor.moveToFirst()) {
                        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID);
                        long id = cursor.getLong(idColumn);
                        return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 遍历下载中的目标文件
     *
     * @param context 上下文
     * @return 文件的Uri路径，未找到则返回null
     */
    private static Uri findDownloadFile(Context context) {
        try {
            String selection = null;
            String[] selectionArgs = null;
            String[] projection = {MediaStore.Downloads._ID};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Matches by display name alone, so a file of that name in any folder of the
                // Downloads collection qualifies.
                selection = MediaStore.Images.ImageColumns.DISPLAY_NAME + "=?";
                selectionArgs = new String[]{FILE_NAME};
                try (Cursor cursor = context.getContentResolver().query(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        null
                )) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID);
                        long id = cursor.getLong(idColumn);
                        return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 读取文件
     *
     * @param context 上下文
     */
    public static String read(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 10 以下直接返回空
            return null;
        }
        Uri mediaFile = findMediaFile(context);
        String result = readContent(context, mediaFile);
        // An empty media copy counts as missing: readContent returning "" or null both lead to the
        // Download copy.
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        Uri downloadFile = findDownloadFile(context);
        return readContent(context, downloadFile);
    }

    private static String readContent(Context context, Uri contentUri) {
        // A null Uri, returned when the lookup found nothing or failed, ends here as null.
        if (context == null || contentUri == null) {
            return null;
        }
        // try-with-resources closes the stream; bytes are gathered in 1 KB chunks and decoded as
        // UTF-8 in one go, so multibyte characters split across chunks still decode correctly.
        try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri)) {
            if (inputStream == null) {
                return null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            return byteArrayOutputStream.toString("UTF-8");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Each call inserts new entries and does not look up or replace the ones read would find; the
     * two writes are independent, so a failure in the first still lets the second run.
     */
    public static void write(Context context, String content) {
        writeMediaFile(context, content);
        writeDownloadFile(context, content);
    }

    private static void writeMediaFile(Context context, String content) {
        try {
            ContentValues values = new ContentValues();
            // The octet-stream MIME type and a relative path under Android/media/<package> place
            // this copy; the insert returns the Uri that is then written to.
            values.put(MediaStore.Downloads.DISPLAY_NAME, FILE_NAME);
            values.put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream");
            values.put(MediaStore.Downloads.RELATIVE_PATH, "Android/media/" + context.getPackageName());
            Uri uri = null;
            // Below Android 10 no entry is inserted and uri stays null, so nothing is written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            }
            // The file holds the string's UTF-8 bytes with no header or delimiter; a null content
            // string throws and is swallowed.
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                // 写入文件
                outputStream.write(content.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    private static void writeDownloadFile(Context context, String content) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, FILE_NAME);
            values.put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream");
            // Same as writeMediaFile, except that the relative path is the public Download folder.
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            }
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                // 写入文件
                outputStream.write(content.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            // ignore
        }
    }
}
