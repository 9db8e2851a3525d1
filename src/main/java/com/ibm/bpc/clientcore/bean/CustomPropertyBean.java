/*
 * Models a named custom property with a string value that belongs to one of five process or task
 * entity types. It maps that entity type to the database table, value column and column alias used
 * to query it. Static lookup maps are filled once in static initializers and keyed by entity type,
 * and each instance getter passes the bean's own entity type to the matching static lookup.
 * getEntityTypeFromTableName does the reverse lookup from table to type, and toXML writes the bean
 * as a valueCondition fragment with its name and value escaped.
 */
package com.ibm.bpc.clientcore.bean;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.BFMQueryConstants;
import com.ibm.task.clientmodel.query.HTMQueryConstants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CustomPropertyBean extends EntityPropertyBean
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Software Ltd. 2006, 2009.\n\n"; 
  
  // serial version used for java.io.Serializable
  private static final long serialVersionUID = 1L;

  public static final String VALUE_PROPERTY = "value";

  static {
    // Writes into the same labels map that PropertyBean declares. Superclass static initializers
    // run first, so after loading the map holds the name, entityType and value entries.
    EntityPropertyBean.labels.put(VALUE_PROPERTY, "CUSTOM.PROPERTY.VALUE");
  }
  
  /**
   * These static methods hide the inherited ones but read the same shared converters and labels
   * maps, so they return the same results as the PropertyBean versions.
   */
  public static SimpleConverter getConverter(String propertyName) {
    SimpleConverter converter = converters.get(propertyName);
    return converter;
  }
  
  public static String getLabel(String propertyName)
  {
    String label = labels.get(propertyName);
    return label;
  }

  public static String getLabel(String propertyName, Locale locale)
  {
    String label = LocaleUtils.getLocalizedString(labels.get(propertyName), locale);
    return label;
  }
  
  public static boolean isValid(String propertyName) 
  { 
    boolean propertyExists = labels.get(propertyName) != null;
    return propertyExists;
  }  

  /**
   * The five table names are distinct, which lets getEntityTypeFromTableName invert this map
   * without ambiguity.
   */
  private static HashMap<String, String> tableNames;  

  static {
    tableNames = new HashMap<String, String>(5);
    tableNames.put(BFMQueryConstants.PROCESSTEMPLATE_ENITITYTYPE, "PROCESS_TEMPL_ATTR");
    tableNames.put(BFMQueryConstants.PROCESSINSTANCE_ENITITYTYPE, "PROCESS_ATTRIBUTE");
    tableNames.put(BFMQueryConstants.ACTIVITYINSTANCE_ENITITYTYPE, "ACTIVITY_ATTRIBUTE");
    tableNames.put(HTMQueryConstants.TASKTEMPLATE_ENITITYTYPE, "TASK_TEMPL_CPROP");
    tableNames.put(HTMQueryConstants.TASKINSTANCE_ENITITYTYPE, "TASK_CPROP");
  }
  
  static HashMap<String, String> columnNamesValue;  
   
  static {
    columnNamesValue = new HashMap<String, String>(5);
    // The process and activity types store the value in a VALUE column, and the two task types use
    // STRING_VALUE.
    columnNamesValue.put(BFMQueryConstants.PROCESSTEMPLATE_ENITITYTYPE, "VALUE");
    columnNamesValue.put(BFMQueryConstants.PROCESSINSTANCE_ENITITYTYPE, "VALUE");
    columnNamesValue.put(BFMQueryConstants.ACTIVITYINSTANCE_ENITITYTYPE, "VALUE");
    columnNamesValue.put(HTMQueryConstants.TASKTEMPLATE_ENITITYTYPE, "STRING_VALUE");
    columnNamesValue.put(HTMQueryConstants.TASKINSTANCE_ENITITYTYPE, "STRING_VALUE");
  }

  // HashMap for column alias extensions
  static HashMap<String, String> columnAliasExtension;
  
  static {
    columnAliasExtension = new HashMap<String, String>(5);
    
    // Each short prefix is joined with the value column by getColumnAliasValue to form a column
    // alias unique to each entity type.
    columnAliasExtension.put(BFMQueryConstants.PROCESSTEMPLATE_ENITITYTYPE, "PTA");
    columnAliasExtension.put(BFMQueryConstants.PROCESSINSTANCE_ENITITYTYPE, "PA");
    columnAliasExtension.put(BFMQueryConstants.ACTIVITYINSTANCE_ENITITYTYPE, "AA");
    columnAliasExtension.put(HTMQueryConstants.TASKTEMPLATE_ENITITYTYPE, "TTA");
    columnAliasExtension.put(HTMQueryConstants.TASKINSTANCE_ENITITYTYPE, "TA");
  }

  private String value = null;

  public CustomPropertyBean(String entityType, String name, String value)
  {
    super(entityType, name);
    this.value = value;
  }

  public static String getEntityType(String key)
  {
    return EntityPropertyBean.getEntityType(key);
  }
  
  public static String getName(String key)
  {
    return EntityPropertyBean.getName(key);
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String toString()
  {
    return getKey() + "=" + getValue();
  }
  
  /**
   * 
   * @return the table name for the entity type.
   */
  public String getTableName()
  {
    return getTableName(getEntityType());
  }

  /**
   * 
   * @return the table name for the given entity type.
   */
  public static String getTableName(String entityType)
  {
    // Returns null for any entity type outside the five mapped ones.
    return tableNames.get(entityType);
  }
  
  public String getColumnNameValue()
  {
    return getColumnNameValue(getEntityType());
  }

  public static String getColumnNameValue(String entityType)
  {
    return columnNamesValue.get(entityType);
  }

  public String getColumnAliasValue()
  {
    return getColumnAliasValue(getEntityType());
  }
  
  public static String getColumnAliasValue(String entityType)
  {
    // Joins the alias prefix and value column with an underscore: a process instance gives
    // PA_VALUE and a task instance gives TA_STRING_VALUE. An unmapped type yields the text
    // null_null, because string concatenation prints null.
    return columnAliasExtension.get(entityType) + "_" +
      columnNamesValue.get(entityType);
  }
      

  public static String getEntityTypeFromTableName(String tableName)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(tableName);

    String entityType = null;
    // A null table name skips the scan and returns null.
    if (tableName != null)
    {
      //the entry key is the entity type and the value is table name
      for (Map.Entry<String, String> entry : tableNames.entrySet())
      {
        String entityTableName = entry.getValue();
        // The match ignores case, so "task_cprop" resolves the same as TASK_CPROP. If nothing
        // matches, entityType stays null.
        if (tableName.equalsIgnoreCase(entityTableName))
        {
          entityType = entry.getKey();
          break;
        }
      }
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(entityType);
    return entityType;
  }
  
  public StringBuffer toXML(String entityType)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("serialize PropertyBean name    : " + toString());

    StringBuffer xml = new StringBuffer();
    String ident = "    ";

    // Builds the fragment line by line with a four-space indent and the platform line separator
    // held in eol.
    xml.append(ident + "<valueCondition>" + eol);
    xml.append(ident + "  <customProperty entityType=\"" + getEntityType() + "\" name=\"" + escapeXml(getName()) + "\"/>" + eol);
    xml.append(ident + "  <value>" + escapeXml(value) + "</value>" + eol);
    xml.append(ident + "</valueCondition>" + eol);

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("serialize PropertyBean finished...");
    return xml;
  }

  private static String escapeXml(String text) {
    if (text == null) return null;
    // The ampersand must be replaced first, or the & in entities produced by the later
    // replacements would be escaped a second time. For example, a<b&c becomes a&lt;b&amp;c.
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

}
