package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WIID;

import java.io.Serializable;

/**
 * Represents the work item association primary key.
 * 
 * @exclude
 */
class WiAssocOidPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd. 2001, 2011.\n\n";

  private static final long serialVersionUID = 1L;

  // --------------------------------------------------------------------------------------------
  // CONSTRUCTORS
  // --------------------------------------------------------------------------------------------

  /**
   * Default constructor.
   */
  WiAssocOidPrimKey()
  {
  }

  /**
   * Constructs a work item association primary key class
   */
  WiAssocOidPrimKey(WIID id, OID objectIdArg, int reasonArg)
  {
    // Members are not checked for null; equals and hashCode would throw on a null ID or object ID.
    _idWIID = id;
    _idObjectId = objectIdArg;
    _enReason = reasonArg;
  }

  /**
   * Constructs a work item association primary key class using an existing one.
   */
  WiAssocOidPrimKey(WiAssocOidPrimKey o)
  {
    copyDataMember(o);
  }

  // --------------------------------------------------------------------------------------------
  // IMPLEMENTS ABSTRACT
  // --------------------------------------------------------------------------------------------

  /**
   * Compares this object with the specified object (considers only the ID, i.e. ignores the rest of table data).
   */
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof WiAssocOidPrimKey))
    {
      return false;
    }
    else
    {
      WiAssocOidPrimKey pk = (WiAssocOidPrimKey) obj;

      // Only the three key members are compared, so keys from different rows with the same values
      // are equal.
      return (_idWIID.equals(pk._idWIID) && _idObjectId.equals(pk._idObjectId) && _enReason == pk._enReason);
    }
  }

  /**
   * Combines the hash codes of the key members.
   */
  public final int hashCode()
  {
    // XOR of the parts: equal keys hash alike, but swapped or matching parts can cancel each other
    // out.
    return (_idWIID.hashCode() ^ _idObjectId.hashCode() ^ _enReason);
  }

  /**
   * Copies data members of a primary key class
   */
  final void copyDataMember(WiAssocOidPrimKey o)
  {
    _idWIID = o._idWIID;
    _idObjectId = o._idObjectId;
    _enReason = o._enReason;
  }

  // --------------------------------------------------------------------------------------------
  // PACKAGE METHODS
  // --------------------------------------------------------------------------------------------

  /**
   * MANDATORY returns an array with static primary key's column names.
   */
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * MANDATORY returns an array with static primary key's column values.
   */
  final String[] getColumnValues()
  {
    String[] r = new String[3];

    r[0] = String.valueOf(_idWIID);
    r[1] = String.valueOf(_idObjectId);

    // A reason that is not listed leaves the third value null.
    switch (_enReason)
    {
      case 1:
        r[2] = "REASON_POTENTIAL_OWNER";
        break;
      case 2:
        r[2] = "REASON_EDITOR";
        break;
      case 3:
        r[2] = "REASON_READER";
        break;
      case 4:
        r[2] = "REASON_OWNER";
        break;
      case 5:
        r[2] = "REASON_POTENTIAL_STARTER";
        break;
      case 6:
        r[2] = "REASON_STARTER";
        break;
      case 7:
        r[2] = "REASON_ADMINISTRATOR";
        break;
      case 8:
        r[2] = "REASON_POTENTIAL_SENDER";
        break;
      case 9:
        r[2] = "REASON_ORIGINATOR";
        break;
      case 10:
        r[2] = "REASON_ESCALATION_RECEIVER";
        break;
      case 11:
        r[2] = "REASON_POTENTIAL_INSTANCE_CREATOR";
        break;
      case 1001:
        r[2] = "REASON_STATE_MACHINE_START";
        break;
      case 1002:
        r[2] = "REASON_STATE_MACHINE_EVENT_AVAILABLE";
        break;
      case 1100:
        r[2] = "REASON_STATE_MACHINE_END";
        break;
      case 32000:
        r[2] = "REASON_MAX";
        break;
    }

    return r;
  }

  /**
   * MANDATORY returns an array with static primary key's column members.
   */
  final Object[] getAllMembers()
  {
    return new Object[] { _idWIID, _idObjectId, _enReason };
  }

  /**
   * MANDATORY returns an array with static primary key's column types.
   */
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

  /**
   * static data members to describe the static primary key
   */
  static final String aStrColumnNames[] =
  { "WIID", "objectId", "reason" };
  /**
   * One type code per column, in the same order as the names above; the codes come from
   * TomObjectPkBase.
   */
  static final short aColumnTypes[] =
  { 2, 2, 8
  };

  // --------------------------------------------------------------------------------------------
  // MEMBERS
  // --------------------------------------------------------------------------------------------

  /**
   * Work item ID; persistent.
   */
  WIID _idWIID;

  /**
   * Object ID; persistent.
   */
  OID _idObjectId;

  /**
   * Reason; persistent.
   */
  int _enReason = 1;
}
