/*
 * Adds localized display names and descriptions to an attribute description. Each text is looked
 * up in a resource bundle taken from the LocalizedInfo passed to setLocalizedInfo, under a key
 * built from the attribute name and cached after first use. The lookup yields null whenever the
 * LocalizedInfo, the requested locale, a best-matching locale, a bundle or the entry is missing,
 * and the display name then falls back to the plain attribute name.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.api.LocalizedInfo;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class represents meta data from an attribute.
 **/
public class AttributeMetaDataImpl
  extends AttributeInfoImpl
  implements AttributeMetaData
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";    

  /**
   * Constructs a valid AttributeMetaData.
   */
  public AttributeMetaDataImpl(final String   name,
                               final AttributeType type,
                               final boolean  isArray)
  {
    super(name, type, isArray);
  }
   
  /**
   * @see com.ibm.bpe.api.AttributeMetaData#getDisplayName(Locale)
   */
  public String getDisplayName(final Locale locale)
  {
    if (_keyDisplayName == null)
    { 
      // For an attribute named STATE the key becomes "querytable.attribute.STATE.displayName";
      // since the name is final, caching the key is safe across calls.
      _keyDisplayName = KEY_PREFIX + getName() + KEY_DISPLAY_NAME_SUFFIX; 
    }
    
    final String displayName = getResource(_keyDisplayName, locale);
    
    if (displayName == null)
    {
      return getName();
    }
    else
    {
      return displayName;
    }
  }

  /**
   * @see com.ibm.bpe.api.AttributeMetaData#getDescription(Locale)
   */
  public String getDescription(final Locale locale)
  {
    if (_keyDescription == null)
    { 
      _keyDescription = KEY_PREFIX + getName() + KEY_DESCRIPTION_SUFFIX; 
    }

    // Unlike the display name, the description has no fallback and is returned as null when no
    // text is found.
    return getResource(_keyDescription, locale);
  }

  public void setLocalizedInfo(final LocalizedInfo localizedInfo)
  {
    _localizedInfo = localizedInfo; 
  }
  
  private String getResource(final String key, final Locale locale)
  {
    String res = null;
    
    if(_localizedInfo != null)
    { 
      Locale bestMatchingLocale = null;
      if(locale != null)
      { 
        bestMatchingLocale = _localizedInfo.getBestMatchingLocale(locale);
      }

      ResourceBundle bundle = null;
      if(bestMatchingLocale != null)
      { 
        bundle = _localizedInfo.getResourceBundle(bestMatchingLocale);
      }
  
      if (bundle != null)
      {
        try
        {
          // A missing key raises MissingResourceException, which is caught so the lookup returns
          // null instead of failing.
          res = bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
          // Ignored.
        }
      }
    }
    
    return res;
  }
    
  private LocalizedInfo _localizedInfo = null;
  private String _keyDescription = null;
  private String _keyDisplayName = null;
  
  private static final long serialVersionUID = 1L;

  private static final String KEY_PREFIX                = "querytable.attribute.";
  private static final String KEY_DISPLAY_NAME_SUFFIX   = ".displayName";
  private static final String KEY_DESCRIPTION_SUFFIX    = ".description";
}
