package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.ecore.EObject;

/**
 * A statement that sets a field of the target instance (target, a path below it) to the value of an XPath expression.
 */
public interface Assign extends EObject {
    String getTarget();

    void setTarget(String value);

    /**
     * An XPath expression; its result is assigned, not the string itself.
     */
    String getValue();

    void setValue(String value);
}
