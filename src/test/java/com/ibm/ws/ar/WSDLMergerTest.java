/*
 * Tests that WSDL definitions loaded through ArtifactAccessor merge into one definition, both
 * directly through WSDLMerger and through a federated artifact URI that the resource set resolves.
 * The wsdl helper writes a small document with one portType, message and schema each; only the
 * namespace bound to the tns prefix varies, so a prefix clash can be provoked or avoided.
 * childTags lists element children by local name so the merged element order can be compared
 * whatever prefixes the merge writes.
 */
package com.ibm.ws.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.PortType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class WSDLMergerTest {
	/**
	 * The WSDL 1.1 namespace, used both in the written documents and to find elements of the
	 * merged DOM by namespace.
	 */
	static final String W = "http://schemas.xmlsoap.org/wsdl/";

	/**
	 * The name goes into the portType, the operation ("say" + name), the message (name +
	 * "Request") and the schema element, so calls with "A" and "B" never clash on names. The
	 * targetNamespace is always the same, and only the tns binding differs.
	 */
	static Path wsdl(Path dir, String file, String tnsPrefixNs, String name) throws Exception {
		Path p = dir.resolve(file);
		Files.writeString(p, "<definitions xmlns='" + W + "' xmlns:tns='" + tnsPrefixNs + "' targetNamespace='http://hello'"
				+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema'>"
				+ "<documentation>doc</documentation>"
				+ "<portType name='" + name + "'><operation name='say" + name + "'><input message='tns:" + name + "Request'/></operation></portType>"
				+ "<message name='" + name + "Request'><part name='p' type='xsd:string'/></message>"
				+ "<types><xsd:schema targetNamespace='http://hello'><xsd:element name='" + name + "' type='xsd:string'/></xsd:schema></types>"
				+ "</definitions>");
		return p;
	}

	/**
	 * Walks direct children only and skips text and comment nodes; getLocalName drops any prefix.
	 */
	static List<String> childTags(Element e) {
		List<String> l = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE) l.add(n.getLocalName());
		return l;
	}

	/** Two WSDLs merge into one: WSDL tag order, one types element with one schema per namespace, documentation dropped, a clashing prefix renamed. */
	@Test
	void mergesTwoWsdls(@TempDir Path dir) throws Exception {
		// Both definitions load into the same resource set, which the merger receives through
		// them.
		ResourceSet rs = ArtifactAccessor.createResourceSet();
		Definition a = ArtifactAccessor.loadWSDL(rs, URI.createFileURI(wsdl(dir, "a.wsdl", "http://hello", "A").toString()).toString());
		Definition b = ArtifactAccessor.loadWSDL(rs, URI.createFileURI(wsdl(dir, "b.wsdl", "http://other", "B").toString()).toString());
		// The definitions merge in array order, a then b, which decides which one counts as the
		// later element of each tag.
		Element merged = new WSDLMerger(new Definition[] { a, b }).merge().getElement();

		// Types comes first, then the two messages, then the two portTypes, and neither input's
		// documentation element appears.
		assertEquals(List.of("types", "message", "message", "portType", "portType"), childTags(merged));
		Element types = (Element) merged.getElementsByTagNameNS(W, "types").item(0);
		// Both schemas share one target namespace, so they become a single schema that holds both
		// element declarations.
		assertEquals(1, types.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "schema").getLength());
		assertEquals(2, types.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "element").getLength());
		// b's tns prefix clashes with a's: renamed after b's location, and b's references follow it
		String renamed = "tns." + URI.createFileURI(dir.resolve("b.wsdl").toString()).toString().replaceAll("[^A-Za-z0-9]", ".");
		// If b's file URI is file:/tmp/x/b.wsdl, every character that is not a letter or digit
		// becomes a dot, so the prefix is tns.file..tmp.x.b.wsdl.
		assertEquals("http://other", merged.getAttribute("xmlns:" + renamed));
		// a later element of a tag goes before the first one already there: b's port type comes first
		Element bInput = (Element) merged.getElementsByTagNameNS(W, "input").item(0);
		// Only the prefix of the reference changes; its local part BRequest stays as written.
		assertEquals(renamed + ":BRequest", bInput.getAttribute("message"));
	}

	/** A federated artifact URI naming two WSDL files loads as their merged definition. */
	@Test
	void federatedArtifactUriLoadsMergedDefinition(@TempDir Path dir) throws Exception {
		// Both files bind tns to the same namespace, so this merge needs no prefix renaming.
		String a = URI.createFileURI(wsdl(dir, "a.wsdl", "http://hello", "A").toString()).toString();
		String b = URI.createFileURI(wsdl(dir, "b.wsdl", "http://hello", "B").toString()).toString();
		ResourceSet rs = ArtifactAccessor.createResourceSet();
		// The artifact URI carries the type "wsdl", the target namespace and both file URIs.
		// getResource with load set to true resolves it, and the merged Definition is the
		// resource's first content.
		URI federated = new ArtifactURI("wsdl", "http://hello", List.of(a, b)).toURI();
		Resource r = rs.getResource(federated, true);
		Definition def = (Definition) r.getContents().get(0);
		assertEquals(2, def.getEPortTypes().size());
		PortType pt = (PortType) def.getEPortTypes().get(0);
		// Checks that the input's message reference resolves to a message object in the merged
		// definition, not only that the portType exists.
		assertNotNull(((com.ibm.etools.wsdl.Operation) pt.getEOperations().get(0)).getEInput().getEMessage());
	}

	/** A port type with a notification operation (an output, no input) loads (it threw in the dump after the load). */
	@Test
	void loadsNotificationOperation(@TempDir Path dir) throws Exception {
		Path p = dir.resolve("n.wsdl");
		// The operation has only an output and no input.
		Files.writeString(p, "<definitions xmlns='" + W + "' xmlns:tns='http://hello' targetNamespace='http://hello'"
				+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema'>"
				+ "<message name='Note'><part name='p' type='xsd:string'/></message>"
				+ "<portType name='N'><operation name='notify'><output message='tns:Note'/></operation></portType>"
				+ "</definitions>");
		Definition def = ArtifactAccessor.loadWSDL(ArtifactAccessor.createResourceSet(), URI.createFileURI(p.toString()).toString());
		assertEquals(1, def.getEPortTypes().size());
	}
}
