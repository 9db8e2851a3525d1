/*
 * Implements a job parameter as four String features (name, type, value and description); each
 * getter and setter is a one-line call to EMF's reflective eGet or eSet with the feature object
 * from DsreportPackage.
 */
package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamType;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>ParamType</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class ParamTypeImpl extends EObjectImpl implements ParamType {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Protected; DsreportFactoryImpl.createParamType is the way to obtain one from outside the
     * impl package.
     */
    protected ParamTypeImpl() {
        super();
        // Sets the EClass first, because every accessor below resolves its feature against this
        // object's class.
        eSetClass(DsreportPackage.eINSTANCE.getParamType());
    }

    public String getDesc() {
        // The true argument asks EMF to resolve proxies, which changes nothing for a String
        // attribute.
        return (String) eGet(DsreportPackage.eINSTANCE.getParamType_Desc(), true);
    }

    public void setDesc(String value) {
        eSet(DsreportPackage.eINSTANCE.getParamType_Desc(), value);
    }

    public String getName() {
        return (String) eGet(DsreportPackage.eINSTANCE.getParamType_Name(), true);
    }

    public void setName(String value) {
        eSet(DsreportPackage.eINSTANCE.getParamType_Name(), value);
    }

    public String getType() {
        return (String) eGet(DsreportPackage.eINSTANCE.getParamType_Type(), true);
    }

    public void setType(String value) {
        eSet(DsreportPackage.eINSTANCE.getParamType_Type(), value);
    }

    public String getValue() {
        return (String) eGet(DsreportPackage.eINSTANCE.getParamType_Value(), true);
    }

    public void setValue(String value) {
        eSet(DsreportPackage.eINSTANCE.getParamType_Value(), value);
    }
}
