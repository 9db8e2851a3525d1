package com.ibm.wbit.internal.java.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wsspi.sca.scdl.java.JavaImplementation;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.ToolProvider;

import org.eclipse.core.resources.IFile;
import org.junit.jupiter.api.Test;

/** The Java implementation of a component with a WSDL interface (106), as the example runs it (each in a VM of its own, as the platform runs there). */
class JavaImplementationExampleTest {

	/** Runs one scenario in a VM of its own: the platform it starts stays running, and other tests run without it. */
	public static void main(String[] args) throws Exception {
		try {
			// The first argument names a static no-argument scenario method, so it is invoked on
			// null.
			JavaImplementationExampleTest.class.getDeclaredMethod(args[0]).invoke(null);
		} catch (java.lang.reflect.InvocationTargetException failed) {
			// A failed assertion arrives wrapped. Its cause is printed to stdout so that it shows
			// up in the output the parent captures.
			failed.getCause().printStackTrace(System.out);
			System.exit(1);
		}
		// Exit explicitly, because the platform the scenario started keeps running.
		System.exit(0);
	}

	static void inItsOwnVM(String scenario) throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				JavaImplementationExampleTest.class.getName(), scenario).redirectErrorStream(true).start();
		// Output is read before waiting so a full pipe cannot stall the child.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(180, java.util.concurrent.TimeUnit.SECONDS));
		// The child's output becomes the failure message.
		assertEquals(0, p.exitValue(), out);
	}

	/** The component's implementation class and the text of the one file generated. */
	static String generated(File module, String component, String className) throws Exception {
		JavaCreateImplementationContext context = JavaImplementationExample.generate(module, component);
		assertEquals(className, ((JavaImplementation) context.getComponent().getImplementation()).getClass_());
		// Exactly one file may be generated, and its text is what gets returned.
		assertEquals(1, context.getCreatedFiles().size());
		try (InputStream in = ((IFile) context.getCreatedFiles().iterator().next()).getContents()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void theRun() throws Exception {
		inItsOwnVM("shipping");
	}

	/** A method for each operation: a part of a multi-part message by its name, the one part of a message by its type. */
	static void shipping() throws Exception {
		String text = generated(new File("examples/wiring/OrderModule"), "Shipping", "sca.component.java.impl.ShippingImpl");
		assertTrue(text.contains("public class ShippingImpl {"), text);
		assertTrue(text.contains("public String ship(String orderId, int quantity) {"), text);
		assertTrue(text.contains("public void cancel(String aString) {"), text);
	}

	@Test
	void aPortTypeWithAnElementTypedPart() throws Exception {
		inItsOwnVM("stock");
	}

	/** The schemas inline in the WSDL: the element of a wrapped part gives its fields, a type the type's class; it compiles. */
	static void stock() throws Exception {
		String text = generated(new File("examples/javaimpl/StockModule"), "Stock", "sca.component.java.impl.StockImpl");
		assertTrue(text.contains("public boolean reserve(String sku, int count) {"), text);
		assertTrue(text.contains("public void restock(DataObject aItem) {"), text);
		// The file is named after its public class, as javac requires.
		Path source = Files.createTempDirectory("stockimpl").resolve("StockImpl.java");
		Files.writeString(source, text);
		// Compiles against the test class path so that generated types such as DataObject resolve;
		// 0 means success.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", source.getParent().toString(), "-cp",
				System.getProperty("java.class.path"), source.toString()));
	}

	@Test
	void anInterfaceWithNoOperations() throws Exception {
		inItsOwnVM("noOperations");
	}

	/** The class is generated with no operation's method. */
	static void noOperations() throws Exception {
		Path module = Files.createDirectories(Files.createTempDirectory("javaimpl").resolve("IdleModule"));
		// A module with nothing in it but its name.
		Files.writeString(module.resolve("sca.module"), "<scdl:module xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" name=\"IdleModule\"/>");
		Files.writeString(module.resolve("Idle.wsdl"), "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"http://IdleModule/Idle\" name=\"Idle\">"
				+ "<portType name=\"Idle\"/></definitions>");
		Files.writeString(module.resolve("Idle.component"), "<scdl:component xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\""
				+ " xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xmlns:idl=\"http://IdleModule/Idle\" name=\"Idle\"><interfaceSet><interface xsi:type=\"wsdl:WSDLPortType\" portType=\"idl:Idle\"/>"
				+ "</interfaceSet></scdl:component>");
		String text = generated(module.toFile(), "Idle", "sca.component.java.impl.IdleImpl");
		assertTrue(text.contains("public IdleImpl() {"), text);
		// No operation method or operation comment appears at all.
		assertFalse(text.contains("operation"), text);
	}
}
