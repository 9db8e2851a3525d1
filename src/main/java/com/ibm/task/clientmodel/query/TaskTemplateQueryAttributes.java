package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpe.clientmodel.query.ActivityInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessTemplateFilterAttributes;
import com.ibm.task.clientmodel.bean.TaskTemplateBeanExt;

import java.util.Map;

/**
 * Maps bean properties to database columns and provides action specific query information. 
 */
public class TaskTemplateQueryAttributes extends BPCQueryAttributes
{
  
  public static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

  /*------------------------------ start constructor/getter/setter ------------------------------*/

  /**
   * Constructor of <code>TaskTemplateQueryAttributes</code>.
   *
   */
  public TaskTemplateQueryAttributes()
  {
    // Entity type, table TASK_TEMPL, key column TKTID; the boolean's meaning is defined by the
    // superclass.
    super(TaskTemplateFilterAttributes.TYPE, 
          "TASK_TEMPL", 
          "TKTID", 
          true);
    
    // set additional supported filter attributes 
    setFilterAttributes(new ProcessTemplateFilterAttributes());
    // Registers the filter types that a task template query may combine; filters on other entities
    // make TaskTemplateFilterAttributes append the join conditions.
    setFilterAttributes(new ProcessInstanceFilterAttributes());
    setFilterAttributes(new ActivityInstanceFilterAttributes());
    setFilterAttributes(new TaskTemplateFilterAttributes());
    setFilterAttributes(new TaskInstanceFilterAttributes());
    
  }

  /*------------------------------ start methods ------------------------------*/
  
  @Override
  protected BPCQueryAttributes getNewInstance()
  {
    return new TaskTemplateQueryAttributes();
  }
  
  /**
   * Null selects all columns of the table.
   */
  @Override
  protected String getSelectClauseDefault()
  {
    // all properties of the table
    return null;
  }
  
  /**
   * Gets the order column to db column name mapping for the entity
   * 
   * @return Map
   */
  @Override
  protected Map<String, String> getOrderColumnsMap()
  {    
    // Order columns are validated and translated through the same property-to-column map that
    // beans use.
    return TaskTemplateBeanExt.propertyNameToDBMap;
  }

}
