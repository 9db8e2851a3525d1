package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;

/**
 * Business category properties keyed by external name; only NAME is not updateable.
 */
public enum EBusinessCategoryProperty {

  CUSTOM_TEXT1("customText1", true),

  CUSTOM_TEXT2("customText2", true),

  CUSTOM_TEXT3("customText3", true),

  CUSTOM_TEXT4("customText4", true),

  CUSTOM_TEXT5("customText5", true),

  CUSTOM_TEXT6("customText6", true),

  CUSTOM_TEXT7("customText7", true),

  CUSTOM_TEXT8("customText8", true),

  DEFAULT_QUERY_TABLE("defaultQueryTable", true),

  DESCRIPTION("description", true),

  DISPLAY_NAME("displayName", true),

  JNDI_NAME_STAFF_PROVIDER("JNDINameOfStaffPluginProvider", true),

  PEOPLE_ASSIGNMENT("peopleAssignment", true),

  PRIORITY("priority", true),

  SUBSTITUTION_POLICY("substitutionPolicy", true),

  NAME("name", false);

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  //this number must not be changed!!!
  private static final long serialVersionUID = 1L;

  private String _externalName;

  private boolean _updateable;

  EBusinessCategoryProperty(String externalName, boolean updateable) {
    this._externalName = externalName;
    this._updateable = updateable;
  }

  public String getExternalName() {
    return this._externalName;
  }
  
  public boolean isUpdateable() {
    return this._updateable;
  }  

  public String toString() {
    // Every constant sets an external name, so the name() fallback is only reached if a constant
    // is added without one.
    return this._externalName == null ? name() : this._externalName;
  }

  /**
   * Returns the property matching the given external name. 
   * 
   * @param externalName A property's external name.
   * @return The matching property, or <code>null</code> if there is none.
   */
  public static EBusinessCategoryProperty valueFromExternalName(final String externalName) {
    // The name must not be null; a name that matches no property returns null instead of throwing.
    if (externalName == null) {
      Assert.precondition(false, "externalName is null");
    }

    // run linear search to get the corresponding enum value
    for (EBusinessCategoryProperty property : values()) {
      // The match is exact and case sensitive, for example "JNDINameOfStaffPluginProvider" must
      // keep its capitalisation.
      if (externalName.equals(property.getExternalName())) {
        return property;
      }
    }

    return null;
  }

}
