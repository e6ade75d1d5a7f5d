package com.norvomex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

import sdkbackend.ConfigServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a device would: the app gets its signing certificate, the SDK's config
 * server (a stand-in on this machine, also standing in for the public time and address services) is
 * named by the sdk.config.server and sdk.public.server settings, the launcher
 * Activity named by the package's launch intent is built and run through its lifecycle, and what
 * the SDK logged and asked the server is printed. Run with mvn -q -Pstart test.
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

    /** Runs the main looper until the SDK's background work has been idle for a while. */
    public static void settle(long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 10) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            // The main looper's clock goes on as the SDK's threads work, as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(50);
        }
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signApp(context);
        try (ConfigServerStandIn server = new ConfigServerStandIn(new File("stubs/sdkbackend/config_data.json"), CERTIFICATE)) {
            System.setProperty(ConfigServer.PROPERTY, server.baseUrl());
            System.setProperty(ConfigServer.PUBLIC_PROPERTY, server.baseUrl());
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== start: " + launcher.getName() + " (config server " + server.baseUrl() + ")");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
            settle(8000);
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
