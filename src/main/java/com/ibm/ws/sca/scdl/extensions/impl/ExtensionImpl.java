/*
 * Holds the model object for an extension binding inside an export, adding one string extension
 * point to the inherited description, context-propagation flag, binding qualifiers and export
 * reference. The reflective methods eGet, eSet, eUnset and eIsSet switch on the feature number
 * relative to this class, so each value can be reached through its typed accessor or by feature.
 * Containment stays consistent in both directions through eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainer, which detach the object from its current export before recording a
 * new one.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.Extension;
import com.ibm.ws.sca.scdl.extensions.ExtensionPoint;
import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.impl.ExportBindingImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Extension</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.extensions.impl.ExtensionImpl#getExtensionPoint <em>Extension Point</em>}</li>
 * </ul>
 * </p>
 * <p>
 * Feature IDs: 0 description, 1 context propagation enabled, 2 binding qualifier group,
 * 3 binding qualifiers, 4 export, 5 extension point.
 * </p>
 */
public class ExtensionImpl extends ExportBindingImpl implements Extension {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The default value of the '{@link #getExtensionPoint() <em>Extension Point</em>}' attribute.
     * @see #getExtensionPoint()
     */
    protected static final String EXTENSION_POINT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExtensionPoint() <em>Extension Point</em>}' attribute.
     * @see #getExtensionPoint()
     */
    protected String extensionPoint = EXTENSION_POINT_EDEFAULT;

    protected ExtensionImpl() {
        super();
    }

    /**
     * Returns the Extension class from the extensions package, which fixes the feature numbering
     * that every eDerivedStructuralFeatureID switch in this class relies on.
     */
    protected EClass eStaticClass() {
        return ExtensionsPackage.eINSTANCE.getExtension();
    }

    public String getExtensionPoint() {
        return extensionPoint;
    }

    /**
     * The old value is captured before assignment so the notification can carry both values; for
     * example, changing null to "abc" sends SET on feature 5 with old null and new "abc". The
     * field is updated even when no listener requires a notification.
     */
    public void setExtensionPoint(String newExtensionPoint) {
        String oldExtensionPoint = extensionPoint;
        extensionPoint = newExtensionPoint;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExtensionPoint, extensionPoint));
    }

    /**
     * EMF calls this when the other end of a bidirectional reference adds this object. For feature
     * 4, the export container, any current container is detached first so the object never belongs
     * to two exports, and those removal notifications are chained into msgs before the new
     * container is set.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 4:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 4, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative featureID means containment through a reference with no opposite; the same
        // detach-then-set order applies, and the container ID is stored as given.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Undoes one end of a link without calling back to the other end. Feature 4 clears the
     * container, while features 3 and 2 remove otherEnd from the qualifier lists with basicRemove,
     * which skips inverse handling so the two ends do not recurse.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 4:
                    return eBasicSetContainer(null, 4, msgs);
                case 3:
                    return ((InternalEList)getBindingQualifiers()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList)getBindingQualifierGroup()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Asks the current container to drop this object. Callers must ensure eContainer is non-null,
     * as eInverseAdd does. Passing Export.class makes the export resolve the feature number in its
     * own class's numbering.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 4:
                    // 9 is the export's extensions feature
                    return eContainer.eInverseRemove(this, 9, Export.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For a negative container ID, the container's feature number is recovered as
        // EOPPOSITE_FEATURE_BASE minus that ID, with no base class.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    /**
     * Unknown features fall through to dynamic storage, which is the only path that receives
     * resolve. The flag is returned boxed as the shared Boolean constants.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 5:
                return getExtensionPoint();
            case 4:
                return getExport();
            case 3:
                return getBindingQualifiers();
            case 1:
                return isContextPropagationEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return getBindingQualifierGroup();
            case 0:
                return getDescription();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

    /**
     * For features 3 and 2, the list contents are replaced by clearing the list and then adding
     * everything from newValue, which must be a Collection. Feature 1 needs a non-null Boolean,
     * otherwise unboxing throws.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 5:
                setExtensionPoint((String)newValue);
                return;
            case 4:
                setExport((Export)newValue);
                return;
            case 3:
                getBindingQualifiers().clear();
                getBindingQualifiers().addAll((Collection)newValue);
                return;
            case 1:
                setContextPropagationEnabled(((Boolean)newValue).booleanValue());
                return;
            case 2:
                getBindingQualifierGroup().clear();
                getBindingQualifierGroup().addAll((Collection)newValue);
                return;
            case 0:
                setDescription((String)newValue);
                return;
            default:
                eDynamicSet(eFeature, newValue);
                return;
        }
    }

    /**
     * Puts each feature back to the value eIsSet treats as unset: null for the strings and the
     * export, empty lists, and true for context propagation.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 5:
                setExtensionPoint(EXTENSION_POINT_EDEFAULT);
                return;
            case 4:
                setExport((Export)null);
                return;
            case 3:
                getBindingQualifiers().clear();
                return;
            case 1:
                setContextPropagationEnabled(true);
                return;
            case 2:
                getBindingQualifierGroup().clear();
                return;
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            default:
                eDynamicUnset(eFeature);
                return;
        }
    }

    /**
     * Feature 1 counts as set only when it is false, which matches eUnset restoring true. Feature
     * 2 reads the bindingQualifierGroup field directly and treats null as unset, whereas feature 3
     * goes through getBindingQualifiers.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 5:
                // With a null default, this reduces to extensionPoint != null.
                return EXTENSION_POINT_EDEFAULT == null ? extensionPoint != null : !EXTENSION_POINT_EDEFAULT.equals(extensionPoint);
            case 4:
                return getExport() != null;
            case 3:
                return !getBindingQualifiers().isEmpty();
            case 1:
                return !contextPropagationEnabled;
            case 2:
                return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            default:
                return eDynamicIsSet(eFeature);
        }
    }

    /**
     * Proxies keep the inherited text. Other objects get the extension point appended, so a value
     * of abc yields the inherited text followed by " (extensionPoint: abc)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (extensionPoint: ");
        result.append(extensionPoint);
        result.append(')');
        return result.toString();
    }

    /**
     * @see com.ibm.ws.sca.scdl.extensions.Extension#getResolvedExtensionPoint()
     */
    public ExtensionPoint getResolvedExtensionPoint() {
        throw new java.lang.UnsupportedOperationException();
    }

}
