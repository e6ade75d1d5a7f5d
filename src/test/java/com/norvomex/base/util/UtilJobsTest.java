/*
 * Tests the SDK's utility code under Robolectric: the advertising id and its fallback, the stored
 * uuid, the install id kept in shared storage through a fake media store, the review flow,
 * signature-keyed encryption, cache files and the country code. setUp clears the static caches in
 * AdIdManager and AppUtil, so each test reads from storage as a new process would. Asynchronous
 * work is awaited with drain, which waits on the executor that runs the work and then runs the
 * main looper, where results are delivered.
 */
package com.norvomex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.android.client.AndroidSdk;
import com.norvomex.app.AppLauncher;
import com.norvomex.base.util.rx.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;

/**
 * The SDK's utilities: advertising id, install id in shared storage, in-app review, AppUtil's
 * signature-keyed encryption, cache files, uuid and country code.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        // a new process: nothing cached in memory
        setStatic(AdIdManager.class, "adId", null);
        setStatic(AdIdManager.class, "resolved", new AtomicBoolean(false));
        setStatic(AppUtil.class, "cachedAesKey", null);
        setStatic(AppUtil.class, "cachedCountryIso", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Lets background work finish and its results reach the main thread. */
    private static void drain(ExecutorService executor) throws Exception {
        // Waits until an empty task has run, which also covers earlier tasks when the executor
        // runs its tasks one at a time; the idle then delivers results posted to the main thread.
        executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ExecutorService adIdExecutor() throws Exception {
        Field field = AdIdManager.class.getDeclaredField("executor");
        field.setAccessible(true);
        return (ExecutorService) field.get(null);
    }

    @Test
    public void adIdWithoutPlayServicesIsAGeneratedIdThatIsKept() throws Exception {
        List<String> got = new ArrayList<>();
        AdIdManager.getAdIdAsync(app, got::add);
        drain(adIdExecutor());
        assertEquals(1, got.size());
        String id = got.get(0);
        // The round trip through UUID.fromString checks the id is a UUID in canonical lowercase
        // form.
        assertEquals(id, UUID.fromString(id).toString());
        // The generated id is kept in preferences under _ad_id_ and is also the app's uuid.
        assertEquals(id, AppPreferences.prefs.getString("_ad_id_", null));
        assertEquals(id, AppUtil.getOrCreateUuid());

        // a new process reads the kept id, with no new lookup
        setStatic(AdIdManager.class, "adId", null);
        assertEquals(id, AdIdManager.getAdId());
        AdIdManager.getAdIdAsync(app, got::add);
        // Only the main looper runs here, with no executor drain, so the second answer must come
        // from the kept id.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, got.get(1));

        // a lookup started meanwhile, as the SDK's start does, keeps the answer already on its way
        AdIdManager.getAdIdAsync(app, got::add);
        AdIdManager.initialize(app);
        drain(adIdExecutor());
        // One callback per request: the pending one and the one before give 3 entries, so
        // initialize adds no duplicate delivery.
        assertEquals(3, got.size());
    }

    @Test
    public void uuidIsMadeOnceAndKept() {
        String uuid = AppUtil.getOrCreateUuid();
        assertEquals(uuid, UUID.fromString(uuid).toString());
        assertEquals(uuid, AppUtil.getOrCreateUuid());
        assertTrue(AppUtil.hasStoredUuid());
        // with no custom id nor AppsFlyer id, it is the user id
        assertEquals(uuid, AppUtil.getUserId());
    }

    @Test
    public void installIdIsWrittenToAndReadBackFromSharedStorage() {
        // Registers DeviceMediaStore under the media store authority, so the install id's reads
        // and writes reach it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        assertNull(RoleIdUtil.read(app));
        RoleIdUtil.write(app, "install-42");
        assertEquals("install-42", RoleIdUtil.read(app));
        // One write produces two rows, one per storage location.
        assertEquals(2, DeviceMediaStore.files.size());

        // the copy under Android/media gone (app data cleared): the Download copy is read
        DeviceMediaStore.files.remove(0);
        // Removing the first row leaves only the second copy, and reading must still find the id
        // there.
        assertEquals("install-42", RoleIdUtil.read(app));
    }

    @Test
    public void reviewRequestCompletesOverTheCurrentActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().setCurrentActivity(activity);
        // Clearing the log first means only this call's messages can match under the review tag.
        ShadowLog.clear();
        AndroidSdk.requestReview();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("review flow finished: true"));

        ActivityHolder.getInstance().setCurrentActivity(null);
        AndroidSdk.requestReview();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("no activity to show the review over"));
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("review")) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void encryptionRoundTripsWithTheSignatureKeyAndPlainTextDoesNotDecrypt() throws Exception {
        AppLauncher.signApp(app);
        String text = "{\"level\":7,\"name\":\"森林\"}";
        String encrypted = AppUtil.encryptString(app, text);
        assertNotNull(encrypted);
        assertNotEquals(text, encrypted);
        assertEquals(text, AppUtil.decryptString(app, encrypted));

        // the key: Base64 of the signing certificate's SHA-1, padded with '0' to 32
        StringBuilder key = new StringBuilder(Base64.getEncoder()
                .encodeToString(MessageDigest.getInstance("SHA").digest(AppLauncher.CERTIFICATE)));
        // SHA is the JCA name for SHA-1, whose 20-byte digest encodes to 28 Base64 characters
        // ending in '=', so four '0' characters bring the key to 32.
        while (key.length() < 32) {
            key.append('0');
        }
        assertEquals(text, AppUtil.decryptWithKey(encrypted, key.toString()));

        // Text that never came from encryptString, and text encrypted under another key, both
        // decrypt to null rather than throwing.
        assertNull(AppUtil.decryptString(app, text));
        assertNull(AppUtil.decryptString(app, "aGVsbG8gd29ybGQ"));
        assertNull(AppUtil.decryptWithKey(encrypted, "0123456789abcdef0123456789abcdef"));
    }

    @Test
    public void cacheFilesAreWrittenReadAndDeleted() throws Exception {
        AppUtil.writeCacheFile("remote.cache", "{\"a\":1}");
        // Writing happens on Schedulers.ioExecutor, so the file is read only after that executor
        // drains.
        drain(Schedulers.ioExecutor);
        File file = new File(app.getCacheDir(), "remote.cache");
        assertEquals("{\"a\":1}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        List<String> read = new ArrayList<>();
        AppUtil.readFileAsync(file.getPath(), read::add);
        AppUtil.readFileAsync(new File(app.getCacheDir(), "missing").getPath(), read::add);
        drain(Schedulers.ioExecutor);
        assertEquals("{\"a\":1}", read.get(0));
        // A missing file gives the callback null, in request order after the existing file's
        // content.
        assertNull(read.get(1));

        AppUtil.deleteCacheFile(file.getPath());
        drain(Schedulers.ioExecutor);
        assertFalse(file.exists());
    }

    @Test
    public void countryCodeIsTheStoredOneElseTheNetworkElseTheLocale() {
        // With nothing stored and no network country, the default locale's country is used.
        assertEquals(Locale.getDefault().getCountry(), AppUtil.getCountryCode());

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkCountryIso("de");
        // The network country is upper-cased, de giving DE, and it wins over the locale.
        assertEquals("DE", AppUtil.getCountryCode());

        AppPreferences.store.putString("cache_country_code", "BR");
        // A stored cache_country_code wins over both the network and the locale.
        assertEquals("BR", AppUtil.getCountryCode());
    }

    /**
     * The device's media store (Downloads collection): rows with a display name and a relative
     * path, which it ends with '/' as the device does, each backed by a file.
     */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * Each row is {id, display name, relative path, backing file}, shared across instances
         * because the field is static.
         */
        static final List<Object[]> files = new ArrayList<>();
        /**
         * Not reset in onCreate, so ids keep rising across tests in one JVM, and an id is never
         * reused.
         */
        private static long nextId;

        @Override
        public boolean onCreate() {
            files.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String path = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            long id = ++nextId;
            File file = new File(getContext().getCacheDir(), "media-" + id);
            files.add(new Object[]{id, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME),
                    path.endsWith("/") ? path : path + "/", file});
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            // Only selections of the form column=? joined by AND are understood, each term matched
            // to the argument at the same index; for example _display_name=? AND relative_path=?
            // with args {name, Download/} matches that row.
            String[] terms = selection.split(" AND ");
            for (Object[] row : files) {
                boolean match = true;
                for (int i = 0; i < terms.length; i++) {
                    String column = terms[i].replace("=?", "").trim();
                    Object value = MediaStore.MediaColumns.DISPLAY_NAME.equals(column) ? row[1]
                            : MediaStore.MediaColumns.RELATIVE_PATH.equals(column) ? row[2] : null;
                    match &= args[i].equals(value);
                }
                if (match) {
                    cursor.addRow(new Object[]{row[0]});
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            long id = ContentUris.parseId(uri);
            for (Object[] row : files) {
                if ((long) row[0] == id) {
                    // MODE_CREATE is added so a row's backing file is made on its first write; an
                    // id with no row throws FileNotFoundException.
                    return ParcelFileDescriptor.open((File) row[3], ParcelFileDescriptor.parseMode(mode)
                            | ParcelFileDescriptor.MODE_CREATE);
                }
            }
            throw new FileNotFoundException(uri.toString());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
