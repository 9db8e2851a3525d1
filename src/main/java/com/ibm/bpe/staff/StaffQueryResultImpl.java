/*
 * Holds the outcome of a staff query: a result type code, the matching user IDs and user data,
 * group IDs, and the time until which the result is valid. The first two constructors set the
 * valid-until time from the configured timeout, while the constructor taking ID arrays leaves it
 * null. User data is held either as a collection of UserData or as a map keyed by user name. The
 * first call to getUserData or getUserDataMap fixes that form for good and drops the other.
 * getUserIDs derives user names from whichever form is present and caches them in _userIds.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.spi.UserData;
import com.ibm.task.util.CommonHTMEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements both the process-side and the task-side StaffQueryResult interfaces, so one instance
 * serves callers of either.
 */
public class StaffQueryResultImpl
	implements StaffQueryResult, com.ibm.task.spi.StaffQueryResult
{

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";


	/**
	 * One of 0, 1, 3, 4 or 5, which toString prints as nobody, everybody, userids, groupids and
	 * userids and groupids.
	 */
	private int _resultType;

	
	// Set directly by the constructor taking user ID arrays. Otherwise
	// the user data collection or map is set and _userIds is built
	// later from it whenever needed, see getUserIDs().
	private String[] _userIds;
	
	
	// Collection of UserData objects. Either this or _userDataMap
	// holds the user data, see getUserData() and getUserDataMap().
	private Collection _userDataCollection;

	
	/**
	 * Map to hold the result. To not reference the user data twice, either 
	 * this or _userDataCollection is set as result. Contains {@link UserData} objects as values 
	 * and {@link UserData#getUserName()} as key.
	 */
	private Map _userDataMap;
	
	/**
	 * Creation time plus the configured staff query result timeout. It stays null for instances
	 * built from ID arrays.
	 */
	private UTCDate _validUntilDate;

	/**
	 * Left null by some constructors, until getGroupIDs replaces it with an empty array.
	 */
	private String _groupIDs[];
	
	/**
	 * Accepts only types 0, 1, 3 and 4. groupID is used only for type 4, and a null collection for
	 * type 3 becomes an empty list, so reading user data then yields an empty list rather than
	 * null.
	 */
	public StaffQueryResultImpl(Collection userDataCollection, String groupID, int resultType) {
		Assert.assertion(
			(   resultType == 1
				|| resultType == 0
				|| resultType == 3
				|| resultType == 4),
			"resultType == RESULT_TYPE_EVERYBODY || resultType == RESULT_TYPE_NOBODY"+
			" || resultType == RESULT_TYPE_USERIDS || resultType == RESULT_TYPE_GROUPIDS");
        _resultType     = resultType;
        _userDataCollection = userDataCollection;
        _userDataMap = null;
        
        // initialize the result object depending on result type
        switch ( _resultType) {
        case 3:
        	if ( _userDataCollection == null ) {
        		_userDataCollection = new ArrayList();
        	}
        	break;
        case 4:
        	// initialize the groupID array with one element now.
        	_groupIDs = new String[] {groupID};
        	
        	break;
        case 1:
        case 0:
			break;

        }
        
        UTCDate now = new UTCDate();
        // The timeout is in seconds and is multiplied by 1000L in long arithmetic. For example, a
        // timeout of 300 gives now plus 300000 ms.
        long n      = now.getTime() + CommonHTMEnvironment.getStaffQueryResultTimeout()*1000L;
        _validUntilDate     = new UTCDate(n);
    }
	
	
	/**
	 * For types 3 and 5, exactly one of collection and map must be given. For types 4 and 5, at
	 * least one group ID is required. The groupIDs array reference is stored as is, so later
	 * changes by the caller show through.
	 */
	public StaffQueryResultImpl(Collection userDataCollection, Map userDataMap, String[] groupIDs,
			int resultType) {
		
		Assert.assertion(
			(   resultType == 1
				|| resultType == 0
				|| resultType == 3
				|| resultType == 4
				|| resultType == 5),
			"resultType == RESULT_TYPE_EVERYBODY || resultType == RESULT_TYPE_NOBODY"+
			" || resultType == RESULT_TYPE_USERIDS || resultType == RESULT_TYPE_GROUPIDS"+
			" || resultType == RESULT_TYPE_USERIDS_AND_GROUPIDS");
		
		if ( (resultType == 3 || resultType == 5 ) ) {
			// exactly one of map and collection must be set
			Assert.assertion(userDataCollection == null && userDataMap != null
							|| userDataCollection != null && userDataMap == null, "Either map or collection must be set." );
		}
		
		if ( (resultType == 4 || resultType == 5 ) ) {
			// at least one group ID must be set
			Assert.assertion(groupIDs != null && groupIDs.length > 0, "Must pass group IDs for GROUPIDS or USERIDS_AND_GROUPIDS." );
		}
		
		
        _resultType     = resultType;
        _userDataCollection = userDataCollection;
        _userDataMap = userDataMap;
        _groupIDs = groupIDs;        
        UTCDate now = new UTCDate();
        long n      = now.getTime() + CommonHTMEnvironment.getStaffQueryResultTimeout()*1000L;
        _validUntilDate     = new UTCDate(n);
    }
	
	/**
	 * No checks are made on the arrays, and _validUntilDate stays null here. getUserIDs will
	 * return userIDs directly whenever it is non-null.
	 */
	public StaffQueryResultImpl(String userIDs[], String groupIDs[], int resultType) {
		Assert.assertion(
			(   resultType == 1
				|| resultType == 0
				|| resultType == 3
				|| resultType == 4
				|| resultType == 5),
			"resultType == RESULT_TYPE_EVERYBODY || resultType == RESULT_TYPE_NOBODY"+
			" || resultType == RESULT_TYPE_USERIDS || resultType == RESULT_TYPE_GROUPIDS "+
			" || resultType == RESULT_TYPE_USERIDS_AND_GROUPIDS");

		_userIds = userIDs;
        _resultType     = resultType;
        _groupIDs = groupIDs;

        _userDataCollection = null;
        _userDataMap = null;
    }
	
	/**
	 * Compares type, user IDs, group IDs, user data collection and valid-until date; _userDataMap
	 * takes no part. Because getUserIDs, getGroupIDs and getUserData fill or replace these fields,
	 * the outcome can differ before and after those calls.
	 */
	public boolean equals(Object obj) {
		if (TraceLog.isTracing)
			TraceLog.entry(obj, this);

		// test for the simplest case before executing extensive tests
		if (obj == this) {
			if (TraceLog.isTracing)
				TraceLog.exit(Boolean.TRUE);
			return true;
		}

		if (!(obj instanceof StaffQueryResultImpl))
			return false;

		StaffQueryResultImpl alien = (StaffQueryResultImpl) obj;

		if (alien._resultType != this._resultType)
			return false;
		
		// Arrays.equals counts two null arrays as equal but treats null and an empty array as
		// different.
		if (!Arrays.equals(alien._userIds, this._userIds))
			return false;
		
		if (!Arrays.equals(alien._groupIDs, this._groupIDs))
			return false;
		
		if (this._userDataCollection == null ? alien._userDataCollection != null
				: !this._userDataCollection.equals(alien._userDataCollection))
			return false;
		if (this._validUntilDate == null ? alien._validUntilDate != null
				: !this._validUntilDate.equals(alien._validUntilDate))
			return false;

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.TRUE);
		return true;
	}
	
	/**
	 * Replaces a null array with an empty one and keeps it, so later equals and hashCode calls see
	 * the empty array.
	 */
	public String[] getGroupIDs() {
		if ( _groupIDs == null ) {
			_groupIDs = new String[0];
		}
		
		return _groupIDs;
	}
	
	public int getResultType() {
		return _resultType;
	}
	
	/**
	 * Returns the cached array if set. Otherwise it prefers the map values over the collection,
	 * maps each UserData to its user name and caches the result. For example, a collection holding
	 * users named a and b gives {"a", "b"}, while map order is unspecified.
	 */
	public String[] getUserIDs() {
		
		if ( _userIds != null ) {
			return _userIds;
		}
			
		Collection tmpCollection = null;
		if ( _userDataMap != null ) {
			tmpCollection = _userDataMap.values();
			if ( tmpCollection == null ) {
				tmpCollection = _userDataCollection;
			}
		}
		else {
			tmpCollection = _userDataCollection;
		}
		
		// Transform the user data to user id's.
		// Note: The ordering can NOT be predicted for maps.
		if ( tmpCollection == null ) {
			_userIds = new String[0];
		} else {
			int userDataNum = tmpCollection.size();
			_userIds = new String[userDataNum];
			Iterator iterator = tmpCollection.iterator();
			// Iterates by the size taken up front, so the collection must not change during the
			// loop. Every element must be a UserData, or the cast fails.
			for (int i=0; i < userDataNum; i++) {
				_userIds[i] = ((UserData)iterator.next()).getUserName();
			}
		}
		return _userIds;
	}
	
	/**
	 * Always returns null; no additional attributes are kept.
	 */
	public List getAdditionalUserAttributes() {
	    return null;
  }

	/**
	 * Unlike getUserData, this neither fixes the form nor clears the map. For a map it returns the
	 * live values view, not a copy.
	 */
	public Collection getUserDataCollection() {
		
		Collection retCollection = _userDataCollection;
		if ( retCollection == null && _userDataMap != null ) {
			retCollection =  _userDataMap.values() ;
		}
		
		return retCollection;
	}

	/**
	 * The first call settles on the collection form: map values are copied into an ArrayList and
	 * the map is dropped. Later calls return that list, and getUserDataMap will then return null.
	 * For example, a map with three entries becomes an ArrayList of three UserData.
	 */
	public Collection getUserData() {
		if ( ! _resultCollectionDetermined) {
			if ( _userDataCollection == null && _userDataMap != null ) {
				_userDataCollection = _userDataMap.values();	
			}
			
			if ( _userDataCollection != null && ! (_userDataCollection instanceof ArrayList) ) {
				// Copy the user data into an ArrayList.
				ArrayList newList = new ArrayList(_userDataCollection);
				_userDataCollection = newList;
			}
			
			_userDataMap = null;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "UserDataMap is set to 'null'. Don't use getUserDataMap() from now. It will return 'null'.");
			
			_resultCollectionDetermined = true;
		}
		return _userDataCollection;
    }
	
	/**
	 * The first call settles on the map form: a HashMap keyed by user name is built from the
	 * collection, skipping null names and keeping the last entry for a duplicate name. The
	 * collection is then dropped, so getUserData afterwards returns null.
	 */
	public Map getUserDataMap() {
		if ( ! _resultCollectionDetermined) {
			if ( _userDataMap == null && _userDataCollection != null ) {
				_userDataMap = new HashMap();
				java.util.Iterator iterator = _userDataCollection.iterator();
				while ( iterator.hasNext() ) {
					UserData userData = (UserData) iterator.next();
					String userId = userData.getUserName();
					if ( userId != null ) {
						_userDataMap.put(userId, userData);
					}
				}
			}
			_userDataCollection = null;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "UserDataCollection is set to 'null'. Don't use getUserData() from now. It will return 'null'.");

			_resultCollectionDetermined = true;
		}
		return _userDataMap;	
	}
	
	public UTCDate getValidUntilDate() {

		return _validUntilDate;
	}
	
  /**
   * Overridden method calculates a hashCode using this object's members that are
   * significant for equals-method.
   */
  public int hashCode() {
    // The hash is computed once and cached. Zero marks it as not yet computed, so a result of
    // exactly 0 is recomputed on each call, and the cache does not follow later field changes.
    if (_hashCode == 0) {
      int result = 17;

      result = 37 * result + this._resultType;

      if (this._userIds != null) {
        for (int i = 0; i < this._userIds.length; i++) {
          // Each user ID is folded in with factor 19, then the whole block is multiplied by 37
          // once, so order matters. For example, {"a","b"} and {"b","a"} hash differently.
          result = 19 * result + this._userIds[i].hashCode();
        }
        result = 37 * result;
      }

      if (this._userDataCollection != null) {
        result = 37 * result + this._userDataCollection.hashCode();
      }

      if (this._validUntilDate != null) {
        result = 37 * result + this._validUntilDate.hashCode();
      }

      if (this._groupIDs != null) {
        for (int i = 0; i < this._groupIDs.length; i++) {
          result = 19 * result + this._groupIDs[i].hashCode();
        }
        result = 37 * result;
      }
      
      this._hashCode = result;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(this._hashCode));

    return this._hashCode;
  }
  
	/**
	 * Builds a multi-line dump. User data is chosen the same way as in getUserIDs, with the map
	 * preferred over the collection.
	 */
	public String toString() {
		String newline = System.getProperty("line.separator");
		StringBuffer buf = new StringBuffer();
		buf.append(newline);
		buf.append("StaffQueryResultImpl object content:");
		buf.append(newline);
		buf.append("Result type: ");
		switch (_resultType) {
			case 1: {
				buf.append("everybody");
				buf.append(newline);
				break;
			}
			case 0: {
				buf.append("nobody");
				buf.append(newline);
				break;
			}
			case 3: {
				buf.append("userids");
				buf.append(newline);
				break;
			}
			case 4: {
				buf.append("groupids");
				buf.append(newline);
				break;
			}
			case 5: {
				buf.append("userids and groupids");
				buf.append(newline);
				break;
			}
		}
		if ( _userIds == null ) {
			buf.append("UserIds: null");
			buf.append(newline);
		} else {
			buf.append("UserIds (").append(_userIds.length).append("):");
			buf.append(newline);
			for (int i = 0; i < _userIds.length; i++) {
				buf.append ("  ");
				buf.append (i+1).append(": ");
				buf.append(_userIds[i]);
				buf.append(newline);
			}
		}
		
		Collection tmpCollection = null;
		if ( _userDataMap != null ) {
			tmpCollection = _userDataMap.values();
			if ( tmpCollection == null ) {
				tmpCollection = _userDataCollection;
			}
		}
		else {
			tmpCollection = _userDataCollection;
		}
		
		if ( tmpCollection == null ) {
			buf.append("UserData: null");
			buf.append(newline);
		} else {
			buf.append("UserData Collection: ");
			buf.append(tmpCollection.toString());
			buf.append(newline);
		}
		


		if ( _groupIDs == null ) {
			buf.append("GroupIDs: null");
			buf.append(newline);
		} else {
			buf.append("GroupIDs (").append(_groupIDs.length).append("):");
			buf.append(newline);
			for (int i = 0; i < _groupIDs.length; i++) {
				buf.append ("  ");
				buf.append (i+1).append(": ");
				buf.append(_groupIDs[i]);
				buf.append(newline);
			}
		}
		
		buf.append("Valid until date: ");
		buf.append(_validUntilDate);
		buf.append(newline);
		buf.append("End StaffQueryResultImpl object content.");
		return buf.toString();
	}

  // hashCode value is calculated and set only when a hashCode()-call
  // is made on this instance.
  private volatile int _hashCode = 0;

	/**
	 * Set by the first call of getUserData or getUserDataMap. Once set, neither method converts
	 * again, so the other form stays null.
	 */
	private boolean _resultCollectionDetermined = false;
	
	// The time the entry is valid starting from creation time.
	static long _timeToLive = 3600000L;
	
	
	private static final long serialVersionUID = 2002052100001000L;
}
