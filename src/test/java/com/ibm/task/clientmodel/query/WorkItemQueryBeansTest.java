/*
 * Checks that work item query rows become work list beans, and that the group work item filter
 * yields its where clause. A dynamic proxy stands in for the task API result set and walks a row
 * array with a cursor. An anonymous WorkItemQuery subclass runs transformToBeans on a wrapper
 * around that proxy. Each bean's reason is read back through the list's reason converter.
 */
package com.ibm.task.clientmodel.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.clientmodel.bean.WorkItemBean;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The work list's beans built over a work item query result of the task API, shown through the list's converters. */
class WorkItemQueryBeansTest {

  /**
   * The column order fixes the one-based index each getter receives: OWNER_ID is 1, REASON 2,
   * EVERYBODY 3, CREATION_TIME 4 and TASK.NAME 5.
   */
  private static final String[][] COLUMNS = { { "WORK_ITEM", "OWNER_ID" }, { "WORK_ITEM", "REASON" },
      { "WORK_ITEM", "EVERYBODY" }, { "WORK_ITEM", "CREATION_TIME" }, { "TASK", "NAME" } };

  /** A task API result set over the given rows (columns as above). */
  static QueryResultSet resultSet(Object[][] rows) {
    // The cursor sits in a one-element array so the lambda can change it. 0 means before the first
    // row.
    int[] row = { 0 };
    return (QueryResultSet) Proxy.newProxyInstance(QueryResultSet.class.getClassLoader(), new Class<?>[] { QueryResultSet.class },
        (p, m, a) -> {
          switch (m.getName()) {
            case "size": return rows.length;
            case "numberColumns": return COLUMNS.length;
            // Increments first, then compares. With two rows, next answers true, true, then false
            // when the cursor reaches 3.
            case "next": return ++row[0] <= rows.length;
            case "getTableDisplayName": return COLUMNS[(Integer) a[0] - 1][0];
            case "getColumnDisplayName": return COLUMNS[(Integer) a[0] - 1][1];
            case "getString": case "getInteger": case "getBoolean": case "getTimestampAsLong":
              // Every typed getter reads the same cell at cursor minus one and index minus one.
              // For example, on row 1 column 2 gives the reason 1.
              return rows[row[0] - 1][(Integer) a[0] - 1];
            default: throw new UnsupportedOperationException(m.getName());
          }
        });
  }

  @Test
  void workItemRowsBecomeBeansInRowOrder() {
    // The second row has no owner and no creation time, and is assigned to everybody.
    QueryResultSet rs = resultSet(new Object[][] {
        { "alice", 1, Boolean.FALSE, 1000L, "approveOrder" },
        { null, 7, Boolean.TRUE, null, "checkCredit" } });
    @SuppressWarnings("unchecked")
    List<WorkItemBean> beans = new WorkItemQuery() {
      // The subclass only makes transformToBeans callable from the test. The raw List matches the
      // unchecked cast at the assignment.
      @SuppressWarnings("rawtypes") List beans() { return transformToBeans(new QueryResultSetWrapper(rs)); }
    }.beans();

    assertEquals(2, beans.size());
    WorkItemBean first = beans.get(0), second = beans.get(1);
    assertEquals("alice", first.getOwner());
    assertEquals("approveOrder", first.getTaskName());
    assertEquals(1000L, first.getCreationTime().getTimeInMillis());
    assertEquals("Potential Owner", WorkItemBean.getConverter(WorkItemBean.REASON_PROPERTY).getAsString(first.getReason(), Locale.ENGLISH));
    assertTrue(second.isAssignedToEverybody());
    // A null timestamp cell gives a null creation time, not a calendar at time zero.
    assertEquals(null, second.getCreationTime());
    assertEquals("Administrator", WorkItemBean.getConverter(WorkItemBean.REASON_PROPERTY).getAsString(second.getReason(), Locale.ENGLISH));
  }

  @Test
  void groupWorkItemFilterSelectsTheWorkItemsOfGroups() {
    BPCQueryFilterAttributes filter = new TaskInstanceQueryAttributes().getFilterAttributes(TaskInstanceFilterAttributes.TYPE);
    filter.setAttribute(BPCQueryFilterAttributes.ATTRIBUTE_USER_ROLE_GROUP_WORK_ITEMS, "true");
    String where = filter.getWhereCondition();
    // The group condition is appended after an AND. It needs a group name and EVERYBODY equal to
    // 0.
    assertTrue(where.endsWith(" AND ((GROUP_NAME IS NOT NULL AND WORK_ITEM.EVERYBODY = 0))"), where);
  }
}
