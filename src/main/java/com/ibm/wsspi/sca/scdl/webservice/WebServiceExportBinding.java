package com.ibm.wsspi.sca.scdl.webservice;

import com.ibm.wsspi.sca.scdl.ExportBinding;

/**
 * An export bound to a web service: the service and port it offers.
 */
public interface WebServiceExportBinding extends ExportBinding {
    /**
     * Port and service are typed Object. The package declares both with its qname() type.
     */
    Object getPort();

    void setPort(Object value);

    Object getService();

    void setService(Object value);
}
