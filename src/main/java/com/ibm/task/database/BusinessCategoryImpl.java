package com.ibm.task.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementation of the BusinessCategory interface. 
 */
public class BusinessCategoryImpl 
implements BusinessCategory 
{
	/** Constants **/
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

	/** PK values of this definition. */
	private final String [] _pkValues;
	
	/** BCID of this definition. */
	private final BCID _id;

	/** name of this definition. */
	private String _name = null;

	/** Definition of the parent Business Category, i.e. BCID of the parent, null if no parent. */
	private BCID _parentID = null;

	/** Priority of this definition. */
	private Integer _priority = null;

	/** Display name of this definition. */
	private Map _displayName = null;

	/** Description of this definition. */
	private Map _description = null;
	
	/** Default query table of this definition. */
	private String _defaultQueryTable = null;

	/** JNDI Name of the staff plugin provider for this definition. */
	private String _jNDINameOfStaffPluginProvider = null;

	/** Substitution policy for this Business Category */
	private int _substitutionPolicy = 0;
	
	/** customText1 of this definition. */
	private String _customText1 = null;

	/** customText2 of this definition. */
	private String _customText2 = null;
	
	/** customText3 of this definition. */
	private String _customText3 = null;

	/** customText4 of this definition. */
	private String _customText4 = null;

	/** customText5 of this definition. */
	private String _customText5 = null;
	
	/** customText6 of this definition. */
	private String _customText6 = null;

	/** customText7 of this definition. */
	private String _customText7 = null;

	/** customText8 of this definition. */
	private String _customText8 = null;
	
	/** The time when this business category was created.  */
	private UTCDate _creationTime = null;
	
	/** The time when this business category was updated the last time. */
	private UTCDate _lastModificationTime = null;
	
	/** one of the META_TYPE_* */
	private short _objectMetaType;
	
	private static final short META_TYPE_A = 0;
	
	private static final short META_TYPE_B = 1;
	
	private static final short META_TYPE_C = 2;

	private static final long serialVersionUID = 1;
	
	public BusinessCategoryImpl (Object connection,
			             Object tomObj,
                                     Map displayName,
                                     Map description
	                    )
	{		
		Assert.precondition (connection != null, "TOM is missing!");
		Assert.precondition (tomObj != null, "TOM Object is missing!");
		Assert.precondition (displayName != null, "displayName is missing!");
		Assert.precondition (description != null, "description is missing!");
		
		// The connection and the TOM object are typed as Object, so the casts here fix which types
		// callers must pass. A different type fails with a ClassCastException before any field is
		// set.
		Tom tom = (Tom)connection;
		// Type of passed object must be known
		com.ibm.bpe.database.BusinessCategory impl = (com.ibm.bpe.database.BusinessCategory)tomObj;
		// Now, fill the data
		_objectMetaType = BusinessCategoryImpl.META_TYPE_C;
		
		// Every field is copied once at construction. Later changes to the persistent object are
		// not seen through this instance.
		_id = impl.getBCID();
		// Fill the pk values
		_pkValues = impl.getPkColumnValues();
		
		_name = impl.getName();

		_parentID = impl.getParentBCID(); 

		_priority = impl.getPriority() ;

		// The maps are stored as given, not copied, so later changes by the caller show through
		// the display-name and description getters.
		_displayName = displayName;
		
		_description = description;
		_defaultQueryTable = impl.getDefaultQueryTable();
		_jNDINameOfStaffPluginProvider = impl.getJndiNameStaffProvider();
		_substitutionPolicy = impl.getSubstitutionPolicy();
		_customText1 = impl.getCustomText1();
		_customText2 = impl.getCustomText2();
		_customText3 = impl.getCustomText3();
		_customText4 = impl.getCustomText4();
		_customText5 = impl.getCustomText5();
		_customText6 = impl.getCustomText6();
		_customText7 = impl.getCustomText7();
		_customText8 = impl.getCustomText8();
		_creationTime = impl.getCreationTime();
		_lastModificationTime = impl.getLastModificationTime();
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getID()
	 */
	public BCID getID ()
	{
		return this._id;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getName()
	 */
	public String getName ()
	{
		return this._name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getParentID()
	 */
	public BCID getParentID ()
	{
		return this._parentID;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getPriority()
	 */
	public Integer getPriority ()
	{
		return this._priority;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getDisplayName(java.util.Locale)
	 */
	public String getDisplayName (Locale locale)
	{
		// Resolves a display name in this order. With no locale and exactly one entry, that entry
		// is returned whatever its key. With no locale and several entries, the entry under the
		// "default" locale is returned. With a locale, the exact match wins, and the "default"
		// entry is the fallback. For example, {fr: "Achat"} asked with null gives "Achat", but
		// {fr, default} asked with null gives the default entry.
		if (this._displayName != null) {
			// The size check comes first so that a single-language map answers a null locale
			// without needing a "default" key.
			if (locale == null && this._displayName.size() == 1) {
				return (String) _displayName.values().toArray()[0];
			}
			else if (locale == null) {
				// Keys are compared with Locale.equals, so only a map key built as new
				// Locale("default") matches here.
				return (String) _displayName.get(new Locale("default"));
			}
	    		else if( locale!= null) {
	    			String retVal = (String) _displayName.get(locale);
				if (retVal != null) {
	    				return retVal;
	    			}
				else {
	    				return (String) _displayName.get(new Locale("default"));
	    			}
	    		}
	    	}
	    	// Reached only when the map is null, because every non-null branch returns.
	    	return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getLocalesOfDisplayNames()
	 */
	public List getLocalesOfDisplayNames ()
	{
		// Returns a new list each time, so callers can modify it without touching the map's key
		// set.
		List ret = new ArrayList();

		// Unlike getDisplayName, this does not check for null. The constructor precondition
		// guarantees the map is non-null, so keep that precondition if this method stays
		// unchanged.
		ret.addAll (this._displayName.keySet());
		
		return ret;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getDescription(java.util.Locale)
	 */
	public String getDescription (Locale locale)
	{
		// Follows the same lookup order as getDisplayName: a lone entry, then the exact locale,
		// then the "default" locale.
		if (this._description != null) {
			if (locale == null && this._description.size() == 1) {
				return (String) _description.values().toArray()[0];
			}
			else if (locale == null) {
				return (String) _description.get(new Locale("default"));
			}
	    		else if( locale!= null) {
	    			String retVal = (String) _description.get(locale);
				if (retVal != null) {
					return retVal ;
				}
				else {
					return (String)_description.get(new Locale("default"));
				}
	            }
	    	}
	    	return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getLocalesOfDescriptions()
	 */
	public List getLocalesOfDescriptions ()
	{
		List ret = new ArrayList();

		// Relies on the constructor precondition that the description map is non-null.
		ret.addAll (this._description.keySet());
		
		return ret;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getDefaultQueryTable()
	 */
	public String getDefaultQueryTable ()
	{
		return this._defaultQueryTable;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getJNDINameOfStaffPluginProvider()
	 */
	public String getJNDINameOfStaffPluginProvider ()
	{
		return this._jNDINameOfStaffPluginProvider;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getSubstitutionPolicy()
	 */
	public int getSubstitutionPolicy ()
	{
		return _substitutionPolicy;
	}

	/**
	 * Maps the stored substitution policy code to its constant name: 0 to NO_SUBSTITUTION, 1 to
	 * SUBSTITUTE_IF_ABSENT and 2 to SELECT_USER_IF_PRESENT. Any other code has no case and yields
	 * null.
	 */
	public String getSubstitutionPolicyAsString ()
	{
		String result = null;
		switch (_substitutionPolicy) {
			case 0 :
				result = "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
				break;
			case 1 :
				result = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
				break;
			case 2 :
				result = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
				break;
		}
		return result;
	}
	
	/**
	 * This is the inverse of getSubstitutionPolicyAsString. A null or unrecognised name matches no
	 * branch, so the current policy stays as it was.
	 */
	public void setSubstitutionPolicyAsString (String value)
	{
		if ("SUBSTITUTION_POLICY_NO_SUBSTITUTION".equals (value)) {
			_substitutionPolicy = 0;
		} else if ("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT".equals (value)) {
			_substitutionPolicy = 1;
		} else if ("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT".equals (value)) {
			_substitutionPolicy = 2;
		}	
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText1()
	 */
	public String getCustomText1 ()
	{
		return this._customText1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText2()
	 */
	public String getCustomText2 ()
	{
		return this._customText2;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText3()
	 */
	public String getCustomText3 ()
	{
		return this._customText3;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText4()
	 */
	public String getCustomText4 ()
	{
		return this._customText4;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText5()
	 */
	public String getCustomText5 ()
	{
		return this._customText5;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText6()
	 */
	public String getCustomText6 ()
	{
		return this._customText6;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText7()
	 */
	public String getCustomText7 ()
	{
		return this._customText7;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCustomText8()
	 */
	public String getCustomText8 ()
	{
		return this._customText8;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getCreationTime()
	 */
	public Calendar getCreationTime ()
	{
		// Builds a new Calendar on every call in the default time zone. A caller that changes the
		// returned Calendar does not change this object.
		if (this._creationTime != null) {
			Calendar retVal = Calendar.getInstance();
			retVal.setTime(this._creationTime.getDate());
			return retVal;
		}
		else {
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.BusinessCategory#getLastModificationTime()
	 */
	public Calendar getLastModificationTime ()
	{
		// A null stored time gives a null Calendar rather than an exception.
		if (this._lastModificationTime != null) {
			Calendar retVal = Calendar.getInstance();
			retVal.setTime(this._lastModificationTime.getDate());
			return retVal;
		}
		else {
			return null;
		}
	}

	public boolean equals (Object obj)
	{
		if (!(obj instanceof BusinessCategoryImpl)) {
			return false;
		}
		else {
			// Equality is decided from primary key values only. Names, texts and timestamps play
			// no part.
			BusinessCategoryImpl otherImpl = (BusinessCategoryImpl) obj;
			String [] pkValsOth = otherImpl.getPkValues();
			// Two objects are equal only when both have key arrays or both lack them. When both
			// lack them, the objects count as equal.
			if ((pkValsOth != null && _pkValues == null) ||
			 	(pkValsOth == null && _pkValues != null)) {
			  	return false;	
			}
			if (pkValsOth != null && _pkValues != null) {
				// Compares position by position over the other object's key count. Any mismatch
				// makes the objects unequal, so equality and hashCode both depend only on the
				// primary key values.
				for (int i = 0; i<pkValsOth.length; i++) {
					if(!pkValsOth[i].equals(_pkValues[i])) {
					return false;
					}
				}
			}
		}
		return true;
	}

 	public int hashCode ()
	{
		// Combines the primary key values in order, starting at 17 and multiplying by 37 at each
		// step. For example, the single value "a" gives 37*17 + 97 = 726. A null key array keeps
		// the seed 17.
		int result = 17;
		if (_pkValues != null) {
			for (int i = 0; i<_pkValues.length; i++) {
				result = 37*result + _pkValues[i].hashCode();
			}
		}
		return result;
	}

	String [] getPkValues ()
	{
		return _pkValues;
	}
}
