/*
 * Describes an MQ import for the MQDeploymentGenerator hooks: requests go out on the request
 * destination, and an optional response destination is received from. The listener MDB is
 * MQResponseListenerImpl, and the names for the MDB, listener port and connection-factory suffix
 * are all import-specific. The import is the mirror image of MQExportGenerator, with the roles of
 * send and receive swapped.
 */
package com.ibm.ws.sca.deploy.mq;

import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.mq.MQConnection;
import com.ibm.wsspi.sca.scdl.mq.MQImportBinding;
import com.ibm.wsspi.sca.scdl.mq.MQReceiveQueue;
import com.ibm.wsspi.sca.scdl.mq.MQSendQueue;
import com.ibm.wsspi.sca.scdl.mq.ResponseType;

public class MQImportGenerator extends MQDeploymentGenerator {

    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright Example Vendor 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private MQImportBinding binding = null;

    public MQImportGenerator(MQImportBinding binding) {
        this.binding = binding;
        checkNotNull(binding.getConnection(), "Connection is required for MQImportBinding");
        // The binding must have a request, or this line fails before the check runs.
        checkNotNull(binding.getRequest().getDestination(), "Request destination is required for MQImportBinding");
    }

    protected String getCFSuffix() {
        return "_MQIMPORT_CF";
    }

    protected Part getPart() {
        return binding.getImport();
    }

    protected String getListenerPortName() {
        return getJndiPrefix().replaceAll("/", ".") + "_MQIMPORT_LP";
    }

    protected String getMDBName() {
        // Slashes in the part name become dots; for example, part "a/b" gives "_import.a.bMQ".
        return "_import." + getPart().getName().replaceAll("/", ".") + "MQ";
    }

    protected String getMDBClassName() {
        return "com.ibm.wsspi.sca.mq.inbound.MQResponseListenerImpl";
    }

    protected MQConnection getConnection() {
        return binding.getConnection();
    }

    protected MQSendQueue getSend() {
        // The send queue for an import is the request destination, the reverse of an export.
        return binding.getRequest().getDestination();
    }

    protected MQReceiveQueue getReceive() {
        // The receive queue is the response destination, or null for a one-way import with no
        // response.
        ResponseType resp = binding.getResponse();
        if (resp != null)
            return binding.getResponse().getDestination();
        else
            return null;
    }

    /*
     * @see com.ibm.ws.sca.deploy.mq.MQDeploymentGenerator#needsCallback()
     */
    protected boolean needsCallback() {
        // A callback is needed only when there is a response queue to listen on.
        if (getReceive() != null)
            return true;
        else
            return false;
    }

}
