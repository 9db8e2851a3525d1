package com.ibm.bpe.database;

import com.ibm.bpe.util.Base64;

import java.io.Serializable;
import java.util.Arrays;

/////////////////////////////////////////////////////////////////////////////////
/**
 *   AwaitedInvocationPrimKey is a class which represents the primary key for the
 *   AwaitedInvocation objects
 */
/////////////////////////////////////////////////////////////////////////////////


class AwaitedInvocationPrimKey extends TomObjectPkBase implements Serializable
 {
    // Constants
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";  

  // record columns names for primKey fields
  static final String[] aStrColumnNames = {
                                           "correlationId",
                                          };

  // record columns types for primKey fields
  static final short[] aColumnTypes = {
                                       2,
                                      };

  // data fields
  byte[] _biCorrelationId;                    // correlation Id

  /**
   * Fixed serial version; changing the fields breaks reading of stored keys.
   */
  private static final long serialVersionUID = 1L;

  ///////////////////////////////////////////////////////////////////////////
  //                    Constructors and initializers
  ///////////////////////////////////////////////////////////////////////////

  // Constructors
   AwaitedInvocationPrimKey()
  {
  }

   AwaitedInvocationPrimKey(byte[] biCorrelationId)
  {
    // The array is stored without copying, so changing it later also changes this key and its
    // hash.
    _biCorrelationId = biCorrelationId;
  }

   AwaitedInvocationPrimKey(AwaitedInvocationPrimKey orig)
  {
    copyDataMember(orig);
  }

  ///////////////////////////////////////////////////////////////////////////
  //                       Public Methods
  ///////////////////////////////////////////////////////////////////////////

   public final boolean equals(Object secondObj)
  {
    // AwaitedInvocationPrimKey only has one data member, the
    // correlationId.
    // We save us (machine cycles) the trouble of comparing classes.

    if (!( secondObj instanceof AwaitedInvocationPrimKey ))
    {
      // Also returns false for null, because instanceof is false for null.
      return false;
    }
    else
    {
      AwaitedInvocationPrimKey secondPK = (AwaitedInvocationPrimKey) secondObj;

      // Equality is by array content, so two keys built from separate arrays with the same bytes
      // match.
      return TomObjectBase.compareByteArray(_biCorrelationId, secondPK._biCorrelationId);
    }
  }

   /**
    * Hash depends on content like equals, so keys work in hash based caches; it changes if the
    * stored array is changed afterwards.
    */
   public final int hashCode()
  {
    // content based, consistent with equals
    return Arrays.hashCode(_biCorrelationId);
  }

   final void copyDataMember(AwaitedInvocationPrimKey orig)
  {
    // A deep copy so the copied key cannot change when the original array changes; a null
    // correlationId here throws.
    _biCorrelationId = new byte[orig._biCorrelationId.length ];
       System.arraycopy(orig._biCorrelationId, 0, _biCorrelationId, 0, orig._biCorrelationId.length);
  }

  ///////////////////////////////////////////////////////////////////////////
  //                            Package Methods
  //
  ///////////////////////////////////////////////////////////////////////////

   final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

   final String[]  getColumnValues()
  {
    String[] aStrColumnValues = null;

    aStrColumnValues = new String[ 1 ];

    // Bytes are shown as Base64 text because raw binary cannot go into a String column value.
    aStrColumnValues[0] = Base64.encode(_biCorrelationId);

    return aStrColumnValues;
  }

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _biCorrelationId };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
