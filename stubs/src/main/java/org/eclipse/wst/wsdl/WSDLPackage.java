// Stand-in for the Eclipse WTP WSDL model package org.eclipse.wst.wsdl.WSDLPackage (not served by Maven Central).
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The WSDL package with the classes the callers name: PortType, Operation and ExtensibilityElement (its four
 * features, transient: extension models that extend it keep their own feature IDs after these).
 */
public class WSDLPackage extends EPackageImpl {

	public static final String eNS_URI = "http://www.eclipse.org/wsdl/2003/WSDL";

	public static final WSDLPackage eINSTANCE = new org.eclipse.wst.wsdl.internal.impl.WSDLPackageImpl();

	private final EClass portType;

	private final EClass operation;

	private final EClass extensibilityElement;

	protected WSDLPackage() {
		setName("wsdl");
		setNsPrefix("wsdl");
		setNsURI(eNS_URI);
		portType = newClass("PortType", PortType.class);
		operation = newClass("Operation", Operation.class);
		// the factory makes the model objects of the WSDL model's interfaces
		setEFactoryInstance(new org.eclipse.emf.ecore.impl.EFactoryImpl() {
			public org.eclipse.emf.ecore.EObject create(EClass eClass) {
				return (org.eclipse.emf.ecore.EObject) com.ibm.wbit.model.ModelObject.create(eClass.getInstanceClass());
			}
		});
		extensibilityElement = newClass("ExtensibilityElement", ExtensibilityElement.class);
		extensibilityElement.setAbstract(true);
		org.eclipse.emf.ecore.EcorePackage ecore = org.eclipse.emf.ecore.EcorePackage.eINSTANCE;
		newAttribute("documentationElement", ecore.getEJavaObject());
		newAttribute("element", ecore.getEJavaObject());
		newAttribute("required", ecore.getEBoolean());
		newAttribute("elementType", ecore.getEJavaObject());
		Registry.INSTANCE.put(eNS_URI, this);
	}

	private EClass newClass(String name, Class<?> instanceClass) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		getEClassifiers().add(eClass);
		return eClass;
	}

	private void newAttribute(String name, org.eclipse.emf.ecore.EDataType type) {
		org.eclipse.emf.ecore.EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		a.setTransient(true);
		extensibilityElement.getEStructuralFeatures().add(a);
	}

	public EClass getPortType() {
		return portType;
	}

	public EClass getOperation() {
		return operation;
	}

	public EClass getExtensibilityElement() {
		return extensibilityElement;
	}
}
