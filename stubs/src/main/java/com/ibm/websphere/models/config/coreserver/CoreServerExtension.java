// Stand-in for the application server's configuration model of the server-core document.
package com.ibm.websphere.models.config.coreserver;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CoreServerExtension extends EObjectImpl {
    private final List services = new ArrayList();

    public List getServices() { return services; }
}
