// Stand-in for the SCA runtime's web-service binding model: com.ibm.wsspi.sca.scdl.webservice.WebServiceImportBinding (an import bound to a web service).
package com.ibm.wsspi.sca.scdl.webservice;

import com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl;

public class WebServiceImportBinding extends ImportBindingImpl {
	public WebServiceImportBinding() {
		super();
	}
}
