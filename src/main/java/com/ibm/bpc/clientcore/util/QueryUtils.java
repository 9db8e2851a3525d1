/*
 * Static helpers that build textual query condition fragments: they turn arrays and lists into
 * delimited or quoted lists, form column/operator/value conditions, join them with AND or OR and
 * wrap them in parentheses. Work item filters are assembled from a filter attribute object
 * (current-user flags, owners, groups, reasons) and leave an unquoted CURRENT_USER placeholder in
 * the text for replaceCurrentUser. Date/time conditions are written with CURRENT_TIMESTAMP, TS_ADD
 * and TS_SPAN markers, which replaceCurrentTimestamp, replaceTsAdd and replaceTsSpan expand, in
 * that order, into literal TS('...') bounds using javax.xml.datatype arithmetic. Further helpers
 * map an entity type string to its query attributes, filter attributes, column maps, column info
 * and expected primary table. No mutable state is shared, and tracing only happens while
 * BPCClientTrace.isTracing is set.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.SimpleBPCQueryAttributes;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBeanExt;
import com.ibm.bpe.clientmodel.query.ActivityInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ActivityInstanceQueryAttributes;
import com.ibm.bpe.clientmodel.query.ProcessInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessInstanceQueryAttributes;
import com.ibm.bpe.clientmodel.query.ProcessTemplateFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessTemplateQueryAttributes;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.util.StringTokenizer;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.clientmodel.bean.EscalationBeanExt;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.bean.TaskTemplateBeanExt;
import com.ibm.task.clientmodel.query.EscalationFilterAttributes;
import com.ibm.task.clientmodel.query.EscalationQueryAttributes;
import com.ibm.task.clientmodel.query.TaskInstanceFilterAttributes;
import com.ibm.task.clientmodel.query.TaskInstanceQueryAttributes;
import com.ibm.task.clientmodel.query.TaskTemplateFilterAttributes;
import com.ibm.task.clientmodel.query.TaskTemplateQueryAttributes;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class provides utility methods for handling query filter objects.
 */
public class QueryUtils
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

  /**
   * Conjunction accepted by addConditionToWhereClause; the check there ignores case, so "and" is
   * also accepted and is appended exactly as passed.
   */
  public static final String ANDCONDITION = "AND";

  public static final String ORCONDITION = "OR";

  /**
   * getCondition(String, String, String) accepts this operator, OPERATOR_NOT_EQUAL, OPERATOR_IN
   * and OPERATOR_LIKE; the IS NULL forms are only produced by getConditionIsNull and
   * getConditionIsNotNull.
   */
  public static final String OPERATOR_EQUAL = "=";

  public static final String OPERATOR_NOT_EQUAL = "<>";

  public static final String OPERATOR_IS_NULL = "IS NULL";

  public static final String OPERATOR_IS_NOT_NULL = "IS NOT NULL";

  public static final String OPERATOR_IN = "IN";

  public static final String OPERATOR_LIKE = "LIKE";

  /**
   * Unqualified column names: getPrivateWorkItemCondition and getPrivateGroupWorkItemCondition use
   * them bare, while the user and group list conditions prefix them with the table id, giving e.g.
   * WORK_ITEM.OWNER_ID.
   */
  private static final String COLUMN_WI_OWNERID = "OWNER_ID";

  private static final String COLUMN_WI_GROUPNAME = "GROUP_NAME";

  /**
   * Placeholder written unquoted into generated conditions, e.g. OWNER_ID = CURRENT_USER;
   * replaceCurrentUser later swaps every occurrence for the quoted user name.
   */
  public static final String ATTRIBUTE_CURRENT_USER = "CURRENT_USER";

  /**
   * Placeholder for the current time; convertToTSString passes it through unchanged, and
   * replaceCurrentTimestamp turns every occurrence into a TS('...') literal.
   */
  public static final String ATTRIBUTE_CURRENT_TIMESTAMP = "CURRENT_TIMESTAMP";

  /*
   * Convert int[] to String[]
   */
  public static String[] convertToStringArray(int[] ints)
  {
    // A null input yields null rather than an empty array; otherwise each int is rendered in
    // decimal, e.g. {3, 42} gives {"3", "42"}.
    String[] result = null;

    if (ints != null)
    {
      result = new String[ints.length];

      for (int idx = 0; idx < ints.length; idx++)
        result[idx] = Integer.toString(ints[idx]);
    }
    return result;
  }

  // ---------------------------------------------------------------------------
  // Convert String List to a delimited String, e.g. a comma separated value
  // list.
  // ---------------------------------------------------------------------------
  public static String convertToStringList(List<String> strings, String sep)
  {
    // Null or blank entries are skipped, and the separator goes only between kept entries, so
    // {"a", " ", null, "b"} with ";" gives "a;b". Kept entries are appended untrimmed, and a null
    // list gives an empty string.
    StringBuffer result = new StringBuffer(75);
    if (strings != null)
    {
      for (Iterator<String> it = strings.iterator(); it.hasNext();)
      {
        String value = it.next();
        if ((value != null) && (!("".equals(value.trim()))))
        {
          if (result.length() > 0)
            result.append(sep);
          result.append(value);
        }
      }
    }
    return result.toString();
  }

  // ---------------------------------------------------------------------------
  // Convert String[] to a delimited String, e.g. a comma separated value list
  // ---------------------------------------------------------------------------
  public static String convertToStringList(String[] strings)
  {
    // Comma is the default separator, e.g. {"1", "2"} gives "1,2"; getWorkItemFilterCondition
    // builds its reason list this way.
    return convertToStringList(strings, ",");
  }

  // ---------------------------------------------------------------------------
  // Convert String[] to a delimited String, e.g. a comma separated value list
  // ---------------------------------------------------------------------------
  public static String convertToStringList(String[] strings, String sep)
  {
    // Same skipping rules as the List overload: null or blank elements leave no empty slot between
    // separators.
    StringBuffer result = new StringBuffer(75);
    if (strings != null)
    {
      for (int idx = 0; idx < strings.length; idx++)
      {
        String value = strings[idx];
        if ((value != null) && (!("".equals(value.trim()))))
        {
          if (result.length() > 0)
            result.append(sep);
          result.append(value);
        }
      }
    }
    return result.toString();
  }

  // ---------------------------------------------------------------------------
  // Convert String to a quoted string list, e.g. each ',' separated token is
  // enclosed into '.
  // Example: abc,def -> 'abc','def'
  // ---------------------------------------------------------------------------
  public static String convertToQuotedStringList(final String values)
  {
    StringBuffer result = new StringBuffer(75);
    if (values != null)
    {
      // The input is split on commas and each token is trimmed, so "abc, def" yields 'abc','def'.
      // A value that itself contains a comma cannot be expressed here, because it is always split.
      StringTokenizer t = new StringTokenizer(values, ",");

      while (t.hasMoreTokens())
      {
        String token = t.nextToken().trim();
        // With empty prefix and suffix only the single quotes are added; escapeQuotes doubles any
        // quote inside the token.
        result.append(getQuotedString(token, "", ""));
        if (t.hasMoreTokens())
          result.append(",");
      }
    }
    return result.toString();
  }

  private static String getQuotedString(String value, String prefix, String suffix)
  {
    // Example: value O'Neil with prefix ID( and suffix ) gives ID('O''Neil').
    return prefix + "'" + escapeQuotes(value) + "'" + suffix;
  }

  public static String escapeQuotes(String value)
  {
    String result = value;
    // Duplicate single quotes since entire string is quoted.
    if ((value != null) && (value.indexOf(39) != -1))
    {
      result = value.replaceAll("'", "''");
    }
    return result;
  }

  // ---------------------------------------------------------------------------
  // Convert String to a IDs string list, e.g. each ',' separated token is
  // enclosed into ID( ).
  // ---------------------------------------------------------------------------
  public static String convertToIDStringList(String values)
  {
    // Example: "abc,def" gives ID('abc'),ID('def').
    return convertToQuotedStringList(values, "ID(", ")");
  }

  // ---------------------------------------------------------------------------
  // Convert String Array to a IDs string list, e.g. each ',' separated token is
  // enclosed into ID( ).
  // ---------------------------------------------------------------------------
  public static String convertToIDStringList(String[] values)
  {
    // The array is wrapped as a fixed-size list view and handed to the List overload, which skips
    // elements that are neither String nor OID.
    return convertToQuotedStringList(Arrays.asList(values), "ID(", ")");
  }

  // ---------------------------------------------------------------------------
  // Convert String List to a IDs string list, e.g. each ',' separated token is
  // enclosed into ID( ).
  // ---------------------------------------------------------------------------
  public static String convertToIDStringList(List<String> values)
  {
    return convertToQuotedStringList(values, "ID(", ")");
  }

  // ---------------------------------------------------------------------------
  // Convert String to a quoted string list, e.g. each ',' separated token
  // is quoted and enclosed into prefix and suffix.
  // Example: abc,def -> 'abc','def'
  // ---------------------------------------------------------------------------
  public static String convertToQuotedStringList(final String values, final String prefix, final String suffix)
  {
    StringBuffer result = new StringBuffer(75);
    // Null prefix or suffix count as empty strings, so the tokens are then only quoted.
    String _prefix = (prefix != null) ? prefix : "";
    String _suffix = (suffix != null) ? suffix : "";
    if (values != null)
    {
      // A single comma is placed between tokens and none after the last; a null input gives an
      // empty string.
      StringTokenizer t = new StringTokenizer(values, ",");
      while (t.hasMoreTokens())
      {
        String token = t.nextToken().trim();
        result.append(getQuotedString(token, _prefix, _suffix));
        if (t.hasMoreTokens())
          result.append(",");
      }
    }
    return result.toString();
  }

  // ---------------------------------------------------------------------------
  // Convert String List to a quoted string list, e.g. each element is
  // enclosed into '.
  // Example: abc,def -> 'abc','def'
  // ---------------------------------------------------------------------------
  public static String convertToQuotedStringList(final List<String> values)
  {
    // The called overload turns the null prefix and suffix into empty strings, so each element is
    // only quoted and escaped.
    return convertToQuotedStringList(values, null, null);
  }

  // ---------------------------------------------------------------------------
  // Convert String List to a quoted string list, e.g. each element
  // is quoted and enclosed into prefix and suffix.
  // Example: abc,def -> 'abc','def'
  // ---------------------------------------------------------------------------
  public static String convertToQuotedStringList(final List<String> values, final String prefix, final String suffix)
  {
    StringBuffer result = new StringBuffer(75);
    String _prefix = (prefix != null) ? prefix : "";
    String _suffix = (suffix != null) ? suffix : "";
    if (values != null)
    {
      for (Iterator<String> it = values.iterator(); it.hasNext();)
      {
        // The element is tested as an Object so that OID instances, quoted through their toString
        // form, are handled next to strings. Elements of any other type, and null elements, are
        // left out of the list.
        Object value = it.next();
        if (value instanceof String)
        {
          result.append(getQuotedString((String) value, _prefix, _suffix));
          if (it.hasNext())
            result.append(",");
        }
        else if (value instanceof OID)
        {
          result.append(getQuotedString(value.toString(), _prefix, _suffix));
          if (it.hasNext())
            result.append(",");
        }
      }
    }

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(result.toString());
    }
    return result.toString();
  }

  /*
   * Convert DateTime String to a SQL Timestamp string. Example:
   * 2005-10-03T01:10:38.072+02:00 -> TS('2005-10-03T01:10:38.072+02:00')
   */
  public static String convertToTSString(String datetime)
  {
    // Returns null only for a null input; every other string becomes, or already is, a timestamp
    // expression or the CURRENT_TIMESTAMP placeholder.
    String timestamp = null;
    if (datetime != null)
    {
      // Wrapped values and the CURRENT_TIMESTAMP placeholder are returned untouched, so converting
      // twice gives the same text and the placeholder survives for replaceCurrentTimestamp.
      if (datetime.startsWith("TS('"))
      {
        // Value is already a timestamp
        timestamp = datetime;
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Value is already timestamp '" + datetime + "'");
        return timestamp;
      }
      else
        if (ATTRIBUTE_CURRENT_TIMESTAMP.equals(datetime))
        {
          timestamp = datetime;
          return timestamp;
        }
        else
        {
          /*
           * Expected date/time format is yyyy-mm-dd hh:mm:ss.mmm. Convert
           * blank to 'T'.
           */
          int pos = datetime.indexOf(" ");
          // Only the first blank is changed, and only when it is past position 0: "2005-10-03
          // 01:10:38.072" becomes TS('2005-10-03T01:10:38.072'), while input without a blank is
          // wrapped as it is.
          if (pos > 0)
            timestamp = ("TS('" + datetime.replaceFirst(" ", "T") + "')");
          else
            timestamp = ("TS('" + datetime + "')");
        }
    }
    // Only a null datetime reaches this point with a null timestamp.
    if (timestamp == null)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Invalid datetime value '" + datetime
            + "', expecting yyyy-mm-dd hh:mm:ss.mmm");
    }
    return timestamp;
  }

  /*
   * Convert SQL Timestamp string to a DateTime String. Example:
   * TS('2005-10-03T01:10:38.072+02:00') -> 2005-10-03 01:10:38.072+02:00
   */
  public static String convertTSStringToDate(String timestamp)
  {
    String datetime = null;
    // startsWith is called directly on the argument, so timestamp must not be null; any text not
    // starting with TS(' is returned unchanged.
    if (!timestamp.startsWith("TS('"))
    {
      // No expected timestamp format
      datetime = timestamp;
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Value is no timestamp '" + timestamp + "'");
      return datetime;
    }
    else
    {
      /*
       * Value is in timestamp format: TS('2005-10-03T01:10:38.072+02:00').
       * Extract the quoted date/time value.
       */
      String value = timestamp.split("'")[1];

      /*
       * Convert strings like "2009-03-15T02:05:12.407+02:00" to
       * "2009-03-15 02:05:12.407+02:00"
       */
      int pos = value.indexOf("T");
      // Element 1 of the split on the quote character is the text between the first two quotes;
      // only the first T is changed to a blank, and a T at position 0 is left alone.
      if (pos > 0)
        datetime = value.replaceFirst("T", " ");
      else
        datetime = value;
    }

    if (datetime == null)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Invalid timestamp value '" + timestamp
            + "', expecting yyyy-mm-dd hh:mm:ss.mmm");
    }
    return datetime;
  }

  /*
   * Construct query conditions, allowed conjunction values are OR and AND.
   */
  public static void addConditionToWhereClause(StringBuffer whereClause, String operator, String newCondition)
  {
    // A null condition leaves the buffer untouched; an empty one appends nothing and is not
    // preceded by an operator either.
    if (newCondition != null)
    {
      // The operator is inserted, and validated, only between existing text and a non-empty
      // condition, so any operator is accepted on a call into an empty buffer. Example: buffer "A
      // = 1", operator OR and condition "B = 2" give "A = 1 OR B = 2".
      if ((whereClause.length() > 0) && (newCondition != null) && (newCondition.length() != 0))
      {
        if ((QueryUtils.ANDCONDITION.equalsIgnoreCase(operator)) || (QueryUtils.ORCONDITION.equalsIgnoreCase(operator)))
        {
          whereClause.append(" ");
          whereClause.append(operator);
          whereClause.append(" ");
        }
        else
        {
          throw new IllegalArgumentException("Parameter operator must be either '" + QueryUtils.ANDCONDITION + "' or '"
              + QueryUtils.ORCONDITION + "'.");
        }
      }
      whereClause.append(newCondition);
    }
  }

  /*
   * Construct query condition: column is NULL
   */
  public static String getConditionIsNull(String column)
  {
    // A null or empty column throws IllegalArgumentException; otherwise GROUP_NAME, for example,
    // gives "GROUP_NAME IS NULL".
    if ((column != null) && (!("".equals(column))))
    {
      StringBuffer condition = new StringBuffer();
      condition.append(column + " " + QueryUtils.OPERATOR_IS_NULL);
      return condition.toString();
    }
    else
    {
      throw new IllegalArgumentException("A value for column must be specified.");
    }
  }

  /*
   * Construct query condition: column is NOT NULL
   */
  public static String getConditionIsNotNull(String column)
  {
    // Same check as getConditionIsNull; OWNER_ID, for example, gives "OWNER_ID IS NOT NULL".
    if ((column != null) && (!("".equals(column))))
    {
      StringBuffer condition = new StringBuffer();
      condition.append(column + " " + QueryUtils.OPERATOR_IS_NOT_NULL);
      return condition.toString();
    }
    else
    {
      throw new IllegalArgumentException("A value for column must be specified.");
    }
  }

  /*
   * Construct query conditions, allowed operator values are =, <>, IN and LIKE.
   */
  public static String getCondition(String column, String operator, String value)
  {
    // Column and value are checked for null or empty before any text is built. A null or unknown
    // operator throws IllegalArgumentException that names the four accepted ones.
    if ((column == null) || ("".equals(column)))
    {
      throw new IllegalArgumentException("A value for column must be specified.");
    }
    if ((operator != null)
        && ((QueryUtils.OPERATOR_EQUAL.equalsIgnoreCase(operator))
            || (QueryUtils.OPERATOR_IN.equalsIgnoreCase(operator))
            || (QueryUtils.OPERATOR_LIKE.equalsIgnoreCase(operator)) || (QueryUtils.OPERATOR_NOT_EQUAL.equalsIgnoreCase(operator))))
    {
      if ((value == null) || ("".equals(value)))
      {
        throw new IllegalArgumentException("A value must be specified.");
      }
      // The value is inserted verbatim, so callers must quote and escape string literals
      // themselves; for IN it is wrapped in parentheses. Example: OWNER_ID, "in", "'a','b'" gives
      // "OWNER_ID in ('a','b')", with the operator kept in the case it was passed.
      String formattedValue = value;
      if (QueryUtils.OPERATOR_IN.equalsIgnoreCase(operator))
      {
        formattedValue = "(" + value + ")";
      }
      StringBuffer condition = new StringBuffer();
      condition.append(column + " " + operator + " " + formattedValue);
      return condition.toString();
    }
    else
    {
      throw new IllegalArgumentException("Parameter operator must be '" + QueryUtils.OPERATOR_NOT_EQUAL + "', '" + QueryUtils.OPERATOR_EQUAL
          + "', '" + QueryUtils.OPERATOR_IN + "' or '" + QueryUtils.OPERATOR_LIKE + "'.");
    }
  }

  // ---------------------------------------------------------------------------
  // Construct query conditions: =
  // ---------------------------------------------------------------------------
  public static String getEqualStringCondition(String column, String value)
  {
    // Quotes the value after doubling embedded single quotes, e.g. column NAME with it's gives
    // NAME = 'it''s'.
    return getCondition(column, QueryUtils.OPERATOR_EQUAL, "'" + escapeQuotes(value) + "'");
  }

  // ---------------------------------------------------------------------------
  // Construct query conditions: <>
  // ---------------------------------------------------------------------------
  public static String getNotEqualStringCondition(String column, String value)
  {
    return getCondition(column, QueryUtils.OPERATOR_NOT_EQUAL, "'" + escapeQuotes(value) + "'");
  }

  // ---------------------------------------------------------------------------
  // Construct query conditions: LIKE
  // ---------------------------------------------------------------------------
  public static String getLikeStringCondition(String column, String value)
  {
    // Wildcards % and _ in the value pass through unchanged; only quotes are escaped.
    return getCondition(column, QueryUtils.OPERATOR_LIKE, "'" + escapeQuotes(value) + "'");
  }

  // ---------------------------------------------------------------------------
  // Construct query condition, use LIKE or EQUAL condition depending whether
  // value contains a % or _ character or not.
  // ---------------------------------------------------------------------------
  public static String getStringCondition(String column, Object value)
  {
    // Matches on the value's toString form, e.g. an OID by its text; value must not be null.
    return getStringCondition(column, value.toString());
  }

  // ---------------------------------------------------------------------------
  // Construct query condition, use LIKE or EQUAL condition depending whether
  // value contains a % or _ character or not.
  // ---------------------------------------------------------------------------
  public static String getStringCondition(String column, String value)
  {
    if ((column == null) || ("".equals(column)))
    {
      throw new IllegalArgumentException("A value for column must be specified.");
    }
    if ((value == null) || ("".equals(value)))
    {
      throw new IllegalArgumentException("value must be specified.");
    }

    // Either % or _ selects LIKE, so a literal underscore also switches to LIKE, where it matches
    // any single character: "ab_c" gives COL LIKE 'ab_c', while "abc" gives COL = 'abc'.
    if ((value.indexOf("%") != -1) || (value.indexOf("_") != -1))
    {
      return getCondition(column, QueryUtils.OPERATOR_LIKE, "'" + escapeQuotes(value) + "'");
    }
    else
    {
      return getCondition(column, QueryUtils.OPERATOR_EQUAL, "'" + escapeQuotes(value) + "'");
    }
  }

  // ---------------------------------------------------------------------------
  // Construct query conditions, use LIKE for wild card values, otherwise use
  // IN condition.
  // ---------------------------------------------------------------------------
  private static String getCondition(String column, String[] values)
  {
    if ((column == null) || ("".equals(column)))
    {
      throw new IllegalArgumentException("A value for column must be specified.");
    }
    if ((values == null) || (values.length == 0))
    {
      throw new IllegalArgumentException("Values must be specified.");
    }

    // Wildcard values each become a separate LIKE condition; the rest are collected and emitted
    // once at the end, and every part is joined with OR.
    List<String> valueList = new ArrayList<String>(values.length);
    StringBuffer condition = new StringBuffer();

    for (int i = 0; i < values.length; i++)
    {
      String value = values[i];
      // indexOf is called on each element, so the array must not contain null.
      if ((value.indexOf("%") != -1) || (value.indexOf("_") != -1))
      {
        addConditionToWhereClause(condition, QueryUtils.ORCONDITION, QueryUtils.getLikeStringCondition(column, value));
      }
      else
      {
        valueList.add(value);
      }
    }
    // Two or more plain values collapse into one IN list and a single one into an equality; e.g.
    // {"a%", "b", "c"} on OWNER_ID gives OWNER_ID LIKE 'a%' OR OWNER_ID IN ('b','c').
    if (valueList.size() > 1)
    {
      addConditionToWhereClause(condition, QueryUtils.ORCONDITION, QueryUtils.getCondition(column, QueryUtils.OPERATOR_IN,
          QueryUtils.convertToQuotedStringList(valueList)));
    }
    else
      if (valueList.size() > 0)
      {
        addConditionToWhereClause(condition, QueryUtils.ORCONDITION, QueryUtils.getEqualStringCondition(column, valueList.get(0)));
      }
    // The OR chain is returned without parentheses; getWorkItemFilterCondition encloses the
    // combined role condition itself.
    return condition.toString();
  }

  public static void encloseCondition(StringBuffer condition)
  {
    // Null or empty buffers are left as they are, so no empty pair of parentheses is produced; "A
    // OR B" becomes "(A OR B)".
    if ((condition != null) && (condition.length() != 0))
    {
      condition.insert(0, "(");
      condition.append(")");
    }
  }

  /**
   * The current-user choice, named owners and named groups are ORed and enclosed, and then the
   * work item reasons are ANDed on. The result is null when nothing applies. filterAttributes and
   * its query attributes must not be null.
   */
  public static String getWorkItemFilterCondition(BPCQueryFilterAttributes filterAttributes)
  {

    StringBuffer condition = new StringBuffer();
    BPCQueryAttributes queryAttributes = filterAttributes.getQueryAttributes();
    // Prefix for the owner, group and reason columns; the current-user conditions use their own
    // fixed WORK_ITEM or unqualified column names.
    String workItemTableId = "WORK_ITEM";

    // If no query table name is set, add filter based on user roles.
    if (queryAttributes.getQueryTableName() == null)
    {
      // The current-user part may be an empty string; addConditionToWhereClause then appends
      // nothing, and the next OR part starts the buffer without a leading operator.
      addConditionToWhereClause(condition, QueryUtils.ORCONDITION, getCurrentUserWorkItemCondition(filterAttributes));
      HtmConfiguration htmConfiguration = queryAttributes.getHtmConfiguration();
      // Build condition for selected individual users
      String[] wiOwners = (String[]) filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_OWNERS);
      if (wiOwners != null)
      {
        // Names pass through HTMUtils.convertUsersIfNeeded with the task configuration before they
        // are matched; an empty array throws IllegalArgumentException in getUserWorkItemCondition.
        wiOwners = HTMUtils.convertUsersIfNeeded(wiOwners, htmConfiguration);
        addConditionToWhereClause(condition, QueryUtils.ORCONDITION, QueryUtils.getUserWorkItemCondition(wiOwners, workItemTableId));
      }

      // Build condition for selected groups
      String[] wiGroups = (String[]) filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_GROUPS);
      if (wiGroups != null)
      {
        wiGroups = HTMUtils.convertGroupsIfNeeded(wiGroups, htmConfiguration);
        addConditionToWhereClause(condition, QueryUtils.ORCONDITION, QueryUtils.getGroupWorkItemCondition(wiGroups, workItemTableId));
      }
      // The parentheses keep the OR chain together when the reasons are ANDed below. Example: the
      // private flag, owner u1 and reasons {"1","2"} give ((OWNER_ID = CURRENT_USER AND
      // WORK_ITEM.EVERYBODY = 0) OR WORK_ITEM.OWNER_ID = 'u1') AND WORK_ITEM.REASON IN (1,2).
      encloseCondition(condition);
    }
    // Build condition for selected work item reasons
    String[] wiReasons = (String[]) filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_REASONS);
    // When a query table name is set, the role part is skipped entirely, and the reasons, if
    // given, form the whole condition.
    if (wiReasons != null)
    {
      /*
       * Create comma separated work item reason list and add work item reason
       * condition to existing condition.
       */
      addConditionToWhereClause(condition, QueryUtils.ANDCONDITION, QueryUtils.getWorkItemReasonsCondition(
          QueryUtils.convertToStringList(wiReasons), workItemTableId));
    }
    return (condition.length() != 0) ? condition.toString() : null;
  }

  /**
   * Returns an empty string, not null, when no flag is on; the first flag that is on wins, even if
   * several are set.
   */
  private static String getCurrentUserWorkItemCondition(BPCQueryFilterAttributes filterAttributes)
      throws IllegalArgumentException
  {
    if (filterAttributes == null)
      throw new IllegalArgumentException("A value for parameter filterAttributes must be specified.");

    StringBuffer condition = new StringBuffer(50);

    // retrieve work item selection attributes
    boolean privateWIs = false;
    boolean groupWIs = false;
    boolean everybodyWIs = false;
    // Each flag attribute is cast to String; only the text true, in any case, turns a flag on, and
    // a missing attribute leaves it false.
    if (filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_PRIVATE_WORK_ITEMS) != null)
    {
      privateWIs = new Boolean((String) filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_PRIVATE_WORK_ITEMS))
          .booleanValue();
    }
    if (filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_GROUP_WORK_ITEMS) != null)
    {
      groupWIs = new Boolean((String) filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_GROUP_WORK_ITEMS))
          .booleanValue();
    }
    if (filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_EVERYBODY_WORK_ITEMS) != null)
    {
      everybodyWIs = new Boolean((String) filterAttributes.getAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_EVERYBODY_WORK_ITEMS))
          .booleanValue();
    }

    // Only one selection applies, checked in this order: private, then group, then everybody.
    if (privateWIs || groupWIs || everybodyWIs)
    {
      // Add condition for individual task instances
      if (privateWIs)
      {
        // Private selection gives (OWNER_ID = CURRENT_USER AND WORK_ITEM.EVERYBODY = 0).
        condition.append(QueryUtils.getPrivateWorkItemCondition());
        addConditionToWhereClause(condition, QueryUtils.ANDCONDITION, "WORK_ITEM.EVERYBODY = 0");
        QueryUtils.encloseCondition(condition);
      }
      // Add condition for task instances created for groups
      else if (groupWIs)
      {
        // Group selection gives (GROUP_NAME IS NOT NULL AND WORK_ITEM.EVERYBODY = 0); limiting
        // this to the user's own groups is not part of this text.
        condition.append(QueryUtils.getPrivateGroupWorkItemCondition());
        addConditionToWhereClause(condition, QueryUtils.ANDCONDITION, "WORK_ITEM.EVERYBODY = 0");
        QueryUtils.encloseCondition(condition);
      }
      else if (everybodyWIs)
      {
        // The everybody form already carries its own parentheses and, with true, also requires
        // GROUP_NAME to be null.
        condition.append(QueryUtils.getEverybodyWorkItemCondition(true));
      }
    }

    return condition.toString();
  }

  /*
   * Construct condition to select private work items, e.g. task instances
   * assigned to curr. user.
   */
  private static String getPrivateWorkItemCondition()
  {
    // CURRENT_USER is passed as an unquoted value, so getCondition accepts it as non-empty and the
    // placeholder stays bare for replaceCurrentUser; the result is OWNER_ID = CURRENT_USER.
    return QueryUtils.getCondition(QueryUtils.COLUMN_WI_OWNERID, QueryUtils.OPERATOR_EQUAL, QueryUtils.ATTRIBUTE_CURRENT_USER);
  }

  /*
   * Construct condition to select private group work items, e.g. task instances
   * assigned to a group; the query returns those of the curr. user's groups.
   */
  private static String getPrivateGroupWorkItemCondition()
  {
    // Result text: GROUP_NAME IS NOT NULL.
    return QueryUtils.getConditionIsNotNull(QueryUtils.COLUMN_WI_GROUPNAME);
  }

  /**
   * Construct condition to select everybody work items, e.g. task instances
   * they are assigned to everybody.
   * 
   * @param groupWIs true if search for group work items
   * @return the condition for everybody work items
   */
  private static String getEverybodyWorkItemCondition(boolean groupWIs)
  {
    // The true form is used for the current-user everybody selection and for task instance queries
    // in the administrator's user view; it additionally excludes items assigned to a group.
    if (groupWIs)
      return "(WORK_ITEM.OWNER_ID IS NULL AND WORK_ITEM.GROUP_NAME IS NULL AND WORK_ITEM.EVERYBODY = 1)";
    else
      return "(WORK_ITEM.OWNER_ID IS NULL AND WORK_ITEM.EVERYBODY = 1)";
  }

  /*
   * Replace the current user placeholder in the clause by the quoted user
   */
  public static String replaceCurrentUser(String clause, String user)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("User: " + user + " Clause: " + clause);
    String result = clause;
    // A null clause or a null user returns the clause unchanged. The pattern has no regex
    // metacharacters, so every literal CURRENT_USER is replaced. quoteReplacement keeps $ or \ in
    // the name literal, and escapeQuotes doubles quotes, so O'Neil becomes 'O''Neil'.
    if ((clause != null) && (user != null))
    {
      result = clause.replaceAll(ATTRIBUTE_CURRENT_USER, Matcher.quoteReplacement("'" + escapeQuotes(user) + "'"));
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(result);
    return result;
  }

  /*
   * Replace the current timestamp placeholder in the clause by the current
   * time as timestamp
   */
  public static String replaceCurrentTimestamp(String clause)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("Clause: " + clause);
    String result = clause;
    if (clause != null)
    {
      // One instant is taken for the whole clause, so every placeholder is replaced by the same
      // TS('...') literal built from the UTCDate XSD string.
      String now = new UTCDate().toXsdString();
      result = clause.replaceAll(ATTRIBUTE_CURRENT_TIMESTAMP, "TS('" + now + "')");
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(result);
    return result;
  }

  /*
   * returns a result string instead of StringBuffer
   */
  public static String replaceTsAdd(String clause)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(clause);

    StringBuffer result = new StringBuffer("");
    if (clause != null)
    {

      // Each marker must read TS_ADD(<timestamp>,'<duration>'), with the timestamp already in
      // TS('...') form and no comma inside it. CURRENT_TIMESTAMP therefore has to be replaced
      // beforehand, because addOffsetToTimestamp cuts off the first four and last two characters.
      int posTs = clause.indexOf("TS_ADD(");
      int posTemp = 0;
      int posTemp2 = 0;

      if (posTs != -1)
      {
        try
        {
          // Each pass copies the text before the marker, replaces the marker with the shifted
          // timestamp, and resumes after its closing parenthesis.
          while ((posTs != -1) && (clause.length() > posTemp))
          {
            result.append(clause.substring(posTemp, posTs));
            // positon of the timestamp
            posTemp = posTs + 7;
            // end position of the timestamp
            posTemp2 = clause.indexOf(',', posTemp);
            String ts = clause.substring(posTemp, posTemp2);

            // position of the start of the duration, without the ' and ' in
            // front of the offset and its end
            posTemp = posTemp2 + 2;
            // +2 skips the comma and the opening quote, and the closing quote sits just before the
            // next ), hence the -1. Example: TS_ADD(TS('2005-10-03T00:00:00Z'),'P1D') yields ts
            // TS('2005-10-03T00:00:00Z') and offset P1D.
            posTemp2 = clause.indexOf(')', posTemp) - 1;
            String offset = clause.substring(posTemp, posTemp2);

            // For the example above this appends TS('2005-10-04T00:00:00Z').
            result.append(addOffsetToTimestamp(ts, offset));

            // start from this position on looking for another TS_ADD
            posTemp = posTemp2 + 2;
            posTs = clause.indexOf("TS_ADD(", posTemp);
          }

          // Text after the last marker is copied once the loop ends.
          if ((result.length() > 0) && (posTemp < clause.length()))
            result.append(clause.substring(posTemp));
        }
        catch (DatatypeConfigurationException e)
        {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
          Assert.assertion(false, "DatatypeConfigurationException in addOffsetToTimestamp, "
              + "check the trace of this method above in trace.");
          // On a factory failure the whole clause is returned unchanged, and any partial
          // replacement is dropped.
          result = new StringBuffer(clause);
        }
      }
      else // no TS_ADD found
        result = new StringBuffer(clause);
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(result);

    // Null for a null or empty clause; otherwise the rewritten text, or the original when no
    // marker was found.
    return (result.length() > 0) ? result.toString() : null;
  }

  private static String addOffsetToTimestamp(String ts, String offset) throws DatatypeConfigurationException
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "ts: " + ts + ", offset: " + offset);

    /*
     * using the Timestamp and Duration class in javax.xml.datatype
     */
    DatatypeFactory dtf = DatatypeFactory.newInstance();

    // Strips the TS(' prefix and the ') suffix before parsing, so ts must be in TS('...') form.
    // The XSD duration, e.g. P1D or -PT2H, is added to the calendar in place, and
    // convertToTSString wraps the result again.
    XMLGregorianCalendar calendar = dtf.newXMLGregorianCalendar(ts.substring(4, ts.length() - 2));
    Duration duration = dtf.newDuration(offset);
    calendar.add(duration);

    String result = QueryUtils.convertToTSString(calendar.toXMLFormat());

    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, result);

    return result;
  }

  private static String addDurations(String stringDuration1, String stringDuration2) throws DatatypeConfigurationException
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Duration1: " + stringDuration1 + ", Duration2: " + stringDuration2);

    DatatypeFactory dtf = DatatypeFactory.newInstance();

    Duration duration1 = dtf.newDuration(stringDuration1);
    Duration duration2 = dtf.newDuration(stringDuration2);

    // Durations are added field by field; e.g. -P7D plus P1D gives a duration of minus six days.
    // getDateTimeCondition uses the sum to measure an end offset from an already shifted reference
    // point.
    Duration addedDuration = duration1.add(duration2);

    String stringAddedDuration = addedDuration.toString();

    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, stringDuration1 + " + " + stringDuration2 + " = " + stringAddedDuration);

    return stringAddedDuration;
  }

  public static String replaceTsSpan(String clause)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(clause);

    StringBuffer result = new StringBuffer("");
    if (clause != null)
    {
      // Each marker must read TS_SPAN(<column>,<ts1>,<ts2>) with both bounds in TS('...') form.
      // TS_ADD and CURRENT_TIMESTAMP markers have to be resolved first, since a comma inside a
      // bound would shift the split positions.
      int posSpan = clause.indexOf("TS_SPAN(");
      int posColumn = 0;
      int posTs1 = 0;
      int posTs2 = 0;
      int posEnd = 0;
      int posTemp = 0;

      if (posSpan != -1)
      {

        try
        {
          while ((posSpan != -1) && (clause.length() > posTemp))
          {
            result.append(clause.substring(posTemp, posSpan));

            StringBuffer temp = new StringBuffer();
            // search for spans in this part of clause

            // start the search 1 char after the TS_SPAN(
            posColumn = posSpan + 8;

            // the first , separates the column name from first timestamp
            posTs1 = clause.indexOf(",", posColumn) + 1;

            // the second , separates the first from the second timestamp
            posTs2 = clause.indexOf(",", posTs1) + 1;

            // finish of this span
            posEnd = clause.indexOf("))", posTs2) + 1;

            // posEnd points at the second ) of the )) that closes the last bound and the marker,
            // so ts2 keeps its own ). Example:
            // TS_SPAN(C,TS('2005-10-04T00:00:00Z'),TS('2005-10-03T00:00:00Z')) yields column C and
            // both bounds as written.
            String column = clause.substring(posColumn, posTs1 - 1);
            String ts1 = clause.substring(posTs1, posTs2 - 1);
            String ts2 = clause.substring(posTs2, posEnd);

            // getTimeSpanCondition puts the bounds in order, so the example becomes C >=
            // TS('2005-10-03T00:00:00Z') AND C <= TS('2005-10-04T00:00:00Z').
            temp.append(getTimeSpanCondition(column, ts1, ts2));
            if ((temp != null) && (temp.length() > 0))
              result.append(temp.toString());
            else
              temp.append(clause.substring(posSpan, posEnd + 1));

            // Scanning resumes one character after the closing ) of the marker.
            posTemp = posEnd + 1;
            posSpan = clause.indexOf("TS_SPAN(", posTemp);
          }

          if ((result.length() > 0) && (posTemp < clause.length()))
            result.append(clause.substring(posTemp));
        }
        catch (DatatypeConfigurationException e)
        {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
          Assert.assertion(false, "DatatypeConfigurationException in getTimeSpanCondition, "
              + "check the trace of this method above in trace.");
          // On a factory failure the unchanged clause is returned instead of the partial result.
          result = new StringBuffer(clause);
        }
      }
      else // no TS_SPAN found
        result = new StringBuffer(clause);

    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(result);

    return (result.length() > 0) ? result.toString() : null;
  }

  private static String getTimeSpanCondition(String column, String ts1, String ts2) throws DatatypeConfigurationException
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "column: " + column + " ts1: " + ts1 + " ts2: " + ts2);

    String result = null;

    DatatypeFactory dtf = DatatypeFactory.newInstance();

    // Both bounds lose their TS(' and ') wrappers only for parsing; the wrapped text is what goes
    // into the condition.
    XMLGregorianCalendar calendar1 = dtf.newXMLGregorianCalendar(ts1.substring(4, ts1.length() - 2));
    XMLGregorianCalendar calendar2 = dtf.newXMLGregorianCalendar(ts2.substring(4, ts2.length() - 2));

    // compare follows the XML Schema partial order, so timestamps with and without a time zone can
    // yield INDETERMINATE; in that case only a trace is written and the result stays null.
    int compareResult = calendar1.compare(calendar2);

    // The earlier timestamp always becomes the lower bound, and equal bounds collapse into a
    // single equality.
    if (compareResult == DatatypeConstants.LESSER)
      result = column + " >= " + ts1 + " AND " + column + " <= " + ts2;
    else if (compareResult == DatatypeConstants.GREATER)
      result = column + " >= " + ts2 + " AND " + column + " <= " + ts1;
    else if (compareResult == DatatypeConstants.EQUAL)
      result = column + " = " + ts1;
    else if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Timestamps could not be compared! column: " + column + " ts1: " + ts1 + " ts2: "
          + ts2);

    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, result);

    return result;
  }

  /*
   * Construct condition for selected users
   */
  private static String getUserWorkItemCondition(String[] users, String workItemTableId) throws IllegalArgumentException
  {
    // An empty array throws here rather than producing an empty condition; otherwise the result is
    // an OR chain of LIKE, IN or = conditions on <table>.OWNER_ID.
    if ((users == null) || (users.length == 0))
      throw new IllegalArgumentException("A value for parameter users must be specified.");
    return getCondition(workItemTableId + "." + QueryUtils.COLUMN_WI_OWNERID, users);
  }

  /*
   * Construct condition for selected groups
   */
  private static String getGroupWorkItemCondition(String[] groupNames, String workItemTableId)
      throws IllegalArgumentException
  {
    // Same as the user variant, but on <table>.GROUP_NAME.
    if ((groupNames == null) || (groupNames.length == 0))
      throw new IllegalArgumentException("A value for parameter groupNames must be specified.");
    return getCondition(workItemTableId + "." + QueryUtils.COLUMN_WI_GROUPNAME, groupNames);
  }

  /*
   * Construct condition for selected work item reason
   */
  public static String getWorkItemReasonsCondition(String wiReasons)
  {
    // Uses WORK_ITEM as the table prefix.
    return getWorkItemReasonsCondition(wiReasons, "WORK_ITEM");
  }

  /*
   * Construct condition for selected work item reason
   */
  public static String getWorkItemReasonsCondition(String wiReasons, String workItemTableId)
  {
    // The reasons are inserted verbatim without quoting, e.g. "1,2" on WORK_ITEM gives
    // WORK_ITEM.REASON IN (1,2); null or empty input throws IllegalArgumentException.
    if ((wiReasons == null) || ("".equals(wiReasons)))
      throw new IllegalArgumentException("A value for parameter wiReasons must be specified.");

    StringBuffer condition = new StringBuffer();
    condition.append(workItemTableId + ".REASON IN (");
    condition.append(wiReasons);
    condition.append(")");
    return (condition.length() != 0) ? condition.toString() : null;
  }

  /*
   * Construct sql condition for selecting admin as task instance owner
   */
  public static String getAdminAsUserWorkItemCondition(BPCQueryAttributes queryAttributes)
  {
    Assert.assertion(queryAttributes != null, "queryAttributes must be set!");

    StringBuffer condition = new StringBuffer(75);
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("queryType=" + queryAttributes.getEntityType() + ", systemAdmin="
          + queryAttributes.isSystemAdmin() + ", adminAsUser=" + queryAttributes.getAdminAsUser() + ", currentUser="
          + queryAttributes.getCurrentUser());
    // Only a system administrator in the user view gets a restriction; every other combination
    // returns null and adds no condition here.
    if (queryAttributes.isSystemAdmin())
    {
      if (queryAttributes.getAdminAsUser())
      {
        // System Admin in User View
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "User view for System Administrator: "
              + "Add private work item restriction.");
        condition.append(QueryUtils.getPrivateWorkItemCondition());
        // Task instance queries exclude group work items from the everybody part, giving (OWNER_ID
        // = CURRENT_USER OR (WORK_ITEM.OWNER_ID IS NULL AND WORK_ITEM.GROUP_NAME IS NULL AND
        // WORK_ITEM.EVERYBODY = 1)).
        boolean groupWIs = TaskInstanceFilterAttributes.TYPE.equals(queryAttributes.getEntityType());
        addConditionToWhereClause(condition, QueryUtils.ORCONDITION, QueryUtils.getEverybodyWorkItemCondition(groupWIs));
        QueryUtils.encloseCondition(condition);
      }
      else
      {
        // SystemAdmin
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Administrative view for System Administrator: "
              + "No private work item restriction.");
      }
    }
    else
    {
      // normal user
      if (queryAttributes.getAdminAsUser())
      {
        // Normal user in user view, no condition added
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "User view for normal user: " + "Implicit work item restrictions.");
      }
      else
      {
        // Normal user in administrative view, no condition added
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Administrative view for normal user: "
              + "Implicit work item restrictions.");
      }
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(condition.toString());
    return (condition.length() != 0) ? condition.toString() : null;
  }

  public static BPCQueryAttributes createQueryAttributes(String entityType)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(entityType);
    BPCQueryAttributes queryAttributes = null;
    // An unknown or null type falls back to SimpleBPCQueryAttributes, so this method never returns
    // null.
    if (ProcessTemplateFilterAttributes.TYPE.equals(entityType))
      queryAttributes = new ProcessTemplateQueryAttributes();
    else
      if (ProcessInstanceFilterAttributes.TYPE.equals(entityType))
        queryAttributes = new ProcessInstanceQueryAttributes();
      else
        if (ActivityInstanceFilterAttributes.TYPE.equals(entityType))
          queryAttributes = new ActivityInstanceQueryAttributes();
        else
          if (TaskTemplateFilterAttributes.TYPE.equals(entityType))
            queryAttributes = new TaskTemplateQueryAttributes();
          else
            if (TaskInstanceFilterAttributes.TYPE.equals(entityType))
              queryAttributes = new TaskInstanceQueryAttributes();
            else
              if (EscalationFilterAttributes.TYPE.equals(entityType))
                queryAttributes = new EscalationQueryAttributes();
              else
              {
                if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Unknown type " + entityType);
                queryAttributes = new SimpleBPCQueryAttributes();
              }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(queryAttributes);
    return queryAttributes;
  }

  public static BPCQueryFilterAttributes createAttributesForType(String type)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(type);
    BPCQueryFilterAttributes attributes = null;
    // Unlike createQueryAttributes, an unknown or null type yields null here, so callers must
    // check the result.
    if (ProcessTemplateFilterAttributes.TYPE.equals(type))
      attributes = new ProcessTemplateFilterAttributes();
    else
      if (ProcessInstanceFilterAttributes.TYPE.equals(type))
        attributes = new ProcessInstanceFilterAttributes();
      else
        if (ActivityInstanceFilterAttributes.TYPE.equals(type))
          attributes = new ActivityInstanceFilterAttributes();
        else
          if (TaskTemplateFilterAttributes.TYPE.equals(type))
            attributes = new TaskTemplateFilterAttributes();
          else
            if (TaskInstanceFilterAttributes.TYPE.equals(type))
              attributes = new TaskInstanceFilterAttributes();
            else
              if (EscalationFilterAttributes.TYPE.equals(type))
                attributes = new EscalationFilterAttributes();
              else
              {
                if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Unknown type " + type);
              }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(attributes);
    return attributes;
  }

  public static Map<String, String> getDBToPropertyNameMap(String entityType)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(entityType);
    Map<String, String> dbToPropertyNameMap = null;
    // Returns the static map of the bean class matching the type; an unknown or null type gives
    // null.
    if (ProcessTemplateFilterAttributes.TYPE.equals(entityType))
      dbToPropertyNameMap = ProcessTemplateBeanExt.getDBToPropertyNameMap();
    else
      if (ProcessInstanceFilterAttributes.TYPE.equals(entityType))
        dbToPropertyNameMap = ProcessInstanceBeanExt.getDBToPropertyNameMap();
      else
        if (ActivityInstanceFilterAttributes.TYPE.equals(entityType))
          dbToPropertyNameMap = ActivityInstanceBeanExt.getDBToPropertyNameMap();
        else
          if (TaskTemplateFilterAttributes.TYPE.equals(entityType))
            dbToPropertyNameMap = TaskTemplateBeanExt.getDBToPropertyNameMap();
          else
            if (TaskInstanceFilterAttributes.TYPE.equals(entityType))
              dbToPropertyNameMap = TaskInstanceBeanExt.getDBToPropertyNameMap();
            else
              if (EscalationFilterAttributes.TYPE.equals(entityType))
                dbToPropertyNameMap = EscalationBeanExt.getDBToPropertyNameMap();
              else if (BPCClientTrace.isTracing)
                BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Invalid type " + entityType);
    return dbToPropertyNameMap;
  }

  /**
   * Get a database column name to input property name map for a given
   * property name to database column map.
   * 
   * e.g. for an input map of
   * <entry key="name" value="COL_CL_NAME"/>
   * <entry key="owner" value="COL_CL_CONTA_USERID"/>
   * <entry key="description" value="COL_CL_DESC_EXP"/>
   * <entry key="creationTime" value="COL_CL_ID"/>
   * 
   * the output will be
   * <entry key="COL_CL_NAME" value="name" />
   * <entry key="COL_CL_CONTA_USERID" value="owner" />
   * <entry key="COL_CL_DESC_EXP" value="description" />
   * <entry key="COL_CL_ID" value="creationTime" />
   */
  public static Map<String, String> getDBToPropertyNameMap(Map<String, String> propertyNameToDBMap)
  {
    // Keys and values are swapped. If two properties map to the same column, only one survives,
    // and which one depends on HashMap iteration order. A null input returns null.
    Map<String, String> dbToPropertyNameMap = null;
    if (propertyNameToDBMap != null)
    {
      dbToPropertyNameMap = new HashMap<String, String>(propertyNameToDBMap.size());
      for (Iterator<String> it = propertyNameToDBMap.keySet().iterator(); it.hasNext();)
      {
        String propertyName = it.next();
        String dbInfo = propertyNameToDBMap.get(propertyName);

        dbToPropertyNameMap.put(dbInfo, propertyName);

      }
      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit(dbToPropertyNameMap);
    }
    return dbToPropertyNameMap;
  }

  /**
   * Map attribute information of a query or filter attribute (dot seperated
   * property path) to an stored procedure attribute value.
   * 
   * @param entityType
   *          The entity type represents the target vo.
   * @param propertyName
   *          The property name of the vo which should be queried
   * @param linkTarget
   *          The logical vo in which the property is stored.
   */
  public static ColumnInfo getColumnInfo(String entityType, String propertyName, String linkTarget)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(entityType);
    ColumnInfo columnInfo = null;
    // A null property name skips the lookup and returns null, as does an unknown type; linkTarget
    // is passed on to the bean class's own lookup.
    if (propertyName != null)
    {
      if (ProcessTemplateFilterAttributes.TYPE.equals(entityType))
        columnInfo = ProcessTemplateBeanExt.getColumnInfo(propertyName, linkTarget);
      else
        if (ProcessInstanceFilterAttributes.TYPE.equals(entityType))
          columnInfo = ProcessInstanceBeanExt.getColumnInfo(propertyName, linkTarget);
        else
          if (ActivityInstanceFilterAttributes.TYPE.equals(entityType))
            columnInfo = ActivityInstanceBeanExt.getColumnInfo(propertyName, linkTarget);
          else
            if (TaskTemplateFilterAttributes.TYPE.equals(entityType))
              columnInfo = TaskTemplateBeanExt.getColumnInfo(propertyName, linkTarget);
            else
              if (TaskInstanceFilterAttributes.TYPE.equals(entityType))
                columnInfo = TaskInstanceBeanExt.getColumnInfo(propertyName, linkTarget);
              else
                if (EscalationFilterAttributes.TYPE.equals(entityType))
                  columnInfo = EscalationBeanExt.getColumnInfo(propertyName, linkTarget);
                else if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Invalid type " + entityType);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(columnInfo);
    return columnInfo;
  }

  /**
   * Check correct table for given type.
   * 
   * @param entityType
   *          The entity type represents the target vo.
   * 
   * @param queryTableMetaData
   *          The table meta data
   */
  public static boolean isCorrectQueryTable(String entityType, QueryTableMetaDataWrapper queryTableMetaData)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(entityType);
    boolean result = false;

    if (queryTableMetaData != null)
    {
      // Each entity type accepts exactly one primary table name; a null metadata wrapper or an
      // unknown type gives false.
      String primaryTableName = queryTableMetaData.getPrimaryQueryTableName();

      if (ProcessTemplateFilterAttributes.TYPE.equals(entityType))
        result = "PROCESS_TEMPLATE".equals(primaryTableName);
      else
        if (ProcessInstanceFilterAttributes.TYPE.equals(entityType))
          result = "PROCESS_INSTANCE".equals(primaryTableName);
        else
          if (ActivityInstanceFilterAttributes.TYPE.equals(entityType))
            result = "ACTIVITY".equals(primaryTableName);
          else
            if (TaskTemplateFilterAttributes.TYPE.equals(entityType))
              result = "TASK_TEMPL".equals(primaryTableName);
            else
              if (TaskInstanceFilterAttributes.TYPE.equals(entityType))
                result = "TASK".equals(primaryTableName);
              else
                if (EscalationFilterAttributes.TYPE.equals(entityType))
                  result = "ESCALATION".equals(primaryTableName);
                else if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Invalid type " + entityType);
    }
    return result;
  }

  public static String getEntityType(String queryType)
  {
    String result = null;
    // Takes the text after the last dot and drops its final four characters, e.g. a.b.FooBean
    // gives Foo. A string without a dot is used whole, and a remainder shorter than four
    // characters throws StringIndexOutOfBoundsException.
    if (queryType != null)
      result = queryType.substring(queryType.lastIndexOf(".") + 1, queryType.length() - 4);
    return result;
  }

  /**
   * Get "where" clause for locale-dependent descriptions.
   */
  public static String getWhereDescLocale(String localeColumn, Locale locale)
  {

    StringBuffer where = new StringBuffer(75);
    // The language code is matched as a prefix in lower and upper case, plus the fallback value
    // default. German gives (COL LIKE 'de%' OR COL LIKE 'DE%' OR COL = 'default'), and a null
    // locale gives (COL = 'default').
    if (locale != null)
    {
      where.append(QueryUtils.getLikeStringCondition(localeColumn, locale.getLanguage().toLowerCase() + "%"));
      QueryUtils.addConditionToWhereClause(where, QueryUtils.ORCONDITION, QueryUtils.getLikeStringCondition(localeColumn, locale.getLanguage().toUpperCase() + "%"));
    }
    QueryUtils.addConditionToWhereClause(where, QueryUtils.ORCONDITION, localeColumn + " = 'default'");
    QueryUtils.encloseCondition(where);
    return where.toString();
  }

  public static String getDateTimeCondition(String columnName, String reference, String referenceOffset, String end, String endOffset)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("columnName: " + columnName + " reference: " + reference + " referenceOffset: " + referenceOffset
          + " end: " + end + " endOffset: " + endOffset);

    // reference and end are TS('...') literals or null, and the offsets are XSD duration texts in
    // which P and -P mean an open end. A null or empty column name throws, and a column with no
    // other argument yields an empty string.
    if ((columnName != null) && (!("".equals(columnName))))
    {
      StringBuffer result = new StringBuffer();

      String referencePoint = null;
      // Without a reference, the point is now, optionally shifted, and stays a placeholder such as
      // CURRENT_TIMESTAMP or TS_ADD(CURRENT_TIMESTAMP,'-P7D'). Such output needs
      // replaceCurrentTimestamp, then replaceTsAdd, then replaceTsSpan before use.
      if (reference == null)
      {
        if (referenceOffset == null)
          referencePoint = ATTRIBUTE_CURRENT_TIMESTAMP;
        else
          referencePoint = "TS_ADD(" + ATTRIBUTE_CURRENT_TIMESTAMP + ",'" + referenceOffset + "')";

        if (end == null)
        {
          if (endOffset != null)
          {
            // "P" and "-P" denote an open end in the future or the past
            if ("P".equals(endOffset))
              QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, columnName + " >= " + referencePoint);
            else if ("-P".equals(endOffset))
              QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, columnName + " <= " + referencePoint);
            else
            {
              // A bounded end is measured from now plus both offsets, so referenceOffset -P7D and
              // endOffset P7D span the past week up to now via TS_ADD(CURRENT_TIMESTAMP,'<sum>').
              // If the addition fails, endOffset alone is used.
              String offsetDurations = endOffset;
              if (referenceOffset != null)
              {
                try
                {
                  offsetDurations = addDurations(referenceOffset, endOffset);
                }
                catch (DatatypeConfigurationException e)
                {
                  if (BPCClientTrace.isTracing)
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
                }
              }
              QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, "TS_SPAN(" + columnName
                  + "," + referencePoint + ",TS_ADD(" + ATTRIBUTE_CURRENT_TIMESTAMP + ",'" + offsetDurations + "'))");
            }
          }
        }
        else
        {
          if (endOffset != null)
          {
            // With an explicit end, -P selects everything from that end onward.
            if ("-P".equals(endOffset))
              QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, columnName + " >= " + end);
            else
            {
              try
              {
                // The end is shifted by the summed offsets through addOffsetToTimestamp before the
                // span is built and passed to replaceTsSpan.
                String offsetDurations = endOffset;
                if (referenceOffset != null)
                  offsetDurations = addDurations(referenceOffset, endOffset);
                QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, replaceTsSpan("TS_SPAN(" + columnName
                    + "," + referencePoint + "," + addOffsetToTimestamp(end, offsetDurations) + ")"));
              }
              catch (DatatypeConfigurationException e)
              {
                if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
                Assert.assertion(false, "DatatypeConfigurationException in addDurations, "
                    + "check the trace of this method above in trace.");
              }
            }
          }
          else
            QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, "TS_SPAN(" + columnName
                + "," + referencePoint + "," + end + ")");
        }
      }
      else
      {
        // With a reference, P and -P give open ranges from it or up to it, any other offset gives
        // a span from the reference to the shifted reference, and no offset gives equality.
        if (end == null)
        {
          if (endOffset != null)
          {
            if ("P".equals(endOffset))
              QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, columnName + " >= " + reference);
            else
              if ("-P".equals(endOffset))
                QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, columnName + " <= " + reference);
              else
              {
                try
                {
                  // Example: reference TS('2005-10-03T00:00:00Z') with P1D gives COL >=
                  // TS('2005-10-03T00:00:00Z') AND COL <= TS('2005-10-04T00:00:00Z'); with a
                  // negative offset, getTimeSpanCondition swaps the bounds.
                  QueryUtils.addConditionToWhereClause(
                      result,
                      QueryUtils.ANDCONDITION,
                      replaceTsSpan("TS_SPAN(" + columnName + "," + reference + ","
                          + addOffsetToTimestamp(reference, endOffset) + ")"));
                }
                catch (DatatypeConfigurationException e)
                {
                  if (BPCClientTrace.isTracing)
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
                  Assert.assertion(false, "DatatypeConfigurationException in addOffsetToTimestamp, "
                      + "check the trace of this method above in trace.");
                }
              }
          }
          else
            QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, columnName + " = " + reference);
        }
        else
          QueryUtils.addConditionToWhereClause(result, QueryUtils.ANDCONDITION, replaceTsSpan("TS_SPAN(" + columnName
              + "," + reference + "," + end + ")"));
      }
      if (BPCClientTrace.isTracing)
        BPCClientTrace.exit(result.toString());
      return result.toString();
    }
    else
    {
      throw new IllegalArgumentException("A value for parameter columnName must be specified.");
    }
  }
}
