/*
 * Builds small repository jars in a temporary folder, runs the command-line migration on each
 * through ReposMigrate.run with standard output captured, and checks the log text and the files
 * written under out/library. Most tests call jar, then run, then library, in that order: jar
 * writes the entries, run swaps System.out and asserts the exit code, and library reads a
 * generated file back. One test instead calls the collaboration migrator directly, using the
 * shared template and collaboration registries, and clears both afterwards.
 */
package com.ibm.wbiserver.migration.ics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.migration.ics.cwc.CWCManager;
import com.ibm.wbiserver.migration.ics.cwc.CWCMigrator;
import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command-line migration of a repository jar (examples/ics/repository: one business object,
 * one map) into the shared library, and its rules: an artifact kind it does not handle is reported and
 * left out; a relationship becomes its .rel file and the script that creates its data source
 * (password carried over) and roles; a data source of an unrecognised JDBC URL is reported.
 */
class ReposMigrateTest {

	/**
	 * JUnit gives each test a fresh folder. Within one test, a second jar call overwrites
	 * repos.jar and a second run writes to the same out folder.
	 */
	@TempDir
	Path dir;

	/**
	 * Takes alternating entry names and contents, so an odd count fails with an out-of-bounds
	 * index at the last name. For example, jar("a.xsd", x, "b.map", y) writes two entries, each as
	 * UTF-8 bytes, into a file always named repos.jar.
	 */
	private Path jar(String... entries) throws Exception {
		Path jar = dir.resolve("repos.jar");
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
			for (int i = 0; i < entries.length; i += 2) {
				out.putNextEntry(new JarEntry(entries[i]));
				out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		return jar;
	}

	/**
	 * Resolves the sample path against the working directory, so the tests must run from the
	 * folder that holds examples/ics/repository.
	 */
	private static String example(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get("examples/ics/repository", name)), StandardCharsets.UTF_8);
	}

	/**
	 * Captures System.out because the migration's log goes there, and restores it in finally even
	 * when the exit-code assertion fails. The three arguments are the -lv flag, the jar path and
	 * dir/out, and the captured text is returned decoded as UTF-8.
	 */
	private String run(Path jar, int exit) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before the buffer is read.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			assertEquals(exit, ReposMigrate.run(new String[] {"-lv", jar.toString(), dir.resolve("out").toString()}));
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	/**
	 * A missing generated file makes readAllBytes throw, which fails the test.
	 */
	private String library(String file) throws Exception {
		return new String(Files.readAllBytes(dir.resolve("out/library").resolve(file)), StandardCharsets.UTF_8);
	}

	@Test
	void businessObjectAndMapBecomeSchemasGraphAndMaps() throws Exception {
		// Exit code 0 is required, and both artifacts must appear in success lines.
		String log = run(jar("Customer.xsd", example("Customer.xsd"), "CustomerCopy.map", example("CustomerCopy.map")), 0);
		assertTrue(log.contains("Successfully Migrated: \"Customer\"") && log.contains("Successfully Migrated: \"CustomerCopy\""), log);
		String bo = library("Customer.xsd");
		assertTrue(bo.contains("<xsd:complexType name=\"Customer\">"), bo);
		assertFalse(bo.contains("ObjectEventId") || bo.contains("name=\"verb\"") || bo.contains("default=\" \""), bo);
		// The business graph is a separate schema named after the object plus BG, with the verbs
		// given both as verbInfo entries and as enumeration values.
		String bg = library("CustomerBG.xsd");
		assertTrue(bg.contains("<botm:verbInfo name=\"Create\" info=\"op=insert\" />"), bg);
		assertTrue(bg.contains("<xsd:enumeration value=\"Update\" />"), bg);
		String map = library("CustomerCopy.map");
		assertTrue(map.contains("<map:input businessObjectVariableRef=\"CustomerInput0\" property=\"Name\" />"), map);
		assertTrue(map.contains("<map:output businessObjectVariableRef=\"CustomerOutput0\" property=\"Name\" />"), map);
		// The map also yields a business-graph wrapper map that calls the object map as a submap.
		assertTrue(library("CustomerCopy_BG_Map.map").contains("<map:submap submapName=\"CustomerCopy:CustomerCopy\">"));
		// The administrative script holds its helper definitions even though this jar has no
		// relationship.
		assertTrue(library("InstallAdministrativeObjects.py").contains("def create_relationship("));
	}

	@Test
	void anArtifactKindTheMigrationDoesNotHandleIsReported() throws Exception {
		// One unhandled entry next to a schema still gives exit 0: the text file is warned about
		// and not copied, while the schema is migrated.
		String log = run(jar("notes.txt", "to do", "Customer.xsd", example("Customer.xsd")), 0);
		assertTrue(log.contains("CWWIC0023W: The migration does not handle the kind of artifact \"notes.txt\""), log);
		assertTrue(Files.exists(dir.resolve("out/library/Customer.xsd")));
		assertFalse(Files.exists(dir.resolve("out/library/notes.txt")));
		// With only the unhandled entry, nothing is migrated, yet the exit code is still 0 and an
		// error line reports that no artifacts were found.
		log = run(jar("notes.txt", "to do"), 0);
		assertTrue(log.contains("CWWIC0022E: No artifacts were found"), log);
	}

	@Test
	void relationshipGetsItsDefinitionDataSourceAndRoles() throws Exception {
		String ns = "xmlns:cw=\"http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas\"";
		// The role has a single-space table name, a stored procedure and one key attribute.
		// create_role below is expected with an empty-string argument and the table name
		// CustRel_SAP_T.
		String rel = "<cw:relationship " + ns + "><cw:header><cw:name>CustRel</cw:name><cw:installID>42</cw:installID></cw:header>"
				+ "<cw:configuration isCached=\"true\" isIdentity=\"true\" isStatic=\"false\"><cw:jdbcUrl>jdbc:db2://dbhost:50001/RELDB</cw:jdbcUrl>"
				+ "<cw:login>db2admin</cw:login><cw:password>x9Fq2</cw:password></cw:configuration>"
				+ "<cw:role name=\"SAP\"><cw:isCwManagedIds>false</cw:isCwManagedIds><cw:businessObject>Customer</cw:businessObject>"
				+ "<cw:table name=\" \"><cw:owner>db2admin</cw:owner></cw:table><cw:storedProcedure name=\"SP1\"/>"
				+ "<cw:attribute name=\"Id\"><cw:column name=\"CUST_ID\"/></cw:attribute></cw:role></cw:relationship>";
		// The migration does not recognise this pool's URL, so it must appear in the log and get a
		// comment line in the script instead of a data source.
		String db = "<cw:pool " + ns + "><cw:header><cw:name>Legacy</cw:name><cw:installID>7</cw:installID></cw:header>"
				+ "<cw:configuration><cw:jdbcUrl>jdbc:legacy:LEG</cw:jdbcUrl><cw:login>u</cw:login><cw:password>p</cw:password></cw:configuration></cw:pool>";
		String log = run(jar("Customer.xsd", example("Customer.xsd"), "CustRel.rel", rel, "Legacy.db", db), 0);
		String definition = library("CustRel.rel");
		// isStatic and isIdentity of the configuration reappear as the static and identity
		// attributes.
		assertTrue(definition.contains("static=\"false\"") && definition.contains("identity=\"true\""), definition);
		// The role's business object becomes the qualified role object type Customer:Customer, and
		// its attribute becomes the key attribute path.
		assertTrue(definition.contains("roleObjectType=\"Customer:Customer\" />") && definition.contains("<rel:keyAttribute path=\"Id\" />"), definition);
		String script = library("InstallAdministrativeObjects.py");
		// The JDBC URL is split into host dbhost, port 50001 and database RELDB. Login and
		// password are passed as quoted strings, followed by the numbers 1 and 10.
		assertTrue(script.contains("create_datasource(\"CustRel\", JNDI_PREFIX + \"CustRel\", DATASOURCE_DESCRIPTION, DB2_JDBC_PROVIDER_NAME, "
				+ "DB2_JDBC_PROVIDER_TYPE, \"db2admin\", \"x9Fq2\", 1, 10, \"dbhost\", 50001, \"RELDB\")"), script);
		assertTrue(script.contains("create_relationship(\"CustRel\", JNDI_PREFIX + \"CustRel\", \"true\")"), script);
		assertTrue(script.contains("create_role(\"CustRel\", \"SAP\", \"SP1\", \"\", \"CustRel_SAP_T\", \"db2admin\")"), script);
		assertTrue(script.contains("create_attribute(\"CustRel\", \"SAP\", \"Id\", \"CUST_ID\")"), script);
		assertTrue(log.contains("CWWIC0400E: Invalid/Unrecognized JDBC URL format: \"jdbc:legacy:LEG\""), log);
		assertTrue(script.contains("# No DataSource for pool \"Legacy\""), script);
	}

	@Test
	void aMapPropertyOfAnotherKindIsPassedOver() throws Exception {
		// Inserts a Notes property before PropertyValues in the sample map. The migration must
		// still succeed and produce the same output mapping.
		String map = example("CustomerCopy.map").replace("<Property Name=\"PropertyValues\">",
				"<Property Name=\"Notes\"><Attribute Name=\"Author\"><Value>ops</Value></Attribute></Property>\n  <Property Name=\"PropertyValues\">");
		String log = run(jar("Customer.xsd", example("Customer.xsd"), "CustomerCopy.map", map), 0);
		assertTrue(log.contains("Successfully Migrated: \"CustomerCopy\""), log);
		assertTrue(library("CustomerCopy.map").contains("<map:output businessObjectVariableRef=\"CustomerOutput0\" property=\"Name\" />"));
	}

	@Test
	void aPoolPasswordWithAQuoteStaysOneStringOfTheScript() throws Exception {
		// The password holds a double quote and a backslash. The script must escape each with a
		// backslash, so pa"ss\1 appears as "pa\"ss\\1" and stays one Python string literal.
		String db = "<cw:pool xmlns:cw=\"http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas\"><cw:header><cw:name>Orders</cw:name>"
				+ "<cw:installID>7</cw:installID></cw:header><cw:configuration><cw:jdbcUrl>jdbc:db2://dbhost:50001/ORDERS</cw:jdbcUrl>"
				+ "<cw:login>app</cw:login><cw:password>pa\"ss\\1</cw:password></cw:configuration></cw:pool>";
		run(jar("Customer.xsd", example("Customer.xsd"), "Orders.db", db), 0);
		String script = library("InstallAdministrativeObjects.py");
		assertTrue(script.contains("DB2_JDBC_PROVIDER_TYPE, \"app\", \"pa\\\"ss\\\\1\", 1, 10, \"dbhost\", 50001, \"ORDERS\")"), script);
	}

	/** A single-trigger async collaboration: a non-triggering port's export and its way to the BPEL carry that port's business object. */
	@Test
	void anAsyncInPortOfAnotherBusinessObjectGetsItsOwnExports() throws Exception {
		// Registers template T, marked async-in with a correlation set and triggering port P of
		// Customer, in the shared CWTManager, so generate can find it by the collaboration's
		// template name.
		Template t = new Template("T");
		t.setOriginalName("T");
		t.setAsyncIn(true);
		t.getCorrelationSet().put("id", "Id");
		t.setTriggeringPort(new com.ibm.wbiserver.migration.ics.cwt.models.Port("P", "Customer"));
		CWTManager.INSTANCE.addTemplate(t);
		Collab c = new Collab();
		c.setName("C");
		c.setTemplate("T");
		// P of Customer is the collaboration's trigger; O of Order is a port that does not
		// trigger.
		Port p = new Port(), o = new Port();
		p.setName("P");
		p.setBoType("Customer");
		o.setName("O");
		o.setBoType("Order");
		c.addPort(p);
		c.addPort(o);
		c.addTriggeringPort(p);
		try {
			// Writes the generated files straight into dir. The finally clears both singleton
			// registries so later tests do not see T.
			CWCMigrator.INSTANCE.generate(c, URI.createFileURI(dir.toString()));
		} finally {
			CWTManager.INSTANCE.clear();
			CWCManager.INSTANCE.clear();
		}
		// Each file generated for O must name OrderBG and must not mention Customer, the trigger
		// port's type, anywhere.
		for (String file : new String[] {"O.export", "O_To_T_PAsyncIn.ifm", "O_To_T_PAsyncIn.component"}) {
			String text = new String(Files.readAllBytes(dir.resolve(file)), StandardCharsets.UTF_8);
			assertTrue(text.contains("OrderBG") && !text.contains("Customer"), file + ": " + text);
		}
	}

	@Test
	void missingOutputDirectoryIsRefusedWithTheUsage() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// A single argument leaves out the output directory, so run must return 1 and print
			// CWWIC0006E together with the usage text.
			assertEquals(1, ReposMigrate.run(new String[] {"repos.jar"}));
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString("UTF-8").contains("CWWIC0006E") && out.toString("UTF-8").contains("Usage: reposMigrate"), out.toString("UTF-8"));
	}
}
