package com.ibm.task.database;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*******************************************************************************
 Implementation of the WorkBasketDefinition.
 An instance is either created standalone from a name (meta type A, not
 linked with the TOM database layer), copied from another instance, or
 initialized from the values of a work basket data access object
 (meta type C, linked with the TOM database layer).
*******************************************************************************/
public class WorkBasketDefinitionImpl implements WorkBasketDefinition
{
  /*-----------------------------------------------------------------------
  Implementation constants
  -----------------------------------------------------------------------
  */
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 2004, 2011.\n\n";

  /*-----------------------------------------------------------------------
  Constructors
  -----------------------------------------------------------------------
  */
  
  /**
   Only for creating a meta type A object.
   @param name Name of the work basket.
  */
  public WorkBasketDefinitionImpl(final String name)
  {
    // The maps are created empty so that setDisplayName, setDescription and setPeopleAssignment
    // can put entries without a null check. No meta type is set here, so the field keeps the short
    // default of 0, which equals META_TYPE_A.
    this._name = name;
    this._id = null;
    this._pkValues = null;
    this._displayName = new HashMap();
    this._description = new HashMap();
    this._peopleAssignment = new HashMap();
    
    /*
     Staff plugin provider, type and substitution policy are initialized
     with default values.
    */
    this._jNDINameOfStaffPluginProvider =
        "CONTAINER_DEFAULT";
    // Type 0 maps to "TYPE_GROUP" and substitution policy 0 maps to
    // "SUBSTITUTION_POLICY_NO_SUBSTITUTION" in the string getters. These defaults do not set the
    // changed flags.
    this._distributionTargets = new ArrayList();
    this._type = 0;
    this._substitutionPolicy =
        0;
  }
  
  /**
   Copy constructor. Name, id and primary key values are not taken over.
   @param object Object to be copied.
  */
  public WorkBasketDefinitionImpl(final WorkBasketDefinitionImpl object)
  {
    this._name = object._name;
    this._type = object._type;
    // The maps and the list are copied, so a setDisplayName, setDescription or setPeopleAssignment
    // call on one object does not change the values the other one sees. The changed-flag maps are
    // not taken over, so the copy starts with no changes recorded.
    this._displayName = new HashMap(object._displayName);
    this._description = new HashMap(object._description);
    this._owner = object._owner;
    this._distributionTargets = (object._distributionTargets == null) ? null : new ArrayList(object._distributionTargets);
    this._defaultQueryTable = object._defaultQueryTable;
    this._peopleAssignment = new HashMap(object._peopleAssignment);
    this._jNDINameOfStaffPluginProvider = object._jNDINameOfStaffPluginProvider;
    this._substitutionPolicy = object._substitutionPolicy;
    this._customText1 = object._customText1;
    this._customText2 = object._customText2;
    this._customText3 = object._customText3;
    this._customText4 = object._customText4;
    this._customText5 = object._customText5;
    this._customText6 = object._customText6;
    this._customText7 = object._customText7;
    this._customText8 = object._customText8;
    // The copy is marked as meta type C even though its id and primary key values are cleared
    // below, so the meta type alone does not tell whether the object is linked to a DAO.
    this._objectMetaType = META_TYPE_C;
    
    // The name taken over a few lines above is cleared again here, so the copy always starts with
    // a null name until setName is called.
    this._name = null;
    this._id = null;
    this._pkValues = null;
  }
  
  /**
   Constructor for a meta type C object.
   @param tomParm Reference to TOM persistence layer.
   @param tomObjectParm Reference to work basket DAO. Object is used only for
   initialisation and then discarded.
   @param displayName Display name representations
   @param description Description representations
   @param distributionTargets Distribution targets
   @param peopleAssignment Set of people assignments
  */
  public WorkBasketDefinitionImpl(final Object tomParm,
                                  final Object tomObjectParm,
                                  final Map displayName,
                                  final Map description,
                                  final List distributionTargets,
                                  final Map peopleAssignment)
  {
    /*
    Precondition:
    tomParm, tomObjectParm, displayName, description and peopleAssignment
    must not be null.
    */
    
    Assert.precondition(tomParm != null,
                        "TOM is missing!");
    
    Assert.precondition(tomObjectParm != null,
                        "TOM Object is missing!");
    
    Assert.precondition(displayName != null,
                        "displayName is missing!");
    
    Assert.precondition(description != null,
                        "description is missing!");
    
    Assert.precondition(peopleAssignment != null,
                        "peopleAssignment is missing!");
    
    // These casts throw ClassCastException when the arguments are not a Tom and a WorkBasket. The
    // Tom reference is checked and cast but is not kept.
    Tom tom = (Tom)tomParm;
    WorkBasket tomObject = (WorkBasket)tomObjectParm;
    
    this._objectMetaType = META_TYPE_C;
    
    // The id and primary key values come only from the DAO; they are final and are set only here
    // and in the other constructors, so equals and hashCode of this object never change
    // afterwards.
    this._id = tomObject.getWBID();
    this._pkValues = tomObject.getPkColumnValues();
    
    this._name = tomObject.getName();
    this._type = tomObject.getType();
    this._displayName = displayName;
    this._description = description;
    this._owner = tomObject.getOwner();
    // The precondition checks do not cover distributionTargets, so this field may be null for a
    // DAO-linked object.
    this._distributionTargets = distributionTargets;
    this._defaultQueryTable = tomObject.getDefaultQueryTable();
    this._peopleAssignment = peopleAssignment;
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
  }
  
  /*-----------------------------------------------------------------------
  Methods
  -----------------------------------------------------------------------
  */
  
  /*
   Methods of interface WorkBasketDefinition
  */
  
  /*
   setName
  */
  public void setName(final String name)
  {
    /*
     Precondition:
     Parameter name is not restricted against null.
    */
    
    this._name = name;
  }
  
  /**
   Getter for name.
   @return String Name for a work basket.
  */
  public String getName()
  {
    return this._name;
  }
  
  /**
   Getter for type.
   @return int Type for a work basket.
  */
  public int getType()
  {
    return this._type;
  }
  
  /**
   Getter for type represented as a String.
   @return A string representation of the work basket type.
  */
  public String getTypeAsString()
  {
    String result = null;
    
    // Values outside 0 to 3, which setType accepts without a check, give null.
    switch (this._type)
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
   The type of the work basket.
   
   @param type A string representation of the work basket type.
  */
  public void setTypeAsString(final String type)
  {
    /*
     Precondition:
     Parameter type is not restricted against null.
    */
    
    /*
     Translate the string constants in type constants.
     If type is null or is not one of the defined String constants the type
     is left unchanged.

     Compare WorkBasketDefinitionImpl#setType.
    */
    if ("TYPE_GROUP".equals(type))
    {
      // Like setType, this sets _isTypeChanged, so a type set through its string form is
      // reported by isTypeChanged.
      setType(0);
    }
    else if ("TYPE_TOPIC".equals(type))
    {
      setType(1);
    }
    else if ("TYPE_INDIVIDUAL".equals(type))
    {
      setType(2);
    }
    else if ("TYPE_CLEARANCE".equals(type))
    {
      setType(3);
    }
  }
  
  /**
   Getter for displayedName including a method to retrieve a localized
   name. This name is NLS enabled in that way, that the name is given
   in several languages.
   @param locale defines the requested language.
   @return String Name to be displayed for a work basket.
  */
  public String getDisplayName(final java.util.Locale locale)
  {
    if (this._displayName != null)
    {
      // When no locale is given and there is exactly one entry, that entry is returned whatever
      // its locale key is. With two or more entries only the "default" entry is used, and null
      // comes back if there is none.
      if (locale == null && this._displayName.size() == 1)
      {
        /*
         The only entry in the displayName Map is returned.
        */
        return (String)(this._displayName.values()).toArray()[0];
      }
      else if (locale == null)
      {
        /*
         The default name in the displayName Map is returned.
        */
        return (String)this._displayName.get(new java.util.Locale("default"));
      }
      else if (locale != null)
      {
        /*
         If language was found, its value is returned.
         If the requested language was not found the default name is returned.
        */
        String displayName = (String)this._displayName.get(locale);
        // A stored null value is treated like a missing locale, so the method falls back to the
        // "default" entry.
        if (displayName != null)
        {
          return displayName;
        }
        else
        {
          return (String)this._displayName.get(new java.util.Locale("default"));
        }
      }
    }
    return null;
  }
  
  /**
   This method returns a list of locales set via method {@link
   #setDisplayName(String, java.util.Locale)}
   @return A list of locales.
  */
  public List getLocalesOfDisplayNames()
  {
    ArrayList result = new ArrayList();
    // The caller gets a new list, so changing it does not change the map. A null map throws
    // NullPointerException here, which the copy constructor can cause by copying a null map.
    result.addAll(this._displayName.keySet());
    return result;
  }
  
  /**
   Getter for description including a method to retrieve a localized
   description. This description is NLS enabled in that way, that the
   description is given in several languages.
   @param locale defines the requested language.
   @return String Description for a work basket.
  */
  public String getDescription(final java.util.Locale locale)
  {
    if (this._description != null)
    {
      // This follows the same lookup rules as getDisplayName: a single entry wins for a null
      // locale, otherwise the "default" locale key is used as the fallback.
      if (locale == null && this._description.size() == 1)
      {
          /*
           The only entry in the description Map is returned.
          */
          return (String)(this._description.values()).toArray()[0];
      }
      else if (locale == null)
      {
        /*
         The default description in the description Map is returned.
        */
        return (String)this._description.get(new java.util.Locale("default"));
      }
      else if (locale != null)
      {
        /*
         If language was found, its value is returned.
         If the requested language was not found the default description is
         returned.
        */
        String description = (String)this._description.get(locale);
        if (description != null)
        {
          return description;
        }
        else
        {
          return (String)this._description.get(new java.util.Locale("default"));
        }
      }
    }
    return null;
  }
  
  /**
   This method returns a list of locales set via method {@link
   #setDescription(String, java.util.Locale)}
   @return List of locales.
  */
  public List getLocalesOfDescriptions()
  {
    ArrayList result = new ArrayList();
    result.addAll(this._description.keySet());
    return result;
  }
  
  /**
   Getter for owner.
   @return String Owner for a work basket.
  */
  public String getOwner()
  {
    return this._owner;
  }
  
  /**
   Getter for distributionTargets.
   @return List List of WBID for a work basket.
  */
  public List getDistributionTargets()
  {
    // The internal list is returned itself, not a copy, so changes the caller makes to it bypass
    // the changed flag.
    return this._distributionTargets;
  }
  
  /**
   Getter for defaultQueryTable.
   @return Default query table for the work basket.
  */
  public String getDefaultQueryTable()
  {
    return this._defaultQueryTable;
  }
  
  /*
   Getter for peopleAssignment.
   @param assignmentReason reason why for the given work basket the people
   assignment needs to be accessed.
   @return The people assignment for the given work basket.
  */
  public PeopleAssignment getPeopleAssignment(final int assignmentReason)
  {
    if (this._peopleAssignment != null)
    {
      // Reasons are boxed as Integer keys; an unknown reason gives null.
      return (PeopleAssignment)this._peopleAssignment.get(new Integer(assignmentReason));
    }
    return null;
  }
  
  /**
   This method returns a list of assignment reasons for which people
   assignments have been set via method
   {@link #setPeopleAssignment(int, PeopleAssignment)}.
   @return A list of assignment reasons.
  */
  public List getReasonsOfPeopleAssignment()
  {
    ArrayList result = new ArrayList();
    result.addAll(this._peopleAssignment.keySet());
    return result;
  }
  
  /**
   Getter for the JNDI name of the staff plugin provider.
   @return The JNDI name of the staff plugin provider.
  */
  public String getJNDINameOfStaffPluginProvider()
  {
    return this._jNDINameOfStaffPluginProvider;
  }
  
  /*
   Getter for substitutionPolicy.
   @return Get the substitution policy.
  */
  public int getSubstitutionPolicy()
  {
    return this._substitutionPolicy;
  }
  
  /*
   Getter for substitutionPolicy as String.
   @return Get the substitution policy.
  */
  public String getSubstitutionPolicyAsString()
  {
    String result = null;
    
    // Values outside 0 to 2, which setSubstitutionPolicy accepts without a check, give null.
    switch (this._substitutionPolicy)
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
  
  /*
   Setter for substitutionPolicy.
  */
  public void setSubstitutionPolicyAsString(final String substitutionPolicy)
  {
    /*
     Precondition:
     Parameter substitution policy is not restricted against null.
    */
    
    /*
     Translate the string constants in substitution policy constants.
     If substitution policy is null or is not one of the defined String
     constants the substitution policy is left unchanged.

     Compare WorkBasketDefinitionImpl#setSubstitutionPolicy.
    */
    if ("SUBSTITUTION_POLICY_NO_SUBSTITUTION".equals(substitutionPolicy))
    {
      // Like setSubstitutionPolicy, this sets _isSubstitutionPolicyChanged.
      setSubstitutionPolicy(0);
    }
    else if ("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT".equals(substitutionPolicy))
    {
      setSubstitutionPolicy(1);
    }
    else if ("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT".equals(substitutionPolicy))
    {
      setSubstitutionPolicy(2);
    }
  }
  
  /**
   Getter for custom text 1.
   @return The custom text stored in column custom text 1.
  */
  public String getCustomText1()
  {
    return this._customText1;
  }
  
  /*
   Getter for custom text 2.
   @return The custom text stored in column custom text 2.
  */
  public String getCustomText2()
  {
    return this._customText2;
  }
  
  /*
   Getter for custom text 3.
   @return The custom text stored in column custom text 3.
  */
  public String getCustomText3()
  {
    return this._customText3;
  }
  
  /*
   Getter for custom text 4.
   @return The custom text stored in column custom text 4.
  */
  public String getCustomText4()
  {
    return this._customText4;
  }
  
  /*
   Getter for custom text 5.
   @return The custom text stored in column custom text 5.
  */
  public String getCustomText5()
  {
    return this._customText5;
  }
  
  /*
   Getter for custom text 6.
   @return The custom text stored in column custom text 6.
  */
  public String getCustomText6()
  {
    return this._customText6;
  }
  
  /*
   Getter for custom text 7.
   @return The custom text stored in column custom text 7.
  */
  public String getCustomText7()
  {
    return this._customText7;
  }
  
  /*
   Getter for custom text 8.
   @return The custom text stored in column custom text 8.
  */
  public String getCustomText8()
  {
    return this._customText8;
  }
  
  /*
   Setter for type.
  */
  public void setType(final int type)
  {
    /*
     Precondition:
     Parameter type is not checked.

     Compare WorkBasketDefinitionImpl#setTypeAsString.
    */
    this._type = type;
    // The value is not checked against the known types; compare setTypeAsString, which accepts
    // only the four names.
    this._isTypeChanged = true;
  }
  
  /*
   Getter for isTypeChanged.
  */
  public boolean isTypeChanged()
  {
    return this._isTypeChanged;
  }
  
  /*
   Getter for isTypeUpdateable.
  */
  public boolean isTypeUpdateable()
  {
    return this._isTypeUpdateable;
  }
  
  /*
   Setter for isTypeUpdateable.
  */
  public void setTypeUpdateable(final boolean isTypeUpdateable)
  {
    this._isTypeUpdateable = isTypeUpdateable;
  }
  
  /**
   Sets the display name for the given locale. A null locale stands for the
   default language.
  */
  public void setDisplayName(final String displayName, final java.util.Locale locale)
  {
    /*
     Precondition:
     Input parameter name is not restricted against null.
    */
    
    if (locale == null)
    {
      /*
       If locale is null the default language is used. It is stored under
       the locale "default", which isDisplayNameChanged(Locale) also looks
       up for a null locale.
      */
      this._displayName.put(new java.util.Locale("default"), displayName);
      // The "changed" entry is keyed the same way as the value entry, so a null locale and
      // Locale("default") set the same flag.
      this._isDisplayNameChanged.put(new java.util.Locale("default"), new Boolean(true));
    }
    else
    {
      this._displayName.put(locale, displayName);
      // A flag is only ever stored as true and never removed, so once a locale has been set it
      // stays reported as changed.
      this._isDisplayNameChanged.put(locale, new Boolean(true));
    }
  }
  
  public boolean isDisplayNameChanged(final java.util.Locale locale)
  {
    if (locale == null)
    {
      /*
       If locale is null the default language is used.
       This is equivalent to the use of default language package.
      */
      if (this._isDisplayNameChanged.containsKey(new java.util.Locale("default")))
      {
        return (((Boolean)this._isDisplayNameChanged.get(new java.util.Locale("default"))).booleanValue());
      }
    }
    else
    {
      if (this._isDisplayNameChanged.containsKey(locale))
      {
        return (((Boolean)this._isDisplayNameChanged.get(locale)).booleanValue());
      }
    }
    return false;
  }
  
  public boolean isDisplayNameChanged()
  {
    // True once any locale has been set, even if the value set equals the one already stored.
    return !(this._isDisplayNameChanged.isEmpty());
  }
  
  /**
   This method returns a list of locales set via method {@link
   #setDisplayName(String, java.util.Locale)}
   @return A list of locales.
  */
  public List getLocalesOfChangedDisplayNames()
  {
    ArrayList result = new ArrayList();
    // These are the locales changed since construction. This list can be smaller than the one from
    // getLocalesOfDisplayNames, which also holds locales loaded in the constructor.
    result.addAll(this._isDisplayNameChanged.keySet());
    return result;
  }
  
  /**
   Verifies whether attribute "displayName" can be updated by the client.
   @return boolean Returns true if displayName can be updated by client.
   Returns false otherwise.
  */
  public boolean isDisplayNameUpdateable()
  {
    return this._isDisplayNameUpdateable;
  }
  
  /*
   Setter for isDisplayNameUpdateable.
  */
  public void setDisplayNameUpdateable(final boolean isDisplayNameUpdateable)
  {
    this._isDisplayNameUpdateable = isDisplayNameUpdateable;
  }
  
  public void setDescription(final String description, final java.util.Locale locale)
  {
    if (locale == null)
    {
      /*
       If locale is null the default language is used. It is stored under
       the locale "default", which isDescriptionChanged(Locale) also looks
       up for a null locale.
      */
      this._description.put(new java.util.Locale("default"), description);
      this._isDescriptionChanged.put(new java.util.Locale("default"), new Boolean(true));
    }
    else
    {
      this._description.put(locale, description);
      this._isDescriptionChanged.put(locale, new Boolean(true));
    }
  }
  
  public boolean isDescriptionChanged(final java.util.Locale locale)
  {
    if (locale == null)
    {
      /*
       If locale is null the default language is used.
       This is equivalent to the use of default language package.
      */
      if (this._isDescriptionChanged.containsKey(new java.util.Locale("default")))
      {
        return (((Boolean)this._isDescriptionChanged.get(new java.util.Locale("default"))).booleanValue());
      }
    }
    else
    {
      if (this._isDescriptionChanged.containsKey(locale))
      {
        return (((Boolean)this._isDescriptionChanged.get(locale)).booleanValue());
      }
    }
    return false;
  }
  
  public boolean isDescriptionChanged()
  {
    return !(this._isDescriptionChanged.isEmpty());
  }
  
  /**
   This method returns a list of locales set via method {@link
   #setDescription(String, java.util.Locale)}
   @return List A list of locales.
  */
  public List getLocalesOfChangedDescriptions()
  {
    ArrayList result = new ArrayList();
    result.addAll(this._isDescriptionChanged.keySet());
    return result;
  }
   
  /**
   Verifies whether attribute description can be updated by the client.
   @return boolean Returns true if description can be updated by client.
   Returns false otherwise.
  */
  public boolean isDescriptionUpdateable()
  {
     return this._isDescriptionUpdateable;
  }
    
  /*
   Setter for isDescriptionUpdateable.
  */
  public void setDescriptionUpdateable(final boolean isDescriptionUpdateable)
  {
    this._isDescriptionUpdateable = isDescriptionUpdateable;
  }
  
  /*
   Setter for owner.
  */
  public void setOwner(final String owner)
  {
    /*
     Precondition:
     Owner is not restricted against null. If null is specified as owner the
     owner is reseted for a work basket.
    */
    
    this._owner = owner;
    // The changed flag is set even when null resets the owner or the value is unchanged.
    this._isOwnerChanged = true;
  }
  
  /*
   Getter for isOwnerChanged.
  */
  public boolean isOwnerChanged()
  {
    return this._isOwnerChanged;
  }
  
  /*
   Getter for isOwnerUpdateable.
  */
  public boolean isOwnerUpdateable()
  {
    return this._isOwnerUpdateable;
  }
  
  /**
   Define whether attribute owner can be updated by the client.
   @param isOwnerUpdateable If equal to true owner can be updated.
   If equal to false owner can not be updated.
  */
  public void setOwnerUpdateable(final boolean isOwnerUpdateable)
  {
    this._isOwnerUpdateable = isOwnerUpdateable;
  }
  
  /*
   Setter for distributionTargets.
  */
  public void setDistributionTargets(final List wbids)
  {
    /*
     Precondition:
     Parameter wbids is not restricted against null. If null is specified
     distribution targets are reseted.
    */
    this._distributionTargets = wbids;
    this._isDistributionTargetsChanged = true;
  }
  
  /*
   Getter for isDistributionTargetsChanged.
  */
  public boolean isDistributionTargetsChanged()
  {
    return this._isDistributionTargetsChanged;
  }
  
  /*
   Getter for isDistributionTargetsUpdateable.
  */
  public boolean isDistributionTargetsUpdateable()
  {
    return this._isDistributionTargetsUpdateable;
  }
  
  /**
   Define whether attribute distributionTargets can be updated by the client.
   @param isDistributionTargetsUpdateable If equal to true distributionTargets
   can be updated. If equal to false distributionTargets can not be updated.
  */
  public void setDistributionTargetsUpdateable(final boolean isDistributionTargetsUpdateable)
  {
    this._isDistributionTargetsUpdateable = isDistributionTargetsUpdateable;
  }
  
  /*
   Setter for defaultQueryTable.
  */
  public void setDefaultQueryTable(final String defaultQueryTableName)
  {
    /*
     Precondition:
     Parameter defaultQueryTableName is not restricted against null. If null is
     specified default query table is reseted.
    */
    this._defaultQueryTable = defaultQueryTableName;
    this._isDefaultQueryTableChanged = true;
  }

  /*
   Getter for isDefaultQueryTableChanged.
  */
  public boolean isDefaultQueryTableChanged()
  {
    return this._isDefaultQueryTableChanged;
  }

  /*
   Getter for isDefaultQueryTableUpdateable.
  */
  public boolean isDefaultQueryTableUpdateable()
  {
    return this._isDefaultQueryTableUpdateable;
  }

  /**
   Define whether attribute defaultQueryTable can be updated by the client.
   @param isDefaultQueryTableUpdateable If equal to true defaultQueryTable can
   be updated. If equal to false defaultQueryTable can not be updated.
  */
  public void setDefaultQueryTableUpdateable(final boolean isDefaultQueryTableUpdateable)
  {
    this._isDefaultQueryTableUpdateable = isDefaultQueryTableUpdateable;
  }
  
  /**
     Assign a staff plugin provider to a work basket definition by the JNDI name
     of the provider.

     @param jNDINameOfStaffPluginProvider The JNDI name of the staff plugin provider which is assigned.
  */
  public void setJNDINameOfStaffPluginProvider( final String jNDINameOfStaffPluginProvider )
  {
      // Unlike the other setters, this one documents no null rule; null is stored as given and
      // still marks the field as changed.
      this._jNDINameOfStaffPluginProvider = jNDINameOfStaffPluginProvider;
      this._isJNDINameOfStaffPluginProviderChanged = true;
  } // setJNDINameOfStaffPluginProvider

  /*
   Getter for isJNDINameOfStaffPluginProviderChanged.
  */
  public boolean isJNDINameOfStaffPluginProviderChanged()
  {
    return this._isJNDINameOfStaffPluginProviderChanged;
  }

  /*
   Getter for isJNDINameOfStaffPluginProviderUpdateable.
  */
  public boolean isJNDINameOfStaffPluginProviderUpdateable()
  {
    return this._isJNDINameOfStaffPluginProviderUpdateable;
  }
  
  /**
     Define whether the JNDINameOfStaffPluginProvider of a work basket can be
     updated by the client.

     @param isJNDINameOfStaffPluginProviderUpdateable If equal to true JNDINameOfStaffPluginProvider can be updated.
                                                      If equal to false JNDINameOfStaffPluginProvider can not be updated.
  */
  public void setJNDINameOfStaffPluginProviderUpdateable( final boolean isJNDINameOfStaffPluginProviderUpdateable )
  {
      this._isJNDINameOfStaffPluginProviderUpdateable = isJNDINameOfStaffPluginProviderUpdateable;
  } // setJNDINameOfStaffPluginProviderUpdateable

  /*
   Setter for substitutionPolicy.
  */
  public void setSubstitutionPolicy(final int substitutionPolicy)
  {
    /*
     Precondition:
     Parameter substitutionPolicy is not checked.

     Compare WorkBasketDefinitionImpl#setSubstitutionPolicyAsString.
    */
    
    this._substitutionPolicy = substitutionPolicy;
    this._isSubstitutionPolicyChanged = true;
  }

  /*
   Getter for isSubstitutionPolicyChanged.
  */
  public boolean isSubstitutionPolicyChanged()
  {
    return this._isSubstitutionPolicyChanged;
  }
  
  /*
   Getter for isSubstitutionPolicyUpdateable.
  */
  public boolean isSubstitutionPolicyUpdateable()
  {
    return this._isSubstitutionPolicyUpdateable;
  }
  
  /**
     Define whether attribute substitution policy can be updated by the client.

     @param isSubstitutionPolicyUpdateable If equal to true substitution policy can be updated.
     If equal to false substitution policy can not be updated.
  */
  public void setSubstitutionPolicyUpdateable( final boolean isSubstitutionPolicyUpdateable )
  {
    this._isSubstitutionPolicyUpdateable = isSubstitutionPolicyUpdateable;
  }

  /*
   Setter for custom text 1.
  */
  public void setCustomText1(final String customText1)
  {
    /*
     Precondition:
     Parameter customText1 is not restricted against null. If null is specified
     custom text 1 is reseted.
    */
    this._customText1 = customText1;
    this._isCustomText1Changed = true;
  }
  
  /*
   Getter for isCustomText1Changed.
  */
  public boolean isCustomText1Changed()
  {
    return this._isCustomText1Changed;
  }
  
  /*
   Getter for isCustomText1Updateable.
  */
  public boolean isCustomText1Updateable()
  {
    return this._isCustomText1Updateable;
  }
  
  /**
     Define whether attribute custom text 1 can be updated by the client.

     @param isCustomText1Updateable  If equal to true custom text 1 can be updated.
                                     If equal to false custom text 1 can not be updated.
  */
  public void setCustomText1Updateable(final boolean isCustomText1Updateable)
  {
    this._isCustomText1Updateable = isCustomText1Updateable;
  }

  /*
   Setter for custom text 2.
  */
  public void setCustomText2(final String customText2)
  {
    /*
     Precondition:
     Parameter customText2 is not restricted against null. If null is specified
     custom text 2 is reseted.
    */
    this._customText2 = customText2;
    this._isCustomText2Changed = true;
  }
  
  /*
   Getter for isCustomText2Changed.
  */
  public boolean isCustomText2Changed()
  {
    return this._isCustomText2Changed;
  }
  
  /*
   Getter for isCustomText2Updateable.
  */
  public boolean isCustomText2Updateable()
  {
    return this._isCustomText2Updateable;
  }
  
  /**
     Define whether attribute custom text 2 can be updated by the client.

     @param isCustomText2Updateable  If equal to true custom text 2 can be updated.
                                     If equal to false custom text 2 can not be updated.
  */
  public void setCustomText2Updateable(final boolean isCustomText2Updateable)
  {
    this._isCustomText2Updateable = isCustomText2Updateable;
  }

  /*
   Setter for custom text 3.
  */
  public void setCustomText3(final String customText3)
  {
    /*
     Precondition:
     Parameter customText3 is not restricted against null. If null is specified
     custom text 3 is reseted.
    */
    this._customText3 = customText3;
    this._isCustomText3Changed = true;
  }
  
  /*
   Getter for isCustomText3Changed.
  */
  public boolean isCustomText3Changed()
  {
    return this._isCustomText3Changed;
  }
  
  /*
   Getter for isCustomText3Updateable.
  */
  public boolean isCustomText3Updateable()
  {
    return this._isCustomText3Updateable;
  }
  
  /**
     Define whether attribute custom text 3 can be updated by the client.

     @param isCustomText3Updateable  If equal to true custom text 3 can be updated.
                                     If equal to false custom text 3 can not be updated.
  */
  public void setCustomText3Updateable( final boolean isCustomText3Updateable )
  {
    this._isCustomText3Updateable = isCustomText3Updateable;
  }

  /*
   Setter for custom text 4.
  */
  public void setCustomText4(final String customText4)
  {
    /*
     Precondition:
     Parameter customText4 is not restricted against null. If null is specified
     custom text 4 is reseted.
    */
    this._customText4 = customText4;
    this._isCustomText4Changed = true;
  }
  
  /*
   Getter for isCustomText4Changed.
  */
  public boolean isCustomText4Changed()
  {
    return this._isCustomText4Changed;
  }
  
  /*
   Getter for isCustomText4Updateable.
  */
  public boolean isCustomText4Updateable()
  {
    return this._isCustomText4Updateable;
  }
  
  /**
     Define whether attribute custom text 4 can be updated by the client.

     @param isCustomText4Updateable  If equal to true custom text 4 can be updated.
                                     If equal to false custom text 4 can not be updated.
  */
  public void setCustomText4Updateable( final boolean isCustomText4Updateable )
  {
    this._isCustomText4Updateable = isCustomText4Updateable;
  }

  /*
   Setter for custom text 5.
  */
  public void setCustomText5(final String customText5)
  {
    /*
     Precondition:
     Parameter customText5 is not restricted against null. If null is specified
     custom text 5 is reseted.
    */
    this._customText5 = customText5;
    this._isCustomText5Changed = true;
  }
  
  /*
   Getter for isCustomText5Changed.
  */
  public boolean isCustomText5Changed()
  {
    return this._isCustomText5Changed;
  }
  
  /*
   Getter for isCustomText5Updateable.
  */
  public boolean isCustomText5Updateable()
  {
    return this._isCustomText5Updateable;
  }
  
  /**
     Define whether attribute custom text 5 can be updated by the client.

     @param isCustomText5Updateable  If equal to true custom text 5 can be updated.
                                     If equal to false custom text 5 can not be updated.
  */
  public void setCustomText5Updateable( final boolean isCustomText5Updateable )
  {
    this._isCustomText5Updateable = isCustomText5Updateable;
  }

  /*
   Setter for custom text 6.
  */
  public void setCustomText6(final String customText6)
  {
    /*
     Precondition:
     Parameter customText6 is not restricted against null. If null is specified
     custom text 6 is reseted.
    */
    this._customText6 = customText6;
    this._isCustomText6Changed = true;
  }
  
  /*
   Getter for isCustomText6Changed.
  */
  public boolean isCustomText6Changed()
  {
    return this._isCustomText6Changed;
  }
  
  /*
   Getter for isCustomText6Updateable.
  */
  public boolean isCustomText6Updateable()
  {
    return this._isCustomText6Updateable;
  }
  
  /**
     Define whether attribute custom text 6 can be updated by the client.

     @param isCustomText6Updateable  If equal to true custom text 6 can be updated.
                                     If equal to false custom text 6 can not be updated.
  */
  public void setCustomText6Updateable( final boolean isCustomText6Updateable )
  {
    this._isCustomText6Updateable = isCustomText6Updateable;
  }

  /*
   Setter for custom text 7.
  */
  public void setCustomText7(final String customText7)
  {
    /*
     Precondition:
     Parameter customText7 is not restricted against null. If null is specified
     custom text 7 is reseted.
    */
    this._customText7 = customText7;
    this._isCustomText7Changed = true;
  }
  
  /*
   Getter for isCustomText7Changed.
  */
  public boolean isCustomText7Changed()
  {
    return this._isCustomText7Changed;
  }
  
  /*
   Getter for isCustomText7Updateable.
  */
  public boolean isCustomText7Updateable()
  {
    return this._isCustomText7Updateable;
  }
  
  /**
     Define whether attribute custom text 7 can be updated by the client.

     @param isCustomText7Updateable  If equal to true custom text 7 can be updated.
                                     If equal to false custom text 7 can not be updated.
  */
  public void setCustomText7Updateable( final boolean isCustomText7Updateable )
  {
    this._isCustomText7Updateable = isCustomText7Updateable;
  }

  /*
   Setter for custom text 8.
  */
  public void setCustomText8( final String customText8 )
  {
    /*
     Precondition:
     Parameter customText8 is not restricted against null. If null is specified
     custom text 8 is reseted.
    */
    this._customText8 = customText8;
    this._isCustomText8Changed = true;
  }
  
  /*
   Getter for isCustomText8Changed.
  */
  public boolean isCustomText8Changed()
  {
    return this._isCustomText8Changed;
  }
  
  /*
   Getter for isCustomText8Updateable.
  */
  public boolean isCustomText8Updateable()
  {
    return this._isCustomText8Updateable;
  }
  
  /**
     Define whether attribute custom text 8 can be updated by the client.

     @param isCustomText8Updateable  If equal to true custom text 8 can be updated.
                                     If equal to false custom text 8 can not be updated.
  */
  public void setCustomText8Updateable( final boolean isCustomText8Updateable )
  {
    this._isCustomText8Updateable = isCustomText8Updateable;
  }
  
  /*
   Setter for peopleAssignment.
  */
  public void setPeopleAssignment(final int assignmentReason, final PeopleAssignment people)
  {
    // A null assignment is stored as well and still marks the reason as changed;
    // getPeopleAssignment then returns null for it.
    this._peopleAssignment.put(new Integer (assignmentReason), people);
    this._isPeopleAssignmentChanged.put(new Integer (assignmentReason), new Boolean(true));
  }
  
  /*
   Getter for isPeopleAssignmentChanged.
  */
  public boolean isPeopleAssignmentChanged(final int assignmentReason)
  {
    if (this._isPeopleAssignmentChanged.containsKey(new Integer (assignmentReason)))
    {
      return (((Boolean)this._isPeopleAssignmentChanged.get(new Integer (assignmentReason))).booleanValue());
    }
    return false;
  }
  
  /**
   * True once any reason has been set through setPeopleAssignment.
   */
  public boolean isPeopleAssignmentChanged()
  {
    return !(this._isPeopleAssignmentChanged.isEmpty());
  }
  
  /**
   This method returns a list of assignment reasons for which people assignments
   have changed via method {@link #setPeopleAssignment(int, PeopleAssignment)}.
   @return A list of assignment reasons.
  */
  public List getReasonsOfChangedPeopleAssignments()
  {
    ArrayList result = new ArrayList();
    result.addAll(this._isPeopleAssignmentChanged.keySet());
    return result;
  }
  
    /*
     Getter for peopleAssignments.
    */
    public Map getPeopleAssignments()

    {
     // The internal map is returned itself, so entries put into it by a caller are not recorded in
     // the changed-flag map.
     return this._peopleAssignment;
    }
    

  /**
     Verifies whether attribute people assignment can be updated by the client.
     @return boolean Returns true if people assignment can be updated by client.
     Returns false otherwise.
  */
  public boolean isPeopleAssignmentUpdateable()
  {
    return this._isPeopleAssignmentUpdateable;
  }
  
  /**
     Define whether attribute people assignment can be updated by the client.
     @param isPeopleAssignmentUpdateable If equal to true people assignment
            can be updated.
            If equal to false people assignment can not be updated.
  */
  public void setPeopleAssignmentUpdateable(final boolean isPeopleAssignmentUpdateable)
  {
    this._isPeopleAssignmentUpdateable = isPeopleAssignmentUpdateable;
  }
  
  /*
   Overwritten methods of Object
  */
  
  /**
   equals method.
   @param object Object to compare with.
   @return true if equality is successful, false otherwise.
  */
  public boolean equals(final Object object)
  {
    if (!(object instanceof WorkBasketDefinition))
    {
      return false;
    }
    
    // The cast assumes every WorkBasketDefinition passed in is a WorkBasketDefinitionImpl; any
    // other implementation of the interface passes the instanceof test above and then throws
    // ClassCastException here.
    WorkBasketDefinitionImpl workBasketDefinition = (WorkBasketDefinitionImpl)object;
    
    String[] obj_pkValues = workBasketDefinition.getPkValues();
    
    /*
     If the field of this object and the object to compare are not equal the
     equality fails.
    */
    if ((obj_pkValues != null && this._pkValues == null) ||
        (obj_pkValues == null && this._pkValues != null))
    {
      return false;
    }
    
    if (obj_pkValues != null && this._pkValues != null)
    {
      // The loop runs over the other object's key length and indexes this object's array with the
      // same index, so equal objects are expected to have key arrays of the same length. A null
      // element in the other array throws NullPointerException.
      for ( int i = 0; i < obj_pkValues.length; i++)
      {
        if (!obj_pkValues[i].equals(this._pkValues[i]))
        {
          return false;
        }
      }
    }
    
    // Two objects that both have null primary key values reach this line and compare equal, so all
    // unlinked instances, such as those built from a name or by the copy constructor, are equal to
    // each other.
    return true;
  }
  
  /**
   hashCode method.
   @return hash code computed from the primary key values.
  */
  public int hashCode()
  {
    // All unlinked instances hash to 17, which matches equals treating them as equal. For keys
    // {"a","b"} the result is 37 * (37 * 17 + "a".hashCode()) + "b".hashCode().
    int result = 17;
    
    if (this._pkValues != null)
    {
      for (int i = 0; i < this._pkValues.length; i++)
      {
        // A null element in the primary key values throws NullPointerException here.
        result = 37 * result + this._pkValues[i].hashCode();
      }
    }
    
    return result;
  }
  
  /*-----------------------------------------------------------------------
  Internal methods
  -----------------------------------------------------------------------
  */
  
  /**
   Getter for primary key values.
   @return primary key values, or null if the object is not linked to a DAO.
  */
  String[] getPkValues()
  {
    return this._pkValues;
  }
  
  /*-----------------------------------------------------------------------
  Attributes
  -----------------------------------------------------------------------
  */
  
  // Name to identify a work basket besides it's id.
  private String _name = null;
  // Type of the work basket.
  private int _type = 0;
  // Display name of the work basket.
  private Map _displayName = null;
  // NLS enabled description of work basket.
  private Map _description = null;
  // User who owns the work basket.
  private String _owner = null;
  // Distribution targets of the work basket.
  private List _distributionTargets = null;
  // Default query table for the work basket.
  private String _defaultQueryTable = null;
  // People assignments of the work basket, keyed by assignment reason.
  private Map _peopleAssignment = null;
  
  /**
     The JNDI Name of the staff plugin provider for this work basket definition.
  */
  private String _jNDINameOfStaffPluginProvider = null;

  /** Substitution policy for a particular work basket definition.
  */
  private int _substitutionPolicy = 0;
  
  // User defined additional text for a work basket defined by customText1.
  private String _customText1 = null;
  // User defined additional text for a work basket defined by customText2.
  private String _customText2 = null;
  // User defined additional text for a work basket defined by customText3.
  private String _customText3 = null;
  // User defined additional text for a work basket defined by customText4.
  private String _customText4 = null;
  // User defined additional text for a work basket defined by customText5.
  private String _customText5 = null;
  // User defined additional text for a work basket defined by customText6.
  private String _customText6 = null;
  // User defined additional text for a work basket defined by customText7.
  private String _customText7 = null;
  // User defined additional text for a work basket defined by customText8.
  private String _customText8 = null;
  
  /*
   Flag which indicates wether or not type has logically changed (due to invocation
   of set method).
  */
  private boolean _isTypeChanged = false;
  // Flag which indicates wether or not type of a work basket can be updated.
  private boolean _isTypeUpdateable = false;
  // Flag which indicates wether or not display name has logically changed (due to
  // invocation of set method).
  private Map _isDisplayNameChanged = new HashMap();
  // Flag which indicates wether or not display name of a work basket can be updated.
  private boolean _isDisplayNameUpdateable = false;
  // Flag which indicates wether or not description has logically changed (due to
  // invocation of set method).
  private Map _isDescriptionChanged = new HashMap();
  // Flag which indicates wether or not description of a work basket can be updated.
  private boolean _isDescriptionUpdateable = false;
  // Flag which indicates wether or not owner has logically changed (due to
  // invocation of set method).
  private boolean _isOwnerChanged = false;
  // Flag which indicates wether or not owner of a work basket can be updated.
  private boolean _isOwnerUpdateable = false;
  /*
   Flag which indicates wether or not distribution targets has logically changed
   (due to invocation of set method).
  */
  private boolean _isDistributionTargetsChanged = false;
  // Flag which indicates wether or not distribution targets of a work basket can be updated.
  private boolean _isDistributionTargetsUpdateable = false;
  /*
   Flag which indicates wether or not default query table has logically changed
   (due to invocation of set method).
  */
  private boolean _isDefaultQueryTableChanged = false;
  // Flag which indicates wether or not default query table of a work basket can be updated.
  private boolean _isDefaultQueryTableUpdateable = false;

  /*
   Flag which indicates whether or not jNDINameOfStaffPluginProvider
   has logically changed (due to invocation of set method).
  */
  private boolean _isJNDINameOfStaffPluginProviderChanged = false;
  
  // Flag which indicates wether or not jNDINameOfStaffPluginProvider of a work basket can be updated.
  private boolean _isJNDINameOfStaffPluginProviderUpdateable = false;

  // Flag which indicates wether or not substitution policy has logically changed (due to invocation of set method).
  private boolean _isSubstitutionPolicyChanged = false;
  
  // Flag which indicates wether or not substitution policy of a work basket can be updated.
  private boolean _isSubstitutionPolicyUpdateable = false;

  // Flag which indicates wether or not customText1 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText1Changed = false;
  // Flag which indicates wether or not customText1 of a work basket can be updated.
  private boolean _isCustomText1Updateable = false;
  // Flag which indicates wether or not customText2 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText2Changed = false;
  // Flag which indicates wether or not customText2 of a work basket can be updated.
  private boolean _isCustomText2Updateable = false;
  // Flag which indicates wether or not customText3 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText3Changed = false;
  // Flag which indicates wether or not customText3 of a work basket can be updated.
  private boolean _isCustomText3Updateable = false;
  // Flag which indicates wether or not customText4 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText4Changed = false;
  // Flag which indicates wether or not customText4 of a work basket can be updated.
  private boolean _isCustomText4Updateable = false;
  // Flag which indicates wether or not customText5 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText5Changed = false;
  // Flag which indicates wether or not customText5 of a work basket can be updated.
  private boolean _isCustomText5Updateable = false;
  // Flag which indicates wether or not customText6 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText6Changed = false;
  // Flag which indicates wether or not customText6 of a work basket can be updated.
  private boolean _isCustomText6Updateable = false;
  // Flag which indicates wether or not customText7 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText7Changed = false;
  // Flag which indicates wether or not customText7 of a work basket can be updated.
  private boolean _isCustomText7Updateable = false;
  // Flag which indicates wether or not customText8 has logically changed
  // (due to invocation of set method).
  private boolean _isCustomText8Changed = false;
  // Flag which indicates wether or not customText8 of a work basket can be updated.
  private boolean _isCustomText8Updateable = false;
  /*
   Flag which indicates wether or not peopleAssignment has logically changed
   (due to invocation of set method).
  */
  private Map _isPeopleAssignmentChanged = new HashMap();
  // Flag which indicates wether or not peopleAssignment of a work basket can be updated.
  private boolean _isPeopleAssignmentUpdateable = false;
  
  /*
   Id of the work basket; null if the object is not linked to a DAO.
  */
  private final WBID _id;
  
  /*
   Primary key column values; null if the object is not linked to a DAO.
  */
  
  private final String[] _pkValues;
  
  /**
   Passes information on the type this object represents.
  */
  private static final short META_TYPE_A = 0;  // no linkage
  /**
   * META_TYPE_B is never assigned anywhere in this class.
   */
  private static final short META_TYPE_B = 1;  // not used
  private static final short META_TYPE_C = 2;  // DAO-linked
  /**
   * This is set to META_TYPE_C by the copy and DAO constructors and is never read.
   */
  private short _objectMetaType;
  
  /**
   Declares a long value, which is used by the Java Runtime environment,
   to verify whether the class, which serializes the object, is compatible
   with the deserializing class. An object will only be deserialized,
   if the serialVersionUID of the deserializing class is identical to
   the serialVersionUID of the serializing class
   */
  private static final long serialVersionUID = 1L;
}
