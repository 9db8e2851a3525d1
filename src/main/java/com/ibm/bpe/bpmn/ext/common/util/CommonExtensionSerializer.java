package com.ibm.bpe.bpmn.ext.common.util;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.ext.common.ValidFrom;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionException;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.extensions.ExtensionSerializer;
import com.ibm.bpe.bpmn.resource.BPMNResource;
import com.ibm.bpe.bpmn.resource.BPMNWriter;

import java.text.StringCharacterIterator;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Extension serializer for Common extension.
 * 
 */
public class CommonExtensionSerializer extends CommonConstants implements
        ExtensionSerializer {

    /**
     * The copyright statement.
     * 
     * @generated NOT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

    /**
     * Preferred prefix for the default extension namespace.
     */
    private static final String NS_PREFIX = "ibmext";

    /**
     * @see ExtensionSerializer#marshall(Class, QName,
     *      com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement,
     *      org.w3c.dom.Node, com.ibm.bpe.bpmn.resource.BPMNWriter,
     *      com.ibm.bpe.bpmn.bpmn20.Definitions,
     *      com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry)
     */
    public void marshall(Class parentType, QName elementType,
            ExtensibilityElement extension, Node parentNode,
            BPMNWriter writer, Definitions definitions,
            BPMNExtensionRegistry extReg) throws BPMNExtensionException {
        if (extension instanceof ExtensibilityAttribute)
            marshallExtensibilityAttributeElement(parentType, elementType,
                    extension, parentNode, definitions, extReg, writer);
    }

     
    /**
     * Marshall the EMF object to a extension element
     * @param parentType
     * @param elementType
     * @param extension
     * @param parentNode
     * @param definitions
     * @param extReg
     * @param writer
     */
    private void marshallExtensibilityAttributeElement(Class<?> parentType, QName elementType,
            ExtensibilityElement extension, Node parentNode,
            Definitions definitions, BPMNExtensionRegistry extReg,
            BPMNWriter writer) {
        String prefix = addBpmnCommonExtNamespace(definitions);
        Element extAttr = appendBpmnCommonExtElement(parentNode, definitions,
                prefix + ":" + EXTENSIBILITY_ATTRIBUTE);

        boolean knownAttribute = true;
        if (extension instanceof ValidFrom) {
        	extAttr.setAttribute(VALID_FROM, ((ValidFrom)extension).getValidFrom());
        } else {
        	knownAttribute = false;
        }
        if (knownAttribute) {
            addBpmnCommonExtNamespace(definitions);
        }
    }

    

    /**
     * Create and append a new DOM element with the given namespace and QName to the
     * parent node.
     * 
     * @param parentNode
     * @param prefixedName
     * @return
     */
    protected static Element appendBpmnCommonExtElement(Node parentNode,
            Definitions definitions, String prefixedName) {
        Element element = createBpmnCommonExtElement(parentNode, definitions,
                prefixedName);
        if (parentNode != null) {
            parentNode.appendChild(element);
        }
        return element;
    }

    /**
     * Create DOM element with the given namespace and QName
     * 
     * @param parentNode
     * @param prefixedName
     * @return
     */
    protected static Element createBpmnCommonExtElement(Node parentNode,
            Definitions definitions, String prefixedName) {
        return parentNode.getOwnerDocument() != null ? parentNode
                .getOwnerDocument().createElementNS("http://www.ibm.com/xmlns/prod/websphere/BPMN/7.1.0/", prefixedName)
                : null;
    }

    /**
     * Add the bpmn ext namespace to the current definitions namespace declaration. The namespace
     * could have already been declared with any prefix. If so, return that
     * prefix. The bpmn ext prefix is chosen by the following rule: Try using the default
     * prefix "ibmext". If that's already used, keep appending an
     * incrementing number until we get one that is unused.
     */
    protected static String addBpmnCommonExtNamespace(Definitions definitions) {
        String prefix = null;
        Map nsMap = (Map)((BPMNResource)definitions.eResource()).getPrefixToNamespaceMap();
        Iterator iter = nsMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry element = (Map.Entry) iter.next();
            if ("http://www.ibm.com/xmlns/prod/websphere/BPMN/7.1.0/".equals(element.getValue())) {
                prefix = (String) element.getKey();
            }
        }
        if (prefix == null) {
            int count = 0;
            prefix = NS_PREFIX;
            while (nsMap.containsKey(prefix)) {
                prefix += count;
                count++;
            }
            nsMap.put(prefix, "http://www.ibm.com/xmlns/prod/websphere/BPMN/7.1.0/");
            return prefix;
        } else {
            return prefix;
        }
    }

    /**
     * Replace the platform line separators in the string value with
     * plain newlines.
     */
    protected static String stripExtraCR(String value) {
        String lineSeparator = System.getProperty("line.separator");
        value = value.replaceAll(lineSeparator, "\n"); //$NON-NLS-1$
        return value;
    }

    /**
     * Create text node for the given string value. This method uses the
     * rule that if certain XML special characters exist in the string, the 
     * value is stored as a CDATASection.
     */
    protected static Text createTextNode(Node parentNode, String textValue) {
        Document document = parentNode != null ? parentNode.getOwnerDocument()
                : null;

        // If the value contains XML special characters, create it as
        // an XML CDATA Section instead of a text node.
        if (textValue != null && textValue.length() > 0) {
            StringCharacterIterator it = new StringCharacterIterator(textValue);
            for (char ch = it.first(); ch != StringCharacterIterator.DONE; ch = it.next()) {
                if (ch == '<' || ch == '&' || ch == '>' || ch == '\''
                        || ch == '"') {
                    // For the CDATA case only, normalize the line separators first.
                    textValue = stripExtraCR(textValue);

                    return document != null ? document
                            .createCDATASection(textValue) : null;
                }
            }
        }
        return document != null ? document.createTextNode(textValue) : null;
    }
}
