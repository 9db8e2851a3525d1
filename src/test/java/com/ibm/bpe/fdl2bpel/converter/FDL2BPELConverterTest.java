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

	static final String BPEL = "http://schemas.xmlsoap.org/ws/2004/03/business-process/";

	@TempDir
	Path dir;

	@Test
	void convertsTwoActivitiesAndAControlConnectorToABpelFlow() throws Exception {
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
		List out = new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString());

		File bpel = dir.resolve("OrderProcess.bpel").toFile();
		assertTrue(out.contains(bpel.getCanonicalPath()), out.toString());
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().parse(bpel);
		assertEquals("OrderProcess", d.getDocumentElement().getAttribute("name"));
		NodeList invokes = d.getElementsByTagNameNS(BPEL, "invoke");
		assertEquals(2, invokes.getLength());
		assertEquals("ReceiveOrder", ((Element) invokes.item(0)).getAttribute("name"));
		assertEquals("ReceiveOrder_Ship", ((Element) d.getElementsByTagNameNS(BPEL, "link").item(0)).getAttribute("name"));
		Element target = (Element) ((Element) invokes.item(1)).getElementsByTagNameNS(BPEL, "target").item(0);
		assertEquals("ReceiveOrder_Ship", target.getAttribute("linkName"));
		assertEquals("($ReceiveOrder_output/Amount > 100)",
				d.getElementsByTagNameNS(BPEL, "transitionCondition").item(0).getTextContent());
	}

	@Test
	void aSyntaxErrorStopsTheConversionAndIsReportedWithItsLine() throws Exception {
		Path fdl = dir.resolve("Bad.fdl");
		Files.writeString(fdl, "PROCESS 'P' ('S', 'S')\n  CONTROL FROM 'A' 'B'\nEND 'P'\n");

		List messages = new ArrayList();
		assertNull(new FDL2BPELImpl().convert(fdl.toString(), null, null, null, messages, dir.toString()));
		assertTrue(CEnv.errorOccurred());
		String errors = "";
		for (Object m : messages) {
			errors += ((com.ibm.wbit.migration.ui.converter.Converter.MigrationMessage) m).getShortDescription();
		}
		assertTrue(errors.contains("at line 2, column 20"), errors);
		assertTrue(!dir.resolve("P.bpel").toFile().exists());
	}
}
