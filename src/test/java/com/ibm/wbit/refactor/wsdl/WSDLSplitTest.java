/*
 * Checks the WSDL file split end to end and in parts. split writes the given files into a fresh
 * folder, runs WSDLSplitExample on it in a child JVM and returns what it prints. section then cuts
 * that output into the text of one printed file per "--- name" heading, and most tests assert on
 * those sections and on the printed status line. The later tests call WSDLRefactoringUtil directly
 * on a loaded resource or a set of taken names, and the last drives Refactoring with participants
 * given arguments of other kinds.
 */
package com.ibm.wbit.refactor.wsdl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDNamedComponent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wbit.refactor.wsdl.bo.TransplantBOParticipant;
import com.ibm.wbit.refactor.wsdl.porttype.TransplantBindingServiceParticipant;
import com.ibm.wbit.refactor.wsdl.porttype.WSDLFileSplitArguments;
import com.ibm.wbit.refactor.wsdl.util.WSDLRefactoringUtil;

/** The WSDL file split (118): its run as the README example does it, in a workspace of its own, then its rules. */
class WSDLSplitTest {

	/** Runs the README example on a folder of the given files (name, text, ...) in a VM of its own, with the file to split and the files that import it (space-separated); returns what it prints. */
	static String split(Path dir, String file, String... files) throws Exception {
		Path folder = dir.resolve("split");
		Files.createDirectories(folder);
		// files holds name/text pairs, so the loop steps by two; an odd count throws
		// ArrayIndexOutOfBoundsException when the last name has no text.
		for (int i = 0; i < files.length; i += 2) {
			Files.writeString(folder.resolve(files[i]), files[i + 1]);
		}
		// The child runs with this JVM's executable and class path, so it sees the same classes as
		// the test; its first argument is the folder, followed by each name in file.
		List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), WSDLSplitExample.class.getName(), folder.toString()));
		// file is split on single spaces, so "Library.wsdl Catalog.wsdl Members.wsdl" gives three
		// arguments: the file to split, then its importers.
		command.addAll(List.of(file.split(" ")));
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		// The output is read to its end before waiting, so a child that fills the pipe cannot
		// block. redirectErrorStream merges stderr into the same text, so failures show in the
		// assertion messages.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// waitFor returns false if the child still runs after 120 seconds, and the test then fails
		// before exitValue is read.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
		return out;
	}

	static String orders() throws Exception {
		return Files.readString(Path.of("examples/refactor/interface/Orders.wsdl"));
	}

	@Test
	void splitMovesBusinessObjectsToXSDFilesAndBindingsToTheEndpointFile(@TempDir Path dir) throws Exception {
		// A single file, the one being split, with no importers.
		String out = split(dir, "Orders.wsdl", "Orders.wsdl", orders());
		assertTrue(out.contains("status: OK"), out);
		String xsd = section(out, "Order.xsd"), wsdl = section(out, "Orders.wsdl"), endpoint = section(out, "Orders_Endpoint.wsdl");
		assertTrue(xsd.contains("<xsd:complexType name=\"Order\">"), out);
		assertTrue(wsdl.contains("<xsd:include schemaLocation=\"Order.xsd\"/>") && !wsdl.contains("complexType name=\"Order\""), out);
		// Only the named complex type moves; the operation's wrapper element is not a business
		// object.
		assertTrue(wsdl.contains("<xsd:element name=\"placeOrder\">"), "the operation's wrapper element stays: " + out);
		assertFalse(wsdl.contains("wsdl:binding") || wsdl.contains("wsdl:service"), out);
		// The endpoint file reaches the portType by importing the interface file under its
		// namespace.
		assertTrue(endpoint.contains("<wsdl:import namespace=\"http://example/orders\" location=\"Orders.wsdl\">"), out);
		assertTrue(endpoint.contains("<wsdl:binding name=\"OrdersBinding\"") && endpoint.contains("<soap:address location="), out);
		assertFalse(endpoint.contains("wsdl:portType") || endpoint.contains("wsdl:types"), out);
	}

	@Test
	void splitOverAnExistingEndpointOrBusinessObjectFileIsRefusedAndChangesNothing(@TempDir Path dir) throws Exception {
		String old = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><old/>\n";
		// Each case gets its own subfolder of dir, because split always writes into <dir>/split
		// and the second run must not see the first run's files.
		String out = split(dir.resolve("endpoint"), "Orders.wsdl", "Orders.wsdl", orders(), "Orders_Endpoint.wsdl", old);
		assertTrue(out.contains("status: The endpoint WSDL file already exists"), out);
		// A section includes its heading and the newline printed after the text, so equality shows
		// the file is exactly as written.
		assertEquals("--- Orders.wsdl\n" + orders() + "\n", section(out, "Orders.wsdl"), out);
		assertEquals("--- Orders_Endpoint.wsdl\n" + old + "\n", section(out, "Orders_Endpoint.wsdl"), out);
		// The refusal comes before anything is written, so no Order.xsd is printed.
		assertFalse(out.contains("--- Order.xsd"), out);

		out = split(dir.resolve("xsd"), "Orders.wsdl", "Orders.wsdl", orders(), "Order.xsd", old);
		assertTrue(out.contains("status: A business object file of that name already exists"), out);
		assertEquals("--- Orders.wsdl\n" + orders() + "\n", section(out, "Orders.wsdl"), out);
		assertEquals("--- Order.xsd\n" + old + "\n", section(out, "Order.xsd"), out);
		assertFalse(out.contains("--- Orders_Endpoint.wsdl"), out);
	}

	@Test
	void splitOfAFileWithoutBusinessObjectsMovesItsBindingsAndServices(@TempDir Path dir) throws Exception {
		// Removing the Order complex type and retyping its use as xsd:string leaves no business
		// objects, so only bindings and services have to move.
		String wsdl = orders().replaceAll("(?s)<xsd:complexType name=\"Order\">.*?</xsd:complexType>", "").replace("type=\"tns:Order\"", "type=\"xsd:string\"");
		String out = split(dir, "Orders.wsdl", "Orders.wsdl", wsdl);
		assertTrue(out.contains("status: OK") && !out.contains(".xsd"), out);
		assertFalse(section(out, "Orders.wsdl").contains("wsdl:binding"), out);
		assertTrue(section(out, "Orders_Endpoint.wsdl").contains("<wsdl:binding name=\"OrdersBinding\""), out);
	}

	@Test
	void splitOfTwoBusinessObjectsImportsInEachImporterTheSchemaFileOfTheTypeItUses(@TempDir Path dir) throws Exception {
		// Three name/text pairs: Library.wsdl is split, and Catalog.wsdl and Members.wsdl import
		// it.
		String[] files = new String[6];
		for (int i = 0; i < files.length; i += 2) {
			// As i runs 0, 2, 4, i / 2 picks the names 0, 1, 2.
			files[i] = new String[] { "Library.wsdl", "Catalog.wsdl", "Members.wsdl" }[i / 2];
			files[i + 1] = Files.readString(Path.of("examples/refactor/library", files[i]));
		}
		String out = split(dir, "Library.wsdl Catalog.wsdl Members.wsdl", files);
		assertTrue(out.contains("status: OK") && section(out, "Member.xsd").contains("<xsd:complexType name=\"Member\">"), out);
		// Each importer gets an xsd:import of only the schema file whose type it uses, here
		// Book.xsd for the catalog and Member.xsd for the members.
		assertTrue(section(out, "Catalog.wsdl").contains("<xsd:import namespace=\"http://example/library\" schemaLocation=\"Book.xsd\"/>"), out);
		assertTrue(section(out, "Members.wsdl").contains("<xsd:import namespace=\"http://example/library\" schemaLocation=\"Member.xsd\"/>"), "its import, the second (the participant's imports then both files): " + out);
	}

	@Test
	void aProcessThatAlsoImportsAFileOutsideTheWorkspaceImportsTheSchemaFileInPlaceOfTheSplitFile(@TempDir Path dir) throws Exception {
		Path other = dir.resolve("elsewhere/Other.xsd");
		Files.createDirectories(other.getParent());
		// A schema kept outside the split folder and referenced by its file URI, so the process
		// imports something the split does not own.
		Files.writeString(other, "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"http://example/other\"/>\n");
		Path split = Path.of("examples/refactor/split");
		// The import is inserted before the "  <variables>" text, which must match the example's
		// indentation exactly for the insert to happen.
		String bpel = Files.readString(split.resolve("OrderAudit.bpel")).replace("  <variables>",
				"  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"" + other.toUri() + "\" namespace=\"http://example/other\"/>\n  <variables>");
		String out = split(dir, "Orders.wsdl OrdersAudit.wsdl OrderAudit.bpel", "Orders.wsdl", Files.readString(split.resolve("Orders.wsdl")),
				"OrdersAudit.wsdl", Files.readString(split.resolve("OrdersAudit.wsdl")), "OrderAudit.bpel", bpel);
		assertTrue(out.contains("status: OK"), out);
		String process = section(out, "OrderAudit.bpel");
		// The process's import of Orders.wsdl is replaced by one of Order.xsd.
		assertTrue(process.contains("location=\"Order.xsd\"") && !process.contains("location=\"Orders.wsdl\""), out);
	}

	@Test
	void splitLeavesAnImporterThatUsesNoMovedBusinessObjectAsItWas(@TempDir Path dir) throws Exception {
		// Lending uses only a message of Library.wsdl and no business object.
		String lending = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<wsdl:definitions name=\"Lending\" targetNamespace=\"http://example/lending\"\n"
				+ "    xmlns:lib=\"http://example/library\" xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\">\n"
				+ "  <wsdl:import namespace=\"http://example/library\" location=\"Library.wsdl\"/>\n"
				+ "  <wsdl:portType name=\"Lending\"><wsdl:operation name=\"lend\"><wsdl:input message=\"lib:LendRequest\"/></wsdl:operation></wsdl:portType>\n"
				+ "</wsdl:definitions>\n";
		String out = split(dir, "Library.wsdl Catalog.wsdl Lending.wsdl", "Library.wsdl", Files.readString(Path.of("examples/refactor/library/Library.wsdl")),
				"Catalog.wsdl", Files.readString(Path.of("examples/refactor/library/Catalog.wsdl")), "Lending.wsdl", lending);
		assertTrue(section(out, "Catalog.wsdl").contains("schemaLocation=\"Book.xsd\""), out);
		// Lending keeps its import of Library.wsdl and gains no schema import.
		assertTrue(section(out, "Lending.wsdl").contains("location=\"Library.wsdl\"") && !section(out, "Lending.wsdl").contains("Book.xsd"), out);
	}

	private static String section(String out, String file) {
		int start = out.indexOf("--- " + file + "\n");
		assertTrue(start >= 0, file + " missing: " + out);
		// The search starts at start + 4 to skip this heading's own "--- ". Printed text that
		// itself contains "--- " would end the section early.
		int end = out.indexOf("--- ", start + 4);
		return out.substring(start, end < 0 ? out.length() : end);
	}

	@Test
	void businessObjectsAreTheComplexTypesThatNoOperationWraps(@TempDir Path dir) throws Exception {
		// Adds an element Note whose complex type is anonymous.
		String wsdl = Files.readString(Path.of("examples/refactor/interface/Orders.wsdl")).replace("</xsd:schema>",
				"<xsd:element name=\"Note\"><xsd:complexType><xsd:sequence><xsd:element name=\"text\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType></xsd:element></xsd:schema>");
		Path file = dir.resolve("Orders.wsdl");
		Files.writeString(file, wsdl);
		WSDLResourceImpl resource = new WSDLResourceImpl(URI.createFileURI(file.toString()));
		resource.load(null);
		List names = new ArrayList();
		// containsInlinedBOExternal yields complex type definitions, and the expected list shows
		// the operation wrappers left out and Order and Note kept, in that order.
		for (Iterator i = WSDLRefactoringUtil.containsInlinedBOExternal((Definition) resource.getContents().get(0)).iterator(); i.hasNext();) {
			XSDComplexTypeDefinition type = (XSDComplexTypeDefinition) i.next();
			// An anonymous type has no name, so it is reported by the name of the element that
			// contains it.
			names.add(type.getName() != null ? type.getName() : ((XSDNamedComponent) type.getContainer()).getName());
		}
		assertEquals(List.of("Order", "Note"), names);
	}

	@Test
	void businessObjectFilesOfTheSameNameAreNumbered() {
		// A case-insensitive set, so "order" clashes with "Order".
		TreeSet taken = new TreeSet(String.CASE_INSENSITIVE_ORDER);
		assertEquals("Order.xsd", WSDLRefactoringUtil.getUniqueFileName("Order", taken));
		// The second call finds "order" taken, because the first call's result was recorded in
		// taken. It gets the suffix _1 and keeps the case it was given.
		assertEquals("order_1.xsd", WSDLRefactoringUtil.getUniqueFileName("order", taken));
		// The third clash gets _2, so the numbers run on across calls sharing one set.
		assertEquals("Order_2.xsd", WSDLRefactoringUtil.getUniqueFileName("Order", taken));
	}

	@Test
	void splitParticipantsTakeOnlyTheSplitsTheyAreAskedFor() throws Exception {
		new RefactoringPlugin();
		// FileLevelChangeArguments are not the split's arguments, so TransplantBOParticipant
		// reports an error in the final conditions.
		Refactoring other = new Refactoring(new FileLevelChangeArguments(null));
		other.addParticipant(new TransplantBOParticipant(), new IFile[0]);
		RefactoringStatus status = other.checkFinalConditions(new NullProgressMonitor());
		assertTrue(status.hasError());
		assertEquals("The refactoring was given arguments of another kind", status.getMessageMatchingSeverity(RefactoringStatus.ERROR));

		Refactoring inlineOnly = new Refactoring(new WSDLFileSplitArguments());
		TransplantBindingServiceParticipant bindings = new TransplantBindingServiceParticipant();
		inlineOnly.addParticipant(bindings, new IFile[0]);
		// With WSDLFileSplitArguments the bindings participant accepts the refactoring but, as the
		// null change shows, has nothing to move here.
		assertTrue(inlineOnly.checkFinalConditions(new NullProgressMonitor()).isOK());
		assertNull(bindings.createChange(new NullProgressMonitor()));
	}
}
