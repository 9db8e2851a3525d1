package com.ibm.task.people;

import com.ibm.bpe.api.QIID;
import com.ibm.bpe.database.RetrievedGroup;
import com.ibm.bpe.database.RetrievedUser;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.core.OrganizationalEntityImpl;
import com.ibm.task.core.UserDetailImpl;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The {@link PeopleResourceServiceResult} is a data object which builds the
 * abstract data structure for a raw data result set returned by the people 
 * resource service.<br>
 * It is possible to determine the 
 * user id and group name of the contained assignments. 
 * 
 * <p>The organizational entity of an unfetched result is
 * fetched on demand.</p> 
 */
public class PeopleResourceServiceResult 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n";

  // The type of the people resource service result
  public static enum Type
  {
    UNFETCHED,
    FETCHED;
  }
  
  // The unique query id for the staff query result which this
  // staff query result holds. The query UID is used to 
  // fetch the user and group rows for the corresponding
  // staff query result.
  private QIID _resultQIID = null;
  
  // The OrganizationalEntity may be set by the caller, or it
  // may stay null and be fetched on demand by 
  // specifying the _resultQIID
  private OrganizationalEntity _oe = null;

  // The status of the people resource service result
  private Type _type = Type.UNFETCHED;
  
  /**
   * Constructor to be used if the caller does not provide
   * an {@link OrganizationalEntity} instance. 
   * The {@link OrganizationalEntity} instance then
   * can either be lazy-fetched using the {@link #fetchOrganizationalEntityIfNeeded(Tom)},
   * or it is not accessed at all.
   *  
   * @param resultQIID the QIID which uniquely identifies the staff query result
   *                   in the database  
   */
  public PeopleResourceServiceResult( final QIID resultQIID)
  {
    _resultQIID = resultQIID;
    _oe = null;
    _type = Type.UNFETCHED;
  }

  /**
   * Constructor taking both the QIID and fetched {@link OrganizationalEntity}
   * instance by the caller.
   * 
   * @param resultQIID the QIID which uniquely identifies the staff query result
   *                in the database.  
   *  
   * @param oe the {@link OrganizationalEntity} instance which already
   *           is loaded or can directly be set by the caller because
   *           it is available (e.g. when directly called from people
   *           resource service).
   */
  public PeopleResourceServiceResult(final QIID resultQIID, final OrganizationalEntity oe)
  {
    _resultQIID = resultQIID;
    _oe = oe;
    _type = Type.FETCHED;
  }

  /**
   * Get the result QIID which uniquely identifies the staff query
   * result in the database.
   * 
   * @return the {@link QIID} which uniquely identifies this
   *         staff query result   
   */
  public QIID getResultQIID()
  {
    return _resultQIID;
  }
  
  /**
   * Get the {@link OrganizationalEntity} which represents this staff query result.
   * @return the organizational unit which represents this staff query result.
   */
  public OrganizationalEntity getOrganizationalEntity()
  {
    return _oe;
  }
  
  /**
   * Return whether this staff query result has been fetched or not.
   * 
   * @return <code>true</code> iff this staff query result has been fetched, 
   *         <code>false</code> otherwise.
   */
  public boolean isFetched()
  {
    // The type moves only from UNFETCHED to FETCHED and never back.
    if(_type == Type.FETCHED) return true;
    else return false;
  }
  
  /**
   * Fetches the organizational entity for this staff query result
   * from the database using the given {@link Tom}, 
   * but only if this {@link OrganizationalEntity} has not been fetched yet.
   * @param tom the {@link Tom} used to access the database.
   */
  public void fetchOrganizationalEntityIfNeeded(final Tom tom)
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    if(_type == Type.FETCHED)
    {
      // we're fine, already fetched!
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Already fetched, nothing to do.");
      }
    }
    else if (_type == Type.UNFETCHED)
    {
      // all retrieved users and groups of the result are considered for the OE.
      final List<RetrievedUser> retrievedUsers = tom.getRetrievedUser( _resultQIID );
      final List<RetrievedGroup> retrievedGroups = tom.getRetrievedGroup( _resultQIID );
  
      // local var to safely fill this ...
      final OrganizationalEntityImpl localOEImpl = new OrganizationalEntityImpl();
      // populate it
      for (RetrievedUser ru : retrievedUsers)
      {
        // Retrieved users are added without any additional attributes.
        final UserDetailImpl udi = new UserDetailImpl(ru.getOwnerId(), Collections.EMPTY_LIST);
        localOEImpl.addUser(udi);
      }
      
      final List<String> groups = new ArrayList<String>();
      for (RetrievedGroup rg : retrievedGroups)
      {
        groups.add(rg.getGroupName());
      }

      // don't call addGroups if there are no groups
      if (groups.size() > 0)
        localOEImpl.addGroups(groups);  
      
      // present local instance to the caller 
      _oe = localOEImpl;

      // and recognize that we just have fetched
      _type = Type.FETCHED;
    }
    else
    {
      // should not be reached
      Assert.assertion(false, "type '"+_type+"' has unexpected value");
    }
  }
  
  /**
   * Return whether the people result contains the supplied user,
   * either directly or through one of its groups.
   *  
   * @param userInfo the {@link UserInformation} object containing the user 
   *                 to be checked
   * @param tom the {@link Tom} to be used for database access
   *             
   * @return <code>true</code> iff the user is contained.
   */
  public boolean isUserInResult(final UserInformation userInfo, final Tom tom)
  {
    boolean result = false;
    
    // fetch the organizational entity if necessary
    fetchOrganizationalEntityIfNeeded(tom);
    
    // get the userID which is to be checked
    final String userId = userInfo.getUserName();
    // A direct user match is checked first; group membership is scanned only when the user is not
    // listed.
    if ( _oe.getUsers().contains(userId) )
    {
      result = true;
    }
    else
    {
      // The first group the user belongs to ends the scan.
      final List<String> groupNames = _oe.getGroups();
      for (String groupName : groupNames)
      {
        if ( userInfo.containsGroupName(groupName) )
        {
          result = true;
          break;
        }
      }
    }
    return result;
  }
   
  /**
   * {@inheritDoc}
   */
  public String toString()
  {
    return new StringBuilder()
    .append( this.getClass().toString() ).append(":\n")
    .append(" type: ").append(_type).append('\n')
    .append(" resultQIID: ").append( _resultQIID ).append('\n')
    .append(" OrganizationalUnit: ").append( _oe )
    .toString();
  }
}
