/*
 * Tests the business-object validator by running its main class in a separate Java process over a
 * folder of XSD files and checking the text it prints. The first test uses the examples/bo folder.
 * The second writes four small schemas to a temporary folder, each built to trigger one warning.
 * Each reported problem is expected as a line of the form file:0: severity: message.
 */
package com.ibm.websphere.bo.validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The business-object validation run over a module folder as the IDE's build runs it (in a VM of its own: the platform). */
class BOValidationExampleTest {

	/**
	 * Starts the running JVM's java binary with this test's class path, so the child sees the
	 * validator classes, and passes the folder as the only argument. Standard error is merged into
	 * the output, which is read to its end before waitFor so a full pipe cannot stall the child.
	 * The test fails if the child takes more than 120 seconds, and the bytes are decoded as UTF-8.
	 */
	static String validate(Path folder) throws IOException, InterruptedException {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), BOValidationExample.class.getName(), folder.toString())
				.redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void aNameTwiceInABusinessObjectAndAnUndefinedTypeAreErrorsAndAnImportedCleanSchemaHasNoProblem() throws Exception {
		// The path is relative, so the test must run with the project root as its working
		// directory.
		String out = validate(Path.of("examples/bo"));
		assertTrue(out.contains("Order.xsd:0: error: The name id is used by more than one element or attribute of the business object Order."), out);
		assertTrue(out.contains("Order.xsd:0: error: The type Item of namespace http://example/order is not defined."), out);
		// Customer.xsd is expected to be free of problems, so no output line names it.
		assertFalse(out.contains("Customer.xsd"), out);
		// The run is expected to end with a "validated" line naming the folder.
		assertTrue(out.endsWith("validated bo\n"), out);
	}

	@Test
	void typesTwiceInANamespaceChoicesAndSchemasWithoutNamespaceAreReported(@TempDir Path dir) throws Exception {
		Path module = Files.createDirectories(dir.resolve("module"));
		String schema = "<schema xmlns=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"http://example/pay\">";
		// Invoice1.xsd and Invoice2.xsd both declare the complex type Invoice in the same
		// namespace, so each file gets its own duplicate warning.
		Files.writeString(module.resolve("Invoice1.xsd"), schema + "<complexType name=\"Invoice\"><sequence><element name=\"total\" type=\"decimal\"/></sequence></complexType></schema>");
		Files.writeString(module.resolve("Invoice2.xsd"), schema + "<complexType name=\"Invoice\"><sequence><element name=\"sum\" type=\"decimal\"/></sequence></complexType></schema>");
		Files.writeString(module.resolve("Payment.xsd"), schema + "<complexType name=\"Payment\"><choice><element name=\"card\" type=\"string\"/><element name=\"cash\" type=\"int\"/></choice></complexType></schema>");
		// Thing.xsd has no targetNamespace attribute at all.
		Files.writeString(module.resolve("Thing.xsd"), "<schema xmlns=\"http://www.w3.org/2001/XMLSchema\"><complexType name=\"Thing\"><sequence><element name=\"a\" type=\"string\"/></sequence></complexType></schema>");
		String out = validate(module);
		assertTrue(out.contains("Invoice1.xsd:0: warning: The business object Invoice is defined more than once in the namespace http://example/pay."), out);
		assertTrue(out.contains("Invoice2.xsd:0: warning: The business object Invoice is defined more than once in the namespace http://example/pay."), out);
		assertTrue(out.contains("Payment.xsd:0: warning: The business object Payment uses a choice, which business objects do not support."), out);
		assertTrue(out.contains("Thing.xsd:0: warning: The schema has no target namespace."), out);
	}
}
