package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * The model object <b>TVariableAccess</b>, written from its Impl class and the package metadata.
 */
public interface TVariableAccess extends ExtensibilityElement {

    /**
     * Extends ExtensibilityElement, so it can be embedded in WSDL models; its value is typed only
     * as EObject.
     */
    EObject getValue();

    void setValue(EObject value);

    String getPart();

    void setPart(String value);

    String getQuery();

    void setQuery(String value);

    String getVariable();

    void setVariable(String value);
}
