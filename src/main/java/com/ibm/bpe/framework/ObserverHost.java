package com.ibm.bpe.framework;

import com.ibm.bpe.observer.ejb.AuditDBBean;
import com.ibm.bpe.observer.ejb.AuditFacadeBean;
import com.ibm.bpe.observer.ejb.EJSLocalStatelessAuditDBHome_77def1e9;
import com.ibm.bpe.observer.ejb.EJSLocalStatelessAuditDB_77def1e9;
import com.ibm.bpe.observer.ejb.EJSRemoteStatelessAuditFacadeHome_f6836870;
import com.ibm.bpe.observer.ejb.EJSRemoteStatelessAuditFacade_f6836870;
import com.ibm.bpe.observer.ejb.EJSStatelessAuditDBHomeBean_77def1e9;
import com.ibm.bpe.observer.ejb.EJSStatelessAuditFacadeHomeBean_f6836870;
import com.ibm.bpe.observer.eventconsumer.ejb.EventConsumerBean;
import com.ibm.bpe.observer.eventconsumer.ejb.EventTransformerBean;
import com.ibm.bpe.observer.service.ObserverServiceServlet;
import com.ibm.ejs.container.EJSContainer;
import com.ibm.ejs.container.EJSHome;
import com.ibm.events.notification.NotificationHelperFactory;
import com.ibm.websphere.cem.ECSEmitter;
import com.ibm.websphere.startupservice.AppStartUp;
import com.ibm.websphere.startupservice.AppStartUpHome;
import com.ibm.websphere.startupservice.EJSRemoteStatefulEventCollectorStartUpBeanHome_2435fcb3;
import com.ibm.websphere.startupservice.EJSRemoteStatefulEventCollectorStartUpBean_2435fcb3;
import com.ibm.websphere.startupservice.EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3;
import com.ibm.ws.sib.api.jms.impl.InMemoryJms;
import com.ibm.ws.sib.api.jms.impl.JmsConnectionFactoryImpl;
import com.ibm.ws.sib.api.jms.impl.JmsQueueImpl;
import com.sun.faces.config.ConfigureListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.faces.webapp.FacesServlet;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.InitialContext;
import javax.servlet.DispatcherType;
import javax.servlet.SessionTrackingMode;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.eclipse.jetty.ee8.nested.ServletConstraint;
import org.eclipse.jetty.ee8.security.ConstraintMapping;
import org.eclipse.jetty.ee8.security.ConstraintSecurityHandler;
import org.eclipse.jetty.ee8.security.authentication.FormAuthenticator;
import org.eclipse.jetty.ee8.servlet.DefaultServlet;
import org.eclipse.jetty.ee8.servlet.ErrorPageErrorHandler;
import org.eclipse.jetty.ee8.servlet.FilterHolder;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.security.LoginService;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.resource.ResourceFactory;

/**
 * The container's part for the observer beside the engine that {@link Start#host} hosts: the
 * observer's data source (the engine's database, connections that join the container's
 * transaction of their thread), the collector's environment (its tables are created on first
 * touch), the event infrastructure's notification helper and the distribution of the engine's
 * events to the collector's queue, the collector's message-driven beans on their queues (each
 * message in a transaction of its own) and the audit beans' homes. Then it starts the collector's
 * and the audit beans' start-up beans.
 */
public class ObserverHost {

  /** The event group queue on which the event server hands the collector its events. */
  static final String EVENT_QUEUE = "BPCObserverEventQueue";

  /**
   * The transformer bean's queue, bound under jms/BPCTransformerQueue.
   */
  static final String TRANSFORMER_QUEUE = "BPCTransformerQueue";

  /** The JNDI name under which the web beans find the audit facade's home. */
  public static final String AUDIT_FACADE_HOME = "ejb/com/ibm/bpe/observer/ejb/AuditFacadeHome";

  /**
   * One delivery thread per queue. stop joins and clears them.
   */
  private static final List<Thread> deliveries = new ArrayList<Thread>();

  /**
   * Volatile, so the delivery threads see stop's change.
   */
  private static volatile boolean delivering;

  /** Binds the observer's resources and homes, starts the deliveries and both start-up beans; returns whether both started. */
  public static boolean host() throws Exception {
    InitialContext ctx = new InitialContext();
    // OBSERVERDB wraps BPEDB, so the observer's connections join the transaction of their thread.
    ctx.rebind("java:comp/env/jdbc/OBSERVERDB", dataSource((DataSource) ctx.lookup("java:comp/env/jdbc/BPEDB")));
    ctx.rebind("java:comp/env/observerCreateTables", "true");
    ctx.rebind("com/ibm/events/NotificationHelperFactory", new NotificationHelperFactory());
    ctx.rebind("java:comp/env/jms/BPCTransformerQueueCF", new JmsConnectionFactoryImpl());
    ctx.rebind("java:comp/env/jms/BPCTransformerQueue", new JmsQueueImpl(TRANSFORMER_QUEUE));
    // The audit beans' and the collector's start-up homes, installed in the EJB container with their generated wrappers.
    EJSContainer container = new EJSContainer(null);
    EJSHome auditDB = container.installHome(EJSStatelessAuditDBHomeBean_77def1e9.class, AuditDBBean.class, null, EJSLocalStatelessAuditDB_77def1e9.class);
    ctx.rebind("java:comp/env/ejb/AuditDB", container.wrapHome(auditDB, EJSLocalStatelessAuditDBHome_77def1e9.class));
    EJSHome facade = container.installHome(EJSStatelessAuditFacadeHomeBean_f6836870.class, AuditFacadeBean.class, EJSRemoteStatelessAuditFacade_f6836870.class, null);
    ctx.rebind(AUDIT_FACADE_HOME, container.wrapHome(facade, EJSRemoteStatelessAuditFacadeHome_f6836870.class));
    EJSHome startUp = container.installHome(EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3.class,
        com.ibm.bpe.observer.eventconsumer.ejb.StartUpBean.class, EJSRemoteStatefulEventCollectorStartUpBean_2435fcb3.class, null);
    AppStartUpHome collectorHome = container.wrapHome(startUp, EJSRemoteStatefulEventCollectorStartUpBeanHome_2435fcb3.class);
    // From here on, the engine's events go to EVENT_QUEUE. They wait there until deliver starts
    // below.
    ECSEmitter.distributeTo(new JmsConnectionFactoryImpl(), new JmsQueueImpl(EVENT_QUEUE));

    // The start-up beans service: the collector's start-up bean through its home and wrapper; the audit beans' one as the container's.
    AppStartUp collector = collectorHome.create();
    boolean collectorStarted = collector.start();
    System.out.println("event collector started: " + collectorStarted);
    com.ibm.bpe.observer.ejb.StartUpBean audit = new com.ibm.bpe.observer.ejb.StartUpBean();
    audit.setSessionContext(Start.sessionContext(new boolean[1]));
    audit.ejbCreate();
    boolean auditStarted = audit.start();
    System.out.println("observer started: " + auditStarted);

    // web only builds the /bpc context when this is set, so host has to run before web.
    hosted = true;
    // Set before the threads start, otherwise their loops end at once.
    delivering = true;
    deliver(EVENT_QUEUE, new EventConsumerBean());
    deliver(TRANSFORMER_QUEUE, new EventTransformerBean());
    // Deliveries run even when a start-up bean answered false.
    return collectorStarted && auditStarted;
  }

  /** Whether the observer is hosted (its web context then stands beside the REST API's). */
  static volatile boolean hosted;

  /** The observer's context root, as the export client's -url names it (http://host:port/bpc). */
  public static final String CONTEXT_ROOT = "/bpc";

  /** The FacesServlet's path in the observer's context: the pages are /bpc/faces/&lt;view&gt;.xhtml. */
  public static final String FACES = "/faces";

  /** The class-path folder of the observer's web module: its pages and WEB-INF/faces-config.xml. */
  static final String WEB_MODULE = "com/ibm/bpe/observer/web/";

  /**
   * The web container's part for the observer: its service (the export client's counterpart) under
   * /bpc/ObserverService and its web module's pages under /bpc/faces, behind form login (Login.jsp,
   * j_security_check) on the web container's users; its error page, and the context root's page.
   */
  static Handler web(ContextHandlerCollection contexts, LoginService users) {
    // Not hosted: no /bpc context and no 303 rewrite.
    if (!hosted) {
      return contexts;
    }
    ServletContextHandler context = new ServletContextHandler(contexts, CONTEXT_ROOT, ServletContextHandler.SESSIONS | ServletContextHandler.SECURITY);
    context.getSessionHandler().setSessionTrackingModes(Collections.singleton(SessionTrackingMode.COOKIE)); // no ;jsessionid in the redirects
    ConstraintSecurityHandler security = (ConstraintSecurityHandler) context.getSecurityHandler();
    security.setLoginService(users);
    // false: the browser is redirected to the login page, not forwarded. That redirect is why the
    // 302 rewrite below exists.
    security.setAuthenticator(new FormAuthenticator("/Login.jsp", "/LoginError.jsp", false));
    // Any authenticated user passes; no role is needed.
    ServletConstraint authenticated = new ServletConstraint("observer", ServletConstraint.ANY_AUTH);
    authenticated.setAuthenticate(true);
    // Only these paths need a login. The login pages and index.html stay open.
    for (String path : new String[] { "/ObserverService/*", FACES + "/*" }) {
      ConstraintMapping mapping = new ConstraintMapping();
      mapping.setPathSpec(path);
      mapping.setConstraint(authenticated);
      security.addConstraintMapping(mapping);
    }
    context.addServlet(ObserverServiceServlet.class, "/ObserverService/*");
    // The observer's web module: its pages and faces configuration (WEB-INF/faces-config.xml) from the class path, the
    // JSF implementation started by its listener, the pages served by the FacesServlet under /faces, each request as its caller.
    context.setBaseResource(ResourceFactory.of(context).newClassLoaderResource(WEB_MODULE));
    context.setInitParameter("com.sun.faces.forceLoadConfiguration", "true"); // no web.xml names the FacesServlet
    context.addEventListener(new ConfigureListener());
    ServletHolder faces = context.addServlet(FacesServlet.class, FACES + "/*");
    context.addServlet(faces, "/Login.jsp"); // the form login's pages (Login.xhtml, LoginError.xhtml)
    context.addServlet(faces, "/LoginError.jsp");
    // Only direct requests; forwards, includes and error dispatches skip the filter.
    context.addFilter(new FilterHolder(new WebContainer.CallerFilter()), FACES + "/*", EnumSet.of(DispatcherType.REQUEST));
    ErrorPageErrorHandler errors = new ErrorPageErrorHandler(); // the web module's error page: what a request throws, with the javax.servlet.error attributes
    errors.addErrorPage(Throwable.class, FACES + "/error.xhtml");
    context.setErrorHandler(errors);
    // The context root, where the user bean sends a first request without BPCTZ: index.html sends the browser on with its offset.
    context.setWelcomeFiles(new String[] { "index.html" });
    // One DefaultServlet holder serves both the context root itself ("") and /index.html.
    context.addServlet(context.addServlet(DefaultServlet.class, ""), "/index.html");
    // The server's form login answers its redirects (to the login page, back after the login) with 302 Found, which the
    // export client expects; Jetty's would be 303 See Other on HTTP/1.1.
    Handler.Wrapper found = new Handler.Wrapper() {
      public boolean handle(Request request, Response response, Callback callback) throws Exception {
        // Requests outside /bpc, and "/bpc" itself, keep Jetty's statuses.
        if (!Request.getPathInContext(request).startsWith(CONTEXT_ROOT + "/")) {
          return super.handle(request, response, callback);
        }
        return super.handle(request, new Response.Wrapper(request, response) {
          public void setStatus(int code) {
            // Only 303 becomes 302; every other status passes through unchanged.
            super.setStatus(code == HttpServletResponse.SC_SEE_OTHER ? HttpServletResponse.SC_FOUND : code);
          }
        }, callback);
      }
    };
    found.setHandler(contexts);
    return found;
  }

  /** The messages the deliveries have taken and not yet completed. */
  private static final AtomicInteger inHand = new AtomicInteger();

  /** Stops the deliveries once their queues are delivered (nothing queued or in hand, three looks in a row), at most after a minute. */
  public static void stop() throws InterruptedException {
    // Polls every 100 ms: at least 300 ms, and at most 600 looks (a minute). When not hosted, it
    // does not wait at all.
    for (int quiet = 0, i = 0; hosted && quiet < 3 && i < 600; i++) {
      boolean delivered = inHand.get() == 0 && InMemoryJms.depth(EVENT_QUEUE) + InMemoryJms.depth(TRANSFORMER_QUEUE) == 0;
      // A message between receive and the increment is in neither count. Three quiet looks in a
      // row cover such gaps.
      quiet = delivered ? quiet + 1 : 0;
      Thread.sleep(100);
    }
    // Each thread finishes its current receive (up to 200 ms) and its message, then ends.
    delivering = false;
    for (Thread t : deliveries) {
      // Waits up to a minute per thread.
      t.join(60000);
    }
    deliveries.clear();
  }

  /** The container's delivery of a queue to a message-driven bean: each message in a transaction of its own. */
  private static <B extends MessageDrivenBean & MessageListener> void deliver(final String queue, final B bean) throws Exception {
    // One flag per bean, shared by its context and its loop, and reset for each message.
    final boolean[] rollbackOnly = new boolean[1];
    bean.setMessageDrivenContext(context(rollbackOnly));
    // Called by reflection because MessageDrivenBean does not declare ejbCreate. The bean needs a
    // public no-argument ejbCreate.
    bean.getClass().getMethod("ejbCreate").invoke(bean);
    Thread thread = new Thread(() -> {
      while (delivering) {
        rollbackOnly[0] = false;
        boolean commit = false;
        Message message = null;
        // The receive happens within the transaction begun here.
        begin();
        try {
          message = InMemoryJms.receive(queue, 200);
          if (message != null) {
            inHand.incrementAndGet();
            bean.onMessage(message);
          }
          // An empty poll commits too. A rollback-only mark from the bean rolls back.
          commit = !rollbackOnly[0];
        } catch (RuntimeException | Error e) { // the container logs what escapes the bean and rolls back
          e.printStackTrace();
        } finally {
          // Always completes, even when no message came.
          complete(commit);
          if (message != null) {
            inHand.decrementAndGet();
          }
        }
      }
    }, queue + " delivery");
    // Daemon, so a delivery never keeps the JVM alive.
    thread.setDaemon(true);
    deliveries.add(thread);
    thread.start();
  }

  // The container's transaction of a thread over the observer's connections and the messaging engine.

  /** The connections the observer's data source handed to this thread and that are not closed yet. */
  private static final ThreadLocal<List<Connection>> OPEN = ThreadLocal.withInitial(ArrayList::new);

  /** Those of them the bean closed within the transaction: closed at its end. */
  private static final ThreadLocal<List<Connection>> CLOSED = ThreadLocal.withInitial(ArrayList::new);

  /** Whether this thread is in a transaction (the container's, or the bean's user transaction). */
  private static final ThreadLocal<boolean[]> ACTIVE = ThreadLocal.withInitial(() -> new boolean[1]);

  /** The container begins a transaction: the messaging engine's and the thread's connections join it. */
  static void begin() {
    InMemoryJms.begin();
    join();
  }

  private static void join() {
    // Set first, so connections handed out later in the transaction join at once (see dataSource).
    ACTIVE.get()[0] = true;
    try {
      for (Connection c : OPEN.get()) {
        c.setAutoCommit(false);
      }
    } catch (SQLException e) {
      // Unchecked, because begin and the user transaction's begin declare no SQLException.
      throw new IllegalStateException(e);
    }
  }

  /** The container ends the transaction: the connections commit or roll back (those the bean closed are closed now). */
  static void complete(boolean commit) {
    try {
      end(commit);
    } finally {
      // The messaging engine completes even when a connection's end throws.
      InMemoryJms.complete(commit);
    }
  }

  private static void end(boolean commit) {
    // Cleared first, so a close after this point closes at once.
    ACTIVE.get()[0] = false;
    List<Connection> open = OPEN.get();
    // Iterates over a copy, because open shrinks inside the loop.
    for (Connection c : new ArrayList<Connection>(open)) {
      try {
        if (commit) {
          c.commit();
        } else {
          c.rollback();
        }
        // Back to auto-commit for use outside a transaction.
        c.setAutoCommit(true);
        // Only connections the bean closed are closed. The others stay in OPEN, and the next join
        // turns their auto-commit off again.
        if (CLOSED.get().remove(c)) {
          open.remove(c);
          c.close();
        }
      } catch (SQLException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** The observer's data source: connections of the engine's database that join the thread's transaction; a close within it waits for its end. */
  static DataSource dataSource(final DataSource database) {
    return (DataSource) Proxy.newProxyInstance(ObserverHost.class.getClassLoader(), new Class<?>[] { DataSource.class }, (proxy, method, args) -> {
      Object result;
      try {
        result = method.invoke(database, args);
      } catch (InvocationTargetException e) {
        // Callers get the data source's own exception, not the reflective wrapper.
        throw e.getCause();
      }
      // Only connections are tracked; every other call passes straight through.
      if (!method.getName().equals("getConnection")) {
        return result;
      }
      final Connection connection = (Connection) result;
      final List<Connection> open = OPEN.get();
      open.add(connection);
      // A connection taken within a transaction joins it at once.
      if (ACTIVE.get()[0]) {
        connection.setAutoCommit(false);
      }
      return Proxy.newProxyInstance(ObserverHost.class.getClassLoader(), new Class<?>[] { Connection.class }, (c, m, a) -> {
        if (m.getName().equals("close")) {
          // Within a transaction, close is put off until end. Outside one, the connection closes
          // now and is forgotten.
          if (ACTIVE.get()[0] && open.contains(connection)) {
            CLOSED.get().add(connection); // closed at the transaction's end
            return null;
          }
          open.remove(connection);
        }
        try {
          return m.invoke(connection, a);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      });
    });
  }

  /** The message-driven context: a rollback-only mark and the bean's user transaction over the thread's transaction. */
  private static MessageDrivenContext context(final boolean[] rollbackOnly) {
    final UserTransaction transaction = (UserTransaction) Proxy.newProxyInstance(ObserverHost.class.getClassLoader(),
        new Class<?>[] { UserTransaction.class }, (proxy, method, args) -> {
          // The user transaction covers only the thread's connections. Its begin does not involve
          // the messaging engine.
          switch (method.getName()) {
            case "begin":
              join();
              return null;
            case "commit":
              end(true);
              return null;
            case "rollback":
              end(false);
              return null;
            case "getStatus":
              return ACTIVE.get()[0] ? Status.STATUS_ACTIVE : Status.STATUS_NO_TRANSACTION;
            default:
              // Any other method, such as setTransactionTimeout, throws.
              throw new IllegalStateException(method.getName() + " is not supported");
          }
        });
    return (MessageDrivenContext) Proxy.newProxyInstance(ObserverHost.class.getClassLoader(),
        new Class<?>[] { MessageDrivenContext.class }, (proxy, method, args) -> {
          switch (method.getName()) {
            case "setRollbackOnly":
              // Read by the delivery loop after onMessage returns, and turned into a rollback.
              rollbackOnly[0] = true;
              return null;
            case "getRollbackOnly":
              return rollbackOnly[0];
            case "getUserTransaction":
              return transaction;
            default:
              // Any other context method, such as getCallerPrincipal, throws.
              throw new IllegalStateException(method.getName() + " is not allowed in a message-driven bean");
          }
        });
  }
}
