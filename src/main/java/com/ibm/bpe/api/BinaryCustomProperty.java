package com.ibm.bpe.api;

import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A Binary Custom Property describes a field in the audit trail information.
 * The stored value can be of any serializable Java type and is kept in serialized form.
 * The meta info consists of name, dataType and an optional queryString.
 * 
 */
public final class BinaryCustomProperty implements Serializable
{
	public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2006, 2008.\n\n";

    /** default constructor */
    public BinaryCustomProperty()
    {
        _name = null;
        _dataType = null;
        _queryString = null;
        _object = null;
    }

    /** Create the Object variant.
     * @param name the name of the custom property.
     * @param dataType the dataType of the property.
     * @param queryString the users query string
     * @param value the object that should be serialized
     * @throws InvalidLengthException if name, dataType or queryString is too long
     * @throws EngineParameterNullException if name or dataType is the null reference or name or dataType has 0 length.
     */
    public BinaryCustomProperty(String name, String dataType, String queryString, Serializable value) throws InvalidLengthException, EngineParameterNullException
    {
        // test validity of constraints for name
        if (name == null || (name != null && name.length() == 0))
            throw new EngineParameterNullException(new Object[] { "name", "constructor" });
        // The length limit is checked only after the null and empty check, so name.length() cannot
        // throw here.
        if (name.length() > NAME_MAX_LENGTH)
            throw new InvalidLengthException(new Object[] { name, new Integer(NAME_MAX_LENGTH), new Integer(name.length()) });

        // test validity of constraints for dataType
        if (dataType == null || (dataType != null && dataType.length() == 0))
            throw new EngineParameterNullException(new Object[] { "dataType", "constructor" });
        if (dataType.length() > DATATYPE_MAX_LENGTH)
            throw new InvalidLengthException(new Object[] { dataType, new Integer(DATATYPE_MAX_LENGTH), new Integer(dataType.length()) });

        // test validity of constraints for queryString
        if (queryString != null)
        {
            // A null queryString is allowed; only a non-null one is checked against the
            // 254-character limit.
            if (queryString.length() > QUERYSTRING_MAX_LENGTH)
                throw new InvalidLengthException(new Object[] { queryString, new Integer(QUERYSTRING_MAX_LENGTH), new Integer(queryString.length()) });
        }

        // at this point all is OK, set values
        _name = name;
        _dataType = dataType;
        _queryString = queryString;
        // The value is kept live and only serialized when getValueAsByteArray or writeObject runs,
        // so a value that cannot be serialized fails there, not here.
        _object = value;  // serialized lazily on demand
        _buffer = null;
    }

    /** Create the byte[] variant (already prepared from the caller).
     * @param name the name of the custom property.
     * @param dataType the dataType of the property.
     * @param queryString the users query string
     * @param buffer the already serialized value
     * @throws InvalidLengthException if name, dataType or queryString is too long
     * @throws EngineParameterNullException if name or dataType is the null reference or name or dataType has 0 length.
     */
    public BinaryCustomProperty(String name, String dataType, String queryString, byte[] buffer) throws InvalidLengthException, EngineParameterNullException
    {
        // test validity of constraints for name
        if (name == null || (name != null && name.length() == 0))
            throw new EngineParameterNullException(new Object[] { "name", "constructor" });
        if (name.length() > NAME_MAX_LENGTH)
            throw new InvalidLengthException(new Object[] { name, new Integer(NAME_MAX_LENGTH), new Integer(name.length()) });

        // test validity of constraints for dataType
        if (dataType == null || (dataType != null && dataType.length() == 0))
            throw new EngineParameterNullException(new Object[] { "dataType", "constructor" });
        if (dataType.length() > DATATYPE_MAX_LENGTH)
            throw new InvalidLengthException(new Object[] { dataType, new Integer(DATATYPE_MAX_LENGTH), new Integer(dataType.length()) });

        // test validity of constraints for queryString
        if (queryString != null)
        {
            if (queryString.length() > QUERYSTRING_MAX_LENGTH)
                throw new InvalidLengthException(new Object[] { queryString, new Integer(QUERYSTRING_MAX_LENGTH), new Integer(queryString.length()) });
        }

        // at this point all is OK, set values
        _name = name;
        _dataType = dataType;
        _queryString = queryString;
        // The byte array is stored as given; its content is not checked until getValue
        // deserializes it.
        _buffer = buffer;  // byte[] is already prepared
        _object = null;
    }

    /**
     * Custom serialization: _object is transient, so a live value must be moved into _buffer
     * before the default fields are written, or it would be lost.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try
        {
            if (_object != null)
            {
                //just serialize the object if it has not been serialized before
                _buffer = _serializer.serialize(_object);
                // _object is cleared so that only one of the two forms is held at a time; a later
                // getValue deserializes again.
                _object = null;
            }
        }
        catch (ProcessException xcpt)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
            // This cast assumes the cause of the serializer's ProcessException is an IOException;
            // any other cause type throws ClassCastException here.
            throw (IOException)xcpt.getCause();
        }
        out.defaultWriteObject();
    }

    /**
     * Retrieve the name for this custom property field, a string with a length constraint of 220 characters.
     * @return the name
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Retrieve the dataType for this custom property field, a string with a length constraint of 254 characters.
     * @return the dataType
     */
    public String getDataType()
    {
        return _dataType;
    }

    /**
     * Retrieve the queryString for this custom property field, a string with a length constraint of 254 characters.
     * @return the queryString, the null reference may be returned.
     */
    public String getQueryString()
    {
        return _queryString;
    }

    /**
     * Retrieve the value for this custom property field, which can be of any serializable Java type.
     * @see #getValueAsByteArray()
     * @return the value, a null reference may be returned if no value was set.
     * @throws ProcessException if the value cannot be deserialized
     */
    public Serializable getValue() throws ProcessException
    {
        // The buffer is deserialized only when no live object exists; if both are null, null is
        // returned.
        if( _object == null && _buffer != null)
        {
            try
            {
                //just deserialize the object if it has not been deserialized before
                _object = _serializer.deserialize(_buffer);
            } catch (ProcessException pe) {
                // The root cause is checked only to trace the context class loader, which helps
                // when a value class is not visible; the original exception is still rethrown.
                Throwable xcpt = pe.getRootCause();
                if (xcpt instanceof ClassNotFoundException)
                {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "Class not found in " + Thread.currentThread().getContextClassLoader());
                        TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
                    }
                }
                throw pe;
            }
            // The buffer is cleared only after deserialization succeeds, so a failed attempt
            // leaves it in place for another try.
            _buffer = null;
        }

        return _object;
    }

    /**
     * Retrieve the value for this custom property field in serialized form.
     * @see #getValue()
     * @return the value, a null reference may be returned if no value was set.
     * @throws IOException 
     */
    public byte[] getValueAsByteArray() throws IOException
    {
        try
        {
            //just serialize the object if it has not been serialized before
            if( _buffer == null && _object != null)
            {
                _buffer = _serializer.serialize(_object);
                // Clearing _object keeps a single form, so the next getValue deserializes a new
                // copy from the buffer.
                _object = null;
            }
        }
        catch (ProcessException xcpt)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
            // Assumes the cause of the serializer's failure is an IOException; any other cause
            // type throws ClassCastException.
            throw (IOException)xcpt.getCause();
        }

        return _buffer;
    }

    /**
     * Set the name for this custom property field, a string with a length constraint of 220 characters.
     * @param name the name, must not have the null reference.
     * @throws InvalidLengthException if name is too long
     * @throws EngineParameterNullException if name is the null reference or name has 0 length.
     */
    public void setName(String name) throws InvalidLengthException, EngineParameterNullException
    {
        // test validity of constraints for name
        if (name == null || (name != null && name.length() == 0))
            throw new EngineParameterNullException(new Object[] { "name", "setName" });
        // Limit is 220 characters; a 221-character name throws InvalidLengthException with the
        // name, 220 and 221 as parameters.
        if (name.length() > NAME_MAX_LENGTH)
            throw new InvalidLengthException(new Object[] { name, new Integer(NAME_MAX_LENGTH), new Integer(name.length()) });

        // at this point all is OK, set value
        _name = name;
    }

    /**
     * Set the dataType for this custom property field, a string with a length constraint of 254 characters.
     * @param dataType the dataType, must not have the null reference.
     * @throws InvalidLengthException if dataType is too long
     * @throws EngineParameterNullException if dataType is the null reference or dataType has 0 length.
     */
    public void setDataType(String dataType) throws InvalidLengthException, EngineParameterNullException
    {
        // test validity of constraints for dataType
        if (dataType == null || (dataType != null && dataType.length() == 0))
            throw new EngineParameterNullException(new Object[] { "dataType", "setDataType" });
        if (dataType.length() > DATATYPE_MAX_LENGTH)
            throw new InvalidLengthException(new Object[] { dataType, new Integer(DATATYPE_MAX_LENGTH), new Integer(dataType.length()) });

        // at this point all is OK, set value
        _dataType = dataType;
    }

    /**
     * Set the queryString for this custom property field, a string with a length constraint of 254 characters.
     * @param queryString the queryString, can have the null reference.
     * @throws InvalidLengthException if queryString is too long
     */
    public void setQueryString(String queryString) throws InvalidLengthException
    {
        // test validity of constraints for queryString
        if (queryString != null)
        {
            if (queryString.length() > QUERYSTRING_MAX_LENGTH)
                throw new InvalidLengthException(new Object[] { queryString, new Integer(QUERYSTRING_MAX_LENGTH), new Integer(queryString.length()) });
        }

        // at this point all is OK, set value (null reference or length fits)
        _queryString = queryString;
    }

    /**
     * Set the value for this custom property field.
     * @param value the value, a null reference may be used.
     */
    public void setValue(Serializable value)
    {
        // Clearing the buffer makes sure a stale serialized form is never returned for the new
        // value.
        _object = value;
        _buffer = null;
    }

    /**
     * Set the value for this custom property field in serialized form.
     * @param value buffer containing the serialized object
     */
    public void setValueFromByteArray(byte[] value)
    {
        // Clearing _object makes sure the next getValue deserializes this buffer instead of
        // returning the previous object.
        _buffer = value;
        _object = null;
    }

    /** the name */
    private String  _name;
    /** type hint or other metadata. */
    private String  _dataType;
    /** an arbitrary string of up to 254 characters, usable for filtering and queries */
    private String  _queryString;
    /** Contains the serialized value while the object is not (or no longer) deserialized.
     */
    private byte[] _buffer;

    /** the deserialized value */
    private transient Serializable _object;

    /**
     * Upper limits in characters (String.length), checked by the constructors and setters; the
     * queryString limit does not apply to null.
     */
    private final static int NAME_MAX_LENGTH = 220;
    private final static int DATATYPE_MAX_LENGTH = 254;
    private final static int QUERYSTRING_MAX_LENGTH = 254;

    /** private serializer and deserializer */
    private final static SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();


    private static final long serialVersionUID = 1L;

}
