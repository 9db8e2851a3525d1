/*
 * Holds a task model together with the WSDL and XSD resources it refers to, all inside one EMF
 * resource set, and makes that bundle Java-serializable. The constructor takes a resource set that
 * is already filled, finds the task in it, installs a TaskModelURIConverter on the set and
 * registers resource factories for the tel, wsdl and xsd extensions. writeObject records the port
 * type QName and operation name of the task interface, then saves every resource of the set as
 * length-prefixed bytes. readObject puts all those bytes into the converter's in-memory map before
 * loading any resource, so a resource that refers to another can be served its bytes from memory.
 * It then reattaches the port type and operation to the task interface, and validate passes the
 * task to a validator found by reflection.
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
import java.io.InvalidObjectException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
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

import javax.wsdl.Operation;
import javax.wsdl.PortType;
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
import org.eclipse.wst.wsdl.Definition;
import org.eclipse.wst.wsdl.WSDLFactory;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.wst.wsdl.internal.util.WSDLModelLocator;
import org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

/**
 * Contains the task model and the wsdl definitions relevant to a task.
 */
public final class TaskModelImpl implements TaskModel {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

    /**
     * Task element taken from a task resource's DocumentRoot; it is transient, is rebuilt by
     * readObject, and stays null when no such root is found.
     */
    private transient TTask task;

    //read in from InputStream on read/writeObject
    private transient ResourceSet resourceSet;
    /**
     * The converter installed on resourceSet; readObject fills its in-memory map with the
     * serialized resource bytes before any resource is loaded.
     */
    private transient TaskModelURIConverter uriConverter;

    /**
     * File extensions that the constructor maps to the task, XSD and WSDL resource factories.
     */
    private static final String TEL = "tel";
    private static final String XSD = "xsd";
    private static final String WSDL = "wsdl";

    private static final long serialVersionUID = 1L;

    /**
     * Create a new instance from the resource set holding the task.
     * @param resourceSet
     */
    public TaskModelImpl(ResourceSet resourceSet) {
		// Check for preconditions
		{
			// A null set is rejected here, before retrieveTask and setURIConverter would use it.
			Assert.precondition(resourceSet != null, "resourceSet != null");
		}
		this.resourceSet = resourceSet;
		// Runs before the converter and factories are installed, so it only sees resources the
		// caller has already loaded into the set.
		this.task = retrieveTask();

		// The converter keeps a reference to this same set so that createInputStream can fall back
		// to saving a resource that is already in it.
		uriConverter = new TaskModelURIConverter(resourceSet);
		resourceSet.setURIConverter(uriConverter);

		// Registering factories by extension gives resources created later in this set with a
		// .tel, .wsdl or .xsd URI the matching resource type.
		Resource.Factory telResourceFactory = new TaskResourceFactoryImpl();
		Resource.Factory.Registry registry = resourceSet.getResourceFactoryRegistry();
		registry.getExtensionToFactoryMap().put(TEL, telResourceFactory);
		registry.getExtensionToFactoryMap().put(WSDL, new WSDLResourceFactoryImpl());
		registry.getExtensionToFactoryMap().put(XSD, new XSDResourceFactoryImpl());
	}

    public TTask getTTask() {
        return task;
    }

    /**
     * @return <code>ValidationProblem</code>s or null.
     */
    public ValidationProblem[] validate() {
    	// Returns whatever the reflectively called validator returns, which may be null; task must
    	// be non-null because its eResource() is passed along.
    	ValidationProblem[] result = null;
    	try {
			result = AccessController.doPrivileged(
				new PrivilegedExceptionAction<ValidationProblem[]>() {
					public ValidationProblem[] run() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
						final ClassLoader cl = Thread.currentThread().getContextClassLoader();
						// The validator class is loaded and initialized through the thread's
						// context class loader, then its static validateAdhocTEL(Resource, TTask,
						// boolean) is looked up.
						final Class clazz = Class.forName("com.ibm.task.validation.TELValidation", true, cl);
						final Method method = clazz.getMethod("validateAdhocTEL", new Class[] { Resource.class, TTask.class, boolean.class });
						// The receiver is null because the method is invoked as a static one; the
						// boolean argument is always false here.
						return (ValidationProblem[]) method.invoke(null, new Object[] { task.eResource(), task, Boolean.FALSE } );
					}
			});
        } catch (PrivilegedActionException xcpt) {
            // Checked failures from loading, lookup or invocation are wrapped; unchecked
            // exceptions thrown inside run() propagate unchanged.
            throw new RuntimeException(xcpt.getException());
        }
    	return result;
	}

	/**
	 * Assigned at the end of the static block below, after the EMF packages have been registered.
	 */
	private static final TaskFactory taskFactory;
    static {
        // Registers the task, XSD and WSDL EMF packages in the global package registry when they
        // are not there yet; reading each eINSTANCE triggers that package's registration, and each
        // assertion checks that it took effect.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                // In each case, check if EPackage is already initiated / registered, before using any statics
    	        if (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") == null) {
    	        	TaskPackage taskPackage = TaskPackage.eINSTANCE;
    	        	Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null, "Task package not initialized.");
    	        }

    	        if (EPackage.Registry.INSTANCE.getEPackage(XSDPackage.eNS_URI) == null) {
    	        	XSDPackage xsdPackage = XSDPackage.eINSTANCE;
    	        	Assert.assertion(EPackage.Registry.INSTANCE.getEPackage(XSDPackage.eNS_URI) != null, "XSD package not initialized.");
    	        }

    	        if (EPackage.Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI) == null) {
    	        	WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE;
    	        	Assert.assertion(EPackage.Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI) != null, "WSDL package not initialized.");
    	        }

                return null;
            }
        });
		// Static initializers run in textual order, so this factory and the two below are obtained
		// only after the packages have been registered.
		taskFactory = ClientTaskFactoryImpl.newInstance().getTaskFactory();
	}

    private static final XSDFactory xsdFactory = ClientTaskFactoryImpl.newInstance().getXSDFactory();
    private static final WSDLFactory wsdlFactory = ClientTaskFactoryImpl.newInstance().getWSDLFactory();

    public static final String XMLSchemaNamespace = "http://www.w3.org/2001/XMLSchema";
    /**
     * Chunk size for copying resource bytes in readObject, and also the cap on the initial buffer
     * capacity.
     */
    private final static int BUFFER_SIZE = 1024;

    /**
     * Scans the set for task resources that have exactly one root and takes the task from that
     * DocumentRoot; with several matches the last one wins, and with none the field keeps its
     * current value, which is null during construction.
     */
    private TTask retrieveTask() {
    	if (resourceSet != null) {
    		Iterator<Resource> it = resourceSet.getResources().iterator();

    		while (it.hasNext()) {
    			Resource resource = it.next();
    			if (resource instanceof TaskResourceImpl) {
    				if (resource.getContents().size() == 1) {
    					task = ((DocumentRoot) resource.getContents().get(0)).getTask();
    				}
    			}
    		}
    	}
    	return task;
    }

    /**
     * Mirrors writeObject: three strings (port type namespace, port type local name, operation
     * name), an int resource count, then for each resource its URI string, an int byte length and
     * the raw bytes. All bytes are registered in the converter before the first resource is
     * loaded.
     */
    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
    	try {
    		if (TraceLog.isTracing) {
    			TraceLog.entry();
    		}

    		// All instance fields are transient, so this reads no field values but keeps the
    		// default serialization stream layout.
    		in.defaultReadObject();

    		// A fresh set, with its own converter, replaces the one lost in serialization.
    		resourceSet = new ResourceSetImpl();
    		uriConverter = new TaskModelURIConverter(resourceSet);
    		resourceSet.setURIConverter(uriConverter);

    		PortType portType = null;
    		Operation operation = null;
    		TInterface tInterface = null;

    		final String namespaceURI = (String) in.readObject();
    		final String localPart = (String) in.readObject();
    		// The port type name is rebuilt only when both parts were written; a model without a
    		// port type yields null here.
    		QName portTypeQName = namespaceURI != null && localPart != null ? new QName(namespaceURI, localPart) : null;
    		String operationName = (String) in.readObject();

    		//read model resource uri resource streams
    		int size = in.readInt();

    		// URIs are kept in stream order, so resources are later loaded in the order they were
    		// written.
    		List resources = new ArrayList();
    		for (int i = 0; i < size; i++) {

    			//read and create emf resource uri
    			String uriStr = (String) in.readObject();
    			URI uri = URI.createURI(uriStr);
    			resources.add(uri);

    			//read and register stream in uriconverter
    			int length = in.readInt();
    			// A negative length comes from a corrupt stream and is rejected before any buffer
    			// is sized.
    			if (length < 0) {
    				throw new InvalidObjectException("Invalid resource length: " + length);
    			}
    			// The initial capacity is capped at BUFFER_SIZE and the stream grows as needed.
    			// For a 2500-byte resource the reads request 1024, 1024 and 452 bytes when each
    			// read fills its request, which leaves remaining at 0.
    			ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, BUFFER_SIZE));
    			byte[] buffer = new byte[BUFFER_SIZE];
    			int remaining = length;
    			while (remaining > 0) {
    				// read may return fewer bytes than requested, so the loop counts down
    				// remaining; a negative result means the stream ended early.
    				int number = in.read(buffer, 0, Math.min(remaining, BUFFER_SIZE));
    				if (number < 0) {
    					throw new EOFException("Unexpected end of stream while reading resource " + uriStr);
    				}
    				data.write(buffer, 0, number);
    				remaining -= number;
    			}
    			byte[] bytes = data.toByteArray();
                // A URI that appears twice overwrites its earlier bytes in the converter's map.
                uriConverter.addResource(uri, bytes);
    		}

    		//load resources
    		Iterator it = resources.iterator();
    		// Second pass: the bytes of every resource are already in the converter, so a resource
    		// loaded now can be given the bytes of any other one.
    		while (it.hasNext()) {
    			final URI uri = (URI) it.next();
    			final Resource resource = resourceSet.createResource(uri);
    			// Served from the bytes registered above, because the converter checks its map
    			// first.
    			final InputStream inputStream = uriConverter.createInputStream(resource.getURI());
    			// Adds an adapter factory that answers WSDLModelLocator requests with one locator
    			// whose resolveURI returns the file location unchanged, so together with the
    			// identity normalize a referenced location is looked up exactly as written. One
    			// such factory is added for each resource in the list.
    			resourceSet.getAdapterFactories().add(new AdapterFactoryImpl() {
                    class TaskModelWSDLModelLocator extends AdapterImpl implements WSDLModelLocator {
                        public boolean isAdatperForType(Object type) {
                            return type == WSDLModelLocator.class;
                        }
                        public String resolveURI(String base, String namespace, String file) {
                            //*.wsdl to be used in relativ location form
                             return file;
                        }
                    }
                    protected Adapter locator = new TaskModelWSDLModelLocator();
    				public boolean isFactoryForType(Object type) {
    					return type == WSDLModelLocator.class;
    				}
    				public Adapter adaptNew(Notifier target, Object type) {
    					return locator;
    				}
    			});

    			// Loading runs with this class's privileges; an IOException from load is rethrown
    			// as is, and any other cause is rethrown as unchecked.
    			try {
                    AccessController.doPrivileged(
                            new PrivilegedExceptionAction() {
                                public Object run() throws IOException {
                                    resource.load(inputStream, null);
                                    return null;
                                }
                            });
                } catch (PrivilegedActionException xcpt) {
                    if (xcpt.getCause() instanceof IOException) {
                        throw (IOException) xcpt.getCause();
                    }
                    else {
                        // runtime exception
                        throw (RuntimeException) xcpt.getCause();
                    }
                }

    			EList contents = resource.getContents();
    			for (int j = 0; j < contents.size(); j++) {
    				final EObject root = (EObject) contents.get(j);
    				// The task and its interface come from the DocumentRoot; if several resources
    				// hold one, the last one loaded wins.
    				if (root instanceof DocumentRoot) {
    					task = ((DocumentRoot) root).getTask();
    					tInterface = ((DocumentRoot) root).getTask().getInterface();
    				} else if (root instanceof Definition) {
    					// The first definition holding the recorded port type is used.
    					final PortType found = ((Definition) root).getPortType(portTypeQName);
    					// Only the first definition that contains the recorded port type supplies
    					// it and its operation; later matches are ignored.
    					if (portType == null && found != null) {
    						portType = found;
    						operation = portType.getOperation(operationName, null, null);
    					}
    				}
    			}
    		}

    		// Port type and operation are reattached only when a task interface was found.
    		if (tInterface != null) {
        		tInterface.setPortType(portType);
        		tInterface.setOperation(operation);
    		}
    	} catch (ClassNotFoundException xcpt) {
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
    		}
    		throw xcpt;
    	} catch (IOException xcpt) {
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
    		}
    		throw xcpt;
    	} catch (RuntimeException xcpt) {
    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
    		}
    		throw xcpt;
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}
    }

    /**
     * Writes the layout that readObject expects; resources are saved in the set's current order.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException {
    	try {
        	if (TraceLog.isTracing) {
        		TraceLog.entry();
        	}

        	out.defaultWriteObject();

        	try {
                // A missing task, interface, port type or operation leads to null strings in the
                // stream rather than an error.
                TInterface tInterface = task != null ? task.getInterface() : null;
        		PortType portType = tInterface != null ? tInterface.getPortType() : null;
        		Operation operation = tInterface != null ? tInterface.getOperation() : null;

        		out.writeObject(portType != null ? portType.getQName().getNamespaceURI() : null);
        		out.writeObject(portType != null ? portType.getQName().getLocalPart() : null);
        		out.writeObject(operation != null ? operation.getName() : null);

        		// The count is written first so that readObject knows how many URI-and-bytes
        		// blocks follow.
        		out.writeInt(resourceSet.getResources().size());
        		for (int i = 0; i < resourceSet.getResources().size(); i++) {
        			final Resource resource = resourceSet.getResources().get(i);
            		out.writeObject(resource.getURI().toString());

            		// Each resource is saved fully into memory first, because its length must be
            		// written before its bytes.
            		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    try {
                        AccessController.doPrivileged(
                            new PrivilegedExceptionAction() {
                                public Object run() throws IOException {  
                                    resource.save(baos, null);
                                    return null;
                                }
                            });
                    } catch (PrivilegedActionException xcpt) {
                        // Error, RuntimeException and IOException causes are rethrown unchanged.
                        if (xcpt.getCause() instanceof Error) {
                            throw (Error) xcpt.getCause();
                        }
                        else if (xcpt.getCause() instanceof RuntimeException) {
                            throw (RuntimeException) xcpt.getCause();
                        }
                        else if (xcpt.getCause() instanceof IOException) {
                            throw (IOException) xcpt.getCause();
                        }
                    }
                    
            		byte[] bytes = baos.toByteArray();
            		out.writeInt(bytes.length);
            		out.write(bytes);
        		}
        	} catch (InterfaceException xcpt) {
        		if (TraceLog.isTracing) {
        			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        		}
                // writeObject may only throw IOException, so an InterfaceException from the
                // interface accessors is turned into one that carries its localized message.
                throw new IOException(xcpt.getLocalizedMessage());
        	}
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}
	}

    /**
     * URI converter that serves resource bytes first from an in-memory map, then by saving a
     * matching resource already in the owning set, and only then through the default EMF lookup.
     */
    private final static class TaskModelURIConverter extends URIConverterImpl {

        public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

        final ResourceSet _resourceSet;

        public TaskModelURIConverter(ResourceSet resourceSet) {
            _resourceSet = resourceSet;
        }

        /**
         * Stores the bytes under the URI and replaces any earlier bytes for the same URI; when
         * tracing, the bytes are also decoded as UTF-8 for the trace entry.
         */
        public void addResource(URI uri, byte[] data) {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.entry(uri, new String(data, "UTF-8"));
                }
                _resources.put(uri, data);
            }
            catch (UnsupportedEncodingException xcpt) {
                FFDCFilter.processException(xcpt, "com.ibm.bpe.util.TaskModelImpl$TaskModelURIConverter", "1");
            }
            finally {
                if (TraceLog.isTracing) {
                    TraceLog.exit();
                } 
            }
        }

        public InputStream createInputStream(URI uri) throws IOException {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.entry(uri);
                }
                
                // In-memory bytes take precedence, and each call returns a new stream over the
                // same stored array.
                if (_resources.containsKey(uri)) {
                    return new ByteArrayInputStream((byte[]) _resources.get(uri));
                }

                // loop through emf resources
                Iterator it = _resourceSet.getResources().iterator();
                Resource resource;
                while (it.hasNext()) {
                    resource = (Resource) it.next();

                    // A resource already in the set is saved to memory and served from those
                    // bytes, so what gets read is its current in-memory state.
                    if (resource.getURI().equals(uri)) {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        try {
                            resource.save(bos, null);
                            bos.flush();
                            byte[] bytes = bos.toByteArray();
                            return new ByteArrayInputStream(bytes);
                        }
                        finally {
                            if (bos != null) {
                                try {
                                    bos.close();
                                }
                                catch (IOException xcpt)
                                {
                                    // Ignore
                                }
                            }
                        }
                    }
                }

                // fall back
                return super.createInputStream(uri);
            }
            finally {
                if (TraceLog.isTracing) {
                    TraceLog.exit();
                } 
            }
        }

        public OutputStream createOutputStream(URI uri) throws IOException {
            return super.createOutputStream(uri);
        }

        /**
         * Identity normalization: URIs are compared and looked up exactly as given, without
         * URI-map translation.
         */
        public URI normalize(URI uri) {
            return uri;
        }

        /**
         * Returns the internal URI map itself.
         */
        public Map getURIMap() {
            return getInternalURIMap();
        }

        /**
         * Serialized resource bytes keyed by URI; addResource fills it and createInputStream
         * checks it first.
         */
        final Map _resources = new HashMap();
    }
}
