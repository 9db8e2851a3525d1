/*
 * Session monitoring specification whose CEI and LOG levels come from the SCA settings of the
 * session monitoring spec.
 */
package com.ibm.ws.monitoring.core;

import java.util.logging.Level;

class SCASMS extends SessionMonitoringSpecification {

  Level getCEILevel() {
    return getSessionMonSpec().getScaCeiLevel();
  }

  Level getLOGLevel() {
    return getSessionMonSpec().getScaLogLevel();
  }
}
