package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * This class contains a single java.lang.String value.  In addition to
 * the usual functions for getting the value as different types and 
 * converting the value to a DataObject attribute, string comparisons
 * can be made, as strings are first-class citizens in business rules.
 */

public class DataWrapperString extends DataWrapper
{

/**
 * Fixed notice string; no code in this class reads it.
 */
public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";


/**
 * This constructor will just store the value from this wrapper in internal
 * storage.
 */

public DataWrapperString(String stringValue, String stringVariableName,
                         GeneratedRuleLogic ruleLogicInstance)
{
    // The rule logic instance makes each set call report back through setField.
    super(stringVariableName, Type.STRING_TYPE, ruleLogicInstance);
    myString = stringValue;
}


/**
 * This constructor will just store the value from this wrapper in internal
 * storage.
 */

public DataWrapperString(String stringValue, String stringVariableName)
{
    super(stringVariableName, Type.STRING_TYPE);
    myString = stringValue;
}


/**
 * This method gets the associated String value as a java.lang.String
 * object.
 */

public String getString()
{
    return myString;
}


/**
 * This method gets the associated String value as a java.lang.String
 * object, and throws a NullValueException if the String value is null.
 */

public String getStringNotNull()
{
    throwNullValueExceptionIfNull(myString, myVariableName);
    return myString;
}


/**
 * This method gets the associated String value as a java.lang.Object.
 */

public Object getJavaObject()
{
    return myString;
}


/**
 * This method gets the associated String value as a java.lang.Object,
 * and throws a NullValueException if the String value is null.
 */

public Object getJavaObjectNotNull()
{
    throwNullValueExceptionIfNull(myString, myVariableName);
    return myString;
}


/**
 * This method determines whether or not the String value is null.
 */

public boolean isNullValue()
{
    if (myString == null)
        return true;
    else
        return false;
}


/**
 * This version of the set method will copy the associated String value
 * from the "wrapper" DataWrapper.
 */

public void set(DataWrapper wrapper)
{
    // Copies the other wrapper's getString() result, which may be null.
    myString = wrapper.getString();
    // when running in the engine
    if (myRuleLogic != null)
    {
        // The engine is told about the change; without a rule logic instance only the local value
        // changes.
        myRuleLogic.setField(myVariableName, this);
    }
}


/**
 * This version of the set method will store the specified String value
 * internally.
 */

public void set(String newValue)
{
    myString = newValue;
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
    // A String attribute gets the same reference, null included; a byte-array attribute gets the
    // result of toByteArray.
    if (attrType == Type.STRING_TYPE)
        dataObject.set(attrName, myString);
    else if (attrType == Type.BYTE_ARRAY_TYPE)
        dataObject.setBytes(attrName, toByteArray(myString));
    else
    {
        StringBuffer errorMsg = new StringBuffer("Tried to assign a value of type ");
        errorMsg.append("java.lang.String to ").append("attribute ");
        errorMsg.append(attrName).append(" of type ");
        errorMsg.append(attrType.getName());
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
    // Reversed dispatch: the other wrapper's type decides whether a string comparison applies.
    return otherWrapper.stringValueEquals(this);
}


/**
 * This version of the equals method will be invoked when a String
 * needs to be compared with the associated value.
 */

public boolean equals(String otherValue)
{
    // A null argument throws NullPointerException, while a null stored value simply yields false.
    return otherValue.equals(myString);
}


/**
 * This version of the stringValueEquals method will be invoked indirectly
 * from another wrapper's equals method to perform the string
 * comparison.  This method is another example of double dispatching.
 */

protected boolean stringValueEquals(DataWrapperString stringWrapper)
{
    // Null handling here is explicit: two nulls are equal, and null never equals a non-null
    // string.
    String otherString = stringWrapper.getString();
    if (myString == null && otherString == null) {
        return true;
    } else if (myString == null) {
        return false;
    } else if (otherString == null) {
        return false;
    } else {
        // Comparison is case-sensitive and exact, so "abc" does not equal "ABC".
        return myString.equals(otherString);
    }
}


/**
 * Null means no value is held; getStringNotNull throws on it.
 */
private String myString = null;


}


// end of class
