/*
 * Starts a test controller and two extra modules once for the class, then drives component
 * invocations through an HTTP comm channel and checks the events that come back. Each test goes
 * through invoke, which opens its own channel with a fresh event queue, sends one
 * InvokeComponentCommand, and collects events until an EndEvent arrives. value then pulls the
 * first parameter's value out of a request or response event. The controller port is the only
 * shared state: start sets it before any test, and every connection uses it. One test instead aims
 * a bare channel at a port with nothing listening, to check how a transport failure is reported.
 */
package com.ibm.wbit.comptest.core.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.event.StartEvent;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.core.client.commchannel.http.HttpCommChannel;
import com.ibm.wbit.comptest.core.utils.CoreClientUtils;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The component test client's core invokes components through the test controller in the SCA
 * runtime, over the controller's servlet on HTTP, and receives the controller's events.
 */
class ComponentTestClientTest {

	/** A component whose operation fails. */
	public static class FailingGreeter {
		/**
		 * Always throws, so every call ends in an exception; the name goes into the message so
		 * componentsExceptionIsReported can find it in the controller's exception text.
		 */
		public String getHello(String name) {
			throw new IllegalStateException("no greeting for " + name);
		}
	}

	/** A component that answers the date it is given. */
	public static class DateEcho {
		/**
		 * Returns its argument unchanged, so any difference between the sent and received value
		 * text comes from turning the value into a Date and back.
		 */
		public java.util.Date echo(java.util.Date date) {
			return date;
		}
	}

	/**
	 * Port of the controller as returned by startController; every channel that invoke connects
	 * uses it.
	 */
	private static int port;

	@BeforeAll
	static void start() throws Exception {
		// The controller is started first, and the port it returns is kept for all tests.
		port = ComponentTestExample.startController(0);
		// Each extra module is registered under the module and component names that the tests
		// later pass to invoke.
		ComponentTestExample.startModule("FailingModule", "FailingComponent", FailingGreeter.class, FailingGreeter.class.getName());
		ComponentTestExample.startModule("DateModule", "DateComponent", DateEcho.class, DateEcho.class.getName());
	}

	@AfterAll
	static void stop() throws Exception {
		// Runs once after all tests.
		ComponentTestExample.stopController();
	}

	/** The controller's events of one invocation, up to its end event. */
	private static List<EventElement> invoke(String module, String component, String operation, String value) throws Exception {
		// Sends the value declared as a String.
		return invoke(module, component, operation, value, String.class.getName());
	}

	/** The same with a value of the given Java type. */
	private static List<EventElement> invoke(String module, String component, String operation, String value, String type) throws Exception {
		// The queue handed to connect; events for this one invocation arrive here, and this method
		// is the only reader.
		BlockingQueue events = new LinkedBlockingQueue();
		IClientCommChannel channel = ComponentTestExample.connect(port, events);
		try {
			// The command is built with the value as text, then its first parameter's type is
			// overwritten with the given type, e.g. java.util.Date for dateComesBackAsItWasSent.
			InvokeComponentCommand command = ComponentTestExample.invokeCommand(channel, module, component, operation, value);
			((ValueField) command.getRequest().getParameters().get(0)).setType(type);
			channel.doCommand(command);
			List<EventElement> received = new ArrayList<EventElement>();
			// Waits up to 60 seconds for each next event; a null from poll means a timeout and
			// ends the loop. The end event is kept in the list, so a plain invocation yields
			// start, request, response and end: four events.
			for (EventElement event; (event = (EventElement) events.poll(60, TimeUnit.SECONDS)) != null;) {
				received.add(event);
				if (event instanceof EndEvent)
					return received;
			}
			// Reached only when a wait timed out before an end event; the events so far go into
			// the message.
			throw new AssertionError("no end event: " + received);
		} finally {
			// Runs on every exit, including the assertion failure, so no channel keeps receiving
			// after its test.
			channel.stopReceivingEvents();
		}
	}

	private static String value(EventElement event) {
		// Request events carry their parameters in getRequest; every other event is cast as a
		// response, so the event must be one of these two kinds.
		Object list = event instanceof ComponentInvocationEvent ? ((ComponentInvocationEvent) event).getRequest() : ((InvocationResponseEvent) event).getResponse();
		// Only the first parameter is read, matching the one-value commands that invoke builds.
		return ((ValueField) ((com.ibm.wbit.comptest.common.models.parm.ParameterList) list).getParameters().get(0)).getValue();
	}

	@Test
	void invocationComesBackAsTheControllersEvents() throws Exception {
		List<EventElement> events = invoke(ComponentTestExample.MODULE, ComponentTestExample.COMPONENT, ComponentTestExample.OPERATION, "World");

		// The event list is the failure message, so a wrong count shows what arrived.
		assertEquals(4, events.size(), events.toString());
		assertTrue(events.get(0) instanceof StartEvent);
		ComponentInvocationEvent request = (ComponentInvocationEvent) events.get(1);
		assertEquals("HelloComponent", request.getPart());
		assertEquals("World", value(request));
		InvocationResponseEvent response = (InvocationResponseEvent) events.get(2);
		assertEquals("getHello", response.getOperation());
		assertEquals("Hello World", value(response));
		// The response's parent is the start event, not the request event.
		assertEquals(events.get(0).getID(), response.getParentID());
	}

	@Test
	void dateComesBackAsItWasSent() throws Exception {
		List<EventElement> events = invoke("DateModule", "DateComponent", "echo", "2005-03-01T12:30:00", java.util.Date.class.getName());

		// Index 2 is the response in the four-event sequence; its text must match what was sent
		// exactly after the round trip through a Date.
		assertEquals("2005-03-01T12:30:00", value(events.get(2)), events.toString());
	}

	@Test
	void unreachableControllerComesBackAsAnError() throws Exception {
		// Binding to any free loopback port and closing it at once leaves a port number with
		// nothing listening, so the connection is refused.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int closedPort = socket.getLocalPort();
		socket.close();
		HttpCommChannel channel = new HttpCommChannel();
		// A channel set up by hand instead of through connect, with no event queue, so only the
		// returned command's status is checked.
		channel.setClient(CoreClientUtils.createEclipseClient());
		channel.setHost(InetAddress.getLoopbackAddress().getHostAddress());
		channel.setPort(closedPort);

		Command result = channel.doCommand(ComponentTestExample.invokeCommand(channel, ComponentTestExample.MODULE, ComponentTestExample.COMPONENT, ComponentTestExample.OPERATION, "World"));

		// A null status would mean the refused connection came back as a success.
		assertNotNull(result.getStatus(), "the request came back as if it had succeeded");
		assertTrue(result.getStatus().getMessage().contains("ConnectException"), result.getStatus().getMessage());
	}

	@Test
	void unknownComponentComesBackAsTheControllersError() throws Exception {
		List<EventElement> events = invoke(ComponentTestExample.MODULE, "NoSuchComponent", ComponentTestExample.OPERATION, "World");

		// For an unknown component the exception event takes the request's place at index 1; with
		// start and end that makes three events.
		ExceptionEvent error = (ExceptionEvent) events.get(1);
		assertEquals("com.ibm.wbit.comptest.common.utils.TestException", error.getExceptionClass());
		assertEquals("%%WID_TEST_EXCEPTION_NO_COMPONENT: NoSuchComponent", error.getExceptionText());
		assertEquals(3, events.size(), events.toString());
	}

	@Test
	void componentsExceptionIsReported() throws Exception {
		List<EventElement> events = invoke("FailingModule", "FailingComponent", "getHello", "Bob");

		// The second to last event, just before the end event, so the check does not depend on how
		// many events come first.
		ExceptionEvent error = (ExceptionEvent) events.get(events.size() - 2);
		assertEquals("com.ibm.websphere.sca.ServiceRuntimeException", error.getExceptionClass());
		assertTrue(error.getExceptionText().contains("IllegalStateException: no greeting for Bob"), error.getExceptionText());
		assertTrue(error.getTrace().contains("FailingGreeter.getHello"), error.getTrace());
		// No response event may appear when the component threw.
		for (EventElement event : events)
			assertTrue(!(event instanceof InvocationResponseEvent), events.toString());
	}
}
