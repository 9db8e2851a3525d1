/*
 * Runs refactorings (operation, interface, port and namespace renames) on WSDL, export, process
 * and map files written into fresh workspace projects, and checks the rewritten file text on disk.
 * Each @Test only calls inItsOwnVM, which starts a new Java process on this class. In that process
 * main looks up the scenario method named by its argument through reflection and runs it against a
 * new temporary directory; the child's exit code and output decide the test. Scenarios build
 * projects with project from the example files read by orders and kinds, then run a Refactoring
 * whose participants receive the elements or files to change. renameOperation is the shared path
 * for operation renames, from the changing element through both participants to the file on disk.
 */
package com.ibm.wbit.ie.refactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.junit.jupiter.api.Test;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.refactor.wsdl.util.RefactoringConstants;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/** The interface participants (114) on WSDL files of a workspace project (each in a VM of its own, as the platform runs there). */
class InterfaceRefactorTest {

	/**
	 * Namespace of the Orders interface; every QName built for its port type, operations and
	 * bindings uses it.
	 */
	static final String NS = "http://example/orders";

	/**
	 * Element type given to the operation element that is renamed.
	 */
	static final QName OPERATION = new QName("http://schemas.xmlsoap.org/wsdl", "operation");

	/** Runs one scenario in a VM of its own: the platform each starts stays running, and other tests run without it. */
	public static void main(String[] args) throws Exception {
		// The plugin is instantiated once in each child process, before the scenario runs.
		new InterfaceRefactorPlugin();
		try {
			// The scenario name is both the static method to call, which must take a single Path,
			// and the prefix of its temporary directory.
			InterfaceRefactorTest.class.getDeclaredMethod(args[0], Path.class).invoke(null, Files.createTempDirectory(args[0]));
		} catch (java.lang.reflect.InvocationTargetException failed) {
			// Failures in the scenario arrive wrapped by reflection; the cause's trace goes to
			// standard output, which the parent reads and shows.
			failed.getCause().printStackTrace(System.out);
			System.exit(1);
		}
		// System.exit ends the child even while threads the platform started keep running; without
		// it the child might not exit and the parent's wait would time out.
		System.exit(0);
	}

	static void inItsOwnVM(String scenario) throws Exception {
		// Starts the same java binary with this process's class path and, by default, its working
		// directory, so the child sees the same classes and the same relative example paths.
		Process p = new ProcessBuilder(new java.io.File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				InterfaceRefactorTest.class.getName(), scenario).redirectErrorStream(true).start();
		// Output is read to the end before waiting, so the child never blocks on a full output
		// buffer; standard error is merged in, so the failure message holds everything the child
		// printed.
		String out = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		// Fails if the child is still running after 120 seconds.
		assertTrue(p.waitFor(120, java.util.concurrent.TimeUnit.SECONDS));
		// Exit code 0 only when the scenario returned normally; the child's output is the message.
		assertEquals(0, p.exitValue(), out);
	}

	/**
	 * files alternates names and contents, e.g. "Orders.wsdl", text, "OrdersExport.export", text;
	 * an odd count throws ArrayIndexOutOfBoundsException on the last name.
	 */
	static IProject project(Path dir, String name, String... files) throws Exception {
		Path folder = dir.resolve(name);
		Files.createDirectories(folder);
		for (int i = 0; i < files.length; i += 2) {
			Files.writeString(folder.resolve(files[i]), files[i + 1]);
		}
		// The files are written before the project is opened, so it opens with them in place;
		// DeployTool.start() is called again for each project.
		return DeployTool.openProject(DeployTool.start(), folder.toFile());
	}

	static String orders() throws Exception {
		// Read relative to the working directory, which the child inherits from the test run.
		return Files.readString(Path.of("examples/refactor/interface/Orders.wsdl"));
	}

	/**
	 * Returns a second element with the binding's type, name and file, whose corresponding indexed
	 * element is the binding itself; participants get this element, not the bare binding.
	 */
	static Element binding(String name, IFile file) {
		Element binding = new Element(RefactoringConstants.INDEX_QNAME_WSDL_BINDINGS, new QName(NS, name), file);
		Element in = new Element(binding.getElementType(), binding.getElementName(), file);
		in.setCorrespondingIndexedElement(binding);
		return in;
	}

	/**
	 * Builds the operation under the Orders port type, adds the port type participant for the port
	 * type and the binding participant for the given bindings, and sets the registry the example
	 * builds from those same bindings. The first run result must be an OK status. The file is then
	 * read back from disk, so callers see what was written.
	 */
	static String renameOperation(IFile wsdl, IElement[] bindings, String oldName, String newName) throws Exception {
		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(NS, "Orders"), wsdl);
		Element operation = new Element(OPERATION, new QName(NS, oldName), wsdl);
		operation.setCorrespondingIndexedElement(portType);
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(NS, newName)));
		refactoring.addParticipant(new InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		refactoring.addParticipant(new OperationRenameParticipant(), bindings);
		refactoring.setRegistry(InterfaceRefactorExample.registry(bindings));
		// run returns an array whose first entry is the status; the no-op scenario also reads the
		// change at index 1.
		RefactoringStatus status = (RefactoringStatus) refactoring.run()[0];
		assertTrue(status.isOK(), status.toString());
		return Files.readString(wsdl.getLocation().toFile().toPath());
	}

	static void operationRenameRenamesTheOperationTheNamesThatFollowItAndTheBindingOperationsWithTheirInputsAndOutputs(Path dir) throws Exception {
		IProject project = project(dir, "OpRename", "Orders.wsdl", orders());
		IFile wsdl = project.getFile("Orders.wsdl");
		// One binding, in the same file as the port type.
		String after = renameOperation(wsdl, new IElement[] { binding("OrdersBinding", wsdl) }, "placeOrder", "submitOrder");
		// No placeOrder may remain anywhere; the list below covers the operation, the binding's
		// input and output names, the messages, the part with its element, and the schema element.
		assertFalse(after.contains("placeOrder"), after);
		for (String renamed : new String[] { "<wsdl:operation name=\"submitOrder\">", "<wsdl:input name=\"submitOrderRequest\" message=\"tns:submitOrderRequestMsg\">",
				"<wsdl:input name=\"submitOrderRequest\">", "<wsdl:output name=\"submitOrderResponse\">",
				"<wsdl:message name=\"submitOrderResponseMsg\">", "<wsdl:part name=\"submitOrderParameters\" element=\"tns:submitOrder\">",
				"<xsd:element name=\"submitOrderResponse\">" })
			assertTrue(after.contains(renamed), renamed + " in " + after);
		// Splitting on the tag and subtracting one counts its occurrences: one in the port type
		// and one in the binding give three pieces, so 2.
		assertEquals(2, after.split("<wsdl:operation name=\"submitOrder\">").length - 1, "the port type's and the binding's: " + after);
	}

	static void operationRenameLeavesBindingsOfOtherInterfacesAndNamesThatDoNotFollowIt(Path dir) throws Exception {
		// The edits give the response message a name that does not follow the operation, drop the
		// binding output's name, and add a second port type Audit with its own placeOrder and
		// binding, just before the service element.
		String wsdl = orders().replace("<wsdl:message name=\"placeOrderResponseMsg\">", "<wsdl:message name=\"OrderConfirmation\">")
				.replace("<wsdl:output name=\"placeOrderResponse\"><soap:body", "<wsdl:output><soap:body")
				.replace("message=\"tns:placeOrderResponseMsg\"", "message=\"tns:OrderConfirmation\"")
				.replace("<wsdl:service", "<wsdl:portType name=\"Audit\"><wsdl:operation name=\"placeOrder\"><wsdl:input message=\"tns:placeOrderRequestMsg\"/></wsdl:operation></wsdl:portType>"
						+ "<wsdl:binding name=\"AuditBinding\" type=\"tns:Audit\"><wsdl:operation name=\"placeOrder\"><wsdl:input/></wsdl:operation></wsdl:binding><wsdl:service");
		IProject project = project(dir, "OpRenameRules", "Orders.wsdl", wsdl);
		IFile file = project.getFile("Orders.wsdl");
		// The file is loaded as a WSDL model so the example can pick out the bindings of Orders
		// from its definition.
		com.ibm.etools.wsdl.util.WSDLResourceImpl read = new com.ibm.etools.wsdl.util.WSDLResourceImpl(org.eclipse.emf.common.util.URI.createFileURI(file.getLocation().toOSString()));
		read.load(null);
		// the bindings the example hands over for the interface Orders: AuditBinding binds Audit, whose placeOrder stays
		String after = renameOperation(file, InterfaceRefactorExample.bindings(read.getDefinition(), file, "Orders"), "placeOrder", "submitOrder");
		// The renamed operation must come right after the soap binding inside OrdersBinding, with
		// the line breaks and indentation shown.
		assertTrue(after.contains("<wsdl:binding name=\"OrdersBinding\" type=\"tns:Orders\">\n    <soap:binding style=\"document\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>\n    <wsdl:operation name=\"submitOrder\">"), after);
		assertTrue(after.contains("<wsdl:message name=\"OrderConfirmation\">"), "a message whose name does not follow the operation's: " + after);
		assertTrue(after.contains("<wsdl:input name=\"submitOrderRequest\">") && after.contains("<wsdl:output>"), "a binding output without a name: " + after);
		// Only the text from the Audit port type onward, so the Orders elements earlier in the
		// file cannot satisfy the placeOrder checks.
		String audit = after.substring(after.indexOf("<wsdl:portType name=\"Audit\">"));
		assertTrue(audit.contains("<wsdl:binding name=\"AuditBinding\" type=\"tns:Audit\">\n    <wsdl:operation name=\"placeOrder\">")
				&& audit.contains("<wsdl:portType name=\"Audit\">\n    <wsdl:operation name=\"placeOrder\">"), "another interface's operation and binding: " + after);
	}

	static void operationRenameFollowsABindingInAnotherFile(Path dir) throws Exception {
		String orders = orders();
		// Splits the example at its first binding: interfaceOnly keeps everything before it and
		// closes the definitions, while endpoint keeps the header up to the types, imports
		// Orders.wsdl, and takes the bindings onward.
		String interfaceOnly = orders.substring(0, orders.indexOf("  <wsdl:binding")) + "</wsdl:definitions>\n";
		String endpoint = orders.substring(0, orders.indexOf("  <wsdl:types>")) + "  <wsdl:import namespace=\"" + NS + "\" location=\"Orders.wsdl\"/>\n"
				+ orders.substring(orders.indexOf("  <wsdl:binding"));
		IProject project = project(dir, "OpRenameEndpoint", "Orders.wsdl", interfaceOnly, "Orders_Endpoint.wsdl", endpoint);
		IFile endpointFile = project.getFile("Orders_Endpoint.wsdl");
		// The operation belongs to Orders.wsdl, but the binding element points at the endpoint
		// file, which is the file that must change.
		renameOperation(project.getFile("Orders.wsdl"), new IElement[] { binding("OrdersBinding", endpointFile) }, "placeOrder", "submitOrder");
		String after = Files.readString(endpointFile.getLocation().toFile().toPath());
		assertTrue(after.contains("<wsdl:operation name=\"submitOrder\">"), after);
	}

	static void operationRenameOfAnOperationTheInterfaceDoesNotHaveChangesNothing(Path dir) throws Exception {
		IProject project = project(dir, "OpRenameMissing", "Orders.wsdl", orders());
		IFile wsdl = project.getFile("Orders.wsdl");
		// Same setup as renameOperation, but cancelOrder is taken as absent from Orders and only
		// the port type participant is added.
		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(NS, "Orders"), wsdl);
		Element operation = new Element(OPERATION, new QName(NS, "cancelOrder"), wsdl);
		operation.setCorrespondingIndexedElement(portType);
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(NS, "dropOrder")));
		refactoring.addParticipant(new InterfaceOpRenameChangeParticipant(), new IElement[] { portType });
		Object[] result = refactoring.run();
		// describe of the change at index 1 must be empty, and the file must stay exactly the
		// example text.
		assertEquals("", Refactoring.describe((org.eclipse.ltk.core.refactoring.Change) result[1]));
		assertEquals(orders(), Files.readString(wsdl.getLocation().toFile().toPath()));
	}

	static void interfaceRenameRenamesThePortTypeItsBindingsReferenceAndTheFile(Path dir) throws Exception {
		IProject project = project(dir, "IfRename", "Orders.wsdl", orders());
		IFile wsdl = project.getFile("Orders.wsdl");
		// The port type itself is the changing element and the only element handed to the
		// participant.
		ElementRenameArguments arguments = new ElementRenameArguments(new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(NS, "Orders"), wsdl),
				new QName(NS, "Purchases"));
		// With file name sync on, Orders.wsdl must be gone and its content found in
		// Purchases.wsdl.
		arguments.setSynchronizeFileName(true);
		Refactoring refactoring = new Refactoring(arguments);
		refactoring.addParticipant(new InterfaceRenameChangeParticipant(), new IElement[] { arguments.getChangingElement() });
		assertTrue(((RefactoringStatus) refactoring.run()[0]).isOK());
		assertFalse(wsdl.exists());
		String after = Files.readString(project.getFile("Purchases.wsdl").getLocation().toFile().toPath());
		// The binding keeps its own name; only its type follows the port type.
		assertTrue(after.contains("<wsdl:portType name=\"Purchases\">") && after.contains("<wsdl:binding name=\"OrdersBinding\" type=\"tns:Purchases\">"), after);
	}

	static void portRenameUpdatesTheExportsBoundToThePortOnly(Path dir) throws Exception {
		// The second export is a copy renamed AuditExport and bound to AuditPort, so only
		// OrdersExport refers to the renamed port.
		String export = Files.readString(Path.of("examples/refactor/interface/OrdersExport.export"));
		IProject project = project(dir, "PortRename", "Orders.wsdl", orders(), "OrdersExport.export", export, "AuditExport.export",
				export.replace("OrdersExport", "AuditExport").replace("_:OrdersPort", "_:AuditPort"));
		IFile wsdl = project.getFile("Orders.wsdl");
		// The port is typed as a web service port and renamed within the Orders namespace.
		Element port = new Element(WBIUIConstants.INDEX_QNAME_WEBSERVICE_PORT, new QName(NS, "OrdersPort"), wsdl);
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(port, new QName(NS, "OrdersHttpPort")));
		// Both exports are handed to the participant, which must itself pick out the one bound to
		// OrdersPort.
		refactoring.addParticipant(new com.ibm.wbit.ie.refactor.export.ExportPortRenameChangeParticipant(),
				new IElement[] { exportElement(project, "OrdersExport"), exportElement(project, "AuditExport") });
		assertTrue(((RefactoringStatus) refactoring.run()[0]).isOK());
		assertTrue(read(project, "OrdersExport.export").contains("port=\"_:OrdersHttpPort\""), read(project, "OrdersExport.export"));
		// The Audit export's port attribute must stay as it was.
		assertTrue(read(project, "AuditExport.export").contains("port=\"_:AuditPort\""), read(project, "AuditExport.export"));
	}

	static Element exportElement(IProject project, String name) {
		// Export elements are named without a namespace and located at name.export in the project.
		return new Element(new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", "export"), new QName(null, name), project.getFile(name + ".export"));
	}

	static String read(IProject project, String file) throws Exception {
		// Reads the file on disk through its project location.
		return Files.readString(project.getFile(file).getLocation().toFile().toPath());
	}

	static void namespaceChangeMovesTheInterfaceItsMessagesBindingsAndInlineSchemas(Path dir) throws Exception {
		IProject project = project(dir, "NsChange", "Orders.wsdl", orders());
		IFile wsdl = project.getFile("Orders.wsdl");
		// Describes the Orders interface as the logical element to move; the other constructor
		// arguments are null.
		com.ibm.wbit.ui.refactoring.LogicalElementData data = new com.ibm.wbit.ui.refactoring.LogicalElementData(null, WBIUIConstants.INDEX_QNAME_INTERFACE,
				new QName(NS, "Orders"), wsdl, null, null);
		// The argument names the old and the new namespace, and the participant gets the file
		// rather than elements.
		Refactoring refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument(
				new com.ibm.wbit.ui.refactoring.LogicalElementData[] { data }, NS, "http://example/purchases"));
		refactoring.addParticipant(new InterfaceNamespaceChangeParticipant(), new IFile[] { wsdl });
		assertTrue(((RefactoringStatus) refactoring.run()[0]).isOK());
		String after = read(project, "Orders.wsdl");
		// No attribute value may still end in the old namespace: the target namespace, the tns
		// declaration and the inline schema all move.
		assertFalse(after.contains(NS + "\""), after);
		assertTrue(after.contains("targetNamespace=\"http://example/purchases\" xmlns") && after.contains("xmlns:tns=\"http://example/purchases\""), after);
		// Prefixed references keep their tns prefix, since tns itself now names the new namespace.
		assertTrue(after.contains("<xsd:schema targetNamespace=\"http://example/purchases\"") && after.contains("element=\"tns:placeOrder\"")
				&& after.contains("<wsdl:binding name=\"OrdersBinding\" type=\"tns:Orders\">"), after);
	}

	static void namespaceChangeIsFollowedByTheFilesThatImportTheInterface(Path dir) throws Exception {
		String orders = orders();
		// The same split as in operationRenameFollowsABindingInAnotherFile.
		String interfaceOnly = orders.substring(0, orders.indexOf("  <wsdl:binding")) + "</wsdl:definitions>\n";
		String endpoint = orders.substring(0, orders.indexOf("  <wsdl:types>")) + "  <wsdl:import namespace=\"" + NS + "\" location=\"Orders.wsdl\"/>\n"
				+ orders.substring(orders.indexOf("  <wsdl:binding"));
		IProject project = project(dir, "NsImporters", "Orders.wsdl", interfaceOnly, "Orders_Endpoint.wsdl", endpoint);
		IFile wsdl = project.getFile("Orders.wsdl");
		com.ibm.wbit.ui.refactoring.LogicalElementData data = new com.ibm.wbit.ui.refactoring.LogicalElementData(null, WBIUIConstants.INDEX_QNAME_INTERFACE,
				new QName(NS, "Orders"), wsdl, null, null);
		Refactoring refactoring = new Refactoring(new com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument(
				new com.ibm.wbit.ui.refactoring.LogicalElementData[] { data }, NS, "http://example/purchases"));
		refactoring.addParticipant(new InterfaceNamespaceChangeParticipant(), new IFile[] { wsdl });
		// A second participant, for the file that imports the interface.
		refactoring.addParticipant(new InterfaceImportChangeParticipant(), new IFile[] { project.getFile("Orders_Endpoint.wsdl") });
		assertTrue(((RefactoringStatus) refactoring.run()[0]).isOK());
		String after = read(project, "Orders_Endpoint.wsdl");
		// The import's namespace follows the change; its location stays.
		assertTrue(after.contains("<wsdl:import namespace=\"http://example/purchases\" location=\"Orders.wsdl\">"), after);
		// The binding's type is now written with a new ns0 prefix bound to the new namespace
		// instead of the file's own tns.
		assertTrue(after.contains("xmlns:ns0=\"http://example/purchases\"") && after.contains("<wsdl:binding name=\"OrdersBinding\" type=\"ns0:Orders\">"), after);
	}

	/** The example's port type rename, handed on to a process (its partner link type's role with it: the process reads) and an interface map (its reference of another port type stays). */
	static void portTypeRenameIsFollowedInAProcessAndAMap(Path dir) throws Exception {
		// The process plugin is created in this child only, before the change runs.
		new com.ibm.wbit.bpel.refactor.BPELRefactorPlugin();
		// The same four names are used in the project and in examples/refactor/kinds; each file is
		// written with its example content.
		String[] files = { "Orders.wsdl", "OrderProcessArtifacts.wsdl", "OrderProcess.bpel", "OrdersMediation.ifm" };
		IProject project = project(dir, "PortTypeRename", files[0], kinds(files[0]), files[1], kinds(files[1]), files[2], kinds(files[2]), files[3], kinds(files[3]));
		// change gets the kind, the interface file, the old and the new name, and the users the
		// example collects from the other three files.
		RefactoringStatus status = InterfaceRefactorExample.change(project, "interface", project.getFile(files[0]), "Orders", "Purchases",
				InterfaceRefactorExample.users(project, files[1], files[2], files[3]));
		assertTrue(status.isOK(), status.toString());
		assertTrue(read(project, files[1]).contains("<plnk:portType name=\"o:Purchases\"/>"), read(project, files[1]));
		// Both portType attributes in the process must now name Purchases.
		assertEquals(2, read(project, files[2]).split("portType=\"tns:Purchases\"").length - 1, read(project, files[2]));
		// Loads the changed process as a resource model to check that it still reads; no result is
		// asserted.
		new com.ibm.wbit.refactor.impl.ParticipantContext(new Object[0]).loadResourceModel(project.getFile(files[2]));
		// The map's reference of OrdersBackend stays, since only Orders was renamed.
		assertTrue(read(project, files[3]).contains("portType=\"o:Purchases\"") && read(project, files[3]).contains("portType=\"o:OrdersBackend\""), read(project, files[3]));
	}

	/** The example's namespace change of a file with two port types: the users of the other port type (a process's invoke, its partner link type's role, a map's reference) follow it too. */
	static void namespaceChangeIsFollowedByTheUsersOfEachPortTypeOfTheFile(Path dir) throws Exception {
		new com.ibm.wbit.bpel.refactor.BPELRefactorPlugin();
		new com.ibm.wbit.mediation.refactor.IFMapRefactorPlugin();
		String[] files = { "Orders.wsdl", "OrderProcessArtifacts.wsdl", "OrderProcess.bpel", "OrdersMediation.ifm" };
		// Adds a partner link type for OrdersBackend, so the artifacts file uses both port types.
		String artifacts = kinds(files[1]).replace("</definitions>",
				"  <plnk:partnerLinkType name=\"BackendLinkType\"><plnk:role name=\"depot\"><plnk:portType name=\"o:OrdersBackend\"/></plnk:role></plnk:partnerLinkType>\n</definitions>");
		// Adds a backend partner link and an invoke through OrdersBackend before the reply, so the
		// process uses the other port type too.
		String process = kinds(files[2]).replace("myRole=\"shop\"/>", "myRole=\"shop\"/>\n    <partnerLink name=\"backend\" partnerLinkType=\"this:BackendLinkType\" partnerRole=\"depot\"/>")
				.replace("    <reply", "    <invoke name=\"OrderFromBackend\" partnerLink=\"backend\" portType=\"tns:OrdersBackend\" operation=\"placeOrder\" inputVariable=\"order\" outputVariable=\"confirmation\"/>\n    <reply");
		IProject project = project(dir, "NsPortTypes", files[0], kinds(files[0]), files[1], artifacts, files[2], process, files[3], kinds(files[3]));
		// Here the new value is a namespace, with the kind namespace.
		RefactoringStatus status = InterfaceRefactorExample.change(project, "namespace", project.getFile(files[0]), "Orders", "http://example/purchases",
				InterfaceRefactorExample.users(project, files[1], files[2], files[3]));
		assertTrue(status.isOK(), status.toString());
		assertTrue(read(project, files[1]).contains("<plnk:portType name=\"o:OrdersBackend\"/>") && read(project, files[1]).contains("xmlns:o=\"http://example/purchases\""), read(project, files[1]));
		assertTrue(read(project, files[2]).contains("portType=\"ns0:OrdersBackend\"") && read(project, files[2]).contains("xmlns:ns0=\"http://example/purchases\""), read(project, files[2]));
		// In the map both port types are now written under the same new prefix o_1.
		assertTrue(read(project, files[3]).contains("portType=\"o_1:Orders\"") && read(project, files[3]).contains("portType=\"o_1:OrdersBackend\""), read(project, files[3]));
	}

	/** The example's map with its reference's port type an Orders of another namespace. */
	static IProject mapWithAnotherOrders(Path dir, String name) throws Exception {
		new com.ibm.wbit.mediation.refactor.IFMapRefactorPlugin();
		// Declares a prefix r for another namespace and points the reference that named
		// OrdersBackend at r:Orders, so the map has two port types named Orders in different
		// namespaces.
		String map = kinds("OrdersMediation.ifm").replace("xmlns:o=", "xmlns:r=\"http://example/returns\" xmlns:o=").replace("o:OrdersBackend", "r:Orders");
		// Only the interface file and the map go into the project.
		return project(dir, name, "Orders.wsdl", kinds("Orders.wsdl"), "OrdersMediation.ifm", map);
	}

	/** A port type renamed: the map's reference to the same-named port type of another namespace stays. */
	static void portTypeRenameLeavesTheSameNameOfAnotherNamespaceInAMap(Path dir) throws Exception {
		IProject project = mapWithAnotherOrders(dir, "RenameOtherOrders");
		// Only the map is passed as a user.
		assertTrue(InterfaceRefactorExample.change(project, "interface", project.getFile("Orders.wsdl"), "Orders", "Purchases", InterfaceRefactorExample.users(project, "OrdersMediation.ifm")).isOK());
		String after = read(project, "OrdersMediation.ifm");
		// o:Orders must become o:Purchases while r:Orders stays.
		assertTrue(after.contains("portType=\"o:Purchases\"") && after.contains("portType=\"r:Orders\""), after);
	}

	/** A port type moved to another namespace: the map's reference to the same-named port type of another namespace stays. */
	static void namespaceChangeLeavesTheSameNameOfAnotherNamespaceInAMap(Path dir) throws Exception {
		IProject project = mapWithAnotherOrders(dir, "NsOtherOrders");
		assertTrue(InterfaceRefactorExample.change(project, "namespace", project.getFile("Orders.wsdl"), "Orders", "http://example/purchases", InterfaceRefactorExample.users(project, "OrdersMediation.ifm")).isOK());
		String after = read(project, "OrdersMediation.ifm");
		// r:Orders stays, and the reference to the moved port type no longer reads o:Orders.
		assertTrue(after.contains("portType=\"r:Orders\"") && !after.contains("portType=\"o:Orders\""), after);
	}

	static String kinds(String file) throws Exception {
		// Example files for the scenarios that span several kinds, read relative to the working
		// directory.
		return Files.readString(Path.of("examples/refactor/kinds", file));
	}

	@Test
	void portTypeRenameLeavesTheSameNameOfAnotherNamespaceInAMap() throws Exception {
		// Each test only names its scenario; the string must match the static method's name
		// exactly, or the child cannot find it.
		inItsOwnVM("portTypeRenameLeavesTheSameNameOfAnotherNamespaceInAMap");
	}

	@Test
	void namespaceChangeLeavesTheSameNameOfAnotherNamespaceInAMap() throws Exception {
		inItsOwnVM("namespaceChangeLeavesTheSameNameOfAnotherNamespaceInAMap");
	}

	@Test
	void portTypeRenameIsFollowedInAProcessAndAMap() throws Exception {
		inItsOwnVM("portTypeRenameIsFollowedInAProcessAndAMap");
	}

	@Test
	void namespaceChangeIsFollowedByTheUsersOfEachPortTypeOfTheFile() throws Exception {
		inItsOwnVM("namespaceChangeIsFollowedByTheUsersOfEachPortTypeOfTheFile");
	}

	@Test
	void operationRenameRenamesTheOperationTheNamesThatFollowItAndTheBindingOperationsWithTheirInputsAndOutputs() throws Exception {
		// Like every test here, runs in a fresh process, so its platform and projects start from
		// nothing.
		inItsOwnVM("operationRenameRenamesTheOperationTheNamesThatFollowItAndTheBindingOperationsWithTheirInputsAndOutputs");
	}

	@Test
	void operationRenameLeavesBindingsOfOtherInterfacesAndNamesThatDoNotFollowIt() throws Exception {
		inItsOwnVM("operationRenameLeavesBindingsOfOtherInterfacesAndNamesThatDoNotFollowIt");
	}

	@Test
	void operationRenameFollowsABindingInAnotherFile() throws Exception {
		inItsOwnVM("operationRenameFollowsABindingInAnotherFile");
	}

	@Test
	void operationRenameOfAnOperationTheInterfaceDoesNotHaveChangesNothing() throws Exception {
		inItsOwnVM("operationRenameOfAnOperationTheInterfaceDoesNotHaveChangesNothing");
	}

	@Test
	void interfaceRenameRenamesThePortTypeItsBindingsReferenceAndTheFile() throws Exception {
		inItsOwnVM("interfaceRenameRenamesThePortTypeItsBindingsReferenceAndTheFile");
	}

	@Test
	void portRenameUpdatesTheExportsBoundToThePortOnly() throws Exception {
		inItsOwnVM("portRenameUpdatesTheExportsBoundToThePortOnly");
	}

	@Test
	void namespaceChangeMovesTheInterfaceItsMessagesBindingsAndInlineSchemas() throws Exception {
		inItsOwnVM("namespaceChangeMovesTheInterfaceItsMessagesBindingsAndInlineSchemas");
	}

	@Test
	void namespaceChangeIsFollowedByTheFilesThatImportTheInterface() throws Exception {
		// The last scenario too gets its own process and temporary directory, so no project is
		// shared between tests.
		inItsOwnVM("namespaceChangeIsFollowedByTheFilesThatImportTheInterface");
	}
}
