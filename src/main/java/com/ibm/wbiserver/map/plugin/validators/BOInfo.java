package com.ibm.wbiserver.map.plugin.validators;

import com.ibm.wbiserver.relationship.validation.BOResolverUtil;
import com.ibm.wbit.model.resolver.XSDResolverUtil;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * A business object a map's variable refers to (in no part): its schema type, resolved by its QName beside the map,
 * and the attributes on a property path of it (steps separated by /, an index as [n]).
 */
public class BOInfo {
	private final Object qname;

	private final XSDTypeDefinition type;

	public BOInfo(Object qname, Resource mapResource) {
		this.qname = qname;
		XSDTypeDefinition resolved = null;
		// A null QName leaves the type unresolved, and no lookup is made.
		if (qname != null) {
			resolved = XSDResolverUtil.getXSDTypeDefinition(qname, mapResource);
			// The QName may name an element rather than a type; in that case the element's
			// resolved declaration supplies the type.
			if (resolved == null) {
				XSDElementDeclaration element = XSDResolverUtil.getXSDElementDeclaration(qname, mapResource);
				resolved = element == null ? null : element.getResolvedElementDeclaration().getTypeDefinition();
			}
		}
		type = resolved;
	}

	public boolean isBOResolved() {
		return type != null;
	}

	/** The name of the business object's type (the name its QName gives while it is not resolved). */
	public String getName() {
		// Falls back to the QName's local part when the type is unresolved or has no name, and
		// gives null when there is no QName either.
		return type != null && type.getName() != null ? type.getName() : qname == null ? null : XMLTypeUtil.getQNameLocalPart(qname);
	}

	public XSDTypeDefinition getBOTypeDefinitionfromBOInfo() {
		return type;
	}

	/** The attribute at the end of the property path, or null when a step names none. */
	public XSDFeature getAttr(String property) {
		XSDTypeDefinition current = type;
		XSDFeature feature = null;
		// For example, "address/lines[2]" gives the steps "address" and "lines[2]".
		String[] steps = property.split("/"); //$NON-NLS-1$
		for (int i = 0; i < steps.length; i++) {
			// Checked before every step, so an unresolved type, or a step past a simple type,
			// gives null.
			if (!(current instanceof XSDComplexTypeDefinition)) {
				return null;
			}
			String step = steps[i];
			// The bracketed index is stripped before the lookup, so "lines[2]" looks up "lines"
			// and the index plays no part.
			feature = BOResolverUtil.getFeature((XSDComplexTypeDefinition) current,
					step.indexOf('[') >= 0 ? step.substring(0, step.indexOf('[')) : step);
			if (feature == null) {
				return null;
			}
			// The resolved feature's type becomes the type that the next step is looked up in.
			current = feature.getResolvedFeature().getType();
		}
		return feature;
	}

	/** The attribute at the end of an XPath of the business object (steps separated by /). */
	public XSDFeature getXPathAttr(String path) {
		return getAttr(path);
	}

	/** Whether the attribute at the end of the property path holds many values. */
	public boolean isMany(String property) {
		XSDFeature feature = getAttr(property);
		return feature != null && BOResolverUtil.isMany(feature);
	}
}
