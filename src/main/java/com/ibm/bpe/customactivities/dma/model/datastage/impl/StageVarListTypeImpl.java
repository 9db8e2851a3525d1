/*
 * Holds an ordered list of contained StageVarType objects and exposes it both through getStageVar
 * and through EMF's reflective eGet, eSet, eUnset and eIsSet, which all treat the list as feature
 * ID 0. The list field is the only state. It stays null until getStageVar first runs, and
 * eInverseRemove sends the removal of a contained child back into that same list.
 */
package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarListType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Stage Var List Type</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.StageVarListTypeImpl#getStageVar <em>Stage Var</em>}</li>
 *   </ul>
 * </p>
 */
public class StageVarListTypeImpl extends EObjectImpl implements StageVarListType {          
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

    /**
     * The cached value of the '{@link #getStageVar() <em>Stage Var</em>}' containment reference list.
     * @see #getStageVar()
     */
    protected EList stageVar = null;

    protected StageVarListTypeImpl() {
        super();
    }                              

    /**
     * @return
     *         the EClass of this model object from DsreportPackage
     */
    protected EClass eStaticClass() {
        // eDerivedStructuralFeatureID resolves feature ID 0 in the switches below against this
        // EClass, so 0 must stay the ID of the stage var feature.
        return DsreportPackage.eINSTANCE.getStageVarListType();
    }

    /**
     * @return
     *     the list of stageVars
     */
    @Override
    public EList getStageVar() {
        if (stageVar == null) {
            // Created on first access, owned by this object under feature ID 0, so elements added
            // to it get this object as their container.
            stageVar = new EObjectContainmentEList(StageVarType.class, this, 0);
        }
        return stageVar;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A negative ID refers to this object's own container link, which eBasicSetContainer
        // clears below; non-negative IDs are features of this object.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    // basicRemove takes the child out of the list without calling back into the
                    // child, so the inverse removal does not loop.
                    return ((InternalEList)getStageVar()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getStageVar();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getStageVar().clear();
                // Replaces the whole content by clearing first and then adding all of newValue,
                // which must be a Collection or the cast throws ClassCastException.
                getStageVar().addAll((Collection)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getStageVar().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Reads the field directly so that a check never creates the list; a list that was
                // never created and an empty list both count as unset.
                return stageVar != null && !stageVar.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

} //StageVarListTypeImpl
