package com.ibm.wsspi.sca.scdl.mq;

import com.ibm.wsspi.sca.scdl.ImportBinding;

/**
 * An import bound to MQ: its connection, request and response.
 */
public interface MQImportBinding extends ImportBinding {
    MQConnection getConnection();

    void setConnection(MQConnection value);

    /**
     * RequestType, not RequestType1, which belongs to MQExportBinding.
     */
    RequestType getRequest();

    void setRequest(RequestType value);

    ResponseType getResponse();

    void setResponse(ResponseType value);
}
