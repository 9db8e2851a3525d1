/*
 * Holds a WSDL definition, loaded through WSIF and cut down to one service and one port, and
 * carries it across Java serialization as text. The constructor loads the document in a privileged
 * action and narrows it in place, and getDefinition then tags its base URI with the application,
 * process, partner link and role. On writing, the definition and each imported WSDL or schema
 * become a tree of XMLDefinition nodes, and each node writes its own text deflated. On reading,
 * the tree is rebuilt, its texts are gathered into a URL-keyed map and parsed again. A static map,
 * locked and cleared around each read or write, lets a document reached more than once be stored
 * once and looked up by absolute URI.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wsdl.spi.extensions.lightweightschema.LightWeightSchema;
import com.ibm.wsdl.spi.extensions.lightweightschema.SchemaImport;
import com.ibm.wsdl.spi.extensions.lightweightschema.SchemaReference;
import com.ibm.wsdl.util.xml.DOM2Writer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.wsdl.xml.WSDLWriter;
import javax.xml.namespace.QName;

import org.apache.wsif.util.WSIFUtils;
import org.apache.wsif.wsdl.WSIFWSDLFactoryImpl;
import org.apache.wsif.wsdl.WSIFWSDLLocatorImpl;

/**
 * All instance fields are transient, so the whole serialized form is what writeObject and
 * readObject write and read, in matching order.
 */
final public class WSDLDefinition implements Serializable
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Software 2001, 2006.\n\n";

	/**
	 * The narrowed definition; after deserialization it is the definition parsed back from the
	 * stored texts.
	 */
	private transient Definition wsdlDefinition;
	private transient XMLDefinition xmlDefinition;
	/**
	 * Base URI as the loaded document reported it; getDefinition compares against it to decide
	 * whether to add the suffix.
	 */
	private transient String documentBaseURI;
	private transient String appName;
	private transient String processName;
	private transient String partnerLinkName;
	private transient String roleName;
	/**
	 * Visited list used only while narrowing; it is set to a fresh list before each top-level
	 * narrowing and to null after it.
	 */
	private transient List narrowedDefinitions;

	public WSDLDefinition(String appName, String processName, String partnerLinkName,
		String roleName, URL url, QName serviceName, String portName, ClassLoader classLoader)
		throws WSDLException
	{
		this.appName = appName;
		this.processName = processName;
		this.partnerLinkName = partnerLinkName;
		this.roleName = roleName;

		Definition definition = loadWSDL(url, classLoader);
		documentBaseURI = definition.getDocumentBaseURI();
		// Narrowing changes the loaded definition in place and returns that same object.
		wsdlDefinition = narrowDefinition(definition, serviceName, portName);
	}

	/**
	 * Returns the narrowed definition, first appending the app, process, partner link and role
	 * names to its base URI if that URI still equals the recorded one.
	 */
	public Definition getDefinition()
	{
		if (documentBaseURI == null)
			documentBaseURI = wsdlDefinition.getDocumentBaseURI();

		// Example: base URI "file:/d/x.wsdl" becomes "file:/d/x.wsdl/A/P/L/R"; on later calls the
		// two no longer match, so the suffix is added only once.
		if (documentBaseURI.equals(wsdlDefinition.getDocumentBaseURI()))
		{
			StringBuffer buf = new StringBuffer();
			buf.append(documentBaseURI);
			buf.append('/');
			buf.append(appName);
			buf.append('/');
			buf.append(processName);
			buf.append('/');
			buf.append(partnerLinkName);
			buf.append('/');
			buf.append(roleName);

			wsdlDefinition.setDocumentBaseURI(buf.toString());
		}

		return (wsdlDefinition);
	}

	/**
	 * One node of the serialized document tree: a WSDL or schema document, its namespace and
	 * location, its child nodes, and either its own text or a mark that the text is held under its
	 * absolute URI by another node.
	 */
	final private static class XMLDefinition implements Serializable
	{
		public static final String COPYRIGHT = 
			"\n\n(C) Copyright Example Software 2001, 2006.\n\n";

		public XMLDefinition(String namespaceURI, String locationURI, String absoluteURI,
			Object definitionObject, List imports, boolean isDuplicate)
			throws WSDLException
		{
			this.namespaceURI = namespaceURI;
			this.locationURI = locationURI;
			this.absoluteURI = absoluteURI;
			this.definitionObject = definitionObject;
			this.imports = imports;
			this.isDuplicate = isDuplicate;

			xmlDefinition = null;

			initialize();
		}

		/**
		 * Creates the writer once, under the class lock, because the writer and factory are static
		 * and shared by every node.
		 */
		private static synchronized void initialize()
			throws WSDLException
		{
			if (wsdlWriter == null)
				wsdlWriter = getWSDLFactory().newWSDLWriter();
		}

		private static synchronized WSDLFactory getWSDLFactory()
			throws WSDLException
		{
			if (factory == null)
			{
				// Called before the factory is created; its return value is not used.
				WSIFUtils.getExtensionRegistry();
				factory = WSDLFactory.newInstance();
			}

			return (factory);
		}

		/**
		 * Text of this node as read back: its own field if it carried text, or else the entry
		 * under its absolute URI, which exists only while WSDLDefinition.readObject keeps the
		 * shared map filled.
		 */
		public String getXMLDefinition()
		{
			String rc = null;

			if (!isDuplicate)
			{
				rc = (xmlDefinition != null) ? xmlDefinition : null;
			}
			else
			{
				rc = (String) WSDLDefinition.getXMLDefinition(absoluteURI);
			}

			return (rc);
		}

		public List getImports()
		{
			return (imports);
		}

		public boolean isDuplicate()
		{
			return (isDuplicate);
		}

		private transient String namespaceURI;
		public String getLocationURI()
		{
			return (locationURI);
		}

		private transient String absoluteURI;
		public String getAbsoluteURI()
		{
			return (absoluteURI);
		}

		private transient String locationURI;
		/**
		 * Either a Definition or a LightWeightSchema; only writeObject uses it, to produce the
		 * text.
		 */
		private transient Object definitionObject;
		private transient List imports;
		private transient boolean isDuplicate;
		/**
		 * Null on a newly built node; set only when the node is deserialized.
		 */
		private transient String xmlDefinition;

		private static transient WSDLWriter wsdlWriter = null;
		private static transient WSDLFactory factory = null;
		
		/**
		 * Empty definition, used as the placeholder object of nodes created as duplicates.
		 */
		public static Definition newDefinition()
			throws WSDLException
		{
			return (getWSDLFactory().newDefinition());
		}

		private static final long serialVersionUID = 1L;

		/**
		 * Reads the fields in writeObject's order: namespace, location and child list, then either
		 * two Integer lengths, the absolute URI and the deflated bytes, or a single String holding
		 * the text.
		 */
		private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException, DataFormatException
		{
			try
			{
				if (TraceLog.isTracing)
					TraceLog.entry();

				ois.defaultReadObject();

				namespaceURI = (String) ois.readObject();
				locationURI = (String) ois.readObject();
				// Reading the child list deserializes every child node first, so their texts are
				// registered before this node's own.
				imports = (List) ois.readObject();

				Object temp = ois.readObject();

				if (temp instanceof Integer)
				{
					int compressedDefinitionLength = ((Integer) temp).intValue();
					int unpackedDefinitionLength = ((Integer) ois.readObject()).intValue();

					absoluteURI = (String) ois.readObject();

					// Zero or negative lengths mark a duplicate, whose text is found later through
					// absoluteURI.
					isDuplicate = ((compressedDefinitionLength <= 0)
						|| (unpackedDefinitionLength <= 0));

					if (!isDuplicate)
					{
						byte[] compressedDefinition = new byte[compressedDefinitionLength];
						byte[] unpackedDefinition = new byte[unpackedDefinitionLength];

						int readBytes = 0;
						int readBytesThisRead = 0;

						// Reads until the whole deflated block has arrived, since one read may
						// return fewer bytes than asked.
						while (readBytes < compressedDefinitionLength)
						{
							readBytesThisRead = ois.read(compressedDefinition, readBytes,
								(compressedDefinitionLength - readBytes));
							readBytes += readBytesThisRead;
						}

						// The stored raw length sizes the output array and bounds the decoded
						// string; e.g. 1000 text bytes deflated to 300 are read as 300 bytes and
						// inflated into a 1000-byte array.
						Inflater decompresser = new Inflater();

						decompresser.setInput(compressedDefinition, 0, compressedDefinition.length);
						decompresser.inflate(unpackedDefinition);
						decompresser.end();

						xmlDefinition = new String(unpackedDefinition, 0, unpackedDefinitionLength,
							"UTF-8");

						// Registers the text so that duplicate nodes with the same absolute URI
						// can find it.
						addXMLDefinition(absoluteURI, xmlDefinition);
					}
				}
				else
				{
					// A String here is the text itself; absoluteURI is not read in this form and
					// stays null.
					xmlDefinition = (String) temp;
				}
			}
			finally
			{
				if (TraceLog.isTracing)
					TraceLog.exit(new Object[] { locationURI, xmlDefinition });
			}
		}

		/**
		 * The child list goes out before this node's lengths and bytes, so a node's children are
		 * written before its own text.
		 */
		private void writeObject(ObjectOutputStream oos)
			throws IOException
		{
			String buf = null;

			try
			{
				if (TraceLog.isTracing)
					TraceLog.entry(locationURI, absoluteURI);

				oos.defaultWriteObject();

				oos.writeObject(namespaceURI);
				oos.writeObject(locationURI);
				oos.writeObject(imports);

				if (isDuplicate)
				{
					// Zero lengths mark a definition whose text is stored under absoluteURI elsewhere
					oos.writeObject(new Integer(0));
					oos.writeObject(new Integer(0));
					oos.writeObject(absoluteURI);
				}
				else
				{
					StringWriter writer = new StringWriter();
					PrintWriter output = new PrintWriter(writer);

					try
					{
						initialize();

						// The text comes from the WSDL writer for a Definition or from DOM2Writer
						// for a schema element; any other object yields empty text.
						if (definitionObject instanceof Definition)
							wsdlWriter.writeWSDL((Definition) definitionObject, output);

						if (definitionObject instanceof LightWeightSchema)
							DOM2Writer.serializeElementAsDocument(((LightWeightSchema) definitionObject)
								.getElement(), output);
					}
					catch (Exception exception)
					{
						// Any writer failure is passed on as an IOException, the only checked
						// exception writeObject declares.
						throw new IOException(exception.getMessage());
					}

					buf = writer.toString();

					byte[] rawDefinition = buf.getBytes("UTF-8");
					// Deflate output may be longer than the input, so it is collected until the
					// deflater is finished, and its total length goes into the stream.
					byte[] compressedDefinition = new byte[rawDefinition.length + 1];
					ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();

					Deflater compresser = new Deflater();

					compresser.setInput(rawDefinition);
					compresser.finish();

					while (!compresser.finished())
						compressedStream.write(compressedDefinition, 0,
							compresser.deflate(compressedDefinition));

					compressedDefinition = compressedStream.toByteArray();
					int compressedDataLength = compressedDefinition.length;

					// These three writes and the raw bytes must stay in the order readObject
					// expects.
					oos.writeObject(new Integer(compressedDataLength));
					oos.writeObject(new Integer(rawDefinition.length));
					oos.writeObject(absoluteURI);
					oos.write(compressedDefinition, 0, compressedDataLength);
				}
			}
			finally
			{
				if (TraceLog.isTracing)
					TraceLog.exit(buf);
			}
		}
	}

	/**
	 * Takes no lock itself; the calls shown run inside the synchronized blocks of
	 * WSDLDefinition.readObject and writeObject.
	 */
	static void addXMLDefinition(String absoluteURI, Object value)
	{
		xmlDefinitions.put(absoluteURI, value);
	}

	/**
	 * Resolves spec against context inside a privileged action; with a null context, spec must be
	 * absolute.
	 */
	static URL createURL(final URL context, final String spec)
		throws MalformedURLException
	{
		try
		{
			PrivilegedExceptionAction action = new PrivilegedExceptionAction()
			{
				public Object run()
					throws MalformedURLException
				{
					return (new URL(context, spec));
				}
			};

			return ((URL) AccessController.doPrivileged(action));
		}
		catch (PrivilegedActionException exception)
		{
			// The action can throw only MalformedURLException as a checked exception, so the
			// unwrapped cause has that type.
			throw ((MalformedURLException) exception.getException());
		}		
	}

	/**
	 * Builds an absolute URL from spec in a privileged action, keeping http URLs as they are.
	 */
	static URL createAbsoluteURL(final String spec)
		throws MalformedURLException
	{
		try
		{
			PrivilegedExceptionAction action = new PrivilegedExceptionAction()
			{
				public Object run()
					throws MalformedURLException
				{
					URL val = new URL(spec);
					if (HTTP.equals(val.getProtocol()))
					{
						return (val);
					}
					else
					{
						// Other protocols are rebuilt from protocol and path only, with a leading
						// slash added; e.g. "file:d/x.wsdl" becomes "file:/d/x.wsdl". Host, query
						// and fragment are not carried over.
						String specPath = val.getPath();
						String secondPart = (specPath.indexOf('/') == 0) ? specPath : ('/' + specPath);
						StringBuffer path = new StringBuffer();
						path.append(val.getProtocol()).append(":").append(secondPart);
						return (new URL(path.toString()));
					}
				}
			};

			return ((URL) AccessController.doPrivileged(action));
		}
		catch (PrivilegedActionException exception)
		{
			throw ((MalformedURLException) exception.getException());
		}		
	}

	/**
	 * Shared by all instances: while writing it maps absolute URIs to XMLDefinition nodes, while
	 * reading it maps them to the inflated texts.
	 */
	private static final Map xmlDefinitions = new HashMap();

	static boolean containsXMLDefinition(String key)
	{
		return (xmlDefinitions.containsKey(key));
	}

	static Object getXMLDefinition(String key)
	{
		return ((xmlDefinitions.containsKey(key)) ? xmlDefinitions.get(key) : null);
	}

	/**
	 * Reads the WSDL and its imports through a WSIF locator that resolves with the given class
	 * loader; runs privileged, and a WSDLException thrown inside is rethrown unwrapped.
	 */
	private Definition loadWSDL(URL url, final ClassLoader classLoader)
		throws WSDLException
	{
		
		if (TraceLog.isTracing)
			TraceLog.entry(url);
		
		try
		{
			PrivilegedExceptionAction action = new PrivilegedExceptionAction()
			{
				public Object run()
					throws WSDLException
				{
					WSIFWSDLLocatorImpl wsdlLocator = new WSIFWSDLLocatorImpl(null,
						url.toString(), classLoader);
					WSIFWSDLFactoryImpl wsdlFactoryImpl = new WSIFWSDLFactoryImpl();

					WSDLReader wsdlReader = wsdlFactoryImpl.newWSDLReader();
					wsdlReader.setExtensionRegistry(new ExtensionRegistryImpl(true));
					wsdlReader.setFeature("javax.wsdl.verbose", false);

					return (wsdlReader.readWSDL(wsdlLocator));
				}
			};

			return ((Definition) AccessController.doPrivileged(action));
		}
		catch (PrivilegedActionException exception)
		{
			throw ((WSDLException) exception.getException());
		}
		
	}
	
	/**
	 * Builds a node and decides whether it is a duplicate: a non-root node whose absolute URI is
	 * already registered becomes a duplicate, otherwise it is registered. Root nodes are never
	 * registered or marked.
	 */
	private static XMLDefinition createXMLDefinition(String namespaceURI, String locationURI,
		String absoluteURI, Object definitionObject, List imports, boolean root)
		throws WSDLException
	{
		boolean isDuplicate = false;
		XMLDefinition definition = null;
			// Example: when a.xsd is reached from two separate imports, the first node registers
			// its URI and the second finds it and becomes a duplicate, so its text is written
			// once.
			isDuplicate = (!root) ? containsXMLDefinition(absoluteURI) : false;
			definition = new XMLDefinition(namespaceURI, locationURI,
					absoluteURI, definitionObject, imports, isDuplicate);
			if (!root && !isDuplicate) {
				addXMLDefinition(absoluteURI, definition);
			} 
		return (definition);
	}
	
	/**
	 * Top-level entry: sets up the visited list, narrows the whole import tree, then drops the
	 * list.
	 */
	private Definition narrowDefinition(Definition definition, QName serviceName,
		String portName)
		throws WSDLException
	{
		narrowedDefinitions = new ArrayList();
		narrowDefinition(definition, serviceName, portName, false);
		narrowedDefinitions = null;
			
		return (definition);
	}

	/**
	 * Depth-first: imports are narrowed before this definition. Returns true when this definition
	 * or any of its imports holds the named service with the named port.
	 */
	private boolean narrowDefinition(Definition definition, QName serviceName,
		String portName, boolean isImport)
		throws WSDLException
	{
		try
		{
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] { definition, serviceName, portName });

			if (definition == null)
				return (false);

			// A definition already reached through a cyclic or shared import is not searched again.
			if (narrowedDefinitions.contains(definition))
				return (false);
			narrowedDefinitions.add(definition);

			Map importMap = definition.getImports();
			boolean foundImport = false;

			// foundImport lets a definition lack the service when one of its imports has it.
			for (Iterator importValues = importMap.values().iterator(); importValues.hasNext();)
			{
				Vector imports = (Vector) importValues.next();

				for (int i = 0; i < imports.size(); i++)
				{
					Import imp = (Import) imports.get(i);

					if (imp.getDefinition() != null)
					{
						if (narrowDefinition(imp.getDefinition(), serviceName, portName, true))
							foundImport = true;
					}
				}
			}

			Port port = null;

			/*
			 * Keep only the requested service in the definition and, within that service,
			 * only the requested port.
			 */

			Service service = (Service) definition.getServices().get(serviceName);

			// Only the top-level call can fail for a missing service; e.g. a root without the
			// service that imports a definition holding it passes.
			if (service == null && !foundImport && !isImport)
				throw new WSDLException("OTHER_ERROR", "Unable to resolve service '" + serviceName
					+ "'.");

			// Every visited definition loses all other services; one without the requested service
			// is left with none.
			definition.getServices().clear();

			if (service != null)
			{
				definition.addService(service);
				
				port = service.getPort(portName);

				// A service that is present but lacks the named port fails at any depth, imported
				// or not.
				if (port == null)
					throw new WSDLException("OTHER_ERROR", "Unable to resolve port '" + portName
						+ "'.");

				if (port != null)
				{
					service.getPorts().clear();
					service.addPort(port);
				}
			}

			return (foundImport || port != null);
		}
		finally
		{
			if (TraceLog.isTracing)
				TraceLog.exit(definition);
		}
	}

	/**
	 * Rebuilds the definition: reading the node tree refills the shared map, getAllImports
	 * collects every text by URL, and a reader parses them through BPEWSDLLocator. The lock keeps
	 * other threads from mixing entries into the map meanwhile.
	 */
	private void readObject(ObjectInputStream ois)
		throws IOException, ClassNotFoundException
	{
		ois.defaultReadObject();

		synchronized (xmlDefinitions)
		{
		// Clearing first means duplicates resolve only to texts from this stream.
		xmlDefinitions.clear();

		xmlDefinition = (XMLDefinition) ois.readObject();

		try
		{
			
			Map importsMap = getAllImports(null, xmlDefinition);

			BPEWSDLLocator wsdlLocator = new BPEWSDLLocator(xmlDefinition.getLocationURI(),
				importsMap, true);
			WSIFWSDLFactoryImpl wsdlFactoryImpl = new WSIFWSDLFactoryImpl();
			WSDLReader reader = wsdlFactoryImpl.newWSDLReader();
			reader.setExtensionRegistry(new ExtensionRegistryImpl(true));
			reader.setFeature("javax.wsdl.verbose", false);

			wsdlDefinition = reader.readWSDL(wsdlLocator);
			
		}
		catch (WSDLException w)
		{
			throw (new IOException(w.getMessage()));
		}
		catch (MalformedURLException m)
		{
			throw (new IOException(m.getMessage()));
		}

		// These reads must follow the order writeObject used after the node tree.
		documentBaseURI = (String) ois.readObject();
		appName = (String) ois.readObject();
		processName = (String) ois.readObject();
		partnerLinkName = (String) ois.readObject();
		roleName = (String) ois.readObject();

		// Emptied at the end so that texts do not outlive this read.
		xmlDefinitions.clear();
		}
		
	}

	/**
	 * Writes the node tree, then the base URI and the four names; the shared map is cleared before
	 * and after under its lock, so duplicate detection covers only this object's documents.
	 */
	private void writeObject(ObjectOutputStream oos)
		throws IOException
	{
		oos.defaultWriteObject();

		synchronized (xmlDefinitions)
		{
		xmlDefinitions.clear();
		
		// The tree is built on the first write only and reused on later ones.
		if (xmlDefinition == null)
		{
			try
			{
				List trail = new ArrayList();

				URL url = createAbsoluteURL(documentBaseURI);

				// The root URL starts the trail, so an import leading back to the root becomes a
				// duplicate node.
				trail.add(url);
				xmlDefinition = definitionToXml(wsdlDefinition.getTargetNamespace(), url.toString(),
					null, wsdlDefinition, trail);
			}
			catch (WSDLException w)
			{
				throw (new IOException(w.getMessage()));
			}
		}

		oos.writeObject(xmlDefinition);
	
		oos.writeObject(documentBaseURI);
		oos.writeObject(appName);
		oos.writeObject(processName);
		oos.writeObject(partnerLinkName);
		oos.writeObject(roleName);

		xmlDefinitions.clear();
		}
		
	}

	/**
	 * Builds the node for a schema and, recursively, for its includes, redefines and imports, each
	 * resolved against this schema's URL.
	 */
	private static XMLDefinition schemaToXml(String namespaceURI, String locationURI, URL baseURL,
		LightWeightSchema schema, List trail, boolean root)
		throws WSDLException, MalformedURLException
	{
		URL url = createURL(baseURL, locationURI);

		 List imports = new ArrayList();

		Map schemaImports = schema.getImports();
		List refs = new ArrayList();

		// Includes and redefines are handled first and get a null namespace.
		refs.addAll(schema.getIncludes());
		refs.addAll(schema.getRedefines());

		for (int i = 0; i < refs.size(); i++)
		{
			XMLDefinition ref = null;
			SchemaReference schemaRef = (SchemaReference) refs.get(i);
			URL refURL = createURL(url, schemaRef.getSchemaLocationURI());

			if ((refURL != null) && (!trail.contains(refURL)))
			{
				// Each branch gets its own copy of the trail, so only documents on the path from
				// the root count as a cycle; a document reached twice on separate branches is
				// caught by createXMLDefinition instead.
				List clonedList = (List) ((ArrayList) trail).clone();

				clonedList.add(refURL);
				ref = schemaToXml(null, schemaRef.getSchemaLocationURI(), url,
					schemaRef.getReferencedSchema(), clonedList, false);
			}

			if (ref != null)
				imports.add(ref);
		}

		if ((schemaImports != null) && (schemaImports.size() > 0))
		{
			for (Iterator it = schemaImports.keySet().iterator(); it.hasNext();)
			{
				Object schemaNamespaceURI = it.next();
			List schemaImportList = (List) schemaImports.get(schemaNamespaceURI);

			for (int i = 0; i < schemaImportList.size(); i++)
			{
				XMLDefinition schemaXMLDefinition = null;
				SchemaImport schemaImport = (SchemaImport) schemaImportList.get(i);
				String refNamespaceURI = schemaImport.getNamespaceURI();
				String refLocationURI = schemaImport.getSchemaLocationURI();
				LightWeightSchema refSchema = schemaImport.getReferencedSchema();

				// Imports without a location or a loaded schema get no node.
				if ((refLocationURI != null) && (refSchema != null))
				{
					URL refURL = createURL(url, refLocationURI);

					if ((refURL != null) && (!trail.contains(refURL)))
					{
						List clonedList = (List) ((ArrayList) trail).clone();
						
						clonedList.add(refURL);
						schemaXMLDefinition = schemaToXml(refNamespaceURI, refLocationURI, url, refSchema, clonedList, false);
					}

					if (schemaXMLDefinition != null)
						imports.add(schemaXMLDefinition);
				}
			}
		}
		}

		// The node's absolute URI is its location resolved against the base URL.
		XMLDefinition result = createXMLDefinition(namespaceURI, locationURI, ((url != null)
				? url.toString() : null), schema, imports, root);

		return (result);
	}

	/**
	 * Builds the node for a WSDL definition: schemas in its types first, then imported
	 * definitions, then the node itself, so children are registered before their parent. Returns
	 * null for a null definition.
	 */
	private static XMLDefinition definitionToXml(String namespaceURI, String locationURI,
		URL baseURL, Definition definition, List trail)
		throws WSDLException, MalformedURLException
	{
		XMLDefinition result = null;

		if (definition != null)
		{
			URL url = createURL(baseURL, locationURI);
			
			List imports = new ArrayList();

			Types types = definition.getTypes();
			Map definitionImports = definition.getImports();

			if (types != null)
			{
				for (Iterator eex = types.getExtensibilityElements().iterator(); eex.hasNext();)
				{
					XMLDefinition type = null;
					ExtensibilityElement ex = (ExtensibilityElement) eex.next();

					if (ex instanceof LightWeightSchema)
					{
						LightWeightSchema schema = (LightWeightSchema) ex;
						URL schemaURL = createAbsoluteURL(schema.getDocumentBaseURI());

						// A schema whose document URL is this WSDL's own URL is inline and becomes
						// a root node, so it is neither registered under that URL nor marked
						// duplicate; other schemas are resolved against this URL.
						type = schemaURL.equals(url) ? schemaToXml(namespaceURI, schemaURL
							.toString(), null, schema, new ArrayList(), true) : schemaToXml(
							namespaceURI, schema.getDocumentBaseURI(), url, schema, new ArrayList(),
							false);

						if (type != null)
						{
							
							imports.add(type);
						}
					}
				}
			}

			if ((definitionImports != null) && (definitionImports.size() > 0))
			{				
				for (Iterator it = definitionImports.keySet().iterator(); it.hasNext();)
				{
					String definitionNamespaceURI = (String) it.next();
					List definitionImportList = (List) definitionImports.get(definitionNamespaceURI);
					
					for (int i = 0; i < definitionImportList.size(); i++)
					{
						XMLDefinition importXMLDefinition = null;
						Import definitionImport = (Import) definitionImportList.get(i);
						
						String refNamespaceURI = definitionImport.getNamespaceURI();
						String refLocationURI = definitionImport.getLocationURI();
						Definition refDefinition = definitionImport.getDefinition();

						if ((refLocationURI != null) && (refDefinition != null))
						{
							URL refURL = createURL(url, refLocationURI);

							if (refURL != null)
							{
								if (!trail.contains(refURL))
								{
									// The trail is copied per branch, as in schemaToXml.
									List clonedList = (List) ((ArrayList) trail).clone();
									clonedList.add(refURL);
									
									importXMLDefinition = definitionToXml(refNamespaceURI,
									refLocationURI, url, refDefinition, clonedList);
								}
								else
								{
									// Already on the import trail: record a duplicate of that document to break the cycle
									Definition nullDefinition = XMLDefinition.newDefinition();
									importXMLDefinition = new XMLDefinition(refNamespaceURI, refLocationURI,
										refURL.toString(), nullDefinition, new ArrayList(), true);
								}
							}

							if (importXMLDefinition != null)
							{
								imports.add(importXMLDefinition);
							}
						}
					}
				}
			}

			// Always non-root, so the top-level WSDL registers its URI like any imported one.
			result = createXMLDefinition(namespaceURI, locationURI, ((url != null) ? url.toString()
				: null), definition, imports, false);
		}

		return (result);
	}

	/**
	 * Gathers URL-to-text entries for a node and every node below it, each location resolved
	 * against its parent's URL.
	 */
	private Map getAllImports(URL baseURL, XMLDefinition definition)
		throws MalformedURLException
	{
		Map result = new HashMap();
		URL url = createURL(baseURL, definition.getLocationURI());
		
		// The node's own entry goes in first, so it wins over any child that resolves to the same
		// URL.
		result.put(url, definition.getXMLDefinition());

		if (definition.getImports() != null)
		{
			List importsList = definition.getImports();

			for (int i = 0; i < importsList.size(); i++)
			{
				Map branch = getAllImports(url, (XMLDefinition) importsList.get(i));

				for (Iterator it = branch.keySet().iterator(); it.hasNext();)
				{
					URL branchURL = (URL) it.next();
					
					// Example: an inline schema whose location is the WSDL's own URL yields a
					// branch entry under that URL, which is skipped here, so the WSDL text is
					// kept.
					if (!result.containsKey(branchURL))
						result.put(branchURL, branch.get(branchURL));
				}
			}
		}

		return (result);
	}

	private static final String HTTP = "http";
	private static final long serialVersionUID = 1L;
}
