package com.ibm.wbit.activity.codegen.expressiongenerator;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.TypeImpl;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.br.core.model.Variable;
import com.ibm.wbit.br.core.util.RuleSetContext;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Utility class that aids in generating type names and DataObject accessor code.
 */
public class TypeUtil {

	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	
	// primtive types info
	// primitive type name, initial value, wrapper type, method
	// name to get value from wrapper
	private final static String[] PRIMITIVE_TYPES_INFO = 
		{"byte", "0", "Byte", "byteValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"short", "0", "Short", "shortValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"int", "0", "Integer", "intValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"long", "0", "Long", "longValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"float", "(float) 0.0", "Float", "floatValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"double", "0.0", "Double", "doubleValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"char", "'0'", "Character", "charValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"boolean", "false", "Boolean", "booleanValue", //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		"integer", "0", "java.math.BigInteger", "longValue"	}; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
	
	
	private static Map				  primitiveTypeNameToInitialValue  = new HashMap();

	private static Map				  primitiveTypeNameToWrapperTypeName = new HashMap();

	private static Map				  primitiveTypeNameToValueMethodName = new HashMap();

	/*
	 * Note that the two maps below and the above map are used internally every time, though they
	 * are initialized via a static block e.g. wrapperTypeNameToValueMethodName is needed to get
	 * the method for casting an Object (which would be a wrapper for a primitive type) to a
	 * primitive type
	 */

	/*
	 * If the DO or Attribute type is a wrapper class, then can use Java methods to get the
	 * primitive value
	 */
	private static Map				  wrapperTypeNameToPrimitiveTypeName = new HashMap();

	/* The method which will map to cast Java object types to primitive type */
	private static Map				  wrapperTypeNameToValueMethodName = new HashMap();
	
	static {
		// The table is read in strides of four (primitive name, initial value, wrapper name, value
		// method), so its length must stay a multiple of four or the i + 3 read runs past the end.
		for (int i = 0; i < PRIMITIVE_TYPES_INFO.length; i += 4) {

			primitiveTypeNameToInitialValue.put(PRIMITIVE_TYPES_INFO[i],
					PRIMITIVE_TYPES_INFO[i + 1]);

			primitiveTypeNameToWrapperTypeName.put(
					PRIMITIVE_TYPES_INFO[i],
					PRIMITIVE_TYPES_INFO[i + 2]);

			primitiveTypeNameToValueMethodName.put(
					PRIMITIVE_TYPES_INFO[i],
					PRIMITIVE_TYPES_INFO[i + 3]);

			// The "integer" row maps wrapper "java.math.BigInteger" back to "integer", so
			// getPrimitiveType("java.math.BigInteger") yields "integer" and
			// getValueMethodFromWrapper yields "longValue".
			wrapperTypeNameToPrimitiveTypeName.put(
					PRIMITIVE_TYPES_INFO[i + 2],
					PRIMITIVE_TYPES_INFO[i]);

			wrapperTypeNameToValueMethodName.put(
					PRIMITIVE_TYPES_INFO[i + 2],
					PRIMITIVE_TYPES_INFO[i + 3]);
		} 		
	} // end static init
	
	public static String getValueMethod(String typeName) {
		return (String) primitiveTypeNameToValueMethodName.get(typeName);
	}
	
	public static String getValueMethodFromWrapper(String wrapperTypeName) {
		return (String) wrapperTypeNameToValueMethodName.get(wrapperTypeName);
	}
	
    private final static String WRAPPER_TYPE_BYTE = "Byte"; //$NON-NLS-1$

    private final static String WRAPPER_TYPE_SHORT = "Short"; //$NON-NLS-1$

    private final static String WRAPPER_TYPE_INTEGER = "Integer"; //$NON-NLS-1$

    private final static String WRAPPER_TYPE_LONG = "Long"; //$NON-NLS-1$

    private final static String WRAPPER_TYPE_FLOAT = "Float"; //$NON-NLS-1$

    private final static String WRAPPER_TYPE_DOUBLE = "Double"; //$NON-NLS-1$

    private final static String WRAPPER_TYPE_CHARACTER = "Character"; //$NON-NLS-1$

    private final static String WRAPPER_TYPE_BOOLEAN = "Boolean"; //$NON-NLS-1$

    private final static String TYPE_STRING = "String"; //$NON-NLS-1$

	
	/**
	 * Returns the Java type name from the QName data type of the given variable.
     *
     * @param variable 
     * @return name of java type; may return <code>null</code>
     */
    public static String getJavaTypeName(Context context, Variable variable) {
    	QName dataTypeQName = variable.getDataTypeQName();
        return TypeUtil.getJavaTypeName(context, context.getXSDType(
            XMLTypeUtil.getQNameLocalPart(dataTypeQName), XMLTypeUtil
                .getQNameNamespaceURI(dataTypeQName)));
    }
    
    
    /**
     * Gets the java type name of the given field
     * 
     * @param field
     * @return A String object representing the java type name, <code>null</code> may be returned
     */
    public static String getJavaTypeName(Context context, Field field) {
    	return TypeUtil.getJavaTypeName(context, field.getType());
    }
    
    
    /**
     * Determines whether the given String needs an explicit cast to convert to the given type.
     * 
     * @param javaType
     * @param code
     * @return The boolean value indicating whether a cast is needed.
     */
    public static boolean needToCast(String javaType, String code) {
		// A primitive target or a getBytes(...) accessor already yields the right static type, so
		// no cast is emitted; any other accessor returns a value that must be cast.
		return !(TypeUtil.isJavaPrimitiveType(javaType) || code
				.startsWith("getBytes(")); //$NON-NLS-1$
	}

    
	public static String getJavaTypeName(Context context, Type type) {	
		return getJavaTypeName(context, type, false);
	}
	
    /**
     * Gets the java type name of the given type
     * 
     * @param context   context
     * @param type      Type
     * @param primitive if true, then if this is a java primitive wrapper type and nillable,
     *        return primitive type name
     * @return name of java type, may return <code>null</code>
     */
    public static String getJavaTypeName(Context context, Type type, boolean primitive) {
    	
        // A null type maps to null rather than throwing, which callers such as
        // getDataObjectGetMethod turn into an empty string.
        if (type == null) return null;

        // Trap java and prim types
        if ("java".equals(type.getPrefix())) { //$NON-NLS-1$
            return type.getName();
        } else if ("prim".equals(type.getPrefix())) { //$NON-NLS-1$
            return type.getName();
        } else if ("wsdl".equals(type.getPrefix())) { //$NON-NLS-1$
            return "DataObject"; //$NON-NLS-1$
        }

        if (type instanceof XSDType) {
            XSDType xsdType = (XSDType) type;
            XSDTypeDefinition xsdTypeDefinition = xsdType.getXSDTypeDefinition();

            boolean nillable = xsdType.isNillable();
            // TypeMappingUtils can report a byte array as "[byte", which is rewritten below so
            // string comparisons elsewhere that expect "byte[]" still match.
            String javaTypeName = TypeMappingUtils.xsdToJava(xsdTypeDefinition, nillable, false);
            // A nillable simple type maps to a wrapper class; when the caller asks for a
            // primitive, e.g. "java.lang.Integer" becomes "int".
            if (primitive && nillable && isJavaPrimitiveWrapperType(javaTypeName))
                javaTypeName = getPrimitiveType(javaTypeName);

            // Normalize the "[byte" name to "byte[]"
            if (javaTypeName.equals("[byte")) //$NON-NLS-1$
                javaTypeName = "byte[]"; //$NON-NLS-1$

            return javaTypeName;

        } else {

            // Any other type is treated as a DataObject
            return "DataObject"; //$NON-NLS-1$
        }
    }
	
	public static String getWrapperToPrimitiveConversionCode(String typeName,
			String valueName) {
		String simpleName = typeName;
		// Strips "java.lang." (ten characters), so "java.lang.Long" and "Long" produce the same
		// code, e.g. "((Long) v).longValue()". Unknown types and String return the value
		// unchanged.
		if (typeName.startsWith("java.lang.")) //$NON-NLS-1$
			simpleName = typeName.substring(10);		
		
		if (simpleName.equals(WRAPPER_TYPE_BOOLEAN))
			return "((Boolean) " + valueName + ")" + ".booleanValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(WRAPPER_TYPE_BYTE))
			return "((Byte) " + valueName + ")" + ".byteValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(WRAPPER_TYPE_CHARACTER))
			return "((Character) " + valueName + ")" + ".charValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(WRAPPER_TYPE_DOUBLE))
			return "((Double) " + valueName + ")" + ".doubleValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(WRAPPER_TYPE_FLOAT))
			return "((Float) " + valueName + ")" + ".floatValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(WRAPPER_TYPE_INTEGER))
			return "((Integer) " + valueName + ")" + ".intValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(WRAPPER_TYPE_LONG))
			return "((Long) " + valueName + ")" + ".longValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(WRAPPER_TYPE_SHORT))
			return "((Short) " + valueName + ")" + ".shortValue()"; //$NON-NLS-3$ //$NON-NLS-1$
		else if (simpleName.equals(TYPE_STRING))
			return valueName;
		return valueName;
	}

	
    
	    public static String getDataObjectGetMethod(Context context, Field field, boolean primitive) {
	    	return getDataObjectGetMethod(getJavaTypeName(context, field.getType()), 
	    			field.getName(), primitive);
	    }
	    
	    
	    /**
	     * Returns the Java type name used for the type of the given expression.
	     * @param expression expression whose type is examined
	     * @param context    context
	     * @return the type name, or <code>null</code> if it can not be determined
	     */
	    public static String getMethodType(Expression expression, Context context){
	    	
	    	
	        String methodType = null;
	        Type type = expression.getType();
	        // The cast assumes every expression type is a TypeImpl; the root Java type is compared
	        // by identity against the context's singleton primitive types.
	        Type rootJavaType = ((TypeImpl) type).getRootJavaType();
	        if (rootJavaType == context.intType()) {
						methodType = "int";
					} else if (rootJavaType == context.floatType()) {
						methodType = "float";
					} else if (rootJavaType == context.booleanType()) {
						methodType = "boolean";
					} else if (rootJavaType == context.byteType()) {
						methodType = "byte";
					} else if (rootJavaType == context.charType()) {
						methodType = "char";
					} else if (rootJavaType == context.doubleType()) {
						methodType = "double";
					} else if (rootJavaType == context.longType()) {
						methodType = "long";
					} else if (rootJavaType == context.shortType()) {
						methodType = "short";
					} else {
	    // May return null only for a null type; a null here would throw on the equals call below.
	    String javaTypeName = getJavaTypeName(context, type);

	        if (javaTypeName.equals("java.lang.String") || javaTypeName.equalsIgnoreCase("string")) //$NON-NLS-1$ //$NON-NLS-2$
	            methodType = "java.lang.String"; //$NON-NLS-1$
	        else if (javaTypeName.equals("DataObject") || javaTypeName.equals("commonj.sdo.DataObject")) //$NON-NLS-1$ //$NON-NLS-2$
	            methodType = "commonj.sdo.DataObject"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.util.List")) //$NON-NLS-1$
	            methodType = "java.util.List"; //$NON-NLS-1$
	        else if (javaTypeName.equals("byte[]")) //$NON-NLS-1$
	            methodType = "byte[]"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.util.Date")) //$NON-NLS-1$
	        	methodType = "java.util.Date"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.math.BigInteger")) //$NON-NLS-1$
	        	methodType = "java.math.BigInteger"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.math.BigDecimal")) //$NON-NLS-1$
	        	methodType = "java.math.BigDecimal"; //$NON-NLS-1$
					}
	        
	        // Null when the type is none of the listed ones, e.g. a plain wrapper class or an
	        // unrecognised Java class.
	        return methodType;
	    }
	    
	    
	    
	    /**
	     * Gives the name of the do method to get the attribute value
	     * for the type of the given expression
	     * @param expression
	     * @param context
	     * @return The name of the do method to get the attribute value
	     */
	    public static String getGetMethodName2(Expression expression, Context context){
    		String getMethod = null;
    		String javaTypeName = getJavaTypeName(context, expression.getType());
    		
    		// A null type name falls back to the untyped get accessor rather than failing.
    		if (javaTypeName == null)
    			getMethod = "get";
    		else if (javaTypeName.equals("java.util.List")) //$NON-NLS-1$
    			getMethod = "getList"; //$NON-NLS-1$
    		else if (javaTypeName.equals("java.util.Date")) //$NON-NLS-1$
    			getMethod = "getDate"; //$NON-NLS-1$
    		else
    			getMethod = "get"; //$NON-NLS-1$
    		return getMethod;
	    }
	    
	    /*
	     * Begin utility methods to determine what DO method to use to get/set attributes/variable values from/to DOs
	     */
	    
	    /** gives the name of the do method to get the attribute value
	     * for a given element type */
	    public static String getGetMethodName2(SimpleExpression expression, Context context){
	    	
	    	
	        String getMethod = null;
	        Type type = expression.getType();
	        Type rootJavaType = ((TypeImpl) type).getRootJavaType();
	        if (rootJavaType == context.intType()) {
						getMethod = "getInt";
					} else if (rootJavaType == context.floatType()) {
						getMethod = "getFloat";
					} else if (rootJavaType == context.booleanType()) {
						getMethod = "getBoolean";
					} else if (rootJavaType == context.byteType()) {
						getMethod = "getByte";
					} else if (rootJavaType == context.charType()) {
						getMethod = "getChar";
					} else if (rootJavaType == context.doubleType()) {
						getMethod = "getDouble";
					} else if (rootJavaType == context.longType()) {
						getMethod = "getLong";
					} else if (rootJavaType == context.shortType()) {
						getMethod = "getShort";
					} else {
	    String javaTypeName = getJavaTypeName(context, type);

	        if (javaTypeName.equals("java.lang.String") || javaTypeName.equalsIgnoreCase("string")) //$NON-NLS-1$ //$NON-NLS-2$
	            getMethod = "getString"; //$NON-NLS-1$
	        else if (javaTypeName.equals("DataObject") || javaTypeName.equals("commonj.sdo.DataObject")) //$NON-NLS-1$ //$NON-NLS-2$
	            getMethod = "getDataObject"; //$NON-NLS-1$
	        else if (javaTypeName.equals("byte[]")) //$NON-NLS-1$
	            getMethod = "getBytes"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.util.List")) //$NON-NLS-1$
	            getMethod = "getList"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.util.Date")) //$NON-NLS-1$
	        	getMethod = "getDate"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.math.BigInteger")) //$NON-NLS-1$
	        	getMethod = "getBigInteger"; //$NON-NLS-1$
	        else if (javaTypeName.equals("java.math.BigDecimal")) //$NON-NLS-1$
	        	getMethod = "getBigDecimal"; //$NON-NLS-1$
					}
	        
	        return getMethod;
	    }
	    
	    
	    
	    /**
	     * Returns the method to get value from DataObject depending on Java dataType.
	     * If the data type can NOT be determined, <code>getDataObject</code> is returned.
	     * @param javaTypeName name of its java type 
	     * @param name         name of attribute or variable
	     * @param primitive    if true, wrapper types are read with the primitive getter
	     * @return
	     */
	    public static String getDataObjectGetMethod(String javaTypeName, String name, boolean primitive){
	        // An empty string, not null, is returned so callers can concatenate the result without
	        // a null check.
	        if (javaTypeName == null)
	            return ""; //$NON-NLS-1$
	        else if (isJavaPrimitiveWrapperType(javaTypeName) && !primitive) {
	            return new StringBuffer("get(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("boolean")) { //$NON-NLS-1$
	            return new StringBuffer("getBoolean(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("byte") || (primitive && javaTypeName.equals("java.lang.Byte"))) { //$NON-NLS-2$ //$NON-NLS-1$
	            return new StringBuffer("getByte(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("char") || (primitive && javaTypeName.equals("java.lang.Character"))) { //$NON-NLS-2$ //$NON-NLS-1$
	            return new StringBuffer("getChar(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("double")) { //$NON-NLS-1$
	            return new StringBuffer("getDouble(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("float")) { //$NON-NLS-1$
	            return new StringBuffer("getFloat(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("int")) { //$NON-NLS-1$
	            return new StringBuffer("getInt(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (primitive && javaTypeName.equals("java.lang.Integer")) { //$NON-NLS-1$
	            return new StringBuffer("getInt(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (primitive && javaTypeName.equals("java.lang.Boolean")) { //$NON-NLS-1$
	            return new StringBuffer("getBoolean(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (primitive && javaTypeName.equals("java.lang.Double")) { //$NON-NLS-1$
	            return new StringBuffer("getDouble(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (primitive && javaTypeName.equals("java.lang.Float")) { //$NON-NLS-1$
	            return new StringBuffer("getFloat(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("long") || (primitive && javaTypeName.equals("java.lang.Long"))) { //$NON-NLS-2$ //$NON-NLS-1$
	            return new StringBuffer("getLong(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("short") || (primitive && javaTypeName.equals("java.lang.Short"))) { //$NON-NLS-2$ //$NON-NLS-1$
	            return new StringBuffer("getShort(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("java.lang.String")) { //$NON-NLS-1$
	            return new StringBuffer("getString(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("java.math.BigDecimal")) { //$NON-NLS-1$
	            return new StringBuffer("getBigDecimal(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("java.math.BigInteger")) { //$NON-NLS-1$
	            return new StringBuffer("getBigInteger(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("java.util.Date")) { //$NON-NLS-1$
	            return new StringBuffer("getDate(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("byte[]")) { //$NON-NLS-1$
	            return new StringBuffer("getBytes(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (javaTypeName.equals("java.util.List")) { //$NON-NLS-1$
	            return new StringBuffer("getList(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else {
	            // Anything unmatched, including "DataObject" and short wrapper names when
	            // primitive is true, is read as a DataObject.
	            return new StringBuffer("getDataObject(\"").append(name).append("\")").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        }
	    }
	    
	    public static String getDataObjectSetMethod(Context context, Field field, boolean primitive) {
	    	
	    	return getDataObjectSetMethod(getJavaTypeName(context, field.getType()),
	    			field.getName(), primitive);	    	
	    }
	    
	    public static String getDataObjectSetMethod(Context context, Variable variable){
	    	return getDataObjectSetMethod(getJavaTypeName(context, variable), variable.getVarName()); 
	    }
	    
	    
	    /**
	     * Returns the method to set value to DataObject depending on Java dataType.
	     * If the data type can NOT be determined, a generic <code>set</code> call is returned.
	     * @param javaTypeName name of its java type 
	     * @param name         name of attribute or variable
	     * @param primitive    if true, wrapper types are written with the primitive setter
	     * @return
	     */
	    static String getDataObjectSetMethod(String javaTypeName, String name, boolean primitive){

	        if (javaTypeName == null)
	            return ""; //$NON-NLS-1$
	        String type = javaTypeName;
	        // Converts e.g. "java.lang.Double" to "double" so the primitive setter is chosen;
	        // getPrimitiveType must not return null here since the wrapper check has already
	        // passed.
	        if (primitive && isJavaPrimitiveWrapperType(type))
	            type = getPrimitiveType(type);


	        if (type.equals("boolean")) { //$NON-NLS-1$
	            return new StringBuffer("setBoolean(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("byte")) { //$NON-NLS-1$
	            return new StringBuffer("setByte(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("char")) { //$NON-NLS-1$
	            return new StringBuffer("setChar(\"").append(name).append("\", ").toString();     //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("double")) { //$NON-NLS-1$
	            return new StringBuffer("setDouble(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("float")) { //$NON-NLS-1$
	            return new StringBuffer("setFloat(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("int")) { //$NON-NLS-1$
	            return new StringBuffer("setInt(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("long")) { //$NON-NLS-1$
	            return new StringBuffer("setLong(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("short")) { //$NON-NLS-1$
	            return new StringBuffer("setShort(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("java.lang.String")) { //$NON-NLS-1$
	            return new StringBuffer("setString(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("java.math.BigDecimal")) { //$NON-NLS-1$
	            return new StringBuffer("setBigDecimal(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
	        } else if (type.equals("java.util.Date")) { //$NON-NLS-1$
	        	return new StringBuffer("setDate(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
			} else {
	            // The generic set covers wrappers when primitive is false, plus byte[], lists,
	            // BigInteger and DataObject. Every setter prefix ends with ", " so the caller
	            // appends the value and closing parenthesis.
	            return new StringBuffer("set(\"").append(name).append("\", ").toString(); //$NON-NLS-3$ //$NON-NLS-1$
			}
	    }
	    
	    static String getDataObjectSetMethod(String javaTypeName, String name) {
	    	return getDataObjectSetMethod(javaTypeName, name, false);
	    }
	    
	    public static String getVariableInitializer(Context context, Variable variable) {
	    	QName dataTypeQName = variable.getDataTypeQName();
	    	Type type = context.getXSDType(
    			XMLTypeUtil.getQNameLocalPart(dataTypeQName), XMLTypeUtil
                .getQNameNamespaceURI(dataTypeQName));
	    	// if complex type, then generate initializer
	    	if (!((TypeImpl) type).isSimpleType())
	    		return " = org.eclipse.emf.ecore.sdo.SDOFactory.eINSTANCE.createEDataObject()";
	    	else return "";
	    }
	    
	    
	    /** Returns the wrapper type of the given java primitive type */
	    static String getWrapperType(String primitiveType){
	        return (String)primitiveTypeNameToWrapperTypeName.get(primitiveType);
	    }
	    
	    /** Returns the primitive type of the given java wrapper type */
	    public static String getPrimitiveType(String wrapperType){
	    	
	    	// The check omits the trailing dot but the substring still drops ten characters, so
	    	// "java.lang.Integer" becomes "Integer"; a bare wrapper name such as "Integer" is
	    	// looked up unchanged.
	    	String simpleName = wrapperType;
			if (wrapperType.startsWith("java.lang")) //$NON-NLS-1$
				simpleName = wrapperType.substring(10);
	    	
	        // Returns null for anything not in the table, including "java.lang.String" and
	        // unqualified names like "int".
	        return (String)wrapperTypeNameToPrimitiveTypeName.get(simpleName);
	    }
	    
	    /** 
	     * Returns true if the given name is a java primitive type, false otherwise
	     */
	    static boolean isJavaPrimitiveType(String typeName){
	    	
	    	// Besides the eight Java primitives this also accepts "integer", since the lookup
	    	// covers every first column of the table.
	    	String[] keys = (String[])primitiveTypeNameToInitialValue.keySet().toArray(new String[0]);
	        for (int i=0;i<keys.length;i++){
	            if (keys[i].equals(typeName))
	                return true;
	        }
	        return false;
	    }
	    
	    /** 
	     * Returns true if the given name is a java primitive wrapper type, false otherwise
	     */
	    static boolean isJavaPrimitiveWrapperType(String typeName){
	    	
	        String simpleName = typeName;
	        if (typeName.startsWith("java.lang.")) //$NON-NLS-1$
				simpleName = typeName.substring(10);
	    	
	    	// BigInteger is a value of this map, so it must be excluded explicitly; because the
	    	// "java.lang." prefix is stripped first, both "Integer" and "java.lang.Integer" match.
	    	String[] wrapperTypes= (String[])primitiveTypeNameToWrapperTypeName.values().toArray(new String[0]);
	        for (int i=0;i<wrapperTypes.length;i++){
	        	String wrapperType = wrapperTypes[i];
	            if (wrapperType.equals(simpleName) && 
	            		!wrapperType.equals("java.math.BigInteger"))
	                return true;
	        }
	        return false;
	    }
	    
	    public static XSDTypeDefinition getXSDTypeDefinition(Variable variable, RuleSetContext context){
	        QName dataTypeQName = variable.getDataTypeQName();
	        Type type =   context.getXSDType(
	            XMLTypeUtil.getQNameLocalPart(dataTypeQName), XMLTypeUtil
	                .getQNameNamespaceURI(dataTypeQName));
	        if (type instanceof XSDType)
	        	return ((XSDType)type).getXSDTypeDefinition();
	        else
	        	return null;
	    }
	    
		public static String getTypeForCast(Type type, RuleSetContext context){
			return getTypeForCast(getJavaTypeName(context, type));
		}
	    
	    /* Get the type to use for a cast expression */
	    public static String getTypeForCast(String dataTypeName){
	    	
	        // Primitive names are boxed for casts because the value being cast is an Object; e.g.
	        // "int" becomes "Integer" and "integer" becomes "java.math.BigInteger".
	        if (TypeUtil.isJavaPrimitiveType(dataTypeName)) {
	            return TypeUtil.getWrapperType(dataTypeName);
	        }
	        return dataTypeName;
	    }
	    
	    
	    public static boolean isPrimitive(ExpressionGenerator.ExpressionCodeGenVisitor.ITypeWrapper wrapper){
	       return isJavaPrimitiveType(wrapper.getElementName());   	
	    }
	    
	    public static boolean isNumberType (Type type)
	    {
	    	String name = type.getName();
	    	String[] typeNames = { "int", "double", "float", "long", "short", "byte" };
	    	for ( int i = 0; i < typeNames.length; i++ )
	    	{
	    		if (name.equals(typeNames[i]))
    			return true;
	    	}
	    	return false;
	    }
	    
	    public static boolean isFloatingPointType (Type type)
	    {
	    	String name = type.getName();
	    	String[] typeNames = { "double", "float" };
	    	for ( int i = 0; i < typeNames.length; i++ )
	    	{
	    		if (name.equals(typeNames[i]))
    			return true;
	    	}
	    	return false;
	    }
	    
	    public static boolean isIntegralType (Type type)
	    {
	    	String name = type.getName();
	    	String[] typeNames = { "int", "long", "short", "byte" };
	    	for ( int i = 0; i < typeNames.length; i++ )
	    	{
	    		if (name.equals(typeNames[i]))
    			return true;
	    	}
	    	return false;
	    }
	    
	    public static boolean valueFits (Type type, Type valueType, String value)
	    {
	    	// Assignable types fit regardless of the literal, so the value string is parsed only
	    	// for narrowing numeric cases.
	    	if (type.isAssignableBy(valueType)) return true;

	    	if ( isNumberType(type) && isNumberType(valueType) )
			{
				// A floating-point literal never fits an integral type, even when its value is
				// whole.
				if ( isIntegralType(type) && isFloatingPointType(valueType) )
					return false;
	
				if (type.getName().equals("int")) {
					// The literal must be a plain decimal integer; Long.parseLong throws
					// NumberFormatException on suffixes such as "5L" or on values outside the long
					// range.
					long longValue = Long.parseLong(value);
					if ((-2147483648 <= longValue) && (longValue <= 2147483647))
						return true;
					else
						return false;
				} else if (type.getName().equals("double")) {
					// Double and long targets accept any number literal that reached this point
					// without range checks.
					return true;
				} else if (type.getName().equals("float")) {
					double doubleValue = Double.parseDouble(value);
					// The bound is Float.MAX_VALUE widened to double; e.g. 3.5E38 is rejected
					// while 3.4E38 is accepted. Precision loss within the range is not checked.
					if ((-3.4028234663852886E38 <= doubleValue) && (doubleValue <= 3.4028234663852886E38))
						return true;
					else
						return false;
				} else if (type.getName().equals("long")) {
					return true;
				} else if (type.getName().equals("short")) {
					long longValue = Long.parseLong(value);
					if ((-32768 <= longValue) && (longValue <= 32767))
						return true;
					else
						return false;
				} else if (type.getName().equals("byte")) {
					long longValue = Long.parseLong(value);
					if ((-128 <= longValue) && (longValue <= 127))
						return true;
					else
						return false;
				}
			}
	    	// Non-numeric types that are not assignable, and "char", never fit.
	    	return false;
	    }
}
