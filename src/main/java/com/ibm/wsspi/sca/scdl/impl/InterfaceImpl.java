package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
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
 * Implementation of an Interface. An interface may be contained by a Port, holds a list of operations and
 * interface qualifiers, and refers to an InterfaceType.
 *
 * Feature IDs: 0 description, 1 preferredInteractionStyle, 2 interfaceQualifierGroup, 3 port,
 * 4 interfaceQualifiers, 5 operations, 6 interfaceType.
 */
public class InterfaceImpl extends DescribableImpl implements Interface {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    /**
     * The default value of the '{@link #getPreferredInteractionStyle() <em>Preferred Interaction Style</em>}' attribute.
     *
     * @see #getPreferredInteractionStyle()
     */
    protected static final InteractionStyle PREFERRED_INTERACTION_STYLE_EDEFAULT = InteractionStyle.ANY_LITERAL;

    /**
     * The cached value of the '{@link #getPreferredInteractionStyle() <em>Preferred Interaction Style</em>}' attribute.
     *
     * @see #getPreferredInteractionStyle()
     */
    protected InteractionStyle preferredInteractionStyle = PREFERRED_INTERACTION_STYLE_EDEFAULT;

    /**
     * The cached value of the '{@link #getInterfaceQualifierGroup() <em>Interface Qualifier Group</em>}' feature map.
     *
     * @see #getInterfaceQualifierGroup()
     */
    protected FeatureMap interfaceQualifierGroup = null;

    /**
     * The cached value of the '{@link #getOperations() <em>Operations</em>}' containment reference list.
     *
     * @see #getOperations()
     */
    protected EList operations = null;

    /**
     * The cached value of the '{@link #getInterfaceType() <em>Interface Type</em>}' reference.
     *
     * @see #getInterfaceType()
     */
    protected InterfaceType interfaceType = null;

    protected InterfaceImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getInterface();
    }

    /**
     * Returns the value of the '<em><b>Preferred Interaction Style</b></em>' attribute.
     *
     * @return the value of the '<em>Preferred Interaction Style</em>' attribute.
     * @see #setPreferredInteractionStyle(InteractionStyle)
     */
    public InteractionStyle getPreferredInteractionStyle() {
        return this.preferredInteractionStyle;
    }

    /**
     * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Interface#getPreferredInteractionStyle <em>Preferred Interaction Style</em>}' attribute.
     * A null value resets it to the default.
     *
     * @param newPreferredInteractionStyle the new value of the '<em>Preferred Interaction Style</em>' attribute.
     * @see #getPreferredInteractionStyle()
     */
    public void setPreferredInteractionStyle(final InteractionStyle newPreferredInteractionStyle) {
        final InteractionStyle oldPreferredInteractionStyle = this.preferredInteractionStyle;
        // A null argument stores the default ANY_LITERAL, so the field is never null and eIsSet
        // treats the reset as unset.
        this.preferredInteractionStyle = newPreferredInteractionStyle == null ? PREFERRED_INTERACTION_STYLE_EDEFAULT
                : newPreferredInteractionStyle;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPreferredInteractionStyle, this.preferredInteractionStyle));
    }

    /**
     * Returns the value of the '<em><b>Interface Qualifier Group</b></em>' feature map, creating it on first use.
     *
     * @return the value of the '<em>Interface Qualifier Group</em>' feature map.
     */
    public FeatureMap getInterfaceQualifierGroup() {
        if (this.interfaceQualifierGroup == null)
            this.interfaceQualifierGroup = new BasicFeatureMap(this, 2);
        return this.interfaceQualifierGroup;
    }

    /**
     * Returns the value of the '<em><b>Port</b></em>' container reference.
     *
     * @return the containing Port, or null if this interface is not contained by a Port.
     * @see #setPort(Port)
     */
    public Port getPort() {
        // The container may hold this object through some other feature, in which case it is not
        // treated as a port.
        if (eContainerFeatureID != 3)
            return null;
        return (Port) eContainer;
    }

    /**
     * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Interface#getPort <em>Port</em>}' container reference.
     *
     * @param newPort the new value of the '<em>Port</em>' container reference.
     * @see #getPort()
     */
    public void setPort(final Port newPort) {
        // Acts when the new port differs from the current container, or when the container is the
        // same object but held through a feature other than 3 and the new port is not null;
        // otherwise only a touch notification with equal old and new values is sent.
        if (newPort != eContainer || eContainerFeatureID != 3 && newPort != null) {
            // Rejects making this interface its own ancestor, since a containment cycle would
            // break tree walks over the model.
            if (EcoreUtil.isAncestor(this, newPort))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eContainer != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newPort != null)
                msgs = ((InternalEObject) newPort).eInverseAdd(this, 3, Port.class, msgs);
            // All notifications from removal, inverse add and the container change are gathered in
            // one chain and dispatched together once the model is consistent.
            msgs = eBasicSetContainer((InternalEObject) newPort, 3, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newPort, newPort));
    }

    /**
     * Returns the value of the '<em><b>Operations</b></em>' containment reference list. The list contents are of type {@link com.ibm.wsspi.sca.scdl.Operation}.
     *
     * @return the value of the '<em>Operations</em>' containment reference list.
     */
    public List getOperations() {
        if (this.operations == null)
            this.operations = new EObjectContainmentWithInverseEList(Operation.class, this, 5, 3);
        return this.operations;
    }

    /**
     * Returns the '<em><b>Interface Qualifiers</b></em>' held in the interface qualifier group.
     *
     * @return the value of the '<em>Interface Qualifiers</em>' list.
     * @see com.ibm.wsspi.sca.scdl.SCDLPackage#getInterface_InterfaceQualifiers()
     */
    public List getInterfaceQualifiers() {
        // Qualifiers are stored inside the group feature map rather than in their own list, so
        // this view and the group always share the same entries.
        return getInterfaceQualifierGroup().list(SCDLPackage.eINSTANCE.getInterface_InterfaceQualifiers());
    }

    /**
     * Returns the value of the '<em><b>Interface Type</b></em>' reference, resolving it if it is a proxy.
     *
     * @return the value of the '<em>Interface Type</em>' reference.
     * @see #setInterfaceType(InterfaceType)
     */
    public InterfaceType getInterfaceType() {
        // Resolving a proxy replaces the cached reference, and a RESOLVE notification is sent only
        // when resolution yields a different object.
        if (interfaceType != null && interfaceType.eIsProxy()) {
            final InterfaceType oldInterfaceType = interfaceType;
            interfaceType = (InterfaceType) eResolveProxy((InternalEObject) interfaceType);
            if (interfaceType != oldInterfaceType) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldInterfaceType, interfaceType));
            }
        }
        return interfaceType;
    }

    /**
     * Returns the stored reference without resolving, so it may be an unresolved proxy.
     */
    public InterfaceType basicGetInterfaceType() {
        return interfaceType;
    }

    /**
     * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Interface#getInterfaceType <em>Interface Type</em>}' reference.
     *
     * @param newInterfaceType the new value of the '<em>Interface Type</em>' reference.
     * @see #getInterfaceType()
     */
    public void setInterfaceType(final InterfaceType newInterfaceType) {
        final InterfaceType oldInterfaceType = interfaceType;
        interfaceType = newInterfaceType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldInterfaceType, interfaceType));
    }

    /**
     * Called by the other end of a bidirectional reference; it updates only this side and returns
     * the chain for the caller to dispatch.
     */
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID, final Class baseClass, NotificationChain msgs) {
        if (featureID >= 0)
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 3:
                    // An interface has one container, so joining a port removes it from any
                    // previous container.
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 3, msgs);
                case 5:
                    return ((InternalEList) getOperations()).basicAdd(otherEnd, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        // A negative feature ID means the container holds this object through a feature that has
        // no opposite on this class.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final Class baseClass, NotificationChain msgs) {
        if (featureID >= 0)
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    // Removal from the group goes through basicRemove so that no inverse call is
                    // made back to the object already being removed.
                    return ((InternalEList) getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
                case 3:
                    return eBasicSetContainer(null, 3, msgs);
                case 4:
                    return ((InternalEList) getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
                case 5:
                    return ((InternalEList) getOperations()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainer(final NotificationChain msgs) {
        if (eContainerFeatureID >= 0)
            switch (eContainerFeatureID) {
                case 3:
                    return eContainer.eInverseRemove(this, 3, Port.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        // For negative IDs the opposite feature ID is recovered by subtracting from
        // EOPPOSITE_FEATURE_BASE.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(final EStructuralFeature eFeature, final boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getPreferredInteractionStyle();
            case 2:
                return getInterfaceQualifierGroup();
            case 3:
                return getPort();
            case 4:
                return getInterfaceQualifiers();
            case 5:
                return getOperations();
            case 6:
                // With resolve false, a proxy is returned as is and no resource is loaded.
                if (resolve)
                    return getInterfaceType();
                return basicGetInterfaceType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(final EStructuralFeature eFeature, final Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String) newValue);
                return;
            case 1:
                setPreferredInteractionStyle((InteractionStyle) newValue);
                return;
            case 2:
                // Replacing the whole value clears first and then adds, so the feature ends up
                // holding exactly the given collection in order.
                getInterfaceQualifierGroup().clear();
                getInterfaceQualifierGroup().addAll((Collection) newValue);
                return;
            case 3:
                setPort((Port) newValue);
                return;
            case 4:
                getInterfaceQualifiers().clear();
                getInterfaceQualifiers().addAll((Collection) newValue);
                return;
            case 5:
                // Clearing the containment list detaches each operation before the new ones are
                // added.
                getOperations().clear();
                getOperations().addAll((Collection) newValue);
                return;
            case 6:
                setInterfaceType((InterfaceType) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(final EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setPreferredInteractionStyle(PREFERRED_INTERACTION_STYLE_EDEFAULT);
                return;
            case 2:
                getInterfaceQualifierGroup().clear();
                return;
            case 3:
                setPort((Port) null);
                return;
            case 4:
                getInterfaceQualifiers().clear();
                return;
            case 5:
                getOperations().clear();
                return;
            case 6:
                setInterfaceType((InterfaceType) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(final EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                // Compared by identity, which holds because the setter stores the default constant
                // itself in place of null.
                return preferredInteractionStyle != PREFERRED_INTERACTION_STYLE_EDEFAULT;
            case 2:
                // A group that was never created counts as unset, so asking does not allocate the
                // map.
                return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
            case 3:
                return getPort() != null;
            case 4:
                // Unlike the group check, this calls the getter and so creates the group map if it
                // is absent.
                return !getInterfaceQualifiers().isEmpty();
            case 5:
                // Checks the field directly so an untouched list is not created just to be tested.
                return operations != null && !operations.isEmpty();
            case 6:
                return interfaceType != null;
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        // A proxy has no loaded state, so only the base description is printed.
        if (eIsProxy())
            return super.toString();

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (preferredInteractionStyle: ");
        result.append(preferredInteractionStyle);
        result.append(", interfaceQualifierGroup: ");
        result.append(interfaceQualifierGroup);
        result.append(')');
        return result.toString();
    }

    /**
     * @param name Name of operation required
     * @return Operation in this interface with the correct name
     */
    public Operation getOperation(final String name) {
        // A null name matches nothing rather than matching an operation whose name is null.
        if (name == null)
            return null;
        // Linear scan in list order; if several operations share a name, the first one is
        // returned.
        for (final Iterator i = getOperations().iterator(); i.hasNext();) {
            final Operation operation = (Operation) i.next();
            if (name.equals(operation.getName()))
                return operation;
        }

        // Did not find the operation
        return null;
    }

    /**
     * @param operationType OperationType whose name will be used to locate a matching operation
     * @return Operation in this interface with the same name as parameter
     */
    public Operation getOperation(final OperationType operationType) {
        if (operationType == null)
            return null;
        // Matching is by name only, so any operation with the same name is returned whatever its
        // other details.
        return getOperation(operationType.getName());
    }

} //InterfaceImpl
