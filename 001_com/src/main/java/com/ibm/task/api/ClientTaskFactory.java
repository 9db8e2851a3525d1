package com.ibm.task.api;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.TaskPackage;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.wst.wsdl.WSDLFactory;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.XSDSchema;

/**
 * Client task factory interface.
 * <p>Is instantiated using the newInstance factory method and contains
 * the following functionality:
 * <ul>
 * <li> Creates resource sets. </li>
 * <li> Gets instances of the specific factories of task, wsdl and xsd, that are the bases for 
 * creating task, wsdl and xsd model objects.
 * Those factories then returns instances of the factories of a higher level.
 * The task factory e. g. is able to create a TTask object.</li>
 * <li> Loads an XSD and WSDL definitions in a resource sets using a specified URI. Returns the file content in an instantiated object.</li>
 * <li> Creates a WSDI Definition via the WSDL factory and returns it.
 * Operations, input, output or fault messages can be added.</li>
 * <li> Creates operation objects with input, output and fault messages for the defined types.</li>
 * <li> Creates the task model.
 * <li> Creates TTasks for Collaboration Tasks (with Operation and Port of WSDL 
 * for defining the invocation interface.</li>
 * </ul>
 * </p>
 * <p>Needs to be used in a privileged block, 
 * if a security manager is installed and the client is untrusted.
 * </p>
 */
public abstract class ClientTaskFactory
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$
  
  /**
   * Holds the single factory handed out by newInstance; it stays null until the first call and is
   * then reused for every later caller.
   */
  private static ClientTaskFactory INSTANCE;

  /**
   * Runs once when the class is initialized, so the three EMF packages are registered before any
   * factory, resource set or model object is created.
   */
  static
  {    
    // The package lookups run in a privileged block so that class initialization also works when a
    // security manager is installed and the caller has fewer permissions.
    AccessController.doPrivileged(
      new PrivilegedAction()
      {
        public Object run()
        {
          // The following statements should enforce that the task, 
          // XSD and WSDL EPackages are available.
          TaskPackage taskPackage = TaskPackage.eINSTANCE;
          // Reading TaskPackage.eINSTANCE on the line above triggers registration of the task
          // package; this checks that it really appears in the global EPackage registry under its
          // namespace URI, and fails initialization otherwise.
          Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null, "Task package not initialized."); //$NON-NLS-1$ //$NON-NLS-2$
          XSDPackage xsdPackage = XSDPackage.eINSTANCE;
          // Same check for the XSD package; without it, loading .xsd resources could not resolve
          // the schema model.
          Assert.assertion(EPackage.Registry.INSTANCE.getEPackage(XSDPackage.eNS_URI) != null, "XSD package not initialized."); //$NON-NLS-1$
          WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE;
          // Same check for the WSDL package, which loadWSDLDefinition and the WSDL factory depend
          // on.
          Assert.assertion(EPackage.Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI) != null, "WSDL package not initialized."); //$NON-NLS-1$
          
          // The action returns no result; it is executed only for the registration side effects
          // and the assertions.
          return null;
        }
      });
  }

  /**
   * Gets a ClientTaskFactory object.
   * 
   * @return The ClientTaskFactory object.
   */
  public static synchronized ClientTaskFactory newInstance()
  {
    // Synchronized, so concurrent first calls still create only one ClientTaskFactoryImpl. That
    // constructor also puts the resource factories into the global registry, so this happens only
    // once.
    if (INSTANCE == null)
    {
      INSTANCE = new ClientTaskFactoryImpl();
    }
    return INSTANCE;      
  }

  /**
   * Gets a TaskModel object.
   * @param resourceSet The resource set.
   * @return The task model for the given resource set.
   */
  public static TaskModel createTaskModel(ResourceSet resourceSet)
  {
    // A new TaskModelImpl is built on every call and is not cached, unlike the factory instance.
    return new TaskModelImpl(resourceSet);
  }

  /**
   * Gets the task factory out of {@link TaskFactory#eINSTANCE} from EMF.
   * @return The TaskFactory object.
   */
  public abstract TaskFactory getTaskFactory();

  /**
   * Gets the XSD factory out of {@link XSDFactory#eINSTANCE} from EMF.
   * @return The XSDFactory object.
   */
  public abstract XSDFactory getXSDFactory();

  /**
   * Gets the WSDL factory out of {@link WSDLFactory#eINSTANCE} from EMF.
   * @return The WSDLFactory object.
   */
  public abstract WSDLFactory getWSDLFactory();

  /**
   * Creates a resource set that is specific to the factory implemntation
   * @return The resource set that is used for WSDL related resources,
   * including XSD schemas and WSDL Definitions.
   */
  public abstract ResourceSet createResourceSet();

  /**
   * Creates a resource set that is specific to the factory implementation.
   * The optional class loader is used to to find schemas or WSDL definitions
   * relative to the class loader.
   * @param loader a class loader for resource lookup with application defined location
   * @return The resource set that is used for WSDL related resources,
   * including XSD schemas and WSDL Definitions.
   */
  public abstract ResourceSet createResourceSet(ClassLoader loader);
  
  /**
   * Loads and instantiates an XSD schema.
   * @param resourceSet The (XSD) resource set.
   * @param xsdLocation The location of the XSD.
   * @return The XSD schema.</br>
   * <p>If the loaded resource does not contain an XSD schema,
   * then the returned XSD is <code>null</code>.</p>
   * @throws IOException If loading the XSD fails.
   * @throws ParameterNullException If the resource set or the location is <code>null</code>.
   */
  public abstract XSDSchema loadXSDSchema(ResourceSet resourceSet, String xsdLocation) 
    throws ParameterNullException, IOException;

  /**
   * Loads and instantiates a
   * WSDL definition.
   * @param resourceSet The (WSDL) resource set.
   * @param wsdlLocation The location of the WSDL.
   * @return The WSDL definition, or <code>null</code> if the loaded resource
   * does not contain a WSDL definition.
   * @throws IOException If loading the WSDL fails.
   * @throws ParameterNullException If the resource set or the location is <code>null</code>.
   */
  public abstract Definition loadWSDLDefinition(
      ResourceSet resourceSet, String wsdlLocation) throws ParameterNullException, IOException;
  
  /**
   * Creates a WSDI Definition.
   * @param resourceSet The resource set.
   * @param name The qualifed name (qname) of the definition.
   * @return The created definition.
   * @throws ParameterNullException If the resource set or the qualified name is <code>null</code>.
   */
  public abstract Definition createWSDLDefinition(
      ResourceSet resourceSet, QName name) throws ParameterNullException;

  /**
   * Creates a WSDL operation with input, output and faults,
   * if possible. The operation is also added to the port type.
   * @param definition The WSDL definition.
   * @param portType The port type.
   * @param name The name of the operation.
   * @param inputType The QName of a global XSD type or element declaration, or <code>null</code>.
   * @param outputType Same as inputType. 
   * @param faults The faults, i. e. a Map(String-&gt;QName), where QName is the name of a global XSD type or element declaration.
   * @return The Operation object.
   * @throws ParameterNullException If the definition, portType or name is <code>null</code>.
   * @throws ConflictingTypesException If a given type could not be found or is not unambigous.
   */
  public abstract Operation createOperation(Definition definition, PortType portType, String name, QName inputType, QName outputType, Map faults) throws ParameterNullException, ConflictingTypesException;

  /**
   * Creates a port type and adds it to the definition.
   * @param definition The WSDL definition.
   * @param name the name of the port type.
   * @return The created port type.
   * @throws ParameterNullException If the definition or name is <code>null</code>.
   */
  public abstract PortType createPortType(Definition definition, String name) throws ParameterNullException;

  /**
   * Creates a task with a specific kind.
   * 
   * <p>Only the kinds {@link TTaskKinds#HTASK_LITERAL HTASK_LITERAL} and
   * {@link TTaskKinds#PTASK_LITERAL PTASK_LITERAL} are accepted.</p>
   * @param resourceSet The task resource set.
   * @param kind The kind of the task.
   * @param taskName The name of the task.
   * @param validFrom The date from which this task is valid, or <code>null</code>.
   * @param targetNamespace The target namespace to be used for the given task.
   * @param portType Valid WSDL port type.
   * @param operation The operation of the WSDL, used for a Collaboration Task.
   * @return The TTask that was created.
   * @throws ParameterNullException If the resource set, taskName, targetNamespace, port type or operation is <code>null</code>.
   * @throws WrongKindException If the task kind is not HTask or PTask.
   */
  public abstract TTask createTTask(
      ResourceSet resourceSet, 
      TTaskKinds kind, 
      String taskName, 
      UTCDate validFrom, 
      String targetNamespace,
      PortType portType, 
      Operation operation) throws ParameterNullException, WrongKindException;

}
