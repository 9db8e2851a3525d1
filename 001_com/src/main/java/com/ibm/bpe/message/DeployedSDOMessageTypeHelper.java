/*
 * Resolves the SDO Type that describes a deployed message type and caches it on that message type.
 * getType returns the cached Type or asks computeType for one and stores it. getSCAType builds on
 * getType, converts the result through the SDO service and caches that separately. computeType
 * chooses the lookup by part type (XSD type name, XSD element, or WSDL message) and turns a lookup
 * exception or a null result into an EngineGetTypeError after FFDC reporting. Part type 4, a WSDL
 * message with no parts, resolves to null and is never cached.
 */
package com.ibm.bpe.message;

import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.Type;

/**
 * Helper class to deal with DeployedSDOMessageTypes.
 */
public class DeployedSDOMessageTypeHelper {

  /**
   * Put in front of the WSDL message namespace for multi-part messages, so a namespace "urn:a" is
   * looked up as "wsdl.urn:a".
   */
  private static final String WSDL_QNAME_PREFIX = "wsdl.";

  /**
   * Returns null only for part type 4; for any other part type it returns a non-null Type or
   * throws the EngineGetTypeError raised by computeType.
   */
  public static Type getType(DeployedSDOMessageType sdoMsgType) {

    Type sdoType = (Type) sdoMsgType.getType();
    // A null cache means not yet resolved; for part type 4 it stays null, so each call takes this
    // branch again and returns null.
    if (sdoType == null) {
      // not found, compute Type
      // only if the part type is not 4 (WSDL message with 0 parts)
      if (sdoMsgType.getPartType() != 4) {
        sdoType = computeType(sdoMsgType);
        // Caching lets later calls skip the synchronized lookup; two threads that miss the cache
        // together both compute, one after the other, and the last setType wins.
        sdoMsgType.setType(sdoType);
      }
    }
    if (sdoType != null) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "URI = " + sdoType.getURI());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Name = " + sdoType.getName());
    } else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "type = null");
    }
    return sdoType;
  }

  /**
   * Second cache level: the SCA form is derived from the Type returned by getType and stored apart
   * from it.
   */
  protected static Type getSCAType(DeployedSDOMessageType sdoMsgType) {
    Type scaType = (Type) sdoMsgType.getSCAType();
    if (scaType == null) {
      // not found, compute SCA Type
      Type sdoType = getType(sdoMsgType);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Convert URI = " + sdoType.getURI() + " " + "Name = "
            + sdoType.getName());
      try {
        scaType = FlavorManager.getInstance().getSDOService().getSCAType(sdoType);
      } catch (Exception ex) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot convert to SCA type: " + ex.getMessage());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        // If conversion fails, the plain SDO Type is used instead, so callers still get a usable
        // Type rather than an exception.
        scaType = sdoType;
      }
      // The fallback is cached as well, so a failed conversion is not retried on later calls.
      sdoMsgType.setSCAType(scaType);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Result URI  = " + scaType.getURI() + " " + "Name = "
            + scaType.getName());
    }
    return scaType;
  }

  /**
   * Synchronized on the class, so all lookups through the SDO service from this helper run one at
   * a time.
   */
  private synchronized static Type computeType(DeployedSDOMessageType sdoMsgType) {

    Type sdoType = null;
    SDOService s = FlavorManager.getInstance().getSDOService();
    switch (sdoMsgType.getPartType()) {
      case 1:

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "getType( " + sdoMsgType.getXSDTypeNamespace() + ", "
              + sdoMsgType.getXSDTypeLocalName() + ")");

        try {
          // Part type 1 names an XSD type directly by namespace and local name.
          sdoType = s.getType(sdoMsgType.getXSDTypeNamespace(), sdoMsgType.getXSDTypeLocalName());
        } catch (Exception e) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          final EngineGetTypeError error = new EngineGetTypeError(new Object[] {
              sdoMsgType.getXSDTypeNamespace(), sdoMsgType.getXSDTypeLocalName() }, e);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error,
              "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "123",
              new Object[] { sdoMsgType });
          throw error;
        }

        // A lookup that returns null is reported like a failed one, but the error carries no
        // cause.
        if (sdoType == null) {
          final EngineGetTypeError error = new EngineGetTypeError(new Object[] {
              sdoMsgType.getXSDTypeNamespace(), sdoMsgType.getXSDTypeLocalName() });
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error,
              "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "130",
              new Object[] { sdoMsgType });
          throw error;
        }
        break;

      case 2:

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "getTypeByElement( " + sdoMsgType.getXSDElementNamespace()
              + ", " + sdoMsgType.getXSDElementLocalName() + ")");

        try {
          // Part type 2 names a global XSD element, and the Type comes from that element's
          // declaration.
          sdoType = s.getTypeByElement(sdoMsgType.getXSDElementNamespace(), sdoMsgType
              .getXSDElementLocalName());
        } catch (Exception e) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          final EngineGetTypeError error = new EngineGetTypeError(new Object[] {
              sdoMsgType.getXSDElementNamespace(), sdoMsgType.getXSDElementLocalName() }, e);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error,
              "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "102",
              new Object[] { sdoMsgType });
          throw error;
        }

        if (sdoType == null) {
          final EngineGetTypeError error = new EngineGetTypeError(new Object[] {
              sdoMsgType.getXSDElementNamespace(), sdoMsgType.getXSDElementLocalName() });
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error,
              "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "109",
              new Object[] { sdoMsgType });
          throw error;
        }
        break;

      case 4:

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "WSDL message with 0 parts");
        // Returns here rather than breaking, because a null Type is normally an error after the
        // switch.
        return null; // in this special case we may return null

      case 3:

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "WSDL message with many parts");

        // Part type 3 looks up the whole WSDL message as an element whose namespace is the message
        // namespace with the prefix in front.
        StringBuffer ns = new StringBuffer(WSDL_QNAME_PREFIX);
        ns.append(sdoMsgType.getWSDLMessageNamespace());

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "getTypeByElement( " + ns.toString() + ", "
              + sdoMsgType.getWSDLMessageLocalName() + ")");

        try {
          sdoType = s.getTypeByElement(ns.toString(), sdoMsgType.getWSDLMessageLocalName());
        } catch (Exception e) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          final EngineGetTypeError error = new EngineGetTypeError(new Object[] { ns.toString(),
              sdoMsgType.getWSDLMessageLocalName() }, e);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error,
              "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "79",
              new Object[] { sdoMsgType });
          throw error;
        }

        if (sdoType == null) {
          final EngineGetTypeError error = new EngineGetTypeError(new Object[] { ns.toString(),
              sdoMsgType.getWSDLMessageLocalName() });
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error,
              "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "88",
              new Object[] { sdoMsgType });
          throw error;
        }
        break;

      default:
        // Any part type other than 1 to 4 is reported through this assertion.
        Assert.assertion(false, "invalid branch");
    }

    return sdoType;
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

}
