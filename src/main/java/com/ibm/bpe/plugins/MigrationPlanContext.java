/*
 * Holds the source and target identities of one process migration, read from a migration plan
 * resource, and checks the plan against the deployed source and target processes. The constructor
 * loads the plan, and init copies the module, folder and component names. For each side, init also
 * picks either a validity date or a snapshot ID. validate uses those identities to find the source
 * EAR and its BPEL file, switches the application context to that EAR and runs plan validation,
 * keeping the resulting change groups in the changes field. readChangeLog returns those cached
 * changes, or before a successful validate, a change log decoded from a file next to the plan.
 * Failures are reported and raised through the target archive's notification adapter, with a
 * message key chosen by which identifiers each side carries.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.management.application.ALContextSwitch;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.AppMgmtNotificationAdapter;
import com.ibm.bpe.management.application.DeployedBPCApplicationResolver;
import com.ibm.bpe.management.application.LooseConfigAwareSCAArchive;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.bpe.validation.migration.WPSMigrationValidation;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;
import com.ibm.wbit.migrationplan.DocumentRoot;
import com.ibm.wbit.migrationplan.TMigrationPlan;
import com.ibm.wbit.migrationplan.TProcessVersion;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.sca.scdl.Component;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * Context for representing a migration plan step. This context exists for
 * the lifecycle of a migration. As such, this class serves as a repository for important data, i.e.
 * the name of the source and target component, respectively, of a migration.
 */
public class MigrationPlanContext
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2011.\n\n";
   
   /*
    ***************************************************************************
    * Instance members
    ***************************************************************************
    */
   private String _sourceComponentName;
   private String _targetComponentName;
   private String _sourceFolderName;
   private String _targetFolderName;
   private String _sourceModuleName;
   private String _targetModuleName;
   /**
    * Validity dates of the two versions. init sets a date only when that side has no snapshot ID
    * and stores null otherwise, so each side is identified either by date or by snapshot ID.
    */
   private UTCDate _sourceValidFrom;
   private UTCDate _targetValidFrom;
   /**
    * Snapshot IDs of the two versions. getSourceSnapshotID and getTargetSnapshotID prefer the
    * process app ID over the toolkit ID when both are set.
    */
   private String _sourceProcessAppSnapshotID;
   private String _targetProcessAppSnapshotID;
   private String _sourceToolkitSnapshotID;   
   private String _targetToolkitSnapshotID;
   /**
    * Plan element taken from the loaded document root. A constructed context always has one,
    * because the constructor throws when the root is not a DocumentRoot or init fails.
    */
   private TMigrationPlan _migplanPlan = null;   
   /**
    * Location of the .migplan resource. Besides loading, it names the persisted change log: the
    * plan's file path plus ".changes".
    */
   private URI migplanURI = null;
   private IResourceHelper resourceHelper = null;
   private Resource migplanResource = null;
   private ValidationEntityResolver entityResolver = new ValidationEntityResolver();
   private ValidationErrorHandler errorHandler = new ValidationErrorHandler();
   
   
   // target application reference
   private LooseConfigAwareSCAArchive archive = null;
   /**
    * Finds deployed source applications, that is, the EAR and the BPEL implementation URI of the
    * source component, either by snapshot ID or by date.
    */
   private DeployedBPCApplicationResolver appResolver = null;
   /**
    * Change groups produced by the last validate call that completed normally. The field stays
    * null until then, and readChangeLog returns it in preference to the persisted log.
    */
   private List<BPCChangeGroup> changes = null;
   
   /**
    * Application context that validate switches to the source EAR for the source lookups and
    * loading, and resets in its finally block.
    */
   private ALContextSwitch alContext = new ALContextSwitch();
   
   /**
    * Resource helper used to load the source BPEL resources during validation.
    */
   final private BPELIResourceHelper helper = (BPELIResourceHelper) BPELIResourceHelper.newInstance("bpel");
   
   /**
    * Loads the migration plan and fills this context from it, after asserting that all five
    * arguments are non-null. The archive must be stored before init runs, because init reads the
    * root container snapshot ID from it and creates UTC dates through it. The constructor throws
    * IllegalArgumentException when the first root object is not a DocumentRoot or the plan lacks a
    * source or target version. A resource with no contents fails earlier, at get(0).
    */
   public MigrationPlanContext(final URI migplanURI, 
		                       final ResourceSet resourceSet, 
		                       final IResourceHelper resourceHelper, 
		                       final LooseConfigAwareSCAArchive targetSCAArchive,
		                       final DeployedBPCApplicationResolver appResolver) throws AdminException
   {
      super();
      
      Assert.assertion(migplanURI != null, "migplanURI != null");
      Assert.assertion(resourceSet != null, "resourceSet != null");
      Assert.assertion(resourceHelper != null, "resourceHelper != null");
      Assert.assertion(targetSCAArchive != null, "archive != null");
      Assert.assertion(appResolver != null, "appResolver != null");
      
      this.migplanURI = migplanURI;      
      this.resourceHelper = resourceHelper;
      this.archive  = targetSCAArchive;
      // These new instances are passed to getResource below and are later returned by
      // getEntityResolver and getErrorHandler for validation, so loading and validation share the
      // same resolver and handler.
      this.entityResolver = new ValidationEntityResolver();
      this.errorHandler = new ValidationErrorHandler();
      this.appResolver = appResolver;
      
	  migplanResource = this.resourceHelper.getResource(resourceSet, migplanURI, entityResolver, errorHandler);
	  
      // Only the first root object is examined; any further contents of the resource are ignored.
      Object root = migplanResource.getContents().get(0);
      
      boolean isInitialized = false;
      
      if(root instanceof DocumentRoot)
      {
         _migplanPlan = ((DocumentRoot) root).getMigrationPlan();
         isInitialized = init(_migplanPlan);
      }
      
      // This point is reached both when the root has another type and when init found a missing
      // source or target version.
      if(!isInitialized) // migrationPlan was not initialized
      {         
         throw new IllegalArgumentException(migplanResource + " is not a valid .migplan file.");
      }
      
   }
   
   /**
    * Initializes this context from the source and target versions of the given migration plan.
    * @param plan the migration plan
    * @return true if both a source and a target version were found
    * @throws AdminException
    */
   @SuppressWarnings("deprecation")
   private boolean init(final TMigrationPlan plan) throws AdminException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(plan);
      }
      
      boolean success = false;
      // Both versions are required. If either is missing, nothing is set and false is returned,
      // which makes the constructor reject the plan.
      final TProcessVersion srcProcessVersion = plan.getSourceVersion();
      final TProcessVersion targetProcessVersion = plan.getTargetVersion();
      
      if(srcProcessVersion != null && targetProcessVersion != null)
      {
         /////////////////////////// source //////////////////////////////
         
    	  String sourceModuleName = srcProcessVersion.getModuleName();
    	  String sourceFolderName = srcProcessVersion.getComponentFolder(); 

         this.setSourceModuleName(sourceModuleName);
         this.setSourceFolderName(sourceFolderName);
         
         String sourceComponentName = srcProcessVersion.getComponentName();
         this.setSourceComponentName(sourceComponentName);
         
         // The raw identifiers of both sides are read before any of them is stored, so the trace
         // below shows the plan's values rather than the ones kept.
         String sourceProcessAppSnapshotID = srcProcessVersion.getProcessAppSnapshotID();
         String sourceToolkitSnapshotID = srcProcessVersion.getToolkitSnapshotID();
         String sourceValidFrom = srcProcessVersion.getValidFrom();  
         
         ///////////////////////////// target //////////////////////////////////
         String targetProcessAppSnapshotID = targetProcessVersion.getProcessAppSnapshotID();
         String targetToolkitSnapshotID = targetProcessVersion.getToolkitSnapshotID();
         String targetValidFrom = targetProcessVersion.getValidFrom();
         
         if (TraceLog.isTracing) 
         {
        	 StringBuffer buffer = new StringBuffer();
        	 
        	 buffer.append("The following values were found in the migration plan: ");
        	 buffer.append("sourceProcessAppSnapshotID = '");
        	 buffer.append(sourceProcessAppSnapshotID); buffer.append("', ");
        	 buffer.append("sourceToolkitSnapshotID = '");
        	 buffer.append(sourceToolkitSnapshotID); buffer.append("', ");
        	 buffer.append("sourceValidFrom = '");
        	 buffer.append(sourceValidFrom); buffer.append("', ");
        	 buffer.append("targetProcessAppSnapshotID = '");
        	 buffer.append(targetProcessAppSnapshotID); buffer.append("', ");
        	 buffer.append("targetToolikitSnapshotID = '");
        	 buffer.append(targetToolkitSnapshotID); buffer.append("', ");
        	 buffer.append("targetValidFrom = '");
        	 buffer.append(targetValidFrom); buffer.append("'.");
        	 
        	 TraceLog.trace(TraceLogger.LEVEL_FINEST, buffer.toString()); 
         }
         
         // Source rule: any snapshot ID wins over validFrom. For example, a source with
         // processAppSnapshotID "A" and also a validFrom keeps only "A" and stores a null date.
         // The date string is converted through the target archive only when both IDs are absent.
         if ((sourceProcessAppSnapshotID == null) && (sourceToolkitSnapshotID == null))
         {
        	// if only the sourceValidFrom value is specified, use it to refer to source component 
            this.setSourceValidFrom(getTargetArchive().createUTCDate(sourceValidFrom));
            this.setSourceProcessAppSnapshotID(null);
            this.setSourceToolkitSnapshotID(null);
         }
         else
         {  
        	 // if a processAppSnapshotID or toolkitSnapshotID has been specified, 
        	 // use them to refer to source component
            this.setSourceValidFrom(null);
            this.setSourceProcessAppSnapshotID(sourceProcessAppSnapshotID);
            this.setSourceToolkitSnapshotID(sourceToolkitSnapshotID);
         }
        
         // The target names are stored before the target identity is chosen. Unlike the source,
         // the target can fall back to the archive's root container snapshot.
         String targetModuleName = targetProcessVersion.getModuleName();
         this.setTargetModuleName(targetModuleName);
         
         String targetFolderName = targetProcessVersion.getComponentFolder();
         this.setTargetFolderName(targetFolderName);
         
         String targetComponentName = targetProcessVersion.getComponentName();
         this.setTargetComponentName(targetComponentName);
         
         // This value comes from the target archive, not from the plan, and is used only when the
         // plan gives no target identifier at all.
         String rootContainerSnapshotID = archive.getRootContainerSnapshotGUID();
        
         // Target rule, in order: with no date, no IDs and a root container snapshot present, use
         // that snapshot; with no IDs, use the date; otherwise keep the plan's IDs. For example, a
         // target with only validFrom uses the date. A target with nothing set and root container
         // snapshot "S" stores "S" as a snapshot ID and no date. With nothing set and no root
         // container snapshot, the second branch converts a null date string.
         if ((targetValidFrom == null) && (targetProcessAppSnapshotID == null) && (targetToolkitSnapshotID == null) 
        		 && (rootContainerSnapshotID != null))
         {
        	 // If none of the target attributes validFrom, processAppSnapshotID, and toolkitSnapshotID
        	 // is given, the rootContainerSnapshotID is used as the target snapshot ID.
        	 // This can only be done when a rootContainerSnapshotID is present.
        	 
             if (TraceLog.isTracing)
             { 
            	 TraceLog.trace(TraceLogger.LEVEL_FINEST, 
            			 "The target does not specify a validFrom, processAppSnapshotID, or toolkitSnapshotID." + 
               		     " A rootContainerSnapshotID exists and will be used instead. ");
             } 
        	  
        	 // The archive's kind decides which field receives the root container snapshot.
        	 // getTargetSnapshotID returns it either way, but the process app and toolkit getters
        	 // differ.
        	 if (archive.belongsToProcessApp())
        	 {
                this.setTargetValidFrom(null);
                this.setTargetProcessAppSnapshotID(rootContainerSnapshotID);
                this.setTargetToolkitSnapshotID(null);
        	 }
        	 else
        	 {
                 this.setTargetValidFrom(null);
                 this.setTargetProcessAppSnapshotID(null);
                 this.setTargetToolkitSnapshotID(rootContainerSnapshotID);         		 
        	 }
         }
         else if ((targetProcessAppSnapshotID == null) && (targetToolkitSnapshotID == null))
         {
        	 // if only the targetValidFrom value is specified, use it to refer to target component 
        	 
             if (TraceLog.isTracing)
             { 
            	 TraceLog.trace(TraceLogger.LEVEL_FINEST, "The target does not specify a processAppSnapshotID or toolkitSnapshotID." + 
               		     " The validFrom value will be used instead. ");
             }         	 
        	 
        	 
        	 this.setTargetValidFrom(getTargetArchive().createUTCDate(targetValidFrom));
             this.setTargetProcessAppSnapshotID(null);
             this.setTargetToolkitSnapshotID(null);
         }
         else
         {
             if (TraceLog.isTracing)
             { 
            	 TraceLog.trace(TraceLogger.LEVEL_FINEST, "The processAppSnapshotID and toolkitSnapshotID will be used to specify the target. ");
             }         	 
        	 
        	 // if a targetProcessAppSnapshotID or targetToolkitSnapshotID has been specified, use them to refer to target component 
        	 this.setTargetValidFrom(null);
        	 this.setTargetProcessAppSnapshotID(targetProcessAppSnapshotID);
        	 this.setTargetToolkitSnapshotID(targetToolkitSnapshotID);
         }
         
         // success is true whenever both versions exist, whichever identifiers they carried.
         success = true;
      }
      else
      {  
    	  if(TraceLog.isTracing)
    	  {
    		  // The check looks at the source first, so when both versions are missing only the
    		  // source is named.
    		  TraceLog.trace(TraceLogger.LEVEL_FINEST, "ignoring because " + (srcProcessVersion == null? "sourceProcessVersion" : "targetProcessVersion") + " is null.");
    	  }
      }
      
      return success;
   }
   
   /**
    * Returns the name copied from the plan's source version. Entry and exit are traced, and the
    * exit is logged in finally so it appears on every return.
    */
   public String getSourceComponentName()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _sourceComponentName;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_sourceComponentName);
         }
      }
   }
   
   public String getSourceFolderName()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _sourceFolderName;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_sourceFolderName);
         }
      }
   }
   
   public String getSourceModuleName()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _sourceModuleName;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_sourceModuleName);
         }
      }
   }
   
   /**
    * This getter returns null whenever the source is identified by a snapshot ID.
    */
   public UTCDate getSourceValidFrom()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _sourceValidFrom;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_sourceValidFrom);
         }
      }
   }
   
   /**
    * The result is derived rather than stored: the process app snapshot ID if set, else the
    * toolkit snapshot ID, else null. For example, with only toolkit ID "T" set, the result is "T".
    * validate uses a non-null result to choose lookup by snapshot over lookup by date.
    */
   public String getSourceSnapshotID()
   {
	   String result = null;
	   
	   try
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry();
		   }
		   
		   if (_sourceProcessAppSnapshotID != null)
		   {
			   result = _sourceProcessAppSnapshotID;
		   }
		   else if (_sourceToolkitSnapshotID != null)
		   {
			   result = _sourceToolkitSnapshotID;
		   }
		   
		   return result;
	   }
	   finally
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(result);
		   }
	   }
   }
   
   /**
    * Returns the raw field, unlike getSourceSnapshotID, which falls back to the toolkit ID.
    */
   public String getSourceProcessAppSnapshotID()
   {
	   String result = null;
	   
	   try
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry();
		   }
		   
		   result = _sourceProcessAppSnapshotID;
		   
		   return result;
	   }
	   finally
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(result);
		   }
	   }  
   }
   
   public String getSourceToolkitSnapshotID()
   {
	   String result = null;
	   
	   try
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry();
		   }
		   
		   result = _sourceToolkitSnapshotID;
		   
		   return result;
	   }     
	   finally
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(result);
		   }
	   }    
   }
   
   public String getTargetComponentName()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _targetComponentName;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_targetComponentName);
         }
      }
   }
   
   public String getTargetFolderName()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _targetFolderName;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_targetFolderName);
         }
      }
   }
   
   public String getTargetModuleName()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _targetModuleName;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_targetModuleName);
         }
      }
   }
   
   /**
    * This getter returns null when the target is identified by a snapshot ID, including the root
    * container snapshot fallback.
    */
   public UTCDate getTargetValidFrom()
   {
      try
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.entry();
         }
         
         return _targetValidFrom;
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.exit(_targetValidFrom);
         }
      }
   }
   
   /**
    * Uses the same precedence as getSourceSnapshotID: process app ID first, then toolkit ID, else
    * null.
    */
   public String getTargetSnapshotID()
   {
	   String result = null;
	   
	   try
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry();
		   }
		   
		   result = null;
		   
		   if (_targetProcessAppSnapshotID != null)
		   {
			   result = _targetProcessAppSnapshotID;
		   }
		   else if (_targetToolkitSnapshotID != null)
		   {
			   result = _targetToolkitSnapshotID;
		   }
			   		   
		   return result;
	   }
	   finally
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(result);
		   }
	   }
   }
   
   public String getTargetProcessAppSnapshotID()
   {
	   String result = null;
	   
	   try
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry();
		   }
			   
		   result = _targetProcessAppSnapshotID;
		   
		   return result;
	   }
	   finally
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(result);
		   }
	   }     
   }
   
   public String getTargetToolkitSnapshotID()
   {
	   String result = null;
	   
	   try
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.entry();
		   }
			   
		   result = _targetToolkitSnapshotID;
		   
		   return result;
	   }
	   finally
	   {
		   if (TraceLog.isTracing)
		   {
			   TraceLog.exit(result);
		   }
	   }   
   }
   
   /**
    * Set the source component name.
    * @param componentName The component name.
    */
   public void setSourceComponentName(final String componentName)
   {
      _sourceComponentName = componentName;
   }
   
   /**
    * Set the target component name.
    * @param componentName The component name.
    */
   public void setTargetComponentName(final String componentName)
   {
      _targetComponentName = componentName;
   }
   
   /**
    * Set the source folder name.
    * @param folderName The folder name.
    */
   public void setSourceFolderName(final String folderName)
   {
      _sourceFolderName = folderName;
   }
   
   /**
    * Set the target folder name.
    * @param folderName The folder name.
    */
   public void setTargetFolderName(final String folderName)
   {
      _targetFolderName = folderName;
   }
   
   /**
    * Set the source module name.
    * @param moduleName The module name.
    */
   public void setSourceModuleName(final String moduleName)
   {
      _sourceModuleName = moduleName;
   }
   
   /**
    * Set the target module name.
    * @param moduleName The module name.
    */
   public void setTargetModuleName(final String moduleName)
   {
      _targetModuleName = moduleName;
   }
   
   /**
    * Set the source valid from.
    * @param validFrom A valid from date.
    */
   public void setSourceValidFrom(final UTCDate validFrom)
   {
      _sourceValidFrom = validFrom;
   }
   
   /**
    * Set the target valid from.
    * @param validFrom A valid from date.
    */
   public void setTargetValidFrom(final UTCDate validFrom)
   {
      _targetValidFrom = validFrom;
   }
   
   /**
    * These setters store values without checks, so callers can set both a date and IDs for one
    * side. The snapshot getters still prefer the process app ID, and validate still prefers
    * snapshot lookup.
    */
   public void setSourceProcessAppSnapshotID(final String processAppSnapshotID)
   {
	   _sourceProcessAppSnapshotID = processAppSnapshotID;
   }
   
   public void setSourceToolkitSnapshotID(final String toolkitSnapshotID)
   {
	   _sourceToolkitSnapshotID = toolkitSnapshotID;
   }
   
   public void setTargetProcessAppSnapshotID(final String processAppSnapshotID)
   {
	   _targetProcessAppSnapshotID = processAppSnapshotID;
   }
   
   public void setTargetToolkitSnapshotID(final String toolkitSnapshotID)
   {
	   _targetToolkitSnapshotID = toolkitSnapshotID;
   }
   
   /**
    * This is the resource loaded in the constructor; validate passes it unchanged to the migration
    * plan validation.
    */
   public Resource getMigplanResource()
   {
	   return migplanResource;
   }
   
   public TMigrationPlan getMigplanPlan()
   {
	   return _migplanPlan;
   }
   
   /**
    * Returns the resolver and handler used to load the plan, which validate also hands to the
    * validation.
    */
   public ValidationEntityResolver getEntityResolver()
   {
	   return entityResolver;
   }
   
   public ValidationErrorHandler getErrorHandler()
   {
	   return errorHandler;
   }
   
   /**
    * Resolves the target component in the target archive and returns its BPEL implementation URI.
    * The lookup key is the folder and component name joined by a slash, or the component name
    * alone when the folder is null or empty. For example, folder "procs" and component "Order"
    * give "procs/Order". A missing component, or a component without a BPEL URI, is reported
    * through the notification adapter under Configuration.unresolvableBPELURI, with the component
    * name as the only argument.
    */
   public String getTargetBpelURI() throws AdminException 
   {
	   Component component = null;
	   String targetFolder = getTargetFolderName(); 
       if (targetFolder != null && targetFolder.length() > 0) {
           component = getTargetArchive().getComponent(targetFolder + "/" + getTargetComponentName());
       } else {
           component = getTargetArchive().getComponent(getTargetComponentName());
       }
       if (component == null) {
           getTargetArchive().getNotificationAdapter().throwAdminException(
                   "Configuration.unresolvableBPELURI", new String[] { getTargetComponentName() },null);
       }
       String targetBPELUri = AppManagementUtils.getBPELUri(component); 
       if (targetBPELUri == null) {
           getTargetArchive().getNotificationAdapter().throwAdminException(
                  "Configuration.unresolvableBPELURI", new String[] { getTargetComponentName() },null);
       }
       return targetBPELUri;
   }
   
   /**
    * retrieves the target application archive
    * @return the target archive
    */
   private LooseConfigAwareSCAArchive getTargetArchive()
   {
	   return archive;
   }
   
   /**
    * Returns the change groups for this plan. That is the list cached by a completed validate if
    * there is one, otherwise the list decoded from the persisted change log found through the
    * given class loader, otherwise null. The class loader is consulted only when nothing is
    * cached. A list loaded from the log is not cached, so each call before validate reads the file
    * again.
    */
   public List<BPCChangeGroup> readChangeLog(final ClassLoader classLoader) throws IOException
   {
	      if(TraceLog.isTracing)
	      {
	    	  TraceLog.entry(classLoader);    	  
	      }

	      List<BPCChangeGroup> clog = null; 
	 
	      if(changes != null)
	      {
	    	  clog = changes;
	      }

	      if(clog == null)
	      {
	    	  // load changelog from persistent store
	    	  URL resourceUrl = classLoader.getResource(getPersistentChangeLogFileName());
	    	  
	    	  // A missing log is not an error; the method then returns null.
	    	  if(resourceUrl != null)
	    	  {
	    		  // The log is read with java.beans.XMLDecoder and must hold the change group list
	    		  // as its first object. An object that is not a List fails at the cast with
	    		  // ClassCastException.
	    		  XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(resourceUrl.openStream()));
	    		  clog = (List<BPCChangeGroup>) decoder.readObject();
	    	  }
	      }
	   
	      if(TraceLog.isTracing)
	      {
	    	  TraceLog.exit(clog);
	      }
	  
	      return clog;
   }
   
	/**
	 * The name is the plan URI's file path with ".changes" appended; for example, a plan at
	 * /apps/order.migplan maps to /apps/order.migplan.changes. readChangeLog passes this name
	 * unchanged to ClassLoader.getResource.
	 */
	private String getPersistentChangeLogFileName()
	{
		String changelogFileName;
		
		if(TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		 
		changelogFileName = migplanURI.toFileString() + ".changes";
		 
		if(TraceLog.isTracing)
		{
			TraceLog.exit(changelogFileName);
		}
		
		return changelogFileName;
	}
	
   /**
    * Checks the plan against the deployed source and target processes and caches the resulting
    * change groups for readChangeLog. In order, it finds the source EAR, switches the application
    * context to it, and resolves the source BPEL URI. It then loads the source BPEL and its
    * monitor resource from the EAR and validates against the target BPEL URI. Each failure point
    * reports a status first and then raises through the target archive's notification adapter.
    */
   public void validate() throws AdminException
   {
	   if (TraceLog.isTracing)
	   {
		   TraceLog.entry(appResolver);
	   }
	   
	   AppMgmtNotificationAdapter notification = getTargetArchive().getNotificationAdapter();
	   
	   Archive sourceEar = null;

	   // Lookup by snapshot ID takes precedence, and the date is used only when neither source
	   // snapshot ID is set, matching how init stores the source identity.
	   if (getSourceSnapshotID() != null)
	   {
		   sourceEar = appResolver.findBinaryEARFile(getSourceComponentName(), getSourceSnapshotID());
	   }
	   else
	   {
		   sourceEar = appResolver.findBinaryEARFile(getSourceComponentName(), getSourceValidFrom());
	   }
	   
	   // These local copies are used only to choose the message key and its arguments below.
	   UTCDate sourceValidFrom = getSourceValidFrom();
	   String sourceSnapshotID = getSourceSnapshotID(); 
	   UTCDate targetValidFrom = getTargetValidFrom();
	   String targetSnapshotID = getTargetSnapshotID();

	  
	   // The message key depends on how the two sides are identified: the base key for a date on
	   // both sides, suffix 3 for source snapshot with target date, suffix 4 for source date with
	   // target snapshot, and suffix 2 for every other case. For example, a source snapshot "A"
	   // with a dated target yields the Error3 key with source name, "A", target name and the date
	   // in XSD form. The same key and arguments go to reportStatus and then to
	   // throwAdminException.
	   if(sourceEar == null)
	   {
		   if((sourceValidFrom != null) && (targetValidFrom != null))
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError",
                                         new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetValidFrom.toXsdString()},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError", 
					                            new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetValidFrom.toXsdString()},null);
		   }
		   else if ((sourceSnapshotID != null) && (targetValidFrom != null))
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError3",
	                                     new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetValidFrom.toXsdString()},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError3", 
					                            new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetValidFrom.toXsdString()},null);
		   }
		   else if ((sourceValidFrom != null) && (targetSnapshotID != null))
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError4",
                                         new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetSnapshotID},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError4", 
					                            new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetSnapshotID},null);
		   }
		   else
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError2",
	                                     new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetSnapshotID},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError2", 
					                            new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetSnapshotID},null);
		   }
		   
	   }
	   
	   // The switch happens before the implementation URI lookup and resource loading. The finally
	   // block resets it, so the context is restored even when a step below raises.
	   alContext.switchTo(sourceEar);
	   try
	   {
	   
	   String sourceBPELURI = null;
	   
	   // This repeats the snapshot-before-date choice of the EAR lookup; "bpel" selects the
	   // implementation type.
	   if (getSourceSnapshotID() != null)
	   {
		   sourceBPELURI = appResolver.findComponentImplementationURI(getSourceComponentName(), getSourceSnapshotID(),
				                                                      "bpel");
	   }
	   else
	   {
		   sourceBPELURI = appResolver.findComponentImplementationURI(getSourceComponentName(), getSourceValidFrom(),
				                                                      "bpel");	   
	   }
	   
	   // Uses the same key selection as a missing EAR, applied here to a missing BPEL URI.
	   if (sourceBPELURI == null)
	   {
		   if((sourceValidFrom != null) && (targetValidFrom != null))
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError",
                                         new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetValidFrom.toXsdString()},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError", 
					                            new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetValidFrom.toXsdString()},null);
		   }
		   else if ((sourceSnapshotID != null) && (targetValidFrom != null))
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError3",
	                                     new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetValidFrom.toXsdString()},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError3", 
					                            new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetValidFrom.toXsdString()},null);
		   }
		   else if ((sourceValidFrom != null) && (targetSnapshotID != null))
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError4",
                                         new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetSnapshotID},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError4", 
					                            new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetSnapshotID},null);
		   }
		   else
		   {
			   notification.reportStatus("Configuration.unresolvableMigrationSourceComponentError2",
	                                     new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetSnapshotID},false);
			   
			   notification.throwAdminException("Configuration.unresolvableMigrationSourceComponentError2", 
					                            new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetSnapshotID},null);
		   }
	   }
	   
	   try
	   {
	       // The URI converter is rooted at the source EAR's path on disk, so the BPEL URI below
	       // is resolved against that archive.
	       URIConverter uriConverter = new ExtendedURIConverterImpl(new File(sourceEar.getAbsolutePath()));      	  
	       ResourceSet resourceSet = helper.createResourceSet(uriConverter,null,null);
	       URI sourceUri = URI.createURI(sourceBPELURI);
	       Resource sourceResource = helper.getResource(resourceSet, sourceUri, true);
	       // Loads the monitor resource for the same URI into the same resource set; its return
	       // value is not kept.
	       helper.getMonitorResource(resourceSet, sourceUri);         
	 
	       // The target BPEL URI is resolved inside this try, so an AdminException from
	       // getTargetBpelURI is caught below and re-raised as a validation failure. changes is
	       // assigned only when validation returns normally, so a failed run leaves the previous
	       // value in place.
	       changes = WPSMigrationValidation.validateMigrationPlan(getMigplanResource(), 
	                                                              URI.createURI(getTargetBpelURI()), 
	                                                              sourceResource, 
	                                                              getEntityResolver(), 
	                                                              getErrorHandler());
	   }
	   /// Catch any exception during BPC validation
	   catch(Exception xcpt)
	   {
	       if(TraceLog.isTracing)
	       {
	   	   		TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
	       }
            
	       // Every exception from loading or validation is mapped to the
	       // migplanValidationFailedError keys using the same suffix rule as above. The caught
	       // exception becomes the cause passed to throwAdminException.
	       if((sourceValidFrom != null) && (targetValidFrom != null))
	       {
			   notification.reportStatus("Configuration.migplanValidationFailedError",
                                         new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetValidFrom.toXsdString()},false);
			   
			   notification.throwAdminException("Configuration.migplanValidationFailedError", 
					                            new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetValidFrom.toXsdString()},xcpt);
		   }
		   else if ((sourceSnapshotID != null) && (targetValidFrom != null))
		   {
			   notification.reportStatus("Configuration.migplanValidationFailedError3",
	                                     new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetValidFrom.toXsdString()},false);
			   
			   notification.throwAdminException("Configuration.migplanValidationFailedError3", 
					                            new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetValidFrom.toXsdString()},xcpt);
		   }
		   else if ((sourceValidFrom != null) && (targetSnapshotID != null))
		   {
			   notification.reportStatus("Configuration.migplanValidationFailedError4",
                                         new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetSnapshotID},false);
			   
			   notification.throwAdminException("Configuration.migplanValidationFailedError4", 
					                            new String [] {getSourceComponentName(), sourceValidFrom.toXsdString(), getTargetComponentName(), targetSnapshotID},xcpt);
		   }
		   else
		   {
			   notification.reportStatus("Configuration.migplanValidationFailedError2",
	                                     new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetSnapshotID},false);
			   
			   notification.throwAdminException("Configuration.migplanValidationFailedError2", 
					                            new String [] {getSourceComponentName(), sourceSnapshotID, getTargetComponentName(), targetSnapshotID},xcpt);
		   }		   
	   }
	   
	   }
	   finally
	   {
	       alContext.reset();
	   }
	   
	   if (TraceLog.isTracing)
	   {
		   TraceLog.exit();
	   }
   }
   

   /*
    ***************************************************************************
    * Miscellaneous
    ***************************************************************************
    */
   
   public String toString()
   {
      // Builds a multi-line dump of both identities. The snapshotID lines show the values derived
      // by getSourceSnapshotID and getTargetSnapshotID, which are themselves traced when tracing
      // is on. Folder names are not included.
      StringBuffer buffer = new StringBuffer();
      
      buffer.append("MigrationPlanContext:\n");
      buffer.append("  source component name        : "+_sourceComponentName+"\n");
      buffer.append("  source module name           : "+_sourceModuleName+"\n");
      buffer.append("  source valid from            : "+_sourceValidFrom+"\n");
      buffer.append("  source ProcessApp snapshotID : "+_sourceProcessAppSnapshotID+"\n");
      buffer.append("  source Toolit snapshotID     : "+_sourceToolkitSnapshotID+"\n");
      buffer.append("  source snapshotID            : "+getSourceSnapshotID()+"\n");      
      buffer.append("  target component name        : "+_targetComponentName+"\n");
      buffer.append("  target module name           : "+_targetModuleName+"\n");
      buffer.append("  target valid from            : "+_targetValidFrom+"\n");
      buffer.append("  target ProcessApp snapshotID : "+_targetProcessAppSnapshotID+"\n");
      buffer.append("  target Toolit snapshotID     : "+_targetToolkitSnapshotID+"\n");     
      buffer.append("  target snapshotID            : "+getTargetSnapshotID()+"\n");      
      
      return buffer.toString();
   }
}
