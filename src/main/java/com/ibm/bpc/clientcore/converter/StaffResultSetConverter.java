/*
 * Renders a staff query result as display text. A result of type 0 (nobody) or 1 (everybody)
 * becomes a single localized key. Types 3, 4 and 5 gather user IDs, group IDs or both into a list,
 * which the StaffListConverter superclass formats with its separator.
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.StaffResultSetWrapper;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.converter.StaffListConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class StaffResultSetConverter
    extends StaffListConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

  /**
   * NLS key for a result that names nobody; it is protected, so subclasses can use it.
   */
  protected static final String NOBODY_KEY = "STAFF.NOBODY";

  public StaffResultSetConverter()
  {
    super();
  }
  
  public StaffResultSetConverter(String separator)
  {
    super(separator);
  }
  
  @Override
  public String getAsString(Object value, Locale l)
  {
    if (BPCClientTrace.isTracing)  {  BPCClientTrace.entry("getAsString(Object obj, Locale l) using locale "
        + l.getDisplayName()); }
    String staffString = null;
    if (value != null) {
      StaffResultSetWrapper rs = null;
      // Both the bpe and the task StaffResultSet types are wrapped so that one accessor set serves
      // both; an existing wrapper is used as it is.
      if (value instanceof StaffResultSet || value instanceof com.ibm.task.api.StaffResultSet ) {
        rs = new StaffResultSetWrapper(value);
      } else if (value instanceof StaffResultSetWrapper) {
        rs = (StaffResultSetWrapper)value;
      }
      // Unsupported types are only traced, so the method returns null.
      if (rs == null) {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
              "Object is not a valid type - " + value.getClass().getName());
      } else {
        String extraKey = null;
        // result types: 0 nobody, 1 everybody, 3 user IDs, 4 group IDs, 5 user IDs and group IDs
        int type = rs.getResultType();
        if (type == 1)
          extraKey =  "STAFF.EVERYBODY";
        if (type == 0) 
          extraKey =  NOBODY_KEY;
        if (extraKey != null) { 
          staffString = LocaleUtils.getLocalizedString(extraKey, l);
          // Falls back to the raw key when no localized text is found.
          if (staffString == null)
            staffString = extraKey;
        } else {
          List collection = new ArrayList();
          // For type 5, user IDs come before group IDs: users {"a","b"} and groups {"g"} give the
          // list [a, b, g].
          if (type == 3 || type == 5) {
            String[] users = rs.getUserIDs();
            if (users != null && users.length != 0) {
              collection.addAll(Arrays.asList(users));
            } else {
              if (BPCClientTrace.isTracing)
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,  "List of userIDs is empty!");
            }
          }
          // Null or empty ID arrays add nothing, so a type not handled above, such as 2, reaches
          // the superclass with an empty list.
          if (type == 4 || type == 5) {
            String[] groups = rs.getGroupIDs();
            if (groups != null && groups.length != 0) {
              collection.addAll(Arrays.asList(groups));
            } else {
              if (BPCClientTrace.isTracing)
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "List of groupIDs is empty!");
            }
          }
          // Formatting, including the separator and the empty-list case, is left to the
          // StaffListConverter superclass.
          staffString = super.getAsString(collection, l);
        }
      }
    }
    if (BPCClientTrace.isTracing)  {  BPCClientTrace.exit(">>> staff value is " + staffString); }
    return staffString;

  }


}
