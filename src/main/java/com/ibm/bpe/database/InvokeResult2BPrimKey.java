package com.ibm.bpe.database;

import com.ibm.bpe.api.IRID;

import java.io.Serializable;

/**
 *  Primary key implementation class InvokeResult2BPrimKey 
 */
class InvokeResult2BPrimKey extends TomObjectPkBase implements Serializable
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2008.\n\n";

  private static final long serialVersionUID = 1L;

  //--- begin-generation Attributes of javaGenerationPkBean ---
  /**
   * primary key
   */
  IRID _idIRID;

  static final String[] aStrColumnNames =
  {
    "IRID"
  };

  /**
   * One type code for each column in aStrColumnNames, in the same order.
   */
  static final short[] aColumnTypes =
  {
    2
  };

  //--- end-generation Attributes of javaGenerationPkBean ---

  /**
   * Default constructor
   */
  InvokeResult2BPrimKey()
  {
  }

  /**
   * Consructor where all primary key attributes are initialised.
   */
  InvokeResult2BPrimKey(IRID idIR)
  {
    _idIRID = idIR;
  }

  /**
   * Copy constructor 
   */
  InvokeResult2BPrimKey(InvokeResult2BPrimKey pk)
  {
    // This copies the reference to the IRID, not a new IRID object.
    copyDataMember(pk);
  }

  //--- begin-generation Equals of javaGenerationPkBean ---
  /**
   * Equals method with respect to to object type an primary key and
   * if the primary key attributes are equal
   */
  @Override
  public final boolean equals(Object obj)
  {
    if(!(obj instanceof InvokeResult2BPrimKey))
    {
      return false;
    }
    InvokeResult2BPrimKey cPrimKey = (InvokeResult2BPrimKey)obj;
    // Fails with a NullPointerException when _idIRID is null, as with the no-argument constructor
    // before a fetch has filled it.
    return _idIRID.equals(cPrimKey._idIRID);

  }

  //--- end-generation Equals of javaGenerationPkBean ---

  //--- begin-generation Hashcode of javaGenerationPkBean ---
  /**
   * Hashcode method with respect to alls attributes of the primary key
   */
  @Override
  public final int hashCode()
  {
        // Uses only _idIRID, the same field as equals, so equal keys give equal hash codes.
        return _idIRID.hashCode();

  }

  //--- end-generation Hashcode of javaGenerationPkBean ---

  //--- begin-generation copy data class member of javaGenerationPkBean ---
  /**
   * Copy of all data members
   */
  final void copyDataMember(InvokeResult2BPrimKey pk)
  {
    _idIRID = pk._idIRID;

  }

  //--- end-generation copy data class member of javaGenerationPkBean ---

  //--- begin-generation Testing Methods of javaGenerationPkBean ---
  @Override
  final String[] getColumnNames()
  {
    return InvokeResult2BPrimKey.aStrColumnNames;
  }

    @Override
    final String[] getColumnValues()
    {
        String[] aStrReturn = new String[1];
        aStrReturn[0] = String.valueOf(_idIRID);


        return aStrReturn;
    }
  //--- end-generation Testing Methods of javaGenerationPkBean ---


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idIRID };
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
