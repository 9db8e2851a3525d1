package com.ibm.bpe.plugins;

import java.io.Serializable;

/**
 * A DeployedStaffQuery describes a deployed staff query.
 */
public interface DeployedStaffQuery extends Serializable {
  
  /**
   * Implementations must be serializable, because the interface extends Serializable. The query
   * type constants below are distinct values from 0 to 9; renumbering any of them changes the
   * meaning of values stored elsewhere.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2001, 2009.\n\n";

  
  // the different kinds of supported queries
  
  /**
   * A query that returns nobody.
   */
  public static final int QUERY_TYPE_NOBODY = 0;
  
  /**
   * A query that returns everybody.
   */
  public static final int QUERY_TYPE_EVERYBODY = 1;
  
  /**
   * A query by user ID.
   */
  public static final int QUERY_TYPE_USERID = 2;
  
  /**
   * A query by key.
   */
  public static final int QUERY_TYPE_KEY = 3;
 
  /**
   * A search query.
   */
  public static final int QUERY_TYPE_SEARCH = 4;
  
  /**
   * A query for a user.
   */
  public static final int QUERY_TYPE_USER = 5;
  
  /**
   * A query for the users of a group.
   */
  public static final int QUERY_TYPE_USERS_OF_GROUP = 6;
  
  /**
   * A remove query.
   */
  public static final int QUERY_TYPE_REMOVE = 7;
  
  /**
   * A query by group ID.
   */
  public static final int QUERY_TYPE_GROUPID = 8;    
  
 /**
  * A query that intersects the results of other staff queries.
  */
  public static final int QUERY_TYPE_INTERSECT = 9;  


  
  /** 
   * Returns the plugin type of this staff query.
   * 
   */
  public String getPluginType();

  /** 
   * Returns the context name signature of this staff query.
   * 
   * @return the signature
   */
  public String[] getContextSignature();

}
