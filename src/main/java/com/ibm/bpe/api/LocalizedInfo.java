package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Serializable access to localized resources. Resolve a locale with getBestMatchingLocale before
 * calling getResourceBundle, because that call does not accept wildcards.
 */
public interface LocalizedInfo extends Serializable
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /**
   * Get all locales for which resource information other
   * than the default resource information is available. 
   * 
   * @return a resultset containing zero or more locales supported by the static metadata
   */
  public Collection getLocales();

  /**
   *
   * Get the best matching locale for which localized resource
   * information is available. If no localized information 
   * is available at all, <b>null</b> is returned. The locale
   * <em>locale</em> being queried for might contain wildcard characters.
   * 
   * 
   * @param locale the ident string of the locale being queried 
   *
   * @return a locale identifying the best matching locale for which
   * resource information is available. the locale instance can ot be modified.
   */
  public Locale getBestMatchingLocale(Locale locale);

  /**
   * Gets the <code>ResourceBundle</code> for the specified <code>locale</code>.
   * 
   * The locale being queried for must not contain any wildcard parts. 
   * Use <code>getBestMatchingLocale()</code> to retrieve a locale that supports
   * localized information.
   * 
   * @param locale specifies the Locale for which a ResourceBundle instance is required. This locale must not contain wildcards.
   * @return a ResourceBaundle instance or null, if no localized information is available for the supplied
   * locale. 
   */
  public ResourceBundle getResourceBundle(Locale locale);
}
