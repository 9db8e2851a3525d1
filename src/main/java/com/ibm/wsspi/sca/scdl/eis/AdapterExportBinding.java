package com.ibm.wsspi.sca.scdl.eis;

import com.ibm.wsspi.sca.scdl.ExportBinding;
import org.eclipse.emf.common.util.EList;

/**
 * An export bound through a resource adapter: its adapter, inbound connection and method bindings.
 */
public interface AdapterExportBinding extends ExportBinding {
    ResourceAdapter getResourceAdapter();

    void setResourceAdapter(ResourceAdapter value);

    InboundConnection getConnection();

    void setConnection(InboundConnection value);

    /**
     * This is a raw EList of method bindings, and its elements are not typed at compile time.
     */
    EList getMethodBinding();
}
