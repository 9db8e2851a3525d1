/*
 * Plays the application server around two pieces of SCA code: the SIB destination install task and
 * SIBAsyncHandler. main first builds the server's configuration through ConfigService in one
 * shared Session and registers an admin service. It then loads the module from an EAR made of
 * dynamic proxies over the folder, runs the install task and reads back the queues and activation
 * specifications found in the configuration. Next it sets up a RuntimeModule, an in-memory bus and
 * a TransactionHelper that returns null. It then plays both ends of one asynchronous call: it
 * sends the request, takes it off the export's queue, invokes the target component, sends the
 * response and receives it on the module's queue.
 */
package com.ibm.ws.sca.internal.async.sib;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.ws.sca.internal.container.JavaImplementationHandler;
import com.ibm.ws.sca.internal.container.RuntimeModule;
import com.ibm.ws.sca.internal.deployment.SCAModule;
import com.ibm.ws.sca.internal.deployment.SCATaskContext;
import com.ibm.ws.sca.internal.deployment.sib.SIBDestinationTask;
import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;
import com.ibm.ws.sca.transaction.TransactionHelper;
import com.ibm.ws.sib.admin.SIBDestinationCommands;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.selector.FactoryType;
import com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector;

import commonj.sdo.DataObject;

import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * Run of the SCA module install task and the async SIB handler: does the application server's part. The server's
 * configuration (in memory): cell1 with the SCA system bus SCA.SYSTEM.cell1.Bus and a messaging engine of
 * node1/server1, whose bus resource adapter has its activation specification template; the bus administration's
 * destination commands; the application install hands the task the EAR of the module folder named, in server1. The
 * install's queues (with their forward routing paths) and activation specification are printed. Then the SCA runtime
 * starts the module's Java components and, over the bus stand-in, an asynchronous request for the operation of the
 * export named goes to the export's queue with the value given; the module's message bean takes it off the queue, calls
 * the export's target component and sends its answer to the module's queue, where the caller receives it.
 * Usage: SIBModuleExample moduleFolder export operation value
 */
public class SIBModuleExample {

	/**
	 * Every configuration write in server() and every read in main goes through this service and
	 * SESSION, so the objects created first are found by the queries that follow.
	 */
	private static final ConfigService CONFIG = ConfigServiceFactory.getConfigService();

	private static final Session SESSION = new Session();

	public static void main(String[] args) throws Exception {
		// Made absolute so that getAbsolutePath of the archive proxy returns a full path.
		java.io.File folder = new java.io.File(args[0]).getAbsoluteFile();
		// Runs before the install task, so the task works against a cell, server, bus and resource
		// adapter that already exist.
		server();
		// the runtime's SCDL packages of Java and WSDL interfaces
		JavaPackage.eINSTANCE.getNsURI();
		WSDLPackage.eINSTANCE.getNsURI();
		// A null result means no SCA module was found in the archive, and the run stops with exit
		// code 1.
		SCAModule module = SCAModule.loadModule(ear(folder));
		if (module == null) {
			System.out.println("no SCA module in " + folder); //$NON-NLS-1$
			System.exit(1);
		}
		new SIBDestinationTask().install(new SCATaskContext(null), module);
		// resolve returns every match; [0] takes the single bus that server() created.
		ObjectName bus = CONFIG.resolve(SESSION, "Cell=cell1:SIBus")[0]; //$NON-NLS-1$
		for (ObjectName queue : CONFIG.queryConfigObjects(SESSION, bus, ConfigServiceHelper.createObjectName(null, "SIBQueue"), null)) { //$NON-NLS-1$
			List<Object> path = new ArrayList<Object>();
			// A queue's SIBQualifiedDestinationName children form its forward routing path,
			// printed after "->" in query order. A queue with none prints only its identifier and
			// localization point.
			for (ObjectName p : CONFIG.queryConfigObjects(SESSION, queue, ConfigServiceHelper.createObjectName(null, "SIBQualifiedDestinationName"), null)) //$NON-NLS-1$
				path.add(CONFIG.getAttribute(SESSION, p, "destination")); //$NON-NLS-1$
			System.out.println("queue " + CONFIG.getAttribute(SESSION, queue, "identifier") + " at " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ CONFIG.getAttribute(SESSION, queue, "localizationPoint") + (path.isEmpty() ? "" : " -> " + path)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// server() creates only an ActivationSpec template, not a J2CActivationSpec, so every
		// specification found here came from the install task.
		for (ObjectName spec : CONFIG.resolve(SESSION, "Cell=cell1:Node:Server:J2CResourceAdapter:J2CActivationSpec")) { //$NON-NLS-1$
			StringBuilder properties = new StringBuilder();
			for (ObjectName p : CONFIG.queryConfigObjects(SESSION, spec, ConfigServiceHelper.createObjectName(null, "J2EEResourceProperty"), null)) //$NON-NLS-1$
				properties.append(' ').append(CONFIG.getAttribute(SESSION, p, "name")).append('=').append(CONFIG.getAttribute(SESSION, p, "value")); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.println("activation specification " + CONFIG.getAttribute(SESSION, spec, "name") + " at " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ CONFIG.getAttribute(SESSION, spec, "jndiName") + ":" + properties); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// the SCA runtime: the module's Java components started, the bus of the server, no global transactions
		Module scdl = module.getModule();
		RuntimeModule runtime = new RuntimeModule(scdl.getName(), SIBModuleExample.class.getClassLoader());
		for (Iterator i = scdl.getComponents().iterator(); i.hasNext();) {
			Component c = (Component) i.next();
			// Only Java components are started. Components with any other implementation are not
			// added to the runtime and cannot be called here.
			if (c.getImplementation() instanceof JavaImplementation) {
				Component started = runtime.addComponent(c.getName(),
						new JavaImplementationHandler(Class.forName(((JavaImplementation) c.getImplementation()).getClass_())));
				// The interface set is copied, not shared, so the loaded module's component is
				// left unchanged.
				started.setInterfaceSet(EcoreUtil.copy(c.getInterfaceSet()));
			}
		}
		// The bus name is read back from the configuration, so the in-memory bus and the SCA bus
		// carry the name the install task put its queues on.
		String busName = (String) CONFIG.getAttribute(SESSION, bus, "name"); //$NON-NLS-1$
		// The bus must exist before the send; the handler and the consumer below reach it by this
		// name.
		InMemoryBus.create(busName);
		Bus scaBus = SCDLFactory.eINSTANCE.createBus();
		scaBus.setSIBusName(busName);
		Container.INSTANCE.setBus(scaBus);
		ServiceProviderRegistry.register(new ServiceProviderRegistry.ServiceFactory() {
			public Class getServiceType() {
				return TransactionHelper.class;
			}

			public Object createInstance() {
				// Returns null from the interface's single method. The lambda compiles only
				// because TransactionHelper has exactly one abstract method.
				return (TransactionHelper) () -> null;
			}
		});

		// the caller: a request for the export's operation, its input message holding the value
		Export export = scdl.getExport(args[1]);
		// An unknown export name gives null, and the run stops with exit code 1.
		if (export == null) {
			System.out.println("no export " + args[1] + " in module " + scdl.getName()); //$NON-NLS-1$ //$NON-NLS-2$
			System.exit(1);
		}
		// The operation is looked up in the export's first interface only.
		OperationType operation = ((Interface) export.getInterfaceSet().getInterfaces().get(0))
				.getInterfaceType().getOperationType_(args[2]);
		EOperation eOperation = (EOperation) ((Adapter) operation).getTarget(); // a Java interface's operation: its messages
		EClass input = (EClass) eOperation.getEParameters().get(0).getEType();
		EPackage.Registry.INSTANCE.put(input.getEPackage().getNsURI(), input.getEPackage()); // the module's types, as the runtime loads them
		DataObject body = (DataObject) EcoreUtil.create(input);
		// Puts the command-line value, a String, into the first property of the input message.
		body.set(0, args[3]);
		ManagedMessageImpl request = new ManagedMessageImpl();
		InteractionHeader interaction = new InteractionHeader();
		interaction.setOperationType(operation);
		interaction.setMessageType(MessageType.REQUEST_LITERAL);
		request.setHeader(InteractionHeader.HEADER_NAME, interaction);
		AsyncInteractionHeader async = new AsyncInteractionHeader();
		// Replies go to the module queue sca/<module>, and requests go to
		// sca/<module>/export/<export>. For example, module M and export E give sca/M and
		// sca/M/export/E, names that can be checked against the queues printed above.
		String moduleQueue = "sca/" + scdl.getName(); //$NON-NLS-1$
		// The reply-to destination travels with the request, and the receiving side reads it back
		// to know where to answer.
		async.setReplyToDestination(moduleQueue);
		request.setHeader(AsyncInteractionHeader.HEADER_NAME, async);
		request.setBody(body);
		SIBAsyncHandler handler = new SIBAsyncHandler();
		String exportQueue = moduleQueue + "/export/" + export.getName(); //$NON-NLS-1$
		// The returned ticket identifies this request: the response is sent with its id, and
		// receiveResponse waits for that same ticket.
		AsyncTicket ticket = handler.sendRequest(exportQueue, request);
		System.out.println("request " + ticket.getId() + " sent to " + exportQueue); //$NON-NLS-1$ //$NON-NLS-2$

		// the module's message bean: the request off the queue, the export's target component called with it, its answer sent back
		SIBusSdoMessage onBus = (SIBusSdoMessage) SICoreConnectionFactorySelector.getSICoreConnectionFactory(FactoryType.TRM_CONNECTION)
				.createConnection("", "", Collections.singletonMap("busName", busName)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.createConsumerSession(SIDestinationAddressFactory.getInstance().createSIDestinationAddress(exportQueue, true), null, null, null, false,
						false, null, false, null)
				.receiveNoWait(null);
		// Turns the bus message back into an SCA message carrying its interaction and async
		// headers and its body.
		Message received = SIBAsyncHandler.extractSIBusSdoMessage(onBus, false);
		AsyncInteractionHeader receivedAsync = (AsyncInteractionHeader) received.getHeader(AsyncInteractionHeader.HEADER_NAME);
		// Calls the export's target component through the runtime by operation name. The single
		// argument is the first property of the received body.
		Object answer = ((Service) runtime.locateService(export.getTargetName())).invoke(args[2], ((DataObject) received.getBody()).get(0));
		// The operation's return type is its output message class, and the component's answer goes
		// into its first property.
		DataObject output = (DataObject) EcoreUtil.create((EClass) eOperation.getEType());
		output.set(0, answer);
		received.setBody(output);
		((InteractionHeader) received.getHeader(InteractionHeader.HEADER_NAME)).setMessageType(MessageType.RESPONSE_LITERAL);
		// The response is addressed to the reply-to destination carried in the request and tagged
		// with the request's ticket id. None of main's own variables is used for this.
		handler.sendResponse(receivedAsync.getReplyToDestination(), received, receivedAsync.getTicket().getId());

		// Waits, with a timeout of 2000, for the response to this ticket on the module's queue.
		Message response = handler.receiveResponse(moduleQueue, request, ticket, 2000);
		System.out.println("response to " + ticket.getId() + " received at " + moduleQueue + ": " + ((DataObject) response.getBody()).get(0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * The server's configuration: cell1 (its SCA bus id the variable SCA_BUS_ID), node1 with server1, the bus
	 * SCA.SYSTEM.cell1.Bus with the messaging engine of server1, the bus resource adapter of server1 with its activation
	 * specification template; the bus administration's commands; this process is server1.
	 */
	private static void server() throws Exception {
		// Each create nests an object under its parent, so parents are created before their
		// children. The cell has a null parent and is the top-level object.
		ObjectName cell = create(null, "Cell", "name", "cell1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// SCA_BUS_ID is cell1, the same cell name that appears in the bus name
		// SCA.SYSTEM.cell1.Bus.
		create(create(cell, "VariableMap"), "VariableSubstitutionEntry", "symbolicName", "SCA_BUS_ID", "value", "cell1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		ObjectName node = create(cell, "Node", "name", "node1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ObjectName server = create(node, "Server", "name", "server1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ObjectName bus = create(cell, "SIBus", "name", "SCA.SYSTEM.cell1.Bus"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The engine's name joins node1, server1 and the bus name: the same node and process the
		// admin service reports below.
		create(bus, "SIBMessagingEngine", "name", "node1.server1-SCA.SYSTEM.cell1.Bus"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String spi = "com.ibm.ws.sib.ra.inbound.impl.SibRa"; //$NON-NLS-1$
		ObjectName ra = create(server, "J2CResourceAdapter", "name", "SIB SPI RA"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		create(ra, "ResourceAdapter", "resourceAdapterClass", spi + "ResourceAdapterImpl"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ObjectName as = create(ra, "ActivationSpec", "activationSpecClass", spi + "ActivationSpecImpl"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The template refers to the activation spec by its ObjectName. It declares four String
		// properties, none of them required.
		ObjectName template = create(ra, "ActivationSpecTemplateProps", "activationSpec", as); //$NON-NLS-1$ //$NON-NLS-2$
		for (String p : new String[] { "busName", "destinationType", "destinationName", "messageSelector" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			create(template, "J2EEResourceProperty", "name", p, "type", "java.lang.String", "required", Boolean.FALSE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// Registered before main runs the install task, which creates destinations through the bus
		// administration.
		SIBDestinationCommands.register();
		AdminServiceFactory.setAdminService(new AdminService() {
			public String getNodeName() {
				return "node1"; //$NON-NLS-1$
			}

			public String getProcessName() {
				return "server1"; //$NON-NLS-1$
			}

			public String getProcessType() {
				return "UnManagedProcess"; //$NON-NLS-1$
			}
		});
	}

	private static ObjectName create(ObjectName parent, String type, Object... attributes) throws Exception {
		AttributeList list = new AttributeList();
		// Attributes come in name, value pairs; for example, "name", "cell1" becomes one
		// Attribute, so the count must be even.
		for (int i = 0; i < attributes.length; i += 2)
			list.add(new Attribute((String) attributes[i], attributes[i + 1]));
		// The type is passed both as the attribute name under the parent and as the configuration
		// type.
		return CONFIG.createConfigData(SESSION, parent, type, type, list);
	}

	/** The EAR the application install hands its tasks: one module archive, the folder's files. */
	public static EARFile ear(final java.io.File folder) {
		// A one-element array lets the handler give the archive proxy itself to entry as the
		// entries' container, even though the proxy is created only by this call.
		final Object[] archive = new Object[1];
		archive[0] = Proxy.newProxyInstance(Archive.class.getClassLoader(), new Class[] { Archive.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName": //$NON-NLS-1$
			case "getURI": //$NON-NLS-1$
				// getName and getURI both give <folder>.jar; a folder named Orders gives
				// Orders.jar.
				return folder.getName() + ".jar"; //$NON-NLS-1$
			case "getAbsolutePath": //$NON-NLS-1$
				return folder.getPath();
			case "containsFile": //$NON-NLS-1$
				return new java.io.File(folder, (String) args[0]).isFile();
			case "getFiles": //$NON-NLS-1$
				List<File> files = new ArrayList<File>();
				// One entry for each name directly in the folder, with no recursion into
				// subfolders.
				for (String name : folder.list())
					files.add(entry((Archive) archive[0], folder, name));
				return files;
			case "isArchive": //$NON-NLS-1$
				return true;
			case "getFile": //$NON-NLS-1$
				return entry((Archive) archive[0], folder, (String) args[0]);
			default:
				// Any other method returns null. For a method with a primitive return type, the
				// proxy then throws.
				return null;
			}
		});
		return (EARFile) Proxy.newProxyInstance(EARFile.class.getClassLoader(), new Class[] { EARFile.class },
				(proxy, method, args) -> method.getName().equals("getArchiveFiles") ? List.of(archive[0]) : null); //$NON-NLS-1$
	}

	private static File entry(final Archive archive, final java.io.File folder, final String name) {
		return (File) Proxy.newProxyInstance(File.class.getClassLoader(), new Class[] { File.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName": //$NON-NLS-1$
			case "getURI": //$NON-NLS-1$
			case "toString": //$NON-NLS-1$
				return name;
			case "getContainer": //$NON-NLS-1$
				return archive;
			case "getInputStream": //$NON-NLS-1$
				return new FileInputStream(new java.io.File(folder, name));
			default:
				// Other methods return false, which fits boolean queries such as isDirectory. A
				// method with any other return type would get a ClassCastException from the proxy.
				return false;
			}
		});
	}
}
