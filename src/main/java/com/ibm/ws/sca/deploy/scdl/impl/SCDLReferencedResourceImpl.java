package com.ibm.ws.sca.deploy.scdl.impl;

import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import org.eclipse.emf.common.util.URI;

/**
 * An SCDL resource the IDE's edit models share: it keeps the line of each object it read, as the
 * SCDL resource does.
 */
public class SCDLReferencedResourceImpl extends SCDLResourceImpl {

    /**
     * Only passes the URI on; reading and line keeping are those of SCDLResourceImpl.
     */
    public SCDLReferencedResourceImpl(URI uri) {
        super(uri);
    }
}
