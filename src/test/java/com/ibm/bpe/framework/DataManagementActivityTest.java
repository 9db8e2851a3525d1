package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.plugin.DataManagementActivity;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.BpelProcessInstallTest.Model;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.validation.BPELValidationProblem;
import com.ibm.bpe.validation.BPELValidationProblemFactory;
import com.ibm.bpe.validation.CustomActivityValidationTask;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.wpc.ExecutionModeEnum;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.ws.sca.internal.model.config.builder.SDOXSDEcoreBuilder;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.DynamicPackage;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.xml.namespace.QName;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * S10: a microflow whose invokes carry data-management activities, installed and called on the
 * started engine: the importer finds the activity's plug-in by the extension's name and deploys it,
 * the engine calls the plug-in when it navigates the invoke. An SQL snippet inserts a row with two
 * values of the input into a Derby table, a retrieve set reads the table into the reply variable; a
 * second insert of the same key ends the activity with the SQL fault. The BPEL validation asks the
 * plug-in's validator about an activity without a data source.
 */
class DataManagementActivityTest {

  static final String DMA = "http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma";
  static final String NS = "http://customers";

  /** A data-management activity as the IDE keeps it in the invoke: the model object read from its XML. */
  static TAbstractDataManagementActivity activity(String xml) throws Exception {
    DocumentRoot root = (DocumentRoot) DMAValidationFactoryImpl.createValidationFactory().createEMFFacade()
        .deserializeEMFObject(DMA, ("<dma:dataManagementActivity xmlns:dma='" + DMA
            + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' " + xml + "</dma:dataManagementActivity>")
            .getBytes(StandardCharsets.UTF_8));
    TAbstractDataManagementActivity dma = root.getDataManagementActivity();
    dma.setElementType(new QName(DMA, "dataManagementActivity"));
    return dma;
  }

  static final String INSERT = "xsi:type='dma:tSqlSnippet'><dma:statement xsi:type='dma:tSqlSnippetStatement'>"
      + "<dma:dataSource><dma:dataSource><dma:jndiName>jdbc/customers</dma:jndiName></dma:dataSource></dma:dataSource>"
      + "<dma:body>INSERT INTO CUSTOMER (ID, NAME) VALUES (<dma:parameter variable='order' query='id'/>, "
      + "<dma:parameter variable='order' query='name'/>)</dma:body></dma:statement>";

  static final String LIST = "xsi:type='dma:tRetrieveSet'><dma:statement xsi:type='dma:tRetrieveSetStatement'>"
      + "<dma:from variable='order' query='customers'/><dma:to variable='result'/></dma:statement>";

  /** The types of the process data: the order (its customer and the set reference of the table) and the DMA types. */
  static XSDSchema types(File dir) throws Exception {
    Files.write(dir.toPath().resolve("dmaTypes.xsd"), DMAValidationFactoryImpl.extractDMATypesXSD());
    Files.writeString(dir.toPath().resolve("Order.xsd"), "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' "
        + "xmlns:t='" + DMA + "Types' targetNamespace='" + NS + "'>"
        + "<xsd:import namespace='" + DMA + "Types' schemaLocation='dmaTypes.xsd'/>"
        + "<xsd:complexType name='Order'><xsd:sequence><xsd:element name='id' type='xsd:int'/>"
        + "<xsd:element name='name' type='xsd:string'/><xsd:element name='customers' type='t:tSetReference'/>"
        + "</xsd:sequence></xsd:complexType></xsd:schema>");
    Config config = ConfigFactory.eINSTANCE.createConfig();
    config.setClassLoader(new URLClassLoader(new URL[] { dir.toURI().toURL() }, null));
    DynamicPackage p = ConfigFactory.eINSTANCE.createDynamicPackage();
    p.setUri("*");
    p.setLocation(new File(dir, "Order.xsd").toURI().toString());
    config.getDynamicPackages().add(p);
    Map packages = new SDOXSDEcoreBuilder().buildEPackages(config);
    for (Iterator it = packages.values().iterator(); it.hasNext();) {
      EPackage e = (EPackage) it.next();
      EPackage.Registry.INSTANCE.put(e.getNsURI(), e);
    }
    ResourceSet rs = new ResourceSetImpl();
    rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl());
    return (XSDSchema) rs.getResource(URI.createFileURI(new File(dir, "Order.xsd").getPath()), true).getContents().get(0);
  }

  /** receive order -> insert (SQL snippet) -> list (retrieve set) -> reply result */
  static com.ibm.wbit.bpel.Process customers(XSDSchema order) throws Exception {
    Object orderType = order.resolveComplexTypeDefinition("Order");
    Object setType = order.resolveComplexTypeDefinition(DMA + "Types", "tSet");
    Object inPart = Model.make(org.eclipse.wst.wsdl.Part.class, "name", "order", "typeDefinition", orderType);
    Object in = Model.make(org.eclipse.wst.wsdl.Message.class, "qName", new QName(NS, "OrderMessage"), "eParts", Arrays.asList(inPart));
    Model.of(inPart).properties.put("eMessage", in);
    Object outPart = Model.make(org.eclipse.wst.wsdl.Part.class, "name", "customers", "typeDefinition", setType);
    Object out = Model.make(org.eclipse.wst.wsdl.Message.class, "qName", new QName(NS, "CustomersMessage"), "eParts", Arrays.asList(outPart));
    Model.of(outPart).properties.put("eMessage", out);
    Object input = Model.make(org.eclipse.wst.wsdl.Input.class, "eMessage", in, "message", in);
    Object output = Model.make(org.eclipse.wst.wsdl.Output.class, "eMessage", out, "message", out);
    Object operation = Model.make(org.eclipse.wst.wsdl.Operation.class, "name", "add", "eInput", input, "eOutput", output, "input", input, "output", output);
    Object portType = Model.make(org.eclipse.wst.wsdl.PortType.class, "qName", new QName(NS, "Customers"), "operations", Arrays.asList(operation));
    Model.of(operation).container = (EObject) portType;
    Role role = Model.make(Role.class, "name", "me", "portTypeAttr", portType);
    PartnerLinkType linkType = Model.make(PartnerLinkType.class, "name", "CustomersLinkType", "role", Arrays.asList(role));
    BPELVariable orderVariable = Model.make(BPELVariable.class, "name", "order", "messageType", in);
    BPELVariable resultVariable = Model.make(BPELVariable.class, "name", "result", "messageType", out);
    PartnerLink partnerLink = Model.make(PartnerLink.class, "name", "caller", "partnerLinkType", linkType, "myRole", role);
    Receive receive = Model.make(Receive.class, "name", "Receive", "partnerLink", partnerLink, "variable", orderVariable,
        "createInstance", Boolean.TRUE, "portType", portType, "operation", operation);
    Invoke insert = Model.make(Invoke.class, "name", "Insert", "eExtensibilityElements", Arrays.asList(activity(INSERT)));
    Invoke list = Model.make(Invoke.class, "name", "List", "eExtensibilityElements", Arrays.asList(activity(LIST)));
    Reply reply = Model.make(Reply.class, "name", "Reply", "partnerLink", partnerLink, "variable", resultVariable, "portType", portType, "operation", operation);
    return Model.make(com.ibm.wbit.bpel.Process.class, "name", "Customers", "targetNamespace", NS,
        "activity", Model.make(Sequence.class, "name", "Main", "activities", Arrays.asList(receive, insert, list, reply)),
        "variables", Model.make(Variables.class, "children", Arrays.asList(orderVariable, resultVariable)),
        "partnerLinks", Model.make(PartnerLinks.class, "children", Arrays.asList(partnerLink)),
        "eExtensibilityElements", Arrays.asList(Model.make(ExecutionMode.class, "executionMode", ExecutionModeEnum.MICROFLOW_LITERAL)));
  }

  static void install(com.ibm.wbit.bpel.Process process) throws Exception {
    URI uri = URI.createURI("Customers.bpel");
    final EList<EObject> topObjects = new BasicInternalEList<EObject>(EObject.class);
    Resource resource = new ResourceImpl(uri) {
      { isLoaded = true; }
      public EList<EObject> getContents() { return topObjects; }
    };
    topObjects.add(process);
    Model.of(process).resource = resource;
    ResourceSet resourceSet = new ResourceSetImpl();
    resourceSet.getResources().add(resource);
    Map<URI, byte[]> files = new HashMap<URI, byte[]>();
    files.put(uri, "<process name=\"Customers\"/>".getBytes(StandardCharsets.UTF_8));
    resourceSet.setURIConverter(new ExtendedURIConverterImpl(files));
    BPELProcessContext processContext = new BPELProcessContext("Customers", new UTCDate(), uri, null, null);
    processContext.setSBeanJNDI("ejb/EchoApp/Customers");
    processContext.setApplicationName("EchoApp");
    List<BPELProcessContext> processContexts = new ArrayList<BPELProcessContext>();
    processContexts.add(processContext);
    BPELInstallContext installContext = new BPELInstallContext(null, "EchoApp", null, processContexts, null, VersionInfo.VERSION_600X);
    installContext.setResourceSet(resourceSet);
    new com.ibm.bpe.admin.AdminService().installProcessComponent(installContext);
  }

  public static void main(String[] args) throws Exception {
    File dir = new File(args[0]);
    dir.mkdirs();
    DataManagementActivity.initializeEMFModelStatic();
    BpelProcessInstallTest.registerPlugins();
    XSDSchema types = types(dir);
    BpelProcessInstallTest.registerPackages();
    System.out.println("problems without a data source: " + problems(INSERT.replace("<dma:dataSource><dma:jndiName>jdbc/customers</dma:jndiName></dma:dataSource>", "")));
    System.out.println("problems with a data source: " + problems(INSERT));
    Start.host(new File(dir, "bpedb"));
    EmbeddedDataSource customers = new EmbeddedDataSource();
    customers.setDatabaseName(new File(dir, "customers").getPath());
    customers.setCreateDatabase("create");
    try (Connection c = customers.getConnection(); Statement s = c.createStatement()) {
      s.execute("CREATE TABLE CUSTOMER (ID INT PRIMARY KEY, NAME VARCHAR(40))");
      s.execute("INSERT INTO CUSTOMER VALUES (1, 'Ada')");
    }
    new InitialContext().rebind("jdbc/customers", customers);
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    com.ibm.task.framework.StartUpBean taskManager = new com.ibm.task.framework.StartUpBean();
    taskManager.setSessionContext(Start.sessionContext(new boolean[1]));
    taskManager.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    TomFactory.getInstance().createLocalTom();
    try {
      System.out.println("task manager started: " + taskManager.start());
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
    try {
      install(customers(types));
      ApplicationClassLoaders.set("EchoApp", DataManagementActivityTest.class.getClassLoader());
      BOFactory bo = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
      DataObject order = bo.create(NS, "Order");
      order.setInt("id", 2);
      order.setString("name", "Bob");
      DataObject setRef = order.createDataObject("customers");
      setRef.createDataObject("setAddress").createDataObject("dataSource").setString("jndiName", "jdbc/customers");
      setRef.getDataObject("setAddress").createDataObject("table").setString("name", "CUSTOMER");
      EngineContextImpl context = new EngineContextImpl();
      context.setPrincipal("admin");
      context.setSystemAdministrator(true);
      boolean[] rollbackOnly = new boolean[1]; // the transaction of the caller, as the flow-manager bean's context gives it
      context.setTransactionalContext(new EJBContextDelegateTransactionalContext(Start.sessionContext(rollbackOnly)));
      TomFactory.getInstance().createLocalTom();
      try {
        DataObject set = (DataObject) new BusinessProcessServiceImpl().call("Customers", new ClientObjectWrapper(order), context).getObject();
        for (Object row : set.getDataObject("data").getList("row")) {
          StringBuilder line = new StringBuilder("row:");
          for (Object column : ((DataObject) row).getList("column"))
            line.append(' ').append(((DataObject) column).getString("name")).append('=').append(((DataObject) column).getDataObject("value").get("value"));
          System.out.println(line);
        }
      } finally {
        TomFactory.getInstance().completeLocalTom(false);
      }
      TomFactory.getInstance().createLocalTom();
      try {
        new BusinessProcessServiceImpl().call("Customers", new ClientObjectWrapper(order), context);
      } catch (StandardFaultException e) { // the microflow ends with the activity's fault, before its reply
        ApplicationFaultException fault = (ApplicationFaultException) e.getCause();
        System.out.println("fault of " + fault.getMessage().replaceAll(".*activity '(.*)'.*", "$1") + ": " + fault.getFaultName()
            + " sqlState=" + ((DataObject) fault.getFaultMessage()).getString("sqlState") + ", rollback only: " + rollbackOnly[0]);
      } finally {
        TomFactory.getInstance().completeLocalTom(false);
      }
    } finally {
      taskManager.stop();
      engine.stop();
    }
  }

  static String out;

  /** The run above, in a VM of its own (the engine's start and the model's packages are global). */
  @BeforeAll
  static void run(@TempDir Path dir) throws Exception {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), DataManagementActivityTest.class.getName(), dir.toString())
        .redirectErrorStream(true).start();
    out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("process engine started: true"), out);
  }

  @Test
  void theSnippetInsertsWithProcessDataAndTheRetrieveSetsRowsLandInTheVariable() {
    assertTrue(out.contains("row: ID=1 NAME=Ada\nrow: ID=2 NAME=Bob\n"), out);
  }

  @Test
  void anSQLErrorIsTheActivitysFault() {
    assertTrue(out.contains("fault of Insert: sqlFault sqlState=23505, rollback only: true"), out);
  }

  /** The problems the BPEL validation reports for an invoke that carries the activity. */
  static List<String> problems(String activity) throws Exception {
    BPELVariable order = Model.make(BPELVariable.class, "name", "order");
    Invoke invoke = Model.make(Invoke.class, "name", "Insert", "eExtensibilityElements", Arrays.asList(activity(activity)));
    Model.make(com.ibm.wbit.bpel.Process.class, "name", "Customers", "activity", invoke,
        "variables", Model.make(Variables.class, "children", Arrays.asList(order)));
    BPELValidationProblemFactory factory = new BPELValidationProblemFactory(new Catalog("com.ibm.bpe.validation.catalog.Messages"));
    factory.setActivityList(new BasicEList<Object>(Arrays.asList(invoke)), 0);
    CustomActivityValidationTask.validateBPEL(factory, 0);
    List<String> problems = new ArrayList<String>();
    for (Object problem : factory.getProblemList())
      problems.add(((BPELValidationProblem) problem).getMessageKey() + " " + Arrays.toString(((BPELValidationProblem) problem).getMessageAttributes()));
    return problems;
  }

  @Test
  void theValidatorReportsAnActivityWithoutADataSource() {
    String without = out.substring(out.indexOf("problems without a data source:"), out.indexOf("problems with a data source:"));
    assertTrue(without.contains("Validation.BPEL2PlugInError [CWWBI0123E: A validation error occurred: 'CWWBI0110E: No data source"), out);
    String with = out.substring(out.indexOf("problems with a data source:"));
    assertTrue(!with.substring(0, with.indexOf('\n')).contains("BPEL2PlugInError"), out);
  }
}
