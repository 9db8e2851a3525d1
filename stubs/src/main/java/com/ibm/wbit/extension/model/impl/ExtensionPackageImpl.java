// Stand-in for the IDE base (com.ibm.wbit.extension.model): the extension model's EMF package, built and registered at its first use (ExtensionMap: namespace and extensions; Extension: the extended object and the contained extension object).
package com.ibm.wbit.extension.model.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import com.ibm.wbit.extension.model.Extension;
import com.ibm.wbit.extension.model.ExtensionMap;

public class ExtensionPackageImpl extends EPackageImpl {

	public static final String eNS_URI = "http:///extensionmodel.ecore"; //$NON-NLS-1$

	public static final ExtensionPackageImpl eINSTANCE = build();

	EClass extensionMap;
	EClass extension;
	EAttribute namespace;
	EReference extensions;
	EReference extendedObject;
	EReference extensionObject;

	private static ExtensionPackageImpl build() {
		ExtensionPackageImpl p = new ExtensionPackageImpl();
		p.setName("extensionmodel"); //$NON-NLS-1$
		p.setNsPrefix("extensionmodel"); //$NON-NLS-1$
		p.setNsURI(eNS_URI);
		EcoreFactory f = EcoreFactory.eINSTANCE;
		p.extensionMap = f.createEClass();
		p.extensionMap.setName("ExtensionMap"); //$NON-NLS-1$
		p.extensionMap.setInstanceClass(ExtensionMap.class);
		p.extension = f.createEClass();
		p.extension.setName("Extension"); //$NON-NLS-1$
		p.extension.setInstanceClass(Extension.class);
		p.getEClassifiers().add(p.extensionMap);
		p.getEClassifiers().add(p.extension);
		p.namespace = f.createEAttribute();
		p.namespace.setName("namespace"); //$NON-NLS-1$
		p.namespace.setEType(EcorePackage.eINSTANCE.getEString());
		p.extensionMap.getEStructuralFeatures().add(p.namespace);
		p.extensions = reference("extensions", p.extension, true, true); //$NON-NLS-1$
		p.extensionMap.getEStructuralFeatures().add(p.extensions);
		p.extendedObject = reference("extendedObject", EcorePackage.eINSTANCE.getEObject(), false, false); //$NON-NLS-1$
		p.extensionObject = reference("extensionObject", EcorePackage.eINSTANCE.getEObject(), false, true); //$NON-NLS-1$
		p.extension.getEStructuralFeatures().add(p.extendedObject);
		p.extension.getEStructuralFeatures().add(p.extensionObject);
		p.setEFactoryInstance(new EFactoryImpl() {
			public org.eclipse.emf.ecore.EObject create(EClass eClass) {
				return eClass.getName().equals("Extension") ? new ExtensionImpl() : new ExtensionMapImpl(); //$NON-NLS-1$
			}
		});
		EPackage.Registry.INSTANCE.put(eNS_URI, p);
		return p;
	}

	private static EReference reference(String name, EClass type, boolean many, boolean containment) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setUpperBound(many ? -1 : 1);
		r.setContainment(containment);
		return r;
	}
}
