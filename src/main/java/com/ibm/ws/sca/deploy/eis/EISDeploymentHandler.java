/*
 * Turns the SCA import and export declarations of one component file into deployment data:
 * message-driven bean settings, resource references and generated data-binding classes. The caller
 * sets the component file, the shared EISDDGenAdapter and the builder, then calls startModel,
 * which derives the project and Java project, before caseImport or caseExport run for each part.
 * Each case method writes its results into maps of the shared EISDDGenAdapter keyed by the
 * component file, and custom listener class adapters go into a list read back through
 * getClassGenAdapters. Data binding resolves a generator class, finds schema URLs through an
 * artifact loader bundle reached by reflection, writes generated Java sources into the project
 * and, when it changes a method binding, saves the component's document back to its file. Data
 * binding failures in the case methods become problem markers on the component file and are
 * rethrown wrapped in WrappedException.
 */
package com.ibm.ws.sca.deploy.eis;

import com.ibm.ws.sca.common.plugin.CommonPlugin;
import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.container.ProjectClassLoader;
import com.ibm.ws.sca.deploy.container.ProjectClassLoaderFactory;
import com.ibm.ws.sca.deploy.plugin.DeployPlugin;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.transformer.ModelContentHandler;
import com.ibm.ws.sca.resources.util.UTF8String;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.eis.AuthenticationType;
import com.ibm.wsspi.sca.scdl.eis.Connection;
import com.ibm.wsspi.sca.scdl.eis.Destination;
import com.ibm.wsspi.sca.scdl.eis.DestinationUsage;
import com.ibm.wsspi.sca.scdl.eis.EISExportBinding;
import com.ibm.wsspi.sca.scdl.eis.EISImportBinding;
import com.ibm.wsspi.sca.scdl.eis.EISImportMethodBinding;
import com.ibm.wsspi.sca.scdl.eis.ExportMethodBinding;
import com.ibm.wsspi.sca.scdl.eis.InboundConnection;
import com.ibm.wsspi.sca.scdl.eis.JMSExportBinding;
import com.ibm.wsspi.sca.scdl.eis.JMSImportBinding;
import com.ibm.wsspi.sca.scdl.eis.JMSImportMethodBinding;
import com.ibm.wsspi.sca.scdl.eis.NProperty;
import com.ibm.wsspi.sca.scdl.eis.OutboundConnection;
import com.ibm.wsspi.sca.scdl.eis.ResAuthType;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSExportBinding;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSImportBinding;
import com.ibm.wsspi.sca.scdl.util.SCDLSwitch;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.description.DataBindingDescription;
import commonj.connector.metadata.description.DataBindingGenerator;
import commonj.connector.runtime.DataBinding;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.osgi.framework.Bundle;

/**
 * Content handler for EIS deployment
 */
public class EISDeploymentHandler extends SCDLSwitch implements ModelContentHandler {

    public static final String COPYRIGHT = 
        "(C) Copyright Sample Co. 2004, 2006."; //$NON-NLS-1$

    // Used for logging/tracing
    private static final Log log = LogFactory.getLog(EISDeploymentHandler.class);
    
    /**
     * Sharing scope used when a connection gives none, or gives a value other than the two
     * accepted names; see getShared.
     */
    private static final String CONNECTION_SHARE_DEFAULT = "Shareable";
    private static final String CONNECTION_UNSHAREABLE = "Unshareable";
    /**
     * Resource reference types for connection factories: createCFResRef picks the JMS one when its
     * isJMS flag is set, else the connector one.
     */
    private static final String J2C_CF_INTF = "javax.resource.cci.ConnectionFactory";
    private static final String JMS_CF_INTF = "javax.jms.ConnectionFactory";
    /**
     * Authentication and method applied when a connection has no authentication element; when both
     * are in effect, createCFResRef also adds the alias property named below.
     */
    private static final String DEFAULT_AUTHENTICATION =
        ResAuthType.CONTAINER_LITERAL.getName();
    private static final String DEFAULT_AUTH_METHOD = "DefaultPrincipalMapping";
    private static final String DEFAULT_ALIAS_PROP_NAME = "com.ibm.mapping.authDataAlias";
    
    /**
     * Prefixes of resource reference names; e.g. import Foo gets the connection factory reference
     * sca/resource/import/Foo_CF.
     */
    private final static String IMPORT_PREFIX = "sca/resource/import/";
    private final static String EXPORT_PREFIX = "sca/resource/export/";
    private final static String CF_EXTENSION = "_CF";
    //  interface names for destinations
    private static final String QUEUE_INTF = "javax.jms.Queue";
    private static final String TOPIC_INTF = "javax.jms.Topic";
    private static final String DESTINATION_INTF = "javax.jms.Destination";
    
    /**
     * Suffixes chosen by destination usage, appended both to default JNDI names and to reference
     * names; e.g. module m, import Foo and a send destination without a target give JNDI name
     * m/Foo_SEND_D.
     */
    private static final String RECEIVE_SUFFIX ="_RECEIVE_D";
    private static final String SEND_SUFFIX ="_SEND_D";
    private static final String CALLBACK_SUFFIX = "_CALLBACK_D";
    

    // This is set to true if RAR files are to be placed in the EAR file with
    // the EJB jars. Presently, the RAR files are placed in a separate project.
    protected static final boolean RAR_IN_EAR = false;

    /**
     * Lists and map handed in by the setters; of these only contents is read back, through
     * getContents.
     */
    protected List contents;
    protected List linkers;
    protected Map targets;
    /**
     * Shared collector of generated deployment data; it must be set before any case method, since
     * moduleName and the per-file maps are read from it.
     */
    protected EISDDGenAdapter eisGenAdapter;
    /**
     * project and javaProject are derived from componentFile in startModel, so componentFile must
     * be set first through setComponentFile.
     */
    protected IProject project;
    protected IFile componentFile;
    protected IProject ejbProject;
    protected IJavaProject javaProject;
    /**
     * Adapters built by the latest import or export handled; each is also stored in
     * eisGenAdapter's maps under componentFile, so a later one for the same file replaces the
     * earlier one there.
     */
    protected EISDDGenAdapter.InboundMDB inboundGenAdapter;
    protected EISDDGenAdapter.JMSOutboundMDB jmsOutboundGenAdapter;
    /**
     * Receives the dependencies between schema files and the component file in addDependence; it
     * must be set before data binding runs.
     */
    private EISDeploymentBuilder builder;
    /**
     * Replaced on every resource reference created; the list in eisGenAdapter.ResRefMap keeps all
     * of them.
     */
    protected EISDDGenAdapter.ResRef resRefGenAdapter;
    
    // list of EISClassGenAdapters for all the custom listener classes
    // generated for export file's listener tag
    protected List classGenAdapters;
       
        
    /**
     * Must run before the case methods: findType needs javaProject and caseExport adds to
     * classGenAdapters, and both are created here; componentFile must already be set.
     */
    public void startModel() {
        project = componentFile.getProject();
        javaProject = JavaCore.create(this.project);
        this.classGenAdapters = new ArrayList();
    }

    /**
     * Nothing to finish; the results already live in eisGenAdapter and classGenAdapters.
     */
    public void endModel() {
    }

    /**
     * Fills deployment data for an import by binding kind. An MQ JMS binding is handed wholly to
     * MQJMSImportGenerator and returns at once, skipping resource references and data binding. A
     * JMS binding gets a response listener bean for each destination with receive usage. All
     * non-MQ kinds then get resource references (JMS and EIS only) and data binding, whose
     * failures are logged, marked on the component file and rethrown wrapped.
     */
    public Object caseImport(Import object) {
//      populate resource references for import
        if (object.getBinding() instanceof MQJMSImportBinding){
            // The generator's four outputs are added to the shared adapter; nothing else is
            // produced for this binding.
            MQJMSImportGenerator mqjmsImpGen = new MQJMSImportGenerator((MQJMSImportBinding)object.getBinding());
            eisGenAdapter.addMDBs(mqjmsImpGen.generateMDBs());
            eisGenAdapter.addResourceRefs(mqjmsImpGen.generateResourceRefs());
            eisGenAdapter.addResRefBindings(mqjmsImpGen.generateResRefBindings());
            eisGenAdapter.addEjbBindings(mqjmsImpGen.generateEjbBindings());
            return object;
        } else if (object.getBinding() instanceof JMSImportBinding) {
            JMSImportBinding binding = (JMSImportBinding) object.getBinding();
            Iterator destIter = binding.getDestination().iterator();
            while (destIter.hasNext()){
                Destination d = (Destination)destIter.next();
                // Only receive destinations produce a response bean, and a null usage is skipped.
                // Several receive destinations each build an adapter, but the map entry for
                // componentFile keeps only the last.
                if (d.getUsage() != null && d.getUsage().getName().equals("receive")){
                    // Generate the information for the response
                    this.jmsOutboundGenAdapter = new EISDDGenAdapter.JMSOutboundMDB();
                    Connection c = binding.getConnection();
                    this.jmsOutboundGenAdapter.componentFile = componentFile;
                    // Slashes in the import name become dots; e.g. module m and import a/b give
                    // name _import.a.bEIS and ID m._import.a.bEIS.
                    this.jmsOutboundGenAdapter.mdbName = new StringBuffer("_import.").append(object.getName().replace('/','.')).append("EIS").toString();
                    this.jmsOutboundGenAdapter.mdbID = new StringBuffer(eisGenAdapter.moduleName.replace('/', '.')).append("._import.").append(object.getName().replace('/','.')).append("EIS").toString();
                    this.jmsOutboundGenAdapter.mdbClass = "com.ibm.ws.sca.internal.jms.JMSAsyncResponseListenerImpl";
                    
                    this.jmsOutboundGenAdapter.moduleName = eisGenAdapter.moduleName;
                    this.jmsOutboundGenAdapter.importName = object.getName();
                    
                    // The activation spec JNDI name here is always derived, e.g. m/a/b_AS; unlike
                    // caseExport, the connection's target is not consulted.
                    String target = new StringBuffer(eisGenAdapter.moduleName).append("/").append(object.getName()).append("_AS").toString();
                    this.jmsOutboundGenAdapter.aspecJNDIName = target;

                    // A missing authentication element or alias gives an empty alias rather than
                    // null.
                    AuthenticationType tempauth = this.getAuthentication(c);
                    if (tempauth != null && tempauth.getResAuthAlias() != null)
                        this.jmsOutboundGenAdapter.aspecAuthAlias = tempauth.getResAuthAlias();
                    else this.jmsOutboundGenAdapter.aspecAuthAlias = "";

                    this.jmsOutboundGenAdapter.transactionType = "Container";
                    this.jmsOutboundGenAdapter.messagingType = "javax.jms.MessageListener";

                    String destinationType = "javax.jms.Destination";
                    target = null;

                    // Repeats the receive check made by the loop, so target and type are taken
                    // from this destination d.
                    if (d.getUsage() != null && d.getUsage().getName().equals("receive")){
                        target = d.getTarget();
                        String destType = d.getType();
                        if (destType != null && !"".equals(destType))
                            destinationType = destType;
                    } 
                    this.jmsOutboundGenAdapter.destinationType = destinationType;
                    // With no target the destination JNDI name defaults to module/import plus
                    // _RECEIVE_D, e.g. m/a/b_RECEIVE_D.
                    if (target == null || target.equals(""))
                        target = new StringBuffer(eisGenAdapter.moduleName).append("/").append(object.getName()).append(RECEIVE_SUFFIX).toString();
                    this.jmsOutboundGenAdapter.destJNDIName = target;
                    
                    // Connection properties become the activation properties of the listener bean.
                    setProperties(c.getProperties(), this.jmsOutboundGenAdapter.activationProperty);
                    
                    // now add the generation adapter for this component into the map structure
                    eisGenAdapter.JMSOutboundMap.put(componentFile,this.jmsOutboundGenAdapter);
                }
            }
            
        } else if (object.getBinding() instanceof EISImportBinding) {
            // Do not generate any import specific stuff for now - if required,
            // we could populate the resource-ref here
        }
        
        // Builds references for JMS and EIS bindings and does nothing for other kinds.
        populateImportResRefGenAdapter(object);

        // Generate data binding stuff
        try {
            // Any exception, including MetadataException for a bad binding type or a namespace
            // without schema, ends the import with a log entry, a marker and a WrappedException.
            generateDataBinding(object);
        }
        catch (Exception e) {
            logMessage("[EISDeploymentHandler.caseImport()] exception in generateDataBinding(): " 
                        + e.getLocalizedMessage(), IStatus.ERROR);
            Logger.write(IStatus.ERROR, "[EISDeploymentHandler.caseImport()] exception in generateDataBinding()", e);
            this.createMarker(componentFile,
                    "SCA.EIS.DataBinding.Fail", new Object[]{e.getLocalizedMessage()},
                    "org.eclipse.core.resources.problemmarker",
                    IMarker.SEVERITY_ERROR, e);        
            // Rethrown after the marker is created so the failure reaches the build.
            throw new WrappedException(e);
        }

        return object;
    }

    /**
     * Fills deployment data for an export by binding kind. MQ JMS is handed to
     * MQJMSExportGenerator and returns early, skipping data binding. JMS and EIS bindings each
     * build an inbound bean adapter for the component file; JMS also gets resource references for
     * its response connection and destinations, and EIS may switch to a generated custom listener
     * class. All non-MQ kinds then run data binding, whose failures are marked and rethrown
     * wrapped.
     */
    public Object caseExport(Export object) {
        if (object.getBinding() instanceof MQJMSExportBinding){
            MQJMSExportGenerator mqExpGen = new MQJMSExportGenerator((MQJMSExportBinding)object.getBinding());
            // Same four outputs as for MQ JMS imports.
            eisGenAdapter.addMDBs(mqExpGen.generateMDBs());
            eisGenAdapter.addResourceRefs(mqExpGen.generateResourceRefs());
            eisGenAdapter.addResRefBindings(mqExpGen.generateResRefBindings());
            eisGenAdapter.addEjbBindings(mqExpGen.generateEjbBindings());
            return object;
        }
        //retrieve resource-ref
        else if (object.getBinding() instanceof JMSExportBinding){
            
            JMSExportBinding binding = (JMSExportBinding) object.getBinding();
            Connection c = binding.getConnection();            
            // Generate the inbound information for the request.
            this.inboundGenAdapter = new EISDDGenAdapter.InboundMDB();
            this.inboundGenAdapter.componentFile = componentFile;
            
            // Export name a/b in module m gives name export.a.bEIS and ID m.export.a.bEIS.
            this.inboundGenAdapter.mdbName = new StringBuffer("export.").append(object.getName().replace('/','.')).append("EIS").toString();
            
            this.inboundGenAdapter.mdbID = new StringBuffer(eisGenAdapter.moduleName.replace('/', '.')).append(".export.").append(object.getName().replace('/','.')).append("EIS").toString();
            this.inboundGenAdapter.mdbClass = "com.ibm.wsspi.sca.jms.inbound.JMSInboundImpl";
            this.inboundGenAdapter.moduleName = eisGenAdapter.moduleName;
            this.inboundGenAdapter.exportName = object.getName();
            
            // The connection's target, when set, names the activation spec; otherwise it defaults
            // to module/export_AS, e.g. m/Order_AS.
            String target = c.getTarget();
            if (target == null || target.equals(""))
                target = new StringBuffer(eisGenAdapter.moduleName).append("/").append(object.getName()).append("_AS").toString();
            this.inboundGenAdapter.aspecJNDIName = target;

            AuthenticationType tempauth = this.getAuthentication(c);
            if (tempauth != null && tempauth.getResAuthAlias() != null)
                this.inboundGenAdapter.aspecAuthAlias = tempauth.getResAuthAlias();
            else this.inboundGenAdapter.aspecAuthAlias = "";
            
            this.inboundGenAdapter.transactionType = "Container";
            this.inboundGenAdapter.messagingType = "javax.jms.MessageListener";
            
            // Defaults kept when no destination has receive usage.
            String destinationType = "javax.jms.Destination";
            target = null;
            Iterator dit = binding.getDestination().iterator();
            while (dit.hasNext()) {
                Destination d = (Destination) dit.next();
                // Every receive destination overwrites target and type, so the last one in the
                // list wins.
                if (d.getUsage().getName().equals("receive")) {
                    target = d.getTarget();
                    String destType = d.getType();
                    if (destType != null && !"".equals(destType))
                        destinationType = destType;
                }
            }
            // Stays javax.jms.Destination when no receive destination gives a type.
            this.inboundGenAdapter.destinationType = destinationType;
            if (target == null || target.equals(""))
                target = new StringBuffer(eisGenAdapter.moduleName).append("/").append(object.getName()).append(RECEIVE_SUFFIX).toString();
            this.inboundGenAdapter.destJNDIName = target;
            
            setProperties(c.getProperties(), this.inboundGenAdapter.activationProperty);
            
            // now add the generation adapter for this component into the map structure
            eisGenAdapter.InboundMap.put(componentFile, this.inboundGenAdapter);
            
            // Resource references are built only for JMS exports; EIS exports get none here.
            populateExportResRefGenAdapter(object);

        } else if (object.getBinding() instanceof EISExportBinding) {
            EISExportBinding binding = (EISExportBinding) object.getBinding();
            // Generate the inbound information for the request.
            this.inboundGenAdapter = new EISDDGenAdapter.InboundMDB();
            this.inboundGenAdapter.componentFile = componentFile;

            this.inboundGenAdapter.mdbName = new StringBuffer("export.").append(object.getName().replace('/','.')).append("EIS").toString();
            this.inboundGenAdapter.mdbID = new StringBuffer(eisGenAdapter.moduleName.replace('/', '.')).append(".export.").append(object.getName().replace('/','.')).append("EIS").toString();
            
            // Default listener bean class for connector inbound; replaced below when a custom
            // listener interface is found.
            this.inboundGenAdapter.mdbClass = "com.ibm.wsspi.sca.j2c.inbound.InboundListenerImpl";
            this.inboundGenAdapter.moduleName = eisGenAdapter.moduleName;
            this.inboundGenAdapter.exportName = object.getName();
            
            Connection c = binding.getConnection();
            String target = c.getTarget();
            if (target == null || target.equals(""))
                target = new StringBuffer(eisGenAdapter.moduleName).append("/").append(object.getName()).append("_AS").toString();
            this.inboundGenAdapter.aspecJNDIName = target;

            this.inboundGenAdapter.transactionType = "Container";
            // Messaging type defaults to the connector InboundListener interface and may be
            // replaced by the custom listener's interface below.
            this.inboundGenAdapter.messagingType = "commonj.connector.runtime.InboundListener";            
            this.inboundGenAdapter.destinationType = "javax.jms.Destination";          
        
            setProperties(c.getProperties(), this.inboundGenAdapter.activationProperty);
            
            // now add the generation adapter for this component into the map structure
            eisGenAdapter.InboundMap.put(componentFile, this.inboundGenAdapter);
            
            // Same connection as c, read again as InboundConnection for its listener type.
            InboundConnection ic = ((EISExportBinding) object.getBinding()).getConnection();
            if (ic != null) {
                String listenerType = ic.getListenerType();
                // Only a listener type other than the two standard interfaces counts as custom; an
                // empty or null type keeps the defaults.
                if (listenerType != null && 
                    !"".equals(listenerType) && 
                    !"commonj.connector.runtime.InboundListener".equals(listenerType) &&
                    !"javax.resource.cci.MessageListener".equals(listenerType)) {
                    // the listener type is custom listener interface other than the default one.
                    // use this type to modify the mdbClass and messagingType of the inbound mdb
                    IType interfaceType = findType(listenerType);
                    // The interface must resolve on the Java project's classpath; if it does not,
                    // the defaults stay and only a log entry is written.
                    if (interfaceType != null) {
                        // create a EISClassGenAdapter for the listener implementation class
                        EISClassGenAdapter cAdapter = 
                            new EISClassGenAdapter(javaProject, "export", 
                                              new StringBuffer(object.getName()).append("ListenerImpl").toString());
                        // The adapter is created for the export name plus ListenerImpl; after it
                        // reads the interface, its bean name with slashes turned to dots becomes
                        // the bean class and its super interface name becomes the messaging type.
                        cAdapter.populateClassInfo(interfaceType);  // populate class related information
                        String mdbClassName = cAdapter.componentBeanName.replace('/','.');
                        inboundGenAdapter.mdbClass = mdbClassName;
                        inboundGenAdapter.messagingType = cAdapter.superInterfaceName;
                        // add the EISClassGenAdapter into list
                        classGenAdapters.add(cAdapter);
                    } else {
                        Logger.write(new StringBuffer("[EISDeploymentHandler.caseExport()] Skipping generation of custom listener class as the listener interface ").append(listenerType).append(" in ").append(object.getName()).append(" export file could not be located on the classpath").toString());
                    }
                }
            }
        }

        // Generate data binding stuff
        try {
            // Runs for every non-MQ export, including binding kinds not handled above.
            generateDataBinding(object);
        }
        catch (Exception e) {
            logMessage("[EISDeploymentHandler.caseExport()] exception in generateDataBinding(): " 
                    + e.getLocalizedMessage(), IStatus.ERROR);
            Logger.write("[EISDeploymentHandler.caseExport()] exception in generateDataBinding()", e);
            this.createMarker(componentFile,
                    "SCA.EIS.DataBinding.Fail", new Object[]{e.getLocalizedMessage()},
                    "org.eclipse.core.resources.problemmarker",
                    IMarker.SEVERITY_ERROR, e);
            // rethrow the exception be added into the buildstatus and abort the
            // SCA module build process
            throw new WrappedException(e);
        }

        return object;
    }
    
    /**
     * Builds connection factory and destination resource references for an import. JMS and EIS
     * bindings each get one factory reference whose JNDI name is the connection target or, if
     * empty, module/import_CF; only JMS also gets one reference per destination.
     */
    private void populateImportResRefGenAdapter (Import object) {

        //Retrive resource-refs
        if (object.getBinding() instanceof JMSImportBinding) {
            
            JMSImportBinding binding = (JMSImportBinding) object.getBinding();
            Connection c = binding.getConnection();            
            
            //create connection factory
            String target = c.getTarget();
            // String.valueOf turns a null module name into the text null rather than failing; e.g.
            // module m and import Foo give m/Foo.
            String defaultJndiName = new StringBuffer(String.valueOf(eisGenAdapter.moduleName)).append("/").append(object.getName()).toString();
            if (target == null || target.equals(""))
                target = new StringBuffer(defaultJndiName).append(CF_EXTENSION).toString();
            // true marks a JMS factory, giving reference type javax.jms.ConnectionFactory.
            createCFResRef(IMPORT_PREFIX, c, target, object.getName(), true);
            
            //create destination reference
            Iterator dIter = binding.getDestination().iterator();
            while (dIter.hasNext()) {
                Destination destination = (Destination) dIter.next();
                // Each destination gets its own reference; defaultJndiName feeds the usage-based
                // default when its target is empty.
                createDestinationResRef(IMPORT_PREFIX, object.getName(), destination,defaultJndiName);
            }
        } else if (object.getBinding() instanceof EISImportBinding) {
            
            EISImportBinding binding = (EISImportBinding) object.getBinding();
            Connection c = binding.getConnection();            
            
            //create connection factory
            String target = c.getTarget();
            String defaultJndiName = new StringBuffer(String.valueOf(eisGenAdapter.moduleName)).append("/").append(object.getName()).toString();
            if (target == null || target.equals(""))
                target = new StringBuffer(defaultJndiName).append(CF_EXTENSION).toString();
            // false gives the connector factory type javax.resource.cci.ConnectionFactory.
            createCFResRef(IMPORT_PREFIX, c, target, object.getName(), false); 
        }
    }

    /**
     * Builds resource references for the response side of a JMS export; without a response
     * connection nothing is created, not even destination references.
     */
    private void populateExportResRefGenAdapter(Export object) {
        
        //retrieve resource-ref
        if (object.getBinding() instanceof JMSExportBinding){
            
            JMSExportBinding binding = (JMSExportBinding) object.getBinding();
            OutboundConnection respConn= binding.getResponseConnection();
            if (respConn == null)
                return;
            
            //create connection factory
            String target = respConn.getTarget();
            String defaultJndiName = new StringBuffer(String.valueOf(eisGenAdapter.moduleName)).append("/").append(object.getName()).toString();
            // Default factory JNDI name is module/export_CF, e.g. m/Order_CF.
            if (target == null || target.equals(""))
                target = new StringBuffer(defaultJndiName).append(CF_EXTENSION).toString();
            createCFResRef(EXPORT_PREFIX, respConn, target, object.getName(), true);
            
            //create destination reference
            Iterator dIter = binding.getDestination().iterator();
            while (dIter.hasNext()) {
                Destination destination = (Destination) dIter.next();
                createDestinationResRef(EXPORT_PREFIX, object.getName(), destination,defaultJndiName);
            }
        }
    }
    
    /**
     * Returns the class loaded through the given loader, or null on any failure;
     * generateDataBinding reads null as a cue to try the extension registry instead.
     */
    private Class loadGeneratorClass(String className, ClassLoader loader) {
        
        Class generatorClass = null;
        try {
            generatorClass = loader.loadClass(className);
        }
        catch (Exception e) {}
        
        return generatorClass;
    }

    /**
     * Searches the databinding_generator extension point for a contribution whose class attribute
     * equals className and returns a new instance of it. Returns null when the point is absent, no
     * element matches or creation fails; only the first match is tried.
     */
    private Object loadGeneratorFromPlugin(String className) {

        Object generatorInst = null;
        
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extPoint = registry.getExtensionPoint("connector.metadata","databinding_generator");
        if (extPoint == null) {
            Logger.write("[EISDeploymentHandler.loadGeneratorFromPlugin(): generator extension point not found in registry! ]");
            return null;      
        }
        IExtension[] allExts = extPoint.getExtensions();
        
        if (allExts == null) {
            Logger.write("[EISDeploymentHandler.loadGeneratorFromPlugin(): no extensions to generator extension point are found in registry! ]");
            return null;      
        } else {
            for (int i = 0; i< allExts.length; i++) {
                IConfigurationElement[] configs = allExts[i].getConfigurationElements();
                if (configs != null) {
                    for (int j = 0; j < configs.length; j++) {
                        IConfigurationElement cfg = configs[j];
                        // Only elements named databinding_generator are considered; other elements
                        // in the same extension are skipped.
                        if (cfg.getName().equals("databinding_generator")) {
                            String value = cfg.getAttribute("class");
                            if (value.equals(className)) {
                                try {
                                    // The platform loads the class from the contributing bundle,
                                    // so the generator need not be on the project's classpath.
                                    generatorInst = cfg.createExecutableExtension("class");
                                    return generatorInst;
                                }
                                catch (CoreException e) {
                                    Logger.write("[EISDeploymentHandler.loadGeneratorFromPlugin(): cannot create instance of databinding generator from plugin]", e);
                                    return null;
                                }                                   
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Writes generated Java source into the project as a derived file. strFullClassName is split
     * at its last dot: com.x.Foo becomes package com.x and file Foo.java, and a name with no dot
     * is ignored. The file goes under the gen/src source folder when the raw classpath lists it,
     * otherwise under the project root. Any failure is logged and wrapped in WrappedException.
     */
    private void addClassIntoPrj(IProject prj, String strFullClassName, String strContents) {

        int index = strFullClassName.lastIndexOf(".");
        if (index == -1)
            return;

        String className = strFullClassName.substring(index+1);
        String packageName = strFullClassName.substring(0, index);
        String javaFileName = new StringBuffer(className).append(".java").toString();
        IFile targetFile = null;
        IProgressMonitor progressMonitor = new NullProgressMonitor();
        IFolder srcFolder = null;
        // The classpath is read from prj while paths below are built from this.project; both calls
        // in this class pass the same project.
        IJavaProject javaProject = JavaCore.create(prj);
        // Full workspace path of the expected source folder, e.g. /P/gen/src for project P.
        IPath srcPath = this.project.getFullPath().append("gen/src");

        try {

            // Look for the "gen/src" source folder on the raw classpath
            IClasspathEntry[] entries = javaProject.getRawClasspath();

            for (int i = 0; i < entries.length; i++) {
                IClasspathEntry entry = entries[i];
                IPath path = entry.getPath();

                // See if there's a src root.
                if (srcPath.equals(path)) {
                    switch (entry.getEntryKind()) {
                      case IClasspathEntry.CPE_SOURCE:
                          // Drops the project segment, e.g. /P/gen/src becomes gen/src, giving the
                          // folder relative to the project.
                          path = entry.getPath().removeFirstSegments(1);
                          if (!path.isEmpty()) {
                              srcFolder = this.project.getFolder(path);
                          }
                          // Setting i past the end ends the loop after the first matching source
                          // entry.
                          i = entries.length; // stop searching
                          break;
                      default:
                          break;
                    }
                }
            }
            IWorkspace workbench = this.project.getWorkspace();
            // Without a gen/src source entry the file lands under the project root, e.g.
            // /P/com/x/Foo.java.
            IPath targetPath = (srcFolder != null)? srcFolder.getFullPath(): this.project.getFullPath();
            targetPath = targetPath.append(packageName.replace('.','/'));
            targetFile = workbench.getRoot().getFile(targetPath.append(javaFileName));
            IFile oldTargetFile = null;
            // A copy of the same class directly under the project root is deleted; when no gen/src
            // folder was found this is the target itself, which is then created again below.
            IPath oldTargetPath = this.project.getFullPath();
            oldTargetPath = oldTargetPath.append(packageName.replace('.', '/'));
            oldTargetFile = workbench.getRoot().getFile(oldTargetPath.append(javaFileName));
            if (oldTargetFile.exists())
                oldTargetFile.delete(true, true, new SubProgressMonitor(progressMonitor, 30));
            if (targetFile.exists()) {
                // Make sure all of the folders on the path are derived.
                IPath path = targetFile.getProjectRelativePath();
                IProject project = targetFile.getProject();
                // Segments before the file name are folders; e.g. gen/src/com/x/Foo.java has five
                // segments, so idx 1 to 4 covers gen, gen/src, gen/src/com and gen/src/com/x.
                for (int idx = 1, len = path.segmentCount(); idx < len; ++idx) {
                    IFolder folder = project.getFolder(path.uptoSegment(idx));
                    // Existing folders on the path are marked derived so the generated tree is
                    // treated as build output.
                    if (folder.exists() && (!folder.isDerived())) {
                        folder.setDerived(true);
                    }
                }
                
                // Content is turned into a stream through UTF8String; the force flag overwrites
                // even when the workspace copy is out of sync with disk.
                InputStream contents = UTF8String.getInputStream(strContents);
                targetFile.setContents(contents, true, true, new SubProgressMonitor(progressMonitor, 30));
                contents.close();
            }
            else {
                // Make sure all of the folders on the path are created and derived.
                IPath path = targetFile.getProjectRelativePath();
                IProject project = targetFile.getProject();
                for (int idx = 1, len = path.segmentCount(); idx < len; ++idx) {
                    IFolder folder = project.getFolder(path.uptoSegment(idx));
                    // In this branch only folders created here are marked derived; folders that
                    // already exist keep their flag.
                    if (!folder.exists()) {
                        folder.create(true, true, new SubProgressMonitor(progressMonitor, 1));
                        if (!folder.isDerived()) {
                            folder.setDerived(true);
                        }
                    }
                }
                
                InputStream contents = UTF8String.getInputStream(strContents);
                targetFile.create(contents, true, new SubProgressMonitor(progressMonitor, 30));
                contents.close();
            }
            // The file itself is marked derived in both branches.
            if (!targetFile.isDerived()) {
                targetFile.setDerived(true);
            }
        }
        catch (Exception e) {
            Logger.write("[EISDeploymentHandler.addDataBindingClass(): Cannot add contents to the project ]", e);
            throw new WrappedException(e);
        }
    }

    /**
     * Asks the artifact loader for URLs of files with the given extension and namespace within
     * scope. The loader bundle and class are reached by reflection: its static INSTANCE field is
     * read and its queryURLs(String, String, Object) method invoked. Returns null when the bundle
     * is absent, the class cannot be loaded or any reflective step throws; the type lookups in
     * generateDataBinding treat null like an empty result.
     */
    private Collection queryURLs(String strFileExt, String strNamespace, Object scope) {

        Object artifactLoader = null;
        Method artifactLoaderQueryURL = null;
        Collection URLs = null;

        try {

            // Load the Artifact Loader plug-in
            Bundle bundle = Platform.getBundle("com.ibm.ws.artifact.loader");
            // Without the loader bundle nothing is queried and null is returned.
            if (bundle != null) {

                // Get Instance of ArtifactLoader
                Class alClass = null;
                try {
                    alClass = bundle.loadClass("com.ibm.wsspi.al.ArtifactLoader");
                }
                catch (ClassNotFoundException e) {
                    Logger.write("[EISDeploymentHandler.queryURLs(): Cannot load com.ibm.ws.artifact.loader ]", e);
                    return URLs;
                }
                Field alInstance = alClass.getField("INSTANCE");
                // Retrieve static INSTANCE data from Class
                artifactLoader = alInstance.get(null);

                // Find queryURLs method
                Class[] urlParameterTypes = {String.class, String.class, Object.class};
                artifactLoaderQueryURL = alClass.getMethod("queryURLs", urlParameterTypes);

                Object[] urlParameter = {
                    strFileExt, strNamespace, scope
                };
                // Elements may be String or URL; appendURLs, addDependence and
                // generateTypeDataBinding each handle both.
                URLs = (Collection) artifactLoaderQueryURL.invoke(artifactLoader, urlParameter);
            }
            return URLs;
        }
        catch (Exception e) {
            Logger.write("[EISDeploymentHandler.queryURLs(): exception ]", e);
            return URLs;
        }
    }

    /**
     * Writes a temporary schema in the given target namespace that includes every URL in urls and
     * returns its file URL. String elements are resolved through resolvePlatformURL, a null URL
     * raises a WrappedException around MalformedURLException, and each location is normalised by
     * makeAbsolute. Write failures are logged and wrapped.
     */
    private URL appendURLs(String nameSpace, Collection urls, File tempDir) 
        throws MetadataException {

        File schemaFile = null;
        URL url = null;
        
        try {
            // create the schema file
            schemaFile = File.createTempFile("schema", ".xsd", tempDir);
            // write out the header
            BufferedWriter out = new BufferedWriter(new FileWriter(schemaFile));
            out.write("<?xml version=\"1.0\"?>\n");
            out.write("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"\n");
            out.write(new StringBuffer("\t targetNamespace=\"").append(nameSpace).append("\"").append(">\n").toString());
            Iterator iter = urls.iterator();
            // write out the include statements for each URL
            while (iter.hasNext()) {
                URL schemaURL = null;
                Object currentURL = iter.next();
                if (currentURL instanceof String) {
                    String sURLString = (String)currentURL;
                    schemaURL = resolvePlatformURL(sURLString);
                }
                else {
                    schemaURL = (URL)currentURL;
                }
                
                String strLocation = "";
                try {
                    if (schemaURL == null){
                        Logger.write("Schema URL returned is null");
                        WrappedException noSchemaURL = new WrappedException(new MalformedURLException("Schema URL is null"));
                        throw noSchemaURL;
                    }
                    // Parsing as a URI turns a location with bad syntax into a WrappedException
                    // before it is written.
                    URI schemaURI = new URI(schemaURL.toString());
                    strLocation = schemaURI.toString();
                    strLocation = makeAbsolute(strLocation);
                }
                catch (URISyntaxException e) {
                    throw new WrappedException(e);
                }
                // One xs:include element per URL, carrying the normalised location in
                // schemaLocation.
                out.write(new StringBuffer("<xs:include schemaLocation=\"").append(strLocation).append("\"").append("/>\n").toString());
            }

            out.write("</xs:schema>");
            // Closed before the URL is taken so the generator reads the complete file.
            out.close();
            url = schemaFile.toURL();
        }
        catch (IOException e1) {
            Logger.write("[EISDeploymentHandler.appendURLs(): exception ]", e1);
            throw new WrappedException(e1);
        }

        return url;
    
    }
    
    /**
     * Puts a slash after the first file: scheme when one is missing: file:C:/s/a.xsd has begin 5
     * and character C there, so it becomes file:/C:/s/a.xsd, while file:/s/a.xsd or text without
     * file: comes back unchanged.
     */
    private String makeAbsolute(String strLocation){
        String absLocation = strLocation;
        String protocol = "file:";
        int begin = strLocation.indexOf(protocol);
        if (begin != -1){
            char slash = '/';
            begin = begin + protocol.length();
            if (strLocation.charAt(begin) != slash){
                String absProtocal = new StringBuffer(strLocation.substring(0,begin)).append("/").toString();
                absLocation = new StringBuffer(absProtocal).append(strLocation.substring(begin)).toString();
            }
        }
        return absLocation;
        
    }
    
    /**
     * Generates data binding classes for an import or export whose EIS or JMS binding names a
     * dataBindingType and has method bindings. The type is resolved to a DataBindingGenerator from
     * the project class loader or the extension registry; a DataBinding class ends generation with
     * an info log, anything else throws MetadataException. For each method binding matching an
     * operation of a WSDL port type, input and output types are generated into the project and the
     * binding's class names updated. If any name changed, a copy of the document root is saved
     * over the component file.
     */
    private void generateDataBinding(Object object) throws Exception {

        // Check the binding is EIS related binding and has databinding type defined at binding level
        // and there's an interface defined - without an interface we have 
        // nothing to generate.
        DocumentRoot root = null;
        List interfaces = null;
        List methods = null;
        String strDBType = null;
        boolean isJMSBinding = false;
        
        // Returns without work when the part has no interface set, no interfaces, no binding, or a
        // binding that is neither EIS nor JMS.
        if (object instanceof Import) {
            root = ((Import) object).getDocumentRoot();
            
            InterfaceSet set = ((Import) object).getInterfaceSet();
            if (set == null) {
                return;
            }
            interfaces = set.getInterfaces();
            if (interfaces == null || interfaces.size() ==0)
                return;
            
            ImportBinding binding = ((Import)object).getBinding();
            if (binding == null)
                return;
            
            if (binding instanceof EISImportBinding) {
                strDBType = ((EISImportBinding)binding).getDataBindingType();
                methods = ((EISImportBinding)binding).getMethodBinding();
            }
            else if (binding instanceof JMSImportBinding) {
                // JMS bindings change how wrapped operations are unwrapped below.
                isJMSBinding = true;
                strDBType = ((JMSImportBinding)binding).getDataBindingType();
                methods = ((JMSImportBinding)binding).getMethodBinding();
            }
            else {
                return;
            }
        }
        else  if (object instanceof Export) {
            root = ((Export) object).getDocumentRoot();
            
            InterfaceSet set = ((Export) object).getInterfaceSet();
            if (set == null) {
                return;
            }
            interfaces =  set.getInterfaces();
            
            if (interfaces == null || interfaces.size() ==0)
                return;
            
            ExportBinding binding = ((Export)object).getBinding();
            if (binding == null)
                return;
            
            if (binding instanceof EISExportBinding) {
                strDBType = ((EISExportBinding)binding).getDataBindingType();
                methods = ((EISExportBinding)binding).getMethodBinding();
            }
            else if (binding instanceof JMSExportBinding) {
                isJMSBinding = true;
                strDBType = ((JMSExportBinding)binding).getDataBindingType();
                methods = ((JMSExportBinding)binding).getMethodBinding();
            }
            else {
                return;
            }
        }
        else {
            return;
        }
        
        // A blank type or no method bindings leaves nothing to generate.
        if (strDBType == null || strDBType.trim().length() == 0 || 
               methods == null || methods.size() == 0 ) 
            return;
        
        Object newClassInst = null;

        ProjectClassLoaderFactory factory = ProjectClassLoaderFactory.INSTANCE;
        // Class loader over the project's classpath, so a generator class built in the project
        // itself can be found.
        ProjectClassLoader loader = factory.createProjectClassLoader(this.project);
        
        // strDBType may contain either a generator instance or a databinding class instance
        Class generatorClass = loadGeneratorClass(strDBType, loader);

        if (generatorClass != null) {
            try {
                Class dbGenerator = loadGeneratorClass("commonj.connector.metadata.description.DataBindingGenerator", loader);
                Class dbClass = loadGeneratorClass("commonj.connector.runtime.DataBinding", loader);
                // A generator class is instantiated and a DataBinding class ends generation with
                // an info log; a class that is neither leaves newClassInst null, which throws
                // below.
                if (dbGenerator.isAssignableFrom(generatorClass))
                    newClassInst = generatorClass.newInstance();
                else
                    if (dbClass.isAssignableFrom(generatorClass)) {
                        logMessage("Aborting DataBinding Generation type specified is not a DataBindingGenerator: "
                            + strDBType, IStatus.INFO);
                        return;
                    }
            }
            catch (Exception e) {
                Logger.write("[Exception in EISDeploymentHandler.generateDataBinding(): ]", e);
                throw e;
            }
        }
        else {
            // Look up the generator through the databinding_generator extension point
            newClassInst = loadGeneratorFromPlugin(strDBType);
        }
        
        // Three outcomes: null means neither lookup produced an instance and throws; a DataBinding
        // instance from the registry ends quietly as above; any other non-generator throws.
        if (newClassInst == null) {
            Logger.write("[EISDeploymentHandler.generateDataBinding(): can't load databinding generator]");
            this.logMessage("Could not load dataBindingType: " + strDBType, IStatus.INFO);
            throw new MetadataException("Invalid dataBindingType: " + strDBType);

        } 
        else if (newClassInst instanceof DataBinding) {
            logMessage("Aborting DataBinding Generation type specified is not a DataBindingGenerator: " 
                +strDBType, IStatus.INFO);
            return;
        } else if (!(newClassInst instanceof DataBindingGenerator)) {
            Logger.write("[EISDeploymentHandler.generateDataBinding(): Invalid data binding generator class]");
            throw new MetadataException("Invalid data binding generator class: " + strDBType);
        }

        Map dataMapping = new HashMap();
        Iterator interfaceIter = interfaces.iterator();

        while (interfaceIter.hasNext()) {

            Interface intface = (Interface) interfaceIter.next();

            // Generate data binding for WSDLPortype only
            if (!(intface instanceof WSDLPortType))
                continue;

            InterfaceType intfaceType = intface.getInterfaceType();
            if (intfaceType == null)
                continue;

            // Namespace of the port type; a leading wsdl: is dropped before lookup, e.g.
            // wsdl:urn:orders becomes urn:orders.
            String intfURI = intfaceType.getURI();

            Collection wsdlURLs = null;

            if (intfURI.startsWith("wsdl:")) {
                // strip the leading protocol scheme
                String wsdlURI = intfURI.substring(5);
                wsdlURLs = queryURLs("wsdl", wsdlURI, object);
            }
            else {
                wsdlURLs = queryURLs("wsdl", intfURI, object);
            }

            // The WSDL files are registered with the builder as files the component file depends
            // on.
            this.addDependence(wsdlURLs);

            // Get operation type for every interface, store them in hash table for future reference.
            if (intfaceType.getOperationTypes() == null)
                continue;
            // Operations are keyed by name only; the same name in a later interface replaces the
            // earlier entry.
            Iterator opIter = intfaceType.getOperationTypes().iterator();
            while (opIter.hasNext()) {

                OperationType opType = (OperationType) opIter.next();
                // Method name
                String opName = opType.getName();

                // Get input and output data type
                Type inputType = opType.getInputType();
                Type outputType = opType.getOutputType();

                // Object[] {operation type, input type, output type}
                Object[] typeArray = {
                    opType, inputType, outputType
                };

                dataMapping.put(opName, typeArray);
            }

        }

        // Populate data binding Class names
        Iterator methodIter = methods.iterator();
        // The checks above leave only a DataBindingGenerator instance here.
        DataBindingGenerator generator = (DataBindingGenerator) newClassInst;
        // Set when any method binding's class name changes; it decides whether the document is
        // saved.
        boolean bModified = false;
        
        while (methodIter.hasNext()) {

            String methodName = null;
            String inDBName = null;
            String outDBName = null;

            Object methodBinding = methodIter.next();

            if (methodBinding instanceof EISImportMethodBinding) {
                methodName = ((EISImportMethodBinding) methodBinding).getMethod();
                inDBName = ((EISImportMethodBinding) methodBinding).getInDataBindingType();
                outDBName = ((EISImportMethodBinding) methodBinding).getOutDataBindingType();
            }
            else if (methodBinding instanceof JMSImportMethodBinding) {
                methodName = ((JMSImportMethodBinding) methodBinding).getMethod();
                inDBName = ((JMSImportMethodBinding) methodBinding).getInDataBindingType();
                outDBName = ((JMSImportMethodBinding) methodBinding).getOutDataBindingType();
            }
            else if (methodBinding instanceof ExportMethodBinding) {
                methodName = ((ExportMethodBinding) methodBinding).getMethod();
                inDBName = ((ExportMethodBinding) methodBinding).getInDataBindingType();
                outDBName = ((ExportMethodBinding) methodBinding).getOutDataBindingType();
            }
            else {
                // An unexpected method binding kind ends the whole method at once, so names
                // already changed are not saved.
                return;
            }

            Object[] dataTypes = (Object[]) dataMapping.get(methodName);
            // Method bindings with no matching WSDL operation are skipped.
            if (dataTypes == null)
                continue;
            
            OperationType opType = (OperationType) dataTypes[0];
            Type inType = (Type) dataTypes[1];
            Type outType = (Type) dataTypes[2];
            
            if (inType != null) {
                String inTypeURI = null;
                String inTypeName = null;
                String emfName = "";
                
                // Wrapped operations use the type of the wrapper's first property, except for JMS
                // bindings whose wrapper has more than one property, which keep the wrapper type;
                // e.g. a wrapped JMS input with two parts generates for the wrapper itself.
                if (opType.isWrappedStyle() && (!isJMSBinding || opType.getInputType().getProperties().size() == 1)) {
                    Type nestedType = ((Property)(inType.getProperties().get(0))).getType();
                    inTypeURI = nestedType.getURI();
                    inTypeName = nestedType.getName();
                    emfName = inTypeName;
                    // EMF extended metadata gives the XML name of the type, which may differ from
                    // the SDO type name.
                    if (nestedType instanceof EClassifier) {
                        emfName = ExtendedMetaData.INSTANCE.getName((EClassifier) nestedType);
                    }
                    else if (nestedType instanceof EType) {
                        emfName = ExtendedMetaData.INSTANCE.getName((((EType) nestedType)).getEClassifier());
                    }
                }
                else {
                    inTypeURI = inType.getURI();
                    inTypeName = inType.getName();
                    emfName = inTypeName;
                    if (inType instanceof EClassifier) {
                        emfName = ExtendedMetaData.INSTANCE.getName((EClassifier) inType);
                    }
                    else if (inType instanceof EType) {
                        emfName = ExtendedMetaData.INSTANCE.getName((((EType) inType)).getEClassifier());
                    }
                }
                
                // When the names differ the metadata name is used, cut at _._type when that marker
                // is present.
                if (!inTypeName.equals(emfName)) {
                    int index = emfName.indexOf("_._type");
                    if (index != -1) {
                        // When EMF names the type with "_._type", the class name is the text
                        // before that marker. Example: "Foo_._type" gives index 3 and
                        // name "Foo".
                        inTypeName = emfName.substring(0, index);
                    } else {
                        inTypeName = emfName;
                    }
                }
                
                Collection urls = null;
                // Schema files for the type's namespace are looked up as xsd first, then as wsdl;
                // finding none throws MetadataException.
                urls = queryURLs("xsd", inTypeURI, object);
                if (urls == null || urls.size() == 0) {
                    urls = queryURLs("wsdl", inTypeURI, object);                        
                }

                if (urls == null || urls.size() == 0) {
                    throw new MetadataException("Cannot find schema URL for namespace: " + inTypeURI);
                }

                // Add the discovered URL as a dependency of the SCA URL
                addDependence(urls);
                
                QName inQName = new QName(inTypeURI, inTypeName);
                DataBindingDescription[] dataBindingDescs = (DataBindingDescription[]) null;
                // Use the generator to generate data binding
                String moduleName = ((Part)object).getAggregate().getModule().getName();
                dataBindingDescs = generateTypeDataBinding(generator, inQName, urls, inTypeURI, moduleName);

                String topLevelClassName = "";
                // Every description is written as a class into the project; the last one that is
                // both root and a data binding gives the class name recorded in the method
                // binding.
                for (int i = 0; i < dataBindingDescs.length; i++) {
                    DataBindingDescription desc = dataBindingDescs[i];
                    if (desc.isRoot() && desc.isDataBinding()) {
                        topLevelClassName = desc.getDataBindingClassName();
                    }
                    String contents = desc.getDataBindingDefinition();
                    addClassIntoPrj(project, desc.getDataBindingClassName(), contents);
                }

                // Only a non-empty name that differs from the current input data binding type is
                // written back.
                if (topLevelClassName.length() > 0 && !topLevelClassName.equals(inDBName)) {
                    if (methodBinding instanceof EISImportMethodBinding) {
                        ((EISImportMethodBinding) methodBinding).setInDataBindingType(topLevelClassName);
                    }
                    else if (methodBinding instanceof JMSImportMethodBinding) {
                        ((JMSImportMethodBinding) methodBinding).setInDataBindingType(topLevelClassName);
                    }
                    else if (methodBinding instanceof ExportMethodBinding) {
                        ((ExportMethodBinding) methodBinding).setInDataBindingType(topLevelClassName);
                    }
                    bModified = true;
                }
            }
            // The output side mirrors the input side, using the output type and
            // setOutDataBindingType.
            if (outType != null) {
                String outTypeURI = null;
                String outTypeName = null;
                String emfName = "";
                // Same unwrapping rule as the input: JMS bindings unwrap only a single-property
                // wrapper.
                if (opType.isWrappedStyle() && (!isJMSBinding || opType.getOutputType().getProperties().size() == 1)) {
                    Type nestedType =((Property)(outType.getProperties().get(0))).getType();
                    outTypeURI = nestedType.getURI();
                    outTypeName = nestedType.getName();
                    emfName = outTypeName;
                    if (nestedType instanceof EClassifier) {
                        emfName = ExtendedMetaData.INSTANCE.getName((EClassifier) nestedType);
                    }
                    else if (nestedType instanceof EType) {
                        emfName = ExtendedMetaData.INSTANCE.getName((((EType) nestedType)).getEClassifier());
                    }
                }
                else {
                    outTypeURI = outType.getURI();
                    outTypeName = outType.getName();
                    emfName = outTypeName;
                    if (outType instanceof EClassifier) {
                        emfName = ExtendedMetaData.INSTANCE.getName((EClassifier) outType);
                    }
                    else if (outType instanceof EType) {
                        emfName = ExtendedMetaData.INSTANCE.getName((((EType) outType)).getEClassifier());
                    }
                }
                if (!outTypeName.equals(emfName)) {
                    int index = emfName.indexOf("_._type");
                    if (index != -1) {
                        // Same trimming as for the input name: the text stops at
                        // "_._type".
                        outTypeName = emfName.substring(0, index);
                    } else {
                        outTypeName = emfName;
                    }
                }
                Collection urls = null;
                // Same xsd-then-wsdl lookup as for the input type.
                urls = queryURLs("xsd", outTypeURI, object);
                if (urls == null || urls.size() == 0) {
                    urls = queryURLs("wsdl", outTypeURI, object);                        
                }
                if (urls == null || urls.size() == 0) {
                    throw new MetadataException("Cannot find schema URL for namespace: " + outTypeURI);
                }
                // Add the discovered URL as a dependency of the SCA URL
                addDependence(urls);
                
                QName outQName = new QName(outTypeURI, outTypeName);
                DataBindingDescription[] dataBindingDescs = (DataBindingDescription[]) null;
                // Use the generator to generate data binding
                String moduleName = ((Part)object).getAggregate().getModule().getName();
                dataBindingDescs = generateTypeDataBinding(generator, outQName, urls, outTypeURI, moduleName);

                String topLevelClassName = "";
                for (int i = 0; i < dataBindingDescs.length; i++) {
                    DataBindingDescription desc = dataBindingDescs[i];
                    if (desc.isRoot() && desc.isDataBinding()) {
                        topLevelClassName = desc.getDataBindingClassName();
                    }
                    String contents = desc.getDataBindingDefinition();
                    addClassIntoPrj(project, desc.getDataBindingClassName(), contents);                 
                }

                // As for input, only a new non-empty name is written back and marks the document
                // modified.
                if (topLevelClassName.length() > 0 && !topLevelClassName.equals(outDBName)) {
                    if (methodBinding instanceof EISImportMethodBinding) {
                        ((EISImportMethodBinding) methodBinding).setOutDataBindingType(topLevelClassName);
                    }
                    else if (methodBinding instanceof JMSImportMethodBinding) {
                        ((JMSImportMethodBinding) methodBinding).setOutDataBindingType(topLevelClassName);
                    }
                    else if (methodBinding instanceof ExportMethodBinding) {
                        ((ExportMethodBinding) methodBinding).setOutDataBindingType(topLevelClassName);
                    }
                    bModified = true;
                }
            }
        }
        // Saves a copy of the whole document root, carrying the updated class names, over the
        // component file at its platform resource URI.
        if (bModified) {
            org.eclipse.emf.common.util.URI tempURI = org.eclipse.emf.common.util.URI.createPlatformResourceURI(componentFile.getFullPath().toString()); 

//          Get the appropriate ResourceSet.
            EObject eObject = (EObject)object;
            // The original resource set supplies the package registry so the copy is written with
            // the same extended metadata.
            ResourceSet resourceSet = eObject.eResource().getResourceSet ();

//          Create a resource for this file.
            Resource resource = (new XMLResourceFactoryImpl()).createResource (tempURI);

//          Add the document root to it.
            resource.getContents().add(EcoreUtil.copy(root));

//          Save it as presently being an XML resource with a root object.
            try {
                // Options ask for an XML declaration, schema locations, UTF-8 encoding, extended
                // metadata from that registry and encoded attribute style.
                Map options = new HashMap();
              options.put (XMLResource.OPTION_DECLARE_XML, Boolean.TRUE);
              options.put (XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
              options.put(XMLResource.OPTION_ENCODING, "UTF-8");
              options.put(XMLResource.OPTION_EXTENDED_META_DATA, new BasicExtendedMetaData(resourceSet.getPackageRegistry()));
              options.put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
                resource.save(options);
            } catch (IOException e) {
                Logger.write("[EISDeploymentHandler.generateDataBinding()] Exception: ", e);
              throw new WrappedException(e);
          }
        }
    }
    
    /**
     * Registers the workspace file of each URL with the builder as a dependency of componentFile.
     * String elements go through resolvePlatformURL and URL elements through Platform.resolve,
     * whose failure becomes MetadataException.
     */
    private void addDependence(Collection urls) throws MetadataException {

        URL schemaURL = null;
        Iterator iter = urls.iterator();
        while (iter.hasNext()) {

            Object currentURL = iter.next();
            if (currentURL instanceof String) {

                String schemaURLString = (String) currentURL;
                schemaURL = resolvePlatformURL(schemaURLString);
            }
            else {
                try {
                    schemaURL = Platform.resolve((URL) currentURL);
                }
                catch (Exception e) {
                    throw new MetadataException(e.getLocalizedMessage());
                }
            }

            // Only the path part of the resolved URL is used, as a file system location.
            String schemaFileName = schemaURL.getFile();
            Path filePath = new Path(schemaFileName);
            // A location outside the workspace yields null, which is passed on to the builder as
            // is.
            IFile file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(filePath);
            this.getBuilder().addDependent(file, componentFile);
        }
    }
    
    /**
     * Runs the generator on the schema for one type. A single URL is used directly; several URLs
     * use a prebuilt federated schema for the namespace if one exists, else a temporary schema
     * including them all, deleted afterwards. Any exception is logged and marked on the component
     * file, and null is returned in place of descriptions.
     */
    private DataBindingDescription[] generateTypeDataBinding(
        DataBindingGenerator generator, 
        QName inQName, 
        Collection urls, 
        String inTypeURI,
        String moduleName)
        throws MetadataException {

        String schemaURLString = "";
        URL schemaURL = null;
        DataBindingDescription[] dataBindingDescs = (DataBindingDescription[]) null;

        try {

          // Both callers throw before this point when no URL was found, so urls is not empty here.
          if (urls.size() == 1) {

              Object currentURL = urls.iterator().next();
            // If schema namespace has only one URL associated with it, use it alone
              if (currentURL instanceof String) {
                  schemaURLString = (String) currentURL;
                  schemaURL = resolvePlatformURL(schemaURLString);
              }
              else {
                  schemaURL = (URL) currentURL;
              }
              dataBindingDescs = generator.generateDataBinding(inQName, schemaURL);
            }
            else {
              // Federate those related schemas into one
                URL federatedURL = getFederatedFileURL(inTypeURI, moduleName);
                if (federatedURL != null) {
                    dataBindingDescs = generator.generateDataBinding(inQName, federatedURL);
                } else {
                    // The temporary include schema is written into the workspace root's directory
                    // on disk.
                    File tempDir = project.getWorkspace().getRoot().getRawLocation().makeAbsolute().toFile();
                    schemaURL = appendURLs(inTypeURI, urls, tempDir);
                    dataBindingDescs = generator.generateDataBinding(inQName, schemaURL);
                  //Remove the file we just created
                    File schemaFile = new File(schemaURL.getFile());
                    // Deletion happens only when generation returns normally; an exception skips
                    // it.
                    schemaFile.delete();
                }
            }
      }
      catch (Exception e) {
          Logger.write(new StringBuffer("DataBinding Generation failed for ").append(inQName.getNamespaceURI()).toString(), e);
          // Add a problem marker to the project to indicate the failure
          this.createMarker(componentFile,
                  "SCA.EIS.DataBinding.Fail", new Object[]{e.getLocalizedMessage()},
                  "org.eclipse.core.resources.problemmarker",
                  IMarker.SEVERITY_ERROR, e);
      }
      return dataBindingDescs;
    }

    /**
     * Looks on disk for a federated schema for the namespace under the workspace root, in
     * moduleName/xsd-includes, returning its URL or null if absent. Text after the last http
     * scheme prefix gets an http. prefix, otherwise text after the first colon is used; slashes
     * then become dots and .xsd is added. E.g. urn:orders/v1 gives orders/v1, then orders.v1.xsd.
     */
    private URL getFederatedFileURL(String namespace, String moduleName) 
        throws MetadataException {
        
        URL federatedURL = null;
        try {
            File tempDir = project.getWorkspace().getRoot().getRawLocation().makeAbsolute().toFile();
            // E.g. module M gives the directory M/xsd-includes inside the workspace root location.
            String federatedDir = new StringBuffer(tempDir.getAbsolutePath()).append(File.separator).append(moduleName).append(File.separator).append("xsd-includes").toString();
            
            String sHttp = "http://";
            String fedFileLoc;
            int begin = namespace.lastIndexOf(sHttp);
            if (begin != -1){
                begin = begin + sHttp.length();
                fedFileLoc = namespace.substring(begin);
                fedFileLoc = new StringBuffer("http.").append(fedFileLoc).toString();
            }
            else {
                begin = namespace.indexOf(":");
                if (begin != -1) {
                    fedFileLoc = namespace.substring(begin+1);
                }
                else {
                    fedFileLoc = namespace;
                }
            }
            
            fedFileLoc = fedFileLoc.replaceAll("/", ".");
            fedFileLoc = new StringBuffer(fedFileLoc).append(".xsd").toString();
            File federatedFile = new File(federatedDir, fedFileLoc);
            if (federatedFile.exists()) {
                federatedURL = federatedFile.toURL();
            }
        }
        catch (MalformedURLException e) {
            Logger.write("[EISDeploymentHandler.generateDataBinding()] Exception: ", e);
            throw new MetadataException(e.getMessage());
        }
        return federatedURL;
    }

    /**
     * Writes to the deploy plugin's log using status as both severity and code; any failure here
     * is swallowed.
     */
    private void logMessage(String message, int status) {
        try {
            ILog log = DeployPlugin.getDefault().getLog();
            String pluginID = "com.ibm.ws.sca.deploy";
            IStatus simpleStatusObj = new Status(status, pluginID, status, message, null);
            log.log(simpleStatusObj);
        }
        catch (Throwable e) {
            // Ignore me.
        }
    }

    /**
     * Creates a problem marker on resource with the localized message for msgkey filled from
     * values, also logging the message of e when given. Marker failures are printed or ignored and
     * never propagate.
     */
    private void createMarker(IResource resource, 
               String msgkey, Object[] values, 
               String type, int severity, Exception e) {

        try {
            String msg = CommonPlugin.getResourceString(msgkey, values);
            if (e != null)
                logMessage(e.getLocalizedMessage(), IStatus.ERROR);
            // Empty location and -1 offsets: the empty string fails integer parsing, so the marker
            // gets an empty location and no character range.
            addTask("com.ibm.ws.sca.deploy.EISDeploymentBuilder", 
                    resource, type, "", "", 
                    msg, severity, 
                    "", "", 
                    -1, -1);
        }
        catch (CoreException e1) {
            e1.printStackTrace();
        }
        catch (Throwable e1) {
            // Ignore me.
        }
    }

    /**
     * Creates a marker of markerType with eight attributes, or ten when both offset and length are
     * given; does nothing when message or resource is null.
     */
    private void addTask(String pluginId, IResource resource, 
                 String markerType,  
                    String location, String messageId,
                 String message, int severity, 
                 String targetObjectName, 
                 String groupName,
                 int offset, int length) throws CoreException {
        if (message != null && resource != null) {
          // Create a marker.
          IMarker item = resource.createMarker(markerType);
          // Both must differ from -1 for a character range; e.g. offset 4 and length 3 give start
          // 4 and end 7.
          boolean offsetSet = (offset != -1) && (length != -1);
          int size = offsetSet ? 10 : 8;
          String[] attribNames = new String[size];
          Object[] attribValues = new Object[size];
          // Set its attributes.
          attribNames[0] = "owner"; // required for sub-type of Problem
          attribValues[0] = pluginId;
          attribNames[1] = "validationSeverity";
          attribValues[1] = new Integer(severity);
          attribNames[2] = "targetObject";
          attribValues[2] = (targetObjectName == null) ? "" : targetObjectName;
          attribNames[3] = "groupName";
          attribValues[3] = (groupName == null) ? "" : groupName;
          attribNames[4] = IMarker.MESSAGE;
          attribValues[4] = message;
          attribNames[5] = "messageId";
          attribValues[5] = messageId;
          attribNames[6] = IMarker.SEVERITY;
          attribValues[6] = new Integer(severity);
          // A numeric location is stored as a line number, anything else as a location string
          try {
            // E.g. location 12 becomes a line number, while empty or non-numeric text is stored as
            // the location string.
            Integer lineNumber = Integer.valueOf(location);
            attribNames[7] = IMarker.LINE_NUMBER;
            attribValues[7] = lineNumber;
          } catch (NumberFormatException nfe) {
            attribNames[7] = IMarker.LOCATION;
            attribValues[7] = location;
          }
          if (offsetSet) {
            attribNames[8] = IMarker.CHAR_START;
            attribValues[8] = new Integer(offset);
            attribNames[9] = IMarker.CHAR_END;
            attribValues[9] = new Integer(offset + length);
          }
          item.setAttributes(attribNames, attribValues);
          item.setAttribute("IsValidation", false);
        }
      }

    /**
     * Parses the string as a URL and lets the platform resolve it to a local form; malformed or
     * unresolvable input becomes MetadataException.
     */
    private URL resolvePlatformURL(String schemaURLString) throws MetadataException {

        URL resolved = null;
        try {
            resolved = new URL(schemaURLString);
            resolved = Platform.resolve(resolved);
        }
        catch (IOException exIO) {
            throw new MetadataException(exIO.getMessage());
        }
        return resolved;
    }
    
    /**
     * Returns the sharing scope for a connection reference: Shareable or Unshareable as given by
     * an OutboundConnection, and Shareable for any other value or any other kind of connection.
     */
    private String getShared(Object connection) {
        String shared = CONNECTION_SHARE_DEFAULT;
        String val = "";
        if (connection instanceof OutboundConnection) {
            val = ((OutboundConnection)connection).getShared().getName();
        } 
        if (CONNECTION_SHARE_DEFAULT.equals(val)) {
            shared = val;
        } else {
            if (CONNECTION_UNSHAREABLE.equals(val)) {
                shared = val;
            }
        }
        return shared;
    }
    
    /**
     * Returns the connection's authentication element, or null when connection is not a Connection
     * or has none.
     */
    private AuthenticationType getAuthentication(Object connection) {
        AuthenticationType authType = null;
        if (connection instanceof Connection) {
            authType = ((Connection)connection).getAuthentication();
        }
        return authType;
    }
    
    /**
     * Builds and records a connection factory resource reference. E.g. prefix
     * sca/resource/import/, name a/b and module m give ref name sca/resource/import/a/b_CF, ID
     * sca.resource.import.a.b_CF and binding ID m.sca.resource.import.a.b_CF, bound to JNDI name
     * target.
     */
    private void createCFResRef(String impExp, Object connection, String target, String name, boolean isJMS) {
        
        this.resRefGenAdapter = new EISDDGenAdapter.ResRef();
        this.resRefGenAdapter.componentFile = componentFile;        
        String refName = new StringBuffer(impExp).append(name).append(CF_EXTENSION).toString();
        this.resRefGenAdapter.refId = refName.replace('/','.');
        this.resRefGenAdapter.refName = refName;
        if (isJMS) 
            this.resRefGenAdapter.refType = JMS_CF_INTF;
        else
        this.resRefGenAdapter.refType = J2C_CF_INTF;
        this.resRefGenAdapter.refShareScope = this.getShared(connection);
        AuthenticationType auth = getAuthentication(connection);
        HashMap propMap = new HashMap();
    
        // With authentication, its resource auth name is used, with the auth method only for
        // Container, and properties come from its property list; without it, Container with
        // DefaultPrincipalMapping is assumed.
        if (auth != null) {
            this.resRefGenAdapter.refAuth = auth.getResAuth().getName();
            this.resRefGenAdapter.authMethod = "";
            if (ResAuthType.CONTAINER_LITERAL.getName().equals(this.resRefGenAdapter.refAuth)){
                this.resRefGenAdapter.authMethod = auth.getAuthMethod();
            }
            this.resRefGenAdapter.refAuthAlias = auth.getResAuthAlias();
            NProperty props = auth.getProperties();
            propMap = getPropertyMap(props);
                            
        } else {
            this.resRefGenAdapter.refAuth = DEFAULT_AUTHENTICATION;
            this.resRefGenAdapter.authMethod = DEFAULT_AUTH_METHOD;
        }
        // Container with DefaultPrincipalMapping adds the alias as property
        // com.ibm.mapping.authDataAlias, empty when there is no alias; this also happens when no
        // authentication element exists.
        if (DEFAULT_AUTHENTICATION.equals(this.resRefGenAdapter.refAuth) && DEFAULT_AUTH_METHOD.equals(this.resRefGenAdapter.authMethod)){
            propMap.put(DEFAULT_ALIAS_PROP_NAME,(this.resRefGenAdapter.refAuthAlias == null? "": this.resRefGenAdapter.refAuthAlias));
        }
        this.resRefGenAdapter.properties = propMap;
        this.resRefGenAdapter.bindingId = new StringBuffer(String.valueOf(eisGenAdapter.moduleName)).append(".").append(this.resRefGenAdapter.refId).toString();
        this.resRefGenAdapter.jndiName = target;
        this.addToResRefMap(this.resRefGenAdapter);
    }
    
    /**
     * Builds and records a resource reference for one JMS destination. An empty target defaults by
     * usage, e.g. defaultJndiName m/Foo with callback usage gives m/Foo_CALLBACK_D. A type other
     * than Queue, Topic or Destination is replaced by whichever of those its class directly
     * implements, else by Destination. The reference name takes the same suffix, e.g.
     * sca/resource/import/Foo_CALLBACK_D, with Container auth and Shareable scope.
     */
    private void createDestinationResRef (String impExp, String name, Destination destination,String defaultJndiName) {
        
            String target = destination.getTarget();
            String type = destination.getType();
            String destinationUsage = destination.getUsage().getName();
            
            //create default destination reference if target is not provided
            if (target == null || "".equals(target)) 
                if (destinationUsage.equals(DestinationUsage.RECEIVE_LITERAL.getName()))
                    target = new StringBuffer(defaultJndiName).append(RECEIVE_SUFFIX).toString();
                else if (destinationUsage.equals(DestinationUsage.SEND_LITERAL.getName()))
                    target = new StringBuffer(defaultJndiName).append(SEND_SUFFIX).toString();
                else if (destinationUsage.equals(DestinationUsage.CALLBACK_LITERAL.getName()))
                    target = new StringBuffer(defaultJndiName).append(CALLBACK_SUFFIX).toString();
            
                // Runs for every destination, whether or not its target was defaulted above.
                if (!QUEUE_INTF.equals(type) && !TOPIC_INTF.equals(type) && !DESTINATION_INTF.equals(type)) { 
                  String interfaceType = this.getInterfaceType(type);
                  if ("".equals(interfaceType)) {
                    Logger.write(new StringBuffer("[EISDeploymentHandler.createDestinationResRef()]")
                           .append(" Defaulting resource reference type to 'javax.jms.Destination' for")
                           .append(" destination '").append(target).append("'")
                           .append(" as its type '").append(type).append("'")
                           .append(" does not implement one of ").append(QUEUE_INTF).append(" or ")
                           .append(TOPIC_INTF).append(" or ").append(DESTINATION_INTF).toString());
                    type=DESTINATION_INTF;
                  } else {
                    type = interfaceType;
                  }
                }
            // A usage outside receive, send and callback leaves the suffix empty, so the name is
            // just prefix plus part name.
            String suffix = "";
            if (destinationUsage.equals(DestinationUsage.RECEIVE_LITERAL.getName()))
                suffix = RECEIVE_SUFFIX;
            else if (destinationUsage.equals(DestinationUsage.SEND_LITERAL.getName()))
                suffix = SEND_SUFFIX;
            else if (destinationUsage.equals(DestinationUsage.CALLBACK_LITERAL.getName()))
                suffix = CALLBACK_SUFFIX;
            
            this.resRefGenAdapter = new EISDDGenAdapter.ResRef();
            this.resRefGenAdapter.componentFile = componentFile;
            String refName = new StringBuffer(impExp).append(name).append(suffix).toString();
            this.resRefGenAdapter.refId = refName.replace('/','.');
            this.resRefGenAdapter.refName = refName; 
            this.resRefGenAdapter.refType = type;
            this.resRefGenAdapter.refAuth = DEFAULT_AUTHENTICATION;
            this.resRefGenAdapter.refShareScope = CONNECTION_SHARE_DEFAULT;
            this.resRefGenAdapter.authMethod = "";
            this.resRefGenAdapter.properties = new HashMap();
            this.resRefGenAdapter.bindingId = new StringBuffer(String.valueOf(eisGenAdapter.moduleName)).append(".").append(this.resRefGenAdapter.refId).toString();
            this.resRefGenAdapter.jndiName = target;
            this.addToResRefMap(this.resRefGenAdapter);
    }

    /**
     * Appends to the per-file list in ResRefMap, creating the list on first use; repeated entries
     * are kept.
     */
    private void addToResRefMap(EISDDGenAdapter.ResRef resRefGenAdapter) {
        Object obj = eisGenAdapter.ResRefMap.get(componentFile);
        if (obj == null) {
            ArrayList list = new ArrayList(5);
            list.add(resRefGenAdapter);
            eisGenAdapter.ResRefMap.put(componentFile,list);
        }
        else {
            ArrayList list = (ArrayList) obj;
            list.add(resRefGenAdapter);
        }
    }
    
    /**
     * Maps each property name to its first mixed value, skipping properties that carry attributes;
     * an absent property list gives an empty map. Unlike setProperties, attributed entries are
     * left out.
     */
    private HashMap getPropertyMap(NProperty props){
        HashMap map = new HashMap();
        if  (props == null){
            return map;
        }
    
        int size = props.getAny().size();
        for (int i=0; i < size; i++){
            EStructuralFeature feature = props.getAny().getEStructuralFeature(i);
            String name = feature.getName();
            AnyType value = (AnyType) props.getAny().getValue(i);
            FeatureMap attributes = value.getAnyAttribute();
            if (attributes.isEmpty()){
                //single value property
                map.put(name,propertyValue(value));
            }
            //else we have a property group.  this is not supported at this time.
        }
        return map;
    }
    
    /**
     * Returns the first of Queue, Topic or Destination found among the type's directly declared
     * super-interfaces, or an empty string when the type is not found, implements none of them
     * directly or lookup fails; inherited interfaces are not searched.
     */
    private String getInterfaceType(String type) {
        // check if type implements javax.jms.Queue or javax.jms.Topic or javax.jms.Destination 
        IType type_ = null;
            try {
            type_ = findType(type);
            if (type_ != null) {
                String[] interfaces = type_.getSuperInterfaceNames();
                for (int i = 0; i < interfaces.length; ++i) {
                    if (QUEUE_INTF.equals(interfaces[i])) {
                        return QUEUE_INTF;
                    } else if (TOPIC_INTF.equals(interfaces[i])) {
                        return TOPIC_INTF;
                    } else if (DESTINATION_INTF.equals(interfaces[i])) {
                        return DESTINATION_INTF;
                    }
                }
            }
            else {
                return "";
            }
        } catch (Throwable t) {
            // noop (may warn later)
            Logger.write(new StringBuffer("[EISDeploymentHandler.getInterfaceType()] ERROR:") 
                    .append(" Unable to resolve type ").append(type).toString(), t);
        }
        return "";
    }
    
    /**
     * For an EIS import or export marked as an application RAR, resolves the connection type and,
     * if it lives in a workspace project, records that project in eisGenAdapter.EISBindingMap
     * under componentFile. Exits with a log entry when the type is empty, unresolved, in an
     * external archive or without a project; a WrappedException from findType is logged too.
     */
    private void populateEISBinding(Object eisBinding) {

    	Logger.write("[EISDeploymentHandler.populateEISBinding() entry] ");
    	// Skip if not an application RAR

    	String type = null;
    	if (eisBinding instanceof EISImportBinding) {
    		EISImportBinding eisimportBinding = (EISImportBinding) eisBinding;
    		if (!eisimportBinding.isApplicationRAR())
    			return;
    		Connection connection = eisimportBinding.getConnection();
    		type = connection.getType();
    	} else if (eisBinding instanceof EISExportBinding) {
    		EISExportBinding eisexportBinding = (EISExportBinding) eisBinding;
    		if (!eisexportBinding.isApplicationRAR())
    			return;
    		Connection connection = eisexportBinding.getConnection();
    		type = connection.getType();
    	}

    	// connection type cannot be empty

    	if (type != null && !"".equals(type)) {
    		try {
    			IType iType = findType(type);

    			// Check if we can resolve the type
    			if (iType == null) {
    				Logger.write(new StringBuffer(
    						"[EISDeploymentHandler.populateEISBinding() exit] Type ")
    						.append(type).append(" cannot be resolved")
    						.toString());
    				return;
    			}

    			// Check if the type is resolved in the workspace
    			IResource resource = iType.getResource();
    			// A type read from an external archive has no workspace resource.
    			if (resource == null) {
    				Logger.write(new StringBuffer(
    						"[EISDeploymentHandler.populateEISBinding() exit] Type ")
    						.append(iType.getFullyQualifiedName()).append(
    								" is contained in an external archive not in workspace")
    						.toString());
    				return;
    			}

    			// Check if the resource is contained in a valid project.
    			IProject project = resource.getProject();
    			if (project == null) {
    				Logger
    						.write(new StringBuffer(
    								"[EISDeploymentHandler.populateEISBinding() exit] Resource ")
    								.append(resource.getName()).append(
    										" containing type ").append(type)
    								.append(" is not a valid project in the workspace")
    								.toString());
    				return;
    			}

    			// Add the prebuilt resource specific EIS binding
    			EISDDGenAdapter.EISBinding binding = new EISDDGenAdapter.EISBinding();
    			binding.componentFile = componentFile;
    			binding.project = project;
    			eisGenAdapter.EISBindingMap.put(componentFile, binding);
    		} catch (WrappedException e) {
    			Logger
    					.write(new StringBuffer(
    							"[EISDeploymentHandler.populateEISBinding() exit]  Returning due to exception for ")
    							.append(componentFile.getFullPath()).toString(),
    							e);
    		}
    		return;
    	}

    	Logger.write(new StringBuffer(
    			"[EISDeploymentHandler.populateEISBinding() exit] Connection type is empty for ")
    			.append(componentFile.getFullPath()).toString());
    }


    
    /* (non-Javadoc)
     * @see com.ibm.ws.sca.model.transformer.ModelContentHandler#setContents(java.util.List)
     */
    public void setContents(List contents) {
        this.contents = contents;
    }

    public void setLinkers(List linkers) {
        this.linkers = linkers;
        
    }

    public void setTargets(Map targets) {
        this.targets = targets;
    }

    /**
     * Returns the xsi:schemaLocation entry for namespace from the first root of resource, which is
     * cast to DocumentRoot.
     */
    protected String getSchemaLocation(Resource resource, String namespace) {
        DocumentRoot document = (DocumentRoot)resource.getContents().get(0);
        return (String)document.getXSISchemaLocation().get(namespace);
    }

    /**
     * Finds a type on the Java project's classpath, returning null when it is absent; Java model
     * errors are reported through ffdc and wrapped in the unchecked WrappedException.
     */
    protected IType findType(String typeName) {
        try {
            return javaProject.findType(typeName);
        } catch (JavaModelException e) {
            log.ffdc(e, this.getClass().getName(), "001");
            throw new WrappedException(e);
        }
    }
    
    /**
     * Must be called before startModel, which derives the project from this file.
     */
    public void setComponentFile(IFile file) {
        componentFile = file;
    }

    public List getContents() {
        return contents;
    }

    public EISDDGenAdapter getGenAdapter() {
        return eisGenAdapter;
    }

    /**
     * Must be set before any case method; its moduleName and maps receive all the output.
     */
    public void setGenAdapter (EISDDGenAdapter genAdapter){
        eisGenAdapter = genAdapter;
    }

    /**
     * Null until startModel has run.
     */
    public List getClassGenAdapters() {
        return classGenAdapters;
    }

    /**
     * Copies each property's first mixed value into pMap, overwriting earlier entries with the
     * same name. A property with no value is copied as an empty string.
     */
    private void setProperties(NProperty props, HashMap pMap) {
        // check if there are any properties configured
        if (props == null)
            return;
        
        // Unlike getPropertyMap, properties that carry attributes are copied too.
        int size = props.getAny().size();

        for (int i = 0; i < size; i++) {
            EStructuralFeature feature = props.getAny().getEStructuralFeature(i);
            String name = feature.getName();

            AnyType av = (AnyType) props.getAny().getValue(i);
            String value = propertyValue(av);

            pMap.put(name, value);
        }
    }

    /**
     * Returns the property's first mixed value as a String, or an empty string when it has none.
     */
    private static String propertyValue(AnyType property) {
        // The cast expects the first mixed entry to be text.
        return property.getMixed().isEmpty() ? "" : (String) property.getMixed().getValue(0);
    }

    public EISDeploymentBuilder getBuilder() {
        return builder;
    }

    /**
     * Needed by addDependence while data binding runs.
     */
    public void setBuilder(EISDeploymentBuilder builder) {
        this.builder = builder;
    }
}
