// Stand-in for the IDE's SCDL mediation extension (com.ibm.wbit.sca.scdl.mediation): its package (its classes in name order, as a schema's package numbers them: the document root, MediationImplementation, an SCDL implementation with xsi:type mediation:MediationImplementation and attribute ifmFile).
package com.ibm.wbit.sca.scdl.mediation;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.ImplementationImpl;

/**
 * The document root here has no features, while an EMF document root built from a schema always
 * holds the mixed, xMLNSPrefixMap and xSISchemaLocation features.
 */
public interface MediationPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbit/mediation/6.0.0"; //$NON-NLS-1$

	MediationPackage eINSTANCE = Impl.init();

	EClass getMediationImplementation();

	MediationFactory getMediationFactory();

	class Impl extends EPackageImpl implements MediationPackage {
		private EClass mediationImplementation;

		static MediationPackage init() {
			if (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof MediationPackage) {
				return (MediationPackage) EPackage.Registry.INSTANCE.get(eNS_URI);
			}
			final Impl thePackage = new Impl();
			thePackage.setName("mediation"); //$NON-NLS-1$
			thePackage.setNsPrefix("mediation"); //$NON-NLS-1$
			thePackage.setNsURI(eNS_URI);
			EClass documentRoot = EcoreFactory.eINSTANCE.createEClass();
			documentRoot.setName("DocumentRoot"); //$NON-NLS-1$
			thePackage.getEClassifiers().add(documentRoot);
			EClass eClass = EcoreFactory.eINSTANCE.createEClass();
			eClass.setName("MediationImplementation"); //$NON-NLS-1$
			eClass.setInstanceClass(MediationImplementation.class);
			eClass.getESuperTypes().add(SCDLPackage.eINSTANCE.getImplementation());
			EAttribute ifmFile = EcoreFactory.eINSTANCE.createEAttribute();
			ifmFile.setName("ifmFile"); //$NON-NLS-1$
			ifmFile.setEType(EcorePackage.eINSTANCE.getEString());
			eClass.getEStructuralFeatures().add(ifmFile);
			thePackage.getEClassifiers().add(eClass);
			ExtendedMetaData.INSTANCE.setName(eClass, "MediationImplementation"); //$NON-NLS-1$
			ExtendedMetaData.INSTANCE.setFeatureKind(ifmFile, ExtendedMetaData.ATTRIBUTE_FEATURE);
			thePackage.mediationImplementation = eClass;
			thePackage.setEFactoryInstance(new FactoryImpl());
			EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
			return thePackage;
		}

		public EClass getMediationImplementation() {
			return mediationImplementation;
		}

		public MediationFactory getMediationFactory() {
			return (MediationFactory) getEFactoryInstance();
		}
	}

	class FactoryImpl extends EFactoryImpl implements MediationFactory {
		/**
		 * Any class given, DocumentRoot too, yields a MediationImplementationImpl in this stub,
		 * while an EMF-generated factory throws IllegalArgumentException for a class it does not
		 * define.
		 */
		public EObject create(EClass c) {
			MediationImplementationImpl implementation = new MediationImplementationImpl();
			implementation.eSetClass(c);
			return implementation;
		}

		public MediationImplementation createMediationImplementation() {
			return (MediationImplementation) create(MediationPackage.eINSTANCE.getMediationImplementation());
		}
	}

	class MediationImplementationImpl extends ImplementationImpl implements MediationImplementation {
		public String getIfmFile() {
			return (String) eGet(eClass().getEStructuralFeature("ifmFile")); //$NON-NLS-1$
		}

		public void setIfmFile(String value) {
			eSet(eClass().getEStructuralFeature("ifmFile"), value); //$NON-NLS-1$
		}
	}
}
