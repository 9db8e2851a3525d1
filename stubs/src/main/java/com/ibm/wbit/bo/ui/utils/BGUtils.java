// Stand-in for the IDE's business object tooling (com.ibm.wbit.bo.ui.utils): business graphs among schema types.
package com.ibm.wbit.bo.ui.utils;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

public class BGUtils {
	private static final String BO_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0";

	/** True when the type derives from the business objects' BusinessGraph type. */
	public static boolean isBusinessGraph(XSDTypeDefinition type) {
		for (XSDTypeDefinition t = type; t != null; t = t.getBaseType()) {
			if ("BusinessGraph".equals(t.getName()) && BO_NAMESPACE.equals(t.getTargetNamespace()))
				return true;
			if (t.getBaseType() == t)
				break;
		}
		return false;
	}

	/** The element declarations of the type's content, own and inherited. */
	private static java.util.List<XSDElementDeclaration> elements(XSDComplexTypeDefinition type) {
		java.util.List<XSDElementDeclaration> result = new java.util.ArrayList<XSDElementDeclaration>();
		for (java.util.Iterator i = type.eAllContents(); i.hasNext();) {
			Object o = i.next();
			if (o instanceof XSDElementDeclaration)
				result.add(((XSDElementDeclaration) o).getResolvedElementDeclaration());
		}
		return result;
	}

	/** The business graph's verb element, or null. */
	public static XSDElementDeclaration getVerb(XSDComplexTypeDefinition bg) {
		for (XSDElementDeclaration e : elements(bg)) {
			if ("verb".equals(e.getName())) //$NON-NLS-1$
				return e;
		}
		return null;
	}

	/** The business object a business graph wraps: its element of a complex type other than the graph's own parts. */
	public static XSDComplexTypeDefinition getBO(XSDComplexTypeDefinition bg) {
		for (XSDElementDeclaration e : elements(bg)) {
			String name = e.getName();
			if (!"verb".equals(name) && !"changeSummary".equals(name) && !"eventSummary".equals(name) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					&& e.getTypeDefinition() instanceof XSDComplexTypeDefinition)
				return (XSDComplexTypeDefinition) e.getTypeDefinition();
		}
		return null;
	}

	/** The business graph (among the types of the business object's resource set) that wraps the business object, or null. */
	public static XSDComplexTypeDefinition getBG(XSDComplexTypeDefinition bo) {
		if (bo == null || bo.eResource() == null || bo.eResource().getResourceSet() == null)
			return null;
		for (Object r : bo.eResource().getResourceSet().getResources()) {
			for (java.util.Iterator i = ((org.eclipse.emf.ecore.resource.Resource) r).getAllContents(); i.hasNext();) {
				Object o = i.next();
				if (o instanceof XSDComplexTypeDefinition && isBusinessGraph((XSDComplexTypeDefinition) o)
						&& getBO((XSDComplexTypeDefinition) o) == bo)
					return (XSDComplexTypeDefinition) o;
			}
		}
		return null;
	}

	/** True when the attribute is a part of a business graph (declared in a business graph type). */
	public static boolean isBGAttribute(org.eclipse.xsd.XSDFeature feature) {
		if (feature == null)
			return false;
		for (org.eclipse.emf.ecore.EObject c = feature.eContainer(); c != null; c = c.eContainer()) {
			if (c instanceof XSDComplexTypeDefinition)
				return isBusinessGraph((XSDComplexTypeDefinition) c);
		}
		return false;
	}
}
