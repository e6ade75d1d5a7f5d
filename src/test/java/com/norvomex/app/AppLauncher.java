package com.norvomex.app;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.norvomex.core.IvySdk;
import com.norvomex.core.payment.PaymentEventTracker;
import com.norvomex.remote.ConfigServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.Map;

import sdkbackend.ConfigServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a device would: the app gets its signing certificate, the SDK's config
 * server (a stand-in on this machine, also standing in for the public time and address services) is
 * named by the sdk.config.server and sdk.public.server settings, the manifest's content providers
 * are created (androidx.startup's, which starts ProcessLifecycleOwner and WorkManager, and the
 * Facebook SDK's), the launcher Activity named by the package's launch intent is built and run
 * through its lifecycle while the scheduled jobs run when due, and what the SDK logged and asked
 * the server is printed. Run with mvn -q -Pstart test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** The certificate the app is signed with on this run. */
    public static final byte[] CERTIFICATE = "norvomex start certificate".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Gives the app the signing certificate the SDK derives its config key from. */
    public static void signApp(Context context) {
        // The SDK's fps monitor asks for every frame; with frames coming on their own the main
        // looper is never idle, so frames stay paused.
        ShadowChoreographer.setPaused(true);
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        Signature[] signatures = {new Signature(CERTIFICATE)};
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ShadowSigningInfo shadow = Shadow.extract(signingInfo);
        shadow.setSignatures(signatures);
        shadow.setPastSigningCertificates(signatures);
        info.signingInfo = signingInfo;
        info.signatures = signatures;
    }

    /**
     * The SDK of a new process: the old instance's pending-purchase event loop (a thread of its own,
     * which writes the cache file of whatever app is current) is stopped, and IvySdk starts afresh.
     */
    public static void newSdk() {
        IvySdk old = ReflectionHelpers.getStaticField(IvySdk.class, "instance");
        PaymentEventTracker payments = old == null ? null : ReflectionHelpers.getField(old, "enjoyPayment");
        if (payments != null) {
            payments.destroy();
        }
        ReflectionHelpers.setStaticField(IvySdk.class, "instance", null);
    }

    /** The device is on a validated network (Robolectric's has no capabilities). */
    public static void connect(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * The process starts: the system creates the content providers the manifest names, before any
     * Activity (androidx.startup's and WorkManager's statics are those of a new process).
     */
    public static void startProviders(Context context) throws Exception {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** When each pending job was first seen scheduled (by the device's clock). */
    private static Map<JobInfo, Long> scheduledAt = new IdentityHashMap<>();

    /**
     * Stands in for the device's job scheduler (Robolectric's only keeps the jobs): each pending
     * job whose minimum latency has passed since it was first seen scheduled (by the device's clock)
     * is taken off and run in its JobService until the service says it is finished, as WorkManager's
     * SystemJobService and the SDK's own job expect.
     */
    public static void runDueJobs() throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        long now = SystemClock.elapsedRealtime();
        Map<JobInfo, Long> seen = new IdentityHashMap<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            long at = scheduledAt.getOrDefault(job, now);
            seen.put(job, at);
            if (now - at >= job.getMinLatencyMillis()) {
                scheduler.cancel(job.getId());
                JobService service = Robolectric.buildService(Class.forName(job.getService().getClassName())
                        .asSubclass(JobService.class)).create().get();
                boolean running = service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(),
                        job.getTransientExtras(), job.getClipData(), 0, false, false, false, null, null, null));
                // the device's clock goes on while the job runs
                for (long end = System.currentTimeMillis() + 10_000; running && !shadowOf(service).getIsJobFinished()
                        && System.currentTimeMillis() < end; Thread.sleep(10)) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
            }
        }
        scheduledAt = seen;
    }

    /** Runs the main looper and the due jobs until the SDK's background work has been idle for a while. */
    public static void settle(long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 10) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            // The main looper's clock goes on as the SDK's threads work, as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runDueJobs();
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(50);
        }
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signApp(context);
        connect(context);
        try (ConfigServerStandIn server = new ConfigServerStandIn(new File("stubs/sdkbackend/config_data.json"), CERTIFICATE)) {
            System.setProperty(ConfigServer.PROPERTY, server.baseUrl());
            System.setProperty(ConfigServer.PUBLIC_PROPERTY, server.baseUrl());
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== start: " + launcher.getName() + " (config server " + server.baseUrl() + ")");
            startProviders(context);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
            // the player stays in front 6 s of the device's time at least (the session's first beat comes after 5 s)
            for (long until = SystemClock.uptimeMillis() + 6000; SystemClock.uptimeMillis() < until; ) {
                settle(8000);
            }
            controller.pause().stop().destroy();
            settle(1000);
            System.out.println("== the SDK's log");
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.type >= android.util.Log.INFO) {
                    System.out.println(item.tag + ": " + item.msg);
                }
            }
            System.out.println("== the config server was asked");
            for (String request : server.requests()) {
                System.out.println(request);
            }
        } finally {
            System.clearProperty(ConfigServer.PROPERTY);
            System.clearProperty(ConfigServer.PUBLIC_PROPERTY);
        }
    }
}
