package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * This class contains a single java.lang.Short value.  In addition to
 * the usual functions for getting the value as different types and 
 * converting the value to a DataObject attribute, it also implements
 * the numeric comparisons.
 *
 * @see DataWrapperNumericObject
 */

public class DataWrapperShort extends DataWrapperNumericObject
{

/**
 * Fixed notice string; no code in this class reads it.
 */
public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";


/**
 * This constructor will just store the value from this wrapper in internal
 * storage.
 */

public DataWrapperShort(Short value, String variableName, GeneratedRuleLogic ruleLogicInstance)
{
    // Passes the rule logic instance so that every set method also reports the new value back
    // through setField.
    super(variableName, Type.SHORT_TYPE, ruleLogicInstance);
    myShort = value;
}


/**
 * This constructor will just store the value from this wrapper in internal
 * storage.
 */

public DataWrapperShort(Short value, String variableName)
{
    // No rule logic instance is passed here, so the set methods only update the local value unless
    // the superclass supplies one.
    super(variableName, Type.SHORT_TYPE);
    myShort = value;
}


/**
 * This method gets the associated Short value as a java.lang.Byte
 * object.
 */

public Byte getByte()
{
    // Narrowing keeps only the low eight bits, so 300 becomes 44 and -129 becomes 127.
    if (myShort != null)
        return new Byte(myShort.byteValue());
    else
        return null;
}


/**
 * This method gets the associated Short value as a java.lang.Byte
 * object, and throws a NullValueException if the Short value is null.
 */

public Byte getByteNotNull()
{
    // Throws before unboxing, so a null value never reaches byteValue() as a NullPointerException.
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return new Byte(myShort.byteValue());
}


/**
 * This method gets the associated Short value as a primitive byte
 * value, and throws a NullValueException if the Short value is null.
 */

public byte getPrimitiveByte() throws NullValueException
{
    // Same narrowing as getByte: a value outside -128..127 wraps, so 200 gives -56.
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort.byteValue();
}


/**
 * This method gets the associated Short value as a java.lang.Integer
 * object.
 */

public Integer getInteger()
{
    // Widening to int is exact for every short, and a null value stays null rather than throwing.
    if (myShort != null)
        return new Integer(myShort.intValue());
    else
        return null;
}


/**
 * This method gets the associated Short value as a java.lang.Integer
 * object, and throws a NullValueException if the Short value is null.
 */

public Integer getIntegerNotNull()
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return new Integer(myShort.intValue());
}


/**
 * This method gets the associated Short value as a primitive int
 * value, and throws a NullValueException if the Short value is null.
 */

public int getPrimitiveInt() throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort.intValue();
}


/**
 * This method gets the associated Short value as a java.lang.Short
 * object.
 */

public Short getShort()
{
    // Returns the stored reference itself, and null when no value is held.
    return myShort;
}


/**
 * This method gets the associated Short value as a java.lang.Short
 * object, and throws a NullValueException if the Short value is null.
 */

public Short getShortNotNull()
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort;
}


/**
 * This method gets the associated Short value as a primitive short
 * value, and throws a NullValueException if the Short value is null.
 */

public short getPrimitiveShort() throws NullValueException
{
    // The check must come first because the return auto-unboxes myShort, which would fail on null.
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort;
}


/**
 * This method gets the associated Short value as a java.lang.Long
 * object.
 */

public Long getLong()
{
    // Widening to long is exact for every short in -32768..32767.
    if (myShort != null)
        return new Long(myShort.longValue());
    else
        return null;
}


/**
 * This method gets the associated Short value as a java.lang.Long
 * object, and throws a NullValueException if the Short value is null.
 */

public Long getLongNotNull()
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return new Long(myShort.longValue());
}


/**
 * This method gets the associated Short value as a primitive long
 * value, and throws a NullValueException if the Short value is null.
 */

public long getPrimitiveLong() throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort.longValue();
}


/**
 * This method gets the associated Short value as a java.lang.Float
 * object.
 */

public Float getFloat()
{
    // Every short value fits exactly in a float's 24-bit mantissa, so no rounding occurs.
    if (myShort != null)
        return new Float(myShort.floatValue());
    else
        return null;
}


/**
 * This method gets the associated Short value as a java.lang.Float
 * object, and throws a NullValueException if the Short value is null.
 */

public Float getFloatNotNull()
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return new Float(myShort.floatValue());
}


/**
 * This method gets the associated Short value as a primitive float
 * value, and throws a NullValueException if the Short value is null.
 */

public float getPrimitiveFloat() throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort.floatValue();
}


/**
 * This method gets the associated Short value as a java.lang.Double
 * object.
 */

public Double getDouble()
{
    if (myShort != null)
        return new Double(myShort.doubleValue());
    else
        return null;
}


/**
 * This method gets the associated Short value as a java.lang.Double
 * object, and throws a NullValueException if the Short value is null.
 */

public Double getDoubleNotNull()
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return new Double(myShort.doubleValue());
}


/**
 * This method gets the associated Short value as a primitive double
 * value, and throws a NullValueException if the Short value is null.
 */

public double getPrimitiveDouble() throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort.doubleValue();
}


/**
 * This method gets the associated Short value as a java.lang.Object.
 */

public Object getJavaObject()
{
    // Returns the stored Short itself, and null when no value is held.
    return myShort;
}


/**
 * This method gets the associated Short value as a java.lang.Object,
 * and throws a NullValueException if the Short value is null.
 */

public Object getJavaObjectNotNull()
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    return myShort;
}


/**
 * This method determines whether or not the Short value is null.
 */

public boolean isNullValue()
{
    // Null is the only empty state; zero is an ordinary value.
    if (myShort == null)
        return true;
    else
        return false;
}


/**
 * This version of the set method will copy the associated Short value
 * from the "wrapper" DataWrapper.
 */

public void set(DataWrapper wrapper)
{
    // Takes whatever getShort() on the other wrapper returns, including null.
    myShort = wrapper.getShort();
    // when running in the engine
    if (myRuleLogic != null)
    {
        // Without this call the engine would keep the old value for this variable, even though
        // this wrapper was changed.
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store the specified Short value
 * internally.
 */

public void set(Short newValue)
{
    myShort = newValue;
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store a Short value created
 * from the specified primitive short.
 */

public void set(short newValue)
{
    // Every set overload ends by reporting to the rule logic, so a new overload should do the
    // same.
    myShort = new Short(newValue);
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store a Short value created
 * from the specified Byte, or null, if the Byte is null.
 */

public void set(Byte newValue)
{
    // A null Byte clears the value instead of throwing.
    if (newValue == null)
        myShort = null;
    else
        myShort = new Short(newValue.shortValue());
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store a Short value created
 * from the specified primitive byte.
 */

public void set(byte newValue)
{
    myShort = new Short(newValue);
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store a Short value created
 * from the specified Long value, or null, if the Long is null.
 */

public void set(Long newValue)
{
    // A null Long clears the value; otherwise only the low 16 bits are kept, so 70000L becomes
    // 4464.
    if (newValue == null)
        myShort = null;
    else
        myShort = new Short(newValue.shortValue());
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store a Short value created
 * from the specified primitive long.
 */

public void set(long newValue)
{
    // The cast keeps the low 16 bits: 65537 becomes 1, and 32768 becomes -32768.
    myShort = new Short((short) newValue);
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store a Short value created
 * from the specified Integer value, or null, if the Integer is null.
 */

public void set(Integer newValue)
{
    // A null Integer clears the value; otherwise narrowing applies as in set(int).
    if (newValue == null)
        myShort = null;
    else
        myShort = new Short(newValue.shortValue());
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store a Short value created
 * from the specified primitive integer.
 */

public void set(int newValue)
{
    // The cast keeps the low 16 bits, so 40000 becomes -25536.
    myShort = new Short((short) newValue);
    // when running in the engine
    if (myRuleLogic != null)
    {
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This method will copy data into the indicated attribute of the Data
 * Object, performing any necessary conversions.
 */

public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType)
{
    // Both the object and the primitive forms of each type are accepted; a Short goes in
    // unchanged, null included.
    if ((attrType == Type.SHORT_TYPE) || (attrType == Type.PRIMITIVE_SHORT_TYPE))
        dataObject.set(attrName, myShort);
    else if ((attrType == Type.DOUBLE_TYPE) || (attrType == Type.PRIMITIVE_DOUBLE_TYPE))
    {
        // A null value is written as a plain null attribute, because setDouble cannot take null.
        if (myShort == null)
            dataObject.set(attrName, null);
        else
            dataObject.setDouble(attrName, myShort.doubleValue());
    }
    else if ((attrType == Type.FLOAT_TYPE) || (attrType == Type.PRIMITIVE_FLOAT_TYPE))
    {
        if (myShort == null)
            dataObject.set(attrName, null);
        else
            dataObject.setFloat(attrName, myShort.floatValue());
    }
    else if ((attrType == Type.INTEGER_TYPE) || (attrType == Type.PRIMITIVE_INT_TYPE))
    {
        if (myShort == null)
            dataObject.set(attrName, null);
        else
            dataObject.setInt(attrName, myShort.intValue());
    }
    else if ((attrType == Type.LONG_TYPE) || (attrType == Type.PRIMITIVE_LONG_TYPE))
    {
        if (myShort == null)
            dataObject.set(attrName, null);
        else
            dataObject.setLong(attrName, myShort.longValue());
    }
    else if ((attrType == Type.BYTE_TYPE) || (attrType == Type.PRIMITIVE_BYTE_TYPE))
    {
        // Writing to a byte attribute narrows, so 300 is stored as 44.
        if (myShort == null)
            dataObject.set(attrName, null);
        else
            dataObject.setByte(attrName, myShort.byteValue());
    }
    else
    {
        // Any other target type, such as String or boolean, is refused rather than converted.
        StringBuffer errorMsg = new StringBuffer("Tried to assign a value of type ");
        errorMsg.append("java.lang.Short to ").append("attribute ");
        errorMsg.append(attrName).append(" of type ");
        errorMsg.append(attrType.getName()).append("; the types are not compatible.");
        throw new IncompatibleTypesException(errorMsg.toString());
    }
}


/**
 * This version of the equals method will be invoked on a DataWrapper
 * object and compare the wrapper object's value with the associated
 * value for this wrapper.  This method leverages the more specific methods
 * in the wrapper, so that proper double dispatching takes place.
 */

public boolean equals(DataWrapper otherWrapper) throws NullValueException
{
    // The call is reversed so that the other wrapper's concrete type chooses the comparison;
    // equality is symmetric, so the result does not change.
    return otherWrapper.numericValueEquals(this);
}


/**
 * This version of the equals method will be invoked when a primitive
 * int needs to be compared with the associated value.
 */

public boolean equals(int otherValue) throws NullValueException
{
    // Every primitive comparison throws when this value is null; none of them treats null as
    // unequal.
    throwNullValueExceptionIfNull(myShort, myVariableName);
    // Both sides are compared as double. Every short is exact there, so 5 equals 5.0f and 5.0d.
    if (myShort.doubleValue() == otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the equals method will be invoked when a primitive
 * short needs to be compared with the associated value.
 */

public boolean equals(short otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() == otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the equals method will be invoked when a primitive
 * byte needs to be compared with the associated value.
 */

public boolean equals(byte otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() == otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the equals method will be invoked when a primitive
 * long needs to be compared with the associated value.
 */

public boolean equals(long otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() == otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the equals method will be invoked when a primitive
 * float needs to be compared with the associated value.
 */

public boolean equals(float otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    // A NaN argument never compares equal, so this returns false for it.
    if (myShort.doubleValue() == otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the equals method will be invoked when a primitive
 * double needs to be compared with the associated value.
 */

public boolean equals(double otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() == otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThan method will be invoked on a DataWrapper
 * object and compare the wrapper object's value with the associated
 * value for this wrapper.  This method leverages the more specific methods
 * in the wrapper, so that proper double dispatching takes place.  The
 * ordering of the operands is swapped, so the other wrapper is asked
 * whether this value is greater than its own.
 */

public boolean lessThan(DataWrapper otherWrapper) throws NullValueException
{
    // The operands are reversed: this < other holds exactly when other > this, so the other
    // wrapper is asked numericValueGreaterThan.
    return otherWrapper.numericValueGreaterThan(this);
}


/**
 * This version of the lessThan method will be invoked when a primitive
 * int needs to be compared with the associated value.
 */

public boolean lessThan(int otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    // For float or double arguments, NaN makes this and every other ordering test false.
    if (myShort.doubleValue() < otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThan method will be invoked when a primitive
 * short needs to be compared with the associated value.
 */

public boolean lessThan(short otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() < otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThan method will be invoked when a primitive
 * byte needs to be compared with the associated value.
 */

public boolean lessThan(byte otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() < otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThan method will be invoked when a primitive
 * long needs to be compared with the associated value.
 */

public boolean lessThan(long otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    // The long is widened to double before the comparison.
    if (myShort.doubleValue() < otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThan method will be invoked when a primitive
 * float needs to be compared with the associated value.
 */

public boolean lessThan(float otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() < otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThan method will be invoked when a primitive
 * double needs to be compared with the associated value.
 */

public boolean lessThan(double otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() < otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThanOrEqualTo method will be invoked on a DataWrapper
 * object and compare the wrapper object's value with the associated
 * value for this wrapper.  This method leverages the more specific methods
 * in the wrapper, so that proper double dispatching takes place.
 * This method implements less-than-or-equal-to by using separate less-than and
 * equals comparisons, with the ordering of the operands swapped.
 */

public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException
{
    // Short-circuit evaluation means numericValueEquals runs only when the greater-than test is
    // false.
    if ((otherWrapper.numericValueGreaterThan(this)) ||
        (otherWrapper.numericValueEquals(this)))
        return true;
    else
        return false;
}


/**
 * This version of the lessThanOrEqualTo method will be invoked when a primitive
 * int needs to be compared with the associated value.
 */

public boolean lessThanOrEqualTo(int otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() <= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThanOrEqualTo method will be invoked when a primitive
 * short needs to be compared with the associated value.
 */

public boolean lessThanOrEqualTo(short otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() <= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThanOrEqualTo method will be invoked when a primitive
 * byte needs to be compared with the associated value.
 */

public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() <= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThanOrEqualTo method will be invoked when a primitive
 * long needs to be compared with the associated value.
 */

public boolean lessThanOrEqualTo(long otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() <= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThanOrEqualTo method will be invoked when a primitive
 * float needs to be compared with the associated value.
 */

public boolean lessThanOrEqualTo(float otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() <= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the lessThanOrEqualTo method will be invoked when a primitive
 * double needs to be compared with the associated value.
 */

public boolean lessThanOrEqualTo(double otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() <= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThan method will be invoked on a DataWrapper
 * object and compare the wrapper object's value with the associated
 * value for this wrapper.  This method leverages the more specific methods
 * in the wrapper, so that proper double dispatching takes place.  The
 * ordering of the operands is swapped, so the other wrapper is asked
 * whether this value is less than its own.
 */

public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException
{
    // The operands are reversed: this > other holds exactly when other < this.
    return otherWrapper.numericValueLessThan(this);
}


/**
 * This version of the greaterThan method will be invoked when a primitive
 * int needs to be compared with the associated value.
 */

public boolean greaterThan(int otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    // The value is widened to double, so 3 > 2.5 is true.
    if (myShort.doubleValue() > otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThan method will be invoked when a primitive
 * short needs to be compared with the associated value.
 */

public boolean greaterThan(short otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() > otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThan method will be invoked when a primitive
 * byte needs to be compared with the associated value.
 */

public boolean greaterThan(byte otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() > otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThan method will be invoked when a primitive
 * long needs to be compared with the associated value.
 */

public boolean greaterThan(long otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() > otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThan method will be invoked when a primitive
 * float needs to be compared with the associated value.
 */

public boolean greaterThan(float otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() > otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThan method will be invoked when a primitive
 * double needs to be compared with the associated value.
 */

public boolean greaterThan(double otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() > otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThanOrEqualTo method will be invoked on a DataWrapper
 * object and compare the wrapper object's value with the associated
 * value for this wrapper.  This method leverages the more specific methods
 * in the wrapper, so that proper double dispatching takes place.
 * This method implements greater-than-or-equal-to by using separate greater-than
 * and equals comparisons, with the ordering of the operands swapped.
 */

public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException
{
    // The mirror of lessThanOrEqualTo: the equality check runs only when numericValueLessThan
    // returns false.
    if ((otherWrapper.numericValueLessThan(this)) ||
        (otherWrapper.numericValueEquals(this)))
        return true;
    else
        return false;
}


/**
 * This version of the greaterThanOrEqualTo method will be invoked when a primitive
 * int needs to be compared with the associated value.
 */

public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() >= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThanOrEqualTo method will be invoked when a primitive
 * short needs to be compared with the associated value.
 */

public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() >= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThanOrEqualTo method will be invoked when a primitive
 * byte needs to be compared with the associated value.
 */

public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() >= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThanOrEqualTo method will be invoked when a primitive
 * long needs to be compared with the associated value.
 */

public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() >= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThanOrEqualTo method will be invoked when a primitive
 * float needs to be compared with the associated value.
 */

public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() >= otherValue)
        return true;
    else
        return false;
}


/**
 * This version of the greaterThanOrEqualTo method will be invoked when a primitive
 * double needs to be compared with the associated value.
 */

public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException
{
    throwNullValueExceptionIfNull(myShort, myVariableName);
    if (myShort.doubleValue() >= otherValue)
        return true;
    else
        return false;
}


/**
 * Null means no value is held; every NotNull getter and every comparison throws on it.
 */
private Short myShort = null;


}


// end of class
