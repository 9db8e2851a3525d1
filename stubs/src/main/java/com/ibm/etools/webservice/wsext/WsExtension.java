package com.ibm.etools.webservice.wsext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the root of WebSphere's web services extension file (ibm-webservices-ext.xmi) (IDE base). */
public interface WsExtension extends EObject {
    EList getWsDescExt();

    void setRouterModuleName(String name);
}
