package com.ibm.task.clientmodel.exception;

import com.ibm.bpc.clientcore.ClientException;

/**
 * <p>
 * Base class of the human task client model exceptions, using the human task client model message catalog.
 * </p>
 */
public class HTMClientException extends ClientException {
    /** The resource bundle name. */
    final static String CATALOG = "com.ibm.task.clientmodel.resources.htmclientmodelPIIMessages";

    /** The serial version uid. */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a HTMClientException instance.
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
    public HTMClientException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // Every client model exception resolves its messageKey in this one catalog; parts fill the
        // message placeholders, and messageId and cause may be null.
        super(CATALOG, messageKey, parts, messageId, cause);
    }

}
