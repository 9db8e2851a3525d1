/*
 * Forwards exception reports for first failure data capture to the runtime's filter class of the
 * same simple name, adding no logic of its own; each of the four overloads passes its arguments
 * unchanged to the matching overload there, so callers choose the overload by how much context
 * they hold.
 */
package com.ibm.bpe.ffdc;

/**
 * Filters exceptions for first failure data capture.
 */
public class FFDCFilter {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n"; //$NON-NLS-1$

  /**
   * Reports only the exception with its source and probe identifiers, with no object context.
   */
  public static void processException(Throwable e, String sourceID, String probeID) {
    com.ibm.ws.ffdc.FFDCFilter.processException(e, sourceID, probeID);
  }

  public static void processException(Throwable e, String sourceID, String probeID, Object callerThis) {
    com.ibm.ws.ffdc.FFDCFilter.processException(e, sourceID, probeID, callerThis);
  }

  public static void processException(Throwable e, String sourceID, String probeID, Object[] objectArray) {
    com.ibm.ws.ffdc.FFDCFilter.processException(e, sourceID, probeID, objectArray);
  }

  /**
   * Passes both kinds of context, the calling object and an array of extra objects, together in
   * one call.
   */
  public static void processException(Throwable e, String sourceID, String probeID, Object callerThis, Object[] objectArray) {
    com.ibm.ws.ffdc.FFDCFilter.processException(e, sourceID, probeID, callerThis, objectArray);
  }
}
