/*
 * Tests the SDK clock, which returns system time until it is synced and afterwards returns the
 * server time carried forward on the device's uptime. setUp clears the TimeSync singleton, and
 * tearDown removes the two system properties that point the config server and the NTP target at
 * local sockets, since those properties would otherwise leak into later tests. Two tests run a
 * local time server set a few hours off the real time, so a successful sync is visible as a jump.
 */
package com.norvomex.base.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import com.norvomex.remote.ConfigServer;

import core.AppContext;
import sdkbackend.TimeServerStandIn;

/**
 * The SDK's clock: system time until synced, then the server's time carried forward; TimeSync's
 * calibration from an HTTP Date header, and the SNTP exchange.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSyncTest {
    /**
     * One hour in milliseconds, 3,600,000.
     */
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        Field instance = TimeSync.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        System.clearProperty(ConfigServer.PUBLIC_PROPERTY);
        System.clearProperty("sdk.ntp.server");
    }

    @Test
    public void clockIsSystemTimeUntilSyncedThenFollowsTheServer() {
        TimeSync sync = TimeSync.getInstance();
        TimeOffsetClock clock = sync.getClock();
        assertFalse(clock.isSynced());
        // Unsynced, both getNow and the clock's now track System.currentTimeMillis within 100 ms.
        assertEquals(System.currentTimeMillis(), sync.getNow(), 100);
        assertEquals(System.currentTimeMillis(), clock.now(), 100);

        long server = System.currentTimeMillis() + 5 * HOUR;
        clock.setServerTime(server);
        assertTrue(clock.isSynced());
        // Right after setServerTime no uptime has passed under Robolectric's paused clock, so
        // getNow equals the server value exactly.
        assertEquals(server, sync.getNow());
        // carried forward on the monotonic clock, whatever the device clock says
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        assertEquals(server + 90_000, sync.getNow());
        String expected = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(Instant.ofEpochMilli(server + 90_000).atZone(ZoneOffset.UTC));
        // formatUtc formats the carried-forward time in UTC, matching java.time's formatting of
        // the same instant.
        assertEquals(expected, sync.formatUtc("yyyy-MM-dd HH:mm"));
    }

    @Test
    public void startCalibratesFromTheHttpDateHeader() throws Exception {
        // the NTP probes go to a port that never answers, so only the Date header can sync
        try (TimeServerStandIn server = new TimeServerStandIn(-3 * HOUR);
             DatagramSocket silent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty(ConfigServer.PUBLIC_PROPERTY, server.httpBaseUrl());
            // Pointing the NTP target at a bound UDP socket that never replies makes every NTP
            // probe wait and fail.
            System.setProperty("sdk.ntp.server", "127.0.0.1:" + silent.getLocalPort());
            TimeSync sync = TimeSync.getInstance();
            sync.start();
            long end = System.currentTimeMillis() + 5000;
            // start runs in the background, so the test polls every 20 ms for up to 5 s of wall
            // time.
            while (!sync.getClock().isSynced() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertTrue(sync.getClock().isSynced());
            assertTrue(server.httpRequests() >= 1);
            // the Date header has whole seconds
            assertEquals(server.now(), sync.getNow(), 1500);
        }
    }

    @Test
    public void ntpExchangeSetsTheServerTimeAndAFailureLeavesTheClockUnsynced() throws Exception {
        try (TimeServerStandIn server = new TimeServerStandIn(2 * HOUR);
             DatagramSocket silent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            // The sdk.ntp.server property redirects the exchange, so the pool.ntp.org host passed
            // below is not what gets contacted here.
            System.setProperty("sdk.ntp.server", "127.0.0.1:" + silent.getLocalPort());
            TimeOffsetClock clock = new TimeOffsetClock();
            // A 300 ms timeout against the silent socket fails, and a failed exchange must leave
            // the clock unsynced.
            assertFalse(clock.syncWithNtpServer("pool.ntp.org", 300));
            assertFalse(clock.isSynced());

            System.setProperty("sdk.ntp.server", server.ntpAddress());
            assertTrue(clock.syncWithNtpServer("pool.ntp.org", 2000));
            assertTrue(server.ntpRequests() >= 1);
            // A real exchange gives server time within 200 ms, much tighter than the whole-second
            // Date header.
            assertEquals(server.now(), clock.now(), 200);
        }
    }
}
