package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.ClientException;

/**
 * <p>
 * Base class of the client model exceptions, using the client model message catalog.
 * </p>
 */
public class BFMClientException extends ClientException {
    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

    /** The resource bundle name. */
    final static String CATALOG = "com.ibm.bpe.clientmodel.resources.bfmclientmodelPIIMessages";

    /** The serial version uid. */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a BFMClientException instance.
     * 
     * @param messageKey
     *            The message key
     * @param parts
     *            The substitution objects
     * @param messageId
     *            The message ID or null
     * @param cause
     *            The cause or null
     */
    public BFMClientException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // Every subclass message is resolved from CATALOG, so each message key used must exist in
        // that resource bundle.
        super(CATALOG, messageKey, parts, messageId, cause);
    }

}
