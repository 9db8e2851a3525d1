/*
 * Sets up query attributes for process template queries. The base is given the PROCESS_TEMPLATE
 * table, the PTID id column and a true flag, then filter sets for process templates, process
 * instances, activity instances, task templates and task instances are registered. getNewInstance
 * repeats this setup on a new object, and sort properties are resolved through the template bean's
 * property-to-column map.
 */
package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBeanExt;
import com.ibm.task.clientmodel.query.TaskInstanceFilterAttributes;
import com.ibm.task.clientmodel.query.TaskTemplateFilterAttributes;

import java.util.Map;

/**
 * ProcessTemplateQueryAttributes holds all attributes needed for a process template query request.
 */
public class ProcessTemplateQueryAttributes
    extends BPCQueryAttributes {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";


  public ProcessTemplateQueryAttributes() {
    super(ProcessTemplateFilterAttributes.TYPE,
          "PROCESS_TEMPLATE", 
          ProcessTemplateFilterAttributes.ID_COLUMN_NAME, 
          true);
      setFilterAttributes(new ProcessTemplateFilterAttributes());
      setFilterAttributes(new ProcessInstanceFilterAttributes());
      setFilterAttributes(new ActivityInstanceFilterAttributes());
      setFilterAttributes(new TaskTemplateFilterAttributes());
      setFilterAttributes(new TaskInstanceFilterAttributes());      
  }


  protected BPCQueryAttributes getNewInstance() {
    return new ProcessTemplateQueryAttributes();
  }


  /**
   * Returns null, so this class supplies no default select clause of its own.
   */
  protected String getSelectClauseDefault() {
    return null;
  }


    protected Map<String, String> getOrderColumnsMap() {
    return ProcessTemplateBeanExt.propertyNameToDBMap;
  }

} // class
