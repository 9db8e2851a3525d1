package com.ibm.task.database;

import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.PeopleAssignment;

import java.util.HashMap;
import java.util.Map;

/**
 * The BusinessCategoryDefinition represents the client side access to a business category object.
 * It keeps the attribute values of the business category together with flags that tell which
 * attributes have been changed and which attributes may be updated.
 * Language specific values (display names and descriptions) are kept per locale; the default
 * locale is represented by <code>new Locale("default")</code>.
 */
public class BusinessCategoryDefinitionImpl implements com.ibm.task.api.BusinessCategoryDefinition {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";
  
  /**
   * Returns true if the priority has been changed.
   *
   * @return true if the priority has been changed, false otherwise.
   */
  public boolean isPriorityChanged() { return _isPriorityChanged; }
  
  
  /**
   * Returns true if the priority can be changed.
   *
   * @return true if the priority can be changed, false otherwise.
   */
  public boolean isPriorityUpdateable() { return _isPriorityUpdateable; }
  
  
  /**
   * Defines if the priority can be changed.
   *
   * @param updateable true if the priority can be changed, false otherwise.
   */
  public void setPriorityUpdateable(boolean updateable) { _isPriorityUpdateable = updateable; }
  
  /**
   * Returns true if the display name for a specific locale has been changed.
   * If locale is null the DisplayName is related to the default locale.
   *
   * @param locale indicates the Locale to be asked for, maybe null.
   * @return true if the display name of the specified locale has been changed, false otherwise.
   */
  public boolean isDisplayNameChanged(java.util.Locale locale) { 
    // A null locale is looked up under the "default" locale key, matching how setDisplayName
    // stores null-locale values.
    if (locale == null) {
      if (_isDisplayNameChanged.containsKey(new java.util.Locale("default"))) {
        return ((Boolean) _isDisplayNameChanged.get(new java.util.Locale("default"))).booleanValue(); 
      }
    }
    else {
      if (_isDisplayNameChanged.containsKey(locale)) {
        return ((Boolean) _isDisplayNameChanged.get(locale)).booleanValue();
      }
    }
    // Locales never passed to setDisplayName report false, including locales that exist in the
    // display name map loaded from the database.
    return false;
  }
  
  
  /**
   * Returns true if any display name has been changed.
   *
   * @return true if any display name has been changed, false otherwise.
   */
  public boolean isDisplayNameChanged() { return !_isDisplayNameChanged.isEmpty(); }
  
  
  /**
   * Returns a list of Locale objects specifying the locales of display names that have been changed.
   * The default locale is represented by <code>new Locale("default")</code>.
   *
   * @return the list of changed display names locales.
   */
  public java.util.List getLocalesOfChangedDisplayNames() { 
    java.util.ArrayList list = new java.util.ArrayList();
    // The returned list is a fresh copy; changing it does not affect the change tracking. Its
    // order follows HashMap iteration and is not stable.
    list.addAll(_isDisplayNameChanged.keySet());
    return list; 
  }
  
  
  /**
   * Returns true if the display name can be changed.
   *
   * @return true if the display name can be changed, false otherwise.
   */
  public boolean isDisplayNameUpdateable() { return _isDisplayNameUpdateable; }
    
  
  /**
   * Defines if the display name can be changed.
   *
   * @param updateable true if the display name can be changed, false otherwise.
   */
  public void setDisplayNameUpdateable(boolean updateable) { _isDisplayNameUpdateable = updateable; }
  
  
  /**
   * Returns true if the description for a specific locale has been changed.
   * If locale is null the description is related to the default locale.
   *
   * @param locale indicates the Locale to be asked for.
   * @return true if the description has been changed, false otherwise.
   */
  public boolean isDescriptionChanged(java.util.Locale locale) { 
    // A null locale is mapped to the "default" locale key, as in setDescription.
    if (locale == null) {
      if (_isDescriptionChanged.containsKey(new java.util.Locale("default"))) {
        return ((Boolean) _isDescriptionChanged.get(new java.util.Locale("default"))).booleanValue(); 
      }
    }
    else {
      if (_isDescriptionChanged.containsKey(locale)) {
        return ((Boolean) _isDescriptionChanged.get(locale)).booleanValue();
      }
    }
    return false;
  }
  
  
  /**
   * Returns true if any description has been changed.
   *
   * @return true if any description has been changed, false otherwise.
   */
  public boolean isDescriptionChanged() { return !_isDescriptionChanged.isEmpty(); }
  
  
  /**
   * Returns a list of Locale objects specifying the locales of descriptions that have been changed.
   * The default locale is represented by <code>new Locale("default")</code>.
   *
   * @return the list of changed description locales.
   */
  public java.util.List getLocalesOfChangedDescriptions() { 
    java.util.ArrayList list = new java.util.ArrayList();
    // A fresh copy in HashMap iteration order; changing it does not affect the change tracking.
    list.addAll(_isDescriptionChanged.keySet());
    return list; 
  }
  
  

  
  /**
   * Returns true if the description can be changed.
   *
   * @return true if the description can be changed, false otherwise.
   */
  public boolean isDescriptionUpdateable() { return _isDescriptionUpdateable; }
  

  
  /**
   * Defines if the description can be changed.
   *
   * @param updateable - true if the description can be changed, false otherwise.
   */
  public void setDescriptionUpdateable(boolean updateable) { _isDescriptionUpdateable = updateable; }
  
  
  
  /**
   * Returns true if the default table has been changed.
   *
   * @return true if the default table has been changed, false otherwise.
   */
  public boolean isDefaultQueryTableChanged() { return _isDefaultQueryTableChanged; }
  
  
  /**
   * Returns true if the default table can be changed.
   *
   * @return true if the default table can be changed, false otherwise.
   */
  public boolean isDefaultQueryTableUpdateable() { return _isDefaultQueryTableUpdateable; }

  
  /**
   * Defines if the default table can be changed.
   *
   * @param updateable true if the defaultQueryTable can be changed, false otherwise.
   */
  public void setDefaultQueryTableUpdateable(boolean updateable) { _isDefaultQueryTableUpdateable = updateable; }
  
  
  /**
   * Returns true if the JNDI name of the staff plugin provider has been changed.
   *
   * @return true if the JNDI name of the staff plugin provider has been changed, false otherwise.
   */
  public boolean isJNDINameOfStaffPluginProviderChanged() { return _isJNDINameOfStaffPluginProviderChanged; }
  
  
  /**
   * Returns true if the JNDI name of the staff plugin provider can be changed.
   *
   * @return true if the JNDI name of the staff plugin provider can be changed, false otherwise.
   */
  public boolean isJNDINameOfStaffPluginProviderUpdateable() { return _isJNDINameOfStaffPluginProviderUpdateable; }
  
  
  /**
   * Defines if the JNDI name of the staff plugin provider can be changed.
   *
   * @param updateable true if the JNDI name of the staff plugin provider can be changed, false otherwise.
   */
  public void setJNDINameOfStaffPluginProviderUpdateable(boolean updateable) { _isJNDINameOfStaffPluginProviderUpdateable = updateable; }
  
  
  /**
   * Returns true if the substitution policy has been changed.
   *
   * @return boolean true if the substitution policy has been changed, false otherwise.
   */
  public boolean isSubstitutionPolicyChanged() { return _isSubstitutionPolicyChanged; }


  /**
   * Returns true if the substitution policy can be changed.
   *
   * @return boolean true if the substitution policy can be changed, false otherwise.
   */
  public boolean isSubstitutionPolicyUpdateable() { return _isSubstitutionPolicyUpdateable; }
  
  
  /**
   * Defines if the substitution policy can be changed.
   *
   * @param updateable boolean true if the substitution policy can be changed, false otherwise.
   */
  public void setSubstitutionPolicyUpdateable(boolean updateable) { _isSubstitutionPolicyUpdateable = updateable; }
  
  
  /**
   * Returns true if the 1st non-language specific user defined attribute has been changed.
   *
   * @return true if the 1st non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText1Changed() { return _isCustomText1Changed; }
  
  
  /**
   * Returns true if the 1st non-language specific user defined attribute can be changed.
   *
   * @return true if the 1st non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText1Updateable() { return _isCustomText1Updateable; }
  
  
  /**
   * Defines if the 1st non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 1st non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText1Updateable(boolean updateable) { _isCustomText1Updateable = updateable; }
  
  
  /**
   * Returns true if the 2nd non-language specific user defined attribute has been changed.
   *
   * @return true if the 2nd non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText2Changed() { return _isCustomText2Changed; }
  
  
  /**
   * Returns true if the 2nd non-language specific user defined attribute can be changed.
   *
   * @return true if the 2nd non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText2Updateable() { return _isCustomText2Updateable; }
  
  
  /**
   * Defines if the 2nd non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 2nd non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText2Updateable(boolean updateable) { _isCustomText2Updateable = updateable; }
  
  
  /**
   * Returns true if the 3rd non-language specific user defined attribute has been changed.
   *
   * @return true if the 3rd non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText3Changed() { return _isCustomText3Changed; }
  
  
  /**
   * Returns true if the 3rd non-language specific user defined attribute can be changed.
   *
   * @return true if the 3rd non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText3Updateable() { return _isCustomText3Updateable; }
  
  
  /**
   * Defines if the 3rd non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 3rd non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText3Updateable(boolean updateable) { _isCustomText3Updateable = updateable; }
  
  
  /**
   * Returns true if the 4th non-language specific user defined attribute has been changed.
   *
   * @return true if the 4th non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText4Changed() { return _isCustomText4Changed; }
  
  
  /**
   * Returns true if the 4th non-language specific user defined attribute can be changed.
   *
   * @return true if the 4th non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText4Updateable() { return _isCustomText4Updateable; }
  
  
  /**
   * Defines if the 4th non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 4th non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText4Updateable(boolean updateable) { _isCustomText4Updateable = updateable; }
  
  
  /**
   * Returns true if the 5th non-language specific user defined attribute has been changed.
   *
   * @return true if the 5th non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText5Changed() { return _isCustomText5Changed; }
  
  
  /**
   * Returns true if the 5th non-language specific user defined attribute can be changed.
   *
   * @return true if the 5th non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText5Updateable() { return _isCustomText5Updateable; }
  
  
  /**
   * Defines if the 5th non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 5th non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText5Updateable(boolean updateable) { _isCustomText5Updateable = updateable; }
  
  
  /**
   * Returns true if the 6th non-language specific user defined attribute has been changed.
   *
   * @return true if the 6th non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText6Changed() { return _isCustomText6Changed; }
  
  
  /**
   * Returns true if the 6th non-language specific user defined attribute can be changed.
   *
   * @return true if the 6th non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText6Updateable() { return _isCustomText6Updateable; }
  
  
  /**
   * Defines if the 6th non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 6th non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText6Updateable(boolean updateable) { _isCustomText6Updateable = updateable; }
  
  
  /**
   * Returns true if the 7th non-language specific user defined attribute has been changed.
   *
   * @return true if the 7th non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText7Changed() { return _isCustomText7Changed; }
  
  
  /**
   * Returns true if the 7th non-language specific user defined attribute can be changed.
   *
   * @return true if the 7th non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText7Updateable() { return _isCustomText7Updateable; }
  
  
  /**
   * Defines if the 7th non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 7th non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText7Updateable(boolean updateable) { _isCustomText7Updateable = updateable; }
  
  
  /**
   * Returns true if the 8th non-language specific user defined attribute has been changed.
   *
   * @return true if the 8th non-language specific user defined attribute has been changed, false otherwise.
   */
  public boolean isCustomText8Changed() { return _isCustomText8Changed; }
  
  
  /**
   * Returns true if the 8th non-language specific user defined attribute can be changed.
   *
   * @return true if the 8th non-language specific user defined attribute can be changed, false otherwise.
   */
  public boolean isCustomText8Updateable() { return _isCustomText8Updateable; }
  
  
  /**
   * Defines if the 8th non-language specific user defined attribute can be changed.
   *
   * @param updateable - true if the 8th non-language specific user defined attribute can be changed, false otherwise.
   */
  public void setCustomText8Updateable(boolean updateable) { _isCustomText8Updateable = updateable; }
  
  
  /**
   * Returns true if any people assignment has been changed.
   *
   * @return true if any people assignment has been changed, false otherwise.
   */
  public boolean isPeopleAssignmentChanged() { return !_isPeopleAssignmentChanged.isEmpty(); }
  
  
  /**
   * Returns a list of assignment reasons specifying which of people assignments have been changed.
   *
   * @return the list of changed people assignment reasons.
   */
  public java.util.List getReasonsOfChangedPeopleAssignments() { 
    java.util.ArrayList list = new java.util.ArrayList();
    // A fresh copy of the changed reasons, in HashMap iteration order.
    list.addAll(_isPeopleAssignmentChanged.keySet());
    return list; 
  }
  
  
  /**
   * Returns a map of PeopleAssignment objects which are associated with reasons.
   *
   * @return the map of people assignments, the keys of the map are Integers.
   */
  public Map getPeopleAssignments() { return _peopleAssignment; }
  
  
  /**
   * Returns true if the people assignment is changeable.
   *
   * @return true if the people assignment is changeable, false otherwise.
   */
  public boolean isPeopleAssignmentUpdateable() { return _isPeopleAssignmentUpdateable; }
  
  
  /**
   * Defines if the people assignment is changeable.
   *
   * @param updateable - true if the people assignment can be changed, false otherwise.
   */
  public void setPeopleAssignmentUpdateable(boolean updateable) { _isPeopleAssignmentUpdateable = updateable; }
  
  
  /**
   * Constructs a new business category definition with the given name. Display names, descriptions
   * and people assignments start as empty maps, the JNDI name of the staff plugin provider is
   * "CONTAINER_DEFAULT" and all other values are null or zero.
   *
   * @param name indicates the business category name.
   */
  public BusinessCategoryDefinitionImpl(String name) {
    // A name-only instance has no primary key values, so equals treats it as equal to every other
    // instance without primary key values.
    _name = name;
      
    // -- binary representation
    _id = null;
    _pkValues = null; 
    
    // -- general attributes
    _displayName = new HashMap();
    _description = new HashMap();
    
    // -- people assignment
    _peopleAssignment = new HashMap();

    // Only this constructor sets the provider name; the copy constructor takes the source value
    // and the TOM constructor reads it from the persistent object.
    _jNDINameOfStaffPluginProvider = "CONTAINER_DEFAULT";
  } 

  
  
  /**
   * Constructs a new business category definition whose values are taken from the provided object.
   * The name, the id and the primary key values of the new instance are null.
   *
   * @param object describes the business category attributes. These values are used by the new instance.
   */
  public BusinessCategoryDefinitionImpl(BusinessCategoryDefinitionImpl object) {
    _name = object._name;
    _parentID = object._parentID;
      
    // -- general attributes
    _priority = object._priority;
    // The copy gets its own locale maps, so a later setDisplayName or setDescription on either
    // instance is not visible through the other.
    _displayName = new HashMap(object._displayName);
    _description = new HashMap(object._description);
    _defaultQueryTable = object._defaultQueryTable;
    _jNDINameOfStaffPluginProvider = object._jNDINameOfStaffPluginProvider;
    _substitutionPolicy = object._substitutionPolicy;
    _customText1 = object._customText1;
    _customText2 = object._customText2;
    _customText3 = object._customText3;
    _customText4 = object._customText4;
    _customText5 = object._customText5;
    _customText6 = object._customText6;
    _customText7 = object._customText7;
    _customText8 = object._customText8;
    
    // -- people assignment
    _peopleAssignment = new HashMap(object._peopleAssignment);
      
    // -- setting the meta type
    _objectMetaType = BusinessCategoryDefinitionImpl.META_TYPE_C; 
      
    // -- the copy carries no name
    _name = null;
    
    // -- the copy carries no binary representation
    _id = null;
    // Change flags and updateable flags are not carried over; the copy starts with every flag
    // false and empty change maps even when the source had changes.
    _pkValues = null;
  } // BusinessCategoryDefinitionImpl
                                                                       
                                               
  /**
   * Constructs a new business category definition with all values taken from the given
   * persistent business category object and the given maps.
   *
   * @param tomPopulatorParm indicates the TOM; must not be null.
   * @param tomBusinessCategoryParm indicates the persistent business category object; must not be null.
   * @param displayNameMap indicates the map containing the display names keyed by locale.
   * @param descriptionMap indicates the map containing the descriptions keyed by locale.
   * @param peopleAssignmentMap indicates the map containing the people assignments keyed by reason.
   */
  public BusinessCategoryDefinitionImpl(Object tomPopulatorParm, 
                                     Object tomBusinessCategoryParm, 
                                     java.util.Map displayNameMap,
                                     java.util.Map descriptionMap,
                                     java.util.Map peopleAssignmentMap){

    // All five inputs are required; the maps are kept by reference, so the caller must not reuse
    // them for another instance.
    Assert.precondition(tomPopulatorParm != null,"TOM is missing!");
    Assert.precondition(tomBusinessCategoryParm != null,"TOM Object is missing!");
    Assert.precondition(displayNameMap != null,"displayName is missing!");
    Assert.precondition(descriptionMap != null,"description is missing!");
    Assert.precondition(peopleAssignmentMap != null,"peopleAssignment is missing!");
    
    // The parameters are typed Object, and a wrong runtime type fails here with
    // ClassCastException.
    Tom tom = (Tom) tomPopulatorParm;
    BusinessCategory bc = (BusinessCategory) tomBusinessCategoryParm;

    // -- setting the meta type
    _objectMetaType = BusinessCategoryDefinitionImpl.META_TYPE_C;
            
    // -- general attributes - binary representation
    _id = bc.getBCID();
    // The primary key column values decide equals and hashCode for instances built from the
    // database.
    _pkValues = bc.getPkColumnValues();
    
    // -- general attributes
    _name = bc.getName();
    _parentID = bc.getParentBCID();
    _priority = bc.getPriority();
    // Held by reference, so later setDisplayName calls also write into the caller's map.
    _displayName = displayNameMap;
    _description = descriptionMap;
    _defaultQueryTable = bc.getDefaultQueryTable();
    _jNDINameOfStaffPluginProvider = bc.getJndiNameStaffProvider();
    _substitutionPolicy = bc.getSubstitutionPolicy();
    _customText1 = bc.getCustomText1();
    _customText2 = bc.getCustomText2();
    _customText3 = bc.getCustomText3();
    _customText4 = bc.getCustomText4();
    _customText5 = bc.getCustomText5();
    _customText6 = bc.getCustomText6();
    _customText7 = bc.getCustomText7();
    _customText8 = bc.getCustomText8();
    
    // -- people assignment
    _peopleAssignment = peopleAssignmentMap;
  } // BusinessCategoryDefinitionImpl
  
  
  //===========================================================
  //                  Attribute and access methods
  //===========================================================

  /**
   * Sets the business category name.
   *
   * @param name indicates the business category name to be set. 
   */
  public void setName(String name){
    _name = name;
  } // setName 
  
  
  /**
   * Returns the business category name.
   *
   * @return String containing the business category name.
   */
  public String getName() {
    return _name;
  } // getName  


  /**
   * Gets the BCID of parent business category object.
   *
   * @return BCID - indicates the BCID of parent business category object.
   */
  public BCID getParentID() {
    return _parentID;
  } // getParentID 


  /**
   * Gets the priority of this business category object.
   *
   * @return Integer - indicates the priority of this business category.
   */
  public Integer getPriority() {
    return _priority;
  } // getPriority 


  /**
   * Returns the display name of this business category considering the given locale. If locale is 
   * specified but does not exist within this business category then the display value for the 
   * default locale is returned. If locale is null and only one display name exists, that one is returned.
   *
   * @param locale indicates the Locale to be asked for, maybe null.
   * @return String indicating the display name of this business category related to the given locale. 
   */
  public String getDisplayName(java.util.Locale locale) {    
    if (_displayName != null) {
      // locale null and only one display name exists
      if (  locale == null && _displayName.size() == 1) {
        // With locale null and exactly one entry, that entry is returned whatever its locale key
        // is, even if it is not the "default" locale.
        return (String) _displayName.values().toArray()[0];
      }
      // locale null and several display names exist
      else if (locale == null) {
        // With locale null and zero or several entries, only the "default" entry is consulted; a
        // map without it yields null even when other locales exist.
        return (String) _displayName.get(new java.util.Locale("default"));
      }
      // locale is given
      else if (locale != null) {
        String displayName = (String) _displayName.get(locale);
        if (displayName != null) {
          return displayName;
        }
        else {
          // A requested locale that is missing, or mapped to null, falls back to the "default"
          // entry; there is no fallback from a regional locale such as de_CH to its language de.
          return (String) _displayName.get(new java.util.Locale("default"));
        }
      }
    } 
    return null;
  } // getDisplayName() 
  
  
  /**
   * Returns a list of Locale objects specifying the locales of display names which are available for this
   * business category definition. The default locale is represented by <code>new Locale("default")</code>.
   *
   * @return the list of display names locales.
   */
  public java.util.List getLocalesOfDisplayNames() { 
    java.util.ArrayList list = new java.util.ArrayList();
    // Throws NullPointerException when the display name map is null, which the TOM constructor
    // rules out by precondition and the other constructors avoid by creating or copying a map.
    list.addAll(_displayName.keySet());
    return list; 
  }

  /**
   * Returns the description of this business category considering the given locale. If locale is 
   * specified but does not exist within this business category then the description for the 
   * default locale is returned. If locale is null and only one description exists, that one is returned.
   *
   * @param locale indicates the Locale to be asked for, maybe null.
   * @return String indicating the description of this business category related to the given locale. 
   */
  public String getDescription(java.util.Locale locale) {
    if (_description != null) {
      // locale null and only one description exists
      if (  locale == null && _description.size() == 1) {
        // Same selection rules as getDisplayName: a single entry wins for a null locale regardless
        // of its key.
        return (String) _description.values().toArray()[0];
      }
      // locale null and several descriptions exist
      else if (locale == null) {
        return (String) _description.get(new java.util.Locale("default"));
      }
      // locale is given
      else if (locale != null) {
        String description = (String) _description.get(locale);
        if (description != null) {
          return description;
        }
        else {
          // Missing or null-valued locale falls back to the "default" entry only.
          return (String) _description.get(new java.util.Locale("default"));
        }
      }
    } 
    return null;
  } // getDescription()
  
  /**
   * Returns a list of Locale objects specifying the locales of descriptions which are available for this
   * business category definition. The default locale is represented by <code>new Locale("default")</code>.
   *
   * @return the list of description locales.
   */
  public java.util.List getLocalesOfDescriptions() { 
    java.util.ArrayList list = new java.util.ArrayList();
    list.addAll(_description.keySet());
    return list; 
  }
  
  
  /**
   * Returns the default table used when querying for a matching business category.
   *                 
   * @return String - containing the default query table.
   */
  public String getDefaultQueryTable() {
    return _defaultQueryTable;
  } // getDefaultQueryTable  


  /**
   * Returns the JNDI name of the provider which is related to the staff plugin that can be used to query for usable staff members.
   *
   * @return String - containing the JNDI name of the provider which is related to the staff plugin.
   */
  public String getJNDINameOfStaffPluginProvider() {
    return _jNDINameOfStaffPluginProvider;
  } // getJNDINameOfStaffPluginProvider  


  /**
   * Returns the substitution policy that controls substitution in runtime environment.
   *
   * @return int - indicating the substitution policy that controls substitution in runtime environment.
   */
  public int getSubstitutionPolicy() {
    return _substitutionPolicy;
  } // getSubstitutionPolicy  


  /**
   * Returns the substitution policy value as a string.
   *
   * @return String containing the substitution policy as string, null for an unknown value.
   */
  public String getSubstitutionPolicyAsString() {
    String stringRepresentation = null;

    // The codes 0, 1 and 2 must stay in step with setSubstitutionPolicyAsString; any other int,
    // which setSubstitutionPolicy accepts without checking, gives null.
    switch(_substitutionPolicy) {
    case 0:
      stringRepresentation = "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
      break;
    case 1:
      stringRepresentation = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
      break;
    case 2:
      stringRepresentation = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
      break;
    default:
      break;
    } // end switch

    return stringRepresentation;
  } // getSubstitutionPolicyAsString  


  /**
   * Sets the substitution policy value from string into business category definition.
   * Unknown values leave the substitution policy unchanged.
   *
   * @param stringRepresentation a string that represents a substitution policy enumeration value.
   */
  public void setSubstitutionPolicyAsString(String stringRepresentation) {
    // The comparison is case-sensitive, and a null or unknown string leaves both the policy and
    // its change flag untouched. A known string sets the value and, like setSubstitutionPolicy,
    // marks it changed.
    if ( ("SUBSTITUTION_POLICY_NO_SUBSTITUTION").equals(stringRepresentation) ) {
      setSubstitutionPolicy(0);
    }
    else if ( ("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT").equals(stringRepresentation) ) {
      setSubstitutionPolicy(1);
    }
    else if ( ("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT").equals(stringRepresentation) ) {
      setSubstitutionPolicy(2);
    }
  } // setSubstitutionPolicyAsString 


  /**
   * Returns the first non-language specific user defined attribute.
   *
   * @return String - containing the first non-language specific user defined attribute.
   */
  public String getCustomText1() {
    return _customText1;
  } // getCustomText1  


  /**
   * Returns the second non-language specific user defined attribute.
   *
   * @return String - containing the second non-language specific user defined attribute.
   */
  public String getCustomText2() {
    return _customText2;
  } // getCustomText2  


  /**
   * Returns the third non-language specific user defined attribute.
   *
   * @return String - containing the third non-language specific user defined attribute.
   */
  public String getCustomText3() {
    return _customText3;
  } // getCustomText3  


  /**
   * Returns the fourth non-language specific user defined attribute.
   *
   * @return String - containing the fourth non-language specific user defined attribute.
   */
  public String getCustomText4() {
    return _customText4;
  } // getCustomText4  


  /**
   * Returns the fifth non-language specific user defined attribute.
   *
   * @return String - containing the fifth non-language specific user defined attribute.
   */
  public String getCustomText5() {
    return _customText5;
  } // getCustomText5  


  /**
   * Returns the sixth non-language specific user defined attribute.
   *
   * @return String - containing the sixth non-language specific user defined attribute.
   */
  public String getCustomText6() {
    return _customText6;
  } // getCustomText6  


  /**
   * Returns the seventh non-language specific user defined attribute.
   *
   * @return String - containing the seventh non-language specific user defined attribute.
   */
  public String getCustomText7() {
    return _customText7;
  } // getCustomText7  


  /**
   * Returns the eighth non-language specific user defined attribute.
   *
   * @return String - containing the eighth non-language specific user defined attribute.
   */
  public String getCustomText8() {
    return _customText8;
  } // getCustomText8  
  
  /**
   * Returns the people assignment for a given reason of the business category definition.
   *
   * @param assignmentReason is the constant describing the reason for the assignment.
   * @return the people assignment for the reason, or null if there is none.
   */
  public PeopleAssignment getPeopleAssignment(int assignmentReason) {
    if (_peopleAssignment != null) {
      // Reasons are keyed by boxed Integer, so lookups must use the same int constant that
      // setPeopleAssignment used.
      return (PeopleAssignment) _peopleAssignment.get(new Integer(assignmentReason));
    }
    return null;
  }
  
 /**
   * Returns a list of Integer objects containing the constants describing the reasons for which  
   * people assignments are specified.
   *
   * @return the list of defined reasons for assignments.
   */
  public java.util.List getReasonsOfPeopleAssignment() { 
    java.util.ArrayList list = new java.util.ArrayList();
    // A fresh copy of the reason keys in HashMap iteration order.
    list.addAll(_peopleAssignment.keySet());
    return list; 
  }
  
  
  /**
   * Sets the priority of the business category definition.
   *
   * @param priority indicates the business category definition priority to be set.
   */
  public void setPriority(Integer priority) {
     _priority = priority;
     // Marked changed even when the new value equals the old one or is null.
     _isPriorityChanged = true;
  } // setPriority
    
  /**
   * Sets the display name of the business category definition for a locale.
   *
   * @param displayName indicates the business category definition display name to be set.
   * @param locale indicates the Locale for the given displayName, maybe null for the default locale.
   */
  public void setDisplayName(String displayName, java.util.Locale locale) {
     if (locale == null) {
       // A null locale is stored under the "default" locale key so the getters and the change
       // tracking find it under the same key.
       _displayName.put(new java.util.Locale("default"), displayName);
       // The change map records only true values, so the presence of a key is what marks a locale
       // as changed; setting the same value again still marks it changed.
       _isDisplayNameChanged.put(new java.util.Locale("default"), new Boolean(true));
     }
     else {
       _displayName.put(locale, displayName);
       _isDisplayNameChanged.put(locale, new Boolean(true));
     }
  } // setDisplayName
  
  
  /**
   * Sets the description of the business category definition.
   *
   * @param description indicates the business category definition description to be set.
   * @param locale indicates the Locale for the given description, maybe null for the default locale.
   */
  public void setDescription(String description, java.util.Locale locale) {
     if (locale == null) {
       // A null locale is stored under the "default" locale key, matching the lookups in
       // getDescription and isDescriptionChanged.
       _description.put(new java.util.Locale("default"), description);
       _isDescriptionChanged.put(new java.util.Locale("default"), new Boolean(true));
     }
     else {
       _description.put(locale, description);
       _isDescriptionChanged.put(locale, new Boolean(true));
     }
  } // setDescription



  /**
   * Sets the default table used when querying for a matching business category.
   *
   * @param defaultQueryTable indicates the default query table.
   */
  public void setDefaultQueryTable(String defaultQueryTable) {
     _defaultQueryTable = defaultQueryTable;
     // Marked changed unconditionally; the updateable flag is not checked by any setter.
     _isDefaultQueryTableChanged = true;
  } // setDefaultQueryTable


  /**
   * Sets the JNDI name of the provider to be used to query for staff members.
   *
   * @param jndiNameStaffProvider indicates the JNDI name of the provider to be used to query for staff members.
   */
  public void setJNDINameOfStaffPluginProvider(String jndiNameStaffProvider) {
     _jNDINameOfStaffPluginProvider = jndiNameStaffProvider;
     _isJNDINameOfStaffPluginProviderChanged = true;
  } // setJNDINameOfStaffPluginProvider


  /**
   * Sets the substitution policy that controls substitution in runtime environment.
   *
   * @param substitutionPolicy indicates the substitution policy that controls substitution in runtime environment.
   */
  public void setSubstitutionPolicy(int substitutionPolicy) {
     _substitutionPolicy = substitutionPolicy;
     // No range check; values other than 0 to 2 are stored and later render as null in
     // getSubstitutionPolicyAsString.
     _isSubstitutionPolicyChanged = true;
  } // setSubstitutionPolicy


  /**
   * Sets the first non-language specific user defined attribute.
   *
   * @param customText1 indicates the first non-language specific user defined attribute.
   */
  public void setCustomText1(String customText1) {
     _customText1 = customText1;
     _isCustomText1Changed = true;
  } // setCustomText1


  /**
   * Sets the second non-language specific user defined attribute.
   *
   * @param customText2 indicates the second non-language specific user defined attribute.
   */
  public void setCustomText2(String customText2) {
     _customText2 = customText2;
     _isCustomText2Changed = true;
  } // setCustomText2


  /**
   * Sets the third non-language specific user defined attribute.
   *
   * @param customText3 indicates the third non-language specific user defined attribute.
   */
  public void setCustomText3(String customText3) {
     _customText3 = customText3;
     _isCustomText3Changed = true;
  } // setCustomText3


  /**
   * Sets the fourth non-language specific user defined attribute.
   *
   * @param customText4 indicates the fourth non-language specific user defined attribute.
   */
  public void setCustomText4(String customText4) {
     _customText4 = customText4;
     _isCustomText4Changed = true;
  } // setCustomText4


  /**
   * Sets the fifth non-language specific user defined attribute.
   *
   * @param customText5 indicates the fifth non-language specific user defined attribute.
   */
  public void setCustomText5(String customText5) {
     _customText5 = customText5;
     _isCustomText5Changed = true;
  } // setCustomText5


  /**
   * Sets the sixth non-language specific user defined attribute.
   *
   * @param customText6 indicates the sixth non-language specific user defined attribute.
   */
  public void setCustomText6(String customText6) {
     _customText6 = customText6;
     _isCustomText6Changed = true;
  } // setCustomText6


  /**
   * Sets the seventh non-language specific user defined attribute.
   *
   * @param customText7 indicates the seventh non-language specific user defined attribute.
   */
  public void setCustomText7(String customText7) {
     _customText7 = customText7;
     _isCustomText7Changed = true;
  } // setCustomText7


  /**
   * Sets the eighth non-language specific user defined attribute.
   *
   * @param customText8 indicates the eighth non-language specific user defined attribute.
   */
  public void setCustomText8(String customText8) {
     _customText8 = customText8;
     _isCustomText8Changed = true;
  } // setCustomText8
  
  
  /**
   * Sets the people assignment of the business category definition for a given reason
   *
   * @param assignmentReason indicates the reason for the people assignment object.
   * @param peopleAssignment indicates the people assignment object for the given reason.
   */
  public void setPeopleAssignment(int assignmentReason, PeopleAssignment peopleAssignment) {
     // Replaces any assignment already stored for this reason; a null assignment is stored as a
     // value, so getPeopleAssignment then returns null for the reason while it still appears among
     // the reasons.
     _peopleAssignment.put(new Integer(assignmentReason), peopleAssignment);
     // The reason is marked changed even when the same assignment object is set again.
     _isPeopleAssignmentChanged.put(new Integer(assignmentReason), new Boolean(true));
  } // setPeopleAssignment


  /**
   * Returns true if people assignment has been changed for a specific reason.
   *
   * @param assignmentReason indicates the reason to be asked for.
   * @return true if people assignment has been changed for a specific reason, false otherwise.
   */
  public boolean isPeopleAssignmentChanged(int assignmentReason) { 
    // Reasons never passed to setPeopleAssignment report false.
    if (_isPeopleAssignmentChanged.containsKey(new Integer(assignmentReason))) {
      return ((Boolean) _isPeopleAssignmentChanged.get(new Integer(assignmentReason))).booleanValue(); 
    }
    else {
      return false;
    }
  }
  
  
  /**
   * Check if the object is equal to another object.
   *
   * @param obj indicates the object to be checked for equality.
   * @return true if both objects are equal.
   */
  public boolean equals(Object obj) {
     // check the type first
     if (!(obj instanceof BusinessCategoryDefinitionImpl)) return false;
     BusinessCategoryDefinitionImpl object = (BusinessCategoryDefinitionImpl) obj;
     // compare the respective primary key values
     String[] pkValues = object.getPkValues();
     // only one of them has primary key values
     if ( pkValues != null && _pkValues == null || pkValues == null &&  _pkValues != null) {
       // Exactly one side has primary key values, so one is persisted and the other is not; they
       // are treated as different objects.
       return false;
     }
     // both have primary key values, so compare them
     else if (pkValues != null && _pkValues != null) { 
         // The loop runs over the other object's key length and indexes this object's array with
         // the same index, so both arrays are expected to hold the same number of key columns; a
         // longer other array throws ArrayIndexOutOfBoundsException, and a shorter one is compared
         // only on its leading columns.
         for (int i = 0; i < pkValues.length ; i++) { 
           // ...  compare the values of the primary key columns 
           if (!pkValues[i].equals(_pkValues[i])) { 
             return false;
           }
         } 
     } 
     // identifying key values for object and obj are equal - each are null or all columns are identical.
     return true;
  } // equals

   /**
    * Gets a hash code representing the object, based on the primary key column values.
    * @return int indicating the hash code.
    */
   public int hashCode() {
     // Hash seed 17 with multiplier 37; for key values {"a"} the result is 37 * 17 +
     // "a".hashCode() = 629 + 97 = 726. Without key values the hash is always 17, which agrees
     // with equals treating all key-less instances as equal.
     int result = 17;
     // hash all key columns
     if (_pkValues != null) {
       for (int i = 0; i < _pkValues.length; i++) {
         // Each key column must be non-null, otherwise hashCode throws NullPointerException.
         result = 37 * result + _pkValues[i].hashCode();
       }
     }
     return result;
   }
   
   /**
   * Returns the primary key column values 
   * @return String[] indicating the primary key column values.
   */
  String[] getPkValues() {
    return _pkValues;
  }

  //
  // internal attributes of a business category object 
  //
  private String _name = null;
  private BCID _parentID = null;
  private Integer _priority = null;  
  /**
   * Keys are Locale, with new Locale("default") standing for the default; values are String.
   */
  private Map _displayName = null;                              // map of Locale to String
  private Map _description = null;                              // map of Locale to String
  private String _defaultQueryTable = null; 
  private String _jNDINameOfStaffPluginProvider = null; 
  private int _substitutionPolicy = 0; 
  private String _customText1 = null;         
  private String _customText2 = null;         
  private String _customText3 = null;         
  private String _customText4 = null;         
  private String _customText5 = null;         
  private String _customText6 = null;         
  private String _customText7 = null;         
  private String _customText8 = null;
  /**
   * Keys are Integer reasons; values are PeopleAssignment.
   */
  private Map _peopleAssignment = null;

  // -- flags indicating the changing status of attributes
  // -- general
  private boolean _isPriorityChanged = false;
  private boolean _isPriorityUpdateable = false;
  /**
   * Locale to Boolean, holding only true entries written by setDisplayName.
   */
  private Map _isDisplayNameChanged = new HashMap();
  private boolean _isDisplayNameUpdateable = false;
  private Map _isDescriptionChanged = new HashMap();
  private boolean _isDescriptionUpdateable = false;
  private boolean _isDefaultQueryTableChanged = false;
  private boolean _isDefaultQueryTableUpdateable = false;
  private boolean _isJNDINameOfStaffPluginProviderChanged = false;
  private boolean _isJNDINameOfStaffPluginProviderUpdateable = false;
  private boolean _isSubstitutionPolicyChanged = false;
  private boolean _isSubstitutionPolicyUpdateable = false;
  // -- custom properties
  private boolean _isCustomText1Changed = false;         
  private boolean _isCustomText1Updateable = false;         
  private boolean _isCustomText2Changed = false;         
  private boolean _isCustomText2Updateable = false;         
  private boolean _isCustomText3Changed = false;         
  private boolean _isCustomText3Updateable = false;         
  private boolean _isCustomText4Changed = false;         
  private boolean _isCustomText4Updateable = false;         
  private boolean _isCustomText5Changed = false;         
  private boolean _isCustomText5Updateable = false;         
  private boolean _isCustomText6Changed = false;         
  private boolean _isCustomText6Updateable = false;         
  private boolean _isCustomText7Changed = false;         
  private boolean _isCustomText7Updateable = false;         
  private boolean _isCustomText8Changed = false;         
  private boolean _isCustomText8Updateable = false;         
  // -- people assignment
  private Map _isPeopleAssignmentChanged = new HashMap();
  private boolean _isPeopleAssignmentUpdateable = false;


  // -- internal attributes of a business category object for binary representation
  private final BCID _id;
  /**
   * Final and assigned in every constructor, so the identity used by equals and hashCode never
   * changes after construction.
   */
  private final String[] _pkValues;                             // primary key values    
 
  //   -- meta type of the object
  private static final short META_TYPE_A = 0;
  private static final short META_TYPE_B = 1;
  private static final short META_TYPE_C = 2;
  private short _objectMetaType;


  private static final long serialVersionUID = 1L; 

}
