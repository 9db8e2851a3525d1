/*
 * Exposes one work basket's stored attributes, read from a wrapped WorkBasket record. Plain
 * attributes come straight from the record. Localized texts and distribution targets are fetched
 * through ApiHelper, using the Tom obtained from the factory and the basket's WBID or the record
 * itself. Timestamps are turned from UTCDate into Calendar. Equality and hashing use the record's
 * primary-key column values, so two wrappers around separately loaded copies of the same row
 * compare equal.
 */
package com.ibm.task.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketServerData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Provides the basic information associated to a work basket by wrapping its TOM-object.
 * 
 * @see com.ibm.task.api.WBID
 */
public class WorkBasketInternalImpl implements com.ibm.task.api.WorkBasketServerData {

  public static final String COPYRIGHT =
      "\n" //$NON-NLS-1$
          + "\n" //$NON-NLS-1$
          + "(C) Copyright IBM Corporation 2004, 2011.\n" //$NON-NLS-1$
          + "\n"; //$NON-NLS-1$

  /**
   *@param tomObject is the TOM-object wrapped by the created instance.
   *@param forUpdate indicates if this object is used for update (true) or read (false)
   *       operations.
   */
  public WorkBasketInternalImpl(WorkBasket tomObject, boolean forUpdate) {
    // The wrapped record is checked once here, so each getter's null guard only matters if the
    // field is cleared later; the field is never reassigned anywhere else in this class.
    Assert.precondition(tomObject != null, "TOM Object is missing!"); //$NON-NLS-1$
    // The factory is captured once and asked for its Tom on every localized lookup, so each call
    // to those methods works against the factory's current Tom rather than a copy stored here.
    _tomFactory = TomFactory.getInstance();
    _tomObjectC = tomObject;
    // Kept as construction-time state; no method in this class reads it.
    _isForUpdate = forUpdate;
  }

  /**
   * @see WorkBasketServerData#getID()
   */

  public com.ibm.task.api.WBID getID() {
    // Left null only when no record is wrapped; otherwise the WBID comes from the record, and the
    // localized getters also use it as their lookup key.
    WBID wbid = null;
    if (_tomObjectC != null) {
      wbid = _tomObjectC.getWBID();
    }
    return wbid;
  }

  /**
   * @see WorkBasketServerData#getName()
   */

  public String getName() {
    String name = null;
    if (_tomObjectC != null) {
      name = _tomObjectC.getName();
    }
    return name;
  }

  /**
   * @see WorkBasketServerData#getType()
   */

  public int getType() {
    // Zero is the fallback type when no record is wrapped; the same holds for the substitution
    // policy below.
    int type = 0;
    if (_tomObjectC != null) {
      type = _tomObjectC.getType();
    }
    return type;
  }

  /**
   * @see WorkBasketServerData#getDisplayName(java.util.Locale)
   */
  public String getDisplayName(Locale locale) {
    String displayName = null;
    if (_tomObjectC != null) {
      // Display names are not stored on the record itself; they are looked up by basket ID and
      // locale, so the result depends on what the Tom holds for that locale.
      return ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectC.getWBID(), locale);
    }
    return displayName;
  }

  /**
   * @see WorkBasketServerData#getLocalesOfDisplayNames()
   */

  public List getLocalesOfDisplayNames() {
    // An empty list is the fallback only without a record; with one, the helper's list is returned
    // as is.
    List locales = new ArrayList();
    if (_tomObjectC != null) {
      // Unlike the text lookups, the locale lists are built from the whole record, not from its
      // WBID.
      return ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(), _tomObjectC);
    }
    return locales;
  }

  /**
   * @see WorkBasketServerData#getDescription(java.util.Locale)
   */

  public String getDescription(Locale locale) {
    String description = null;
    if (_tomObjectC != null) {
      return ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectC.getWBID(), locale);
    }
    return description;
  }

  /**
   * @see WorkBasketServerData#getLocalesOfDescriptions()
   */

  public List getLocalesOfDescriptions() {
    List locales = new ArrayList();
    if (_tomObjectC != null) {
      return ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObjectC);
    }
    return locales;
  }

  /**
   * @see WorkBasketServerData#getOwner()
   */

  public String getOwner() {
    String owner = null;
    if (_tomObjectC != null) {
      owner = _tomObjectC.getOwner();
    }
    return owner;
  }

  /**
   * @see WorkBasketServerData#getDistributionTargets()
   */

  public List getDistributionTargets() {
    // The fallback here is null rather than an empty list, unlike the two locale getters, so
    // callers must check for null.
    List distributionTargets = null;
    if (_tomObjectC != null) {
      // Targets are looked up by basket ID through the Tom, not read from fields of the record.
      return ApiHelper.getDistributionTargets(_tomFactory.getTom(), _tomObjectC.getWBID());
    }
    return distributionTargets;
  }

  /**
   * @see WorkBasketServerData#getDefaultQueryTable()
   */

  public String getDefaultQueryTable() {
    String defaultQueryTable = null;
    if (_tomObjectC != null) {
      defaultQueryTable = _tomObjectC.getDefaultQueryTable();
    }
    return defaultQueryTable;
  }

  /**
   * @see WorkBasketServerData#getJNDINameOfStaffPluginProvider()
   */

  public String getJNDINameOfStaffPluginProvider() {
    String jNDINameOfStaffPluginProvider = null;
    if (_tomObjectC != null) {
      jNDINameOfStaffPluginProvider = _tomObjectC.getJndiNameStaffProvider();
    }
    return jNDINameOfStaffPluginProvider;
  }

  /**
   * @see WorkBasketServerData#getSubstitutionPolicy()
   */

  public int getSubstitutionPolicy() {
    int substitutionPolicy = 0;
    if (_tomObjectC != null) {
      substitutionPolicy = _tomObjectC.getSubstitutionPolicy();
    }
    return substitutionPolicy;
  }

  /**
   * @see WorkBasketServerData#getCustomText1()
   */

  public String getCustomText1() {
    String customText1 = null;
    if (_tomObjectC != null) {
      customText1 = _tomObjectC.getCustomText1();
    }
    return customText1;
  }

  /**
   * @see WorkBasketServerData#getCustomText2()
   */

  public String getCustomText2() {
    String customText2 = null;
    if (_tomObjectC != null) {
      customText2 = _tomObjectC.getCustomText2();
    }
    return customText2;
  }

  /**
   * @see WorkBasketServerData#getCustomText3()
   */

  public String getCustomText3() {
    String customText3 = null;
    if (_tomObjectC != null) {
      customText3 = _tomObjectC.getCustomText3();
    }
    return customText3;
  }

  /**
   * @see WorkBasketServerData#getCustomText4()
   */

  public String getCustomText4() {
    String customText4 = null;
    if (_tomObjectC != null) {
      customText4 = _tomObjectC.getCustomText4();
    }
    return customText4;
  }

  /**
   * @see WorkBasketServerData#getCustomText5()
   */

  public String getCustomText5() {
    String customText5 = null;
    if (_tomObjectC != null) {
      customText5 = _tomObjectC.getCustomText5();
    }
    return customText5;
  }

  /**
   * @see WorkBasketServerData#getCustomText6()
   */

  public String getCustomText6() {
    String customText6 = null;
    if (_tomObjectC != null) {
      customText6 = _tomObjectC.getCustomText6();
    }
    return customText6;
  }

  /**
   * @see WorkBasketServerData#getCustomText7()
   */

  public String getCustomText7() {
    String customText7 = null;
    if (_tomObjectC != null) {
      customText7 = _tomObjectC.getCustomText7();
    }
    return customText7;
  }

  /**
   * @see WorkBasketServerData#getCustomText8()
   */

  public String getCustomText8() {
    String customText8 = null;
    if (_tomObjectC != null) {
      customText8 = _tomObjectC.getCustomText8();
    }
    return customText8;
  }

  /**
   * @see WorkBasketServerData#getCreationTime()
   */
  public Calendar getCreationTime() {
    // A record without a creation time gives null, not a Calendar.
    UTCDate creationTime = null;
    Calendar calendar = null;
    if (_tomObjectC != null) {
      creationTime = _tomObjectC.getCreationTime();
      if (creationTime != null) {
        // Each call builds a new Calendar in the default time zone and locale, so a caller that
        // changes the returned calendar does not change the record.
        calendar = Calendar.getInstance();
        calendar.setTime(creationTime.getDate());
      }
    }
    return calendar;
  }

  /**
   * @see WorkBasketServerData#getLastModificationTime()
   */
  public Calendar getLastModificationTime() {
    UTCDate lastModificationTime = null;
    Calendar calendar = null;
    if (_tomObjectC != null) {
      // Converted the same way as the creation time; null stays null.
      lastModificationTime = _tomObjectC.getLastModificationTime();
      if (lastModificationTime != null) {
        calendar = Calendar.getInstance();
        calendar.setTime(lastModificationTime.getDate());
      }
    }
    return calendar;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    // Only wrappers of this class or its subclasses can be equal; any other type, and null, gives
    // false.
    if (!(obj instanceof WorkBasketInternalImpl)) {
      return false;
    } else {
      WorkBasketInternalImpl object = (WorkBasketInternalImpl) obj;
      String pkValues[] = null;
      String pkValuesObj[] = null;
      if (_tomObjectC != null) {
        pkValues = _tomObjectC.getPkColumnValues();
        // The other wrapper's record is read through the package-private accessor, not through a
        // public getter.
        pkValuesObj = object.getTomObjectC().getPkColumnValues();
      }
      // Equality is index by index over this object's key values: for keys {"A","B"} against
      // {"A","B"} each pair matches and true is returned, while {"A","C"} fails at index 1.
      for (int i = 0; i < pkValues.length; i++) {
        if (!pkValues[i].equals(pkValuesObj[i])) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Combines the hash codes of the primary key values.
    int result = 17;
    String pkValues[] = null;
    if (_tomObjectC != null) {
      // The same key array that equals compares is hashed here, so wrappers that are equal by key
      // also get the same hash code.
      pkValues = _tomObjectC.getPkColumnValues();
    }
    for (int i = 0; i < pkValues.length; i++) {
      // Standard 17/37 accumulation: for the single key "a", the result is 37*17 + 97 = 726, and a
      // different key order gives a different hash.
      result = 37 * result + pkValues[i].hashCode();
    }
    return result;
  }

  /**
   * @return com.ibm.bpe.database.WorkBasket
   */
  WorkBasket getTomObjectC() {
    // Package-private so that equals, and other code in this package, can reach the wrapped
    // record.
    return _tomObjectC;
  }

  /**
   * Holds a reference to the TomFactory implementation.
   */
  private final TomFactory _tomFactory;

  /**
   * Holds the wrapped TOM-object.
   */
  private WorkBasket _tomObjectC = null;

  /**
   * In case that this object is used for an update operation <code>_isForUpdate</code> is set to
   * <code>true</code>.
   */
  private final boolean _isForUpdate;

  /**
   * Fixes the stream version used if instances are serialized.
   */
  private static final long serialVersionUID = 1L;

}
