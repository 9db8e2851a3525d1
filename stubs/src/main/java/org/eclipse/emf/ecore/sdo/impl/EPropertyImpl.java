// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): the SDO view of an EMF feature.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class EPropertyImpl implements EProperty {
	private final EStructuralFeature feature;

	EPropertyImpl(EStructuralFeature feature) {
		this.feature = feature;
	}

	public EStructuralFeature getEStructuralFeature() {
		return feature;
	}

	public String getName() {
		return ExtendedMetaData.INSTANCE.getName(feature);
	}

	public Type getType() {
		return ETypeImpl.of(feature.getEType());
	}

	public boolean isMany() {
		return feature.isMany();
	}

	public boolean isContainment() {
		return feature instanceof EReference && ((EReference) feature).isContainment();
	}

	public Type getContainingType() {
		return ETypeImpl.of(feature.getEContainingClass());
	}

	public Object getDefault() {
		return feature.getDefaultValue();
	}

	public boolean isReadOnly() {
		return !feature.isChangeable();
	}

	public Property getOpposite() {
		return feature instanceof EReference ? EDataObjectImpl.property(((EReference) feature).getEOpposite()) : null;
	}

	public List getAliasNames() {
		return Collections.EMPTY_LIST;
	}

	public boolean isNullable() {
		return feature.isUnsettable();
	}

	public boolean isOpenContent() {
		return false;
	}

	public List getInstanceProperties() {
		return Collections.EMPTY_LIST;
	}

	public Object get(Property property) {
		return null;
	}

	public boolean equals(Object o) {
		return o instanceof EPropertyImpl && ((EPropertyImpl) o).feature == feature;
	}

	public int hashCode() {
		return feature.hashCode();
	}

	public String toString() {
		return getName();
	}
}
