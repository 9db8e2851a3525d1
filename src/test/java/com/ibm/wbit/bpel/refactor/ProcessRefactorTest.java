/*
 * Each @Test starts a child JVM that calls main with a scenario's name. main calls the static
 * method of that name with a fresh temporary directory. The scenarios write example files into an
 * Orders folder there and open it as a project through DeployTool. They run a refactoring through
 * Refactoring or ProcessRefactorExample. Then they compare the described changes and the files
 * read back from disk. A failing scenario prints its exception and exits with 1, and inItsOwnVM
 * reports that together with the child's output.
 */
package com.ibm.wbit.bpel.refactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.junit.jupiter.api.Test;

import com.ibm.wbit.bpel.refactor.participants.secondary.OperationRenameParticipant;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/** The process participants (110) on the files of a workspace project (each scenario in a VM of its own, as the platform runs there). */
class ProcessRefactorTest {

	/**
	 * Target namespace of the Orders interface; interface and operation names are qualified with
	 * it.
	 */
	static final String NS = "http://example/orders";

	/**
	 * args[0] must name a static scenario method that takes a single Path. Each run gets a new
	 * temporary directory prefixed with that name.
	 */
	public static void main(String[] args) throws Exception {
		new BPELRefactorPlugin();
		try {
			ProcessRefactorTest.class.getDeclaredMethod(args[0], Path.class).invoke(null, Files.createTempDirectory(args[0]));
		} catch (java.lang.reflect.InvocationTargetException failed) {
			// The reflective wrapper is removed, so only the scenario's own exception is printed
			// to standard output, where the parent reads it.
			failed.getCause().printStackTrace(System.out);
			System.exit(1);
		}
		// The explicit exit stops the JVM despite the platform threads still running.
		System.exit(0);
	}

	/**
	 * Runs main in a child JVM with this class path and merged standard error. All output is read
	 * before waiting, and a nonzero exit fails with that output as the message.
	 */
	static void inItsOwnVM(String scenario) throws Exception {
		java.lang.Process p = new ProcessBuilder(new java.io.File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				ProcessRefactorTest.class.getName(), scenario).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		// A child still running after 120 seconds fails the test.
		assertTrue(p.waitFor(120, java.util.concurrent.TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
	}

	/**
	 * Reads a file from examples/refactor/process relative to the working directory.
	 */
	static String example(String file) throws Exception {
		return Files.readString(Path.of("examples/refactor/process", file));
	}

	/**
	 * files alternates names and contents: each even index is a file name and the next index holds
	 * its text. Everything is written to dir/Orders before DeployTool opens that folder as a
	 * project.
	 */
	static IProject project(Path dir, String... files) throws Exception {
		Path folder = dir.resolve("Orders");
		Files.createDirectories(folder);
		for (int i = 0; i < files.length; i += 2) {
			Files.writeString(folder.resolve(files[i]), files[i + 1]);
		}
		// The project is opened on the Orders folder of a platform started with the two given
		// plugin ids.
		return DeployTool.openProject(DeployTool.start(com.ibm.wbit.activity.ui.ActivityUIPlugin.PLUGIN_ID, "com.ibm.wbit.index"), folder.toFile());
	}

	/** Renames the operation of the Orders interface with the process participant on the processes; returns the changes it describes. */
	static String renameOperation(IProject project, String oldName, String newName, String... processes) throws Exception {
		// Both elements point at Orders.wsdl. The operation carries the Orders interface as its
		// corresponding indexed element, which is what ties it to one port type.
		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(NS, "Orders"), project.getFile("Orders.wsdl"));
		Element operation = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "operation"), new QName(NS, oldName), project.getFile("Orders.wsdl"));
		operation.setCorrespondingIndexedElement(portType);
		IElement[] affected = new IElement[processes.length];
		for (int i = 0; i < processes.length; i++) {
			// Each process is named without a namespace, and its file is that name plus ".bpel" in
			// the project.
			affected[i] = new Element(WBIUIConstants.INDEX_QNAME_PROCESSES, new QName(null, processes[i]), project.getFile(processes[i] + ".bpel"));
		}
		// The new name keeps the interface's namespace; only the local part changes.
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(NS, newName)));
		refactoring.addParticipant(new OperationRenameParticipant(), affected);
		Object[] result = refactoring.run();
		// result[0] is the status and result[1] the change. A status that is not OK fails the
		// scenario with the status text.
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		return Refactoring.describe((Change) result[1]);
	}

	/**
	 * Reads the file through its local location on disk, so it sees what the refactoring wrote.
	 */
	static String read(IProject project, String file) throws Exception {
		return Files.readString(project.getFile(file).getLocation().toFile().toPath());
	}

	@Test
	void operationRenameUpdatesTheActivitiesOfTheProcess() throws Exception {
		inItsOwnVM("operationRenameUpdatesTheActivitiesOfTheProcess");
	}

	static void operationRenameUpdatesTheActivitiesOfTheProcess(Path dir) throws Exception {
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrderProcess.bpel", example("OrderProcess.bpel"));
		String changes = renameOperation(project, "placeOrder", "submitOrder", "OrderProcess");
		// Both activities of the example process that use placeOrder, ReceiveOrder and
		// ConfirmOrder, are described, one line each.
		assertEquals("Update the operation of 'ReceiveOrder' (Update the operation of 'ReceiveOrder' to '{" + NS + "}submitOrder')\n"
				+ "Update the operation of 'ConfirmOrder' (Update the operation of 'ConfirmOrder' to '{" + NS + "}submitOrder')\n", changes);
		String after = read(project, "OrderProcess.bpel");
		// Splitting gives one piece more than the number of matches; the two matches are the two
		// updated activities.
		assertEquals(2, after.split("operation=\"submitOrder\"").length - 1, after);
		// No trace of the old name is left, while the port type reference stays as it was.
		assertTrue(!after.contains("placeOrder") && after.contains("portType=\"tns:Orders\""), after);
	}

	@Test
	void operationRenameFollowsAnotherProcessesPartnerRoleAndLeavesOtherOperations() throws Exception {
		inItsOwnVM("operationRenameFollowsAnotherProcessesPartnerRoleAndLeavesOtherOperations");
	}

	/** A process in another file invokes the operation through its partner link's partner role; one invokes a same-named operation of another interface, one another operation; the interface is bound. */
	static void operationRenameFollowsAnotherProcessesPartnerRoleAndLeavesOtherOperations(Path dir) throws Exception {
		// Inserts, before each occurrence of the partner link type tag, an Audit port type with
		// its own placeOrder, then a SOAP binding and a service for Orders, then a link type for
		// Audit. The original link type follows them.
		String wsdl = example("Orders.wsdl").replace("  <plnk:partnerLinkType", "  <portType name=\"Audit\"><operation name=\"placeOrder\"><input message=\"tns:OrderRequest\"/></operation></portType>\n"
				+ "  <binding name=\"OrdersBinding\" type=\"tns:Orders\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\"><soap:binding style=\"rpc\"/><operation name=\"placeOrder\"><input/></operation></binding>\n"
				+ "  <service name=\"OrdersService\"><port name=\"OrdersPort\" binding=\"tns:OrdersBinding\"/></service>\n"
				+ "  <plnk:partnerLinkType name=\"AuditLinkType\"><plnk:role name=\"auditor\"><plnk:portType name=\"tns:Audit\"/></plnk:role></plnk:partnerLinkType>\n  <plnk:partnerLinkType");
		// Shopper invokes Orders.placeOrder and Orders.cancelOrder through the shop link, and
		// Audit.placeOrder through the audit link. Only the first invoke should change.
		String shopper = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<process xmlns=\"http://schemas.xmlsoap.org/ws/2004/03/business-process/\" xmlns:tns=\"" + NS
				+ "\" name=\"Shopper\" targetNamespace=\"http://example/shopper\">\n"
				+ "  <import importType=\"http://schemas.xmlsoap.org/wsdl/\" location=\"Orders.wsdl\" namespace=\"" + NS + "\"/>\n"
				+ "  <partnerLinks><partnerLink name=\"shop\" partnerLinkType=\"tns:OrdersLinkType\" partnerRole=\"shop\"/>"
				+ "<partnerLink name=\"audit\" partnerLinkType=\"tns:AuditLinkType\" partnerRole=\"auditor\"/></partnerLinks>\n"
				+ "  <variables><variable name=\"order\" messageType=\"tns:OrderRequest\"/><variable name=\"id\" messageType=\"tns:OrderConfirmation\"/></variables>\n"
				+ "  <sequence name=\"Main\">\n"
				+ "    <invoke name=\"Order\" partnerLink=\"shop\" portType=\"tns:Orders\" operation=\"placeOrder\" inputVariable=\"order\" outputVariable=\"id\"/>\n"
				+ "    <invoke name=\"Cancel\" partnerLink=\"shop\" portType=\"tns:Orders\" operation=\"cancelOrder\" inputVariable=\"id\"/>\n"
				+ "    <invoke name=\"Audit\" partnerLink=\"audit\" portType=\"tns:Audit\" operation=\"placeOrder\" inputVariable=\"order\"/>\n"
				+ "  </sequence>\n</process>\n";
		IProject project = project(dir, "Orders.wsdl", wsdl, "OrderProcess.bpel", example("OrderProcess.bpel"), "Shopper.bpel", shopper);
		String changes = renameOperation(project, "placeOrder", "submitOrder", "OrderProcess", "Shopper");
		// Changes are matched by activity name: Order is listed, while Audit and Cancel are not.
		assertTrue(changes.contains("Update the operation of 'Order'") && !changes.contains("'Audit'") && !changes.contains("'Cancel'"), changes);
		String after = read(project, "Shopper.bpel");
		assertTrue(after.contains("name=\"Order\" operation=\"submitOrder\""), after);
		assertTrue(after.contains("name=\"Cancel\" operation=\"cancelOrder\"") && after.contains("name=\"Audit\" operation=\"placeOrder\""), after);
		// The process already in the project is updated alongside Shopper.
		assertTrue(read(project, "OrderProcess.bpel").contains("name=\"ReceiveOrder\" operation=\"submitOrder\""));
	}

	@Test
	void operationRenameOfAnOperationNoProcessUsesChangesNoProcess() throws Exception {
		inItsOwnVM("operationRenameOfAnOperationNoProcessUsesChangesNoProcess");
	}

	static void operationRenameOfAnOperationNoProcessUsesChangesNoProcess(Path dir) throws Exception {
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrderProcess.bpel", example("OrderProcess.bpel"));
		// No activity of the process uses cancelOrder, so the description is empty and the file
		// reads back exactly as written.
		assertEquals("", renameOperation(project, "cancelOrder", "dropOrder", "OrderProcess"));
		assertEquals(example("OrderProcess.bpel"), read(project, "OrderProcess.bpel"));
	}

	@Test
	void operationRenameFollowsTheMessagesItRenamesAndWarnsOfAProcessItCannotRead() throws Exception {
		inItsOwnVM("operationRenameFollowsTheMessagesItRenamesAndWarnsOfAProcessItCannotRead");
	}

	/** The messages and parts named after the operation are renamed with it (as the example hands them on): the process's variables and assignments follow; an unreadable process is a warning. */
	static void operationRenameFollowsTheMessagesItRenamesAndWarnsOfAProcessItCannotRead(Path dir) throws Exception {
		// Renames the messages and the part so they carry the operation's name: OrderRequest,
		// OrderConfirmation and every quoted "id" are replaced in both files.
		java.util.function.UnaryOperator<String> named = s -> s.replace("OrderRequest", "placeOrderRequestMsg").replace("OrderConfirmation", "placeOrderConfirmation").replace("\"id\"", "\"placeOrderId\"");
		IProject project = project(dir, "Orders.wsdl", named.apply(example("Orders.wsdl")), "OrderProcess.bpel", named.apply(example("OrderProcess.bpel")
				.replace("</assign>", "<copy><from variable=\"confirmation\" part=\"id\"/><to variable=\"confirmation\" part=\"id\"/></copy></assign>")), "Broken.bpel", "<process");
		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(NS, "Orders"), project.getFile("Orders.wsdl"));
		Element operation = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "operation"), new QName(NS, "placeOrder"), project.getFile("Orders.wsdl"));
		operation.setCorrespondingIndexedElement(portType);
		IElement[] processes = { new Element(WBIUIConstants.INDEX_QNAME_PROCESSES, new QName(null, "OrderProcess"), project.getFile("OrderProcess.bpel")),
				new Element(WBIUIConstants.INDEX_QNAME_PROCESSES, new QName(null, "Broken"), project.getFile("Broken.bpel")) };
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(NS, "submitOrder")));
		// The interface participant works on the port type, and the process participant on both
		// processes. The registry comes from InterfaceRefactorExample, with no interface users and
		// the two processes.
		refactoring.addParticipant(new com.ibm.wbit.ie.refactor.InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		refactoring.addParticipant(new OperationRenameParticipant(), processes);
		refactoring.setRegistry(com.ibm.wbit.ie.refactor.InterfaceRefactorExample.registry(new IElement[0], processes));
		// Only the status is kept; the effects are checked by reading the files back.
		RefactoringStatus status = (RefactoringStatus) refactoring.run()[0];
		String after = read(project, "OrderProcess.bpel");
		// The variable's message type follows the renamed message, so placeOrderRequestMsg becomes
		// submitOrderRequestMsg.
		assertTrue(after.contains("messageType=\"tns:submitOrderRequestMsg\" name=\"order\"") && !after.contains("placeOrder"), after);
		assertTrue(read(project, "Orders.wsdl").contains("name=\"submitOrderRequestMsg\""));
		// The copy inserted above now names the part submitOrderId on both sides; the written file
		// puts the part attribute before the variable.
		assertTrue(after.contains("<from part=\"submitOrderId\" variable=\"confirmation\"/>") && after.contains("<to part=\"submitOrderId\" variable=\"confirmation\"/>"), after);
		// The unreadable process gives a warning, not an error, and the warning names Broken.bpel.
		assertTrue(status.getSeverity() == RefactoringStatus.WARNING && status.getMessageMatchingSeverity(RefactoringStatus.WARNING).contains("Broken.bpel' cannot be read"), status.toString());
	}

	@Test
	void processRenameRenamesItsFilesAndItsComponentFollows() throws Exception {
		inItsOwnVM("processRenameRenamesItsFilesAndItsComponentFollows");
	}

	/** The example's process rename: the process, its file and its artifacts file (its import follows), handed on to its component. */
	static void processRenameRenamesItsFilesAndItsComponentFollows(Path dir) throws Exception {
		// Files from examples/refactor/kinds. The order matters: index 1 is the artifacts WSDL, 2
		// the process and 3 its component.
		String[] files = { "Orders.wsdl", "OrderProcessArtifacts.wsdl", "OrderProcess.bpel", "OrderProcess.component" };
		IProject project = project(dir, files[0], kinds(files[0]), files[1], kinds(files[1]), files[2], kinds(files[2]), files[3], kinds(files[3]));
		// changeProcess gets the Java project of this project, the kind "process", the BPEL file,
		// the new name and the users found for the component file. result[0] is the status.
		Object[] result = ProcessRefactorExample.changeProcess(com.ibm.wbit.mediation.refactor.IFMapRefactorExample.javaProject(project), "process", project.getFile(files[2]),
				"ShipmentProcess", com.ibm.wbit.ie.refactor.InterfaceRefactorExample.users(project, files[3]));
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		// Both the old process file and its artifacts file are gone after the rename.
		assertTrue(!project.getFile(files[2]).exists() && !project.getFile(files[1]).exists());
		String after = read(project, "ShipmentProcess.bpel");
		assertTrue(after.contains("name=\"ShipmentProcess\"") && after.contains("location=\"ShipmentProcessArtifacts.wsdl\""), after);
		// The component now names the renamed BPEL file by its project-relative path.
		assertTrue(read(project, files[3]).contains("<process bpel=\"/ShipmentProcess.bpel\"/>"), read(project, files[3]));
	}

	static String kinds(String file) throws Exception {
		return Files.readString(Path.of("examples/refactor/kinds", file));
	}

	/**
	 * A namespace in braces, put before local names passed to renameInProcesses and expected in
	 * the change descriptions.
	 */
	static final String CUST = "{http://example/customers}";

	/** The customer process's files (its interface, business objects and process) in a project. */
	static IProject customers(Path dir) throws Exception {
		// The customer scenarios share one project: the interface, the schema and the process from
		// examples/refactor/process.
		return project(dir, "Orders.wsdl", example("Orders.wsdl"), "Customer.xsd", example("Customer.xsd"), "CustomerProcess.bpel", example("CustomerProcess.bpel"));
	}

	/** Renames with the participant of the kind on the customer process; returns the changes it describes. */
	static String rename(IProject project, String kind, String name, String newName) throws Exception {
		// Renames the element of the given kind, named by CUST plus name, with
		// CustomerProcess.bpel as the only process. A status that is not OK fails the scenario.
		Object[] result = ProcessRefactorExample.renameInProcesses(project, kind, CUST + name, newName, "CustomerProcess.bpel");
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		return Refactoring.describe((Change) result[1]);
	}

	@Test
	void businessObjectRenameUpdatesTheVariableAndTheJavaSnippet() throws Exception {
		inItsOwnVM("businessObjectRenameUpdatesTheVariableAndTheJavaSnippet");
	}

	static void businessObjectRenameUpdatesTheVariableAndTheJavaSnippet(Path dir) throws Exception {
		IProject project = customers(dir);
		String changes = rename(project, "businessObject", "Customer", "Client");
		// Two updates are described: the variable typed by the business object, and the Java
		// snippet that creates it.
		assertEquals("Update the type of the variable 'customer' (Update the type of the variable 'customer' to '" + CUST + "Client')\n"
				+ "Update the business object in the Java snippet of 'NewCustomer' (Update the business object in the Java snippet to '" + CUST + "Client')\n", changes);
		String after = read(project, "CustomerProcess.bpel");
		// The address variable, of another type, keeps its type.
		assertTrue(after.contains("name=\"customer\" type=\"cust:Client\"") && after.contains("name=\"address\" type=\"cust:Address\""), after);
		// The snippet's create call now names Client, and the map name used in the same snippet is
		// untouched.
		assertTrue(after.contains("create(\"http://example/customers\", \"Client\")") && after.contains("\"CustomerToAddress\""), after);
	}

	@Test
	void attributeRenameFollowsTheQueriesExpressionsAndVisualSnippetsOfTheBusinessObject() throws Exception {
		inItsOwnVM("attributeRenameFollowsTheQueriesExpressionsAndVisualSnippetsOfTheBusinessObject");
	}

	/** The customer's name is renamed in its query, the loop's condition and the visual snippet; the address's name, reached by the same step, stays. */
	static void attributeRenameFollowsTheQueriesExpressionsAndVisualSnippetsOfTheBusinessObject(Path dir) throws Exception {
		IProject project = customers(dir);
		// Attributes are named as type/attribute, so Customer/name is distinct from Address/name.
		String changes = rename(project, "attribute", "Customer/name", "fullName");
		assertTrue(changes.contains("Update the attribute in the query to 'fullName'") && changes.contains("Update the attribute in the XPath expression to 'fullName'")
				&& changes.contains("Update the attribute in the visual snippet of 'Discount'"), changes);
		String after = read(project, "CustomerProcess.bpel");
		// The query on customer changes, while the query on address with the same path /name does
		// not.
		assertTrue(after.contains("<to variable=\"customer\"><query>/fullName</query>") && after.contains("<to variable=\"address\"><query>/name</query>"), after);
		// The loop's XPath condition and the visual snippet's escaped expression both use fullName
		// after the rename.
		assertTrue(after.contains("<condition>$customer/fullName = ''</condition>") && after.contains("value=\"customer.fullName = &quot;new&quot;\""), after);
	}

	@Test
	void mapRenameAndCustomActivityChangeUpdateTheSnippetsThatNameThem() throws Exception {
		inItsOwnVM("mapRenameAndCustomActivityChangeUpdateTheSnippetsThatNameThem");
	}

	static void mapRenameAndCustomActivityChangeUpdateTheSnippetsThatNameThem(Path dir) throws Exception {
		IProject project = customers(dir);
		// The two renames run in turn on the same project, so the second sees the first's edits.
		// Each describes exactly one change.
		assertEquals("Update the business object map in the Java snippet of 'NewCustomer' (Update the business object map in the Java snippet to '" + CUST + "CustomerToPostal')\n",
				rename(project, "map", "CustomerToAddress", "CustomerToPostal"));
		assertEquals("Update the custom activity in the visual snippet of 'Discount' (Update the custom activity in the visual snippet to '" + CUST + "rebate')\n",
				rename(project, "activity", "discount", "rebate"));
		String after = read(project, "CustomerProcess.bpel");
		assertTrue(after.contains("transform(\"http://example/customers\", \"CustomerToPostal\", customer)"), after);
		// The visual snippet's custom activity reference carries the new name in the same
		// namespace.
		assertTrue(after.contains("activity:CustomActivityReference\" name=\"rebate\" targetNamespace=\"http://example/customers\""), after);
	}

	@Test
	void renamesThatNoProcessNamesChangeNothing() throws Exception {
		inItsOwnVM("renamesThatNoProcessNamesChangeNothing");
	}

	/** A business object, an attribute no query or snippet reaches (the address's city) and a map no snippet runs. */
	static void renamesThatNoProcessNamesChangeNothing(Path dir) throws Exception {
		IProject project = customers(dir);
		// Supplier, Address/city and SupplierToAddress are named nowhere in the process, so each
		// rename describes nothing.
		assertEquals("", rename(project, "businessObject", "Supplier", "Vendor"));
		assertEquals("", rename(project, "attribute", "Address/city", "town"));
		assertEquals("", rename(project, "map", "SupplierToAddress", "VendorToAddress"));
		// After all three renames, the process reads back identical to the example.
		assertEquals(example("CustomerProcess.bpel"), read(project, "CustomerProcess.bpel"));
	}
}
