/*
 * Tests HttpRequest's POST path against a JDK HttpServer that setUp starts for each test on a free
 * local port. The server's handler decodes the form body into the form map. It answers code 10001
 * with a data object when the path ends in "ok", and code 10006 with null data otherwise. post()
 * sends one signed request and pumps the main looper until the Recorder has the result. Each test
 * then checks which callback fired, and the success test recomputes the signature from the
 * recorded fields.
 */
package com.fenmerex.migratorybirds.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fenmerex.migratorybirds.MyApp;
import com.fenmerex.migratorybirds.TestSupport;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.utils.Encode;
import com.fenmerex.migratorybirds.utils.MapUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;

/** The request layer: a POST is signed, and the answer's code decides which callback runs. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private HttpServer server;
    /**
     * Written by the server thread and read after waitFor returns; JUnit makes a new test instance
     * per test, so each test starts with an empty map.
     */
    private final Map<String, String> form = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which post() reads back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                // The limit of 2 keeps any '=' inside a value intact; a pair without '=' is stored
                // with an empty value.
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String answer = ex.getRequestURI().getPath().endsWith("ok")
                    ? "{\"code\":\"10001\",\"data\":{\"name\":\"x\"}}" : "{\"code\":\"10006\",\"data\":null}";
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Recorder post(String path) {
        RequestParams params = new RequestParams("http://127.0.0.1:" + server.getAddress().getPort() + "/" + path);
        params.addBodyParameter("phone", "13800000000");
        Recorder r = new Recorder();
        new HttpRequest(MyApp.getInstance()).HttpPOST(params, r);
        // Both parts are needed: onFinish must have run and one of the two message callbacks must
        // have recorded something, within TestSupport's 15-second limit.
        TestSupport.waitFor(() -> r.finished && (r.data != null || r.code != null));
        return r;
    }

    @Test
    public void signedPostDeliversDataOfASuccess() {
        Recorder r = post("ok");
        assertEquals("{\"name\":\"x\"}", r.data.replace(" ", ""));
        assertNull(r.code);
        assertNotNull(form.get("timestamp"));
        // sign is taken out first, since the expected value is Encode of MapUtil's sorted string
        // of all the other fields, timestamp included.
        String sign = form.remove("sign");
        assertEquals(Encode.encode(MapUtil.sortToString(form)), sign);
    }

    @Test
    public void otherCodeGoesToOnMessageCode() {
        Recorder r = post("fail");
        assertEquals("10006", r.code);
        assertNull(r.data);
    }

    static class Recorder implements HttpGetPostCommonCallback {
        boolean finished;
        String data;
        String code;

        @Override public void onStart() { }
        @Override public void onFinish() { finished = true; }
        @Override public void onMessageRequest(String s) { data = s; }
        @Override public void onMessageCode(String c) { code = c; }
    }
}
