package com.ibm.bpe.framework;

import com.ibm.bpc.servletfilters.CompressionFilter;
import com.ibm.bpe.api.rest.framework.BFMRestServlet;

import java.io.IOException;
import java.net.InetAddress;
import java.security.PrivilegedExceptionAction;
import java.util.EnumSet;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.eclipse.jetty.ee8.nested.Request;
import org.eclipse.jetty.ee8.nested.ServletConstraint;
import org.eclipse.jetty.ee8.security.ConstraintMapping;
import org.eclipse.jetty.ee8.security.ConstraintSecurityHandler;
import org.eclipse.jetty.ee8.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.ee8.servlet.FilterHolder;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.resource.ResourceFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;

/**
 * The web container's part beside the started engine: Jetty serves the REST API's servlet
 * (BFMRestServlet) under its context root /rest/bpm/bfm on a loopback port. Each request is
 * authenticated (HTTP basic) by Jetty's login service on the users file com/ibm/bpe/framework/rest-users.properties,
 * which stands in for the server's user registry, and runs as the container runs a request: as
 * the caller's subject, the login's, which holds the caller's principal (the server's security
 * API reads the caller from it) and the caller's roles (the beans' isCallerInRole asks it).
 */
public class WebContainer {

  /** The REST API's context root (the process container's default). */
  public static final String CONTEXT_ROOT = "/rest/bpm/bfm";

  private static Server server;

  /** The URL of the REST API's context root once the container has started, else null. */
  static volatile String url;

  /**
   * Starts the web container on the loopback port (0: a free one) and returns the URL of the REST
   * API's context root.
   */
  public static synchronized String start(int port) throws Exception {
    server = new Server();
    ServerConnector connector = new ServerConnector(server);
    String host = InetAddress.getLoopbackAddress().getHostAddress();
    connector.setHost(host);
    connector.setPort(port);
    server.addConnector(connector);

    ContextHandlerCollection contexts = new ContextHandlerCollection();
    ServletContextHandler context = new ServletContextHandler(contexts, CONTEXT_ROOT, ServletContextHandler.SECURITY);
    ConstraintSecurityHandler security = (ConstraintSecurityHandler) context.getSecurityHandler();
    HashLoginService users = new HashLoginService("BPM", ResourceFactory.of(server).newResource(
        WebContainer.class.getResource("rest-users.properties")));
    security.setLoginService(users);
    security.setAuthenticator(new BasicAuthenticator());
    ConstraintMapping everything = new ConstraintMapping();
    everything.setPathSpec("/*");
    ServletConstraint authenticated = new ServletConstraint("BPM", ServletConstraint.ANY_AUTH);
    authenticated.setAuthenticate(true);
    everything.setConstraint(authenticated);
    security.addConstraintMapping(everything);
    context.addFilter(new FilterHolder(new CallerFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
    context.addFilter(new FilterHolder(new CompressionFilter()), "/*", EnumSet.of(DispatcherType.REQUEST)); // gzip for a client that accepts it
    context.addServlet(BFMRestServlet.class, "/*");
    // as the REST application's start: its message schemas go to the business-object runtime
    XSDEcoreBuilder schemas = new XSDEcoreBuilder();
    for (String schema : new String[] { "simpleTypeWrapper.xsd", "processFault.xsd" }) {
      schemas.generate(URI.createURI(BFMRestServlet.class.getResource("../" + schema).toString()));
    }
    for (Object p : schemas.getTargetNamespaceToEPackageMap().values()) {
      ((EPackage) p).setEFactoryInstance(new EDataObjectFactoryImpl()); // its objects are data objects
      EPackage.Registry.INSTANCE.put(((EPackage) p).getNsURI(), p);
    }
    server.setHandler(ObserverHost.web(contexts, users)); // with the observer's service beside the REST API, where the observer is hosted
    server.start();
    return url = "http://" + host + ":" + connector.getLocalPort() + CONTEXT_ROOT;
  }

  /**
   * Starts the web container and serves until the virtual machine is asked to stop (Ctrl-C, kill),
   * then stops it and lets the caller go on (to stop the engine) before the machine ends.
   */
  static void serve(int port) throws Exception {
    System.out.println("REST API: " + start(port) + "/v1 (stop with Ctrl-C)");
    final Thread caller = Thread.currentThread();
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      try {
        stop();
        caller.join(60000);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }, "web container stop"));
    server.join();
  }

  public static synchronized void stop() throws Exception {
    if (server != null) {
      server.stop();
    }
  }

  /** As the container at the end of a request: a user transaction the request left open is rolled back. */
  private static void endTransaction() throws ServletException {
    try {
      UserTransaction transaction = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
      if (transaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
        transaction.rollback();
      }
    } catch (NamingException | SystemException e) {
      throw new ServletException(e);
    }
  }

  /** Runs the request as the authenticated caller (their subject: principal and roles); ends its transaction. */
  static final class CallerFilter implements Filter {
    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
        throws IOException, ServletException {
      Subject subject = Request.getBaseRequest(request).getUserIdentity().getSubject();
      try {
        Subject.doAs(subject, (PrivilegedExceptionAction<Void>) () -> {
          chain.doFilter(request, response);
          return null;
        });
      } catch (java.security.PrivilegedActionException e) {
        if (e.getException() instanceof IOException) {
          throw (IOException) e.getException();
        }
        throw (ServletException) e.getException();
      } finally {
        endTransaction();
      }
    }
  }
}
