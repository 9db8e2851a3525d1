// Stand-in for EMF's old SDO binding: a data object holding a simple value and its data type (features "value" and "instanceType").
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EDataObjectSimpleAnyTypeImpl extends EDataObjectImpl implements EDataObjectSimpleAnyType {
	/**
	 * The class sits in a package of its own, not
	 * SDOPackage.eINSTANCE.getEDataObjectSimpleAnyType() as in EMF's SDO binding.
	 */
	private static final EClass ECLASS = EcoreFactory.eINSTANCE.createEClass();
	private static final EAttribute VALUE = EcoreFactory.eINSTANCE.createEAttribute();
	private static final EReference INSTANCE_TYPE = EcoreFactory.eINSTANCE.createEReference();

	static {
		// its own (unregistered) package, so that copies are made by this class
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("sdo");
		p.setNsURI(SDOPackage.eNS_URI);
		p.setEFactoryInstance(new EFactoryImpl() {
			protected EObject basicCreate(EClass eClass) {
				return new EDataObjectSimpleAnyTypeImpl();
			}
		});
		p.getEClassifiers().add(ECLASS);
		ECLASS.setName("EDataObjectSimpleAnyType");
		VALUE.setName("value");
		VALUE.setEType(EcorePackage.Literals.EJAVA_OBJECT);
		INSTANCE_TYPE.setName("instanceType");
		INSTANCE_TYPE.setEType(EcorePackage.Literals.EDATA_TYPE);
		ECLASS.getEStructuralFeatures().add(VALUE);
		ECLASS.getEStructuralFeatures().add(INSTANCE_TYPE);
	}

	public EDataObjectSimpleAnyTypeImpl() {
		super(ECLASS);
	}

	public EDataType getInstanceType() {
		return (EDataType) eGet(INSTANCE_TYPE);
	}

	public void setInstanceType(EDataType instanceType) {
		eSet(INSTANCE_TYPE, instanceType);
	}

	public Object getValue() {
		return eGet(VALUE);
	}

	public void setValue(Object value) {
		eSet(VALUE, value);
	}

	public String getRawValue() {
		Object value = getValue();
		EDataType type = getInstanceType();
		return value == null ? null : type == null ? value.toString() : EcoreUtil.convertToString(type, value);
	}
}
