package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CorrelationProperty;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Correlation Property Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CorrelationPropertyBindingImpl#getDataPath <em>Data Path</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CorrelationPropertyBindingImpl#getCorrelationPropertyRef <em>Correlation Property Ref</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CorrelationPropertyBindingImpl extends BaseElementImpl
    implements CorrelationPropertyBinding {
    /**
     * The cached value of the '{@link #getDataPath() <em>Data Path</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDataPath()
     * @generated
     * @ordered
     */
    protected FormalExpression dataPath = null;
    /**
     * The cached value of the '{@link #getCorrelationPropertyRef() <em>Correlation Property Ref</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCorrelationPropertyRef()
     * @generated
     * @ordered
     */
    protected CorrelationProperty correlationPropertyRef = null;
    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected CorrelationPropertyBindingImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object
     * @generated
     */
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getCorrelationPropertyBinding();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the data path
     * @generated
     */
    public FormalExpression getDataPath() {
        return dataPath;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newDataPath data path to set
     * @param msgs NotificationChain
     * @return the NotificationChain
     * @generated
     */
    public NotificationChain basicSetDataPath(FormalExpression newDataPath, NotificationChain msgs) {
        FormalExpression oldDataPath = dataPath;
        dataPath = newDataPath;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                5, oldDataPath, newDataPath);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newDataPath data path to set
     * @generated
     */
    public void setDataPath(FormalExpression newDataPath) {
        if (newDataPath != dataPath) {
            NotificationChain msgs = null;
            if (dataPath != null)
                msgs = ((InternalEObject) dataPath).eInverseRemove(
                    this, EOPPOSITE_FEATURE_BASE - 5,
                    null, msgs);
            if (newDataPath != null)
                msgs = ((InternalEObject) newDataPath).eInverseAdd(
                    this, EOPPOSITE_FEATURE_BASE - 5,
                    null, msgs);
            msgs = basicSetDataPath(newDataPath, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5,
                newDataPath, newDataPath));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the correlation property ref
     * @generated
     */
    public CorrelationProperty getCorrelationPropertyRef() {
        if (correlationPropertyRef != null && correlationPropertyRef.eIsProxy()) {
            CorrelationProperty oldCorrelationPropertyRef = correlationPropertyRef;
            correlationPropertyRef = (CorrelationProperty) eResolveProxy((InternalEObject) correlationPropertyRef);
            if (correlationPropertyRef != oldCorrelationPropertyRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(
                        this, Notification.RESOLVE, 6,
                        oldCorrelationPropertyRef, correlationPropertyRef));
            }
        }
        return correlationPropertyRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the basic correlation property ref
     * @generated
     */
    public CorrelationProperty basicGetCorrelationPropertyRef() {
        return correlationPropertyRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newCorrelationPropertyRef correlation property ref to set
     * @generated
     */
    public void setCorrelationPropertyRef(CorrelationProperty newCorrelationPropertyRef) {
        CorrelationProperty oldCorrelationPropertyRef = correlationPropertyRef;
        correlationPropertyRef = newCorrelationPropertyRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6,
                oldCorrelationPropertyRef, correlationPropertyRef));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param otherEnd other end
     * @param featureID feature ID
     * @param baseClass base class
     * @param msgs NotificationChain
     * @return the NotificationChain
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
        int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case 2:
                return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
            case 5:
                return basicSetDataPath(null, msgs);
            default:
                return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @param resolve resolve
     * @return the feature
     * @generated
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return getDocumentationElement();
        case 1:
            if (resolve)
                return getEnclosingDefinitions();
            return basicGetEnclosingDefinitions();
        case 2:
            return getExtensibilityElements();
        case 3:
            return getId();
        case 4:
            return getDocumentation();
        case 5:
            return getDataPath();
        case 6:
            if (resolve)
                return getCorrelationPropertyRef();
            return basicGetCorrelationPropertyRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @param newValue value
     * @generated
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            setDocumentationElement((Element) newValue);
            return;
        case 1:
            setEnclosingDefinitions((Definitions) newValue);
            return;
        case 2:
            getExtensibilityElements().clear();
            getExtensibilityElements().addAll(
                (Collection) newValue);
            return;
        case 3:
            setId((String) newValue);
            return;
        case 4:
            getDocumentation().clear();
            getDocumentation().addAll(
                (Collection) newValue);
            return;
        case 5:
            setDataPath((FormalExpression) newValue);
            return;
        case 6:
            setCorrelationPropertyRef((CorrelationProperty) newValue);
            return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @generated
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
            return;
        case 1:
            setEnclosingDefinitions((Definitions) null);
            return;
        case 2:
            getExtensibilityElements().clear();
            return;
        case 3:
            setId(ID_EDEFAULT);
            return;
        case 4:
            getDocumentation().clear();
            return;
        case 5:
            setDataPath((FormalExpression) null);
            return;
        case 6:
            setCorrelationPropertyRef((CorrelationProperty) null);
            return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @return true if set
     * @generated
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
                : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
        case 1:
            return enclosingDefinitions != null;
        case 2:
            return extensibilityElements != null && !extensibilityElements.isEmpty();
        case 3:
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        case 4:
            return documentation != null && !documentation.isEmpty();
        case 5:
            return dataPath != null;
        case 6:
            return correlationPropertyRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

}
