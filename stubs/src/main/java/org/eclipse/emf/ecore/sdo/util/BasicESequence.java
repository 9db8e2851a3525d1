// Stand-in for EMF's old SDO binding: org.eclipse.emf.ecore.sdo.util.BasicESequence (a sequence of a mixed or any-content property).
package org.eclipse.emf.ecore.sdo.util;

import commonj.sdo.Property;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class BasicESequence implements ESequence {
	protected final FeatureMap featureMap;

	public BasicESequence(FeatureMap featureMap) {
		this.featureMap = featureMap;
	}

	public FeatureMap featureMap() {
		return featureMap;
	}

	public int size() {
		return featureMap.size();
	}

	public Property getProperty(int index) {
		EStructuralFeature feature = featureMap.getEStructuralFeature(index);
		return FeatureMapUtil.isText(feature) ? null : SDOUtil.adaptProperty(feature);
	}

	public Object getValue(int index) {
		return featureMap.getValue(index);
	}

	public Object setValue(int index, Object value) {
		return featureMap.setValue(index, value);
	}

	private EStructuralFeature feature(String name) {
		EStructuralFeature owner = ((FeatureMap.Internal) featureMap).getEStructuralFeature();
		EStructuralFeature feature = ExtendedMetaData.INSTANCE.getElement(owner.getEContainingClass(), null, name);
		if (feature == null) {
			feature = owner.getEContainingClass().getEStructuralFeature(name);
		}
		if (feature == null) {
			throw new IllegalArgumentException("No property " + name);
		}
		return feature;
	}

	private static EStructuralFeature feature(Property property) {
		return ((EProperty) property).getEStructuralFeature();
	}

	public boolean add(String propertyName, Object value) {
		return featureMap.add(feature(propertyName), value);
	}

	public boolean add(int propertyIndex, Object value) {
		EStructuralFeature owner = ((FeatureMap.Internal) featureMap).getEStructuralFeature();
		return featureMap.add(owner.getEContainingClass().getEStructuralFeature(propertyIndex), value);
	}

	public boolean add(Property property, Object value) {
		return featureMap.add(feature(property), value);
	}

	public void add(int index, String propertyName, Object value) {
		featureMap.add(index, FeatureMapUtil.createEntry(feature(propertyName), value));
	}

	public void add(int index, int propertyIndex, Object value) {
		EStructuralFeature owner = ((FeatureMap.Internal) featureMap).getEStructuralFeature();
		featureMap.add(index, FeatureMapUtil.createEntry(owner.getEContainingClass().getEStructuralFeature(propertyIndex), value));
	}

	public void add(int index, Property property, Object value) {
		featureMap.add(index, FeatureMapUtil.createEntry(feature(property), value));
	}

	public void remove(int index) {
		featureMap.remove(index);
	}

	public void move(int toIndex, int fromIndex) {
		featureMap.move(toIndex, fromIndex);
	}

	public void add(String text) {
		addText(text);
	}

	public void add(int index, String text) {
		addText(index, text);
	}

	public void addText(String text) {
		featureMap.add(XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__TEXT, text);
	}

	public void addText(int index, String text) {
		featureMap.add(index, FeatureMapUtil.createEntry(XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__TEXT, text));
	}
}
