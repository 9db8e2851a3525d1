package com.ibm.bpe.query.api;

import com.ibm.bpe.api.ExceptionImpl;

import java.io.Serializable;
import java.util.Locale;

/**
 * A message of the query-table parser or validation: a key of the query-table message catalog and
 * its substitution values. Its severity is the last letter of its message id (E, W or I).
 */
public class Message implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private static final long serialVersionUID = 1L;

  /** The query-table message catalog. */
  public static final String CATALOG = "com.ibm.bpe.query.resources.bpcquerytablecommonPIIMessages";

  public static final char ERROR = 'E';
  public static final char WARNING = 'W';
  public static final char INFORMATION = 'I';

  private final String _key;
  /**
   * The array is kept as given, not copied, and getParameters returns that same array.
   */
  private final Object[] _parameters;

  public Message(String key, Object[] parameters) {
    _key = key;
    _parameters = parameters;
  }

  public String getMessageKey() {
    return _key;
  }

  public Object[] getParameters() {
    return _parameters;
  }

  /** The message text in the default locale. */
  public String getMessage() {
    return getMessage(null);
  }

  /** The message text in the given locale (the default one if null). */
  public String getMessage(Locale locale) {
    return ExceptionImpl.getMessage(CATALOG, locale, _key, _key, _parameters);
  }

  /** E, W or I as the message id ends; a message without an id counts as an error. */
  public char getSeverity() {
    // The id is read from the English text, so the severity does not depend on the caller's
    // locale.
    String id = ExceptionImpl.getIDFor(getMessage(Locale.ENGLISH));
    // The last character of the id is the severity. For example, an id ending in W gives WARNING.
    // Without an id, the severity is ERROR.
    return id != null ? id.charAt(id.length() - 1) : ERROR;
  }

  public String toString() {
    return getMessage();
  }
}
