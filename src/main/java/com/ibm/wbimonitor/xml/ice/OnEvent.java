package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An event handler: the events of its root element that pass its filter run its statements.
 */
public interface OnEvent extends EObject {
    /**
     * A handler holds only branches and fan-outs. The compiler puts assignments inside a fan-out.
     */
    FeatureMap getStatements();

    EList<Branch> getBranch();

    EList<FanOut> getFanOut();

    String getFilter();

    void setFilter(String value);

    String getId();

    void setId(String value);

    /**
     * The compiler sets this to the event's id when the event names no root element.
     */
    String getRootElement();

    void setRootElement(String value);
}
