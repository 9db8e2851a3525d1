package com.ibm.bpe.validation.migration;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.wbit.index.search.FileInfo;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.search.filter.WorkspaceFilter;
import com.ibm.wbit.migrationplan.TMigrationPlan;
import com.ibm.wbit.migrationplan.TProcessVersion;
import com.ibm.wbit.migrationplan.util.MigrationplanUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Contains the logic to validate a migration plan selected in Eclipse (WID) and to
 * report the found problems as Eclipse markers on the migration plan file.
 */
public class WIDMigrationValidation
    extends com.ibm.bpe.validation.migration.MigrationValidation
{
  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009, 2011.\n\n"; //$NON-NLS-1$

  IFile _migrationPlanIFile;
 
  
  /**
   * The entry point.
   * 
   * Start point when an IFile and an EMF ResourceSet are available.
   * 
   * @param iFile
   *          The file system model of the migrationplan or of a referenced BPEL file.
   * @param resourceSet
   *          The resourceSet.
   */
  public static void validateMigrationPlan(IFile iFile, ResourceSet resourceSet)
  {
    Assert.precondition(iFile != null, "iFile != null"); //$NON-NLS-1$
    Assert.precondition(resourceSet != null, "resourceSet != null"); //$NON-NLS-1$
    
   
    try
    {
      if (logger.isLogging(null))
        logger.entry(new Object[]{iFile, resourceSet});

      // create a standard entity resolver
      ValidationEntityResolver entityResolver =
                                                new ValidationEntityResolver();
      
      // create a standard error handler
      ValidationErrorHandler errorHandler = new ValidationErrorHandler();

      
      //if we handle a .bpel file, look for the migPlan file,
      //validate and create an Eclipse marker
      if (MigrationUtils.isBPELResource(iFile))
      {
        // Always true after the precondition; kept as a guard only.
        if (iFile != null)
        {
          // An empty list, from a BPEL file that no migration plan references, makes the loop
          // below do nothing.
          List<IFile> migPlanFiles = findMigPlanFiles(iFile, resourceSet);

          for (IFile migPlanFile : migPlanFiles)
          {
            Resource migPlanResource = getResourceFromIFile(migPlanFile, resourceSet);
            if (migPlanResource != null)
            {
              WIDMigrationValidation validation = new WIDMigrationValidation(
                  migPlanResource, entityResolver, errorHandler, migPlanFile);

              validation.validate();
            }
          }
        }
      }
      else if (MigrationUtils.isMigPlanResource(iFile))
      {
        IPath iPath = iFile.getFullPath();
        if (iPath != null)
        {
          URI uri = URI.createPlatformResourceURI(iPath.toString());
          if ((uri != null) && (resourceSet != null))
          {
            // Loads the resource on demand; the validation runs on the instance cached in this
            // resource set, so earlier loads are reused.
            Resource resource = resourceSet.getResource(uri, true);
            WIDMigrationValidation validation = new WIDMigrationValidation(
                resource, entityResolver, errorHandler, iFile);
         
            validation.validate();
          }
        }
      }
    }
    finally
    {
      if (logger.isLogging(null)) logger.exit();
    }

  }

  private void validate()
  {
    // 1st: Validate the plan against the schema
    validateAgainstXSD();

    // 2nd: do an additional plan validation
    if (validateMigPlan())
    {
      // 3rd: validate the source version (i.e. look for unsolved markers)
      if (validateBPEL(getSourceProcess(), Constants.SourceOrTarget.SOURCE))
      {
        // 3rd: validate the target version (i.e. look for unsolved markers)
        validateBPEL(getTargetProcess(),
            Constants.SourceOrTarget.TARGET);

        // 4th: now validate the changes
        validateChanges(getSourceProcess(), getTargetProcess());
      }
    }
    // Runs on every path, including after failed steps, so the file's markers always show the
    // latest outcome.
    createMarkers(_migrationPlanIFile);
  }

  protected WIDMigrationValidation(Resource migrationPlanResource,
      ValidationEntityResolver entityResolver, ValidationErrorHandler errorHandler, IFile migrationPlanIFile)
  {
    super(migrationPlanResource, entityResolver, errorHandler);
    _migrationPlanIFile = migrationPlanIFile;
  }

  private void validateAgainstXSD()
  { 
    if (logger.isLogging(null))
      logger.entry();

    URI migPlanUri = getMigPlanResource().getURI();
    // create document builder factory with needed attributes
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setAttribute("http://apache.org/xml/features/validation/dynamic", //$NON-NLS-1$
        Boolean.TRUE);
    factory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE); //$NON-NLS-1$

    // Maps the migration namespace to a schema location; the entity resolver set below is the one
    // that serves it.
    factory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", //$NON-NLS-1$
        "http://www.ibm.com/xmlns/prod/websphere/migration/7.0.0/ http://www.ibm.com/xmlns/prod/websphere/migration/7.0.0/");  //$NON-NLS-1$

    factory.setIgnoringComments(true);
    factory.setIgnoringElementContentWhitespace(true);
    factory.setValidating(true);
    factory.setNamespaceAware(true);
   
    
    InputStream inputStream = null;
    
    // Parse the document
    try
    {
      // do not resolve external entities declared in the document
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

      // create document builder object from factory parameters
      DocumentBuilder builder = factory.newDocumentBuilder();
      // add entity resolver to handle external
      // entities(schema, includes, imports)
      builder.setEntityResolver(getEntityResolver());
      // add error handler to handle error conditions
      builder.setErrorHandler(getErrorHandler());

      inputStream = getResourceSet().getURIConverter().createInputStream(migPlanUri);
      

      // The parsed document is not used; the parse is done only so the error handler gets schema
      // violations.
      builder.parse(inputStream);

      logErrorsRegardingSchemaLocation();
    }
    catch (Exception xcp)
    {
      // Any parse or setup failure is reported as one Validation.MigrationPlanInvalid message and
      // ends the schema check.
      FFDCFilter.processException(xcp,
          "com.ibm.bpe.validation.migration.WIDMigrationValidation.validateAgainstXSD", //$NON-NLS-1$
          "1", migPlanUri);  //$NON-NLS-1$
      if (logger.isLogging(null))
        logger.exit(xcp);

      getMessageContainer().createMessage("Validation.MigrationPlanInvalid", new Object[0], //$NON-NLS-1$
          null, null, getMigPlanName());
      return;
    } finally
    {
      if (inputStream  != null)
      {
        // A close failure is ignored, since the stream has already been read and parse errors are
        // already recorded.
        try {inputStream.close();}
        catch (IOException xcpt) {}
      }
      
      if (logger.isLogging(null))
        logger.exit();
    }
  }

  public void createMarkers(IFile iFile)
  {
    String message;
    StringBuffer reference = new StringBuffer();
    //syntactical messages are not collected automatically, so we do it here explicitly 
    getMessageContainer().collectSyntacticalMessages();

    //now go and delete old markers
    try
    {
      // Deletes all earlier markers of this type, subtypes included, before new ones are added, so
      // repeated validation does not pile up duplicates.
      iFile.deleteMarkers("com.ibm.bpe.validation.migplan.migplanEMFValidationMarker", true, 0); //$NON-NLS-1$
    }
    catch (CoreException e1)
    {// markers that cannot be deleted are left as they are
    }

    //now go and create Eclipse markers for each registered message.
    for (int i = 0; i < getMessageContainer().getMessageList().size(); i++)
    {
      try
      {
        IMarker iMarker;
        ValidationMessage msg = (ValidationMessage) getMessageContainer().getMessageList().get(i);
        iMarker = iFile.createMarker("com.ibm.bpe.validation.migplan.migplanEMFValidationMarker"); //$NON-NLS-1$

        HashMap<String, Object> attr = new HashMap<String, Object>();
        
        //set attribute "message"
        message = removeErrorCode(msg.getMessage());
        attr.put("message", message); //$NON-NLS-1$

        //set attribute "location"
        attr.put("location", msg.getLocation()); //$NON-NLS-1$
        
        //set attribute "sourceId" which is the validation error code
        String errorCode = getErrorCode(msg.getMessage());
        attr.put("sourceId", errorCode); //$NON-NLS-1$        
        
        //set attribute "com.ibm.wbit.migrationplan.modelMarker.objectId"
        // to the URI fragment of the model object, optionally followed by the attribute name
        if (null != msg.getEObject())
        {
          reference.append(msg.getEObject().eResource().getURIFragment(msg.getEObject()));
          if (null != msg.getAttributeName())
          {
            reference.append("//"); //$NON-NLS-1$
            reference.append(msg.getAttributeName());
          }
          attr.put("com.ibm.wbit.migrationplan.modelMarker.objectId", reference.toString()); //$NON-NLS-1$
        }
        // Clears the shared buffer on every message, with or without an EObject, so one marker's
        // reference never leaks into the next.
        reference.delete(0, reference.length());
        
        if (2 == msg.getMessageKind())
        {
          //set attribute "severity=2"
          attr.put("severity", new Integer(IMarker.SEVERITY_ERROR)); //$NON-NLS-1$
          
          //set attribute Eclipse "priority" (2) && WBIT "priority" (1)           
          attr.put("priority", new Integer(IMarker.PRIORITY_HIGH)); //$NON-NLS-1$
          // Replaces the value put on the previous line, since a map keeps one value per key; the
          // marker gets priority 1, not IMarker.PRIORITY_HIGH.
          attr.put("priority", new Integer(1)); //$NON-NLS-1$
          
        } else if (1 == msg.getMessageKind())
        {
          //set attribute "severity=1"
          attr.put("severity", new Integer(IMarker.SEVERITY_WARNING)); //$NON-NLS-1$
          
          //set attribute Eclipse "priority" (1)
          attr.put("priority", new Integer(IMarker.PRIORITY_NORMAL)); //$NON-NLS-1$
          //set attribute WBIT "priority" (LEVEL5)                    
          attr.put("priority", new Integer(5)); //$NON-NLS-1$
          
        } else
        {
          //set attribute "severity=0"
          attr.put("severity", new Integer(IMarker.SEVERITY_INFO)); //$NON-NLS-1$
          
          //set attribute Eclipse "priority" (0)
          attr.put("priority", new Integer(IMarker.PRIORITY_LOW)); //$NON-NLS-1$
          //set attribute WBIT "priority" (LEVEL10)                    
          attr.put("priority", new Integer(10)); //$NON-NLS-1$
        }

        //now set all the attributes onto the created marker
        iMarker.setAttributes(attr);

      }
      catch (CoreException e2)
      {// a marker that cannot be created is skipped
      }
    }
  }
  
  private String removeErrorCode(String message) {
    // Takes everything after the first 12 characters, so every message must begin with a
    // 12-character prefix holding the error code and separator; a shorter message throws
    // StringIndexOutOfBoundsException, which the CoreException handler in createMarkers does not
    // catch.
    return message.substring(12);
  }
  
  private String getErrorCode(String message) {
    // The code is the text before the first colon, trimmed; with no colon the whole message
    // becomes the code.
    String[] errorCode = message.split(":"); //$NON-NLS-1$
    return errorCode[0].trim();
  }

  @Override
  /**
   * Take the source and target process object references from the migplan
   * and check whether these processes can be loaded.
   */
  protected void setSourceAndTargetBPELResourceFromMigPlan(TMigrationPlan migplan)
  {
    // get the source and target process version before setting it
    TProcessVersion sourceVersion = migplan.getSourceVersion();
    TProcessVersion targetVersion = migplan.getTargetVersion();

    // SourceVersion
    setSourceBpelResource(getBPELResourceFromMigPlan(MigrationplanUtils.getSourceBPELURI(sourceVersion, targetVersion),
        sourceVersion.getModuleName(), getResourceSet()));

    //TargetVersion
    setTargetBpelResource(getBPELResourceFromMigPlan(MigrationplanUtils.getTargetBPELURI(targetVersion),
        targetVersion.getModuleName(), getResourceSet()));
  }

  /**
   * Get bpel resource from mig plan.
   *
   * @param bpelURI the bpel uri
   * @param moduleName the module name
   * @param resourceSet the resource set
   * @return a BPELResource
   */
  private Resource getBPELResourceFromMigPlan(URI   bpelURI,
                                                String    moduleName,
                                                ResourceSet resourceSet)
  {
    Resource rc = null;

    if ((resourceSet != null) && (bpelURI != null) )
    {
        rc = resourceSet.getResource(bpelURI, true);
    }

    return rc;
  }
  
  /**
   * Returns the EMF model for the file. If there a problems then null is
   * returned.
   * 
   * @param iFile
   *          an IFile representing a ".migplan" file
   * @return migplan model, or null
   */
  private static Resource getResourceFromIFile(IFile iFile, ResourceSet resourceSet)
  {
    Object resourceSetToUse = resourceSet;
    Resource result = null;
    if (iFile != null)
    {
      // create a platform uri for the file
      IPath fullPath = iFile.getFullPath();
      if (fullPath != null)
      {
        // The second argument false keeps the path from being percent-encoded.
        URI fileURI = URI.createPlatformResourceURI(fullPath.toString(), false);
        // With no resource set given, a fresh one is made, so nothing is cached between calls.
        if (resourceSetToUse == null)
          resourceSetToUse = new ResourceSetImpl();

        if (fileURI != null)
          result = ((ResourceSet)resourceSetToUse).getResource(fileURI, true);
      }
    }
    return result;
  }

  
  private static List<IFile> findMigPlanFiles(IResource res, ResourceSet resourceSet)
  {
    //On the initial call, this function creates the references map which is done once per ResourceSet
    ReferencesAdapter refAdapter = getReferencesAdapter(resourceSet);

    return refAdapter.findMigPlanFiles(res);
  }

  private static ReferencesAdapter getReferencesAdapter(ResourceSet resourceSet)
  {
    // Finds the adapter through isAdapterForType, which matches only on ReferencesAdapter.class.
    ReferencesAdapter refAdapter = (ReferencesAdapter) EcoreUtil.getAdapter(
        resourceSet.eAdapters(), ReferencesAdapter.class);
    if (refAdapter == null)
    {
      // build the map by searching all migration plan references in the workspace
      refAdapter = new ReferencesAdapter();
      refAdapter.buildReferencesMap();
      // Attached after the map is built, so another lookup never gets a half-filled adapter.
      resourceSet.eAdapters().add(refAdapter);
    }
    return refAdapter;
  }

  /**
   * Caches, per resource set, which migration plans reference each BPEL file, keyed by the BPEL
   * IFile.
   */
  static private class ReferencesAdapter extends AdapterImpl
  {
    public boolean isAdapterForType(Object type)
    {
      return ReferencesAdapter.class.equals(type);
    }

    List<IFile> findMigPlanFiles(IResource res)
    {
      // Returns a new empty list for unknown files, so callers need no null check.
      return references.containsKey(res) ? references.get(res) : new ArrayList<IFile>();
    }

    void buildReferencesMap()
    {
      // Wildcard paths define the file patterns the index search matches, migration plans
      // referencing BPEL files.
      IFile bpelFiles = ResourcesPlugin.getWorkspace().getRoot().
          getFile(new Path("*/*.bpel")); //$NON-NLS-1$
      IFile migPlanFiles = ResourcesPlugin.getWorkspace().getRoot().
          getFile(new Path("*/*.migplan")); //$NON-NLS-1$
      IndexSearcher searcher = new IndexSearcher();

      // maps each referenced BPEL file to the migration plans referencing it
      try
      {
        FileRefInfo[] result = searcher.findFileReferences(migPlanFiles,
            bpelFiles, new WorkspaceFilter(), new NullProgressMonitor());
        if (result.length > 0)
        {
          for (FileRefInfo ref : result)
          {
            IFile migPlanFile = ref.getReferencingFile();
            for (FileInfo bpelFileInfo : ref.getReferencedFiles())
            {
              IFile bpelFile = bpelFileInfo.getFile();
              List<IFile> migPlanFileList = references.get(bpelFile);
              if (migPlanFileList == null)
              {
                migPlanFileList = new ArrayList<IFile>();
                references.put(bpelFile, migPlanFileList);
              }
              // Prevents duplicates when a plan references the same BPEL file more than once.
              if (!migPlanFileList.contains(migPlanFile))
              {
                migPlanFileList.add(migPlanFile);
              }
            }
          }
        }
      } catch (InterruptedException e)
      {
      }
    }

    final Map<IFile, List<IFile>> references = new HashMap<IFile, List<IFile>>();
  }

  private static TraceLogger logger = TraceLogger.newTraceLogger(WIDMigrationValidation.class);
}
