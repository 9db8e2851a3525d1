package com.ibm.wsspi.sca.scdl.mq;

import com.ibm.wsspi.sca.scdl.ExportBinding;

/**
 * An export bound to MQ: its connection, request and response.
 */
public interface MQExportBinding extends ExportBinding {
    MQConnection getConnection();

    void setConnection(MQConnection value);

    /**
     * The export's request and response types end in 1; the import uses RequestType and
     * ResponseType instead.
     */
    RequestType1 getRequest();

    void setRequest(RequestType1 value);

    ResponseType1 getResponse();

    void setResponse(ResponseType1 value);
}
