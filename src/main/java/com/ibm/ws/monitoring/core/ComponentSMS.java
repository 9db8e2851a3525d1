package com.ibm.ws.monitoring.core;

import java.util.logging.Level;

/**
 * Session Monitoring Specification for Monitors of non SCA Components.
 */
class ComponentSMS extends SessionMonitoringSpecification {

    /**
     * Non SCA components use the component-level CEI and LOG levels from the session
     * specification.
     */
    Level getCEILevel() {
        return getSessionMonSpec().getCompCeiLevel();
    }

    Level getLOGLevel() {
        return getSessionMonSpec().getCompLogLevel();
    }
}
