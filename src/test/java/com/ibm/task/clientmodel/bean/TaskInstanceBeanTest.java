/*
 * Checks that a task instance bean over a task without a fault gives a fault message wrapper whose
 * message is null. The task, its ID and the task manager service are proxies that answer by method
 * name, and the service returns null for every call.
 */
package com.ibm.task.clientmodel.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.clientmodel.HTMConnection;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** A task of the task list shows its fault message; a task without a fault has an empty one. */
class TaskInstanceBeanTest {

  static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> answer.apply(m.getName())));
  }

  @Test
  void aTaskWithoutAFaultHasAnEmptyFaultMessage() throws Exception {
    TKIID id = proxy(TKIID.class, m -> new byte[0]);
    // Every getter except getID returns the same string, so any string property the bean reads is
    // non-null.
    Task task = proxy(Task.class, m -> "getID".equals(m) ? id : "approvals");
    HumanTaskManagerService service = proxy(HumanTaskManagerService.class, m -> null);
    HTMConnection connection = new HTMConnection() {
      @Override public HumanTaskManagerService getHumanTaskManagerService() { return service; }
    };

    MessageWrapper fault = new TaskInstanceBean(task, connection).getFaultMessageWrapper();
    assertEquals(null, fault.getMessage());
  }
}
