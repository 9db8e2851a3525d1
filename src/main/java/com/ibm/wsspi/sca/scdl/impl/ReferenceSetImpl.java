/*
 * Implements an EMF model object that owns a lazily created, ordered list of Reference children
 * and a feature map of reference qualifiers, and is contained either by a Component or by a
 * DocumentRoot. Numeric feature IDs tie the parts together: 0 description, 1 qualifier group, 2
 * document root, 3 qualifiers view, 4 references, 5 component. The setters keep both ends of each
 * containment in step by detaching from the old container, calling eInverseAdd on the new one, and
 * only then recording the container. The reflective eGet, eSet, eUnset and eIsSet methods dispatch
 * on these IDs to the typed accessors.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Reference Set model element.
 *
 */
  
public class ReferenceSetImpl extends DescribableImpl implements ReferenceSet {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /**
     * The cached value of the '{@link #getReferenceQualifierGroup() <em>Reference Qualifier Group</em>}' attribute list.
     * @see #getReferenceQualifierGroup()
     */
    protected FeatureMap referenceQualifierGroup = null;

    /**
     * The cached value of the '{@link #getReferences() <em>References</em>}' containment reference list.
     * @see #getReferences()
     */
    protected EList references = null;

    /**
     * Protected, so instances are built only by subclasses or by code in this package.
     */
    protected ReferenceSetImpl() {
        super();
    }

    /**
     * The metaclass returned here defines the feature IDs that every numeric switch in this class
     * relies on.
     */
    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getReferenceSet();
    }

    /**
     * Created on first access, so a set that is never queried holds null. The feature ID 1 makes
     * changes to the map report this feature in their notifications.
     */
    public FeatureMap getReferenceQualifierGroup() {
        if (referenceQualifierGroup == null) {
            referenceQualifierGroup = new BasicFeatureMap(this, 1);
        }
        return referenceQualifierGroup;
    }

    /**
     * Containment list with an inverse: 4 is this object's feature and 9 is the feature on each
     * Reference that points back. Adding a Reference through this list therefore sets its
     * container to this set.
     */
    public List getReferences() {
        if (references == null) {
            references = new EObjectContainmentWithInverseEList(Reference.class, this, 4, 9);
        }
        return references;
    }

    /**
     * Returns the container only while it holds this object through feature 5. When a DocumentRoot
     * contains the set, this returns null even though eContainer is not null.
     */
    public Component getComponent() {
        if (eContainerFeatureID != 5) {
            return null;
        }
        return (Component)eContainer;
    }

    public void setComponent(Component newComponent) {
        // Proceeds when the container changes, or when it is the same object reached through a
        // feature other than 5. Otherwise only a SET notification with equal old and new values is
        // sent.
        if ((newComponent != eContainer) || ((eContainerFeatureID != 5) && (newComponent != null))) {
            // Rejects a component that is already nested inside this set, which would make
            // containment circular.
            if (EcoreUtil.isAncestor(this, newComponent)) {
                throw new IllegalArgumentException(new StringBuffer("Recursive containment not allowed for ").append(toString()).toString());
            }
            NotificationChain msgs = null;
            if (eContainer != null) {
                // Detaching first removes this set from the old container's list before it joins
                // the new one.
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newComponent != null) {
                // Feature 7 on Component is the list that must gain this set, so the new owner's
                // side is updated before the container field changes.
                msgs = ((InternalEObject)newComponent).eInverseAdd(this, 7, Component.class, msgs);
            }
            msgs = eBasicSetContainer((InternalEObject)newComponent, 5, msgs);
            // Notifications from the remove, add and set steps are gathered into one chain and
            // sent together here, after the model is consistent again.
            if (msgs != null) msgs.dispatch();
        }
        else {
            // Same container: only notify listeners
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, 1, 5, newComponent, newComponent));
        }
    }

    /**
     * Same rule as getComponent but for feature 2: it returns null when a Component is the
     * container.
     */
    public DocumentRoot getDocumentRoot() {
        if (eContainerFeatureID != 2) {
            return null;
        }
        return (DocumentRoot)eContainer;
    }

    public void setDocumentRoot(DocumentRoot newDocumentRoot) {
        // Mirrors setComponent using feature 2 here and feature 4 on DocumentRoot.
        if ((newDocumentRoot != eContainer) || ((eContainerFeatureID != 2) && (newDocumentRoot != null))) {
            if (EcoreUtil.isAncestor(this, newDocumentRoot)) {
                throw new IllegalArgumentException(new StringBuffer("Recursive containment not allowed for ").append(toString()).toString());
            }
            NotificationChain msgs = null;
            if (eContainer != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newDocumentRoot != null) {
                msgs = ((InternalEObject)newDocumentRoot).eInverseAdd(this, 4, DocumentRoot.class, msgs);
            }
            msgs = eBasicSetContainer((InternalEObject)newDocumentRoot, 2, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            // Same container: only notify listeners
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, 1, 2, newDocumentRoot, newDocumentRoot));
        }
    }

    public List getReferenceQualifiers() {
        // The list is a filtered view over the group map, so adding a qualifier here stores it as
        // an entry of the group under the qualifiers feature.
        return getReferenceQualifierGroup().list(SCDLPackage.eINSTANCE.getReferenceSet_ReferenceQualifiers());
    }

    /**
     * Called by the other end of a bidirectional link once that end has already updated itself.
     * Any previous container is released before the new one is stored.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 5:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 5, msgs);
                case 2:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 2, msgs);
                case 4:
                    // basicAdd adds without calling back to the Reference, because the Reference
                    // started this call.
                    return ((InternalEList)getReferences()).basicAdd(otherEnd, msgs);
            }
            return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
        }
        // A negative featureID encodes a container feature that has no inverse. It is stored as
        // given, and eBasicRemoveFromContainer decodes it later.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 5:
                    return eBasicSetContainer(null, 5, msgs);
                case 2:
                    return eBasicSetContainer(null, 2, msgs);
                case 4:
                    // Cases 1 and 3 let a qualifier leave either the group map or the qualifiers
                    // view when its container changes.
                    return ((InternalEList)getReferences()).basicRemove(otherEnd, msgs);
                case 1:
                    return ((InternalEList)getReferenceQualifierGroup()).basicRemove(otherEnd, msgs);
                case 3:
                    return ((InternalEList)getReferenceQualifiers()).basicRemove(otherEnd, msgs);
            }
            return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Tells the current container to drop this set through the container's own feature: container
     * ID 5 maps to Component feature 7, and 2 maps to DocumentRoot feature 4.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 5:
                    return eContainer.eInverseRemove(this, 7, Component.class, msgs);
                case 2:
                    return eContainer.eInverseRemove(this, 4, DocumentRoot.class, msgs);
            }
            return eDynamicBasicRemoveFromContainer(msgs);
        }
        // Decodes the negative ID: for example, an eContainerFeatureID of -3 gives -1 - (-3) = 2
        // as the container's feature.
        return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // Feature IDs not handled here go to the dynamic fallback, which covers features added
        // beyond the static ones.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getReferenceQualifierGroup();
            case 3:
                return getReferenceQualifiers();
            case 4:
                return getReferences();
            case 5:
                return getComponent();
            case 2:
                return getDocumentRoot();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                // List features are replaced by clear followed by addAll. Clearing the references
                // detaches the Reference objects it held.
                getReferenceQualifierGroup().clear();
                getReferenceQualifierGroup().addAll((Collection)newValue);
                return;
            case 3:
                getReferenceQualifiers().clear();
                getReferenceQualifiers().addAll((Collection)newValue);
                return;
            case 4:
                getReferences().clear();
                getReferences().addAll((Collection)newValue);
                return;
            case 5:
                setComponent((Component)newValue);
                return;
            case 2:
                setDocumentRoot((DocumentRoot)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Restores each feature to its default. Unsetting the component or document root detaches this
     * set from that container.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                getReferenceQualifierGroup().clear();
                return;
            case 3:
                getReferenceQualifiers().clear();
                return;
            case 4:
                getReferences().clear();
                return;
            case 5:
                setComponent((Component)null);
                return;
            case 2:
                setDocumentRoot((DocumentRoot)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                // The null checks report "not set" without creating the list or map. Case 3, by
                // contrast, calls the getter, which creates the group if it is still missing.
                return referenceQualifierGroup != null && !referenceQualifierGroup.isEmpty();
            case 3:
                return !getReferenceQualifiers().isEmpty();
            case 4:
                return references != null && !references.isEmpty();
            case 5:
                return getComponent() != null;
            case 2:
                return getDocumentRoot() != null;
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        // The group field is appended directly, so the output shows null until the map has been
        // accessed. Proxies print only the superclass form.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (referenceQualifierGroup: ");
        result.append(referenceQualifierGroup);
        result.append(')');
        return result.toString();
    }

    /**
     * Linear search in list order that returns the first Reference whose name equals the argument,
     * or null when none matches. The name must be non-null, since equals is called on it.
     */
    public Reference getReference(String name) {
        Iterator i = getReferences().iterator();
        while (i.hasNext()) {
            Reference ref = (Reference) i.next();
            if (name.equals(ref.getName())) {
                return ref;
            }
        }
        return null;
    }
} //ReferenceSetImpl
