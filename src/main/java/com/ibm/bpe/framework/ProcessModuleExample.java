package com.ibm.bpe.framework;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.sca.NativeBFMImplementationHandler;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.process.ProcessApplicationManager;
import com.ibm.bpe.processarchive.ProcessModuleTaskProvider;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.bpe.validation.BPELValidation;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.management.application.EarUtils;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.models.config.properties.PropertiesPackage;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.sca.internal.model.config.builder.SDOXSDEcoreBuilder;
import com.ibm.ws.sca.internal.scdl.wsdl.builder.WSDLEcoreBuilder;
import com.ibm.ws.sca.internal.scdl.wsdl.impl.WSDLEPackageImpl;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.container.JavaImplementationHandler;
import com.ibm.ws.sca.internal.container.RuntimeModule;
import com.ibm.ws.sca.internal.async.sib.SIBModuleExample;
import com.ibm.ws.management.application.task.ConfigureTask;
import com.ibm.ws.sca.internal.deployment.SCAModule;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.wsdl.Definition;
import javax.wsdl.Message;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * Installs the processes of a module folder (its .bpel files with the WSDL and XSD files they import) as one
 * application on the started server, and calls a process with the input given.
 * The container's part: the server started as {@link Start} does, the module's files read into the install
 * context as the application installer hands them to the admin service, and the application's start made known to
 * the engine. Each process file is validated (a process with errors is refused with the validator's messages), then
 * the install runs through AdminService.installProcessComponent (the BPEL deployer reads each file through the resource
 * helper for "bpel").
 * <p>
 * Usage: <code>ProcessModuleExample &lt;database directory&gt; &lt;module folder&gt; &lt;process&gt; &lt;input&gt; [observer]</code>;
 * writes each installed process's drawing (the SVG that the install's SVG plug-in stored with its template) as
 * &lt;process&gt;.svg into the database directory and prints the reply of the process. An input that is an XML document is read as the business object of its element (the
 * module's schemas give the types), a business object in the reply is printed as XML. With <code>observer</code>, the
 * observer is hosted beside the engine (see {@link ObserverHost}): with the engine's event plug-in named
 * (<code>-DStateObserverNameB0=CEI</code>), the run's events are stored in the observer's tables.
 */
public class ProcessModuleExample {

  public static void main(String[] args) throws Exception {
    // && binds tighter than ||, so a wrong argument count short-circuits before args[1] is read.
    if (args.length != 4 && !(args.length == 5 && args[4].equals("observer")) || !new File(args[1]).isDirectory()) {
      System.err.println("usage: java " + ProcessModuleExample.class.getName() + " <database directory> <module folder> <process> <input> [observer]");
      System.exit(1);
    }
    System.exit(run(new File(args[0]), new File(args[1]), args[2], args[3], args.length == 5) ? 0 : 1);
  }

  /**
   * Starts the server on the database (with the observer beside the engine when asked), installs the module, calls the
   * process with the input and stops the server (the observer once its queues are delivered).
   *
   * @return whether the process replied
   */
  static boolean run(File database, File module, String process, String input, boolean observer) throws Exception {
    Start.host(database);
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    // The task manager gets a session context of its own, as the engine does.
    com.ibm.task.framework.StartUpBean taskManager = new com.ibm.task.framework.StartUpBean();
    taskManager.setSessionContext(Start.sessionContext(new boolean[1]));
    taskManager.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    // The Tom opened here is completed in finally, so it ends whether start returns or throws.
    TomFactory.getInstance().createLocalTom();
    try {
      System.out.println("task manager started: " + taskManager.start());
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
    ProcessMDB.setWebSphereIsOpenForEbusiness();
    // The observer is hosted before the install and the call, so their events reach it.
    if (observer) {
      ObserverHost.host();
    }
    boolean replied = false;
    try {
      List<String> names = install(module);
      System.out.println("installed: " + names);
      EngineContextImpl context = new EngineContextImpl();
      context.setPrincipal("admin");
      context.setSystemAdministrator(true);
      // This is the flag the session context sets when the transaction is marked rollback-only. It
      // is read before the commit.
      boolean[] rollbackOnly = new boolean[1];
      context.setTransactionalContext(new EJBContextDelegateTransactionalContext(Start.sessionContext(rollbackOnly))); // the caller's, as the flow-manager bean gives it
      // in the global transaction that the flow-manager bean's deployment gives the call: committed unless it failed or was marked rollback-only
      Start.globalTransactions.begin();
      boolean commit = false;
      try {
        BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
        for (String name : names) { // the drawing that the install's SVG plug-in stored with the template, as the API's getGraphics gives it
          // A template without a stored drawing gives null, and no file is written for it.
          byte[] svg = service.getGraphics(service.getProcessTemplate(name, context).getID(), context);
          if (svg != null) {
            File drawing = new File(database, name + ".svg");
            Files.write(drawing.toPath(), svg);
            System.out.println("drawing: " + drawing);
          }
        }
        BOXMLSerializer xml = (BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
        // Only an input whose first character is < is parsed as XML. Any other input, including
        // one with leading blanks, goes in as a plain string.
        Object message = input.startsWith("<") ? xml.readXMLDocument(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8))).getDataObject() : input;
        Object reply = service.call(process, new ClientObjectWrapper(message), context).getObject();
        if (reply instanceof DataObject) { // a business object: its XML
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          // The root element takes the type's URI and name.
          xml.writeDataObject((DataObject) reply, ((DataObject) reply).getType().getURI(), ((DataObject) reply).getType().getName(), out);
          reply = out.toString(StandardCharsets.UTF_8);
        }
        System.out.println("reply: " + reply);
        // A reply counts even if the transaction then rolls back. Only a rollback-only mark or an
        // exception keeps it from committing.
        replied = true;
        commit = !rollbackOnly[0];
      } finally {
        if (commit) {
          Start.globalTransactions.commit();
        } else {
          Start.globalTransactions.rollback();
        }
      }
    } finally {
      // Shutdown runs in reverse start order: delivery first, then the observer, the task manager
      // and the engine.
      Start.stopDelivery();
      ObserverHost.stop();
      taskManager.stop();
      engine.stop();
    }
    return replied;
  }

  /**
   * As the SCA runtime loads a module: the types of its schemas (its .xsd files), for its business objects, and those
   * of its WSDL files' messages of several parts, as the engine asks for them (a message type's global element of the
   * message's name in the namespace wsdl.&lt;the message's namespace&gt;).
   */
  static void types(File module) throws Exception {
    ConfigRegistry.INSTANCE.getClass(); // the runtime's configs: a module's packages see the built-in ones (the XML Schema's types)
    Config config = ConfigFactory.eINSTANCE.createConfig();
    // With a null parent, the loader searches only the bootstrap classes besides the folder.
    URLClassLoader loader = new URLClassLoader(new URL[] { module.toURI().toURL() }, null); // the config holds it weakly
    config.setClassLoader(loader);
    List<URL> wsdls = new ArrayList<URL>();
    for (File file : module.listFiles()) {
      if (file.getName().endsWith(".xsd")) {
        DynamicPackage types = ConfigFactory.eINSTANCE.createDynamicPackage();
        types.setUri("*");
        types.setLocation(file.toURI().normalize().toString());
        config.getDynamicPackages().add(types);
      } else if (file.getName().endsWith(".wsdl")) {
        wsdls.add(file.toURI().toURL());
      }
    }
    // Each schema package is registered under its namespace. A later package of the same namespace
    // replaces an earlier one in the registry.
    for (Object types : new SDOXSDEcoreBuilder().buildEPackages(config).values()) {
      EPackage.Registry.INSTANCE.put(((EPackage) types).getNsURI(), types);
    }
    for (Object o : WSDLEcoreBuilder.loadWSDLDefinitions(wsdls).values()) {
      Definition definition = (Definition) o;
      // the messages' classes as the SCA runtime builds them from the WSDL (a property per part, of the part's type or of
      // its element's); of a message of several parts the engine keeps a data object of that type's copy
      EPackage messageClasses = new WSDLEPackageImpl(config, "wsdl:" + definition.getTargetNamespace(), definition);
      EPackage messageTypes = null;
      for (Object m : definition.getMessages().values()) {
        Message message = (Message) m;
        if (message.getParts().size() < 2) {
          continue; // a message of one part is the part's type
        }
        if (messageTypes == null) { // joins the package of an earlier folder's messages of this namespace, if there is one
          messageTypes = EPackage.Registry.INSTANCE.getEPackage("wsdl." + definition.getTargetNamespace());
        }
        if (messageTypes == null) {
          messageTypes = EcoreFactory.eINSTANCE.createEPackage();
          messageTypes.setNsURI("wsdl." + definition.getTargetNamespace());
          messageTypes.setName("wsdl");
          messageTypes.setNsPrefix("wsdl");
          messageTypes.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());
          EClass documentRoot = EcoreFactory.eINSTANCE.createEClass();
          documentRoot.setName("DocumentRoot");
          // An empty extended name marks this class as the package's document root, which is where
          // getDocumentRoot finds it for the elements added below.
          ExtendedMetaData.INSTANCE.setName(documentRoot, "");
          messageTypes.getEClassifiers().add(documentRoot);
          EPackage.Registry.INSTANCE.put(messageTypes.getNsURI(), messageTypes);
        }
        EClass type = EcoreFactory.eINSTANCE.createEClass();
        type.setName(message.getQName().getLocalPart());
        // The features are copied so the runtime's message class keeps its own. That class is
        // looked up by the message's local name.
        type.getEStructuralFeatures().addAll(EcoreUtil.copyAll(((EClass) messageClasses.getEClassifier(type.getName())).getEStructuralFeatures()));
        // The copied parts become containments, so a message object holds its parts' data objects
        // rather than referring to them.
        for (EReference part : type.getEReferences()) {
          part.setContainment(true);
        }
        messageTypes.getEClassifiers().add(type);
        // This adds the message's global element, named after the message, in the package's
        // namespace. For example, a message orderRequest of namespace urn:shop becomes element
        // orderRequest in wsdl.urn:shop, held by the document root.
        EReference element = EcoreFactory.eINSTANCE.createEReference();
        element.setName(type.getName());
        element.setEType(type);
        element.setContainment(true);
        ExtendedMetaData.INSTANCE.setFeatureKind(element, ExtendedMetaData.ELEMENT_FEATURE);
        ExtendedMetaData.INSTANCE.setNamespace(element, messageTypes.getNsURI());
        ExtendedMetaData.INSTANCE.getDocumentRoot(messageTypes).getEStructuralFeatures().add(element);
      }
    }
    // This keeps the loader strongly reachable until the packages are built, since the config
    // alone would let it be collected.
    java.lang.ref.Reference.reachabilityFence(loader);
  }

  /**
   * The server deployment's part of the install of a module packaged as the server's 6.x install takes it (its EJB module
   * &lt;module&gt;EJB.jar in the folder): as the app-install framework does, the deployment's task provider names its tasks
   * after the server's configure task, and each runs on the module's EAR, the application's configuration in the profile's
   * repository (config/cells/&lt;cell&gt;/applications/...); the process components' configure task generates their deploy
   * code and compiles it into the EJB module. Prints the classes of the EJB module that the install packed again.
   */
  static void deploy(File module) throws Exception {
    // This runs only for a folder holding <module>EJB.jar as a directory. Otherwise the install
    // has no deploy step.
    if (!new File(module, module.getName() + "EJB.jar").isDirectory()) {
      return;
    }
    File cell = new File(AppManagementUtils.getProfileDir(), "config/cells/" + Start.CELL);
    // The application's deployment folder is created before the scheduler reads the application's
    // context from the repository.
    new File(cell, "applications/" + module.getName() + ".ear/deployments/" + module.getName()).mkdirs();
    InstallScheduler scheduler = new InstallScheduler(module.getName(),
        AppManagementUtils.findAppContextFromConfig(module.getName(), new RepositoryContext(cell.getPath())), module.getAbsolutePath());
    // The list starts with the configure task, and the provider adds its tasks by that name. The
    // tasks then run in the list's order.
    Vector<String> tasks = new Vector<String>(Collections.singletonList(ConfigureTask.class.getName()));
    new ProcessModuleTaskProvider().provideServerInstallExtensions(tasks, scheduler);
    com.ibm.websphere.models.config.process.ProcessPackage.eINSTANCE.getNsURI(); // the server's configuration models, as registered at its start
    PropertiesPackage.eINSTANCE.getNsURI();
    for (String name : tasks) {
      // Each task is built through its no-argument constructor and given the scheduler before it
      // runs.
      AbstractTask task = (AbstractTask) Class.forName(name).getDeclaredConstructor().newInstance();
      task.setScheduler(scheduler);
      task.performTask();
    }
    List<String> classes = new ArrayList<String>();
    try (ZipFile ejbModule = new ZipFile(new File(scheduler.getEarPath(), module.getName() + "EJB.jar"))) {
      for (ZipEntry entry : Collections.list(ejbModule.entries())) {
        if (entry.getName().endsWith(".class")) {
          classes.add(entry.getName());
        }
      }
    }
    // The temporary files are removed only after the EJB module's classes are listed.
    EarUtils.deleteDirTree(new File(scheduler.getTempDir())); // the install's files, as the host removes them after the install
    // The list is sorted so the printed output does not depend on the archive's entry order.
    Collections.sort(classes);
    System.out.println("deploy code: " + tasks + " " + classes);
  }

  /**
   * Installs the processes of the folder as the application named after it, and marks it started. A folder with
   * sca.module is loaded as the SCA runtime loads a module: a process's component (its .component file) brings its
   * references and their wires, and the module's Java components run beside the processes.
   *
   * @return the names of the processes installed
   */
  static List<String> install(File module) throws Exception {
    // The types come first, so the packages of the schemas and messages are registered before
    // validation and install read the files.
    types(module);
    Map<URI, byte[]> files = new HashMap<URI, byte[]>();
    List<BPELProcessContext> processContexts = new ArrayList<BPELProcessContext>();
    List<String> names = new ArrayList<String>();
    // the application's own class loader, as the server gives each application one: its module is found by it
    ClassLoader applicationClassLoader = new URLClassLoader(new URL[] { module.toURI().toURL() }, ProcessModuleExample.class.getClassLoader());
    RuntimeModule runtimeModule = new RuntimeModule(module.getName(), applicationClassLoader);
    // as the SCA runtime loads the module's SCDL (sca.module, the .component files with their references and wires):
    // its process components by their BPEL files, its Java components run by their classes
    Map<String, Component> processComponents = new HashMap<String, Component>();
    // Without sca.module no SCDL is loaded, and each process gets a component of its own name with
    // no references.
    if (new File(module, "sca.module").isFile()) {
      JavaPackage.eINSTANCE.getNsURI(); // the SCDL packages of the implementations and interfaces
      WSDLPackage.eINSTANCE.getNsURI();
      ProcessPackage.eINSTANCE.getNsURI();
      com.ibm.wsspi.sca.scdl.task.TaskPackage.eINSTANCE.getNsURI();
      // This is a JVM-wide system property. It is set before the module is loaded and stays set
      // afterwards.
      System.setProperty("SCA.DebugModeEnabled", "true"); // the WSDL messages' types are the interfaces' own, as no data types are deployed
      com.ibm.wsspi.sca.scdl.Module loaded = SCAModule.loadModule(SIBModuleExample.ear(module.getAbsoluteFile())).getModule();
      runtimeModule.getImports().addAll(loaded.getImports()); // the imports its references may be wired to
      runtimeModule.getExports().addAll(loaded.getExports()); // and its exports, which the runtime registers at the start
      // The loop iterates a copy, so it is not disturbed if adding a component changes the loaded
      // module's list.
      for (Object o : new ArrayList<Object>(loaded.getComponents())) {
        Component component = (Component) o;
        if (component.getImplementation() instanceof ProcessImplementation) {
          // Components are keyed by the BPEL path as the component names it. A file below matches
          // only when that path is the file's bare name.
          processComponents.put(((ProcessImplementation) component.getImplementation()).getProcess().getBpel(), component);
        } else if (component.getImplementation() instanceof JavaImplementation) {
          runtimeModule.addComponent(component, new JavaImplementationHandler(
              Class.forName(((JavaImplementation) component.getImplementation()).getClass_(), true, applicationClassLoader)));
        } else if (component.getImplementation() instanceof com.ibm.wsspi.sca.scdl.task.TaskImplementation) { // run by the task manager's handler
          runtimeModule.addComponent(component, new com.ibm.task.framework.sca.NativeHTMImplementationHandler());
        }
      }
    }
    // Every file of the folder is read into memory under its bare name. The install's resource set
    // resolves names only against this map.
    for (File file : module.listFiles(File::isFile)) {
      URI uri = URI.createURI(file.getName());
      files.put(uri, Files.readAllBytes(file.toPath()));
      if ("bpel".equals(uri.fileExtension())) {
        // The process name is the file name without its extension, so Order.bpel gives Order.
        String name = uri.trimFileExtension().toString();
        // The process's valid-from is the install's current time.
        BPELProcessContext processContext = new BPELProcessContext(name, new UTCDate(), uri, null, null);
        Component component = processComponents.get(file.getName()); // else a component of its name, without references
        component = component != null ? runtimeModule.addComponent(component, new NativeBFMImplementationHandler())
            : runtimeModule.addComponent(name, new NativeBFMImplementationHandler());
        processContext.setSBeanJNDI("sca-module:" + module.getName() + "://" + component.getName()); // a process component of the module
        processContext.setApplicationName(module.getName());
        processContexts.add(processContext);
        names.add(name);
      }
    }
    ResourceSet resourceSet = new ResourceSetImpl();
    resourceSet.setURIConverter(new ExtendedURIConverterImpl(files));
    BPELInstallContext installContext = new BPELInstallContext(null, module.getName(), null, processContexts, null, VersionInfo.VERSION_600X);
    installContext.setResourceSet(resourceSet);
    // under the application's class loader: the install's class loader (over the thread's) sees the folder's files, as
    // the server's sees the module's (a custom activity plug-in reads the set-up file beside its process through it)
    ClassLoader caller = Thread.currentThread().getContextClassLoader();
    Thread.currentThread().setContextClassLoader(applicationClassLoader);
    try {
      for (BPELProcessContext processContext : processContexts) { // as the deployment validates each process file before the install
        // Each file gets a fresh resource set that shares the map-backed converter, so one file's
        // loaded resources do not carry into another's validation.
        ResourceSet validationSet = new ResourceSetImpl();
        validationSet.setURIConverter(resourceSet.getURIConverter());
        BPELValidation.validateExecutableBPELExtensionsProcess(IResourceHelper.newInstance("bpel"), validationSet, processContext.getUri(), true);
      }
      // Deploy code is generated before the engine installs the processes.
      deploy(module);
      new AdminService().installProcessComponent(installContext);
    } finally {
      // The caller's class loader is restored even when validation or the install throws.
      Thread.currentThread().setContextClassLoader(caller);
    }
    // This is reached only after a successful install. The class loader is then registered under
    // the same application name.
    ProcessApplicationManager.getInstance().getProcessApplications().put(module.getName(), processContexts); // started, as the process container registers it
    ApplicationClassLoaders.set(module.getName(), applicationClassLoader);
    // The runtime module is added last, once its processes are installed and registered.
    Container.INSTANCE.addModule(runtimeModule); // as the SCA runtime loads the module: its process components run by the engine's handler
    return names;
  }
}
