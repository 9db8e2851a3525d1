// Stand-in for the IDE base's schema helper com.ibm.wbit.model.utils.XSDUtil.
package com.ibm.wbit.model.utils;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDSchema;

/**
 * Looks schema elements and types up by QName in a schema, or in the schemas loaded beside a resource.
 */
public class XSDUtil {

	public static final String XSD_ELEMENT_DECLARATION = "XSDElementDeclaration";

	public static final String XSD_TYPE_DEFINITION = "XSDTypeDefinition";

	public static boolean isSchemaType(String typeName) {
		return XSD_ELEMENT_DECLARATION.equals(typeName) || XSD_TYPE_DEFINITION.equals(typeName);
	}

	public static EObject resolve(QName qName, String typeName, Resource resource) {
		if (resource == null || resource.getResourceSet() == null) {
			return null;
		}
		for (Resource other : resource.getResourceSet().getResources()) {
			for (EObject root : other.getContents()) {
				if (root instanceof XSDSchema) {
					EObject result = resolve((XSDSchema) root, qName, null, typeName);
					if (result != null) {
						return result;
					}
				}
			}
		}
		return null;
	}

	/** The element or type of the schema; null when the schema does not declare it (only refers to it). */
	public static EObject resolve(XSDSchema schema, QName qName, String optionalID, String typeName) {
		EObject result = null;
		if (XSD_ELEMENT_DECLARATION.equals(typeName)) {
			result = schema.resolveElementDeclaration(qName.getNamespaceURI(), qName.getLocalPart());
		} else if (XSD_TYPE_DEFINITION.equals(typeName)) {
			result = schema.resolveTypeDefinition(qName.getNamespaceURI(), qName.getLocalPart());
		}
		return result != null && result.eContainer() != null ? result : null;
	}
}
