package com.ibm.bpe.api;

import java.util.List;

/**
 * The interface StaffQueryResult implements the native query result handling of the Staff Assignment component.
 */  
public interface StaffQueryResult extends StaffResultSet, com.ibm.task.api.StaffResultSet
{
  //Copyright
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  /**
   * A user attribute property name for the user's preferred locale.
   */  
  public final static String USER_ATTRIBUTE_PREFERRED_LOCALE = "UserAttributePreferredLocale";
  
  /**
   * A user attribute property name for the user's e-mail address.
   */
  public final static String USER_ATTRIBUTE_EMAIL_ADDRESS = "UserAttributeEMailAddress";
    

  /**
   * Returns the UTC date until which the assignment decision is valid.
   * 
   * @return The UTC date until which the assignment decision is valid.
   */
  public UTCDate getValidUntilDate();

  /**
   * Returns the additional user attributes.
   * 
   * @return A list of additional user attributes.
   */
  public List getAdditionalUserAttributes();

}
