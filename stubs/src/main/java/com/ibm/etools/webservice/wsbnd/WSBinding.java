package com.ibm.etools.webservice.wsbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the root of WebSphere's web services binding file (ibm-webservices-bnd.xmi) (IDE base). */
public interface WSBinding extends EObject {
    EList getWsdescBindings();
}
