package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Static factories for IDs. BaseId picks the concrete ID class from the representation, so the
 * result is cast to the requested type.
 */
public class IdHelper
{

//==============================================================================
// Static methods to instantiate the different Id types
//==============================================================================

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  private static COID dummyCOID = null;

  /**
   * Create OID from string representation.
   * Use this factory method instead of the OID constructor or
   * direct import() because this method can decide to which entity
   * the Ids belongs.
   */
  static public final OID newOID(String stringRep)
    throws IdWrongFormatException
  {
    return (OID)BaseId.newId(stringRep)  ;
  }

  /**
   * Create OID from byte array representation.
   * Use this factory method instead of the OID constructor or
   * direct import() because this method can decide to which entity
   * the Ids belongs.
   */
  static public final OID newOID(byte [] byteRep)
    throws IdWrongFormatException
  {
    // Only 16-byte input is accepted, and the error carries the actual length. A null array throws
    // NullPointerException.
    if(byteRep.length != 16)
      throw new IdWrongFormatException(new Object[] {
          new Integer(byteRep.length) } );

    return (OID)BaseId.newId(byteRep)  ;
  }

  /**
   * Create PIID instance.
   * @param persistent   true if instance is for persistent data
   * @param variant      for differentiation e.g. process templates
   */
  static public final PIID newPIID(boolean persistent, byte variant) {
    PIID piid = new PIIDimpl(persistent, variant);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, piid.toString());
    }
    return piid;
  }

  /**
   * Create QIID instance.
   * @return QIID
   */
  static public final QIID newQIID() {
    // Queue item IDs are always persistent with variant 0.
    QIID qiid = new QIIDimpl(true, (byte)0);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, qiid.toString());
    }
    return qiid;
  }

  /**
   * get the constant dummy-COID
   * @return COID, or null if it could not be created
   */
  static public final COID getDummyCOID() {
    // Lazily created without synchronization, so concurrent first calls may each build an
    // instance. After a parse failure it stays null and creation is retried on the next call.
    if (dummyCOID == null) {
      try {
        dummyCOID = (COID)BaseId.newId("_CO:90241111.11111111.11111111.11111111");
      } catch (IdWrongFormatException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage() );
        }
      }
    }
    return dummyCOID;
  }

}
