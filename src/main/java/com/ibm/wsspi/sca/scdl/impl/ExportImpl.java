package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Export</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ExportImpl#getTargetName <em>Target
 * Name</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ExportImpl#getDefault <em>Default</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ExportImpl#getDocumentRoot
 * <em>Document Root</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ExportImpl#getAggregate <em>Aggregate</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ExportImpl#getInterfaceSet
 * <em>Interface Set</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.impl.ExportImpl#getBinding <em>Binding</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ExportImpl extends PartImpl implements Export {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * The default value of the '{@link #getTargetName() <em>Target Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTargetName()
	 * @generated
	 * @ordered
	 */
	protected static final String TARGET_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetName() <em>Target Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTargetName()
	 * @generated
	 * @ordered
	 */
	protected String targetName = TARGET_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefault() <em>Default</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDefault()
	 * @generated
	 * @ordered
	 */
	protected static final Boolean DEFAULT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefault() <em>Default</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDefault()
	 * @generated
	 * @ordered
	 */
	protected Boolean default_ = DEFAULT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInterfaceSet() <em>Interface Set</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInterfaceSet()
	 * @generated
	 * @ordered
	 */
	protected InterfaceSet interfaceSet = null;

	/**
	 * The cached value of the '{@link #getBinding() <em>Binding</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getBinding()
	 * @generated
	 * @ordered
	 */
	protected ExportBinding binding = null;
	
	/**
	 * Port resolved from the target name, cached after the first lookup.
	 */
    protected Port targetPort = null;

	/**
	 * <!-- begin-user-doc --> This is specialized for the more specific type
	 * known in this context. <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ExportImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> This is specialized for the more specific type
	 * known in this context. <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getExport();
	}

	/***************************
	 * Deployment path methods *
	 ***************************/
	
	/**
	 * <!-- begin-user-doc -->
	 * Transparently returns the target from the targetName it is 
	 * configured for
	 * <!-- end-user-doc -->
	 * @generated-not
	 */
	public Port getTargetPort()
	{
		if (getTargetPortGen() == null) {
			String targetName = getTargetName();
			if (targetName != null) {
				Aggregate aggregate = getAggregate();
				if (aggregate != null) {
					Part target = aggregate.getTarget(getTargetName());
					if (target instanceof Component) {
						setTargetPort(((Component)target).getInterfaceSet());
					} else if (target instanceof Import) {
						setTargetPort(((Import)target).getInterfaceSet());
					}
				}
			}
		}
		
		return getTargetPortGen();
	}
	
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getTargetName() {
		return targetName;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTargetName(String newTargetName) {
		String oldTargetName = targetName;
		targetName = newTargetName;
		if (oldTargetName == null ? newTargetName != null : !oldTargetName.equals(newTargetName))
			targetPort = null;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SCDLPackage.EXPORT__TARGET_NAME, oldTargetName,
					targetName));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Boolean getDefault() {
		return default_;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDefault(Boolean newDefault) {
		Boolean oldDefault = default_;
		default_ = newDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SCDLPackage.EXPORT__DEFAULT, oldDefault, default_));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DocumentRoot getDocumentRoot() {
		if (eContainerFeatureID != SCDLPackage.EXPORT__DOCUMENT_ROOT)
			return null;
		return (DocumentRoot) eContainer;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDocumentRoot(DocumentRoot newDocumentRoot) {
		if (newDocumentRoot != eContainer
				|| (eContainerFeatureID != SCDLPackage.EXPORT__DOCUMENT_ROOT && newDocumentRoot != null)) {
			if (EcoreUtil.isAncestor(this, newDocumentRoot))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for "
								+ toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDocumentRoot != null)
				msgs = ((InternalEObject) newDocumentRoot)
						.eInverseAdd(
								this,
								6,
								com.ibm.wsspi.sca.scdl.DocumentRoot.class,
								msgs);
			msgs = eBasicSetContainer((InternalEObject) newDocumentRoot,
					SCDLPackage.EXPORT__DOCUMENT_ROOT, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SCDLPackage.EXPORT__DOCUMENT_ROOT, newDocumentRoot,
					newDocumentRoot));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Aggregate getAggregate() {
		if (eContainerFeatureID != SCDLPackage.EXPORT__AGGREGATE)
			return null;
		return (Aggregate) eContainer;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setAggregate(Aggregate newAggregate) {
		if (newAggregate != eContainer
				|| (eContainerFeatureID != SCDLPackage.EXPORT__AGGREGATE && newAggregate != null)) {
			if (EcoreUtil.isAncestor(this, newAggregate))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for "
								+ toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newAggregate != null)
				msgs = ((InternalEObject) newAggregate)
						.eInverseAdd(this,
								6,
								com.ibm.wsspi.sca.scdl.Aggregate.class,
								msgs);
			msgs = eBasicSetContainer((InternalEObject) newAggregate,
					SCDLPackage.EXPORT__AGGREGATE, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SCDLPackage.EXPORT__AGGREGATE, newAggregate,
					newAggregate));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public InterfaceSet getInterfaceSet() {
		return interfaceSet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetInterfaceSet(
			InterfaceSet newInterfaceSet, NotificationChain msgs) {
		InterfaceSet oldInterfaceSet = interfaceSet;
		interfaceSet = newInterfaceSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this, Notification.SET,
					SCDLPackage.EXPORT__INTERFACE_SET,
					oldInterfaceSet, newInterfaceSet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setInterfaceSet(InterfaceSet newInterfaceSet) {
		if (newInterfaceSet != interfaceSet) {
			NotificationChain msgs = null;
			if (interfaceSet != null)
				msgs = ((InternalEObject) interfaceSet).eInverseRemove(
						this,
						6,
						com.ibm.wsspi.sca.scdl.InterfaceSet.class, msgs);
			if (newInterfaceSet != null)
				msgs = ((InternalEObject) newInterfaceSet).eInverseAdd(
						this,
						6,
						com.ibm.wsspi.sca.scdl.InterfaceSet.class, msgs);
			msgs = basicSetInterfaceSet(newInterfaceSet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SCDLPackage.EXPORT__INTERFACE_SET, newInterfaceSet,
					newInterfaceSet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ExportBinding getBinding() {
		return binding;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetBinding(ExportBinding newBinding,
			NotificationChain msgs) {
		ExportBinding oldBinding = binding;
		binding = newBinding;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this, Notification.SET, SCDLPackage.EXPORT__BINDING,
					oldBinding, newBinding);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setBinding(ExportBinding newBinding) {
		if (newBinding != binding) {
			NotificationChain msgs = null;
			if (binding != null)
				msgs = ((InternalEObject) binding).eInverseRemove(this,
						4,
						com.ibm.wsspi.sca.scdl.ExportBinding.class, msgs);
			if (newBinding != null)
				msgs = ((InternalEObject) newBinding).eInverseAdd(this,
						4,
						com.ibm.wsspi.sca.scdl.ExportBinding.class, msgs);
			msgs = basicSetBinding(newBinding, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SCDLPackage.EXPORT__BINDING, newBinding, newBinding));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Port getTargetPortGen() {
		return targetPort;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setTargetPort(Port newTargetPort) {
		Port oldTargetPort = targetPort;
		targetPort = newTargetPort
		;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SCDLPackage.EXPORT__TARGET_PORT
					
					, oldTargetPort, targetPort));
	}
	
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case SCDLPackage.EXPORT__ICON:
				if (icon != null)
					msgs = ((InternalEObject) icon).eInverseRemove(this,
							EOPPOSITE_FEATURE_BASE
									- SCDLPackage.EXPORT__ICON, null, msgs);
				return basicSetIcon((Icon) otherEnd, msgs);
			case SCDLPackage.EXPORT__DOCUMENT_ROOT:
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd,
						SCDLPackage.EXPORT__DOCUMENT_ROOT, msgs);
			case SCDLPackage.EXPORT__AGGREGATE:
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd,
						SCDLPackage.EXPORT__AGGREGATE, msgs);
			case SCDLPackage.EXPORT__INTERFACE_SET:
				if (interfaceSet != null)
					msgs = ((InternalEObject) interfaceSet).eInverseRemove(
							this,
							EOPPOSITE_FEATURE_BASE
									- SCDLPackage.EXPORT__INTERFACE_SET,
							null, msgs);
				return basicSetInterfaceSet((InterfaceSet) otherEnd, msgs);
			case SCDLPackage.EXPORT__BINDING:
				if (binding != null)
					msgs = ((InternalEObject) binding).eInverseRemove(this,
							EOPPOSITE_FEATURE_BASE
									- SCDLPackage.EXPORT__BINDING, null,
							msgs);
				return basicSetBinding((ExportBinding) otherEnd, msgs);
			}
		} else {
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return eBasicSetContainer(otherEnd, featureID, msgs);
		}
		return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case SCDLPackage.EXPORT__ICON:
				return basicSetIcon(null, msgs);
			case SCDLPackage.EXPORT__DOCUMENT_ROOT:
				return eBasicSetContainer(null,
						SCDLPackage.EXPORT__DOCUMENT_ROOT, msgs);
			case SCDLPackage.EXPORT__AGGREGATE:
				return eBasicSetContainer(null,
						SCDLPackage.EXPORT__AGGREGATE, msgs);
			case SCDLPackage.EXPORT__INTERFACE_SET:
				return basicSetInterfaceSet(null, msgs);
			case SCDLPackage.EXPORT__BINDING:
				return basicSetBinding(null, msgs);
			}
		} else {
			return eBasicSetContainer(null, featureID, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainer(
			NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			case SCDLPackage.EXPORT__DOCUMENT_ROOT:
				return eContainer
						.eInverseRemove(
								this,
								6,
								com.ibm.wsspi.sca.scdl.DocumentRoot.class,
								msgs);
			case SCDLPackage.EXPORT__AGGREGATE:
				return eContainer
						.eInverseRemove(
								this,
								6,
								com.ibm.wsspi.sca.scdl.Aggregate.class,
								msgs);
			}
		} else {
			return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- eContainerFeatureID, null, msgs);
		}
		return eDynamicBasicRemoveFromContainer(msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case SCDLPackage.EXPORT__DESCRIPTION:
			return getDescription();
		case SCDLPackage.EXPORT__DISPLAY_NAME:
			return getDisplayName();
		case SCDLPackage.EXPORT__ICON:
			return getIcon();
		case SCDLPackage.EXPORT__NAME:
			return getName();
		case SCDLPackage.EXPORT__TARGET_NAME:
			return getTargetName();
		case SCDLPackage.EXPORT__DEFAULT:
			return getDefault();
		case SCDLPackage.EXPORT__DOCUMENT_ROOT:
			return getDocumentRoot();
		case SCDLPackage.EXPORT__AGGREGATE:
			return getAggregate();
		case SCDLPackage.EXPORT__INTERFACE_SET:
			return getInterfaceSet();
		case SCDLPackage.EXPORT__BINDING:
			return getBinding();
		case SCDLPackage.EXPORT__TARGET_PORT:
			return getTargetPort();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case SCDLPackage.EXPORT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case SCDLPackage.EXPORT__DISPLAY_NAME:
			setDisplayName((String) newValue);
			return;
		case SCDLPackage.EXPORT__ICON:
			setIcon((Icon) newValue);
			return;
		case SCDLPackage.EXPORT__NAME:
			setName((String) newValue);
			return;
		case SCDLPackage.EXPORT__TARGET_NAME:
			setTargetName((String) newValue);
			return;
		case SCDLPackage.EXPORT__DEFAULT:
			setDefault((Boolean) newValue);
			return;
		case SCDLPackage.EXPORT__DOCUMENT_ROOT:
			setDocumentRoot((DocumentRoot) newValue);
			return;
		case SCDLPackage.EXPORT__AGGREGATE:
			setAggregate((Aggregate) newValue);
			return;
		case SCDLPackage.EXPORT__INTERFACE_SET:
			setInterfaceSet((InterfaceSet) newValue);
			return;
		case SCDLPackage.EXPORT__BINDING:
			setBinding((ExportBinding) newValue);
			return;
		case SCDLPackage.EXPORT__TARGET_PORT:
			setTargetPort((Port)newValue)
			;
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case SCDLPackage.EXPORT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case SCDLPackage.EXPORT__DISPLAY_NAME:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		case SCDLPackage.EXPORT__ICON:
			setIcon((Icon) null);
			return;
		case SCDLPackage.EXPORT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case SCDLPackage.EXPORT__TARGET_NAME:
			setTargetName(TARGET_NAME_EDEFAULT);
			return;
		case SCDLPackage.EXPORT__DEFAULT:
			setDefault(DEFAULT_EDEFAULT);
			return;
		case SCDLPackage.EXPORT__DOCUMENT_ROOT:
			setDocumentRoot((DocumentRoot) null);
			return;
		case SCDLPackage.EXPORT__AGGREGATE:
			setAggregate((Aggregate) null);
			return;
		case SCDLPackage.EXPORT__INTERFACE_SET:
			setInterfaceSet((InterfaceSet) null);
			return;
		case SCDLPackage.EXPORT__BINDING:
			setBinding((ExportBinding) null);
			return;
		case SCDLPackage.EXPORT__TARGET_PORT:
			setTargetPort((Port)null)
			;
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case SCDLPackage.EXPORT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case SCDLPackage.EXPORT__DISPLAY_NAME:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null
					: !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case SCDLPackage.EXPORT__ICON:
			return icon != null;
		case SCDLPackage.EXPORT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case SCDLPackage.EXPORT__TARGET_NAME:
			return TARGET_NAME_EDEFAULT == null ? targetName != null
					: !TARGET_NAME_EDEFAULT.equals(targetName);
		case SCDLPackage.EXPORT__DEFAULT:
			return DEFAULT_EDEFAULT == null ? default_ != null
					: !DEFAULT_EDEFAULT.equals(default_);
		case SCDLPackage.EXPORT__DOCUMENT_ROOT:
			return getDocumentRoot() != null;
		case SCDLPackage.EXPORT__AGGREGATE:
			return getAggregate() != null;
		case SCDLPackage.EXPORT__INTERFACE_SET:
			return interfaceSet != null;
		case SCDLPackage.EXPORT__BINDING:
			return binding != null;
		case SCDLPackage.EXPORT__TARGET_PORT:
			return targetPort != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (targetName: ");
		result.append(targetName);
		result.append(", default: ");
		result.append(default_);
		result.append(')');
		return result.toString();
	}

} //ExportImpl
