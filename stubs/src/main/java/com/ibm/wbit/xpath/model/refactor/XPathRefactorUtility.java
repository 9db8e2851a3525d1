// Stand-in for the XPath model's refactoring (com.ibm.wbit.xpath.model.refactor): the schema types an XPath's steps reach from a base type.
package com.ibm.wbit.xpath.model.refactor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDConstants;

public class XPathRefactorUtility {

	/**
	 * The types ("{namespace}name") of the elements and attributes the path's steps reach from the base type,
	 * each once, in step order; built-in and anonymous types are left out.
	 */
	public static List getXPathDependencies(String xpath, XSDComplexTypeDefinition base) {
		List result = new ArrayList();
		XSDTypeDefinition type = base;
		String[] steps = xpath.split("/"); //$NON-NLS-1$
		for (int i = 0; i < steps.length && type instanceof XSDComplexTypeDefinition; i++) {
			String step = steps[i].trim();
			if (step.indexOf('[') >= 0)
				step = step.substring(0, step.indexOf('['));
			if (step.length() == 0 || step.equals(".")) //$NON-NLS-1$
				continue;
			boolean attribute = step.startsWith("@"); //$NON-NLS-1$
			String name = step.substring(step.indexOf(':') + 1).replace("@", ""); //$NON-NLS-1$ //$NON-NLS-2$
			type = attribute ? attributeType((XSDComplexTypeDefinition) type, name)
					: elementType(((XSDComplexTypeDefinition) type).getContent(), name);
			if (type == null)
				break;
			String qname = "{" + type.getTargetNamespace() + "}" + type.getName(); //$NON-NLS-1$ //$NON-NLS-2$
			if (type.getName() != null && !XSDConstants.isSchemaForSchemaNamespace(type.getTargetNamespace()) && !result.contains(qname))
				result.add(qname);
		}
		return result;
	}

	static XSDTypeDefinition attributeType(XSDComplexTypeDefinition type, String name) {
		for (Iterator i = type.getAttributeUses().iterator(); i.hasNext();) {
			XSDAttributeUse use = (XSDAttributeUse) i.next();
			if (name.equals(use.getAttributeDeclaration().getResolvedAttributeDeclaration().getName()))
				return use.getAttributeDeclaration().getResolvedAttributeDeclaration().getTypeDefinition();
		}
		return null;
	}

	static XSDTypeDefinition elementType(Object content, String name) {
		if (content instanceof XSDParticle)
			return elementType(((XSDParticle) content).getContent(), name);
		if (content instanceof XSDElementDeclaration) {
			XSDElementDeclaration element = ((XSDElementDeclaration) content).getResolvedElementDeclaration();
			return name.equals(element.getName()) ? element.getTypeDefinition() : null;
		}
		if (content instanceof XSDModelGroup)
			for (Iterator i = ((XSDModelGroup) content).getContents().iterator(); i.hasNext();) {
				XSDTypeDefinition found = elementType(i.next(), name);
				if (found != null)
					return found;
			}
		return null;
	}
}
