package com.ibm.bpe.management.application.process;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.AppMgmtNotificationAdapter;
import com.ibm.bpe.management.application.DeployedBPCApplicationResolver;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.LooseConfigAwareSCAArchive;
import com.ibm.bpe.management.application.SessionBeanInfo;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.BPELValidationException;
import com.ibm.bpe.plugins.LateBindingProperties;
import com.ibm.bpe.plugins.LinkReferenceProperties;
import com.ibm.bpe.plugins.MigrationPlanContext;
import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.DeliverAsyncAtEnum;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.PreferredInteractionStyleEnum;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.TransactionEnum;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.bpe.validation.BPELValidation;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpelpp.ValidFrom;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

public class ProcessSCAArchive extends LooseConfigAwareSCAArchive {

   public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2010.\n\n";

   /** BPELProcessComponents inside this Archive */
   private List<Component> processComponents = null;
   /** Context for each BPELProcess in this Archive. */
   private List<BPELProcessContext> bpelProcessContexts = null;
   /** EJB Jar file of the SCA archive if any */
   private String ejbJARFileName = null;
   /** Resource Helper for BPEL files */
  private BPELIResourceHelper bpelResourceHelper = null;
  /** Resource Helper for migration plan files */
  private IResourceHelper migPlanResourceHelper = null;
  /** Context for each BPELProcess in this Archive and a Model Object representing the BPEL*/
  private Map<BPELProcessContext, Process> processesByContext = null;
  /** List contains all relevant files for this update/add operation. Null for non update operations i.e. new application installs. */
  private List<String> relevantFiles = null;
  /** Holds migration plan context by target component name*/
  private Map<String, Collection<MigrationPlanContext>> migrationplansByTagertComponentName = null;
  /** Allows the client to specify its own validFrom creation semantic. May be null. in this 
   * case the ValidFrom specified in the process is used, or the current date.*/
  private ValidFromCreationStrategy validFromCreationStrategy = null;
   
   /**
    * Constructor invoked during install / start <code>INSTALL_POLICY == IGNORE</code>.
    * 
    * @param archive
    *           Archive of SCA file
    * @param earFile
    *           EARFile of SCA file
    * @param cellName
    *           Cellname of this deployment
    * @param validating
    *           switch to control validation of the BPEL process
    * @param relevantFileURIs List of fileURIs which need to be validated.  This list may
    * contain fileURIs of files which are not part of this SCAArchive (EAR) at that time.
    * IMPORTANT NOTE: If the list is null it indicates that evaluation should 
    * happen for all contained BPEL artifacts of this archive no matter have Timestamp. 
    * If the list is empty it indicates that no processing at all has to take place.
    * @throws AdminException
    */
   public ProcessSCAArchive(EARFile earFile, Archive archive, String cellName, boolean validating, 
           List<String> relevantFileURIs, ValidFromCreationStrategy vfCreationStrategy, 
           AppMgmtNotificationAdapter notificationAdapter) throws AdminException, ParseException {
      super(earFile, archive, cellName, validating, notificationAdapter);
      if ( TraceLog.isTracing ) TraceLog.entry(archive);

      this.processComponents = new ArrayList<Component>();
      this.relevantFiles = relevantFileURIs;
      // Must be set before the contexts are built, because loading with validation appends to this
      // list.
      this.validationContexts = new ArrayList<ValidationContext>();
      this.validFromCreationStrategy = vfCreationStrategy;
       
      // These collections must exist before initBPELProcessContexts, because createBPELContext
      // fills them.
      setDeploymentEntities( new ArrayList<DeploymentEntity>() );
      setDeploymentEntitesByImplementationURI( new HashMap<String, DeploymentEntity> () );
      setDeploymentEntitesByComponentURI( new HashMap<String, DeploymentEntity> () );       
      
      // get process components
      List<Component> allComponents = getComponents();
      for (Component component : allComponents) {
         if (AppManagementUtils.isProcessComponent(component)) {
            this.processComponents.add(component);
         }
      }
      // create the BPELProcessContexts
      initBPELProcessContexts();
      if ( TraceLog.isTracing ) TraceLog.exit();
   }

   /**
    * Constructor invoked during ADD / CHANGE 
    * 
    * @param archive
    *           Archive of SCA file
    * @param scheduler
    *           of App-Management which shall be used to install / start / add / change this archive
    * @param validating
    *           switch to control validation of the BPEL process
    * @throws Exception
    */
   public ProcessSCAArchive(Archive archive, Scheduler scheduler, boolean validating, 
           AppMgmtNotificationAdapter notificationAdapter) throws Exception {
      // The cast assumes the scheduler is an InstallScheduler. A null relevant file list means
      // every BPEL component is processed.
      this(((InstallScheduler) scheduler).getEarFile(), archive, scheduler.getCellContext().getName(),
            validating, null, notificationAdapter);
      if ( TraceLog.isTracing ) TraceLog.entry(archive);
      // is this a loose config application
      String wasLooseConfig = (String) scheduler.getProperties().get( "was.loose.config" );
      // Only the presence of the property matters; its value is not looked at.
      if (wasLooseConfig != null) {
         // Loose config is switched on only after the delegated constructor has built all the
         // contexts.
         setVirtualWTEEARFile( true );
      }
      if ( TraceLog.isTracing ) TraceLog.exit();
   }
   /**
    * Constructor for an end user clients which intend to uses the BPC SCA Module
    * Reference Impl.
    * 
    * @param archive
    *           Archive of SCA file
    * @param earFile
    *           EARFile of SCA file
    * @param cellName
    *           Cellname of this deployment
    * @param validating
    *           switch to control validation of the BPEL process
    * @param vfCreationStrategy specifies the validFrom creation strategy
    * @throws AdminException
    */
   public ProcessSCAArchive(EARFile earFile, Archive archive, String cellName, 
           boolean validating, ValidFromCreationStrategy vfCreationStrategy, 
           AppMgmtNotificationAdapter notificationAdapter) throws AdminException, ParseException {
      this (earFile, archive, cellName, validating, null, vfCreationStrategy, notificationAdapter);
      if ( TraceLog.isTracing ) TraceLog.entry();
      if ( TraceLog.isTracing ) TraceLog.exit();
   }
   
   /**
    * Delivers a List with the BPELProcessComponents defined by the SCAArchive.
    * 
    * @return a List with the BPELProcess Components
    */
   public List<Component> getProcessComponents() {
      if ( TraceLog.isTracing ) {
         TraceLog.entry();
         TraceLog.exit(processComponents);
      }
      
      return processComponents;
   }

   /**
    * Delivers a List with the BPELProcess Contexts defined by the SCAArchive.
    * 
    * @return a List with the BPELProcess Contexts
    */
   public List<BPELProcessContext> getBPELProcessContexts() {
      if ( TraceLog.isTracing ) {
         TraceLog.entry();
         TraceLog.exit(bpelProcessContexts);
      }
      
      return bpelProcessContexts;
   }

   /**
    * Delivers the migration plan contexts of the SCAArchive by target component name.
    * 
    * @param resolver The resolver of deployed BPC applications
    * @return a Map with the MigrationPlanContexts per target component name
    * @throws AdminException an exception signalling a fatal deploy time issue
    */
   public Map<String, Collection<MigrationPlanContext>> getMigrationPlanContexts(DeployedBPCApplicationResolver resolver) throws AdminException {
      if ( TraceLog.isTracing ) TraceLog.entry();
      
      // The plans are scanned lazily, once only. The resolver passed on later calls is ignored,
      // because the cached map is returned.
      if (migrationplansByTagertComponentName == null) {
         initMigrationPlans(resolver);
      }
      if ( TraceLog.isTracing ) TraceLog.exit();
      return migrationplansByTagertComponentName;
   }

   /**
    * Delivers the file name of the generated EJBJar file in the SCAArchive.
    * 
    * @return the EJB Filenamed of this SCAARchive.
    */
   public String getEJBJarFileName() {
      if ( TraceLog.isTracing ) {
         TraceLog.entry();
         TraceLog.exit(ejbJARFileName);
      }
      
      return ejbJARFileName;
   }

   /**
    * @throws AdminException
    */
   private void initBPELProcessContexts() throws AdminException, ParseException {
      if ( TraceLog.isTracing ) TraceLog.entry();
      
      this.bpelProcessContexts = new ArrayList<BPELProcessContext>();
      for (Component cmp : getProcessComponents()) {
         BPELProcessContext ctx = createBPELContext(cmp);
         // don't add if it is null: this means that the file was not relevant (not part of the update)
         if (ctx != null) {
           this.bpelProcessContexts.add(ctx);
         }
      }
      if ( TraceLog.isTracing ) TraceLog.exit();
   }
   
   /**
    * Scan the SCA archive for migplan files and group their contexts by 
    * target component name.
    * @throws AdminException
    */
   private void initMigrationPlans(DeployedBPCApplicationResolver resolver) throws AdminException {
      if ( TraceLog.isTracing ) TraceLog.entry();
    
      // Create container to hold the applicable MigrationPlanContexts
      this.migrationplansByTagertComponentName = new HashMap<String, Collection<MigrationPlanContext>>();

      // Iterate over all files contained in the SCA archive jar
      List applicationfileList =  getScaArchiveJar().getFiles();
      
      ResourceSet resourceSet = getResourceSet();
      
      for (Iterator itr = applicationfileList.iterator();itr.hasNext();) {
         final File scaJarArchiveFile = (File) itr .next();
         String fileName = scaJarArchiveFile.getName();
         // Matching is on the name suffix only, so any name ending in "migplan" is taken, with or
         // without a dot.
         if (fileName.endsWith("migplan")) {
             URI uri = URI.createURI(scaJarArchiveFile.getURI());
             MigrationPlanContext migpanCtx = new MigrationPlanContext(uri, resourceSet ,getMigrationPlanResourceHelper(), this, resolver);
             String tagetComponentName = migpanCtx.getTargetComponentName();
             Collection<MigrationPlanContext> migrationplansPerTargetComponent;
             // Plans are grouped per target component, and several plans for one target are all
             // kept, in archive order.
             if (migrationplansByTagertComponentName.containsKey(tagetComponentName)) {
                migrationplansPerTargetComponent = migrationplansByTagertComponentName.get(tagetComponentName);
                migrationplansPerTargetComponent.add(migpanCtx);
             } else {
                migrationplansPerTargetComponent = new ArrayList<MigrationPlanContext>();
                migrationplansPerTargetComponent.add(migpanCtx);
                migrationplansByTagertComponentName.put(tagetComponentName, migrationplansPerTargetComponent);
             }
         }
      }
    }
   
   /**
    * Create the BPELProcesContext for the given BPELProcess Component.
    * 
    * @param cmp the given BPELProcess Component of the SCA Archive.
    * 
    * @return BPELProcessContext for this Component,
    *    <code>null</code> if the component's file is not contained in the relevant
    *    files List
    *    
    * @throws AdminException 
    */
   @SuppressWarnings("null")
   private BPELProcessContext createBPELContext( Component cmp ) throws AdminException, ParseException {
      if ( TraceLog.isTracing ) TraceLog.entry(cmp);
      
      String bpelURI = AppManagementUtils.getBPELUri(cmp);
      if ( bpelURI == null ) {
        // throwAdminException is expected to throw, so the code below never sees a null bpelURI.
        getNotificationAdapter().throwAdminException("Configuration.unresolvableBPELURI", 
                 new String [] {cmp.getName()},
                 null);
      }
      SessionBeanInfo sessionBeanInfo = null;
      String sessionBeanName = null;
      String sbeanJndiName = null;
      if (!isNativeApplication()) {
         sessionBeanName = AppManagementUtils.getGeneratedSessionBeanEJBName(cmp);
         sessionBeanInfo = new SessionBeanInfo(sessionBeanName, getEarFile());
         if ( !sessionBeanInfo.isSessionBeanValid() ) {
           getNotificationAdapter().throwAdminException("Configuration.MissingEJB", 
                 new String [] {sessionBeanName},
                 null);
         }
         // The first component fixes the EJB jar name; every later non-native component must
         // resolve to the same jar, or the assertion fires.
         if (ejbJARFileName == null) {
            ejbJARFileName = sessionBeanInfo.getEjbJARFileName();
         }
         else if (!ejbJARFileName.equals(sessionBeanInfo.getEjbJARFileName())) {
            Assert.assertion(false, "detected multiple ejbJars");
         }
         sbeanJndiName = sessionBeanInfo.getSessionBeanBinding().getJndiName();
      } else {
         // in a native wps application there is no ejb-jar file
         String moduleName = getModule().getName();
         sbeanJndiName = AppManagementUtils.buildNativeSBean60LookupName(moduleName, cmp.getName());
      }

      // relevant file list is given and neither the 
      // component URI nor the bpelURI are contained
      if (this.relevantFiles != null && !this.relevantFiles.contains( this.getComponentURI(cmp) ) && 
              !this.relevantFiles.contains( bpelURI )) {
          if ( TraceLog.isTracing ) {
             TraceLog.trace(TraceLogger.LEVEL_FINEST, "skipping non-relevant file: " + bpelURI);
             TraceLog.exit();
          }
          // Returning null here means no context, no deployment entity and no BPEL load for this
          // component; initBPELProcessContexts drops the null.
          return null;
      }
           
      //the model object represents the BPEL file
      Process theModel = null;
      URI bpelUri = URI.createURI(bpelURI);
      VersionInfo versionInfo = getEARFileVersionInfo();
      BPELResource bpelResource = loadBPELResource( bpelUri, versionInfo );
      theModel = bpelResource.getProcess();

      UTCDate validFromDate = findValidFrom(cmp, getComponentURI(cmp), bpelURI, theModel, sessionBeanInfo);
      
      String processComponentName = AppManagementUtils.stripNamespaceFromComponentName(cmp.getName());
      BPELProcessContext ctx = new BPELProcessContext( processComponentName, validFromDate, bpelUri, 
              cmp.getDisplayName(), cmp.getDescription());
      ctx.setVersion( versionInfo );
      ctx.setSBeanJNDI(sbeanJndiName);
      Map<QName, LateBindingProperties> bindingMap = this.getLateBindingProperties(cmp);
      ctx.setLateBindings(bindingMap);
    
      // get the transaction information from the spec
      addLinkReferencePropertiesToContext(cmp, ctx);
      
      // map context to process
      associateProcessWithContext(bpelResource, ctx);
      // set native cell name
      ctx.setCellName( getCellName() );
      // The same entity is indexed three ways: by component URI, by BPEL URI and in the plain
      // list. Keep the three in step when changing this.
      DeploymentEntity dEntitiy = new DeploymentEntity( cmp, this.getComponentURI(cmp), ctx, bpelURI, DeploymentEntity.ComponentType.BPEL);
      getDeploymentEntitesByComponentURI().put( getComponentURI(cmp), dEntitiy);
      getDeploymentEntitesByImplementationURI().put( bpelURI, dEntitiy);
      getDeploymentEntities().add(dEntitiy);
      if ( TraceLog.isTracing ) TraceLog.exit(ctx);
      return ctx;
   }

    /**
     * Determines the validFrom date of the given process component.
     * 
     * @param component the process component
     * @param proc the BPEL process model
     * @param info the session bean info, <code>null</code> for native applications
     * @return the validFrom date
     * @throws AdminException
     */
    private UTCDate findValidFrom(final Component component, final String componentURI,
            final String bpelURI, final Process proc, final SessionBeanInfo info)
            throws AdminException {
        if (TraceLog.isTracing) {
            TraceLog.entry(proc, info);
        }
        UTCDate validFromDate = null;
        String validFrom = null;
        // check for validFrom attribute
        if (isNativeApplication()) {
            // For native WPS applications the validFrom is in the bpel file as a
            // bpel processextension elment.
            if (TraceLog.isTracing) {
                TraceLog
                        .trace(TraceLogger.TYPE_DEBUG,
                                "native application first "
                                        + "checking the bpel for a validfrom");
            }
            validFrom = getValidFrom(proc);
        } else {
            // For legacy applications the valid from is in the sesion bean
            // deployment descriptor.
            if (TraceLog.isTracing) {
                TraceLog
                        .trace(TraceLogger.TYPE_DEBUG,
                                "legacy application checking"
                                        + " the SessionBeanDescriptor for a validFrom");
            }
            validFrom = getValidFromFromEJBDeploymentDescriptor(info,
                    "validFrom", true);
        }
        // An empty validFrom counts as missing, so the strategy supplies the date.
        if (validFrom != null && !validFrom.equals("")) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "found validFrom: "
                        + validFrom);
            }
            validFromDate = createUTCDate(validFrom);
        } else {
            if (TraceLog.isTracing) {
                TraceLog
                        .trace(TraceLogger.TYPE_DEBUG,
                                "no validFrom found, delegating the creation to the ValidFromCreationStrategy");
            }
            // The default strategy yields the current time, so without an explicit validFrom each
            // redeploy gets a new date.
            validFromDate = getValidFromCreationStrategy().getValidFrom(component, componentURI, bpelURI, proc);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(validFromDate);
        }
        return validFromDate;
    }
    
   private String getValidFrom( final Process proc ) {
      if (TraceLog.isTracing) TraceLog.entry(proc);
      
      String validFrom = null;
      if (proc != null) {
         List< ? > extensions = proc.getEExtensibilityElements();
         // The first ValidFrom extension wins; later ones are ignored.
         for (Object oExt : extensions) {
            if (oExt instanceof ValidFrom) {
               validFrom = ((ValidFrom) oExt).getValidFrom();
               if (TraceLog.isTracing) TraceLog.exit(validFrom);
               return validFrom;
            }
         }
      }
      if (TraceLog.isTracing) TraceLog.exit("<null>");
      return validFrom;
    }
    
    /**
     * If the client want's to set its own validFrom creation semantic,
     * it can do this by injecting an own validFrom creation strategy.
     * 
     * @return the injected strategy, or a default one delivering the current date.
     */
    private ValidFromCreationStrategy getValidFromCreationStrategy() {
        if (TraceLog.isTracing) TraceLog.entry();
        if (validFromCreationStrategy == null) {
            // The default is created once and cached in the field, so later calls reuse the same
            // strategy object.
            validFromCreationStrategy = new ValidFromCreationStrategy() {
                /**
                 * This is the default validFrom creation stategy.
                 * It delivers the current date.
                 */
                public UTCDate getValidFrom(Component component, String componentURI, String bpelURI,
                        Process process) {
                    if (TraceLog.isTracing) TraceLog.entry(new Object[] {component, componentURI, bpelURI, process});
                    UTCDate now = new UTCDate(true);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating default validFrom: " + now.toString());
                        TraceLog.exit();
                    }
                    return now;
                }
                
            };
        }
        if (TraceLog.isTracing) TraceLog.exit(validFromCreationStrategy);
        return validFromCreationStrategy;
    }

    /**
    * Maps the given context to the process of the given BPEL resource.
    * 
    * @param bpelResource
    * @param ctx
    */
   private void associateProcessWithContext( final BPELResource bpelResource, 
           final BPELProcessContext ctx ) {
       if (TraceLog.isTracing) TraceLog.entry(bpelResource, ctx);
       if (this.processesByContext == null) {
           this.processesByContext = new HashMap<BPELProcessContext, Process>();
       }
       final Process process = bpelResource.getProcess();
       if (process != null) {
           this.processesByContext.put(ctx, process);
           if (TraceLog.isTracing) TraceLog.exit();
           return;
       }
       // A resource with no process is rejected here. loadBPELResource would already have thrown
       // on a failed validation.
       throw new IllegalArgumentException(bpelResource + " is not a valid BPEL.");
   }
   
   /**
    * Collects the late binding properties for each WSDL port type of the component.
    * 
    * @param cmp
    * @throws AdminException
    */
   private Map<QName, LateBindingProperties> getLateBindingProperties( final Component cmp )  
   throws AdminException {
      if (TraceLog.isTracing) TraceLog.entry();

      Map<QName, LateBindingProperties> bindingMap;
      bindingMap = new HashMap<QName, LateBindingProperties>();
      String componentName = cmp.getName();
      String moduleName = getModule().getName();
      InterfaceSet provIntSet = cmp.getInterfaceSet();
      if (provIntSet != null) {
         List< ? > interfaces = provIntSet.getInterfaces();
         if (interfaces != null && interfaces.size() > 0) {
            for (Object ifaceObj : interfaces ) {
               if (ifaceObj instanceof WSDLPortType) {
                  WSDLPortType wsdlptIface = (WSDLPortType)ifaceObj;
                  // The port type is cast to the EMF QName without an instanceof check, unlike in
                  // findExport.
                  org.eclipse.emf.ecore.xml.type.internal.QName portType = (org.eclipse.emf.ecore.xml.type.internal.QName)wsdlptIface.getPortType();
                  // A null export name is passed on as is when no export with SCA binding targets
                  // this port type.
                  String export = findExport(componentName, portType);                 
                  LateBindingProperties lbProps = new LateBindingProperties(componentName, moduleName, export);
                  QName portTypeQName = new QName( portType.getNamespaceURI(), portType.getLocalPart());
                  bindingMap.put(portTypeQName, lbProps);
               }
            }
         }
      }
      if ( TraceLog.isTracing ) TraceLog.exit(bindingMap);
      return bindingMap;
   }

   /**
    * Finds the name of the export with SCA binding targeting the given component
    * with the given port type, preferring a default export.
    * 
    * @param moduleName
    * @param portTypeName
    * @return the export name, <code>null</code> if none is found
    */
   private String findExport( String moduleName, org.eclipse.emf.ecore.xml.type.internal.QName portTypeName)
   {
      if (TraceLog.isTracing) TraceLog.entry(moduleName, portTypeName);
      
      // don't think we should get here if no port type is specified .. since this is 
      // only called for an interface set.
      if ( portTypeName == null ) {
         if (TraceLog.isTracing) TraceLog.exit("No portTypeName. Return <null>.");
         return null;
      }
      
      List<Export> exports = getExports();
      String export = null;
      Export defaultNonSCABinding = null;
      
      if (TraceLog.isTracing) TraceLog.entry(portTypeName.getNamespaceURI() + " " + portTypeName.getLocalPart());

      for (Export exportObj : exports) {
         // The parameter called moduleName is matched against the export target name; the caller
         // passes the component name.
         if (moduleName.equals(exportObj.getTargetName())) {
            // getInterfaceSet() is dereferenced without a null check.
            List<Interface> exportProvIfaces = exportObj.getInterfaceSet().getInterfaces();
            for (Interface pi : exportProvIfaces ) {
               if (pi instanceof WSDLPortType) {
                  WSDLPortType wsdlIFace = (WSDLPortType)pi;
                  if (wsdlIFace.getPortType() instanceof org.eclipse.emf.ecore.xml.type.internal.QName) {
                     org.eclipse.emf.ecore.xml.type.internal.QName eiface = (org.eclipse.emf.ecore.xml.type.internal.QName)wsdlIFace.getPortType();
                     if (AppManagementUtils.isSameQName(eiface, portTypeName)) {
                        Boolean def = exportObj.getDefault();
                        boolean isDefault = def == null ? false : def.booleanValue();
                        ExportBinding binding = exportObj.getBinding();
                        if ( TraceLog.isTracing ) {
                           TraceLog.trace(TraceLogger.LEVEL_FINEST, "Check export " + exportObj.getName() + " with default setting " + isDefault );
                        }
                        // A default export with SCA binding (binding null) returns at once. A
                        // default export with a non-SCA binding is skipped and does not count as a
                        // fallback.
                        if (isDefault) {
                           // default SCA binding wins
                           if (binding == null) {
                              if ( TraceLog.isTracing ) TraceLog.exit("best available export with default set to true and SCA binding: " + exportObj.getName());
                              return exportObj.getName();
                           }//if
                        } /*default is true*/
                        else {
                           // remember non-default SCA binding
                           if (binding == null)
                              defaultNonSCABinding = exportObj;
                        } //default is false                  
                     } //if portType matches
                  } // if portType is instance of QName
               } // if wsdlPortType
            } //for export Interface               
         } //moduleName matches
      }// end for
    
      // note, that function can NOT reach here when default SCA export is found.
      if (defaultNonSCABinding != null) {
         if (TraceLog.isTracing) TraceLog.exit("Best available export with default set to false: " + defaultNonSCABinding.getName());
         return defaultNonSCABinding.getName();
      }
      if ( TraceLog.isTracing ) TraceLog.exit("No export found: " + export);
      return export;
   }
   
 /**
  * Adds the transaction related link reference properties of the component's
  * references to the context.
  * 
  * @param cmp
  * @param ctx
  */
  @SuppressWarnings("null")
private void addLinkReferencePropertiesToContext( final Component cmp, 
          final BPELProcessContext ctx ) {
       if (TraceLog.isTracing) TraceLog.entry(cmp.getName(), ctx);
       TransactionEnum transaction = AppManagementUtils.getTransactionQualifierValue( cmp );

      ReferenceSet refSet = cmp.getReferenceSet();
      // Check transaction params of the Active and Join link references on each interface 
      
      if (refSet != null) { 
         Boolean suspendActivitySession = null;
         Boolean suspendTransaction = null;
         // CALL is the default when no DeliverAsyncAt qualifier is present on the reference set.
         DeliverAsyncAtEnum deliverAsyncAt = DeliverAsyncAtEnum.CALL;
         // read suspend configuration of UDI
         List udiList = refSet.getReferenceQualifiers();
         if ( udiList != null && udiList.size() > 0) {
            Iterator udiIter = udiList.iterator();
            while (udiIter.hasNext()) {
               ReferenceQualifier udi = (ReferenceQualifier)udiIter.next();
               if (udi instanceof SuspendTransaction) {
                  SuspendTransaction st = (SuspendTransaction) udi;
                  suspendTransaction = st.getValue();
               }
               if (udi instanceof SuspendActivitySession) {
                  SuspendActivitySession sas = (SuspendActivitySession) udi;
                  suspendActivitySession = sas.getValue();
               }
               if (udi instanceof DeliverAsyncAt) {
                  DeliverAsyncAt daa = (DeliverAsyncAt) udi;
                  DeliverAsyncAtAttribute deliverValue = daa.getValue();
                  // Only 0 and 1 are mapped; any other value leaves the previous setting in place,
                  // which is CALL when no qualifier sets it.
                  if (0 == deliverValue.getValue()) {
                     deliverAsyncAt = DeliverAsyncAtEnum.CALL;
                  } else {
                     if (1 == deliverValue.getValue()) {
                        deliverAsyncAt = DeliverAsyncAtEnum.COMMIT;
                     }    
                  }
               }
            }
         }

                   
         List<Reference> references = refSet.getReferences();
         if ( references != null && references.size() > 0) {
            for (Reference refObj : references) {
               // Each reference starts from the reference-set (UDI) values. Its own qualifiers
               // then override them, and the override does not carry over to the next reference.
               Boolean refSuspendTransaction = suspendTransaction;
               Boolean refSuspendActivitySession = suspendActivitySession;
               DeliverAsyncAtEnum deliverAsyncAtEnum = deliverAsyncAt;
               
               // overwrite with reference qualifiers where applicable
               List udiRefList = refObj.getReferenceQualifiers();
               if ( udiRefList != null && udiRefList.size() > 0) {
                  Iterator udiRefListIter = udiRefList.iterator();
                  while (udiRefListIter.hasNext()) {
                     ReferenceQualifier udi = (ReferenceQualifier)udiRefListIter.next();
                     if (udi instanceof SuspendTransaction) {
                        // the idl qualifier should be used for the invoke activity, since the AAP is not allowed to suspend
                        // hence only one tx context instance which is stored in the
                        // session bean, no distinction between interface specific 
                        // and activity specific
                        SuspendTransaction st = (SuspendTransaction) udi;
                        refSuspendTransaction = st.getValue();
                     }
                     if (udi instanceof SuspendActivitySession) {
                        SuspendActivitySession sas = (SuspendActivitySession) udi;
                        refSuspendActivitySession = sas.getValue();
                     }
                     if(udi instanceof DeliverAsyncAt) {
                        DeliverAsyncAt daa = (DeliverAsyncAt) udi;
                        DeliverAsyncAtAttribute deliverValue = daa.getValue();
                        if (0 == deliverValue.getValue()) {
                           deliverAsyncAtEnum = DeliverAsyncAtEnum.CALL;
                        } else {
                           if (1 == deliverValue.getValue()) {
                              deliverAsyncAtEnum = DeliverAsyncAtEnum.COMMIT;
                           }    
                        }
                     }            
                  }
               }
               
               List< ? > refIfaces = refObj.getInterfaces();
               // Only a reference with exactly one interface takes the wired path. That interface
               // is cast to WSDLPortType without a check, so another kind would throw
               // ClassCastException. Zero or several interfaces fall to the unwired branch below.
               if ( refIfaces != null && refIfaces.size() == 1 ) {
                  WSDLPortType refIface = (WSDLPortType) refIfaces.get(0);
                  if ( refIface.getPortType() instanceof org.eclipse.emf.ecore.xml.type.internal.QName ) {
                     
                     org.eclipse.emf.ecore.xml.type.internal.QName portType = (org.eclipse.emf.ecore.xml.type.internal.QName) refIface.getPortType();
                     List< ? > wires = refObj.getWires();
                    
                     // A wired reference whose port type is not a QName, or that has no wires,
                     // gets no link reference properties at all, not even from the unwired branch.
                     if ( wires != null && wires.size() > 0) {
                        // assume only 1 target
                        Boolean isWired = true;
                        // Only the first wire is used; any further wires on the reference are
                        // ignored.
                        Wire wire = (Wire) refObj.getWires().get(0);
                        List< ? > targetInterfaces = wire.getTargetPort().getInterfaces();
                        if ( targetInterfaces != null && targetInterfaces.size() > 0 ) {
                           if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found target interfaces " + targetInterfaces.size());
                           LinkReferenceProperties refPropsComponent = new LinkReferenceProperties();
                           refPropsComponent.setSuspendActivitySession( refSuspendActivitySession );
                           refPropsComponent.setSuspendTransaction( refSuspendTransaction );
                           refPropsComponent.setTransaction(transaction);
                           refPropsComponent.setWire(isWired);
                           refPropsComponent.setDeliverAsyncAtEnum(deliverAsyncAtEnum);
                           // The interface-set qualifiers are read from the container of the first
                           // target interface. They apply to the reference as a whole, before any
                           // per-interface properties are set.
                           Interface targetIface = (Interface) targetInterfaces.get(0);
                           if ( targetIface != null ) {
                              InterfaceSet ifaceSet = (InterfaceSet) targetIface.eContainer();
                              if ( ifaceSet != null ) {
                                 addInterfaceTXQualifiers( ifaceSet.getInterfaceQualifiers(), refPropsComponent );      
                              }
                           }
                           ctx.setInterfaceSetLinkReferences(refPropsComponent, refObj.getName());
                           for (Object o : targetInterfaces) {
                              Interface targetIface2 = (Interface) o;
                              LinkReferenceProperties refProps = new LinkReferenceProperties();
                              refProps.setSuspendActivitySession( refSuspendActivitySession );
                              refProps.setSuspendTransaction( refSuspendTransaction );
                              refProps.setTransaction(transaction);
                              refProps.setWire(isWired);
                              if (targetIface2 instanceof WSDLPortType) {
                                 WSDLPortType targetIfaceType = (WSDLPortType)targetIface2;
                                 if (targetIfaceType.getPortType() instanceof org.eclipse.emf.ecore.xml.type.internal.QName) {
                                    // found interface definition in component
                                    
                                    org.eclipse.emf.ecore.xml.type.internal.QName targetPortType = (org.eclipse.emf.ecore.xml.type.internal.QName)targetIfaceType.getPortType();
                                    // Only the target interface whose port type matches the
                                    // reference's port type gets interface and operation link
                                    // references. If several target interfaces match, each call to
                                    // setInterfaceLinkReferences uses the same reference name.
                                    if (AppManagementUtils.isSameQName(portType, targetPortType)) {
                                       // overwrite with interface refqualifiers where applicable
                                       // AAP can set synch / asynch preference
                                       InteractionStyle preferredInteractionStyle = targetIface2.getPreferredInteractionStyle();
                                       PreferredInteractionStyleEnum prefInteractionStyle = PreferredInteractionStyleEnum.ANY;
                                       
                                       // Anything other than ASYNC or SYNC, including null, maps
                                       // to ANY.
                                       if ( preferredInteractionStyle == InteractionStyle.ASYNC_LITERAL ) {
                                          prefInteractionStyle = PreferredInteractionStyleEnum.ASYNC;
                                       } else if ( preferredInteractionStyle == InteractionStyle.SYNC_LITERAL ) {
                                          prefInteractionStyle = PreferredInteractionStyleEnum.SYNC;
                                       } 
                                       refProps.setPreferredInteractionStyle(prefInteractionStyle);
                                       
                                       addInterfaceTXQualifiers( targetIface2.getInterfaceQualifiers(), refProps );      
                                       ctx.setInterfaceLinkReferences(refProps, refObj.getName());

                                       // read operation specific information from the IDL enable icons
                                       List<?> operations = targetIface2.getOperations();
                                       if (operations != null && !operations.isEmpty()) {
                                          Iterator<?> operationsIter = operations.iterator();
                                          while (operationsIter.hasNext()) {
                                             Operation operation = (Operation)operationsIter.next();
                                             // Operation properties carry only the join qualifiers
                                             // of the operation itself; suspend, transaction and
                                             // wire settings are not copied here.
                                             LinkReferenceProperties refOpProps = new LinkReferenceProperties();
                                             addInterfaceTXQualifiers(operation.getInterfaceQualifiers(), refOpProps);
                                             ctx.setOperationLinkReferences(refOpProps, refObj.getName(), operation.getName());
                                          } // for all operations
                                       }
                                    } // if a matching portType

                                 }
                              }
                           }
                        }
                     }
                  }
               } else {
                  // do this under the assumption that it is possible to 
            	  //  1- connect arbitrary properties to the reference in the UDI.
                  
                  LinkReferenceProperties refPropsComponent = new LinkReferenceProperties();

                  refPropsComponent.setSuspendTransaction( refSuspendTransaction );
                  // The unwired branch never sets deliverAsyncAt or any join qualifiers.
                  refPropsComponent.setWire(false);
                  refPropsComponent.setSuspendActivitySession( refSuspendActivitySession );
                  refPropsComponent.setTransaction(transaction);

                  ctx.setInterfaceLinkReferences(refPropsComponent, refObj.getName());
      }//if
               } //for
           } //if
      
     }// if
    
      if ( TraceLog.isTracing ) TraceLog.exit(ctx);
   }

   /**
    * Sets the join transaction and join activity session qualifiers on the properties.
    * 
    * @param iFaceQualifiers
    * @param refPropsComponent
    */
   private void addInterfaceTXQualifiers( final List<InterfaceQualifier> iFaceQualifiers, 
           final LinkReferenceProperties refPropsComponent ) {
      if (TraceLog.isTracing) TraceLog.entry(iFaceQualifiers, refPropsComponent);
      
      // On an empty or null list the properties are left untouched, so earlier join values
      // survive.
      if (iFaceQualifiers == null || iFaceQualifiers.isEmpty()) {
         if ( TraceLog.isTracing ) TraceLog.exit("No InterfaceQualifiers found. Return <null>");
         return;
      }
      Boolean joinTX = null;
      Boolean joinActivitySession = null;
      
      Iterator<InterfaceQualifier> iFaceQualifIter = iFaceQualifiers.iterator();
      
      while (iFaceQualifIter.hasNext()) {
         InterfaceQualifier iFaceQual = iFaceQualifIter.next();
         if (iFaceQual instanceof JoinTransaction) {
            JoinTransaction jt = (JoinTransaction) iFaceQual;
            joinTX = jt.getValue();
            if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "joinTransaction qualifier");
         }
         if (iFaceQual instanceof JoinActivitySession) {
            JoinActivitySession jas = (JoinActivitySession) iFaceQual;
            joinActivitySession = jas.getValue();
            if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "joinActivitiSession qualifier");
         }
      }

      // If a qualifier kind appears more than once, the last one wins. If it is absent, null is
      // written, which clears any earlier join value on these properties.
      refPropsComponent.setJoinTransaction( joinTX );
      refPropsComponent.setJoinActivitySession( joinActivitySession );
      if ( TraceLog.isTracing ) TraceLog.exit();
   }
     
   /**
    * Loads the BPEL Resource. If activated via the constructor it validates the 
    * BPEL Resource.
    * 
    * @param bpelUri
    * @return the BPEL Resource at the given uri.
    * @throws AdminException
    */
   private BPELResource loadBPELResource(final URI bpelUri, final VersionInfo versionInfo ) 
           throws AdminException
   {
       if (TraceLog.isTracing) TraceLog.entry(bpelUri);
       BPELResource bpelResource = null;
       ResourceSet resourceSet = getResourceSet();
       
       // call and create corresponding validation context
       ValidationContext validationContext = new ValidationContext();
       
       try {
          if (isValidating()) {
              // Validation runs only when the archive was built with validating set. Its context
              // is kept in validationContexts for reporting after all BPEL files have been
              // processed.
              bpelResource = (BPELResource) BPELValidation.validateExecutableBPELExtensionsProcess(
                  getBpelResourceHelper(), resourceSet, bpelUri, true);
              // remember validation context for reporting after all BPEL have been processed
              validationContexts.add(validationContext);
          } else {
              bpelResource = (BPELResource) getBpelResourceHelper().getResource(resourceSet, bpelUri); 
          }
       } catch (BPELValidationException e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, "BPELValidationException occured: " + e);
               TraceLog.trace(TraceLogger.TYPE_EVENT, e);
          }
          // A validation error becomes an AdminException that names the BPEL URI; bpelResource is
          // still null at that point.
          getNotificationAdapter().throwAdminException("Configuration.BPELValidationError", 
                 new String [] {bpelUri.toString()},
                 e);
       }
       if ( TraceLog.isTracing ) TraceLog.exit(bpelResource);
       return bpelResource;
   }

   private  BPELIResourceHelper getBpelResourceHelper() {
      if (TraceLog.isTracing) TraceLog.entry();
      
      if (this.bpelResourceHelper == null) {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "lazy createing new IResourceHelper");
         this.bpelResourceHelper = (BPELIResourceHelper) IResourceHelper.newInstance("bpel");
      }
      
      if (TraceLog.isTracing) TraceLog.exit(bpelResourceHelper);
      return this.bpelResourceHelper;
   }
   
   private  IResourceHelper getMigrationPlanResourceHelper() {
      if (TraceLog.isTracing) TraceLog.entry();
      
      if (this.migPlanResourceHelper == null) {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "lazy createing new migplan IResourceHelper");
         this.migPlanResourceHelper = IResourceHelper.newInstance("migplan");
      }
      
      if (TraceLog.isTracing) TraceLog.exit(migPlanResourceHelper);
      return this.migPlanResourceHelper;
   }
   
   
   /**
    * Delivers the map which constains the mapping Context <-> BPEL Process.
    * 
    * @return the map containing association of contexts and processes.
    */
   public Map<BPELProcessContext, Process> getProcessesByContext() {
       if ( TraceLog.isTracing ) TraceLog.entry();
       if ( TraceLog.isTracing ) TraceLog.exit();
       return processesByContext;
   }
   
   /**
    * Delivers a String representation of this file helper.
    * 
    * @return string of this file helper
    */
   public String toString() {
      StringBuffer sBuf = new StringBuffer(super.toString());

      if (!isNativeApplication())
         sBuf.append("SCA EJB Archive       : ").append(getEJBJarFileName()).append(NL);
      else 
         sBuf.append("This is a WPS native application ").append(NL);
      
      // This fails with NullPointerException if the contexts were never initialised; outside the
      // try block nothing catches it.
      sBuf.append("BPELProcessContexts   : ").append(getBPELProcessContexts().size()).append(NL);
      sBuf.append("BPELProcessComponents : ").append(getProcessComponents().size()).append(NL);

      // print associated BPEL process files 
      try {
         List<Component> processComponents = getProcessComponents();
         int index = 1;
         for (Component component : processComponents) {
            sBuf.append(index++).append(" : ").append(component.getName());
            // A component whose implementation or process is missing throws NullPointerException.
            // It is caught below, which ends the listing early but keeps what was appended so far.
            sBuf.append(" implemented by --> ").append(((ProcessImplementation) component.getImplementation()).getProcess().getBpel()).append(NL);
         }
        }
        catch (NullPointerException npe) {
            if ( TraceLog.isTracing ) {
               TraceLog.trace(TraceLogger.LEVEL_FINEST, "NullPointerException occured: " + npe);
               TraceLog.trace(TraceLogger.LEVEL_FINEST, npe);
            }
        }
      
      return sBuf.toString();
   }
   
   /**
    * Function just calls the miplan context validation
    * @param resolver 
    * @throws AdminException 
    */
   public void validateMigrationPlans( final DeployedBPCApplicationResolver resolver ) throws AdminException {
       if ( TraceLog.isTracing ) TraceLog.entry();
       Iterator<?> iter = getMigrationPlanContexts(resolver).entrySet().iterator();
       while (iter.hasNext()) {
          Map.Entry thisEntry = (Map.Entry) iter.next();
          Object theOneContext = thisEntry.getValue();
          @SuppressWarnings("unchecked")
          Iterator<MigrationPlanContext> iter2 = ((Collection<MigrationPlanContext> )theOneContext).iterator();
          while (iter2.hasNext()) {
             MigrationPlanContext migCtx = iter2.next();
             migCtx.validate();
          }
      }
      if ( TraceLog.isTracing ) TraceLog.exit();
   }
   
   /**
    * Interface describing methods which need to be provided to/implemented by a validFrom
    * creation strategy.
    */
   public static interface ValidFromCreationStrategy {
       /**
        * Returns the validFrom date of the given process.
        * @return the date
        */
       UTCDate getValidFrom(final Component component, final String componentURI, final String bpelURI, 
               final Process process);
   }
   
}
