package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TVariableEntry</b>, written from its Impl class and the package metadata.
 */
public interface TVariableEntry extends EObject {

    EObject getValue();

    void setValue(EObject value);

    String getPart();

    void setPart(String value);

    String getQuery();

    void setQuery(String value);

    /**
     * The value declaration is a String, kept apart from the EObject value.
     */
    String getValueDeclaration();

    void setValueDeclaration(String value);

    String getVariable();

    void setVariable(String value);
}
