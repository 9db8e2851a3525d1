package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.LocalizedInfo;
import com.ibm.bpe.api.QueryTableKind;
import com.ibm.bpe.api.QueryTableMetaData;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class QueryTableMetaDataImpl implements QueryTableMetaData
{
  /** Copyright statement. **/
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Acme Software 2009, 2010.\n\n";

  /**
   * Returns the name of this querytable.
   *
   * @return The name of the querytable
   */
  public String getName()
  {
    return _name;
  }
  
  /**
   * Returns the primary querytable name for this querytable.
   *
   * @return The primary querytable name
   */
  public String getPrimaryQueryTableName()
  {
    return _primaryQueryTableName;
  }

  /**
   * Returns the kind of this querytable.
   *
   * @return The kind of this querytable
   */
  public QueryTableKind getKind()
  {
    return _kind;
  }

  /**
   * Returns the display name of the querytable for
   * the specified locale. If no resource is available
   * for the specified locale we return the querytable name.
   *  
   * @param locale The locale of the display name
   * @return The display name
   */
  public String getDisplayName(Locale locale)
  {
    String displayName = getResource(KEY_DISPLAY_NAME, locale);
    if( displayName == null )
    {
      return getName();
    }
    return displayName;
  }

  /**
   * Returns the description of the querytable for
   * the specified locale.
   *  
   * @param locale The locale of the description
   * @return The description
   */
  public String getDescription(Locale locale)
  {
    return getResource(KEY_DESCRIPTION, locale);
  }

  /**
   * Returns a list of available Locales. The empty Locale is 
   * returned as the "default" Locale. 
   * 
   * @return A list of available Locales
   */
  public Locale[] getLocales()
  {
    // The array is built once on first call and cached; later changes to the localized info are
    // not reflected.
    if( _locales == null )
    {
      if( _localizedInfo != null ) 
      {
        Collection<Locale> locales = _localizedInfo.getLocales();
        if( locales != null )
        {
          // Size comes from the collection, and every element fills one slot, so no slot is left
          // null.
          _locales = new Locale[locales.size()];
          int l = 0;
          for (Locale locale : locales) {
            // A locale with empty language, country and variant is shown to callers as the locale
            // named "default".
            if (EMPTY_LOCALE.equals(locale)) {
              // Map the empty locale to the "default" locale
              _locales[l] = DEFAULT_HTM_LOCALE;
            } else {
              _locales[l] = locale;
            }
            l++;
          }
        }
      }
      if( _locales == null )
      {
        // With no localized info or no locales an empty array is returned instead of null.
        _locales = new Locale[0];
      }
    }
    return _locales;
  }

  /**
   * Returns the default Locale.
   * 
   * @return The default locale
   */
  public Locale getLocale()
  {
    return _defaultLocale;
  }

  /**
   * Returns a list of AttributeInfo for the key attributes.
   *
   * @return A list of AttributeInfo for the key attributes
   */
  public List<AttributeInfo> getKeyAttributeInfo()
  {
    // A null list is returned as an immutable empty list, so callers never receive null.
    if( _keyAttributeInfos == null )
      return Collections.<AttributeInfo>emptyList();
    return _keyAttributeInfos;
  }

  /**
   * Returns a list of AttributeMetaData for the custom attributes.
   *
   * @return a list of AttributeMetaData for the the custom attributes
   */
  public List<AttributeMetaData> getAttributeMetaData()
  {
    if( _attributeMetaData == null )
      return Collections.<AttributeMetaData>emptyList();
    return _attributeMetaData;
  }

  /**
   * Returns the authorization information of this query table.
   * 
   * @return AuthorizationInfo The object which provides authorization information
   *         for the query table.
   */
  public AuthorizationInfo getAuthorizationInfo()
  {
    return _authorization;
  }
  
  public void setName(String name)
  {
    _name = name;
  }

  public void setAuthorization(AuthorizationInfo authorization)
  {
    _authorization = authorization;
  }

  public void setPrimaryTableName(String primaryTableName)
  {
    _primaryQueryTableName = primaryTableName;
  }

  public void setKind(QueryTableKind kind)
  {
    _kind = kind;
  }

  public void setLocalizedInfo(LocalizedInfo localizedInfo)
  {
    _localizedInfo = localizedInfo;
  }

  public void setDefaultLocale(Locale locale)
  {
    _defaultLocale = locale;
  }

  public void setKeyAttributeInfos(List<AttributeInfo> keyAttributeInfos)
  {
    _keyAttributeInfos = keyAttributeInfos;
  }

  public void setAttributeMetaData(List<AttributeMetaData> attributeMetaData)
  {
    _attributeMetaData = attributeMetaData;
  }

  private String getResource(String key, Locale locale)
  {
    String res = null;
    if( _localizedInfo != null )
    {
      Locale bestMatchingLocale = null;
      // A null locale, or no matching locale, yields null, and getDisplayName then falls back to
      // the table name.
      if( locale != null )
        bestMatchingLocale = _localizedInfo.getBestMatchingLocale(locale);

      ResourceBundle bundle = null;
      if( bestMatchingLocale != null )
        bundle = _localizedInfo.getResourceBundle(bestMatchingLocale);

      if( bundle != null )
      {
        try
        {
          res = bundle.getString(key);
        }
        catch( MissingResourceException e )
        {
          res = null;
        }
      }
    }
    return res;
  }
  
  
  // Members
  private String _name = null;
  private String _primaryQueryTableName = null;
  private QueryTableKind _kind = null;
  private AuthorizationInfo _authorization = null;
  private LocalizedInfo _localizedInfo = null;
  private Locale _defaultLocale = null;
  private Locale[] _locales = null;
  private List<AttributeInfo> _keyAttributeInfos = null;
  private List<AttributeMetaData> _attributeMetaData = null;

  // Constants
  private static final String KEY_DISPLAY_NAME = "querytable.displayName";
  private static final String KEY_DESCRIPTION = "querytable.description";
  private static final Locale EMPTY_LOCALE = new Locale("", "", "");
  private static final Locale DEFAULT_HTM_LOCALE = new Locale("default", "", "");

  /** 
   * Serializable issue suppress warning (SVUID) 
   */
  private static final long serialVersionUID = 1L;

}
