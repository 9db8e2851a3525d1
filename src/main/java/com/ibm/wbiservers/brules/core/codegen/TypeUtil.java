package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.wbiservers.brules.core.logging.Logger;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.TypeImpl;
import com.ibm.wbit.br.core.model.Variable;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Utility class for getting type information.
 *
 */
public class TypeUtil {
	/**
	 * Static utility; every method is static and reads only the maps filled once in the static
	 * initializer below, so callers never build an instance.
	 */
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$

	// Kind of value a generated expression needs
	protected static final int DATA_TYPE_NEEDED_NATIVE_TYPE = 0x0;
	/**
	 * These constants are values for the dataTypeNeeded argument of getAttributeGetMethod and
	 * getDataWrapperGetMethod. Any value those switches do not list falls to their default branch.
	 */
	protected static final int DATA_TYPE_NEEDED_NATIVE_TYPE_NOT_NULL = 0x1;
	protected static final int DATA_TYPE_NEEDED_DATA_WRAPPER = 0x2;
	protected static final int DATA_TYPE_NEEDED_PRIMITIVE = 0x3;
	protected static final int DATA_TYPE_NEEDED_OBJECT_FORM = 0x4;
	protected static final int DATA_TYPE_NEEDED_OBJECT_FORM_NOT_NULL = 0x5;

	/**
	 * Rows of: primitive type name, initial value, wrapper type name,
	 *    value method name.
	 */
	private static final String[] PRIMITIVE_TYPES_INFO = {
		"byte", "0", "Byte", "byteValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"short", "0", "Short", "shortValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"int", "0", "Integer", "intValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"long", "0", "Long", "longValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"float", "0.0f", "Float", "floatValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"double", "0.0", "Double", "doubleValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"char", "'0'", "Character", "charValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"boolean", "false", "Boolean", "booleanValue", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		"integer", "0", "java.math.BigInteger", "longValue" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	};

	/**
	 * Map from java type name to data wrapper type name
	 */
	private static final String[] DATA_WRAPPER_TYPE_INFO = {
		"java.lang.Integer", "DataWrapperInteger", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "DataWrapperPrimitiveInt", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "DataWrapperShort", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "DataWrapperPrimitiveShort", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "DataWrapperByte", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "DataWrapperPrimitiveByte", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "DataWrapperLong", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "DataWrapperPrimitiveLong", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "DataWrapperFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "DataWrapperPrimitiveFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "DataWrapperDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "DataWrapperPrimitiveDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "DataWrapperBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "DataWrapperPrimitiveBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "DataWrapperString", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "DataWrapperCharacter", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "DataWrapperPrimitiveChar", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "DataWrapperDate", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigInteger", "DataWrapperBigInteger", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigDecimal", "DataWrapperBigDecimal", //$NON-NLS-1$ //$NON-NLS-2$
		"DataObject", "DataWrapperDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"commonj.sdo.DataObject", "DataWrapperDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"byte[]", "DataWrapperByteArray", //$NON-NLS-1$ //$NON-NLS-2$
		"[byte", "DataWrapperByteArray", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.List", "DataWrapperList" //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Pairs of Java type name and the name of a constant that getTypeObjectName appends to
	 * TYPE_OBJECT_PREFIX. Both "byte[]" and "[byte" are keys, so either spelling of a byte array
	 * resolves to the same constant.
	 */
	private static final String[] TYPE_OBJECT_INFO = {
		"java.lang.Integer", "INTEGER_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "PRIMITIVE_INT_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "SHORT_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "PRIMITIVE_SHORT_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "BYTE_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "PRIMITIVE_BYTE_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "LONG_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "PRIMITIVE_LONG_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "FLOAT_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "PRIMITIVE_FLOAT_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "DOUBLE_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "PRIMITIVE_DOUBLE_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "BOOLEAN_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "PRIMITIVE_BOOLEAN_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "STRING_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "CHARACTER_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "PRIMITIVE_CHAR_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "DATE_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigInteger", "BIG_INTEGER_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigDecimal", "BIG_DECIMAL_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"DataObject", "DATA_OBJECT_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"commonj.sdo.DataObject", "DATA_OBJECT_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"byte[]", "BYTE_ARRAY_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"[byte", "BYTE_ARRAY_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.List", "LIST_TYPE", //$NON-NLS-1$ //$NON-NLS-2$
		"List", "LIST_TYPE" //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Pairs of Java type name and data wrapper getter name. "java.util.Date" appears twice with
	 * the same value; the second put in the static block simply overwrites the first, so the map
	 * keeps one entry.
	 */
	private static final String[] WRAPPER_GET_METHOD_INFO = {
		"java.lang.Integer", "getInteger", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "getPrimitiveInt", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "getShort", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "getPrimitiveShort", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "getByte", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "getPrimitiveByte", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "getLong", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "getPrimitiveLong", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "getFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "getPrimitiveFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "getDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "getPrimitiveDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "getBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "getPrimitiveBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "getString", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "getCharacter", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "getPrimitiveChar", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "getDate", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigInteger", "getBigInteger", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigDecimal", "getBigDecimal", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "getDate", //$NON-NLS-1$ //$NON-NLS-2$
		"commonj.sdo.DataObject", "getDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"DataObject", "getDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"[byte", "getByteArray", //$NON-NLS-1$ //$NON-NLS-2$
		"byte[]", "getByteArray", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.List", "getList", //$NON-NLS-1$ //$NON-NLS-2$
		"List", "getList", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Object", "getJavaObject", //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Pairs for getters that return a primitive. Wrapper and primitive names map to the same
	 * getter, so an Integer is read as an int. String has no primitive form and keeps getString.
	 */
	private static final String[] WRAPPER_PRIMITIVE_GET_METHOD_INFO = {
		"java.lang.Integer", "getPrimitiveInt", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "getPrimitiveInt", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "getPrimitiveShort", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "getPrimitiveShort", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "getPrimitiveByte", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "getPrimitiveByte", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "getPrimitiveLong", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "getPrimitiveLong", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "getPrimitiveFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "getPrimitiveFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "getPrimitiveDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "getPrimitiveDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "getPrimitiveBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "getPrimitiveBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "getString", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "getPrimitiveCharacter", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "getPrimitiveChar", //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Pairs for getters that return an object. Primitive names map to the boxed getter here, which
	 * is the reverse of the table above.
	 */
	private static final String[] WRAPPER_GET_METHOD_FOR_JAVA_OBJECT_INFO = {
		"java.lang.Integer", "getInteger", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "getInteger", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "getShort", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "getShort", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "getByte", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "getByte", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "getLong", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "getLong", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "getFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "getFloat", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "getDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "getDouble", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "getBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "getBoolean", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "getString", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "getCharacter", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "getCharacter", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigInteger", "getBigInteger", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigDecimal", "getBigDecimal", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "getDate", //$NON-NLS-1$ //$NON-NLS-2$
		"commonj.sdo.DataObject", "getDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"DataObject", "getDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"byte[]", "getByteArray", //$NON-NLS-1$ //$NON-NLS-2$
		"[byte", "getByteArray", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.List", "getList", //$NON-NLS-1$ //$NON-NLS-2$
		"List", "getList", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Object", "getJavaObject", //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Attribute getters that return an object form. Primitive names are mapped to the boxed
	 * getter.
	 */
	private static final String[] ATTR_GET_METHOD_FOR_JAVA_OBJECT_INFO = {
		"java.lang.Integer", "getIntegerAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "getIntegerAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "getShortAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "getShortAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "getByteAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "getByteAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "getLongAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "getLongAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "getFloatAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "getFloatAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "getDoubleAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "getDoubleAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "getBooleanAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "getBooleanAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "getStringAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "getCharacterAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "getCharacterAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigInteger", "getBigIntegerAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigDecimal", "getBigDecimalAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "getDateAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"commonj.sdo.DataObject", "getAttributeAsDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"DataObject", "getAttributeAsDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"byte[]", "getByteArrayAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"[byte", "getByteArrayAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.List", "getListAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"List", "getListAttribute", //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Attribute getters that return the declared form: primitive names map to the getPrimitive...
	 * getter, and wrapper names map to the boxed one.
	 */
	private static final String[] ATTR_GET_METHOD_FOR_NATIVE_TYPE_INFO = {
		"java.lang.Integer", "getIntegerAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "getPrimitiveIntAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "getShortAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "getPrimitiveShortAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "getByteAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "getPrimitiveByteAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "getLongAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "getPrimitiveLongAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "getFloatAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "getPrimitiveFloatAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "getDoubleAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "getPrimitiveDoubleAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "getBooleanAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "getPrimitiveBooleanAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "getStringAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "getCharacterAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "getPrimitiveCharacterAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigInteger", "getBigIntegerAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigDecimal", "getBigDecimalAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "getDateAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"commonj.sdo.DataObject", "getAttributeAsDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"DataObject", "getAttributeAsDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"byte[]", "getByteArrayAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"[byte", "getByteArrayAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.List", "getListAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"List", "getListAttribute", //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Attribute getters that always return a primitive where one exists. String, the big number
	 * types, Date, DataObject, byte arrays and List have no primitive form and keep their object
	 * getters.
	 */
	private static final String[] ATTR_GET_METHOD_FOR_PRIMITIVE_TYPE_INFO = {
		"java.lang.Integer", "getPrimitiveIntAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"int", "getPrimitiveIntAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Short",  "getPrimitiveShortAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"short", "getPrimitiveShortAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Byte",   "getPrimitiveByteAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"byte", "getPrimitiveByteAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Long",   "getPrimitiveLongAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"long", "getPrimitiveLongAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Float",  "getPrimitiveFloatAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"float", "getPrimitiveFloatAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Double", "getPrimitiveDoubleAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"double", "getPrimitiveDoubleAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Boolean", "getPrimitiveBooleanAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"boolean", "getPrimitiveBooleanAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.String", "getStringAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.lang.Character", "getPrimitiveCharacterAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"char", "getPrimitiveCharacterAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigInteger", "getBigIntegerAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.math.BigDecimal", "getBigDecimalAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.Date", "getDateAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"commonj.sdo.DataObject", "getAttributeAsDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"DataObject", "getAttributeAsDataObject", //$NON-NLS-1$ //$NON-NLS-2$
		"byte[]", "getByteArrayAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"[byte", "getByteArrayAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"java.util.List", "getListAttribute", //$NON-NLS-1$ //$NON-NLS-2$
		"List", "getListAttribute", //$NON-NLS-1$ //$NON-NLS-2$
	};

	/*
	 * Map from java type name to data wrapper type name
	 */
	private static Map javaTypeToDataWrapperTypeMap;
	/**
	 * All of these maps are filled only in the static initializer and never written afterwards.
	 * Lookups of unknown keys return null, and callers pass that null straight through.
	 */
	private static Map javaTypeToTypeObjectNameMap;
	private static Map javaTypeToDataWrapperGetMethodMap;
	private static Map javaTypeToDataWrapperPrimitiveGetMethodMap;
	private static Map javaTypeToDataWrapperGetMethodForJavaObjectMap;
	private static Map javaTypeToAttrGetMethodForJavaObjectMap;
	private static Map javaTypeToAttrGetMethodForNativeTypeMap;
	private static Map javaTypeToAttrGetMethodForPrimitiveTypeMap;
	private static Map primitiveTypeNameToInitialValue;
	private static Map primitiveTypeNameToWrapperTypeName;
	private static Map primitiveTypeNameToValueMethodName;
	private static Map wrapperTypeNameToPrimitiveTypeName;

	/** used to prefix the constant Type.XXX_TYPE **/
	public static final String TYPE_OBJECT_PREFIX = "com.ibm.wbiservers.brules.core.codegen.runtime.Type."; //$NON-NLS-1$
	/** used to prefix the data wrapper class names **/
	public static final String DATA_WRAPPER_TYPE_PREFIX = "com.ibm.wbiservers.brules.core.codegen.runtime."; //$NON-NLS-1$

	/**
	 * Short wrapper names without the "java.lang." prefix, matching the third column of
	 * PRIMITIVE_TYPES_INFO.
	 */
	private static final String WRAPPER_TYPE_BYTE = "Byte"; //$NON-NLS-1$
	private static final String WRAPPER_TYPE_SHORT =  "Short"; //$NON-NLS-1$
	private static final String WRAPPER_TYPE_INTEGER =  "Integer"; //$NON-NLS-1$
	private static final String WRAPPER_TYPE_LONG =  "Long"; //$NON-NLS-1$
	private static final String WRAPPER_TYPE_FLOAT = "Float"; //$NON-NLS-1$
	private static final String WRAPPER_TYPE_DOUBLE =  "Double"; //$NON-NLS-1$
	private static final String WRAPPER_TYPE_CHARACTER = "Character"; //$NON-NLS-1$
	private static final String WRAPPER_TYPE_BOOLEAN = "Boolean"; //$NON-NLS-1$
	private static final String TYPE_STRING = "String"; //$NON-NLS-1$

	static {
		// The maps are built before any static method can run, because the class initializer
		// completes before the first call.
		primitiveTypeNameToInitialValue = new HashMap();
		primitiveTypeNameToWrapperTypeName = new HashMap();
		primitiveTypeNameToValueMethodName = new HashMap();
		wrapperTypeNameToPrimitiveTypeName = new HashMap();
		// PRIMITIVE_TYPES_INFO is read in rows of four, so its length must stay a multiple of 4.
		// For example, i = 8 reads "int", "0", "Integer", "intValue". The "integer" row makes
		// "integer" a key of every primitive-name map. As a result, isJavaPrimitiveType("integer")
		// is true and getWrapperType("integer") is "java.math.BigInteger".
		for (int i = 0; i < PRIMITIVE_TYPES_INFO.length; i += 4) {
			primitiveTypeNameToInitialValue.put(PRIMITIVE_TYPES_INFO[i], PRIMITIVE_TYPES_INFO[i + 1]);
			primitiveTypeNameToWrapperTypeName.put(PRIMITIVE_TYPES_INFO[i], PRIMITIVE_TYPES_INFO[i + 2]);
			primitiveTypeNameToValueMethodName.put(PRIMITIVE_TYPES_INFO[i], PRIMITIVE_TYPES_INFO[i + 3]);
			// This is the reverse map, keyed by the short wrapper name, such as "Integer" to
			// "int". It also holds "java.math.BigInteger" to "integer".
			wrapperTypeNameToPrimitiveTypeName.put(PRIMITIVE_TYPES_INFO[i + 2], PRIMITIVE_TYPES_INFO[i]);
			}

		javaTypeToDataWrapperTypeMap = new HashMap();
		// The tables below are read in pairs of key and value, so each table must have an even
		// length. When a key repeats, the later pair wins.
		for (int i = 0; i < DATA_WRAPPER_TYPE_INFO.length; i += 2) {
			javaTypeToDataWrapperTypeMap.put(DATA_WRAPPER_TYPE_INFO[i], DATA_WRAPPER_TYPE_INFO[i + 1]);
		}

		javaTypeToTypeObjectNameMap = new HashMap();
		for (int i = 0; i < TYPE_OBJECT_INFO.length; i += 2) {
			javaTypeToTypeObjectNameMap.put(TYPE_OBJECT_INFO[i], TYPE_OBJECT_INFO[i + 1]);
		}

		javaTypeToDataWrapperGetMethodMap = new HashMap();
		for (int i = 0; i < WRAPPER_GET_METHOD_INFO.length; i += 2) {
			javaTypeToDataWrapperGetMethodMap.put(WRAPPER_GET_METHOD_INFO[i], WRAPPER_GET_METHOD_INFO[i + 1]);
		}

		javaTypeToDataWrapperPrimitiveGetMethodMap = new HashMap();
		for (int i = 0; i < WRAPPER_PRIMITIVE_GET_METHOD_INFO.length; i += 2) {
			javaTypeToDataWrapperPrimitiveGetMethodMap.put(WRAPPER_PRIMITIVE_GET_METHOD_INFO[i], WRAPPER_PRIMITIVE_GET_METHOD_INFO[i + 1]);
		}

		javaTypeToDataWrapperGetMethodForJavaObjectMap = new HashMap();
		for (int i = 0; i < WRAPPER_GET_METHOD_FOR_JAVA_OBJECT_INFO.length; i += 2) {
			javaTypeToDataWrapperGetMethodForJavaObjectMap.put(WRAPPER_GET_METHOD_FOR_JAVA_OBJECT_INFO[i], WRAPPER_GET_METHOD_FOR_JAVA_OBJECT_INFO[i + 1]);
		}
		
		javaTypeToAttrGetMethodForJavaObjectMap = new HashMap();
		for (int i = 0; i < ATTR_GET_METHOD_FOR_JAVA_OBJECT_INFO.length; i += 2) {
			javaTypeToAttrGetMethodForJavaObjectMap.put(ATTR_GET_METHOD_FOR_JAVA_OBJECT_INFO[i], ATTR_GET_METHOD_FOR_JAVA_OBJECT_INFO[i + 1]);
		}

		javaTypeToAttrGetMethodForNativeTypeMap = new HashMap();
		for (int i = 0; i < ATTR_GET_METHOD_FOR_NATIVE_TYPE_INFO.length; i += 2) {
			javaTypeToAttrGetMethodForNativeTypeMap.put(ATTR_GET_METHOD_FOR_NATIVE_TYPE_INFO[i], ATTR_GET_METHOD_FOR_NATIVE_TYPE_INFO[i + 1]);
		}

		javaTypeToAttrGetMethodForPrimitiveTypeMap = new HashMap();
		for (int i = 0; i < ATTR_GET_METHOD_FOR_PRIMITIVE_TYPE_INFO.length; i += 2) {
			javaTypeToAttrGetMethodForPrimitiveTypeMap.put(ATTR_GET_METHOD_FOR_PRIMITIVE_TYPE_INFO[i], ATTR_GET_METHOD_FOR_PRIMITIVE_TYPE_INFO[i + 1]);
		}
	}

	/**
	 * Returns the attribute get method returning a java primitive for the given type.
	 *
	 * @param context
	 * @param type
	 * @return the primitive get method for the given type
	 */
	public static String getDataObjectPrimitiveGetMethodName(Context context, Type type) {
		// An unknown or null type name yields null here rather than a method name.
		String javaTypeName = getJavaTypeName(context, type);
		return (String)javaTypeToAttrGetMethodForPrimitiveTypeMap.get(javaTypeName);
	}

	/**
	 * Returns the attribute get method returning a java object for the given type.
	 *
	 * @param context
	 * @param type
	 * @return the get method string name for the given type
	 */
	public static String getAttributeGetMethodReturningJavaObject(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		return (String)javaTypeToAttrGetMethodForJavaObjectMap.get(javaTypeName);
	}

	/**
	 * Returns the attribute get method returning a java object for the given type.
	 *
	 * @param context
	 * @param javaTypeName
	 * @return the get method string name for the given type
	 */
	public static String getAttributeGetMethodReturningJavaObject(Context context, String javaTypeName) {
		// A bare wrapper name such as "Integer" becomes "java.lang.Integer" before the lookup,
		// because the table keys use the full name.
		javaTypeName = addJavaLangPrefixIfNeeded(javaTypeName);
		return (String)javaTypeToAttrGetMethodForJavaObjectMap.get(javaTypeName);
	}

	/**
	 * Returns the attribute get method returning the native type for the given type.
	 *
	 * @param context
	 * @param type
	 * @return the get method string name for the given type
	 */
	public static String getAttributeGetMethodReturningNativeType(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		return (String)javaTypeToAttrGetMethodForNativeTypeMap.get(javaTypeName);
	}

	public static String getAttributeGetMethodReturningNativeType(Context context, String javaTypeName) {
		javaTypeName = addJavaLangPrefixIfNeeded(javaTypeName);
		return (String)javaTypeToAttrGetMethodForNativeTypeMap.get(javaTypeName);
	}

	/**
	 * The result depends on dataTypeNeeded. PRIMITIVE selects the primitive-returning attribute
	 * getter, and OBJECT_FORM selects the object-returning one. The DATA_WRAPPER case selects
	 * getAttributeAsDataWrapper. Every other value, including NATIVE_TYPE and the NOT_NULL
	 * variants, takes the default branch's native-type getter.
	 */
	public static String getAttributeGetMethod(Context context, Type type, int dataTypeNeeded) {
		String getMethodName = null;
		switch(dataTypeNeeded){
		case TypeUtil.DATA_TYPE_NEEDED_DATA_WRAPPER:
			getMethodName = "getAttributeAsDataWrapper"; //$NON-NLS-1$
			break;
		default:
			getMethodName = getAttributeGetMethodReturningNativeType(context, type);
			break;
		case TypeUtil.DATA_TYPE_NEEDED_PRIMITIVE:
			getMethodName = getDataObjectPrimitiveGetMethodName(context, type);
			break;
		case TypeUtil.DATA_TYPE_NEEDED_OBJECT_FORM:
			getMethodName = getAttributeGetMethodReturningJavaObject(context, type);
			break;
		}
		return getMethodName;
	}

	public static String getWrapperName(String varName) {
		// String.valueOf means a null varName produces "null_ibm_wrapper" instead of throwing. For
		// example, "age" produces "age_ibm_wrapper".
		return new StringBuffer(String.valueOf(varName)).append("_ibm_wrapper").toString();										 //$NON-NLS-1$
	}

	/**
	 * Returns the data wrapper classname for the given type
	 *
	 * @param type
	 * @return the data wrapper for the given type
	 */
	public static String getDataWrapperTypeName(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		return getDataWrapperTypeName(context, javaTypeName);
	}

	/**
	 * Returns the data wrapper classname for the given type
	 *
	 * @param javaTypeName
	 * @return the data wrapper for the given type
	 */
	public static String getDataWrapperTypeName(Context context, String javaTypeName) {
		// When the name is not in the table, the lookup gives null and the returned string ends in
		// "null". Callers can use hasSpecificDataWrapperClass to check first.
		javaTypeName = addJavaLangPrefixIfNeeded(javaTypeName);
		String wrapperTypeName = (String)javaTypeToDataWrapperTypeMap.get(javaTypeName);
		return new StringBuffer(DATA_WRAPPER_TYPE_PREFIX).append(wrapperTypeName).toString();
	}

	/**
	 * Returns the type object classname for the given type
	 *
	 * @param type
	 * @return the type object for the given type
	 */
	public static String getTypeObjectName(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		// An unmapped type gives TYPE_OBJECT_PREFIX followed by "null". "java.util.List" and
		// "List" both give "...runtime.Type.LIST_TYPE".
		String typeObjectName = (String)javaTypeToTypeObjectNameMap.get(javaTypeName);
		return new StringBuffer(TYPE_OBJECT_PREFIX).append(typeObjectName).toString();
	}

	/**
	 * Returns the data wrapper get method for the given type
	 *
	 * @param type
	 * @return the data wrapper get method for the given type
	 */
	public static String getDataWrapperGetMethod(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		return (String)javaTypeToDataWrapperGetMethodMap.get(javaTypeName);
	}

	/**
	 * Returns the data wrapper get method for the given type
	 *
	 * @param javaTypeName
	 * @return the data wrapper get method for the given type
	 */
	public static String getDataWrapperGetMethod(Context context, String javaTypeName) {
		javaTypeName = addJavaLangPrefixIfNeeded(javaTypeName);
		return (String)javaTypeToDataWrapperGetMethodMap.get(javaTypeName);
	}

	/**
	 * Returns the data wrapper primitive get method for the given type
	 *
	 * @param type
	 * @return the data wrapper get method for the given type
	 */
	public static String getDataWrapperPrimitiveGetMethod(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		return (String)javaTypeToDataWrapperPrimitiveGetMethodMap.get(javaTypeName);

	}

	/**
	 * Returns the data wrapper primitive get method for the given type
	 *
	 * @param javaTypeName
	 * @return the data wrapper get method for the given type
	 */
	public static String getDataWrapperPrimitiveGetMethod(Context context, String javaTypeName) {
		javaTypeName = addJavaLangPrefixIfNeeded(javaTypeName);
		return (String)javaTypeToDataWrapperPrimitiveGetMethodMap.get(javaTypeName);

	}

	/**
	 * Returns the data wrapper get method for the given type
	 *
	 * @param type
	 * @return the data wrapper get method for the given type
	 */
	public static String getDataWrapperGetMethodReturningJavaObject(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		return (String)javaTypeToDataWrapperGetMethodForJavaObjectMap.get(javaTypeName);
	}

	/**
	 * Returns the data wrapper get method for the given type
	 *
	 * @param javaTypeName
	 * @return the data wrapper get method for the given type
	 */
	public static String getDataWrapperGetMethodReturningJavaObject(Context context, String javaTypeName) {
		javaTypeName = addJavaLangPrefixIfNeeded(javaTypeName);
		return (String)javaTypeToDataWrapperGetMethodForJavaObjectMap.get(javaTypeName);
	}

	/**
	 * PRIMITIVE and OBJECT_FORM use their own tables. Every other dataTypeNeeded value uses the
	 * general wrapper getter table.
	 */
	public static String getDataWrapperGetMethod(Context context, Type type, int dataTypeNeeded) {
		String getMethodName = null;
		switch(dataTypeNeeded){
			case DATA_TYPE_NEEDED_PRIMITIVE:
				getMethodName = getDataWrapperPrimitiveGetMethod(context, type);
				break;
			case DATA_TYPE_NEEDED_OBJECT_FORM:
				getMethodName = getDataWrapperGetMethodReturningJavaObject(context, type);
				break;
			default:
				getMethodName = getDataWrapperGetMethod(context, type);
		}
		return getMethodName;
	}
	public static boolean hasSpecificDataWrapperClass(Context context, Type type) {
		String javaTypeName = getJavaTypeName(context, type);
		return hasSpecificDataWrapperClass(javaTypeName);
	}
	private static String addJavaLangPrefixIfNeeded(String javaTypeName) {
		// This throws NullPointerException on a null name. Only names found in the wrapper list
		// get the prefix. For example, "Double" becomes "java.lang.Double", while "String" and
		// "int" are unchanged.
		if (!javaTypeName.startsWith("java.lang.") && isJavaPrimitiveWrapperType(javaTypeName)) { //$NON-NLS-1$
			javaTypeName = new StringBuffer("java.lang.").append(javaTypeName).toString(); //$NON-NLS-1$
		}
		return javaTypeName;
	}
	public static boolean hasSpecificDataWrapperClass(String javaTypeName) {
		// This lookup uses the name as given, with no java.lang prefix added. A bare "Integer" is
		// therefore reported as having no specific class, while "java.lang.Integer" is.
		String wrapperTypeName = (String)javaTypeToDataWrapperTypeMap.get(javaTypeName);
		// A DataWrapperDataObject counts as a specific class as well.
		if (wrapperTypeName != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Return the correct method value() method to get the native java
	 *    value from the its DataObject form.
	 *
	 * @return the value method name
	 */
	public static String getValueMethod(String primitiveTypeName) {
		return (String)primitiveTypeNameToValueMethodName.get(primitiveTypeName);
	}

	/**
	 * Returns non-prefixed (non-wsdl, -prim etc) variable type name.
	 * Maps to java.* in a few limited cases.
	 *
	 * @param context
	 * @param variable
	 * @return the java type name
	 */
	public static String getJavaTypeName(Context context, Variable variable) {
		// The variable's QName is resolved to a model Type through the context. If the context has
		// no such type, a null Type comes back, and the overload below returns null for it.
		Object/*QName*/ variableQName = variable.getDataTypeQName();
		String qNameLocalPart = XMLTypeUtil.getQNameLocalPart(variableQName);
		String qNameNamespace = XMLTypeUtil.getQNameNamespaceURI(variableQName);
		Type type = context.getXSDType(qNameLocalPart, qNameNamespace);
		return getJavaTypeName(context, type);
	}

	/**
	 * Returns non-prefixed (non-wsdl, -prim etc) variable type name.
	 * Maps to java.* in a few limited cases.
	 *
	 * @param context
	 * @param field
	 * @return the java type name
	 */
	public static String getJavaTypeName(Context context, Field field) {
		return getJavaTypeName(context, field.getType());
	}

	/**
	 * Checks to see if we need cast the results of the DataObject get method.
	 * A cast is needed unless the type is primitive or the get method is getBytes.
	 *
	 * @param javaTypeName
	 * @param dataObjectGetMethod
	 * @return true if a cast is needed
	 */
	public static boolean needToCast(String javaTypeName, String dataObjectGetMethod) {
		// Primitives come back from the typed getters without any cast. Here, "getBytes(" is
		// tested as a prefix of a full call expression, such as getBytes("x"), not of a bare
		// method name.
		if (isJavaPrimitiveType(javaTypeName) || (dataObjectGetMethod.startsWith("getBytes("))) { //$NON-NLS-1$
			return false;
		}
		return true;
	}


	/**
	 * Returns non-prefixed (non-wsdl, -prim etc) variable type name.
	 * Maps to java.* in a few limited cases.
	 *
	 * @param type
	 * @return the java type name
	 */
	public static String getJavaTypeName(Context context, Type type) {
		// This overload always asks for the nillable mapping, so a nillable int maps to its
		// wrapper name rather than to "int".
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.TypeUtil.getJavaTypeName("+context+", "+type+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return getJavaTypeName(context, type, false);
	}


	/**
	 * Returns non-prefixed (non-wsdl, -prim etc) variable type name.
	 * Maps to java.* in a few limited cases. This version allows the user to
	 * get a nullable variable returned as the non null java type.
	 *
	 * @param context
	 * @param type
	 * @param ifNillableGetNonNillableType  If this field is true then if the type is nillable we will try and get the non nillable version
	 * @return the java type name
	 */
	public static String getJavaTypeName(Context context, Type type, boolean ifNillableGetNonNillableType) {
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.TypeUtil.getJavaTypeName("+context+", "+type+", "+ifNillableGetNonNillableType+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// The checks on the prefix run before the XSDType test, so a "java" or "prim" type keeps
		// its own name even if it is also an XSDType.
		if (type == null) {
			return null;
		} else if ("java".equals(type.getPrefix())) { //$NON-NLS-1$
			return type.getName();
		} else if ("prim".equals(type.getPrefix())) { //$NON-NLS-1$
			return type.getName();
		} else if ("wsdl".equals(type.getPrefix())) { //$NON-NLS-1$
			return "DataObject"; //$NON-NLS-1$
		} else if (type instanceof XSDType) {
			XSDType xsdType = (XSDType)type;
			XSDTypeDefinition def = xsdType.getXSDTypeDefinition();
			boolean nillable = xsdType.isNillable();
			// TypeMappingUtils picks a wrapper name for nillable XSD types. The block below can
			// turn that back into a primitive only when the caller asks for it.
			String typeName = TypeMappingUtils.xsdToJava(def, nillable, false);
			// If we're nillable we will map to the non nullable versions if the
			// flag is true.
			if (ifNillableGetNonNillableType &&
				nillable &&
				isJavaPrimitiveWrapperType(typeName)) {
				// For example, a nillable xsd int mapped to "java.lang.Integer" becomes "int".
				typeName = getPrimitiveType(typeName);

			}
			// The mapper spells byte arrays as "[byte". This is normalised to "byte[]" because
			// getDataObjectGetMethodName and needToCast only recognise "byte[]".
			if (typeName.equals("[byte")) { //$NON-NLS-1$
				typeName = "byte[]"; //$NON-NLS-1$
			}
			return typeName;
		}
		// Any other type is treated as a DataObject
		return "DataObject"; //$NON-NLS-1$
	}

	/**
	 * @param wrapperTypeName
	 * @param varName
	 */
	public static String getStringToPrimitiveConversionCode(String wrapperTypeName, String varName) {
		// Despite its name, the parameter is compared with primitive names. The returned text is
		// Java source that parses a String variable at run time. For example, ("int", "s") gives
		// "Integer.parseInt(s)". For "char", the generated charAt(0) throws at run time on an
		// empty string. Unknown types return varName unchanged.
		if (wrapperTypeName.equals("boolean")) {																							//$NON-NLS-1$
			return new StringBuffer("Boolean.valueOf(").append(varName).append(").booleanValue()").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeName.equals("byte")) {																									//$NON-NLS-1$
			return new StringBuffer("Byte.parseByte(").append(varName).append(")").toString();						 //$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeName.equals("char")) {																												//$NON-NLS-1$
			return new StringBuffer(String.valueOf(varName)).append(".charAt(0)").toString();											//$NON-NLS-1$
		} else if (wrapperTypeName.equals("double")) {																									//$NON-NLS-1$
			return new StringBuffer("Double.parseDouble(").append(varName).append(")").toString();						 //$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeName.equals("float")) {																										//$NON-NLS-1$
			return new StringBuffer("Float.parseFloat(").append(varName).append(")").toString();						 //$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeName.equals("int")) {																												//$NON-NLS-1$
			return new StringBuffer("Integer.parseInt(").append(varName).append(")").toString();						 //$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeName.equals("long")) {																											//$NON-NLS-1$
			return new StringBuffer("Long.parseLong(").append(varName).append(")").toString();						 //$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeName.equals("short")) {																										//$NON-NLS-1$
			return new StringBuffer("Short.parseShort(").append(varName).append(")").toString();					 //$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeName.equals("java.lang.String")) {																						//$NON-NLS-1$
			return varName;
		}
		return varName;
	}


	/**
	 * Handles java primitive types.
	 * Returns the correct conversion code taking a Wrapper type and converting
	 *    it to its primitive type.
	 *
	 * @param wrapperTypeName
	 * @param varName
	 */
	/*
	 * There are two types we can pass in here:
	 *     1)  The wrapper primitive type name
	 *     2)  The java full name of the wrapper type - i.e. java.lang.Double
	 */
	public static String getWrapperToPrimitiveConversionCode(String wrapperTypeName, String varName) {
		String wrapperTypeNameToUse = wrapperTypeName;

		// "java.lang." has 10 characters, so "java.lang.Double" is reduced to "Double" before the
		// comparisons.
		if (wrapperTypeName.startsWith("java.lang.")) { //$NON-NLS-1$
			wrapperTypeNameToUse = wrapperTypeName.substring(10);
		}
		if (wrapperTypeNameToUse.equals("Boolean")) {																								//$NON-NLS-1$
			// The generated code casts before unboxing, so varName may be typed as Object. For
			// example, ("Integer", "v") gives "((Integer) v).intValue()". A null v throws
			// NullPointerException at run time.
			return new StringBuffer("((Boolean) ").append(varName).append(").booleanValue()").toString();										//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("Byte")) {																										//$NON-NLS-1$
			return new StringBuffer("((Byte) ").append(varName).append(").byteValue()").toString();													//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("Character")) {																									//$NON-NLS-1$
			return new StringBuffer("((Character) ").append(varName).append(").charValue()").toString();													//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("Double")) {																										//$NON-NLS-1$
			return new StringBuffer("((Double) ").append(varName).append(").doubleValue()").toString();											//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("Float")) {																										//$NON-NLS-1$
			return new StringBuffer("((Float) ").append(varName).append(").floatValue()").toString();												//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("Integer")) {																									//$NON-NLS-1$
			return new StringBuffer("((Integer) ").append(varName).append(").intValue()").toString();												//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("Long")) {																											//$NON-NLS-1$
			return new StringBuffer("((Long) ").append(varName).append(").longValue()").toString();													//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("Short")) {																										//$NON-NLS-1$
			return new StringBuffer("((Short) ").append(varName).append(").shortValue()").toString();												//$NON-NLS-1$ //$NON-NLS-2$
		} else if (wrapperTypeNameToUse.equals("String")) {																									//$NON-NLS-1$
			return varName;
		}
		return varName;
	}

	/**
	 * Returns the get method for a given field.
	 *
	 * @param context
	 * @param field
	 * @return a get method expression. For example
	 *         if field is of java type string and name is fred, the returned
	 *         expression will be getString("fred").
	 */
	public static String getDataObjectGetMethod(Context context, Field field, boolean useSpecificTypeMethod) {
		return getDataObjectGetMethod(getJavaTypeName(context, field.getType()), field.getName(), useSpecificTypeMethod);
	}

	/**
	 * Returns the get method for a given field.
	 *
	 * @param context
	 * @param field
	 * @param fieldIndex
	 * @return a get method expression using the field index.
	 */
	public static String getDataObjectGetMethod(Context context, Field field, int fieldIndex, boolean useSpecificTypeMethod) {
		return getDataObjectGetMethod(getJavaTypeName(context, field.getType()), fieldIndex, useSpecificTypeMethod);
	}

	/**
	 * Returns the get method for a given field.
	 *
	 * @param context
	 * @param field
	 * @return a get method expression. For example
	 *         if field is of java type string and name is fred, the returned
	 *         expression will be getString("fred").
	 */
	public static String getDataObjectGetMethod(Context context, Field field) {
		return getDataObjectGetMethod(context, field, false);
	}

	/**
	 * Returns the get method for a given field.
	 *
	 * @param context
	 * @param field
	 * @param fieldIndex
	 * @return a get method expression using the field index.
	 */
	public static String getDataObjectGetMethod(Context context, Field field, int fieldIndex) {
		return getDataObjectGetMethod(context, field, fieldIndex, false);
	}


	/**
	 * Returns the get method for a javaType.
	 *
	 * @param javaTypeName
	 * @param variableName
	 * @return a get method expression. For example
	 *         if javaTYpeName is java.lang.string and name is "fred", the returned
	 *         expression will be getString("fred").
	 */
	public static String getDataObjectGetMethod(String javaTypeName, String variableName) {
		return getDataObjectGetMethod(javaTypeName, variableName, false);
	}


	/**
	 * Returns the get method for a javaType.
	 *
	 * @param javaTypeName
	 * @param fieldIndex index of the property for the get call
	 * @return a get method expression. For example
	 *         if javaTypeName is java.lang.string and the index is 1, the returned
	 *         expression will be getString(1).
	 */
	public static String getDataObjectGetMethod(String javaTypeName, int fieldIndex) {
		return getDataObjectGetMethod(javaTypeName, fieldIndex, false);
	}


	/**
	 * Returns the get method for a javaType.
	 *
	 * @param javaTypeName
	 * @param variableName
	 * @return a get method expression. For example
	 *         if javaTYpeName is java.lang.string and name is "fred", the returned
	 *         expression will be getString("fred").
	 */
	public static String getDataObjectGetMethod(String javaTypeName, String variableName, boolean useSpecificTypeMethod) {
		// A null type name gives an empty expression rather than a getter call. The caller's
		// generated code then lacks the call.
		if (javaTypeName == null) return ""; //$NON-NLS-1$
		// The name is inserted between quotes without escaping. For example, ("java.lang.String",
		// "fred") gives getString("fred").
		return new StringBuffer(getDataObjectGetMethodName(javaTypeName, useSpecificTypeMethod)).append("(\"").append(variableName).append("\")").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}


	/**
	 * Returns the get method for a javaType.
	 *
	 * @param javaTypeName
	 * @param fieldIndex index of the property for the get call
	 * @return a get method expression. For example
	 *         if javaTypeName is java.lang.string and the index is 1, the returned
	 *         expression will be getString(1).
	 */
	public static String getDataObjectGetMethod(String javaTypeName, int fieldIndex, boolean useSpecificTypeMethod) {
		if (javaTypeName == null) return ""; //$NON-NLS-1$
		// For example, ("int", 2) gives getInt(2).
		return new StringBuffer(getDataObjectGetMethodName(javaTypeName, useSpecificTypeMethod)).append("(").append(fieldIndex).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}


	/**
	 * Returns the get method name for a javaType.
	 *
	 * @param javaTypeName
	 * @return a get method name for the given type
	 */
	public static String getDataObjectGetMethodName(String javaTypeName, boolean useSpecificTypeMethod) {
		if (javaTypeName == null) return ""; //$NON-NLS-1$
		// If it's a wrapper type, it may be null.  So we can't call the
		// get<PrimaryType> - we'll have to call the basic get method.
		if(isJavaPrimitiveWrapperType(javaTypeName) && !useSpecificTypeMethod) {
			return "get"; //$NON-NLS-1$
		}
		if(javaTypeName.equals("boolean")) { //$NON-NLS-1$
			return "getBoolean"; //$NON-NLS-1$
		} else if(javaTypeName.equals("byte") || useSpecificTypeMethod && javaTypeName.equals("java.lang.Byte")) { //$NON-NLS-1$ //$NON-NLS-2$
			return "getByte"; //$NON-NLS-1$
		} else if(javaTypeName.equals("char") || useSpecificTypeMethod && javaTypeName.equals("java.lang.Character")) { //$NON-NLS-1$ //$NON-NLS-2$
			return "getChar"; //$NON-NLS-1$
		} else if (javaTypeName.equals("double")) { //$NON-NLS-1$
			return "getDouble"; //$NON-NLS-1$
		} else if (javaTypeName.equals("float")) { //$NON-NLS-1$
			return "getFloat"; //$NON-NLS-1$
		} else if (javaTypeName.equals("int")) { //$NON-NLS-1$
			return "getInt"; //$NON-NLS-1$
		} else if (useSpecificTypeMethod && (javaTypeName.equals("java.lang.Integer") //$NON-NLS-1$
				|| javaTypeName.equals("java.lang.Boolean") || javaTypeName.equals("java.lang.Double") //$NON-NLS-1$ //$NON-NLS-2$
				|| javaTypeName.equals("java.lang.Float"))) { //$NON-NLS-1$
			return "get"; //$NON-NLS-1$
		} else if (javaTypeName.equals("long") || useSpecificTypeMethod && javaTypeName.equals("java.lang.Long")) { //$NON-NLS-1$ //$NON-NLS-2$
			return "getLong"; //$NON-NLS-1$
		} else if (javaTypeName.equals("short") || useSpecificTypeMethod && javaTypeName.equals("java.lang.Short")) { //$NON-NLS-1$ //$NON-NLS-2$
			return "getShort"; //$NON-NLS-1$
		} else if (javaTypeName.equals("java.lang.String")) { //$NON-NLS-1$
			return "getString"; //$NON-NLS-1$
		} else if (javaTypeName.equals("java.math.BigDecimal")) { //$NON-NLS-1$
			return "getBigDecimal"; //$NON-NLS-1$
		} else if (javaTypeName.equals("java.math.BigInteger")) { //$NON-NLS-1$
			return "getBigInteger"; //$NON-NLS-1$
		} else if (javaTypeName.equals("java.util.Date")) { //$NON-NLS-1$
			return "getDate"; //$NON-NLS-1$
		} else if (javaTypeName.equals("byte[]")) { //$NON-NLS-1$
			return "getBytes"; //$NON-NLS-1$
		} else if (javaTypeName.equals("java.util.List")) { //$NON-NLS-1$
			return "getList"; //$NON-NLS-1$
		}
		// Every type not listed, including "DataObject" and any unknown name, is read as a
		// DataObject.
		return "getDataObject"; //$NON-NLS-1$
	}


	/**
	 * Returns the set method for a given field.
	 *
	 * @param context
	 * @param field
	 * @param isNillable true if the attribute/field is nillable. In that case a
	 *         primitive wrapper type is set through the set method of its
	 *         primitive type.
	 *
	 * @return set method expression.  The returned method does not have the arguments
	 *         filled in; this is left to the caller to do.
	 */
	public static String getDataObjectSetMethod(Context context, Field field, boolean isNillable) {
		// This delegates with the field's mapped Java type. A null type gives an empty string from
		// the overload below.
		return getDataObjectSetMethod(getJavaTypeName(context, field.getType()), field.getName(), isNillable);
	}

	public static String getDataObjectSetMethod(Context context, Variable variable) {
		return getDataObjectSetMethod(getJavaTypeName(context, variable), variable.getVarName());
	}


	/**
	 * @param javaTypeName
	 * @param variableName
	 * @param isNillable
	 * @return the set method for a given field; the returned method does not
	 *         have the value argument filled in, this is left for the caller to do.
	 */
	static String getDataObjectSetMethod(String javaTypeName, String variableName, boolean isNillable) {
		if (javaTypeName == null) return ""; //$NON-NLS-1$
		String jvTpNm = javaTypeName;

		// For a nillable field, a wrapper name is replaced by its primitive, so the typed setter
		// is chosen. For example, "java.lang.Integer" becomes "int", which gives setInt.
		if (isNillable && isJavaPrimitiveWrapperType(jvTpNm)) {
			jvTpNm = getPrimitiveType(jvTpNm);
		}

		if(jvTpNm.equals("boolean")) { //$NON-NLS-1$
			// The result is deliberately left open after the comma, so the caller appends the
			// value and the closing parenthesis. For example, ("int", "age") gives setInt("age", .
			return new StringBuffer("setBoolean(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if(jvTpNm.equals("byte")) { //$NON-NLS-1$
			return new StringBuffer("setByte(\"").append(variableName).append("\", ").toString();	  //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if(jvTpNm.equals("char")) { //$NON-NLS-1$
			return new StringBuffer("setChar(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("double")) { //$NON-NLS-1$
			return new StringBuffer("setDouble(\"").append(variableName).append("\", ").toString();	   //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("float")) { //$NON-NLS-1$
			return new StringBuffer("setFloat(\"").append(variableName).append("\", ").toString();   //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("int")) { //$NON-NLS-1$
			return new StringBuffer("setInt(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("long")) { //$NON-NLS-1$
			return new StringBuffer("setLong(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("short")) { //$NON-NLS-1$
			return new StringBuffer("setShort(\"").append(variableName).append("\", ").toString();   //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("java.lang.String")) { //$NON-NLS-1$
			return new StringBuffer("setString(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("java.math.BigDecimal")) { //$NON-NLS-1$
			return new StringBuffer("setBigDecimal(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else if (jvTpNm.equals("java.util.Date")) { //$NON-NLS-1$
			return new StringBuffer("setDate(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		} else {
			// Wrappers that are not nillable, BigInteger, List, byte arrays and DataObjects all
			// use the untyped set.
			return new StringBuffer("set(\"").append(variableName).append("\", ").toString(); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
		}
	}

	/**
	 * @param javaTypeName
	 * @param variableName
	 * @return the set method for a given field; the returned method does not
	 *         have the value argument filled in, this is left for the caller to do.
	 */
	static String getDataObjectSetMethod(String javaTypeName, String variableName) {
		return getDataObjectSetMethod(javaTypeName, variableName, false);
	}

	/**
	 * Return a variable initializer: a new DataObject for complex types, "" otherwise.

	 * @param context
	 * @param variable
	 * @return the initializer code
	 */
	public static String getVariableInitializer(Context context, Variable variable) {
		Object/*QName*/ variableQName = variable.getDataTypeQName();
		String qNameLocalPart = XMLTypeUtil.getQNameLocalPart(variableQName);
		String qNameNamespace = XMLTypeUtil.getQNameNamespaceURI(variableQName);
		Type type = context.getXSDType(qNameLocalPart, qNameNamespace);
		// The cast assumes the context returns a TypeImpl. A null type, for example from an
		// unresolved QName, throws here. Complex types get a new empty EDataObject, so generated
		// code can set fields on it right away.
		if ( ! ((TypeImpl)type).isSimpleType()) {
			 return " = org.eclipse.emf.ecore.sdo.SDOFactory.eINSTANCE.createEDataObject()"; //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}

	/*
	 * Get the wrapper type for a non-String primitive java type.
	 *
	 * @param javaTypeName The primitive java type name
	 * @return String The wrapper type name
	 *
	 */
	static String getWrapperType(String javaTypeName) {
		return (String)primitiveTypeNameToWrapperTypeName.get(javaTypeName);
	}

	/*
	 * Get the primitive type for a non-String wrapper type.
	 *
	 * @param javaWrapperTypeName  The wrapper type name
	 * @return String The primitive java type name
	 *
	 */
	static String getPrimitiveType(String javaWrapperTypeName) {
		String typeNameToUse = javaWrapperTypeName;
		// The check here has no trailing dot, but substring(10) still assumes "java.lang." with
		// its dot. Short names such as "Long" are looked up as given.
		if (javaWrapperTypeName.startsWith("java.lang")) { //$NON-NLS-1$
			typeNameToUse = javaWrapperTypeName.substring(10);
		}
		return (String)wrapperTypeNameToPrimitiveTypeName.get(typeNameToUse);
	}

	/**
	 * See if this type name is a primitive type by looking it up in the list of
	 *    defined primitive type names.
	 *
	 * @param typeName
	 * @return true if this is a primitive type
	 */
	static boolean isJavaPrimitiveType(String typeName) {
		// Membership is decided by the keys of PRIMITIVE_TYPES_INFO, so "integer" also counts as
		// primitive. A null typeName returns false.
		Set keys = primitiveTypeNameToInitialValue.keySet();
		String[] primitiveTypes = (String[])keys.toArray(new String[0]);
		for (int i = 0; i < primitiveTypes.length; i++) {
			if (primitiveTypes[i].equals(typeName)) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Get the initial value for the give primitive type.  This is used for
	 *    variable initialization.
	 */
	static String getInitialValueForPrimitiveType(String javaPrimitiveTypeName) {
		return (String)primitiveTypeNameToInitialValue.get(javaPrimitiveTypeName);
	}

	/*
	 * Check if this is a wrapper primitive type.  This will strip java.lang from the typeName
	 *    if it exists.
	 *
	 * @param String typeName, the type name to check
	 * @return boolean true if the type is listed in the wrapper list
	 */
	static boolean isJavaPrimitiveWrapperType(String typeName) {
		String shortenedTypeName = typeName;
		if (typeName.startsWith("java.lang.")) { //$NON-NLS-1$
			shortenedTypeName = typeName.substring(10);
		}
		Collection values = primitiveTypeNameToWrapperTypeName.values();
		String[] wrapperTypes = (String[])values.toArray(new String[0]);
		for (int i = 0; i < wrapperTypes.length; i++) {
			String wrapperType = wrapperTypes[i];
			// The wrapper values include "java.math.BigInteger", from the "integer" row. It is
			// excluded explicitly, so BigInteger is not treated as a wrapper of a primitive and is
			// never unboxed.
			if (wrapperType.equals(shortenedTypeName) && !wrapperType.equals("java.math.BigInteger")) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	/**
	 * Return a type for a cast statement based on the passed variable type.
	 *    Primitive types are mapped to their wrapper type names, other
	 *    types are returned unchanged.
	 *
	 * @param type
	 * @return the cast type or full type.
	 */
	public static String getTypeForCast(Type type, Context context) {
		String javaTypeName = getJavaTypeName(context, type);
		return getTypeForCast(javaTypeName);

	}

	/**
	 * Return a type for a cast statement based on the passed variable type.
	 *
	 * @param javaTypeName
	 * @return the cast type or full type.
	 */
	public static String getTypeForCast(String javaTypeName) {
		// For example, "int" gives "Integer", a short name without "java.lang.", while
		// "java.lang.String" is returned unchanged.
		if (isJavaPrimitiveType(javaTypeName)) {
			return getWrapperType(javaTypeName);
		} else {
			return javaTypeName;
		}
	}

	/**
	 * @param type
	 * @return true if the wrapped type is a primitive type
	 */
	public static boolean isPrimitive(ExpressionGenerator.ExpressionCodeGenVisitor.ITypeWrapper type) {
		return isJavaPrimitiveType(type.getElementName());
	}


	public static boolean isNumberType(Type type) {
		// Only the type's bare name is compared. Wrapper types and char are not number types here,
		// and boolean is not either.
		String typeName = type.getName();
		String[] numberTypeNames = new String[]{ "int", "double", "float", "long", "short", "byte" };
		for (int i = 0; i < numberTypeNames.length; i++) {
			if (typeName.equals(numberTypeNames[i])) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Checks to see if the typeName is one of the floating point types
	 * primitiveTypes.
	 *
	 * @param type
	 * @return true if one of the float or double primitiveTypes. false otherwise.
	 */
	public static boolean isFloatingPointType(Type type) {
		String typeName = type.getName();
		String[] floatingPointTypeNames = new String[]{"double", "float"};
		for (int i = 0; i < floatingPointTypeNames.length; i++) {
			if (typeName.equals(floatingPointTypeNames[i])) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Checks to see if the typeName is one of the integral
	 * primitiveTypes.
	 *
	 * @param type
	 * @return true if one of the int, long, short or byte primitiveTypes. false otherwise.
	 */
	public static boolean isIntegralType(Type type) {
		String typeName = type.getName();
		String[] integralPointTypeNames = new String[]{"int", "long", "short", "byte"};
		for (int i = 0; i < integralPointTypeNames.length; i++) {
			if (typeName.equals(integralPointTypeNames[i])) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Checks to see if the valueString can fit in the assigneeType. So if this is an int,
	 * but the user enters a number thats too big to fit, or as a real number, or a string,
	 * then the value will be flagged as not compatible.
	 *
	 * @param assigneeType
	 * @param valueType
	 * @param valueString
	 * @return boolean false if this thing wont fit
	 */
	public static boolean  valueFits(Type assigneeType, Type valueType, String valueString){

		// The checks run in order. Assignability short-circuits first, then both types must be
		// numeric, then a floating value never fits an integral target. After that, the literal is
		// checked against the target's range.
		if (assigneeType.isAssignableBy(valueType)) return true;
		if (!isNumberType(assigneeType) || !isNumberType(valueType)) return false;
		if (isIntegralType(assigneeType) && isFloatingPointType(valueType)) return false;
		if (assigneeType.getName().equals("int")){ //$NON-NLS-1$
			// Only integral value types reach this point. Text that is not a long, such as "1.5"
			// or "abc", makes parseLong throw NumberFormatException to the caller. For example,
			// "2147483648" does not fit in an int, but "-2147483648" does.
			long longVal = Long.parseLong(valueString);
		    if ((-2147483648L <= longVal) && (longVal <= 2147483647L))
				return true;
			return false;
		}

		if (assigneeType.getName().equals("double")){ //$NON-NLS-1$
			//double is the widest floating point primitiveType
			return true;
		}

		if (assigneeType.getName().equals("float")){ //$NON-NLS-1$
			// The bound is the largest finite float, so "1e39" is rejected while "3.4e38" fits.
			// Magnitudes closer to zero than the smallest float are still accepted.
			double doubleVal = Double.parseDouble(valueString);
		    if ((-3.4028234663852886E+38 <=  doubleVal) && (doubleVal <= 3.4028234663852886E+38))
				return true;
			return false;
		}

		if (assigneeType.getName().equals("long")){ //$NON-NLS-1$
			// Any literal that parses as a long already fits, so no parse happens here.
			return true;
		}

		if (assigneeType.getName().equals("short")){ //$NON-NLS-1$
			// For example, "40000" gives false and "-32768" gives true.
			long longVal = Long.parseLong(valueString);
		    if ((-32768 <= longVal) && (longVal <= 32767))
				return true;
			return false;
		}

		if (assigneeType.getName().equals("byte")){ //$NON-NLS-1$
			long longVal = Long.parseLong(valueString);
		    // For example, "128" gives false and "-128" gives true.
		    if ((-128 <= longVal) && (longVal <= 127))
				return true;
			return false;
		}

		return false;
	}

	/*
	 * Check if the two java type names are equivalent.  A primitive type and
	 *    its java.lang wrapper type are equivalent.
	 *
	 * @param type1
	 * @param type2
	 * @return boolean
	 */
	public static boolean javaTypesAreEquivalent(String type1, String type2) {
		if (type1.equals(type2)) {
			return true;
		}

		// A primitive and a wrapper type may still be equivalent.
		boolean type1IsPrimitive = isJavaPrimitiveType(type1);
		boolean type2IsPrimitive = isJavaPrimitiveType(type2);
		boolean type1IsPrimitiveWrapper = isJavaPrimitiveWrapperType(type1);
		boolean type2IsPrimitiveWrapper = isJavaPrimitiveWrapperType(type2);
		// If they are both wrapper or both primitive, they can't be equivalent.
		if ((type1IsPrimitive && type2IsPrimitive) || (type1IsPrimitiveWrapper && type2IsPrimitiveWrapper)) {
			return false;
		}

		String primitiveType = null;
		String primitiveWrapperType = null;

		if (type1IsPrimitive) {
				primitiveType = type1;
		} else if (type2IsPrimitive) {
				primitiveType = type2;
		}

		if (type1IsPrimitiveWrapper) {
				primitiveWrapperType = type1;
		} else if (type2IsPrimitiveWrapper){
				primitiveWrapperType = type2;
		}

		// The two names are different here, so they are not equivalent when neither is a
		// primitive or a wrapper. For example, "java.util.Date" and "java.util.List" return false.
		if ((primitiveType == null) && (primitiveWrapperType == null)) {
			return false;  // Neither type is a primitive or a primitive wrapper.
		}
		if ((primitiveType == null) || (primitiveWrapperType == null)) {
			return false;
		}

		// This is reached only with one primitive and one wrapper, in either argument order.
		return primitiveTypeAndWrapperTypeAreEquivalent(primitiveType, primitiveWrapperType);
	}

	public static boolean primitiveTypeAndWrapperTypeAreEquivalent(String primitiveType, String primitiveWrapperType) {

		// The wrapper must be spelled with "java.lang.", so ("int", "Integer") gives false. A
		// primitive not listed here, such as "integer", is never equivalent to anything.
		if (primitiveType.equals("int")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Integer"); //$NON-NLS-1$
		} else if (primitiveType.equals("short")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Short"); //$NON-NLS-1$
		} else if (primitiveType.equals("byte")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Byte"); //$NON-NLS-1$
		} else if (primitiveType.equals("long")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Long"); //$NON-NLS-1$
		} else if (primitiveType.equals("float")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Float"); //$NON-NLS-1$
		} else if (primitiveType.equals("double")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Double"); //$NON-NLS-1$
		} else if (primitiveType.equals("boolean")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Boolean"); //$NON-NLS-1$
		} else if (primitiveType.equals("char")) { //$NON-NLS-1$
			return primitiveWrapperType.equals("java.lang.Character"); //$NON-NLS-1$
		} else {
			return false;
		}
	}
}
