// Stand-in for the IDE's business object tooling (com.ibm.wbit.bo.ui.utils): business graphs among schema types.
package com.ibm.wbit.bo.ui.utils;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class BGUtils {
	private static final String BO_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0";

	/** True when the type derives from the business objects' BusinessGraph type. */
	public static boolean isBusinessGraph(XSDComplexTypeDefinition type) {
		for (XSDTypeDefinition t = type; t != null; t = t.getBaseType()) {
			if ("BusinessGraph".equals(t.getName()) && BO_NAMESPACE.equals(t.getTargetNamespace()))
				return true;
			if (t.getBaseType() == t)
				break;
		}
		return false;
	}
}
