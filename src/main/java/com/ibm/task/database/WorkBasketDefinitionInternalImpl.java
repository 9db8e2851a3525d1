/*
 * Wraps one database WorkBasket record and serves it through the WorkBasketDefinitionServerData
 * interface. Plain properties are read straight from the wrapped record, while localized display
 * names, descriptions, their locales and distribution targets are fetched through ApiHelper, using
 * the Tom obtained from TomFactory. Setters for type, owner, default query table, staff plugin
 * provider name, substitution policy and the eight custom texts write to the record only when the
 * object was built for update; otherwise they throw UnsupportedOperationException. The setters for
 * display name, description, distribution targets and people assignment do nothing. Equality and
 * hash code come from the record's primary key column values.
 */
package com.ibm.task.database;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.WorkBasketDefinitionServerData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Internal implementation of 
 * interface {@link com.ibm.task.api.WorkBasketDefinitionServerData}.
 * 
 * Display names, descriptions, distribution targets and people assignments
 * cannot be set through this implementation; the corresponding setters do nothing.
 */
public class WorkBasketDefinitionInternalImpl implements WorkBasketDefinitionServerData
{    
  //---------------------------------------------------------------------------
  //                           c o n s t a n t s
  //---------------------------------------------------------------------------
  
  /**
   * copyright string
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";
  
  //---------------------------------------------------------------------------
  //                         c o n s t r u c t o r
  //---------------------------------------------------------------------------

  /**
   * Constructor.
   */
  public WorkBasketDefinitionInternalImpl(WorkBasket tomObject,
                                    boolean forUpdate,
                                    Map peopleAssignment)
  {
    // A record must be supplied here; the getters below still guard against a null record and then
    // fall back to null, 0 or an empty list.
    Assert.precondition(tomObject != null, "TOM Object is missing!");
    
    // The factory is looked up once; its getTom() supplies the Tom that every ApiHelper lookup in
    // this class needs.
    this._tomFactory = TomFactory.getInstance();
    this._tomObjectC = tomObject;
    // Fixed for the object's lifetime: true lets the supported setters write to the record, false
    // makes them throw.
    this._isForUpdate = forUpdate;
    this._peopleAssignment = peopleAssignment;
  }
  
  //---------------------------------------------------------------------------
  //                       w o r k   b a s k e t   i n t e r f a c e 
  //---------------------------------------------------------------------------
  
  /**
   * @see com.ibm.task.api.WorkBasket#getName()
   */
  public String getName()
  {
    String name = null;

    if (this._tomObjectC != null)
    {
      name = this._tomObjectC.getName();
    }
    return name;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getType()
   */
  public int getType()
  {
    // 0 is returned when no record is wrapped, so a caller cannot tell that case from a stored
    // type of 0.
    int type = 0;

    if (this._tomObjectC != null)
    {
      type = this._tomObjectC.getType();
    }
    return type;
  }

  public void setType(int type)
  {
    // Unlike setOwner and the text setters, this setter has no ProcessException handler, so
    // anything the record's setType throws reaches the caller.
    if (this._isForUpdate)
    {
      if (this._tomObjectC != null)
      {
        this._tomObjectC.setType(type);
      }
    }
    else
    {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getDisplayName(java.util.Locale)
   */
  public String getDisplayName(Locale language)
  {
    String displayName = null;
    if (this._tomObjectC != null)
    {
      // The display name is looked up through ApiHelper by the record's WBID and the requested
      // locale, not read from the record itself.
      displayName = ApiHelper.getDisplayName(_tomFactory.getTom(), 
                                             this._tomObjectC.getWBID(), 
                                             language);
    }
    return displayName;
  }
  
  public void setDisplayName(String displayName, Locale locale)
  {    
    // not supported
  }

  public List getLocalesOfDisplayNames()
  {    
    // Starts as an empty list so that callers get an empty list, not null, when no record is
    // wrapped; otherwise ApiHelper's list replaces it.
    List locales = new ArrayList();
    if (this._tomObjectC != null)
    {  
      // This lookup passes the whole record to ApiHelper, whereas getDisplayName passes only its
      // WBID.
      locales = ApiHelper.getLocalesOfDisplayNames(
          this._tomFactory.getTom(), this._tomObjectC);
    }
    return locales;
  }

  public String getDescription(Locale locale)
  {
    String description = null;
    if (this._tomObjectC != null)
    {
      // The localized description is resolved by WBID and locale in the same way as the display
      // name.
      description = ApiHelper.getDescription(
          this._tomFactory.getTom(), this._tomObjectC.getWBID(), locale);
    }
    return description;
  }
  
  public void setDescription(String description, Locale locale)
  {
    // not supported
  }
  
  public List getLocalesOfDescriptions()
  {
    List locales = new ArrayList();
    if (this._tomObjectC != null)
    {  
      locales = ApiHelper.getLocalesOfDescriptions(
          this._tomFactory.getTom(), this._tomObjectC);
    }
    return locales;
  }

  public String getOwner()
  {    
    String owner = null;
    if (this._tomObjectC != null)
    {
      owner = this._tomObjectC.getOwner();
    }
    return owner;     
  }

  public void setOwner(String owner)
  {
    try
    {      
      // The UnsupportedOperationException thrown in read mode is unchecked and not a
      // ProcessException, so it escapes the catch below; only ProcessException raised by the
      // record's setter is swallowed, leaving the caller unaware of a failed write.
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          this._tomObjectC.setOwner(owner);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public List getDistributionTargets()
  {
    // Unlike the two locale lists, this defaults to null rather than an empty list when no record
    // is wrapped.
    List distributionTargets = null;
    if (this._tomObjectC != null)
    {  
      distributionTargets =  ApiHelper.getDistributionTargets(
          this._tomFactory.getTom(), this._tomObjectC.getWBID());
    }
    // Returns whatever list ApiHelper builds for this record's WBID.
    return distributionTargets;
  }

  public void setDistributionTargets(List wbids)
  {
    // not supported
  }

  public String getDefaultQueryTable()
  {    
    String defaultQueryTable = null;
    if (this._tomObjectC != null)
    {
      // Read directly from the wrapped record with no Tom lookup.
      defaultQueryTable = this._tomObjectC.getDefaultQueryTable();
    }
    return defaultQueryTable;
  }
  
  public void setDefaultQueryTable(String defaultQueryTable)
  {
    try
    {      
      // Same pattern as setOwner: throw in read mode, write through in update mode, and drop a
      // ProcessException raised by the record.
      if (this._isForUpdate)
      {      
        if (this._tomObjectC != null)
        {
          this._tomObjectC.setDefaultQueryTable(defaultQueryTable);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public PeopleAssignment getPeopleAssignment(int reason)
  {
    PeopleAssignment peopleAssignment = null;
    
    return null;
  }

  public void setPeopleAssignment(int reason, PeopleAssignment people)
  {
    // not supported
  }

  public List getReasonsOfPeopleAssignment()
  {        
     return null;
  }

  public String getJNDINameOfStaffPluginProvider()
  {
    String jNDINameOfStaffPluginProvider = null;
    if (this._tomObjectC != null)
    {
      // The record stores this value under a shorter accessor name, getJndiNameStaffProvider.
      jNDINameOfStaffPluginProvider = this._tomObjectC.getJndiNameStaffProvider();
    }
    return jNDINameOfStaffPluginProvider;
  }

  public void setJNDINameOfStaffPluginProvider(String jndiNameStaffProvider)
  {
    try
    {      
      if (this._isForUpdate)
      {      
        if (this._tomObjectC != null)
        {
          // Written through to the record only in update mode; a ProcessException from the record
          // is dropped by the catch below.
          this._tomObjectC.setJndiNameStaffProvider(jndiNameStaffProvider);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }      
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public int getSubstitutionPolicy()
  {
    int substitutionPolicy = 0;

    if (this._tomObjectC != null)
    {
      // 0 is also the value returned when no record is wrapped.
      substitutionPolicy = this._tomObjectC.getSubstitutionPolicy();
    }
    return substitutionPolicy;
  }
  
  public void setSubstitutionPolicy(int substitutionPolicy)
  {
    // Like setType, this setter lets any exception from the record's setter propagate, because it
    // has no try/catch.
    if (this._isForUpdate)
    {
      if (this._tomObjectC != null)
      {
        this._tomObjectC.setSubstitutionPolicy(substitutionPolicy);
      }
    }
    else
    {
      throw new UnsupportedOperationException();
    }
  }

  public String getCustomText1()
  {
    String customText1 = null;
    if (this._tomObjectC != null)
    {
      // Each getCustomTextN getter reads the matching slot of the record directly and returns null
      // when no record is wrapped.
      customText1 = this._tomObjectC.getCustomText1();
    }
    return customText1;
  }
  
  public void setCustomText1(String customText1)
  {
    try
    {
      // Each setCustomTextN setter follows the same three-way rule: UnsupportedOperationException
      // in read mode, write-through in update mode, and a silently ignored ProcessException.
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          this._tomObjectC.setCustomText1(customText1);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public String getCustomText2()
  {
    String customText2 = null;
    if (this._tomObjectC != null)
    {
      customText2 = this._tomObjectC.getCustomText2();
    }
    return customText2;
  }
  
  public void setCustomText2(String customText2)
  {
    try
    {
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          // Slot 2 of the record's eight custom text slots; the same rule holds for slots 3 to 8.
          this._tomObjectC.setCustomText2(customText2);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }
  
  public String getCustomText3()
  {
    String customText3 = null;
    if (this._tomObjectC != null)
    {
      customText3 = this._tomObjectC.getCustomText3();
    }
    return customText3;
  }
  
  public void setCustomText3(String customText3)
  {
    try
    {
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          this._tomObjectC.setCustomText3(customText3);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }
  
  public String getCustomText4()
  {
    String customText4 = null;
    if (this._tomObjectC != null)
    {
      customText4 = this._tomObjectC.getCustomText4();
    }
    return customText4;
  }
  
  public void setCustomText4(String customText4)
  {
    try
    {
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          this._tomObjectC.setCustomText4(customText4);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public String getCustomText5()
  {
    String customText5 = null;
    if (this._tomObjectC != null)
    {
      customText5 = this._tomObjectC.getCustomText5();
    }
    return customText5;
  }
  
  public void setCustomText5(String customText5)
  {
    try
    {
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          // Custom text slot 5 is written to the record the same way as the other slots.
          this._tomObjectC.setCustomText5(customText5);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public String getCustomText6()
  {
    String customText6 = null;
    if (this._tomObjectC != null)
    {
      customText6 = this._tomObjectC.getCustomText6();
    }
    return customText6;
  }
  
  public void setCustomText6(String customText6)
  {
    try
    {
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          this._tomObjectC.setCustomText6(customText6);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public String getCustomText7()
  {
    String customText7 = null;
    if (this._tomObjectC != null)
    {
      customText7 = this._tomObjectC.getCustomText7();
    }
    return customText7;
  }
  
  public void setCustomText7(String customText7)
  {
    try
    {
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          this._tomObjectC.setCustomText7(customText7);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }

  public String getCustomText8()
  {
    String customText8 = null;
    if (this._tomObjectC != null)
    {
      customText8 = this._tomObjectC.getCustomText8();
    }
    return customText8;
  }
  
  public void setCustomText8(String customText8)
  {
    try
    {
      if (this._isForUpdate)
      {
        if (this._tomObjectC != null)
        {
          // Custom text slot 8 is the last of the eight slots handled by these setters.
          this._tomObjectC.setCustomText8(customText8);
        }
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }
    catch (ProcessException pex)
    {
      // update errors are silently ignored
    }
  }
  
  //---------------------------------------------------------------------------
  //                                 u p d a t e
  //---------------------------------------------------------------------------

  public boolean isTypeUpdateable()
  {    
    // Each isXxxUpdateable method returns a constant false, independent of _isForUpdate, so the
    // flags do not reflect which setters actually write in update mode.
    return false;
  }

  public boolean isDisplayNameUpdateable()
  {    
    return false;
  }

  public boolean isDescriptionUpdateable()
  {    
    return false;
  }

  public boolean isOwnerUpdateable()
  {    
    return false;
  }

  public boolean isDistributionTargetsUpdateable()
  {    
    return false;
  }

  public boolean isDefaultQueryTableUpdateable()
  {    
    return false;
  }

  public boolean isJNDINameOfStaffPluginProviderUpdateable()
  {    
    return false;
  }

  public boolean isSubstitutionPolicyUpdateable()
  {    
    return false;
  }

  public boolean isCustomText1Updateable()
  {    
    return false;
  }

  public boolean isCustomText2Updateable()
  {    
    return false;
  }

  public boolean isCustomText3Updateable()
  {    
    return false;
  }

  public boolean isCustomText4Updateable()
  {    
    return false;
  }

  public boolean isCustomText5Updateable()
  {    
    return false;
  }

  public boolean isCustomText6Updateable()
  {    
    return false;
  }

  public boolean isCustomText7Updateable()
  {    
    return false;
  }

  public boolean isCustomText8Updateable()
  {    
    return false;
  }

  public boolean isPeopleAssignmentUpdateable()
  {    
    // People assignment is reported as not updateable, matching setPeopleAssignment, which ignores
    // its arguments.
    return false;
  }
  
  //---------------------------------------------------------------------------
  //              e q u a l s    a n d    h a s h C o d e
  //---------------------------------------------------------------------------
  
  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {    
    // instanceof is also false for null, so equals(null) returns false here.
    if (!(obj instanceof WorkBasketDefinitionInternalImpl))
    {
      return false;
    }
    
    WorkBasketDefinitionInternalImpl object = (WorkBasketDefinitionInternalImpl)obj;
    
    String[] pkValues = null;
    String[] pkValuesObj = null;
    
    if (this._tomObjectC != null)
    {
      // The other object's key values are reached through the package-private getTomObjectC
      // accessor.
      pkValues = this._tomObjectC.getPkColumnValues();
      pkValuesObj = object.getTomObjectC().getPkColumnValues();
    }
    
    // Keys are compared position by position over this object's key array; for example {"A","B"}
    // against {"A","B"} yields true, while {"A","C"} differs at index 1 and yields false.
    for (int i = 0; i < pkValues.length; i++)
    {      
      if (!pkValues[i].equals(pkValuesObj[i]))
      {
        return false;
      }
    }

    // no different pkValue: objects are equal
    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // constants
    int HASH_SEED = 17;
    int HASH_PRIME = 37;
    
    // Seed 17 and multiplier 37 fold the key values in order; for a single key "x", result = 37 *
    // 17 + "x".hashCode() = 629 + 120 = 749.
    int result = HASH_SEED;
    
    String[] pkValues = null;
    if (this._tomObjectC != null)
    {
      pkValues = this._tomObjectC.getPkColumnValues();
    }
    
    for (int i = 0; i < pkValues.length; i++)
    {            
      // The key values and their order are the same ones equals compares, so objects that equals
      // treats as equal get the same hash code.
      result = HASH_PRIME * result + pkValues[i].hashCode();      
    }
    return result;
  }
  
  //---------------------------------------------------------------------------
  //                                   g e t
  //---------------------------------------------------------------------------
  
  WorkBasket getTomObjectC()
  {
    // Package-private so that equals can read another instance's record.
    return this._tomObjectC;
  }
  
  //---------------------------------------------------------------------------
  //                          i n s t a n c e    d a t a
  //---------------------------------------------------------------------------

  /**
   * The tom factory.
   */
  private final TomFactory _tomFactory;
  
  /**
   * boolean marking updatable mode
   */
  private final boolean _isForUpdate;
  
  /**
   * TOM object reference
   */
  private WorkBasket _tomObjectC = null;

  private final Map _peopleAssignment;

  //---------------------------------------------------------------------------
  //           s e r i a l   v e r s i o n   u i d
  //---------------------------------------------------------------------------

  private static final long serialVersionUID = 1L;
}
