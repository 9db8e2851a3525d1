/*
 * Loads WSDL into an EMF resource. When the resource URI uses the artifact protocol, it reads the
 * fragment documents named in that URI instead of the given stream. A single fragment is parsed
 * directly through the resource set's URI converter, or through a plain URL stream when there is
 * no set. With several fragments, each is loaded into its own child resource and WSDLMerger merges
 * them into one definition. The child resources are then dropped from the set, and the merged
 * definition is written to a temporary file and read back as this resource's only content.
 */
package com.ibm.ws.ar;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Input;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Output;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.ws.ar.util.ARImplConstants;
import com.ibm.wsspi.ar.ArtifactURIResolver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;

public class WSDLArtifactResourceImpl extends WSDLResourceImpl implements ARImplConstants {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";

    private static final String CLASS = WSDLArtifactResourceImpl.class.getName();
    private static final Logger logger = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

 
    /**
     * Each instance resolves references inside loaded documents through an ArtifactURIResolver
     * rather than the default resolver.
     */
    public WSDLArtifactResourceImpl(URI uri) {
        super(uri);
        setURIResolver(new ArtifactURIResolver());        
    }
    

    protected void doLoad(InputStream inputStream, Map options) throws IOException {
        if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "doLoad(InputStream, Map)",new Object[] {inputStream,options}); }
        // For a non-artifact URI the supplied inputStream is parsed; for an artifact URI that
        // stream is ignored and the fragment URLs from the query are read instead.
        if (ArtifactURI.isArtifactURI(getURI())) {
            ArtifactURI artifactURI = new ArtifactURI(getURI());
            String[] fragments = artifactURI.getFragments();
            
            // With exactly one fragment there is nothing to merge, so it is parsed straight into
            // this resource. The converter is used when the resource belongs to a set, so the
            // set's mappings apply; without a set, java.net.URL opens the fragment, which then has
            // to be an absolute URL.
            if (fragments.length == 1) {
                InputStream defaultStream = null;
                URIConverter conv = getResourceSet() != null ? getResourceSet().getURIConverter() : null;
                try {
                    if (conv != null)
                        defaultStream = conv.createInputStream(URI.createURI(fragments[0]));
                    else
                        defaultStream = new URL(fragments[0]).openStream();                    
                    
                    super.doLoad(defaultStream, options);
                } finally {
                    // The stream is closed even if parsing fails, but only after super.doLoad has
                    // finished reading it.
                    if (defaultStream != null)
                        defaultStream.close();
                }
                dumpMemoryModel(this);
                if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "doLoad(InputStream, Map)"); }
                return;
            }

            // Each fragment gets its own artifact URI with the fragment namespace and one url, and
            // is loaded into a new resource in this set; removeFragments later uses that namespace
            // to drop these child resources. getResourceSet is not null-checked here, so this path
            // requires the resource to belong to a set.
            List contents = new ArrayList();
            for (int i=0; i<fragments.length; i++) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, "doLoad(InputStream, Map)", "Loading WSDL: " + fragments[i]);
                }
                
                ArtifactURI arti = new ArtifactURI(artifactURI.getType(), ArtifactURI.DUMMY_FRAGMENT_NAMESPACE, Arrays.asList(new String[]{fragments[i]}));
                Resource resource = getResourceSet().createResource(arti.toURI());
                resource.load(options);
                contents.addAll(resource.getContents());
            }

           
            
            //Merging the WSDL definitions together
            Definition [] toDoCleansing = new Definition[contents.size()];
            // toArray into a Definition array throws ArrayStoreException if any fragment root is
            // not a Definition.
            contents.toArray(toDoCleansing);
            
            // Order matters: the merged definition is added to this resource's contents first, the
            // child resources are dropped next, and reload then replaces the contents with a
            // freshly parsed copy of the merge.
            mergeDefinitions(toDoCleansing);            
            removeFragments();
            /*
             * Serialize the merged definition to a temporary file and load it back
             * as the contents of this resource.
             */
            
            reload();
        }
        else {
            super.doLoad(inputStream, options);
        }
        dumpMemoryModel(this);          
        if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "doLoad(InputStream, Map)"); }
    }
    
    /**
     * Round-trips the merged model through a temporary file named merged*.wsdl. dumpXML writes it
     * and keeps the file, a new resource parses it from the file URI, and that resource's first
     * root replaces this resource's contents. The temporary resource is then removed from the set.
     * Any failure becomes a RuntimeException that names the file when it is known.
     */
    private void reload()
    {
        if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "reload()"); }
    	File onDisk = null;    		  	
    	String absPath = null;  

        try
        {
          onDisk = (File) AccessController.doPrivileged(
            new PrivilegedExceptionAction()
            {
              public Object run() throws IOException
              {
                  return File.createTempFile("merged", ".wsdl");              		
              }
            });

          absPath = getAbsolutePathSecure(onDisk);

          ArtifactAccessor.dumpXML(this, absPath,false);

    	  ResourceSet resourceSet = getResourceSet();
    	  Resource newResource = resourceSet.createResource(URI.createFileURI(absPath));
    	  newResource.load(new HashMap());        
         
          /*
           * Replace the current contents with the first element of the reloaded resource.
           */
          getContents().clear();    
          // Adding the root here moves it out of newResource, because an EMF object can sit in
          // only one resource's contents at a time.
          getContents().add(0,newResource.getContents().get(0));
          
          Resource temp = newResource; 
          // Removing the temporary resource keeps the set from holding a second resource that
          // points at the temporary file.
          resourceSet.getResources().remove(temp);    	  
                    
        }   //End try
    	catch(Exception e)
    	{
    		throw new RuntimeException(CLASS+".reload(): Unable to reload WSDL file: " + 
    				(null == onDisk ?"<unknown>":getAbsolutePathSecure(onDisk)) +"; Cause: "+
    				e.toString());
    	}
        finally
        {
          final File toDelete = onDisk;        
          if( null != toDelete)
            AccessController.doPrivileged(
              new PrivilegedAction()
              {
                  public Object run()
                  {
                    // Deletion is scheduled for JVM exit rather than done now; it is also
                    // scheduled when reload fails partway through.
                    toDelete.deleteOnExit();
                    return null;
                  }
              });     
      }
      if (logger.isLoggable(Level.ALL)){ logger.exiting(CLASS, "reload()"); }; 
    }   //End reload()
        
    /**
     * Reads the absolute path inside a privileged block and returns null for a null file.
     */
    private String getAbsolutePathSecure(final File onDisk)
    {
      return (String) AccessController.doPrivileged(
        new PrivilegedAction()
        {
          public Object run()
          {
            return null == onDisk? null : onDisk.getAbsolutePath();
          }
        });
    }
    
    /**
     * Walks the resource set and drops every WSDLArtifactResourceImpl whose artifact URI carries
     * the fragment namespace, which matches the child resources doLoad created. Removal goes
     * through the iterator, so the list is not changed behind the loop. Resources with any other
     * namespace stay in the set.
     */
    private void removeFragments() 
    {
        if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "removeFragments()"); }
        Resource temp = null;
        ResourceSet resources = getResourceSet();
        
        for( Iterator iter = resources.getResources().iterator() ; iter.hasNext() ; )
        {
          temp = (Resource) iter.next();
        
          if( temp instanceof WSDLArtifactResourceImpl && 
              ArtifactURI.isArtifactURI(temp.getURI()) )
          {
            ArtifactURI artifactURI = new ArtifactURI(temp.getURI());            
            
        	if( ArtifactURI.DUMMY_FRAGMENT_NAMESPACE.equals(artifactURI.getNamespace()) )
                iter.remove();
          }
        }
    }
    
    /*
     * Merges the definitions into a new definition and adds it to the contents
     * of this resource.
     */
    public Definition mergeDefinitions(Definition[] definitions) {
        // The merger builds a new definition from the fragment definitions. setLoaded(true) marks
        // this resource as loaded before reconcileReferences resolves references inside the merged
        // definition. The cast requires the merger to return a DefinitionImpl, and any other
        // implementation throws ClassCastException.
        WSDLMerger merger = new WSDLMerger(definitions);
    	Definition merge = merger.merge();
            
        getContents().add(merge);
        setLoaded(true);
            
        // Resolve references within the merged definition
        DefinitionImpl defImpl;
        defImpl = (DefinitionImpl)merge;          
        defImpl.reconcileReferences(true);
                                
        return merge;
    }
    
    
    /**
     * Builds a text view of the URI and the port types and logs it at FINE; only the no-contents
     * case prints to standard out. It reads contents.get(0), so the resource needs at least one
     * root, and that root must be a Definition.
     */
    public static void dumpMemoryModel (WSDLArtifactResourceImpl resource) {
        if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "dumpMemoryModel(Resource)",resource); }
        StringBuffer xml = new StringBuffer(2048);
        xml.append("In-memory EMF model traversal:\n");
        xml.append(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
        xml.append("URI:  ");
        if (ArtifactURI.isArtifactURI(resource.getURI())) {
        	xml.append(new ArtifactURI(resource.getURI()).toStringPrettyPrint());
        } else {
        	xml.append(resource.getURI());
        }
        xml.append("\n\n");
        Definition def = (Definition)resource.getContents().get(0);
        if (def == null) {
        	xml.append("NO Contents!  (contents == null)\n");
        	System.out.println(xml.toString());
        	if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "dumpMemoryModel(Resource)"); }
        	return;
        }
        dumpPortTypes(def,xml);
        xml.append("\n");
        logger.logp(Level.FINE, CLASS, "dumpMemoryModel(Resource)", xml.toString());
        if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "dumpMemoryModel(Resource)"); }
    }
    
    
    /*
     * Dump the messages of the <definition> and their parts.
     */
    private static void dumpMessages(Definition def, StringBuffer xml) {
        // Lists each message with the name and type QName of its parts; a part without a type is
        // shown as !! null !!.
        if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "dumpMessages(Definition, StringBuffer)",new Object[] {def,xml}); }
        xml.append("MESSAGES -->\n");
        List messages = def.getEMessages();
        for (Iterator mIter = messages.iterator(); mIter.hasNext(); ) {
            Message mess = (Message)mIter.next();
            // <message name="CreateOrderRequest">... </message>
            xml.append("<message name=\"").append(mess.getQName()).append("\">\n");
            List parts = mess.getEParts();
            for (Iterator partIter = parts.iterator(); partIter.hasNext(); ) {
                // <part name="param" type="customerOrder:AddOrderRequest"/>
                Part part = (Part)partIter.next();
                QName type = part.getTypeName();
                xml.append("  <part name=\"").append(part.getName()).append("\"");                
                xml.append(" type=\"").append((type == null) ? "!! null !!" : type.toString()).append("\"/>\n");
            }    
            xml.append("</message>\n");
        }
        if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "dumpMessages(Definition, StringBuffer)"); }
    }
    
    /**
     * Lists each port type's operations with the QName of their input and output messages; an
     * unset message reference is shown as !! null !!.
     */
    private static void dumpPortTypes(Definition def, StringBuffer xml) {
    	if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "dumpPortTypes(Definition, StringBuffer)",new Object[] {def,xml}); }
        xml.append("PORT TYPES -->\n");
        List portTypes = def.getEPortTypes();
        for (Iterator ptIter = portTypes.iterator(); ptIter.hasNext(); ) {
            PortType portType = (PortType)ptIter.next();
            xml.append("<portType name=\"").append(portType.getQName()).append("\">\n");
            List operations = portType.getEOperations();
            for(Iterator opIter = operations.iterator(); opIter.hasNext(); ) {
                Operation operation = (Operation) opIter.next();
                // <operation name="create">
                xml.append("  <operation name=\"").append(operation.getName()).append("\">\n");
                Input input = operation.getEInput();
                // A missing input or a missing output is skipped.
                Message message;
                String messageRef;
                if (input != null) {
                    message = input.getEMessage();
                    messageRef = (message == null) ? "!! null !!" : message.getQName().toString();
                    // <input message="customerOrder:CreateOrderRequest" name="param"/>
                    xml.append("    <input message=\"").append(messageRef).append("\"");
                    xml.append(" name=\"").append(input.getName()).append("\"/>\n");
                }
                Output output = operation.getEOutput();
                if (output != null) {
                    message = output.getEMessage();
                    messageRef = (message == null) ? "!! null !!" : message.getQName().toString();
                    // <output message="customerOrder:CreateOrderResponse" name="param"/>
                    xml.append("    <output message=\"").append(messageRef).append("\"");
                    xml.append(" name=\"").append(output.getName()).append("\"/>\n");
                }
                xml.append("  </operation>\n");
            }
            xml.append("</portType>\n");
        }
        if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "dumpPortTypes(Definition, StringBuffer)"); }
    }
    
}
