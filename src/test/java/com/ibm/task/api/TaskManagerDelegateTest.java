/*
 * Binds a proxy home for the local task manager bean in naming and calls claim through the local
 * delegate from TaskManagerDelegateFactory. The first bean the home creates throws
 * NoSuchObjectLocalException, so the delegate must create a second bean and repeat the claim on
 * it. Each created bean takes the next queued answer. A second test asks PluginFactory for state
 * observer plug-ins by name and checks the class returned for each.
 */
package com.ibm.task.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.NoSuchObjectLocalException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import com.ibm.task.spi.CEMStateObserverPlugin;
import com.ibm.task.spi.DatabaseAuditBStateObserverPlugin;
import com.ibm.task.spi.PluginFactory;

/**
 * The task manager API through the factory's local delegate: a claim reaches the bean, a vanished
 * bean is created anew and the claim repeated once; an unknown protocol is refused. The task
 * manager finds its state observer plug-ins by their configured names.
 */
class TaskManagerDelegateTest {

  /**
   * Answers queued for the beans in creation order: each created bean takes the next one, an
   * object to return or an exception to throw.
   */
  private final Deque<Object> answers = new ArrayDeque<>();
  private int created;

  @Test
  void aClaimOnAVanishedBeanIsRepeatedOnANewOne() throws Exception {
    // Must be set before new InitialContext() so that the rebind below uses this naming provider.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
    // Any call on the home counts as creating a bean and returns a bean proxy. Every method on
    // that bean throws the answer it took if that is an exception, or else returns it.
    Object home = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { LocalTaskManagerHome.class },
        (p, m, a) -> {
          created++;
          Object answer = answers.poll();
          return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { LocalTaskManager.class },
              (b, bm, ba) -> {
                if (answer instanceof Exception) throw (Exception) answer;
                return answer;
              });
        });
    new InitialContext().rebind("java:comp/env/ejb/local/TaskManager", home);
    ClientObjectWrapper input = new ClientObjectWrapper("input");
    // The first bean throws, the second returns input: claim must return input, and exactly two
    // beans are created.
    answers.add(new NoSuchObjectLocalException("gone"));
    answers.add(input);

    TaskManagerDelegate delegate = TaskManagerDelegateFactory.getTaskManagerDelegate(
        "java:comp/env/ejb/local/TaskManager", TaskManagerDelegateFactory.LOCAL_EJB);
    assertSame(input, delegate.claim("_WKI:a01b0123.45670001"));
    assertEquals(2, created);

    // Protocol 3 is not one the factory accepts, so it refuses with InvalidProtocolException.
    assertThrows(InvalidProtocolException.class, () -> TaskManagerDelegateFactory.getTaskManagerDelegate(
        "java:comp/env/ejb/local/TaskManager", 3));
  }

  @Test
  void stateObserverPluginsAreFoundByTheirNames() throws Exception {
    PluginFactory factory = PluginFactory.createInstance();
    // The configured name "DatabaseAuditB" gives DatabaseAuditBStateObserverPlugin and "CEI" gives
    // CEMStateObserverPlugin.
    assertEquals(DatabaseAuditBStateObserverPlugin.class, factory.newHTMStateObserverPlugin("DatabaseAuditB").getClass());
    assertEquals(CEMStateObserverPlugin.class, factory.newHTMStateObserverPlugin("CEI").getClass());
  }
}
