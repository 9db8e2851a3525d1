/*
 * Holds one BPMN input/output binding as an EMF model object, made of three one-way references (to
 * a data input, a data output and an operation) on top of the base element features it inherits.
 * Each reference has a resolving getter that swaps a proxy for its target on first read, a
 * basicGet that returns the stored value untouched, and a setter that notifies listeners. The
 * reflective eGet, eSet, eUnset and eIsSet methods route by feature ID, 0 to 4 for inherited
 * features and 5 to 7 for the references here, and pass any other ID to the dynamic handlers.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.Operation;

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
 * An implementation of the model object '<em><b>Input Output Binding</b></em>'.
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 input data ref, 6 output data ref, 7 operation ref.
 */
public class InputOutputBindingImpl extends BaseElementImpl implements InputOutputBinding {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";

    /**
     * The cached value of the '{@link #getInputDataRef() <em>Input Data Ref</em>}'
     * reference.
     */
    protected DataInput inputDataRef = null;

    /**
     * The cached value of the '{@link #getOutputDataRef() <em>Output Data Ref</em>}'
     * reference.
     */
    protected DataOutput outputDataRef = null;

    /**
     * The cached value of the '{@link #getOperationRef() <em>Operation Ref</em>}' reference.
     */
    protected Operation operationRef = null;

    protected InputOutputBindingImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
        // The feature IDs used in the switches below are relative to the EClass returned here.
        return Bpmn20Package.eINSTANCE.getInputOutputBinding();
    }

	public DataInput getInputDataRef() {
        // A stored reference may be a proxy, a placeholder for an object in another resource; the
        // first read resolves it and writes the result back into the field, so later reads skip
        // this step.
        if (inputDataRef != null && inputDataRef.eIsProxy()) {
            DataInput oldInputDataRef = inputDataRef;
            // eResolveProxy hands back the proxy itself when it cannot be resolved, so the field
            // then keeps the proxy and no event is sent.
            inputDataRef = (DataInput)eResolveProxy((InternalEObject)inputDataRef);
            // Listeners get a RESOLVE event for feature 5 with the proxy as old value and the
            // target as new; e.g. a proxy P resolved to D notifies (P, D), and the next call
            // returns D at once.
            if (inputDataRef != oldInputDataRef && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldInputDataRef, inputDataRef));
        }
        return inputDataRef;
    }

	/**
	 * Returns the field without resolving, so the result may be a proxy; eGet uses this when
	 * resolve is false.
	 */
	public DataInput basicGetInputDataRef() {
        return inputDataRef;
    }

	public void setInputDataRef(DataInput newInputDataRef) {
        DataInput oldInputDataRef = inputDataRef;
        inputDataRef = newInputDataRef;
        // The SET event fires on every call, even when the new value is the same object as the old
        // one; null is accepted and clears the reference.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldInputDataRef, inputDataRef));
    }

	public DataOutput getOutputDataRef() {
        // Same proxy resolution as getInputDataRef, reported as feature 6.
        if (outputDataRef != null && outputDataRef.eIsProxy()) {
            DataOutput oldOutputDataRef = outputDataRef;
            outputDataRef = (DataOutput)eResolveProxy((InternalEObject)outputDataRef);
            if (outputDataRef != oldOutputDataRef && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldOutputDataRef, outputDataRef));
        }
        return outputDataRef;
    }

	public DataOutput basicGetOutputDataRef() {
        return outputDataRef;
    }

	/**
	 * Same set-and-notify pattern as setInputDataRef, under feature 6.
	 */
	public void setOutputDataRef(DataOutput newOutputDataRef) {
        DataOutput oldOutputDataRef = outputDataRef;
        outputDataRef = newOutputDataRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOutputDataRef, outputDataRef));
    }

	public Operation getOperationRef() {
        // Same proxy resolution as getInputDataRef, reported as feature 7.
        if (operationRef != null && operationRef.eIsProxy()) {
            Operation oldOperationRef = operationRef;
            operationRef = (Operation)eResolveProxy((InternalEObject)operationRef);
            if (operationRef != oldOperationRef && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldOperationRef, operationRef));
        }
        return operationRef;
    }

	public Operation basicGetOperationRef() {
        return operationRef;
    }

	/**
	 * Same set-and-notify pattern as setInputDataRef, under feature 7.
	 */
	public void setOperationRef(Operation newOperationRef) {
        Operation oldOperationRef = operationRef;
        operationRef = newOperationRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOperationRef, operationRef));
    }

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative ID names one of this object's own features; a negative ID stands for the
        // link to the container and is handled by clearing the container below.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                // Only the two inherited containment lists need inverse removal; the references
                // declared here are one-way, so the other IDs go to the dynamic handler.
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // Detaches this object from its container when the removed end is the container itself.
        return eBasicSetContainer(null, featureID, msgs);
    }

	@Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // The class-relative ID sends 0 to 4 to the inherited base element features and 5 to 7 to
        // the references above.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                // The resolve flag picks between the resolving getter and the raw stored value.
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2:
                return getExtensibilityElements();
            case 3:
                return getId();
            case 4:
                return getDocumentation();
            case 5:
                if (resolve) return getInputDataRef();
                return basicGetInputDataRef();
            case 6:
                if (resolve) return getOutputDataRef();
                return basicGetOutputDataRef();
            case 7:
                if (resolve) return getOperationRef();
                return basicGetOperationRef();
        }
        // Features outside this class's table are read from dynamic storage.
        return eDynamicGet(eFeature, resolve);
    }

	@SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement((Element)newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)newValue);
                return;
            case 2:
                // A list feature is replaced wholesale, cleared and then refilled from the given
                // value, which must be a Collection or a ClassCastException follows.
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection)newValue);
                return;
            case 3:
                setId((String)newValue);
                return;
            case 4:
                getDocumentation().clear();
                getDocumentation().addAll((Collection)newValue);
                return;
            case 5:
                // A null value clears the reference; a value of the wrong type throws
                // ClassCastException.
                setInputDataRef((DataInput)newValue);
                return;
            case 6:
                setOutputDataRef((DataOutput)newValue);
                return;
            case 7:
                setOperationRef((Operation)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

	@Override
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Unsetting restores the declared default constant rather than a fixed null.
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)null);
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
                // References unset to null, which fires a SET event like any other set.
                setInputDataRef((DataInput)null);
                return;
            case 6:
                setOutputDataRef((DataOutput)null);
                return;
            case 7:
                setOperationRef((Operation)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

	@Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        // Reads fields directly instead of calling getters, so answering never resolves a proxy.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // A value counts as set when it differs from its default; a null default is
                // compared by reference.
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1:
                return enclosingDefinitions != null;
            case 2:
                // A list that was never created and a list that is empty both count as unset; e.g.
                // after eUnset clears the extensibility elements this returns false.
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4:
                return documentation != null && !documentation.isEmpty();
            case 5:
                // A reference counts as set whenever the field is non-null, even if it still holds
                // an unresolved proxy.
                return inputDataRef != null;
            case 6:
                return outputDataRef != null;
            case 7:
                return operationRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //InputOutputBindingImpl
