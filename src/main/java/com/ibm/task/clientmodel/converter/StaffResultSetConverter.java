/*
 * Renders a StaffResultSet as one display string. An everybody or nobody set becomes a localized
 * label. A user or group set becomes its ids joined with commas. Any other input becomes null.
 * getAsObject converts nothing back and returns null.
 */
package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

/**
 * This class is a simple converter for converting a StaffResultSet object to a String.
 * The converter converts the StaffResultSet, depending on its result type, to a String holding 
 * the values of the set: <br>
 * everybody -> (Everybody) <br>
 * nobody -> (Nobody) <br>
 * users -> (User 1, User 2, ....) <br>
 * groups -> (Group 1, Group 2, ....) <br>
 */

public class StaffResultSetConverter implements SimpleConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  private final static String EVERYBODY_KEY = "STAFF.EVERYBODY";
  private final static String NOBODY_KEY = "STAFF.NOBODY";

  /**
   * Reverse conversion is not supported: the call is only traced, and the result is always null.
   */
  public Object getAsObject(String value, Locale l)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry("getAsObject(String value, Locale l) for value " + value + " using locale " + l.getDisplayName());
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace( TraceLogger.TYPE_EVENT, "Object cannot be modified!");
    }
    return null;
  }
  
  public String getAsString(Object obj, Locale l)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry("getAsString(Object obj, Locale l) using locale " + l.getDisplayName());
    }
    
    String value = null;
    StaffResultSet staff_result_set = null;
    // Input that is not a StaffResultSet, including null, leaves the set null, and the method then
    // returns null.
    if(obj instanceof StaffResultSet) staff_result_set = (StaffResultSet)obj;

    if (staff_result_set == null)
    {
    	if (BPCClientTrace.isTracing)
        {
          BPCClientTrace.trace( TraceLogger.TYPE_EVENT, "Object is not of type StaffResultSet - " + obj.getClass().getName());
        }
	}
    else
    {
      String resolve = null;
      
      // result types: 1 everybody, 0 nobody, 3 users, 4 groups
      int resultType = staff_result_set.getResultType();
      // resolve is set only for result types 1 and 0. A non-null resolve selects the label branch
      // below, so the user and group branches run only when no label key was chosen.
      if (resultType == 1)
      {
        resolve = EVERYBODY_KEY;
      }
      if (resultType == 0)
      {
        resolve = NOBODY_KEY;
      }
      if (resolve != null)
      {
        value = LocaleUtils.getLocalizedString(resolve, l);
        // When the locale has no text for the key, the key itself is returned.
        value =  (value!=null) ? value : resolve;
      }
      else if (resultType == 3)
      {
        String [] userids = staff_result_set.getUserIDs();
        // A null or empty id array leaves value null rather than producing an empty string.
        if ((userids == null) || (userids.length == 0))
        {
         	if (BPCClientTrace.isTracing)
            {
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "List of userids is empty!");
            }
        }
        else
        {
          // Joining example: userids {"a","b","c"} give "a", then "a, b", then "a, b, c". A single
          // id comes back alone with no separator.
          value = userids[0];
          for(int i=1;i<userids.length;i++)
          {
            value = value + ", " + userids[i];
          }
        }
      }
      else if (resultType == 4)
      {
      	String [] groupids = staff_result_set.getGroupIDs();
      	if ((groupids == null) || (groupids.length == 0))
        {
      	  if (BPCClientTrace.isTracing)
          {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "List of groupIDs is empty!");
          }
        }
      	else
      	{
      		// Group ids are joined the same way as user ids, with ", " between each pair.
      		value = groupids[0];
      		for(int i=1;i<groupids.length;i++)
      		{
      			value = value + ", " + groupids[i];
      		}
      	}
      		
        
      }
    
    }
    
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(">>> staff value is " + value);
    }
    // A result type other than 0, 1, 3 or 4 matches no branch, so null is returned.
    return value;
  } 

}
