// Stand-in for the application server's configuration root: the documents of each configuration scope.
package com.ibm.ws.runtime.service;

import org.eclipse.emf.ecore.resource.Resource;

public interface ConfigRoot {
    int CELL = 1;
    int NODE = 2;
    int SERVER = 4;

    Resource getResource(int scope, String documentName);
}
