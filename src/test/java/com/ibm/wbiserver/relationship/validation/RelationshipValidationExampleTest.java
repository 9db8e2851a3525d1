/*
 * Runs RelationshipValidationExample in a separate JVM over a folder and reads the problems it
 * prints as "file:line: error: message". The first test runs on the example folder. The others
 * copy example files into a temporary folder, add or alter files, and check the problems reported
 * for each file. A valid relationship file must never appear in the output.
 */
package com.ibm.wbiserver.relationship.validation;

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

/** The relationship validator run over a module folder as the IDE's build runs it (in a VM of its own: the platform). */
class RelationshipValidationExampleTest {

	/**
	 * Launches the current JVM's java with the test class path and the folder as its only
	 * argument. Errors are written to the merged output and the exit code is not checked, so
	 * problems come back only as text. Output is read fully before waitFor, with 120 seconds
	 * allowed.
	 */
	static String validate(Path folder) throws IOException, InterruptedException {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), RelationshipValidationExample.class.getName(), folder.toString())
				.redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void keyAttributesOfTheRoleObjectAreCheckedAndACleanRelationshipHasNoProblem() throws Exception {
		String out = validate(Path.of("examples/relationship"));
		// The line number locates the keyAttribute element in the example file. A key path that
		// ends at a business object, not a simple attribute, is an error too.
		assertTrue(out.contains("SupplierId.rel:6: error: The business object has no attribute at the key attribute path supplierNumber."), out);
		assertTrue(out.contains("SupplierId.rel:10: error: The key attribute path address of the business object Customer ends at a business object"), out);
		assertFalse(out.contains("CustomerId.rel"), out);
		// The run ends with its summary line, so the validator finished even though it found
		// errors.
		assertTrue(out.endsWith("validated relationship\n"), out);
	}

	@Test
	void roleFilesAndInstanceDataAreCheckedAgainstTheRelationships(@TempDir Path dir) throws Exception {
		Path module = dir.resolve("module");
		Files.createDirectories(module);
		for (String file : new String[] { "Customer.xsd", "CustomerId.rel" }) {
			Files.copy(Path.of("examples/relationship", file), module.resolve(file));
		}
		// The role names relationship VendorId, which no .rel file in the module defines.
		Files.writeString(module.resolve("Vendor.rol"), "<rel:role xmlns:rel=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0\""
				+ " xmlns:bo=\"http://example/bo\" xmlns:r=\"http://example/rel\" name=\"Vendor\" targetNamespace=\"http://example/rel\""
				+ " relationship=\"r:VendorId\"><rel:roleObject roleObjectType=\"bo:Customer\"/><rel:keyAttribute path=\"id\"/></rel:role>");
		Files.writeString(module.resolve("Customers.ri"), "<reli:relationshipInstance xmlns:reli=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0\""
				+ " name=\"CustomerId\" targetNamespace=\"http://example/rel\"><reli:instanceData instanceID=\"1\">"
				+ "<reli:roleInstance name=\"SAPCustomer\" targetNamespace=\"http://example/rel\"><reli:keyAttributeValue name=\"customerNumber\" value=\"\"/></reli:roleInstance>"
				+ "<reli:roleInstance name=\"OracleCustomer\" targetNamespace=\"http://example/rel\"><reli:keyAttributeValue name=\"id\" value=\"7\"/></reli:roleInstance>"
				+ "</reli:instanceData><reli:instanceData instanceID=\"2\"/></reli:relationshipInstance>");
		String out = validate(module);
		assertTrue(out.contains("Vendor.rol:1: error: The relationship {http://example/rel}VendorId is not defined."), out);
		assertTrue(out.contains("Customers.ri:1: error: The value of the key attribute customerNumber is empty."), out);
		assertTrue(out.contains("Customers.ri:1: error: The role {http://example/rel}OracleCustomer is not defined."), out);
		assertTrue(out.contains("Customers.ri:1: error: The relationship instance 2 has no role instance."), out);
		assertFalse(out.contains("CustomerId.rel"), out);
	}

	@Test
	void aSlashedPathAnIdentityWithNoManagedRoleAndTwoRolesOfOneNameAreReported(@TempDir Path dir) throws Exception {
		Files.copy(Path.of("examples/relationship/Customer.xsd"), dir.resolve("Customer.xsd"));
		String rel = Files.readString(Path.of("examples/relationship/CustomerId.rel"));
		// Each variant renames the example relationship so it is not a duplicate. Slash gets the
		// key path "/id", NoManaged loses managed="true", and Twice renames GenericCustomer to
		// SAPCustomer, so two roles share a name.
		Files.writeString(dir.resolve("Slash.rel"), rel.replace("CustomerId", "Slash").replace("\"customerNumber\"", "\"/id\""));
		Files.writeString(dir.resolve("NoManaged.rel"), rel.replace("CustomerId", "NoManaged").replace(" managed=\"true\"", ""));
		Files.writeString(dir.resolve("Twice.rel"), rel.replace("CustomerId", "Twice").replace("GenericCustomer", "SAPCustomer"));
		String out = validate(dir);
		assertTrue(out.contains("Slash.rel:6: error: A key attribute path must not start with /."), out);
		// The leading slash must be reported as a problem, not end the run in an exception.
		assertFalse(out.contains("exception"), out);
		assertTrue(out.contains("NoManaged.rel:3: error: The identity relationship http://example/rel/NoManaged has no managed role."), out);
		assertTrue(out.contains("Twice.rel:3: error: The role http://example/rel/SAPCustomer is defined more than once."), out);
	}

	@Test
	void aRelationshipDefinedInTwoFilesIsReportedOnBoth(@TempDir Path dir) throws Exception {
		Files.copy(Path.of("examples/relationship/Customer.xsd"), dir.resolve("Customer.xsd"));
		// Two files with the same definition: the duplicate is reported on each file, not only on
		// the second one read.
		Files.copy(Path.of("examples/relationship/CustomerId.rel"), dir.resolve("A.rel"));
		Files.copy(Path.of("examples/relationship/CustomerId.rel"), dir.resolve("B.rel"));
		String out = validate(dir);
		assertTrue(out.contains("A.rel:3: error: The relationship http://example/rel/CustomerId is defined more than once."), out);
		assertTrue(out.contains("B.rel:3: error: The relationship http://example/rel/CustomerId is defined more than once."), out);
	}
}
