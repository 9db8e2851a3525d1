/*
 * Checks that an escalation bean built from a one-column query row whose owner cell is null still
 * names a receiver, which it finds by asking the task manager service for the escalation's work
 * items. The row, the work item and the service are dynamic proxies that answer by method name.
 * Any call the bean makes beyond the listed names fails with UnsupportedOperationException, and
 * the exception names that method.
 */
package com.ibm.task.clientmodel.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.WorkItem;
import com.ibm.task.clientmodel.HTMConnection;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** An escalation of the escalation list, built over an escalation query row, names its receiver. */
class EscalationBeanTest {

  /**
   * Builds a JDK dynamic proxy. Every method, equals and hashCode included, returns answer applied
   * to the method name, and the arguments are ignored.
   */
  static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> answer.apply(m.getName())));
  }

  @Test
  void aGroupAssignedEscalationNamesItsGroupThoughTheRowHasNoOwner() {
    QueryResultSet row = proxy(QueryResultSet.class, m -> {
      switch (m) {
        case "numberColumns": return 1;
        case "getTableDisplayName": return "WORK_ITEM";
        case "getColumnDisplayName": return "OWNER_ID";
        case "getString": return null;
        default: throw new UnsupportedOperationException(m);
      }
    });
    WorkItem groupItem = proxy(WorkItem.class, m -> {
      switch (m) {
        // Reason 10 with a null owner and a group name is the case under test, and the group name
        // is the expected receiver.
        case "getAssignmentReason": return 10;
        case "getIsAssignedToEverybody": return false;
        case "getOwnerID": return null;
        case "getGroupName": return "Managers";
        default: throw new UnsupportedOperationException(m);
      }
    });
    HumanTaskManagerService service = proxy(HumanTaskManagerService.class, m -> new WorkItem[] { groupItem });
    HTMConnection connection = new HTMConnection() {
      @Override public HumanTaskManagerService getHumanTaskManagerService() { return service; }
    };

    assertEquals("Managers", new EscalationBean(row, connection).getEscalationReceiver());
  }
}
