package com.ibm.task.database;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryDefinitionServerData;
import com.ibm.task.api.PeopleAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementation of the BusinessCategoryDefinitionServerData API. 
 */
public class BusinessCategoryDefinitionInternalImpl 
implements BusinessCategoryDefinitionServerData 
{
	/** Constants **/
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

	/** Factory providing the TOM */
	private final TomFactory _tomFactory;
	
	/** This implementation is used for persistence. */
	private BusinessCategory _tomObjectC = null;
	
	/** Flag indicating whether this impl is for update. */
	private final boolean _isForUpdate;	
	
	/** People assignments passed at construction. */
	private final Map _peopleAssignment;

	/** Serial version UID */
	private static final long serialVersionUID = 1;
	
	/**
	 * Constructor <br>
	 * 
	 * @param aTOMObjectC  TOM object to construct this object of
	 * @param isForUpdate  true, if constructed only for deletion or update, 
	 *                     false otherwise (e.g. if it is constructed for read
	 *                     access)
	 * @param peopleAssignment  map of people assignments
	 */
	public BusinessCategoryDefinitionInternalImpl (BusinessCategory aTOMObjectC,
                                                       boolean isForUpdate,
                                                       Map peopleAssignment)
	{
		// Every getter and setter still guards against a null persistent object, but this
		// precondition means a freshly built instance always has one.
		Assert.precondition (aTOMObjectC != null, "TOM Object is missing!");

		// The factory is resolved once here, and the display-name and description lookups ask it
		// for the current TOM on each call.
		_tomFactory = TomFactory.getInstance();
		
		_tomObjectC = aTOMObjectC;
		_isForUpdate = isForUpdate;			
		_peopleAssignment = peopleAssignment;
	}	
	
	/**
	 * Getter for attribute name. <br>
	 * 
	 * @return String  name of the BC definition
	 */
	public String getName ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getName();
		}
		return ret;
	}

	/**
	 * Getter for attribute parentID. <br>
	 * 
	 * @return ID  ID of the direct ancestor of this business category within
	 * the business category hierarchy.
	 */
	public BCID getParentID ()
	{
		BCID ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getParentBCID();
		}
		return ret;
	}

	/**
	 * Getter for attribute priority.
	 *             
	 * @return Integer  priority of the BC definition
	 */
	public Integer getPriority ()
	{
		Integer ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getPriority();
		}
		return ret;
	}

	/**
	 * Getter for attribute displayName.
	 * 
	 * @return String  language-specific display name of the BC definition 
	 */
	public String getDisplayName (Locale locale)
	{
		String ret = null;
		if (_tomObjectC != null) {	
			// Display names are not held on this object. They are looked up through ApiHelper by
			// the category's BCID each time, so they reflect the current TOM contents.
			ret = ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectC.getBCID(), locale);
		}
		return ret;
	}
	
	/**
	 * Getter for attribute displayNames, list of locales.<br>
	 * 
	 * @return List  list of locales, for which display names are available
	 */
	public List getLocalesOfDisplayNames ()
	{
		// The empty list is returned only if the persistent object is null. Otherwise the list
		// comes from ApiHelper.
		List ret = new ArrayList();
		if (_tomObjectC != null) {	
			ret = ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(), _tomObjectC);
		}
		return ret;
	}

	/**
	 * Getter for attribute description.
	 * 
	 * @return String  language-specific description of the BC definition, if it
	 *                 is available for this language; null, if not
	 */
	public String getDescription (Locale locale) 
	{
		String ret = null;
		if (_tomObjectC != null) {	
			// Looked up on every call by BCID and locale through the current TOM, like the display
			// name.
			ret = ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectC.getBCID(), locale);
		}
		return ret;
	}
	
	/**
	 * Getter for attribute descriptions, list of locales.<br>
	 * 
	 * @return List  list of locales, for which descriptions are available
	 */
	public List getLocalesOfDescriptions ()
	{
		List ret = new ArrayList();
		if (_tomObjectC != null) {	
			ret = ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObjectC);
		}
		return ret;
	}
	
	/**
	 * Getter for attribute defaultQueryTable. <br>
	 * 
	 * @return String  the default query table of the BC definition.
	 */
	public String getDefaultQueryTable ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getDefaultQueryTable();
		}
		return ret;
	}

	/**
	 * Getter for attribute jNDINameOfStaffPluginProvider. <br>
	 * 
	 * @return String  the JNDI name of the staff plugin provider of this 
	 *  business category.
	 */
	public String getJNDINameOfStaffPluginProvider ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getJndiNameStaffProvider();
		}
		return ret;
	}

	/**
	 * Getter for attribute substitutionPolicy.<br>
	 *
	 * @return the substitution policy of the business category
	 */
	public int getSubstitutionPolicy ()
	{
		// 0 is returned when there is no persistent object. getSubstitutionPolicyAsString in
		// BusinessCategoryImpl maps that same code to NO_SUBSTITUTION.
		int ret = 0;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getSubstitutionPolicy();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText1. <br>
	 *
	 * @return String  customText1 of the BC definition
	 */
	public String getCustomText1 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText1();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText2. <br>
	 *
	 * @return String  customText2 of the BC definition
	 */
	public String getCustomText2 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText2();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText3. <br>
	 *
	 * @return String  customText3 of the BC definition
	 */
	public String getCustomText3 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText3();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText4. <br>
	 *
	 * @return String  customText4 of the BC definition
	 */
	public String getCustomText4 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText4();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText5. <br>
	 *
	 * @return String  customText5 of the BC definition
	 */
	public String getCustomText5 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText5();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText6. <br>
	 *
	 * @return String  customText6 of the BC definition
	 */
	public String getCustomText6 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText6();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText7. <br>
	 *
	 * @return String  customText7 of the BC definition
	 */
	public String getCustomText7 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText7();
		}
		return ret;
	}

	/**
	 * Getter for attribute customText8. <br>
	 *
	 * @return String  customText8 of the BC definition
	 */
	public String getCustomText8 ()
	{
		String ret = null;
		if (_tomObjectC != null) {	
			ret = _tomObjectC.getCustomText8();
		}
		return ret;
	}

	/**
	 * Get the people assignment of this BC definition.  
	 * 
	 * @param peopleAssignmentType  type of people assingment
	 *          
	 * @return PeopleAssignment  always null
	 */
	public PeopleAssignment getPeopleAssignment (int peopleAssignmentType)
	{
		// Always null, whatever type is requested. The people-assignment map passed at
		// construction is not consulted here.
		return null;
	}

	/**
	 * Get all reasons of people assignment for this business category definition.
	 * 
	 * @return List  always null  
	 */
	public List getReasonsOfPeopleAssignment ()
	{
		// Always null, not an empty list, so callers must check for null before iterating.
		return null;
	}
	
	/**
	 * Setter for attribute priority. <br>
	 *
	 * @param priority  priority of the BC definition
	 */
	public void setPriority (java.lang.Integer priority)
	{	
		// Writes go straight to the persistent object, and only when the instance was built for
		// update. A read-only instance throws UnsupportedOperationException.
		if (_isForUpdate) {
			if (_tomObjectC != null) {						
				_tomObjectC.setPriority(priority);	
			}
		} else {
			throw new UnsupportedOperationException();
		}
	}
	
	
	/**
	 * Getter for attribute priorityUpdateable.<br>
	 *
	 * @return boolean  true, if priority may be updated, false otherwise
	 */
	public boolean isPriorityUpdateable ()
	{
		// Reports false even on an instance built for update, so this flag does not reflect
		// whether setPriority succeeds.
		return false;
	}


	/**
	 * Setter for attribute displayName. <br>
	 *
	 * @param displayName   language-specific display name of the BC definition
	 * @param locale        a java.util.Locale
	 */
	public void setDisplayName (java.lang.String displayName, java.util.Locale locale)
	{			
		//ignored
	}

	/**
	 * Getter for attribute displayNameUpdateable.<br>
	 *
	 * @return boolean  true, if displayName may be updated, false otherwise
	 */
	public boolean isDisplayNameUpdateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute description. <br>
	 *
	 * @param description   language-specific description of the BC definition
	 * @param locale        a java.util.Locale
	 */
	public void setDescription (java.lang.String description, java.util.Locale locale)
	{
		//ignored
	}

	/**
	 * Getter for attribute descriptionUpdateable.<br>
	 *
	 * @return boolean  true, if description may be updated, false otherwise
	 */
	public boolean isDescriptionUpdateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute defaultQueryTable. <br>
	 *
	 * @param defaultQueryTable  the default query table of the BC definition
	 */
	public void setDefaultQueryTable (java.lang.String defaultQueryTable)
	{
		// On an instance built for update, the value is written through to the persistent object.
		// A ProcessException from that write is caught here and not passed to the caller.
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setDefaultQueryTable (defaultQueryTable);	
			}
		} else {
		// This exception is unchecked, so the ProcessException catch below does not intercept it,
		// and it reaches the caller.
		throw new UnsupportedOperationException();
		}		
		} catch (ProcessException ex) {}	
	}

	/**
	 * Getter for attribute defaultQueryTableUpdateable.<br>
	 *
	 * @return boolean  true, if defaultQueryTable may be updated, false 
	 *         otherwise
	 */
	public boolean isDefaultQueryTableUpdateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute jNDINameOfStaffPluginProvider. <br>
	 *
	 * @param jNDINameOfStaffPluginProvider  the JNDI name of the staff plugin 
	 *                                       provider of the BC definition
	 */
	public void setJNDINameOfStaffPluginProvider (java.lang.String jNDINameOfStaffPluginProvider)
	{
		// Follows the same rule as setDefaultQueryTable. A read-only instance throws, and a
		// ProcessException from the write is caught here.
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setJndiNameStaffProvider (jNDINameOfStaffPluginProvider);	
			}
		} else {
		 throw new UnsupportedOperationException();
		}		
	}catch (ProcessException ex) {} 

	}

	/**
	 * Getter for attribute jNDINameOfStaffPluginProviderUpdateable.<br>
	 * 
	 * @return boolean  true, if jNDINameOfStaffPluginProvider may be updated,
	 *         false otherwise
	 */
	public boolean isJNDINameOfStaffPluginProviderUpdateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute substitutionPolicy.<br>
	 *
	 * @param substitutionPolicy the substitution policy of the business 
	 *                           category
	 */
	public void setSubstitutionPolicy (int substitutionPolicy)
	{	
		// This setter has no catch block, unlike the text setters, so any exception from the write
		// reaches the caller.
		if (_isForUpdate) {
			if (_tomObjectC != null) {						
				_tomObjectC.setSubstitutionPolicy(substitutionPolicy);	
			}
		} else {
		 throw new UnsupportedOperationException();
		}		
	}
	
	/**
	 * Getter for attribute substitution policy.<br>
	 *
	 * @return boolean  true, if substitutionPolicy may be updated, false 
	 *         otherwise
	 */
	public boolean isSubstitutionPolicyUpdateable ()
	{
		return false;
	}
	
	/**
	 * Setter for attribute customText1.
	 *
	 * @param customText1  customText1 of the BC definition
	 */
	public void setCustomText1 (java.lang.String customText1)
	{
		// Like the other custom text setters, a read-only instance throws
		// UnsupportedOperationException, while a ProcessException from the write is caught here.
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText1 (customText1);	
			}
		} else {
		 throw new UnsupportedOperationException();
		}		
	}catch (ProcessException ex) {} 

	}

	/**
	 * Getter for attribute customText1Updateable.<br>
	 *
	 * @return boolean  true, if customText1 may be updated, false otherwise
	 */
	public boolean isCustomText1Updateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute customText2.
	 *
	 * @param customText2  customText2 of the BC definition
	 */
	public void setCustomText2 (java.lang.String customText2)
	{
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText2 (customText2);	
			}
		} else {
		 throw new UnsupportedOperationException();
		}		
	}catch (ProcessException ex) {} 

	}

	/**
	 * Getter for attribute customText2Updateable.<br>
	 *
	 * @return boolean  true, if customText2 may be updated, false otherwise
	 */
	public boolean isCustomText2Updateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute customText3.
	 *
	 * @param customText3  customText3 of the BC definition
	 */
	public void setCustomText3 (java.lang.String customText3)
	{
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText3 (customText3);	
			}
		} else {
			 throw new UnsupportedOperationException();
		}		
		}catch (ProcessException ex) {} 

	}

	/**
	 * Getter for attribute customText3Updateable.<br>
	 *
	 * @return boolean  true, if customText3 may be updated, false otherwise
	 */
	public boolean isCustomText3Updateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute customText4.
	 *
	 * @param customText4  customText4 of the BC definition
	 */
	public void setCustomText4 (java.lang.String customText4)
	{
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText4 (customText4);	
			}
		} else {
			 throw new UnsupportedOperationException();
		}		
		}catch (ProcessException ex) {} 

	}

	/**
	 * Getter for attribute customText4Updateable.<br>
	 *
	 * @return boolean  true, if customText4 may be updated, false otherwise
	 */
	public boolean isCustomText4Updateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute customText5.
	 *
	 * @param customText5  customText5 of the BC definition
	 */
	public void setCustomText5 (java.lang.String customText5)
	{
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText5 (customText5);	
			}
		} else {
			 throw new UnsupportedOperationException();
		}		
		}catch (ProcessException ex) {} 
	}

	/**
	 * Getter for attribute customText5Updateable.<br>
	 *
	 * @return boolean  true, if customText5 may be updated, false otherwise
	 */
	public boolean isCustomText5Updateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute customText6.
	 *
	 * @param customText6  customText6 of the BC definition
	 */
	public void setCustomText6 (java.lang.String customText6)
	{
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText6 (customText6);	
			}
		} else {
			 throw new UnsupportedOperationException();
		}		
		}catch (ProcessException ex) {} 
	}

	/**
	 * Getter for attribute customText6Updateable.<br>
	 *
	 * @return boolean  true, if customText6 may be updated, false otherwise
	 */
	public boolean isCustomText6Updateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute customText7.
	 *
	 * @param customText7  customText7 of the BC definition
	 */
	public void setCustomText7 (java.lang.String customText7)
	{
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText7 (customText7);	
			}
		} else {
			 throw new UnsupportedOperationException();
		}
	}catch (ProcessException ex) {} 
		
	}

	/**
	 * Getter for attribute customText7Updateable.<br>
	 *
	 * @return boolean  true, if customText7 may be updated, false otherwise
	 */
	public boolean isCustomText7Updateable ()
	{
		return false;
	}

	/**
	 * Setter for attribute customText8.
	 *
	 * @param customText8  customText8 of the BC definition
	 */
	public void setCustomText8 (java.lang.String customText8)
	{
		try {
		if (_isForUpdate) {
			if (_tomObjectC != null) {								
				_tomObjectC.setCustomText8 (customText8);	
			}
		} else {
			 throw new UnsupportedOperationException();
		}		
	} catch (ProcessException ex) {}
	
	}

	/**
	 * Getter for attribute customText8Updateable.<br>
	 *
	 * @return boolean  true, if customText8 may be updated, false otherwise
	 */
	public boolean isCustomText8Updateable ()
	{
		return false;
	}

	/**
	 * Set the people assignment of this business category definition.
	 * 
	 * @param peopleAssignmentType  type of the people assingment 
	 * @param peopleAssignment      people assignment
	 */
	public void setPeopleAssignment (int peopleAssignmentType,
			                         PeopleAssignment peopleAssignment)
	{
		//do nothing	
	}

	/**
	 * Getter for attribute peopleAssignmentUpdateable.
	 * 
	 * @return boolean  true, if peopleAssignment may be updated, false 
	 *                  otherwise
	 */
	public boolean isPeopleAssignmentUpdateable ()
	{
		return false;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals (Object obj)
	{
		// The type check accepts any BusinessCategoryDefinitionServerData, but the cast below
		// needs this class specifically.
		if (!(obj instanceof BusinessCategoryDefinitionServerData)) {
			return false;
		} else {
			BusinessCategoryDefinitionInternalImpl theOther = (BusinessCategoryDefinitionInternalImpl) obj;
			String [] pkValues = null;
			String [] pkValuesObj = null;
			// The comparison runs only over primary key column values, position by position, for
			// as many positions as this object has.
			if (_tomObjectC != null) {
				pkValues = _tomObjectC.getPkColumnValues();
				pkValuesObj = theOther.getTomObjectC().getPkColumnValues();
			}
			for (int i = 0; i<pkValues.length; i++) {
				if(!pkValues[i].equals(pkValuesObj[i])) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode ()
	{
		// Uses the same 17/37 combination of primary key values as BusinessCategoryImpl. For
		// example, keys {"a","b"} give (37*17 + 97)*37 + 98 = 26960.
		int result = 17;
		String [] pkValues = null;
		if (_tomObjectC != null) {
			pkValues = _tomObjectC.getPkColumnValues();
		}
		for (int i = 0; i<pkValues.length; i++) {
			result = 37*result + pkValues[i].hashCode();
		}
		return result;
	}
	
	/**
	 * Internal method to get the underlying TomObjectC.
	 * 
	 * @return BusinessCategory
	 *                  the underlying TomObjectC
	 */
	BusinessCategory getTomObjectC ()
	{
		// Package-private, so equals can read the other instance's persistent object and compare
		// its key values.
		return _tomObjectC;	
	}
}
