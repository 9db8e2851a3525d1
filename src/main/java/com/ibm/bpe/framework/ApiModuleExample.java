package com.ibm.bpe.framework;

import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.ibm.websphere.sca.Service;
import com.ibm.ws.sca.internal.container.RuntimeModule;
import com.ibm.wsspi.sca.container.Container;
import com.sun.security.auth.UserPrincipal;

import java.io.File;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;

import javax.security.auth.Subject;

/**
 * Calls an operation of a Java component of a user's module folder on the started server, as its user, and prints
 * what the component answers. The container's part: the server started as {@link Start} does (with the SCA modules of
 * the process and task APIs, {@link Start#startApiModules}) and the system people directory, the folder's processes
 * and human tasks installed and its module started as {@link ProcessModuleExample} and {@link TaskModuleExample} do, and
 * the component called as the SCA runtime calls a component from outside the module's components, under the
 * application's class loader, as the user given (the caller principal of the component's calls). The component reaches
 * the APIs through its references, wired to its imports of the APIs' exports.
 * <p>
 * Usage: <code>ApiModuleExample &lt;database directory&gt; &lt;module folder&gt; &lt;component&gt; &lt;operation&gt; &lt;input&gt; &lt;user&gt;</code>
 */
public class ApiModuleExample {

  public static void main(String[] args) throws Exception {
    if (args.length != 6 || !new File(args[1]).isDirectory()) {
      System.err.println("usage: java " + ApiModuleExample.class.getName() + " <database directory> <module folder> <component> <operation> <input> <user>");
      System.exit(1);
    }
    System.exit(run(new File(args[0]), new File(args[1]), args[2], args[3], args[4], args[5]) ? 0 : 1);
  }

  /** Starts the server, installs the folder, calls the component and stops the server; whether the component answered. */
  static boolean run(File database, File module, String component, String operation, String input, String user) throws Exception {
    PeopleResolutionExample.startStaffService();
    Start.host(database);
    AutoCloseable beans = TaskModuleExample.startBeans();
    ProcessMDB.setWebSphereIsOpenForEbusiness();
    System.out.println("people directory: " + PeopleResolutionExample.configure("system", new HashMap<String, String>()));
    ClassLoader caller = Thread.currentThread().getContextClassLoader();
    try {
      System.out.println("installed: " + Start.install(module));
      ClassLoader application = ApplicationClassLoaders.get(module.getName());
      Service service = (Service) ((RuntimeModule) Container.INSTANCE.getModule(module.getName())).locateService(component);
      if (service == null) {
        System.out.println("no component " + component + " in module " + module.getName());
        return false;
      }
      Subject subject = new Subject();
      subject.getPrincipals().add(new UserPrincipal(user));
      Thread.currentThread().setContextClassLoader(application);
      System.out.print(Subject.doAs(subject, (PrivilegedExceptionAction<Object>) () -> service.invoke(operation, input)));
      return true;
    } catch (RuntimeException failed) {
      System.out.println("failed: " + failed);
      return false;
    } finally {
      Thread.currentThread().setContextClassLoader(caller);
      beans.close();
    }
  }
}
