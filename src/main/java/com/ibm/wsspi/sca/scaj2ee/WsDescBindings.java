package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The web service descriptions' bindings of the module's exports (the deployment descriptor's wsdescBindings).
 */
public interface WsDescBindings extends EObject {
    /**
     * The feature is named wsdescBindings with a lowercase d, and its entries are typed only as
     * EObject.
     */
    EList getWsdescBindings();
}
