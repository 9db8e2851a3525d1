/*
 * Backs a catch-event model object using EMF-style storage. The lists and the single child
 * reference it owns are created on first access. Changes to the output set or the
 * parallel-multiple flag reach listeners as notifications. The reflective eGet, eSet, eUnset and
 * eIsSet switches send feature IDs 0 to 18 to typed accessors; IDs 0 to 11 go to members inherited
 * from the superclass, and any other ID goes to the dynamic fallbacks. eInverseRemove is the hook
 * that detaches a contained child, and the event-definition list is a filtered view over the
 * event-definition feature map group.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Catch Event</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CatchEventImpl#getDataOutput <em>Data Output</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CatchEventImpl#getDataOutputAssociation <em>Data Output Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CatchEventImpl#getOutputSet <em>Output Set</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CatchEventImpl#getEventDefinitionGroup <em>Event Definition Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CatchEventImpl#getEventDefinition <em>Event Definition</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CatchEventImpl#isParallelMultiple <em>Parallel Multiple</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CatchEventImpl#getEventDefinitionRef <em>Event Definition Ref</em>}</li>
 * </ul>
 * </p>
 */
public abstract class CatchEventImpl extends EventImpl implements CatchEvent {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

    /**
     * The cached value of the '{@link #getDataOutput() <em>Data Output</em>}' containment reference list.
     * @see #getDataOutput()
     */
    protected EList dataOutput = null;

    /**
     * The cached value of the '{@link #getDataOutputAssociation() <em>Data Output Association</em>}' containment reference list.
     * @see #getDataOutputAssociation()
     */
    protected EList dataOutputAssociation = null;

    /**
     * The cached value of the '{@link #getOutputSet() <em>Output Set</em>}' containment reference.
     * @see #getOutputSet()
     */
    protected OutputSet outputSet = null;

    /**
     * The cached value of the '{@link #getEventDefinitionGroup() <em>Event Definition Group</em>}' attribute list.
     * @see #getEventDefinitionGroup()
     */
    protected FeatureMap eventDefinitionGroup = null;

    /**
     * The default value of the '{@link #isParallelMultiple() <em>Parallel Multiple</em>}' attribute.
     * @see #isParallelMultiple()
     */
    protected static final boolean PARALLEL_MULTIPLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isParallelMultiple() <em>Parallel Multiple</em>}' attribute.
     * @see #isParallelMultiple()
     */
    protected boolean parallelMultiple = PARALLEL_MULTIPLE_EDEFAULT;

    /**
     * This is true if the Parallel Multiple attribute has been set.
     */
    protected boolean parallelMultipleESet = false;

    /**
     * The cached value of the '{@link #getEventDefinitionRef() <em>Event Definition Ref</em>}' reference list.
     * @see #getEventDefinitionRef()
     */
    protected EList eventDefinitionRef = null;

    /**
     * Protected because the class is abstract, so only concrete subclasses run this constructor.
     */
    protected CatchEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The returned EClass defines the features whose numeric IDs the reflective switches below
        // dispatch on.
        return Bpmn20Package.eINSTANCE.getCatchEvent();
    }

    @Override
    public EList getDataOutput() {
        // Created on the first call rather than at construction, so an untouched list stays null
        // and eIsSet can treat null as empty. The owner and feature ID 12 let the list make this
        // object the container of each added DataOutput and fire notifications for feature 12.
        if (dataOutput == null) {
            dataOutput = new EObjectContainmentEList(DataOutput.class, this, 12);
        }
        return dataOutput;
    }

    @Override
    public EList getDataOutputAssociation() {
        // Uses the same lazy pattern with feature ID 13, and adding an association here makes this
        // object its container.
        if (dataOutputAssociation == null) {
            dataOutputAssociation = new EObjectContainmentEList(DataOutputAssociation.class, this, 13);
        }
        return dataOutputAssociation;
    }

    @Override
    public OutputSet getOutputSet() {
        return outputSet;
    }

    public NotificationChain basicSetOutputSet(OutputSet newOutputSet, NotificationChain msgs) {
        // Only swaps the field and queues a SET notification for feature 14. It does not change
        // the old or new child's container link, so callers must do that and must dispatch the
        // returned chain. A null msgs makes the new notification the head of the chain; otherwise
        // it is appended, so several changes go out in one dispatch.
        OutputSet oldOutputSet = outputSet;
        outputSet = newOutputSet;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldOutputSet, newOutputSet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setOutputSet(OutputSet newOutputSet) {
        // On a real change, the old child is detached and the new one attached before the field is
        // swapped. EOPPOSITE_FEATURE_BASE - 14 tells each child it is held by containment feature
        // 14, which has no opposite reference, and eInverseAdd also pulls newOutputSet out of any
        // previous container. All notifications collect in msgs and are dispatched together.
        // Passing the current value still fires a SET notification whose old and new values are
        // equal.
        if (newOutputSet != outputSet) {
            NotificationChain msgs = null;
            if (outputSet != null) msgs = ((InternalEObject)outputSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
            if (newOutputSet != null) msgs = ((InternalEObject)newOutputSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
            msgs = basicSetOutputSet(newOutputSet, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, newOutputSet, newOutputSet));
    }

    @Override
    public FeatureMap getEventDefinitionGroup() {
        // Created lazily for feature 15, the map holds entries that each pair a value with the
        // feature it was stored under.
        if (eventDefinitionGroup == null) {
            eventDefinitionGroup = new BasicFeatureMap(this, 15);
        }
        return eventDefinitionGroup;
    }

    @Override
    public EList getEventDefinition() {
        // Not stored separately: this returns a live view of the group entries filed under the
        // eventDefinition feature. Adding to it writes into the group, and calling it forces the
        // group to exist.
        return getEventDefinitionGroup().list(Bpmn20Package.eINSTANCE.getCatchEvent_EventDefinition());
    }

    @Override
    public boolean isParallelMultiple() {
        return parallelMultiple;
    }

    @Override
    public void setParallelMultiple(boolean newParallelMultiple) {
        // Always marks the flag as explicitly set, even when the value does not change. The last
        // notification argument is true only when the flag was unset before. For example,
        // setParallelMultiple(false) on a fresh object keeps the value false but flips
        // parallelMultipleESet from false to true, so listeners still get a notification flagged
        // as a set-state change.
        boolean oldParallelMultiple = parallelMultiple;
        parallelMultiple = newParallelMultiple;
        boolean oldParallelMultipleESet = parallelMultipleESet;
        parallelMultipleESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldParallelMultiple, parallelMultiple, !oldParallelMultipleESet));
    }

    @Override
    public void unsetParallelMultiple() {
        // Restores the default false and clears the set flag. The UNSET notification's last
        // argument tells whether the flag was set before, so unsetting an already unset value
        // still notifies, with that argument false.
        boolean oldParallelMultiple = parallelMultiple;
        boolean oldParallelMultipleESet = parallelMultipleESet;
        parallelMultiple = PARALLEL_MULTIPLE_EDEFAULT;
        parallelMultipleESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldParallelMultiple, PARALLEL_MULTIPLE_EDEFAULT,
                    oldParallelMultipleESet));
    }

    @Override
    public boolean isSetParallelMultiple() {
        // Separates an explicit false from the default false; eIsSet and toString read this flag
        // rather than the value.
        return parallelMultipleESet;
    }

    @Override
    public EList getEventDefinitionRef() {
        // EObjectResolvingEList holds non-containment references. Adding an EventDefinition here
        // does not make this object its container, and proxy entries are resolved when read.
        if (eventDefinitionRef == null) {
            eventDefinitionRef = new EObjectResolvingEList(EventDefinition.class, this, 18);
        }
        return eventDefinitionRef;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative featureID names one of this object's containment features from which
        // otherEnd is being removed. Each case drops it with basicRemove or basicSet, which do not
        // call back into the child. A negative featureID means this object itself is leaving its
        // container, so the container link is cleared at the end.
        if (featureID >= 0) {
            // Cases 2, 4, 6, 7 and 11 are inherited containment features and 12 to 16 are this
            // class's own. Features 17 and 18 need no case here because neither holds contained
            // objects.
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case 2:
                return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
            case 6:
                return basicSetAuditing(null, msgs);
            case 7:
                return basicSetMonitoring(null, msgs);
            case 11:
                return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
            case 12:
                return ((InternalEList)getDataOutput()).basicRemove(otherEnd, msgs);
            case 13:
                return ((InternalEList)getDataOutputAssociation()).basicRemove(otherEnd, msgs);
            case 14:
                return basicSetOutputSet(null, msgs);
            case 15:
                return ((InternalEList)getEventDefinitionGroup()).basicRemove(otherEnd, msgs);
            // The group and its eventDefinition view share the same entries, so removal through
            // either reaches the same storage.
            case 16:
                return ((InternalEList)getEventDefinition()).basicRemove(otherEnd, msgs);
            default:
                return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // IDs not matched by any case fall through to eDynamicGet.
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return getDocumentationElement();
        case 1:
            // With resolve false, the enclosing definitions are returned as stored, possibly as an
            // unresolved proxy.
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
            // Boxed because eGet returns Object; the value comes back whether or not it was
            // explicitly set.
            return isParallelMultiple() ? Boolean.TRUE : Boolean.FALSE;
        case 18:
            return getEventDefinitionRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // Multi-valued features are replaced wholesale: the list is cleared, then refilled from
        // newValue, which must be a Collection. For containment lists, the clear detaches the old
        // children and addAll adopts the new ones.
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
            // newValue must be a Boolean, and a null here throws on unboxing. Setting this way
            // marks the flag as set, unlike case 17 of eUnset.
            setParallelMultiple(((Boolean)newValue).booleanValue());
            return;
        case 18:
            getEventDefinitionRef().clear();
            getEventDefinitionRef().addAll((Collection)newValue);
            return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature) {
        // Single references go back to null or their default through their setters, which keeps
        // notifications and container links consistent; lists are cleared.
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
            // Calls unsetParallelMultiple rather than setParallelMultiple(false), so eIsSet
            // reports false afterwards.
            unsetParallelMultiple();
            return;
        case 18:
            getEventDefinitionRef().clear();
            return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        // A list counts as set only when it has been created and is non-empty. A never-touched
        // lazy list stays null and reports false without being created.
        switch (eDerivedStructuralFeatureID(eFeature)) {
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
            // getEventDefinition creates the group map if it does not exist yet. The result is
            // true only if some group entry is filed under eventDefinition.
            return !getEventDefinition().isEmpty();
        case 17:
            // Depends on the explicit-set flag, so false set through setParallelMultiple counts as
            // set.
            return isSetParallelMultiple();
        case 18:
            return eventDefinitionRef != null && !eventDefinitionRef.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        // A proxy shows only the superclass text, so its unresolved features are not read.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (eventDefinitionGroup: ");
        result.append(eventDefinitionGroup);
        result.append(", parallelMultiple: ");
        // Example: a fresh object whose group was never accessed appends " (eventDefinitionGroup:
        // null, parallelMultiple: <unset>)" after the superclass text.
        if (parallelMultipleESet) result.append(parallelMultiple); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //CatchEventImpl
