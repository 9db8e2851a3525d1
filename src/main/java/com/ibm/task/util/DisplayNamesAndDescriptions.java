package com.ibm.task.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The DisplayNamesAndDescriptions represents a map of
 * descriptions and display names related to multiple locales.
 */
public class DisplayNamesAndDescriptions {
  
  /** newline character of current OS */
  private static final String NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$

  /**
   * Both maps are created empty, and each holds at most one text per Locale. Adding the same
   * locale again replaces the earlier text.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$
    
  /** descriptions */
  private Map<Locale, String> _descriptions;
  
  /** display names */
  private Map<Locale, String> _displayNames;

  /**
   * Default constructor.
   */
  public DisplayNamesAndDescriptions() {
    super();
    _displayNames = new HashMap<Locale, String>();
    _descriptions = new HashMap<Locale, String>();
  }

  /**
   * @param locale
   *          of description
   * @param description
   *          to be added to descriptions
   */
  public void addDescription(Locale locale, String description) {
    // HashMap accepts a null locale or a null description, and both are stored as given.
    _descriptions.put(locale, description);
  }

  /**
   * @param locale
   *          of display name
   * @param displayName
   *          to be added to display names
   */
  public void addDisplayName(Locale locale, String displayName) {
    _displayNames.put(locale, displayName);
  }

  /**
   * @param locale
   *          of description that should be retrieved
   * @return description of given locale
   */
  public String getDescription(Locale locale) {
    return _descriptions.get(locale);
  }

  /**
   * @param locale
   *          of display name that should be retrieved
   * @return display name of given locale
   */
  public String getDisplayName(Locale locale) {
    return _displayNames.get(locale);
  }

  /**
   * @return all descriptions with locales as key
   */
  public Map<Locale, String> getDescriptions() {
    // The live internal map is returned, so changes made by the caller alter this object.
    return _descriptions;
  }

  /**
   * @return all display names with locales as key
   */
  public Map<Locale, String> getDisplayNames() {
    return _displayNames;
  }

  /**
   * @return all locales of descriptions
   */
  public List<Locale> getLocalesOfDescriptions() {
    // A new list is returned each time, in HashMap iteration order, which is not stable across
    // changes.
    return new ArrayList<Locale>(_descriptions.keySet());
  }

  /**
   * @return all locales of display names
   */
  public List<Locale> getLocalesOfDisplayNames() {
    return new ArrayList<Locale>(_displayNames.keySet());
  }

  /**
   * @return Trace information listing all display names and descriptions
   *         with their locales.
   */
  public String traceString() {
    StringBuilder builder = new StringBuilder();

    builder.append("DisplayNames: ").append(NEWLINE); //$NON-NLS-1$

    // Locales are listed in map order, not sorted, so trace output order can differ between runs.
    for (Locale locale: getLocalesOfDisplayNames()) {
      builder.append("  ").append(locale) //$NON-NLS-1$
        .append(", ").append(_displayNames.get(locale)) //$NON-NLS-1$
        .append(NEWLINE);
    }

    builder.append("Descriptions: ").append(NEWLINE); //$NON-NLS-1$

    for (Locale locale: getLocalesOfDescriptions()) {
      builder.append("  ").append(locale) //$NON-NLS-1$
        .append(", ").append(_descriptions.get(locale)) //$NON-NLS-1$
        .append(NEWLINE);
    }

    return builder.toString();
  }
}
