package com.ibm.task.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Container for the different locales of the display
 * names and descriptions.
 */
public class DisplayNamesAndDescriptions
{
  /**
   * The platform line separator is used, so traceString output differs between operating systems.
   */
  private static final String NEWLINE = System.getProperty("line.separator");

  /** Copyright notice */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Container for all display names.
   */
  private Map<Locale, String> _displayNames;

  /**
   * Container for all descriptions.
   */
  private Map<Locale, String> _descriptions;

  /**
   * Creates a container for the display names and descriptions.
   */
  public DisplayNamesAndDescriptions()
  {
    // A HashMap is used, so locale iteration order is unspecified, and a null locale is a valid
    // key.
    _displayNames = new HashMap<Locale, String>();
    _descriptions = new HashMap<Locale, String>();
  }
  
  /**
   * Add the description for a given locale.
   *
   * @param locale
   *          Locale for which the description will be added.
   * @param description
   *          Description to add to the descriptions map.
   */
  public void addDescription(Locale locale, String description)
  {
    // A second description for the same locale replaces the first.
    _descriptions.put(locale, description);
  }
  
  /**
   * Add the display name for a given locale.
   *
   * @param locale 
   *          Locale for which the display name will be added.
   * @param displayName
   *          Display name to add to the display names map.
   */
  public void addDisplayName(Locale locale, String displayName)
  {
    // A second display name for the same locale replaces the first.
    _displayNames.put(locale, displayName);
  }
  


  /**
   * Returns the description for the given locale.
   *
   * @param locale
   *          Locale of the required description.
   * @return
   *          Returns the description or <code>null</code> if no description was
   *          found.
   */
  public String getDescription(Locale locale)
  {
    // Returns null both when no entry exists and when null was stored for the locale. There is no
    // fallback to a broader locale.
    return _descriptions.get(locale);
  }
  

  /**
   * Returns the display name for the given locale.
   *
   * @param locale
   *          Locale of the required display name.
   * @return
   *          Returns the display name or <code>null</code> if no display name was
   *          found.
   */
  public String getDisplayName(Locale locale)
  {
    return _displayNames.get(locale);
  }

  /**
   * Returns all descriptions.
   *
   * @return Map of all descriptions keyed by the locale.
   */
  public Map<Locale, String> getDescriptions()
  {
    // The internal map itself is returned, so changes made through it affect this container.
    return _descriptions;
  }
  
  /**
   * Returns all display names.
   *
   * @return Map of all display names keyed by the locale.
   */
  public Map<Locale, String> getDisplayNames()
  {
    // The internal map itself is returned, not a copy.
    return _displayNames;
  }
  
  /**
   * Get all locales of the descriptions
   *
   * @return Get a list of all locales in which a descriptions exists
   */
  public List<Locale> getLocalesOfDescriptions ()
  {
    // This is a new list on every call; changing it does not affect the map.
    return new ArrayList<Locale>(_descriptions.keySet());
  }

  
  /**
   * Get all locales of the display names
   *
   * @return Get a list of all locales in which display names exists
   */
  public List<Locale> getLocalesOfDisplayNames ()
  {
    return new ArrayList<Locale>(_displayNames.keySet());
  }

  /**
   * Returns a string representation of the locales and the display names and descriptions
   * in this object.
   * 
   * @return String with a detailed list of the locales.
   */
  public String traceString () 
  {
    StringBuilder sb = new StringBuilder();
    sb.append("DisplayNames: ").append(NEWLINE);
    // Each line has the form "  <locale>, <text>", for example "  en_US, Approve order".
    for (Locale local : getLocalesOfDisplayNames())
      sb.append("  ").append(local).append(", ").append(_displayNames.get(local)).append(NEWLINE);

    sb.append("Descriptions: ").append(NEWLINE);
    for (Locale local : getLocalesOfDescriptions())
      sb.append("  ").append(local).append(", ").append(_descriptions.get(local)).append(NEWLINE);

    return sb.toString();
  }
}
