/*
 * Same statement layout as a fan-out (one feature map holding all statements plus a list per
 * kind), without correlation or delivery options, named by its id.
 */
package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A named block of statements a branch can run.
 */
public interface Macro extends EObject {
    FeatureMap getStatements();

    EList<Assign> getAssign();

    EList<Branch> getBranch();

    EList<Emit> getEmit();

    EList<FanOut> getFanOut();

    EList<Terminate> getTerminate();

    String getId();

    void setId(String value);
}
