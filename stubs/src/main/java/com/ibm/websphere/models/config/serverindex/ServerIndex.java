// Stand-in for the application server's configuration model: the node's server index (serverindex.xml).
package com.ibm.websphere.models.config.serverindex;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ServerIndex extends EObject {
    /** The node's servers, one ServerEntry each. */
    EList getServerEntries();
}
