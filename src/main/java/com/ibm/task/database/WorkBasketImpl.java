package com.ibm.task.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasket;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementation of interface
 * com.ibm.task.api.WorkBasket.
 */
public class WorkBasketImpl implements com.ibm.task.api.WorkBasket
{
  //---------------------------------------------------------------------------
  //                           c o n s t a n t s
  //---------------------------------------------------------------------------

  /**
   * Copyright string.
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

  //---------------------------------------------------------------------------
  //                          i n s t a n c e   d a t a
  //---------------------------------------------------------------------------
  
  /**
   * The ID.
   */
  private final WBID _id;

  /**
   * The primary key values.
   */
  private final String[] _pkValues;

  /**
   * The name.
   */
  private String _name = null;

  /**
   * The type.
   */
  private int _type = 0;

  /**
   * The display name.
   */
  private Map _displayName = null;

  /**
   * The description.
   */
  private Map _description = null;

  /**
   * The owner.
   */
  private String _owner = null;

  /**
   * The distribution targets.
   */
  private List _distributionTargets = null;

  /**
   * The default query table.
   */
  private String _defaultQueryTable = null;

  /**
   * The JNDI name of the staff plugin provider.
   */
  private String _jNDINameOfStaffPluginProvider = null;

  /**
   * The substitution policy.
   */
  private int _substitutionPolicy = 0;

  /**
   * Application custom text/code. 1
   */
  private String _customText1 = null;

  /**
   * Application custom text/code. 2
   */
  private String _customText2 = null;

  /**
   * Application custom text/code. 3
   */
  private String _customText3 = null;

  /**
   * Application custom text/code. 4
   */
  private String _customText4 = null;

  /**
   * Application custom text/code. 5
   */
  private String _customText5 = null;

  /**
   * Application custom text/code. 6
   */
  private String _customText6 = null;

  /**
   * Application custom text/code. 7
   */
  private String _customText7 = null;

  /**
   * Application custom text/code. 8
   */
  private String _customText8 = null;

  /**
   * The creation time.
   */
  private UTCDate _creationTime = null;

  /**
   * The last modification time.
   */
  private UTCDate _lastModificationTime = null;

  //---------------------------------------------------------------------------
  //           i n t e n t i o n a l l y   p r i v a t e   d a t a
  //---------------------------------------------------------------------------
  
  /**
   * Meta type for object a.
   */
  @SuppressWarnings("unused")
  private static final short META_TYPE_A = 0;
  
  /**
   * Meta type for object b.
   */
  @SuppressWarnings("unused")
  private static final short META_TYPE_B = 1;
  
  /**
   * Meta type for object c.
   */
  private static final short META_TYPE_C = 2;

  /**
   * Distinguish between objects type a, b, and c.
   */
  @SuppressWarnings("unused")
  private short _objectMetaType;
  
  //---------------------------------------------------------------------------
  //                          c o n s t r u c t o r
  //---------------------------------------------------------------------------

  /**
   * Constructor.
   */
  public WorkBasketImpl(Object tomParm, Object tomObjectParm
                        , Map displayName, Map description
                        , List distributionTargets
                        )
  {
    // The display name and description maps must be non-null; distribution targets may be null.
    Assert.precondition(tomParm != null, "TOM is missing!");
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
    Assert.precondition(displayName != null, "displayName is missing!");
    Assert.precondition(description != null, "description is missing!");

    // Both arguments are cast here, so passing any other type fails with ClassCastException.
    Tom tom = (Tom) tomParm;
    com.ibm.bpe.database.WorkBasket tomObject = (com.ibm.bpe.database.WorkBasket) tomObjectParm;

    // Only type C is ever assigned; the other meta types are declared but never used.
    this._objectMetaType = META_TYPE_C;

    // All values are copied out once, so later changes to the database object are not seen by this
    // snapshot.
    this._id = tomObject.getWBID();
    this._pkValues = tomObject.getPkColumnValues();
    this._name = tomObject.getName();
    this._type = tomObject.getType();
    // The maps and the list are kept by reference, not copied.
    this._displayName =  displayName;
    this._description = description;
    this._owner = tomObject.getOwner();
    this._distributionTargets = distributionTargets;
    this._defaultQueryTable = tomObject.getDefaultQueryTable();
    this._jNDINameOfStaffPluginProvider = tomObject.getJndiNameStaffProvider();
    this._substitutionPolicy = tomObject.getSubstitutionPolicy();
    this._customText1 = tomObject.getCustomText1();
    this._customText2 = tomObject.getCustomText2();
    this._customText3 = tomObject.getCustomText3();
    this._customText4 = tomObject.getCustomText4();
    this._customText5 = tomObject.getCustomText5();
    this._customText6 = tomObject.getCustomText6();
    this._customText7 = tomObject.getCustomText7();
    this._customText8 = tomObject.getCustomText8();
    this._creationTime = tomObject.getCreationTime();
    this._lastModificationTime = tomObject.getLastModificationTime();
  }

  //---------------------------------------------------------------------------
  //         com.ibm.task.api.WorkBasket    i n t e r f a c e
  //---------------------------------------------------------------------------
  
  /**
   * @see com.ibm.task.api.WorkBasket#getID()
   */
  public WBID getID()
  {
    return this._id;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getName()
   */
  public String getName()
  {
    return this._name;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getType()
   */
  public int getType()
  {
    return this._type;
  }
  
  /**
   * Return the String representation of the workbasket type as String.
   * 
   * @return Returns the type as String
   */
  public String getTypeAsString()
  {
    String result = null;

    // Any type outside 0 to 3 yields null.
    switch(this._type)
    {
      case 0:
            result = "TYPE_GROUP"; 
            break;
      case 1:
            result = "TYPE_TOPIC"; 
            break;
      case 2:
            result = "TYPE_INDIVIDUAL"; 
            break;
      case 3:
            result = "TYPE_CLEARANCE"; 
            break;
      default:
            break;
    }
    
    return result;
  }

  /**
   * Method to set the type as String.
   * 
   * @param value
   */
  public void setTypeAsString(String value)
  {
    // Inverse of getTypeAsString; an unknown name or null leaves the type unchanged.
    if ("TYPE_GROUP".equals(value))
    {
      this._type = 0;
    }
    else if ("TYPE_TOPIC".equals(value))
    {
      this._type = 1;
    }
    else if ("TYPE_INDIVIDUAL".equals(value))
    {
      this._type = 2;
    }
    else if ("TYPE_CLEARANCE".equals(value))
    {
      this._type = 3;
    }
  }
  
  /**
   * @see com.ibm.task.api.WorkBasket#getDisplayName(java.util.Locale)
   */
  public String getDisplayName(Locale locale)
  {
    if (this._displayName != null)
    {
      // With no locale and a single entry, that entry is returned whatever its locale.
      if (locale == null && this._displayName.size() == 1)
      {
        return (String)this._displayName.values().toArray()[0];
      }
      else
      {
        // With no locale and several entries, the entry stored under Locale("default") is used, or
        // null if there is none.
        if (locale == null)
        {
          // give default
          return (String)this._displayName.get(new Locale("default"));
        }
        else if (locale != null)
        {
          String result = (String)this._displayName.get(locale);
          
          if (result != null)
          {
            return result;
          }
          else
          {
            // Falls back to the "default" entry when the requested locale has no exact match; no
            // language-only fallback is tried.
            return (String)this._displayName.get(new Locale("default"));
          }
        }
      }
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getLocalesOfDisplayNames()
   */
  public List getLocalesOfDisplayNames()
  {
    ArrayList list = new ArrayList();
    // Returns a new list each call, so callers may change it without touching the map.
    list.addAll(this._displayName.keySet());
    return list;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getDescription(java.util.Locale)
   */
  public String getDescription(Locale locale)
  {
    if (this._description != null)
    {
      if (locale == null && this._description.size() == 1)
      {
        // Same lookup order as getDisplayName: single entry, then exact locale, then the "default"
        // entry.
        return (String)this._description.values().toArray()[0];
      }
      else
      {
        if (locale == null)
        {
          // give default
          return (String)this._description.get(new Locale("default"));
        }
        else if (locale != null)
        {
          
          String result = (String)this._description.get(locale);
          
          if (result != null)
          {
            return result;
          }
          else
          {
            return (String)this._description.get(new Locale("default"));
          }
        }
      }
    }
    
    return null;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getLocalesOfDescriptions()
   */
  public List getLocalesOfDescriptions()
  {
    ArrayList list = new ArrayList();
    list.addAll(this._description.keySet());
    return list;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getOwner()
   */
  public String getOwner()
  {
    return this._owner;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getDistributionTargets()
   */
  public List getDistributionTargets()
  {
    return this._distributionTargets;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getDefaultQueryTable()
   */
  public String getDefaultQueryTable()
  {
    return this._defaultQueryTable;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getJNDINameOfStaffPluginProvider()
   */
  public String getJNDINameOfStaffPluginProvider()
  {
    return this._jNDINameOfStaffPluginProvider;
  }

    /**
     * @see com.ibm.task.api.WorkBasket#getCreationTime()
     */
    public Calendar getCreationTime()
    {
    if (this._creationTime != null)
    {
      // A fresh Calendar in the JVM's default time zone is built per call, so callers cannot
      // change the stored time.
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(this._creationTime.getDate());
      return calendar;
    }
    else
    {
      return null;
    }
    }

    /**
     * @see com.ibm.task.api.WorkBasket#getLastModificationTime()
     */
    public Calendar getLastModificationTime()
    {
    if (this._lastModificationTime != null)
    {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(this._lastModificationTime.getDate());
      return calendar;
    }
    else
    {
      return null;
    }
    }

  /**
   * @see com.ibm.task.api.WorkBasket#getSubstitutionPolicy()
   */
  public int getSubstitutionPolicy()
  {
    return this._substitutionPolicy;
  }

  /**
   * Get the substitution policy as String.
   * 
   * @return The substitution policy as String
   */
  public String getSubstitutionPolicyAsString()
  {
    String result = null;

    // Any policy outside 0 to 2 yields null.
    switch(this._substitutionPolicy)
    {
      case 0:
           result = "SUBSTITUTION_POLICY_NO_SUBSTITUTION"; 
           break;
      case 1:
           result = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
           break;
      case 2:
           result = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
           break;
      default:
           break;
    }
    
    return result;
  }
  
  /**
   * Method to set the substitution policy as String.
   * 
   * @param value
   */
  public void setSubstitutionPolicyAsString(String value)
  {
    // Inverse of getSubstitutionPolicyAsString; an unknown name or null leaves the policy
    // unchanged.
    if ("SUBSTITUTION_POLICY_NO_SUBSTITUTION".equals(value))
    {
      this._substitutionPolicy = 0;
    }
    else if ("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT".equals(value))
    {
      this._substitutionPolicy = 1;
    }
    else if ("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT".equals(value))
    {
      this._substitutionPolicy = 2;
    }
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText1()
   */
  public String getCustomText1()
  {
    return this._customText1;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText2()
   */
  public String getCustomText2()
  {
    return this._customText2;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText3()
   */
  public String getCustomText3()
  {
    return this._customText3;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText4()
   */
  public String getCustomText4()
  {
    return this._customText4;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText5()
   */
  public String getCustomText5()
  {
    return this._customText5;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText6()
   */
  public String getCustomText6()
  {
    return this._customText6;
  }

  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText7()
   */
  public String getCustomText7()
  {
    return this._customText7;
  }
  
  /**
   * @see com.ibm.task.api.WorkBasket#getCustomText8()
   */
  public String getCustomText8()
  {
    return this._customText8;
  }
  
  //---------------------------------------------------------------------------
  //              e q u a  l s    a n d    h a s h C o d e
  //---------------------------------------------------------------------------
  
  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {    
    if (!(obj instanceof WorkBasketImpl))
    {
      // Different class
      return false;
    }
    
    WorkBasketImpl object = (WorkBasketImpl)obj;
    
    String[] pkValues = object.getPkValues();
    
    // Exactly one side having no key makes the objects unequal; both without keys counts as equal.
    if ((pkValues != null && this._pkValues == null)
        || (pkValues == null && this._pkValues != null) )
    {      
      // different pkValues: objects are not equal
      return false;
    }
    else if (pkValues != null && this._pkValues != null)
    {    
      // Iterates over the other object's length, so this object's array must be at least as long
      // or indexing fails.
      for (int i = 0; i < pkValues.length; i++)
      {
        // Each key value of the other object must be non-null.
        if (!pkValues[i].equals(this._pkValues[i]))
        {
          // different pkValue: objects are not equal
          return false;
        }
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
    
    int result = HASH_SEED;
    
    // With no key values the hash is the seed 17, consistent with equals treating two key-less
    // objects as equal.
    if (this._pkValues != null)
    {
      for (int i = 0; i < this._pkValues.length; i++)
      {            
        // For keys "x","y" this gives (37*17 + "x".hashCode())*37 + "y".hashCode(), with int
        // overflow wrapping.
        result = HASH_PRIME * result + this._pkValues[i].hashCode();
      }
    }
    
    return result;
  }
  
  //---------------------------------------------------------------------------
  //                      i n t e r n a l   a c c e s s
  //---------------------------------------------------------------------------
  
  /**
   * package scope method:
   * Get the primary key values of the workbasket.
   *
   * @return  String array of the primary key values of
   *          the workbasket
   */
  String[] getPkValues()
  {
    return this._pkValues;
  }

  //---------------------------------------------------------------------------
  //         s e r i a l   v e r s i o n   u i d
  //---------------------------------------------------------------------------

  private static final long serialVersionUID = 1L;
}
