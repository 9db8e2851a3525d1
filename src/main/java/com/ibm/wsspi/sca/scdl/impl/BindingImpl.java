/*
 * Holds an SCDL binding's own state on top of the inherited description. That state is a
 * context-propagation flag that starts true, plus a qualifier group, a feature map made on first
 * use whose entries under the bindingQualifiers feature form the qualifier list. The typed
 * accessors keep the fields and send change notifications. The reflective eGet, eSet, eUnset and
 * eIsSet switch on the feature's ID within this class (0 description, 1 the flag, 2 the group, 3
 * the qualifiers) and pass any other ID to EMF's dynamic settings. eInverseAdd and eInverseRemove
 * route list and container links into the same storage.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>Binding</b>: its features as fields, with the reflective access EMF uses.
 */
public class BindingImpl extends DescribableImpl implements Binding {

    protected BindingImpl() {
        super();
    }

    /**
     * EMF uses this as the object's class unless another is set, and the IDs in the switches below
     * are feature positions within it.
     */
    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getBinding();
    }

    protected static final boolean CONTEXT_PROPAGATION_ENABLED_EDEFAULT = true;

    /**
     * Starts at the default true, and eIsSet counts the flag as set only when it differs from that
     * default, so only false counts.
     */
    protected boolean contextPropagationEnabled = CONTEXT_PROPAGATION_ENABLED_EDEFAULT;

    public boolean isContextPropagationEnabled() {
        return contextPropagationEnabled;
    }

    public void setContextPropagationEnabled(boolean newContextPropagationEnabled) {
        boolean oldContextPropagationEnabled = contextPropagationEnabled;
        contextPropagationEnabled = newContextPropagationEnabled;
        // Notifies only when adapters are attached; e.g. changing true to false sends a SET on
        // feature 1 with old true and new false, and setting the same value again still sends one.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldContextPropagationEnabled, contextPropagationEnabled));
    }

    protected FeatureMap bindingQualifierGroup = null;

    public FeatureMap getBindingQualifierGroup() {
        // Made on first use, so an object without qualifiers carries no map; the map belongs to
        // this object and records its changes under feature ID 2.
        if (bindingQualifierGroup == null) {
            bindingQualifierGroup = new BasicFeatureMap(this, 2);
        }
        return bindingQualifierGroup;
    }

    public EList getBindingQualifiers() {
        // The qualifiers are the entries of the group, as on the other qualified classes.
        return getBindingQualifierGroup().list(SCDLPackage.eINSTANCE.getBinding_BindingQualifiers());
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            // Reached when another object links itself to this one, so the link is stored here
            // without calling back to that object.
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 3:
                    return ((InternalEList)getBindingQualifiers()).basicAdd(otherEnd, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID means this object is being given a new container; it first leaves the old
        // one so it is never in two at once.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                // Both the group and the qualifier view can drop an entry, and the view removes it
                // from the same underlying map.
                case 2:
                    return ((InternalEList)getBindingQualifierGroup()).basicRemove(otherEnd, msgs);
                case 3:
                    return ((InternalEList)getBindingQualifiers()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                // The primitive flag is boxed because reflective callers receive Objects.
                return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return getBindingQualifierGroup();
            case 3:
                return getBindingQualifiers();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setContextPropagationEnabled(((Boolean)newValue).booleanValue());
                return;
            case 2:
                // Replacing is clear then addAll, so the group ends with just the given entries;
                // e.g. setting [q1, q2] on a group holding [q0] leaves [q1, q2].
                getBindingQualifierGroup().clear();
                getBindingQualifierGroup().addAll((Collection)newValue);
                return;
            case 3:
                getBindingQualifiers().clear();
                getBindingQualifiers().addAll((Collection)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                // Unsetting restores the default true, which eIsSet then reports as not set.
                setContextPropagationEnabled(CONTEXT_PROPAGATION_ENABLED_EDEFAULT);
                return;
            case 2:
                getBindingQualifierGroup().clear();
                return;
            case 3:
                getBindingQualifiers().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return contextPropagationEnabled != CONTEXT_PROPAGATION_ENABLED_EDEFAULT;
            case 2:
                // Reads the field instead of the getter, so asking does not create the map.
                return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
            case 3:
                return !getBindingQualifiers().isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        // A proxy prints only the inherited form, since it stands for an unresolved object.
        if (eIsProxy()) return super.toString();

        // The inherited form already ends with the description, so the result reads like "...
        // (description: null) (contextPropagationEnabled: true)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (contextPropagationEnabled: ");
        result.append(contextPropagationEnabled);
        result.append(')');
        return result.toString();
    }

}
