package com.ibm.bpe.bpmn.ext.common.util;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.ext.common.CommonFactory;
import com.ibm.bpe.bpmn.ext.common.ValidFrom;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionException;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.extensions.ExtensionDeserializer;
import com.ibm.bpe.bpmn.extensions.ExtensionRegistry;
import com.ibm.bpe.bpmn.resource.BPMNReader;

import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Extension deserializer for Common extension.
 *
 */
public class CommonExtensionDeserializer extends CommonConstants implements ExtensionDeserializer {
    /**
     * The copyright statement.
     * 
     * @generated NOT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

    /**
     * @see ExtensionDeserializer#unmarshall(Class,
     *      javax.xml.namespace.QName, org.w3c.dom.Node,
     *      com.ibm.bpe.bpmn.bpmn20.Definitions, java.util.Map,
     *      com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry,
     *      org.eclipse.emf.common.util.URI,
     *      com.ibm.bpe.bpmn.resource.BPMNReader)
     */
    public ExtensibilityElement unmarshall(Class parentType, QName elementType,
            Node node, Definitions definitions, Map nsMap,
            BPMNExtensionRegistry extReg, URI uri, BPMNReader reader)
            throws BPMNExtensionException {
        String localName = elementType.getLocalPart();
        String namespace = elementType.getNamespaceURI();

        if (!"http://www.ibm.com/xmlns/prod/websphere/BPMN/7.1.0/".equals(namespace)) {
            throw new BPMNExtensionException(
                    "PARSER_ERROR",
                    "Cannot unmarshall elements from namespace " + namespace);
        }

        if (localName == null)
            throw new BPMNExtensionException("PARSER_ERROR",
                    "Local name not specified");

        if (localName.equals(VALID_FROM)) {
            return unmarshallExtensibilityAttributeElement(parentType,
                    elementType, node, definitions, nsMap, extReg, uri, reader);
        }
        return null;
    }

    /**
     * Unmarshall extensibility attribute from the DOM node
     * to extensibilityAttribute EMF object. Returns null if no known attribute is found.
     */
    private ExtensibilityAttribute unmarshallExtensibilityAttributeElement(
            Class<?> parentType, QName elementType, Node node,
            Definitions definitions, Map nsMap, ExtensionRegistry extReg,
            URI uri, BPMNReader reader) {
        NamedNodeMap attributes = node.getAttributes();
        int n = attributes.getLength();
        for (int i = 0; i < n; i++) {
            Attr attr = (Attr) attributes.item(i);
            String attrName = attr.getNodeName();
            if (VALID_FROM.equals(attrName)) {
                ValidFrom validFrom = CommonFactory.eINSTANCE
                        .createValidFrom();
                validFrom.setValidFrom(attr.getValue());
                return validFrom;
            }
        }
        // didn't find a known attribute
        return null;
    }
}
