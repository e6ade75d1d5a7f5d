/*
 * Turns text that was Brotli-compressed and then URL-safe Base64-encoded back into a UTF-8 string,
 * or returns the input as is when the flag says it is not compressed.
 */
package com.norvomex.base.util;

import android.util.Base64;

import common.AppLogger;

import org.brotli.dec.BrotliInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Decompresses Brotli-compressed, URL-safe Base64 content.
 */
public class BrotliUtil {
    private BrotliUtil() {
    }

    public static String decompressIfNeeded(boolean isCompress,String inputData) {
        if (!isCompress) {
            return inputData;
        }
        try {
            byte[] compressedBytes = Base64.decode(inputData, Base64.URL_SAFE);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(compressedBytes);
            byte[] decompressedBytes = decompressStream(inputStream);
            return new String(decompressedBytes, "UTF-8");
        } catch (Exception e) {
            // Any failure, such as bad Base64 or corrupt Brotli data, is logged and returns null,
            // so callers cannot tell those cases apart.
            AppLogger.error("BrotliDecompressor", "decompress err:" + e.getMessage());
            return null;
        }
    }

    private static byte[] decompressStream(InputStream input) throws Exception {
        BrotliInputStream brotliStream = new BrotliInputStream(input);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int bytesRead;
        // Reads the decompressed stream in 8 KB chunks until read returns -1.
        while ((bytesRead = brotliStream.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
        brotliStream.close();
        return output.toByteArray();
    }
}
