/*
 * Checks what the human task manager and the MBean helper reject before doing any work. A stub
 * admin service reporting an unmanaged process stands in for the server. restore clears it after
 * each test. The cases are an initialize argument of the wrong kind, a template deletion with no
 * namespace or an unreadable date, and a component registration with no database behind it.
 */
package com.ibm.task.mbean;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.task.admin.MBeanUtil;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.exception.ConfigurationError;
import java.text.ParseException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The human task manager's admin service: what it refuses before it touches the server or the database. */
class HumanTaskManagerTest {

  @AfterEach
  void restore() {
    // Clearing the static admin service keeps one test's stub from reaching later tests in the
    // same JVM.
    AdminServiceFactory.setAdminService(null);
  }

  @Test
  void anObjectThatIsNoHumanTaskManagerConfigurationIsAConfigurationErrorAndLeavesNoInstance() {
    AdminServiceFactory.setAdminService(new AdminService() {
      public String getNodeName() { return "n"; }
      public String getProcessName() { return "s"; }
      public String getProcessType() { return "UnManagedProcess"; }
    });
    // A plain file name is not the configuration object initialize expects, so initialization is
    // refused.
    ConfigurationError e = assertThrows(ConfigurationError.class, () -> new HumanTaskManager().initialize("server-bpc.xml"));
    assertTrue(e.getMessage().startsWith("Wrong WCCM object"), e.getMessage());
    // A refused initialize must leave the static instance unset.
    assertNull(HumanTaskManager.getInstance());
  }

  @Test
  void deletingAnInvalidTemplateNeedsNamespaceAndAReadableValidFrom() {
    HumanTaskManager manager = new HumanTaskManager();
    // A null namespace is refused even when the date is well formed.
    assertThrows(ConfigurationError.class, () -> manager.deleteInvalidTaskTemplate("T", "2010-01-01T00:00:00", null));
    ConfigurationError e = assertThrows(ConfigurationError.class,
        () -> manager.deleteInvalidTaskTemplate("T", "not a date", "http://ns"));
    // The ParseException from the unreadable date is kept as the cause.
    assertInstanceOf(ParseException.class, e.getCause());
  }

  @Test
  void aComponentThatCouldNotBeRegisteredIsAFailureForTheCaller() {
    // No task database here: the registration's transaction fails and is rolled back.
    assertThrows(UnexpectedFailureException.class, () -> new MBeanUtil().registerApplicationComponent(
        "App", "query", null, null, null, null, null, null, "jndi/staff", null, null, null, null, null));
  }
}
