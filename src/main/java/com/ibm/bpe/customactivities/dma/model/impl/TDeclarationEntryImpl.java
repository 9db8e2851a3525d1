/*
 * Models a declaration entry as a name paired with an EObject value, both held in EMF's reflective
 * settings and reached only through eGet and eSet with features from DmaPackage.eINSTANCE.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>TDeclarationEntry</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TDeclarationEntryImpl extends EObjectImpl implements TDeclarationEntry {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TDeclarationEntryImpl() {
        super();
        // Sets the instance's class explicitly; without it the features used below would be looked
        // up in the wrong class.
        eSetClass(DmaPackage.eINSTANCE.getTDeclarationEntry());
    }

    /**
     * Passing true makes EMF resolve a proxy value before it is cast and returned.
     */
    public EObject getValue() {
        return (EObject) eGet(DmaPackage.eINSTANCE.getTDeclarationEntry_Value(), true);
    }

    public void setValue(EObject value) {
        eSet(DmaPackage.eINSTANCE.getTDeclarationEntry_Value(), value);
    }

    public String getName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTDeclarationEntry_Name(), true);
    }

    /**
     * Stores the name reflectively; a later getName reads back the same setting.
     */
    public void setName(String value) {
        eSet(DmaPackage.eINSTANCE.getTDeclarationEntry_Name(), value);
    }
}
