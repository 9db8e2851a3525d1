/*
 * Each test forks a JVM that runs this class's main with the scenario's name. Main looks up the
 * static scenario method of that name that takes a Path and calls it with a fresh temp folder. A
 * scenario writes example files into an Orders project folder and opens it through DeployTool. It
 * then runs a rename, either through a Refactoring with the interface-map participant or through
 * IFMapRefactorExample, and reads the files back from disk to assert on their text. A failed
 * assertion becomes exit code 1 with its stack trace in the output, which the parent shows as the
 * failure message.
 */
package com.ibm.wbit.mediation.refactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.junit.jupiter.api.Test;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/** The interface-map participants (116) on the files of a workspace project (each scenario in a VM of its own, as the platform runs there). */
class IFMapRefactorTest {

	/**
	 * Namespace of the example port types, operations and maps.
	 */
	static final String NS = "http://example/orders";

	public static void main(String[] args) throws Exception {
		new IFMapRefactorPlugin();
		try {
			// Reflection finds the scenario by name, so each scenario must be static, take exactly
			// one Path and match the string its test passes. A misspelt name throws
			// NoSuchMethodException outside the catch.
			IFMapRefactorTest.class.getDeclaredMethod(args[0], Path.class).invoke(null, Files.createTempDirectory(args[0]));
		} catch (java.lang.reflect.InvocationTargetException failed) {
			// Assertion failures arrive wrapped by invoke; the cause's trace is printed so the
			// parent's failure message shows the real error.
			failed.getCause().printStackTrace(System.out);
			System.exit(1);
		}
		// System.exit ends the JVM even while threads the platform started are still running.
		System.exit(0);
	}

	/**
	 * Forks a JVM on this class with the scenario name, waits up to 120 seconds, and fails with
	 * the child's output unless it exits 0.
	 */
	static void inItsOwnVM(String scenario) throws Exception {
		java.lang.Process p = new ProcessBuilder(new java.io.File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				IFMapRefactorTest.class.getName(), scenario).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, java.util.concurrent.TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
	}

	static String example(String file) throws Exception {
		// Example files are read relative to the working directory, so the tests must run from the
		// project root.
		return Files.readString(Path.of("examples/refactor/ifmap", file));
	}

	/**
	 * files alternates relative path and content, for example ("Orders.wsdl", text,
	 * "mediation/X.java", text); an odd count throws ArrayIndexOutOfBoundsException.
	 */
	static IProject project(Path dir, String... files) throws Exception {
		Path folder = dir.resolve("Orders");
		Files.createDirectories(folder);
		for (int i = 0; i < files.length; i += 2) {
			// Parent folders are created first so nested paths such as mediation/... can be
			// written.
			Files.createDirectories(folder.resolve(files[i]).getParent());
			Files.writeString(folder.resolve(files[i]), files[i + 1]);
		}
		// The project is the Orders folder, opened only after all files are on disk.
		return DeployTool.openProject(DeployTool.start(), folder.toFile());
	}

	/** Renames the operation of the port type with the interface-map participant on the maps; returns the changes it describes. */
	static String renameOperation(IProject project, String portTypeName, String oldName, String newName, String... maps) throws Exception {
		// Both the port type and the operation live in Orders.wsdl. Linking the operation to its
		// port type lets the participant tell which interface it belongs to, as the scenario with
		// two maps binding the same operation name relies on.
		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(NS, portTypeName), project.getFile("Orders.wsdl"));
		Element operation = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "operation"), new QName(NS, oldName), project.getFile("Orders.wsdl"));
		operation.setCorrespondingIndexedElement(portType);
		IElement[] affected = new IElement[maps.length];
		for (int i = 0; i < maps.length; i++) {
			// Each map is a mediators element whose name has no namespace, in the file of that
			// name plus .ifm.
			affected[i] = new Element(WBIUIConstants.INDEX_QNAME_MEDIATORS, new QName(null, maps[i]), project.getFile(maps[i] + ".ifm"));
		}
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(NS, newName)));
		refactoring.addParticipant(new IFOpRenameChangeParticipant(), affected);
		// run answers the status first and the change second.
		Object[] result = refactoring.run();
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		// Returns the change's text description, which scenarios compare exactly.
		return Refactoring.describe((Change) result[1]);
	}

	static String read(IProject project, String file) throws Exception {
		// Reads through the project's location on disk, so it sees what the refactoring wrote.
		return Files.readString(project.getFile(file).getLocation().toFile().toPath());
	}

	@Test
	void operationRenameUpdatesTheSourceOfTheMapsBindings() throws Exception {
		inItsOwnVM("operationRenameUpdatesTheSourceOfTheMapsBindings");
	}

	static void operationRenameUpdatesTheSourceOfTheMapsBindings(Path dir) throws Exception {
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrdersMediation.ifm", example("OrdersMediation.ifm"));
		// Orders is the map's own interface, so its operation is the source side of the binding
		// and the target stays placeOrder.
		String changes = renameOperation(project, "Orders", "placeOrder", "submitOrder", "OrdersMediation");
		assertEquals("Update the operation 'placeOrder' to 'submitOrder' in the interface map 'OrdersMediation'\n", changes);
		String after = read(project, "OrdersMediation.ifm");
		assertTrue(after.contains("source=\"submitOrder\" target=\"placeOrder\""), after);
	}

	@Test
	void operationRenameOfAReferenceUpdatesTheTargetAndLeavesMapsOfOtherInterfaces() throws Exception {
		inItsOwnVM("operationRenameOfAReferenceUpdatesTheTargetAndLeavesMapsOfOtherInterfaces");
	}

	/** The backend's operation is the target of the map's binding; another map binds an operation of the same name of interfaces the rename is not about. */
	static void operationRenameOfAReferenceUpdatesTheTargetAndLeavesMapsOfOtherInterfaces(Path dir) throws Exception {
		// The replacements build a copy renamed AuditMediation whose interfaces are Audit and
		// Shop. OrdersBackend is replaced first, and the closing quote in "o:Orders\"" keeps that
		// pattern from matching a longer name. The copy binds placeOrder to placeOrder on
		// interfaces the rename is not about.
		String other = example("OrdersMediation.ifm").replace("OrdersMediation", "AuditMediation").replace("o:OrdersBackend", "o:Audit").replace("o:Orders\"", "o:Shop\"");
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrdersMediation.ifm", example("OrdersMediation.ifm"), "AuditMediation.ifm", other);
		// Both maps are handed to the participant as affected, yet only the one whose reference is
		// OrdersBackend should change.
		renameOperation(project, "OrdersBackend", "placeOrder", "storeOrder", "OrdersMediation", "AuditMediation");
		String after = read(project, "OrdersMediation.ifm");
		assertTrue(after.contains("source=\"placeOrder\" target=\"storeOrder\""), after);
		String audit = read(project, "AuditMediation.ifm");
		assertTrue(audit.contains("source=\"placeOrder\" target=\"placeOrder\""), audit);
	}

	@Test
	void operationRenameOfAPortTypeOnBothSidesUpdatesSourceAndTarget() throws Exception {
		inItsOwnVM("operationRenameOfAPortTypeOnBothSidesUpdatesSourceAndTarget");
	}

	/** A map that passes its interface on: Orders is its interface and its reference's. */
	static void operationRenameOfAPortTypeOnBothSidesUpdatesSourceAndTarget(Path dir) throws Exception {
		// Making the reference's interface Orders too puts the renamed port type on both sides of
		// the binding.
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrdersMediation.ifm", example("OrdersMediation.ifm").replace("o:OrdersBackend", "o:Orders"));
		renameOperation(project, "Orders", "placeOrder", "submitOrder", "OrdersMediation");
		String after = read(project, "OrdersMediation.ifm");
		// Both names move: placeOrder -> placeOrder becomes submitOrder -> submitOrder.
		assertTrue(after.contains("source=\"submitOrder\" target=\"submitOrder\""), after);
	}

	@Test
	void operationRenameOfAnOperationNoBindingNamesLeavesTheBindings() throws Exception {
		inItsOwnVM("operationRenameOfAnOperationNoBindingNamesLeavesTheBindings");
	}

	static void operationRenameOfAnOperationNoBindingNamesLeavesTheBindings(Path dir) throws Exception {
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrdersMediation.ifm", example("OrdersMediation.ifm"));
		// cancelOrder appears in no binding, so the file's bindings must stay as they were and the
		// new name must never be written.
		renameOperation(project, "Orders", "cancelOrder", "dropOrder", "OrdersMediation");
		String after = read(project, "OrdersMediation.ifm");
		assertTrue(after.contains("source=\"placeOrder\" target=\"placeOrder\"") && !after.contains("dropOrder"), after);
	}

	@Test
	void mapRenameLeavesAMapOfTheSameNameInAnotherNamespace() throws Exception {
		inItsOwnVM("mapRenameLeavesAMapOfTheSameNameInAnotherNamespace");
	}

	/** The map's second transform names an OrderToBackendOrder of another namespace: it stays. */
	static void mapRenameLeavesAMapOfTheSameNameInAnotherNamespace(Path dir) throws Exception {
		// Adds a prefix r for a returns namespace. It also turns each PassThru parameter mediation
		// whose binding reads from the source into a BoTransform naming r:OrderToBackendOrder. The
		// file then names OrderToBackendOrder under two prefixes.
		String map = Files.readString(Path.of("examples/refactor/kinds/OrdersMediation.ifm")).replace("xmlns:o=", "xmlns:r=\"http://example/returns\" xmlns:o=")
				.replace("<parameterMediation xsi:type=\"ifm:PassThru\">\n      <parameterBinding><from location=\"source\"", "<parameterMediation xsi:type=\"ifm:BoTransform\" mapname=\"r:OrderToBackendOrder\">\n      <parameterBinding><from location=\"source\"");
		IProject project = project(dir, "OrdersMediation.ifm", map);
		// The map is renamed by its qualified name in NS to a new local name; the affected files
		// come from InterfaceRefactorExample.users for OrdersMediation.ifm.
		Object[] result = IFMapRefactorExample.change(project, "-map", "{" + NS + "}OrderToBackendOrder", "OrderToSupplierOrder", com.ibm.wbit.ie.refactor.InterfaceRefactorExample.users(project, "OrdersMediation.ifm"));
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		String after = read(project, "OrdersMediation.ifm");
		// Only the o-prefixed reference, the one in NS, takes the new name.
		assertTrue(after.contains("mapname=\"o:OrderToSupplierOrder\"") && after.contains("mapname=\"r:OrderToBackendOrder\""), after);
	}

	@Test
	void businessObjectAndAttributeRenamesReachTheMapsSetValuesAndJavaSnippet() throws Exception {
		inItsOwnVM("businessObjectAndAttributeRenamesReachTheMapsSetValuesAndJavaSnippet");
	}

	/**
	 * The attribute street of Customer renamed to road, then Customer to Client: the set value /street, the visual
	 * snippet's field access customer.street and the snippets' creations of Customer follow; /streetName,
	 * customer.streetName and the creation of CustomerNote do not.
	 */
	static void businessObjectAndAttributeRenamesReachTheMapsSetValuesAndJavaSnippet(Path dir) throws Exception {
		DeployTool.start(ActivityUIPlugin.PLUGIN_ID); // the snippet editor's plug-in reads and generates the visual snippet
		// javaProject makes the folder project hold Java; register is the Java snippet and check
		// the visual snippet, as the assertions read them.
		IProject project = IFMapRefactorExample.javaProject(project(dir, "Customer.xsd", example("Customer.xsd"), "Customers.wsdl", example("Customers.wsdl"),
				"CustomerMediation.ifm", example("CustomerMediation.ifm"), "mediation/CustomerMediation_register.java", example("mediation/CustomerMediation_register.java"),
				"mediation/CustomerMediation_check.java", example("mediation/CustomerMediation_check.java")));
		// Attribute rename: street of business object Customer to road, with the map as the
		// affected file.
		Object[] result = IFMapRefactorExample.renameBusinessObject(project, "Customer.xsd", "Customer", "street", "road", "CustomerMediation.ifm");
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		assertEquals("Update the attribute 'street' to 'road' in the interface map 'CustomerMediation'\n", Refactoring.describe((Change) result[1]));
		String after = read(project, "CustomerMediation.ifm");
		// Only the exact attribute changes: /street becomes /road while /streetName keeps its
		// longer name.
		assertTrue(after.contains("value=\"/road\"") && after.contains("value=\"/streetName\""), after);
		String visual = read(project, "mediation/CustomerMediation_check.java");
		assertTrue(visual.contains("customer.set(\"road\", customer.getString(\"streetName\"));") && visual.contains("value=\"customer.road = customer.streetName\""), visual);

		// A null attribute makes the same helper rename the business object itself, here Customer
		// to Client.
		result = IFMapRefactorExample.renameBusinessObject(project, "Customer.xsd", "Customer", null, "Client", "CustomerMediation.ifm");
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		assertEquals("Update the business object 'Customer' to 'Client' in the interface map\n", Refactoring.describe((Change) result[1]));
		String java = read(project, "mediation/CustomerMediation_register.java");
		// CustomerNote shares the prefix Customer, and its creation must stay as it was.
		assertTrue(java.contains("create(\"http://example/orders\", \"Client\")") && java.contains("create(\"http://example/orders\", \"CustomerNote\")"), java);
		visual = read(project, "mediation/CustomerMediation_check.java");
		// In the visual snippet, both the generated code and the element type in its model carry
		// the new name.
		assertTrue(visual.contains(".create(\"http://example/orders\", \"Client\");") && visual.contains("activity:XSDElementType\" name=\"Client\""), visual);
	}

	@Test
	void attributeRenameChangesTheRenamedBusinessObjectsAttributeOnly() throws Exception {
		inItsOwnVM("attributeRenameChangesTheRenamedBusinessObjectsAttributeOnly");
	}

	/** Pot, listed first, has an attribute street too: Customer's is renamed in the schema, Pot's stays. */
	static void attributeRenameChangesTheRenamedBusinessObjectsAttributeOnly(Path dir) throws Exception {
		// Pot is inserted before Customer with its own street element, so a rename that took the
		// first street in the schema would hit Pot.
		String schema = example("Customer.xsd").replace("  <xsd:complexType name=\"Customer\">",
				"  <xsd:complexType name=\"Pot\"><xsd:sequence><xsd:element name=\"street\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType>\n  <xsd:complexType name=\"Customer\">");
		IProject project = project(dir, "Customer.xsd", schema);
		assertTrue(((RefactoringStatus) IFMapRefactorExample.renameBusinessObject(project, "Customer.xsd", "Customer", "street", "road")[0]).isOK());
		String after = read(project, "Customer.xsd");
		// (?s) lets .* cross lines. The first pattern checks that Pot's first element is still
		// street. The second checks that Customer's first element is now road and that streetName
		// follows it unchanged.
		assertTrue(after.matches("(?s).*name=\"Pot\">\\s*<xsd:sequence>\\s*<xsd:element name=\"street\".*")
				&& after.matches("(?s).*name=\"Customer\">\\s*<xsd:sequence>\\s*<xsd:element name=\"road\".*name=\"streetName\".*"), after);
	}
}
