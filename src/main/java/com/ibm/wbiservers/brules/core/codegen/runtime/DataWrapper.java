package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.IncorrectTypeException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * This abstract class is the base class for all DataWrapper classes.
 * See the subclass specific to a Business Objects data type for details on that type's
 * specific behavior.  The methods in this class are used to have generic method
 * calls between DataWrapper classes, and the behavior is defined in the specific subclasses.
 * Null values are handled by allowing the Java wrapper object classes to contain null,
 * and then throwing the NullValueException when this object is used as a primitive.
 */
public abstract class DataWrapper {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    protected String myVariableName = null;

    protected Type myType = null;
    
    protected GeneratedRuleLogic myRuleLogic = null;
    
    /**
     * Construct a wrapper object for the given rule logic instance.
     * 
     * @param variableName
     * @param type
     * @param ruleLogicInstance
     */
    protected DataWrapper(String variableName, Type type, GeneratedRuleLogic ruleLogicInstance) {
        myVariableName = variableName;
        // A null type is not rejected here, but every error message and getTypeName() dereference
        // myType, so a wrapper built with a null type turns each type mismatch into a
        // NullPointerException.
        myType = type;
        myRuleLogic = ruleLogicInstance; 
    }
    
    /**
     * Construct a wrapper object without a rule logic instance.
     * 
     * @param variableName
     * @param type
     */
    protected DataWrapper(String variableName, Type type) {
        myVariableName = variableName;
        // Same rule as the three-argument constructor: type must be non-null for the error paths
        // and getTypeName() to work.
        myType = type;
        // Wrappers built this way have no rule logic instance, so a subclass must not assume
        // myRuleLogic is set.
        myRuleLogic = null; 
    }
    
    /**
     * Return the name of this variable wrapped by this class.
     * 
     * @return String name of the variable wrapped by this class
     */
    public String getVariableName() {
        return myVariableName;
    }
    
    /**
     * Returns the type of the variable wrapped by this class.
     * 
     * @return Type
     */
    public Type getType() {
        return myType;
    }
    
    /**
     * Returns the name of the type of the variable wrapped by this class.
     * 
     * @return String
     */
    public String getTypeName() {
        // Throws NullPointerException if the wrapper was constructed with a null type.
        return myType.getName();
    }

    
    /* Below this are the getters */
    
    /**
     * Returns this value as a java.lang.Integer.
     * 
     * @return Integer
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperInteger
     */
    public Integer getInteger() {
        // Every typed getter in this base class throws, so a subclass overrides only the getter
        // for its own type. Reading through any other getter fails with a message naming the
        // stored type instead of converting silently.
        throw new IncorrectTypeException("Tried to get a java.lang.Integer value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * The NotNull variants follow the same rule: the base class rejects them by type, and a
     * subclass that overrides one decides how a null value is reported.
     */
    public Integer getIntegerNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Integer value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as an int.
     * 
     * @return int
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveInt
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public int getPrimitiveInt() throws NullValueException {
        // The primitive getters declare NullValueException because a wrapper may hold null, and
        // null cannot be returned as a primitive.
        throw new IncorrectTypeException("Tried to get an int value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.lang.Float.
     * 
     * @return Float
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperFloat
     */
    public Float getFloat() {
        throw new IncorrectTypeException("Tried to get a java.lang.Float value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Float getFloatNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Float value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    /**
     * Returns this value as a float.
     * 
     * @return float
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveFloat
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public float getPrimitiveFloat() throws NullValueException {
        throw new IncorrectTypeException("Tried to get a float value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.lang.Double.
     * 
     * @return Double
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperDouble
     */
    public Double getDouble() {
        throw new IncorrectTypeException("Tried to get a java.lang.Double value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Double getDoubleNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Double value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    /**
     * Returns this value as a double.
     * 
     * @return double
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveDouble
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public double getPrimitiveDouble() throws NullValueException {
        throw new IncorrectTypeException("Tried to get a double value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.lang.Long.
     * 
     * @return Long
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperLong
     */
    public Long getLong() {
        throw new IncorrectTypeException("Tried to get a java.lang.Long value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Long getLongNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Long value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a long.
     * 
     * @return long
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveLong
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public long getPrimitiveLong() throws NullValueException {
        throw new IncorrectTypeException("Tried to get a long value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }    

    /**
     * Returns this value as a java.lang.Short.
     * 
     * @return Short
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperShort
     */
    public Short getShort() {
        throw new IncorrectTypeException("Tried to get a java.lang.Short value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Short getShortNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Short value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    /**
     * Returns this value as a short.
     * 
     * @return short
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveShort
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public short getPrimitiveShort() throws NullValueException {
        throw new IncorrectTypeException("Tried to get a short value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.lang.Byte.
     * 
     * @return Byte
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperByte
     */
    public Byte getByte() {
        throw new IncorrectTypeException("Tried to get a java.lang.Byte value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Byte getByteNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Byte value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    /**
     * Returns this value as a byte.
     * 
     * @return byte
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveByte
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public byte getPrimitiveByte() throws NullValueException {
        throw new IncorrectTypeException("Tried to get a byte value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    /**
     * Returns this value as a java.lang.Boolean.
     * 
     * @return Boolean
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperBoolean
     */
    public Boolean getBoolean() {
        throw new IncorrectTypeException("Tried to get a java.lang.Boolean value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Boolean getBooleanNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Boolean value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    /**
     * Returns this value as a boolean.
     * 
     * @return boolean
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveBoolean
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public boolean getPrimitiveBoolean() throws NullValueException {
        throw new IncorrectTypeException("Tried to get a boolean value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.lang.Character.
     * 
     * @return Character
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperCharacter
     */
    public Character getCharacter() {
        throw new IncorrectTypeException("Tried to get a java.lang.Character value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Character getCharacterNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.Character value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }


    /**
     * Returns this value as a char.
     * 
     * @return char
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperPrimitiveChar
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public char getPrimitiveChar() throws NullValueException {
        throw new IncorrectTypeException("Tried to get a char value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.lang.String.
     * 
     * @return String
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperString
     */
    public String getString() {
        throw new IncorrectTypeException("Tried to get a String value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public String getStringNotNull() {
        throw new IncorrectTypeException("Tried to get a java.lang.String value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    /**
     * Returns this value as a java.math.BigInteger.
     * 
     * @return BigInteger
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperBigInteger
     */
    public BigInteger getBigInteger() {
        throw new IncorrectTypeException("Tried to get a java.math.BigInteger value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public BigInteger getBigIntegerNotNull() {
        throw new IncorrectTypeException("Tried to get a java.math.BigInteger value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.math.BigDecimal.
     * 
     * @return BigDecimal
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperBigDecimal
     */
    public BigDecimal getBigDecimal() {
        throw new IncorrectTypeException("Tried to get a java.math.BigDecimal value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public BigDecimal getBigDecimalNotNull() {
        throw new IncorrectTypeException("Tried to get a java.math.BigDecimal value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
     /**
      * Returns this value as a java.util.Date.
      * 
      * @return Date
      * @throws IncorrectTypeException if called on a wrapper of an incompatible type
      */
     public Date getDate() {
         throw new IncorrectTypeException("Tried to get a java.util.Date value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
     }

     public Date getDateNotNull() {
         throw new IncorrectTypeException("Tried to get a java.util.Date value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
     }

     
    /**
     * Returns this value as a commonj.sdo.DataObject.
     * 
     * @return DataObject
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperDataObject
     */
    public DataObject getDataObject() {
        throw new IncorrectTypeException("Tried to get a commonj.sdo.DataObject value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public DataObject getDataObjectNotNull() {
        throw new IncorrectTypeException("Tried to get a commonj.sdo.DataObject value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this object as a byte array.
     * 
     * @return byte[]
     * @throws IncorrectTypeException if called for any DataWrapper other than a DataWrapperByteArray
     */
    public byte[] getByteArray() {
        throw new IncorrectTypeException("Tried to get a byte[] value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public byte[] getByteArrayNotNull() {
        throw new IncorrectTypeException("Tried to get a byte[] value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.util.List.
     * 
     * @return List
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperList
     */
    public List getList() {
        throw new IncorrectTypeException("Tried to get a java.util.List value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public List getListNotNull() {
        throw new IncorrectTypeException("Tried to get a java.util.List value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns this value as a java.lang.Object.
     * 
     * @return Object
     * @throws IncorrectTypeException if called on any DataWrapper other than DataWrapperJavaObject
     */
    public Object getJavaObject() {
        throw new IncorrectTypeException("Tried to get a Java Object value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Object getJavaObjectNotNull() {
        throw new IncorrectTypeException("Tried to get a Java Object value from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns true if this DataWrapper represents a null value; otherwise, false is 
     * returned.  By default this method returns false.  If it is possible to assign
     * null to a variable of the type being wrapped, this method should be overridden.
     * 
     * @return boolean 
     */
    public boolean isNullValue() {
        // Non-nullable wrappers rely on this default; any subclass whose value can be null must
        // override it, or callers will treat a null value as present.
        return false;
    }
    
    /**
     * Returns the named attribute of this DataWrapper's value as a DataWrapper.
     * 
     * @return DataWrapper
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperDataObject
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */
    public DataWrapper getAttributeAsDataWrapper(String attrName,
            Type type) throws NullValueException {
        // Attribute access is meaningful only on a data-object wrapper, so every other wrapper
        // throws IncorrectTypeException here and in the attribute getters below.
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns the named attribute of this DataWrapper's value as a java.lang.Integer.
     * 
     * @return Integer
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperDataObject
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */    
    public Integer getIntegerAttribute(String attrName) throws NullValueException {
        // All typed attribute getters share the same base behaviour: wrong wrapper kind gives
        // IncorrectTypeException, whatever the attribute name.
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Integer getIntegerAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    /**
     * Returns the named attribute of this DataWrapper's value as an int.
     * 
     * @return int
     * @throws IncorrectTypeException if called on any DataWrapper other than a DataWrapperDataObject
     * @throws NullValueException upon attempt to use a null value as a primitive type
     */    
    public int getPrimitiveIntAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Short getShortAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Short getShortAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public short getPrimitiveShortAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Byte getByteAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Byte getByteAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public byte getPrimitiveByteAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Long getLongAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Long getLongAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public long getPrimitiveLongAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Float getFloatAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Float getFloatAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public float getPrimitiveFloatAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Double getDoubleAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Double getDoubleAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public double getPrimitiveDoubleAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Boolean getBooleanAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Boolean getBooleanAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public boolean getPrimitiveBooleanAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public String getStringAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public String getStringAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public BigInteger getBigIntegerAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public BigInteger getBigIntegerAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public BigDecimal getBigDecimalAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public BigDecimal getBigDecimalAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public Date getDateAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }
    
    public Date getDateAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public byte[] getByteArrayAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public byte[] getByteArrayAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public List getListAttribute(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public List getListAttributeNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");
    }

    public DataObject getAttributeAsDataObject(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");   
    }

    public DataObject getAttributeAsDataObjectNotNull(String attrName) throws NullValueException {
        throw new IncorrectTypeException("Tried to get a DataObject attribute from a DataWrapper but the actual type of the data is "+myType.getName()+".");   
    }
    
    /**
     * Get this list's element as a DataWrapper.
     * 
     * @param index
     * @return DataWrapper
     */
    public DataWrapper getListElementAsDataWrapper(int index) throws NullValueException {
        // List-element operations throw on a non-list wrapper, while the query methods at the end
        // of this class return false or -1. Mutations fail loudly, and queries behave as if the
        // list were empty.
        throw new IncorrectTypeException("Tried to get a List element from a DataWrapper but the DataWrapper does not contain a List.  Tthe actual type of the data is "+myType.getName()+".");        
    }
    
    /**
     * Add an element to the list.  The argument should not be a DataWrapper.
     * 
     * @param element
     * @return true if inserting the element changed the list; otherwise, false
     */
    public boolean addListElement(Object element) {
        throw new IncorrectTypeException("Tried to add a List element to a DataWrapper but the DataWrapper does not contain a List.  Tthe actual type of the data is "+myType.getName()+".");        
    }
    
    /**
     * Add an element to the list at the given position.  The argument should not be a DataWrapper.
     * 
     * @param index
     * @param element
     */
    public void addListElement(int index, Object element) {
        throw new IncorrectTypeException("Tried to add a List element to a DataWrapper but the DataWrapper does not contain a List.  Tthe actual type of the data is "+myType.getName()+".");        
    }
    
    /**
     * Set an element in this list.  The argument should not be a DataWrapper.
     * 
     * @param index
     * @param element
     * @return Object instance at the index position before the new element is added
     */
    public Object setListElement(int index, Object element) {
        throw new IncorrectTypeException("Tried to set a List element in a DataWrapper but the DataWrapper does not contain a List.  Tthe actual type of the data is "+myType.getName()+".");        
    }
    
    /**
     * Sets this DataWrapper to the value of another DataWrapper of the same type.
     * By default this method does nothing; any wrapper that uses this method must
     * override it.
     * 
     * @param aWrapper
     */
    public void set(DataWrapper aWrapper) {
    }
    
    public boolean addAllListElements(Collection collection) {
        throw new IncorrectTypeException("Tried to add List elements to a DataWrapper but the DataWrapper does not contain a List.  Tthe actual type of the data is "+myType.getName()+".");        
    }

    public boolean addAllListElements(int index, Collection collection) {
        throw new IncorrectTypeException("Tried to add List elements to a DataWrapper but the DataWrapper does not contain a List.  Tthe actual type of the data is "+myType.getName()+".");        
    }

    /**
     * Base set method for the Integer type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Integer newValue) {
        // Assigning a value of an unsupported Java type throws IncompatibleTypesException, not
        // IncorrectTypeException. That keeps an assignment mismatch apart from a read mismatch.
        // Each subclass overrides only the set overloads it accepts.
        throw new IncompatibleTypesException("Tried to assign an Integer value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }

    /**
     * Base set method for the int type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(int newValue) {
        // The primitive and boxed set overloads are separate methods. A subclass that accepts both
        // int and Integer must override both, or one of the two will still throw.
        throw new IncompatibleTypesException("Tried to assign an int value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }    

    /**
     * Base set method for the Short type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Short newValue) {
        throw new IncompatibleTypesException("Tried to assign an Short value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }

    /**
     * Base set method for the short type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(short newValue) {
        throw new IncompatibleTypesException("Tried to assign an short value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }  

    /**
     * Base set method for the Byte type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Byte newValue) {
        throw new IncompatibleTypesException("Tried to assign a Byte value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }    

    /**
     * Base set method for the byte type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(byte newValue) {
        throw new IncompatibleTypesException("Tried to assign a byte value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }

    /**
     * Base set method for the Long type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Long newValue) {
        throw new IncompatibleTypesException("Tried to assign a Long value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }    

    /**
     * Base set method for the long type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(long newValue) {
        throw new IncompatibleTypesException("Tried to assign a long value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }    

    /**
     * Base set method for the Float type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Float newValue) {
        throw new IncompatibleTypesException("Tried to assign a Float value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }    

    /**
     * Base set method for the float type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(float newValue) {
        throw new IncompatibleTypesException("Tried to assign a float value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }

    /**
     * Base set method for the Double type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Double newValue) {
        throw new IncompatibleTypesException("Tried to assign a Double value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the double type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(double newValue) {
        throw new IncompatibleTypesException("Tried to assign a double value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the Boolean type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Boolean newValue) {
        throw new IncompatibleTypesException("Tried to assign a Boolean value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the boolean type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(boolean newValue) {
        throw new IncompatibleTypesException("Tried to assign a boolean value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
 
    /**
     * Base set method for the Character type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Character newValue) {
        throw new IncompatibleTypesException("Tried to assign a Character value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the char type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(char newValue) {
        throw new IncompatibleTypesException("Tried to assign a char value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the java.lang.String type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(String newValue) {
        throw new IncompatibleTypesException("Tried to assign a java.lang.String value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the java.math.BigInteger type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(BigInteger newValue) {
        throw new IncompatibleTypesException("Tried to assign a java.math.BigInteger value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the java.math.BigDecimal type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(BigDecimal newValue) {
        throw new IncompatibleTypesException("Tried to assign a java.math.BigDecimal value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
   
    /**
     * Base set method for the java.util.Date type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(Date newValue) {
        throw new IncompatibleTypesException("Tried to assign a java.util.Date value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Base set method for the byte[] type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(byte[] newValue) {
        throw new IncompatibleTypesException("Tried to assign a byte[] value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }

    /**
     * Base set method for the java.util.List type.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException
     */
    public void set(List newValue) {
        throw new IncompatibleTypesException("Tried to assign a java.util.List value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }

    /**
     * Set this wrapper's value to be the argument data object.  
     * If this method is called upon any subclass instance other than 
     * DataWrapperDataObject an IncompatibleTypesException
     * will be thrown.  
     * 
     * @param newValue
     * @throws IncompatibleTypesException if this method is called on any DataWrapper
     * other than a DataWrapperDataObject
     */
    public void set(DataObject newValue) {
        // A data-object wrapper overrides this; for every other wrapper the assignment is rejected
        // with the variable name and type in the message.
        throw new IncompatibleTypesException("Tried to assign a commonj.sdo.DataObject value to "+myVariableName+" which is of type "+myType.getName()+"; the types are not compatible.");
    }
    
    /**
     * Set the named attribute of this wrapper's data object to the argument wrapper's value.
     * If this method is called upon any subclass instance other than 
     * DataWrapperDataObject, an IncorrectTypeException will be thrown.
     * 
     * @param attrName
     * @param newValue
     * @param attrType
     * @throws IncorrectTypeException if this method is called on any DataWrapper other than a
     * DataWrapperDataObject
     */    
    public void setAttribute(String attrName, DataWrapper newValue, Type attrType) {
        // Attribute setters throw IncorrectTypeException, the same exception as the attribute
        // getters, because the problem is that the wrapper holds no data object, not that the
        // value type is wrong.
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    /**
     * The primitive and boxed setAttribute overloads each need their own override in the
     * data-object subclass.
     */
    public void setAttribute(String attrName, int newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, Integer newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, short newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, Short newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, byte newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, Byte newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, long newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, Long newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, double newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, Double newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, float newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, Float newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, boolean newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, Boolean newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, String newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, BigInteger newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, BigDecimal newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }

    public void setAttribute(String attrName, Date newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, byte[] newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, List newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setAttribute(String attrName, DataObject newValue, Type attrType) {
        throw new IncorrectTypeException("Tried to set a DataObject attribute on a DataWrapper that does not contain a DataObject.");
    }
    
    public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
        // This is the reverse of setAttribute: the wrapper writes its own value into the given
        // data object. A wrapper type that cannot do that keeps this throwing default.
        throw new IncorrectTypeException("Attempted to call setIntoDataObjectAttribute method on a DataWrapper that does not support this method.  DataWrapper contains data of type "+myType.getName());
    }
    
    
    /* Below this are the comparison methods */

    /**
     * Compare this DataWrapper's value with another DataWrapper's value for equality.
     * By default returns false.
     * 
     * @param otherWrapper
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(DataWrapper otherWrapper) throws NullValueException {
        // This is an overload of Object.equals, not an override. It is chosen only when the static
        // argument type is DataWrapper, so code relying on Object.equals, such as collections,
        // does not call it.
        return false;
    }
    
    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(int otherValue) throws NullValueException {
        // The public comparisons return false by default rather than throwing. An unsupported
        // comparison therefore evaluates as not-equal, while the protected double-dispatch methods
        // below throw for incompatible types.
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(short otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(byte otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(long otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(float otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(double otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(boolean otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     * @throws NullValueException
     */
    public boolean equals(char otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     */
    public boolean equals(String otherValue) {
        // Reference-typed comparisons declare no NullValueException, unlike the primitive ones,
        // because the argument can legitimately be null.
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     */
    public boolean equals(BigInteger otherValue) {
        return false;
    }

    /**
     * Compare this DataWrapper's value with the given value for equality.
     * By default returns false.
     * 
     * @param otherValue
     * @return true if the values are equal
     */
    public boolean equals(BigDecimal otherValue) {
        return false;
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueEquals(DataWrapperInteger otherWrapper) throws NullValueException {
        // Second half of double dispatch: a subclass's equals(DataWrapper) calls this on the other
        // wrapper with itself as the argument, and only compatible types override it. The message
        // dereferences otherWrapper, so a null argument gives NullPointerException.
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueEquals(DataWrapperPrimitiveInt otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueEquals(DataWrapperByte otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueEquals(DataWrapperPrimitiveByte otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueEquals(DataWrapperDouble otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Boxed and primitive wrappers of the same numeric kind need separate overrides. Supporting
     * Double but not PrimitiveDouble leaves the primitive path throwing.
     */
    protected boolean numericValueEquals(DataWrapperPrimitiveDouble otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueEquals(DataWrapperFloat otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueEquals(DataWrapperPrimitiveFloat otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueEquals(DataWrapperShort otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueEquals(DataWrapperPrimitiveShort otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueEquals(DataWrapperLong otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueEquals(DataWrapperPrimitiveLong otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean stringValueEquals(DataWrapperString otherWrapper) {
        // String comparison declares no NullValueException, so null strings are left to the
        // overriding subclass to handle.
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean booleanValueEquals(DataWrapperBoolean otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean booleanValueEquals(DataWrapperPrimitiveBoolean otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    protected boolean characterValueEquals(DataWrapperCharacter otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    protected boolean characterValueEquals(DataWrapperPrimitiveChar otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * 
     * @param otherWrapper DataWrapper whose equality with this wrapper is to be tested
     * @return boolean is true if this DataWrapper's value equals the value of otherWrapper
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean dataObjectValueEquals(DataWrapperDataObject otherWrapper) {
        // No NullValueException here either; data-object equality is handled entirely by the
        // overriding subclass.
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherWrapper
     * @return true if this object's value is less than the value of otherWrapper
     * @throws NullValueException
     */
    public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
        // Ordering defaults to false like equality. For a type that has no ordering, lessThan,
        // greaterThan and their OrEqualTo forms are all false, so none of them is the negation of
        // another.
        return false;
    }
    
    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than otherValue
     * @throws NullValueException
     */
    public boolean lessThan(int otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than otherValue
     * @throws NullValueException
     */
    public boolean lessThan(short otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than otherValue
     * @throws NullValueException
     */
    public boolean lessThan(byte otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than otherValue
     * @throws NullValueException
     */
    public boolean lessThan(long otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than otherValue
     * @throws NullValueException
     */
    public boolean lessThan(float otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than otherValue
     * @throws NullValueException
     */
    public boolean lessThan(double otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than otherValue
     * @throws NullValueException
     */
    public boolean lessThan(char otherValue) throws NullValueException {
        return false;
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueLessThan(DataWrapperInteger otherWrapper) throws NullValueException {
        // Double-dispatch partner for lessThan; incompatible operand types throw here instead of
        // yielding false.
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueLessThan(DataWrapperPrimitiveInt otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueLessThan(DataWrapperByte otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueLessThan(DataWrapperPrimitiveByte otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueLessThan(DataWrapperDouble otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean numericValueLessThan(DataWrapperPrimitiveDouble otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueLessThan(DataWrapperFloat otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean numericValueLessThan(DataWrapperPrimitiveFloat otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueLessThan(DataWrapperShort otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean numericValueLessThan(DataWrapperPrimitiveShort otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is less than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueLessThan(DataWrapperLong otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean numericValueLessThan(DataWrapperPrimitiveLong otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean characterValueLessThan(DataWrapperCharacter otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    protected boolean characterValueLessThan(DataWrapperPrimitiveChar otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherWrapper
     * @return true if this object's value is less than or equal to the value of otherWrapper
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
        // The OrEqualTo forms have no protected dispatch partners in this class, so a subclass
        // supporting them must implement the whole comparison in its override.
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than or equal to otherValue
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than or equal to otherValue
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than or equal to otherValue
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than or equal to otherValue
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than or equal to otherValue
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than or equal to otherValue
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the less than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is less than or equal to otherValue
     * @throws NullValueException
     */
    public boolean lessThanOrEqualTo(char otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherWrapper
     * @return true if this object's value is greater than the value of otherWrapper
     * @throws NullValueException
     */
    public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
        return false;
    }
    
    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than otherValue
     * @throws NullValueException
     */
    public boolean greaterThan(int otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than otherValue
     * @throws NullValueException
     */
    public boolean greaterThan(short otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than otherValue
     * @throws NullValueException
     */
    public boolean greaterThan(byte otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than otherValue
     * @throws NullValueException
     */
    public boolean greaterThan(long otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than otherValue
     * @throws NullValueException
     */
    public boolean greaterThan(float otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than otherValue
     * @throws NullValueException
     */
    public boolean greaterThan(double otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than otherValue
     * @throws NullValueException
     */
    public boolean greaterThan(char otherValue) throws NullValueException {
        return false;
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueGreaterThan(DataWrapperInteger otherWrapper) throws NullValueException {
        // Double-dispatch partner for greaterThan, with the same throw-on-incompatible rule as
        // numericValueLessThan.
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueGreaterThan(DataWrapperPrimitiveInt otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueGreaterThan(DataWrapperByte otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */
    protected boolean numericValueGreaterThan(DataWrapperPrimitiveByte otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueGreaterThan(DataWrapperDouble otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    protected boolean numericValueGreaterThan(DataWrapperPrimitiveDouble otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueGreaterThan(DataWrapperFloat otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean numericValueGreaterThan(DataWrapperPrimitiveFloat otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueGreaterThan(DataWrapperShort otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean numericValueGreaterThan(DataWrapperPrimitiveShort otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    /**
     * Default implementation of a method to allow double dispatch comparison.  Throws IncompatibleTypesException.
     * Subclasses whose values can be compared with the argument's type override this method.
     * 
     * @param otherWrapper DataWrapper to compare with this wrapper
     * @return boolean is true if this DataWrapper's value is greater than the value of otherWrapper
     * @throws NullValueException if either side of the operator evaluates to null
     * @throws IncompatibleTypesException if the types are not compatible
     */    
    protected boolean numericValueGreaterThan(DataWrapperLong otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean numericValueGreaterThan(DataWrapperPrimitiveLong otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }

    protected boolean characterValueGreaterThan(DataWrapperCharacter otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    protected boolean characterValueGreaterThan(DataWrapperPrimitiveChar otherWrapper) throws NullValueException {
        throw new IncompatibleTypesException("Tried to compare variable "+myVariableName+" of type "+myType.getName()+" to variable "+otherWrapper.getVariableName()+" of type "+otherWrapper.getType().getName()+"; the types are not compatible.");
    }
    
    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherWrapper
     * @return true if this object's value is greater than or equal to the value of otherWrapper
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
        return false;
    }
    
    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than or equal to otherValue
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than or equal to otherValue
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than or equal to otherValue
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than or equal to otherValue
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than or equal to otherValue
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than or equal to otherValue
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
        return false;
    }

    /**
     * Compare this DataWrapper's value for the greater than or equal to operator.
     * 
     * @param otherValue
     * @return true if this object's value is greater than or equal to otherValue
     * @throws NullValueException
     */
    public boolean greaterThanOrEqualTo(char otherValue) throws NullValueException {
        return false;
    }

    /**
     * If the given Object is null, a NullValueException is thrown.
     * 
     * @param object Object to check for null value
     * @param variableName String name of the variable, used in the exception message
     */    
    protected void throwNullValueExceptionIfNull(Object object, String variableName) throws NullValueException {
        // Subclasses call this before unboxing, so a null value is reported as NullValueException
        // naming the variable, not as NullPointerException.
        if (object == null) {
            throw new NullValueException("Value of variable "+variableName+" is null.");
        }      
    }
    
    /**
     * Convert the byte array to a java.util.List.
     * 
     * @param byteArray
     * @return java.util.List
     */
    protected List byteArrayToList(byte[] byteArray) {
        // The capacity is presized to the array length. A null byteArray throws
        // NullPointerException; an empty array yields an empty list.
        List result = new Vector(byteArray.length);
        /* Go through byte array by index */
        for (int i = 0; i < byteArray.length; i++) {
            // Wrap the byte
            Byte nextByte = new Byte(byteArray[i]);
            // Append to list
            result.add(i, nextByte);
        }
        // return the resulting list
        return result;
    }
    
    /**
     * Convert java.util.List to a byte array.
     * 
     * @param byteList
     * @return byte[]
     */
    protected byte[] byteListToArray(List byteList) {
        /* Get and instantiate result as array of byte */
        byte[] result = new byte[byteList.size()];
        /* go through list by index */
        for (int i = 0; i < byteList.size(); i++) {
            /* Append next byte to result */
            result[i] = ((Byte)byteList.get(i)).byteValue();
        }
        /* Return the result */
        return result;
    }
    
    /**
     * Converts a two-hexadecimal-digit String to a byte.
     * 
     * @param hexString
     * @return byte
     */
    protected byte convertHexStringToByte(String hexString) {
        /* Assume two-character string; first character is the high-order nybble */
        String byteStr = "0x"+hexString;

        // decode into an int (byte not big enough to hold 0x80-0xFF)
        int value = Integer.decode(byteStr).intValue();

        // if value more than 0x7F, convert to the legal signed
        // numeric range for byte
        if (value > 0x7F) value = value - 256;

        // convert int to a byte
        return ((Integer)value).byteValue();
    }
    
    /**
     * Converts a String of hexadecimal digits to a byte array. 
     * The hexadecimal String must be non-empty and composed of an even number of 
     * hexadecimal digits so that the array has 
     * length (numberOfChars/2). The first character corresponds to the most
     * significant half-byte (nybble) and the last character corresponds to 
     * the least significant nybble.
     * 
     * @param hexString
     * @return byte[]
     */
    protected byte[] toByteArray(String hexString) {
        // if null string, don't even try
        if (hexString == null) {
            // Null in gives null out, so a null hex value propagates as a null wrapper value
            // instead of an exception.
            return null;
        } 
        
        // Must run before allocation and the loop. An odd length would make stringLength/2 drop a
        // byte and the final substring run past the end; an empty string is rejected as well.
        checkHexString(hexString);

        // determine length of input string (if odd length it is an error)
        int stringLength = hexString.length();

        // create byte array (half-length of input string)
        byte[] result = new byte[stringLength/2];

        // tracks index in result array
        int currArrayIndex = 0;

         // go through string left-to-right two characters at a time
        for (int currStringIndex = 0; currStringIndex < stringLength; currStringIndex += 2) {
            // put converted byte in result array at position currArrayIndex
            result[currArrayIndex] = convertHexStringToByte(hexString.substring(currStringIndex, currStringIndex + 2));
            // Each two-character pair becomes one signed byte. For example, "7F" decodes to 127
            // and stays 127, while "A4" decodes to 164 and becomes 164 - 256 = -92; "0A7F" gives
            // {10, 127}.
            currArrayIndex++;
        }
        // The result length is always half the input length, because checkHexString guaranteed an
        // even length.
        return result;
    }
    
    /**
     * Converts a String of hexadecimal digits to a List containing Bytes. 
     * The hexadecimal String must be non-empty and composed of an even number of 
     * hexadecimal digits so that the List has 
     * length (numberOfChars/2). The first character corresponds to the most
     * significant half-byte (nybble) and the last character corresponds to 
     * the least significant nybble.
     * 
     * @param hexString
     * @return List containing Bytes
     */
    protected List toListOfBytes(String hexString) {
        // if null string, don't even try
        if (hexString == null) {
            // Same null rule as toByteArray: null in gives null out.
            return null;
        } 
        
        // Same validation as toByteArray, so both conversions accept and reject exactly the same
        // strings.
        checkHexString(hexString);

        // determine length of input string
        int stringLength = hexString.length();

        // create List (half-length of input string)
        List result = new Vector(stringLength/2);

        // tracks index in result List
        int currListIndex = 0;

         // go through string left-to-right two characters at a time
        for (int currStringIndex = 0; currStringIndex < stringLength; currStringIndex += 2) {
            // put converted Byte in result List at position currListIndex
            Byte byteToAdd = new Byte(convertHexStringToByte(hexString.substring(currStringIndex, currStringIndex + 2)));
            // currListIndex always equals the list size here, so this inserts at the end, which is
            // a plain append.
            result.add(currListIndex, byteToAdd);
            currListIndex++;
        }
        // The elements are Byte objects in string order, for example "0A7F" gives [10, 127],
        // matching what byteListToArray expects back.
        return result;
    }

    /**
     * Check the String of hexadecimal digits to ensure that it meets all of these requirements:<br>
     * - the String is not of length 0<br>
     * - the length of the String is a multiple of 2<br>
     * - every character in the String represents a hexadecimal digit
     * If any of the checks fail, an IllegalArgumentException is thrown.
     * 
     * @param hexString String to check
     */
    private void checkHexString(String hexString) {
        // determine length of input string
        int stringLength = hexString.length();
        // String cannot be of length 0
        if (stringLength == 0) {
            // Empty input is an IllegalArgumentException, not an empty array, so callers cannot
            // distinguish "no bytes" by passing "".
            throw new IllegalArgumentException("Tried to convert the hexadecimal value \""+hexString+"\" to bytes but the length of the hexadecimal value is 0.");
        }
        // String length must be multiple of 2
        if (stringLength % 2 != 0) {
            // An odd digit count cannot be split into whole bytes. For example, "ABC" would leave
            // a trailing half-byte.
            throw new IllegalArgumentException("Tried to convert the hexadecimal value \""+hexString+"\" to bytes but the length of the hexadecimal value is not a multiple of 2.");
        }
        // every character must represent a hexadecimal digit
        for (int i = 0; i < stringLength; i++) {
            // Character.digit returns -1 for anything that is not a radix-16 digit. That rejects
            // signs, spaces and a "0x" prefix here, before Integer.decode could accept or misread
            // them.
            if (Character.digit(hexString.charAt(i), 16) == -1) {
                // The message quotes both the whole input and the offending character so the bad
                // position can be found.
                throw new IllegalArgumentException("Tried to convert the hexadecimal value \""+hexString+"\" to bytes but '"+hexString.charAt(i)+"' is not a valid hexadecimal digit.");
            }
        }
    }
    
    // List methods; by default these return false or -1
    
    public boolean containsAll(Collection c) {
        // The list query methods default to "not found" instead of throwing, so calling them on a
        // non-list wrapper gives a negative answer, not an error.
        return false;
    }
    
    public boolean contains(Object o) {
        return false;
    }
    
    public int indexOf(Object o) {
        // -1 follows the java.util.List convention for "not present".
        return -1;
    }
    
    public int lastIndexOf(Object object) {
        return -1;
    }
    
    /**
     * Returning false means the collection was not changed, following the java.util.Collection
     * convention.
     */
    public boolean remove(Object o) {
        // return false to indicate that list was unchanged
        return false;
    }
    
    /**
     * This takes a List, not a Collection, so it overloads but does not match the java.util.List
     * signature.
     */
    public boolean removeAll(List list) {
        // return false to indicate that list was unchanged 
        return false;
    }
    
    /**
     * This also takes a List; a list subclass must override this exact signature for it to be
     * dispatched.
     */
    public boolean retainAll(List list) {
        // return false to indicate that list was unchanged
        return false;
    }



}
