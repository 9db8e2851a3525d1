package com.ibm.bpe.query.api;

import com.ibm.bpe.api.ExceptionImpl;
import com.ibm.bpe.api.ProcessError;

import java.util.Locale;

/**
 * Offers an error for query table API.   
 * It will be thrown during the processing of querytable operations.
 */
public class QueryTableError extends ProcessError {
  
  /**
   * Error counterpart to QueryTableException; it resolves messages the same way but extends
   * ProcessError.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008.\n\n";
  
  /**
   * Kept at 1; changing it breaks deserialization of instances serialized with the old value.
   */
  private static final long   serialVersionUID = 1;
  
  // Default exception catalog
  private String _queryTableCatalog = "com.ibm.bpe.query.resources.bpcquerytablecommonPIIMessages";

  
  /**
   * Constructor number 1.
   * @param message Error message
   */
  public QueryTableError(String message) {
    // Plain text messages bypass the catalog lookup that key-based constructors rely on.
    super(message);
  }
  
  /**
   * Constructor number 2.
   * @param nested Nested Exception
   */
  public QueryTableError(Throwable nested) {
    super(nested);
  }
  
  /**
   * Constructor number 3.
   * @param message Error message
   * @param nested Nested Exception
   */
  public QueryTableError(String message, Throwable nested) {
    super(message, nested);
  }
  
  /**
   * Constructor number 4.
   *
   * @param key String message key.
   * @param vars Object[] Strings to use to complete the message.
   * @param id String id
   */
  public QueryTableError(String key, Object[] vars, String id) {
    super(key, vars, id);
  }

  /**
   * Constructor number 5.
   *
   * @param key String message key.
   * @param vars Object[] Strings to use to complete the message.
   * @param id String id
   * @param cause Nested exception (may be null).
   */
  public QueryTableError(String key, Object[] vars, String id, Throwable cause) {
    // The key and vars are resolved lazily in getMessage against the default query table catalog.
    super(key, vars, id, cause);
  }  
  
  /**
   * Constructor number 6.
   * The message is looked up in the resource bundle specified by the catalog parameter. 
   * If catalog is null, the default query table bundle is used.
   *
   * @param catalog Points to the resource bundle, can be null.
   * @param key String message key.
   * @param vars Object[] Strings to use to complete the message.
   * @param id String id
   * @param cause Nested exception (may be null).
   */
  public QueryTableError(String catalog, String key, Object[] vars, String id, Throwable cause) {
    // A null catalog leaves _catalog unset, so getMessage falls back to _queryTableCatalog.
    super(catalog, key, vars, id, cause);
  }
  
  /**
   * Method to get a localized error message for this <code>QueryTableError</code>. 
   *
   * @param locale a <code>java.util.Locale</code> to request the locale sensitive
   *        message, can be null.
   * @return String - a locale sensitive string describing this error.
   */
  @Override
  public String getMessage(Locale locale) {
    //Use the specified resource bundle if set;
    //otherwise, use the default bundle
    String message = null;
    // The catalog passed to constructor 6 takes precedence; otherwise messages come from the query
    // table bundle, not the parent's default.
    if (_catalog != null) {
      message = ExceptionImpl.getMessage(_catalog, locale, _message, _key, _vars);
    } else {
      // _message is passed along too, so errors built from plain text still yield a message
      // without a key.
      message = ExceptionImpl.getMessage(_queryTableCatalog, locale, _message, _key, _vars);
    }
    return message;
  }
 
}
