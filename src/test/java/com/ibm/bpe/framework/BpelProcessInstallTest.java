/*
 * Runs main in a child JVM and checks the lines it prints. First main registers an extension
 * registry and starts the engine bundle, then registers EPackages whose factories build Model
 * proxies. It then hosts the database, starts the process engine and task manager beans, and
 * installs Echo twice, as a microflow and as a long-running process, printing the result of each
 * call. Model is an InvocationHandler that gives any model interface a property map, a containment
 * tree and an EClass derived by reflection, so that the install code can walk, query and copy the
 * objects. Order matters: plug-ins and packages come before the engine starts, and every engine
 * call runs between createLocalTom and completeLocalTom.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.sca.NativeBFMImplementationHandler;
import com.ibm.bpe.osgi.BPCBundleActivator;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.management.application.process.ProcessApplicationManager;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.AutoDelete;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.wpc.AutoDeleteEnum;
import com.ibm.wbit.wpc.ExecutionModeEnum;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.container.RuntimeModule;
import com.ibm.ws.sib.api.jms.impl.InMemoryJms;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * A microflow (receive -> reply, one variable, one partner link, one port type operation)
 * installed through AdminService.installProcessComponent (the BPEL deployer: id generator,
 * pretransformer, transformer, importer) on the started engine's database, its template found
 * through the process service and the flow called synchronously (by an administrator and by a plain
 * user), in a VM of its own with the task manager started: the engine checks through its own bridge to
 * it (HumanTaskManagerPluginImpl). Then the same flow long-running: started by sendMessage, navigated
 * to its end through the internal queue and the process MDB, each step dispatched through the SCA
 * runtime to the process component's handler (NativeBFMImplementationHandler). The IDE's
 * BPEL/WSDL model is stand-in interfaces with no loader, so the model the IDE would load is built
 * here from java.lang.reflect.Proxy objects (properties by getter name, containment, and the EMF
 * reflection the engine uses), with EPackages whose factories make such objects.
 */
class BpelProcessInstallTest {

  /** A model object: its properties by name, its container and contents, its EClass. */
  static final class Model implements InvocationHandler {
    /**
     * Property names whose values are children: storing one makes the value's Model record this
     * object as its container and adds the value to contents, which eContents and eAllContents
     * return.
     */
    static final List<String> CONTAINMENT = Arrays.asList("activity", "activities", "children", "variables",
        "partnerLinks", "eExtensibilityElements", "sources", "targets");
    /**
     * One EClass per interface, cached so that all objects of an interface share it and recursive
     * supertypes or reference types are built once.
     */
    static final Map<Class<?>, EClass> CLASSES = new HashMap<Class<?>, EClass>();
    /** The registered packages by Java package: an EClass lies in its package (EcoreUtil.copy creates through it). */
    static final Map<String, EPackage> PACKAGES = new HashMap<String, EPackage>();
    /**
     * The model interface this object implements; its getters define the EClass, and its simple
     * name appears in toString.
     */
    final Class<?> type;
    /**
     * Values keyed by the accessor name without its prefix: getPartnerLink, setPartnerLink and
     * eGet of partnerLink all use partnerLink.
     */
    final Map<String, Object> properties = new HashMap<String, Object>();
    final List<EObject> contents = new ArrayList<EObject>();
    /**
     * Set by adopt, or by hand in echo; eResource climbs through it when resource is null.
     */
    EObject container;
    /**
     * Set only on the root Process, so contained objects reach the resource through their
     * container chain.
     */
    Resource resource;

    Model(Class<?> type) { this.type = type; }

    @SuppressWarnings("unchecked")
    static <T> T make(Class<T> type, Object... properties) {
      Model m = new Model(type);
      // the engine finds a model object's adaptor and mapper by its single interface
      Class<?>[] interfaces = type == org.eclipse.wst.wsdl.PortType.class
          ? new Class<?>[] { type, javax.wsdl.PortType.class } : new Class<?>[] { type };
      // The proxy exists before any property is stored, so adopt and list can record it as the
      // container of its children.
      T object = (T) Proxy.newProxyInstance(Model.class.getClassLoader(), interfaces, m);
      for (int i = 0; i < properties.length; i += 2) {
        String name = (String) properties[i];
        if (properties[i + 1] instanceof List) {
          EList<Object> list = m.list(object, name);
          list.addAll((List<?>) properties[i + 1]);
          m.properties.put(name, list);
        } else {
          m.properties.put(name, properties[i + 1]);
          m.adopt(object, name, properties[i + 1]);
        }
      }
      return object;
    }

    /**
     * Recovers the Model behind a proxy made by make; any other object fails the cast.
     */
    static Model of(Object object) { return (Model) Proxy.getInvocationHandler(object); }

    /**
     * Strips the first matching prefix and lowercases the next character: isSetName, getName and
     * setName all give name. isSet is tried before is, so isSetName is not read as setName; a bare
     * prefix or a name without one comes back unchanged.
     */
    static String property(String method) {
      for (String prefix : new String[] { "isSet", "get", "set", "is" })
        if (method.startsWith(prefix) && method.length() > prefix.length())
          return Character.toLowerCase(method.charAt(prefix.length())) + method.substring(prefix.length() + 1);
      return method;
    }

    /** The EClass of a model interface: a feature per getter, the supertypes of its interfaces. */
    static EClass eClass(Class<?> type) {
      EClass eClass = CLASSES.get(type);
      if (eClass != null)
        return eClass;
      // Cached before supertypes and features are built, so a getter returning its own type, or a
      // cycle of references, finds this EClass instead of recursing forever.
      CLASSES.put(type, eClass = EcoreFactory.eINSTANCE.createEClass());
      eClass.setName(type.getSimpleName());
      // Adding it to the registered package's classifiers gives the EClass an EPackage, whose
      // factory then creates copies of such objects.
      if (PACKAGES.containsKey(type.getPackage().getName()))
        PACKAGES.get(type.getPackage().getName()).getEClassifiers().add(eClass);
      // Only subinterfaces of EObject become supertypes; EObject's own methods are answered
      // directly in invoke.
      for (Class<?> supertype : type.getInterfaces())
        if (EObject.class.isAssignableFrom(supertype) && supertype != EObject.class)
          eClass.getESuperTypes().add(eClass(supertype));
      for (Method getter : type.getMethods()) {
        String name = property(getter.getName());
        Class<?> value = getter.getReturnType();
        // A feature for each no-argument get or is method not declared by EObject, skipping isSet
        // methods and names already present, e.g. one inherited from a supertype or given by both
        // getX and isX.
        if (getter.getParameterCount() == 0 && !getter.getName().startsWith("isSet") && getter.getDeclaringClass() != EObject.class
            && (getter.getName().startsWith("get") || getter.getName().startsWith("is")) && eClass.getEStructuralFeature(name) == null) {
          boolean many = EList.class.isAssignableFrom(value);
          // EList returns become many-valued references of type EObject, EObject returns single
          // references typed by their own EClass, and everything else an EJavaObject attribute.
          EStructuralFeature feature = many || EObject.class.isAssignableFrom(value)
              ? EcoreFactory.eINSTANCE.createEReference() : EcoreFactory.eINSTANCE.createEAttribute();
          feature.setName(name);
          feature.setChangeable(false); // EcoreUtil.copy (the invoke's, for an undo scope) leaves the copy's values unset
          // -1 is EMF's unbounded upper bound.
          feature.setUpperBound(many ? -1 : 1);
          feature.setEType(many ? EcorePackage.Literals.EOBJECT : EObject.class.isAssignableFrom(value) ? eClass(value) : EcorePackage.Literals.EJAVA_OBJECT);
          eClass.getEStructuralFeatures().add(feature);
        }
      }
      return eClass;
    }

    /**
     * Only containment names and only proxy EObjects are adopted; other objects, such as the XSD
     * string type set in echo, keep their own container.
     */
    void adopt(Object self, String name, Object value) {
      if (CONTAINMENT.contains(name) && value instanceof EObject && Proxy.isProxyClass(value.getClass())) {
        of(value).container = (EObject) self;
        contents.add((EObject) value);
      }
    }

    /** A list property: contained elements get this object as container; a link's sources and targets get the link. */
    EList<Object> list(final Object self, final String name) {
      // A Link's lists hold its sources and targets: each added element gets a link property
      // pointing back at the Link instead of a container.
      final boolean link = self instanceof com.ibm.wbit.bpel.Link;
      return new BasicInternalEList<Object>(Object.class) {
        // didAdd runs for every element added, including through addAll in make, so children are
        // adopted as the list fills.
        protected void didAdd(int index, Object value) {
          if (link)
            of(value).properties.put("link", self);
          else
            adopt(self, name, value);
        }
      };
    }

    /**
     * Object and EObject methods are answered first by name; every other method is treated as a
     * bean accessor on properties.
     */
    public Object invoke(Object self, Method method, Object[] args) throws Exception {
      String name = method.getName();
      switch (name) {
        // Identity semantics, so proxies work as map keys and list members without comparing
        // properties.
        case "hashCode": return System.identityHashCode(self);
        case "equals": return self == args[0];
        case "toString": return type.getSimpleName() + "(" + properties.get("name") + ")";
        case "eClass": return eClass(type);
        case "eContainer": return container;
        // The root answers its own resource; any other object asks its container, so the whole
        // tree reports the Process's resource, and an object with neither answers null.
        case "eResource": return resource != null || container == null ? resource : container.eResource();
        case "eContents": return new BasicInternalEList<EObject>(EObject.class, contents);
        case "eIsProxy": return false;
        // Reflective reads go through the interface's getter, so they get the same defaults as
        // direct calls, such as an empty list or false.
        case "eGet": return invoke(self, getter(((EStructuralFeature) args[0]).getName()), null);
        // eSet stores without adopting, so a reflective set of a child records no containment.
        case "eSet": properties.put(((EStructuralFeature) args[0]).getName(), args[1]); return null;
        // A feature counts as set once any value, even null, has been stored under its name.
        case "eIsSet": return properties.containsKey(((EStructuralFeature) args[0]).getName());
        case "eAllContents": {
          // A snapshot of the subtree in pre-order, excluding this object; remove and prune are
          // not supported.
          final List<EObject> all = new ArrayList<EObject>();
          collect(contents, all);
          return new TreeIterator<EObject>() {
            int next;
            public boolean hasNext() { return next < all.size(); }
            public EObject next() { return all.get(next++); }
            public void remove() { throw new UnsupportedOperationException(); }
            public void prune() { throw new UnsupportedOperationException(); }
          };
        }
        case "addExtensibilityElement":
          ((EList<Object>) invoke(self, getter("eExtensibilityElements"), null)).add(args[0]);
          return null;
      }
      String property = property(name);
      // an extension element the engine creates is named by its package's namespace, as the model's factories name it
      if (name.equals("getElementType") && !properties.containsKey("elementType") && PACKAGES.containsKey(type.getPackage().getName()))
        return new QName(PACKAGES.get(type.getPackage().getName()).getNsURI(), Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1));
      // Only one-argument set methods store and adopt; any other set-named call falls through to
      // the getter handling.
      if (name.startsWith("set") && args != null && args.length == 1) {
        properties.put(property, args[0]);
        adopt(self, property, args[0]);
        return null;
      }
      if (name.startsWith("isSet"))
        return properties.containsKey(property);
      Object value = properties.get(property);
      // A list getter creates and stores an adopting empty list on first read, so callers can add
      // to what it returns.
      if (value == null && EList.class.isAssignableFrom(method.getReturnType()))
        properties.put(property, value = list(self, property));
      // a source's or target's activity is the one that holds its sources or targets
      if (value == null && property.equals("activity") && container != null
          && (self instanceof com.ibm.wbit.bpel.Source || self instanceof com.ibm.wbit.bpel.Target))
        return container.eContainer();
      // Unset boolean getters answer false, since null cannot be returned for a primitive boolean.
      if (value == null && method.getReturnType() == boolean.class)
        return false;
      return value;
    }

    /**
     * Prefers getX and falls back to isX; with neither, NoSuchMethodException goes up to the eGet
     * caller.
     */
    Method getter(String property) throws NoSuchMethodException {
      String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
      try {
        return type.getMethod("get" + suffix);
      } catch (NoSuchMethodException notGet) {
        return type.getMethod("is" + suffix);
      }
    }

    /**
     * Depth first, each parent before its children.
     */
    static void collect(List<EObject> contents, List<EObject> all) {
      for (EObject object : contents) {
        all.add(object);
        collect(of(object).contents, all);
      }
    }
  }

  /** The model's packages: the engine's model utilities look their factories up by namespace and create objects through them. */
  static void registerPackages() {
    // Pairs of namespace and Java package; the interfaces of each Java package become the
    // classifiers of one EPackage.
    String[][] packages = { { "http:///com/ibm/wbit/bpel.ecore", "com.ibm.wbit.bpel" },
        { "http:///com/ibm/wbit/bpelpp.ecore", "com.ibm.wbit.bpelpp" },
        { "http://www.eclipse.org/wsdl/2003/WSDL", "org.eclipse.wst.wsdl" },
        { "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", "com.ibm.wbit.tel" },
        { "http://com.ibm.websphere/business-process/runtime", "com.ibm.wbit.wpcr" } };
    for (final String[] p : packages) {
      EPackage ePackage = new EPackageImpl() {
        // Classifiers are resolved on demand by loading the interface of that simple name from the
        // Java package; unknown names give null.
        public EClassifier getEClassifier(String name) {
          try {
            return Model.eClass(Class.forName(p[1] + "." + name));
          } catch (ClassNotFoundException unknown) {
            return null;
          }
        }
      };
      ePackage.setNsURI(p[0]);
      // Stored before any EClass of this package is built, so that eClass adds the new classes to
      // this package.
      Model.PACKAGES.put(p[1], ePackage);
      ePackage.setEFactoryInstance(new EFactoryImpl() {
        public EObject create(EClass eClass) {
          try {
            // Creation goes through make with no properties, so a created object starts empty and
            // gets its values through set calls.
            return (EObject) Model.make(Class.forName(p[1] + "." + eClass.getName()));
          } catch (ClassNotFoundException unknown) {
            throw new IllegalArgumentException(unknown);
          }
        }
      });
      // Registered globally under its namespace, where the engine's model utilities look factories
      // up.
      EPackage.Registry.INSTANCE.put(p[0], ePackage);
    }
  }

  /** The resource helper for .bpel: the process model is in the resource set already (no .bpel parser here). */
  public static class ModelInResourceSet extends BPELIResourceHelper {
    public Resource getResource(ResourceSet rs, URI uri, boolean generateIds, EntityResolver resolver, ErrorHandler handler) {
      // With false the set does not load: the resource must already be in the set, as install puts
      // it there.
      return rs.getResource(uri, false);
    }

    public Resource getResource(ResourceSet rs, URI uri, EntityResolver resolver, ErrorHandler handler) {
      return rs.getResource(uri, false);
    }

    protected ResourceSet init(ResourceSet rs, EntityResolver resolver, ErrorHandler handler) {
      // No setup: the given resource set is used as it is.
      return rs;
    }
  }

  /**
   * The plug-in above, contributed to the extension points the engine reads; and the container's part: the process
   * application EchoApp started (in the process application manager's table, which the engine's application finder reads).
   */
  static void registerPlugins() throws Exception {
    ProcessApplicationManager.getInstance().getProcessApplications().put("EchoApp", new ArrayList<BPELProcessContext>());
    Object token = new Object();
    // The same token is passed to addContribution, matching the token the registry was created
    // with.
    IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
    String test = BpelProcessInstallTest.class.getName();
    // Declares two extension points and one extension mapping the bpel extension to
    // ModelInResourceSet, named by its binary class name with $.
    String plugin = "<plugin><extension-point id='resource-helper' name='r'/><extension-point id='plugin-factory' name='p'/>"
        + "<extension point='com.ibm.bpc.common.resource-helper'><helper extension='bpel' class='" + test + "$ModelInResourceSet'/></extension>"
        + "</plugin>";
    registry.addContribution(new ByteArrayInputStream(plugin.getBytes(StandardCharsets.UTF_8)),
        ContributorFactorySimple.createContributor("com.ibm.bpc.common"), false, "test", null, token);
    // Installed as the default registry, the one the engine reads its extensions from.
    RegistryFactory.setDefaultRegistryProvider(() -> registry);
    // with a registry, the engine's bundle is started too (the ID generator reads its extension point by the bundle's name)
    final Object bundle = Proxy.newProxyInstance(Model.class.getClassLoader(), new Class<?>[] { Bundle.class },
        (proxy, method, args) -> method.getName().equals("getSymbolicName") ? "com.ibm.bpc.common" : null);
    // The BundleContext proxy answers only getBundle, with the bundle above.
    new BPCBundleActivator().start((BundleContext) Proxy.newProxyInstance(Model.class.getClassLoader(), new Class<?>[] { BundleContext.class },
        (proxy, method, args) -> method.getName().equals("getBundle") ? bundle : null));
  }

  /** The microflow Echo: receive (creates the instance) the input of Echo.echo, reply with it. */
  static com.ibm.wbit.bpel.Process echo(String name, ExecutionModeEnum mode) {
    String ns = "http://echo";
    // The part's type is the string type of the schema for schemas.
    Object string = XSDSchemaImpl.getSchemaForSchema("http://www.w3.org/2001/XMLSchema").resolveSimpleTypeDefinition("string");
    Object part = Model.make(org.eclipse.wst.wsdl.Part.class, "name", "text", "typeDefinition", string);
    Object message = Model.make(org.eclipse.wst.wsdl.Message.class, "qName", new QName(ns, "EchoMessage"), "eParts", Arrays.asList(part));
    // The part's back reference to its message can only be set once the message, which is built
    // from the part, exists.
    Model.of(part).properties.put("eMessage", message);
    // Each message reference is stored under both property names, so both getters answer it.
    Object input = Model.make(org.eclipse.wst.wsdl.Input.class, "eMessage", message, "message", message);
    Object output = Model.make(org.eclipse.wst.wsdl.Output.class, "eMessage", message, "message", message);
    Object operation = Model.make(org.eclipse.wst.wsdl.Operation.class, "name", "echo", "eInput", input, "eOutput", output, "input", input, "output", output);
    Object portType = Model.make(org.eclipse.wst.wsdl.PortType.class, "qName", new QName(ns, "Echo"), "operations", Arrays.asList(operation));
    // operations is not a containment name, so the operation's container is set by hand to its
    // port type.
    Model.of(operation).container = (EObject) portType;
    // The role me names the port type the process offers; the partner link below takes it as
    // myRole.
    Role role = Model.make(Role.class, "name", "me", "portTypeAttr", portType);
    PartnerLinkType linkType = Model.make(PartnerLinkType.class, "name", "EchoLinkType", "role", Arrays.asList(role));
    BPELVariable variable = Model.make(BPELVariable.class, "name", "input", "messageType", message);
    PartnerLink partnerLink = Model.make(PartnerLink.class, "name", "caller", "partnerLinkType", linkType, "myRole", role);
    // createInstance true makes this receive start a new instance; receive and reply share the
    // partner link, port type, operation and variable, so the reply returns the input.
    Receive receive = Model.make(Receive.class, "name", "Receive", "partnerLink", partnerLink, "variable", variable,
        "createInstance", Boolean.TRUE, "portType", portType, "operation", operation);
    Reply reply = Model.make(Reply.class, "name", "Reply", "partnerLink", partnerLink, "variable", variable, "portType", portType, "operation", operation);
    // activity, variables, partnerLinks and eExtensibilityElements are containment names, so make
    // makes the Process the container of the sequence, the variable and link holders, and the
    // extension elements.
    return Model.make(com.ibm.wbit.bpel.Process.class, "name", name, "targetNamespace", ns,
        "activity", Model.make(Sequence.class, "name", "Main", "activities", Arrays.asList(receive, reply)),
        "variables", Model.make(Variables.class, "children", Arrays.asList(variable)),
        "partnerLinks", Model.make(PartnerLinks.class, "children", Arrays.asList(partnerLink)),
        "eExtensibilityElements", Arrays.asList(Model.make(ExecutionMode.class, "executionMode", mode),
            // kept when finished, so that its end state can be read
            Model.make(AutoDelete.class, "autoDelete", AutoDeleteEnum.NO_LITERAL)));
  }

  /** Installs the process Echo under the given name and execution mode in the application EchoApp, as the deployer does. */
  static boolean install(String name, ExecutionModeEnum mode, String sBeanJNDI) throws Exception {
    URI uri = URI.createURI(name + ".bpel");
    // The resource's only top object is the Process built by echo, so the engine reads the model
    // from memory.
    final EList<EObject> topObjects = new BasicInternalEList<EObject>(EObject.class);
    Resource resource = new ResourceImpl(uri) {
      { isLoaded = true; }
      public EList<EObject> getContents() { return topObjects; }
    };
    com.ibm.wbit.bpel.Process process = echo(name, mode);
    topObjects.add(process);
    // Only the root gets the resource explicitly; the contained objects find it through eResource.
    Model.of(process).resource = resource;
    ResourceSet resourceSet = new ResourceSetImpl();
    resourceSet.getResources().add(resource);
    Map<URI, byte[]> files = new HashMap<URI, byte[]>();
    // The URI converter answers the .bpel URI from memory with a minimal process element, for code
    // that reads the file's bytes.
    files.put(uri, ("<process name=\"" + name + "\"/>").getBytes(StandardCharsets.UTF_8));
    resourceSet.setURIConverter(new ExtendedURIConverterImpl(files));

    BPELProcessContext processContext = new BPELProcessContext(name, new UTCDate(), uri, null, null);
    // Where the process is reached: an EJB name for the microflow and an SCA module reference for
    // the long-running flow.
    processContext.setSBeanJNDI(sBeanJNDI);
    processContext.setApplicationName("EchoApp");
    List<BPELProcessContext> processContexts = new ArrayList<BPELProcessContext>();
    processContexts.add(processContext);
    // One process installed in EchoApp at the 6.0.0 version level; the resource set carries the
    // model.
    BPELInstallContext installContext = new BPELInstallContext(null, "EchoApp", null, processContexts, null, VersionInfo.VERSION_600X);
    installContext.setResourceSet(resourceSet);
    new AdminService().installProcessComponent(installContext);
    // The install succeeded when the template it created has a PTID.
    return processContext.getProcessTemplate().getPTID() != null;
  }

  public static void main(String[] args) throws Exception {
    // Extensions and packages are registered before the database and beans start, since the engine
    // reads them as it runs.
    registerPlugins();
    registerPackages();
    // The database folder is the first argument, passed by the test.
    Start.host(new File(args[0]));
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    com.ibm.task.framework.StartUpBean taskManager = new com.ibm.task.framework.StartUpBean();
    taskManager.setSessionContext(Start.sessionContext(new boolean[1]));
    taskManager.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    // The task manager starts inside a local transaction that is always completed with true.
    TomFactory.getInstance().createLocalTom();
    try {
      System.out.println("task manager started: " + taskManager.start());
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
    ProcessMDB.setWebSphereIsOpenForEbusiness(); // as Start.run, once both beans have started
    try {
      System.out.println("installed: " + install("Echo", ExecutionModeEnum.MICROFLOW_LITERAL, "ejb/EchoApp/Echo"));

      // EchoApp's class loader is this test's, so the engine loads the application's classes from
      // the test class path.
      ApplicationClassLoaders.set("EchoApp", BpelProcessInstallTest.class.getClassLoader());
      // the SCA runtime's part of the application start: the module EchoApp, its process component run by the engine's handler
      RuntimeModule module = new RuntimeModule("EchoApp", BpelProcessInstallTest.class.getClassLoader());
      module.addComponent("EchoLong", new NativeBFMImplementationHandler());
      Container.INSTANCE.addModule(module);
      EngineContextImpl context = new EngineContextImpl();
      context.setPrincipal("admin");
      // An administrator context, used for the query and the first call.
      context.setSystemAdministrator(true);
      BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
      TomFactory.getInstance().createLocalTom();
      try {
        // The query and both microflow calls run in one local transaction completed with false.
        ProcessTemplateData[] templates = service.queryProcessTemplates("PROCESS_TEMPLATE.NAME = 'Echo'", null, null, TimeZone.getTimeZone("UTC"), context);
        System.out.println("templates: " + templates.length + " " + templates[0].getName() + ", microflow: " + (templates[0].getExecutionMode() == 1));
        System.out.println("reply: " + service.call("Echo", new ClientObjectWrapper("hello"), context).getObject());
        // not an administrator: a process without a starter task may be called by everybody (BpelAuthorizationChecker)
        EngineContextImpl user = new EngineContextImpl();
        user.setPrincipal("bob");
        System.out.println("bob's reply: " + service.call("Echo", new ClientObjectWrapper("hi"), user).getObject());
      } finally {
        TomFactory.getInstance().completeLocalTom(false);
      }

      // long-running: started in a transaction of the caller's; the engine navigates on through its internal queue
      System.out.println("installed long-running: " + install("EchoLong", ExecutionModeEnum.LONG_RUNNING_LITERAL, "sca-module:EchoApp://EchoLong"));
      // Set before sendMessage, as the comment says the API layer does for each engine context.
      context.setServiceContext(ProcessExecutionContext.newInstance()); // as the API layer gives each engine context
      PIID piid;
      // The in-memory JMS work and the local transaction are both completed with started, so they
      // commit only if sendMessage returned.
      InMemoryJms.begin();
      TomFactory.getInstance().createLocalTom();
      boolean started = false;
      try {
        piid = service.sendMessage("EchoLong", "http://echo", "Echo", "echo", new ClientObjectWrapper("later"), context);
        started = true;
      } finally {
        TomFactory.getInstance().completeLocalTom(started);
        InMemoryJms.complete(started);
      }
      int state = 0;
      // Polls every 100 ms for at most 300 rounds, about 30 seconds; each read runs in its own
      // local transaction completed with false.
      for (int i = 0; i < 300 && state != ProcessInstanceData.STATE_FINISHED; i++) {
        Thread.sleep(100);
        TomFactory.getInstance().createLocalTom();
        try {
          state = service.getProcessInstance(piid, context).getExecutionState();
        } finally {
          TomFactory.getInstance().completeLocalTom(false);
        }
      }
      // Both queue depths are printed; the test expects 0 for each.
      System.out.println("long-running state: " + state + ", queued " + InMemoryJms.depth("BPEIntQueue") + ", retained " + InMemoryJms.depth("BPERetQueue"));
    } finally {
      // Both beans are stopped even if an install or a call throws.
      taskManager.stop();
      engine.stop();
    }
  }

  @Test
  void microflowCalledAndLongRunningNavigatedToItsEnd(@TempDir Path dir) throws Exception {
    // main runs in a fresh JVM with its database under the temporary directory, so its static
    // registrations stay out of the test JVM.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The output is read to its end first; the child then has 120 seconds to exit.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("process engine started: true"), out);
    assertTrue(out.contains("task manager started: true"), out);
    assertTrue(out.contains("installed: true"), out);
    assertTrue(out.contains("templates: 1 Echo, microflow: true"), out);
    assertTrue(out.contains("reply: hello"), out);
    assertTrue(out.contains("bob's reply: hi"), out);
    // The printed state must be 3 with both queues empty.
    assertTrue(out.contains("long-running state: 3, queued 0, retained 0"), out);
  }
}
