/*
 * Validates migration plan files in the workbench and turns the messages it collects into problem
 * markers on the plan file. validateMigrationPlan accepts either a BPEL file, for which it looks
 * up the plan files linked to it in the workspace index and validates each, or a plan file, which
 * it validates directly. Each validation runs validate: a schema check of the plan, then the plan
 * itself, the source and target BPEL and the changes between them. Last, validate replaces the
 * file's markers with one for each syntactical message. The index result is cached as an adapter
 * on the resource set and is built once for each set.
 */
package com.ibm.bpe.validation.migration;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.wbit.index.search.FileInfo;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.search.filter.WorkspaceFilter;
import com.ibm.wbit.migrationplan.TMigrationPlan;
import com.ibm.wbit.migrationplan.TProcessVersion;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;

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
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * WID specific BPEL/MigPlan Validation and Marker creation 
 * 
 */
public class WIDMigrationValidation extends MigrationValidation {
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n";

    /**
     * The plan file that gets the markers; set by the constructor and passed to createMarkers at
     * the end of validate.
     */
    IFile _migrationPlanIFile = null;

    /**
     * Constructor
     * @param resource
     * @param entityResolver
     * @param errorHandler
     * @param iFile
     */
    protected WIDMigrationValidation(Resource resource, ValidationEntityResolver entityResolver,
          ValidationErrorHandler errorHandler, IFile iFile) {

        super(resource, entityResolver, errorHandler);
        _migrationPlanIFile = iFile;

    }

    /**
     * Returns the resource for the given file, or null if the file or its path
     * is null.
     * @param iFile
     * @param resourceSet
     * @return resource
     */
    private static Resource getResourceFromIFile(IFile iFile, ResourceSet resourceSet) {
        // Returns null when the file or its full path is null; otherwise the workspace path
        // becomes a platform resource URI and is loaded with demand-load, so a load failure
        // propagates.
        Resource resource = null;

        if (null != iFile) {
            IPath fullPathMigrationPlan = iFile.getFullPath();
            if (null != fullPathMigrationPlan) {
                // With false, the path is not encoded, so characters such as spaces go into the
                // URI as they are.
                URI resourceURI = URI.createPlatformResourceURI(fullPathMigrationPlan.toString(), false);
                if (null == resourceSet) {
                    //  needed to enable non workbench context validation
                    resourceSet = new ResourceSetImpl();
                }
                
                if (null != resourceURI) {
                    resource = resourceSet.getResource(resourceURI, true);
                }
            }
        }
        return resource;
    }

    /**
     * Validate the migration plan of a BPEL resource.   
     * @param iFile
     * @param resourceSet
     */
    public static void validateMigrationPlan(IFile iFile, ResourceSet resourceSet) {
        // getReferencesAdapter attaches its cached index to this set, so a null set cannot be used
        // here, even though getResourceFromIFile accepts one.
        Assert.precondition(iFile != null, "iFile != null");
        Assert.precondition(resourceSet != null, "resourceSet != null");

        try {
            if (TraceLog.isTracing)
                TraceLog.entry(new Object[]{iFile, resourceSet});

            // One resolver and one handler are shared by all plans validated in this call.
            ValidationEntityResolver entityResolver = new ValidationEntityResolver();
            ValidationErrorHandler errorHandler = new ValidationErrorHandler();
            
            // The BPEL test comes first, so a file matching both tests is treated as BPEL; a file
            // matching neither gets no validation and no markers.
            if (MigrationUtils.isBPELResource(iFile)) {
                // find migration plans referencing the BPEL
                if (null != iFile) {
                    // Empty when the index holds no entry for this file, so a BPEL file with no
                    // linked plans leads to no validation.
                    List<IFile> iFileMigPlanUriList = findMigPlanFiles(iFile, resourceSet);

                    for (IFile iFileMigPlan : iFileMigPlanUriList) {
                        // Each plan gets its own validation object, so markers go on that plan
                        // file, not on the BPEL file that started the call.
                        Resource resource = getResourceFromIFile(iFileMigPlan, resourceSet);

                        if (null != resource) {
                            new WIDMigrationValidation(resource, entityResolver, errorHandler, iFileMigPlan).validate();
                        }
                    }
                }
            }
            // if validation is started from a migration plan no additional work is required
            else if (MigrationUtils.isMigPlanResource(iFile)) {
                // Here the plan is validated in place and markers go on iFile itself; a null path
                // produces nothing.
                IPath fullPathMigrationPlan = iFile.getFullPath();

                if (null != fullPathMigrationPlan) {
                    URI migPlanURI = URI.createPlatformResourceURI(fullPathMigrationPlan.toString());
                    if (null != migPlanURI && null != resourceSet) {
                        Resource resource = resourceSet.getResource(migPlanURI, true);
                        new WIDMigrationValidation(resource, entityResolver, errorHandler, iFile).validate();
                    }
                }
            }

        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Fill message container with messages. 
     */
    private void validate() {
        // Runs first and unconditionally, so schema problems are reported even when the later
        // stages stop early.
        validateAgainstXSD();
        
        // Each later stage runs only when the one before returns true: the target and the changes
        // are checked only if the plan and the source process pass.
        if (validateMigPlan()) {
            if (validateBPEL(getSourceProcess(), Constants.SourceOrTarget.SOURCE)) {
                validateBPEL(getTargetProcess(), Constants.SourceOrTarget.TARGET);
                validateChanges(getSourceProcess(), getTargetProcess());
            }
        }
        
        // Markers are written whatever stage validation reached, replacing the previous run's
        // markers of this type on the file.
        createMarkers(_migrationPlanIFile);
    }

    /**
     * Validates the migration plan against its XML schema.
     */
    private void validateAgainstXSD() {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // URI of the migration plan resource
        URI uri = getMigPlanResource().getURI();

        // Configures schema validation: with dynamic validation only documents that declare a
        // grammar are validated, and the external-schemaLocation property pairs the migration
        // namespace with the schema location to use for it.
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setAttribute("http://apache.org/xml/features/validation/dynamic", Boolean.TRUE);
        docFactory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
        docFactory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation",
              "http://www.ibm.com/xmlns/prod/websphere/migration/7.0.0/ http://www.ibm.com/xmlns/prod/websphere/migration/7.0.0/");
        docFactory.setIgnoringComments(true);
        docFactory.setIgnoringElementContentWhitespace(true);
        docFactory.setValidating(true);
        docFactory.setNamespaceAware(true);

        InputStream is = null;

        try {
            // do not resolve external entities
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            docBuilder.setEntityResolver(getEntityResolver());
            // Schema problems are passed to the error handler; an exception from setting features,
            // building the parser, opening the stream or parsing lands in the catch instead.
            docBuilder.setErrorHandler(getErrorHandler());
            is = getResourceSet().getURIConverter().createInputStream(uri);
            docBuilder.parse(is);

            // Reached only when parsing finished without an exception.
            logErrorsRegardingSchemaLocation();
        } catch (Exception e) {
            // Any failure, such as an unreadable plan file, is recorded through FFDC with the URI
            // and reported to the user as one Validation.MigrationPlanInvalid message.
            FFDCFilter.processException(e, "com.ibm.bpe.validation.migration.WIDMigrationValidation.validateAgainstXSD",
                  "1", uri);
            if (TraceLog.isTracing)
                TraceLog.exit(e);
            getMessageContainer().createMessage("Validation.MigrationPlanInvalid", new Object[0], null, null,
                  getMigPlanName());

        } finally {
            // Closing is attempted even after a failure; an IOException from close is ignored so
            // it cannot replace the result of the parse.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Creates a EMF specific marker and set all his attributes (like the objectID) where 
     * the error exist.
     * @param resource
     */
    public void createMarkers(IFile resource) {
        // One buffer is reused for every message and emptied at the end of each pass, so an id
        // from one marker never leaks into the next.
        StringBuffer objectID = new StringBuffer();

        // only syntactical messages are taken
        getMessageContainer().collectSyntacticalMessages();

        try {
            // Removes only this marker type and only on the file itself (DEPTH_ZERO), so markers
            // of other types and on other resources stay; marker creation runs even if this fails.
            resource.deleteMarkers("com.ibm.bpe.validation.migplan.migplanEMFValidationMarker", true, IResource.DEPTH_ZERO);
        } catch (CoreException e) {
            // no resource available
        }

        // Only the messages left after collectSyntacticalMessages become markers; a CoreException
        // for one message skips that marker and the loop goes on.
        for (int i = 0; i < getMessageContainer().getMessageList().size(); i++) {
            IMarker marker;
            try {
                ValidationMessage vmsg = getMessageContainer().getMessageList().get(i);
                marker = resource.createMarker("com.ibm.bpe.validation.migplan.migplanEMFValidationMarker");
                HashMap map = new HashMap();

                // get the location where the error occurred
                map.put(IMarker.MESSAGE, removeErrorCode(vmsg.getMessage()));
                map.put(IMarker.LOCATION, vmsg.getLocation());
                // sourceId is the text before the first colon of the catalog message, while the
                // MESSAGE attribute is that message minus its first 12 characters, so both read
                // the code from the start of the message.
                map.put("sourceId", getErrorCode(vmsg.getMessage()));

                // get the objectID and attributeName for the last parent object - objectID/attributeID
                if (vmsg.getEObject() != null) {

                    // The fragment locates the EObject inside its resource; the attribute name
                    // defaults to an empty string, so with no name set a fragment /0 still becomes
                    // /0//.
                    objectID.append(vmsg.getEObject().eResource().getURIFragment(vmsg.getEObject()));

                    if (vmsg.getAttributeName() != null) {
                        objectID.append("//").append(vmsg.getAttributeName());
                    }
                    map.put("com.ibm.wbit.migrationplan.modelMarker.objectId", objectID.toString());

                }
                // Messages without an EObject leave the buffer empty and get no objectId
                // attribute.
                if (objectID.length() > 0) {
                    objectID.delete(0, objectID.length());
                }

                // set severity and priority; the extension point priority value
                // is put last under the same key
                if (Constants.ERROR == vmsg.getMessageKind()) {
                    // IMarker.PRIORITY is the key "priority", so the later put replaces the
                    // constant: error markers end with 1, warnings with 5, all others with 10.
                    map.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_ERROR));
                    map.put(IMarker.PRIORITY, new Integer(IMarker.PRIORITY_HIGH));
                    map.put("priority", new Integer(1));
                } else if (Constants.WARNING == vmsg.getMessageKind()) {
                    map.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_WARNING));
                    map.put(IMarker.PRIORITY, new Integer(IMarker.PRIORITY_NORMAL));
                    map.put("priority", new Integer(5));
                } else {
                    // Covers every kind other than error and warning, info included.
                    map.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_INFO));
                    map.put(IMarker.PRIORITY, new Integer(IMarker.PRIORITY_LOW));
                    map.put("priority", new Integer(10));
                }

                // All attributes are set in one call once the map is complete.
                marker.setAttributes(map);

            } catch (CoreException e) {
            }
        }

    }

    /**
     * Marker message would contain the error code. This method removes the error code
     * from the marker message so that we are left with a clean error message. 
     * @param errorCodeWithMsg
     * @return message without error code
     */

    private String removeErrorCode(String errorCodeWithMsg) {
        // Keeps the text from index 12 on; a 40-character message yields its last 28 characters,
        // and a message shorter than 12 characters makes substring throw.
        return errorCodeWithMsg.substring(12);
    }

    /**
     * Get the error code from the error message so that it can be specified as the marker source Id in 
     * the marker
     * @param errorCodeWithMsg
     * @return errorCode
     */
    private String getErrorCode(String errorCodeWithMsg) {
        // Without a colon the whole message is returned, trimmed; e.g. "ABC : text" gives ABC.
        String msgElements[] = errorCodeWithMsg.split(":");
        return msgElements[0].trim();
    }

    /** 
     * Sets the source and target BPEL resources from the versions of the migration plan.
     * @param migrationPlan
     */
    @Override
    protected void setSourceAndTargetBPELResourceFromMigPlan(TMigrationPlan migrationPlan) {
        // Either resource may be set to null, because getBPELResourceFromMigPlan returns null when
        // the component cannot be loaded or is not a process component.
        TProcessVersion sourceproduct = migrationPlan.getSourceVersion();

        // get the source BPEL resource from the source product
        this.setSourceBpelResource(this.getBPELResourceFromMigPlan(
                sourceproduct.getModuleName(), sourceproduct.getComponentName(), sourceproduct.getComponentFolder(), this.getResourceSet()));

        TProcessVersion targetproduct = migrationPlan.getTargetVersion();

        // get the target BPEL resource from the target product
        this.setTargetBpelResource(this.getBPELResourceFromMigPlan(
                targetproduct.getModuleName(), targetproduct.getComponentName(), targetproduct.getComponentFolder(), this.getResourceSet()));
    }
    
    /**
     * Resolves a process component to its BPEL file: it loads the .component file from the module,
     * and if the root holds a process implementation, it loads the BPEL path that implementation
     * names, relative to the module.
     */
    private Resource getBPELResourceFromMigPlan(String moduleName, String componentName, String folderLocation, ResourceSet resources) {
               
        Resource srcResource = null;
        Implementation implement = null ;
        String componentFile = null;
        
        // A null or empty folder puts the component at the module root: module M, folder f and
        // component C give platform:/resource/M/f/C.component; without a folder,
        // platform:/resource/M/C.component.
        if(null != folderLocation && !"".equals(folderLocation)){
             componentFile = "platform:/resource/" + moduleName+ "/" + folderLocation + "/" + componentName + ".component";
        }else{
             componentFile = "platform:/resource/" + moduleName + "/" + componentName + ".component";
        }
            
        URI componentURI = URI.createURI(componentFile);
        
        try{
            Resource componentResource = resources.getResource(componentURI, true);
            // Only the first root object is examined; an empty resource throws here and, like a
            // failed load, is caught below, so the method returns null.
            EObject doc = componentResource.getContents().get(0);
            
            if (doc instanceof DocumentRoot) {
                implement = ((DocumentRoot) doc).getComponent().getImplementation();
            }
         
            if(implement instanceof ProcessImplementation) {
                ProcessImplementation proceimpl = (ProcessImplementation) implement;
                String bpelFileName = proceimpl.getProcess().getBpel();
                // The BPEL attribute is appended to the module name directly, so M and /p/P.bpel
                // give platform:/resource/M/p/P.bpel.
                URI srcBpelURI = URI.createURI("platform:/resource/" + moduleName+ bpelFileName);
                srcResource = resources.getResource(srcBpelURI, true);
            }
             
            } catch (RuntimeException e) {
            }
        
        // Null unless the component loaded, its root was a DocumentRoot and its implementation was
        // a process implementation.
        return srcResource;
    }
                

    /**
     * Return migration plan files which reference given resource
     * @param resource
     * @return list of IFile object with all the migplans having references to the bpel file passed as a parameter
     */
    private static List<IFile> findMigPlanFiles(IResource resource, ResourceSet resourceSet) {
        // Uses the map cached on the resource set, so files added or changed after it was first
        // built are not seen through this set.
        return getReferencesAdapter(resourceSet).findMigPlanFiles(resource);
    }

    /**
     * @return references adapter of the resource set, created and attached if missing
     */
    private static ReferencesAdapter getReferencesAdapter(ResourceSet resSet) {
        // EcoreUtil.getAdapter returns the first adapter whose isAdapterForType accepts
        // ReferencesAdapter.class, which is why that method compares against its own class.
        ReferencesAdapter adapter = (ReferencesAdapter) EcoreUtil.getAdapter(resSet.eAdapters(),
              ReferencesAdapter.class);

        if (adapter == null) {
            adapter = new ReferencesAdapter();
            // The map is built before the adapter is attached; later calls for the same set find
            // this adapter and reuse its map without querying the index again.
            adapter.buildReferencesMap();
            resSet.eAdapters().add(adapter);
        }
        return adapter;
    }

    /**
     * References adapter implementation
     */
    private static class ReferencesAdapter extends AdapterImpl {
        /**
         * Each key is a referenced file reported by the index, mapped to the distinct files that
         * reference it; findMigPlanFiles looks up the file passed in as a key.
         */
        final Map<IFile, List<IFile>> references = new HashMap<IFile, List<IFile>>();

        /**
         * @see org.eclipse.emf.common.notify.impl.AdapterImpl#isAdapterForType(java.lang.Object)
         */
        public boolean isAdapterForType(Object type) {
            return ReferencesAdapter.class.equals(type);
        }

        /**
         * 
         * @param resource
         * @return References List 
         */
        List<IFile> findMigPlanFiles(IResource resource) {
            // An unknown file yields a new empty list; a known file returns the stored list
            // itself.
            return references.containsKey(resource) ? references.get(resource) : new ArrayList<IFile>();
        }

        /**
         * Build references map.
         */
        void buildReferencesMap() {
            // Handles with wildcard paths for BPEL and migplan files in top-level projects, given
            // to the index searcher as the files to find references to and the scope to search.
            IFile toFindRefs = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("*/*.bpel"));
            IFile scope = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("*/*.migplan"));

            IndexSearcher indexSearcher = new IndexSearcher();

            try {
                // If the search is interrupted, the exception is swallowed before any entry is
                // added, and because the adapter stays attached, later lookups on this set return
                // empty lists.
                FileRefInfo[] fileRefInfoArray = indexSearcher.findFileReferences(scope, toFindRefs,
                      new WorkspaceFilter(), new NullProgressMonitor());

                if (fileRefInfoArray.length > 0) {
                    for (FileRefInfo filerefinfo : fileRefInfoArray) {
                        IFile referencingFile = filerefinfo.getReferencingFile();

                        FileInfo[] referencedFileInfoArray = filerefinfo.getReferencedFiles();

                        for (FileInfo fileRef : referencedFileInfoArray) {
                            IFile migrationPlanfile = fileRef.getFile();

                            // The search result is inverted here: each referenced file becomes a
                            // key that collects its referencing files.
                            List<IFile> bpelFile = references.get(migrationPlanfile);

                            if (bpelFile == null) {
                                bpelFile = new ArrayList<IFile>();
                                references.put(migrationPlanfile, bpelFile);
                            }

                            // A referencing file already listed is not added again, so a file
                            // naming the same target twice appears once.
                            if (!bpelFile.contains(referencingFile)) {
                                bpelFile.add(referencingFile);
                            }
                        }
                    }
                }

            } catch (InterruptedException e) {
            }
        }
    }

}
