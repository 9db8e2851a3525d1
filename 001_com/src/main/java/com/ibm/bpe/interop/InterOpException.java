/*
 * Process exception for the interop package. It takes its message text from this package's
 * resource catalog unless a caller names another catalog. All arguments are forwarded to
 * ProcessException.
 */
package com.ibm.bpe.interop;

import com.ibm.bpe.api.ProcessException;

public class InterOpException extends ProcessException
{
    public static final String COPYRIGHT =
       "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n"; //$NON-NLS-1$
    
    /**
     * Catalog used by the first constructor. The third constructor lets a caller supply a
     * different catalog name instead.
     */
    private final static String CATALOG =
        "com.ibm.bpe.interop.resources.workflowupesPIIMessages";//$NON-NLS-N$
    
    private final static long serialVersionUID = 1L;


    public InterOpException(
        String messageKey, 
        Object[] args, 
        String defaultMessage, 
        Throwable cause)
    {
        super(CATALOG, messageKey, args, defaultMessage, cause);
    }

    public InterOpException(
            Throwable cause)
    {
        super(cause);
    }

    public InterOpException(
        String catalogName,
        String messageKey, 
        Object[] args, 
        String defaultMessage, 
        Throwable cause)
    {
        super(catalogName, messageKey, args, defaultMessage, cause);
    }

}
