package com.ibm.bpc.clientcore;

import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.LocalisedStringConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.StaffResultSetConverter;
import com.ibm.bpc.clientcore.exception.QueryTableMissingException;
import com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper;
import com.ibm.bpc.clientcore.util.AttributeMetaDataWrapper;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBeanExt;
import com.ibm.bpe.clientmodel.query.ActivityInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessTemplateFilterAttributes;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.bean.EscalationBeanExt;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.bean.TaskTemplateBeanExt;
import com.ibm.task.clientmodel.query.EscalationFilterAttributes;
import com.ibm.task.clientmodel.query.TaskInstanceFilterAttributes;
import com.ibm.task.clientmodel.query.TaskTemplateFilterAttributes;

import java.util.Locale;
import java.util.Map;

/**
 * Here we manage information about a specific column. Can be used for displaying the column configuration in the
 * Widget. Stores information about the query table column including details coming from widget configuration and from
 * query table meta data.
 */
public class ColumnInfo implements com.ibm.bpc.clientcore.XMLSerializable, java.io.Serializable {

  /**
   * generated serial version UID
   */
  private static final long serialVersionUID = 1L;

  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";//$NON-NLS-1$

  /**
   * Platform specific end of line 
   */
  public final String eol = System.getProperty("line.separator");

  /**
   * Attribute name (same with Query Table column name). Attribute name will be used as property name an must follow
   * JavaBean standard.
   */
  private String propertyName = null;

  /**
   * Is the column representing a query table attribute or existing property
   */
  private boolean isQueryTableAttribute = false;

  /**
   * Action for this attribute. Action can be non null only if the column is used as link.
   */
  private String action = null;

  /**
   * True if the action is set. If the action is not set this attribute will be false and the action
   * will have to be dynamicly retrieved
   * 
   * @see #getAction()
   */
  private boolean actionSet = false;

  /**
   * The label String is the default column name (header). It is used when no label can be resolved from the
   * labelKey or the attribute meta data.
   */
  private String label = null;

  /**
   * The labelKey is the key of the default column name (header) in the resource bundle.
   */
  private String labelKey = null;

  /**
   * True if the labelKey is set
   */
  private boolean labelKeySet = false;

  /**
   * Column Converter
   */
  private String propertyConverterClassName = null;

  /**
   * Column converter transient Object
   */
  private transient Object propertyConverter = null;

  /**
   * True if the property converter is set
   */
  private boolean propertyConverterSet = false;

  /**
   * Need information about one specific attribute. We are using here the queryTableHelper.
   */
  private transient BPCQueryQueryTableHelper queryTableHelper = null;

  /**
   * Copy of AttributeMetaData gathered from queryTableHelper.
   * 
   * @see #getAttributeMetaData()
   */
  private transient AttributeMetaDataWrapper attributeMetaData = null;

  public static String QUERY_TABLE_ATTRIBUTES = "attributes";

  /**
   * Default constructor.
   * 
   * @param propertyName attribute name, also used as property name in ColumnInfo bean
   * @param labelKey key for label in ClientCoreResources.properties
   * @param converter General converter class
   * @param action action for attribute if attribute is link
   */
  public ColumnInfo(String propertyName, String labelKey, Object converter, String action) {
    // The three-argument constructor already calls setAction(null), so this call overwrites that
    // and marks the action as explicitly set, even when the given action is null.
    this(propertyName, labelKey, converter);
    this.setAction(action);
  }

  /**
   * Default constructor.
   * 
   * @param propertyName attribute name, also used as property name in ColumnInfo bean
   * @param labelKey key for label in ClientCoreResources.properties
   * @param converter General converter class
   */
  public ColumnInfo(String propertyName, String labelKey, Object converter) {
    this.propertyName = propertyName;
    this.setLabelKey(labelKey);
    this.setPropertyConverter(converter);
    // Marking the action as set stops getAction() from looking it up later through the query table
    // helper; a column built this way keeps a null action unless setAction is called.
    this.setAction(null);
  }

  /**
   * Creates a ColumnInfo which is based on information in the queryTableHelper.
   * 
   * @param attributeName name of the attribute in query table
   * @param queryTableHelper the queryTableHelper which contains information about query table and attributes
   */
  public ColumnInfo(String attributeName, BPCQueryQueryTableHelper queryTableHelper) {
    this.propertyName = attributeName;
    // The assertion runs after propertyName is assigned. Every lazy lookup through
    // getAttributeMetaData() depends on this helper.
    Assert.assertion(queryTableHelper != null, "queryTableHelper is required!");
    this.queryTableHelper = queryTableHelper;
    // This flag makes getPropertyKey() return the attributes['name'] form and makes toXML write
    // only the short column element.
    this.isQueryTableAttribute = true;
  }

  /**
   * Default constructor
   */
  public ColumnInfo() {
    // do nothing
  }

  /**
   * Sets the queryTableHelper which contains information about query table and attributes
   * 
   * @param queryTableHelper the queryTableHelper
   */
  public void setQueryTableHelper(BPCQueryQueryTableHelper queryTableHelper) {
    this.queryTableHelper = queryTableHelper;
    this.isQueryTableAttribute = true;
  }

  /**
   * Retrieves the AttributeMetaData of the ColumnInfo. It will try to reuse the previously retrieved
   * attributeMetaData or if it's not the case it will retrieve a new copy via queryTableHelper.
   * 
   * @return an AttributeMetaData or null if errors occur
   */
  private AttributeMetaDataWrapper getAttributeMetaData() {
    if (this.attributeMetaData == null) {
      // Columns built from the plain constructors have no helper, so callers must check
      // queryTableHelper before reaching this method, as getLabel does.
      Assert.assertion(this.queryTableHelper != null, "Attribute queryTableHelper is not set!");
      try {
        this.attributeMetaData = this.queryTableHelper.getQueryTableMetaData().getAttributeMetaDataByAttributeName(
            this.propertyName);
      } catch (ClientException ce) {
        // A ClientException leaves the cache null, so the lookup is tried again on the next call
        // and the method returns null.
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No AttributeMetaData available for " + this.propertyName + " - "
              + ce);
      }
    }
    return this.attributeMetaData;
  }

  /**
   * Gets the attributeName
   * 
   * @return the propertyName (same with query table is)
   */
  public String getPropertyName() {
    return this.propertyName;
  }

  /**
   * Gets the key to be used in io-model and html-templates
   * 
   * @return the propertyKey (same with query table id with 'attributes' prefix)
   */
  public String getPropertyKey() {
    // For example, a query table column "STATE" becomes attributes['STATE'], while a plain
    // property "state" stays as it is.
    if (this.isQueryTableAttribute)
      return "attributes['" + this.propertyName + "']";
    else
      return this.propertyName;
  }

  /**
   * Sets the name for the new query table column. This method should be called only in rare cases i.e. where new columns
   * with other names should be used.
   * 
   * @param attributeName new name of the attribute in query table
   * @param queryTableHelper the queryTableHelper which contains information about query table and attributes
   */
  public void setQueryTableAttribute(String attributeName, BPCQueryQueryTableHelper queryTableHelper) {
    this.propertyName = attributeName;
    setQueryTableHelper(queryTableHelper);
  }

  /**
   * Returns column header. It's taken from the attribute meta data, the resource bundle by the label key, the label
   * or finally the property name.
   * 
   * @param bundleName bundle base name.
   * @param locale Locale in which the label should be rendered. If null the default server locale will be used.
   * @return column header.
   */
  public String getLabel(String bundleName, Locale locale) {
    // getLabelKey() may trigger updateColumnInfo(), which derives a key from the bean label maps
    // when none was set.
    String key = this.getLabelKey();
    String local = null;
    if (this.queryTableHelper != null) {
      AttributeMetaDataWrapper amd = this.getAttributeMetaData();
      if (amd != null) {
        local = amd.getDisplayName(locale);
        if (local != null) {
          // check if it is not artificially put label like the name of the attribute or empty string
          if ("".equals(local.trim()) || (local.equals(amd.getName()))) {
            if (key != null)
              local = null;
          }
        }
      }
    }
    // Fallback order: meta data display name, bundle text for the key, the explicit label, then
    // the property name. The result is never null unless propertyName is null.
    if (local == null && key != null) {
      local = LocaleUtils.getLocalizedString(bundleName, locale, key);
    }
    if (local == null) {
      local = this.label;
    }
    if (local == null) {
      local = this.getPropertyName();
    }
    return local;
  }

  /**
   * Sets the column default label, used when no label can be resolved from the key
   * @param value
   */
  public void setLabel(String value) {
    this.label = value;
  }

  /**
   * Gets the default column label 
   * 
   * @return The column default label
   */
  public String getLabel() {
    return this.label;
  }

  /**
   * Returns the DB Column QT column name .
   * 
   * @return queryTable columnName
   * @throws QueryTableMissingException
   * @throws ClientException
   */
  public String getQTColumnName() throws QueryTableMissingException, ClientException {
    // This throws a NullPointerException when no query table helper is set.
    return this.queryTableHelper.getQueryTableMetaData().getAttributeName(this.propertyName);
  }

  /**
   * Gets the column header key which is used to retrieve the label from properties.
   * 
   * @return column header key
   */
  public String getLabelKey() {
    // A key set explicitly, even to null, is never replaced by a derived one.
    if (!this.labelKeySet) {
      this.updateColumnInfo();
    }

    return this.labelKey;
  }

  /**
   * Sets the column header key which is used to retrieve the label from properties.
   * 
   * @param value value to be set
   */
  public void setLabelKey(String value) {
    this.labelKey = value;
    this.labelKeySet = true;
  }

  /**
   * Sets the action for attribute if the attribute is link
   * 
   * @param action action String
   */
  public void setAction(String action) {
    this.action = action;
    this.actionSet = true;
  }

  /**
   * Gets the attribute action.
   * 
   * @return action or null if no action is defined.
   */
  public String getAction() {
    if (!this.actionSet) {
      this.updateColumnInfo();
    }

    return this.action;
  }

  /**
   * Gets the propertyConverter
   * 
   * @return The converter for the property value (generally an object implementing com.ibm.bpc.clientcore.converter.SimpleConverter)
   * @see com.ibm.bpc.clientcore.converter.SimpleConverter
   */
  public Object getPropertyConverter() {
    if (!this.propertyConverterSet) {
      this.updateColumnInfo();
    }
    // This happens when the converter was given as a class name only. A failed instantiation is
    // logged and null is returned, and the instantiation is tried again on the next call.
    if (propertyConverterSet && propertyConverter == null && propertyConverterClassName != null) {
      try {
        Class propertyConverterClass = Class.forName(propertyConverterClassName);
        if (propertyConverterClass != null) {
          propertyConverter = propertyConverterClass.newInstance();
        }
      } catch (Exception e) {
        MessageLogger errLogger = MessageLogger.newMessageLogger(BPCClientTrace.class.getName());
        errLogger.exception(MessageLogger.TYPE_ERROR, e);
      }
    }

    return propertyConverter;
  }

  /**
   * Sets the propertyConverter
   * 
   * @param converter The converter for the property 
   */
  public void setPropertyConverter(Object converter) {
    propertyConverter = converter;
    propertyConverterSet = true;
    // Setting null keeps the previous class name, so getPropertyConverter may rebuild the old
    // converter from that name.
    if (propertyConverter != null)
      propertyConverterClassName = propertyConverter.getClass().getName();
  }

  /** 
   * Returns column description.
   * 
   * @param locale Locale in which the description should be rendered. If null the default server locale will be used.
   * @return column description or null if not found.
   */
  public String getDescription(Locale locale) {
    String desc = null;
    if (this.queryTableHelper != null) {
      // getAttributeMetaData() may return null when the lookup failed.
      AttributeMetaDataWrapper amd = this.getAttributeMetaData();
      if (amd != null) {
        desc = amd.getDescription(locale);
      }
    }
    return desc;
  }

  /**
   * Gets and sets the information about the column
   */
  private void updateColumnInfo() {
    // The whole derivation runs once at most per missing setting, because the setters below mark
    // every remaining value as set.
    if (!this.labelKeySet || !propertyConverterSet || !this.actionSet) {
      String dbColumn = null;
      String internalPropName = null;
      String entityType = null;
      if (this.queryTableHelper != null) {
        AttributeMetaDataWrapper atMetaData = this.getAttributeMetaData();
        // Actions and bean maps are keyed by the source table and attribute joined with a dot, for
        // example "TASK.STATE".
        if (atMetaData != null) {
          dbColumn = atMetaData.getSourceQueryTableName() + '.' + atMetaData.getSourceAttributeName();
        }
        entityType = this.queryTableHelper.getEntityType();
      } else {
        internalPropName = this.propertyName;
      }

      String theAction = null;
      // A lookup is made only when the actions map exists; if the map is null, the action stays
      // unset and is looked up again later.
      if (!actionSet && dbColumn != null) {
        Map actions = this.queryTableHelper.getColumnInfoActions();
        if (actions != null) {
          theAction = (String) actions.get(dbColumn);
          this.setAction(theAction);
        }
      }

      String theLabel = null;
      SimpleConverter theConverter = null;

      // Each entity type first tries its own bean mapping and then falls back to the beans of
      // related entities in a fixed order. Name columns get special INTERNAL.* label keys instead
      // of the bean label.
      if (internalPropName != null || dbColumn != null) {
        // when the column is not mapped for the entity type itself, fall back to the related entities
        if (ProcessTemplateFilterAttributes.TYPE.equals(entityType)) {

          if (internalPropName == null) {
            internalPropName = ProcessTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);
          }
          if (internalPropName != null) {
            if ("name".equals(internalPropName)) {
              theLabel = "INTERNAL.TEMPLATE.NAME";
            } else {
              theLabel = ProcessTemplateBeanExt.getLabel(internalPropName);
              theConverter = ProcessTemplateBeanExt.getConverter(internalPropName);
            }
          }
        } else if (ProcessInstanceFilterAttributes.TYPE.equals(entityType)) {
          if (internalPropName == null) {
            internalPropName = ProcessInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);
          }

          if (internalPropName != null) {
            if ("processTemplateName".equals(internalPropName)) {
              theLabel = "INTERNAL.TEMPLATE.NAME";
            } else {
              theLabel = ProcessInstanceBeanExt.getLabel(internalPropName);
              theConverter = ProcessInstanceBeanExt.getConverter(internalPropName);
            }
          } else {
            internalPropName = ProcessTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);
            if (internalPropName != null) {
              if ("name".equals(internalPropName)) {
                theLabel = "INTERNAL.TEMPLATE.NAME";
              } else {
                theLabel = ProcessTemplateBeanExt.getLabel(internalPropName);
                theConverter = ProcessTemplateBeanExt.getConverter(internalPropName);
              }
            }
          }
        } else if (ActivityInstanceFilterAttributes.TYPE.equals(entityType)) {

          if (internalPropName == null) {
            internalPropName = ActivityInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);
          }
          if (internalPropName != null) {
            if ("processTemplateName".equals(internalPropName)) {
              theLabel = "INTERNAL.PROCESS.TEMPLATE.NAME";
            } else {
              theLabel = ActivityInstanceBeanExt.getLabel(internalPropName);
              theConverter = ActivityInstanceBeanExt.getConverter(internalPropName);
            }
          } else {
            internalPropName = ProcessInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);
            if (internalPropName != null) {
              if ("processTemplateName".equals(internalPropName)) {
                theLabel = "INTERNAL.PROCESS.TEMPLATE.NAME";
              } else {
                theLabel = ProcessInstanceBeanExt.getLabel(internalPropName);
                theConverter = ProcessInstanceBeanExt.getConverter(internalPropName);
              }
            } else {
              internalPropName = ProcessTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);
              if (internalPropName != null) {
                if ("name".equals(internalPropName)) {
                  theLabel = "INTERNAL.PROCESS.TEMPLATE.NAME";
                } else {
                  theLabel = ProcessTemplateBeanExt.getLabel(internalPropName);
                  theConverter = ProcessTemplateBeanExt.getConverter(internalPropName);
                }              
              } else {
                // Unlike the other branches, this lookup has no null check, so the else branch
                // passes a possibly null name to TaskInstanceBeanExt.
                internalPropName = TaskInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);
                if ("name".equals(internalPropName)) {
                  theLabel = "INTERNAL.NAME";            
                } else if ("taskTemplateName".equals(internalPropName)) {
                  theLabel = "INTERNAL.TEMPLATE.NAME";
                } else {
                  theLabel = TaskInstanceBeanExt.getLabel(internalPropName);
                  theConverter = TaskInstanceBeanExt.getConverter(internalPropName);
                }
              }
            }
          }
        } else if (TaskTemplateFilterAttributes.TYPE.equals(entityType)) {
          if (internalPropName == null) {
            internalPropName = TaskTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);
          }
          if (internalPropName != null) {
            if ("name".equals(internalPropName)) {
              theLabel = "INTERNAL.TEMPLATE.NAME";
            } else {
              theLabel = TaskTemplateBeanExt.getLabel(internalPropName);
              theConverter = TaskTemplateBeanExt.getConverter(internalPropName);
            }
          } else {
            internalPropName = ProcessTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);
            if (internalPropName != null) {
              if ("name".equals(internalPropName)) {
                theLabel = "INTERNAL.PROCESS.TEMPLATE.NAME";
              } else {
                theLabel = ProcessTemplateBeanExt.getLabel(internalPropName);
                theConverter = ProcessTemplateBeanExt.getConverter(internalPropName);
              }
            }
          }
        } else if (TaskInstanceFilterAttributes.TYPE.equals(entityType)) {
          if (internalPropName == null) {
            internalPropName = TaskInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);
          }
          if (internalPropName != null) {
            if ("name".equals(internalPropName)) {
              theLabel = "INTERNAL.NAME";
            } else if ("taskTemplateName".equals(internalPropName)) {
              theLabel = "INTERNAL.TEMPLATE.NAME";
            } else {
              theLabel = TaskInstanceBeanExt.getLabel(internalPropName);
              theConverter = TaskInstanceBeanExt.getConverter(internalPropName);
            }
          } else {
            internalPropName = TaskTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);            
            if (internalPropName != null) {
              if ("name".equals(internalPropName)) {
                theLabel = "INTERNAL.TEMPLATE.NAME";
              } else {
                theLabel = TaskTemplateBeanExt.getLabel(internalPropName);
                theConverter = TaskTemplateBeanExt.getConverter(internalPropName);
              }
            } else {            
              internalPropName = ActivityInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);             
            
              if (internalPropName != null) {
                if ("processTemplateName".equals(internalPropName)) {
                  theLabel = "INTERNAL.PROCESS.TEMPLATE.NAME";
                } else {
                  theLabel = ActivityInstanceBeanExt.getLabel(internalPropName);
                  theConverter = ActivityInstanceBeanExt.getConverter(internalPropName);
                }
              } else {
                internalPropName = ProcessInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);             
                
                if (internalPropName != null) {
                  if ("processTemplateName".equals(internalPropName)) {
                    theLabel = "INTERNAL.PROCESS.TEMPLATE.NAME";
                  } else {
                    theLabel = ProcessInstanceBeanExt.getLabel(internalPropName);
                    theConverter = ProcessInstanceBeanExt.getConverter(internalPropName);
                  }
                } else {
                  internalPropName = ProcessTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);             
                  
                  if (internalPropName != null) {
                    if ("name".equals(internalPropName)) {
                      theLabel = "INTERNAL.PROCESS.TEMPLATE.NAME";
                    } else {
                      theLabel = ProcessTemplateBeanExt.getLabel(internalPropName);
                      theConverter = ProcessTemplateBeanExt.getConverter(internalPropName);
                    }
                  }
                }
                
              }
            }
          }
        } else if (EscalationFilterAttributes.TYPE.equals(entityType)) {
          if (internalPropName == null) {
            internalPropName = EscalationBeanExt.getDBToPropertyNameMap().get(dbColumn);
          }

          if (internalPropName != null) {
            theLabel = EscalationBeanExt.getLabel(internalPropName);
            theConverter = EscalationBeanExt.getConverter(internalPropName);
          } else {
            internalPropName = TaskInstanceBeanExt.getDBToPropertyNameMap().get(dbColumn);
            if (internalPropName != null) {
              theLabel = TaskInstanceBeanExt.getLabel(internalPropName);
              theConverter = TaskInstanceBeanExt.getConverter(internalPropName);
            } else {
              internalPropName = TaskTemplateBeanExt.getDBToPropertyNameMap().get(dbColumn);
              if (internalPropName != null) {
                theLabel = TaskTemplateBeanExt.getLabel(internalPropName);
                theConverter = TaskTemplateBeanExt.getConverter(internalPropName);
              }
            }
          }
        } else {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Invalid type " + entityType);
        }
        // Converter defaults from the attribute type apply only to query table columns.
        // setPropertyConverter here marks the converter as set, so the null theConverter is not
        // stored again below.
        if (this.queryTableHelper != null && !propertyConverterSet) {
          if (theConverter == null) {
            // set converter if attribute is Boolean or Timestamp
            AttributeMetaDataWrapper atMetaData = this.getAttributeMetaData();
            String attributeType = atMetaData.getType();
            if (AttributeType.BOOLEAN.toString().equals(attributeType)) {
              this.setPropertyConverter(new BooleanConverter());
            } else if (AttributeType.TIMESTAMP.toString().equals(attributeType)) {
              this.setPropertyConverter(new CalendarConverter());
            }
          } else if (theConverter instanceof LocalisedStringConverter) {
            // LocalisedStringConverter is not configured here
            theConverter = null;
          }
        } 
      }
      // Both setters also run with null values, so a column with no mapping is marked as resolved
      // and the derivation is not repeated.
      if (!this.labelKeySet) {
        this.setLabelKey(theLabel);
      }
      if (!this.propertyConverterSet) {
        this.setPropertyConverter(theConverter);
      }
    }
  }

  /**
   * Returns a String representing the column. This is mainly used for trace.
   * 
   * @return representation of the column
   */
  public String toString() {
    StringBuffer result = new StringBuffer();
    result.append("ColumnInfo("); //$NON-NLS-1$
    if (!this.isQueryTableAttribute) {
      result.append("propertyName=" + this.propertyName); //$NON-NLS-1$
    } else {
      // A query table attribute added through setQueryTableHelper(null) would throw a
      // NullPointerException here.
      result.append("queryTableName=" + this.queryTableHelper.getQueryTableName()); //$NON-NLS-1$
      result.append(", propertyName=" + this.propertyName); //$NON-NLS-1$
    }
    if (this.action != null) {
      result.append(", action=" + this.action); //$NON-NLS-1$
    }
    if (this.label != null) {
      result.append(", label=" + this.label); //$NON-NLS-1$
    }
    if (this.labelKey != null) {
      result.append(", labelKey=" + this.labelKey); //$NON-NLS-1$
    }
    if (this.propertyConverter != null) {
      result.append(", converter=" + this.propertyConverter); //$NON-NLS-1$
    }
    result.append(")"); //$NON-NLS-1$
    return result.toString();
  }

  /**
   * Transforms XML node available as DOM (actually <column> element) into ColumnInfo instance.
   * @param node -- DOM representation of <column> element
   * @return -- the parsed ColumnInfo object
   */
  public static ColumnInfo fromXML(org.w3c.dom.Node node) {
    ColumnInfo result = new ColumnInfo();
    org.w3c.dom.Node nodeLabel;
    Class propertyConverterClass = null;
    org.w3c.dom.Node nodeConverter;

    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();

    result.propertyName = com.ibm.bpc.clientcore.util.ParserUtils.attributeOf(node, "name");

    String temp;
    temp = com.ibm.bpc.clientcore.util.ParserUtils.attributeOf(node, "action");
    if (temp != null) {
      // An absent action attribute leaves actionSet false, so getAction() will derive the action
      // later.
      result.setAction(temp);
    }

    nodeLabel = com.ibm.bpc.clientcore.util.ParserUtils.childElementOf(node, "label");
    // label child element can have one of the values: value or key
    if (nodeLabel != null) {
      // look first for the value attribute
      temp = com.ibm.bpc.clientcore.util.ParserUtils.attributeOf(nodeLabel, "value");
      // The value attribute wins over key; a label with both keeps only the value.
      if (temp != null) {
        result.setLabel(temp);
      } else {
        temp = com.ibm.bpc.clientcore.util.ParserUtils.attributeOf(nodeLabel, "key");
        if (temp != null) {
          result.setLabelKey(temp);
        }
      }
    }

    // get the converter class, if there is a converter element
    nodeConverter = com.ibm.bpc.clientcore.util.ParserUtils.childElementOf(node, "converter");
    if (nodeConverter != null) {
      String converterClassName = null;
      converterClassName = com.ibm.bpc.clientcore.util.ParserUtils.attributeOf(nodeConverter, "name");
      if (converterClassName != null) {
        // The old task client model class name is mapped to the clientcore
        // StaffResultSetConverter, so stored configurations keep loading.
        if ("com.ibm.task.clientmodel.converter.StaffResultSetConverter".equals(converterClassName)) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Replacing converter " + converterClassName + " with "
                + StaffResultSetConverter.class.getName());
          converterClassName = StaffResultSetConverter.class.getName();
        }
        try {
          propertyConverterClass = Class.forName(converterClassName);
          // A class that cannot be loaded or instantiated is logged and the column is returned
          // without a converter, leaving it to be derived later.
          result.setPropertyConverter(propertyConverterClass.newInstance());

        } catch (Exception e) {
          MessageLogger errLogger = MessageLogger.newMessageLogger(BPCClientTrace.class.getName());
          errLogger.exception(MessageLogger.TYPE_ERROR, e);
        }
      }
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "deserialize ColumnInfo: " + result.toString());
      BPCClientTrace.exit();
    }
    return result;
  }

  /**
   * Transforms object instance state into its XML representation.
   * @return XML representation of ColumnInfo element
   */
  public StringBuffer toXML(String entity) {
    StringBuffer xml = new StringBuffer();
    String ident = "      ";

    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("serialize ColumnInfo: " + toString());

    xml.append(ident + "<column name=\"" + getPropertyName() + "\"");
    // Query table columns keep only their name, because action, label and converter come again
    // from the query table meta data. Action and label values are XML escaped.
    if (!this.isQueryTableAttribute) {
      if (this.action != null && !this.action.equals("")) {
        xml.append(" action=\"" + escapeXml(this.action) + "\"");
      }
      xml.append(">" + this.eol); //$NON-NLS-1$
      if (labelKey != null && !labelKey.equals("")) {
        xml.append(ident + "  <label");
        xml.append(" key=\"" + escapeXml(labelKey) + "\"/>" + eol);
      } else if (label != null && !label.equals("")) {
        xml.append(ident + "  <label");
        xml.append(" value=\"" + escapeXml(label) + "\"/>" + eol);
      }
      // The result of this equals check with "" is false for any converter except a String.
      if (propertyConverter != null && !propertyConverter.equals("")) {
        xml.append(ident + "  <converter name=\"" + this.propertyConverter.getClass().getName() + "\" />" + eol);
      }
      xml.append(ident + "</column>" + eol);
    } else {
      xml.append("/>" + eol); //$NON-NLS-1$
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();

    return xml;
  }

  /**
   * Escapes the XML special characters of an attribute value.
   */
  private static String escapeXml(String value) {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

}
