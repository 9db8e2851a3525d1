package com.ibm.wsspi.sca.scdl.eisbase;

import org.eclipse.emf.ecore.EObject;

/**
 * The message headers a method binding sets: the JMS correlation id.
 */
public interface Header extends EObject {
    /**
     * The feature name keeps the upper-case "JMS", unlike the other features.
     */
    String getJMSCorrelationID();

    void setJMSCorrelationID(String value);
}
