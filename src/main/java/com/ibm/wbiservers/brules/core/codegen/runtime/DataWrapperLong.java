package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * This class is designed to wrap a java.lang.Long, or a primitive long, 
 * and export an API for comparisons, etc.
 *
 */
public class DataWrapperLong extends DataWrapperNumericObject {

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

    // Fields
    private Long myLong = null;

    /**
     * Constructor for DataWrapperLong.
     * @param value The Long to be wrapped
     * @param variableName The name of the variable containing the Long to be wrapped
     * @param ruleLogic The GeneratedRuleLogic whose field is updated when this wrapper is set
     */
    public DataWrapperLong(Long value, String variableName, GeneratedRuleLogic ruleLogic) {
        // The type is fixed to LONG_TYPE for every instance. Updates through set are written back
        // into ruleLogic under variableName.
        super(variableName, Type.LONG_TYPE, ruleLogic);
        // The value may be null. In that case the accessors without "NotNull" return null, and the
        // NotNull and primitive accessors throw a NullValueException.
        myLong = value;
    }

    /**
     * Constructor for DataWrapperLong without an associated rule logic.
     * @param value The Long to be wrapped
     * @param variableName The name of the variable containing the Long to be wrapped
     */
    public DataWrapperLong(Long value, String variableName) {
        // Without a rule logic, myRuleLogic is left for the superclass to set. The set methods
        // skip the write-back when it is null.
        super(variableName, Type.LONG_TYPE);
        myLong = value;
    } 

    /**
     * @return Returns this wrapper's wrapped Long.
     */
    public Long getLong() {
        return myLong;
    }

    /**
     * @return Returns this wrapper's wrapped Long, throwing a NullValueException
     * if it is null.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public Long getLongNotNull() {
        // A null value raises a NullValueException that carries the variable name. It does not
        // return null.
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong;
    }
    
    /**
     * @return Returns this wrapper's wrapped Long as a long
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public long getPrimitiveLong() throws NullValueException {
        // The null check must come before the return, because unboxing a null Long to long would
        // throw a NullPointerException instead of a NullValueException.
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong;
    } 

    /**
     * @return Returns this wrapper's wrapped Long as a double, or null
     * if the wrapped Long is null
     */
    public Double getDouble() {
        if(myLong != null) {
            // A double holds integers exactly only up to 2^53. Larger longs are rounded here.
            return new Double(myLong.doubleValue());
        } else {
            return null;
        }       
    }

    /**
     * @return Returns this wrapper's wrapped Long as a double.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public Double getDoubleNotNull() {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return new Double(myLong.doubleValue());
    }

    /**
     * @return Returns this wrapper's wrapped Long as a double.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public double getPrimitiveDouble() throws NullValueException {
        // The check runs before doubleValue, which would otherwise throw a NullPointerException on
        // null.
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong.doubleValue();     
    }

    /**
     * @return Returns this wrapper's wrapped Long as a float, or null
     * if the wrapped Long is null
     */
    public Float getFloat() {
        if(myLong != null) {
            // A long becomes a float with about 24 bits of precision, so large values round. For
            // example, 16777217L gives 16777216.0f.
            return new Float(myLong.floatValue());
        } else {
            return null;
        }     
    }

    /**
     * @return Returns this wrapper's wrapped Long as a float.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public Float getFloatNotNull() {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return new Float(myLong.floatValue());
    }

    /**
     * @return Returns this wrapper's wrapped Long as a float.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public float getPrimitiveFloat() throws NullValueException  {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong.floatValue();  
    }

    /**
     * @return Returns this wrapper's wrapped Long as a Byte, or null
     * if the wrapped Long is null
     */
    public Byte getByte() {
        if(myLong != null) {
            // byteValue keeps only the low 8 bits. For example, 257L gives 1.
            return new Byte(myLong.byteValue());
        } else {
            return null;
        }      
    }

    /**
     * @return Returns this wrapper's wrapped Long as a Byte.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public Byte getByteNotNull() {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return new Byte(myLong.byteValue());
    }

    /**
     * @return Returns this wrapper's wrapped Long as a byte.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public byte getPrimitiveByte() throws NullValueException  {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong.byteValue();  
    }

    /**
     * @return Returns this wrapper's wrapped Long as a Short, or null
     * if the wrapped Long is null
     */
    public Short getShort() {
        if(myLong != null) {
            // shortValue keeps only the low 16 bits. For example, 65537L gives 1.
            return new Short(myLong.shortValue());
        } else {
            return null;
        }        
    }

    /**
     * @return Returns this wrapper's wrapped Long as a Short.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public Short getShortNotNull() {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return new Short(myLong.shortValue());
    }

    /**
     * @return Returns this wrapper's wrapped Long as a short.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public short getPrimitiveShort() throws NullValueException {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong.shortValue();      
    }

    /**
     * @return Returns this wrapper's wrapped Long as a Integer, or null
     * if the wrapped Long is null
     */
    public Integer getInteger() {
        if(myLong != null) {
            // intValue keeps only the low 32 bits. For example, 4294967297L gives 1.
            return new Integer(myLong.intValue());
        } else {
            return null;
        }       
    }

    /**
     * @return Returns this wrapper's wrapped Long as a Integer.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public Integer getIntegerNotNull() {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return new Integer(myLong.intValue());
    }

    /**
     * @return Returns this wrapper's wrapped Long as a int.
     * @throws NullValueException If this wrapper's wrapped Long is null
     */
    public int getPrimitiveInt() throws NullValueException {
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong.intValue();      
    }

    /**
     * @return Returns this wrapper's wrapped Long
     */
    public Object getJavaObject() {
        // This returns the wrapped Long itself, or null, with no conversion.
        return myLong;
    }
    
    /**
     * @return Returns this wrapper's wrapped Long, throwing a NullValueException
     * if it is null.
     * @throws NullValueException if this DataWrapper wraps a null object
     */
    public Object getJavaObjectNotNull() {
        // Callers that need a non-null object use this method instead of getJavaObject.
        this.throwNullValueExceptionIfNull(myLong, myVariableName);
        return myLong;
    }


    /**
     * @return Returns true if this wrapper wraps a null object.
     */
    public boolean isNullValue () {
        // Only the wrapped Long decides nullness. The variable name and the rule logic play no
        // part.
        if(myLong == null) {
            return true;
        }
        return false;
    }

    /**
     * Sets the value of this wrapper to the Long value of another wrapper.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     */
    public void set(DataWrapper from) {
        // The source wrapper supplies its value through getLong, so what is stored depends on how
        // that wrapper answers getLong.
        myLong = from.getLong();
        // The rule logic field is updated only after myLong has changed, so setField sees the new
        // value through this wrapper.
        if(myRuleLogic != null) {
            // The wrapper itself is passed, not the raw value, so the rule logic receives the
            // current value and its type together.
            myRuleLogic.setField(myVariableName, this);
        }
    }
    
    /**
     * Sets the value of this wrapper from a Short, or to null if newValue is null.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The value to use to set this wrapper's value 
     */
    public void set(Short newValue) {
        // A null Short clears the wrapper to null rather than throwing.
        if(newValue == null) {
            myLong = null;
        } else {
            // Widening from short to long is exact, so no value changes.
            myLong = new Long(newValue.longValue());
        }
        if(myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }    

    /**
     * Sets the value of this wrapper from a primitive short.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The primitive to use to set this wrapper's value 
     */
    public void set(short newValue) {
        // The primitive form can never be null, so there is no null branch. Widening keeps the
        // value exactly.
        myLong = new Long(newValue);
        if(myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }    

    /**
     * Sets the value of this wrapper from a Byte, or to null if newValue is null.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The value to use to set this wrapper's value 
     */
    public void set(Byte newValue) {
        // A null Byte clears the wrapper to null.
        if(newValue == null) {
            myLong = null;
        } else {
            // Widening from byte keeps the sign. For example, (byte)-1 becomes -1L.
            myLong = new Long(newValue.longValue());
        }
        if(myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }    

    /**
     * Sets the value of this wrapper from a primitive byte.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The primitive to use to set this wrapper's value 
     */
    public void set(byte newValue) {
        // The byte is widened to long with its sign kept. For example, -128 becomes -128L.
        myLong = new Long(newValue);
        if(myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }    

    /**
     * Sets the value of this wrapper from an Integer, or to null if newValue is null.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The value to use to set this wrapper's value 
     */
    public void set(Integer newValue) {
        // A null Integer clears the wrapper to null.
        if(newValue == null) {
            myLong = null;
        } else {
            // Widening from int to long is exact. For example, Integer.MIN_VALUE keeps its value.
            myLong = new Long(newValue.longValue());
        }
        if(myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }    

    /**
     * Sets the value of this wrapper from a primitive int.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The primitive to use to set this wrapper's value 
     */
    public void set(int newValue) {
        // The int is widened exactly to long before boxing.
        myLong = new Long(newValue);
        if(myRuleLogic != null) {
            myRuleLogic.setField(myVariableName, this);
        }
    }    

    /**
     * Sets the value of this wrapper to the given Long, which may be null.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The value to use to set this wrapper's value 
     */
    public void set(Long newValue) {
      // The given Long is stored as is, so a null argument makes the wrapper null.
      myLong = newValue;
      // Every set overload ends with the same write-back, so the rule logic field stays in step
      // with the wrapper whichever overload is used.
      if(myRuleLogic != null) {
          myRuleLogic.setField(myVariableName, this);
      }
    }    

    /**
     * Sets the value of this wrapper from a primitive long.
     * If this wrapper is tied to a rule logic instance, the corresponding
     * field is updated as well.
     * 
     * @param newValue The primitive to use to set this wrapper's value 
     */
    public void set(long newValue) {
      // The primitive long is boxed, so after this call the wrapper is never null.
      myLong = new Long(newValue);
      if(myRuleLogic != null) {
          myRuleLogic.setField(myVariableName, this);
      }
    }    
    
    /**
     * Sets dataObject.attrName to the value wrapped by this wrapper. Type
     * information determines the appropriate method to call on dataObject
     * in order to perform the assignment.
     * @param attrType The attribute's type
     */
    public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
        // The attribute type picks the typed setter, so the stored value matches the attribute's
        // declared kind. Object and primitive forms of each kind take the same branch.
        if(attrType == Type.LONG_TYPE || attrType == Type.PRIMITIVE_LONG_TYPE) {
            // A null wrapped value is passed through unchanged for the Long kinds, even when the
            // attribute type is the primitive long.
            dataObject.set(attrName, myLong);
        } else if (attrType == Type.FLOAT_TYPE || attrType == Type.PRIMITIVE_FLOAT_TYPE) {
            // A null value is stored with the untyped set(attrName, null), because the typed
            // setters take primitives and unboxing null would throw a NullPointerException.
            if(myLong == null) {
                dataObject.set(attrName, null);
            } else {
                // Converting long to float can round large values. For example, 16777217L is
                // stored as 16777216.0f.
                dataObject.setFloat(attrName, myLong.floatValue());  
            }
        } else if (attrType == Type.DOUBLE_TYPE || attrType == Type.PRIMITIVE_DOUBLE_TYPE) {
            if(myLong == null) {
                dataObject.set(attrName, null);
            } else {
                dataObject.setDouble(attrName, myLong.doubleValue());  
            }
        } else if (attrType == Type.INTEGER_TYPE || attrType == Type.PRIMITIVE_INT_TYPE) {
            if(myLong == null) {
                dataObject.set(attrName, null);
            } else {
                // Narrowing to int keeps only the low 32 bits, so out-of-range values wrap. For
                // example, 4294967296L becomes 0 and 2147483648L becomes -2147483648.
                dataObject.setInt(attrName, myLong.intValue());  
            }
        } else if (attrType == Type.SHORT_TYPE || attrType == Type.PRIMITIVE_SHORT_TYPE) {
            if(myLong == null) {
                dataObject.set(attrName, null);
            } else {
                // Narrowing to short keeps only the low 16 bits. For example, 65536L becomes 0 and
                // 40000L becomes -25536.
                dataObject.setShort(attrName, myLong.shortValue());  
            }
        } else if (attrType == Type.BYTE_TYPE || attrType == Type.PRIMITIVE_BYTE_TYPE) {
            if(myLong == null) {
                dataObject.set(attrName, null);
            } else {
                // Narrowing to byte keeps only the low 8 bits. For example, 300L becomes 44 and
                // 200L becomes -56.
                dataObject.setByte(attrName, myLong.byteValue());  
            }
        } else {
            // Any attribute type outside the numeric kinds listed above is rejected here, so no
            // assignment is attempted for it.
            throw new IncompatibleTypesException("Tried to assign a value of type java.lang.Long to attribute "
                    +attrName+" of type "+attrType.getName()+"; the types are not compatible."); 
        }
    }

    /**
     * Tests this wrapper's numeric value for equality to another wrapper's
     * numeric value.
     * @param otherWrapper The wrapper containing the value to test
     * @return True if this wrapper's numeric value is equal to otherWrapper's
     * numeric value
     */
    public boolean equals(DataWrapper otherWrapper) throws NullValueException {
        // The comparison is handed to the other wrapper with this wrapper as the argument, so the
        // other wrapper's type decides how the two values are compared. For equality the order of
        // the operands does not change the result.
        return otherWrapper.numericValueEquals(this);
    }

    /**
     * Tests this wrapper's numeric value for equality to some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is equal to otherValue
     */
    public boolean equals(int otherValue) throws NullValueException { 
        // This throws a NullValueException before any comparison, so myLong is known to be
        // non-null below.
        throwNullValueExceptionIfNull(myLong, myVariableName);
        // The comparison is done in double. The int argument is widened to double before the test.
        if(myLong.doubleValue() == otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests this wrapper's numeric value for equality to some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is equal to otherValue
     */
    public boolean equals(short otherValue) throws NullValueException { 
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() == otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests this wrapper's numeric value for equality to some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is equal to otherValue
     */
    public boolean equals(byte otherValue) throws NullValueException { 
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() == otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests this wrapper's numeric value for equality to some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is equal to otherValue
     */
    public boolean equals(long otherValue) throws NullValueException { 
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() == otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests this wrapper's numeric value for equality to some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is equal to otherValue
     */
    public boolean equals(float otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        // The float argument is widened to double exactly before the test. The wrapped long is
        // converted to double.
        if(myLong.doubleValue() == otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests this wrapper's numeric value for equality to some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is equal to otherValue
     */
    public boolean equals(double otherValue) throws NullValueException { 
        // Both sides are doubles. If otherValue is NaN, the result is always false.
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() == otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than another wrapper's
     * numeric value.
     * @param otherWrapper The wrapper containing the value to test
     * @return True if this wrapper's numeric value is less than otherWrapper's
     * numeric value
     */
    public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
        // The operands are swapped, so "this < other" is asked as "other > this". Changing the
        // called method to numericValueLessThan would invert the result.
        return otherWrapper.numericValueGreaterThan(this);
    }

    /**
     * Tests if this wrapper's numeric value is less than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than otherValue
     */
    public boolean lessThan(int otherValue) throws NullValueException {  
        throwNullValueExceptionIfNull(myLong, myVariableName);
        // The wrapped value and the argument are both compared as doubles.
        if(myLong.doubleValue() < otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is less than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than otherValue
     */
    public boolean lessThan(short otherValue) throws NullValueException {  
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() < otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is less than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than otherValue
     */
    public boolean lessThan(byte otherValue) throws NullValueException {  
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() < otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than otherValue
     */
    public boolean lessThan(long otherValue) throws NullValueException {  
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() < otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than otherValue
     */
    public boolean lessThan(float otherValue) throws NullValueException {  
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() < otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than otherValue
     */
    public boolean lessThan(double otherValue) throws NullValueException { 
        throwNullValueExceptionIfNull(myLong, myVariableName);
        // If otherValue is NaN, every ordering test returns false.
        if(myLong.doubleValue() < otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than or equal to another 
     * wrapper's numeric value.
     * @param otherWrapper The wrapper containing the value to test
     * @return True if this wrapper's numeric value is less than or equal to otherWrapper's
     * numeric value
     */
    public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
        // Less-than-or-equal is built from two delegated checks with the operands swapped. The
        // equality check runs only when the first check returns false.
        if(otherWrapper.numericValueGreaterThan(this) || otherWrapper.numericValueEquals(this)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests if this wrapper's numeric value is less than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than or equal 
     * to otherValue
     */
    public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() <= otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is less than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than or equal 
     * to otherValue
     */
    public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() <= otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is less than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than or equal 
     * to otherValue
     */
    public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() <= otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than or equal 
     * to otherValue
     */
    public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() <= otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than or equal 
     * to otherValue
     */
    public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() <= otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is less than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is less than or equal 
     * to otherValue
     */
    public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        // The test uses <= directly rather than combining the less-than and equals methods, so
        // there is only one null check and one conversion.
        if(myLong.doubleValue() <= otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than another wrapper's
     * numeric value.
     * @param otherWrapper The wrapper containing the value to test
     * @return True if this wrapper's numeric value is greater than otherWrapper's
     * numeric value
     */
    public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
        // The operands are swapped, so "this > other" is asked as "other < this".
        return otherWrapper.numericValueLessThan(this);
    }

    /**
     * Tests if this wrapper's numeric value is greater than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than otherValue
     */
    public boolean greaterThan(int otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() > otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is greater than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than otherValue
     */
    public boolean greaterThan(short otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() > otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is greater than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than otherValue
     */
    public boolean greaterThan(byte otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() > otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than otherValue
     */
    public boolean greaterThan(long otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() > otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than otherValue
     */
    public boolean greaterThan(float otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() > otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than some other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than otherValue
     */
    public boolean greaterThan(double otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() > otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than or equal to another 
     * wrapper's numeric value.
     * @param otherWrapper The wrapper containing the value to test
     * @return True if this wrapper's numeric value is greater than or equal to otherWrapper's
     * numeric value
     */
    public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
        // Greater-than-or-equal is built from "other < this" or "other == this". The second call
        // runs only when the first returns false.
        if(otherWrapper.numericValueLessThan(this) || otherWrapper.numericValueEquals(this)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests if this wrapper's numeric value is greater than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than or equal 
     * to otherValue
     */
    public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() >= otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is greater than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than or equal 
     * to otherValue
     */
    public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() >= otherValue) {
            return true;
        }
        return false;
    }
    
    /**
     * Tests if this wrapper's numeric value is greater than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than or equal 
     * to otherValue
     */
    public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() >= otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than or equal 
     * to otherValue
     */
    public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() >= otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than or equal 
     * to otherValue
     */
    public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        if(myLong.doubleValue() >= otherValue) {
            return true;
        }
        return false;
    }

    /**
     * Tests if this wrapper's numeric value is greater than or equal to some 
     * other numeric value.
     * @param otherValue The value to test
     * @return True if this wrapper's numeric value is greater than or equal 
     * to otherValue
     */
    public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
        throwNullValueExceptionIfNull(myLong, myVariableName);
        // The test uses >= directly. A NaN argument gives false.
        if(myLong.doubleValue() >= otherValue) {
            return true;
        }
        return false;
    }
}
