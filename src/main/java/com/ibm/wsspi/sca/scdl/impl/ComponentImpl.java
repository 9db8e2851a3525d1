/*
 * Represents an SCA component as an EMF model object. It owns up to four child objects: a service
 * set, an interface set, a reference set and an implementation. It sits inside exactly one of two
 * possible containers, an Aggregate or a DocumentRoot, and eContainerFeatureID records which (4 or
 * 9). Every public setter keeps both ends of a link in agreement. It detaches the old child or
 * container through eInverseRemove and attaches the new one through eInverseAdd, then swaps the
 * field with a basicSet or eBasicSetContainer call, gathering every notification in one
 * NotificationChain that is dispatched once at the end. The reflective eGet, eSet, eUnset and
 * eIsSet route feature numbers 0 to 9 to those accessors. The lookup helpers read through the
 * reference and interface sets, returning null or an empty list when a set is absent.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.ServiceSet;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A representation of the model object '<em><b>Component</b></em>'.
 * 
 */
public class ComponentImpl extends PartImpl implements Component 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 
	
	/**
	 * The cached value of the '{@link #getServiceSet() <em>Service Set</em>}' containment reference.
	 * 
	 * @see #getServiceSet()
	 */
	protected ServiceSet serviceSet = null;
	/**
	 * The cached value of the '{@link #getInterfaceSet() <em>Interface Set</em>}' containment reference.
	 * 
	 * @see #getInterfaceSet()
	 */
	protected InterfaceSet interfaceSet = null;
	/**
	 * The cached value of the '{@link #getReferenceSet() <em>Reference Set</em>}' containment reference.
	 * 
	 * @see #getReferenceSet()
	 */
	protected ReferenceSet referenceSet = null;
	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' containment reference.
	 * 
	 * @see #getImplementation()
	 */
	protected Implementation implementation = null;
	
	// Lazily resolved classes passed as base class to the inverse reference calls
	static Class interfaceSetClass;
	/**
	 * Each of these caches starts null and is filled on first use with Class.forName. A missing
	 * class is rethrown as NoClassDefFoundError, so a classpath problem surfaces at the first link
	 * change rather than at load time.
	 */
	static Class referenceSetClass;
	static Class implementationClass;
	static Class documentRootClass;
	static Class aggregateClass;
	static Class serviceSetClass;

	/**
	 * Protected, so instances come from subclasses or this package. The four child fields start
	 * null and the object starts with no container.
	 */
	protected ComponentImpl() {
		super();
	}
	
	/**
	 * The feature numbers switched on below are positions in this EClass, after
	 * eDerivedStructuralFeatureID maps a feature into this class's numbering.
	 */
	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getComponent();
	}

	/** 
	 * Returns the value of the '<em><b>Interface Set</b></em>' containment reference.
	 * @return the value of the '<em>Interface Set</em>' containment feature.
	 * @see #setInterfaceSet(InterfaceSet)
	 */
	public InterfaceSet getInterfaceSet() {
		return interfaceSet;
	}
	
	/**
	 * Basic set accessor for the '<em><b>Interface Set</b></em>' containment reference.
	 * @see #setInterfaceSet(InterfaceSet)
	 */
	public NotificationChain basicSetInterfaceSet(InterfaceSet newInterfaceSet, NotificationChain msgs) {
		// Only swaps the field. It does not touch the child's pointer back to this component, so
		// callers must already have done the matching inverse add or remove. The SET notification
		// for feature 6 (interface set in eGet) is chained rather than sent, which leaves dispatch
		// to the caller.
		NotificationChain result = msgs;
		InterfaceSet oldInterfaceSet = interfaceSet;
		interfaceSet = newInterfaceSet;
		// Builds a notification only when adapters are listening. Otherwise the chain passed in is
		// returned unchanged, and it may be null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldInterfaceSet, newInterfaceSet);
			// With no chain yet, the single notification itself serves as the chain head.
			if (result == null) 
				result = notification;
			else 
				result.add(notification);
		}
		return result;
	}
	
	/**
	 * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Component#getInterfaceSet <em>Interface Set</em>}' reference.
	 * @param newInterfaceSet the new value of the '<em>Interface Set</em>' containment feature.
	 * @see #getInterfaceSet()
	 */
	public void setInterfaceSet(InterfaceSet newInterfaceSet) {
		// Identity comparison. Passing the current child again skips all inverse work but still
		// emits a SET whose old and new values are equal.
		if (newInterfaceSet != interfaceSet) {
			NotificationChain msgs = null;
			// Detaches the old child first, so it no longer names this component as its container.
			// The child reads the number 7 relative to genClass, in its own feature numbering.
			if (interfaceSet != null) {
				// Both branches repeat the same lazy lookup, because either branch may be the
				// first to need the Class.
				Class genClass = interfaceSetClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.InterfaceSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					interfaceSetClass = genClass;
				}
				msgs = ((InternalEObject)interfaceSet).eInverseRemove(this, 7, genClass, msgs);
			}
			// Attaches the new child so that it records this component as its container. Its
			// notifications join the same chain.
			if (newInterfaceSet != null) {
				Class genClass = interfaceSetClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.InterfaceSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					interfaceSetClass = genClass;
				}
				msgs = ((InternalEObject)newInterfaceSet).eInverseAdd(this, 7, genClass, msgs);
			}
			// The field is assigned only after both inverse calls. The whole chain then fires
			// once, and msgs stays null when nobody listens.
			msgs = basicSetInterfaceSet(newInterfaceSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newInterfaceSet, newInterfaceSet));
	}

	/**
	 * Returns the value of the '<em><b>Reference Set</b></em>' containment reference.
	 * @return the value of the '<em>Reference Set</em>' containment feature.
	 * @see #setReferenceSet(ReferenceSet)
	 */
	public ReferenceSet getReferenceSet() {
		return referenceSet;
	}
	
	/**
	 * Basic set accessor for the '<em><b>Reference Set</b></em>' containment reference.
	 * @see #setReferenceSet(ReferenceSet)
	 */
	public NotificationChain basicSetReferenceSet(ReferenceSet newReferenceSet, NotificationChain msgs) {
		NotificationChain result = msgs;
		ReferenceSet oldReferenceSet = referenceSet;
		referenceSet = newReferenceSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldReferenceSet, newReferenceSet);
			if (result == null) 
				result = notification;
			else 
				result.add(notification);
		}
		return result;
	}
	
	/**
	 * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Component#getReferenceSet <em>Reference Set</em>}' reference.
	 * @param newReferenceSet the new value of the '<em>Reference Set</em>' containment feature.
	 * @see #getReferenceSet()
	 */
	public void setReferenceSet(ReferenceSet newReferenceSet) {
		// Same sequence as setInterfaceSet, for feature 7. The child here is told its side is
		// feature 5 relative to ReferenceSet.
		if (newReferenceSet != referenceSet) {
			NotificationChain msgs = null;
			if (referenceSet != null) {
				Class genClass = referenceSetClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.ReferenceSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					referenceSetClass = genClass;
				}
				msgs = ((InternalEObject)referenceSet).eInverseRemove(this, 5, genClass, msgs);
			}
			if (newReferenceSet != null) {
				Class genClass = referenceSetClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.ReferenceSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					referenceSetClass = genClass;
				}
				msgs = ((InternalEObject)newReferenceSet).eInverseAdd(this, 5, genClass, msgs);
			}
			// Detach, attach and field swap all feed one chain, so listeners see the reference-set
			// change together with the children's own updates.
			msgs = basicSetReferenceSet(newReferenceSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newReferenceSet, newReferenceSet));
	}

	/**
	 * Returns the value of the '<em><b>Implementation</b></em>' containment reference.
	 * @return the value of the '<em>Implementation</em>' containment feature.
	 * @see #setImplementation(Implementation)
	 */
	public Implementation getImplementation() {
		return implementation;
	}
	
	/**
	 * Basic set accessor for the '<em><b>Implementation</b></em>' containment reference.
	 * @see #setImplementation(Implementation)
	 */
	public NotificationChain basicSetImplementation(Implementation newImplementation, NotificationChain msgs) {
		NotificationChain result = msgs;
		Implementation oldImplementation = implementation;
		implementation = newImplementation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldImplementation, newImplementation);
			if (result == null) 
				result = notification;
			else 
				result.add(notification);
		}
		return result;
	}
	
	/**
	 * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Component#getImplementation <em>Implementation</em>}' reference.
	 * @param newImplementation the new value of the '<em>Implementation</em>' containment feature.
	 * @see #getImplementation()
	 */
	public void setImplementation(Implementation newImplementation) {
		// Same sequence as the other containment setters, for feature 8. The implementation's side
		// of the link is number 3 in its own class.
		if (newImplementation != implementation) {
			NotificationChain msgs = null;
			if (implementation != null) {
				Class genClass = implementationClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.Implementation");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					implementationClass = genClass;
				}
				msgs = ((InternalEObject)implementation).eInverseRemove(this, 3, genClass, msgs);
			}
			if (newImplementation != null) {
				Class genClass = implementationClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.Implementation");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					implementationClass = genClass;
				}
				msgs = ((InternalEObject)newImplementation).eInverseAdd(this, 3, genClass, msgs);
			}
			msgs = basicSetImplementation(newImplementation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newImplementation, newImplementation));
	}

	/**
	 * Returns the value of the '<em><b>Document Root</b></em>' container reference.
	 * @return the value of the '<em>Document Root</em>' container reference.
	 * @see #setDocumentRoot(DocumentRoot)
	 */
	public DocumentRoot getDocumentRoot() {
		// There are two container features. eContainer is a DocumentRoot only when the stored
		// feature is 9, so under an Aggregate this returns null even though eContainer is
		// non-null.
		if (eContainerFeatureID != 9) return null;
		return (DocumentRoot)eContainer;
	}
	
	/**
	 * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Component#getDocumentRoot <em>Document Root</em>}' container reference.
	 * @param newDocumentRoot the new value of the '<em>Document Root</em>' container reference.
	 * @see #getDocumentRoot()
	 */
	public void setDocumentRoot(DocumentRoot newDocumentRoot) {
		// Acts when the container object differs, or when it is the same object held through
		// another feature (eContainer is this root but the stored feature is 4). Note that passing
		// null while inside an Aggregate also enters here and detaches from the Aggregate. Null
		// with no container falls to the touch notification.
		if (newDocumentRoot != eContainer || (eContainerFeatureID != 9 && newDocumentRoot != null)) {
			// Refuses a root that this component itself contains, since attaching would make a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newDocumentRoot))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the current container whichever feature holds it, so a component never sits
			// in an Aggregate and a DocumentRoot at once.
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDocumentRoot != null) {
				Class genClass = documentRootClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.DocumentRoot");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					documentRootClass = genClass;
				}
				// The root is told to add this component under its own feature 16.
				// eBasicRemoveFromContainer uses the same number when removing.
				msgs = ((InternalEObject)newDocumentRoot).eInverseAdd(this, 16, genClass, msgs);
			}
			// Records the new container with feature 9, or clears it for null, and appends the
			// container-change notification before the single dispatch.
			msgs = eBasicSetContainer((InternalEObject)newDocumentRoot, 9, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newDocumentRoot, newDocumentRoot));
	}

	/**
	 * Returns the value of the '<em><b>Aggregate</b></em>' container reference.
	 * @return the value of the '<em>Aggregate</em>' container reference.
	 * @see #setAggregate(Aggregate)
	 */
	public Aggregate getAggregate() {
		// Returns null unless the stored container feature is 4, even if some other object
		// currently contains this component.
		if (eContainerFeatureID != 4) return null;
		return (Aggregate)eContainer;
	}
	
	/**
	 * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Component#getAggregate <em>Aggregate</em>}' container reference.
	 * @param newAggregate the new value of the '<em>Aggregate</em>' container reference.
	 * @see #getAggregate()
	 */
	public void setAggregate(Aggregate newAggregate) {
		// Mirrors setDocumentRoot with feature 4. Setting null while under a DocumentRoot
		// therefore detaches from that root as well.
		if (newAggregate != eContainer || (eContainerFeatureID != 4 && newAggregate != null)) {
			if (EcoreUtil.isAncestor(this, newAggregate))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newAggregate != null) {
				Class genClass = aggregateClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.Aggregate");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					aggregateClass = genClass;
				}
				// The Aggregate adds this component under its own feature 5, the number
				// eBasicRemoveFromContainer later passes to remove it.
				msgs = ((InternalEObject)newAggregate).eInverseAdd(this, 5, genClass, msgs);
			}
			msgs = eBasicSetContainer((InternalEObject)newAggregate, 4, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newAggregate, newAggregate));
	}

	/** 
	 * Returns the value of the '<em><b>Service Set</b></em>' containment reference.
	 * @return the value of the '<em>Service Set</em>' containment feature.
	 * @see #setServiceSet(ServiceSet)
	 */
	public ServiceSet getServiceSet() {
		return serviceSet;
	}
	
	/**
	 * Basic set accessor for the '<em><b>Service Set</b></em>' containment reference.
	 * @see #setServiceSet(ServiceSet)
	 */
	public NotificationChain basicSetServiceSet(ServiceSet newServiceSet, NotificationChain msgs) {
		NotificationChain result = msgs;
		ServiceSet oldServiceSet = serviceSet;
		serviceSet = newServiceSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldServiceSet, newServiceSet);
			if (result == null) 
				result = notification;
			else 
				result.add(notification);
		}
		return result;
	}
	
	/**
	 * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.Component#getServiceSet <em>Service Set</em>}' reference.
	 * @param newServiceSet the new value of the '<em>Service Set</em>' containment feature.
	 * @see #getServiceSet()
	 */
	public void setServiceSet(ServiceSet newServiceSet) {
		// Same sequence as the other containment setters, for feature 5. The service set's side of
		// the link is number 1 in its class.
		if (newServiceSet != serviceSet) {
			NotificationChain msgs = null;
			if (serviceSet != null) {
				Class genClass = serviceSetClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.ServiceSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					serviceSetClass = genClass;
				}
				msgs = ((InternalEObject)serviceSet).eInverseRemove(this, 1, genClass, msgs);
			}
			if (newServiceSet != null) {
				Class genClass = serviceSetClass;
				if (genClass == null) {
					try {
						genClass = Class.forName("com.ibm.wsspi.sca.scdl.ServiceSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					serviceSetClass = genClass;
				}
				msgs = ((InternalEObject)newServiceSet).eInverseAdd(this, 1, genClass, msgs);
			}
			msgs = basicSetServiceSet(newServiceSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newServiceSet, newServiceSet));
	}

	/**
	 * Called by the other end when it attaches itself to this component, so only this side is
	 * updated here. Before replacing a child, the existing one is told to drop its container link
	 * with a negative number, -1 minus this feature: -6 for service set 5, -3 for icon 2.
	 * Container cases first leave the current container.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					if (icon != null)
						msgs = ((InternalEObject)icon).eInverseRemove(this, -3, null, msgs);
					return basicSetIcon((Icon)otherEnd, msgs);
				case 4:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 4, msgs);
				case 5:
					if (serviceSet != null)
						msgs = ((InternalEObject)serviceSet).eInverseRemove(this, -6, null, msgs);
					return basicSetServiceSet((ServiceSet)otherEnd, msgs);
				case 6:
					if (interfaceSet != null)
						msgs = ((InternalEObject)interfaceSet).eInverseRemove(this, -7, null, msgs);
					return basicSetInterfaceSet((InterfaceSet)otherEnd, msgs);
				case 7:
					if (referenceSet != null)
						msgs = ((InternalEObject)referenceSet).eInverseRemove(this, -8, null, msgs);
					return basicSetReferenceSet((ReferenceSet)otherEnd, msgs);
				case 8:
					if (implementation != null)
						msgs = ((InternalEObject)implementation).eInverseRemove(this, -9, null, msgs);
					return basicSetImplementation((Implementation)otherEnd, msgs);
				case 9:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 9, msgs);
				default:
					// Features outside this class's fixed numbering are handled by EMF's dynamic
					// support.
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative featureID means otherEnd becomes this object's container through a link this
		// class does not number. The current container is left first, as in the numbered container
		// cases.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}
	
	/**
	 * The other end has already updated itself, so each case clears only this side. It uses null
	 * or no container and returns the chained notifications.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return basicSetIcon(null, msgs);
				case 4:
					return eBasicSetContainer(null, 4, msgs);
				case 5:
					return basicSetServiceSet(null, msgs);
				case 6:
					return basicSetInterfaceSet(null, msgs);
				case 7:
					return basicSetReferenceSet(null, msgs);
				case 8:
					return basicSetImplementation(null, msgs);
				case 9:
					return eBasicSetContainer(null, 9, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative featureID removes a container held through an unnumbered link.
		return eBasicSetContainer(null, featureID, msgs);
	}
	
	/**
	 * Asks the current container to drop this component, naming the container's own feature: 5 for
	 * an Aggregate, 16 for a DocumentRoot. Callers check eContainer is non-null first, because it
	 * is dereferenced in every path.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 4:
					// type is declared inside case 4 but stays in scope for case 9, which only
					// assigns it.
					Class type = aggregateClass;
					if (type == null) {
						try {
							type = Class.forName("com.ibm.wsspi.sca.scdl.Aggregate");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						aggregateClass = type;
					}
					return eContainer.eInverseRemove(this, 5, type, msgs);
				case 9:
					type = documentRootClass;
					if (type == null) {
						try {
							type = Class.forName("com.ibm.wsspi.sca.scdl.DocumentRoot");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						documentRootClass = type;
					}
					return eContainer.eInverseRemove(this, 16, type, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A stored negative container feature is converted back to the container's own number. For
		// example, stored -6 gives -1 - (-6) = 5.
		return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
	}
	
	/**
	 * Features 0 to 3 use getters inherited from the superclass, and 4 to 9 use the accessors
	 * above. resolve only reaches eDynamicGet for features outside that range.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getDisplayName();
			case 2:
				return getIcon();
			case 3:
				return getName();
			case 4:
				return getAggregate();
			case 5:
				return getServiceSet();
			case 6:
				return getInterfaceSet();
			case 7:
				return getReferenceSet();
			case 8:
				return getImplementation();
			case 9:
				return getDocumentRoot();
		}
		return eDynamicGet(eFeature, resolve);
	}
	
	/**
	 * Each case casts newValue to the feature's type, so a wrong type throws ClassCastException
	 * before anything changes. Going through the public setters keeps the inverse links and
	 * notifications intact.
	 */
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
			case 3:
				setName((String)newValue);
				return;
			case 4:
				setAggregate((Aggregate)newValue);
				return;
			case 5:
				setServiceSet((ServiceSet)newValue);
				return;
			case 6:
				setInterfaceSet((InterfaceSet)newValue);
				return;
			case 7:
				setReferenceSet((ReferenceSet)newValue);
				return;
			case 8:
				setImplementation((Implementation)newValue);
				return;
			case 9:
				setDocumentRoot((DocumentRoot)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}
	
	/**
	 * Resets the strings to their _EDEFAULT constants and every reference to null. Unsetting
	 * either container feature runs its setter with null, which detaches this component from
	 * whatever container currently holds it.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 2:
				setIcon((Icon)null);
				return;
			case 3:
				setName(NAME_EDEFAULT);
				return;
			case 4:
				setAggregate((Aggregate)null);
				return;
			case 5:
				setServiceSet((ServiceSet)null);
				return;
			case 6:
				setInterfaceSet((InterfaceSet)null);
				return;
			case 7:
				setReferenceSet((ReferenceSet)null);
				return;
			case 8:
				setImplementation((Implementation)null);
				return;
			case 9:
				setDocumentRoot((DocumentRoot)null);
				return;
		}
		eDynamicUnset(eFeature);
	}
	
	/**
	 * The string features count as set when they differ from their default, compared with equals.
	 * The null checks cover a null default. The container features count only when held through
	 * that exact feature, so the getters are used rather than eContainer.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 2:
				return icon != null;
			case 3:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 4:
				return getAggregate() != null;
			case 5:
				return serviceSet != null;
			case 6:
				return interfaceSet != null;
			case 7:
				return referenceSet != null;
			case 8:
				return implementation != null;
			case 9:
				return getDocumentRoot() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/*
	 * Looks up a reference by name in the reference set, if there is one.
	 */
	public Reference getReference_(String name) {
		// Returns null when there is no reference set, and also when the set has no reference of
		// that name.
		ReferenceSet rSet = getReferenceSet();
		if (rSet != null)
			return rSet.getReference(name);
		return null;
	}

	public Object locateService(Reference reference) {
		throw new UnsupportedOperationException();
	}

	public Object locateService(String referenceName) {
		throw new UnsupportedOperationException();
	}

	public Object createEndpointReference(InterfaceType interfaceType) {
		throw new UnsupportedOperationException();
	}

	public Object getService(Reference reference, Object endpointReference) {
		throw new UnsupportedOperationException();
	}

	public Object getService(String dynamicReferenceName, Object endpointReference) {
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.sca.scdl.Component#getReference(java.lang.String)
	 */
	public com.ibm.websphere.sca.scdl.Reference getReference(String referenceName) {
		// Delegates to getReference_. The result is returned as the other package's Reference
		// type, which compiles only because the scdl Reference is assignable to it.
		return getReference_(referenceName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.sca.scdl.Component#getReferences()
	 */
	public List getReferences() {
		// Without a reference set this returns Collections.EMPTY_LIST, which is immutable, so
		// callers that add to the result must first make sure a reference set exists.
		ReferenceSet rSet = getReferenceSet();
		if (rSet != null)
			return rSet.getReferences();
		return Collections.EMPTY_LIST;
	}

	/**
	 * Same rule as getReferences: with no interface set the returned list is the shared immutable
	 * empty list.
	 */
	public List getInterfaceTypes() {
		InterfaceSet iSet = getInterfaceSet();
		if (iSet != null)
			return iSet.getInterfaceTypes();
		return Collections.EMPTY_LIST;
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.sca.scdl.Component#getInterfaceType(java.lang.String, java.lang.String)
	 */
	public com.ibm.websphere.sca.scdl.InterfaceType getInterfaceType(String uri, String name) {
		// Looks up by both uri and name through the interface set's getInterfaceType_, and returns
		// null when no interface set is present.
		InterfaceSet iSet = getInterfaceSet();
		if (iSet != null)
			return iSet.getInterfaceType_(uri, name);
		return null;
	}

} //ComponentImpl
