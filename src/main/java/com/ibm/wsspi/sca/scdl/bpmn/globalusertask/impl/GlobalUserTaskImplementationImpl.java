/*
 * Holds a global user task implementation that sits inside an SCDL component and may own one BPMN
 * definition as a containment child. setDefinition keeps both ends of that containment consistent:
 * it detaches the old child, attaches the new one, then records the field. It collects the
 * resulting notifications into one chain and dispatches them once at the end. EMF calls the
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainer overrides when this object's container
 * or its definition changes from the other side. eGet, eSet, eUnset and eIsSet route reflective
 * access by feature ID to the typed accessors and fall back to dynamic handling for unknown
 * features.
 */
package com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition;
import com.ibm.wsspi.sca.scdl.impl.ImplementationImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class GlobalUserTaskImplementationImpl extends ImplementationImpl implements
                GlobalUserTaskImplementation
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    /**
     * The cached value of the '{@link #getDefinition() <em>Definition</em>}' containment reference.
     * @see #getDefinition()
     */
    protected TBPMNDefinition definition = null;

    /**
     * Protected so that instances are made through the factory, which lies in the same package.
     */
    protected GlobalUserTaskImplementationImpl()
    {
        super();
    }

    /**
     * Binds this object to the GlobalUserTaskImplementation metaclass of the package singleton;
     * the feature IDs in the switches below are numbered relative to that class.
     */
    protected EClass eStaticClass()
    {
        return GlobalUserTaskPackage.eINSTANCE.getGlobalUserTaskImplementation();
    }

    public TBPMNDefinition getDefinition()
    {
        return definition;
    }

    /**
     * Only swaps the field and queues a SET notification; it does not touch either child's
     * container link, so callers must already have done the inverse add and remove, as
     * setDefinition and eInverseRemove do. When a notification is needed and msgs is null, the
     * notification becomes the head of the chain; otherwise it is appended. The chain, possibly
     * new, is returned for the caller to dispatch.
     */
    public NotificationChain basicSetDefinition(TBPMNDefinition newDefinition, NotificationChain msgs)
    {
        TBPMNDefinition oldDefinition = definition;
        definition = newDefinition;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION, oldDefinition, newDefinition);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setDefinition(TBPMNDefinition newDefinition)
    {
        // This is an identity comparison: assigning the same object again skips the container
        // bookkeeping and only sends a notification whose old and new values are equal.
        if (newDefinition != definition)
        {
            NotificationChain msgs = null;
            // The current child is detached first; the negative ID built from
            // EOPPOSITE_FEATURE_BASE is the EMF encoding for a containment feature that has no
            // opposite reference.
            if (definition != null)
                msgs = ((InternalEObject)definition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                                                                          - GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION,
                        null, msgs);
            // Attaching the new child makes this object its container, using the same negative
            // feature ID encoding.
            if (newDefinition != null)
                msgs = ((InternalEObject)newDefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                                                                          - GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION,
                        null, msgs);
            // The field changes only after both children are updated, and all queued notifications
            // are then sent together, so listeners see the final state.
            msgs = basicSetDefinition(newDefinition, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION, newDefinition,
                    newDefinition));
    }

    /**
     * Called when another object makes this one its child. For the component feature, this object
     * first leaves any current container and then records the component as its new container. A
     * negative ID is the containment encoding without an opposite, and it is handled the same way
     * using the raw ID.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass,
            NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            // Converts an ID seen through baseClass into this class's own feature numbering, so
            // IDs that come from supertypes land on the right case.
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd,
                            GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        else
        {
            if (eContainer != null)
                msgs = eBasicRemoveFromContainer(msgs);
            return eBasicSetContainer(otherEnd, featureID, msgs);
        }
    }

    /**
     * Undoes a link when the other end drops this object. The two qualifier features remove
     * otherEnd from their lists with no further inverse callback. The component feature clears the
     * container, and the definition feature nulls the child field through basicSetDefinition so
     * the child is not told a second time.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
            NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
                    return ((InternalEList)getImplementationQualifierGroup()).basicRemove(otherEnd,
                            msgs);
                case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
                    return ((InternalEList)getImplementationQualifiers()).basicRemove(otherEnd, msgs);
                case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT:
                    return eBasicSetContainer(null,
                            GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT, msgs);
                case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION:
                    return basicSetDefinition(null, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        else
        {
            // A negative ID means this object is being taken out of a containment that has no
            // opposite, so only the container link is cleared.
            return eBasicSetContainer(null, featureID, msgs);
        }
    }

    /**
     * Asks the current container to drop this object. When the container feature is the component
     * feature, the container is treated as a Component and reached through that class's
     * implementation reference; any other non-negative ID goes to dynamic handling.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs)
    {
        if (eContainerFeatureID >= 0)
        {
            switch (eContainerFeatureID)
            {
                case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT:
                    // 8 is the feature ID of the component's implementation reference
                    return eContainer.eInverseRemove(this, 8,
                            Component.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // A negative container feature ID is converted back into the encoding without an opposite
        // before the container is called.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null,
                msgs);
    }

    /**
     * resolve is passed on only for features not listed here; the listed features return their
     * stored values directly.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DESCRIPTION:
                return getDescription();
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
                return getImplementationQualifierGroup();
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
                return getImplementationQualifiers();
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT:
                return getComponent();
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION:
                return getDefinition();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

    /**
     * The two list features are replaced, not merged: each list is cleared and then filled from
     * newValue, which must be a Collection. A null newValue throws on addAll after the list has
     * already been cleared.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
                getImplementationQualifierGroup().clear();
                getImplementationQualifierGroup().addAll((Collection)newValue);
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
                getImplementationQualifiers().clear();
                getImplementationQualifiers().addAll((Collection)newValue);
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT:
                setComponent((Component)newValue);
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION:
                // Goes through setDefinition so that the old and new children have their container
                // links updated.
                setDefinition((TBPMNDefinition)newValue);
                return;
            default:
                eDynamicSet(eFeature, newValue);
                return;
        }
    }

    /**
     * Returns each feature to its empty state: the default description, empty lists, and no
     * component or definition. Clearing the definition through setDefinition also detaches the old
     * child.
     */
    public void eUnset(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
                getImplementationQualifierGroup().clear();
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
                getImplementationQualifiers().clear();
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT:
                setComponent((Component)null);
                return;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION:
                setDefinition((TBPMNDefinition)null);
                return;
            default:
                eDynamicUnset(eFeature);
                return;
        }
    }

    /**
     * A feature counts as set when it differs from its default. The qualifier group is checked
     * through its field, so it reports false while still null, whereas the qualifiers list is read
     * through its getter.
     */
    public boolean eIsSet(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
                        .equals(description);
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIER_GROUP:
                return implementationQualifierGroup != null
                       && !implementationQualifierGroup.isEmpty();
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__IMPLEMENTATION_QUALIFIERS:
                return !getImplementationQualifiers().isEmpty();
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__COMPONENT:
                return getComponent() != null;
            case GlobalUserTaskPackage.GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION:
                return definition != null;
            default:
                return eDynamicIsSet(eFeature);
        }
    }

} //GlobalUserTaskImplementationImpl
