// Stand-in for the public time servers the SDK's clock asks (web servers whose answers carry a Date
// header, and SNTP servers; outside services, not rebuilt). Its own clock runs offsetMillis ahead
// of this machine's. HTTP: any request is answered 200 with a Date header read from that clock.
// SNTP (RFC 4330): a client request is answered in server mode, at the request's version, with the
// request's transmit time as originate time and the clock's time as receive and transmit time.
// Listens on free ports of this machine; the settings sdk.public.server / sdk.ntp.server name them.
package sdkbackend;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimeServerStandIn implements Closeable {
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;

    private final long offsetMillis;
    private final ServerSocket http;
    private final DatagramSocket ntp;
    private final AtomicInteger httpRequests = new AtomicInteger();
    private final AtomicInteger ntpRequests = new AtomicInteger();

    public TimeServerStandIn(long offsetMillis) throws Exception {
        this.offsetMillis = offsetMillis;
        // a plain socket: an HTTP server library would write its own Date header
        http = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        ntp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        start(this::serveHttp, "http-date-stand-in");
        start(this::serveNtp, "ntp-stand-in");
    }

    private static void start(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** The stand-in's clock. */
    public long now() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /** For sdk.public.server. */
    public String httpBaseUrl() {
        return "http://127.0.0.1:" + http.getLocalPort();
    }

    /** For sdk.ntp.server. */
    public String ntpAddress() {
        return "127.0.0.1:" + ntp.getLocalPort();
    }

    public int httpRequests() {
        return httpRequests.get();
    }

    public int ntpRequests() {
        return ntpRequests.get();
    }

    private void serveHttp() {
        while (!http.isClosed()) {
            try (Socket socket = http.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // the request's head: nothing in it changes the answer
                }
                httpRequests.incrementAndGet();
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                String answer = "HTTP/1.1 200 OK\r\nDate: " + format.format(new Date(now()))
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                OutputStream out = socket.getOutputStream();
                out.write(answer.getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                if (http.isClosed()) {
                    return;
                }
            }
        }
    }

    private void serveNtp() {
        byte[] buffer = new byte[48];
        while (!ntp.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                ntp.receive(request);
                int mode = buffer[0] & 0x7;
                if (request.getLength() < 48 || mode != 3) {
                    continue;
                }
                ntpRequests.incrementAndGet();
                long received = now();
                byte[] answer = new byte[48];
                answer[0] = (byte) ((buffer[0] & 0x38) | 4); // leap 0, client's version, server mode
                answer[1] = 1; // stratum: primary reference
                System.arraycopy(buffer, 40, answer, 24, 8); // originate = client's transmit time
                writeTimestamp(answer, 32, received);
                writeTimestamp(answer, 40, now());
                ntp.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (Exception ignore) {
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long ntpMillis = millis + NTP_EPOCH_OFFSET_MS;
        long seconds = ntpMillis / 1000;
        long fraction = (ntpMillis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    public void close() {
        try {
            http.close();
        } catch (IOException ignore) {
        }
        ntp.close();
    }
}
