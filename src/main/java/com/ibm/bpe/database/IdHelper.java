package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.SIID;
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
  private static QTID dummyQTID = null;
  private static SIID dummySIID = null;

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

  /**
   * Create ICIID instance (iteration counter instance).
   * @return ICIID
   */
  static public final ICIID newICIID() {
    ICIID iciid = new ICIIDimpl(true, (byte)0);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, iciid.toString());
    }
    return iciid;
  }

  /**
   * get the constant dummy-QTID (row of the staff query instance lock)
   * @return QTID, or null if it could not be created
   */
  static public final QTID getDummyQTID() {
    if (dummyQTID == null) {
      try {
        dummyQTID = (QTID)BaseId.newId("_QT:90081111.11111111.11111111.11111111");
      } catch (IdWrongFormatException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage() );
        }
      }
    }
    return dummyQTID;
  }

  /**
   * get the constant dummy-SIID (variables that belong to no scope instance)
   * @return SIID, or null if it could not be created
   */
  static public final SIID getDummySIID() {
    if (dummySIID == null) {
      try {
        dummySIID = (SIID)BaseId.newId("_SI:90101111.11111111.11111111.11111111");
      } catch (IdWrongFormatException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage() );
        }
      }
    }
    return dummySIID;
  }

}
