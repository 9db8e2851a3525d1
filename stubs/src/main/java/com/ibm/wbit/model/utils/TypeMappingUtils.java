// Stand-in for the IDE base's type mapping (com.ibm.wbit.model.utils): the Java type that a business object field of a schema type has (the SDO mapping of the built-in types; a business object is a DataObject); Java primitives and their wrappers.
package com.ibm.wbit.model.utils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDConstants;

public class TypeMappingUtils {

	private static final Map<String, String> TYPES = new HashMap<String, String>();

	private static final Map<String, String> WRAPPERS = new HashMap<String, String>();

	static {
		String[] strings = { "string", "normalizedString", "token", "language", "Name", "NCName", "NMTOKEN", "ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				"IDREF", "ENTITY", "anyURI", "duration", "gDay", "gMonth", "gMonthDay", "gYear", "gYearMonth", "NOTATION" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
		for (int i = 0; i < strings.length; i++) {
			TYPES.put(strings[i], "java.lang.String"); //$NON-NLS-1$
		}
		String[][] mapped = { { "boolean", "boolean" }, { "int", "int" }, { "long", "long" }, { "short", "short" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				{ "byte", "byte" }, { "float", "float" }, { "double", "double" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "unsignedByte", "short" }, { "unsignedShort", "int" }, { "unsignedInt", "long" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "integer", "java.math.BigInteger" }, { "positiveInteger", "java.math.BigInteger" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "negativeInteger", "java.math.BigInteger" }, { "nonPositiveInteger", "java.math.BigInteger" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "nonNegativeInteger", "java.math.BigInteger" }, { "unsignedLong", "java.math.BigInteger" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "decimal", "java.math.BigDecimal" }, { "date", "java.util.Date" }, { "dateTime", "java.util.Date" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "time", "java.util.Date" }, { "hexBinary", "[byte" }, { "base64Binary", "[byte" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "QName", "javax.xml.namespace.QName" }, { "anySimpleType", "java.lang.Object" }, { "anyType", "java.lang.Object" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "IDREFS", "java.util.List" }, { "NMTOKENS", "java.util.List" }, { "ENTITIES", "java.util.List" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		for (int i = 0; i < mapped.length; i++) {
			TYPES.put(mapped[i][0], mapped[i][1]);
		}
		String[][] wrappers = { { "boolean", "java.lang.Boolean" }, { "int", "java.lang.Integer" }, { "long", "java.lang.Long" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "short", "java.lang.Short" }, { "byte", "java.lang.Byte" }, { "float", "java.lang.Float" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "double", "java.lang.Double" }, { "char", "java.lang.Character" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		for (int i = 0; i < wrappers.length; i++) {
			WRAPPERS.put(wrappers[i][0], wrappers[i][1]);
		}
	}

	/** The wrapper class (qualified) of a Java primitive type's name, or null for any other name. */
	public static String javaPrimToWrapper(String primitive) {
		return WRAPPERS.get(primitive);
	}

	/** The Java primitive type of a wrapper class's name (qualified or simple), or null for any other name. */
	public static String javaWrapperToPrim(String wrapper) {
		for (Map.Entry<String, String> e : WRAPPERS.entrySet()) {
			if (e.getValue().equals(wrapper) || e.getValue().equals("java.lang." + wrapper)) { //$NON-NLS-1$
				return e.getKey();
			}
		}
		return null;
	}

	/** The Java type of a built-in schema type's name, or null for any other name. */
	public static String xsdToJava(String xsdTypeName) {
		return xsdTypeName == null ? null : TYPES.get(xsdTypeName);
	}

	/**
	 * The Java type of a field of the type: a built-in type's (a wrapper when the field is nillable), a simple type's
	 * built-in base type's, a DataObject for a complex type, a List for a list or repeated field.
	 */
	public static String xsdToJava(XSDTypeDefinition type, boolean isNillable, boolean isList) {
		if (isList) {
			return "java.util.List"; //$NON-NLS-1$
		}
		if (type == null) {
			return "java.lang.Object"; //$NON-NLS-1$
		}
		if (type instanceof XSDComplexTypeDefinition && !XSDConstants.isSchemaForSchemaNamespace(type.getTargetNamespace())) {
			return "commonj.sdo.DataObject"; //$NON-NLS-1$
		}
		XSDTypeDefinition t = type;
		while (t instanceof XSDSimpleTypeDefinition && !XSDConstants.isSchemaForSchemaNamespace(t.getTargetNamespace())) {
			XSDSimpleTypeDefinition simple = (XSDSimpleTypeDefinition) t;
			if (simple.getItemTypeDefinition() != null) {
				return "java.util.List"; //$NON-NLS-1$
			}
			if (t.getBaseType() == null || t.getBaseType() == t) {
				break;
			}
			t = t.getBaseType();
		}
		String java = xsdToJava(t.getName());
		if (java == null) {
			return "java.lang.Object"; //$NON-NLS-1$
		}
		return isNillable && WRAPPERS.containsKey(java) ? WRAPPERS.get(java) : java;
	}
}
