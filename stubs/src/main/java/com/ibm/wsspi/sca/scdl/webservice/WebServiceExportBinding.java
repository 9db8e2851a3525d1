// Stand-in for the SCA runtime's web-service binding model: com.ibm.wsspi.sca.scdl.webservice.WebServiceExportBinding (an export bound to a web service: the WSDL port and service it is bound to).
package com.ibm.wsspi.sca.scdl.webservice;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wsspi.sca.scdl.impl.ExportBindingImpl;

public class WebServiceExportBinding extends ExportBindingImpl {

	/** The WSDL port and service, as QNames. */
	protected Object port, service;

	public WebServiceExportBinding() {
		super();
	}

	protected EClass eStaticClass() {
		return WebServicePackage.eINSTANCE.getWebServiceExportBinding();
	}

	public Object getPort() {
		return port;
	}

	public void setPort(Object port) {
		this.port = port;
	}

	public Object getService() {
		return service;
	}

	public void setService(Object service) {
		this.service = service;
	}

	public Object eGet(org.eclipse.emf.ecore.EStructuralFeature feature, boolean resolve) {
		if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Port())
			return port;
		if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Service())
			return service;
		return super.eGet(feature, resolve);
	}

	public void eSet(org.eclipse.emf.ecore.EStructuralFeature feature, Object newValue) {
		if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Port())
			port = newValue;
		else if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Service())
			service = newValue;
		else
			super.eSet(feature, newValue);
	}

	public void eUnset(org.eclipse.emf.ecore.EStructuralFeature feature) {
		if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Port())
			port = null;
		else if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Service())
			service = null;
		else
			super.eUnset(feature);
	}

	public boolean eIsSet(org.eclipse.emf.ecore.EStructuralFeature feature) {
		if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Port())
			return port != null;
		if (feature == WebServicePackage.eINSTANCE.getWebServiceExportBinding_Service())
			return service != null;
		return super.eIsSet(feature);
	}
}
