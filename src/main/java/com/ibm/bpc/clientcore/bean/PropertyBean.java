/*
 * Base for named properties that serialize to XML. It keeps class-wide registries of label keys
 * and value converters, indexed by property name. Subclasses add their entries from static
 * initializers, and the static getters read these shared maps. PropertyBeanComparator orders beans
 * by name using a locale-aware ICU collator.
 */
package com.ibm.bpc.clientcore.bean;

import com.ibm.bpc.clientcore.XMLSerializable;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.Collator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class PropertyBean implements XMLSerializable
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Software Ltd. 2006, 2009.\n\n";

  /**
   * Platform line separator that subclasses append when writing XML.
   */
  public final String eol = System.getProperty("line.separator");

  // Map to store the values converters
  protected static Map<String, SimpleConverter> converters = new HashMap<String, SimpleConverter>();

  // Map to store the values property labels
  protected static Map<String, String> labels = new HashMap<String, String>();

  public static final String NAME_PROPERTY = "name";

  static {
    // Label entries are resource keys, turned into display text by the locale-taking getLabel.
    labels.put(NAME_PROPERTY, "CUSTOM.PROPERTY.NAME");
  }

  public abstract StringBuffer toXML(String entityType);

  public static SimpleConverter getConverter(String propertyName) {
    SimpleConverter converter = converters.get(propertyName);
    return converter;
  }
  
  public static String getLabel(String propertyName)
  {
    String label = labels.get(propertyName);
    return label;
  }

  public static String getLabel(String propertyName, Locale locale)
  {
    // LocaleUtils resolves the stored key into text for the given locale.
    String label = LocaleUtils.getLocalizedString(labels.get(propertyName), locale);
    return label;
  }

  public static boolean isValid(String propertyName) 
  { 
    // A property counts as valid only when a label is registered for it, so a name that has only a
    // converter is not valid.
    boolean propertyExists = labels.get(propertyName) != null;
    return propertyExists;
  }  


  private String name = null;

  public PropertyBean()
  {
  }

  public PropertyBean(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * Subclasses override this to build composite keys; here the key is the plain name, matching the
   * static getKey.
   */
  public String getKey()
  {
    return getName();
  }

  public static String getKey(String name)
  {
    return name;
  }

  public static class PropertyBeanComparator implements Comparator
  {
    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Software Ltd. 2006, 2007.\n\n";

    /**
     * Falls back to the JVM default locale when the constructor receives null.
     */
    private Locale locale = Locale.getDefault();

    public PropertyBeanComparator(Locale locale)
    {
      if (locale != null)
        this.locale = locale;
    }

    public int compare(Object obj1, Object obj2)
    {
      // Nulls, non-PropertyBean arguments and null names all fall through to 0, so such pairs
      // compare as equal.
      if (obj1 != null && obj2 != null)
      {
        if (obj1 instanceof PropertyBean && obj2 instanceof PropertyBean)
        {
          String name1 = ((PropertyBean)obj1).getName();
          String name2 = ((PropertyBean)obj2).getName();
          if (BPCClientTrace.isTracing)
          {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "name1:" + name1);
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "name2:" + name2);
          }
          if (name1 != null && name2 != null)
          {
            // A collator for the stored locale is obtained on each call, so names are ordered by
            // that locale's rules rather than by raw character codes.
            Collator localeColl = Collator.getInstance(locale);
            return localeColl.compare(name1, name2);
          }
        }
      }

      return 0;
    }
  }
}
