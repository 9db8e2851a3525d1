package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.common.util.EList;

/**
 * An import bound to an enterprise information system: its outbound connection, method bindings and data binding; whether its adapter is the application's own.
 */
public interface EISImportBinding extends AdapterImportBinding {
    /**
     * The connection is an EISOutboundConnection, which carries an interaction type and a
     * connection spec.
     */
    EISOutboundConnection getConnection();

    void setConnection(EISOutboundConnection value);

    EList getMethodBinding();

    String getDataBindingType();

    void setDataBindingType(String value);

    boolean isApplicationRAR();

    void setApplicationRAR(boolean value);
}
