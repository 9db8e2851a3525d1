package com.ibm.task.api;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TImport;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.util.CustomTaskFactory;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.wst.wsdl.WSDLFactory;
import org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDPlugin;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * This class is the implementation of ClientTaskFactory.
 * <p>The following main functions are covered:
 * <ul>
 * <li> Ressource sets can be created. </li>
 * <li> XSD schema and WSDL definitions can be loaded.</li>
 * <li> WSDL definitions can be created.</li>
 * <li> WSDL parts, messages or operations can be added to WSDL definitions.</li>
 * <li> Imports can be added to WSDL and task definitions.</li>
 * <li> A task object can be created. </li>
 * </ul>
 * </p>
 * <p>The factory works with resource sets (WSDL and XSD).
 * It uses one WSDL, one XSD and one task factory for building up
 * the primitive objects, that a task consists of (parts, types, etc.),
 * as well as for creating URIs from strings.
 * The created XSDSchema and WSDL Definition can be extended
 * using the appropriate model classes.
 * </p>
 * <p>Loading of resources is done within privileged blocks.
 * </p>
 */
public final class ClientTaskFactoryImpl extends ClientTaskFactory
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

  private final CustomTaskFactory factory = CustomTaskFactory.getInstance();
  
  private static final String TEL = "tel";
  private static final String TNS = "tns";
  private static final String XSD = "xsd";
  private static final String WSDL = "wsdl";
  static final String WSDL_IMPORT_TYPE = "http://schemas.xmlsoap.org/wsdl/";
  private static final String FILE_SCHEME = "file";
  
  ClientTaskFactoryImpl()
  { 
    Resource.Factory.Registry resourceFactoryRegistry = Resource.Factory.Registry.INSTANCE;
    // These extension mappings are written into the process-wide EMF registry, so they affect
    // every resource set, including ones not made by this factory. Resources created with the
    // "tel", "xsd" or "wsdl" extension then get the matching resource implementation.
    resourceFactoryRegistry.getExtensionToFactoryMap().put(TEL, new TaskResourceFactoryImpl());
    resourceFactoryRegistry.getExtensionToFactoryMap().put(XSD, new XSDResourceFactoryImpl());
    resourceFactoryRegistry.getExtensionToFactoryMap().put(WSDL, new WSDLResourceFactoryImpl());
  }
  
  /** {@inheritDoc}
   */
  public TaskFactory getTaskFactory()
  {
    return taskFactory;
  }

  /** {@inheritDoc}
   */
  public XSDFactory getXSDFactory()
  {
    return xsdFactory;
  }
  
  /** {@inheritDoc}
   */
  public WSDLFactory getWSDLFactory()
  {
    return wsdlFactory;
  }
  
  /**
   * Creates a resource with specific file extension related URI and adds the content to the resource.
   * @param resourceSet The resource set.
   * @param fileExtension The file extension for the URI.
   * @param contentRelativePath The content for the URI.
   * @param content The object that is added to the resource. 
   * @return The created and initialized resource.
   */
  private static Resource createResource(
      ResourceSet resourceSet, 
      String fileExtension, 
      String contentRelativePath,
      EObject content)
  {
    // The URI is the relative path with the extension appended; for example "MyTask" and "tel"
    // give "MyTask.tel", which selects the task resource factory registered in the constructor.
    Resource resource = resourceSet.createResource(
        URI.createURI(contentRelativePath).appendFileExtension(fileExtension));
    resource.getContents().add(content);
    return resource;
  }

  /**
   * Gets the global types having a certain QName in the resource set (XSD).
   * @param resourceSet The resource set (XSD).
   * @param qName The QName of the objects searched in the resource set.
   * @return Returns a list of global element declarations and/or global type definitions 
   * matching the given QName in the given resource set.
   */
  private static List getTypes(ResourceSet resourceSet, final QName qName)
  {
    List list = new ArrayList();
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(qName);
      }
      // Both arguments must be non-null; otherwise the assertion fails before the resource set is
      // searched.
      Assert.precondition(resourceSet != null && qName != null, "resourceSet != null && qName != null"); //$NON-NLS-1$
      // For the XML Schema namespaces, the cached system schema of the XSD plugin
      // is loaded into the resource set, so that its types can be found.
      String baseplugin = XSDPlugin.INSTANCE.getBaseURL().toString();
      final URI locationURI;
      // For the three XML Schema namespace versions, the matching cached schema of the XSD plugin
      // is loaded into the resource set first. Built-in types such as string are then found like
      // user-defined types. Any other namespace must already be in the resource set.
      if ("http://www.w3.org/2001/XMLSchema".equals(qName.getNamespaceURI())) //$NON-NLS-1$
      {
        locationURI = URI.createURI(baseplugin + "cache/www.w3.org/2001/XMLSchema.xsd"); //$NON-NLS-1$
      }
      else if ("http://www.w3.org/2000/10/XMLSchema".equals(qName.getNamespaceURI())) //$NON-NLS-1$
      {
        locationURI = URI.createURI(baseplugin + "cache/www.w3.org/2000/10/XMLSchema.xsd"); //$NON-NLS-1$
      }
      else if ("http://www.w3.org/1999/XMLSchema".equals(qName.getNamespaceURI())) //$NON-NLS-1$
      {
        locationURI = URI.createURI(baseplugin + "cache/www.w3.org/1999/XMLSchema.xsd"); //$NON-NLS-1$
      }
      else
      {
        locationURI = null;
      }
      if (locationURI != null)
      {
        try
        {
          // Loading reads from the plugin location, so it runs privileged. A non-IO cause is
          // rethrown as its original runtime exception.
          AccessController.doPrivileged(new PrivilegedExceptionAction()
          {            
            public Object run()
            {
              // Loads the referenced schema into the resource set.
              return resourceSet.getResource(locationURI, true);
            }
          });
        }
        catch (PrivilegedActionException e)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
          // The action declares no checked exception, so the cause can only be unchecked and the
          // cast holds.
          throw (RuntimeException) e.getCause();
        }
      }
      
      // Analyzing existing resources.
      for (Iterator i = resourceSet.getResources().iterator(); i.hasNext();)
      {
        Resource resource = (Resource)i.next();
        // Only XSD resources are searched. Each resource is assumed to have an XSDSchema as its
        // first root object, so an empty XSD resource would throw.
        if (resource instanceof XSDResourceImpl)
        {
          XSDSchema xsdSchema = (XSDSchema)resource.getContents().get(0);
          // A global type definition and a global element declaration with the same name both
          // match. The caller treats more than one hit as a conflict.
          if (qName.getNamespaceURI().equals(xsdSchema.getTargetNamespace()))
          {
            for (Iterator j = xsdSchema.getTypeDefinitions().iterator(); j.hasNext();)
            {
              XSDTypeDefinition xsdTypeDefinition = (XSDTypeDefinition) j.next();
              // if the name of the global type is found within the schema
              if (qName.getLocalPart().equals(xsdTypeDefinition.getName()))
              {
                list.add(xsdTypeDefinition);
              }
            }
            for (Iterator j = xsdSchema.getElementDeclarations().iterator(); j.hasNext();)
            {
              XSDElementDeclaration xsdElementDeclaration = (XSDElementDeclaration) j.next();
              // if the name of the global element declaration is found within the schema
              if (qName.getLocalPart().equals(xsdElementDeclaration.getName()))
              {
                list.add(xsdElementDeclaration);
              }
            }
          }
        }
      }
      
      // The list is empty if nothing matches; duplicate schemas loaded under different URIs can
      // produce several entries.
      return list;
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(list);
    }
  }

  /** {@inheritDoc}
   */
  public ResourceSet createResourceSet()
  {
    // The context class loader of the calling thread is read in a privileged block, because that
    // call can be checked by a security manager.
    return createResourceSet(
        (ClassLoader)AccessController.doPrivileged(new PrivilegedAction()
        {
          public Object run()
          {
            return Thread.currentThread().getContextClassLoader();
          }
        }));
  }

  /** {@inheritDoc}
   */
  public ResourceSet createResourceSet(ClassLoader classLoader)
  {
    ResourceSet resourceSet = new ResourceSetImpl();
    // The ApplicationURIConverter is what the load methods test for when deciding to turn
    // scheme-less locations into file URIs.
    resourceSet.setURIConverter(new ApplicationURIConverter(classLoader));
    return resourceSet;
  }

  /** {@inheritDoc}
   */
  public XSDSchema loadXSDSchema(
      final ResourceSet resourceSet, final String xsdLocation) 
    throws ParameterNullException, IOException
  {
    if (resourceSet == null) 
      throw new ParameterNullException(new Object[]{"resourceSet", "loadXSDSchema"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (xsdLocation == null) 
      throw new ParameterNullException(new Object[]{"xsdLocation", "loadXSDSchema"}); //$NON-NLS-1$ //$NON-NLS-2$
    
    URI xsdLocationURI = URI.createURI(xsdLocation);
    // A location without a scheme is made absolute under the file scheme only for resource sets
    // from this factory. For example "a/b.xsd" becomes "file:/a/b.xsd"; other converters get the
    // location unchanged.
    if (resourceSet.getURIConverter() instanceof ApplicationURIConverter && xsdLocationURI.scheme() == null)
    {
      xsdLocationURI = URI.createURI((xsdLocation.startsWith("/") ? "file:" : "file:/") + xsdLocation); //$NON-NLS-1$ //$NON-NLS-2$
    }
    final Resource resource = resourceSet.createResource(xsdLocationURI);
    try
    {
      // The load runs privileged so that file or class-loader access works under a security
      // manager. IOException is unwrapped and rethrown as is; any other cause is rethrown as its
      // runtime exception.
      AccessController.doPrivileged(new PrivilegedExceptionAction()
      {        
        public Object run() throws IOException
        {
          resource.load(null);
          return null;
        }
      });
    }
    catch (PrivilegedActionException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
      if (e.getCause() instanceof IOException)
        throw (IOException) e.getCause();
      throw (RuntimeException) e.getCause();
    }
    // If the resource does not contain a schema, it is removed again
    // and null is returned.
    Object schemaObject = resource.getContents().get(0);
    XSDSchema schema;
    if (schemaObject instanceof XSDSchema)
    {
      schema = (XSDSchema) schemaObject;
    }
    else
    {
      // Removing the non-schema resource keeps it from being scanned later by getTypes, which
      // casts the first content of each XSD resource to XSDSchema.
      resourceSet.getResources().remove(resource);
      schema = null;
    }
    
    return schema;
      
  }

  /** {@inheritDoc}
   */
  public Definition loadWSDLDefinition(
      final ResourceSet resourceSet, final String wsdlLocation) 
    throws ParameterNullException, IOException
  {
    if (resourceSet == null) 
      throw new ParameterNullException(new Object[]{"resourceSet", "loadWSDLDefinition"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (wsdlLocation == null) 
      throw new ParameterNullException(new Object[]{"wsdlLocation", "loadWSDLDefinition"}); //$NON-NLS-1$ //$NON-NLS-2$

    // create an URI with scheme file, if the location has no scheme
    URI wsdlLocationURI = URI.createURI(wsdlLocation);
    // Same scheme-less to "file:/" rule as in loadXSDSchema.
    if (resourceSet.getURIConverter() instanceof ApplicationURIConverter && wsdlLocationURI.scheme() == null)
    {
      wsdlLocationURI = URI.createURI((wsdlLocation.startsWith("/") ? "file:" : "file:/") + wsdlLocation); //$NON-NLS-1$ //$NON-NLS-2$
    }
    final Resource resource = resourceSet.createResource(wsdlLocationURI);
    try
    {
      AccessController.doPrivileged(new PrivilegedExceptionAction()
      {        
        public Object run() throws IOException
        {
          resource.load(null);
          return null;
        }
      });
    }
    catch (PrivilegedActionException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
      if (e.getCause() instanceof IOException)
        throw (IOException) e.getCause();
      throw (RuntimeException) e.getCause();
    }
    Definition definition;
    // As with XSD loading, an empty resource would throw here. A resource whose first object is
    // not a Definition is removed from the set and null is returned.
    Object definitionObject = resource.getContents().get(0);
    
    if (definitionObject instanceof Definition)
    {
      definition = (Definition) definitionObject;
    }
    else
    {
      resourceSet.getResources().remove(resource);
      definition = null;
    }
    
    return definition;
  }
 
  /** {@inheritDoc}
   */
  public Definition createWSDLDefinition(ResourceSet resourceSet, QName name) throws ParameterNullException
  {
    if (resourceSet == null) 
      throw new ParameterNullException(new Object[]{"resourceSet", "createWSDLDefinition"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (name == null)
      throw new ParameterNullException(new Object[]{"name", "createWSDLDefinition"}); //$NON-NLS-1$ //$NON-NLS-2$
    
    // The qname sets both the target namespace and the "tns" prefix. The local part becomes the
    // resource path, so {urn:x}Foo is stored as "Foo.wsdl" in the resource set.
    Definition definition = wsdlFactory.createDefinition();
    definition.setQName(name);
    definition.setTargetNamespace(name.getNamespaceURI());
    definition.addNamespace(TNS, name.getNamespaceURI());
    definition.addNamespace(WSDL, "http://schemas.xmlsoap.org/wsdl/"); //$NON-NLS-1$
    definition.addNamespace(XSD, "http://www.w3.org/2001/XMLSchema"); //$NON-NLS-1$
    createResource(resourceSet, WSDL, name.getLocalPart(), (EObject) definition);
    
    return definition;
  }
  
  /**
   * Creates an import into a WSDL definition. Duplicates are not created.
   * @param definition The definition the import shall be added to.
   * @param location The URI for locating the additional imported file.
   * @param importValue The namespace of the import.
   * @return The generated import.
   */
  public Import createImport(Definition definition, String location, String importValue)
  {
    Import iimport = null;
    Map importMap = definition.getImports();
    // Imports are grouped by namespace. An existing import is reused only if both the namespace
    // and the location match; a different location for the same namespace adds a second import.
    if (importMap != null && importMap.containsKey(importValue))
    {
      for (Iterator i = ((List)importMap.get(importValue)).iterator(); i.hasNext();)
      {
        iimport = (Import) i.next();
        if (iimport.getLocationURI().equals(location))
        {
          return iimport; // import already exists
        }
      }
    }
    iimport = wsdlFactory.createImport();
    iimport.setLocationURI(location);
    iimport.setNamespaceURI(importValue);
    definition.addImport(iimport);
    // The prefix is taken from the size of the import map after the add, so the first new
    // namespace gets "ns1". A further import for an already present namespace keeps the prefix
    // it already has. A null import map would throw here.
    if (definition.getPrefix(importValue) == null)
      definition.addNamespace("ns" + importMap.size(), importValue); //$NON-NLS-1$
    
    return iimport;
  }
   
  /**
   * Creates a part that is either a type QName or an element QName.
   * @param name The name of the part.
   * @param typeName The QName of the XSD type.
   * @param elementName The QName of the XSD element.
   * @return The generated part.
   */
  public Part createPart(String name, QName typeName, QName elementName) 
  {    
    Assert.assertion(typeName != null || elementName != null, "Either type or element must be set."); //$NON-NLS-1$
    Part part = wsdlFactory.createPart();
    part.setName(name);
    // If both arguments are given, the type wins and the element is ignored.
    if (typeName != null)
    {
      part.setTypeName(typeName);
    }
    else if (elementName != null)
    {
      part.setElementName(elementName);
    }
    return part;
  }

  /**
   * Creates a part that refers either to an XSD type definition
   * or to an XSD element declaration.
   * @param name The part name.
   * @param typeDefinition The XSD type definition.
   * @param elementDeclaration The XSD element declaration.
   * @return The generated part.
   */
  public Part createPart(String name, XSDTypeDefinition typeDefinition, XSDElementDeclaration elementDeclaration) 
  {    
    Assert.assertion(typeDefinition != null || elementDeclaration != null, "Either type or element must be set."); //$NON-NLS-1$
    // The EMF Part type is needed because setTypeDefinition and setElementDeclaration take
    // resolved XSD objects instead of QNames.
    org.eclipse.wst.wsdl.Part part = wsdlFactory.createPart();
    part.setName(name);
    // If both are given, the type definition wins.
    if (typeDefinition != null)
    {
      part.setTypeDefinition(typeDefinition);
    }
    else if (elementDeclaration != null)
    {
      part.setElementDeclaration(elementDeclaration);
    }
    return part;
  }

  /**
   * Creates a message consisting of the given parts. 
   * The message is also added to the definition.
   * @param definition The definition the message shall be added to.
   * @param name The QName of the message.
   * @param part The array of parts of the message.
   * @return The generated message.
   */
  public Message createMessage(Definition definition, QName name, Part[] part) 
  {
    Message message = wsdlFactory.createMessage();
    message.setQName(name);
    // A null array gives a message with no parts; the message is still added to the definition.
    if (part != null)
    {
      for (int i = 0; i < part.length; i++)
      {
        message.addPart(part[i]);
      }
    }
    definition.addMessage(message);
    return message;
  }

  /**
   * Creates a WSDL operation input.
   * @param name The name of the input.
   * @param message The generated input message.
   * @return The generated input.
   */
  public Input createInput(String name, Message message) 
  {
    Input input = wsdlFactory.createInput();
    input.setName(name);
    input.setMessage(message);
    return input;
  }

  /**
   * Creates a WSDL operation output.
   * @param name The name of the output.
   * @param message The generated output message.
   * @return The generated output.
   */
  public Output createOutput(String name, Message message) 
  {
    Output output = wsdlFactory.createOutput();
    output.setName(name);
    output.setMessage(message);
    return output;
  }

  /**
   * Creates a WSDL operation fault.
   * @param name The name of the fault.
   * @param message The generated fault message.
   * @return The generated fault.
   */
  public Fault createFault(String name, Message message) 
  {
    Fault fault = wsdlFactory.createFault();
    fault.setName(name);
    fault.setMessage(message);
    return fault;
  }
    
  /** {@inheritDoc}
   */
  public Operation createOperation(Definition definition, PortType portType, String name, QName inputTypeQName, QName outputTypeQName, Map faults) throws ParameterNullException, ConflictingTypesException
  {
    if (definition == null) 
      throw new ParameterNullException(new Object[]{"definition", "createOperation"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (portType == null) 
      throw new ParameterNullException(new Object[]{"portType", "createOperation"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (name == null) 
      throw new ParameterNullException(new Object[]{"name", "createOperation"}); //$NON-NLS-1$ //$NON-NLS-2$
    
    String wsdlTargetNamespace = definition.getTargetNamespace();
    // The definition must belong to a resource in a resource set, such as one from
    // createWSDLDefinition or loadWSDLDefinition; otherwise eResource() is null and this line
    // throws.
    ResourceSet resourceSet = ((EObject) definition).eResource().getResourceSet();
        
    org.eclipse.wst.wsdl.Operation operation = wsdlFactory.createOperation();
    operation.setName(name);
    if (inputTypeQName != null)
    {
      List inputTypes = getTypes(resourceSet, inputTypeQName);
      // The QName must resolve to exactly one global type or element. Zero hits or several hits,
      // such as a type and an element with the same name, throw ConflictingTypesException.
      if (inputTypes.size() != 1)
        throw new ConflictingTypesException(new Object[]{inputTypeQName});
      EObject obj = (EObject) inputTypes.get(0);
      Assert.assertion(obj != null, "obj != null"); //$NON-NLS-1$
      Resource res = obj.eResource();
      // The schema that holds the resolved type is imported into the definition unless that import
      // already exists, so the part reference can be resolved.
      if (res != null)
        createImport(definition, res.getURI().toString(), inputTypeQName.getNamespaceURI());
      // Names are derived from the operation name; for example "approve" gives part
      // "approveParameters", message "approveRequestMsg" and input "approveRequest".
      Part requestPart = createPart(name+"Parameters", //$NON-NLS-1$
          (obj instanceof XSDTypeDefinition) ? (XSDTypeDefinition) obj : null, 
          (obj instanceof XSDElementDeclaration) ? (XSDElementDeclaration) obj : null);
      Message requestMessage = ClientTaskFactoryImpl.this.createMessage(definition, new QName(wsdlTargetNamespace, name+"RequestMsg"), new Part[] {requestPart}); //$NON-NLS-1$
      operation.setEInput((org.eclipse.wst.wsdl.Input) ClientTaskFactoryImpl.this.createInput(name+"Request", requestMessage)); //$NON-NLS-1$
    }

    if (outputTypeQName != null)
    {
      List outputTypes = getTypes(resourceSet, outputTypeQName);
      if (outputTypes.size() != 1)
        throw new ConflictingTypesException(new Object[]{outputTypeQName});
      EObject obj = (EObject) outputTypes.get(0);
      Assert.assertion(obj != null, "obj != null"); //$NON-NLS-1$
      Resource res = obj.eResource();
      if (res != null)
        createImport(definition, res.getURI().toString(), outputTypeQName.getNamespaceURI());
      // For output, "approve" gives part "approveResult", message "approveResponseMsg" and output
      // "approveResponse".
      Part responsePart = createPart(name+"Result", //$NON-NLS-1$
          (obj instanceof XSDTypeDefinition) ? (XSDTypeDefinition) obj : null, 
          (obj instanceof XSDElementDeclaration) ? (XSDElementDeclaration) obj : null);
      Message responseMessage = ClientTaskFactoryImpl.this.createMessage(definition, new QName(wsdlTargetNamespace, name+"ResponseMsg"), new Part[] {responsePart}); //$NON-NLS-1$
      operation.setEOutput((org.eclipse.wst.wsdl.Output) ClientTaskFactoryImpl.this.createOutput(name+"Response", responseMessage)); //$NON-NLS-1$
    }
    
    if (faults != null && faults.size() > 0)
    {
      for (Iterator i = faults.keySet().iterator(); i.hasNext();)
      {
        String faultName = (String) i.next();
        QName faultTypeQName = (QName) faults.get(faultName);
        // Faults mapped to a null QName are skipped silently. Fault message names combine both
        // names; for example operation "approve" with fault "denied" gives "approve_deniedMsg".
        if (faultTypeQName != null)
        {
          List faultTypes = getTypes(resourceSet, faultTypeQName);
          if (faultTypes.size() != 1)
            throw new ConflictingTypesException(new Object[]{faultTypeQName});
          EObject obj = (EObject) faultTypes.get(0);
          Assert.assertion(obj != null, "obj != null"); //$NON-NLS-1$
          Resource res = obj.eResource();
          if (res != null)
            createImport(definition, res.getURI().toString(), faultTypeQName.getNamespaceURI());
          Part faultPart = createPart(faultName, 
              (obj instanceof XSDTypeDefinition) ? (XSDTypeDefinition) obj : null, 
              (obj instanceof XSDElementDeclaration) ? (XSDElementDeclaration) obj : null);
          Message faultMessage = ClientTaskFactoryImpl.this.createMessage(definition, new QName(wsdlTargetNamespace, name+"_"+faultName+"Msg"), new Part[] {faultPart}); //$NON-NLS-1$ //$NON-NLS-2$
          operation.addFault((org.eclipse.wst.wsdl.Fault) ClientTaskFactoryImpl.this.createFault(faultName, faultMessage));
        }
      }
    }
    
    // The operation is added to the port type only at the end, so a ConflictingTypesException
    // leaves the port type unchanged. Messages and imports already added to the definition are
    // kept.
    portType.addOperation(operation);
    return operation;    
  }
  
  /** {@inheritDoc}
   */
  public PortType createPortType(Definition definition, String name) throws ParameterNullException
  {
    if (definition == null) 
      throw new ParameterNullException(new Object[]{"definition", "createPortType"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (name == null) 
      throw new ParameterNullException(new Object[]{"name", "createPortType"}); //$NON-NLS-1$ //$NON-NLS-2$
    
    PortType portType = wsdlFactory.createPortType();
    // The port type gets the target namespace of the definition, so it should be created after
    // that namespace is set.
    portType.setQName(new QName(definition.getTargetNamespace(), name));
    // the enclosing definition is set after the port type has been added to the definition
    definition.addPortType(portType);
    ((org.eclipse.wst.wsdl.PortType)portType).setEnclosingDefinition((org.eclipse.wst.wsdl.Definition) definition);
    return portType;
      
  }

  /** {@inheritDoc}
   */
  public TTask createTTask(
          ResourceSet resourceSet, 
          TTaskKinds taskKind, 
          String taskName, 
          UTCDate validFrom, 
          String targetNamespace,
          PortType portType, 
          Operation operation) throws ParameterNullException, WrongKindException 
  {
    if (resourceSet == null) 
      throw new ParameterNullException(new Object[]{"resourceSet", "createTTask"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (taskName == null) 
      throw new ParameterNullException(new Object[]{"taskName", "createTTask"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (targetNamespace == null) 
      throw new ParameterNullException(new Object[]{"targetNamespace", "createTTask"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (portType == null) 
      throw new ParameterNullException(new Object[]{"portType", "createTTask"}); //$NON-NLS-1$ //$NON-NLS-2$
    if (operation == null) 
      throw new ParameterNullException(new Object[]{"operation", "createTTask"}); //$NON-NLS-1$ //$NON-NLS-2$
   
    // only HTask and PTask are accepted
    if (taskKind != TTaskKinds.HTASK_LITERAL
        && taskKind != TTaskKinds.PTASK_LITERAL)
    {
      throw new WrongKindException(new Object[]{});
    }
    
    TTask task = null;
    if (taskKind == TTaskKinds.ATASK_LITERAL)
    {
      task = this.factory.createDefaultAdministrationTask(taskName, 
              URI.createURI(targetNamespace), false);
      if(validFrom != null)
      {
        task.setValidFrom(validFrom.toXsdString());
      }
    }
    else if (taskKind == TTaskKinds.HTASK_LITERAL)
    {
      task = this.factory.createDefaultCollaborationTask(taskName, 
              URI.createURI(targetNamespace),
              portType, operation, null, null, WSDL_IMPORT_TYPE, false);
      if (validFrom != null)
      {
        task.setValidFrom(validFrom.toXsdString());
      }
    }
    else if (taskKind == TTaskKinds.OTASK_LITERAL)
    {
      task = this.factory.createDefaultInvocationTask(taskName, 
              URI.createURI(targetNamespace),
              portType, operation, null, null, WSDL_IMPORT_TYPE, false);
      if(validFrom != null)
      {
        task.setValidFrom(validFrom.toXsdString());
      }
    }
    else if (taskKind == TTaskKinds.PTASK_LITERAL)
    {
      task = this.factory.createDefaultTodoTask(taskName, 
              URI.createURI(targetNamespace),
              portType, operation, null, null, WSDL_IMPORT_TYPE, false);
      if (validFrom != null)
      {
        task.setValidFrom(validFrom.toXsdString());
      }
    }
    
    // portType was checked for null above, so this always runs. The port type must belong to a
    // resource and have an enclosing definition, as set up by createPortType; otherwise the URI or
    // namespace lookup throws.
    if (portType != null)
    {
      Resource wsdlResource = ((org.eclipse.wst.wsdl.PortType)portType).eResource();
      Definition definition = ((org.eclipse.wst.wsdl.PortType)portType).getEnclosingDefinition();
      TImport tImport = taskFactory.createTImport();
      tImport.setLocation(wsdlResource.getURI());
      tImport.setNamespace(URI.createURI(definition.getTargetNamespace()));
      // The import type is the WSDL namespace URI, which marks the imported document as WSDL.
      tImport.setImportType(URI.createURI(WSDL_IMPORT_TYPE));
      task.setImport(tImport);
    }
      
    DocumentRoot taskDocumentRoot = taskFactory.createDocumentRoot();
    taskDocumentRoot.setTask(task);
    // The task is stored under its name with the "tel" extension; for example task "Review"
    // becomes resource "Review.tel".
    createResource(resourceSet, TEL, task.getName(), taskDocumentRoot);
    
    return task;
  }
  
  /**
   * The shared task factory.
   */
  private static final TaskFactory taskFactory = TaskFactory.eINSTANCE;

  /**
   * The shared XSD factory.
   */
  private static final XSDFactory xsdFactory = XSDFactory.eINSTANCE;

  /**
   * The shared WSDL factory.
   */
  private static final WSDLFactory wsdlFactory = WSDLFactory.eINSTANCE;
  
}
