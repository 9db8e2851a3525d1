package com.ibm.bpe.framework;

import com.ibm.bpc.servletfilters.CompressionFilter;
import com.ibm.bpe.api.rest.framework.BFMRestServlet;
import com.ibm.bpe.api.ws.BFMInternalImpl;
import com.ibm.task.api.jaxws.HTMInternalImpl;
import com.ibm.ws.bo.xmlmodel.BOTypePackage;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.BFMJAXWSPortType;
import com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.HTMJAXWSPortType;
import com.sun.xml.ws.transport.httpspi.servlet.EndpointAdapter;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Stream;

import javax.jws.WebService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.Endpoint;

import org.eclipse.jetty.ee8.nested.Request;
import org.eclipse.jetty.ee8.nested.ServletConstraint;
import org.eclipse.jetty.ee8.security.ConstraintMapping;
import org.eclipse.jetty.ee8.security.ConstraintSecurityHandler;
import org.eclipse.jetty.ee8.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.ee8.servlet.FilterHolder;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.resource.ResourceFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;
import org.eclipse.xsd.util.XSDConstants;

/**
 * The web container's part beside the started engine: Jetty serves the REST API's servlet
 * (BFMRestServlet) under its context root /rest/bpm/bfm on a loopback port, and the web service APIs (SOAP, on a JAX-WS
 * runtime) of the process engine (BFMInternalImpl) and the task manager (HTMInternalImpl) under theirs. Each request is
 * authenticated (HTTP basic) by Jetty's login service on the users file com/ibm/bpe/framework/rest-users.properties,
 * which stands in for the server's user registry, and runs as the container runs a request: as
 * the caller's subject, the login's, which holds the caller's principal (the server's security
 * API reads the caller from it) and the caller's roles (the beans' isCallerInRole asks it).
 */
public class WebContainer {

  /** The REST API's context root (the process container's default). */
  public static final String CONTEXT_ROOT = "/rest/bpm/bfm";

  /** The web service APIs' context roots (the process and task containers' defaults). */
  public static final String BFM_JAXWS_ROOT = "/BFMJAXWSAPI", HTM_JAXWS_ROOT = "/HTMJAXWSAPI";

  private static Server server;

  /** The URL of the REST API's context root once the container has started, else null. */
  static volatile String url;

  /**
   * Starts the web container on the loopback port (0: a free one) and returns the URL of the REST
   * API's context root.
   */
  public static synchronized String start(int port) throws Exception {
    // The server is replaced on each start. Start and stop are synchronized on the class, so they
    // cannot interleave.
    server = new Server();
    ServerConnector connector = new ServerConnector(server);
    // The connector binds to the loopback address only, so the container is not reachable from
    // other hosts.
    String host = InetAddress.getLoopbackAddress().getHostAddress();
    connector.setHost(host);
    connector.setPort(port);
    server.addConnector(connector);

    ContextHandlerCollection contexts = new ContextHandlerCollection();
    HashLoginService users = new HashLoginService("BPM", ResourceFactory.of(server).newResource(
        WebContainer.class.getResource("rest-users.properties")));
    ServletContextHandler context = authenticated(contexts, CONTEXT_ROOT, users);
    // The filter runs only on the request dispatch, not on forwards or includes.
    context.addFilter(new FilterHolder(new CompressionFilter()), "/*", EnumSet.of(DispatcherType.REQUEST)); // gzip for a client that accepts it
    context.addServlet(BFMRestServlet.class, "/*");
    // as the REST application's start: its message schemas go to the business-object runtime
    List<URI> messages = new ArrayList<URI>();
    for (String schema : new String[] { "simpleTypeWrapper.xsd", "processFault.xsd", "completeAndClaimSuccessorResult.xsd" }) {
      // The schemas are resolved one package above the servlet class.
      messages.add(URI.createURI(BFMRestServlet.class.getResource("../" + schema).toString()));
    }
    // All types are registered before the server starts, so the first request already finds them.
    register(messages);
    registerApiTypes();
    authenticated(contexts, BFM_JAXWS_ROOT, users).addServlet(new ServletHolder(new WebServiceServlet(new BFMInternalImpl(),
        (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction"))), "/*");
    // the task manager's in the global transaction of the task container's deployment, as its session bean's calls
    authenticated(contexts, HTM_JAXWS_ROOT, users).addServlet(new ServletHolder(new WebServiceServlet(new HTMInternalImpl(),
        Start.globalTransactions)), "/*");
    server.setHandler(ObserverHost.web(contexts, users)); // with the observer's service beside the REST API, where the observer is hosted
    server.start();
    // With port 0, getLocalPort gives the port actually bound once started. The URL is published
    // only after a successful start.
    return url = "http://" + host + ":" + connector.getLocalPort() + CONTEXT_ROOT;
  }

  /**
   * As the web service applications' start: the types of the APIs' messages go to the business-object runtime too, in
   * the schemas that their JAXB classes declare (written to a temporary folder).
   */
  private static void registerApiTypes() throws Exception {
    Path folder = Files.createTempDirectory("jaxws");
    // Files registered for deletion on exit are deleted in reverse order, so the schema files
    // registered later go first and the folder is empty when its turn comes.
    folder.toFile().deleteOnExit();
    List<URI> schemas = new ArrayList<URI>();
    Class[] classes = Stream.of(BFMJAXWSPortType.class, HTMJAXWSPortType.class)
        .flatMap(api -> Arrays.stream(api.getAnnotation(XmlSeeAlso.class).value())).distinct().toArray(Class[]::new);
    JAXBContext.newInstance(classes).generateSchema(new SchemaOutputResolver() {
      public Result createOutput(String namespace, String name) {
        File schema = folder.resolve(name).toFile();
        schema.deleteOnExit();
        // One schema file is written per namespace, and each is registered afterwards.
        schemas.add(URI.createFileURI(schema.getPath()));
        return new StreamResult(schema);
      }
    });
    register(schemas);
  }

  /** A context under the root whose requests are authenticated (HTTP basic) by the login service and run as their caller. */
  private static ServletContextHandler authenticated(ContextHandlerCollection contexts, String root, HashLoginService users) {
    // The SECURITY option gives the context the security handler that is cast below.
    ServletContextHandler context = new ServletContextHandler(contexts, root, ServletContextHandler.SECURITY);
    ConstraintSecurityHandler security = (ConstraintSecurityHandler) context.getSecurityHandler();
    security.setLoginService(users);
    security.setAuthenticator(new BasicAuthenticator());
    ConstraintMapping everything = new ConstraintMapping();
    everything.setPathSpec("/*");
    // Any authenticated user passes; no role is required.
    ServletConstraint authenticated = new ServletConstraint("BPM", ServletConstraint.ANY_AUTH);
    authenticated.setAuthenticate(true);
    everything.setConstraint(authenticated);
    security.addConstraintMapping(everything);
    // Every request past authentication runs as its caller and ends its transaction.
    context.addFilter(new FilterHolder(new CallerFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
    return context;
  }

  /**
   * The schemas' types go to the business-object runtime: an EMF package of data objects for each namespace, a QName
   * of the runtime's type (its values namespace#local, as the API's data mappings set them).
   */
  static void register(Collection<URI> schemas) {
    XSDEcoreBuilder builder = new XSDEcoreBuilder() {
      protected EClassifier getBuiltInEClassifier(String namespace, String name) {
        // The schema-for-schema QName is mapped to the business-object runtime's QName type, whose
        // values are namespace#local.
        return XSDConstants.isSchemaForSchemaNamespace(namespace) && "QName".equals(name)
            ? BOTypePackage.eINSTANCE.getQName() : super.getBuiltInEClassifier(namespace, name);
      }
    };
    builder.generate(schemas);
    for (Object p : builder.getTargetNamespaceToEPackageMap().values()) {
      ((EPackage) p).setEFactoryInstance(new EDataObjectFactoryImpl()); // its objects are data objects
      // Each package is registered by its namespace URI, and a later registration of the same
      // namespace replaces it.
      EPackage.Registry.INSTANCE.put(((EPackage) p).getNsURI(), p);
    }
  }

  /**
   * Starts the web container and serves until the virtual machine is asked to stop (Ctrl-C, kill),
   * then stops it and lets the caller go on (to stop the engine) before the machine ends.
   */
  static void serve(int port) throws Exception {
    String rest = start(port);
    String host = rest.substring(0, rest.indexOf(CONTEXT_ROOT));
    System.out.println("process web service API: " + host + BFM_JAXWS_ROOT + "/BFMJAXWSService");
    System.out.println("task web service API: " + host + HTM_JAXWS_ROOT + "/HTMJAXWSService");
    System.out.println("REST API: " + rest + "/v1 (stop with Ctrl-C)");
    final Thread caller = Thread.currentThread();
    // The hook stops the server, which ends server.join below. It then waits up to 60 seconds for
    // the caller to finish stopping the engine before the machine ends.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      try {
        stop();
        caller.join(60000);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }, "web container stop"));
    // This blocks until the server has stopped.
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
      // Any status other than no transaction is rolled back, including an active one or one marked
      // rollback-only.
      if (transaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
        transaction.rollback();
      }
    } catch (NamingException | SystemException e) {
      throw new ServletException(e);
    }
  }

  /**
   * The servlet of a web service API (JAX-WS endpoint of the implementor): each call in a transaction of its own, rolled
   * back when the call answers a fault.
   */
  static final class WebServiceServlet extends HttpServlet {
    private final EndpointAdapter endpoint;
    private final UserTransaction transaction;

    WebServiceServlet(Object implementor, UserTransaction transaction) {
      // The endpoint answers under "/" plus the service name, such as "/BFMJAXWSService", matching
      // the URLs that serve prints.
      endpoint = new EndpointAdapter(Endpoint.create(implementor), "/" + implementor.getClass().getAnnotation(WebService.class).serviceName());
      endpoint.publish();
      this.transaction = transaction;
    }

    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      try {
        // Each call runs in a transaction of its own. A transaction already open on this thread
        // makes begin throw NotSupportedException.
        transaction.begin();
        try {
          endpoint.handle(getServletContext(), request, response);
        } finally {
          // A commit happens only when the response is below 500 and the transaction is still
          // active. A fault, which is answered with 500, or a rollback-only mark rolls the work
          // back.
          if (response.getStatus() < 500 && transaction.getStatus() == Status.STATUS_ACTIVE) {
            transaction.commit();
          } else {
            transaction.rollback();
          }
        }
      } catch (NotSupportedException | SystemException | RollbackException | HeuristicMixedException | HeuristicRollbackException e) {
        throw new ServletException(e);
      }
    }
  }

  /** Runs the request as the authenticated caller (their subject: principal and roles); ends its transaction. */
  static final class CallerFilter implements Filter {
    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
        throws IOException, ServletException {
      // The constraint requires authentication, so every request reaching this filter has a user
      // identity.
      Subject subject = Request.getBaseRequest(request).getUserIdentity().getSubject();
      try {
        Subject.doAs(subject, (PrivilegedExceptionAction<Void>) () -> {
          chain.doFilter(request, response);
          return null;
        });
      } catch (java.security.PrivilegedActionException e) {
        // The chain throws only IOException or ServletException, so the cast is the only other
        // case.
        if (e.getException() instanceof IOException) {
          throw (IOException) e.getException();
        }
        throw (ServletException) e.getException();
      } finally {
        // This runs even when the chain throws, so no user transaction outlives the request.
        endTransaction();
      }
    }
  }
}
