/*
 * Checks the application-information elements of an XSD annotation for boAttribute children and
 * reports a warning diagnostic for each isKey or isForeignKey attribute found on an attributeInfo
 * element beneath them. Matching is by DOM local name, so namespace prefixes do not matter.
 * Diagnostics go through SchemaValidator.createDiagnostic and are attached to the annotation
 * itself, with the attribute name as the message argument.
 */
package com.ibm.websphere.bo.validation;

import java.util.Iterator;

import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDDiagnosticSeverity;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Validates BO schema annotations
 * 
 */
class AnnotationValidator {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

    /**
     * These are compared with Node.getLocalName, which is null for text and comment nodes, so such
     * nodes never match.
     */
    final static String ICS_BO_ATTRIBUTE = "boAttribute"; //$NON-NLS-1$
    final static String ICS_ATTRIBUTE_INFO = "attributeInfo"; //$NON-NLS-1$
    final static String ICS_IS_KEY = "isKey"; //$NON-NLS-1$
    final static String ICS_IS_FOREIGN_KEY = "isForeignKey"; //$NON-NLS-1$

    /**
     * A null annotation produces no diagnostics. Only direct children of each appinfo or
     * documentation element are examined, so a boAttribute nested any deeper is not checked.
     */
    void validate(XSDAnnotation annotation) {
        if (annotation == null)
            return;
        Iterator appElements = annotation.getApplicationInformation()
                .iterator();
        while (appElements.hasNext()) {
            Element element = (Element) appElements.next();
            NodeList childs = element.getChildNodes();
            for (int i = 0; i < childs.getLength(); i++) {
                Node child = childs.item(i);
                if (ICS_BO_ATTRIBUTE.equals(child.getLocalName()))
                    checkBOAttribute(annotation, child);
            }
        }
        Iterator userElements = annotation.getUserInformation().iterator();
        while (userElements.hasNext()) {
            Element element = (Element) userElements.next();
            NodeList childs = element.getChildNodes();
            for (int i = 0; i < childs.getLength(); i++) {
                Node child = childs.item(i);
                if (ICS_BO_ATTRIBUTE.equals(child.getLocalName()))
                    checkUserInfo(annotation, child);
            }
        }
    }

    private void checkUserInfo(XSDAnnotation parent, Node element) {
        return;
    }

    private void checkBOAttribute(XSDConcreteComponent parent, Node element) {
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            // This is null for non-element nodes, but it is only used after the local-name check,
            // which only elements can pass.
            NamedNodeMap attributes = child.getAttributes();
            if (ICS_ATTRIBUTE_INFO.equals(child.getLocalName())) {
                // Presence alone triggers the warning; the value is not read, and one element can
                // yield both warnings.
                if (attributes.getNamedItem(ICS_IS_KEY) != null) {
                    warnAttribute(parent, ICS_IS_KEY);
                }
                if (attributes.getNamedItem(ICS_IS_FOREIGN_KEY) != null) {
                    warnAttribute(parent, ICS_IS_FOREIGN_KEY);
                }
            }
        }
    }

    /**
     * The warning uses the fixed key BO_OBSOLETE_ATTRIBUTE, and its only argument is the attribute
     * name.
     */
    private void warnAttribute(XSDConcreteComponent parent, String name) {
        SchemaValidator.createDiagnostic(parent,
                XSDDiagnosticSeverity.WARNING_LITERAL, "BO_OBSOLETE_ATTRIBUTE", //$NON-NLS-1$
                new Object[] { name });
    }
}
