package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * A DataWrapper object that wraps a DataObject.  A DataWrapperDataObject
 * will be used when a DataObject value participates in rule processing.
 */
public class DataWrapperDataObject extends DataWrapper {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

    private DataObject myDataObject = null;
    /**
     * @param dataObject the Java object wrapped by the DataWrapper
     * @param dataObjectVariableName the name of the Business Rules variable
     * that corresponds to this wrapper.
     * @param ruleLogicInstance an instance of a generated Business Rules logic
     * class
     */
    public DataWrapperDataObject(DataObject dataObject,
                                 String dataObjectVariableName,
                                 GeneratedRuleLogic ruleLogicInstance) {
        // Built with a rule logic instance, so set calls propagate the new value to the generated
        // logic's field.
        super(dataObjectVariableName,Type.DATA_OBJECT_TYPE,ruleLogicInstance);
        myDataObject = dataObject;
    }

    /**
     * @param dataObject the Java object wrapped by the DataWrapper
     * @param dataObjectVariableName the name of the Business Rules variable
     * that corresponds to this wrapper.
     */
    public DataWrapperDataObject(DataObject dataObject,
                                 String dataObjectVariableName)
    {
        // Without a rule logic instance, set updates only this wrapper.
        super(dataObjectVariableName,Type.DATA_OBJECT_TYPE);
        myDataObject = dataObject;
    }

    /**
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#getJavaObject()
     */
    public Object getJavaObject() {
        // Returns the wrapped reference itself, which may be null.
        return myDataObject;
    }

    public DataObject getDataObject() {
        return myDataObject;
    }

    /**
     * @throws NullValueException
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#getJavaObjectNotNull()
     */
    public Object getJavaObjectNotNull() {
        // Throws through the inherited helper when the wrapped object is null, so callers can rely
        // on a non-null result.
        throwNullValueExceptionIfNull(myDataObject, myVariableName);
        return myDataObject;
    }

    /**
     * The same null rule as getJavaObjectNotNull, but typed as a DataObject.
     */
    public DataObject getDataObjectNotNull() {
      throwNullValueExceptionIfNull(myDataObject, myVariableName);
      return myDataObject;
    }

    /**
     * Retrieve the value of an nested attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where "c" maybe be an
     * String, DataObject, etc.  The returned DataWrapper will
     * be of  type specified by the attrType parameter.
     * @param attrName the name of the nested attribute
     * @param attrType the Type of the returned DataWrapper
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return a DataWrapper containing the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public DataWrapper getAttributeAsDataWrapper(String attrName, Type attrType)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            // Checked before navigating, because navigateToLastDataObject would dereference the
            // root without a check.
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataWrapper returnValue = null;
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute and create a DataWrapper from it.
        int indexOfLastDot = attrName.lastIndexOf('.');
        // Keeps only the final segment for the lookup on lastDataObject. For "a.b.c", lastIndexOf
        // gives 3, so the result is "c". With no dot, lastIndexOf is -1 and the whole name is
        // kept.
        String attrPath = attrName.substring(indexOfLastDot + 1);
        // Primitive types use the typed SDO getters, so the value goes to the primitive overload
        // of the factory. Every other type falls through to the generic get below.
        if (attrType == Type.PRIMITIVE_INT_TYPE) {
            int value = lastDataObject.getInt(attrPath);
            // The new wrapper is named with the full dotted path, not the final segment, so later
            // error messages show where the value came from.
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        else if (attrType == Type.PRIMITIVE_SHORT_TYPE) {
            short value = lastDataObject.getShort(attrPath);
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        else if (attrType == Type.PRIMITIVE_BYTE_TYPE) {
            byte value = lastDataObject.getByte(attrPath);
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        else if (attrType == Type.PRIMITIVE_LONG_TYPE) {
            long value = lastDataObject.getLong(attrPath);
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        else if (attrType == Type.PRIMITIVE_FLOAT_TYPE) {
            float value = lastDataObject.getFloat(attrPath);
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        else if (attrType == Type.PRIMITIVE_DOUBLE_TYPE) {
            double value = lastDataObject.getDouble(attrPath);
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        else if (attrType == Type.PRIMITIVE_BOOLEAN_TYPE) {
            boolean value = lastDataObject.getBoolean(attrPath);
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        else {
            // Object-typed attributes, including boxed numbers, strings and nested DataObjects,
            // are read untyped. The factory chooses the wrapper from the runtime class, and a null
            // value is passed on as is.
            Object value = lastDataObject.get(attrPath);
            //let DataWrapperFactory pick the wrapper for the object value
            returnValue = DataWrapperFactory.createDataWrapper(attrName,value);
        }
        return returnValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Integer.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public Integer getIntegerAttribute(String attrName)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // The cast assumes the property already holds an Integer. Any other runtime class raises
        // ClassCastException, not IncompatibleTypesException. A null value is returned as null.
        Integer attrValue = (Integer)lastDataObject.get(lastAttrName);
        return attrValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Integer.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return the value of the specified attrubure of the DataObject
     * wrapped by this DataWrapper.
     */
    public Integer getIntegerAttributeNotNull(String attrName)
    throws NullValueException {
        // The NotNull variants reuse the nullable getter and add only the check on the leaf value.
        // Null containers are already reported by the getter with its own message.
        Integer result = getIntegerAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return the value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public int getPrimitiveIntAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // Same cast rule as the boxed getter: the stored object must be an Integer.
        Integer attrValue = (Integer)lastDataObject.get(lastAttrName);

        //check if attrValue wasn't null.  Then return the int value found inside
        //the Integer wrapper.  An alternative here would be to not throw an
        //exception if attrValue is null, and return 0, leaving it up to the logic
        //designers to worry about the attributes potential null value.
        if (attrValue != null) {
            // Unboxing happens only after the null check. A null leaf is never turned into 0.
            return attrValue.intValue();
        }
        else {
            throw new NullValueException(
                "The value of attribute " + attrName + " in DataObject " +
                myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Short.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public Short getShortAttribute(String attrName)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // The stored object must be a Short. A property holding an Integer fails the cast even if
        // its value fits.
        Short attrValue = (Short)lastDataObject.get(lastAttrName);
        return attrValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Short.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public Short getShortAttributeNotNull(String attrName)
    throws NullValueException {
        Short result = getShortAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Short.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public short getPrimitiveShortAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        Short attrValue = (Short)lastDataObject.get(lastAttrName);

        //check if attrValue wasn't null.  Then return the short value found inside
        //the Short wrapper.  An alternative here would be to not throw an
        //exception if attrValue is null, and return 0, leaving it up to the logic
        //designers to worry about the attributes potential null value.
        if (attrValue != null) {
            return attrValue.shortValue();
        }
        else {
            throw new NullValueException(
                "The value of attribute " + attrName + " in DataObject " +
                myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Byte.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public Byte getByteAttribute(String attrName)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // The stored object must be a Byte.
        Byte attrValue = (Byte)lastDataObject.get(lastAttrName);
        return attrValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Byte.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public Byte getByteAttributeNotNull(String attrName)
    throws NullValueException {
        Byte result = getByteAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Byte.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public byte getPrimitiveByteAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        Byte attrValue = (Byte)lastDataObject.get(lastAttrName);

        //check if attrValue wasn't null.  Then return the byte value found inside
        //the Byte wrapper.  An alternative here would be to not throw an
        //exception if attrValue is null, and return 0, leaving it up to the logic
        //designers to worry about the attributes potential null value.
        if (attrValue != null) {
            return attrValue.byteValue();
        }
        else {
            throw new NullValueException(
                "The value of attribute " + attrName + " in DataObject " +
                myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Long.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public Long getLongAttribute(String attrName)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // The stored object must be a Long.
        Long attrValue = (Long)lastDataObject.get(lastAttrName);
        return attrValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Long.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public Long getLongAttributeNotNull(String attrName)
    throws NullValueException {
        Long result = getLongAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Long.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public long getPrimitiveLongAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        Long attrValue = (Long)lastDataObject.get(lastAttrName);

        //check if attrValue wasn't null.  Then return the long value found inside
        //the Long wrapper.  An alternative here would be to not throw an
        //exception if attrValue is null, and return 0, leaving it up to the logic
        //designers to worry about the attributes potential null value.
        if (attrValue != null) {
            return attrValue.longValue();
        }
        else {
            throw new NullValueException(
                "The value of attribute " + attrName + " in DataObject " +
                myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Float.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public Float getFloatAttribute(String attrName)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // The stored object must be a Float.
        Float attrValue = (Float)lastDataObject.get(lastAttrName);
        return attrValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Float.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public Float getFloatAttributeNotNull(String attrName)
    throws NullValueException {
        Float result = getFloatAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Float.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public float getPrimitiveFloatAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        Float attrValue = (Float)lastDataObject.get(lastAttrName);

        //check if attrValue wasn't null.  Then return the float value found inside
        //the Float wrapper.  An alternative here would be to not throw an
        //exception if attrValue is null, and return 0, leaving it up to the logic
        //designers to worry about the attributes potential null value.
        if (attrValue != null) {
            return attrValue.floatValue();
        }
        else {
            throw new NullValueException(
                "The value of attribute " + attrName + " in DataObject " +
                myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Double.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public Double getDoubleAttribute(String attrName)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // The stored object must be a Double.
        Double attrValue = (Double)lastDataObject.get(lastAttrName);
        return attrValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Double.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public Double getDoubleAttributeNotNull(String attrName)
    throws NullValueException {
        Double result = getDoubleAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Double.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public double getPrimitiveDoubleAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        Double attrValue = (Double)lastDataObject.get(lastAttrName);

        //check if attrValue wasn't null.  Then return the double value found inside
        //the Double wrapper.  An alternative here would be to not throw an
        //exception if attrValue is null, and return 0, leaving it up to the logic
        //designers to worry about the attributes potential null value.
        if (attrValue != null) {
            return attrValue.doubleValue();
        }
        else {
            throw new NullValueException(
                "The value of attribute " + attrName + " in DataObject " +
                myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Boolean.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public Boolean getBooleanAttribute(String attrName)
    throws NullValueException
    {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        // The stored object must be a Boolean.
        Boolean attrValue = (Boolean)lastDataObject.get(lastAttrName);
        return attrValue;
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Boolean.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public Boolean getBooleanAttributeNotNull(String attrName)
    throws NullValueException {
        Boolean result = getBooleanAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type java.lang.Boolean.
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper, any of the DataObjects containing the
     * attribute described by attrName, or the attribute
     * specified by attrName itself is null.
     * @return The value of the specified attribute of the DataObject
     * wrapped by this DataWrapper.
     */
    public boolean getPrimitiveBooleanAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
            "Tried to access an attribute of DataObject " +
            myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        Boolean attrValue = (Boolean)lastDataObject.get(lastAttrName);

        //check if attrValue wasn't null.  Then return the boolean value found inside
        //the Boolean wrapper.  An alternative here would be to not throw an
        //exception if attrValue is null, and return false, leaving it up to the logic
        //designers to worry about the attributes potential null value.
        if (attrValue != null) {
            return attrValue.booleanValue();
        }
        else {
            throw new NullValueException(
                "The value of attribute " + attrName + " in DataObject " +
                myVariableName + " is null.");
        }
    }

    /**
     * Reads through the SDO typed getter rather than a cast, so any conversion is left to the
     * DataObject implementation.
     */
    public String getStringAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to access an attribute of DataObject " +
                myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        String attrValue = lastDataObject.getString(lastAttrName);
        return attrValue;
    }

    public String getStringAttributeNotNull(String attrName)
    throws NullValueException {
        String result = getStringAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Reads through the SDO getBigInteger, with the same null rules as the other getters.
     */
    public BigInteger getBigIntegerAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to access an attribute of DataObject " +
                myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        BigInteger attrValue = lastDataObject.getBigInteger(lastAttrName);
        return attrValue;
    }

    public BigInteger getBigIntegerAttributeNotNull(String attrName) throws NullValueException {
        BigInteger result = getBigIntegerAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Reads through the SDO getBigDecimal.
     */
    public BigDecimal getBigDecimalAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to access an attribute of DataObject " +
                myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        BigDecimal attrValue = lastDataObject.getBigDecimal(lastAttrName);
        return attrValue;
    }

    public BigDecimal getBigDecimalAttributeNotNull(String attrName)
    throws NullValueException {
        BigDecimal result = getBigDecimalAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Reads through the SDO getDate.
     */
    public Date getDateAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to access an attribute of DataObject " +
                myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        Date attrValue = lastDataObject.getDate(lastAttrName);
        return attrValue;
    }

    public Date getDateAttributeNotNull(String attrName)
    throws NullValueException {
        Date result = getDateAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Reads through the SDO getBytes. The array is returned as obtained, with no copy made here.
     */
    public byte[] getByteArrayAttribute(String attrName) throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to access an attribute of DataObject " +
                myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        byte[] attrValue = lastDataObject.getBytes(lastAttrName);
        return attrValue;
    }

    public byte[] getByteArrayAttributeNotNull(String attrName)
    throws NullValueException {
        byte[] result = getByteArrayAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Reads through the SDO getList. The list is returned as obtained, with no copy made here.
     */
    public java.util.List getListAttribute(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to access an attribute of DataObject " +
                myVariableName + " but the DataObject is null.");
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        java.util.List attrValue = lastDataObject.getList(lastAttrName);
        return attrValue;
    }

    public java.util.List getListAttributeNotNull(String attrName)
    throws NullValueException {
        java.util.List result = getListAttribute(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * Retrieve the value of an attribute of the DataObject
     * wrapped by this DataWrapper.  The attribute name may be a
     * relative path-like string on the form a.b.c where the attribute
     * is of type DataObject.
     *
     * @param attrName the name of the attribute
     * @throws NullValueException if the DataObject that is wrapped by
     * this DataWrapper or any of the DataObjects containing the
     * attribute described by attrName are null.
     * @return the value of the specified attribute
     * of the DataObject wrapped by this DataWrapper.
     */
    public DataObject getAttributeAsDataObject(String attrName)
    throws NullValueException {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to access an attribute of DataObject " +
                myVariableName + " but the DataObject is null.");
        }
        // Returns the nested DataObject itself, not a copy, so changes made through the result
        // reach the wrapped object.
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName);

        //retrieve the attribute.
        int indexOfLastDot = attrName.lastIndexOf('.');
        String lastAttrName = attrName.substring(indexOfLastDot+1);
        DataObject attrValue = lastDataObject.getDataObject(lastAttrName);
        return attrValue;
    }

    public DataObject getAttributeAsDataObjectNotNull(String attrName)
    throws NullValueException {
        DataObject result = getAttributeAsDataObject(attrName);
        if (result != null) {
            return result;
        }
        else {
            throw new NullValueException("Value of attribute " + attrName +
            " of DataObject " + myVariableName + " is null.");
        }
    }

    /**
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#isNullValue()
     */
    public boolean isNullValue() {
        // Reports only whether the wrapped reference is null. Null values inside the DataObject
        // are not examined.
        if (myDataObject == null) {
        	return true;
        }
        else{
        	return false;
        }
    }

   
    /**
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#set()
     */
    public void set(DataWrapper wrapper) {
        // Takes the other wrapper's DataObject by reference. After this call both wrappers share
        // one object.
        myDataObject = wrapper.getDataObject();
        // Only wrappers built with a rule logic instance push the new value back into the
        // generated class's field. The two-argument constructor leaves myRuleLogic unset, so
        // assignment stays local to this wrapper.
        if (myRuleLogic != null) {
            myRuleLogic.setField(myVariableName,this);
        }
    }

    /**
     * Same propagation rule as set(DataWrapper), for a raw DataObject value.
     */
    public void set(DataObject newValue) {
        myDataObject = newValue;
        if (myRuleLogic != null) {
            myRuleLogic.setField(myVariableName,this);
        }
    }

    /**
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#setIntoDataObjectAttribute()
     */
    public void setIntoDataObjectAttribute(DataObject dataObject,
                                           String attrName,
                                           Type attrType) {
        // The only compatible target is a DataObject-typed attribute. attrName is used as given,
        // so the caller must already have navigated to the containing object.
        if (attrType == Type.DATA_OBJECT_TYPE) {
        	//assign a copy rather than the wrapped DataObject itself.
        	DataObject myDataObjectCopy = BusinessRulesRuntimeHelper.getBusinessRulesRuntime().copyBO(myDataObject);
            dataObject.set(attrName,myDataObjectCopy);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type commonj.sdo.DataObject to " +
                "attribute " + attrName + " of type " + attrType.getName()+
                "; the types are not compatible."
            );
        }
    }

    /**
     * @throws NullValueException
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#setAttribute()
     */
    public void setAttribute(String attrName,
                             DataWrapper newValue,
                             Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        // Double dispatch: the value's own wrapper class chooses the conversion and checks
        // compatibility with attrType. This method only resolves the containing object and the
        // final name.
        newValue.setIntoDataObjectAttribute(
            lastDataObject,attrName.substring(indexOfLastDot+1),attrType
        );
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, int newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // Both boxed and primitive type tags map to the same typed setter, so an int can fill
        // either kind of property.
        if ((attrType == Type.INTEGER_TYPE) ||
            (attrType == Type.PRIMITIVE_INT_TYPE)) {
            lastDataObject.setInt(baseAttrName,newValue);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            // Widening int to double is exact for all int values.
            lastDataObject.setDouble(baseAttrName,(double)newValue);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            // Widening int to float can round. For example, 16777217 is stored as 16777216.
            lastDataObject.setFloat(baseAttrName,(float)newValue);
        }
        else if ((attrType == Type.LONG_TYPE) ||
                    (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            lastDataObject.setLong(baseAttrName,(long)newValue);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            // Narrowing keeps only the low bits. For example, 70000 is stored as 4464.
            lastDataObject.setShort(baseAttrName,(short)newValue);
        }
        else if ((attrType == Type.BYTE_TYPE) ||
                    (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            // Narrowing keeps only the low 8 bits. For example, 300 is stored as 44, and 200 is
            // stored as -56.
            lastDataObject.setByte(baseAttrName,(byte)newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type int to attribute " + attrName +
                " of type " + attrType.getName()
            );
        }


    }

    /**
     * @throws NullValueException
     * @throws IncompatibleTypesException
     */
    public void setAttribute(String attrName, Integer newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A null value is written as null before attrType is examined. A null Integer is therefore
        // never rejected as an incompatible type.
        if (newValue == null) {
            lastDataObject.set(baseAttrName,null);
        }
        else if ((attrType == Type.INTEGER_TYPE) ||
                    (attrType == Type.PRIMITIVE_INT_TYPE)) {
            // The Integer is stored as the same object. The other branches box a converted value
            // of the target's class.
            lastDataObject.set(baseAttrName,newValue);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            Double newValueObj = new Double(newValue.doubleValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            Float newValueObj = new Float(newValue.floatValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.LONG_TYPE) ||
                    (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            Long newValueObj = new Long(newValue.longValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            // Same truncation as the primitive overload. For example, 70000 becomes 4464.
            Short newValueObj = new Short(newValue.shortValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.BYTE_TYPE) ||
                    (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            // Keeps only the low 8 bits of the Integer's value.
            Byte newValueObj = new Byte(newValue.byteValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type java.lang.Integer to " +
                "attribute " + attrName + " of type " + attrType.getName() +
                ": the types are not compatible."
            );
        }
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, short newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        if ((attrType == Type.INTEGER_TYPE) ||
            (attrType == Type.PRIMITIVE_INT_TYPE)) {
            // A short widens to int implicitly, with no loss.
            lastDataObject.setInt(baseAttrName,newValue);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            lastDataObject.setShort(baseAttrName,newValue);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            lastDataObject.setDouble(baseAttrName,(double)newValue);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            lastDataObject.setFloat(baseAttrName,(float)newValue);
        }
        else if ((attrType == Type.LONG_TYPE) ||
                    (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            lastDataObject.setLong(baseAttrName,(long)newValue);
        }
        else if ((attrType == Type.BYTE_TYPE) ||
                    (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            // Narrowing short to byte keeps the low 8 bits. For example, 300 becomes 44.
            lastDataObject.setByte(baseAttrName,(byte)newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type short to attribute " + attrName +
                " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     * @throws IncompatibleTypesException
     */
    public void setAttribute(String attrName, Short newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // As with Integer, a null value is written before the type check.
        if (newValue == null) {
            lastDataObject.set(baseAttrName,null);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            lastDataObject.set(baseAttrName,newValue);
        }
        else if ((attrType == Type.INTEGER_TYPE) ||
                    (attrType == Type.PRIMITIVE_INT_TYPE)) {
            Integer newValueObj = new Integer(newValue.intValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            Double newValueObj = new Double(newValue.doubleValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            Float newValueObj = new Float(newValue.floatValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.LONG_TYPE) ||
                    (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            Long newValueObj = new Long(newValue.longValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.BYTE_TYPE) ||
                    (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            // Narrowing keeps the low 8 bits of the Short's value.
            Byte newValueObj = new Byte(newValue.byteValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type java.lang.Short to " +
                "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, byte newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A byte widens to every other numeric target without loss. Float and double hold all byte
        // values exactly.
        if ((attrType == Type.BYTE_TYPE) ||
            (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            lastDataObject.setByte(baseAttrName,newValue);
        }
        else if ((attrType == Type.INTEGER_TYPE) ||
                    (attrType == Type.PRIMITIVE_INT_TYPE)) {
            lastDataObject.setInt(baseAttrName,newValue);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            lastDataObject.setShort(baseAttrName,newValue);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            lastDataObject.setDouble(baseAttrName,(double)newValue);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            lastDataObject.setFloat(baseAttrName,(float)newValue);
        }
        else if ((attrType == Type.LONG_TYPE) ||
                    (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            lastDataObject.setLong(baseAttrName,(long)newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type byte to attribute " + attrName +
                " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     * @throws IncompatibleTypesException
     */
    public void setAttribute(String attrName, Byte newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A null value is written before the type check.
        if (newValue == null) {
            lastDataObject.set(baseAttrName,null);
        }
        else if ((attrType == Type.BYTE_TYPE) ||
                    (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            lastDataObject.set(baseAttrName,newValue);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            Short newValueObj = new Short(newValue.shortValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.INTEGER_TYPE) ||
                    (attrType == Type.PRIMITIVE_INT_TYPE)) {
            Integer newValueObj = new Integer(newValue.intValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            Double newValueObj = new Double(newValue.doubleValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            Float newValueObj = new Float(newValue.floatValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.LONG_TYPE) ||
                    (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            Long newValueObj = new Long(newValue.longValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type java.lang.Byte to " +
                "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, long newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        if ((attrType == Type.LONG_TYPE) ||
            (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            lastDataObject.setLong(baseAttrName,newValue);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            // The long is widened implicitly to float, which rounds large values. For example,
            // 16777217 becomes 16777216.
            lastDataObject.setFloat(baseAttrName,newValue);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            // Long to double rounds values beyond 2^53.
            lastDataObject.setDouble(baseAttrName,(double)newValue);
        }
        else if ((attrType == Type.INTEGER_TYPE) ||
                    (attrType == Type.PRIMITIVE_INT_TYPE)) {
            // Keeps the low 32 bits. For example, 4294967297L is stored as 1.
            lastDataObject.setInt(baseAttrName,(int)newValue);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            // Keeps the low 16 bits.
            lastDataObject.setShort(baseAttrName,(short)newValue);
        }
        else if ((attrType == Type.BYTE_TYPE) ||
                    (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            // Keeps the low 8 bits.
            lastDataObject.setByte(baseAttrName,(byte)newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type long to attribute " + attrName +
                " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     * @throws IncompatibleTypesException
     */
    public void setAttribute(String attrName, Long newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A null value is written before the type check.
        if (newValue == null) {
            lastDataObject.set(baseAttrName,null);
        }
        else if ((attrType == Type.LONG_TYPE) ||
                    (attrType == Type.PRIMITIVE_LONG_TYPE)) {
            lastDataObject.set(baseAttrName,newValue);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            Float newValueObj = new Float(newValue.floatValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            Double newValueObj = new Double(newValue.doubleValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.INTEGER_TYPE) ||
                    (attrType == Type.PRIMITIVE_INT_TYPE)) {
            // Same low-32-bit truncation as the primitive long overload.
            Integer newValueObj = new Integer(newValue.intValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.SHORT_TYPE) ||
                    (attrType == Type.PRIMITIVE_SHORT_TYPE)) {
            Short newValueObj = new Short(newValue.shortValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else if ((attrType == Type.BYTE_TYPE) ||
                    (attrType == Type.PRIMITIVE_BYTE_TYPE)) {
            Byte newValueObj = new Byte(newValue.byteValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type java.lang.Long to " +
                "attribute " + attrName + " of type " + attrType.getName() +
                ": the types are not compatible."
            );
        }
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, double newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A double is accepted only by double-typed properties. No narrowing to float or integer
        // types is done.
        if ((attrType == Type.DOUBLE_TYPE) ||
            (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            lastDataObject.setDouble(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type double to attribute " + attrName +
                " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     * @throws IncompatibleTypesException
     */
    public void setAttribute(String attrName, Double newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        // Unlike most setters, the type is checked before navigating. An incompatible type is
        // therefore reported even when an intermediate object on the path is null.
        if ((attrType == Type.DOUBLE_TYPE) ||
            (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            DataObject lastDataObject = navigateToLastDataObject(
                 myDataObject,myVariableName,attrName
            );
            int indexOfLastDot = attrName.lastIndexOf('.');
            String baseAttrName = attrName.substring(indexOfLastDot+1);
            // A null Double passes through to set unchanged, because the null case is not
            // special-cased here.
            lastDataObject.set(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type java.lang.Double to " +
                "attribute " + attrName + " of type " + attrType.getName() +
                ": the types are not compatible."
            );
        }
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, float newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A float may go only to float or double properties. Widening to double is exact.
        if ((attrType == Type.FLOAT_TYPE) ||
            (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            lastDataObject.setFloat(baseAttrName,newValue);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            lastDataObject.setDouble(baseAttrName,(double)newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type float to attribute " + attrName +
                " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     * @throws IncompatibleTypesException
     */
    public void setAttribute(String attrName, Float newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A null value is written before the type check.
        if (newValue == null) {
            lastDataObject.set(baseAttrName,null);
        }
        else if ((attrType == Type.FLOAT_TYPE) ||
                    (attrType == Type.PRIMITIVE_FLOAT_TYPE)) {
            lastDataObject.set(baseAttrName,newValue);
        }
        else if ((attrType == Type.DOUBLE_TYPE) ||
                    (attrType == Type.PRIMITIVE_DOUBLE_TYPE)) {
            Double newValueObj = new Double(newValue.doubleValue());
            lastDataObject.set(baseAttrName,newValueObj);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type java.lang.Float to " +
                "attribute " + attrName + " of type " + attrType.getName() +
                ": the types are not compatible."
            );
        }
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, boolean newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A boolean is accepted only by boolean-typed properties.
        if ((attrType == Type.BOOLEAN_TYPE) ||
            (attrType == Type.PRIMITIVE_BOOLEAN_TYPE)) {
            lastDataObject.setBoolean(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type boolean to attribute " + attrName +
                " of type " + attrType.getName()
            );
        }
    }

    /**
     * @throws NullValueException
     * @throws IncompatibleTypesException
     */
    public void setAttribute(String attrName, Boolean newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        // As with Double, the type is checked before the path is navigated. A null Boolean is
        // written as is.
        if ((attrType == Type.BOOLEAN_TYPE) ||
            (attrType == Type.PRIMITIVE_BOOLEAN_TYPE)) {
            DataObject lastDataObject = navigateToLastDataObject(
                 myDataObject,myVariableName,attrName
            );
            int indexOfLastDot = attrName.lastIndexOf('.');
            String baseAttrName = attrName.substring(indexOfLastDot+1);
            lastDataObject.set(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
                "Tried to assign a value of type java.lang.Boolean to " +
                "attribute " + attrName + " of type " + attrType.getName() +
                ": the types are not compatible."
            );
        }
    }

    /**
     * @throws NullValueException
     */
    public void setAttribute(String attrName, String newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // A string may fill a string property, or a byte-array property after conversion through
        // toByteArray.
        if (attrType == Type.STRING_TYPE) {
            lastDataObject.setString(baseAttrName,newValue);
        }
        else if (attrType == Type.BYTE_ARRAY_TYPE) {
            lastDataObject.setBytes(baseAttrName,toByteArray(newValue));
        }
        else {
            throw new IncompatibleTypesException(
            "Tried to assign a value of type java.lang.String to " +
            "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    public void setAttribute(String attrName, BigInteger newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // Only an exact BIG_INTEGER_TYPE match is accepted. No numeric widening is done.
        if (attrType == Type.BIG_INTEGER_TYPE) {
            lastDataObject.setBigInteger(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
            "Tried to assign a value of type java.math.BigInteger to " +
            "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    public void setAttribute(String attrName, BigDecimal newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // Only an exact BIG_DECIMAL_TYPE match is accepted.
        if (attrType == Type.BIG_DECIMAL_TYPE) {
            lastDataObject.setBigDecimal(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
            "Tried to assign a value of type java.math.BigDecimal to " +
            "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    public void setAttribute(String attrName, Date newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // Only DATE_TYPE is accepted.
        if (attrType == Type.DATE_TYPE) {
            lastDataObject.setDate(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
            "Tried to assign a value of type java.util.Date to " +
            "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    public void setAttribute(String attrName, byte[] newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // The array is passed to setBytes as given, with no copy made here.
        if (attrType == Type.BYTE_ARRAY_TYPE) {
            lastDataObject.setBytes(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
            "Tried to assign a value of type byte[] to " +
            "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    public void setAttribute(String attrName, java.util.List newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // The list is passed to setList as given, with no copy made here.
        if (attrType == Type.LIST_TYPE) {
            lastDataObject.setList(baseAttrName,newValue);
        }
        else {
            throw new IncompatibleTypesException(
            "Tried to assign a value of type List to " +
            "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    /**
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#setAttribute()
     */
    public void setAttribute(String attrName, DataObject newValue, Type attrType) {
        //grab the DataObject specified by the attribute string.  We insist that
        //the DataObject we are modifying is not null.
        if (myDataObject == null) {
            throw new NullValueException(
                "Tried to set an attribute of DataObject " +
                myVariableName + " but the DataObject is null."
            );
        }
        DataObject lastDataObject = navigateToLastDataObject(
            myDataObject,myVariableName,attrName
        );
        int indexOfLastDot = attrName.lastIndexOf('.');
        String baseAttrName = attrName.substring(indexOfLastDot+1);
        // Only DATA_OBJECT_TYPE is accepted. The stored value goes through copyBO, so the source
        // object and the target property do not share one instance afterwards.
        if (attrType == Type.DATA_OBJECT_TYPE) {
        	//assign a copy rather than the given DataObject itself.
        	DataObject newValueCopy = BusinessRulesRuntimeHelper.getBusinessRulesRuntime().copyBO(newValue);
            lastDataObject.setDataObject(baseAttrName,newValueCopy);
        }
        else {
            throw new IncompatibleTypesException(
            "Tried to assign a value of type commonj.sdo.DataObject to " +
            "attribute " + attrName + " of type " + attrType.getName()
            );
        }
    }

    /**
     * Decides whether this DataWrapper is the same as
     * another DataWrapper by comparing the value of their wrapped Objects.
     * @param otherWrapper a DataWrapper to compare against
     * @return true if the value of this DataWrapper is the same
     * as the value of otherWrapper.
     */
    public boolean equals(DataWrapper otherWrapper) {
        // Another DataWrapperDataObject goes to the typed overload. Any other wrapper is asked to
        // compare itself against a DataObject wrapper through dataObjectValueEquals.
        if (otherWrapper instanceof DataWrapperDataObject)
            return equals((DataWrapperDataObject)otherWrapper);
        return otherWrapper.dataObjectValueEquals(this);
    }

    /**
     * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#dataObjectValueEquals()
     */
    protected boolean dataObjectValueEquals(DataWrapperDataObject otherWrapper) {
        // This comparison is by reference identity, unlike equals, which uses areEqual. Two null
        // wrapped values count as equal, and one null counts as unequal.
        DataObject otherDataObject = otherWrapper.getDataObject();
        if ((myDataObject == null) && (otherDataObject == null)) {
            return true;
        }
        else if (myDataObject == null) {
            return false;
        }
        else if (otherDataObject == null) {
            return false;
        }
		if (myDataObject == otherDataObject) {
			return true;
		} else {
			return false;
		}

    }

    /**
     * Navigate a path-like series of names to retrieve the DataObject
     * it identifies.  Examples of such a path is a.b.c.
     * @param dataObject the DataObject whose attribute is described
     * by attrPath (ie. dataObject.attrPath describes a java Object)
     * @param dataObjectName the name of dataObject
     * @param attrPath the path describing the location of the attribute
     * we are looking at.
     * @throws NullValueException if any of the DataObjects in the path a.b.c
     * are null.
     * @return the DataObject referred by dataObject.attrPath
     */
    protected DataObject navigateToLastDataObject(DataObject dataObject,
                                                String dataObjectName,
                                                String attrPath) {
        // Walks every segment except the last and returns the DataObject that holds the final
        // attribute. For "a.b.c" it fetches a, then b from a, and returns b, leaving "c" for the
        // caller. A path with no dot returns dataObject itself, so a plain name "c" is read from
        // the wrapped object directly.
        int indexOfFirstDot = attrPath.indexOf('.');
        if (indexOfFirstDot == -1) {
            return dataObject;
        }
        String nextDataObjectName = attrPath.substring(0,indexOfFirstDot);
        // Each intermediate segment must name a DataObject-valued property, because it is read
        // with getDataObject.
        DataObject nextDataObject = dataObject.getDataObject(nextDataObjectName);
        // A missing link in the chain becomes a NullValueException here rather than a
        // NullPointerException later, so rule authors get a message that names the broken segment.
        if (nextDataObject == null) {
            // The message names both the null segment and its parent. For "a.b.c" with b null, it
            // reports b as contained in a.
            throw new NullValueException(
                "Tried to access an attribute of DataObject " + nextDataObjectName
                + " contained in DataObject " + dataObjectName + " but " +
                nextDataObjectName + " is null."
            );
        }
        // Recurses on the rest of the path after the first dot. Each call strips one segment, so
        // the depth equals the number of dots.
        return navigateToLastDataObject(
            nextDataObject,nextDataObjectName,
            attrPath.substring(indexOfFirstDot + 1)
        );
    }

    /**
     * Also accepts a raw DataObject, compared by value through areEqual. Two null values are
     * equal. Any other object type, or exactly one null side, gives false.
     */
    public boolean equals(Object object) {
		if (myDataObject != null && object != null) {
			if (object instanceof DataWrapperDataObject) {
				return BusinessRulesRuntimeHelper.getBusinessRulesRuntime()
						.areEqual(myDataObject,
								((DataWrapperDataObject) object).myDataObject);
			} else if (object instanceof DataObject) {
				return BusinessRulesRuntimeHelper.getBusinessRulesRuntime()
						.areEqual(myDataObject, (DataObject) object);
			}
			return false;
		} else if (myDataObject == null && object == null) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * A null wrapper reference is unequal. Two wrappers both holding null are equal, and otherwise
     * the values are compared through areEqual.
     */
    public boolean equals(DataWrapperDataObject otherWrapper) {
        if (otherWrapper == null) {
            return false;
        }
		if (myDataObject != null && otherWrapper.myDataObject != null) {
			return BusinessRulesRuntimeHelper.getBusinessRulesRuntime()
					.areEqual(myDataObject, otherWrapper.myDataObject);
		} else if (myDataObject == null && otherWrapper.myDataObject == null) {
            return true;
        }
        else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the standard 17/37 combination over the single field. A null DataObject gives 37 *
        // 17 = 629.
        int result = 17;
        int c = (myDataObject == null) ? 0 : myDataObject.hashCode();
        result = 37 * result + c;
        return result;
    }
}
