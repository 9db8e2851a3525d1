package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;

/**
 * Business category properties keyed by an external name; only NAME is marked as not updateable.
 */
public enum EBusinessCategoryProperty {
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
	 * Property to specify the default query table name for this business
	 * category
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
	 * Property to specify the JNDI name of the staff plug-in provider to be
	 * associated with this business category
	 */
	JNDI_NAME_STAFF_PROVIDER("JNDINameOfStaffPluginProvider", true),

	/**
	 * Property to specify the people assignment criteria
	 */
	PEOPLE_ASSIGNMENT("peopleAssignment", true),

	/**
	 * Property to specify the priority of this business category item
	 */
	PRIORITY("priority", true),

	/**
	 * Property to specify the substitution policy
	 */
	SUBSTITUTION_POLICY("substitutionPolicy", true),

	// properties that cannot be updated

	/**
	 * Property to specify the unique name of the business category
	 */
	NAME("name", false);

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	private String _externalName;

	private boolean _updateable;

	/**
	 * Every constant passes a non-null external name, so toString shows the external name, for
	 * example "customText1" rather than "CUSTOM_TEXT1".
	 */
	EBusinessCategoryProperty(String externalName, boolean updateable) {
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
		// Falls back to the constant name only if a constant is ever given a null external name.
		return _externalName != null ? _externalName : name();
	}

	/**
	 * Exact, case-sensitive match on the external name, so "CustomText1" finds nothing.
	 */
	public static EBusinessCategoryProperty valueFromExternalName(
			String externalName) {
		// Null is rejected through Assert.precondition before the loop would dereference it.
		if (externalName == null) {
			Assert.precondition(false, "externalName is null");
		}

		for (EBusinessCategoryProperty prop : values()) {
			if (externalName.equals(prop.getExternalName())) {
				return prop;
			}
		}

		// An unknown name gives null rather than an error, so callers must check the result.
		return null;
	}
}
