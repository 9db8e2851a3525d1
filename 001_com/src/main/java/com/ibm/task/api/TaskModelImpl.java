/*
 * Holds a task model as an EMF resource set whose task resource supplies the TTask root, and makes
 * it Java-serializable by writing every resource in the set out as saved bytes. The constructor
 * finds the TTask among resources already in the set, then installs a private URI converter and
 * the tel, wsdl and xsd resource factories. writeObject sends the interface's port type and
 * operation names, then each resource's URI and content. readObject reads them back in the same
 * order, stages the bytes in the URI converter, loads each resource from them and reattaches the
 * port type and operation to the task interface. validate passes the task to a validator class
 * that is looked up by name at run time.
 */
package com.ibm.task.api;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.TaskPackage;
import com.ibm.wbit.tel.exception.InterfaceException;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.eclipse.wst.wsdl.WSDLFactory;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.wst.wsdl.internal.util.WSDLModelLocator;
import org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

/**
 * <pre utid="cls">
 * 
 * Implementation of the Task Object Model (TOM) backed by an EMF resource set
 * whose task resource holds the TTask root node.
 * 
 * </pre>
 * 
 */
public final class TaskModelImpl implements TaskModel {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";


  // Initialize this block when we get loaded by the Class Loader.
  static {
    // Ensure that the Task, XSD and WSDL packages are registered.
    AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        // Runs once per class load inside a privileged action, and touches a package only when its
        // namespace is missing from the global EMF package registry.
        if (EPackage.Registry.INSTANCE
          .getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") == null) {
          // Reading eINSTANCE initializes the generated package, which enters it in the registry;
          // the assertion below fails if that did not happen.
          TaskPackage tp = TaskPackage.eINSTANCE;
          Assert
            .assertion(
              EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null,
              "Task package not initialized.");
        }

        if (EPackage.Registry.INSTANCE
          .getEPackage("http://www.eclipse.org/xsd/2002/XSD") == null) {
          // Same pattern as the task package, for the XSD namespace.
          XSDPackage xp = XSDPackage.eINSTANCE;
          Assert
            .assertion(
              EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/xsd/2002/XSD") != null,
              "XSD package not initialized.");
        }

        if (EPackage.Registry.INSTANCE
          .getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") == null) {
          // Same pattern again, for the WSDL namespace.
          WSDLPackage wp = WSDLPackage.eINSTANCE;
          Assert
            .assertion(
              EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") != null,
              "WSDL package not initialized.");
        }
        return null;
      }
    });
  }

  /**
   * Chunk size for copying resource bytes in readObject, and the cap on the initial capacity of
   * each content buffer.
   */
  private final static int   BUFFER_SIZE            = 1024;
  /**
   * Root of the model. It is transient, like the resource set and the converter, because
   * writeObject writes the resources as bytes and readObject rebuilds all three.
   */
  private transient          TTask      task          = null;

  private transient ResourceSet               resourceSet            = null;

  private transient TaskModelURIConverter     uriConverter           = null;

  private final static TaskFactory           taskFactory = ClientTaskFactoryImpl
                                                                   .newInstance()
                                                                   .getTaskFactory();

  private final static XSDFactory            xsdFactory = ClientTaskFactoryImpl
                                                                   .newInstance()
                                                                   .getXSDFactory();

  private final static WSDLFactory           wsdlFactory = ClientTaskFactoryImpl
                                                                   .newInstance()
                                                                   .getWSDLFactory();

  public static final String                 XMLSchemaNamespace     = "http://www.w3.org/2001/XMLSchema";

  /**
   * File extensions that the constructor maps to resource factories.
   */
  private static final String                TEL                    = "tel";

  private static final String                XSD                    = "xsd";

  private static final String                WSDL                   = "wsdl";

  private static final long serialVersionUID = 1L;
  
  /**
   * WSDL model locator handed out by the adapter factory that readObject registers. resolveURI
   * returns the location unchanged, so no base location or namespace is applied to an import's
   * location.
   */
  private final class TaskModelWSDLModelLocator extends AdapterImpl
      implements WSDLModelLocator
  {
    public String resolveURI(String baseLocation, String namespace, String location)
    {
      return location;
    }

    /**
     * Reports itself as an adapter only for the WSDLModelLocator type.
     */
    public boolean isAdatperForType(Object type)
    {
      return type == WSDLModelLocator.class;
    }
  }

  /**
   * 
   * Creates the model over the given resource set and registers the resource
   * factories for the tel, wsdl and xsd extensions.
   *
   */
  public TaskModelImpl(final ResourceSet _resourceSet) {
    // Rejects a null set through the assertion helper before any field is assigned.
    Assert.precondition(_resourceSet != null, "resourceSet != null");

    this.resourceSet = _resourceSet;

    // Takes the TTask from resources already in the set; if no task resource with a single root is
    // present, getTTask returns null.
    task = retrieveTask();

    uriConverter = new TaskModelURIConverter(_resourceSet);

    // From here on the set reads through this converter, so createInputStream can serve a
    // resource's content from its saved form.
    _resourceSet.setURIConverter(uriConverter);

    // A fresh factory for the tel extension; this local is separate from the static taskFactory
    // field.
    final TaskResourceFactoryImpl taskFactory = new TaskResourceFactoryImpl();

    // Get the resource factory registry of the resource set.
    final Resource.Factory.Registry factoryRegistry = _resourceSet
        .getResourceFactoryRegistry();

    // Register the TaskModelFactory for .tel extension
    //
    factoryRegistry.getExtensionToFactoryMap().put(TEL, taskFactory);

    // Register the WSDLModelFactory for .wsdl extension
    //
    factoryRegistry.getExtensionToFactoryMap().put(WSDL,
        new WSDLResourceFactoryImpl());

    // Register the XSDModelFactory for .xsd extension
    //
    factoryRegistry.getExtensionToFactoryMap().put(XSD,
        new XSDResourceFactoryImpl());
  }

  /**
   * Getter for the Task Binding Object.
   *
   *
   * @return TTask - Root object to the Task Object model.
   */
  public TTask getTTask() {
    return task;
  }

  /**
   * Validates the model and returns an array of any validation
   * problems.
   *
   *
   * @return ValidationProblem[] - an array of any validation problems.
   */
  public ValidationProblem[] validate() {
    ValidationProblem result[] = null;
    try {
      // Loads TELValidation by name through the thread's context class loader and calls its static
      // validateAdhocTEL with the task's resource, the task and false. Any checked failure of
      // these reflective steps is rethrown as a RuntimeException wrapping the original cause.
      result = AccessController
          .doPrivileged(new PrivilegedExceptionAction<ValidationProblem[]>() {
            public ValidationProblem[] run() throws ClassNotFoundException,
                NoSuchMethodException, InvocationTargetException,
                IllegalAccessException {
              Class taskValidationClass = Class
                  .forName(
                      "com.ibm.task.validation.TELValidation",
                      true,
                      Thread.currentThread().getContextClassLoader());

              Method taskValidationMethod = taskValidationClass.getMethod(
                  "validateAdhocTEL", new Class[] { Resource.class,
                      TTask.class, boolean.class });

              ValidationProblem returnValue[] = (ValidationProblem[]) taskValidationMethod
                  .invoke(null, new Object[] { task.eResource(), task,
                      Boolean.FALSE });

              return returnValue;
            }
          });
    }
    catch (PrivilegedActionException e) {
      throw new RuntimeException(e.getException());
    }

    return result;
  }

  /**
   * Scans every resource in the set and takes the task from each TaskResourceImpl that holds
   * exactly one root object, cast to DocumentRoot. With several such resources the last one wins;
   * with none, the field keeps its current value, which is null at construction.
   */
  private TTask retrieveTask() {
    if (this.resourceSet != null) {
      Iterator i = this.resourceSet.getResources().iterator();
      while (i.hasNext()) {
        Resource next = (Resource) i.next();
        if (next instanceof TaskResourceImpl) {
          if (next.getContents().size() == 1) {
            task = ((DocumentRoot) next.getContents().get(0)).getTask();
          }
        }
      }
    }
    return task;
  }

  /**
   * Mirrors writeObject step by step: three strings (port type namespace, local part, operation
   * name), then a resource count, then for each resource a URI string, a byte length and that many
   * bytes. Any change to the write order must be made here too.
   */
  private void readObject(ObjectInputStream ois)
      throws ClassNotFoundException, IOException {
    try {
      if (TraceLog.isTracing)
        TraceLog.entry();

      // Every instance field is transient, so this only keeps the stream layout in step with
      // defaultWriteObject.
      ois.defaultReadObject();

      // Step 1: Initialize the object.
      resourceSet = new ResourceSetImpl();

      // Transient fields come back null, so a new resource set and converter are built before any
      // resource is read.
      uriConverter = new TaskModelURIConverter(resourceSet);

      resourceSet.setURIConverter(uriConverter);

      javax.wsdl.PortType wsdlPortType = null;
      javax.wsdl.Operation wsdlOperation = null;
      TInterface interfaze = null;

      // Step 2: Read the portType/operation qnames.
      QName portTypeQName = null;
      String portTypeQNamespace = (String) ois.readObject();
      String portTypeQLocal = (String) ois.readObject();
      // The QName is built only when both parts arrived; otherwise it stays null.
      if (null != portTypeQNamespace && null != portTypeQLocal) {
        portTypeQName = new QName(portTypeQNamespace, portTypeQLocal);
      }
      String operationName = (String) ois.readObject();

      // Step 3: Read the logical model
      int resourceCount = ois.readInt();

      List resourceList = new ArrayList();

      int currentSize = 0;
      for (int resource = 0; resource < resourceCount; resource++) {
        URI resourceURI = URI.createURI((String) ois.readObject());
        resourceList.add(resourceURI);

        int resourceSize = ois.readInt();
        // A negative length stops the read before any buffer is sized from it.
        if (resourceSize < 0) {
          throw new StreamCorruptedException("Invalid resource size: " + resourceSize);
        }
        currentSize = 0;
        // Initial capacity is the size capped at BUFFER_SIZE, for example 1024 for a 2500-byte
        // resource and 300 for a 300-byte one.
        ByteArrayOutputStream contentStream = new ByteArrayOutputStream(
            resourceSize > BUFFER_SIZE ? BUFFER_SIZE : resourceSize);
        byte[] buffer = new byte[BUFFER_SIZE];
        // Copies in chunks of at most BUFFER_SIZE until the declared size is reached. A 2500-byte
        // resource takes reads of 1024, 1024 and 452 bytes, or more reads if read returns fewer
        // bytes than asked. A negative result means the stream ended early.
        while (currentSize < resourceSize) {
          int bytesRead = ois.read(buffer, 0, (resourceSize - currentSize) > BUFFER_SIZE ? BUFFER_SIZE
              : (resourceSize - currentSize));
          if (bytesRead < 0) {
            throw new EOFException("Unexpected end of resource content.");
          }
          contentStream.write(buffer, 0, bytesRead);
          currentSize += bytesRead;
        }
        byte[] resourceContent = contentStream.toByteArray();

        // All contents are staged in the converter before the loop below creates any resource, so
        // every stored URI can already be served when a resource loads.
        uriConverter.addResource(resourceURI, resourceContent);
      }

      Iterator i = resourceList.iterator();
      while (i.hasNext()) {
        URI resourceURI = (URI) i.next();
        final Resource resource = resourceSet.createResource(resourceURI);

        // Served from the bytes just staged, because the resource's URI is the key given to
        // addResource and normalize leaves it unchanged.
        final InputStream is = uriConverter.createInputStream(resource.getURI());

        // Step 4: Register an adapter factory supplying the WSDL model locator.
        resourceSet.getAdapterFactories().add(new AdapterFactoryImpl() {
          // The factory answers only WSDLModelLocator requests, and always with this one locator
          // instance.
          protected Adapter locator = new TaskModelWSDLModelLocator();

          public boolean isFactoryForType(Object type) {
            if (type == WSDLModelLocator.class) {
              return true;
            }
            return false;
          }

          public Adapter adaptNew(Notifier target, Object type) {
            return locator;
          }
        });

        
        // Step 5: Load the resource from the content read above.
        try {
        	// The load runs privileged. An IOException cause is rethrown as it is; any other cause
        	// is cast to RuntimeException.
        	AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() throws IOException{
					resource.load(is, null);
					return null;
				}
			});
        }catch (PrivilegedActionException e){
     		if(e.getCause() instanceof IOException)
    			throw (IOException)e.getCause();
    		else
    			throw (RuntimeException)e.getCause();
        }		

        EList contents = resource.getContents();
        // A DocumentRoot supplies the task and its interface, and the last one seen wins. A WSDL
        // definition is searched for the port type read in step 2, and the operation is then
        // looked up by name alone, with null input and output names.
        for (int j = 0; j < contents.size(); j++) {
          EObject object = (EObject) contents.get(j);
          if (object instanceof DocumentRoot) {
            task = ((DocumentRoot) object).getTask();
            interfaze = ((DocumentRoot) object).getTask().getInterface();
          } else if (object instanceof org.eclipse.wst.wsdl.Definition) {
            javax.wsdl.PortType foundPortType = ((org.eclipse.wst.wsdl.Definition) object)
                .getPortType(portTypeQName);
            // Only the first definition holding the matching port type is used.
            if (null == wsdlPortType && null != foundPortType) {
              wsdlPortType = foundPortType;
              wsdlOperation = wsdlPortType.getOperation(operationName, null, null);
            }
          }
        }
      } // end while

      // Step 6: Call setPortType on Interfaze and Set the wsdlOperation.
      if (null != interfaze) {
        // Runs even when no port type or operation was found, in which case both are set to null.
        interfaze.setPortType(wsdlPortType);
        interfaze.setOperation(wsdlOperation);
      }
    }
    catch (ClassNotFoundException e) {
      // Each handler traces the failure and rethrows it unchanged; the finally block traces the
      // exit on every path.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    }
    catch (IOException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;

    }
    catch (RuntimeException e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Writes the layout that readObject expects. Resources are walked in the set's current order,
   * and each is saved into memory first so that its byte length can precede its content.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {

    try {
      if (TraceLog.isTracing)
        TraceLog.entry();

      oos.defaultWriteObject();

      try {
        // Step 1: Get the interfaze, the portType  and the operation to send to the server.
        TInterface interfaze = task != null ? task.getInterface() : null;
        // A missing task or interface leads to three null strings, which readObject turns into a
        // null QName and a null operation name.
        javax.wsdl.PortType wsdlPortType = interfaze != null ? interfaze
            .getPortType() : null;
        javax.wsdl.Operation wsdlOperation = interfaze != null ? interfaze
            .getOperation() : null;

        // Step 2: Write out the portType/operation qnames.
        oos
          .writeObject(wsdlPortType != null ? wsdlPortType.getQName()
            .getNamespaceURI() : null);
        oos.writeObject(wsdlPortType != null ? wsdlPortType.getQName()
            .getLocalPart() : null);
        oos
          .writeObject(wsdlOperation != null ? wsdlOperation
            .getName() : null);

        // Step 3: Write out the logical Model
        oos.writeInt(resourceSet.getResources().size());
        // Each entry is the URI as a string, then the saved byte count, then the bytes themselves.
        for (int i = 0; i < resourceSet.getResources().size(); i++) {
          final Resource resource = (Resource) resourceSet.getResources().get(i);
          oos.writeObject(resource.getURI().toString());
          final ByteArrayOutputStream baos = new ByteArrayOutputStream();
          try{
			  AccessController.doPrivileged(new PrivilegedExceptionAction() {
					public Object run() throws IOException{
						resource.save(baos, null);
						return null;
					}
   			  });
           }catch (PrivilegedActionException e){
         		// Unwraps the cause so that errors, runtime exceptions and IOExceptions are
         		// rethrown as they are.
         		if(e.getCause() instanceof Error)
        			throw (Error)e.getCause();
        		else if(e.getCause() instanceof RuntimeException)
        			throw (RuntimeException)e.getCause();
        		else if(e.getCause() instanceof IOException)
        			throw (IOException)e.getCause();
        	}		

          final byte[] resourceContent = baos.toByteArray();
          oos.writeInt(resourceContent.length);
          oos.write(resourceContent);
        }
      }
      catch (InterfaceException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // writeObject may throw only IOException, so an InterfaceException raised in the try block
        // is converted, keeping only its localized message.
        throw new IOException(e.getLocalizedMessage());
      }

    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * 
   * Subclass URIConverterImpl to incorporate a Map which holds unique EResource URIs and byte[] resources
   *
   */
  private final static class TaskModelURIConverter extends URIConverterImpl {
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

    /**
     * The set whose resources createInputStream saves when a URI has no staged content.
     */
    final ResourceSet _resourceSet;

    /**
     * 
     * take in org.eclipse.emf.ecore.resource.ResourceSet from outer class TaskModelImpl.
     *
     */
    public TaskModelURIConverter(ResourceSet resourceSet) {
      this._resourceSet = resourceSet;
    }

    /**
     * 
     * Adds a resource URI and resource content to a Map field in TaskModelURIConverter.
     * @param uri - an org.eclipse.emf.common.util.URI
     * @param resource - a byte[] containing resource content
     */
    public void addResource(URI uri, byte[] resource) {
      // Stores the bytes under the URI, replacing any earlier entry for an equal URI; the UTF-8
      // decode feeds only the trace entry and runs only while tracing.
      try {
        if (TraceLog.isTracing)
          TraceLog.entry(uri, new String(resource, "UTF-8"));
        _resources.put(uri, resource);
      }catch (UnsupportedEncodingException uee) {
    	  FFDCFilter.processException(
    			  uee,
    	          "com.ibm.bpe.util.TaskModelImpl$TaskModelURIConverter",
    	          "1");

      }
      finally {
        if (TraceLog.isTracing)
          TraceLog.exit();
      }
    }

    /**
     * 
     * This method overrides the superclass to convert a given org.eclipse.emf.common.util.URI into an InputStream
     * @return InputStream: the stored content for the URI, else the saved content of a matching
     * resource in the resource set, else the stream of the superclass.
     */
    public InputStream createInputStream(URI uri) throws IOException {

      // Looks in three places in order: bytes staged by addResource; then the first resource in
      // the set with an equal URI, saved into memory and returned as a stream over that snapshot;
      // then the default converter behavior.
      try {
        if (TraceLog.isTracing)
          TraceLog.entry(uri);

        if (_resources.containsKey(uri)) {
          return new ByteArrayInputStream((byte[]) _resources.get(uri));
        } 
        else {
          Iterator i = _resourceSet.getResources().iterator();
          while (i.hasNext()) {
            Resource r = (Resource) i.next();
            if (r.getURI().equals(uri)) {
              ByteArrayOutputStream baw = new ByteArrayOutputStream(); // default size is 32 bytes.

              InputStream ins = null;
              try {
                r.save(baw, null);
                baw.flush();
                byte[] ba = baw.toByteArray();
                ins = new ByteArrayInputStream(ba);
              }
              finally {
                // Closing a byte array stream leaves its bytes intact; any exception from the
                // close is ignored, so the snapshot is still returned.
                try {
                  if (baw != null) {
                    baw.close();
                  }
                }
                catch (IOException e) {
                  // Absorb any exception from a close.
                }
              }

              return ins;
            }
          }
        }
        return super.createInputStream(uri);
      }
      finally {
        if (TraceLog.isTracing)
          TraceLog.exit();
      }
    }

    /**
     * 
     * Delegates to the superclass.
     * @return super.createOutputStream(URI uri)
     */
    public OutputStream createOutputStream(URI uri) throws IOException {
      return super.createOutputStream(uri);
    }

    /**
     * 
     * Return parameter unchanged
     * @return URI that was received as parameter
     */
    public URI normalize(URI uri) {
      // With no normalization, staged content and resource lookups match only URIs equal to the
      // key as given.
      return uri;
    }

    /**
     * 
     * Returns the internal URI map.
     * @return the internal URI map
     */
    public Map getURIMap() {
      // Exposes the converter's internal URI map, which this class's normalize does not consult.
      return getInternalURIMap();
    }

    /**
     * Staged content, with URI keys and byte-array values, filled by readObject through
     * addResource; nothing in this class removes entries.
     */
    final Map  _resources      = new HashMap();
  }// end InnerClass TaskModelURIConverter

}
