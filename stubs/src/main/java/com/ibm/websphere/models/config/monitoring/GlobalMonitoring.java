// Stand-in for the application server's configuration model of global monitoring.
package com.ibm.websphere.models.config.monitoring;

import java.util.ArrayList;
import java.util.List;

public class GlobalMonitoring {
    private final List properties = new ArrayList();
    private boolean sessionMonitored;

    public GlobalMonitoring(boolean sessionMonitored) { this.sessionMonitored = sessionMonitored; }

    public List getProperties() { return properties; }
    public boolean isSessionMonitored() { return sessionMonitored; }
}
