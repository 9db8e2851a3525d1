// Stand-in for the SCA runtime's web-service binding model: com.ibm.wsspi.sca.scdl.webservice.WebServiceFactory.
package com.ibm.wsspi.sca.scdl.webservice;

public interface WebServiceFactory {
	WebServiceFactory eINSTANCE = new WebServiceFactory() {
		public WebServiceImportBinding createWebServiceImportBinding() {
			return new WebServiceImportBinding();
		}
	};

	WebServiceImportBinding createWebServiceImportBinding();
}
