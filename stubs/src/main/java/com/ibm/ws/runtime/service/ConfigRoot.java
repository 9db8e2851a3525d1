// Stand-in for the application server's configuration root: the documents of each configuration scope.
package com.ibm.ws.runtime.service;

import org.eclipse.emf.ecore.resource.Resource;

public interface ConfigRoot {
    int CELL = 1;
    int NODE = 2;
    int SERVER = 4;

    Resource getResource(int scope, String documentName);

    /** The file of a document of the scope: where its resource comes from. */
    default String getAbsolutePath(int scope, String documentName) {
        Resource resource = getResource(scope, documentName);
        return resource == null || resource.getURI() == null ? documentName : resource.getURI().toFileString();
    }
}
