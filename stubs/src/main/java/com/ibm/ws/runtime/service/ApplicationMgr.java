// Stand-in for the application server's application manager service: keeps the handlers told of application
// starts/stops and the filters asked before an application starts or stops.
package com.ibm.ws.runtime.service;

import com.ibm.ws.runtime.deploy.DeployedApplicationFilter;
import com.ibm.ws.runtime.deploy.DeployedObjectHandler;
import java.util.ArrayList;
import java.util.List;

public class ApplicationMgr {
    private final List<DeployedObjectHandler> handlers = new ArrayList<DeployedObjectHandler>();

    private final List<DeployedApplicationFilter> filters = new ArrayList<DeployedApplicationFilter>();

    /**
     * Only kept, never called, unlike the server's.
     */
    public synchronized void addDeployedObjectHandler(DeployedObjectHandler handler) {
        handlers.add(handler);
    }

    public synchronized void addDeployedApplicationFilter(DeployedApplicationFilter filter) {
        filters.add(filter);
    }
}
