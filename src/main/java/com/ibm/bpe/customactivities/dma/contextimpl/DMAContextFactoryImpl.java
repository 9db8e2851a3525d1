/*
 * Builds DMA contexts for custom activities and converts DMA model objects (EMF) to and from
 * runtime SDO DataObjects. Each conversion writes the object as XML, swaps the model namespace for
 * the runtime types URI (or the reverse), and parses the XML back through a business-object XML
 * serializer. The serializer is looked up lazily, once per factory instance, and reused. When
 * DMACustomActivity.isStandaloneTestEnvironment is set, most converters hand the model object back
 * unchanged. Connections are created by delegating to DMAConnection.
 */
package com.ibm.bpe.customactivities.dma.contextimpl;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.DMAConnection;
import com.ibm.bpe.customactivities.dma.DMAContext;
import com.ibm.bpe.customactivities.dma.DMAContextFactory;
import com.ibm.bpe.customactivities.dma.DMACustomActivity;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.EMFFacade;
import com.ibm.bpe.customactivities.dma.IDMAConnection;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.ValidationException;
import com.ibm.bpe.customactivities.dma.model.DmaFactory;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDmaFault;
import com.ibm.bpe.customactivities.dma.model.TSet;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlFault;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;
import com.ibm.bpe.customactivities.dma.plugin.DataManagementActivity;
import com.ibm.bpe.plugins.ActivityContext;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EObject;

/**
 * Factory for accessing the runtime environment (the BPEL process) from custom activities implementations
 * 
 */
public class DMAContextFactoryImpl extends DMAValidationFactoryImpl implements DMAContextFactory {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

    /**
     * Class and method names are passed to logger.entering/exiting so that trace output shows
     * where each conversion starts and ends.
     */
    private static final String CLASSNAME = DMAContextFactoryImpl.class.getName();
    private static final String METHODNAME_EMF2SDOOBJECT = "emf2SDOObject(EObject, String)";
    private static final String METHODNAME_SDO2EMFOBJECT = "sdo2EMFObject(DataObject, String)";
    /**
     * Namespace of the EMF model XML. The converters swap it with getDMATypesURI(), in one
     * direction or the other, so that each side can resolve the types it knows.
     */
    private static final String DMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma"; //$NON-NLS-1$

    /**
     * Each call returns a new instance, so each factory creates and caches its own serializer.
     */
    public static DMAContextFactory createContextFactory() {
        return new DMAContextFactoryImpl();
    }

    
    /**
     * Shared by every instance. When false, the converters that check it throw
     * UnsupportedOperationException instead of converting. createDataSourceModelObject does not
     * check this flag.
     */
    public static boolean useXMLSerializer = true;
    private BOXMLSerializer xmlSerializer = null;
    
    /**
     * The EMF model is initialized before the lookup, so the model classes are registered before
     * any serialization. In the standalone test environment no lookup happens and xmlSerializer
     * stays null, so this check runs again on every later call.
     */
    private void initializeXMLSerializer() {
    	if (xmlSerializer == null) {
    		//
    		// First make sure the EMF model was initialized. 
    		//
    		DataManagementActivity.initializeEMFModelStatic();
            if (!DMACustomActivity.isStandaloneTestEnvironment) {
                ServiceManager serviceManager = new ServiceManager();
                xmlSerializer = (BOXMLSerializer) serviceManager.locateService("com/ibm/websphere/bo/BOXMLSerializer");
            }
    	}
    }

    /**
     * Gets the Java snippet context for the custom actvitiy.<br>
     * <b>Not supported by this factory; always throws an UnsupportedOperationException.</b>
     * 
     * @param engineCallbackB
     *                the BPEL context for the Java snippet activity
     * 
     * @return never returns normally
     * 
     * @see DMAContext
     */
    public DMAContext createJavaSnippetContext(Object engineCallbackB) {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the custom activity context for the custom actvitiy.<br>
     * 
     * @param activityContext
     *                the BPEL context for the custom activity; must be an {@link ActivityContext}
     * 
     * @return the context
     * 
     * @see DMAContext
     */
    public DMAContext createCustomActivityContext(Object activityContext) {
        // Throws ClassCastException if the argument is not an ActivityContext.
        ActivityContext ac = (ActivityContext) activityContext;
        return new CustomActivityContextWBI60(ac);
    }

    /**
     * Replaces all matches of the given toBeReplaced regular expression with the given replacement.
     * 
     * @param s
     *                The string in which the replacement should be done.
     * @param toBeReplaced
     *                The regular expression which should be replaced.
     * @param replacement
     *                The replacement.
     * @return the new String with the done replacement.
     */
    public static String replaceAll(String s, String toBeReplaced, String replacement) {
        // toBeReplaced is a regular expression, so the dots in the namespace URIs passed here
        // match any character. In the replacement string, '$' and '\' have special meaning.
        return s.replaceAll(toBeReplaced, replacement);
    }

    /**
     * Turns an EMF object into an SDO. The object is serialized to XML under namespace, every
     * DMA_NAMESPACE occurrence becomes getDMATypesURI(), and the serializer reads the result as a
     * BOXMLDocument. For example, an element in DMA_NAMESPACE comes out typed under the runtime
     * types URI.
     */
    private DataObject emf2SDOObjectUsingXMLSerializer(EObject emfObject, String namespace) {
        final String METHODNAME = METHODNAME_EMF2SDOOBJECT;

        final Logger logger = createLogger();
        logger.entering(CLASSNAME, METHODNAME);

        final EMFFacade emfFacade = createEMFFacade();

        logger.log(Level.FINEST, "Serializing EMF object {0}", emfObject); //$NON-NLS-1$
        byte[] b = emfFacade.serializeEMFObject(namespace, emfObject);
        
        // The bytes from serializeEMFObject are taken to be UTF-8. The same charset is used to
        // decode them and to re-encode after the namespace swap, so no characters are lost between
        // the two steps.
        final String xmlEncoding = "UTF-8"; //$NON-NLS-1$

        // Must run before readXMLDocument, because xmlSerializer is only created here.
        initializeXMLSerializer();

        BOXMLDocument xmlDoc = null;
        try {
            String xml = new String(b, xmlEncoding);
            logger.log(Level.FINEST, "Serialized EMF object (original): {0}", xml); //$NON-NLS-1$

            // The swap is plain text replacement, so it also rewrites the namespace where it
            // appears in attribute values or element content.
            xml = replaceAll(xml, DMA_NAMESPACE, getDMATypesURI());
            b = xml.getBytes(xmlEncoding);

            final ByteArrayInputStream bais = new ByteArrayInputStream(b);
            logger.log(Level.FINEST, "converting EMF 2 SDO object (after replacing namespace): {0}", new String(b,
                    xmlEncoding)); //$NON-NLS-1$
            // An IOException from decoding or parsing is wrapped in the unchecked
            // DMARuntimeException, so callers need no throws clause.
            xmlDoc = xmlSerializer.readXMLDocument(bais);
        } catch (IOException e) {
            throw new DMARuntimeException(e);
        }

        final DataObject result = xmlDoc.getDataObject();
        logger.log(Level.FINEST, "converted SDO object: {0}", result); //$NON-NLS-1$
        logger.log(Level.FINEST, "   converted SDO object type: {0}, {1}", //$NON-NLS-1$
                new Object[] { result.getType().getURI(), result.getType().getName() });

        logger.exiting(CLASSNAME, METHODNAME);
        return result;
    }

    /**
     * Reverse of emf2SDOObjectUsingXMLSerializer. The SDO's type URI becomes the namespace of a
     * root element named elementName. The XML is written, the types URI is swapped back to
     * DMA_NAMESPACE, and the EMF facade deserializes the result into a DocumentRoot-based object.
     */
    private EObject sdo2EMFObjectUsingXMLSerializer(DataObject sdo, String elementName) {
        final String METHODNAME = METHODNAME_SDO2EMFOBJECT;
        final Logger logger = createLogger();
        logger.entering(CLASSNAME, METHODNAME);

        final EMFFacade emfFacade = createEMFFacade();

        logger.log(Level.FINEST, "Serializing SDO {0}", sdo); //$NON-NLS-1$

        final String namespace = sdo.getType().getURI();
        logger.log(Level.FINEST, "   SDO namespace: {0}", namespace); //$NON-NLS-1$

        initializeXMLSerializer();

        final BOXMLDocument xmlDoc = xmlSerializer.createXMLDocument(sdo, namespace, elementName);
        logger.log(Level.FINEST, "Created BOXMLDocument: {0}", xmlDoc); //$NON-NLS-1$

        // The document's own encoding is used for decoding and re-encoding, so the byte form
        // handed to the EMF facade matches the serializer's output.
        final String xmlEncoding = xmlDoc.getEncoding();
        logger.log(Level.FINEST, "Encoding of BOXMLDocument: {0}", xmlEncoding); //$NON-NLS-1$

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Object o = null;

        try {
            try {
                // Writing and deserializing run inside doPrivileged, so they are checked against
                // this code's permissions rather than those of its callers.
                o = AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        xmlSerializer.writeXMLDocument(xmlDoc, baos);
                        byte[] b = baos.toByteArray();

                        String xml = new String(b, xmlEncoding);
                        logger.log(Level.FINEST, "Serialized SDO (original): {0}", xml); //$NON-NLS-1$

                        xml = replaceAll(xml, getDMATypesURI(), DMA_NAMESPACE);
                        b = xml.getBytes(xmlEncoding);
                        logger.log(Level.FINEST, "converting SDO 2 EMF object (after replacing namespace): {0}", //$NON-NLS-1$
                                new String(b, xmlEncoding));

                        Object resultObject = emfFacade.deserializeEMFObject(DMA_NAMESPACE, b);
                        logger.log(Level.FINEST, "Created EMF object: {0}", resultObject); //$NON-NLS-1$
                        return resultObject;
                    }
                });
            } catch (PrivilegedActionException exc) {
                // ValidationException and IOException causes are unwrapped and rethrown here, so
                // the outer catch blocks wrap them in DMARuntimeException.
                Exception cause = (Exception) exc.getCause();

                if (cause instanceof ValidationException) {
                    throw (ValidationException) cause;
                }
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
            }
        } catch (IOException exc) {
            throw new DMARuntimeException(exc);
        } catch (ValidationException exc) {
            throw new DMARuntimeException(exc);
        }

        // The result is the deserialized root. Callers cast it to DocumentRoot and pull out the
        // contained set or set reference.
        EObject result = (EObject) o;
        logger.exiting(CLASSNAME, METHODNAME);
        return result;
    }

    /**
     * Shared pattern for the converters: the standalone environment returns the model object
     * itself, otherwise the XML route is used, and a cleared useXMLSerializer flag leads to
     * UnsupportedOperationException.
     */
    public Object createSetReferenceRuntimeObject(TSetReference setRef) {

        if (DMACustomActivity.isStandaloneTestEnvironment) {
            return setRef;
        }

        if (useXMLSerializer) {
            return emf2SDOObjectUsingXMLSerializer(setRef, DMA_NAMESPACE);
        }
        throw new UnsupportedOperationException();
    }

    public TSetReference createSetReferenceModelObject(Object runtimeSetRef) {

        if (DMACustomActivity.isStandaloneTestEnvironment) {
            return (TSetReference) runtimeSetRef;
        }

        if (useXMLSerializer) {
            // The element name from getSetReferenceElementName() names the XML root, so the
            // deserialized DocumentRoot exposes the object through getSetReference().
            return ((DocumentRoot) sdo2EMFObjectUsingXMLSerializer((DataObject) runtimeSetRef, getSetReferenceElementName())).getSetReference();
        }
        throw new UnsupportedOperationException();
    }

    public Object createDataSourceRuntimeObject(TDataSource dataSource) {

        if (DMACustomActivity.isStandaloneTestEnvironment) {
            return dataSource;
        }

        if (useXMLSerializer) {
            return emf2SDOObjectUsingXMLSerializer(dataSource, DMA_NAMESPACE);
        }
        throw new UnsupportedOperationException();
    }

    public TDataSource createDataSourceModelObject(Object runtimeDataSource) {

        if (DMACustomActivity.isStandaloneTestEnvironment) {
            return (TDataSource) runtimeDataSource;
        }

        // Skips the serializer and builds a new TDataSource, copying only the "jndiName" string
        // from the DataObject. The argument must be a DataObject or the cast throws
        // ClassCastException.
        TDataSource result = DmaFactory.eINSTANCE.createTDataSource();
        result.setJndiName(((DataObject) runtimeDataSource).getString("jndiName")); //$NON-NLS-1$
        return result;
    }
    
    /**
     * Unlike the set and data-source converters, the two fault converters have no standalone
     * branch. They always take the XML route when useXMLSerializer is true.
     */
    public Serializable createSqlFaultRuntimeObject(TSqlFault sqlFault) {
        
        if (useXMLSerializer) {
            return emf2SDOObjectUsingXMLSerializer(sqlFault, DMA_NAMESPACE);
        }
        throw new UnsupportedOperationException();
    }
    
    public Serializable createDmaFaultRuntimeObject(TDmaFault dmaFault) {
        
        if (useXMLSerializer) {
            return emf2SDOObjectUsingXMLSerializer(dmaFault, DMA_NAMESPACE);
        }
        throw new UnsupportedOperationException();
    }

    public TSet createSetModelObject(Object runtimeSet) {

        if (DMACustomActivity.isStandaloneTestEnvironment) {
            return (TSet) runtimeSet;
        }

        if (useXMLSerializer) {
            
            final String elementName = getSetElementName();
            // Logged at FINE rather than FINEST, so the element name appears at a coarser trace
            // level than the other conversion messages.
            createLogger().log(Level.FINE, "creating set model object with element name {0}", elementName); //$NON-NLS-1$

            return ((DocumentRoot) sdo2EMFObjectUsingXMLSerializer((DataObject) runtimeSet, elementName)).getSet();
        }
        throw new UnsupportedOperationException();
    }

    public Object createSetRuntimeObject(TSet set) {

        if (DMACustomActivity.isStandaloneTestEnvironment) {
            return set;
        }

        if (useXMLSerializer) {
            return emf2SDOObjectUsingXMLSerializer(set, DMA_NAMESPACE);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Both overloads delegate to DMAConnection.create. Only the TUseDataSource variant declares
     * StandardFaultException.
     */
    public IDMAConnection createConnection(DMAContext context, TUseDataSource uds) throws StandardFaultException {
        return DMAConnection.create(context, uds);
    }

    public IDMAConnection createConnection(DMAContext context, TDataSource ds) {
        return DMAConnection.create(context, ds);
    }
}
