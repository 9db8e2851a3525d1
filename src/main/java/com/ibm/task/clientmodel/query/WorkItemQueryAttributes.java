package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.OrderInfo;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Provides select and filter attributes for a work item query.
 * <br>
 * When defining the select and filter attribute values, the unique identifier of the object is used.
 * The identifier for the work item is the work item id (WIID).
 * <br>
 * The default order is by creationTime, descending.
 */
public class WorkItemQueryAttributes extends BPCQueryAttributes {

 public final static String COPYRIGHT =
   "\n\n(C) Copyright Example Software Co. 2007, 2009.\n\n";

  /**
   * This should only be set with uppercase chars!
   */
  private static final String SELECT_CLAUSE =
    "DISTINCT WORK_ITEM.WIID, WORK_ITEM.CREATION_TIME, WORK_ITEM.EVERYBODY, WORK_ITEM.GROUP_NAME, "
      + "WORK_ITEM.OBJECT_ID, WORK_ITEM.OBJECT_TYPE, WORK_ITEM.OWNER_ID, WORK_ITEM.REASON";

  /** default order elements **/
  protected static List<OrderInfo> defaultOrderElements = new ArrayList<OrderInfo>();
  static {
    // This list is static and shared. Every instance receives the same list object, so changing it
    // changes the default order of all instances.
    defaultOrderElements.add(new OrderInfo("creationTime", "DESC"));
  };

  /**
   * Default constructor for the work item query attributes object
   * @see com.ibm.bpc.clientcore.OrderInfo
   */
  public WorkItemQueryAttributes() {
    // This binds the attributes to the WORK_ITEM table with WIID as the identifying column,
    // matching the columns in SELECT_CLAUSE.
    super(WorkItemFilterAttributes.TYPE, "WORK_ITEM", "WIID");
    //set the filter attributes
    setFilterAttributes(new WorkItemFilterAttributes());
    // Order names must be keys of WorkItemBeanExt.propertyNameToDBMap (see getOrderColumnsMap),
    // for example "creationTime", which sorts newest first.
    setOrderInfoList(defaultOrderElements);
  }

  /**
   * create a new instance of WorkItemQueryAttributes
   * 
   * @return new instance of WorkItemQueryAttributes
   */
  protected BPCQueryAttributes getNewInstance() {
    return new WorkItemQueryAttributes();
  }

  /**
   * Get the default select clause.
   * 
   * @return the default select clause for querying work items. Contained
   *         columns are WORK_ITEM.WIID, WORK_ITEM.CREATION_TIME,
   *         WORK_ITEM.EVERYBODY, WORK_ITEM.GROUP_NAME, WORK_ITEM.OBJECT_ID,
   *         WORK_ITEM.OBJECT_TYPE, WORK_ITEM.OWNER_ID, WORK_ITEM.REASON
   */
  protected String getSelectClauseDefault() {
    // The clause begins with DISTINCT, so the extra TASK columns that WorkItemQuery appends fall
    // under the same DISTINCT.
    return SELECT_CLAUSE;
  }

  /**
   * Map property names to database table column.
   * 
   * @return the map of property names which are allowed to be set on
   *         WorkItemQueryAttributes.
   */
  protected Map<String,String> getOrderColumnsMap() {
    return WorkItemBeanExt.propertyNameToDBMap;
  }

}
