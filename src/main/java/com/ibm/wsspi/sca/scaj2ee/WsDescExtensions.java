package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The web service descriptions' extensions of the module's exports.
 */
public interface WsDescExtensions extends EObject {
    /**
     * The feature is named wsDescExt, and its entries are typed only as EObject.
     */
    EList getWsDescExt();
}
