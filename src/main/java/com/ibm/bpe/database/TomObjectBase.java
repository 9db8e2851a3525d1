package com.ibm.bpe.database;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializerCallback;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.util.List;

/**
 * TOM Object Descriptor
 * 
 */
public abstract class TomObjectBase
{
  public static final String COPYRIGHT =
"\n" +
"\n" +
"(C) Copyright IBM Corporation 2001, 2011.\n" +
"\n";

  /**
   * @param isNewCreated
   * @param isPersistent
   */
  TomObjectBase(boolean isNewCreated, boolean isPersistent)
  {
    _isDirty = false;
    _isNewCreated = isNewCreated;
    _isPersistent = isPersistent;
    // A newly created object starts opened for update so its fields can be written before it is
    // inserted.
    _isForUpdate = isNewCreated;
    _isDeleted = false;;
  }

  /**
   * @param other
   */
  TomObjectBase(TomObjectBase other)
  {
    copyBaseDataMember(other);
  }

  /** default constructor for subclasses further down in hierachy */
  TomObjectBase() {}

  public abstract boolean isReferencedByPredefinedQueryTable();

  public final boolean isDirty() { return _isDirty; }
  void                 setDirty(boolean isDirty) { _isDirty = isDirty; }

  public final boolean isNewCreated() { return _isNewCreated; }
  final void           setNewCreated(boolean isNewCreated)
  { 
    _isNewCreated = isNewCreated;
    // A newly created object must be written to the database, so it is marked dirty; clearing the
    // flag leaves the dirty state as it is.
    if (isNewCreated)
    {
      _isDirty = true;
    }
  }

  public final boolean isForUpdate() { return _isForUpdate; }
  final void           setForUpdate(boolean isForUpdate)
  { 
    if (isForUpdate)
    {
    	// Existing template data may not be opened for update; only a newly created template
    	// object may.
    	Assert.assertion(!isTemplate() || isNewCreated(), "Update of existing template data not allowed!");
      _isForUpdate = true;
    }
    else
    {
      _isForUpdate = false;
    }
  }

  public final boolean isPersistent() { return _isPersistent; }
  final void           setPersistent(boolean bPersistent) { _isPersistent = bPersistent; }

  public final boolean isDeleted() { return _isDeleted; }
  /**
   * A deleted object can no longer be written, so update mode is closed with it.
   */
  final void           setDeleted() { _isDeleted = true;
                                      _isForUpdate = false;
                                    }

  /**
   * checks if all mandatory attributes are set
   * @return 0 if all are set, otherwise the number (1-based) of the first field that is not set
   */
  public final int checkMandatoryFieldsSet()
  {
    // Mandatory fields are checked only for newly created objects; objects read from the database
    // always return 0.
    if (_isNewCreated)
    {
      long mask = getAllMandatoryFieldsSetMask();

      // Bit n-1 of the mask stands for mandatory field n; the check passes only when every bit of
      // the subclass mask is also set here.
      if ((_lMandatoryFields & mask) != mask)
      {
        // Returns the 1-based number of the lowest unset bit, which may lie outside the subclass
        // mask. Example: with mask 0x7 and set bits 0x5, bit 0x2 is missing and 2 is returned.
        for (long bit=1, field=0; field<32; field++)
        {
          if ((_lMandatoryFields & bit) != bit)
            return (int)field+1;
          bit <<= 1;
        }

        // Reached only if the masked compare failed while bits 0 to 31 are all set, so the mask
        // has a bit above bit 31.
        Assert.assertion(false, "Compare failed and all bits are set");
      }
    }

    return 0;
  }

  final void setMandatoryFieldsSet()
  {
    _lMandatoryFields = getAllMandatoryFieldsSetMask();
  }

  protected abstract long getAllMandatoryFieldsSetMask();

  final String getClassName() { return this.getClass().getName(); }

  /** marks the object dirty; throws if the object is not opened for update */
  void writeAccess()
  {
    // Writes are only allowed after the object was opened for update; otherwise changes would be
    // lost silently.
    if (!_isForUpdate)
      throw new TomObjectWriteAccessException(getClassName());
      
    _isDirty = true;
  }

  final void writeAccessMandatoryField(int iFieldNumber)
  {
    writeAccess();
    // iFieldNumber is a 0-based index from 0 to 31 into the bit table; writeAccess runs first, so
    // a field is never marked set on an object not opened for update.
    _lMandatoryFields |= _ALL_MANDATORY_FIELD_MASK[iFieldNumber];
  }

  /**
   * Copies only the state flags and the mandatory-field bits; subclasses copy their column data in
   * copyDataMember.
   */
  final void copyBaseDataMember(TomObjectBase other)
  {
    _isDirty        = other._isDirty;
    _isNewCreated   = other._isNewCreated;
    _isPersistent   = other._isPersistent;
    _isForUpdate    = other._isForUpdate;
    _isDeleted      = other._isDeleted;
    _lMandatoryFields = other._lMandatoryFields;
  }

  void copyDataMember(TomObjectBase other)
  {
    copyBaseDataMember(other);
  }

  /**
   * compares two byte arrays
   * @param array1 first array
   * @param array2 second array
   * @return true if the two byte arrays are equals
   */
  static final boolean compareByteArray(byte[] array1, byte[] array2)
  {
    // compare byte arrays
    if (array1 == null || array2 == null)
    {
      // if one of the two byte arrays is null return false
      return false;
    }

    // else compare the length
    if (array1.length != array2.length)
    {
      // for database system 5, trailing zero bytes are not relevant
      if (Tom.getDbSystemStatic() == DbSystem.DBSYSTEM_SYBASE125)
      {
        // For database system 5 trailing zero bytes do not count: the shorter array must equal the
        // start of the longer one and every extra byte must be zero. Example: {1,2} equals
        // {1,2,0,0} but not {1,2,0,3}.
        if (array1.length > array2.length)
        {
          // compare the common part
          for (int i = 0 ; i < array2.length ; i++)
          {
            if (array1[i] != array2[i])
            {
              return false;
            }
          }

          // array2 is shorter, but check if array1 is filled at the end with zero bytes
          for (int i = array2.length ; i < array1.length ; i++)
          {
            if (array1[i] != (byte) 0)
            {
              return false;
            }
          }
          return true; 

        }
        else
        {
          // compare the common part
          for (int i = 0 ; i < array1.length ; i++)
          {
            if (array1[i] != array2[i])
            {
              return false;
            }
          }
          // array1 is shorter, but check if array2 is filled at the end with zero bytes
          for (int i = array1.length ; i < array2.length ; i++)
          {
            if (array2[i] != (byte) 0)
            {
              return false;
            }
          }
          return true;
        }
      }
      // for all other cases return false if length is different
      return false;
    }

    // compare content
    for (int i = 0 ; i < array1.length ; i++)
    {
      if (array1[i] != array2[i])
      {
        return false;
      }
    }

    // identic byte arrays found
    return true;
  };

  /**
   * @param con
   * @return a prepared insert statement for the current <code>TomXxx</code>
   * @throws SQLException
   */
  abstract TomPreparedStatement newInsertStatement(DatabaseContext con) throws SQLException;


  /**
   * @param con
   * @throws SQLException
   */
  abstract void insertDb(DatabaseContext con) throws SQLException;

  /** 
   * @param con
   * @throws SQLException
   */
  abstract void updateLobs4Oracle(DatabaseContext con)throws SQLException;

  /**
   * @return the Primary key of the object.
   */
  abstract TomObjectPkBase getPrimKey();


  /**
   * @return true if the object is template data.
   */
  abstract boolean isTemplate();

/**
   * @return the VersionId of the object.
   */
  abstract short getVersionId();

  /**
   * @return an array of String, containing all names of the Primary Key columns.
   */
  public abstract String[] getPkColumnNames();

  /**
   * @return an array of String, containing all values of the Primary Key Columns.
   */
  public abstract String[] getPkColumnValues();

  /**
   * @return an array of String, containing all names of the Columns.
   */
  public abstract String[] getColumnNames();

  /**
   * @return an array of String, containing all values of the Columns.
   */
  public abstract String[] getColumnValues();

  /**
   * Pads a column name to a fixed column before its value; a name of 31 or more characters makes
   * substring throw.
   */
  private final static String STR_FILL = "                              = ";

  /** 
   * @return a string representation of this object
   */
  public final String traceString()
  {
    StringBuffer buf = new StringBuffer();

    buf.append("(" + this.getClassName() + ": ");

    // Falls back to CRLF when the system property is not set.
    String newline = System.getProperty("line.separator");
    if ( newline == null )
    {
    	newline = "\r\n";
    }

    // Flag letters in order persistent/new/update/dirty/deleted; upper case means set, lower case
    // means clear, with T meaning not persistent.
    buf.append(_isPersistent ?  'P' : 'T');
    buf.append(_isNewCreated ?  'N' : 'n');
    buf.append(_isForUpdate  ?  'U' : 'u');
    buf.append(_isDirty      ?  'D' : 'd');
    buf.append(_isDeleted    ?  'X' : 'x');
    buf.append(")");

    String[] aStrPkNames   = getPkColumnNames();
    String[] aStrPkValues  = getPkColumnValues();
    // Names and values are paired by index, so both arrays must have the same length.
    Assert.assertion(aStrPkNames.length == aStrPkValues.length, "aStrPkNames.length == aStrPkValues.length");

    String[] aStrNames   = getColumnNames();
    String[] aStrValues  = getColumnValues();
    Assert.assertion(aStrNames.length == aStrValues.length,     "aStrNames.length == aStrValues.length");

    for (int i=0; i<aStrPkNames.length; i++)
    {
      buf.append(newline);
      buf.append(aStrPkNames[i]);
      buf.append(STR_FILL.substring(aStrPkNames[i].length()));
      buf.append(aStrPkValues[i]);
    }

    for (int i=0; i<aStrNames.length; i++)
    {
      buf.append(newline);
      buf.append(aStrNames[i]);
      buf.append(STR_FILL.substring(aStrNames[i].length()));
      buf.append(aStrValues[i]);
    }

    return buf.toString();
  }


  private boolean _isDirty;
  private boolean _isNewCreated;
  private boolean _isPersistent;
  private boolean _isForUpdate;
  private boolean _isDeleted;

  private long    _lMandatoryFields = 0x00L;

  /**
   * One bit per field index. Values from 0x80000000 upward are int literals, so widening to long
   * sign-extends them; index 31 yields 0xFFFFFFFF80000000L, not the single bit 31.
   */
  private final static long _ALL_MANDATORY_FIELD_MASK[] =
  {
    0x00000001, 0x00000002, 0x00000004, 0x00000008,
    0x00000010, 0x00000020, 0x00000040, 0x00000080,

    0x00000100, 0x00000200, 0x00000400, 0x00000800,
    0x00001000, 0x00002000, 0x00004000, 0x00008000,

    0x00010000, 0x00020000, 0x00040000, 0x00080000,
    0x00100000, 0x00200000, 0x00400000, 0x00800000,

    0x01000000, 0x02000000, 0x04000000, 0x08000000,
    0x10000000, 0x20000000, 0x40000000, 0x80000000
  };


  /**
   * Check if at least 1 java object is new created
   * 
   * @param tomObjects
   * @return true is there is a new created java object
   */
  static final boolean hasNewObjects(List<? extends TomObjectBase> tomObjects)
  {
    // A null list counts as containing no new objects.
    if (tomObjects == null)
      return false;

    for (int i=0; i<tomObjects.size(); i++)
    {
      if (tomObjects.get(i).isNewCreated())
        return true;
    }

    return false;
  }

  /**
   * deserialize the object
   * 
   * @param obj -
   *            the object to deserialize (could be null)
   * @param byteArray -
   *            the byteArray - the contents of this byteArray used for
   *            deserialization if obj is null
   * @return Returns the deserialized object (null if it was null)
   */
  static final Object deserializedObject(Object obj, byte[] byteArray)
  {
    // An already deserialized object is reused; the bytes are read only when no object is cached
    // yet. Both null gives null.
    if (obj == null && byteArray != null) {
      try {
          Assert.assertion(_serializer != null, "_serializer != null");

          obj = _serializer.deserialize(byteArray);
      } catch (Throwable exc) {
          // Any failure, including errors and the assertion above, is wrapped in an unchecked
          // ProcessError.
          throw new com.ibm.bpe.api.ProcessError("Error during Deserialization", exc);
      } 
    }
    return obj;
  }

  /**
   * deserialize the object
   * 
   * @param callback used during the deserialization
   * @param obj -
   *            the object to deserialize (could be null)
   * @param byteArray -
   *            the byteArray - the contents of this byteArray used for
   *            deserialization if obj is null
   * @return Returns the deserialized object (null if it was null)
   */
  static final Object deserializedObject(SerializerDeserializerCallback callback, Object obj, byte[] byteArray)
  {
    if (obj == null && byteArray != null) {
      try {
          Assert.assertion(_serializer != null, "_serializer != null");

          obj = _serializer.deserialize(callback, byteArray);
      } catch (Throwable exc) {
          throw new com.ibm.bpe.api.ProcessError("Error during Deserialization", exc);
      } 
    }
    return obj;
  }

  /**
   * serialize the object 
   * @param obj -
   *            the object to serialize (could be null)
   * @param byteArray -
   *            the byteArray - the content of this byteArray will not be changed
   *            if obj is null
   * @return Returns the serialized byteArray (byteArray if unchanged)
   */
  static final byte[] serializedObject(Object obj, byte[] byteArray, boolean canBeZipped)
  {
    return serializedObject((ClassLoader) null, obj, byteArray, canBeZipped);
  }

  /**
   * serialize the object with a specific classloader
   * @param classloader -
   *            the classloader used for serialization
   * @param obj -
   *            the object to serialize (could be null)
   * @param byteArray -
   *            the byteArray - the content of this byteArray will not be changed
   *            if obj is null
   * @return Returns the serialized byteArray (byteArray if unchanged)
   */
  static final byte[] serializedObject(final ClassLoader classloader, Object obj, byte[] byteArray, boolean canBeZipped)
  {
    // Serializes only when no byte array exists yet, so an existing array is returned as it is;
    // the caller must pass null to force new serialization.
    if (byteArray == null && obj != null)  {
        ClassLoader cl = null;
        try {
            if (classloader != null)  {
            	   // The given classloader becomes the thread context classloader during
            	   // serialization; the previous one is kept so it can be restored.
            	   cl = java.security.AccessController.doPrivileged(new java.security.PrivilegedAction<ClassLoader>() {
                   public ClassLoader run() {
                       ClassLoader current = Thread.currentThread().getContextClassLoader();
                       Thread.currentThread().setContextClassLoader(classloader);
                       return current;
                   }
               });
           }

           Assert.assertion(_serializer != null, "_serializer != null");
           byteArray = _serializer.serialize(obj, canBeZipped);
        } catch (Throwable exc) {
            throw new com.ibm.bpe.api.ProcessError("Error during Serialization", exc);
        } finally {
            // Restores the previous context classloader even when serialization fails. If the
            // previous loader was null it is not restored, and the given loader stays on the
            // thread.
            if (cl != null) {
               final ClassLoader finalCl = cl;
               java.security.AccessController.doPrivileged(new java.security.PrivilegedAction<Void>() {
                   public Void run() {
                       Thread.currentThread().setContextClassLoader(finalCl);
                       return null;
                   }
               });
            }
        }
    }
    return byteArray;
  }
  /**
   * serialize the object 
   * @param callback used during the serialization
   * @param obj -
   *            the object to serialize (could be null)
   * @param byteArray -
   *            the byteArray - the content of this byteArray will not be changed
   *            if obj is null
   * @return Returns the serialized byteArray (byteArray if unchanged)
   */
  static final byte[] serializedObject(SerializerDeserializerCallback callback, Object obj, byte[] byteArray, boolean canBeZipped)
  {
    // Same caching rule as the other variants, but the context classloader is left unchanged.
    if (byteArray == null && obj != null)  {
        try {
           Assert.assertion(_serializer != null, "_serializer != null");
           byteArray = _serializer.serialize(callback, obj, canBeZipped);
        } catch (Throwable exc) {
            throw new com.ibm.bpe.api.ProcessError("Error during Serialization", exc);
        }
    }
    return byteArray;
  }

  /**
   * serialize the object 
   * @param obj -
   *            the object to serialize (could be null)
   * @param byteArray -
   *            the byteArray - the content of this byteArray will not be changed
   *            if obj is null
   * @param size -
   *            the size passed to the serializer
   * @return Returns the serialized byteArray (byteArray if unchanged)
   */
  static final byte[] serializedObject(Object obj, byte[] byteArray, boolean canBeZipped, int size)
  {
    return serializedObject((ClassLoader) null, obj, byteArray, canBeZipped, size);
  }
  /**
   * serialize the object 
   * @param classloader -
   *     		      the classloader used for serialization
   * @param obj -
   *            the object to serialize (could be null)
   * @param byteArray -
   *            the byteArray - the content of this byteArray will not be changed
   *            if obj is null
   * @param size -
   *            the size passed to the serializer
   * @return Returns the serialized byteArray (byteArray if unchanged)
   */
  static final byte[] serializedObject(final ClassLoader classloader, Object obj, byte[] byteArray, boolean canBeZipped, int size)
  {
    // Same rules as the variant without size; size is only passed on to the serializer.
    if (byteArray == null && obj != null)  {
        ClassLoader cl = null;
        try {
           if (classloader != null)  {
               cl = java.security.AccessController.doPrivileged(new java.security.PrivilegedAction<ClassLoader>() {
                   public ClassLoader run() {
                        ClassLoader current = Thread.currentThread().getContextClassLoader();
                        Thread.currentThread().setContextClassLoader(classloader);
                        return current;
                   }
                });

           }

           Assert.assertion(_serializer != null, "_serializer != null");
           byteArray = _serializer.serialize(obj, canBeZipped, size);
        } catch (Throwable exc) {
           throw new com.ibm.bpe.api.ProcessError("Error during Serialization", exc);
        } finally {
           if (cl != null) {
               final ClassLoader finalCl = cl;
               java.security.AccessController.doPrivileged(new java.security.PrivilegedAction<Void>() {
                   public Void run() {
                        Thread.currentThread().setContextClassLoader(finalCl);
                        return null;
                   }
               });
           }
        }
    }
    return byteArray;
  }
  /**
   * serialize the object 
   * @param callback used during the serialization
   * @param obj -
   *            the object to serialize (could be null)
   * @param byteArray -
   *            the byteArray - the content of this byteArray will not be changed
   *            if obj is null
   * @param size -
   *            the size passed to the serializer
   * @return Returns the serialized byteArray (byteArray if unchanged)
   */
  static final byte[] serializedObject(SerializerDeserializerCallback callback, Object obj, byte[] byteArray, boolean canBeZipped, int size)
  {
    if (byteArray == null && obj != null)  {
        try {
           Assert.assertion(_serializer != null, "_serializer != null");
           byteArray = _serializer.serialize(callback, obj, canBeZipped, size);
        } catch (Throwable exc) {
           throw new com.ibm.bpe.api.ProcessError("Error during Serialization", exc);
        }
    }
    return byteArray;
  }



  /**
   * Each type is a separate bit so that several types can be combined in one mask.
   */
  static final short TYPE_STRING       = 0x0001,
                     TYPE_BINARY       = 0x0002,
                     TYPE_TRISTATEARRAY= 0x0004,
                     TYPE_INTEGER      = 0x0008,
                     TYPE_SMALLINT     = 0x0010,
                     TYPE_CLOB         = 0x0020,
                     TYPE_BLOB         = 0x0040,
                     TYPE_TIMESTAMP    = 0x0080,
                     TYPE_BOOLEAN      = 0x0100,
                     TYPE_OBJECT       = 0x0200,
                     TYPE_SERIALIZABLE = 0x0400,
                     TYPE_BIGINT       = 0x0800;

  /**
   * Returns true, if <code>actValue</code> is contained in the
   * array <code>possibleValues</code>.
   * @param possibleValues
   * @param actValue
   * @return
   */
  static final boolean contains(int[] possibleValues, int actValue)
  {
    boolean retVal = false;
    // An empty array returns false.
    for (int i = 0; i < possibleValues.length; i++)
    {
      if (possibleValues[i] == actValue)
      {
        retVal = true;
        break;
      }
    }
    return retVal;
  }

  /**
   * Returns true, if <code>actValue</code> is contained in the
   * array <code>possibleValues</code>.
   * @param possibleValues
   * @param actValue
   * @return
   */
  static final boolean contains(Object[] possibleValues, Object actValue)
  {
    boolean retVal = false;
    for (int i = 0; i < possibleValues.length; i++)
    {
        // Elements of possibleValues must not be null, or a NullPointerException is thrown; a null
        // actValue simply finds no match.
        if (possibleValues[i].equals(actValue))
      {
        retVal = true;
        break;
      }
    }
    return retVal;
  }

  static SerializerDeserializer _serializer = null;
  
  /** 
   * Set the serializer; only the first one set is kept
   * 
   *  @param val
   */
  static synchronized void setSerializer(SerializerDeserializer val)
  {
    // The first serializer set stays for the lifetime of the class; later calls are ignored.
    // Synchronized so that two threads setting it at once cannot both see null.
    if (_serializer == null) {
      _serializer = val;
    }
  }
}
