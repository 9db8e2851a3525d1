package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.session.MonitoringSpec;

import java.util.logging.Level;

/**
 * Base class for session monitoring specifications. Subclasses supply
 * the CEI and LOG levels from the session monitoring spec.
 */
abstract class SessionMonitoringSpecification {

  // Per-thread cache of the session monitoring spec.
  private static ThreadLocal sms = new ThreadLocal();


  // Actual behavior is derived from the extenders of this class.
  // getCEILevel() MUST not return null.
  // getLOGLevel() MUST not return null.

  abstract Level getCEILevel();
  abstract Level getLOGLevel();

  /**
   * FINE or finer (a lower or equal value) enables firing; ALL does too, but maps to the BOGUS
   * payload level.
   */
  boolean firesCEI() {
    return getCEILevel().intValue() <= Level.FINE.intValue();
  }
  boolean firesLOG() {
    return getLOGLevel().intValue() <= Level.FINE.intValue();
  }
  MonitoringSpec getSessionMonSpec() {
    // Cached per thread, so a spec change reaches a thread only after invalidateCache runs on that
    // thread.
    MonitoringSpec result = (MonitoringSpec)sms.get();
    if (result == null) {
      result = MonitoringSpec.Manager.getSessionMonitoringSpec();
      sms.set(result);
    }
    return result;
  }

  /**
   * Throws NullPointerException if the subclass returns a null level.
   */
  PayloadLevel getCEIPayloadLevel() {
    return PayloadLevel.forLevel(getCEILevel().intValue());
  }

  PayloadLevel getLOGPayloadLevel() {
    return PayloadLevel.forLevel(getLOGLevel().intValue());
  }

  /**
   * Clears only the calling thread's cached spec.
   */
  static void invalidateCache() {
    sms.set(null);
  }

}
