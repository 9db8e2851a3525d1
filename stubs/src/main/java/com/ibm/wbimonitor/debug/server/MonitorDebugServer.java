// Stand-in for the monitor server's debug service (a host: the server the IDE's monitor model debugger connects to over HTTP). It keeps one program, a queue of events and the monitoring context instances, and runs the program over the queued events one statement at a time through ICEInterpreter, at the paths of the debugger's ResourceURLPathMappings below its context path.
package com.ibm.wbimonitor.debug.server;

import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.xml.ice.DocumentRoot;
import com.ibm.wbimonitor.xml.ice.Ice;
import com.ibm.wbimonitor.xml.ice.util.IceResourceFactoryImpl;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.w3c.dom.Document;

/**
 * Serves a local HTTP debug endpoint below the given context path once start is called: handle
 * dispatches on path and method over shared state (a queue of event bodies, one parsed program
 * with its text, and the current Execution) and replies with text/xml bodies. A PUT of program
 * segments parses the body as an ICE resource; /exec/new passes the oldest queued event to
 * interpreter.start, and /exec/nextStep passes the posted execution to interpreter.step. Handling
 * and the getters are synchronized on the server, and any exception becomes a 500 reply carrying
 * its stack trace.
 */
public class MonitorDebugServer {

	private final HttpServer server;

	private final String contextPath;

	private final ICEInterpreter interpreter = new ICEInterpreter();

	private final Deque<String> queue = new ArrayDeque<String>();

	private final Map<String, String> functionLibraries = new LinkedHashMap<String, String>();

	private Ice program;

	private String programText;

	private Execution current;

	/** A server on the port (0: a free one) serving below the context path (e.g. "monitor/debug-server"). */
	public MonitorDebugServer(int port, String contextPath) throws IOException {
		this.contextPath = "/" + contextPath;
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext(this.contextPath, this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public synchronized Ice getProgram() {
		return program;
	}

	/** The text of the program the server was sent, or null. */
	public synchronized String getProgramText() {
		return programText;
	}

	/** The instances of the monitoring contexts, by key. */
	public synchronized Map<String, Document> getInstances() {
		return interpreter.getInstances();
	}

	/** The text of the instance of the key, or null. */
	public synchronized String getInstance(String key) {
		Document d = interpreter.getInstances().get(key);
		return d == null ? null : ICEInterpreter.text(d);
	}

	private synchronized void handle(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath().substring(contextPath.length());
		String method = x.getRequestMethod();
		String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		try {
			if (path.equals("/queue/size") && method.equals("GET")) {
				reply(x, 200, String.valueOf(queue.size()));
			} else if (path.equals("/queue/events/last") && method.equals("PUT")) {
				queue.addLast(body);
				reply(x, 200, "");
			} else if (path.equals("/queue/events") && method.equals("DELETE")) {
				queue.clear();
				reply(x, 200, "");
			} else if (path.equals("/program/segments") && method.equals("GET")) {
				reply(x, 200, "[" + (programText == null ? "" : programText) + "]");
			} else if (path.equals("/program/segments") && method.equals("PUT")) {
				Resource r = new IceResourceFactoryImpl().createResource(URI.createURI("program.ice"));
				r.load(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)), null);
				program = ((DocumentRoot) r.getContents().get(0)).getIce();
				programText = body;
				reply(x, 200, "");
			} else if (path.startsWith("/program/segments/") && method.equals("DELETE")) {
				String id = path.substring("/program/segments/".length());
				if (program == null || !id.equals(program.getId())) {
					reply(x, 404, "No program " + id);
				} else {
					program = null;
					programText = null;
					current = null;
					reply(x, 200, "");
				}
			} else if (path.startsWith("/program/functions/") && method.equals("PUT")) {
				functionLibraries.put(path.substring("/program/functions/".length()), body);
				reply(x, 200, "");
			} else if (path.equals("/exec/new") && method.equals("GET")) {
				if (program == null || queue.isEmpty()) {
					reply(x, 200, "null");
				} else {
					current = interpreter.start(program, queue.removeFirst());
					reply(x, 200, current.toString());
				}
			} else if (path.equals("/exec/nextStep") && method.equals("PUT")) {
				if (program == null) {
					reply(x, 409, "No program is loaded");
				} else {
					current = interpreter.step(program, new Execution(body));
					reply(x, 200, current.toString());
				}
			} else if (path.equals("/bucket/currentIceCube") && method.equals("GET")) {
				String key = current == null ? null : current.getTargetKey();
				reply(x, 200, key == null || getInstance(key) == null ? "<none/>" : getInstance(key));
			} else if (path.startsWith("/bucket/iceCube/") && method.equals("GET")) {
				String instance = getInstance(path.substring("/bucket/iceCube/".length()));
				reply(x, instance == null ? 404 : 200, instance == null ? "No instance " + path : instance);
			} else if (path.startsWith("/bucket/cubes/") && method.equals("DELETE")) {
				interpreter.clearInstances();
				reply(x, 200, "");
			} else if (path.startsWith("/bucket/iceType/") && method.equals("PUT")) {
				reply(x, 200, "");
			} else {
				reply(x, 404, "No resource " + method + " " + path);
			}
		} catch (Exception e) {
			ByteArrayOutputStream trace = new ByteArrayOutputStream();
			e.printStackTrace(new java.io.PrintStream(trace, true));
			reply(x, 500, trace.toString());
		}
	}

	private static void reply(HttpExchange x, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = x.getResponseBody()) {
				out.write(bytes);
			}
		} else {
			x.close();
		}
	}
}
