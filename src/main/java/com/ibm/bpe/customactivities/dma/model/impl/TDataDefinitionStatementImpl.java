/*
 * Models a statement whose whole content sits in one mixed feature map. Group, table and schema
 * are filtered views of that map, not storage of their own. getGroup selects the group entries
 * from mixed, and getTable and getSchema select their own entries from the group, so a table added
 * through getTable becomes a group entry inside mixed. The reflective eGet, eSet, eUnset and
 * eIsSet switch on derived feature IDs 0 to 3 and route to these accessors. Any other ID falls
 * back to dynamic handling.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDataDefinitionStatement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 *  A data definition statement made of tables and schemas.
 */
public class TDataDefinitionStatementImpl extends EObjectImpl implements TDataDefinitionStatement {
	public static final java.lang.String COPYRIGHT =
   	"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Created lazily by getMixed; null means nothing has ever been stored, which eIsSet relies on
	 * for ID 0 so that a query does not create the map.
	 */
	protected FeatureMap mixed = null;

	protected TDataDefinitionStatementImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTDataDefinitionStatement();
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			// Feature ID 0 ties the map to the mixed feature, so its change notifications report
			// this object and that feature.
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public FeatureMap getGroup() {
		// The cast holds because the group view is itself a feature map; entries of table and
		// schema therefore keep their relative order within one sequence.
		return (FeatureMap)getMixed().<FeatureMap.Entry>list(DmaPackage.eINSTANCE.getTDataDefinitionStatement_Group());
	}

	public EList getTable() {
		// Writes go through the group view into mixed, so a table added here also appears in
		// getGroup and getMixed.
		return getGroup().list(DmaPackage.eINSTANCE.getTDataDefinitionStatement_Table());
	}

	public EList getSchema() {
		return getGroup().list(DmaPackage.eINSTANCE.getTDataDefinitionStatement_Schema());
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// eDerivedStructuralFeatureID maps an ID that is relative to baseClass onto this
			// class's numbering before the switch.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getGroup()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID stands for the link to the container, so this clears the container and
		// detaches the object from its parent.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getMixed();
			case 1:
				return getGroup();
			case 2:
				return getTable();
			case 3:
				return getSchema();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getMixed().clear();
				// Replacement is clear then addAll, so newValue must be a Collection, otherwise
				// the cast throws ClassCastException after the old content is already gone.
				getMixed().addAll((Collection)newValue);
				return;
			case 1:
				getGroup().clear();
				getGroup().addAll((Collection)newValue);
				return;
			case 2:
				getTable().clear();
				getTable().addAll((Collection)newValue);
				return;
			case 3:
				getSchema().clear();
				getSchema().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getMixed().clear();
				return;
			case 1:
				getGroup().clear();
				return;
			case 2:
				getTable().clear();
				return;
			case 3:
				getSchema().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Only this case reads the field directly; cases 1 to 3 go through getGroup, which
				// creates the mixed map if it is still null.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return !getGroup().isEmpty();
			case 2:
				return !getTable().isEmpty();
			case 3:
				return !getSchema().isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only mixed is printed, since table and schema content lives inside it; a never-created
		// map prints as null.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //TDataDefinitionStatementImpl
