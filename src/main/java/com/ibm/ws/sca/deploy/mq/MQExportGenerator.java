/*
 * Describes an MQ export as the inbound side of a conversation for the MQDeploymentGenerator
 * hooks. Requests are received from the request destination, and an optional response destination
 * is sent to. The MDB is the MQInboundImpl class, and the names for the MDB, listener port and
 * connection-factory suffix are all export-specific.
 */
package com.ibm.ws.sca.deploy.mq;

import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.mq.MQConnection;
import com.ibm.wsspi.sca.scdl.mq.MQExportBinding;
import com.ibm.wsspi.sca.scdl.mq.MQReceiveQueue;
import com.ibm.wsspi.sca.scdl.mq.MQSendQueue;
import com.ibm.wsspi.sca.scdl.mq.ResponseType1;

public class MQExportGenerator extends MQDeploymentGenerator {

    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright Example Vendor 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private MQExportBinding binding;

    public MQExportGenerator(MQExportBinding binding) {
        this.binding = binding;
        // The binding must have a request, or this line fails before the check runs.
        checkNotNull(binding.getConnection(), "Connection is required for MQExportBinding");
        checkNotNull(binding.getRequest().getDestination(), "Request destination is required for MQExportBinding");
    }

    protected Part getPart() {
        return binding.getExport();
    }

    protected String getMDBName() {
        // Slashes in the part name become dots; for example, part "a/b" gives "export.a.bMQ".
        return "export." + getPart().getName().replaceAll("/", ".") + "MQ";
    }

    protected String getListenerPortName() {
        // The JNDI prefix, with slashes turned into dots, plus the export listener-port suffix.
        return getJndiPrefix().replaceAll("/", ".") + "_MQEXPORT_LP";
    }

    protected String getCFSuffix() {
        return "_MQEXPORT_CF";
    }

    protected String getMDBClassName() {
        return "com.ibm.wsspi.sca.mq.inbound.MQInboundImpl";
    }

    protected MQConnection getConnection() {
        return binding.getConnection();
    }

    protected MQSendQueue getSend() {
        // The send queue is the response destination, or null when the export has no response.
        ResponseType1 resp = binding.getResponse();
        if (resp != null)
            return binding.getResponse().getDestination();
        else
            return null;
    }

    protected MQReceiveQueue getReceive() {
        return binding.getRequest().getDestination();
    }

    /*
     * @see com.ibm.ws.sca.deploy.mq.MQDeploymentGenerator#needsCallback()
     */
    protected boolean needsCallback() {
        // A callback is needed only when a response queue exists to send replies on.
        if (getSend() != null)
            return true;
        else
            return false;
    }
}
