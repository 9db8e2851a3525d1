// Stand-in for the application server's configuration model: one server of the node's server index.
package com.ibm.websphere.models.config.serverindex;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ServerEntry extends EObject {
    String getServerName();

    /** APPLICATION_SERVER, NODE_AGENT, MESSAGE_BROKER, DEPLOYMENT_MANAGER, ... */
    String getServerType();

    /** The server's named end points (NamedEndPoint), e.g. BOOTSTRAP_ADDRESS. */
    EList getSpecialEndpoints();
}
