package com.ibm.wbit.mediation.refactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.junit.jupiter.api.Test;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/** The interface-map participants (116) on the files of a workspace project (each scenario in a VM of its own, as the platform runs there). */
class IFMapRefactorTest {

	static final String NS = "http://example/orders";

	public static void main(String[] args) throws Exception {
		new IFMapRefactorPlugin();
		try {
			IFMapRefactorTest.class.getDeclaredMethod(args[0], Path.class).invoke(null, Files.createTempDirectory(args[0]));
		} catch (java.lang.reflect.InvocationTargetException failed) {
			failed.getCause().printStackTrace(System.out);
			System.exit(1);
		}
		System.exit(0);
	}

	static void inItsOwnVM(String scenario) throws Exception {
		java.lang.Process p = new ProcessBuilder(new java.io.File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				IFMapRefactorTest.class.getName(), scenario).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, java.util.concurrent.TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
	}

	static String example(String file) throws Exception {
		return Files.readString(Path.of("examples/refactor/ifmap", file));
	}

	static IProject project(Path dir, String... files) throws Exception {
		Path folder = dir.resolve("Orders");
		Files.createDirectories(folder);
		for (int i = 0; i < files.length; i += 2) {
			Files.createDirectories(folder.resolve(files[i]).getParent());
			Files.writeString(folder.resolve(files[i]), files[i + 1]);
		}
		return DeployTool.openProject(DeployTool.start(), folder.toFile());
	}

	/** Renames the operation of the port type with the interface-map participant on the maps; returns the changes it describes. */
	static String renameOperation(IProject project, String portTypeName, String oldName, String newName, String... maps) throws Exception {
		Element portType = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE, new QName(NS, portTypeName), project.getFile("Orders.wsdl"));
		Element operation = new Element(new QName("http://schemas.miberel.org/wsdl", "operation"), new QName(NS, oldName), project.getFile("Orders.wsdl"));
		operation.setCorrespondingIndexedElement(portType);
		IElement[] affected = new IElement[maps.length];
		for (int i = 0; i < maps.length; i++) {
			affected[i] = new Element(WBIUIConstants.INDEX_QNAME_MEDIATORS, new QName(null, maps[i]), project.getFile(maps[i] + ".ifm"));
		}
		Refactoring refactoring = new Refactoring(new ElementRenameArguments(operation, new QName(NS, newName)));
		refactoring.addParticipant(new IFOpRenameChangeParticipant(), affected);
		Object[] result = refactoring.run();
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		return Refactoring.describe((Change) result[1]);
	}

	static String read(IProject project, String file) throws Exception {
		return Files.readString(project.getFile(file).getLocation().toFile().toPath());
	}

	@Test
	void operationRenameUpdatesTheSourceOfTheMapsBindings() throws Exception {
		inItsOwnVM("operationRenameUpdatesTheSourceOfTheMapsBindings");
	}

	static void operationRenameUpdatesTheSourceOfTheMapsBindings(Path dir) throws Exception {
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrdersMediation.ifm", example("OrdersMediation.ifm"));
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
		String other = example("OrdersMediation.ifm").replace("OrdersMediation", "AuditMediation").replace("o:OrdersBackend", "o:Audit").replace("o:Orders\"", "o:Shop\"");
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrdersMediation.ifm", example("OrdersMediation.ifm"), "AuditMediation.ifm", other);
		renameOperation(project, "OrdersBackend", "placeOrder", "storeOrder", "OrdersMediation", "AuditMediation");
		String after = read(project, "OrdersMediation.ifm");
		assertTrue(after.contains("source=\"placeOrder\" target=\"storeOrder\""), after);
		String audit = read(project, "AuditMediation.ifm");
		assertTrue(audit.contains("source=\"placeOrder\" target=\"placeOrder\""), audit);
	}

	@Test
	void operationRenameOfAnOperationNoBindingNamesLeavesTheBindings() throws Exception {
		inItsOwnVM("operationRenameOfAnOperationNoBindingNamesLeavesTheBindings");
	}

	static void operationRenameOfAnOperationNoBindingNamesLeavesTheBindings(Path dir) throws Exception {
		IProject project = project(dir, "Orders.wsdl", example("Orders.wsdl"), "OrdersMediation.ifm", example("OrdersMediation.ifm"));
		renameOperation(project, "Orders", "cancelOrder", "dropOrder", "OrdersMediation");
		String after = read(project, "OrdersMediation.ifm");
		assertTrue(after.contains("source=\"placeOrder\" target=\"placeOrder\"") && !after.contains("dropOrder"), after);
	}

	@Test
	void businessObjectAndAttributeRenamesReachTheMapsSetValuesAndJavaSnippet() throws Exception {
		inItsOwnVM("businessObjectAndAttributeRenamesReachTheMapsSetValuesAndJavaSnippet");
	}

	/** Customer renamed to Client, then its attribute street to road: the snippet's creation of Customer and the set value of /street follow; CustomerNote and /streetName do not. */
	static void businessObjectAndAttributeRenamesReachTheMapsSetValuesAndJavaSnippet(Path dir) throws Exception {
		IProject project = IFMapRefactorExample.javaProject(project(dir, "Customers.wsdl", example("Customers.wsdl"), "CustomerMediation.ifm", example("CustomerMediation.ifm"),
				"mediation/CustomerMediation_register.java", example("mediation/CustomerMediation_register.java")));
		Element map = new Element(WBIUIConstants.INDEX_QNAME_MEDIATORS, new QName(null, "CustomerMediation"), project.getFile("CustomerMediation.ifm"));
		Element customer = new Element(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(NS, "Customer"), project.getFile("Customers.wsdl"));
		customer.setCorrespondingIndexedElement(customer);
		Element street = new Element(WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE, new QName(NS, "street"), project.getFile("Customers.wsdl"));
		street.setCorrespondingIndexedElement(customer);

		Object[] result = IFMapRefactorExample.rename(new BOAttRenameChangeParticipant(), street, new QName(NS, "road"), map);
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		String changes = Refactoring.describe((Change) result[1]);
		assertEquals("Update the attribute 'street' to 'road' in the interface map 'CustomerMediation'\n", changes);
		String after = read(project, "CustomerMediation.ifm");
		assertTrue(after.contains("value=\"/road\"") && after.contains("value=\"/streetName\""), after);

		result = IFMapRefactorExample.rename(new BORenameChangeParticipant(), customer, new QName(NS, "Client"), map);
		assertTrue(((RefactoringStatus) result[0]).isOK(), result[0].toString());
		assertEquals("Update the business object 'Customer' to 'Client' in the interface map\n", Refactoring.describe((Change) result[1]));
		String java = read(project, "mediation/CustomerMediation_register.java");
		assertTrue(java.contains("create(\"http://example/orders\", \"Client\")") && java.contains("create(\"http://example/orders\", \"CustomerNote\")"), java);
	}
}
