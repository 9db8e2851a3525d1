package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class contains methods for managing custom properties
 * of type BINARY of task and activity metadata.
 * 
 * In order to use custom properties of type BINARY, these properties
 * have to be encapsulated into an instance of this class. 
 * To use more than one custom property of a task or activity of type 
 * BINARY the instances of this class have to be collected
 * in an array.
 *
 */
public final class BinaryCustomProperty implements Serializable {

    /**
     * The value is held either as a live object or as a serialized byte buffer. Conversions
     * between the two clear the other form.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

	/**
	 * Creates an empty instance of this class.
	 * All attributes are set to null.
	 */
	public BinaryCustomProperty() {
	    super();
		this._name         = null;
		this._dataType      = null;
		this._queryString   = null;
		this._object         = null;
	}

	/**
	 * Creates an instance of this class. For the description of 
	 * the parameters, please see the 'set' method of this class.
	 * 
     * @param name the name of this custom property. This is a mandatory parameter
     * @param dataType the data type of this property. This value cannot be null
     * @param queryString a string value for this custom property. The length of this parameter has to be 254 at maximum
	 * @param object a Java object the be assigned to this property
	 * 
	 * @throws InvalidLengthException
	 * @throws ParameterNullException
	 */
	public BinaryCustomProperty(
		String name,
		String dataType,
		String queryString,
		Serializable object
	) throws InvalidLengthException, ParameterNullException {

		super();

		// The name must be non-empty and at most 220 characters. The data type must be non-empty
		// and at most 254. The query string may be null but otherwise at most 254.
		if (name == null || name != null && name.length() == 0) {
			throw new ParameterNullException(new Object[] {"name", "constructor"});
		}
		if (name.length() > 220) {
			// The exception parameters are the value, the limit and the actual length. For
			// example, a 230-character name gives {name, 220, 230}.
			throw new InvalidLengthException(new Object[] {name, new Integer(220), new Integer(name.length())});
		}
		if (dataType == null || dataType != null && dataType.length() == 0) {
			throw new ParameterNullException(new Object[] {"dataType", "constructor"});
		}
		if (dataType.length() > 254) {
			throw new InvalidLengthException(new Object[] {dataType, new Integer(254), new Integer(dataType.length())});
		}
		if (queryString != null && queryString.length() > 254) {
			throw new InvalidLengthException(new Object[] {queryString, new Integer(254), new Integer(queryString.length())});
		}
		
		this._name         = name;
		this._dataType      = dataType;
		this._queryString   = queryString;
		this._object         = object;
		this._buffer        = null;

	}

    /**
     * Creates an instance of this class. For the description of 
     * the parameters, please see the 'set' method of this class.
     * This constructor takes a byte array as value instead of an
     * Java object. This feature can be used if there is a need
     * to avoid the transformation of a Java object into a byte array.
     * 
     * @param name the name of this custom property. This is a mandatory parameter
     * @param dataType the data type of this property. This value cannot be null
     * @param queryString a string value for this custom property. The length of this parameter has to be 254 at maximum
     * @param buffer a byte array representing the value of this property 
     * 
     * @throws InvalidLengthException
     * @throws ParameterNullException
     */
    public BinaryCustomProperty(
        String name,
        String dataType,
        String queryString,
        byte[] buffer
    ) throws InvalidLengthException, ParameterNullException {

        super();
        if (name == null || name != null && name.length() == 0) {
            throw new ParameterNullException(new Object[] {"name", "constructor"});
        }
        if (name.length() > 220) {
            throw new InvalidLengthException(new Object[] {name, new Integer(220), new Integer(name.length())});
        }
        if (dataType == null || dataType != null && dataType.length() == 0) {
            throw new ParameterNullException(new Object[] {"dataType", "constructor"});
        }
        if (dataType.length() > 254) {
            throw new InvalidLengthException(new Object[] {dataType, new Integer(254), new Integer(dataType.length())});
        }
        if (queryString != null && queryString.length() > 254) {
            throw new InvalidLengthException(new Object[] {queryString, new Integer(254), new Integer(queryString.length())});
        }
        this._name         = name;
        this._dataType      = dataType;
        this._queryString   = queryString;
        // The array reference is stored as given. The Java object form stays null until getValue
        // deserializes it.
        this._buffer        = buffer;
        this._object         = null;

    }
    /**
     * Serializes the Java object into the byte array representation
     * before this object is written.
     * 
     * @param out The output stream where the data shall be written
     * to.
     */
	private void writeObject(
		ObjectOutputStream out
		) throws IOException {

		try {
			if ( this._object != null ) {
				// _object is transient, so it is turned into bytes before default serialization.
				// Otherwise the value would be lost in the stream.
				this._buffer = _serializer.serialize(this._object);
				this._object = null;
			}
		} catch ( ProcessException pe) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, pe);
			}
			// The ProcessException cause is assumed to be an IOException. Any other cause raises
			// ClassCastException here.
			throw (IOException) pe.getCause();
		}
		out.defaultWriteObject();
	}

	/**
	 *
	 * Returns the name of this custom property.
	 * 
	 * @return The name of the custom property.
	 */
	public String getName() {
		return this._name;
	}

	/**
	 *
	 * Returns the data type of this property. The data
	 * type is a self defined data type of a binary custom
	 * property.
	 * 
	 * @return The data type of the custom property.
	 */
	public String getDataType() {
		return this._dataType;
	}

	/**
	 *
	 * Returns the query string associated with this binary custom
	 * property.
	 * 
	 * @return The query string of the custom property.
	 */
	public String getQueryString() {
		return this._queryString;
	}

	/**
	 * Returns the value of this property as a Java object. Before this call
	 * returns the property value, it has to be deserialized.
	 * 
	 * @exception TaskException when an error occurs during object deserialization processing.
	 * 
	 * @return The property as an Serializable object 
	 */
	public Serializable getValue() throws TaskException {

    // _object is not null if the object has not been serialized yet
	    
		if ( _object == null && _buffer != null) {
			
	// The object this BinaryCustomProperty is representing is not yet deserialized
			try {
				// Deserialization is lazy and happens on the first call. After success the buffer
				// is dropped, so only the object form is kept.
				_object = _serializer.deserialize(_buffer);
			} catch (ProcessException pe) {
				Throwable sourceException = pe.getRootCause();
				if (sourceException instanceof ClassNotFoundException) {
				    if (TraceLog.isTracing) {
    					// A missing class usually means the value's class is not visible to the
    					// context class loader, so that loader is traced.
    					TraceLog.trace(TraceLogger.TYPE_EVENT, "Class not found in " + Thread.currentThread().getContextClassLoader());
    					TraceLog.trace(TraceLogger.TYPE_EVENT, sourceException);
				    }
				}
				throw new TaskException(pe);
			}
			
		// The buffer is no longer needed after deserialization
			_buffer = null;
		}
		return _object;
	}

	/**
	 * Returns the value of this property as byte array. Before this call
	 * returns the property value, it has to be serialized.
	 * 
	 * @exception IOException when an error occurs during object serialization processing.
	 * 
	 * @return The property as a byte array 
	 */
	public byte[] getValueAsByteArray() throws IOException {

		try {
			if ( _buffer == null && _object != null) {
				// This turns the object into bytes and drops the object. Later getValue calls
				// deserialize a new copy.
				_buffer = _serializer.serialize(_object);
				_object = null;
			}
		} catch ( ProcessException pe) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, pe);
			}
			throw (IOException) pe.getCause();
		}
		// This returns the internal array, or null when no value is set.
		return _buffer;
	}

	/**
	 * Sets the name of this custom property.
	 * This is a mandatory parameter.
	 * 
     * @param name the name of this custom property.
     * @exception InvalidLengthException thrown if the length of the parameter exceeds 220 characters.
	 * @exception ParameterNullException is thrown if the parameter is null or empty.
	 */
	public void setName(
		String name
	) throws InvalidLengthException, ParameterNullException {
		
		if (name == null || name != null && name.length() == 0) {
			throw new ParameterNullException(new Object[] {"name", "setName"});
		}			
		if (name.length() > 220) {
			throw new InvalidLengthException(new Object[] {name, new Integer(220), new Integer(name.length())});
		}			
		this._name = name;
	}

	/**
	 * Sets the data type of this custom property. This type describes the 
	 * content of this binary custom property.
	 * 
     * @param dataType the data type of this custom property.
	 * @exception InvalidLengthException thrown if the length of the parameter exceeds 254 characters.
	 * @exception ParameterNullException is thrown if the parameter is null or empty.
	 */
	public void setDataType(
		String dataType
	) throws InvalidLengthException, ParameterNullException {
		
		if (dataType == null || dataType != null && dataType.length() == 0) {
			throw new ParameterNullException(new Object[] {"dataType", "setDataType"});
		}			
		if (dataType.length() > 254) {
			throw new InvalidLengthException(new Object[] {dataType, new Integer(254), new Integer(dataType.length())});
		}			
		this._dataType = dataType;
	}

	/**
	 * Sets the query string of this custom property.
	 * 
     * @param queryString the query string of this custom property.
     * @exception InvalidLengthException thrown if the length of the parameter exceeds 254 characters.
	 */
	public void setQueryString(
		String queryString
	) throws InvalidLengthException {
		
		if (queryString != null && queryString.length() > 254) {
			throw new InvalidLengthException(new Object[] {queryString, new Integer(254), new Integer(queryString.length())});
		}			
		this._queryString = queryString;
	}

	/**
	 * Sets the value of this property.
	 * 
     * @param object a Java object the be assigned to this property. 
	 */
	public void setValue(
		Serializable object
	) {
		// Clearing the buffer stops a stale serialized value from overriding the new object.
		this._object   = object;
		this._buffer  = null;
	}

	/**
     * Sets the value of this property taking a byte array as parameter
     * 
     * @param buffer a byte array representing the value of this property. 
     */
    public void setValueFromByteArray(
        byte[] buffer
    ) {
        this._buffer   = buffer;
        this._object   = null;
    }

	/**
	 * This is transient because writeObject moves it into _buffer before the default write.
	 */
	private transient Serializable _object;

	private byte[] _buffer;

	private String _name;

	private String _dataType;

	private String _queryString;

    /**
     * A single serializer instance is shared by all properties.
     */
    private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

	private static final long serialVersionUID = 1L;

}
