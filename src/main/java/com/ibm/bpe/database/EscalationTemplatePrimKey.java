package com.ibm.bpe.database;

import com.ibm.task.api.ESTID;

import java.io.Serializable;

/** persistent Java object for primary key of class EscalationTemplate
 */
class EscalationTemplatePrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * constructor: empty constructor
   */
  EscalationTemplatePrimKey ()
  { 
  }

  /**
   * constructor: object constructor
   */
  EscalationTemplatePrimKey (ESTID ESTID)
  {
    _idESTID = ESTID;
  }

  /**
   * constructor: copy constructor
   */
  EscalationTemplatePrimKey (EscalationTemplatePrimKey o)
  {
    // The copy shares the ESTID reference with the source key.
    copyDataMember (o); 
  }

  /**
   * methods of TomObjectPkBase that are implemented by class EscalationTemplatePrimKey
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

    r [0] = String.valueOf (_idESTID); 

    return r; 
  }

  @Override
  public final boolean equals (Object obj)
  {
    if (!(obj instanceof EscalationTemplatePrimKey))
    {
      return false; 
    }

    EscalationTemplatePrimKey pk = (EscalationTemplatePrimKey) obj; 

    // Requires a non-null ESTID; a key built with the empty constructor throws here.
    return (_idESTID.equals(pk._idESTID)) ;
  }

  @Override
  public final int hashCode()
  {
    // Same non-null requirement as equals, keeping equal keys in one hash bucket.
    return (_idESTID.hashCode()  ); 
  }

  @Override
  final Object [] getAllMembers ()
  {
    return new Object [] {_idESTID }; 
  }

  @Override
  final short [] getAllTypes ()
  {
    return aColumnTypes; 
  }

  /** copy all primary key fields
   */
  final void copyDataMember (EscalationTemplatePrimKey o)
  {
    _idESTID = o._idESTID; 
  }

  final static String [] aStrColumnNames = new String [] {
"ESTID" }; 
  final static short [] aColumnTypes = new short [] {2}; 


  private static final long serialVersionUID = 1;


    /* field ESTID; primary key */
  ESTID _idESTID; 
  }
