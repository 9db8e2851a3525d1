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
 * BinaryCustomProperty is used for the initial setup of a custom property of
 * binary type. It contains four data items: the name of the property
 * (mandatory), the data type of the property (mandatory), a query string
 * (optional) and the value of the property.
 * It is serializable; on serialization the value is transformed into a byte[]. If
 * this should not work (because e.g. system exceptions occur), an exception
 * is thrown.
 *
 */
public final class BinaryCustomProperty
   implements Serializable
{
 
   /**
    * This field stores the copyright statement.
    */
   public static final String COPYRIGHT =
   
      "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n"; //$NON-NLS-1$   
   
   //
   // Class fields
   //
   
   /**
    * Serializer used for this class.
    */
   private final static SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();
   
   //
   // Instance fields
   //
   
   /**
    * Name of property.
    */
   private String _name = null;
   
   /**
    * This field represents the data type of a custom property.
    */ 
   private String _dataType =  null;

   /**
    * Field holding a query string.
    */
   private String _queryString = null;
   
   /**
    * The object referencing the value of this custom property. If set, this object is
    * used for getting the value. In that case _buffer is set to null.
    */
   private transient Serializable _object = null;

   /**
    * Buffer where the object gets stored when needed. Used to get an object when deserialized.
    * Initially, this contains the value if the property was created from a byte array.
    * If set (which is the case for instance after deserialization), this is used for getting the value.
    * In that case _object is set to null.
    */
   private byte[] _buffer;   
   
   //
   // Constructors
   //

   /**
    * Required public no-arguments constructor.
    */
   public BinaryCustomProperty()
   {
      // The no-argument constructor leaves _buffer null as well, so getValue() returns null until
      // a value is set.
      _name = null;
      _dataType = null;
      _queryString = null;
      _object = null;
   }
   
   /**
    * Standard constructor for class BinaryCustomProperty working with objects. The name of the property must be supplied; it cannot be null. The data type has to be provided.
    *
    * @param name   - the name of the custom property, cannot be null
    * @param dataType - data type of the Custom Property value, cannot be null
    * @param queryString - query string
    * @param value  - the value of the custom property
    * 
    * @throws InvalidLengthException if the name exceeds 220 characters, the data type exceeds 254 characters or the query string exceeds
    *    254 characters.
    * 
    * @throws ParameterNullException if the supplied name or data type is null or empty
    */
   public BinaryCustomProperty(String name, String dataType, String queryString, Serializable value)
      throws InvalidLengthException, ParameterNullException
   {

      // The name must be non-empty. Both this constructor and setName reject null or "" before
      // checking the length.
      if(name == null || (name != null && name.length() == 0))
         throw new ParameterNullException(new Object[]{"name", "constructor"}); //$NON-NLS-1$//$NON-NLS-2$
         
      // A name may have at most 220 characters, so a 221-character name is rejected. The data type
      // and query string limit is 254.
      if (name.length() > 220)
         throw new InvalidLengthException(new Object[]{name, Integer.valueOf(220), Integer.valueOf(name.length())});

      if(dataType == null || (dataType != null && dataType.length() == 0))
         throw new ParameterNullException(new Object[]{"dataType", "constructor"}); //$NON-NLS-1$//$NON-NLS-2$

      // check the data type
      if (dataType.length() > 254)
         throw new InvalidLengthException(new Object[]{dataType, Integer.valueOf(254), Integer.valueOf(dataType.length())});
      
      // query string
      if(queryString != null && queryString.length() > 254)
         throw new InvalidLengthException(new Object[]{queryString, Integer.valueOf(254), Integer.valueOf(queryString.length())});
      
      // Fields are assigned only after every check has passed, so a rejected call never leaves a
      // half-built property.
      _name = name;
      _dataType = dataType;
      _queryString = queryString;
      // The value is kept as an object and serialized only when needed. Clearing _buffer keeps
      // exactly one representation active.
      _object = value;
      _buffer = null;
   }

   /**
    * Standard constructor for class BinaryCustomProperty working with binary data. The name of the property must be supplied; it cannot be null. The data type has to be provided.  
    * @param name - the name of the custom property, cannot be null
    * @param dataType - data type of the Custom Property value, cannot be null
    * @param queryString - query string
    * @param value - the value of the custom property (binary data)
    * 
    * @throws InvalidLengthException if the name exceeds 220 characters, the data type exceeds 254 characters or the query string exceeds
    *    254 characters.
    * 
    * @throws ParameterNullException if the supplied name or data type is null or empty
    */
   public BinaryCustomProperty(String name, String dataType, String queryString, byte[] value)
      throws InvalidLengthException, ParameterNullException
   {

      if(name == null || (name != null && name.length() == 0))
         throw new ParameterNullException(new Object[]{"name", "constructor"}); //$NON-NLS-1$//$NON-NLS-2$
         
      if (name.length() > 220)
         throw new InvalidLengthException(new Object[]{name, Integer.valueOf(220), Integer.valueOf(name.length())});

      if(dataType == null || (dataType != null && dataType.length() == 0))
         throw new ParameterNullException(new Object[]{"dataType", "constructor"}); //$NON-NLS-1$//$NON-NLS-2$

      // check the data type
      if (dataType.length() > 254)
         throw new InvalidLengthException(new Object[]{dataType, Integer.valueOf(254), Integer.valueOf(dataType.length())});
      
      // query string
      if(queryString != null && queryString.length() > 254)
         throw new InvalidLengthException(new Object[]{queryString, Integer.valueOf(254), Integer.valueOf(queryString.length())});
      
      _name = name;
      _dataType = dataType;
      _queryString = queryString;
      // The byte array is stored as given and used as the value. _object is cleared so that
      // getValue() deserializes from these bytes.
      _buffer = value;
      _object = null;
   }

   /**
    * Custom serialization hook. Because _object is transient, any live object is first turned into
    * bytes so that _buffer carries the value over the stream.
    */
   private void writeObject(final ObjectOutputStream out) throws IOException
   {
      // Check if there is a non-null _object and, if it is the case, store object in buffer 
      // and set _object to null.
      try
      {
         if (_object != null)
         {
            // After this call the instance holds only bytes. Reading the value later will
            // deserialize a new object.
            _buffer = _serializer.serialize(_object);
            _object = null;
         }
      }
      catch (ProcessException xcpt)
      {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
         // The cause of the ProcessException is cast to IOException. A cause of any other type
         // would end in a ClassCastException instead.
         throw ((IOException) xcpt.getCause());
      }
      // This must run after the conversion above; otherwise _buffer could still be null and the
      // value would be lost.
      out.defaultWriteObject();
   }

   /**
    * gets the name of the custom property.
    * 
    * @return the name of the custom property. The return value is null
    * if no name was set, either during construction or by calling method
    * setName()
    */
   public String getName()
   {
      return _name;
   }

   /**
    * This method returns the data type of the custom property.
    * @return the data type of the custom property
    */
   public String getDataType()
   {
      return _dataType;
   }
  
   /**
    * This method returns the query string of the custom property.
    * @return the query string of the custom property
    */
   
   public String getQueryString()
   {
      return _queryString;
   }
   
   /**
    * gets the value of the custom property.
    * 
    * @return the value of the custom property
    * 
    * @throws TaskException in case of failure (with the exception set).
    */
   public Serializable getValue()
     throws TaskException
   {
      // Deserialization is lazy and happens at most once. Afterwards the object is cached and the
      // buffer is dropped.
      if(_object == null && _buffer != null)
      {
         try
         {
            _object = _serializer.deserialize(_buffer);
         }
         catch (com.ibm.bpe.api.ProcessException xcpt)
         {
            final Throwable cause = xcpt.getRootCause();
            // A missing class is traced together with the context class loader, because
            // deserialization depends on which classes that loader can see.
            if (   (cause instanceof java.lang.ClassNotFoundException) 
                && (TraceLog.isTracing))
            {
               TraceLog.trace(TraceLogger.TYPE_EVENT, "Class not found in " + Thread.currentThread().getContextClassLoader()); //$NON-NLS-1$
               TraceLog.trace(TraceLogger.TYPE_EVENT, cause);
            }
            
            throw new TaskException(xcpt);
         }
         // The buffer is cleared only after deserialization succeeds. On failure the bytes stay in
         // place, so a later call can try again.
         _buffer = null;
      }
      
      return _object;
   }
   
   /**
    * gets the value of the binary custom property as a byte array.
    * 
    * @return the value of the binary custom property
    * 
    * @throws IOException
    */
   public byte[] getValueAsByteArray()
     throws IOException
   {
      try
      {
         // Serialization here is lazy. After this call the object is discarded, and getValue()
         // will then return a new deserialized copy.
         if(_buffer == null && _object != null)
         {
           _buffer = _serializer.serialize(_object);
           _object = null;
         }
      }
      catch (com.ibm.bpe.api.ProcessException xcpt)
      {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
         throw ((IOException) xcpt.getCause());
      }
      
      // The internal array is returned directly. It is null if no value was ever set.
      return _buffer;
   }
   
   /**
    * sets the name of the custom property.
    * 
    * @param name  - the new name of the custom property
    * @throws ParameterNullException - if the supplied name is null or empty
    * @throws InvalidLengthException - if the supplied name exceeds 220 characters
    */
   public void setName(String name)
     throws InvalidLengthException, ParameterNullException
   {
      // The name rules are the same as in the constructors: non-empty and at most 220 characters.
      if(name == null || (name != null && name.length() == 0))
         throw new ParameterNullException(new Object[]{"name", "setName"}); //$NON-NLS-1$//$NON-NLS-2$

      if (name.length() > 220)
         throw new InvalidLengthException(new Object[]{name, Integer.valueOf(220), Integer.valueOf(name.length())});
            
      _name = name;
   }

   /**
    * sets the data type of the custom property.
    * 
    * @param dataType - the data type to be set
    * @throws ParameterNullException - if the supplied data type is null or empty
    * @throws InvalidLengthException - if the supplied string exceeds 254 characters
    */
   public void setDataType(String dataType)
     throws InvalidLengthException, ParameterNullException
   {
      // The data type must be non-empty and at most 254 characters.
      if(dataType == null || (dataType != null && dataType.length() == 0))
         throw new ParameterNullException(new Object[]{"dataType", "setDataType"}); //$NON-NLS-1$//$NON-NLS-2$
      
      if (dataType.length() > 254)
         throw new InvalidLengthException(new Object[]{dataType, Integer.valueOf(254), Integer.valueOf(dataType.length())});
      
      // set data type
      _dataType = dataType;

   }

   /**
    * sets the query string of the custom property.
    * 
    * @param queryString - the query string to set
    * @throws InvalidLengthException - if the supplied string exceeds 254 characters
    */
   public void setQueryString(String queryString)
     throws InvalidLengthException
   {
      // A null query string is allowed. Only its length is limited, to at most 254 characters.
      if(queryString != null && queryString.length() > 254)
         throw new InvalidLengthException(new Object[]{queryString, Integer.valueOf(254), Integer.valueOf(queryString.length())});

      _queryString = queryString;
   }

   /**
    * sets the value of the custom property.
    * 
    * @param value - the new value of the custom property
    */
   public void setValue(Serializable value)
   {
      // Setting a new object discards any stored bytes, so the two representations never disagree.
      _object = value;
      _buffer = null;
   }

   /**
    * sets the value of the custom property as a byte array.
    * 
    * @param value - the new value of the binary custom property
    */
   public void setValueFromByteArray(byte[] value)
   {
      // Setting new bytes discards the cached object, so the next getValue() call deserializes
      // these bytes.
      _buffer = value;
      _object = null;
   }

   /**
    * the version string of this class.
    */
   private static final long serialVersionUID = 1L;

}
