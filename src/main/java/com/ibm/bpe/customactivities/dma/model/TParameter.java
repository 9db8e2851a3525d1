package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TParameter</b>, written from its Impl class and the package metadata.
 */
public interface TParameter extends EObject {

    String getDisplayName();

    void setDisplayName(String newDisplayName);

    /**
     * Kind is unsettable; isSetKind tells whether in, out or inout was given explicitly.
     */
    TParameterKind getKind();

    void setKind(TParameterKind newKind);

    void unsetKind();

    boolean isSetKind();

    String getPart();

    void setPart(String newPart);

    /**
     * Property is an untyped Object, so callers must check what it holds.
     */
    Object getProperty();

    void setProperty(Object newProperty);

    String getQuery();

    void setQuery(String newQuery);

    String getVariable();

    void setVariable(String newVariable);
}
