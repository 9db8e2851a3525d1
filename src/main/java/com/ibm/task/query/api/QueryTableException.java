package com.ibm.task.query.api;

import com.ibm.bpe.api.ExceptionImpl;
import com.ibm.bpe.api.ProcessException;

import java.util.Locale;

/**
 * Exceptions which may occur when accessing BPM Query Tables.
 */
public class QueryTableException
  extends ProcessException
{
    public static final String COPYRIGHT = 
    	"\n\n(C) Copyright Example Vendor Inc. 2009.\n\n"; 

    /**
     * Creates a new QueryTableException with given message.
     */
    public QueryTableException(final String message)
    {
        super(message);
    }
    
    /**
     * Creates a new QueryTableException with given nested Throwable.
     */
    public QueryTableException(final Throwable nestedThrowable)
    {
        super(nestedThrowable);
    }
    
    /**
     * Creates a new QueryTableException with given message and given nested Throwable.
     */
    public QueryTableException(final String message, final Throwable nestedThrowable)
    {
        super(message, nestedThrowable);
    }
    
    /**
     * Creates a new QueryTableException with given message catalog informations.
     */
    public QueryTableException(String key, Object[] values, String code)
    {
        super(key, values, code);
    }
    
    /**
     * Creates a new QueryTableException with given message catalog informations and nested Throwable.
     */
    public QueryTableException(String key, Object[] values, String code, Throwable nestedThrowable)
    {
        super(key, values, code, nestedThrowable);
    }
    
    /**
     * Creates a new QueryTableException with given message catalog informations and nested Throwable.
     */
    public QueryTableException(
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
        // Prefer _catalog when it is non-null, for example one passed to the five-argument
        // constructor chain. Otherwise fall back to the query table bundle.
        if (_catalog != null)
        {
            return ExceptionImpl.getMessage(_catalog, locale, _message, _key, _vars);    
        }
        // Default path for every subclass built from only a key, values and code, which covers all
        // the exceptions in this package.
        return ExceptionImpl.getMessage(_queryTableCatalog, locale, _message, _key, _vars);
    }
    
    /**
     * The name of the resource bundle containing the language dependent exception messages
     */
    private String _queryTableCatalog = 
    	"com.ibm.bpe.query.resources.bpcquerytablecommonPIIMessages"; 
    
    /**
     * Kept constant so serialized instances stay readable across builds with the same fields.
     */
    private static final long serialVersionUID = 1L;
}
