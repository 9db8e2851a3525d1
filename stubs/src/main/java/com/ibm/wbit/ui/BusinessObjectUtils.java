// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the schema's built-in types, which the business-object editor offers as primitives.
package com.ibm.wbit.ui;

import java.util.List;

import org.eclipse.xsd.util.XSDConstants;
import org.eclipse.xsd.util.XSDUtil;

public class BusinessObjectUtils {

	/** The type definitions built into XML Schema. */
	public static List getAdvancedPrimitives() {
		return XSDUtil.getSchemaForSchema(XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001).getTypeDefinitions();
	}
}
