/*
 * Holds one operation of an interface as an EMF model object: a name, a feature map grouping
 * interface qualifiers, a container link to the owning Interface and a reference to an
 * OperationType. Reflective access through eGet, eSet, eUnset and eIsSet dispatches on feature IDs
 * 0 to 5, where 0 is the inherited description. The container link is kept in step with the
 * Interface side through eInverseAdd, eInverseRemove and eBasicRemoveFromContainer, which use
 * feature 5 on the Interface end. When no operation type has been stored, it is looked up by name
 * from the containing interface's type on read.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Operation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.OperationImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.OperationImpl#getInterfaceQualifierGroup <em>Interface Qualifier Group</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.OperationImpl#getInterface <em>Interface</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.OperationImpl#getInterfaceQualifiers <em>Interface Qualifiers</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.OperationImpl#getOperationType <em>Operation Type</em>}</li>
 * </ul>
 * </p>
 */
public class OperationImpl extends DescribableImpl implements Operation {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getInterfaceQualifierGroup() <em>Interface Qualifier Group</em>}' attribute list.
     * 
     * @see #getInterfaceQualifierGroup()
     */
    protected FeatureMap interfaceQualifierGroup = null;

    /**
     * The cached value of the '{@link #getOperationType() <em>Operation Type</em>}' reference.
     * 
     * @see #getOperationType()
     */
    protected OperationType operationType = null;

    protected OperationImpl() {
        super();
    }

    /**
     * Supplies the Operation class from the package; the reflective methods below map that class's
     * features to the numeric IDs used in their switches.
     */
    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getOperation();
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // The event is built only when adapters are listening; feature ID 1 is the name, and the
        // event carries both the old and the new value.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }

    /**
     * The map is created on first access and bound to feature ID 2, so eIsSet reads the field for
     * null rather than calling this getter, which would allocate it.
     */
    public FeatureMap getInterfaceQualifierGroup() {
        if (interfaceQualifierGroup == null) {
            interfaceQualifierGroup = new BasicFeatureMap(this, 2);
        }
        return interfaceQualifierGroup;
    }

    public Interface getInterface() {
        // The container counts as the interface only while this object is held under feature 3;
        // with any other container, or none, the result is null.
        if (eContainerFeatureID != 3)
            return null;
        return (Interface) eContainer;
    }

    public void setInterface(Interface newInterface) {
        // The full move runs only when the container changes or the object sits in the same
        // container under another feature; setting the same interface again only fires a SET
        // notification whose old and new values are equal.
        if (newInterface != eContainer || (eContainerFeatureID != 3 && newInterface != null)) {
            // Rejects an interface that is itself contained below this operation, since that would
            // form a containment cycle.
            if (EcoreUtil.isAncestor(this, newInterface))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            // Removal from the old container, the inverse add on the new interface's feature 5 and
            // the new container setting collect their notifications in one chain, dispatched once
            // at the end so listeners see the finished state.
            NotificationChain msgs = null;
            if (eContainer != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newInterface != null) {
                InternalEObject otherEnd = (InternalEObject) newInterface;
                msgs = otherEnd.eInverseAdd(this, 5, Interface.class, msgs);
            }
            msgs = eBasicSetContainer((InternalEObject) newInterface, 3, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newInterface, newInterface));
    }

    public List getInterfaceQualifiers() {
        // A view of the group map filtered to the qualifier feature, so adding or clearing through
        // it also changes the group.
        return getInterfaceQualifierGroup().list(SCDLPackage.eINSTANCE.getOperation_InterfaceQualifiers());
    }

    /**
     * An unresolved proxy is replaced by the resolved object, and RESOLVE is sent on feature 5
     * only if resolution returned a different instance.
     */
    public OperationType getOperationTypeGen() {
        if (operationType != null && operationType.eIsProxy()) {
            OperationType oldOperationType = operationType;
            operationType = (OperationType) eResolveProxy((InternalEObject) operationType);
            if (operationType != oldOperationType) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldOperationType, operationType));
            }
        }
        return operationType;
    }

    /**
     * Skips proxy resolution; eGet uses it when resolve is false.
     */
    public OperationType basicGetOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType newOperationType) {
        OperationType oldOperationType = operationType;
        operationType = newOperationType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOperationType, operationType));
    }

    /**
     * Called from the interface end when it adds this operation; feature 3 first detaches from any
     * current container so the operation never belongs to two containers. Negative IDs stand for a
     * container with no explicit opposite and take the same detach-then-set path.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 3:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 3, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Called when the other end drops this object: for the qualifier group (2) and the qualifiers
     * view (4) the entry is removed without notifying back, and for feature 3 the container is
     * cleared.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList) getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
                case 3:
                    return eBasicSetContainer(null, 3, msgs);
                case 4:
                    return ((InternalEList) getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Asks the current container to drop this object: an Interface drops it from its feature 5,
     * while a negative container feature ID is turned back into the container's own feature by
     * subtracting it from EOPPOSITE_FEATURE_BASE.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 3:
                    return eContainer.eInverseRemove(this, 5, Interface.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getName();
            case 2:
                return getInterfaceQualifierGroup();
            case 3:
                return getInterface();
            case 4:
                return getInterfaceQualifiers();
            case 5:
                // With resolve false the stored reference, possibly a proxy, is returned as is,
                // and no lookup through the interface is tried.
                if (resolve)
                    return getOperationType();
                return basicGetOperationType();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String) newValue);
                return;
            case 1:
                setName((String) newValue);
                return;
            case 2:
                // Clearing first means the list afterwards holds exactly the entries of the given
                // collection.
                getInterfaceQualifierGroup().clear();
                getInterfaceQualifierGroup().addAll((Collection) newValue);
                return;
            case 3:
                setInterface((Interface) newValue);
                return;
            case 4:
                getInterfaceQualifiers().clear();
                getInterfaceQualifiers().addAll((Collection) newValue);
                return;
            case 5:
                setOperationType((OperationType) newValue);
                return;
            default:
                eDynamicSet(eFeature, newValue);
                return;
        }
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                getInterfaceQualifierGroup().clear();
                return;
            case 3:
                // Unsetting the interface detaches the operation from its container through the
                // same path as setInterface.
                setInterface((Interface) null);
                return;
            case 4:
                getInterfaceQualifiers().clear();
                return;
            case 5:
                setOperationType((OperationType) null);
                return;
            default:
                eDynamicUnset(eFeature);
                return;
        }
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 2:
                // Reads the field so an untouched operation does not allocate the map; a map that
                // exists but is empty counts as unset.
                return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
            case 3:
                return getInterface() != null;
            case 4:
                return !getInterfaceQualifiers().isEmpty();
            case 5:
                // Tests only the stored field, so a type that getOperationType would look up from
                // the interface does not count as set.
                return operationType != null;
            default:
                return eDynamicIsSet(eFeature);
        }
    }

    public String toString() {
        // A proxy prints only the superclass form; otherwise name and group are appended, e.g. "
        // (name: op1, interfaceQualifierGroup: null)" before the group has been accessed.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", interfaceQualifierGroup: ");
        result.append(interfaceQualifierGroup);
        result.append(')');
        return result.toString();
    }

    public OperationType getOperationType() {
        // While the result stays null the lookup is retried on every call; a successful lookup is
        // stored through setOperationType, which sends a SET notification on feature 5.
        if (getOperationTypeGen() == null) {
            try {
                // Resolve lazily from the containing interface's type; any failure leaves it unset.
                OperationType operationType = getInterface().getInterfaceType().getOperationType_(getName());
                setOperationType(operationType);
            } catch (Exception e) {
            }
        }

        // Read again through the resolving getter, so a value stored by the lookup above is
        // returned, or null if the lookup failed.
        return getOperationTypeGen();
    }

} // OperationImpl
