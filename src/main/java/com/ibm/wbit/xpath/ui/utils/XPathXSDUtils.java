package com.ibm.wbit.xpath.ui.utils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Schema helpers of the XPath builder's model: anonymous complex types have no name to register
 * them by in the XPath context, so they are keyed by where they are declared.
 */
public final class XPathXSDUtils {

	private XPathXSDUtils() {
	}

	/** Whether the type is a complex type declared in place (it has no name). */
	public static boolean isAnonymousComplexType(XSDTypeDefinition typeDefinition) {
		return typeDefinition instanceof XSDComplexTypeDefinition && typeDefinition.getName() == null;
	}

	/**
	 * The key of the type of the element: for an anonymous type the path of named components
	 * down to the element, {namespace}Outer/inner/element; for a named type its {namespace}name.
	 */
	public static String resolveTypeKey(XSDElementDeclaration elementDeclaration, XSDTypeDefinition typeDefinition) {
		if (!isAnonymousComplexType(typeDefinition)) {
			// A null namespace becomes empty, as in {}Address.
			return "{" + nonNull(typeDefinition.getTargetNamespace()) + "}" + typeDefinition.getName(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		StringBuffer path = new StringBuffer();
		// This walks up the containers from the element, prepending each named component. The
		// anonymous type itself has no name and is skipped. For a global element order whose
		// anonymous type holds a local element item, the key is {ns}order/item.
		for (EObject o = elementDeclaration; o != null; o = o.eContainer()) {
			if (o instanceof XSDNamedComponent && ((XSDNamedComponent) o).getName() != null) {
				path.insert(0, path.length() == 0 ? "" : "/").insert(0, ((XSDNamedComponent) o).getName()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// The namespace is the element's own. An element without one gives {}.
		return "{" + nonNull(elementDeclaration.getTargetNamespace()) + "}" + path; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String nonNull(String s) {
		return s == null ? "" : s; //$NON-NLS-1$
	}
}
