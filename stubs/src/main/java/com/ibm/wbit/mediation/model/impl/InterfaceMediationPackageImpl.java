// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the package built from InterfaceMediation.xsd, the interfaces and references typed by the SCDL model, each class with its model interface.
package com.ibm.wbit.mediation.model.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

public class InterfaceMediationPackageImpl extends EPackageImpl implements InterfaceMediationPackage {

	private InterfaceMediationPackageImpl() {
		super(eNS_URI, new InterfaceMediationFactoryImpl());
	}

	public static InterfaceMediationPackage init() {
		if (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof InterfaceMediationPackage) {
			return (InterfaceMediationPackage) EPackage.Registry.INSTANCE.get(eNS_URI);
		}
		// The package is built on first use from InterfaceMediation.xsd with the XSD library's
		// Ecore builder, with classes placed first and each group sorted by name; an EMF generated
		// package instead creates its classifiers in its own generated code.
		Resource schemaResource = new XSDResourceFactoryImpl().createResource(
				URI.createURI(InterfaceMediationPackage.class.getResource("InterfaceMediation.xsd").toExternalForm())); //$NON-NLS-1$
		try {
			schemaResource.load(null);
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		XSDEcoreBuilder builder = new XSDEcoreBuilder();
		builder.generate((XSDSchema) schemaResource.getContents().get(0));
		EPackage built = builder.getTargetNamespaceToEPackageMap().get(eNS_URI);

		InterfaceMediationPackageImpl thePackage = new InterfaceMediationPackageImpl();
		thePackage.setName("ifm"); //$NON-NLS-1$
		thePackage.setNsURI(eNS_URI);
		thePackage.setNsPrefix("ifm"); //$NON-NLS-1$
		List classifiers = new ArrayList(built.getEClassifiers());
		classifiers.sort((a, b) -> (a instanceof EClass) != (b instanceof EClass) ? (a instanceof EClass ? -1 : 1)
				: ((EClassifier) a).getName().compareTo(((EClassifier) b).getName()));
		thePackage.getEClassifiers().addAll(classifiers);
		EClass mediation = (EClass) thePackage.getEClassifier("InterfaceMediation"); //$NON-NLS-1$
		((EReference) mediation.getEStructuralFeature("interfaces")).setEType(SCDLPackage.eINSTANCE.getInterfaceSet()); //$NON-NLS-1$
		((EReference) mediation.getEStructuralFeature("references")).setEType(SCDLPackage.eINSTANCE.getReferenceSet()); //$NON-NLS-1$
		for (Object classifier : thePackage.getEClassifiers()) {
			if (classifier instanceof EClass) {
				try {
					((EClass) classifier).setInstanceClass(Class.forName("com.ibm.wbit.mediation.model." + ((EClass) classifier).getName())); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					// a class the model's interfaces do not name
				}
			}
		}
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public InterfaceMediationFactory getInterfaceMediationFactory() {
		return (InterfaceMediationFactory) getEFactoryInstance();
	}

	private EAttribute attribute(String className, String name) {
		return (EAttribute) ((EClass) getEClassifier(className)).getEStructuralFeature(name);
	}

	public EAttribute getOperationBinding_Source() {
		return attribute("OperationBinding", "source"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getOperationBinding_Target() {
		return attribute("OperationBinding", "target"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getParameterMediation_Name() {
		return attribute("ParameterMediation", "name"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getFromLocation_Param() {
		return attribute("FromLocation", "param"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getToLocation_Param() {
		return attribute("ToLocation", "param"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
