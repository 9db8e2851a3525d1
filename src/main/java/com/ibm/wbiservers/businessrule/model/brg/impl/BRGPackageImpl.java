/*
 * Builds the business-rule-group EMF package from a compact table on the first init call, then
 * registers it under its namespace. Each table row becomes an EClass. Each feature spec becomes
 * either an attribute (String or QName) or a containment reference (another class in the table),
 * with extended metadata that writes attributes as XML attributes and references as elements. The
 * package's factory creates objects reflectively, instantiating the class named after the EClass
 * plus "Impl" in this Java package.
 */
package com.ibm.wbiservers.businessrule.model.brg.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The package of business rule groups, built at its first use. A rule group file (.brg) is the XML of its document
 * root: the element businessRuleGroup in the package's namespace, a feature of an object an attribute (values) or an
 * unqualified element (contained objects).
 */
public class BRGPackageImpl extends EPackageImpl {

	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessRuleGroup/6.0.0"; //$NON-NLS-1$

	/** The classes: name, then each feature as name:kind:type (kinds: a attribute, c a contained object, c* contained objects). */
	private static final String[][] CLASSES = {
		{ "DocumentRoot", "businessRuleGroup:c:BusinessRuleGroup" },
		{ "BusinessRuleGroup", "name:a:String", "targetNamespace:a:String", "WSDL:c:WSDL", "referenceGroup:c:ReferenceGroup" },
		{ "WSDL", "portType:c*:WSDLPortType" },
		{ "WSDLPortType", "name:a:QName" },
		{ "ReferenceGroup", "reference:c*:Reference" },
		{ "Reference", "name:a:String", "interface:c*:ReferencePortType" },
		{ "ReferencePortType", "name:a:QName" },
	};

	/**
	 * Set once, while holding init's lock.
	 */
	private static BRGPackageImpl instance;

	private BRGPackageImpl() {
		// The factory needs a public no-argument constructor. For example, the EClass "Reference"
		// is created as ReferenceImpl from this package.
		super(eNS_URI, new EFactoryImpl() {
			public EObject create(EClass eClass) {
				try {
					return (EObject) Class.forName(BRGPackageImpl.class.getPackage().getName() + '.' + eClass.getName() + "Impl").getConstructor().newInstance(); //$NON-NLS-1$
				} catch (ReflectiveOperationException e) {
					// Any reflective failure, such as a missing class or constructor, becomes an
					// IllegalArgumentException that keeps the cause.
					throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});
	}

	/**
	 * Being synchronized means concurrent first calls build the package only once. The package is
	 * registered only after build completes, and later calls return the same instance.
	 */
	public static synchronized BRGPackageImpl init() {
		if (instance == null) {
			instance = new BRGPackageImpl();
			instance.build();
			Registry.INSTANCE.put(eNS_URI, instance);
		}
		return instance;
	}

	private void build() {
		setName("brg"); //$NON-NLS-1$
		setNsPrefix("brg"); //$NON-NLS-1$
		setNsURI(eNS_URI);
		// All classes are created in a first pass, because features refer to classes that appear
		// later in the table. For example, BusinessRuleGroup uses WSDL and ReferenceGroup.
		for (int i = 0; i < CLASSES.length; i++) {
			EClass c = ecoreFactory.createEClass();
			c.setName(CLASSES[i][0]);
			getEClassifiers().add(c);
		}
		for (int i = 0; i < CLASSES.length; i++) {
			EClass c = (EClass) getEClassifier(CLASSES[i][0]);
			for (int j = 1; j < CLASSES[i].length; j++) {
				String[] f = CLASSES[i][j].split(":"); //$NON-NLS-1$
				// String and QName map to the Ecore and XML-type datatypes. Any other type name is
				// looked up among this package's classifiers.
				EClassifier type = "String".equals(f[2]) ? EcorePackage.eINSTANCE.getEString() //$NON-NLS-1$
						: "QName".equals(f[2]) ? XMLTypePackage.eINSTANCE.getQName() : getEClassifier(f[2]); //$NON-NLS-1$
				EStructuralFeature feature;
				if (type instanceof EClass) {
					EReference r = ecoreFactory.createEReference();
					// Every reference is a containment, so contained objects nest as child
					// elements of their owner.
					r.setContainment(true);
					feature = r;
				} else {
					EAttribute a = ecoreFactory.createEAttribute();
					feature = a;
				}
				feature.setName(f[0]);
				feature.setEType(type);
				// "c*" gives an upper bound of -1, which makes the feature a list. For example,
				// WSDL.portType is a list, while BusinessRuleGroup.WSDL is a single value.
				feature.setUpperBound("c*".equals(f[1]) ? -1 : 1); //$NON-NLS-1$
				c.getEStructuralFeatures().add(feature);
				// Features get no namespace here, so their elements and attributes stay
				// unqualified.
				ExtendedMetaData.INSTANCE.setName(feature, f[0]);
				ExtendedMetaData.INSTANCE.setFeatureKind(feature, type instanceof EClass ? ExtendedMetaData.ELEMENT_FEATURE
						: ExtendedMetaData.ATTRIBUTE_FEATURE);
			}
		}
		EClass documentRoot = (EClass) getEClassifier("DocumentRoot"); //$NON-NLS-1$
		// The empty XML name marks DocumentRoot as the document root under EMF's extended metadata
		// convention. Its only feature, businessRuleGroup, is then given the package namespace, so
		// only the root element is qualified.
		ExtendedMetaData.INSTANCE.setName(documentRoot, ""); //$NON-NLS-1$
		ExtendedMetaData.INSTANCE.setNamespace(documentRoot.getEStructuralFeatures().get(0), eNS_URI);
	}
}
