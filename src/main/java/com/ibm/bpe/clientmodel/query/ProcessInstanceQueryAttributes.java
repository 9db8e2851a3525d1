/*
 * Sets up the process-instance query: PROCESS_INSTANCE as the base table keyed by PIID, a default
 * DISTINCT select list, and filter attribute sets for process templates, process instances,
 * activity instances, task templates and task instances. getNewInstance builds a fresh copy with
 * the same setup.
 */
package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.task.clientmodel.query.TaskInstanceFilterAttributes;
import com.ibm.task.clientmodel.query.TaskTemplateFilterAttributes;

import java.util.Map;

public class ProcessInstanceQueryAttributes extends BPCQueryAttributes {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";
  
  /**
   * DISTINCT keeps one row per process instance when the process-instance filter joins WORK_ITEM,
   * which can match several rows per instance. Columns come from both PROCESS_INSTANCE and
   * PROCESS_TEMPLATE.
   */
  private static final String SELECT_CLAUSE = new String ("DISTINCT"+
      " PROCESS_INSTANCE.PIID," +
      " PROCESS_INSTANCE.COMPLETED," + 
      " PROCESS_INSTANCE.CREATED," +
      " PROCESS_INSTANCE.DESCRIPTION," +
      " PROCESS_INSTANCE.TEMPLATE_DESCR," +
      " PROCESS_INSTANCE.NAME," +
      " PROCESS_INSTANCE.PARENT_NAME," +
      " PROCESS_INSTANCE.RESUMES," +
      " PROCESS_INSTANCE.STARTED," +
      " PROCESS_INSTANCE.STARTER," +
      " PROCESS_INSTANCE.STATE," +
      " PROCESS_INSTANCE.TEMPLATE_NAME," +
      " PROCESS_INSTANCE.TOP_LEVEL_NAME," +
      " PROCESS_TEMPLATE.DISPLAY_NAME," +
      " PROCESS_TEMPLATE.VALID_FROM," +
      " PROCESS_TEMPLATE.SNAPSHOT_ID ," +
      " PROCESS_TEMPLATE.SNAPSHOT_NAME ," +
      " PROCESS_TEMPLATE.TOP_LEVEL_TOOLKIT_ACRONYM ," +
      " PROCESS_TEMPLATE.TOP_LEVEL_TOOLKIT_NAME," + 
      " PROCESS_TEMPLATE.TRACK_NAME," + 
      " PROCESS_TEMPLATE.PROCESS_APP_NAME," +
      " PROCESS_TEMPLATE.PROCESS_APP_ACRONYM ," +
      " PROCESS_TEMPLATE.TOOLKIT_SNAPSHOT_ID ," +
      " PROCESS_TEMPLATE.TOOLKIT_SNAPSHOT_NAME ," +
      " PROCESS_TEMPLATE.TOOLKIT_NAME," +
      " PROCESS_TEMPLATE.TOOLKIT_ACRONYM," +      
      " PROCESS_TEMPLATE.IS_TIP");
  
  public ProcessInstanceQueryAttributes() {
    super(ProcessInstanceFilterAttributes.TYPE, "PROCESS_INSTANCE", "PIID", true, true);

    setFilterAttributes(new ProcessTemplateFilterAttributes());
    // Passing true enables user-role attributes on the process-instance filter.
    setFilterAttributes(new ProcessInstanceFilterAttributes(true));
    setFilterAttributes(new ActivityInstanceFilterAttributes());
    setFilterAttributes(new TaskTemplateFilterAttributes());
    setFilterAttributes(new TaskInstanceFilterAttributes());
  }
  
  @Override
  protected BPCQueryAttributes getNewInstance() {
    return new ProcessInstanceQueryAttributes();
  }

  @Override
  protected String getSelectClauseDefault() {
    return SELECT_CLAUSE;
  }

  @Override
  protected Map<String, String> getOrderColumnsMap() {
    // Sorting uses the bean's property-to-column map, so an order property such as "ID" resolves
    // to its database column.
    return ProcessInstanceBeanExt.propertyNameToDBMap;
  }
}
