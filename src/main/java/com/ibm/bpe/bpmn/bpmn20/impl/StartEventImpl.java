/*
 * Implements an EMF model object for a BPMN start event, adding one unsettable boolean attribute,
 * isInterrupting, to what it inherits from CatchEventImpl. The attribute is kept in two fields,
 * its value and a flag recording whether it was explicitly set, so "unset" and "set to the
 * default" stay distinguishable. The reflective methods eGet, eSet, eUnset and eIsSet switch on
 * the class-local feature ID. IDs 0 to 18 go to inherited accessors, ID 19 goes to the
 * isInterrupting accessors, and any other ID falls through to the dynamic-feature handlers.
 * Changes send EMF notifications only when eNotificationRequired reports that something is
 * listening.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;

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
 * An implementation of the model object '<em><b>Start Event</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.StartEventImpl#isIsInterrupting <em>Is Interrupting</em>}</li>
 * </ul>
 * </p>
 */
public class StartEventImpl extends CatchEventImpl implements StartEvent {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$

    /**
	 * The default value of the '{@link #isIsInterrupting() <em>Is Interrupting</em>}' attribute.
	 * @see #isIsInterrupting()
	 */
    protected static final boolean IS_INTERRUPTING_EDEFAULT = true;

    /**
	 * The cached value of the '{@link #isIsInterrupting() <em>Is Interrupting</em>}' attribute.
	 * @see #isIsInterrupting()
	 */
    protected boolean isInterrupting = IS_INTERRUPTING_EDEFAULT;

    /**
     * This is true if the Is Interrupting attribute has been set.
     */
    protected boolean isInterruptingESet = false;

    /**
     * Protected, so only subclasses or code in the same package can construct it directly; the
     * attribute starts at its default with the set flag clear.
     */
    protected StartEventImpl() {
        super();
    }

    /**
     * Returns the start event EClass from the package singleton; the feature IDs used in the
     * switches below are numbered against that class's feature list.
     */
    @Override
	protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getStartEvent();
    }

    /**
     * Returns the stored value, which equals the default (true) both before any set and after an
     * unset; use isSetIsInterrupting to tell those states apart.
     */
    public boolean isIsInterrupting() {
        return isInterrupting;
    }

    /**
     * Stores the value and marks the attribute set, even when the new value equals the old one or
     * the default. The notification's last argument is true only on the first set after
     * construction or after an unset, telling listeners the set state changed as well. Example: on
     * a fresh object, setIsInterrupting(true) sends SET with old true, new true and isSetChange
     * true; an identical second call sends the same event with isSetChange false.
     */
    public void setIsInterrupting(boolean newIsInterrupting) {
        boolean oldIsInterrupting = isInterrupting;
        isInterrupting = newIsInterrupting;
        // The old flag is captured before it is overwritten so the notification can report whether
        // this call changed the set state.
        boolean oldIsInterruptingESet = isInterruptingESet;
        isInterruptingESet = true;
        // The event object is built only when listeners exist, so writes on an unobserved object
        // cost nothing extra.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldIsInterrupting, isInterrupting, !oldIsInterruptingESet));
    }

    /**
     * Restores the default and clears the set flag. The UNSET notification carries the previous
     * set state, so unsetting an attribute that is already unset still notifies, but with
     * isSetChange false.
     */
    public void unsetIsInterrupting() {
        boolean oldIsInterrupting = isInterrupting;
        boolean oldIsInterruptingESet = isInterruptingESet;
        isInterrupting = IS_INTERRUPTING_EDEFAULT;
        isInterruptingESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 19, oldIsInterrupting, IS_INTERRUPTING_EDEFAULT, oldIsInterruptingESet));
    }

    /**
     * Answers from the explicit-set flag, not by comparing against the default: after
     * setIsInterrupting(true) this returns true even though the value equals the default.
     */
    public boolean isSetIsInterrupting() {
        return isInterruptingESet;
    }

    /**
     * Called when the other end of a containment or bidirectional link drops this object, so this
     * side removes its own end without sending the inverse back. A non-negative ID names one of
     * this object's features: list features remove otherEnd through basicRemove, and single-valued
     * ones are cleared with basicSet(null). A negative ID refers to the container link and is
     * handled by eBasicSetContainer. The returned chain collects notifications for the caller to
     * dispatch.
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            // Converts an ID that may be numbered relative to baseClass into this class's
            // numbering, so the case labels match regardless of which supertype the caller used.
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
                case 6:
                    return basicSetAuditing(null, msgs);
                case 7:
                    return basicSetMonitoring(null, msgs);
                case 11:
                    return ((InternalEList) getProperty()).basicRemove(otherEnd, msgs);
                case 12:
                    return ((InternalEList) getDataOutput()).basicRemove(otherEnd, msgs);
                case 13:
                    return ((InternalEList) getDataOutputAssociation()).basicRemove(otherEnd, msgs);
                case 14:
                    return basicSetOutputSet(null, msgs);
                case 15:
                    return ((InternalEList) getEventDefinitionGroup()).basicRemove(otherEnd, msgs);
                case 16:
                    return ((InternalEList) getEventDefinition()).basicRemove(otherEnd, msgs);
                // IDs with no inverse handling here are passed to the dynamic handler.
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Reflective read by feature ID. Boolean attributes are returned as the shared Boolean
     * constants. The resolve flag matters only for ID 1: when it is false, the raw reference is
     * returned without resolving a proxy.
     */
    @Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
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
                return getName();
            case 6:
                return getAuditing();
            case 7:
                return getMonitoring();
            case 8:
                return getCategoryValueRef();
            case 9:
                return getIncoming();
            case 10:
                return getOutgoing();
            case 11:
                return getProperty();
            case 12:
                return getDataOutput();
            case 13:
                return getDataOutputAssociation();
            case 14:
                return getOutputSet();
            case 15:
                return getEventDefinitionGroup();
            case 16:
                return getEventDefinition();
            case 17:
                return isParallelMultiple() ? Boolean.TRUE : Boolean.FALSE;
            case 18:
                return getEventDefinitionRef();
            case 19:
                return isIsInterrupting() ? Boolean.TRUE : Boolean.FALSE;
        }
        // Features outside the static class are read from the dynamic settings.
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Reflective write. Many-valued features are replaced wholesale: the live list is cleared and
     * then refilled from newValue, which must be a Collection, and the list object itself is kept.
     * Example: eSet on ID 9 with a two-element collection leaves getIncoming holding exactly those
     * two elements.
     */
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
                setName((String)newValue);
                return;
            case 6:
                setAuditing((Auditing)newValue);
                return;
            case 7:
                setMonitoring((Monitoring)newValue);
                return;
            case 8:
                getCategoryValueRef().clear();
                getCategoryValueRef().addAll((Collection)newValue);
                return;
            case 9:
                getIncoming().clear();
                getIncoming().addAll((Collection)newValue);
                return;
            case 10:
                getOutgoing().clear();
                getOutgoing().addAll((Collection)newValue);
                return;
            case 11:
                getProperty().clear();
                getProperty().addAll((Collection)newValue);
                return;
            case 12:
                getDataOutput().clear();
                getDataOutput().addAll((Collection)newValue);
                return;
            case 13:
                getDataOutputAssociation().clear();
                getDataOutputAssociation().addAll((Collection)newValue);
                return;
            case 14:
                setOutputSet((OutputSet)newValue);
                return;
            case 15:
                getEventDefinitionGroup().clear();
                getEventDefinitionGroup().addAll((Collection)newValue);
                return;
            case 16:
                getEventDefinition().clear();
                getEventDefinition().addAll((Collection)newValue);
                return;
            case 17:
                setParallelMultiple((Boolean)newValue);
                return;
            case 18:
                getEventDefinitionRef().clear();
                getEventDefinitionRef().addAll((Collection)newValue);
                return;
            // The cast unboxes the value, so newValue must be a non-null Boolean; null throws a
            // NullPointerException. Like the direct setter, this marks the attribute set.
            case 19:
                setIsInterrupting((Boolean)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Returns each feature to its unset state: attributes take their default constants, single
     * references become null, and lists are emptied. The unsettable booleans at IDs 17 and 19 go
     * through their unset methods so their set flags are cleared too.
     */
    @Override
	public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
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
                setName(NAME_EDEFAULT);
                return;
            case 6:
                setAuditing((Auditing)null);
                return;
            case 7:
                setMonitoring((Monitoring)null);
                return;
            case 8:
                getCategoryValueRef().clear();
                return;
            case 9:
                getIncoming().clear();
                return;
            case 10:
                getOutgoing().clear();
                return;
            case 11:
                getProperty().clear();
                return;
            case 12:
                getDataOutput().clear();
                return;
            case 13:
                getDataOutputAssociation().clear();
                return;
            case 14:
                setOutputSet((OutputSet)null);
                return;
            case 15:
                getEventDefinitionGroup().clear();
                return;
            case 16:
                getEventDefinition().clear();
                return;
            case 17:
                unsetParallelMultiple();
                return;
            case 18:
                getEventDefinitionRef().clear();
                return;
            // Uses unsetIsInterrupting rather than setIsInterrupting(true), because the latter
            // would leave the set flag true.
            case 19:
                unsetIsInterrupting();
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Reports whether each feature differs from its unset state. List features are read through
     * their fields, with null counted as empty, so asking does not create the list; ID 16 instead
     * goes through getEventDefinition. The unsettable booleans answer from their set flags rather
     * than by comparing values.
     */
    @Override
	public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Null-safe comparison with the default constant: when the default is null, any
                // non-null element counts as set.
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
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6:
                return auditing != null;
            case 7:
                return monitoring != null;
            case 8:
                return categoryValueRef != null && !categoryValueRef.isEmpty();
            case 9:
                return incoming != null && !incoming.isEmpty();
            case 10:
                return outgoing != null && !outgoing.isEmpty();
            case 11:
                return property != null && !property.isEmpty();
            case 12:
                return dataOutput != null && !dataOutput.isEmpty();
            case 13:
                return dataOutputAssociation != null && !dataOutputAssociation.isEmpty();
            case 14:
                return outputSet != null;
            case 15:
                return eventDefinitionGroup != null && !eventDefinitionGroup.isEmpty();
            case 16:
               return !getEventDefinition().isEmpty();
            case 17:
                return isSetParallelMultiple();
            case 18:
                return eventDefinitionRef != null && !eventDefinitionRef.isEmpty();
            case 19:
                return isSetIsInterrupting();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * A proxy prints only the inherited form. Otherwise the attribute is appended, printing
     * <unset> whenever the flag is clear, even though the field then holds true. Example: after
     * setIsInterrupting(false) the tail reads " (isInterrupting: false)", and after an unset it
     * reads " (isInterrupting: <unset>)".
     */
    @Override
	public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (isInterrupting: "); //$NON-NLS-1$
        if (isInterruptingESet) result.append(isInterrupting); else result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} //StartEventImpl
