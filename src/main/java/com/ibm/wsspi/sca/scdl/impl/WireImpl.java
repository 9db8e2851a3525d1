package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object 'Wire'.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.WireImpl#getTargetName <em>Target Name</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.WireImpl#getPortName <em>Port Name</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.WireImpl#getSourceReference <em>Source Reference</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.WireImpl#getTargetPort <em>Target Port</em>}</li>
 * </ul>
 * </p> 
 */

public class WireImpl extends DescribableImpl implements Wire {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	/**
	 * The default value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTargetName()
	 */
    protected static final String TARGET_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 * 
	 * @see #getTargetName()
	 */
    protected String targetName = TARGET_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPortName() <em>Port Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPortName()
	 */
    protected static final String PORT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPortName() <em>Port Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPortName()
	 */
    protected String portName = PORT_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTargetPort() <em>Target Port</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTargetPort()
	 */
    protected Port targetPort = null;

    protected WireImpl() {
		super();
	}

    protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getWire();
	}

    public String getTargetName() {
		return targetName;
	}

    public void setTargetName(String newTargetName) {
		String oldTargetName = targetName;
		targetName = newTargetName;
		if (oldTargetName == null ? newTargetName != null : !oldTargetName.equals(newTargetName))
			targetPort = null;
		// Notifications are built only when something listens, so an unobserved model pays no
		// allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTargetName,
					targetName));
	}

    public String getPortName() {
		return portName;
	}

    public void setPortName(String newPortName) {
		String oldPortName = portName;
		portName = newPortName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPortName, portName));
	}

    public Reference getSourceReference() {
		// The wire belongs to a source reference only while it sits in container feature 3. Any
		// other container gives null, never a wrong cast.
		if (eContainerFeatureID != 3)
			return null;
		return (Reference) eContainer;
	}

    public void setSourceReference(Reference newSourceReference) {
		// The update runs when the container changes, or when the object is the same but held
		// under a different feature. Setting the current reference again only sends a touch-style
		// SET notification.
		if (newSourceReference != eContainer || (eContainerFeatureID != 3 && newSourceReference != null)) {
			// Making a wire's own descendant its container would form a containment cycle, so it
			// is refused before anything is detached.
			if (EcoreUtil.isAncestor(this, newSourceReference))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The old container is detached before the new inverse add, so the wire is never
			// listed under two references at once. All resulting notifications are collected in
			// msgs and sent together at the end.
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSourceReference != null)
				msgs = ((InternalEObject) newSourceReference).eInverseAdd(this, 8, Reference.class, msgs);
			msgs = eBasicSetContainer((InternalEObject) newSourceReference, 3, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					newSourceReference, newSourceReference));
	}

    public Port getTargetPortGen() {
		return targetPort;
	}

    public void setTargetPort(Port newTargetPort) {
		Port oldTargetPort = targetPort;
		targetPort = newTargetPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTargetPort,
					targetPort));
	}

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				// The inverse side of setSourceReference: a reference adopting this wire first
				// detaches it from any previous container.
				case 3:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 3, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative feature ID marks a container that holds this wire through a reference that
		// has no opposite, so the ID is stored as given.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 3:
					// Clearing the container here does not call back into the reference, because
					// the reference is already removing this wire.
					return eBasicSetContainer(null, 3, msgs);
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
					// Removing from a source reference must go through its feature 8 so both ends
					// stay consistent.
					return eContainer.eInverseRemove(this, 8, Reference.class, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative container feature ID encodes the container's own feature as
		// EOPPOSITE_FEATURE_BASE minus that ID, and this subtraction decodes it.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Feature IDs: 0 is the inherited description, 1 targetName, 2 portName, 3
		// sourceReference, 4 targetPort. These must match the IDs passed to the notifications in
		// the setters.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getTargetName();
			case 2:
				return getPortName();
			case 3:
				return getSourceReference();
			case 4:
				// Reflective reads go through getTargetPort, so they can trigger the lazy lookup
				// and change state.
				return getTargetPort();
		}
		return eDynamicGet(eFeature, resolve);
	}

    public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String) newValue);
				return;
			case 1:
				setTargetName((String) newValue);
				return;
			case 2:
				setPortName((String) newValue);
				return;
			case 3:
				setSourceReference((Reference) newValue);
				return;
			case 4:
				setTargetPort((Port) newValue);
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
				setTargetName(TARGET_NAME_EDEFAULT);
				return;
			case 2:
				setPortName(PORT_NAME_EDEFAULT);
				return;
			case 3:
				setSourceReference((Reference) null);
				return;
			case 4:
				setTargetPort((Port)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

    public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return TARGET_NAME_EDEFAULT == null ? targetName != null : !TARGET_NAME_EDEFAULT.equals(targetName);
			case 2:
				return PORT_NAME_EDEFAULT == null ? portName != null : !PORT_NAME_EDEFAULT.equals(portName);
			case 3:
				// Containment is checked through the getter because the reference lives in
				// eContainer, not in a field.
				return getSourceReference() != null;
			case 4:
				// Tests the field directly, so asking whether the port is set never triggers the
				// lazy lookup.
				return targetPort != null;
		}
		return eDynamicIsSet(eFeature);
	}

    public String toString() {
		// A proxy has no resolved contents, so only the base description is printed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (targetName: "); //$NON-NLS-1$
		result.append(targetName);
		result.append(", portName: "); //$NON-NLS-1$
		result.append(portName);
		result.append(')');
		return result.toString();
	}

   public Port getTargetPort() {
	    //do lazy initialization
	    if (getTargetPortGen()==null && getSourceReference()!=null) {    
	      //get the name of the target and the aggregate of the source reference's part
	      String targetName = getTargetName();
	      // Lazily resolves the port on first read: the target name is looked up in the aggregate
	      // that owns the source reference's part, which must have one. A wire that
	      // no Reference contains has no source reference to start from and is left unresolved.
	      Aggregate aggregate = getSourceReference().getPart().getAggregate();

	      //get the target for the reference name supplied
	      Part target = aggregate.getTarget(targetName);		    

	      //assign the interface set
	      if (target instanceof Component) {
	          Component comp = (Component) target;
			  // The port is stored through setTargetPort rather than the field, so listeners get a
			  // SET notification for feature 4 even during a read.
			  setTargetPort(comp.getInterfaceSet());
	      } else if (target instanceof Import) {
	          Import import_ = (Import) target;
			  setTargetPort(import_.getInterfaceSet());
	      } 

	    }

	    // Reads through getTargetPortGen so a port set explicitly, or resolved above, is returned
	    // without another lookup.
	    return getTargetPortGen();
	  }
	  
	  public Object getProxy() {
	      throw new UnsupportedOperationException();
	  }

} //WireImpl
