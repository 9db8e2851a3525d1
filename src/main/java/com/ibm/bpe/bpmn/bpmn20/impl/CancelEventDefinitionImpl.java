package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Definitions;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Cancel Event Definition</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CancelEventDefinitionImpl extends EventDefinitionImpl implements CancelEventDefinition
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 2010.\n\n"; //$NON-NLS-1$

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected CancelEventDefinitionImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected EClass eStaticClass()
    {
        return Bpmn20Package.eINSTANCE.getCancelEventDefinition();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 2:
                    return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                return getDocumentationElement();
            case 1:
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2:
                return getExtensibilityElements();
            case 3:
                return getId();
            case 4:
                return getDocumentation();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                setDocumentationElement((Element) newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions) newValue);
                return;
            case 2:
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection) newValue);
                return;
            case 3:
                setId((String) newValue);
                return;
            case 4:
                getDocumentation().clear();
                getDocumentation().addAll((Collection) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eUnset(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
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
        }
        eDynamicUnset(eFeature);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean eIsSet(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1:
                return enclosingDefinitions != null;
            case 2:
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4:
                return documentation != null && !documentation.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

} //CancelEventDefinitionImpl
