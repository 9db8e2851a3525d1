package com.ibm.bpe.spi;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * SPI for performing a model transform on an extension model xsi file.
 *
 */
public interface BPELTransformerPlugin
{
    /**
     * Copyright flag
     */
    @SuppressWarnings("nls")
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009." + "\n\n";

    /**
     * Applies the transformation.
     *
     * @param resource The resource to transform.
     * @param helper A helper object for the transformation.
     * @return True if the resource was changed.
     */
    boolean transform(final Resource resource, final Object helper);
}
