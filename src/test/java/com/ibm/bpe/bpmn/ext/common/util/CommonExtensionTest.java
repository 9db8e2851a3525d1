/*
 * Round-trips the validFrom extension attribute through the BPMN resource. Registering a
 * deserializer and a serializer with the registry makes loading turn the attribute on a process
 * into a ValidFrom extensibility element, and makes saving write it back. The test loads, edits,
 * saves and reloads, in that order.
 */
package com.ibm.bpe.bpmn.ext.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.ext.common.CommonPackage;
import com.ibm.bpe.bpmn.ext.common.ValidFrom;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.resource.BPMNResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;

/** The validFrom attribute of the common extension read into the model and written back. */
class CommonExtensionTest {

	/**
	 * The namespace validFrom is read from; the deserializer is keyed on it together with the
	 * local name validFrom.
	 */
	static final String NS = "http://www.ibm.com/xmlns/prod/websphere/BPMN/7.1.0/";

	/**
	 * Loads from bytes through an in-memory URI, giving each resource its own new resource set.
	 */
	private static Resource load(byte[] data) throws Exception {
		Resource r = new BPMNResourceFactoryImpl().createResource(URI.createURI("memory:/p.bpmn"));
		new ResourceSetImpl().getResources().add(r);
		r.load(new ByteArrayInputStream(data), null);
		return r;
	}

	@Test
	void validFromAttributeIsReadAsValidFromAndWrittenBack() throws Exception {
		// what the plug-in's extension point registers in the IDE
		BPMNExtensionRegistry registry = BPMNExtensionRegistry.getInstance();
		// Reading is keyed by XML namespace and attribute name, while writing is keyed by the
		// model package URI and class name ValidFrom, so both registrations are needed for the
		// round trip.
		registry.registerDeserializer(ExtensibleElement.class, new QName(NS, "validFrom"), new CommonExtensionDeserializer());
		registry.registerSerializer(ExtensibleElement.class, new QName(CommonPackage.eNS_URI, "ValidFrom"), new CommonExtensionSerializer());

		String xml = "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" xmlns:ibmext=\"" + NS + "\""
				+ " id=\"d\" targetNamespace=\"urn:t\"><process id=\"p\" ibmext:validFrom=\"2010-06-01T00:00:00\"/></definitions>";
		Resource r = load(xml.getBytes("UTF-8"));
		// The supplier prints the load errors only when the assertion fails.
		assertTrue(r.getErrors().isEmpty(), () -> r.getErrors().toString());
		ExtensibleElement p = (ExtensibleElement)((Definitions)r.getContents().get(0)).getRootElement().get(0);
		ValidFrom validFrom = (ValidFrom)p.getExtensibilityElements().get(0);
		assertEquals("2010-06-01T00:00:00", validFrom.getValidFrom());

		validFrom.setValidFrom("2011-01-01T00:00:00");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		r.save(out, null);
		// Checks the raw XML, so a serializer that kept the old value fails here, before the
		// reload.
		assertTrue(out.toString("UTF-8").contains("validFrom=\"2011-01-01T00:00:00\""), out::toString);
		Resource back = load(out.toByteArray());
		ExtensibleElement p2 = (ExtensibleElement)((Definitions)back.getContents().get(0)).getRootElement().get(0);
		assertEquals("2011-01-01T00:00:00", ((ValidFrom)p2.getExtensibilityElements().get(0)).getValidFrom());
	}
}
