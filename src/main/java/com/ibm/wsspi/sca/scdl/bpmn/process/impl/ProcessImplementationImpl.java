package com.ibm.wsspi.sca.scdl.bpmn.process.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition;
import com.ibm.wsspi.sca.scdl.impl.ImplementationImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Process Implementation</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.bpmn.process.impl.ProcessImplementationImpl#getDefinition
 * <em>Definition</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ProcessImplementationImpl extends ImplementationImpl implements ProcessImplementation {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getDefinition() <em>Definition</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDefinition()
     * @generated
     * @ordered
     */
    protected TBPMNDefinition definition = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ProcessImplementationImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getProcessImplementation();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TBPMNDefinition getDefinition() {
        return definition;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetDefinition(TBPMNDefinition newDefinition, NotificationChain msgs) {
        TBPMNDefinition oldDefinition = definition;
        definition = newDefinition;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION, oldDefinition, newDefinition);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setDefinition(TBPMNDefinition newDefinition) {
        if (newDefinition != definition) {
            NotificationChain msgs = null;
            if (definition != null)
                msgs = ((InternalEObject) definition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION, null, msgs);
            if (newDefinition != null)
                msgs = ((InternalEObject) newDefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION, null, msgs);
            msgs = basicSetDefinition(newDefinition, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION,
                    newDefinition, newDefinition));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass,
            NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT:
                if (eContainer != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return eBasicSetContainer(otherEnd, ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT, msgs);
            default:
                return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
            NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
                return ((InternalEList<?>) getImplementationQualifierGroup()).basicRemove(otherEnd, msgs);
            case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
                return ((InternalEList<?>) getImplementationQualifiers()).basicRemove(otherEnd, msgs);
            case ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT:
                return eBasicSetContainer(null, ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT, msgs);
            case ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION:
                return basicSetDefinition(null, msgs);
            default:
                return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
            case ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT:
                // 8 is the id of the opposite feature on Component that holds this implementation
                return eContainer.eInverseRemove(this, 8, Component.class, msgs);
            default:
                return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case ProcessPackage.PROCESS_IMPLEMENTATION__DESCRIPTION:
            return getDescription();
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
            return getImplementationQualifierGroup();
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
            return getImplementationQualifiers();
        case ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT:
            return getComponent();
        case ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION:
            return getDefinition();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case ProcessPackage.PROCESS_IMPLEMENTATION__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
            getImplementationQualifierGroup().clear();
            getImplementationQualifierGroup().addAll((Collection) newValue);
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
            getImplementationQualifiers().clear();
            getImplementationQualifiers().addAll((Collection) newValue);
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT:
            setComponent((Component) newValue);
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION:
            setDefinition((TBPMNDefinition) newValue);
            return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case ProcessPackage.PROCESS_IMPLEMENTATION__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
            getImplementationQualifierGroup().clear();
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
            getImplementationQualifiers().clear();
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT:
            setComponent((Component) null);
            return;
        case ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION:
            setDefinition((TBPMNDefinition) null);
            return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case ProcessPackage.PROCESS_IMPLEMENTATION__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
            return implementationQualifierGroup != null && !implementationQualifierGroup.isEmpty();
        case ProcessPackage.PROCESS_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
            return !getImplementationQualifiers().isEmpty();
        case ProcessPackage.PROCESS_IMPLEMENTATION__COMPONENT:
            return getComponent() != null;
        case ProcessPackage.PROCESS_IMPLEMENTATION__DEFINITION:
            return definition != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //ProcessImplementationImpl
