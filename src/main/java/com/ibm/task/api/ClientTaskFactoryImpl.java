/*
 * Builds EMF models for human task definitions: XSD schemas and WSDL definitions loaded into a
 * resource set or created in it, WSDL port types and operations, and task models that are stored
 * as TEL resources. A caller creates a resource set whose URI converter uses a class loader and
 * loads the schemas it needs into that set. It then creates a definition, a port type and
 * operations. Each operation resolves its input, output and fault QNames against the XSD resources
 * already in the set and adds imports, parts and messages to the definition. Finally createTTask
 * builds a task that points at the port type and operation and places it in a new TEL resource in
 * the same set. Loads run inside AccessController.doPrivileged, and the static EMF factory
 * singletons and the global resource factory registry are shared by every instance.
 */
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
import org.eclipse.emf.ecore.resource.URIConverter;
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
 * Concrete factory that turns names, QNames and schema objects into WSDL and TEL model objects.
 * The constructor is package-private, so instances can only be made from within this package.
 */
public final class ClientTaskFactoryImpl extends ClientTaskFactory {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";

  /**
   * Registers the resource factories for TEL, XSD and WSDL files.
   */
  ClientTaskFactoryImpl() {

    // This is the global EMF registry, so these mappings apply to every resource set in the JVM,
    // not just the ones made here. Each new instance replaces the factory objects for the three
    // extensions. createResource and the load methods rely on these entries to choose a resource
    // implementation from a URI's extension.
    Resource.Factory.Registry registry = Resource.Factory.Registry.INSTANCE;
    registry.getExtensionToFactoryMap().
    put(TEL,             new TaskResourceFactoryImpl() );
    registry.getExtensionToFactoryMap().
    put(XSD,             new XSDResourceFactoryImpl()  );
    registry.getExtensionToFactoryMap().
    put(WSDL,            new WSDLResourceFactoryImpl() );
  } // ClientTaskFactoryImpl

  /**
   * Returns the shared static TEL factory singleton rather than a per-instance object.
   */
  public TaskFactory getTaskFactory() {
    return taskFactory;
  } //getTaskFactory

  /**
   * Returns the shared static XSD factory singleton.
   */
  public XSDFactory getXSDFactory() {
    return xsdFactory;
  } //getXSDFactory

  /**
   * Returns the shared static WSDL factory singleton, which every create method in this class also
   * uses.
   */
  public WSDLFactory getWSDLFactory() {
    return wsdlFactory;
  } //getWSDLFactory

  /**
   * Creates a new resource in the set and makes content its root object. The resource is only
   * created and populated here; nothing is saved or loaded.
   */
  private static Resource createResource( final ResourceSet rs,
                                          final String kind,
                                          final String resourceName,
                                          final EObject content ) {
    // The kind is appended as a file extension, so "Orders" with kind "wsdl" gives the relative
    // URI "Orders.wsdl". The global registry maps that extension to the matching resource factory.
    // A name that already ends in ".wsdl" gets a second extension, giving "Orders.wsdl.wsdl".
    final URI uri = URI.createURI( resourceName ).appendFileExtension(kind);
    final Resource resource = rs.createResource( uri );
    resource.getContents().add( content );
    return resource;
  } //createResource

  /**
   * Loops through all resources of the resource set and scans all XSD schema
   * resources as to whether they contain a target namespace and name that
   * match with the given name. Matching type definitions and element
   * declarations are collected in a list. To have this method also find the
   * schemas for the basic data types, they are being tried to be loaded via
   * references to the schema.xsd files packaged with the XSD plug-in,
   * additionally.
   * @param resourceSet A resource set.
   * @param qName A qualified name.
   * @return A list of matching type definitions and element declarations.
   */
  private static List /* <XSDConcreteComponent> */ getTypes(
                                                       final ResourceSet
                                                       resourceSet,
                                                       final QName qName
                                                     ) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry( qName );
    } //if
    // The list is created before the try block so that the finally block can trace it even when
    // the precondition or a load throws.
    List types= new ArrayList();
    try {
      Assert.precondition(
        null != resourceSet && null != qName,
        "resourceSet != null && qName != null"
      );
      URI uri;
      final String baseURL = XSDPlugin.INSTANCE.getBaseURL().toString();
      if ( "http://www.w3.org/2001/XMLSchema".equals(
             qName.getNamespaceURI() ) ) {
        uri = URI.createURI(
          baseURL+"cache/www.w3.org/2001/XMLSchema.xsd"
        );
      } else if ( "http://www.w3.org/2000/10/XMLSchema".equals(
             qName.getNamespaceURI() ) ) {
        uri = URI.createURI(
          baseURL+"cache/www.w3.org/2000/10/XMLSchema.xsd"
        );
      } else if ( "http://www.w3.org/1999/XMLSchema".equals(
             qName.getNamespaceURI() ) ) {
        uri = URI.createURI(
          baseURL+"cache/www.w3.org/1999/XMLSchema.xsd"
        );
      } else {
        // For any other namespace, nothing is loaded here, and only schemas that are already in
        // the resource set can match.
        uri = null;
      } // if
      if ( null != uri ) {
        try {
          // getResource with loadOnDemand set to true loads the schema and adds it to the set on
          // the first call, and returns the same resource on later calls. The returned value is
          // ignored; only the side effect on resourceSet matters, because the loop below scans the
          // set.
          AccessController.doPrivileged( new PrivilegedExceptionAction() {
            public Object run() {
              return resourceSet.getResource( uri, true );
            } //run
          } );
        } catch ( PrivilegedActionException xcpt ) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt.getCause() );
          } //if
          throw (RuntimeException)xcpt.getCause();
        } //try
      } //if
      // Scans every resource in the set, including schemas loaded through loadXSDSchema and the
      // built-in schema loaded above. Only XSD resources are examined.
      Iterator it = resourceSet.getResources().iterator();
      while ( it.hasNext() ) {
        final Resource resource = (Resource)it.next();
        if ( resource instanceof XSDResourceImpl ) {
          // The first root object of an XSD resource is taken as its schema.
          final XSDSchema schema = (XSDSchema)resource.getContents().get(0);
          final Iterator iT;
          // A schema whose target namespace is null never matches, because equals(null) is false.
          // For {urn:a}Order, a type named Order and an element named Order in the same schema
          // both match, giving two results. The same schema loaded in two resources also gives two
          // results.
          if ( qName.getNamespaceURI().equals( schema.getTargetNamespace() )){
            iT = schema.getTypeDefinitions().iterator();
            while ( iT.hasNext() ) {
              final XSDTypeDefinition type = (XSDTypeDefinition)iT.next();
              if ( qName.getLocalPart().equals( type.getName() ) ) {
                types.add( type );
              } //if
            } //while
            final Iterator iE;
            iE = schema.getElementDeclarations().iterator();
            while ( iE.hasNext() ) {
              final XSDElementDeclaration type =
                (XSDElementDeclaration)iE.next();
              if ( qName.getLocalPart().equals( type.getName() ) ) {
                types.add( type );
              } //if
            } //while
          } //if
        } //if
      } //while
    } finally {
      if ( TraceLog.isTracing ) {
        TraceLog.exit( types );
      } //if
    } //try
    // Can be empty. Results follow the order of resources in the set, with type definitions before
    // element declarations within each schema.
    return types;
  } //getTypes

  /**
   * The context class loader is read inside a privileged block so that a security manager does not
   * block the lookup.
   */
  public ResourceSet createResourceSet() {
    final ClassLoader cl = (ClassLoader)
      AccessController.doPrivileged( new PrivilegedAction() {
        public Object run() {
          return Thread.currentThread().getContextClassLoader();
        } //run
      } );
    return createResourceSet( cl );
  } //createResourceSet

  /**
   * Each set gets its own ApplicationURIConverter over the given loader. loadXSDSchema and
   * loadWSDLDefinition check for this converter class before rewriting locations that have no
   * scheme.
   */
  public ResourceSet createResourceSet( final ClassLoader cl ) {
    final ResourceSet rs = new ResourceSetImpl();
    {
      final URIConverter converter = new ApplicationURIConverter( cl );
      rs.setURIConverter( converter );
    } //end
    return rs;
  } //createResourceSet 

  /**
   * Loads one schema file into the given set and returns its root schema. The schema is then
   * visible to getTypes and therefore to createOperation.
   */
  public XSDSchema loadXSDSchema( final ResourceSet resourceSet,
                                  final String xsdLocation )
  throws ParameterNullException, IOException {
    if ( null == resourceSet ) {
      throw new ParameterNullException(
        new Object[]{ "resourceSet", "loadXSDSchema"} 
      );
    } //if
    if ( null == xsdLocation ) {
      throw new ParameterNullException(
        new Object[]{ "xsdLocation", "loadXSDSchema"} 
      );
    } //if
    // A location that has a scheme, such as "http:" or "file:", is used unchanged.
    URI       uri = URI.createURI( xsdLocation );
    // With the application converter, a location without a scheme is treated as a file path. For
    // example "a/b.xsd" and "/a/b.xsd" become "file:/a/b.xsd".
    if ( resourceSet.getURIConverter() instanceof ApplicationURIConverter &&
         null == uri.scheme() ) {
      uri = URI.createURI( (xsdLocation.startsWith( "/" ) ? "file:" : "file:/")+xsdLocation );
    } //if
    // The resource implementation is chosen from the URI's extension through the registry, so a
    // location that ends in ".xsd" gets an XSD resource.
    final Resource resource = resourceSet.createResource( uri );
    try {
      // The load runs privileged. A checked IOException comes back wrapped in
      // PrivilegedActionException and is unwrapped in the catch block, so callers see the original
      // IOException.
      AccessController.doPrivileged( new PrivilegedExceptionAction() {
        public Object run()
        throws IOException {
          resource.load( null );
          return null;
        } //run
      } );
    } catch ( PrivilegedActionException xcpt ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt.getCause() );
      } //if
      if ( xcpt.getCause() instanceof IOException ) {
        throw (IOException)xcpt.getCause();
      } else {
        throw (RuntimeException)xcpt.getCause();
      } //if
    } //try
    final Object obj = resource.getContents().get(0);
    if ( obj instanceof XSDSchema ) {
      return (XSDSchema)obj;
    } else {
      // If the root object is not a schema, the resource is taken out of the set so that later
      // searches do not see it, and the caller receives null instead of an exception.
      resourceSet.getResources().remove( resource );
      return null;
    } //if
  } //loadXSDSchema

  /**
   * Loads a WSDL file the same way loadXSDSchema loads a schema, returning its root Definition, or
   * null when the root is something else.
   */
  public Definition loadWSDLDefinition( final ResourceSet resourceSet,
                                        final String wsdlLocation )
  throws ParameterNullException, IOException {
    if ( null == resourceSet ) {
      throw new ParameterNullException(
        new Object[]{ "resourceSet", "loadWSDLDefinition"} 
      );
    } //if
    if ( null == wsdlLocation ) {
      throw new ParameterNullException(
        new Object[]{ "wsdlLocation", "loadWSDLDefinition"} 
      );
    } //if
    URI       uri = URI.createURI( wsdlLocation );
    // A scheme-less location is rewritten as for schemas: "wsdl/a.wsdl" becomes
    // "file:/wsdl/a.wsdl" and "/wsdl/a.wsdl" becomes "file:/wsdl/a.wsdl".
    if ( resourceSet.getURIConverter() instanceof ApplicationURIConverter &&
         null == uri.scheme() ) {
      uri = URI.createURI( (wsdlLocation.startsWith( "/" ) ? "file:" : "file:/")+wsdlLocation );
    } //if
    final Resource resource = resourceSet.createResource( uri );
    try {
      AccessController.doPrivileged( new PrivilegedExceptionAction() {
        public Object run()
        throws IOException {
          resource.load( null );
          return null;
        } //run
      } );
    } catch ( PrivilegedActionException xcpt ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt.getCause() );
      } //if
      if ( xcpt.getCause() instanceof IOException ) {
        throw (IOException)xcpt.getCause();
      } else {
        throw (RuntimeException)xcpt.getCause();
      } //if
    } //try
    final Object obj = resource.getContents().get(0);
    if ( obj instanceof Definition ) {
      return (Definition)obj;
    } else {
      // A loaded resource without a Definition root is removed from the set before null is
      // returned.
      resourceSet.getResources().remove( resource );
      return null;
    } //if
  } //loadWSDLDefinition
  
  /**
   * Creates an empty definition whose target namespace is the namespace of the given name. It also
   * declares the prefixes "tns", "wsdl" and "xsd", so that later messages and port types can be
   * written under them.
   */
  public Definition createWSDLDefinition( final ResourceSet resourceSet,
                                          final QName name )
  throws ParameterNullException {
    if ( null == resourceSet ) {
      throw new ParameterNullException(
        new Object[]{ "resourceSet", "createWSDLDefinition"} 
      );
    } //if
    if ( null == name ) {
      throw new ParameterNullException(
        new Object[]{ "name", "createWSDLDefinition"} 
      );
    } //if
    final Definition definition = wsdlFactory.createDefinition();
    {
      definition.setQName( name );
      definition.setTargetNamespace( name.getNamespaceURI() );
      definition.addNamespace( TNS, name.getNamespaceURI() );
      definition.addNamespace( WSDL, WSDL_IMPORT_TYPE );
      definition.addNamespace( XSD, "http://www.w3.org/2001/XMLSchema" );
    } //end
    // The definition is placed in a new resource named after the local part, for example
    // "OrderService.wsdl". This gives it an eResource and a resource set, which createOperation
    // needs to resolve types and createTTask needs for the import location.
    createResource( resourceSet, WSDL, name.getLocalPart(), (EObject)definition );
    return definition;
  } //createWSDLDefinition

  /**
   * Returns an import of the definition for the namespace and location, creating one only if none
   * exists. Repeated calls from createOperation for the same schema therefore do not add duplicate
   * imports.
   */
  public Import createImport( final Definition   definition,
                              final String       locationURI,
                              final String       namespace ) {
    Import           imp = null;
    final Map       imports = definition.getImports();
    // The imports map is keyed by namespace, and each value is a list of imports. An existing
    // import is reused only if its location string matches exactly.
    if ( null != imports && imports.containsKey( namespace ) ) {
      final List implist = (List)imports.get( namespace );
      final Iterator it = implist.iterator();
      while ( it.hasNext() ) {
        imp = (Import)it.next();
        if ( imp.getLocationURI().equals( locationURI ) ) {
          return imp;
        } //if
      } //while
    } //if
    // No match was found, so a new import is created and added to the definition.
    imp = wsdlFactory.createImport();
    {
      imp.setLocationURI( locationURI );
      imp.setNamespaceURI( namespace );
      definition.addImport( imp );
      // The prefix is "ns" plus the size of the import map. A namespace that already has a
      // prefix keeps it.
      if ( null == definition.getPrefix( namespace ) ) {
        definition.addNamespace( "ns"+imports.size(), namespace );
      } //if
    } //end
    return imp;
  } //createImport

  /**
   * Builds a part that refers to its type or element by QName. When both are given, only the type
   * is set; the name is not checked.
   */
  public Part createPart( final String   name,
                          final QName    type,
                          final QName    element ) {
    Assert.assertion(
      null != type || null != element,
      "Either type or element must be set."
    );
    final Part part = wsdlFactory.createPart();
    {
      part.setName( name );
      if ( null != type ) {
        part.setTypeName( type );
      } else if ( null != element ) {
        part.setElementName( element );
      } //if
    } //end
    return part;
  } //createPart

  /**
   * Variant that links the part directly to schema objects. createOperation uses it with the
   * single object found by getTypes. The type again wins when both are given.
   */
  public Part createPart( final String                 name,
                          final XSDTypeDefinition       type,
                          final XSDElementDeclaration   element ) {
    Assert.assertion(
      null != type || null != element,
      "Either type or element must be set."
    );
    final
    org.eclipse.wst.wsdl.Part part =
    wsdlFactory.createPart();
    {
      part.setName( name );
      if ( null != type ) {
        part.setTypeDefinition( type );
      } else if ( null != element ) {
        part.setElementDeclaration( element );
      } //if
    } //end
    return part;
  } //createPart

  /**
   * Adds the parts in array order, and a null array gives a message with no parts. Unlike the
   * input, output and fault helpers, this method also adds the message to the definition.
   */
  public Message createMessage( final Definition  definition,
                                final QName       qName,
                                final Part[]      parts ) {
    final Message message = wsdlFactory.createMessage();
    {
      message.setQName( qName );
      if ( null != parts ) {
        for ( int i=0; i<parts.length; i++ ) {
          message.addPart( parts[i] );
        } //for
      } //if
    } //end
    definition.addMessage( message );
    return message;
  } //createMessage

  /**
   * The input is not attached to any operation here; createOperation attaches it with setEInput.
   */
  public Input createInput( final String  name, final Message message ) {
    final Input input = wsdlFactory.createInput();
    {
      input.setName( name );
      input.setMessage( message );
    } //end
    return input;
  } //createInput

  /**
   * The output is left unattached; createOperation sets it with setEOutput.
   */
  public Output createOutput( final String  name, final Message message ) {
    final Output output = wsdlFactory.createOutput();
    {
      output.setName( name );
      output.setMessage( message );
    } //end
    return output;
  } //createOutput

  /**
   * The fault is left unattached; createOperation adds it to the operation.
   */
  public Fault createFault( final String name, final Message message ) {
    final Fault fault = wsdlFactory.createFault();
    {
      fault.setName( name );
      fault.setMessage( message );
    } //end
    return fault;
  } //createFault

  /**
   * Adds one operation to the port type. For each given input, output or fault type, it resolves
   * the type, imports its schema, and creates a part, a message and the matching element. A null
   * inputType or outputType leaves out that side of the operation.
   */
  public Operation createOperation( final Definition   definition,
                                    final PortType     portType,
                                    final String       name,
                                    final QName        inputType,
                                    final QName        outputType,
                                    final Map          faultTypes )
  throws ParameterNullException, ConflictingTypesException {
    if ( null == definition ) {
      throw new ParameterNullException(
        new Object[]{ "definition", "createOperation"} 
      );
    } //if
    if ( null == portType ) {
      throw new ParameterNullException(
        new Object[]{ "portType", "createOperation"} 
      );
    } //if
    if ( null == name ) {
      throw new ParameterNullException(
        new Object[]{ "name", "createOperation"} 
      );
    } //if
    // Every message this method creates is named in the definition's target namespace.
    final String   targetNamespace = definition.getTargetNamespace();
    // The definition must already belong to a resource in a set, such as one made by
    // createWSDLDefinition or loaded by loadWSDLDefinition. Type lookup searches that set.
    final ResourceSet  rs = ((EObject)definition).eResource().getResourceSet();
    final
    org.eclipse.wst.wsdl.Operation operation =
    wsdlFactory.createOperation();
    {
      operation.setName( name );
      if ( null != inputType ) {
        // Exactly one match is required: none, or a type and an element with the same name, raise
        // ConflictingTypesException. If the output or a fault fails here, the messages and imports
        // already added for earlier steps stay in the definition, but the operation is only added
        // to the port type at the end.
        final List types= getTypes( rs, inputType );
        if ( types.size() != 1 ) {
          throw new ConflictingTypesException(
            new Object[]{ inputType } 
          );
        } //if
        final EObject obj = (EObject)types.get(0);
        Assert.assertion( null != obj, "obj != null" );
        final Resource resource = obj.eResource();
        // The import location is the URI of the schema resource that holds the type, registered
        // under the type's namespace. Built-in types resolved from the plug-in cache get an import
        // of that cached schema.
        if ( null != resource ) {
          createImport( definition, resource.getURI().toString(),
            inputType.getNamespaceURI() );
        } //if
        // For an operation named "approve", the input side produces the part "approveParameters",
        // the message {tns}approveRequestMsg and the input "approveRequest".
        final Part part = createPart(
                            name+"Parameters",
                            obj instanceof XSDTypeDefinition ?
                              (XSDTypeDefinition)obj : null,
                            obj instanceof XSDElementDeclaration ?
                              (XSDElementDeclaration)obj : null
                          );
        final Message msg = createMessage( definition,
                                new QName(
                                  targetNamespace,
                                  name+"RequestMsg"
                                ),
                                new Part[]{ part } );
        final Input   input= createInput( name+"Request", msg );
        operation.setEInput(
          (org.eclipse.wst.wsdl.Input)input
        );
      } //if
      if ( null != outputType ) {
        final List types= getTypes( rs, outputType );
        if ( types.size() != 1 ) {
          throw new ConflictingTypesException(
            new Object[]{ outputType } 
          );
        } //if
        final EObject obj = (EObject)types.get(0);
        Assert.assertion( null != obj, "obj != null" );
        final Resource resource = obj.eResource();
        if ( null != resource ) {
          createImport( definition, resource.getURI().toString(),
            outputType.getNamespaceURI() );
        } //if
        // For an operation named "approve", the output side produces the part "approveResult", the
        // message {tns}approveResponseMsg and the output "approveResponse".
        final Part part = createPart(
                            name+"Result",
                            obj instanceof XSDTypeDefinition ?
                              (XSDTypeDefinition)obj : null,
                            obj instanceof XSDElementDeclaration ?
                              (XSDElementDeclaration)obj : null
                          );
        final Message msg = createMessage( definition,
                                new QName(
                                  targetNamespace,
                                  name+"ResponseMsg"
                                ),
                                new Part[]{ part } );
        final Output  output= createOutput( name+"Response", msg );
        operation.setEOutput(
          (org.eclipse.wst.wsdl.Output)output
        );
      } //if
      // The map goes from fault name to fault type QName, and entries with a null type are
      // skipped. The key "notFound" on operation "approve" produces the part and fault "notFound"
      // and the message {tns}approve_notFoundMsg. Faults are added in the key set's iteration
      // order.
      if ( null != faultTypes && faultTypes.size() > 0 ) {
        final Iterator  it= faultTypes.keySet().iterator();
        while ( it.hasNext() ) {
          final String   faultName= (String)it.next();
          final QName faultType= (QName)faultTypes.get( faultName );
          if ( null != faultType ) {
            final List types= getTypes( rs, faultType );
            if ( types.size() != 1 ) {
              throw new ConflictingTypesException(
                new Object[]{ faultType } 
              );
            } //if
            final EObject obj = (EObject)types.get(0);
            Assert.assertion( null != obj, "obj != null" );
            final Resource resource = obj.eResource();
            if ( null != resource ) {
              createImport( definition, resource.getURI().toString(),
                faultType.getNamespaceURI() );
            } //if
            final Part part = createPart(
                                faultName,
                                obj instanceof XSDTypeDefinition ?
                                  (XSDTypeDefinition)obj : null,
                                obj instanceof XSDElementDeclaration ?
                                  (XSDElementDeclaration)obj : null
                              );
            final Message msg = createMessage( definition,
                                    new QName(
                                      targetNamespace,
                                      name+"_"+faultName+"Msg"
                                    ),
                                    new Part[]{ part } );
            final Fault   fault= createFault( faultName, msg );
            operation.addFault(
              (org.eclipse.wst.wsdl.Fault)fault
            );
          } //if
        } //while
      } //if
    } //end
    // The port type receives the operation only after every type has been resolved.
    portType.addOperation( operation );
    return operation;
  } //createOperation

  /**
   * Creates a port type named within the definition's target namespace and adds it to that
   * definition.
   */
  public PortType createPortType( final Definition  definition,
                                  final String      name )
  throws ParameterNullException {
    if ( null == definition ) {
      throw new ParameterNullException(
        new Object[]{ "definition", "createPortType"} 
      );
    } //if
    if ( null == name ) {
      throw new ParameterNullException(
        new Object[]{ "name", "createPortType"} 
      );
    } //if
    final PortType portType= wsdlFactory.createPortType();
    {
      portType.setQName(   
        new QName( definition.getTargetNamespace(), name )
      );
      // Setting the enclosing definition lets createTTask find the definition again from the port
      // type alone.
      definition.addPortType( portType );
      ((org.eclipse.wst.wsdl.PortType)portType).setEnclosingDefinition(
        (org.eclipse.wst.wsdl.Definition)definition
      );
    } //end
    return portType;
  } //createPortType

  /**
   * Builds a task for the port type and operation, imports the WSDL that holds the port type, and
   * stores the task in a new TEL resource in the set.
   */
  public TTask createTTask( final ResourceSet     resourceSet,
                            final TTaskKinds      taskKind,
                            final String          taskName,
                            final UTCDate         validFrom,
                            final String          targetNamespace,
                            final PortType        portType,
                            final Operation       operation )
  throws ParameterNullException, WrongKindException {
    if ( null == resourceSet ) {
      throw new ParameterNullException(
        new Object[]{ "resourceSet", "createTTask"} 
      );
    } //if
    if ( null == taskName ) {
      throw new ParameterNullException(
        new Object[]{ "taskName", "createTTask"} 
      );
    } //if
    if ( null == targetNamespace ) {
      throw new ParameterNullException(
        new Object[]{ "targetNamespace", "createTTask"} 
      );
    } //if
    if ( null == portType ) {
      throw new ParameterNullException(
        new Object[]{ "portType", "createTTask"} 
      );
    } //if
    if ( null == operation ) {
      throw new ParameterNullException(
        new Object[]{ "operation", "createTTask"} 
      );
    } //if
    // Only the HTASK and PTASK kinds get past this check, and a null kind is rejected here too.
    if ( TTaskKinds.HTASK_LITERAL != taskKind &&
         TTaskKinds.PTASK_LITERAL != taskKind ) {
      throw new WrongKindException(
        new Object[]{
        } 
      );
    } //if
    TTask task= null;
    {
      if ( TTaskKinds.ATASK_LITERAL == taskKind ) {
        task = factory.createDefaultAdministrationTask(
                 taskName, URI.createURI( targetNamespace ), false
               );
        if ( null != validFrom ) {
          task.setValidFrom( validFrom.toXsdString() );
        } //if
      } else if ( TTaskKinds.HTASK_LITERAL == taskKind ) {
        // HTASK creates a collaboration task bound to the given port type and operation, with WSDL
        // as the import type. validFrom is optional and is stored as an XSD date string.
        task = factory.createDefaultCollaborationTask(
                 taskName, URI.createURI( targetNamespace ),
                 portType, operation,
                 null, null, WSDL_IMPORT_TYPE,
                 false
               );
        if ( null != validFrom ) {
          task.setValidFrom( validFrom.toXsdString() );
        } //if
      } else if ( TTaskKinds.OTASK_LITERAL == taskKind ) {
        task = factory.createDefaultInvocationTask(
                 taskName, URI.createURI( targetNamespace ),
                 portType, operation,
                 null, null, WSDL_IMPORT_TYPE,
                 false
               );
        if ( null != validFrom ) {
          task.setValidFrom( validFrom.toXsdString() );
        } //if
      } else if ( TTaskKinds.PTASK_LITERAL == taskKind ) {
        // PTASK creates a to-do task bound to the same port type and operation.
        task = factory.createDefaultTodoTask(
                 taskName, URI.createURI( targetNamespace ),
                 portType, operation,
                 null, null, WSDL_IMPORT_TYPE,
                 false
               );
        if ( null != validFrom ) {
          task.setValidFrom( validFrom.toXsdString() );
        } //if
      } //if
    } //end
    if ( null != portType ) {
      // The import location is the URI of the resource that holds the port type, so the port type
      // must belong to a resource.
      final Resource wsdlResource = ((org.eclipse.wst.wsdl.PortType)portType).
                                    eResource();
      final Definition definition =
        ((org.eclipse.wst.wsdl.PortType)portType).getEnclosingDefinition();
      final TImport tImport = taskFactory.createTImport();
      tImport.setLocation( wsdlResource.getURI() );
      // The namespace comes from the definition that createPortType recorded as the port type's
      // enclosing definition.
      tImport.setNamespace( URI.createURI( definition.getTargetNamespace() ) );
      tImport.setImportType( URI.createURI(WSDL_IMPORT_TYPE) );
      task.setImport( tImport );
    } //if
    // The task is wrapped in a document root and placed in a new resource named after the task, so
    // a task named "ApproveOrder" lands in "ApproveOrder.tel". Nothing is saved.
    final DocumentRoot docRoot = taskFactory.createDocumentRoot();
    docRoot.setTask( task );
    createResource( resourceSet, TEL, task.getName(), docRoot );
    return task;
  } //createTTask

  //
  // Private/Internal Constants
  // 

  /** The TEL Factory.                                */
  private static final TaskFactory      taskFactory= TaskFactory.eINSTANCE;
  /** The XSD Factory.                                */
  private static final XSDFactory       xsdFactory = XSDFactory.eINSTANCE;
  /** The WSDL Factory.                               */
  private static final WSDLFactory      wsdlFactory= WSDLFactory.eINSTANCE;
  /** The CustomTaskFactory instance.                 */
  private final CustomTaskFactory       factory = CustomTaskFactory.getInstance();

  /** The TEL extension.                              */
  private static final String            TEL= "tel",
  /** The target namespace prefix.                    */
            TNS= "tns",
  /** The XSD extension and namespace prefix.         */
            XSD= "xsd",
  /** The WSDL extension and namespace prefix.        */
            WSDL="wsdl",
  /** The file scheme.                                */
            FILE_SCHEME = "file";
  /** The WSDL namespace for imports.                 */
  static final String    WSDL_IMPORT_TYPE = "http://schemas.xmlsoap.org/wsdl/";

} // ClientTaskFactoryImpl
