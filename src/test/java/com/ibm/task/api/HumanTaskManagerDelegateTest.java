package com.ibm.task.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

/**
 * The task API through the client delegate over a local service bean bound in naming: a vanished bean
 * is created anew and the call repeated once; container failures leave as CommunicationException;
 * the service's own exceptions reach the caller as they are.
 */
class HumanTaskManagerDelegateTest {

  /** What each created bean answers to getTaskRead: a Boolean, or an exception it throws. */
  private final Deque<Object> answers = new ArrayDeque<>();
  private int created;

  /**
   * Each create on the home makes a new bean and counts it; that bean takes the next answer, or
   * null once the queue is empty.
   */
  private HumanTaskManagerDelegate delegate(String name) throws Exception {
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
    Object home = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { LocalHumanTaskManagerHome.class },
        (p, m, a) -> {
          created++;
          // Polled at creation, so one bean gives the same answer to every call.
          Object answer = answers.poll();
          return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { LocalHumanTaskManager.class },
              (b, bm, ba) -> {
                if (answer instanceof Exception) throw (Exception) answer;
                return answer;
              });
        });
    // Each test binds its own name.
    new InitialContext().rebind(name, home);
    return new HumanTaskManagerDelegateImpl(name, HumanTaskManagerDelegateFactory.LOCAL_EJB);
  }

  @Test
  void aVanishedBeanIsCreatedAgainAndTheCallRepeatedOnce() throws Exception {
    answers.add(new NoSuchObjectLocalException("gone"));
    answers.add(Boolean.TRUE);
    assertTrue(delegate("java:comp/env/ejb/local/HTM1").getTaskRead("_TKI:a01b0123.45670001"));
    // The first bean throws NoSuchObjectLocalException and the second answers TRUE, so two beans
    // are created.
    assertEquals(2, created);
  }

  @Test
  void failuresOfTheContainerAndOfTheServiceLeaveAsDeclared() throws Exception {
    answers.add(new NoSuchObjectLocalException("gone"));
    // The new bean fails as well; there is no third try, and the EJBException becomes the cause of
    // a CommunicationException.
    answers.add(new EJBException("still gone"));
    HumanTaskManagerDelegate d = delegate("java:comp/env/ejb/local/HTM2");
    CommunicationException e = assertThrows(CommunicationException.class, () -> d.getTaskRead("_TKI:a01b0123.45670001"));
    assertTrue(e.getCause() instanceof EJBException);

    ObjectDoesNotExistException missing = new ObjectDoesNotExistException(new Object[] { "_TKI:a01b0123.45670002" });
    answers.add(missing);
    HumanTaskManagerDelegate d2 = delegate("java:comp/env/ejb/local/HTM3");
    // The service's exception is the very instance thrown by the bean; the first bean counts as
    // the third.
    assertEquals(missing, assertThrows(ObjectDoesNotExistException.class, () -> d2.getTaskRead("_TKI:a01b0123.45670002")));
    assertEquals(3, created); // no second bean for the service's own exception
  }
}
