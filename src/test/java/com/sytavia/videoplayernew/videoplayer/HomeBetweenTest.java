/*
 * Checks that opening BetweenActivity sends an HTTP request with a token header to the URL in the
 * between_url string resource. A local HttpServer answers at that URL's path and port and queues
 * the header value it receives. The poll waits up to ten seconds, so a request sent from another
 * thread still counts. If no request arrives, poll returns null and the assertion fails.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class HomeBetweenTest extends AppTest {

    @Test
    public void betweenRequestReachesTheLocalServerWithTheToken() throws Exception {
        URL url = new URL(app.getString(R.string.between_url));
        BlockingQueue<String> tokens = new LinkedBlockingQueue<>();
        // The server listens on loopback only, so the request reaches it only if the resource URL
        // names this host and an explicit port. A backlog of 0 leaves the queue length to the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // A length of -1 sends the 200 status with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            tokens.add(exchange.getRequestHeaders().getFirst("token"));
        });
        server.start();
        try {
            Robolectric.buildActivity(BetweenActivity.class).setup();
            assertEquals("YOUR_API_TOKEN", tokens.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
