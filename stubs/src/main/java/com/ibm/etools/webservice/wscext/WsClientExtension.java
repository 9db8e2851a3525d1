package com.ibm.etools.webservice.wscext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the root of WebSphere's web services client extension file (ibm-webservicesclient-ext.xmi) (IDE base). */
public interface WsClientExtension extends EObject {
    EList getComponentScopedRefs();
}
