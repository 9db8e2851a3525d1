package com.ibm.task.util;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.RetrievedGroup;
import com.ibm.bpe.database.RetrievedUser;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StaffQueryUtils {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n"; //$NON-NLS-1$

  private static final int CONTEXT_STR_LENGTH = 1024;

	private static final String CONTEXT_ARRAY_START = "[_";
  private static final String CONTEXT_NULL_INDICATOR = "_null_";
  private static final String CONTEXT_ARRAY_END = "_]";
  private static final String CONTEXT_TRANSFER_HISTORY_START = "_TH:"; //$NON-NLS-1$
  private static final String CONTEXT_TRANSFER_HISTORY_END = ":TH_"; //$NON-NLS-1$
  private static final String CONTEXT_SHARING_CONTEXT_START = "_SH:"; //$NON-NLS-1$
  private static final String CONTEXT_SHARING_CONTEXT_END = ":SH_"; //$NON-NLS-1$
  
  // second version for serializing contexts with special characters
  private static final String CONTEXT_V2 = " V20";
  	
  /**
   * Returns the context variable names of the deployed staff query that belongs to
   * the {@link StaffQueryTemplate} with the specified {@link QTID}, or <code>null</code>
   * if no such template exists.
   */
  public static String[] getContextVariableNames(QTID qtid, 
      Tom tom) {
    final StaffQueryTemplate staffQueryTemplate = 
        tom.getStaffQueryTemplate(qtid);
    if (staffQueryTemplate == null){ 
      return null;
    }

    final DeployedStaffQuery deployedStaffQuery = (DeployedStaffQuery) staffQueryTemplate.getQuery();

	  return deployedStaffQuery.getContextSignature();
  }

  /**
   * Serializes the specified Staff Query context to an internal String format.
   */
  public static String serializeContext(ContextWrapper contextWrapper)
      throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry(contextWrapper);
    }

    String retVal = internalSerializeContext(contextWrapper);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(retVal);
    }
    return retVal;
  }

  /**
   * Serializes the specified Staff Query context, transfer history and sharing context
   * to an internal String format.
   */
  public static String serializeContext(Map<?,?> contextMap, 
  		TransferHistory transferHistoryList,
  		StaffQuerySharingContext sharingCtx_)
      throws WorkItemManagerException {
  	if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {contextMap, transferHistoryList, sharingCtx_});
    }
  	
  	ContextWrapper contextWrapper = new ContextWrapper(contextMap, transferHistoryList, sharingCtx_); 
  	
  	String retVal = internalSerializeContext(contextWrapper);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(retVal);
    }
    return retVal;
  }
  
  private static String internalSerializeContext(ContextWrapper contextWrapper)
      throws WorkItemManagerException {
  	
  	Map<?,?> contextValues = contextWrapper.getContextValues();
  	TransferHistory transferHistoryList = contextWrapper.getTransferHistory();
  	StaffQuerySharingContext sharingCtx_ = contextWrapper.getSharingContext();
  	
  	String strContextValues = null;
    StringBuffer buffer = null;

    buffer = new StringBuffer(CONTEXT_STR_LENGTH * 3);

    // serialize context
    if (contextValues != null && contextValues.size() > 0) {
      Iterator<?> it = contextValues.keySet().iterator();
      while (it.hasNext()) {
        // key has to be a String object
        Object key = it.next();
        Assert.assertion(key instanceof String,
            "String in contextVariable map");
        buffer.append(String.valueOf(key));
        buffer.append("\n"); //$NON-NLS-1$

        // keys are one token, values can have multiple tokens
        Object o = contextValues.get(key);
        
        if (o instanceof String) {
        	
        	String singleValue = (String)o;
        	// Encoding turns '_' into "__" and newline into "_n". A value therefore never contains
        	// a raw newline, and it can never equal one of the marker tokens, since every marker
        	// holds a single '_'.
        	buffer.append(serializeContext_encodeString(singleValue)).append('\n');
          
        } else if (o instanceof String[]) {
        	
        	String[] severalfoldedValues = (String[]) o;
          buffer.append(CONTEXT_ARRAY_START).append("\n");  //$NON-NLS-1$
          
          for (int i = 0; i < severalfoldedValues.length; i++)
          {
        		
        		if (severalfoldedValues[i] == null) {
        			// A null array element is written as the bare marker "_null_". An element
        			// whose text is "_null_" is encoded as "__null__", so the two stay
        			// distinguishable.
        			buffer.append(CONTEXT_NULL_INDICATOR);
        		} else {
        			buffer.append(serializeContext_encodeString(severalfoldedValues[i]));
        		}
        		buffer.append('\n');
        		
        	}
          
          buffer.append(CONTEXT_ARRAY_END).append('\n');
          
        } else 
        {      	
        	// only String, String[] and null values are supported
        	if (o != null) { 
        		// Any value type other than String, String[] or null cannot be serialized. The
        		// message holds only the value's string form.
        		throw new WorkItemManagerException(String.valueOf(o)); 
        	}
        	
        	buffer.append(CONTEXT_NULL_INDICATOR).append('\n');
        	
        }
      }
    }
    
    if (transferHistoryList != null ) {
    	// Context entries come first, then the transfer history, then the sharing context. The
    	// parser in state 0 only accepts "_TH:" and "_SH:" where a key could start.
    	buffer.append(CONTEXT_TRANSFER_HISTORY_START).append('\n');
    	
    	String user = null;
    	Iterator<?> it = transferHistoryList.iterator();
	  	Transfer t = null;
  		while ( it.hasNext() ) {
  			
  			t = (Transfer) it.next();
  			user = t.getFromUser();
  			
  			if (user == null) {
  				user = CONTEXT_NULL_INDICATOR;  				
  			}
  			// Transfer user names are written without encoding. A name containing a newline, or
  			// equal to a marker token, would break the token stream when the context is parsed.
  			buffer.append(user + '\n');
  			
  			user = t.getToUser();
  			if (user == null) {
    			user = CONTEXT_NULL_INDICATOR;			
  			}
  			buffer.append(user + '\n');
    	}
  		
  		buffer.append(CONTEXT_TRANSFER_HISTORY_END).append('\n');
    }
    
    // write Staff Query Sharing Context to a new line
    if (sharingCtx_ != null) {
    	buffer.append(CONTEXT_SHARING_CONTEXT_START).append('\n');
    	// The sharing block is always assignment reason, then OID, then the end marker. The parser
    	// expects exactly this order in states 6 through 8, with the end marker as the last token.
    	buffer.append(sharingCtx_.getAssignmentReason()).append('\n');
    	buffer.append(sharingCtx_.getOID()).append('\n');
    	buffer.append(CONTEXT_SHARING_CONTEXT_END).append('\n');
    }

    if (buffer.length() > 0) {
      // The version prefix is added only when something was written. An empty map with no history
      // and no sharing context gives null rather than " V20", so the stored context stays absent.
      strContextValues = CONTEXT_V2 + buffer.toString();
    }

    return strContextValues; // result may be null
  }

  
  /**
   * Method deserializes a specified string input (may be <code>null</code>) and saves the result 
   * in a newly created <code>ContextWrapper</code> instance which is returned.  
   */
  public static ContextWrapper deserializeContext(String strContextValues) {
    if (TraceLog.isTracing) {
      TraceLog.entry(strContextValues);
    }

    ContextWrapper cw = new ContextWrapper();
    if (strContextValues != null) {
    	boolean isV2 = false;
    	// The " V20" prefix marks the encoded format. Only V2 input has its values decoded with
    	// "__" and "_n". Input without the prefix is read verbatim, and only then may XML
    	// detection apply.
    	if (strContextValues.startsWith(CONTEXT_V2)) {
    		isV2 = true;
    		strContextValues = strContextValues.substring(CONTEXT_V2.length());
    	}
    	
      // the map with context values is only created when a key is found
    	Map<String,Object> contextValues = null;
    	TransferHistory transferHistory = null;
      Transfer t = null;
    	
      int state = 0; // initial state
      String key = null;
      List<String> stringList = null;
      int sharingAssignmentReason = -1;
      OID sharingOid = null;
      
      // tokenize strContextValues without removing empty entries
      String[] tokens = strContextValues.split("\n{1}", -1);
      
      int numbertokens = tokens.length;
      if (strContextValues.endsWith("\n")) {numbertokens--;}

      if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG,"strContextValues tokens are: " + tokens);
        for (int i = 0; i < numbertokens; i++) {
	        TraceLog.trace(TraceLogger.TYPE_DEBUG,tokens[i] + ' ');
        }
      }
      
      for (int i = 0; i < numbertokens; i++) {
        String token = tokens[i];
        boolean islasttoken = (i == (numbertokens - 1));
        
        // process tokens
      	switch (state) {
          case 0: // expect key | "_TH:" | "_SH:"
          	if (token.equals(CONTEXT_TRANSFER_HISTORY_START)) {
          		transferHistory = new TransferHistory();
          		state = 4;
          		break;
          	}
          	
          	if (token.equals(CONTEXT_SHARING_CONTEXT_START)) {
          		// no further initialization is necessary
              state = 6;
              break;
          	}
          	
            // set next key
          	key = token;
            state = 1;

            // create context value map, if necessary
            if (contextValues == null) {
              contextValues = new HashMap<String,Object>();
            }
            break;
          
          case 1: // expect String value | "_null_" | "[_" | XML
            if (token.equals(CONTEXT_NULL_INDICATOR)) {
              contextValues.put(key, null);
              // A key set to null is still present in the map; only its value is null.
              key = null;
              state = 0;
              break;
            }

            if (token.equals(CONTEXT_ARRAY_START)) {
              stringList = new ArrayList<String>();
              state = 2;
              break;
            }
                

            // XML detection runs only for unversioned input. In that case a multi-line XML value
            // whose lines were split by raw newlines is joined back into one value.
            if (CommonHTMEnvironment.getStaffDeserializeContextXMLContentDetection()
                && !isV2) {
              String xmlContent = null;
              
              if (xmlContentDetection_isStarting(tokens, i)) {
                final String xmlRootElement = xmlContentDetection_detectRoot(tokens, i);

                if (xmlRootElement != null) {
                  xmlContent = xmlContentDetection_readContent(tokens, i, xmlRootElement);
                }
              }

              // If no end tag is found, only the current line is stored as the value, exactly as a
              // plain string would be.
              if (xmlContent != null) {
                // add XML content to context
                i = i + xmlContentDetection_countLines(xmlContent) - 1;
                contextValues.put(key, xmlContent);
              } else { 
                // next token is a string value
                contextValues.put(key, token);
              }
              state = 0;
              break;
            } 

            if (isV2) { // extended serialization, decode string value
              contextValues.put(key, serializeContext_decodeString(token));
            } else { // old serialization
            	contextValues.put(key, token);
            }
            
            state = 0;
            break;

          case 2: // expect String token | "_null_" | "_]"
            if (token.equals(CONTEXT_ARRAY_END)) {
              // end of string list
              String[] stringArray = new String[stringList.size()];
              stringList.toArray(stringArray);
              contextValues.put(key, stringArray);
              key = null;
              state = 0;
              break;
            }
            
            if (token.equals(CONTEXT_NULL_INDICATOR)) {
              // insert null element into list
              stringList.add(null);
              break;
            }

            // next string list token is a value token
            if (isV2) { // extended serialization, decode string value
              stringList.add(serializeContext_decodeString(token));
            	
            } else { // old serialization
            	stringList.add(token);
            }

            break;
            
          case 4: // expect username from | :TH_
          	
          	if (token.equals(CONTEXT_TRANSFER_HISTORY_END)) {
          		// set transfer history list from context
          		cw.setTransferHistory(transferHistory);

          		state = 0;
          		break;
          	}
          		
          	// instantiate a new Transfer object
          	t = new Transfer();
          		
          	// we expected a "from user" here - so set it in the Transfer object
          	if (token.equals(CONTEXT_NULL_INDICATOR)) { token = null; }
        		t.setFromUser(token);
        		
        		state = 5;
            // this is serialized context information, the end marker has to be available
            Assert.assertion(!islasttoken, "no end of context expected");
            break;
          	
          case 5: // expect username to
        		// we expected a "to user" here - so set it in the Transfer object
        		if (token.equals(CONTEXT_NULL_INDICATOR)) { token = null; }
          	t.setToUser(token);
          		
          	// add the Transfer object into the transferHistory list
          	transferHistory.add(t);

          	state = 4;
            // this is serialized context information, the end marker has to be available
            Assert.assertion(!islasttoken, "no end of context expected");
          	break;
            
          case 6: // expect assignmentReason of the Staff Query Sharing context
              // parseInt throws NumberFormatException on a non-numeric reason. That exception is
              // not caught here.
              sharingAssignmentReason = Integer.parseInt(token);
              state = 7;
              break;
              
          case 7: // expect OID of the Staff Query Sharing context
          		try {
              	sharingOid = IdHelper.newOID(token);
          		} catch (IdWrongFormatException e) {
              	// An unparsable OID fails the assertion. If assertions do not throw, sharingOid
              	// stays null.
              	Assert.assertion(false, "ContextWrapper sharing context has invalid token for oid: "+token);
          		}
          		state = 8;
              break;
              
          case 8: // expect the end of the sharing context (':SH_')
          		Assert.assertion(token.equals(CONTEXT_SHARING_CONTEXT_END), "did not get expected token: "+CONTEXT_SHARING_CONTEXT_END);
          		// The sharing block must close the serialized context. Anything after ":SH_" is
          		// rejected.
          		Assert.assertion(islasttoken, "token "+CONTEXT_SHARING_CONTEXT_END+" should be the last one, but is not");
          		
          		// set staff query sharing context
          		StaffQuerySharingContext sharingCtx = new StaffQuerySharingContext(sharingAssignmentReason, sharingOid);
          	  cw.setSharingContext(sharingCtx);
          		break;
              
          default:
            Assert.assertion(false,
                // we should never reach this point
                "Internal parse error while deserializing context");
            break;
        }
      }

      // set map context into cw
      cw.setContextValues(contextValues);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(cw);
    }
    
    return cw; // return object, maybe empty, but not null
  }

  public static boolean isShortContext(String context) {
    boolean isShort = false;
    try {
      // Checking the character count first avoids encoding the string in the common short case.
      // Any string of at most 1024 chars is at most 3072 UTF-8 bytes only under the
      // 3-byte-per-char limit that this check assumes.
      if (// character based limit (fast!)
      (context.length() <= CONTEXT_STR_LENGTH)
          ||
          // byte based limit (slow! – up to 3 bytes per char is considered)
          (context.getBytes("UTF-8").length <= CONTEXT_STR_LENGTH * 3)) {
        isShort = true;
      }
    } catch (UnsupportedEncodingException e) {
      FFDCFilter.processException(e, StaffQueryUtils.class.getName()
          + ".isShortContext()", "3187", StaffQueryUtils.class);
      Assert.assertion(false, e.getMessage());
    }
    return isShort;
  }

  /**
   * Creates a new StaffQueryInstance instance parented to the given
   * StaffQueryTemplate and fills it with the context and the staff query result.
   * 
   * @param staffQueryTemplate the staffQueryTemplate
   * @param contextAsString the context as a string, can be null
   * @param staffQueryResult the staff query result
   * @param isShareable true if the StaffQueryInstance should be shareable
   * @param associatedOId activityId or clientId or "empty"
   * @param associatedOIdType the associated object type taken from an integer
   *        constant of the StaffQueryInstance-class
   * @return StaffQueryInstance
   * 
   * @throws WorkItemManagerException
   */
  public static StaffQueryInstance createStaffQueryInstance(
      StaffQueryTemplate staffQueryTemplate,
      String contextAsString,
      StaffQueryResult staffQueryResult,
      boolean isShareable,
      OID associatedOId,
      int associatedOIdType,
      Tom tom) 
      throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry("StaffQueryTemplate = " + staffQueryTemplate + " - shareable = " + isShareable);
    }

    // check preconditions
    Assert.precondition(staffQueryTemplate != null, "staffQueryTemplate != null");
    Assert.precondition(staffQueryResult != null, "staffQueryResult != null");

    QTID qtid = staffQueryTemplate.getQTID();
 
    StaffQueryInstance staffQueryInstance = null;
    try {
      // create a new staffQueryInstance
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "create new staff query instance");
      }

      staffQueryInstance = tom.newStaffQueryInstance();
      
      // parent to StaffQueryTemplate
      staffQueryInstance.setQTID(qtid);
      staffQueryInstance.setIsTransferred(false);
      staffQueryInstance.setIsShareable(isShareable);

      // set context as string
      // if long context store in clob
      if (contextAsString != null) {
        // A short context goes into the regular column, and a long one into the long column. The
        // hash code is set in both cases.
        if (isShortContext(contextAsString)) {
          staffQueryInstance.setContextValues(contextAsString);
        } else {
          staffQueryInstance.setContextValuesLong(contextAsString);
        }
        
        // set new hash code
        staffQueryInstance.setHashCode(new Integer(contextAsString.hashCode()));
      }
      
      // determine associated object type and oid: 
      // copy all association information, if created from shareable instance
      if (isShareable) {
        staffQueryInstance.setAssociatedObjectType(staffQueryTemplate.getAssociatedObjectType());
        staffQueryInstance.setAssociatedOid(staffQueryTemplate.getAssociatedOid());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Query Instance is shared."); 
        }
      } else {

        // empty oid or empty object type indicates a shareable staff query 
        Assert.precondition(associatedOId != null && associatedOIdType != 0, 
            "Associated OId/type must not be null/0 for non-shared query instances."); 
        
        staffQueryInstance.setAssociatedObjectType(associatedOIdType);
        staffQueryInstance.setAssociatedOid(associatedOId);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Query Instance is not shared."); 
        }
      }
      
      // handle staff query result: users (3), users and groups (5), groups (4)
      if (staffQueryResult.getResultType() == 3
          || staffQueryResult.getResultType() == 5
          || staffQueryResult.getResultType() == 4) {

        // save resulting users or groups and set expire date

        String[] userIds = null;
        String[] groups = null;
        
        if (staffQueryResult.getResultType() == 3 ||
            staffQueryResult.getResultType() == 5) {
          // user list
          userIds = staffQueryResult.getUserIDs();
          
          // [CASE INSENSITIVE MODE] convert related user IDs to internal format
          String[] caseConvertedUserIds = CaseConversionUtils.convertUsersIfNeeded(userIds);
          
          // create user list
          for (int i = 0; i < caseConvertedUserIds.length; i++) {
            RetrievedUser ru =
                tom.newRetrievedUser(staffQueryInstance.getQIID(), caseConvertedUserIds[i]);
            ru.setKind(0);
          }
          
          // set expire date
          staffQueryInstance.setExpires(staffQueryResult.getValidUntilDate());
          // save the hash code of the result
          staffQueryInstance.setSrHashCode(new Integer(staffQueryResult.hashCode()));
        }
   
        if (staffQueryResult.getResultType() == 5 ||
            staffQueryResult.getResultType() == 4) {
          // group list
          groups = staffQueryResult.getGroupIDs();
                  
          // [CASE INSENSITIVE MODE] convert related group names to internal format
          String[] caseConvertedGroups = CaseConversionUtils.convertGroupsIfNeeded(groups);
          
          boolean createRetrievedGroups = true;
          
          // single group optimization
          if (userIds == null || userIds.length == 0) {
            // reset expires when there are no users
            staffQueryInstance.setExpires(null);
            
            // A single group with no users is stored as the group name on the instance, and no
            // RetrievedGroup row is created. getGroupsForSQI reads that name back first.
            if (groups.length == 1) {
              // optimization path
              // set group name
              staffQueryInstance.setGroupName(caseConvertedGroups[0]);
      
              createRetrievedGroups = false;
            } 
          }

          if (createRetrievedGroups) {
            // create group list
            for (int i = 0; i < caseConvertedGroups.length; i++) {
              RetrievedGroup rg = 
                tom.newRetrievedGroup(staffQueryInstance.getQIID(), caseConvertedGroups[i]);
              rg.setKind(0);
            }
          }
        }
        
        // set nobody boolean property
        if ((userIds == null || userIds.length == 0) && (groups == null || groups.length == 0)) {
          staffQueryInstance.setNobody(true);
        }
      }

      // handle staff query result: everybody
      if (staffQueryResult.getResultType() == 1) {
        // set everybody boolean property
        staffQueryInstance.setEverybody(true);
        // set expire date to null
        staffQueryInstance.setExpires(null);
      }
      
      // handle staff query result: nobody
      if (staffQueryResult.getResultType() == 0) {
        // set nobody boolean property
        staffQueryInstance.setNobody(true);
        // set expire date to null
        staffQueryInstance.setExpires(null);
      }
      
    } catch (Exception e) {
      // Any failure, including an assertion from a helper, is logged and rethrown as
      // WorkItemManagerException.
      FFDCFilter.processException(e, "com.ibm.bpe.database.WorkItemManagerImpl",
          "337", StaffQueryUtils.class);
      throw new WorkItemManagerException(e);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit("QIID = " + staffQueryInstance.getQIID());
    }
    return staffQueryInstance;
  }

  public static List<String> getUsersForSQI(StaffQueryInstance sqi, Tom tom) {
    Assert.precondition(sqi != null, "sqi!=null");
    Assert.precondition(tom != null, "tom!=null");
    if (sqi.getEverybody() || sqi.getNobody()) {
      return new ArrayList<String>(0); // return empty list
    }
    List<RetrievedUser> retrievedUsers = sqi.getRetrievedUsers(tom);
    List<String> userList = new ArrayList<String>(retrievedUsers.size());
    for (RetrievedUser ru : retrievedUsers) {
      userList.add(ru.getOwnerId());
    }
    return userList;
  }
  
  public static List<String> getGroupsForSQI(StaffQueryInstance sqi, Tom tom) {
    Assert.precondition(sqi != null, "sqi!=null");
    Assert.precondition(tom != null, "tom!=null");
    if (sqi.getEverybody() || sqi.getNobody()) {
      return new ArrayList<String>(0); // return empty list
    }    
    // This mirrors the single-group path in createStaffQueryInstance.
    if (sqi.getGroupName() != null) {
      // single group optimization path
      ArrayList<String> groupList = new ArrayList<String>(1);
      groupList.add(sqi.getGroupName());
      return groupList;
    }
    List<RetrievedGroup> retrievedGroups = sqi.getRetrievedGroups(tom);
    List<String> groupList = new ArrayList<String>(retrievedGroups.size());
    for (RetrievedGroup rg : retrievedGroups) {
      groupList.add(rg.getGroupName());
    }
    return groupList;
  }
  
  /**
   * The return codes match those used in createStaffQueryInstance: 0 nobody, 3 users, 4 groups, 5
   * both. A null list counts as empty, and a list containing only nulls still counts toward the
   * size.
   */
  public static int getResultType(List<String> userList, List<String> groupNameList) {
    int resultType = 0;
    
    int userListSize = (userList == null) ? 0 : userList.size();
    int groupNameListSize = (groupNameList == null) ? 0 : groupNameList.size();
    
    if (userListSize > 0 && groupNameListSize == 0) {
      resultType = 3; // users
      
    } else if (userListSize == 0 && groupNameListSize > 0) {
      resultType = 4; // groups
      
    } else if (userListSize == 0 && groupNameListSize == 0) {
      resultType = 0; // nobody
      
    } else {
      resultType = 5; // users and groups
    }
    
    return resultType;
  }

  /**
   * Method decodes a string that was encoded by serializeContext_encodeString and returns the decoded string representation.
   * The character sequences '__' and '_n' are replaced by the characters '_' and '\n' (new line character).
   * @param encodedString - must not be <code>null</code>
   * @return decoded string representation
   */
  private static String serializeContext_decodeString(String encodedString) {
  	StringBuilder sb = new StringBuilder();
  	
  	for (int i=0 ; i < encodedString.length() ; i++) {
  		char c = encodedString.charAt(i);
  		
  		if (c == '_') {
  			// This assumes '_' never ends the encoded string. A trailing lone '_' makes
  			// charAt(i+1) throw StringIndexOutOfBoundsException.
  			char nextC = encodedString.charAt(i+1);
  			if (nextC == '_') {
  				sb.append('_');  				
  			} else if (nextC == 'n') {
  				sb.append('\n');
  			} else {
  				Assert.assertion(false, "unknown character _"+nextC);
  			}
  			// This skips the escape's second character, so "a__n" decodes to "a_n" and not "a_"
  			// plus a newline.
  			i++;
  		} else {
  			sb.append(c);
  		}
  	}
  	
  	return sb.toString();
  }

  /**
   * Method encodes the provided string (to not confuse tokens) by replacing 
   * the characters '_' and '\n' (new line char) by "__" and "_n" respectively.
   * @param plainString - a string that must not be <code>null</code>
   * @return the encoded string representation of the provided string argument
   */
  private static String serializeContext_encodeString(String plainString) {
  	StringBuilder sb = new StringBuilder();
  	
  	for (int i=0 ; i < plainString.length() ; i++) {
  		char c = plainString.charAt(i);
  		
  		if (c == '_') { sb.append("__"); } 
  		else if (c == '\n') { sb.append("_n"); } 
  		else { sb.append(c); }
  	}
  	
  	return sb.toString();
  }
  
  /**
   * Method starts to read prospective XML content starting from the token that is found at index i in the tokens array. The method is based on the assumption that any
   * (not escaped) new line character represents the end of an XML element.  
   * @param tokens - String array that must not be <code>null</code>
   * @param i - start position
   * @param xmlRootElement - name of the xml root element (e.g. 'Element', the XML starts with '&lt;Element' and ends with '&lt;/Element'); MUST NOT BE <code>null</code>
   * @return a string containing XML content. If the end tag of the root element is not found
   * the method will return <code>null</code>.
   */
  private static String xmlContentDetection_readContent(String[] tokens, int i, String xmlRootElement) { 
  	StringBuffer sb = new StringBuffer();
  	
  	int state = 0;
  	// looking for the end tag
  	
  	int j=i;
  	final String endTag = "</" + xmlRootElement;
  	
  	// The loop first collects lines until one starts with the end tag. After that it appends only
  	// blank lines, and it stops at the first non-blank line.
  	xmlContentDetection_loop: while (true) {
  		
  		switch (state) {
      // still reading inner elements of the XML object
  		case 0: 
  			
  			// check if endTag present
  			if (tokens[j].startsWith(endTag)) {
  				state = 1;
  			}
  			
  			sb.append(tokens[j]).append('\n');
  			break;
  			
  			// we found the end tag, now only empty or whitespace lines are appended
  		case 1:
  			
  			// Trailing blank lines become part of the XML value, so countLines skips them as well.
  			if (tokens[j].trim().isEmpty()) {
  				sb.append('\n');
  			} else {
  				break xmlContentDetection_loop;
  			}
  			
  			break;
  		}
  		
  		j++;
  		
  		// end of tokens reached?
  		if (j >= tokens.length) {
  			// Running out of tokens before the end tag means this is not XML, so null is returned.
  			if (state == 0) {
  				// the end tag was not reached, so no XML content was found here
  				sb = null;
  			}
  			break xmlContentDetection_loop;
  		}
  	}
  	
  	return (sb != null) ? sb.toString() : null;
  }

  private static int xmlContentDetection_countLines(String xmlContent) {
  	String[] tokens = xmlContent.split("\n{1}", -1);
  	// The appended trailing newline does not count as an extra line. For example, "a\nb\n" counts
  	// as 2.
  	return (xmlContent.endsWith("\n") ? tokens.length -1 : tokens.length);
  }
  
  /**
   * Method tries to detect the name of the XML root element or returns <code>null</code> if no valid start tag can be found or no usable name is found. 
   * @param tokens - token string
   * @param i - start position for checks
   * @return null or the name of the XML root element
   */
  private static String xmlContentDetection_detectRoot(String[] tokens, int i) { 
    String lineToFindRootElement = tokens[i];
    String rootElement = null;
    
    if (tokens[i].startsWith("<?xml")){ //$NON-NLS-1$
      // An XML declaration on the last token leaves no line to name a root element.
      if (tokens.length <= i+1) { return null; }
      
      lineToFindRootElement = tokens[i+1];
    }  
    
    if (lineToFindRootElement.startsWith("<")) { //$NON-NLS-1$
      
      int nextSpace = lineToFindRootElement.indexOf(' ');
      int nextClosing = lineToFindRootElement.indexOf('>');
      
      // A start tag with neither a space nor '>', or with a space but no '>', gives no usable root
      // name.
      if (nextSpace == -1 && nextClosing == -1) { return null; }
      if (nextSpace == -1 && nextClosing != -1) { rootElement = lineToFindRootElement.substring(1, nextClosing); }
      else if (nextSpace != -1 && nextClosing == -1) { return null; }
      else { // both space and closing found
        if (nextSpace < nextClosing) { rootElement = lineToFindRootElement.substring(1, nextSpace); }
        else /* nextClosing < nextSpace */  { rootElement = lineToFindRootElement.substring(1, nextClosing); }
      }
    }
    
    return rootElement;
  }

  /**
   * Method tries to detect the start of prospective XML content at index i of the specified tokens.
   * @param tokens - token string
   * @param i - index position
   * @return <code>true</code> if the start of a prospective XML content could be detected, otherwise <code>false</code>.
   */
  private static boolean xmlContentDetection_isStarting(String[] tokens, int i){
    if( tokens[i].startsWith("<?xml") ) { //$NON-NLS-1$
      return true;
    } else if (    tokens[i].startsWith("<")  // search for starting element //$NON-NLS-1$
                && tokens[i].trim().endsWith(">")){ // verify that root element is complete i.e. ends with '>' //$NON-NLS-1$
      return true;
    }
    // the start of the XML could not be detected
    return false;
  }
  
  /**
   * Object holding the context values, the transfer history and the sharing context
   * of a staff query.
   * 
   */
  public static class ContextWrapper {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n"; //$NON-NLS-1$

    private TransferHistory transfer = null;
    private Map<?,?> context = null;
    private StaffQuerySharingContext sharingContext = null;
    
    
    /**
     * Public no argument constructor.
     * 
     * Initializes a ContextWrapper of default specification. 
     */
    public ContextWrapper() {
      this(null, null, null);
    }
    
    /**
     * Public constructor.
     * 
     * @param contextValues The context values. Null means an empty map.
     * 
     * @param transferHistory The list of transfers the work item has been moved with.
     *   Null means the history is empty (no work item transfers occurred yet). 
     * 
     * @param sharingContext The context of a sticky query execution, a.k.a. staff query sharing,
     *   if applicable. Null means no sticky query has been executed yet for the work item.
     */
    public ContextWrapper(Map<?,?> contextValues, TransferHistory transferHistory, StaffQuerySharingContext sharingContext) {
      this.context = contextValues;
      this.transfer = transferHistory;
      this.sharingContext = sharingContext;
    }

    /**
     * Returns the context values the staff query was executed with.
     * 
     * @return the context values. Null means an empty map.
     */
    public Map<?,?> getContextValues() {
      return context;
    }
    
    /**
     * Sets the context values for this ContextWrapper
     * 
     * @param context - null means an empty map.
     */
    void setContextValues(Map<?,?> context) {
		  this.context = context;
    }
    

    /**
     * Returns the transfer history that the staff query was transferred with.
     * 
     * @return The list of recorded transfers if the work item was ever transferred.
     *   Each transfer contains information about the originating and new owner of 
     *   the work item. Null means the work item was not transferred yet.
     */
    public TransferHistory getTransferHistory() {
      return transfer;
    }
    
    
    /**
     * Sets the transfer history that the staff query was transferred with.
     * 
     * @param transferHistory The list of recorded transfers if the work item was ever transferred.
     *   Null means the work item was not transferred yet.
     */
    public void setTransferHistory(TransferHistory transferHistory) {
		  this.transfer = transferHistory;
    }
    

    /**
     * Returns the context of a sticky query - if the staff query was sticky.
     * 
     * @return The sharing context. Null means the query execution result is not shared by other work items. 
     */
    public StaffQuerySharingContext getSharingContext () {
      return sharingContext;
    }
    
    
    /**
     * Sets the context of the staff query execution that is used to enable sharing of a query result with other task work items
     * (a.k.a. Staff Query Sharing).
     * 
     * @param sc The sharing context. Null means the query execution result shall not be shared by other work items. 
     */
    void setSharingContext(StaffQuerySharingContext sc) {
		  this.sharingContext = sc;
    }

    
    public String toString() {
    	if (sharingContext != null)
    		return "ContextWrapper[map="+context+','+transfer+','+sharingContext+']';
    	else
    		return "ContextWrapper[map="+context+','+transfer+']';
    }
  }
  
  /**
   * Object encapsulating an ordered list of {@link Transfer} objects.
   * 
   *
   */
  public static class TransferHistory {
  	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n"; //$NON-NLS-1$

  	/**
  	 * Insertion order is kept, and equality and hashCode depend on that order.
  	 */
  	private final List<Transfer> history = new ArrayList<Transfer>(4);
  	
  	public void add(Transfer t) {
  		history.add(t);
  	}
  	
  	public Iterator<Transfer> iterator() {
  		return history.iterator();
  	}
  	
  	public String toString() {
  		return "TransferHistory"+history.toString();
  	}
  	
  	public boolean equals(Object o) {
	    if ( o == this ) { return true; } // optimization
	    if ( !(o instanceof TransferHistory) ) { return false; } 

      TransferHistory t = (TransferHistory)o;
      return history.equals(t.history);
    }
  	
  	public int hashCode() {
  		return history.hashCode();
  	}
  }

  /**
   * 
   * Object representing transfer information attached to staff query context.
   *
   */
  public static class Transfer {
  	
  	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n"; //$NON-NLS-1$

  	private String _fromUser = null;
  	private String _toUser = null;
  	
  	public Transfer() {
  		this(null, null);
  	}
  	
    public Transfer(String from, String to) {
    	_fromUser = from;
    	_toUser = to;
    }
   
    public String toString() {
    	return "Transfer[fromUser: "+_fromUser+", toUser: "+_toUser+']';
    }
    
    /**
     * Returns the user the work item has been transferred from.
     * 
     * @return user name or null (not specified).
     */
    public String getFromUser() {
    	return _fromUser;
    }
    
    /**
     * Returns the user the work item has been transferred to.
     * 
     * @return  user name or null (not specified).
     */
    public String getToUser() {
    	return _toUser;
    }
    
    void setFromUser(String fromUser) {
      this._fromUser = fromUser;
    }
    
    void setToUser(String toUser) {
      this._toUser = toUser;
    }
    
    public int hashCode() {
      int hashCode = 17;
      // A null user is skipped rather than hashed as zero. This stays consistent with equals,
      // which treats two nulls as equal.
      if (_fromUser != null) { hashCode = 37 * hashCode + _fromUser.hashCode(); }
      if (_toUser != null) { hashCode = 37 * hashCode + _toUser.hashCode(); }
      return hashCode;
    }
    
    public boolean equals(Object o) {
      if ( o == this ) { return true; }
      if ( !(o instanceof Transfer) ) { return false; } 

      Transfer t = (Transfer) o;
      return (_fromUser == null ? t._fromUser == null : _fromUser.equals(t._fromUser)) 
      		&& (_toUser == null ? t._toUser == null : _toUser.equals(t._toUser)); 
    }
  }
}
