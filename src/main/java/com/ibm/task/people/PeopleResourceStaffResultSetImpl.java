package com.ibm.task.people;

import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;

import java.util.List;

/**
 * The {@link PeopleResourceStaffResultSetImpl} is a data object which provides access to
 * the query result from executing a people resource.
 * 
 * <p>Objects of this class are not modifiable.</p>
 */
public class PeopleResourceStaffResultSetImpl implements StaffQueryResult
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  private PeopleResourceServiceResult _peopleResourceServiceResult = null;
  
  // user and group IDs are computed on first access
  private String[] groupIDs = null;
  private String[] userIDs = null;
  private UTCDate   creationTime = null;
  
  /**
   * Create the new People Resource Staff Result Set implementation instance,
   * based on the specified people resource result.
   * @param peopleResourceServiceResult the people resource result to be used.
   *                              It must not be null and must already be fetched.
   */
  public PeopleResourceStaffResultSetImpl( final PeopleResourceServiceResult peopleResourceServiceResult )
  {
    Assert.assertion(peopleResourceServiceResult != null, "peopleResourceResult!=null");
    // The result must already be fetched, because the getters below read the organizational entity
    // without fetching it.
    Assert.assertion(peopleResourceServiceResult.isFetched(), "peopleResourceResult.isFetched()");
    
    _peopleResourceServiceResult = peopleResourceServiceResult;

    // set the actual creation time for this result set.
    // this is needed in order to determine when the result set has been fetched.
    creationTime = new UTCDate();
  } 
  
  //@javadoc-copy-on-override@
  public String[] getGroupIDs()
  {
    
    // The array is built on first access and then cached, so later changes to the entity are not
    // reflected.
    if(groupIDs == null)
    {
      final List<String> groupList = _peopleResourceServiceResult.getOrganizationalEntity().getGroups();
      groupIDs = groupList.toArray(new String[groupList.size()]);
    }
    
    return groupIDs;
  }

  //@javadoc-copy-on-override@
  public int getResultType()
  {
    // Both arrays are computed here if they have not been accessed yet.
    final int userCount  = getUserIDs().length;
    final int groupCount = getGroupIDs().length;
    
    // result types: 0 empty, 3 users, 4 groups, 5 users and groups
    if(userCount == 0 && groupCount == 0)
      return 0;
    if(userCount > 0 && groupCount == 0)
      return 3;
    if(userCount == 0 && groupCount > 0)
      return 4;
    
    // Type 5 means the result has both users and groups.
    return 5;
  }

  //@javadoc-copy-on-override@
  public String[] getUserIDs()
  {    
    if(userIDs == null)
    {
      final List<String> userList = _peopleResourceServiceResult.getOrganizationalEntity().getUsers();
      userIDs = userList.toArray(new String[userList.size()]);
    }
      
    return userIDs;
  }

  //@javadoc-copy-on-override@
  public List getAdditionalUserAttributes()
  {
    // there are no additional user attributes for people query
    // assignments.
    return null;
  }

  //@javadoc-copy-on-override@
  public UTCDate getValidUntilDate()
  {
    // The validity date returned is the creation time of this result set, not a future expiry.
    return creationTime;
  }
}
