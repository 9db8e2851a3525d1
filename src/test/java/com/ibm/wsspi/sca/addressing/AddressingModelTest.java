/*
 * Tests two EMF models. A WS-Addressing document root whose ReplyTo endpoint reference is saved to
 * XML and loaded back. WSDL doclet tags whose containment, reflective access and containing
 * feature are checked.
 */
package com.ibm.wsspi.sca.addressing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.sca.scdl.wsdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.wsdl.doclet.NamespacePrefix;
import com.ibm.ws.sca.scdl.wsdl.doclet.Reference;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletFactory;
import com.ibm.ws.sca.scdl.wsdl.doclet.WSDLDocletPackage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.jupiter.api.Test;

class AddressingModelTest {

    @Test
    void replyToAddressIsSavedAndLoadedAsAWsAddressingElement() throws Exception {
        DocumentRoot root = AddressingFactory.eINSTANCE.createDocumentRoot();
        EndpointReferenceType replyTo = AddressingFactory.eINSTANCE.createEndpointReferenceType();
        AttributedURI address = AddressingFactory.eINSTANCE.createAttributedURI();
        address.setValue("HelloModule/HelloComponent");
        replyTo.setAddressElement(address);
        root.setReplyTo(replyTo);
        // Setting ReplyTo also records it as the single entry of the root's mixed content.
        assertEquals(1, root.getMixed().size());

        Resource out = new XMLResourceImpl(URI.createURI("epr.xml"));
        out.getContents().add(root);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // With extended metadata, the save uses the model's XML element names and namespace, which
        // the next assertion looks for; the same option is passed again on load.
        out.save(bytes, java.util.Map.of(org.eclipse.emf.ecore.xmi.XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE));
        String xml = bytes.toString("UTF-8");
        assertTrue(xml.contains("ReplyTo") && xml.contains(AddressingPackage.eNS_URI), xml);

        Resource in = new XMLResourceImpl(URI.createURI("epr.xml"));
        in.load(new ByteArrayInputStream(bytes.toByteArray()),
                java.util.Map.of(org.eclipse.emf.ecore.xmi.XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE));
        DocumentRoot loaded = (DocumentRoot) in.getContents().get(0);
        // The address value is unchanged after the round trip.
        assertEquals("HelloModule/HelloComponent", loaded.getReplyTo().getAddressElement().getValue());
    }

    @Test
    void docletTagsHoldTheirNamespaceAndReferences() {
        EClassTags tags = WSDLDocletFactory.eINSTANCE.createEClassTags();
        NamespacePrefix xmlns = WSDLDocletFactory.eINSTANCE.createNamespacePrefix();
        xmlns.setPrefix("hello");
        tags.setXmlns(xmlns);
        Reference reference = WSDLDocletFactory.eINSTANCE.createReference();
        reference.setPortType("hello:Hello");
        tags.getReference().add(reference);
        // Setting xmlns makes the tags object the container of the namespace prefix.
        assertEquals(tags, xmlns.eContainer());
        // Reflective eGet on the PortType feature returns the value set through the typed setter.
        assertEquals("hello:Hello", reference.eGet(WSDLDocletPackage.eINSTANCE.getReference_PortType()));
        // Adding the reference to getReference places it under the EClassTags_Reference
        // containment feature.
        assertEquals(WSDLDocletPackage.eINSTANCE.getEClassTags_Reference(), reference.eContainingFeature());
    }
}
