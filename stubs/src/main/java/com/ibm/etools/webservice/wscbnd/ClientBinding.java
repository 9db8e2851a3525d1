package com.ibm.etools.webservice.wscbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the root of WebSphere's web services client binding file (ibm-webservicesclient-bnd.xmi) (IDE base). */
public interface ClientBinding extends EObject {
    EList getComponentScopedRefs();
}
