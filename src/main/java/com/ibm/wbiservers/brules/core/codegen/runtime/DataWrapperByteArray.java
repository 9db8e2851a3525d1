package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.Vector;

/**
 * Extends DataWrapper to wrap instances of byte []
 * (byte array). Implements all the inherited abstract methods required
 * for byte array DataWrappers.
 */
public class DataWrapperByteArray extends DataWrapper {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

    private byte[] myValue = null;

    /**
     * Constructor.
     * @param value The byte [] object initially associated with the variable.
     * @param variableName The name of the underlying datamodel variable, stored as a String.
     * @param ruleLogicInstance The rule logic instance that the variable is associated with.
     */		
    public DataWrapperByteArray(byte[] value, String variableName, GeneratedRuleLogic ruleLogicInstance) {
        super(variableName, Type.BYTE_ARRAY_TYPE, ruleLogicInstance);
        // The array reference is stored as given, with no copy. Changing the caller's array later
        // also changes this variable's value.
        myValue = value;
    }

    /**
     * Constructor.
     * @param value The byte [] object initially associated with the variable.
     * @param variableName The name of the underlying datamodel variable, stored as a String.
     */		
    public DataWrapperByteArray(byte[] value, String variableName) {
        super(variableName, Type.BYTE_ARRAY_TYPE);
        myValue = value;
    }


    /**
     * Gets the value of the datamodel variable as byte [] (byte array).
     * If the value of the datamodel variable is null, return null.
     * @return The value of the datamodel variable as a byte array
     */
    public byte[] getByteArray() {
        return myValue;
    }


    /**
     * Gets the underlying value of the datamodel variable as byte [] (byte array).
     * Throws a NullValueException if the value of the datamodel variable is null.
     * @return The underlying value of the datamodel variable as byte [] (byte array)
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public byte[] getByteArrayNotNull()
    {
        throwNullValueExceptionIfNull(myValue,myVariableName);
        return myValue;
    }


    /**
     * Gets the value of the datamodel variable as a List of java.lang.Byte objects.
     * If the value of the datamodel variable is null, return null.
     * @return List of java.lang.Byte objects.
     *
     */
    public List getList()
    {
        if (myValue == null) return null;
        else
        {
            // The list is sized to the array, and add(i, ...) fills it in order. The result is a
            // new list each call, so changing it does not change myValue.
            List result = new Vector(myValue.length);
            for (int i=0; i<myValue.length; i++)
            {
                result.add(i,new Byte(myValue[i]));
            }
            return result;
        }
    }


    /**
     * Gets the value of the datamodel variable as a List of java.lang.Byte objects.
     * If the value of the datamodel variable is null, throw a NullValueException.
     * @return List of java.lang.Byte objects
     *
     * @exception NullValueException Thrown if the value of the datamodel variable is null.
     */
    public List getListNotNull()
    {
        // The null check must come before getList(), which would otherwise return null instead of
        // throwing.
        throwNullValueExceptionIfNull(myValue,myVariableName);
        return getList();
    }


    /**
     * Gets the underlying value of the datamodel variable as a Java object.
     * If the value of the datamodel variable is null, return null.
     * @return The underlying value of the datamodel variable as a Java object.
     */
    public Object getJavaObject()
    {
        return myValue;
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
        throwNullValueExceptionIfNull(myValue,myVariableName);
        return myValue;
    }


    /**
     * Returns true if and only if the datamodel variable has a null value.
     * @return True if the datamodel variable has a null value, false otherwise.
     */
    public boolean isNullValue()
    {
        if (myValue == null) return true;
        else return false;
    }


    /**
     * If the DataWrapper argument is a DataWrapperString,
     * convert its string to a byte array and set the underlying datamodel variable.
     * Otherwise, set the value of the datamodel variable to the byte array contained in the DataWrapper.
     * If 'myRuleLogic' is not null then call the 'setField' method on it passing in the name of the
     * datamodel variable and this DataWrapper.
     *
     * @param wrapper A DataWrapper containing a byte [] (byte array) or a hex string.
     */
    public void set(DataWrapper wrapper)
    {
        // A string operand is parsed as hex through toByteArray. Every other wrapper must supply
        // its value through getByteArray().
        if (wrapper instanceof DataWrapperString)
        {
            myValue = toByteArray(wrapper.getString());
        }
        else
        {
            myValue = wrapper.getByteArray();
        }
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }


    /**
     * Sets the underlying datamodel variable to have the byte [] (byte array) value
     * of the argument. After the value is set, if 'myRuleLogic' is not null
     * then call the 'setField' method on it passing in the name of the datamodel
     * variable and this DataWrapper.
     *
     * @param newValue The new byte [] (byte array) value for the datamodel variable.
     */
    public void set(byte[] newValue)
    {

        // The array is stored by reference, like in the constructors.
        myValue = newValue;
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);

    }

    /**
     * Sets the underlying datamodel variable to have the byte [] (byte array) value
     * equivalent to the hex string passed into this method.
     * After the value is set, if 'myRuleLogic' is not null
     * then call the 'setField' method on it passing in the name of the datamodel
     * variable and this DataWrapper.
     *
     * @param newValue The new String hex value for the datamodel variable.
     */
    public void set(String newValue)
    {
        myValue = toByteArray(newValue);
        if (myRuleLogic != null) myRuleLogic.setField(myVariableName,this);
    }


    /**
     * Sets an attribute of the argument data object with name 'attrName' and
     * type 'attrType', to have the byte [] (byte array) value of this
     * DataWrapper object.
     *
     * @param dataObject The argument data object.
     * @param attrName The name of the attribute inside the data object that is to be assigned a new value.
     * @param attrType The type of the attribute inside the data object that is to be assigned a new value.
     *
     * @exception IncompatibleTypesException Thrown if the byte array and the attribute are not compatible.
     */
    public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType)
    {
        // Only the byte array type and List attributes of Byte elements are accepted. Any other
        // attribute type raises IncompatibleTypesException.
        if (attrType == Type.BYTE_ARRAY_TYPE)
        {
            dataObject.set(attrName,myValue);
        }
        else if (attrType == Type.LIST_TYPE)
        {
            // A null array clears the attribute whatever its current contents, so the element-type
            // check below runs only for non-null values.
            if (myValue == null) dataObject.set(attrName, null);
            else
            {
                List existingList = dataObject.getList(attrName);
                // The element type is taken from the list currently stored in the attribute. An
                // empty or unset existing list has no element type, so the bytes are stored.
                if ((existingList == null) || existingList.isEmpty() || (existingList.get(0) instanceof Byte))
                {
                    List byteList = byteArrayToList(myValue);
                    dataObject.set(attrName,byteList);
                }
                else
                {
                    throw new IncompatibleTypesException("Tried to assign a value of type byte[] to attribute "+
                                                         attrName+" of type "+attrType.getName()+"; the types are not compatible because the List attribute does not contain Byte objects.");
                }
            }
        }
        else
        {
            throw new IncompatibleTypesException("Tried to assign a value of type byte[] to attribute "+
                                                 attrName+" of type "+attrType.getName()+"; the types are not compatible.");
        }

    }



    /**
     * This method is used for the "equals" comparison.
     * It compares the value of the underlying datamodel variable in this DataWrapper
     * with the value of the argument DataWrapper element by element.  If the two values are equivalent,
     * return true, otherwise return false.  If both values are null, return true; if only
     * one of them is null, return false.  If the argument is a DataWrapperString, its
     * string is compared as a hexadecimal value.
     *
     * @param otherWrapper The DataWrapper that contains the other operand for
     *                     the relational operator.
     *
     * @return True if the values are equivalent, false otherwise.
     */
    public boolean equals(DataWrapper otherWrapper)
        throws NullValueException
    {
        // Both sides non-null is the only case that compares contents. Both null is equal; exactly
        // one null is unequal and never throws.
        if ((myValue != null) && (!otherWrapper.isNullValue()))
        {
            // A string operand is read as hex text, two digits per byte, and not as characters, so
            // "0A" equals a one-element array holding 10.
            if (otherWrapper instanceof DataWrapperString)
                return equals(((DataWrapperString)otherWrapper).getString());
            else
            {
                // compare the arrays element by element
                byte[] otherByteArray = otherWrapper.getByteArray();
                // A null array from getByteArray() on a wrapper that is not null is not guarded
                // here and would throw a NullPointerException. Equal lengths are checked first so
                // the loop below can index both arrays with the same i.
                if (myValue.length != otherByteArray.length) return false;
                boolean result = true;
                for (int i=0; i<myValue.length; i++)
                {
                    if (myValue[i] != otherByteArray[i])
                    {
                        result = false;
                        break;
                    }
                }
                return result;
            }
        }
        else if ((myValue == null) && (otherWrapper.isNullValue()))
        {
            return true;
        }
        else return false;
    }

    /**
     * This method is used for the "equals" comparison of the byte array with a hexadecimal string.
     * String needs to be converted to bytes
     */
    public boolean equals(String otherValue)
    {
        // A null string equals only a null array and skips the hex validation below.
        if (otherValue == null)
        {
            return myValue == null;
        }
        int stringLength = otherValue.length();
        // An odd-length string cannot map to whole bytes and is rejected with an exception, not
        // treated as unequal. For example "ABC" throws.
        if (stringLength%2 != 0)
        {
            throw new IllegalArgumentException("Tried to compare variable "+myVariableName+" to the hexadecimal value \""+otherValue+
                                               "\" but the length of the hexadecimal value is not a multiple of 2.");
        }
        // Every character is validated before any comparison, so a bad digit throws
        // IllegalArgumentException even when the lengths already differ.
        for (int i=0; i<stringLength; i++)
        {
            if (Character.digit(otherValue.charAt(i),16) == -1)
            {
                throw new IllegalArgumentException("Tried to compare variable "+myVariableName+" to the hexadecimal value \""+otherValue+
                                                   "\" but "+otherValue.charAt(i)+" is not a valid hexadecimal digit.");
            }
        }
        // Both values are non-null here except when myValue is null, because a null otherValue
        // already returned above. A null array against a non-null string falls through to false.
        if ((myValue != null) && (otherValue != null))
        {
            // An empty string passes the checks above, so an empty string and an empty array are
            // equal, while an empty string never equals a non-empty array.
            if ((myValue.length == 0) || (otherValue.length() == 0))
            {
                if ((myValue.length == 0) && (otherValue.length() == 0))
                {
                    return true;
                }
                else return false;
            }
            // Each byte takes two hex digits, so a 6-character string matches only a 3-byte array.
            // A length mismatch returns false without parsing any digit.
            if (stringLength/2 != myValue.length) return false;
            int currStringIndex = 0;
            int currArrayIndex = 0;
            boolean result = true;
            while (currStringIndex < stringLength)
            {
                // Two characters are taken per step, so currStringIndex is always even and
                // currStringIndex+2 never passes stringLength, since the length was checked to be
                // even above.
                String currByteStr = otherValue.substring(currStringIndex,currStringIndex+2);
                if (myValue[currArrayIndex] != convertHexStringToByte(currByteStr))
                {
                    result = false;
                    break;
                }
                currStringIndex += 2;
                currArrayIndex++;
            }
            return result;
        }
        else if ((myValue == null) && (otherValue == null))
        {
            return true;
        }
        else return false;
    }

    /**
     * Compares this byte array with the hexadecimal string held by the argument wrapper.
     */
    protected boolean stringValueEquals( DataWrapperString stringWrapper )
    {
        // A null array equals only a null string wrapper. Otherwise the string is checked and
        // compared as hex by equals(String).
        if (myValue == null)
        {
            if (stringWrapper.isNullValue()) return true;
            else return false;
        }
        else
        {
            return equals(stringWrapper.getString());
        }
    }
}
