/*
 * Describes work basket properties, pairing each with the name clients use and a flag telling
 * whether it may be updated. toString prints the external name, and valueFromExternalName performs
 * the reverse lookup by scanning values() with exact, case-sensitive equals. NAME is the only
 * constant whose update flag is false.
 */
package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;

/**
 * Each constant takes its external name first and its updateable flag second.
 */
public enum EWorkBasketProperty {
  CUSTOM_TEXT1                   ("customText1",                    true),

  CUSTOM_TEXT2                   ("customText2",                    true),

  CUSTOM_TEXT3                   ("customText3",                    true),

  CUSTOM_TEXT4                   ("customText4",                    true),

  CUSTOM_TEXT5                   ("customText5",                    true),
  
  CUSTOM_TEXT6                   ("customText6",                    true),

  CUSTOM_TEXT7                   ("customText7",                    true),
  
  CUSTOM_TEXT8                   ("customText8",                    true),

  DEFAULT_QUERY_TABLE            ("defaultQueryTable",              true),

  DESCRIPTION                    ("description",                    true),

  DISPLAY_NAME                   ("displayName",                    true),
  
  DISTRIBUTION_TARGETS           ("distributionTargets",            true),
  
  JNDI_NAME_STAFF_PROVIDER       ("JNDINameOfStaffPluginProvider",  true),
  
  OWNER                          ("owner",                          true),
  
  PEOPLE_ASSIGNMENT              ("peopleAssignment",               true),
  
  SUBSTITUTION_POLICY            ("substitutionPolicy",             true),
  
  TYPE                           ("type",                           true),
  
  /**
   * The only constant built with false, so isUpdateable returns false for NAME alone.
   */
  NAME                           ("name",                          false);
  
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
  private static final long  serialVersionUID = 1L;

  private String _externalName;
  
  /**
   * Read through isUpdateable and never changed after construction.
   */
  private boolean _updateable;

  private EWorkBasketProperty(final String externalName, final boolean updateable) {
    _externalName = externalName;
    _updateable   = updateable;
  }
  
  /**
   * 
   * @return the externalName of the work basket property
   */
  public String getExternalName() {
    return _externalName;
  }

  /**
   * 
   * @return The updateable information
   */
  public boolean isUpdateable() {
    return _updateable;
  }
  
  @Override
  public String toString() {
    // Prints the external name, e.g. DISPLAY_NAME prints displayName, and falls back to the enum
    // name only if no external name was set.
    return (null == _externalName) ? name() : _externalName;
  }

  /**
   * Gets the {@link EWorkBasketProperty work basket property}, that externally uses a given name.
   * 
   * @param externalName Name being searched.
   * @return The corresponding {@link EWorkBasketProperty work basket property}.
   */
  public static EWorkBasketProperty valueFromExternalName(String externalName) {
    // A null name fails the precondition before any comparison is made.
    if(null == externalName) {
      Assert.precondition(false, "externalName is null");
    } //if

    // Scans the constants in declaration order and returns the first match; the external names are
    // all distinct, so there is at most one.
    for(EWorkBasketProperty workBasketProperty : values()) {
      if(externalName.equals(workBasketProperty.getExternalName())) {
        return workBasketProperty;
      } //if
    } //for
    
    // Reached on any mismatch, including a case difference: jndiNameOfStaffPluginProvider finds
    // nothing, while JNDINameOfStaffPluginProvider finds JNDI_NAME_STAFF_PROVIDER.
    return null;
  }
}
