/*
 * Holds one InterfaceSet model object: a description added to the port features it inherits, plus
 * three container links to an Import, an Export or a Component. All three links share EMF's single
 * eContainer slot, and eContainerFeatureID (5, 6 or 7) says which one holds it. Each setter takes
 * the object out of its current container, asks the new container to take it through eInverseAdd,
 * records the container, and then sends the gathered notifications together. The containers call
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainer to keep both ends in step. eGet, eSet,
 * eUnset and eIsSet route reflective calls by feature ID 0 to 7 to the typed accessors.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>InterfaceSet</b>: its features as fields, with the reflective access EMF uses.
 */
public class InterfaceSetImpl extends PortImpl implements InterfaceSet {

    protected InterfaceSetImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getInterfaceSet();
    }

    /**
     * With a null default, a description never set and one set to null look the same, and eIsSet
     * reports it as set only when it is non-null.
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    public String getDescription() {
        return description;
    }

    /**
     * Notifies under feature ID 4, the description ID in the reflective switches, and passes the
     * old and new values even when they are equal.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
    }

    public Import getImport() {
        // The container slot is shared, so the feature ID decides which getter sees it: while an
        // Export holds the object (ID 6), getImport returns null even though eContainer is set.
        if (eContainerFeatureID != 5) return null;
        return (Import)eContainer;
    }

    public void setImport(Import newImport) {
        // Work is skipped only when newImport is already the container under ID 5. In that case
        // the else branch sends a touch notification with equal old and new values. A null
        // argument passes the test whenever any container is set, so setImport(null) while an
        // Export holds the object detaches it from the Export.
        if (newImport != eContainer || (eContainerFeatureID != 5 && newImport != null)) {
            // Rejects an import that lies inside this object, because holding it would make the
            // containment a cycle.
            if (EcoreUtil.isAncestor(this, newImport))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Leaves the old container first, whatever feature held it, so the object is never in
            // two containers.
            if (eContainer != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newImport != null)
                msgs = ((InternalEObject)newImport).eInverseAdd(this, 5, Import.class, msgs);
            msgs = eBasicSetContainer((InternalEObject)newImport, 5, msgs);
            // Notifications from the removal, the inverse add and the container change go out
            // together, after both ends agree.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newImport, newImport));
    }

    public Export getExport() {
        if (eContainerFeatureID != 6) return null;
        return (Export)eContainer;
    }

    public void setExport(Export newExport) {
        if (newExport != eContainer || (eContainerFeatureID != 6 && newExport != null)) {
            if (EcoreUtil.isAncestor(this, newExport))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eContainer != null)
                msgs = eBasicRemoveFromContainer(msgs);
            // The Export keeps this object under its own feature 8, not 6, because each class
            // numbers its features separately.
            if (newExport != null)
                msgs = ((InternalEObject)newExport).eInverseAdd(this, 8, Export.class, msgs);
            msgs = eBasicSetContainer((InternalEObject)newExport, 6, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newExport, newExport));
    }

    public Component getComponent() {
        if (eContainerFeatureID != 7) return null;
        return (Component)eContainer;
    }

    public void setComponent(Component newComponent) {
        if (newComponent != eContainer || (eContainerFeatureID != 7 && newComponent != null)) {
            if (EcoreUtil.isAncestor(this, newComponent))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eContainer != null)
                msgs = eBasicRemoveFromContainer(msgs);
            // On the Component side, the opposite feature is 6.
            if (newComponent != null)
                msgs = ((InternalEObject)newComponent).eInverseAdd(this, 6, Component.class, msgs);
            msgs = eBasicSetContainer((InternalEObject)newComponent, 7, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newComponent, newComponent));
    }

    /**
     * The other end calls this when it takes the object in. Cases 2 and 3 use basicAdd, which adds
     * otherEnd to the qualifier or interface list without calling back, so the handshake does not
     * loop. Cases 5 to 7 first leave any current container and then record otherEnd under that ID.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getInterfaceQualifiers()).basicAdd(otherEnd, msgs);
                case 3:
                    return ((InternalEList)getInterfaces()).basicAdd(otherEnd, msgs);
                case 5:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 5, msgs);
                case 6:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 6, msgs);
                case 7:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 7, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID means the container holds this object through a feature of its own that
        // has no opposite here; EMF still records that container.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * The other end calls this when it lets go. List features drop otherEnd without calling back,
     * and container features clear eContainer but keep the feature ID passed in.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    return ((InternalEList)getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList)getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
                case 3:
                    return ((InternalEList)getInterfaces()).basicRemove(otherEnd, msgs);
                case 5:
                    return eBasicSetContainer(null, 5, msgs);
                case 6:
                    return eBasicSetContainer(null, 6, msgs);
                case 7:
                    return eBasicSetContainer(null, 7, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Translates this side's container ID into the container's own ID: 5 becomes Import's 5, 6
     * becomes Export's 8, and 7 becomes Component's 6.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 5:
                    return eContainer.eInverseRemove(this, 5, Import.class, msgs);
                case 6:
                    return eContainer.eInverseRemove(this, 8, Export.class, msgs);
                case 7:
                    return eContainer.eInverseRemove(this, 6, Component.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // EOPPOSITE_FEATURE_BASE minus the stored negative ID gives back the container's own
        // feature ID.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getName();
            case 1:
                return getInterfaceQualifierGroup();
            case 2:
                return getInterfaceQualifiers();
            case 3:
                return getInterfaces();
            case 4:
                return getDescription();
            case 5:
                return getImport();
            case 6:
                return getExport();
            case 7:
                return getComponent();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                // List features are replaced whole: the list is cleared, then filled from
                // newValue, which must be a Collection.
                getInterfaceQualifierGroup().clear();
                getInterfaceQualifierGroup().addAll((Collection)newValue);
                return;
            case 2:
                getInterfaceQualifiers().clear();
                getInterfaceQualifiers().addAll((Collection)newValue);
                return;
            case 3:
                getInterfaces().clear();
                getInterfaces().addAll((Collection)newValue);
                return;
            case 4:
                setDescription((String)newValue);
                return;
            case 5:
                // Goes through setImport, so a reflective set gets the same detach, cycle check
                // and notifications.
                setImport((Import)newValue);
                return;
            case 6:
                setExport((Export)newValue);
                return;
            case 7:
                setComponent((Component)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                getInterfaceQualifierGroup().clear();
                return;
            case 2:
                getInterfaceQualifiers().clear();
                return;
            case 3:
                getInterfaces().clear();
                return;
            case 4:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 5:
                // Passing null to a container setter detaches the object from whatever container
                // holds it.
                setImport((Import)null);
                return;
            case 6:
                setExport((Export)null);
                return;
            case 7:
                setComponent((Component)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                // Reads the fields directly, so asking does not create the lists; a list never
                // made counts as unset. Case 2 asks through the getter instead.
                return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
            case 2:
                return !getInterfaceQualifiers().isEmpty();
            case 3:
                return interfaces != null && !interfaces.isEmpty();
            case 4:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 5:
                // A container feature counts as set only while the object is held under that exact
                // ID.
                return getImport() != null;
            case 6:
                return getExport() != null;
            case 7:
                return getComponent() != null;
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        // For example, description "x" gives the inherited text followed by " (description: x)",
        // and a null description prints as "null".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (description: ");
        result.append(description);
        result.append(')');
        return result.toString();
    }

}
