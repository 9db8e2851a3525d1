/*
 * Keeps the EJB deployment descriptors of a module's staging EJB project in step with its business
 * process components. Each workspace change to a .component file, or to a .bpel file that
 * component files refer to, is filtered in execute and mapped to component files; each one that
 * holds a process component is handled by workOnComponentFile. That method parses ejb-jar.xml, its
 * binding file and two extension files as DOM trees, edits each one, writes them back and reloads
 * them, and then does the same for the pme51 extension file. Env entries are removed before they
 * are added again, and resource references are added only when missing, so a second run on an
 * unchanged component gives the same result. The map from bpel files to the component files that
 * refer to them is built once and cached as an adapter on the command context's resource set.
 */
package com.ibm.bpe.generator.commands;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.generator.BPEGenerator;
import com.ibm.bpe.generator.BPEGeneratorPlugin;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.representation.BpelEntitySorter;
import com.ibm.bpe.generator.util.CodeGeneratorCommonUtils;
import com.ibm.bpe.generator.util.CodeGeneratorUtils;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsSCA;
import com.ibm.bpe.generator.util.ModifyDeploymentDescriptorCommonUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.index.search.FileInfo;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.wpc.CustomProperty;
import com.ibm.ws.sca.rd.style.util.SCAEnvironment;
import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.ActivitySessionAttribute;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.TProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jem.util.emf.workbench.WorkbenchResourceHelperBase;
import org.eclipse.wst.common.internal.emf.resource.ReferencedResource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stateless command object apart from the static trace flag; all per-call data travels through
 * method parameters and the parsed DOM documents.
 */
public class ModifyDeploymentDescriptorCommand implements ICommand { 

    public static final String COPYRIGHT = 
"\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n"; //$NON-NLS-1$

    /**
     * Read once when the class is loaded, so changing the debug option later has no effect until
     * the class is loaded again; it gates every trace print in this file, including those in the
     * nested adapter.
     */
    private static boolean _isTracing = false;
    static {
        // The flag turns on only when the option is present and equals "true" in any letter case;
        // a missing option leaves tracing off.
        String value = Platform.getDebugOption("com.ibm.bpe.generator/trace/ModifyDeploymentDescriptorCommand");  //$NON-NLS-1$
        if (value != null && value.equalsIgnoreCase("true")) //$NON-NLS-1$
            _isTracing = true;
    }

    /**
     * Used both to write and to find these env entries: removeEnvEntries deletes entries with
     * exactly these names, which is what keeps a rerun from adding a second validFrom or
     * processNamespace entry.
     */
    private static final String ENVENTRY_VALIDFROM = "validFrom"; //$NON-NLS-1$
    private static final String ENVENTRY_PROCESSNAMESPACE = "processNamespace"; //$NON-NLS-1$
    
    /**
     * @see com.ibm.wbit.command.ICommand#init(java.lang.Object[])
     */
    public void init(Object[] args) {
        // Only traces; the command keeps no state that would need setting up here.
        if (_isTracing)
            System.out.println("ModifyDeploymentDescriptorCommand.init() called"); //$NON-NLS-1$
    }

    /**
     * @see com.ibm.wbit.command.ICommand#clean(org.eclipse.core.resources.IProject)
     */
    public void clean(IProject project) {
        //nothing to be done here
    }

    /**
     * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wbit.command.ICommandContext)
     */
    public boolean execute(IResource res, IResourceDelta resourceDelta, ICommandContext context) throws CoreException {
        if (_isTracing) {
           System.out.println(this.getClass().getName().toString() + ".execute() called");  //$NON-NLS-1$
           System.out.println(" resource: " + res);  //$NON-NLS-1$
           System.out.println(" delta: " + resourceDelta);  //$NON-NLS-1$
        }
        // Runs before any delta filtering, so it is called even for removals and for resources
        // this command later ignores.
        BPEGenerator.cleanupDeployCodeDirectoriesIfNecessary(res, context);               

        // decide what resource events to work on
        
        if (resourceDelta!=null) {
            // With no delta at all the filtering is skipped and the resource is handled as if it
            // had been added or changed.
            int kind = resourceDelta.getKind();
            //ignore resource deletions
            if (kind==IResourceDelta.REMOVED)
                return false;
            // Any kind other than ADDED, CHANGED or REMOVED ends here with true, unlike the
            // removal case which returns false.
            if (kind!=IResourceDelta.ADDED && kind!=IResourceDelta.CHANGED)
                return true;
            // For example a CHANGED delta whose flags carry only MARKERS has neither the CONTENT
            // nor the REPLACED bit set, so the AND gives 0 and the method returns true without
            // touching anything.
            int flags = resourceDelta.getFlags();
            //changes are only handled for content changes or replacements
            if (kind==IResourceDelta.CHANGED)
                if ((flags&(IResourceDelta.CONTENT | IResourceDelta.REPLACED))==0)
                    return true;
        }
        // A resource named .settings is skipped whatever its kind.
        if (".settings".equals(res.getName())) //$NON-NLS-1$
            return false;

        // Containers are checked before the IFile test below so that they get true while other
        // non-file resources get false.
        if (res.getType()==IResource.FOLDER || res.getType()==IResource.PROJECT) {
            //folders and projects are not processed here
            return true;
        }
        
        if (!(res instanceof IFile))
            return false;

        // build up an array of component files. We will iterate
        // through those files.
        IResource[] componentFiles = null; // do not instantiate
        
        // A changed component file is handled directly as a one-element list.
        if ("component".equals(res.getFileExtension())) { //$NON-NLS-1$
            componentFiles = new IResource[1];
            componentFiles[0] = res;
        }
        else if ("bpel".equals(res.getFileExtension())) { //$NON-NLS-1$

            // change of a bpel file found

            if (_isTracing) {
                System.out.println(" Using cached reference map from resource set: " + context.getResourceSet());  //$NON-NLS-1$
            }                     
            
            //get associated component files
            componentFiles = this.findComponentFiles(res,context);
            // A bpel file that no component file referred to when the cached map was built has no
            // entry and gives null, so nothing is done for it.
            if (componentFiles==null)
                return false;
            
        }
        else {
            // Files with any other extension, or with none, are ignored.
            return false;
        }
        
        // Combined with OR over all component files, so the command reports true if any single
        // component file returned true.
        boolean result = false;
        
        for (int compFilesIterator=0; compFilesIterator<componentFiles.length; compFilesIterator++) {
            IResource resource = componentFiles[compFilesIterator];
            if (_isTracing)
                System.out.println("Working for component file '" + resource + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            // A bpel file can be referenced from several component files; only those that describe
            // a process component are worked on, the rest are passed over silently.
            if (CodeGeneratorUtilsSCA.isProcessComponentFile(resource, context)) {
                result |= this.workOnComponentFile(resource,context);
            }
        }

        return result;
        
    }
    
    /**
     * Does the full descriptor update for one process component: it derives the activity session
     * setting from the component's implementation qualifiers, resolves the staging EJB project and
     * the bpel process, then edits and writes back five descriptor files. Checks that fail before
     * parsing print a message and return false; any exception while parsing, editing or writing is
     * wrapped in a CoreException with ERROR status.
     */
    private boolean workOnComponentFile(IResource resource, ICommandContext context) throws CoreException, FactoryConfigurationError {

        Component component = CodeGeneratorCommonUtils.getComponent(resource, context);
            
        //check for activity session implementation qualifier
        Implementation componentImplementation = component.getImplementation();
        // Several qualifiers may be present; the loop keeps scanning, and one matching
        // ActivitySession qualifier is enough to set the flag.
        List implQualifiers = componentImplementation.getImplementationQualifiers();
        boolean hasActivitySession = false;
        
        if (implQualifiers!=null) {
            Iterator iterator = implQualifiers.iterator();
            while (iterator.hasNext()) {
                Object objImplQualifier = iterator.next();
                if (objImplQualifier instanceof ActivitySession) {
                    ActivitySession activitySession = (ActivitySession) objImplQualifier;
                    //an attribute value of 0 marks an activity session
                    ActivitySessionAttribute activitySessionAttribute = 
                        activitySession.getValue();
                    // A qualifier with a null attribute, or with any value other than 0, leaves
                    // hasActivitySession false.
                    if (activitySessionAttribute!=null && 
                        activitySessionAttribute.getValue()==0)
                    {
                        hasActivitySession = true;
                    }
                }
            }
        }
        
        // get the staging project, the physical project where we
        // do our code changes.
        IProject activeProject = resource.getProject();
        // All descriptor edits go into this generated project rather than into the project that
        // holds the component file.
        IProject stagingEjbProject = SCAEnvironment.getDefaultEJBModuleProject(activeProject);
        if (!stagingEjbProject.exists()) {
            // Error: Staging project is not there
            System.out.println(this.getClass().getName() + ": stagingEjbProject does not exist!");  //$NON-NLS-1$
            return false;
        }

        Implementation impl = component.getImplementation();
        // The cast has no type check, so this path assumes isProcessComponentFile in execute has
        // already ensured the implementation is a ProcessImplementation.
        ProcessImplementation processImpl = (ProcessImplementation)impl;
        TProcess tProcess = processImpl.getProcess();
        if (tProcess==null) {
            // Error: no process in the implementation
            System.out.println(this.getClass().getName() + ": processImpl.getProcess() returned null!");  //$NON-NLS-1$
            return false;
        }

        // The bpel reference arrives URL-encoded and is decoded just below before it is used to
        // locate the process file.
        String bpelReference = tProcess.getBpel();
        if (bpelReference==null) {
            // Error: no bpel reference
            System.out.println(this.getClass().getName() + ": tProcess.getBpel() returned null!");  //$NON-NLS-1$
            return false;
        }
        
        // We always get URL encoded reference names.        
        bpelReference = UnicodeUtilities.urlDecode(bpelReference);

        // ... and find the corresponding process.
        com.ibm.wbit.bpel.Process process = null;
        // Either a missing process file or a file that does not load as a process ends in the same
        // null check below.
        IResource processForComponentFile = CodeGeneratorUtilsSCA.getProcessFileForComponentFile(resource, bpelReference, context);
        
        if (processForComponentFile!=null)
            process = CodeGeneratorUtils.getProcess(processForComponentFile, context);

        if (process==null){
            // Error: no process found for the component file
            System.out.println(this.getClass().getName() + ": processForComponentFile returned null!");  //$NON-NLS-1$
            return false;
        }
        // The sorter is the single source of process data for the env entry helpers called later:
        // validFrom, target namespace, name and custom properties.
        BpelEntitySorter sorter = new BpelEntitySorter(process);

        // One DocumentBuilder from this factory parses all five descriptor files, including the
        // pme51 file later in the method.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();

        try {
            
            if (_isTracing)
                System.out.println(this.getClass().getName() + ": Modifying " + "META-INF/ejb-jar.xml" + " and " + "META-INF/ibm-ejb-jar-bnd.xmi");   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                
            DocumentBuilder docBuilder = f.newDocumentBuilder();
            // Only the binding file's existence is asserted; the other three are opened with
            // getContents, which raises a CoreException for a missing file, and the catch below
            // turns that into this command's error status.
            IFile  ejbJarFile               = stagingEjbProject.getFile("ejbModule/META-INF/ejb-jar.xml"); //$NON-NLS-1$
            IFile  ejbJarBndFile            = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"); //$NON-NLS-1$
            IFile  ejbJarExtFile            = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-ext.xmi"); //$NON-NLS-1$
            IFile  ejbJarExtPmeFile         = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-ext-pme.xmi"); //$NON-NLS-1$
            
            Assert.assertion(ejbJarBndFile.exists(),"META-INF/ibm-ejb-jar-bnd.xmi does not exist!");  //$NON-NLS-1$

            // All four documents are parsed before any is changed, so a parse failure in any of
            // them stops the run before anything is written.
            Document ejbJarDoc       = docBuilder.parse(ejbJarFile.getContents());
            Document ejbJarBndDoc    = docBuilder.parse(ejbJarBndFile.getContents());
            Document ejbJarExtPmeDoc = docBuilder.parse(ejbJarExtPmeFile.getContents());
            Document ejbJarExtDoc    = docBuilder.parse(ejbJarExtFile.getContents());
            
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ejb-jar.xml before execution" , ejbJarDoc);//$NON-NLS-1$
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-bnd.xmi before execution" , ejbJarBndDoc);//$NON-NLS-1$
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext-pme.xmi before execution" , ejbJarExtPmeDoc);//$NON-NLS-1$
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext.xmi before execution" , ejbJarExtDoc);//$NON-NLS-1$
            }
            
            // First modifying the EJB deployment descriptor.
            String componentBeanName = ModifyDeploymentDescriptorCommonUtils.getSessionBeanName(component);

            Node[] tempNodes;
            Element  ejbJarElement           = ejbJarDoc.getDocumentElement();

            //modify the ejbJar

            tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(ejbJarElement,"enterprise-beans");  //$NON-NLS-1$
            // Exactly one enterprise-beans element is required; zero or several end the run before
            // anything is written.
            if (tempNodes.length!=1) {
                // Error: can not find the enterprise beans node
                System.out.println(this.getClass().getName() + ": No enterprise beans section found!");  //$NON-NLS-1$
                return false;
            }
                
            Node enterpriseBeanNode = tempNodes[0];
            // The session bean is matched on its id attribute, which must equal the bean name
            // derived from the component.
            Node sessionBeanNode = ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(enterpriseBeanNode,"session","id",componentBeanName);  //$NON-NLS-1$ //$NON-NLS-2$
            if (sessionBeanNode == null) {
                // Error: can not find the session bean section
                System.out.println(this.getClass().getName() + ": No session bean for " + componentBeanName + " found!");  //$NON-NLS-1$ //$NON-NLS-2$
                return false;
            }
                
            // Removal must come first: the three add calls after it insert entries
            // unconditionally, so without it every run would add another validFrom,
            // processNamespace and custom property entry. The resource-ref call edits both
            // ejb-jar.xml and the binding document.
            this.removeEnvEntries(sessionBeanNode);
            this.addValidFromEnvEntry(ejbJarDoc,sessionBeanNode, sorter, processForComponentFile);
            this.addTNSEnvEnty(ejbJarDoc,sessionBeanNode,sorter);
            this.addCustomPropertyEnvEntries(ejbJarDoc,sessionBeanNode,sorter);
            this.addProcessChoreographerResRefs(ejbJarDoc,ejbJarBndDoc,componentBeanName,sessionBeanNode);

            // Only the first assembly-descriptor is used when there are several.
            tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(ejbJarElement,"assembly-descriptor");  //$NON-NLS-1$
            Assert.assertion(tempNodes.length>0, "No assembly descriptor found in EJB DD");  //$NON-NLS-1$
            ModifyDeploymentDescriptorCommonUtils.setTransactionAttibutesForEJB(ejbJarDoc, tempNodes[0], componentBeanName, hasActivitySession);

            // now modifying the EJB extensions file.
            this.generateEjbJarExtDoc(ejbJarExtDoc, componentBeanName, hasActivitySession);
            
            // now modifying the EJB PME extensions file.
            this.generateEjbJarExtPmeDoc(ejbJarExtPmeDoc, componentBeanName, hasActivitySession);
            
           
            // write the documents back to the original files.
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarDoc,ejbJarFile,context.getProgressMonitor());
            // Each document is written to its file first and its cached model is reloaded
            // afterwards, so the reload picks up the new content.
            this.reloadWTPResources(ejbJarFile);
            
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarBndDoc,ejbJarBndFile,context.getProgressMonitor());
            this.reloadWTPResources(ejbJarBndFile);
            
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarExtPmeDoc,ejbJarExtPmeFile,context.getProgressMonitor());
            this.reloadWTPResources(ejbJarExtPmeFile);
            
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarExtDoc,ejbJarExtFile,context.getProgressMonitor());            
            this.reloadWTPResources(ejbJarExtFile);
            
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ejb-jar.xml after execution" , ejbJarDoc);//$NON-NLS-1$
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-bnd.xmi after execution" , ejbJarBndDoc);//$NON-NLS-1$
            }
            
            if (_isTracing)
                System.out.println(this.getClass().getName() + ": Modifying " + "META-INF/ibm-ejb-jar-ext-pme51.xmi" );   //$NON-NLS-1$ //$NON-NLS-2$

            // This file is handled after the other four have been written, so a failure from here
            // on leaves those four already updated.
            IFile  ejbJarExtPme51File = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-ext-pme51.xmi"); //$NON-NLS-1$

            //Create the ibm-ejb-jar-ext-pme51.xmi file if it does not exist
            if(!ejbJarExtPme51File.exists()){
                // A missing file is created with empty content and marked derived before being
                // parsed, so the parse below always has a file to read.
                ModifyDeploymentDescriptorCommonUtils.createEmptyEjbJarExtPme51Xmi(ejbJarExtPme51File,context.getProgressMonitor());
                ejbJarExtPme51File.setDerived(true);
            }
            
            Document ejbJarExtPme51Doc = docBuilder.parse(ejbJarExtPme51File.getContents());
            
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext-pme51.xmi before execution" , ejbJarExtPme51Doc);//$NON-NLS-1$
            }
            
            
            // now modifying the EJB PME 5.1 extensions file.
            this.generateIbmEjbJarExtPme51Xmi(ejbJarExtPme51Doc, componentBeanName);
            
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext-pme51.xmi after execution" , ejbJarExtPme51Doc);//$NON-NLS-1$
            }
            
           
            // write the document back to the original file.
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarExtPme51Doc,ejbJarExtPme51File,context.getProgressMonitor());
            
            this.reloadWTPResources(ejbJarExtPme51File);
            
           // The success path also returns false after all five files have been written.
           return false;
        }
        catch (Exception e) {
            // Parse, I/O and DOM errors all end up here; the trace is printed and the cause is
            // kept inside the CoreException status.
            e.printStackTrace();
            Status status = new Status(IStatus.ERROR, "com.ibm.bpe.generator",0,"Error during modify of EJB DD!",e); //$NON-NLS-1$ //$NON-NLS-2$
            throw new CoreException(status);
        }
    }
    
    /**
     * Rewrites the activity session extension so that the bean has a containerActivitySessions
     * entry only when hasActivitySession is true. Any existing entries for the bean are removed
     * first, then one freshly built entry is appended if needed, so repeated runs never pile up
     * entries.
     */
    private void generateEjbJarExtPmeDoc(Document ejbJarExtPmeDoc, String componentBeanName, boolean hasActivitySession) {
        
        Element pmeEjbJarExtensionElement = ejbJarExtPmeDoc.getDocumentElement();

        // find the activitySession element
        NodeList activitySessionEJBJarExtensionElements = pmeEjbJarExtensionElement.getElementsByTagName("activitySessionEJBJarExtension");
        // The document must hold exactly one activitySessionEJBJarExtension element; all removals
        // and additions below work on that single element.
        Assert.assertion(activitySessionEJBJarExtensionElements!=null,"activitySessionEJBJarExtensionElements!=null");
        Assert.assertion(activitySessionEJBJarExtensionElements.getLength()==1,"activitySessionEJBJarExtensionElements.getLength()==1");
        Element activitySessionEJBJarExtensionElement = (Element)activitySessionEJBJarExtensionElements.item(0);
        
        // Go through all enterpriseBeans tags and remove corresponding containerActivitySessionsElements,
        // for the deploy code EJB we always delete a potentially existing entry.
        NodeList enterpriseBeanElements = activitySessionEJBJarExtensionElement.getElementsByTagName("enterpriseBean");
        // getElementsByTagName searches all descendants, not only direct children, so
        // enterpriseBean elements at any depth are checked.
        int length = enterpriseBeanElements.getLength();
        
        // Matches are collected first and removed afterwards because a NodeList from
        // getElementsByTagName is live; removing nodes while walking it would shift the indices
        // and skip entries.
        List nodesToDelete = new ArrayList();
        // For a bean named PBean the expected href is META-INF/ejb-jar.xml#PBean, and only
        // enterpriseBean elements with exactly that href match.
        String expectedHrefValue = "META-INF/ejb-jar.xml#" + componentBeanName;
        for (int i=0;i<length;i++) {
            Element enterpriseBeanElement = (Element)enterpriseBeanElements.item(i);
            String hrefValue = enterpriseBeanElement.getAttribute("href");
            if (expectedHrefValue.equals(hrefValue)) {
                // remove containerActivitySession!
                Element containerActivitySessionsElement = (Element)enterpriseBeanElement.getParentNode().getParentNode();
                Assert.assertion(containerActivitySessionsElement!=null,"containerActivitySessionsElement!=null");
                Assert.assertion("containerActivitySessions".equals(containerActivitySessionsElement.getTagName()),"\"containerActivitySessions\".equals(containerActivitySessionsElement.getTagName())");
                nodesToDelete.add(containerActivitySessionsElement);
            }
        }
        
        // delete the actual nodes.
        Iterator nodesToDeleteIterator = nodesToDelete.iterator();
        while (nodesToDeleteIterator.hasNext()) {
            Node nodeToDelete = (Node)nodesToDeleteIterator.next();
            // removeChild needs a direct child of the extension element; DOM throws a DOMException
            // if the node sits anywhere else.
            activitySessionEJBJarExtensionElement.removeChild(nodeToDelete);
        }
   
        // Without an activity session the method's job ends after the removal, leaving no entry
        // for the bean.
        if (!hasActivitySession) {
            // everything is already removed and we do not need to add the XML.
            return;
        }
        
        // Set the activity session extension element. Note: this
        // algorithm assumes that each activity session enabled
        // session bean will have its own <activitySessionEJBJarExtension> element.
        Element containerActivitySessionsElement = ModifyDeploymentDescriptorCommonUtils.getFormattedContainerActivitySessionsElement(ejbJarExtPmeDoc, activitySessionEJBJarExtensionElement, expectedHrefValue);
        
        // The whitespace text nodes around the new element keep the written file indented; they do
        // not affect the meaning of the XML.
        activitySessionEJBJarExtensionElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t\t")); //$NON-NLS-1$
        activitySessionEJBJarExtensionElement.appendChild(containerActivitySessionsElement);
        activitySessionEJBJarExtensionElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t")); //$NON-NLS-1$
    }
   
    /**
     * @param ejbJarExtDoc
     * @param componentBeanName
     * @param hasActivitySession
     */
    private void generateEjbJarExtDoc(Document ejbJarExtDoc, String componentBeanName, boolean hasActivitySession) {
        
        // Same remove-then-add pattern as the PME file: the ejbExtensions element whose xmi:id
        // equals the bean name is dropped, and a new one is built only when hasActivitySession is
        // true.
        Element ejbJarExtensionElement = ejbJarExtDoc.getDocumentElement();
 
        // look up the ejb Extensions node
        Element ejbExtensionsElement = 
            ((Element)ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(ejbJarExtensionElement,"ejbExtensions","xmi:id",componentBeanName)); //$NON-NLS-1$ //$NON-NLS-2$
        // Only the first matching direct child is removed; when none exists the method simply goes
        // on.
        if (ejbExtensionsElement!=null) {
            // remove the extension element
            ejbJarExtensionElement.removeChild(ejbExtensionsElement);
        }
        
        // if there is no activity session we are already ready here.
        if (!hasActivitySession) {
            // everything is already removed and we do not need to add the XML.
            return;
        }
        
        // Create the "ejbExtensions" element
        ejbExtensionsElement = ModifyDeploymentDescriptorCommonUtils.getFromattedEjbExtensionsElement(ejbJarExtDoc, ejbJarExtensionElement, componentBeanName);

        // If we fail to find any ejbJar node this is a panic situation
        NodeList ejbJarNodes = ejbJarExtDoc.getElementsByTagName("ejbJar"); //$NON-NLS-1$
        // The new element is placed relative to the ejbJar node, so exactly one ejbJar element
        // must exist in the document.
        Assert.assertion(ejbJarNodes!=null,"ejbJarNode!=null"); //$NON-NLS-1$
        Assert.assertion(ejbJarNodes.getLength()==1,"ejbJarNodes.getLength()==1"); //$NON-NLS-1$
        Node ejbJarNode = ejbJarNodes.item(0);
        
        // insert the new ejbExtensions element in front of the ejbJar node
        ejbJarExtensionElement.insertBefore(ejbJarExtDoc.createTextNode("\n\t"),ejbJarNode); //$NON-NLS-1$
        // Inserting before ejbJar keeps the ejbExtensions element, framed by its whitespace nodes,
        // in front of ejbJar inside the root element.
        ejbJarExtensionElement.insertBefore(ejbExtensionsElement,ejbJarNode);
        ejbJarExtensionElement.insertBefore(ejbJarExtDoc.createTextNode("\n"),ejbJarNode); //$NON-NLS-1$
        
    }

    /**
     * This method adds definitions for process choreographer specific resource references.
     * @param ejbJarDoc
     * @param ejbJarBndDoc
     * @param componentBeanName
     * @param sessionBeanNode
     */
    private void addProcessChoreographerResRefs(Document ejbJarDoc, Document ejbJarBndDoc, String componentBeanName, Node sessionBeanNode) {
        
        // Adds four resource references to the session bean in ejb-jar.xml and a matching binding
        // for each in the binding document, skipping any whose res-ref-name is already present, so
        // a rerun adds nothing new.
        Element ejbJarBindingElement = ejbJarBndDoc.getDocumentElement();
        // The binding element is found by an xmi:id equal to the bean name; each new binding below
        // is inserted into it.
        Node ejbBindingsElement = ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(ejbJarBindingElement,"ejbBindings", "xmi:id", componentBeanName); //$NON-NLS-1$ //$NON-NLS-2$
        
        boolean hasDBRef = false;
        boolean hasCFRef = false;
        boolean hasCFCRef = false;
        boolean hasBPEWoNavMgrRef = false;

        Node[] tempNodes;
        Node[] tempChildNodes;

        // find out which of the resource references are already in place

        tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(sessionBeanNode,"resource-ref"); //$NON-NLS-1$
        // Only the first res-ref-name child of each resource-ref is read; resource-ref elements
        // without one are skipped.
        for (int i=0;i<tempNodes.length;i++){
            tempChildNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(tempNodes[i],"res-ref-name"); //$NON-NLS-1$
            if (tempChildNodes.length<=0)
                continue;
            String value = ModifyDeploymentDescriptorCommonUtils.getTextValueForNode(tempChildNodes[0]);
            if (NamingConvention.getBPEDBJndiName().equals(value)) {
                hasDBRef = true;
            }
            else if (NamingConvention.getBPECFJndiName().equals(value)) {
                hasCFRef = true;
            }
            else if (NamingConvention.getBPECFCJndiName().equals(value)) {
                hasCFCRef = true;
            }
            else if (NamingConvention.getBPENavWoMgrJndiName().equals(value)) {
              hasBPEWoNavMgrRef = true;
            }
        }

        // Each missing reference is added with the same steps: build the resource-ref, insert it
        // at the helper's insert position together with an indentation text node, then build the
        // matching binding and place it in ejbBindings.
        if (!hasDBRef) {
            // adding DB ref and binding
            Element resRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(ejbJarDoc, sessionBeanNode, 
                NamingConvention.getBPEDBJndiName(), "javax.sql.DataSource", "Application", "Shareable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // The insert node is asked for again for every reference, so each new resource-ref
            // goes in at the position the helper picks after the earlier insertions.
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"),n); //$NON-NLS-1$
            sessionBeanNode.insertBefore(resRefElement,n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(ejbJarBndDoc, NamingConvention.getBPEDBJndiName(), resRefElement);
            // Inserting before the last child keeps whatever node is currently last inside
            // ejbBindings at the end, with the new binding and its indentation placed just ahead
            // of it.
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild()); //$NON-NLS-1$
            
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
            
        }
        
        // The same connection factory type is used for this reference and the CF reference below;
        // only their JNDI names differ.
        if (!hasCFCRef) {
            
            // adding CFC ref and binding
            Element resRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(ejbJarDoc, sessionBeanNode, 
                    NamingConvention.getBPECFCJndiName(), "javax.jms.ConnectionFactory", "Application", "Shareable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"),n); //$NON-NLS-1$
            sessionBeanNode.insertBefore(resRefElement,n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(ejbJarBndDoc, NamingConvention.getBPECFCJndiName(), resRefElement);
            
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild()); //$NON-NLS-1$
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
            
        }
        
        if (!hasCFRef) {

            // adding CF ref...
            Element resRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(ejbJarDoc, sessionBeanNode, 
                    NamingConvention.getBPECFJndiName(), "javax.jms.ConnectionFactory", "Application", "Shareable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"),n); //$NON-NLS-1$
            sessionBeanNode.insertBefore(resRefElement,n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(ejbJarBndDoc, NamingConvention.getBPECFJndiName(), resRefElement);
            
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild()); //$NON-NLS-1$
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
            
        }
        
        // Unlike the three references above, this one uses Container rather than Application as
        // its authentication value.
        if (!hasBPEWoNavMgrRef) {
            
            // adding navigation work manager ref...
            Element resRefElement = 
                ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(
                    ejbJarDoc, 
                    sessionBeanNode, 
                    NamingConvention.getBPENavWoMgrJndiName(),
                    "com.ibm.websphere.asynchbeans.WorkManager",
                    "Container",
                    "Shareable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"),n); //$NON-NLS-1$
            sessionBeanNode.insertBefore(resRefElement,n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(ejbJarBndDoc, NamingConvention.getBPENavWoMgrJndiName(), resRefElement);
            
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild()); //$NON-NLS-1$
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
            
        }
        
    }
    
    /**
     * Adds an env entry for each custom property of the process.
     * @param ejbJarDoc
     * @param sessionBeanNode
     * @param sorter
     */
    private void addCustomPropertyEnvEntries(Document ejbJarDoc, Node sessionBeanNode, BpelEntitySorter sorter) {
        
        // One env entry is added per custom property in the order the process representation
        // returns them; with no custom properties nothing is added.
        Iterator customProperties = sorter.getProcessRepresentation().getCustomProperties().iterator();
        while (customProperties.hasNext()) {
            CustomProperty customProperty = (CustomProperty)customProperties.next();
            String val = customProperty.getValue();
            // A property without a value still gets an entry, with an empty string as its value.
            if(val == null)
            	val = "";
            // For a property named retries the entry name is the custom property prefix, a slash,
            // then retries; removeEnvEntries matches on the same prefix plus slash to delete these
            // entries on the next run.
            Element  envEntryElement = ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(
                    ejbJarDoc, 
                    NamingConvention.getCustomPropertyPrefix()
                      + "/"       //$NON-NLS-1$
                      + customProperty.getName(),
                    String.class.getName(), 
                    val, 
                    "Custom property " //$NON-NLS-1$
                      + customProperty.getName()
                      +"."); //$NON-NLS-1$
            // The insert node is asked for again each time, so each new entry goes in at the
            // position the helper picks after the previous insertion.
            Node n = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"),n); //$NON-NLS-1$
            sessionBeanNode.insertBefore(envEntryElement,n);
        }
    }

    /**
     * Removes all custom static properties which are put into the EJB DD during the
     * code generation phase from the current EJB DD.  
     * @param sessionBeanNode
     */
    private void removeEnvEntries(Node sessionBeanNode) {
        // Deletes three groups of env entries: every name starting with the custom property prefix
        // plus a slash, and the names validFrom and processNamespace. Other env entries are kept.
        Node[] tempNodes;
        Node[] tempChildNodes;

        // The helper returns an array rather than a live list, so removing nodes inside the loop
        // does not shift the elements still to be visited.
        tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(sessionBeanNode,"env-entry"); //$NON-NLS-1$
        for (int i=0;i<tempNodes.length;i++)  {
            Node tempNode = tempNodes[i];
            tempChildNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(tempNode,"env-entry-name"); //$NON-NLS-1$
            if (tempChildNodes.length<=0)
                continue;
            String content = ModifyDeploymentDescriptorCommonUtils.getTextValueForNode(tempChildNodes[0]);
            // An entry with no env-entry-name child was skipped above and is always kept.
            if (content.startsWith(NamingConvention.getCustomPropertyPrefix() + "/") //$NON-NLS-1$
                    ||content.equals(ENVENTRY_VALIDFROM)
                    ||content.equals(ENVENTRY_PROCESSNAMESPACE)) { 
                sessionBeanNode.removeChild(tempNode);
            }
        }
    }

    /**
     * Inserts the validFrom entry in the generated Deploy Code EJB.
     * @param ejbJarDoc
     * @param sessionBeanNode
     * @param sorter
     * @param resource
     */
    private void addValidFromEnvEntry(Document ejbJarDoc, Node sessionBeanNode, BpelEntitySorter sorter, IResource resource) {
        // The value is chosen in three steps: the process representation's own validFrom, else the
        // value derived from the bpel file, else the current time.
        String validFrom = sorter.getProcessRepresentation().getValidFrom();
        // An empty string is handled like null and leads to the fallback.
        if(validFrom == null || validFrom.equals("")){
            // fall back to the value derived from the bpel file

            try {
                // A CoreException here is logged and leaves validFrom null, which then triggers
                // the current-time default below instead of failing the build.
                validFrom = BPEGenerator.getCreatedFromBPEL(resource);
            } catch (CoreException ce) {
                String processName = null;
                processName = sorter.getProcessRepresentation().getName();
                BPEGeneratorPlugin.getDefault().getLog().log(
                    new Status(
                        IStatus.ERROR, 
                        "com.ibm.bpe.generator", //$NON-NLS-1$
                        0, 
                        "Error retrieving lastModifiedFromBPEL for process: " + processName, //$NON-NLS-1$
                        ce));
                // do not fail here, a default is provided below
            }
            
            // Also reached when getCreatedFromBPEL returns null without throwing; the generated
            // value is logged with ERROR severity even though the run continues.
            if (validFrom == null){
                // providing a default value here
                validFrom = new UTCDate(System.currentTimeMillis()).toXsdString();
                String processName = null;
                processName = sorter.getProcessRepresentation().getName();
                BPEGeneratorPlugin.getDefault().getLog().log(
                    new Status(
                        IStatus.ERROR, 
                        "com.ibm.bpe.generator", //$NON-NLS-1$
                        0, 
                        "Generated validFrom on my own for process: " + processName, //$NON-NLS-1$
                        null));
            }
        }
                
        // The entry is added unconditionally, which relies on removeEnvEntries having already
        // deleted any earlier validFrom entry.
        Element envEntryElement = 
            ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(
                ejbJarDoc, 
                ENVENTRY_VALIDFROM, 
                String.class.getName(), 
                validFrom, 
                ENVENTRY_VALIDFROM + " for the process"); //$NON-NLS-1$
       
        Node n = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeanNode);
        sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"),n); //$NON-NLS-1$
        sessionBeanNode.insertBefore(envEntryElement,n);
    }

    /**
     * Inserts the processes target namespace as processNamespace entry in the
     * generated Deploy Code EJB.
     * @param ejbJarDoc
     * @param sessionBeanNode
     * @param sorter
     */
    private void addTNSEnvEnty(Document ejbJarDoc, Node sessionBeanNode, BpelEntitySorter sorter) {
        // Writes the process's target namespace as the processNamespace env entry; a missing
        // namespace is written as an empty string, so the entry is always present.
        Element envEntryElement;
        String targetNamespace ;
        targetNamespace = sorter.getProcessRepresentation().getProcess().getTargetNamespace();
        if (targetNamespace == null)
            targetNamespace = ""; //$NON-NLS-1$
        envEntryElement = 
            ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(
                ejbJarDoc, 
                ENVENTRY_PROCESSNAMESPACE, 
                String.class.getName(), 
                targetNamespace, 
                ENVENTRY_PROCESSNAMESPACE + " for the process"); //$NON-NLS-1$
        Node n = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeanNode);
        sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"),n); //$NON-NLS-1$
        sessionBeanNode.insertBefore(envEntryElement,n);
    }

    
    /**
     * @param doc
     * @param sessionBeanName
     */
    private void generateIbmEjbJarExtPme51Xmi(Document doc, String sessionBeanName) {
        
        // Replaces the compensation method policies for one bean: policies that refer to the bean
        // are removed, then a fresh set is appended, so repeated runs leave one set per bean.
        Element rootElement = doc.getDocumentElement();
        
        // locate Element compensationEJBJarExtension
        Node[] tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(rootElement,"compensationEJBJarExtension"); //$NON-NLS-1$
        // Exactly one compensationEJBJarExtension must be a direct child of the root element.
        Assert.assertion(tempNodes.length==1,"no element 'compensationEJBJarExtension' found"); //$NON-NLS-1$
        Node compEJBJarExtNode = tempNodes[0];
        
        // Built the same way as the href in generateEjbJarExtPmeDoc, META-INF/ejb-jar.xml#
        // followed by the bean name.
        String hrefVal = "META-INF/ejb-jar.xml#"+sessionBeanName; //$NON-NLS-1$
        
        // remove related compensationEJBMethodPolicies elements
        tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(compEJBJarExtNode ,"compensationEJBMethodPolicies"); //$NON-NLS-1$
        // Iterates over an array snapshot, so removing a policy node inside the loop does not
        // disturb the remaining indices.
        for (int i=0; i<tempNodes.length;i++) {
            boolean deleteThisNode = false;
            Node thisPolicyNode = tempNodes[i];
            Node[] methodElementNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(thisPolicyNode,"methodElements"); //$NON-NLS-1$
            // One matching enterpriseBean is enough to mark the whole policy for deletion, so the
            // labeled break leaves both inner loops at once.
            methodElementLoop:
            for (int j=0;j<methodElementNodes.length; j++) {
                Node[] ebNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(methodElementNodes[j],"enterpriseBean"); //$NON-NLS-1$
                for (int k=0;k<ebNodes.length;k++) {
                    Element ebNode = (Element)ebNodes[k];
                    String attrVal = ebNode.getAttribute("href"); //$NON-NLS-1$
                    if (hrefVal.equals(attrVal)) {
                        deleteThisNode = true;
                        break methodElementLoop;
                    }
                }
            }
            //remove whitespace text node in front if exists
            if (deleteThisNode) {
                // Only a previous sibling that is a text node made of whitespace alone is removed,
                // which stops blank lines from building up over repeated runs.
                Node n = thisPolicyNode.getPreviousSibling();
                if (n!=null && n.getNodeType()==Node.TEXT_NODE && n.getNodeValue().trim().length()==0)
                    compEJBJarExtNode.removeChild(n);
                compEJBJarExtNode.removeChild(thisPolicyNode);
            }
        }

        //add
        
        this.createAndInsertFormattedEJBMethodPolicy(doc,compEJBJarExtNode, hrefVal,"bpc_invoke"); //$NON-NLS-1$
        // Seven method names each get two policies in createAndInsertFormattedEJBMethodPolicy, one
        // for LocalHome and one for Home, so fourteen elements are added per run.
        this.createAndInsertFormattedEJBMethodPolicy(doc,compEJBJarExtNode, hrefVal,"processMessage"); //$NON-NLS-1$
        this.createAndInsertFormattedEJBMethodPolicy(doc,compEJBJarExtNode, hrefVal,"isAsync"); //$NON-NLS-1$
        this.createAndInsertFormattedEJBMethodPolicy(doc,compEJBJarExtNode, hrefVal,"bpc_invokeForMacroflow"); //$NON-NLS-1$
        this.createAndInsertFormattedEJBMethodPolicy(doc,compEJBJarExtNode, hrefVal,"bpc_onMessage"); //$NON-NLS-1$
        this.createAndInsertFormattedEJBMethodPolicy(doc,compEJBJarExtNode, hrefVal,"bpc_onInvokeResponse"); //$NON-NLS-1$
        this.createAndInsertFormattedEJBMethodPolicy(doc,compEJBJarExtNode, hrefVal,"bpc_invokeUndoAction"); //$NON-NLS-1$
    }

    /**
     * Adds two compensation policies for one method, both with the value Required, first for
     * LocalHome and then for Home.
     */
    protected void createAndInsertFormattedEJBMethodPolicy(Document doc, Node compEJBJarExtNode, String hrefVal, String methodName) {
        Element el;
        
        //add for LocalHome
        el = ModifyDeploymentDescriptorCommonUtils.createFormattedEJBMethodPolicies(
        	doc, compEJBJarExtNode, hrefVal, "Required", //$NON-NLS-1$
             methodName,
                "LocalHome"); //$NON-NLS-1$
        // Inserting before the last child keeps the node that is currently last in
        // compensationEJBJarExtension at the end, so each new policy lands in front of it with its
        // own indentation node.
        compEJBJarExtNode.insertBefore(doc.createTextNode("\n    "),compEJBJarExtNode.getLastChild()); //$NON-NLS-1$
        compEJBJarExtNode.insertBefore(el,compEJBJarExtNode.getLastChild());
            
        //add for Home
        el = ModifyDeploymentDescriptorCommonUtils.createFormattedEJBMethodPolicies(
        		doc, compEJBJarExtNode, hrefVal, "Required", //$NON-NLS-1$
            methodName,
                "Home"); //$NON-NLS-1$
        compEJBJarExtNode.insertBefore(doc.createTextNode("\n    "),compEJBJarExtNode.getLastChild()); //$NON-NLS-1$
        compEJBJarExtNode.insertBefore(el,compEJBJarExtNode.getLastChild());
    }

    /**
     * @param file
     */
    private void reloadWTPResources(IFile file) {

        // Makes sure later readers of this file's cached EMF model see the content just written
        // instead of a stale in-memory copy.
        Resource res = WorkbenchResourceHelperBase.getResource(file);
        // Resources of other types, or a null result, skip the force-refresh flag.
        if (res instanceof ReferencedResource)
            ((ReferencedResource)res).setForceRefresh(true);

        //refresh only if the file is not in sync with the file system
        if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
            // Any CoreException from the refresh is swallowed, so the reload below still runs.
            try {
                file.refreshLocal(IResource.DEPTH_ONE, null);
            } catch (CoreException e) {
            	;
            }
        }                                           
        
        // The resource is fetched a second time after the refresh and unloaded, so its next use
        // loads it again from the file.
        res = WorkbenchResourceHelperBase.getResource(file);

        if (res != null)
            res.unload();          
    }

    /**
     * @param res the BPEL resource to get the referencing component files
     * @param context the command context.
     * @return the componentFiles reverse mapped to the given resource
     */
    private IResource[] findComponentFiles(IResource res, ICommandContext context) {
        // The map behind this lookup is built at most once per resource set, on the first bpel
        // change handled with that resource set.
        ReferencesAdapter refAdapter = getReferencesAdapter(context);
        return refAdapter.findComponentFiles(res);
    }

    /**
     * @param context the context from which to retrieve the references adapter.
     * @return the references adapter.
     */
    private ReferencesAdapter getReferencesAdapter(ICommandContext context) {
        // The adapter lives on the context's resource set, so its cached map is shared by every
        // call made with that same resource set.
        ResourceSet rs = context.getResourceSet();
        ReferencesAdapter refAdapter = (ReferencesAdapter)EcoreUtil.getAdapter(rs.eAdapters(),ReferencesAdapter.class);
                
        // On first use the index search runs here before the adapter is attached, so its map is
        // already filled when any later call finds it.
        if (refAdapter==null) {
            refAdapter = new ReferencesAdapter();
            refAdapter.buildReferencesMap();
            rs.eAdapters().add(refAdapter);
        }
        
        return refAdapter;
    }

    /**
     * This class implements a references adapter to be used for caching
     * mappings between component files and BPEL files. The purpose is to do the
     * index references search only once.
     */
    private static class ReferencesAdapter extends AdapterImpl {
        
        /**
         * @see org.eclipse.emf.common.notify.impl.AdapterImpl#isAdapterForType(java.lang.Object)
         */
        public boolean isAdapterForType(Object type) {
            // EcoreUtil.getAdapter picks an adapter by calling this method, so this exact class
            // check is what lets getReferencesAdapter find the cached instance again.
            return ReferencesAdapter.class.equals(type);
        }
        
        /**
         * Keys are bpel files; each value is the list of component files that refer to that bpel
         * file.
         */
        Map references = new HashMap();

        /**
         * A new array is built from the stored list on every call; a bpel file not in the map
         * gives null, not an empty array.
         */
        protected IResource[] findComponentFiles(IResource res) {
            List files = (List) references.get(res);
            return files == null ? null : (IResource[]) files.toArray(new IResource[files.size()]);
        }

        /**
         * Fills the map from a single index search; entries are only added, never removed, for as
         * long as the adapter lives.
         */
        void buildReferencesMap() {
            
            if (_isTracing) 
                System.out.println(" Building the reference map from component files to bpel files. ");  //$NON-NLS-1$

            // These handles are not opened; they are passed to the index search as the referencing
            // files and the referenced files.
            IFile bpelFiles = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("*/*.bpel")); //$NON-NLS-1$
            IFile componentFiles = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("*/*.component")); //$NON-NLS-1$
                        
            try {
                // Each result pairs one referencing component file with the bpel files it refers
                // to.
                FileRefInfo[] results = new IndexSearcher().findFileReferences(
                    componentFiles,
                    bpelFiles, 
                    null, 
                    new NullProgressMonitor());

                // A null result leaves the map empty, so every later lookup returns null and
                // execute skips every bpel change.
                if (results != null) {
                    for (int i = 0; i < results.length; i++) {
                        FileRefInfo ref = results[i];
                        IFile componentFile = ref.getReferencingFile();
                        FileInfo[] bpelFileInfos = ref.getReferencedFiles();
                        for (int bpelFileIndex=0; bpelFileIndex<bpelFileInfos.length; bpelFileIndex++) {
                            FileInfo bpelFileInfo = bpelFileInfos[bpelFileIndex];
                            IFile bpelFile = bpelFileInfo.getFile();
                            // The list is created on first sight of a bpel file; for example, two
                            // component files that both refer to a.bpel give a.bpel a list of two
                            // entries.
                            List componentFileList = (List)references.get(bpelFile);
                            if (componentFileList==null) {
                                componentFileList = new ArrayList(1);
                                references.put(bpelFile,componentFileList);
                            }
                            componentFileList.add(componentFile);
                            if (_isTracing)
                                System.out.println("Added mapping from:   " + componentFile + " --> " + bpelFile); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                }
            }
            catch (Exception e) {
                // ignore
                e.printStackTrace();
            }
        }
    }
}
