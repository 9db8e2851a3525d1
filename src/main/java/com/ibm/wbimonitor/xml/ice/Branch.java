package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.ecore.EObject;

/**
 * A statement that, when its condition holds, jumps forward over the given number of statements (distance) of its block, or runs its macro.
 */
public interface Branch extends EObject {
    String getCondition();

    void setCondition(String value);

    /**
     * How many of the following statements of its block are skipped when the condition holds.
     */
    int getDistance();

    void setDistance(int value);

    String getMacro();

    void setMacro(String value);
}
