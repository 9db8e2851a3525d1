/*
 * Holds the state of a module model object: a display name, a contained icon, an optional document
 * root container, a list of required modules and a default component that may be a proxy, plus a
 * class loader and an attribute record kept outside the reflective features. Each modeled feature
 * has a numeric ID from 0 to 13 that eGet, eSet, eUnset and eIsSet switch on; IDs 0 to 8 are
 * reached through inherited accessors. Setters change the field first and send a notification only
 * when listeners need one. Two-ended links (icon, container) are kept in step through eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainer, whose notifications are chained and dispatched
 * once.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * The model object <b>Module</b>: its features as fields, with the reflective access EMF uses.
 */
public class ModuleImpl extends AggregateImpl implements Module {

    protected ModuleImpl() {
        super();
    }

    /**
     * Ties this object to the Module class of the package, which the reflective methods and the
     * feature IDs below depend on.
     */
    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getModule();
    }

    /**
     * A null default means eIsSet treats any non-null display name as set.
     */
    protected static final String DISPLAY_NAME_EDEFAULT = null;

    protected String displayName = DISPLAY_NAME_EDEFAULT;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String newDisplayName) {
        String oldDisplayName = displayName;
        displayName = newDisplayName;
        // The SET notification carries feature ID 9 with both old and new values. It is built only
        // when eNotificationRequired reports listeners, so with no adapters a set costs one
        // assignment.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDisplayName, displayName));
    }

    /**
     * Contained icon, feature 10; the icon's own link back to this module is its feature 2.
     */
    protected Icon icon = null;

    public Icon getIcon() {
        return icon;
    }

    /**
     * Only assigns the field and queues a notification; it does not touch the icon's back link, so
     * callers (setIcon, eInverseAdd, eInverseRemove) must keep the other end in step. When msgs is
     * null a fresh notification starts the chain, otherwise it is appended, and the caller
     * dispatches.
     */
    public NotificationChain basicSetIcon(Icon newIcon, NotificationChain msgs) {
        Icon oldIcon = icon;
        icon = newIcon;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldIcon, newIcon);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Order matters: the old icon is detached from this module, the new icon is attached, and only
     * then is the field set, so every resulting notification goes out in one dispatch. Setting the
     * same icon again skips the two-way work and, if listeners exist, sends a SET whose old and
     * new values are equal.
     */
    public void setIcon(Icon newIcon) {
        if (newIcon != icon) {
            NotificationChain msgs = null;
            if (icon != null)
                msgs = ((InternalEObject)icon).eInverseRemove(this, 2, Icon.class, msgs);
            if (newIcon != null)
                msgs = ((InternalEObject)newIcon).eInverseAdd(this, 2, Icon.class, msgs);
            msgs = basicSetIcon(newIcon, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newIcon, newIcon));
    }

    public DocumentRoot getDocumentRoot() {
        // Returns null whenever the container is not a document root under feature 11, for example
        // when this module is held by a component under feature 3.
        if (eContainerFeatureID != 11) return null;
        return (DocumentRoot)eContainer;
    }

    public void setDocumentRoot(DocumentRoot newDocumentRoot) {
        // Work is needed if the container object changes, or if the same object is kept but the
        // module currently sits under a feature other than 11.
        if (newDocumentRoot != eContainer || (eContainerFeatureID != 11 && newDocumentRoot != null)) {
            // Refuses to place the module inside its own descendant, which would make a cycle in
            // the containment tree.
            if (EcoreUtil.isAncestor(this, newDocumentRoot))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Leaves the old container first, so the module is never held by two containers at
            // once.
            if (eContainer != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDocumentRoot != null)
                msgs = ((InternalEObject)newDocumentRoot).eInverseAdd(this, 3, DocumentRoot.class, msgs);
            msgs = eBasicSetContainer((InternalEObject)newDocumentRoot, 11, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newDocumentRoot, newDocumentRoot));
    }

    /**
     * Plain reference list, feature 12, created on first access; eIsSet reads the field directly,
     * so asking whether it is set never creates it.
     */
    protected EList requiredModules = null;

    public EList getRequiredModules() {
        if (requiredModules == null) {
            // The list records the Module element type, this owner and feature 12 for its
            // notifications; it has no inverse, so listed modules do not point back.
            requiredModules = new EObjectEList(Module.class, this, 12);
        }
        return requiredModules;
    }

    /**
     * Non-containment reference, feature 13, that may hold an unresolved proxy until it is read.
     */
    protected Component defaultComponent = null;

    public Component getDefaultComponent() {
        // A proxy is resolved on read and the result replaces it in the field, so later calls skip
        // resolution. A RESOLVE notification reports the swap only when resolution produced a
        // different object.
        if (defaultComponent != null && defaultComponent.eIsProxy()) {
            Component oldDefaultComponent = defaultComponent;
            defaultComponent = (Component)eResolveProxy((InternalEObject)defaultComponent);
            if (defaultComponent != oldDefaultComponent && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldDefaultComponent, defaultComponent));
        }
        return defaultComponent;
    }

    /**
     * Returns the field without resolving, so it can yield a proxy; eGet uses it when resolve is
     * false.
     */
    public Component basicGetDefaultComponent() {
        return defaultComponent;
    }

    public void setDefaultComponent(Component newDefaultComponent) {
        Component oldDefaultComponent = defaultComponent;
        defaultComponent = newDefaultComponent;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldDefaultComponent, defaultComponent));
    }

    /** The class loader of the module's code, given by the runtime that deploys the module. */
    protected ClassLoader classLoader;

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * Neither this field nor moduleAttributes has a feature ID, so reflective eGet, eSet and
     * eIsSet never see them, and their setters send no notifications.
     */
    public void setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /**
     * Each lookup returns the first part in the matching inherited list whose name equals the
     * argument, or null if none does.
     */
    public Component getComponent(String name) {
        return (Component) named(getComponents(), name);
    }

    public Import getImport(String name) {
        return (Import) named(getImports(), name);
    }

    public Export getExport(String name) {
        return (Export) named(getExports(), name);
    }

    /**
     * Linear scan in list order. Parts with a null name are skipped, a duplicate name returns the
     * earliest match, and a null name or an empty list gives null. For parts named A, B, A, asking
     * for A returns the first. An element that is not a Part fails the cast.
     */
    private static Part named(List parts, String name) {
        for (Iterator i = parts.iterator(); i.hasNext();) {
            Part part = (Part) i.next();
            if (part.getName() != null && part.getName().equals(name)) {
                return part;
            }
        }
        return null;
    }

    /**
     * The part that an endpoint address names: its last path segment is the name of a component
     * or import of this module.
     */
    public Part getTarget(URI uri) {
        // A null address yields null without reaching the String overload.
        if (uri == null) {
            return null;
        }
        // A hierarchical address passes its last segment, so a/b/Comp becomes Comp. One with no
        // segments, such as the opaque urn:x, is passed whole as its string form.
        return getTarget(uri.segmentCount() > 0 ? uri.lastSegment() : uri.toString());
    }

    /**
     * Service proxies are made by the SCA runtime, not by the model, as for ports.
     */
    public Object locateService(String name) {
        // Every call throws UnsupportedOperationException, whatever the name.
        throw new UnsupportedOperationException();
    }

    /**
     * Called by the other end of a two-way link to record it here without calling back. The
     * incoming ID is first mapped to this class's numbering, so Displayable feature 2 lands on
     * case 10. List features add through basicAdd, and container features 3 and 11 first leave any
     * current container.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getImplementationQualifiers()).basicAdd(otherEnd, msgs);
                case 3:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 3, msgs);
                case 5:
                    return ((InternalEList)getComponents()).basicAdd(otherEnd, msgs);
                case 6:
                    return ((InternalEList)getExports()).basicAdd(otherEnd, msgs);
                case 7:
                    return ((InternalEList)getImports()).basicAdd(otherEnd, msgs);
                case 10:
                    // An icon already held is told to drop its back link before the new one takes
                    // its place, since the module holds at most one icon.
                    if (icon != null)
                        msgs = ((InternalEObject)icon).eInverseRemove(this, 2, Icon.class, msgs);
                    return basicSetIcon((Icon)otherEnd, msgs);
                case 11:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 11, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID marks a container feature with no modeled opposite; the module still
        // leaves its current container before taking the new one.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Mirror of eInverseAdd that clears only this side of a link the other end is dropping: lists
     * remove through basicRemove, and the icon and both container features become null. Nothing
     * calls back to otherEnd.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    return ((InternalEList)getImplementationQualifierGroup()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList)getImplementationQualifiers()).basicRemove(otherEnd, msgs);
                case 3:
                    return eBasicSetContainer(null, 3, msgs);
                case 5:
                    return ((InternalEList)getComponents()).basicRemove(otherEnd, msgs);
                case 6:
                    return ((InternalEList)getExports()).basicRemove(otherEnd, msgs);
                case 7:
                    return ((InternalEList)getImports()).basicRemove(otherEnd, msgs);
                case 8:
                    return ((InternalEList)getDynamicImports()).basicRemove(otherEnd, msgs);
                case 10:
                    return basicSetIcon(null, msgs);
                case 11:
                    return eBasicSetContainer(null, 11, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Tells the current container to drop this module through the container's own feature: a
     * component's feature 8 when held under 3, a document root's feature 3 when held under 11.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 3:
                    return eContainer.eInverseRemove(this, 8, Component.class, msgs);
                case 11:
                    return eContainer.eInverseRemove(this, 3, DocumentRoot.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // A negative container ID stores EOPPOSITE_FEATURE_BASE minus the container's feature, so
        // subtracting it from the base again recovers the feature to remove from.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    /**
     * Unknown IDs fall through the switch to the dynamic feature store.
     */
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
            case 9:
                return getDisplayName();
            case 10:
                return getIcon();
            case 11:
                return getDocumentRoot();
            case 12:
                return getRequiredModules();
            case 13:
                // Only feature 13 honors resolve; false returns a possible proxy without loading
                // it.
                if (resolve) return getDefaultComponent();
                return basicGetDefaultComponent();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * List features are replaced wholesale, cleared and then filled from the given value, which
     * must be a Collection or the cast fails.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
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
            case 9:
                setDisplayName((String)newValue);
                return;
            case 10:
                // Single-valued features go through their setters, so the icon's back link and the
                // container checks still apply.
                setIcon((Icon)newValue);
                return;
            case 11:
                setDocumentRoot((DocumentRoot)newValue);
                return;
            case 12:
                getRequiredModules().clear();
                getRequiredModules().addAll((Collection)newValue);
                return;
            case 13:
                setDefaultComponent((Component)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Unsetting restores the defaults: null for strings and references, empty for lists.
     */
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
                setComponent((Component)null);
                return;
            case 4:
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
            case 9:
                setDisplayName(DISPLAY_NAME_EDEFAULT);
                return;
            case 10:
                setIcon((Icon)null);
                return;
            case 11:
                // Goes through setDocumentRoot, which also removes the module from the document
                // root's side of the link.
                setDocumentRoot((DocumentRoot)null);
                return;
            case 12:
                getRequiredModules().clear();
                return;
            case 13:
                setDefaultComponent((Component)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * A list feature counts as set only when it exists and is non-empty; reading the fields
     * directly avoids creating lists.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return implementationQualifierGroup != null && !implementationQualifierGroup.isEmpty();
            case 2:
                return !getImplementationQualifiers().isEmpty();
            case 3:
                return getComponent() != null;
            case 4:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 5:
                return components != null && !components.isEmpty();
            case 6:
                return exports != null && !exports.isEmpty();
            case 7:
                return imports != null && !imports.isEmpty();
            case 8:
                return dynamicImports != null && !dynamicImports.isEmpty();
            case 9:
                return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
            case 10:
                return icon != null;
            case 11:
                // Goes through getDocumentRoot, so a module held by a component reports false
                // here.
                return getDocumentRoot() != null;
            case 12:
                return requiredModules != null && !requiredModules.isEmpty();
            case 13:
                // Checks the field, not a resolved value, so an unresolved proxy counts as set.
                return defaultComponent != null;
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Displayable's displayName, 1, and icon, 2, are this class's 9 and 10, so an icon that sets or
     * leaves its displayable reaches this module's icon.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        if (baseClass == Displayable.class) {
            switch (derivedFeatureID) {
                case 9:
                    return 1;
                case 10:
                    return 2;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Inverse of eBaseStructuralFeatureID: Displayable ID 1 or 2 becomes 9 or 10, any other
     * Displayable ID gives -1, and other base classes are left to the superclass.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == Displayable.class) {
            switch (baseFeatureID) {
                case 1:
                    return 9;
                case 2:
                    return 10;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // A proxy prints only the inherited text, without reading displayName.
        if (eIsProxy()) return super.toString();

        // The result ends with (displayName: Orders) for a module with that display name, or with
        // (displayName: null) when none is set.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (displayName: ");
        result.append(displayName);
        result.append(')');
        return result.toString();
    }

    /** the module's attributes (sca.module.attributes), set when the archive is read */
    protected ModuleAndLibraryAttributes moduleAttributes = null;

    /**
     * The short name is exactly the module name, with no trimming or splitting.
     */
    public String getShortName() {
        return getName();
    }

    public ModuleAndLibraryAttributes getModuleAttributes() {
        return moduleAttributes;
    }

    /**
     * Plain assignment; no notification is sent when the attributes change.
     */
    public void setModuleAttributes(ModuleAndLibraryAttributes newModuleAttributes) {
        moduleAttributes = newModuleAttributes;
    }

}
