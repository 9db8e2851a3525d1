/*
 * Models an aggregate implementation that owns named components, exports and imports, plus a plain
 * list of dynamic imports. The aggregate itself can be the implementation of a component (feature
 * 3). Components, exports and imports are held in containment lists with inverses, so each child
 * records this aggregate through a feature of its own. The lists are created on first access.
 * getTarget resolves a name to a contained component or import, and getModule walks up the
 * containers. Ids 0 to 3 come from the superclass; 4 is name and 5 to 8 are the lists, and the
 * reflective methods dispatch on them.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import java.util.Collection;
import java.util.Iterator;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;

/**
 * The model object <b>Aggregate</b>: its features as fields, with the reflective access EMF uses.
 */
public class AggregateImpl extends ImplementationImpl implements Aggregate {

    protected AggregateImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getAggregate();
    }

    /**
     * The name has no default; eIsSet counts any non-null name, even an empty one, as set.
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // Feature id 4 in the notification matches the name case in eGet.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldName, name));
    }

    /**
     * The field stays null until getComponents first runs. eIsSet reads the field directly so that
     * asking does not create an empty list.
     */
    protected EList components = null;

    public EList getComponents() {
        if (components == null) {
            // Id 5 is this list's feature and 4 is the component's feature that points back.
            // Adding a component sets that back link, and removing it clears the link.
            components = new EObjectContainmentWithInverseEList(Component.class, this, 5, 4);
        }
        return components;
    }

    protected EList exports = null;

    public EList getExports() {
        if (exports == null) {
            // Exports point back through their feature 7.
            exports = new EObjectContainmentWithInverseEList(Export.class, this, 6, 7);
        }
        return exports;
    }

    protected EList imports = null;

    public EList getImports() {
        if (imports == null) {
            // Imports also point back through their own feature 7, which is a feature of Import
            // rather than of this class.
            imports = new EObjectContainmentWithInverseEList(Import.class, this, 7, 7);
        }
        return imports;
    }

    protected EList dynamicImports = null;

    public EList getDynamicImports() {
        if (dynamicImports == null) {
            // Dynamic imports use plain containment, so an import has no feature pointing back.
            // Its container link is recorded with a negative id.
            dynamicImports = new EObjectContainmentEList(Import.class, this, 8);
        }
        return dynamicImports;
    }

    /**
     * The part that a wire or an export names as its target: the component, else the import, of
     * this aggregate with that name; null if there is none.
     */
    public Part getTarget(String name) {
        // A null name returns null without scanning or creating either list.
        if (name == null) {
            return null;
        }
        // Components are searched first. If a component and an import are both named "A", the
        // component is returned. Dynamic imports are never searched.
        for (Iterator i = getComponents().iterator(); i.hasNext();) {
            Part part = (Part) i.next();
            if (name.equals(part.getName())) {
                return part;
            }
        }
        for (Iterator i = getImports().iterator(); i.hasNext();) {
            Part part = (Part) i.next();
            if (name.equals(part.getName())) {
                return part;
            }
        }
        return null;
    }

    /**
     * The module of this aggregate: itself for a module, else the module that contains it.
     */
    public Module getModule() {
        // The walk starts at this object, so a Module aggregate returns itself. It returns null
        // when no Module is on the container chain.
        for (EObject o = this; o != null; o = o.eContainer()) {
            if (o instanceof Module) {
                return (Module) o;
            }
        }
        return null;
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    // Qualifiers added from their side join the qualifier list without calling
                    // back to them.
                    return ((InternalEList)getImplementationQualifiers()).basicAdd(otherEnd, msgs);
                case 3:
                    // Case 3 covers this aggregate becoming a component's implementation. It is
                    // first detached from any former container so that it never has two owners.
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 3, msgs);
                case 5:
                    return ((InternalEList)getComponents()).basicAdd(otherEnd, msgs);
                case 6:
                    return ((InternalEList)getExports()).basicAdd(otherEnd, msgs);
                case 7:
                    return ((InternalEList)getImports()).basicAdd(otherEnd, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative id is an opposite encoded against EOPPOSITE_FEATURE_BASE and is stored as the
        // container feature.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    return ((InternalEList)getImplementationQualifierGroup()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList)getImplementationQualifiers()).basicRemove(otherEnd, msgs);
                case 3:
                    // Only the container link is cleared; the component side is handled by its
                    // caller.
                    return eBasicSetContainer(null, 3, msgs);
                case 5:
                    return ((InternalEList)getComponents()).basicRemove(otherEnd, msgs);
                case 6:
                    return ((InternalEList)getExports()).basicRemove(otherEnd, msgs);
                case 7:
                    return ((InternalEList)getImports()).basicRemove(otherEnd, msgs);
                // A dynamic import leaving this aggregate arrives here: its negative container id,
                // taken from EOPPOSITE_FEATURE_BASE, resolves to 8.
                case 8:
                    return ((InternalEList)getDynamicImports()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 3:
                    // When contained through feature 3, this asks the owning component to drop it
                    // from its feature 8.
                    return eContainer.eInverseRemove(this, 8, Component.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For a negative container id, EOPPOSITE_FEATURE_BASE minus that id gives the container's
        // own feature id.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getImplementationQualifierGroup();
            case 2:
                return getImplementationQualifiers();
            case 3:
                return getComponent();
            case 4:
                return getName();
            case 5:
                return getComponents();
            case 6:
                return getExports();
            case 7:
                return getImports();
            case 8:
                return getDynamicImports();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                // List features are replaced, not merged: clear removes the present entries, and
                // with them any back links, before the new collection is added.
                getImplementationQualifierGroup().clear();
                getImplementationQualifierGroup().addAll((Collection)newValue);
                return;
            case 2:
                getImplementationQualifiers().clear();
                getImplementationQualifiers().addAll((Collection)newValue);
                return;
            case 3:
                setComponent((Component)newValue);
                return;
            case 4:
                setName((String)newValue);
                return;
            case 5:
                getComponents().clear();
                getComponents().addAll((Collection)newValue);
                return;
            case 6:
                getExports().clear();
                getExports().addAll((Collection)newValue);
                return;
            case 7:
                getImports().clear();
                getImports().addAll((Collection)newValue);
                return;
            case 8:
                getDynamicImports().clear();
                getDynamicImports().addAll((Collection)newValue);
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
                getImplementationQualifierGroup().clear();
                return;
            case 2:
                getImplementationQualifiers().clear();
                return;
            case 3:
                // Setting the component to null detaches this aggregate from its owning component.
                setComponent((Component)null);
                return;
            case 4:
                // Unsetting returns the name to null.
                setName(NAME_EDEFAULT);
                return;
            case 5:
                getComponents().clear();
                return;
            case 6:
                getExports().clear();
                return;
            case 7:
                getImports().clear();
                return;
            case 8:
                getDynamicImports().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                // The group is read from the field so that an absent list counts as not set
                // without being created.
                return implementationQualifierGroup != null && !implementationQualifierGroup.isEmpty();
            case 2:
                return !getImplementationQualifiers().isEmpty();
            case 3:
                return getComponent() != null;
            case 4:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 5:
                // Each list counts as set only when it exists and is non-empty; a list created and
                // then emptied reads as not set.
                return components != null && !components.isEmpty();
            case 6:
                return exports != null && !exports.isEmpty();
            case 7:
                return imports != null && !imports.isEmpty();
            case 8:
                return dynamicImports != null && !dynamicImports.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        // A proxy shows only the superclass's text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Appends the name, for example "... (name: Main)", or "(name: null)" when no name is set.
        result.append(" (name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

}
