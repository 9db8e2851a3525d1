/*
 * Describes where a retrieve set draws its data from: a set reference, an SQL body, and three
 * strings for part, query and variable. Each accessor reads or writes one DmaPackage feature
 * through EMF's reflective eGet and eSet, and getters pass true so proxies are resolved. Nothing
 * here enforces which of these sources must be filled; each feature is stored independently.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetSource;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TRetrieveSetSource</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TRetrieveSetSourceImpl extends EObjectImpl implements TRetrieveSetSource {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TRetrieveSetSourceImpl() {
        super();
        // Gives the instance the TRetrieveSetSource class so every feature below can be found by
        // eGet and eSet.
        eSetClass(DmaPackage.eINSTANCE.getTRetrieveSetSource());
    }

    /**
     * Returns the stored set reference, cast to TSetReference; setSetReference replaces it.
     */
    public TSetReference getSetReference() {
        return (TSetReference) eGet(DmaPackage.eINSTANCE.getTRetrieveSetSource_SetReference(), true);
    }

    public void setSetReference(TSetReference value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetSource_SetReference(), value);
    }

    /**
     * The SQL body is a model object of its own rather than a string, kept beside the query
     * string.
     */
    public TSqlBody getBody() {
        return (TSqlBody) eGet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Body(), true);
    }

    public void setBody(TSqlBody value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Body(), value);
    }

    /**
     * Part is a plain String feature, stored and returned without checks.
     */
    public String getPart() {
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Part(), true);
    }

    public void setPart(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Part(), value);
    }

    /**
     * Query text as a String, independent of the SQL body object above.
     */
    public String getQuery() {
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Query(), true);
    }

    public void setQuery(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Query(), value);
    }

    /**
     * Variable name as a String; as with the other fields, setting it leaves the rest unchanged.
     */
    public String getVariable() {
        return (String) eGet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Variable(), true);
    }

    public void setVariable(String value) {
        eSet(DmaPackage.eINSTANCE.getTRetrieveSetSource_Variable(), value);
    }
}
