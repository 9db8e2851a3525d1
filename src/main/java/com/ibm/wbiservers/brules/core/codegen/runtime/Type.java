/*
 * A fixed set of type identifiers used when generating rule sets, each pairing a numeric ID with a
 * name. The public constants are each built once through the protected constructor, and subclasses
 * may create further identifiers the same way. Equality ignores the name entirely, so two
 * instances built with the same ID but different names are equal. Callers read the name and ID
 * through plain getters, and the values never change after construction.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

/**
 * This class represents object types.  These type identifiers will be used in the generation
 * of rule sets.
 * 
 * There is one instance (singleton) of a type ID for each.  This class overrides equals
 * so that type IDs compare by their identifier even when they are not the same instance.
 *
 */
public class Type
{
    public final static String COPYRIGHT =
         "(C) Copyright Example Vendor 2006.";
	
	/**
	 * Numeric ID taken from the private constants below; it is the only value equals looks at.
	 */
	private int myType = 0;
	/**
	 * Name given at construction, mostly a Java primitive or package-qualified class name.
	 * "unknown", "DataObject" and "byte[]" are not package-qualified.
	 */
	private String myName = null;
	
	/**
	 * IDs come in groups: 0 for unknown, 1 to 8 for primitives, 21 to 28 for wrappers and 29 to 36
	 * for other object types. Each wrapper ID is its primitive's ID plus 20, e.g. int is 1 and
	 * Integer is 21, since both groups list the types in the same order.
	 */
	private final static int unknownType = 0;

	private final static int primitiveIntType 		= 1;
	private final static int primitiveShortType 	= 2;
	private final static int primitiveByteType 		= 3;
	private final static int primitiveLongType 		= 4;
	private final static int primitiveFloatType 	= 5;
	private final static int primitiveDoubleType 	= 6;
	private final static int primitiveBooleanType 	= 7;
	private final static int primitiveCharType 		= 8;

	private final static int integerType   = 21;
	private final static int shortType     = 22;
	private final static int byteType      = 23;
	private final static int longType      = 24;

	private final static int floatType      = 25;
	private final static int doubleType     = 26;
	private final static int booleanType    = 27;
	private final static int characterType  = 28;


	private final static int stringType     = 29;
	private final static int dataObjectType = 30;
	private final static int dateType       = 31;    
	private final static int bigIntegerType = 32;
	private final static int bigDecimalType = 33;

	private final static int byteArrayType  = 34;
	
	private final static int listType = 35;
	private final static int javaObjectType = 36;

	
	
	/**
	 * Type identifier representing object of unknown types.
	 */
	public static final Type UNKNOWN_TYPE = new Type(unknownType, "unknown");
	
	/**
	 * Type identifier representing Java primitive types.  
	 */
	public static final Type PRIMITIVE_INT_TYPE = new Type(primitiveIntType, "int"); 
	public static final Type PRIMITIVE_SHORT_TYPE = new Type(primitiveShortType, "short");     
	public static final Type PRIMITIVE_BYTE_TYPE = new Type(primitiveByteType, "byte");     
	public static final Type PRIMITIVE_LONG_TYPE = new Type(primitiveLongType, "long");     

	public static final Type PRIMITIVE_FLOAT_TYPE = new Type(primitiveFloatType, "float");   
	public static final Type PRIMITIVE_DOUBLE_TYPE = new Type(primitiveDoubleType, "double");   
	public static final Type PRIMITIVE_BOOLEAN_TYPE = new Type(primitiveBooleanType, "boolean");   
	public static final Type PRIMITIVE_CHAR_TYPE = new Type(primitiveCharType, "char");    

	/**
	 * Type identifier representing Java wrapper types. 
	 */
	public static final Type INTEGER_TYPE = new Type(integerType, "java.lang.Integer");       
	public static final Type SHORT_TYPE = new Type(shortType, "java.lang.Short");         
	public static final Type BYTE_TYPE = new Type(byteType, "java.lang.Byte");         
	public static final Type LONG_TYPE = new Type(longType, "java.lang.Long");        

	public static final Type FLOAT_TYPE = new Type(floatType, "java.lang.Float");        
	public static final Type DOUBLE_TYPE = new Type(doubleType, "java.lang.Double");       
	public static final Type BOOLEAN_TYPE = new Type(booleanType, "java.lang.Boolean");      
	public static final Type CHARACTER_TYPE = new Type(characterType, "java.lang.Character");    

	/**
	 * Type identifier representing more complex Java types.  
	 */
	public static final Type STRING_TYPE = new Type(stringType, "java.lang.String");    
	public static final Type DATA_OBJECT_TYPE = new Type(dataObjectType, "DataObject");    
	public static final Type DATE_TYPE = new Type(dateType, "java.util.Date");    
	public static final Type BIG_INTEGER_TYPE = new Type(bigIntegerType, "java.math.BigInteger");        
	public static final Type BIG_DECIMAL_TYPE = new Type(bigDecimalType, "java.math.BigDecimal");        

	/**
	 * Type identifier representing arrays of primitive types.
	 */
	public static final Type BYTE_ARRAY_TYPE = new Type(byteArrayType, "byte[]");  
	
	public static final Type LIST_TYPE = new Type(listType, "java.util.List");
	public static final Type JAVA_OBJECT_TYPE = new Type(javaObjectType, "java.lang.Object");       
	
	/**
	 * Protected, so only this class, its subclasses and its package can create identifiers.
	 * Nothing checks that a new ID is distinct from the constants above.
	 */
	protected Type(int type, String name) {
		myType = type;
		myName = name;
	}
	
	public String getName() {
		return myName;
	}
	
	public int getTypeID() {
		return myType;
	}
	
	/**
	 * Null and non-Type arguments give false. For any Type only getTypeID is compared, so a
	 * subclass instance with a matching ID equals the built-in constant even if its name differs.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else if (that instanceof Type) {
			if (((Type)that).getTypeID() == myType) {
				return true;
			} else {
				return false;
			}
		}
		
		return false;
	}
}
