package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * Extends DataWrapper to wrap instances of Byte.  Implements all the inherited
 * abstract methods required for numeric DataWrappers.
 * See the javadoc on DataWrapperNumericObject for more details. 
 */
public class DataWrapperByte extends DataWrapperNumericObject {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

    /**
     * Null means the variable has no value. Nullable getters return null, while NotNull getters
     * and primitive comparisons throw NullValueException.
     */
    private Byte myByte = null;

    /**
     * Constructor.
     * @param value The java.lang.Byte object initially associated with the variable.
     * @param variableName The name of the underlying datamodel variable, stored as a String.
     * @param ruleLogicInstance The rule logic instance that the variable is associated with.
     */		
    public DataWrapperByte(Byte value, String variableName, GeneratedRuleLogic ruleLogicInstance) {
        // Type.BYTE_TYPE is the type this wrapper reports. setIntoDataObjectAttribute depends on
        // it to match Byte attributes directly.
        super(variableName, Type.BYTE_TYPE, ruleLogicInstance);
        myByte = value;
    }

    /**
     * Constructor.
     * @param value The java.lang.Byte object initially associated with the variable.
     * @param variableName The name of the underlying datamodel variable, stored as a String.
     */		
    public DataWrapperByte(Byte value, String variableName) {
        super(variableName, Type.BYTE_TYPE);
        myByte = value;
    }

    /**
     * Gets the value of the datamodel variable cast to java.lang.Integer.
     * If the value of the datamodel variable is null, return null.
     * @return The value of the datamodel variable cast to java.lang.Integer.
     */
    public Integer getInteger() {
        // A null value gives null rather than an exception. Use getIntegerNotNull() when null must
        // fail.
        if (myByte == null) return null;
        else return new Integer (myByte.byteValue());
    }


    /**
     * Gets the value of the datamodel variable cast to java.lang.Integer.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to java.lang.Integer.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public Integer getIntegerNotNull()
    {
        // This throws before the unboxing below, so a null value never reaches byteValue().
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The value is sign-extended, so a byte of -1 gives Integer -1, not 255.
        return new Integer (myByte.byteValue());

    }

    /**
     * Gets the value of the datamodel variable cast to a primitive int.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to a primitive int.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public int getPrimitiveInt()
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte.intValue();
    }


    /**
     * Gets the value of the datamodel variable cast to java.lang.Short.
     * If the value of the datamodel variable is null, return null.
     * @return The value of the datamodel variable cast to java.lang.Short.
     */
    public Short getShort() {
        if (myByte == null) return null;
        else return new Short (myByte.byteValue());
    }

    /**
     * Gets the value of the datamodel variable cast to java.lang.Short.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to java.lang.Short.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public Short getShortNotNull()
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return new Short (myByte.byteValue());
    }

    /**
     * Gets the value of the datamodel variable cast to a primitive short.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to a primitive short.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public short getPrimitiveShort()
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte.shortValue();
    }

    /**
     * Gets the underlying value of the datamodel variable as java.lang.Byte.
     * If the value of the datamodel variable is null, return null.
     * @return The underlying value of the datamodel variable as java.lang.Byte.
     */
    public Byte getByte() {
        return myByte;
    }

    /**
     * Gets the underlying value of the datamodel variable as java.lang.Byte.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The underlying value of the datamodel variable as java.lang.Byte.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public Byte getByteNotNull()
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte;
    }

    /**
     * Gets the underlying value of the datamodel variable as a primitive byte.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The underlying value of the datamodel variable as a primitive byte.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public byte getPrimitiveByte()
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte.byteValue();
    }

    /**
     * Gets the value of the datamodel variable cast to java.lang.Long.
     * If the value of the datamodel variable is null, return null.
     * @return The value of the datamodel variable cast to java.lang.Long.
     */
    public Long getLong() {
        if (myByte == null) return null;
        else return new Long (myByte.byteValue());
    }


    /**
     * Gets the value of the datamodel variable cast to java.lang.Long.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to java.lang.Long.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public Long getLongNotNull()
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return new Long (myByte.byteValue());

    }

    /**
     * Gets the value of the datamodel variable cast to a primitive long.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to a primitive long.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public long getPrimitiveLong()
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte.longValue();
    }


    /**
     * Gets the value of the datamodel variable cast to java.lang.Float.
     * If the value of the datamodel variable is null, return null.
     * @return The value of the datamodel variable cast to java.lang.Float.
     */
    public Float getFloat() {
        if (myByte == null) return null;
        else return new Float (myByte.floatValue());
    }

    /**
     * Gets the value of the datamodel variable cast to java.lang.Float.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to java.lang.Float.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public Float getFloatNotNull()
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // byteValue() is widened to float here, which gives the same result as floatValue() in
        // getFloat().
        return new Float (myByte.byteValue());

    }

    /**
     * Gets the value of the datamodel variable cast to a primitive float.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to a primitive float.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public float getPrimitiveFloat()
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte.floatValue();
    }



    /**
     * Gets the value of the datamodel variable cast to java.lang.Double.
     * If the value of the datamodel variable is null, return null.
     * @return The value of the datamodel variable cast to java.lang.Double.
     */
    public Double getDouble() {
        if (myByte == null) return null;
        else return new Double (myByte.doubleValue());
    }

    /**
     * Gets the value of the datamodel variable cast to java.lang.Double.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to java.lang.Double.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public Double getDoubleNotNull()
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // byteValue() is widened to double, which matches doubleValue() in getDouble().
        return new Double (myByte.byteValue());

    }

    /**
     * Gets the value of the datamodel variable cast to a primitive double.
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The value of the datamodel variable cast to a primitive double.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public double getPrimitiveDouble()
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte.doubleValue();
    }



    /**
     * Gets the underlying value of the datamodel variable as a Java object.
     * If the value of the datamodel variable is null, return null.
     * @return The underlying value of the datamodel variable as a Java object.
     */
    public Object getJavaObject()
    {
        return myByte;
    }


    /**
     * Gets the underlying value of the datamodel variable as a Java object.
     * If the value of the datamodel variable is null, throw a NullValueException.
     * @return The underlying value of the datamodel variable as a Java object.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public Object getJavaObjectNotNull()
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        return myByte;
    }


    /**
     * Returns true if and only if the datamodel variable has a null value.
     * @return True if the datamodel variable has a null value, false otherwise.
     */
    public boolean isNullValue()
    {
        // This is the single null test for this type. Every NotNull getter and primitive
        // comparison throws when this returns true.
        if (myByte == null) return true;
        else return false;
    }

    /**
     * Sets the underlying datamodel variable to the java.lang.Byte value
     * returned by getByte() on the DataWrapper argument.
     * After the value is set, if 'myRuleLogic' is not null then call the 'setField' method on it
     * passing in the name of the datamodel variable and this DataWrapper.
     *
     * @param wrapper A DataWrapper whose value is read as a java.lang.Byte.
     */
    public void set(DataWrapper wrapper)
    {
        // The other wrapper must be able to return a Byte. A null value from it makes this
        // variable null.
        myByte = wrapper.getByte();
        // The rule logic is told about the new value after it is stored, so setField sees the
        // updated wrapper. Wrappers built without a rule logic skip this call.
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }

    /**
     * Sets the underlying datamodel variable to have the java.lang.Byte value
     * of the argument. After the value is set, if 'myRuleLogic' is not null
     * then call the 'setField' method on it passing in the name of the datamodel
     * variable and this DataWrapper.
     *
     * @param newValue The new java.lang.Byte value for the datamodel variable.
     */
    public void set(Byte newValue)
    {
        // A null Byte is accepted and makes isNullValue() true.
        myByte = newValue;
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);

    }

    /**
     * Sets the underlying datamodel variable to have the value
     * of the argument cast to a java.lang.Byte. 
     * After the value is set, if 'myRuleLogic' is not null then call the
     * 'setField' method on it passing in the name of the datamodel
     * variable and this DataWrapper.

     * @param newValue The new primitive byte value for the datamodel variable.
     */
    public void set(byte newValue)
    {
        // A primitive byte cannot be null, so this setter always leaves a non-null value.
        myByte = new Byte (newValue);
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);

    }

    /**
     * Sets the underlying datamodel variable to have the value of the argument,
     * using Java narrowing rules to cast the java.lang.Integer object to
     * a java.lang.Byte.
     * After the value is set, if 'myRuleLogic' is not null then call the
     * 'setField' method on it passing in the name of the data model
     * variable and this DataWrapper.

     * @param newValue The new java.lang.Integer value for the datamodel variable.
     */
    public void set(Integer newValue)
    {
        // A null Integer clears the variable instead of throwing. A non-null value is narrowed
        // with byteValue(), so 130 becomes -126.
        if (newValue == null) myByte = null;
        else myByte = new Byte (newValue.byteValue());
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }

    /**
     * Sets the underlying datamodel variable to have the java.lang.Byte value
     * of the argument cast to a primitive byte, using Java narrowing rules.
     * After the value is set, if 'myRuleLogic' is not null then call the 
     * 'setField' method on it passing in the name of the datamodel
     * variable and this DataWrapper.

     * @param newValue The new primitive int value for the datamodel variable.
     */
    public void set(int newValue)
    {
        // The int is narrowed by dropping the high bits, not by clamping to the byte range. For
        // example 200 becomes -56 and 256 becomes 0.
        myByte = new Byte ((byte)newValue);
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }

    /**
     * Sets the underlying datamodel variable to have the value of the argument,
     * using Java narrowing rules to cast the java.lang.Short object to a
     * java.lang.Byte.
     * After the value is set, if 'myRuleLogic' is not null then call the
     * 'setField' method on it passing in the name of the datamodel
     * variable and this DataWrapper.

     * @param newValue The new java.lang.Short value for the datamodel variable.
     */
    public void set(Short newValue)
    {
        // A null Short clears the variable. Other values are narrowed, so 128 becomes -128.
        if (newValue == null) myByte = null;
        else myByte = new Byte (newValue.byteValue());
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }

    /**
     * Sets the underlying datamodel variable to have the java.lang.Byte value
     * of the argument cast to a primitive byte, using Java narrowing rules.
     * After the value is set, if 'myRuleLogic' is not null then call the 'setField'
     * method on it passing in the name of the datamodel
     * variable and this DataWrapper.

     * @param newValue The new primitive short value for the datamodel variable.
     */
    public void set(short newValue)
    {
        // The short is narrowed the same way, so 300 becomes 44.
        myByte = new Byte ((byte)newValue);
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }

    /**
     * Sets the underlying datamodel variable to have the value of the argument,
     * using Java narrowing rules to cast the java.lang.Long object to a java.lang.Byte.
     * After the value is set, if 'myRuleLogic' is not null then call the 'setField'
     * method on it passing in the name of the datamodel
     * variable and this DataWrapper.

     * @param newValue The new java.lang.Long value for the datamodel variable.
     */
    public void set(Long newValue)
    {
        // A null Long clears the variable. Other values keep their low 8 bits.
        if (newValue == null) myByte = null;
        else myByte = new Byte (newValue.byteValue());
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }

    /**
     * Sets the underlying datamodel variable to have the java.lang.Byte value
     * of the argument cast to a primitive byte, using Java narrowing rules.
     * After the value is set, if 'myRuleLogic' is not null then call the 'setField'
     * method on it passing in the name of the datamodel
     * variable and this DataWrapper.

     * @param newValue The new primitive long value for the datamodel variable.
     */
    public void set(long newValue)
    {
        // The long keeps only its low 8 bits, so 511L becomes -1.
        myByte = new Byte ((byte)newValue);
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }

		
    /**
     * Sets an attribute of the argument data object with name 'attrName' and
     * type 'attrType', to have the value of the underlying datamodel variable.
     *
     * @param dataObject The argument data object.
     * @param attrName The name of the attribute inside the data object that is to be assigned a new value.
     * @param attrType The type of the attribute inside the data object that is to be assigned a new value.
     *
     * @exception IncompatibleTypesException Thrown if the java.lang.Byte object and the attribute are not compatible.
     */
    public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType)
    {
        if ((attrType == Type.BYTE_TYPE) || (attrType == Type.PRIMITIVE_BYTE_TYPE))
        {
            // Byte and primitive byte attributes take the wrapped Byte as is, including null.
            dataObject.set(attrName,myByte);
        }
        else if ((attrType == Type.INTEGER_TYPE) || (attrType == Type.PRIMITIVE_INT_TYPE))
        {
            // Null is passed to set() because the typed setters take primitives and cannot carry
            // null. Non-null values widen without loss, so -5 stays -5.
            if (myByte == null) dataObject.set(attrName, null);
            else dataObject.setInt(attrName,myByte.intValue());
        }
        else if ((attrType == Type.SHORT_TYPE) || (attrType == Type.PRIMITIVE_SHORT_TYPE))
        {
            if (myByte == null) dataObject.set(attrName, null);
            else dataObject.setShort(attrName,myByte.shortValue());
        }
        else if ((attrType == Type.LONG_TYPE) || (attrType == Type.PRIMITIVE_LONG_TYPE))
        {
            if (myByte == null) dataObject.set(attrName, null);
            else dataObject.setLong(attrName,myByte.longValue());
        }
        else if ((attrType == Type.FLOAT_TYPE) || (attrType == Type.PRIMITIVE_FLOAT_TYPE))
        {
            // Every byte value from -128 to 127 is exact in float, so no rounding happens here.
            if (myByte == null) dataObject.set(attrName, null);
            else dataObject.setFloat(attrName,myByte.floatValue());
        }
        else if ((attrType == Type.DOUBLE_TYPE) || (attrType == Type.PRIMITIVE_DOUBLE_TYPE))
        {
            if (myByte == null) dataObject.set(attrName, null);
            else dataObject.setDouble(attrName,myByte.doubleValue());
        }
        else
        {
            // Any attribute type that is not listed, such as String or boolean, is rejected
            // instead of being converted.
            throw new IncompatibleTypesException("Tried to assign a value of type java.lang.Byte to attribute "+
                                                 attrName+" of type "+attrType.getName()+"; the types are not compatible.");
        }
    }



    /**
     * This method is used for the "equals" comparison, ie the == operator in Java.
     * It compares the value of the underlying datamodel variable in this DataWrapper
     * with the value of the argument DataWrapper.  If the two values are equivalent,
     * return true, otherwise return false.
     *
     * @param otherWrapper The DataWrapper that contains the other operand for
     *                     the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     */
    public boolean equals(DataWrapper otherWrapper)
        throws NullValueException
    {
        // Equality is delegated to the other wrapper so that its type decides the numeric
        // widening. Null handling is up to numericValueEquals.
        return otherWrapper.numericValueEquals(this);
    }

    /**
     * This method is used for the "equals" comparison, ie the == operator in Java.
     * It compares the underlying value of this DataWrapper with the integer argument.
     *	If they are the equal, return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive int contains the other operand for
     *                    the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean equals(int otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The byte is widened to the type of the argument before comparing, so a byte holding -1
        // does not equal 255.
        if (myByte.byteValue() == otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "equals" comparison, ie the == operator in Java.
     * It compares the underlying value of this DataWrapper with the short argument.
     *	If they are the equal, return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive short contains the other operand for
     *                    the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean equals(short otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() == otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "equals" comparison, ie the == operator in Java.
     * It compares the underlying value of this DataWrapper with the byte argument.
     *	If they are the equal, return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive byte contains the other operand for
     *                    the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean equals(byte otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() == otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "equals" comparison, ie the == operator in Java.
     * It compares the underlying value of this DataWrapper with the long argument.
     *	If they are the equal, return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive long contains the other operand for
     *                    the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean equals(long otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() == otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "equals" comparison, ie the == operator in Java.
     * It compares the underlying value of this DataWrapper with the float argument.
     *	If they are the equal, return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive float contains the other operand for
     *                    the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean equals(float otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The byte is widened to float, and every byte value is exact in float, so only an
        // argument with no fractional part can be equal. For example 3 equals 3.0f but not 3.1f.
        if (myByte.byteValue() == otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "equals" comparison, ie the == operator in Java.
     * It compares the underlying value of this DataWrapper with the double argument.
     *	If they are the equal, return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive double contains the other operand for
     *                    the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean equals(double otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The byte is widened to double. A NaN argument compares false.
        if (myByte.byteValue() == otherValue) return true;
        else return false;
    }


    /**
     * This method is used for the "<" comparison, ie the < operator in Java.
     * It compares the value of this DataWrapper to the value of the DataWrapper
     * argument.  If this object value is less than the parameter, then
     * return true, otherwise return false.
     *
     * @param otherWrapper The DataWrapper that contains the other operand for
     *                     the relational operator.
     *
     * @return True if this object value is less than the other object value,
     *         false otherwise.
     */
    public boolean lessThan(DataWrapper otherWrapper)
        throws NullValueException
    {
        // The operands are reversed: "this < other" is evaluated as "other > this", so the other
        // wrapper's type controls how the values are widened.
        return otherWrapper.numericValueGreaterThan(this);
    }

    /**
     * This method is used for the "<" comparison, ie the < operator in Java.
     * It compares the underlying value of this DataWrapper to the integer argument.
     * If this object value is less than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive integer value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThan(int otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The argument is compared at its full width, not narrowed to a byte, so a byte holding
        // 127 is less than 200.
        if (myByte.byteValue() < otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<" comparison, ie the < operator in Java.
     * It compares the underlying value of this DataWrapper to the short argument.
     * If this object value is less than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive short value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThan(short otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() < otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<" comparison, ie the < operator in Java.
     * It compares the underlying value of this DataWrapper to the byte argument.
     * If this object value is less than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive byte value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThan(byte otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() < otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<" comparison, ie the < operator in Java.
     * It compares the underlying value of this DataWrapper to the long argument.
     * If this object value is less than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive long value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThan(long otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() < otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<" comparison, ie the < operator in Java.
     * It compares the underlying value of this DataWrapper to the float argument.
     * If this object value is less than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive float value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThan(float otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The comparison is done in float. A NaN argument makes every ordering test false.
        if (myByte.byteValue() < otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<" comparison, ie the < operator in Java.
     * It compares the underlying value of this DataWrapper to the double argument.
     * If this object value is less than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive double value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThan(double otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The comparison is done in double. NaN gives false.
        if (myByte.byteValue() < otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<=" comparison, ie the <= operator in Java.
     * It compares the value of this DataWrapper to the value of the DataWrapper
     * argument.  If this object value is less than or equal to the parameter,
     * then return true, otherwise return false.
     *
     * @param otherWrapper The DataWrapper that contains the other operand for
     *                     the relational operator.
     *
     * @return True if this object value is less than or equal to the other object value,
     *         false otherwise.
     */
    public boolean lessThanOrEqualTo(DataWrapper otherWrapper)
        throws NullValueException
    {
	// The other operand is asked about itself compared with this one, so "this <= other" becomes
	// "other > this OR other == this". The order of the two calls decides which one throws first
	// when a value is null.
	if (otherWrapper.numericValueGreaterThan(this) ||
	    otherWrapper.numericValueEquals(this))
	    return true;
	else
	    return false;
    }

    /**
     * This method is used for the "<=" comparison, ie the <= operator in Java.
     * It compares the underlying value of this DataWrapper to the integer argument.
     * If this object value is less than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive integer value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThanOrEqualTo(int otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The argument is used at full width. For example a byte holding 5 is <= 1000.
        if (myByte.byteValue() <= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<=" comparison, ie the <= operator in Java.
     * It compares the underlying value of this DataWrapper to the short argument.
     * If this object value is less than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive short value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThanOrEqualTo(short otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() <= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<=" comparison, ie the <= operator in Java.
     * It compares the underlying value of this DataWrapper to the byte argument.
     * If this object value is less than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive byte value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThanOrEqualTo(byte otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() <= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<=" comparison, ie the <= operator in Java.
     * It compares the underlying value of this DataWrapper to the long argument.
     * If this object value is less than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive long value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThanOrEqualTo(long otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() <= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<=" comparison, ie the <= operator in Java.
     * It compares the underlying value of this DataWrapper to the float argument.
     * If this object value is less than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive float value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThanOrEqualTo(float otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() <= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the "<=" comparison, ie the <= operator in Java.
     * It compares the underlying value of this DataWrapper to the double argument.
     * If this object value is less than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive double value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is less than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean lessThanOrEqualTo(double otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() <= otherValue) return true;
        else return false;
    }

	
    /**
     * This method is used for the ">" comparison, ie the ">" operator in Java.
     * It compares the value of this DataWrapper to the value of the DataWrapper
     * argument.  If this object value is greater than the parameter, then
     * return true, otherwise return false.
     *
     * @param otherWrapper The DataWrapper that contains the other operand for
     *                     the relational operator.
     *
     * @return True if this object value is greater than the other object value,
     *         false otherwise.
     */
    public boolean greaterThan(DataWrapper otherWrapper)
        throws NullValueException
    {
        // "this > other" is evaluated as "other < this" on the other wrapper.
        return otherWrapper.numericValueLessThan(this);
    }


    /**
     * This method is used for the ">" comparison, ie the ">" operator in Java.
     * It compares the underlying value of this DataWrapper to the integer argument.
     * If this object value is greater than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive integer value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThan(int otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The argument is used at full width. A byte is never greater than any int of 127 or more.
        if (myByte.byteValue() > otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">" comparison, ie the ">" operator in Java.
     * It compares the underlying value of this DataWrapper to the short argument.
     * If this object value is greater than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive short value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThan(short otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() > otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">" comparison, ie the ">" operator in Java.
     * It compares the underlying value of this DataWrapper to the byte argument.
     * If this object value is greater than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive byte value for the other operand for
     *                    the relational operator.
     *
     * @return true if this object value is greater than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThan(byte otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() > otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">" comparison, ie the ">" operator in Java.
     * It compares the underlying value of this DataWrapper to the long argument.
     * If this object value is greater than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive long value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThan(long otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() > otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">" comparison, ie the ">" operator in Java.
     * It compares the underlying value of this DataWrapper to the float argument.
     * If this object value is greater than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive float value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThan(float otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() > otherValue) return true;
        else return false;
    }


    /**
     * This method is used for the ">" comparison, ie the ">" operator in Java.
     * It compares the underlying value of this DataWrapper to the double argument.
     * If this object value is greater than the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive double value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThan(double otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() > otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">=" comparison, ie the ">=" operator in Java.
     * It compares the value of this DataWrapper to the value of the DataWrapper
     * argument.  If this object value is greater than or equal to the parameter,
     * then return true, otherwise return false.
     *
     * @param otherWrapper The DataWrapper that contains the other operand for
     *                     the relational operator.
     *
     * @return True if this object value is greater than or equal to the other object value,
     *         false otherwise.
     */
    public boolean greaterThanOrEqualTo(DataWrapper otherWrapper)
        throws NullValueException
    {
	// "this >= other" is answered as "other < this OR other == this", using the other wrapper's
	// numeric comparison.
	if (otherWrapper.numericValueLessThan(this) ||
	    otherWrapper.numericValueEquals(this))
	    return true;
	else
	    return false;
    }

    /**
     * This method is used for the ">=" comparison, ie the >= operator in Java.
     * It compares the underlying value of this DataWrapper to the integer argument.
     * If this object value is greater than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive integer value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThanOrEqualTo(int otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // The argument is used at full width. A byte is >= every int of -128 or less.
        if (myByte.byteValue() >= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">=" comparison, ie the >= operator in Java.
     * It compares the underlying value of this DataWrapper to the short argument.
     * If this object value is greater than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive short value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThanOrEqualTo(short otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() >= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">=" comparison, ie the >= operator in Java.
     * It compares the underlying value of this DataWrapper to the byte argument.
     * If this object value is greater than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive byte value for the other operand for
     *                    the relational operator.
     *
     * @return true if this object value is greater than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThanOrEqualTo(byte otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() >= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">=" comparison, ie the >= operator in Java.
     * It compares the underlying value of this DataWrapper to the long argument.
     * If this object value is greater than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive long value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThanOrEqualTo(long otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        if (myByte.byteValue() >= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">=" comparison, ie the >= operator in Java.
     * It compares the underlying value of this DataWrapper to the float argument.
     * If this object value is greater than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive float value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThanOrEqualTo(float otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // In float, a NaN argument makes this false.
        if (myByte.byteValue() >= otherValue) return true;
        else return false;
    }

    /**
     * This method is used for the ">=" comparison, ie the >= operator in Java.
     * It compares the underlying value of this DataWrapper to the
     * double argument.
     * If this object value is greater than or equal to the parameter,
     * then return true, otherwise return false.
     * This method is only applicable for numeric DataWrapper classes.
     *
     * @param otherValue The primitive double value for the other operand for
     *                    the relational operator.
     *
     * @return True if this object value is greater than or equal to the other object value,
     *         false otherwise.
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public boolean greaterThanOrEqualTo(double otherValue)
        throws NullValueException
    {
        throwNullValueExceptionIfNull(myByte,myVariableName);
        // In double, a NaN argument makes this false.
        if (myByte.byteValue() >= otherValue) return true;
        else return false;
    }
}
