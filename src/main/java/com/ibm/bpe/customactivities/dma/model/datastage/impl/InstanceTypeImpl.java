package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoType;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceType;
import com.ibm.bpe.customactivities.dma.model.datastage.LinkType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Instance Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InstanceTypeImpl#getStageVar <em>Stage Var</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InstanceTypeImpl#getCustInfo <em>Cust Info</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InstanceTypeImpl#getLink <em>Link</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InstanceTypeImpl#getCPU <em>CPU</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InstanceTypeImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InstanceTypeImpl#getPID <em>PID</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InstanceTypeImpl extends EObjectImpl implements InstanceType {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";//$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getStageVar() <em>Stage Var</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStageVar()
	 * @ordered
	 */
	protected EList stageVar = null;

	/**
	 * The cached value of the '{@link #getCustInfo() <em>Cust Info</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCustInfo()
	 * @ordered
	 */
	protected EList custInfo = null;

	/**
	 * The cached value of the '{@link #getLink() <em>Link</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLink()
	 * @ordered
	 */
	protected EList link = null;

	/**
	 * The default value of the '{@link #getCPU() <em>CPU</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCPU()
	 * @generated
	 * @ordered
	 */
	protected static final double CPU_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getCPU() <em>CPU</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCPU()
	 * @generated
	 * @ordered
	 */
	protected double cPU = CPU_EDEFAULT;

	/**
	 * This is true if the CPU attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean cPUESet = false;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPID() <em>PID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPID()
	 * @generated
	 * @ordered
	 */
	protected static final long PID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPID() <em>PID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPID()
	 * @generated
	 * @ordered
	 */
	protected long pID = PID_EDEFAULT;

	/**
	 * This is true if the PID attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean pIDESet = false;

	protected InstanceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DsreportPackage.eINSTANCE.getInstanceType();
	}

	public EList getStageVar() {
		if (stageVar == null) {
			stageVar = new EObjectContainmentEList(StageVarType.class, this, DsreportPackage.INSTANCE_TYPE__STAGE_VAR);
		}
		return stageVar;
	}

	public EList getCustInfo() {
		if (custInfo == null) {
			custInfo = new EObjectContainmentEList(CustInfoType.class, this, DsreportPackage.INSTANCE_TYPE__CUST_INFO);
		}
		return custInfo;
	}

	public EList getLink() {
		if (link == null) {
			link = new EObjectContainmentEList(LinkType.class, this, DsreportPackage.INSTANCE_TYPE__LINK);
		}
		return link;
	}

	public double getCPU() {
		return cPU;
	}

	public void setCPU(double newCPU) {
		double oldCPU = cPU;
		cPU = newCPU;
		boolean oldCPUESet = cPUESet;
		cPUESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DsreportPackage.INSTANCE_TYPE__CPU, oldCPU, cPU, !oldCPUESet));
	}

	public void unsetCPU() {
		double oldCPU = cPU;
		boolean oldCPUESet = cPUESet;
		cPU = CPU_EDEFAULT;
		cPUESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DsreportPackage.INSTANCE_TYPE__CPU, oldCPU, CPU_EDEFAULT, oldCPUESet));
	}

	public boolean isSetCPU() {
		return cPUESet;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DsreportPackage.INSTANCE_TYPE__ID, oldId, id));
	}

	public long getPID() {
		return pID;
	}

	public void setPID(long newPID) {
		long oldPID = pID;
		pID = newPID;
		boolean oldPIDESet = pIDESet;
		pIDESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DsreportPackage.INSTANCE_TYPE__PID, oldPID, pID, !oldPIDESet));
	}

	public void unsetPID() {
		long oldPID = pID;
		boolean oldPIDESet = pIDESet;
		pID = PID_EDEFAULT;
		pIDESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DsreportPackage.INSTANCE_TYPE__PID, oldPID, PID_EDEFAULT, oldPIDESet));
	}

	public boolean isSetPID() {
		return pIDESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case DsreportPackage.INSTANCE_TYPE__STAGE_VAR:
					return ((InternalEList)getStageVar()).basicRemove(otherEnd, msgs);
				case DsreportPackage.INSTANCE_TYPE__CUST_INFO:
					return ((InternalEList)getCustInfo()).basicRemove(otherEnd, msgs);
				case DsreportPackage.INSTANCE_TYPE__LINK:
					return ((InternalEList)getLink()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_TYPE__STAGE_VAR:
				return getStageVar();
			case DsreportPackage.INSTANCE_TYPE__CUST_INFO:
				return getCustInfo();
			case DsreportPackage.INSTANCE_TYPE__LINK:
				return getLink();
			case DsreportPackage.INSTANCE_TYPE__CPU:
				return new Double(getCPU());
			case DsreportPackage.INSTANCE_TYPE__ID:
				return getId();
			case DsreportPackage.INSTANCE_TYPE__PID:
				return new Long(getPID());
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_TYPE__STAGE_VAR:
				getStageVar().clear();
				getStageVar().addAll((Collection)newValue);
				return;
			case DsreportPackage.INSTANCE_TYPE__CUST_INFO:
				getCustInfo().clear();
				getCustInfo().addAll((Collection)newValue);
				return;
			case DsreportPackage.INSTANCE_TYPE__LINK:
				getLink().clear();
				getLink().addAll((Collection)newValue);
				return;
			case DsreportPackage.INSTANCE_TYPE__CPU:
				setCPU(((Double)newValue).doubleValue());
				return;
			case DsreportPackage.INSTANCE_TYPE__ID:
				setId((String)newValue);
				return;
			case DsreportPackage.INSTANCE_TYPE__PID:
				setPID(((Long)newValue).longValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_TYPE__STAGE_VAR:
				getStageVar().clear();
				return;
			case DsreportPackage.INSTANCE_TYPE__CUST_INFO:
				getCustInfo().clear();
				return;
			case DsreportPackage.INSTANCE_TYPE__LINK:
				getLink().clear();
				return;
			case DsreportPackage.INSTANCE_TYPE__CPU:
				unsetCPU();
				return;
			case DsreportPackage.INSTANCE_TYPE__ID:
				setId(ID_EDEFAULT);
				return;
			case DsreportPackage.INSTANCE_TYPE__PID:
				unsetPID();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case DsreportPackage.INSTANCE_TYPE__STAGE_VAR:
				return stageVar != null && !stageVar.isEmpty();
			case DsreportPackage.INSTANCE_TYPE__CUST_INFO:
				return custInfo != null && !custInfo.isEmpty();
			case DsreportPackage.INSTANCE_TYPE__LINK:
				return link != null && !link.isEmpty();
			case DsreportPackage.INSTANCE_TYPE__CPU:
				return isSetCPU();
			case DsreportPackage.INSTANCE_TYPE__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case DsreportPackage.INSTANCE_TYPE__PID:
				return isSetPID();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cPU: ");//$NON-NLS-1$
		if (cPUESet) result.append(cPU); else result.append("<unset>");//$NON-NLS-1$
		result.append(", id: ");//$NON-NLS-1$
		result.append(id);
		result.append(", pID: ");//$NON-NLS-1$
		if (pIDESet) result.append(pID); else result.append("<unset>");//$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //InstanceTypeImpl
