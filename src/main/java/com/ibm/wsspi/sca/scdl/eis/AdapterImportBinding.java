package com.ibm.wsspi.sca.scdl.eis;

import com.ibm.wsspi.sca.scdl.ImportBinding;

/**
 * An import bound through a resource adapter.
 */
public interface AdapterImportBinding extends ImportBinding {
    /**
     * An import holds only its adapter here, while subtypes add their own connections.
     */
    ResourceAdapter getResourceAdapter();

    void setResourceAdapter(ResourceAdapter value);
}
