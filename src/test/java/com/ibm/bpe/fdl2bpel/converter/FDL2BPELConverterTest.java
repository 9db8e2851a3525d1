/*
 * Drives the FDL-to-BPEL converter end to end. Each test writes a small FDL file into the JUnit
 * temporary directory and calls FDL2BPELImpl.convert with that directory as the output folder. It
 * then parses the written .bpel or .xfdl file with a namespace-aware DOM parser and checks names,
 * links, conditions and staff assignments. Errors and warnings come from the message list that
 * convert fills and from CEnv.errorOccurred, which is read after each conversion. JUnit fixes no
 * test order, so the tests rely on that flag reflecting only the latest conversion.
 */
package com.ibm.bpe.fdl2bpel.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class FDL2BPELConverterTest {

	/**
	 * Namespace of the BPEL elements; getElementsByTagNameNS matches on it, and it finds them only
	 * because each factory below is made namespace-aware.
	 */
	static final String BPEL = "http://schemas.xmlsoap.org/ws/2004/03/business-process/";

	/**
	 * JUnit injects a fresh directory for every test; it holds both the FDL input and the
	 * converter's output, so output names such as OrderProcess.bpel are resolved against it.
	 */
	@TempDir
	Path dir;

	@Test
	void convertsTwoActivitiesAndAControlConnectorToABpelFlow() throws Exception {
		// Two program activities joined by a control connector whose condition tests the structure
		// member Amount.
		Path fdl = dir.resolve("Order.fdl");
		Files.writeString(fdl, "CODEPAGE 1252\n"
				+ "STRUCTURE 'Order' 'Amount': LONG; END 'Order'\n"
				+ "PROGRAM 'Check' ('Order', 'Order') END 'Check'\n"
				+ "PROCESS 'Order Process' ('Order', 'Order')\n"
				+ "  PROGRAM_ACTIVITY 'Receive Order' ('Order', 'Order') PROGRAM 'Check' END 'Receive Order'\n"
				+ "  PROGRAM_ACTIVITY 'Ship' ('Order', 'Order') PROGRAM 'Check' END 'Ship'\n"
				+ "  CONTROL FROM 'Receive Order' TO 'Ship' WHEN 'Amount > 100'\n"
				+ "END 'Order Process'\n");

		List messages = new ArrayList();
		// The last argument is the output directory; the returned list holds the paths of the
		// files written.
		List out = new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString());

		// The process name 'Order Process' loses its blank in both the file name and the name
		// attribute checked below.
		File bpel = dir.resolve("OrderProcess.bpel").toFile();
		// Compared with the canonical path, so the returned list must hold canonical paths; the
		// list itself is printed if the check fails.
		assertTrue(out.contains(bpel.getCanonicalPath()), out.toString());
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().parse(bpel);
		assertEquals("OrderProcess", d.getDocumentElement().getAttribute("name"));
		NodeList invokes = d.getElementsByTagNameNS(BPEL, "invoke");
		assertEquals(2, invokes.getLength());
		// Activity names lose their blanks too, and the invokes keep FDL order: 'Receive Order'
		// comes first.
		assertEquals("ReceiveOrder", ((Element) invokes.item(0)).getAttribute("name"));
		// A control connector becomes a link named sourceActivity_targetActivity from the
		// converted names.
		assertEquals("ReceiveOrder_Ship", ((Element) d.getElementsByTagNameNS(BPEL, "link").item(0)).getAttribute("name"));
		// The second invoke, Ship, carries the target of that link.
		Element target = (Element) ((Element) invokes.item(1)).getElementsByTagNameNS(BPEL, "target").item(0);
		assertEquals("ReceiveOrder_Ship", target.getAttribute("linkName"));
		// The member reference is rewritten to read from the source activity's output variable,
		// and the comparison is wrapped in parentheses: Amount > 100 becomes
		// ($ReceiveOrder_output/Amount > 100).
		assertEquals("($ReceiveOrder_output/Amount > 100)",
				d.getElementsByTagNameNS(BPEL, "transitionCondition").item(0).getTextContent());
	}

	@Test
	void aSyntaxErrorStopsTheConversionAndIsReportedWithItsLine() throws Exception {
		Path fdl = dir.resolve("Bad.fdl");
		Files.writeString(fdl, "PROCESS 'P' ('S', 'S')\n  CONTROL FROM 'A' 'B'\nEND 'P'\n");

		List messages = new ArrayList();
		// A syntax error makes convert return null instead of a list of files.
		assertNull(new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString()));
		assertTrue(CEnv.errorOccurred());
		String errors = "";
		for (Object m : messages) {
			// Each message is a MigrationMessage; only the short descriptions are joined and
			// searched.
			errors += ((com.ibm.wbit.migration.ui.converter.Converter.MigrationMessage) m).getShortDescription();
		}
		assertTrue(errors.contains("at line 2, column 20"), errors);
		// No BPEL file is written for a process that failed to parse.
		assertTrue(!dir.resolve("P.bpel").toFile().exists());
	}

	/**
	 * Namespace of the staff assignment elements (potentialOwner and its arguments), separate from
	 * the BPEL namespace.
	 */
	static final String WPC = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";

	@Test
	void aBlockABundleAStaffAssignmentAndADataConnectorReachTheBpel() throws Exception {
		Path fdl = dir.resolve("Claims.fdl");
		// A staff-assigned activity, a block with two activities and an inner connector, a bundle
		// with one activity, two outer control connectors, and a data connector that maps Sum from
		// Enter into the block.
		Files.writeString(fdl, "STRUCTURE 'Claim' 'Id': LONG; 'Sum': LONG; END 'Claim'\n"
				+ "PROGRAM 'Work' ('Claim', 'Claim') END 'Work'\n"
				+ "PROCESS 'Claims' ('Claim', 'Claim')\n"
				+ "  PROGRAM_ACTIVITY 'Enter' ('Claim', 'Claim') PROGRAM 'Work'\n"
				+ "    DONE_BY MEMBER OF ROLE 'Clerk' ORGANIZATION 'Sales' END 'Enter'\n"
				+ "  BLOCK 'Review' ('Claim', 'Claim')\n"
				+ "    PROGRAM_ACTIVITY 'Check' ('Claim', 'Claim') PROGRAM 'Work' END 'Check'\n"
				+ "    PROGRAM_ACTIVITY 'Decide' ('Claim', 'Claim') PROGRAM 'Work' END 'Decide'\n"
				+ "    CONTROL FROM 'Check' TO 'Decide'\n"
				+ "  END 'Review'\n"
				+ "  BUNDLE_ACTIVITY 'Letters' ('Claim', 'Claim')\n"
				+ "    PROGRAM_ACTIVITY 'Write' ('Claim', 'Claim') PROGRAM 'Work' END 'Write'\n"
				+ "  END 'Letters'\n"
				+ "  CONTROL FROM 'Enter' TO 'Review'\n"
				+ "  CONTROL FROM 'Review' TO 'Write'\n"
				+ "  DATA FROM 'Enter' TO 'Review' MAP 'Sum' TO 'Sum'\n"
				+ "END 'Claims'\n");

		List messages = new ArrayList();
		new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString());
		// The message list is the failure text, so any unexpected error shows up in the report.
		assertTrue(!CEnv.errorOccurred(), messages.toString());

		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().parse(dir.resolve("Claims.bpel").toFile());
		// the block is a flow of its own, with its activities and link
		Element block = (Element) d.getElementsByTagNameNS(BPEL, "flow").item(1);
		assertEquals("Review", block.getAttribute("name"));
		assertEquals(2, block.getElementsByTagNameNS(BPEL, "invoke").getLength());
		// The inner connector stays inside the block's own flow, named from its two activities.
		assertEquals("Check_Decide", ((Element) block.getElementsByTagNameNS(BPEL, "link").item(0)).getAttribute("name"));
		// the bundle's activity stands in the process, target of the block's link
		Element write = (Element) d.getElementsByTagNameNS(BPEL, "invoke").item(3);
		assertEquals("Write", write.getAttribute("name"));
		assertEquals("Review_Write", ((Element) write.getElementsByTagNameNS(BPEL, "target").item(0)).getAttribute("linkName"));
		// the staff assignment: members of the role (the organization is not combined with it)
		Element owner = (Element) d.getElementsByTagNameNS(WPC, "potentialOwner").item(0);
		// MEMBER OF ROLE maps to the verb 'Members of roles', with the role name as its argument.
		assertEquals("Members of roles", owner.getAttribute("verb"));
		assertEquals("Clerk", ((Element) owner.getElementsByTagNameNS(WPC, "argument").item(0)).getAttribute("value"));
		// Exactly one potentialOwner, so the ORGANIZATION clause yields no second assignment.
		assertEquals(1, d.getElementsByTagNameNS(WPC, "potentialOwner").getLength());
		// the data connector: the block's input is filled from Enter's output before the block runs
		Element sequence = (Element) block.getParentNode();
		// The block's parent is a sequence named after the block plus Data; the copy is looked up
		// within it.
		assertEquals("ReviewData", sequence.getAttribute("name"));
		Element copy = (Element) sequence.getElementsByTagNameNS(BPEL, "copy").item(0);
		Element from = (Element) copy.getElementsByTagNameNS(BPEL, "from").item(0);
		Element to = (Element) copy.getElementsByTagNameNS(BPEL, "to").item(0);
		// Each side of the copy is variable, part and query: the part is the structure name Claim
		// and the query is the member path /Sum.
		assertEquals("Enter_output Claim /Sum", from.getAttribute("variable") + " " + from.getAttribute("part") + " " + from.getAttribute("query"));
		assertEquals("Review_input Claim /Sum", to.getAttribute("variable") + " " + to.getAttribute("part") + " " + to.getAttribute("query"));
	}

	/** References to an undefined activity, structure, program or member are errors. */
	@Test
	void referencesToUndefinedObjectsAreErrors() throws Exception {
		Path fdl = dir.resolve("Lost.fdl");
		Files.writeString(fdl, "STRUCTURE 'S' 'A': LONG; END 'S'\nPROGRAM 'P' ('S', 'S') END 'P'\n"
				+ "PROCESS 'Lost' ('S', 'S')\n"
				+ "  PROGRAM_ACTIVITY 'First' ('S', 'S') PROGRAM 'P' END 'First'\n"
				+ "  CONTROL FROM 'First' TO 'Nowhere'\n"
				+ "  PROGRAM_ACTIVITY 'Second' ('T', 'S') PROGRAM 'Q' END 'Second'\n"
				+ "  DATA FROM 'First' TO SINK MAP 'A' TO 'B'\n"
				+ "END 'Lost'\n");

		List messages = new ArrayList();
		new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString());
		// an error: the converter ends with return code 4 and writes no BPEL
		assertTrue(CEnv.errorOccurred());
		String errors = "";
		for (Object m : messages) {
			errors += ((com.ibm.wbit.migration.ui.converter.Converter.MigrationMessage) m).getShortDescription();
		}
		assertTrue(errors.contains("CWWBM0206E: Lost.fdl(5:27): The activity \"Nowhere\""), errors);
		assertTrue(errors.contains("CWWBM0069E: Lost.fdl(6:3): The data structure \"T\""), errors);
		// Only the text of the program error is matched, not its code or position.
		assertTrue(errors.contains("The program \"Q\" is referred to in activity \"Second\""), errors);
		// The mapping to SINK names a member B that the structure S does not have.
		assertTrue(errors.contains("CWWBM0105E: Lost.fdl(7:41): The name component \"B\""), errors);
		// Undefined references stop the output just as a syntax error does.
		assertTrue(!dir.resolve("Lost.bpel").toFile().exists());
	}

	/** A staff form that no staff verb selects is reported, and the activity is given to nobody rather than everybody. */
	@Test
	void aCoordinatorStaffAssignmentIsReportedAndNotWidened() throws Exception {
		Path fdl = dir.resolve("Coord.fdl");
		// COORDINATOR OF ROLE is the staff form under test.
		Files.writeString(fdl, "STRUCTURE 'S' 'A': LONG; END 'S'\nPROGRAM 'P' ('S', 'S') END 'P'\n"
				+ "PROCESS 'Coord' ('S', 'S')\n"
				+ "  PROGRAM_ACTIVITY 'Approve' ('S', 'S') PROGRAM 'P' DONE_BY COORDINATOR OF ROLE 'Clerk' END 'Approve'\n"
				+ "END 'Coord'\n");

		List messages = new ArrayList();
		new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString());
		assertTrue(!CEnv.errorOccurred(), messages.toString());
		String warnings = "";
		for (Object m : messages) {
			warnings += ((com.ibm.wbit.migration.ui.converter.Converter.MigrationMessage) m).getShortDescription();
		}
		// Reported as a warning, not an error, and placed at the activity's line.
		assertTrue(warnings.contains("CWWBM0059W: Coord.fdl (line number 4 and following)"), warnings);
		String bpel = Files.readString(dir.resolve("Coord.bpel"));
		// Checked on the raw text: the verb Nobody must appear, and the word Everybody must not
		// appear anywhere in the file.
		assertTrue(bpel.contains("verb=\"Nobody\"") && !bpel.contains("Everybody"), bpel);
	}

	/** People, topology, layout and activity settings reach the converter's model (the XFDL file). */
	@Test
	void declarationsAndSettingsReachTheModel() throws Exception {
		Path fdl = dir.resolve("Model.fdl");
		// The declarations before PROCESS, a person and a domain, are not part of the BPEL and are
		// checked in the XFDL model instead.
		Files.writeString(fdl, "CREATE PERSON 'Ann' RELATED_ROLE 'Clerk' 'Chief' AUTHORIZED_FOR STAFF PROCESS_CATEGORY ALL END 'Ann'\n"
				+ "DOMAIN 'D' RELATED_EXTERNAL_DOMAIN 'X1' 'X2' DEFAULT SERVER EXECUTION_SERVER CHECK_INTERVAL 90 SECONDS END 'D'\n"
				+ "STRUCTURE 'S' 'A': LONG; END 'S'\nPROGRAM 'P' ('S', 'S') END 'P'\n"
				+ "PROCESS 'M' ('S', 'S')\n"
				+ "  WINDOW XPOS 1 YPOS 2 SHOW NO CONNECTORS\n"
				+ "  PROGRAM_ACTIVITY 'A' ('S', 'S') PROGRAM 'P' START MANUAL WHEN ALL CONNECTORS TRUE\n"
				+ "    DONE_BY LEVEL 2 TO 5 LAYOUT XPOS 10 YPOS 20 END 'A'\n"
				+ "END 'M'\n");

		java.util.Properties options = new java.util.Properties();
		// With this option the converter also writes Model.xfdl; the options are the third
		// argument of convert.
		options.setProperty("writeXFDLFile", "true");
		List messages = new ArrayList();
		new FDL2BPELImpl().convert(fdl.toString(), null, options, null, messages, dir.toString());
		assertTrue(!CEnv.errorOccurred(), messages.toString());
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().parse(dir.resolve("Model.xfdl").toFile());
		String fdlNs = "http://www.ibm.com/workflow/2003";
		Element person = (Element) d.getElementsByTagNameNS(fdlNs, "person").item(0);
		// A CREATE PERSON declaration becomes a person element inside a create element.
		assertEquals("create", person.getParentNode().getLocalName());
		assertEquals(2, person.getElementsByTagNameNS(fdlNs, "relatedRole").getLength());
		// STAFF and PROCESS_CATEGORY ALL give two authorization elements, as the two RELATED_ROLE
		// names give two relatedRole elements.
		assertEquals(2, person.getElementsByTagNameNS(fdlNs, "authorization").getLength());
		NodeList related = d.getElementsByTagNameNS(fdlNs, "relatedExternalDomain");
		assertEquals("X2", ((Element) related.item(1)).getAttribute("name"));
		// CHECK_INTERVAL 90 SECONDS is split into larger units: 90 = 60 + 30, stored as 30seconds
		// and 1minutes.
		assertEquals("30seconds 1minutes", ((Element) d.getElementsByTagNameNS(fdlNs, "checkInterval").item(0)).getAttribute("maximumDuration"));
		Element window = (Element) d.getElementsByTagNameNS(fdlNs, "window").item(0);
		// SHOW NO CONNECTORS becomes showControlConnectors no, next to the WINDOW position.
		assertEquals("1 2 no", window.getAttribute("xpos") + " " + window.getAttribute("ypos") + " " + window.getAttribute("showControlConnectors"));
		// START ... WHEN ALL CONNECTORS TRUE becomes a join with condition all.
		assertEquals("all", ((Element) d.getElementsByTagNameNS(fdlNs, "join").item(0)).getAttribute("condition"));
		Element level = (Element) d.getElementsByTagNameNS(fdlNs, "level").item(0);
		// DONE_BY LEVEL 2 TO 5 keeps its bounds as the from and to attributes.
		assertEquals("2-5", level.getAttribute("from") + "-" + level.getAttribute("to"));
		// The activity's LAYOUT position becomes the xpos of its symbol.
		assertEquals("10", ((Element) d.getElementsByTagNameNS(fdlNs, "symbol").item(0)).getAttribute("xpos"));
	}

	/** An operator of the same priority as an earlier one takes the whole chain before it as its left operand. */
	@Test
	void aConditionKeepsLeftToRightOrderAfterAStrongerOperator() throws Exception {
		Path fdl = dir.resolve("Calc.fdl");
		Files.writeString(fdl, "STRUCTURE 'S' 'A': LONG; END 'S'\nPROGRAM 'P' ('S', 'S') END 'P'\n"
				+ "PROCESS 'Calc' ('S', 'S')\n"
				+ "  PROGRAM_ACTIVITY 'First' ('S', 'S') PROGRAM 'P' END 'First'\n"
				+ "  PROGRAM_ACTIVITY 'Second' ('S', 'S') PROGRAM 'P' END 'Second'\n"
				+ "  CONTROL FROM 'First' TO 'Second' WHEN 'A - A * 2 + 1 > 0'\n"
				+ "END 'Calc'\n");

		List messages = new ArrayList();
		new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString());
		assertTrue(!CEnv.errorOccurred(), messages.toString());
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().parse(dir.resolve("Calc.bpel").toFile());
		// Traced: A * 2 binds first inside A - A * 2, then + 1 takes (A - A * 2) as its left
		// operand instead of grouping A * 2 + 1, and > 0 wraps the whole sum; each A becomes
		// $First_output/A.
		assertEquals("((($First_output/A - ($First_output/A * 2)) + 1) > 0)",
				d.getElementsByTagNameNS(BPEL, "transitionCondition").item(0).getTextContent());
	}
}
