package com.ibm.task.spi;

import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.task.core.UserDataImpl;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * Factory for staff query results and user data.
 */
public class StaffQueryResultFactory
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006,2010.\n\n";
	
  /**
   * get new instance = object factory method.
   * 
   * @return StaffQueryResultFactory
   */
  public static StaffQueryResultFactory newInstance()
  {
    return new StaffQueryResultFactory();
  }
  
  /**
   * Factory method
   * @param resultType (RESULT_TYPE_EVERYBODY, RESULT_TYPE_NOBODY)
   * @return StaffQueryResult
   */
  public StaffQueryResult newStaffQueryResult(int resultType)
  {
    // Only 0 and 1 are accepted; any other value fails the assertion.
    switch (resultType)
    {
      case 0:
      case 1:
        break;
      default:
        com.ibm.bpe.util.Assert.assertion(false, "resultType is not RESULT_TYPE_NOBODY/EVERYBODEY");
    }
    
    // No user data and no group; the type code alone defines the result.
    return new StaffQueryResultImpl((Collection)null, (String)null, resultType);
  }
  
  /**
   * Factory method
   * @param userData 
   * @return StaffQueryResult
   */
  public StaffQueryResult newStaffQueryResult(Collection userData)
  {
    com.ibm.bpe.util.Assert.precondition(userData != null, "userData is null");
    
    // Type code 3 marks a result made of user data, from a collection or, below, a map.
    return new StaffQueryResultImpl(userData, (String)null, 3);
  }
  
  /**
   * Factory method
   * @param userDataMap 
   * @return StaffQueryResult
   */
  public StaffQueryResult newStaffQueryResult(Map userDataMap)
  {
    com.ibm.bpe.util.Assert.precondition(userDataMap != null, "userDataMap is null");
    
    return new StaffQueryResultImpl(null, userDataMap, (String[])null, 3);
  }
  
  /**
   * Factory method
   * @param groupID 
   * @return StaffQueryResult
   */
  public StaffQueryResult newStaffQueryResult(String groupID)
  {
    com.ibm.bpe.util.Assert.precondition(groupID != null, "groupID is null");
    
    // Type code 4 marks a group result, from one group ID or from an array.
    return new StaffQueryResultImpl((Collection)null, groupID, 4);
  }
  
  /**
   * Factory method
   * @param groupIDs 
   * @return StaffQueryResult
   */
  public StaffQueryResult newStaffQueryResult(String[] groupIDs)
  {
    com.ibm.bpe.util.Assert.precondition(groupIDs != null, "groupIDs is null");
    // The array must hold at least one group ID.
    com.ibm.bpe.util.Assert.precondition((groupIDs.length > 0), "groupIDs is empty");
    
    return new StaffQueryResultImpl((Collection)null, (java.util.Map)null, groupIDs, 4);
  }
  
  /**
   * Factory method
   * @param userData
   * @param groupIDs
   * @return StaffQueryResult
   */
  public StaffQueryResult newStaffQueryResult(Collection userData, String[] groupIDs)
  {
    com.ibm.bpe.util.Assert.precondition(userData != null, "userData is null");
    // Both parts must be non-empty for the combined type code 5.
    com.ibm.bpe.util.Assert.precondition((userData.size() > 0), "userData is empty");
    com.ibm.bpe.util.Assert.precondition(groupIDs != null, "groupIDs is null");
    com.ibm.bpe.util.Assert.precondition(groupIDs.length > 0, "groupIDs is empty");
    
    return new StaffQueryResultImpl(userData, (java.util.Map)null, groupIDs, 5);
  }
    
  /**
   * Factory method
   * @param userID the ID of the user
   * @param preferredLocale the preferred locale of the user
   * @param eMailAddress the e-mail address of this user
   * @return UserData
   */
    public UserData newUserData(String userID, Locale preferredLocale, String eMailAddress)
    {
        return new UserDataImpl(userID, preferredLocale, eMailAddress);
    }
  
}
