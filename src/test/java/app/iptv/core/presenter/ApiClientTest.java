/*
 * Checks that ApiClient turns an unreachable server and a non-JSON answer into the matching failed
 * callback, delivered on the main thread. A dynamic proxy implements ApiCallbacks and records each
 * call; answer stores the server address, starts the request and runs the main looper until a call
 * arrives.
 */
package app.iptv.core.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.iptv.core.view.interfaces.ApiCallbacks;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private final ApiClient client = new ApiClient(context, (ApiCallbacks) Proxy.newProxyInstance(
            ApiCallbacks.class.getClassLoader(), new Class<?>[]{ApiCallbacks.class}, (proxy, method, args) -> {
                // A call made off the main thread gets a suffix, so matching the bare method name
                // also proves the thread.
                calls.add(method.getName() + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread"));
                return null;
            }));

    private String answer(String serverUrl, Runnable call) throws InterruptedException {
        // commit writes synchronously, so the request reads the new address.
        context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).edit().putString("serverUrl", serverUrl).commit();
        call.run();
        // Idling the main looper runs the callback ApiClient posted; waiting stops at the first
        // recorded call or after 15 s.
        for (long end = System.currentTimeMillis() + 15000; calls.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, calls.size());
        return calls.get(0);
    }

    @Test
    public void unreachableServerReachesTheFailedCallback() throws Exception {
        int port;
        // Binding a free loopback port and closing it leaves a port with no listener, so the
        // connection is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        assertEquals("onLiveCategoriesFailed",
                answer("http://127.0.0.1:" + port, () -> client.getLiveCategories("viewer", "s3cret")));
    }

    @Test
    public void bodyThatIsNotAJsonArrayReachesTheFailedCallback() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A 200 answer with an HTML body passes the status check but fails JSON parsing.
            byte[] body = "<html>maintenance</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("onSeriesStreamsFailed", answer("http://127.0.0.1:" + server.getAddress().getPort(),
                    () -> client.getSeriesStreams("viewer", "s3cret")));
        } finally {
            server.stop(0);
        }
    }
}
