package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The interface or class StaffResultSet implements the native query result handling of the Staff Assignment component.
 */  
public interface StaffResultSet extends Serializable
{
  //Copyright
  public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2001, 2006.\n\n";

  /** This enum represents a result that contains nobody. */
  public final static int RESULT_TYPE_NOBODY = 0; 
  
  /** This enum represents a result that contains everybody. */
  public final static int RESULT_TYPE_EVERYBODY = 1; 

  /** This enum represents a result set of user IDs. */
  public final static int RESULT_TYPE_USERIDS = 3;
  
  /** This enum represents a result set of group IDs. */
  public final static int RESULT_TYPE_GROUPIDS = 4;

  /** This enum represents a result set of user and group IDs. */
  public final static int RESULT_TYPE_USERIDS_AND_GROUPIDS = 5;
  
  /** 
   * Identifies the result representation as one of the RESULT_TYPE constants.
   */
  public int getResultType();
  
  /** 
   * Returns the group IDs of the result.
   *
   * @return The String array with the group IDs.
   */
  public String[] getGroupIDs();
  
  /**
   * Returns the user IDs of the result.
   *
   * @return The String array with the user IDs.
   */
  public String[] getUserIDs();

}
