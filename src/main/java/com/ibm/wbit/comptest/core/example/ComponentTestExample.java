/*
 * Starts an SCA runtime holding one Java component module and the controller's implementation
 * handler, and serves the test controller servlet on the loopback address through Jetty. It then
 * acts as the client: it opens a channel whose listener puts events into a blocking queue, sends
 * one invoke command, and reads events until an end event arrives or 30 seconds pass with no
 * event. The static server and started fields are shared by the synchronized start and stop
 * methods. startController must run before connect, because the channel needs the port it returns.
 */
package com.ibm.wbit.comptest.core.example;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IEventListener;
import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.common.utils.ParameterUtils;
import com.ibm.wbit.comptest.common.utils.ValueUtils;
import com.ibm.wbit.comptest.controller.web.TestControllerServlet;
import com.ibm.wbit.comptest.core.controller.j2ee.J2EETestControllerDescription;
import com.ibm.wbit.comptest.core.models.client.EclipseClient;
import com.ibm.wbit.comptest.core.utils.CoreClientUtils;
import com.ibm.wbit.comptest.runtime.handler.ImplementationHandler;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.container.JavaImplementationHandler;
import com.ibm.ws.sca.internal.container.RuntimeModule;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * The component test of the sample component: the server's part starts the test controller
 * in the SCA runtime with the sample component's module (HelloModule: the Java component
 * HelloComponent, BuildHelloServiceImpl) started, and serves the controller's servlet over HTTP
 * on the loopback address; the IDE's part connects the client core (the J2EE test controller's
 * client channel, with an Eclipse client), invokes getHello with the given name, and prints the
 * controller's events as they arrive and the component's answer.
 */
public class ComponentTestExample {

	/** The test controller's web module and its servlet, as the client's HTTP channel names them. */
	public static final String CONTEXT_ROOT = "/TestControllerWEB";

	public static final String SERVLET_PATH = "/TestControllerServlet";

	/** The module of the sample component, started in the runtime, its component and operation. */
	public static final String MODULE = "HelloModule";

	public static final String COMPONENT = "HelloComponent";

	public static final String INTERFACE = "BuildHelloServiceImpl";

	public static final String OPERATION = "getHello";

	/**
	 * Non-null while Jetty is running. Repeated startController calls return this server's port,
	 * and stopController clears the field.
	 */
	private static Server server;

	/**
	 * Stays true after stopController, so the module and handler are added to the runtime at most
	 * once per VM, even across stop and start cycles.
	 */
	private static boolean started;

	public static void main(String[] args) throws Exception {
		// The name defaults to "World". The second argument is optional, and 0 lets Jetty pick a
		// free port. A non-numeric second argument throws NumberFormatException before anything
		// starts.
		String name = args.length > 0 ? args[0] : "World";
		int port = startController(args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println("test controller at http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + CONTEXT_ROOT + SERVLET_PATH);
		try {
			// The queue is unbounded. The channel's listener adds to it on the channel's side, and
			// the main thread polls it here.
			final BlockingQueue events = new LinkedBlockingQueue();
			IClientCommChannel channel = connect(port, events);
			// connect has already called startReceivingEvents, so events caused by this invocation
			// reach the queue.
			channel.doCommand(invokeCommand(channel, MODULE, COMPONENT, OPERATION, name));
			Object answer = null;
			// Each poll waits up to 30 seconds and restarts the wait after every event. A null
			// from poll means silence and ends the loop, just as an end event does.
			for (EventElement event; (event = (EventElement) events.poll(30, TimeUnit.SECONDS)) != null;) {
				System.out.println("event: " + describe(event));
				// Keeps the first field of the response. If several responses arrive, the last one
				// wins.
				if (event instanceof InvocationResponseEvent)
					answer = value(((InvocationResponseEvent) event).getResponse());
				if (event instanceof EndEvent)
					break;
			}
			channel.stopReceivingEvents();
			System.out.println("result: " + answer);
			// Exits with 1 when no response field was seen, for example when only an exception
			// event arrived or the wait timed out.
			if (answer == null)
				System.exit(1);
		} finally {
			// Runs when connect or the command throws, so the server does not keep running after a
			// failure.
			stopController();
		}
	}

	/**
	 * The server's part: the sample component's module started in the SCA runtime, the test
	 * controller's handler in the runtime's handler chain, and the controller's servlet on the
	 * loopback port (0: a free one); returns the port.
	 */
	public static synchronized int startController(int port) throws Exception {
		// A second call returns the existing connector's port and ignores the requested one.
		if (server != null)
			return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		if (!started) {
			// The implementation is loaded by its binary name in the default package. If it is not
			// on the classpath, Class.forName throws ClassNotFoundException before started is set.
			startModule(MODULE, COMPONENT, Class.forName("BuildHelloServiceImpl"), INTERFACE);
			// The handler is added only after the module, so it is never present without the
			// sample component.
			Container.INSTANCE.addHandler(new ImplementationHandler());
			started = true;
		}

		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		// Binds to the loopback address only, the same address the client channel uses.
		connector.setHost(InetAddress.getLoopbackAddress().getHostAddress());
		connector.setPort(port);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
		context.setContextPath(CONTEXT_ROOT);
		context.addServlet(TestControllerServlet.class, SERVLET_PATH);
		server.setHandler(context);
		server.start();
		// Read after start, so a requested 0 becomes the port actually bound.
		return connector.getLocalPort();
	}

	public static synchronized void stopController() throws Exception {
		if (server != null)
			server.stop();
		// Nulled even when no server ran, so the next startController builds a new one.
		server = null;
	}

	/** The runtime's part of an application start: a module of one Java component (its implementation class and Java interface) started. */
	public static RuntimeModule startModule(String name, String componentName, Class implementation, String javaInterface) {
		// The module loads classes through the implementation's own class loader.
		RuntimeModule module = new RuntimeModule(name, implementation.getClassLoader());
		Component component = module.addComponent(componentName, new JavaImplementationHandler(implementation));
		component.setInterfaceSet(javaInterfaceSet(javaInterface));
		// Registered through the SPI Container's INSTANCE, a different class from the internal
		// Container that receives the handler in startController.
		com.ibm.wsspi.sca.container.Container.INSTANCE.addModule(module);
		return module;
	}

	/** A component's interface set with the Java interface of that name. */
	public static InterfaceSet javaInterfaceSet(String javaInterface) {
		InterfaceSet interfaces = SCDLFactory.eINSTANCE.createInterfaceSet();
		// The JavaInterface is created through the Java package's EMF factory. It names its
		// interface only by string, so the class is not loaded here.
		JavaInterface i = (JavaInterface) JavaPackage.eINSTANCE.getEFactoryInstance().create(JavaPackage.eINSTANCE.getJavaInterface());
		i.setInterface(javaInterface);
		interfaces.getInterfaces().add(i);
		return interfaces;
	}

	/**
	 * The IDE's part: the client channel of the J2EE test controller, for a new Eclipse client, at
	 * the controller's port on the loopback address; the controller's events go to the queue.
	 */
	public static IClientCommChannel connect(int port, final BlockingQueue events) {
		EclipseClient client = CoreClientUtils.createEclipseClient();
		// Only the channel comes from the J2EE controller description. The host, port and client
		// are set on it before it starts receiving.
		IClientCommChannel channel = new J2EETestControllerDescription().getClientCommChannel();
		channel.setClient(client);
		channel.setHost(InetAddress.getLoopbackAddress().getHostAddress());
		channel.setPort(port);
		channel.addEventListener(new IEventListener() {
			public void eventOccurred(EventElement event) {
				// Runs on the channel's delivery thread. add on an unbounded queue never blocks
				// that thread.
				events.add(event);
			}
		});
		// Must come before doCommand, or events of the invocation could be missed.
		channel.startReceivingEvents();
		return channel;
	}

	/** The command to invoke the operation of the component with one string. */
	public static InvokeComponentCommand invokeCommand(IClientCommChannel channel, String module, String component, String operation, String value) {
		InvokeComponentCommand command = CommandUtils.createInvokeComponentCommand();
		// The client ID ties the command to this client.
		command.setClientID(channel.getClient().getClientID());
		command.setModule(module);
		command.setComponent(component);
		command.setOperation(operation);
		ParameterList request = ParameterUtils.createParameterList();
		ValueField field = ValueUtils.createValueField();
		// One parameter, "name", typed java.lang.String under factory id "JAVA". The operation's
		// argument is passed as its text.
		field.setName("name");
		field.setType(String.class.getName());
		field.setFactoryId("JAVA");
		field.setValue(value);
		request.getParameters().add(field);
		command.setRequest(request);
		return command;
	}

	private static String describe(EventElement event) {
		// The kind is the event's EMF class name, and it is the whole description for events not
		// matched below.
		String kind = event.eClass().getName();
		if (event instanceof ComponentInvocationEvent)
			return kind + " " + ((ComponentInvocationEvent) event).getPart() + "." + ((ComponentInvocationEvent) event).getOperation() + "(" + value(((ComponentInvocationEvent) event).getRequest()) + ")";
		if (event instanceof InvocationResponseEvent)
			return kind + " " + ((InvocationResponseEvent) event).getOperation() + " -> " + value(((InvocationResponseEvent) event).getResponse());
		if (event instanceof ExceptionEvent)
			return kind + " " + ((ExceptionEvent) event).getExceptionClass() + ": " + ((ExceptionEvent) event).getExceptionText();
		return kind;
	}

	/** The text of the first field of the list, or null. */
	private static String value(ParameterList parameters) {
		if (parameters == null)
			return null;
		// Elements that are not fields are skipped, and the first field wins. For example, a list
		// of a non-field then a field with "x" gives "x".
		for (Iterator i = parameters.getParameters().iterator(); i.hasNext();) {
			ValueElement element = (ValueElement) i.next();
			if (element instanceof ValueField)
				return ((ValueField) element).getValue();
		}
		return null;
	}
}
