/*
 * Runs HTTPClient against an in-process HTTP server that is started fresh for each test and
 * stopped afterwards. The one handler echoes the request method, a space and the body, so each
 * reply shows both the method the client used and how it encoded the form.
 */
package alrano;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;
import org.jdom.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The HTTP connector against a server on loopback. */
class HTTPClientTest {
    HttpServer server;
    String url;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back when the URL is
        // built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", ex -> {
            byte[] body = (ex.getRequestMethod() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            // The declared length must equal the bytes written after it.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    @Test
    void getAndPost() throws Exception {
        Element result = HTTPClient.talk(url, null, null, null, null);
        Element record = result.getChild("record");
        // A GET with no body echoes the method and a trailing space.
        assertEquals("GET ", ((Element) record.getChildren().get(0)).getText());
        assertEquals("200", ((Element) record.getChildren().get(1)).getText());

        HTTPClient client = new HTTPClient();
        client.setURL(url);
        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", "a b");
        form.put("n", "1");
        assertTrue(client.send(form));
        // LinkedHashMap keeps insertion order, so the encoded body is predictable; the space in "a
        // b" comes back as a plus.
        assertEquals("POST name=a+b&n=1", client.getLastResponse());
    }

    @Test
    void badUrlIsReportedAsAnErrorRecord() throws Exception {
        Element record = HTTPClient.talk("no url", null, null, null, null).getChild("record");
        assertEquals("HTTP_ERROR", ((Element) record.getChildren().get(0)).getAttributeValue("name"));
        assertEquals(String.valueOf(HTTPClient.ERR_NO_URL), ((Element) record.getChildren().get(1)).getText());
    }
}
