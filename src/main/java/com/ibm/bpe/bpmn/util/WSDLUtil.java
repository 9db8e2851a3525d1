/*
 * Looks up a WSDL artifact by QName across the other resources of the BPMN resource's resource set
 * and returns the first match in resource and content order, or null. resolve filters the roots by
 * target namespace, and resolveIn picks a strategy by type name. For schema element and type
 * definitions it asks each schema's resolver; for WSDL objects it searches by name, finding
 * operations and parts inside their owner. findNamed matches by EClass name and by a name or qName
 * feature read reflectively.
 */
package com.ibm.bpe.bpmn.util;

import com.ibm.bpe.bpmn.resource.BPMNResource;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDSchema;

/**
 * Resolves references to WSDL artifacts (port types, operations, messages, parts, and the schema
 * elements and types of a WSDL's types section) by QName, in the WSDL definitions loaded in the
 * resource set of the referencing BPMN resource. The type name is the class name of the artifact.
 */
public class WSDLUtil {

	public static final String WSDL_PORT_TYPE = "PortType";

	public static final String WSDL_OPERATION = "Operation";

	public static final String WSDL_MESSAGE = "Message";

	public static final String WSDL_PART = "Part";

	/** A schema element declaration in the types section of a WSDL. */
	public static final String XSD_ELEMENT_DECLARATION = "WSDL.XSDElementDeclaration";

	/** A schema type definition in the types section of a WSDL. */
	public static final String XSD_TYPE_DEFINITION = "WSDL.XSDTypeDefinition";

	/**
	 * A null or unknown type name yields false.
	 */
	public static boolean isWSDLType(String typeName) {
		return WSDL_PORT_TYPE.equals(typeName) || WSDL_OPERATION.equals(typeName) || WSDL_MESSAGE.equals(typeName)
				|| WSDL_PART.equals(typeName) || XSD_ELEMENT_DECLARATION.equals(typeName) || XSD_TYPE_DEFINITION.equals(typeName);
	}

	/**
	 * For an operation the QName names its port type and optionalID the operation; for a part the
	 * QName names its message and optionalID the part.
	 */
	public static EObject resolve(QName qName, String optionalID, String typeName, BPMNResource resource) {
		// Without a resource set there is nothing to search, so the result is null.
		if (qName == null || resource == null || resource.getResourceSet() == null) {
			return null;
		}
		for (Resource other : resource.getResourceSet().getResources()) {
			// The referencing resource itself is never searched.
			if (other == resource) {
				continue;
			}
			for (EObject root : other.getContents()) {
				// Schema lookups skip the namespace filter and search every root; for WSDL types,
				// a root without a targetNamespace never matches.
				if (!XSD_ELEMENT_DECLARATION.equals(typeName) && !XSD_TYPE_DEFINITION.equals(typeName)
						&& !qName.getNamespaceURI().equals(stringValue(root, "targetNamespace"))) {
					continue;
				}
				EObject result = resolveIn(root, qName, optionalID, typeName);
				if (result != null) {
					return result;
				}
			}
		}
		return null;
	}

	private static EObject resolveIn(EObject definition, QName qName, String optionalID, String typeName) {
		if (XSD_ELEMENT_DECLARATION.equals(typeName) || XSD_TYPE_DEFINITION.equals(typeName)) {
			for (TreeIterator<EObject> it = definition.eAllContents(); it.hasNext();) {
				EObject eObject = it.next();
				if (eObject instanceof XSDSchema) {
					XSDSchema schema = (XSDSchema) eObject;
					EObject result = XSD_ELEMENT_DECLARATION.equals(typeName)
							? schema.resolveElementDeclaration(qName.getNamespaceURI(), qName.getLocalPart())
							: schema.resolveTypeDefinition(qName.getNamespaceURI(), qName.getLocalPart());
					// The schema resolvers return a declaration even when none exists, and only
					// one that has a container is a real hit.
					if (result != null && result.eContainer() != null) {
						return result;
					}
					// Pruning stops descent into this schema's contents, whether or not it
					// matched.
					it.prune();
				}
			}
			return null;
		}
		// For example, typeName Operation with QName {ns}P and optionalID op finds PortType P,
		// then Operation op inside it; for Message or PortType the owner itself is the result.
		String ownerType = WSDL_OPERATION.equals(typeName) ? WSDL_PORT_TYPE : WSDL_PART.equals(typeName) ? WSDL_MESSAGE : typeName;
		EObject owner = findNamed(definition, ownerType, qName.getLocalPart());
		if (owner == null || ownerType.equals(typeName)) {
			return owner;
		}
		// An operation or part asked for without optionalID resolves to null even if its owner
		// exists.
		return optionalID == null ? null : findNamed(owner, typeName, optionalID);
	}

	private static EObject findNamed(EObject container, String className, String name) {
		for (TreeIterator<EObject> it = container.eAllContents(); it.hasNext();) {
			EObject eObject = it.next();
			// The first object in depth-first order wins if its EClass name matches and either its
			// name or the local part of its qName equals the given name.
			if (className.equals(eObject.eClass().getName()) && (name.equals(stringValue(eObject, "name"))
					|| name.equals(localPart(featureValue(eObject, "qName"))))) {
				return eObject;
			}
		}
		return null;
	}

	private static String stringValue(EObject eObject, String featureName) {
		EStructuralFeature feature = eObject.eClass().getEStructuralFeature(featureName);
		Object value = feature == null ? null : eObject.eGet(feature);
		return value == null ? null : value.toString();
	}

	private static Object featureValue(EObject eObject, String featureName) {
		EStructuralFeature feature = eObject.eClass().getEStructuralFeature(featureName);
		return feature == null ? null : eObject.eGet(feature);
	}

	private static String localPart(Object qName) {
		return qName instanceof QName ? ((QName) qName).getLocalPart() : null;
	}
}
