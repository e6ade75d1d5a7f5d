package com.norvomex.base.time;

import android.os.SystemClock;

import com.norvomex.base.util.ServerSetting;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import common.AppLogger;

/**
 * Server time carried forward on the monotonic clock: once set, now() is the server time plus the
 * time elapsed since, whatever the device clock does. The NTP server is the one named, unless the
 * system property sdk.ntp.server or the app's meta-data sdk_ntp_server (host[:port]) names another.
 */
public class TimeOffsetClock {
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;

    private volatile boolean synced;
    private volatile long serverTimeAtSync;
    private volatile long elapsedAtSync;

    public boolean isSynced() {
        return synced;
    }

    public long now() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        return serverTimeAtSync + (SystemClock.elapsedRealtime() - elapsedAtSync);
    }

    public void setServerTime(long serverTimeMillis) {
        elapsedAtSync = SystemClock.elapsedRealtime();
        serverTimeAtSync = serverTimeMillis;
        synced = true;
    }

    /**
     * One SNTP exchange; the server time is taken at the middle of the round trip.
     */
    public boolean syncWithNtpServer(String host, int timeoutMs) {
        String target = ntpServer(host);
        int colon = target.lastIndexOf(':');
        int port = colon > 0 ? Integer.parseInt(target.substring(colon + 1)) : 123;
        String name = colon > 0 ? target.substring(0, colon) : target;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            byte[] buffer = new byte[48];
            buffer[0] = 0x1B; // version 3, client mode
            long requestElapsed = SystemClock.elapsedRealtime();
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(name), port));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long roundTrip = SystemClock.elapsedRealtime() - requestElapsed;
            long seconds = readUnsigned32(buffer, 40);
            long fraction = readUnsigned32(buffer, 44);
            if (seconds == 0) {
                return false;
            }
            long transmitTime = seconds * 1000 - NTP_EPOCH_OFFSET_MS + fraction * 1000 / 0x100000000L;
            setServerTime(transmitTime + roundTrip / 2);
            return true;
        } catch (Exception e) {
            AppLogger.info("time", "ntp " + target + " failed: " + e.getMessage());
            return false;
        }
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    private static String ntpServer(String host) {
        String server = ServerSetting.get("ntp");
        return server == null ? host : server;
    }
}
