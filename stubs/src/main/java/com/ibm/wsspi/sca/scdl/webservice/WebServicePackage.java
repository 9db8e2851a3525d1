// Stand-in for the SCA runtime's web-service binding model: com.ibm.wsspi.sca.scdl.webservice's package (built at its first use, registered under its namespace): the export binding to a web service with its port and service.
package com.ibm.wsspi.sca.scdl.webservice;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

public class WebServicePackage extends EPackageImpl {

	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/webservice/6.0.0"; //$NON-NLS-1$

	public static final WebServicePackage eINSTANCE = new WebServicePackage();

	private final EClass exportBinding;

	private final EAttribute port;

	private final EAttribute service;

	private WebServicePackage() {
		setName("webservice"); //$NON-NLS-1$
		setNsPrefix("webservice"); //$NON-NLS-1$
		setNsURI(eNS_URI);
		exportBinding = EcoreFactory.eINSTANCE.createEClass();
		exportBinding.setName("WebServiceExportBinding"); //$NON-NLS-1$
		exportBinding.setInstanceClass(WebServiceExportBinding.class);
		exportBinding.getESuperTypes().add(SCDLPackage.eINSTANCE.getExportBinding());
		port = attribute("port"); //$NON-NLS-1$
		service = attribute("service"); //$NON-NLS-1$
		getEClassifiers().add(exportBinding);
		setEFactoryInstance(new EFactoryImpl() {
			public EObject create(EClass eClass) {
				return eClass == exportBinding ? new WebServiceExportBinding() : super.create(eClass);
			}

			/** The port's and service's QNames, as the XML type package reads and writes them. */
			public Object createFromString(org.eclipse.emf.ecore.EDataType type, String value) {
				return type.getEPackage() == WebServicePackage.this ? super.createFromString(type, value) : type.getEPackage().getEFactoryInstance().createFromString(type, value);
			}

			public String convertToString(org.eclipse.emf.ecore.EDataType type, Object value) {
				return type.getEPackage() == WebServicePackage.this ? super.convertToString(type, value) : type.getEPackage().getEFactoryInstance().convertToString(type, value);
			}
		});
		EPackage.Registry.INSTANCE.put(eNS_URI, this);
	}

	private EAttribute attribute(String name) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(XMLTypePackage.Literals.QNAME);
		exportBinding.getEStructuralFeatures().add(attribute);
		ExtendedMetaData.INSTANCE.setFeatureKind(attribute, ExtendedMetaData.ATTRIBUTE_FEATURE);
		ExtendedMetaData.INSTANCE.setName(attribute, name);
		return attribute;
	}

	public EClass getWebServiceExportBinding() {
		return exportBinding;
	}

	public EAttribute getWebServiceExportBinding_Port() {
		return port;
	}

	public EAttribute getWebServiceExportBinding_Service() {
		return service;
	}
}
