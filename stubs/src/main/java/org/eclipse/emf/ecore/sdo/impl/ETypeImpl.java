// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): the SDO view of an EMF classifier.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class ETypeImpl implements EType {
	private static final Map<EClassifier, ETypeImpl> TYPES = new WeakHashMap<>();

	private final EClassifier classifier;

	private ETypeImpl(EClassifier classifier) {
		this.classifier = classifier;
	}

	public static synchronized EType of(EClassifier classifier) {
		if (classifier == null)
			return null;
		return TYPES.computeIfAbsent(classifier, ETypeImpl::new);
	}

	public EClassifier getEClassifier() {
		return classifier;
	}

	public String getName() {
		return ExtendedMetaData.INSTANCE.getName(classifier);
	}

	public String getURI() {
		return classifier.getEPackage() == null ? null : classifier.getEPackage().getNsURI();
	}

	public Class getInstanceClass() {
		return classifier.getInstanceClass();
	}

	public boolean isInstance(Object object) {
		return classifier.isInstance(object);
	}

	public List getProperties() {
		List result = new ArrayList();
		if (classifier instanceof EClass)
			for (EStructuralFeature f : ((EClass) classifier).getEAllStructuralFeatures())
				result.add(EDataObjectImpl.property(f));
		return result;
	}

	public Property getProperty(String name) {
		if (!(classifier instanceof EClass))
			return null;
		EClass eClass = (EClass) classifier;
		EStructuralFeature f = eClass.getEStructuralFeature(name);
		if (f == null)
			for (EStructuralFeature g : eClass.getEAllStructuralFeatures())
				if (name.equals(ExtendedMetaData.INSTANCE.getName(g)))
					f = g;
		return EDataObjectImpl.property(f);
	}

	public boolean isDataType() {
		return !(classifier instanceof EClass);
	}

	public boolean isOpen() {
		return false;
	}

	public boolean isSequenced() {
		return false;
	}

	public boolean isAbstract() {
		return classifier instanceof EClass && ((EClass) classifier).isAbstract();
	}

	public List getBaseTypes() {
		List result = new ArrayList();
		if (classifier instanceof EClass)
			for (EClass s : ((EClass) classifier).getESuperTypes())
				result.add(of(s));
		return result;
	}

	public List getDeclaredProperties() {
		List result = new ArrayList();
		if (classifier instanceof EClass)
			for (EStructuralFeature f : ((EClass) classifier).getEStructuralFeatures())
				result.add(EDataObjectImpl.property(f));
		return result;
	}

	public List getAliasNames() {
		return Collections.EMPTY_LIST;
	}

	public List getInstanceProperties() {
		return Collections.EMPTY_LIST;
	}

	public Object get(Property property) {
		return null;
	}

	public String toString() {
		return getURI() + "#" + getName();
	}
}
