/*
 * Holds three single-valued contained references for a model object: a data source, a schema name
 * and a table name. Each public setter first detaches the old child and attaches the new one, then
 * calls the matching basicSet method. That method swaps the field and queues a SET notification,
 * so all resulting notifications go out in one dispatch at the end. The reflective eGet, eSet,
 * eUnset and eIsSet map a feature onto local IDs 0, 1 and 2 and pass any other ID to dynamic
 * handling. eInverseRemove is the callback through which a child detaches itself.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TTableName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class TSetAddressImpl extends EObjectImpl implements TSetAddress {
	
	public final static String COPYRIGHT = "\n" +//$NON-NLS-1$
	  "\n" +//$NON-NLS-1$
	  "(C) Copyright IBM Corporation 2005, 2007.\n" +//$NON-NLS-1$
	  "\n";//$NON-NLS-1$

	/**
	 * The three fields below are local feature IDs 0, 1 and 2 in declaration order; each starts
	 * null, and eIsSet treats null as unset.
	 */
	protected TDataSource dataSource = null;
	
	protected TSchemaName schema = null;
	
	protected TTableName table = null;
	
	protected TSetAddressImpl() {
		super();
	}
	
	/**
	 * The reflective switches below assume this class's features line up with local IDs 0 to 2 in
	 * the order dataSource, schema, table.
	 */
	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTSetAddress();
	}
	
	public TDataSource getDataSource() {
		return dataSource;
	}
	
	/**
	 * Swaps the field without touching either child's container link, so the caller must already
	 * have handled that, as setDataSource does, or be the child itself, as in eInverseRemove. The
	 * SET notification is appended to msgs, or becomes the chain when msgs is null. It is not
	 * dispatched here, so the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetDataSource(TDataSource newDataSource, NotificationChain msgs) {
		TDataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldDataSource, newDataSource);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	
	/**
	 * Setting the same instance again, including null over null, skips all container work and only
	 * sends a touch notification whose old and new values are equal, and only if someone listens.
	 */
	public void setDataSource(TDataSource newDataSource) {
		if (newDataSource != dataSource) {
			NotificationChain msgs = null;
			// The ID -1 is -1 minus local ID 0 and tells the old child it is leaving this object's
			// containment feature, so it clears its container; the new child is then bound to this
			// object under the same ID. For schema the ID is -1 - 1 = -2, and for table -3.
			if (dataSource != null)
				msgs = ((InternalEObject)dataSource).eInverseRemove(this, -1, null, msgs);
			if (newDataSource != null)
				msgs = ((InternalEObject)newDataSource).eInverseAdd(this, -1, null, msgs);
			// Runs after the container changes so its notification joins the same chain and
			// everything is dispatched once.
			msgs = basicSetDataSource(newDataSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newDataSource, newDataSource));
	}
	
	public TSchemaName getSchema() {
		return schema;
	}
	
	public NotificationChain basicSetSchema(TSchemaName newSchema, NotificationChain msgs) {
		TSchemaName oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldSchema, newSchema);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	
	/**
	 * Same steps as setDataSource with local ID 1 and opposite ID -2.
	 */
	public void setSchema(TSchemaName newSchema) {
		if (newSchema != schema) {
			NotificationChain msgs = null;
			if (schema != null)
				msgs = ((InternalEObject)schema).eInverseRemove(this, -2, null, msgs);
			if (newSchema != null)
				msgs = ((InternalEObject)newSchema).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetSchema(newSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newSchema, newSchema));
	}
	
	public TTableName getTable() {
		return table;
	}
	
	public NotificationChain basicSetTable(TTableName newTable, NotificationChain msgs) {
		TTableName oldTable = table;
		table = newTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldTable, newTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	
	public void setTable(TTableName newTable) {
		if (newTable != table) {
			NotificationChain msgs = null;
			if (table != null)
				msgs = ((InternalEObject)table).eInverseRemove(this, -3, null, msgs);
			if (newTable != null)
				msgs = ((InternalEObject)newTable).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newTable, newTable));
	}
	
	/**
	 * Called from the other end of a link. A non-negative ID means a child is leaving one of this
	 * object's features, so only the field is nulled, through basicSet rather than the public
	 * setter, which would call back into the child. A negative ID means this object is leaving its
	 * own container, so its container link is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetDataSource(null, msgs);
				case 1:
					return basicSetSchema(null, msgs);
				case 2:
					return basicSetTable(null, msgs);
			}
		} else {
			return eBasicSetContainer(null, featureID, msgs);
		}
		// Reached only for non-negative IDs outside 0 to 2, which belong to dynamic features.
		return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
	}
	
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDataSource();
			case 1:
				return getSchema();
			case 2:
				return getTable();
		}
		return eDynamicGet(eFeature, resolve);
	}
	
	/**
	 * The casts throw ClassCastException for a value of the wrong type; null passes and clears the
	 * reference through the normal setter path.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDataSource((TDataSource)newValue);
				return;
			case 1:
				setSchema((TSchemaName)newValue);
				return;
			case 2:
				setTable((TTableName)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}
	
	/**
	 * Unsetting is the same as setting null, so eIsSet afterwards returns false for that feature.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDataSource((TDataSource)null);
				return;
			case 1:
				setSchema((TSchemaName)null);
				return;
			case 2:
				setTable((TTableName)null);
				return;
		}
		eDynamicUnset(eFeature);
	}
	
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return dataSource != null;
			case 1:
				return schema != null;
			case 2:
				return table != null;
		}
		return eDynamicIsSet(eFeature);
	}
}
