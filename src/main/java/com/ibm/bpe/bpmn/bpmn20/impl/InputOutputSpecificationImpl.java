/*
 * Holds a BPMN input/output specification as an EMF model object that owns four lists (data
 * inputs, data outputs, input sets and output sets) beside the base element features it inherits.
 * Each list is built on first access as a containment list, so adding an element makes this object
 * its container and removing it detaches it. The reflective methods map feature IDs 0 to 4 to
 * inherited features and 5 to 8 to these lists, and pass any other ID to the dynamic handlers.
 * eInverseRemove is the path by which a contained child that is moved elsewhere gets dropped from
 * the matching list.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Input Output Specification</b></em>'.
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 data input, 6 data output, 7 input set, 8 output set.
 */
public class InputOutputSpecificationImpl extends BaseElementImpl implements InputOutputSpecification {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";

    /**
     * The cached value of the '{@link #getDataInput() <em>Data Input</em>}' containment
     * reference list.
     */
    protected EList dataInput = null;

    /**
     * The cached value of the '{@link #getDataOutput() <em>Data Output</em>}' containment
     * reference list.
     */
    protected EList dataOutput = null;

    /**
     * The cached value of the '{@link #getInputSet() <em>Input Set</em>}' containment
     * reference list.
     */
    protected EList inputSet = null;

    /**
     * The cached value of the '{@link #getOutputSet() <em>Output Set</em>}' containment
     * reference list.
     */
    protected EList outputSet = null;

    protected InputOutputSpecificationImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getInputOutputSpecification();
    }

	public EList getDataInput() {
        // Built lazily; the list records this object as owner and 5 as its feature, which it uses
        // for container links and notifications, so that number must match the case labels below.
        if (dataInput == null) {
            dataInput = new EObjectContainmentEList(DataInput.class, this, 5);
        }
        return dataInput;
    }

	public EList getDataOutput() {
        // Lazily built like getDataInput, tied to feature 6.
        if (dataOutput == null) {
            dataOutput = new EObjectContainmentEList(DataOutput.class, this, 6);
        }
        return dataOutput;
    }

	public EList getInputSet() {
        // Lazily built like getDataInput, tied to feature 7.
        if (inputSet == null) {
            inputSet = new EObjectContainmentEList(InputSet.class, this, 7);
        }
        return inputSet;
    }

	public EList getOutputSet() {
        // Lazily built like getDataInput, tied to feature 8.
        if (outputSet == null) {
            outputSet = new EObjectContainmentEList(OutputSet.class, this, 8);
        }
        return outputSet;
    }

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative ID names one of this object's own features; a negative ID stands for the
        // link to the container, which is cleared below.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                // When a contained data input is moved to another container, EMF calls back here
                // with feature 5 and the element leaves this list without a second round of
                // inverse handling.
                case 5:
                    return ((InternalEList)getDataInput()).basicRemove(otherEnd, msgs);
                case 6:
                    return ((InternalEList)getDataOutput()).basicRemove(otherEnd, msgs);
                case 7:
                    return ((InternalEList)getInputSet()).basicRemove(otherEnd, msgs);
                case 8:
                    return ((InternalEList)getOutputSet()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // Detaches this object from its container when the removed end is the container itself.
        return eBasicSetContainer(null, featureID, msgs);
    }

	@Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // The class-relative ID sends 0 to 4 to the inherited base element features and 5 to 8 to
        // the lists above.
        switch (eDerivedStructuralFeatureID(eFeature)) {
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
            case 5:
                // The list field itself is returned, so edits made through the result change this
                // object, and reading it creates the list if absent.
                return getDataInput();
            case 6:
                return getDataOutput();
            case 7:
                return getInputSet();
            case 8:
                return getOutputSet();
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
                // Replaces contents: clear detaches the current children, then addAll adopts each
                // element of the collection, taking it out of any previous container; a
                // non-Collection value throws ClassCastException.
                getDataInput().clear();
                getDataInput().addAll((Collection)newValue);
                return;
            case 6:
                getDataOutput().clear();
                getDataOutput().addAll((Collection)newValue);
                return;
            case 7:
                getInputSet().clear();
                getInputSet().addAll((Collection)newValue);
                return;
            case 8:
                getOutputSet().clear();
                getOutputSet().addAll((Collection)newValue);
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
                // Unset empties the list, detaching every child it held.
                getDataInput().clear();
                return;
            case 6:
                getDataOutput().clear();
                return;
            case 7:
                getInputSet().clear();
                return;
            case 8:
                getOutputSet().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

	@Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        // Reads fields directly instead of calling getters, so answering never creates an empty
        // list.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // A value counts as set when it differs from its default; a null default is
                // compared by reference.
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1:
                return enclosingDefinitions != null;
            case 2:
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4:
                return documentation != null && !documentation.isEmpty();
            case 5:
                // Never-created and empty lists alike report unset; e.g. a specification whose
                // getDataInput() was read but never filled returns false here.
                return dataInput != null && !dataInput.isEmpty();
            case 6:
                return dataOutput != null && !dataOutput.isEmpty();
            case 7:
                return inputSet != null && !inputSet.isEmpty();
            case 8:
                return outputSet != null && !outputSet.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

} //InputOutputSpecificationImpl
