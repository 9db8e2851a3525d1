/*
 * Adds a display name and an icon reference to the description, keeping the icon link on both
 * sides. setIcon detaches the old icon and attaches the new one through their inverse calls, then
 * stores the field with basicSetIcon. It gathers every notification into one chain and dispatches
 * that chain at the end. eInverseAdd and eInverseRemove are the entry points when the icon side
 * starts the change, and the reflective switches cover IDs 0 to 2 and pass others to EMF's dynamic
 * settings.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>Displayable</b>: its features as fields, with the reflective access EMF uses.
 */
public class DisplayableImpl extends DescribableImpl implements Displayable {

    protected DisplayableImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getDisplayable();
    }

    protected static final String DISPLAY_NAME_EDEFAULT = null;

    protected String displayName = DISPLAY_NAME_EDEFAULT;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String newDisplayName) {
        String oldDisplayName = displayName;
        displayName = newDisplayName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDisplayName, displayName));
    }

    /**
     * Null when there is none; changed through basicSetIcon, so each change yields a notification.
     */
    protected Icon icon = null;

    public Icon getIcon() {
        return icon;
    }

    /**
     * Sets the field and queues its notification without touching the icon's side, so the caller
     * must make the inverse calls and dispatch the returned chain; with msgs null, the new
     * notification becomes the chain itself.
     */
    public NotificationChain basicSetIcon(Icon newIcon, NotificationChain msgs) {
        Icon oldIcon = icon;
        icon = newIcon;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldIcon, newIcon);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setIcon(Icon newIcon) {
        // Only a different icon needs relinking; setting the icon already held just sends a SET
        // with equal old and new values, when adapters are attached.
        if (newIcon != icon) {
            NotificationChain msgs = null;
            // The old icon is first told to drop its link to this object, then the new one is told
            // to add it, and only then does the field change.
            if (icon != null)
                msgs = ((InternalEObject)icon).eInverseRemove(this, 2, Icon.class, msgs);
            if (newIcon != null)
                msgs = ((InternalEObject)newIcon).eInverseAdd(this, 2, Icon.class, msgs);
            msgs = basicSetIcon(newIcon, msgs);
            // One dispatch sends all queued notifications, so listeners hear of the change only
            // once it is complete.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newIcon, newIcon));
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    // An icon that starts the link replaces any current one, which is first told
                    // to let go of this object.
                    if (icon != null)
                        msgs = ((InternalEObject)icon).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
                    return basicSetIcon((Icon)otherEnd, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID means this object is moving to a new container, so it leaves the old one
        // first.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    // The icon has already dropped its side, so only the field is cleared here.
                    return basicSetIcon(null, msgs);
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
                return getDisplayName();
            case 2:
                return getIcon();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setDisplayName((String)newValue);
                return;
            case 2:
                setIcon((Icon)newValue);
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
                setDisplayName(DISPLAY_NAME_EDEFAULT);
                return;
            case 2:
                // Unsetting goes through setIcon, so the old icon is detached as well.
                setIcon((Icon)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
            case 2:
                // No default exists for the icon, so any icon counts as set.
                return icon != null;
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        // The result reads like "... (description: d) (displayName: n)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (displayName: ");
        result.append(displayName);
        result.append(')');
        return result.toString();
    }

}
