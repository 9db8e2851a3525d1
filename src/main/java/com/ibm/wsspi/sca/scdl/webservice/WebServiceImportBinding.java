package com.ibm.wsspi.sca.scdl.webservice;

import com.ibm.wsspi.sca.scdl.ImportBinding;

/**
 * An import bound to a web service: the port it calls.
 */
public interface WebServiceImportBinding extends ImportBinding {
    /**
     * Port and service are typed Object. The package declares both with its qname() type.
     */
    Object getPort();

    void setPort(Object value);

    Object getService();

    void setService(Object value);
}
