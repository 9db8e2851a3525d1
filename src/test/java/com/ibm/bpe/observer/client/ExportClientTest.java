/*
 * Starts the export client in its own JVM, with a fresh temporary directory as its working
 * directory. One test points the client at a local HTTP server on a system-chosen loopback port.
 * It checks that the client sends a single GET for the named report and that the served CSV is
 * saved under the requested name. The other test checks that leaving out -reportname gives a
 * nonzero exit and the usage text.
 */
package com.ibm.bpe.observer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExportClientTest {

    /**
     * Used as the child's working directory, so the relative output name "orders" resolves here.
     */
    @TempDir
    Path dir;

    /** Runs the client as its own program, since it ends with System.exit. */
    private Process run(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.add("-cp");
        // The classpath is only the location ExportClient was loaded from, so the client has to
        // run with its own code alone.
        cmd.add(new File(ExportClient.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
        cmd.add(ExportClient.class.getName());
        cmd.addAll(List.of(args));
        // Standard error is merged into standard output, so the text read after exit holds the
        // error and usage messages too.
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        return p;
    }

    @Test
    void exportsStoredReportAsCsv() throws Exception {
        String csv = "Process;State\nOrder;finished\n";
        List<String> requests = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is then read back through getAddress for
        // the -url argument.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Records the raw request URI, so the assertion sees the query string exactly as the
            // client encoded it.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = csv.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // The base URL /bpc, the report name and the -out value map to the request
            // /bpc/ObserverService/orders.csv?req=EXPORT&name=Open+orders, with the space encoded
            // as a plus sign, and to the file orders.csv.
            Process p = run("-url", "http://127.0.0.1:" + server.getAddress().getPort() + "/bpc",
                    "-reportname", "Open orders", "-out", "orders");
            String output = new String(p.getInputStream().readAllBytes());
            assertEquals(0, p.exitValue(), output);
            assertEquals(List.of("GET /bpc/ObserverService/orders.csv?req=EXPORT&name=Open+orders"), requests);
            assertEquals(csv, Files.readString(dir.resolve("orders.csv")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    void missingReportNameIsAUsageError() throws Exception {
        // Port 1 has no server; the test asserts only the usage error caused by the missing report
        // name.
        Process p = run("-url", "http://127.0.0.1:1/bpc");
        String output = new String(p.getInputStream().readAllBytes());
        assertNotEquals(0, p.exitValue());
        assertTrue(output.contains("Required option -reportname is missing."), output);
        assertTrue(output.contains("Usage:"), output);
    }
}
