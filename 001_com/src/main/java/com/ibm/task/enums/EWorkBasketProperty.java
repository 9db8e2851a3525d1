package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;

/**
 * Work basket properties keyed by an external name; only NAME is marked as not updateable.
 */
public enum EWorkBasketProperty
{

	// properties that can be updated
	/**
	 * Property to specify the custom text 1
	 */
	CUSTOM_TEXT1("customText1", true),

	/**
	 * Property to specify the custom text 2
	 */
	CUSTOM_TEXT2("customText2", true),

	/**
	 * Property to specify the custom text 3
	 */
	CUSTOM_TEXT3("customText3", true),

	/**
	 * Property to specify the custom text 4
	 */
	CUSTOM_TEXT4("customText4", true),

	/**
	 * Property to specify the custom text 5
	 */
	CUSTOM_TEXT5("customText5", true),

	/**
	 * Property to specify the custom text 6
	 */
	CUSTOM_TEXT6("customText6", true),

	/**
	 * Property to specify the custom text 7
	 */
	CUSTOM_TEXT7("customText7", true),

	/**
	 * Property to specify the custom text 8
	 */
	CUSTOM_TEXT8("customText8", true),

	/**
	 * Property to specify the default query table name for this work basket
	 */
	DEFAULT_QUERY_TABLE("defaultQueryTable", true), 
	
	/**
	 * Property to specify the description
	 */
	DESCRIPTION("description", true),

	/**
	 * Property to specify the display name
	 */
	DISPLAY_NAME("displayName", true),

	
	/**
	 * Property to specify the distribution targets for the work basket
	 */
	DISTRIBUTION_TARGETS("distributionTargets", true),
	
	/**
	 * Property to specify the JNDI name of the staff plug-in provider to be
	 * associated with this work basket
	 */
	JNDI_NAME_STAFF_PROVIDER("JNDINameOfStaffPluginProvider", true),
	
	/**
	 * Property to specify the owner of the work basket
	 */
	OWNER("owner", true),
	
	/**
	 * Property to specify the people assignment criteria
	 */
	PEOPLE_ASSIGNMENT("peopleAssignment", true),
	
	/**
	 * Property to specify the substitution policy
	 */
	SUBSTITUTION_POLICY("substitutionPolicy", true),
	
	/**
	 * Property to specify the type of the work basket
	 */
	TYPE("type", true),

	// properties that cannot be updated
	
	/**
	 * Property to specify the unique name of the work basket
	 */
	NAME("name", false);

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	private String _externalName;

	private boolean _updateable;

	/**
	 * Every constant passes a non-null external name, so toString gives that name, for example
	 * "distributionTargets".
	 */
	EWorkBasketProperty(String externalName, boolean updateable) {
		_externalName = externalName;
		_updateable = updateable;
	}

	public String getExternalName() {
		return _externalName;
	}

	public boolean isUpdateable() {
		return _updateable;
	}

	@Override
	public String toString() {
		// The constant name is used only when the external name is null, which no declared
		// constant does.
		return _externalName != null ? _externalName : name();
	}

	/**
	 * Linear, case-sensitive search over all constants by external name.
	 */
	public static EWorkBasketProperty valueFromExternalName(String externalName) {
		// Null is rejected through Assert.precondition before the loop would dereference it.
		if (externalName == null) {
			Assert.precondition(false, "externalName is null");
		}

		for (EWorkBasketProperty prop : values()) {
			if (externalName.equals(prop.getExternalName())) {
				return prop;
			}
		}

		// No match gives null, not an exception, so callers must check the result.
		return null;
	}
}
