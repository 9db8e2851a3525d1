package com.ibm.task.query.api;

import com.ibm.bpe.api.ExceptionImpl;
import com.ibm.bpe.api.ProcessError;

import java.util.Locale;

/**
 * Errors which may occur when accessing BPM Query Tables.
 */
public class QueryTableError
  extends ProcessError
{
    public static final String COPYRIGHT = 
    	"\n\n(C) Copyright Example Vendor Inc. 2009.\n\n"; 

    /**
     * Creates a new QueryTableError with given message.
     */
    public QueryTableError(final String message)
    {
        super(message);
    }
    
    /**
     * Creates a new QueryTableError with given nested Throwable.
     */
    public QueryTableError(final Throwable nestedThrowable)
    {
        super(nestedThrowable);
    }
    
    /**
     * Creates a new QueryTableError with given message and given nested Throwable.
     */
    public QueryTableError(final String message, final Throwable nestedThrowable)
    {
        super(message, nestedThrowable);
    }
    
    /**
     * Creates a new QueryTableError with given message catalog informations.
     */
    public QueryTableError(String key, Object[] values, String code)
    {
        super(key, values, code);
    }
    
    /**
     * Creates a new QueryTableError with given message catalog informations and nested Throwable.
     */
    public QueryTableError(String key, Object[] values, String code, Throwable nestedThrowable)
    {
        super(key, values, code, nestedThrowable);
    }
    
    /**
     * Creates a new QueryTableError with given message catalog informations and nested Throwable.
     */
    public QueryTableError(
        String catalog, String key, Object[] values, String code, Throwable nestedThrowable)
    {
        super(catalog, key, values, code, nestedThrowable);
    }
    
    /**
     * Returns the message of the exception translated to the given locale.
     * 
     * @param locale locale of the returned message
     */
    @Override
    public String getMessage(Locale locale)
    {
        // A non-null _catalog takes precedence, so a bundle set on the instance overrides the
        // query table bundle.
        if (_catalog != null)
        {
            return ExceptionImpl.getMessage(_catalog, locale, _message, _key, _vars);    
        }
        // When no catalog is set, the query table bundle below is used. This is why errors built
        // from a key alone still resolve their text.
        return ExceptionImpl.getMessage(_queryTableCatalog, locale, _message, _key, _vars);
    }
    
    /**
     * The name of the resource bundle containing the language dependent exception messages
     */
    private String _queryTableCatalog = 
    	"com.ibm.bpe.query.resources.bpcquerytablecommonPIIMessages";
    
    /**
     * Fixed at 1 so serialized forms stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
