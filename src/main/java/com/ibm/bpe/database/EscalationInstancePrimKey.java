package com.ibm.bpe.database;

import com.ibm.task.api.ESIID;

import java.io.Serializable;

/** persistent Java object for primary key of class EscalationInstance
 */
class EscalationInstancePrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * constructor: empty constructor
   */
  EscalationInstancePrimKey ()
  { 
  }

  /**
   * constructor: object constructor
   */
  EscalationInstancePrimKey (ESIID ESIID)
  {
    _idESIID = ESIID;
  }

  /**
   * constructor: copy constructor
   */
  EscalationInstancePrimKey (EscalationInstancePrimKey o)
  {
    // The copy shares the ESIID reference with the source key.
    copyDataMember (o); 
  }

  /**
   * methods of TomObjectPkBase that are implemented by class EscalationInstancePrimKey
   */

  @Override
  final String [] getColumnNames ()
  {
    return aStrColumnNames;
  }

  @Override
  final String [] getColumnValues ()
  {
    String [] r = new String [1];

    r [0] = String.valueOf (_idESIID); 

    return r; 
  }

  @Override
  public final boolean equals (Object obj)
  {
    if (!(obj instanceof EscalationInstancePrimKey))
    {
      return false; 
    }

    EscalationInstancePrimKey pk = (EscalationInstancePrimKey) obj; 

    // Requires a non-null ESIID; a key built with the empty constructor throws here.
    return (_idESIID.equals(pk._idESIID)) ;
  }

  @Override
  public final int hashCode()
  {
    // Same non-null requirement as equals, so keys can be used in hash-based caches.
    return (_idESIID.hashCode()  ); 
  }

  @Override
  final Object [] getAllMembers ()
  {
    return new Object [] {_idESIID }; 
  }

  @Override
  final short [] getAllTypes ()
  {
    return aColumnTypes; 
  }

  /** copy all primary key fields
   */
  final void copyDataMember (EscalationInstancePrimKey o)
  {
    _idESIID = o._idESIID; 
  }

  final static String [] aStrColumnNames = new String [] {
"ESIID" }; 
  /**
   * Single type code matching the single column ESIID.
   */
  final static short [] aColumnTypes = new short [] {2}; 


  private static final long serialVersionUID = 1;


    /* field ESIID; primary key */
  ESIID _idESIID; 
  }
