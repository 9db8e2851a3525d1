/*
 * Regenerates the deployment descriptors of the project's default EJB module when a process
 * component file or a BPEL file is added or its content changes. execute filters the resource
 * delta and resolves the affected component files: a component file is used directly, and a BPEL
 * file is looked up in a BPEL-to-component map cached as an adapter on the context's resource set.
 * workOnComponentFile then loads the component and its process, parses the descriptor XML files
 * with DOM, and rewrites the session bean's env entries, resource refs, transaction attributes,
 * activity-session extensions and compensation method policies in memory. It writes each document
 * back and makes the workbench models reload it. Generated entries are either removed before being
 * added again or added only when absent, so rerunning does not duplicate them.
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
 * Modify EJB deployment descriptor...
 * Only executed on add/change events in the bpel and component files.
 * 
 * The descriptors modified live in the default EJB module project:
 * ejbModule/META-INF/ejb-jar.xml
 * ejbModule/META-INF/ibm-ejb-jar-bnd.xmi
 * ejbModule/META-INF/ibm-ejb-jar-ext.xmi
 * ejbModule/META-INF/ibm-ejb-jar-ext-pme.xmi
 * ejbModule/META-INF/ibm-ejb-jar-ext-pme51.xmi
 **/
public class ModifyDeploymentDescriptorCommand implements ICommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n";

    /**
     * Set once at class load by the static block below. When true, the command prints calls,
     * resources and full descriptor contents to standard output.
     */
    private static boolean _isTracing = false;

    static {
        // getDebugOption returns null when the option is not set, so tracing stays off unless the
        // value is "true", in any letter case.
        String value = Platform.getDebugOption("com.ibm.bpe.generator/trace/ModifyDeploymentDescriptorCommand");
        if (value != null && value.equalsIgnoreCase("true")) {
            _isTracing = true;
        }
    }

    /**
     * Names of two env entries this command owns. removeEnvEntries deletes entries with these
     * names before addValidFromEnvEntry and addTNSEnvEnty recreate them, so the constants must
     * match in both places.
     */
    private static final String ENVENTRY_PROCESSNAMESPACE = "processNamespace";
    private static final String ENVENTRY_VALIDFROM = "validFrom";
    
    /**
     * The arguments are ignored; the call is only traced.
     */
    public void init(Object[] args) {
        if (_isTracing) { System.out.println("ModifyDeploymentDescriptorCommand.init() called"); }
    }

    /**
     * Leaves any descriptors generated earlier in place.
     */
    public void clean(IProject project) {
        // Nothing to do...
    }
    
    
    /**
     * Returns false for removals, .settings, non-files and unsupported extensions. Returns true
     * without doing any work for folders, projects, non-content changes and other delta kinds. For
     * component and bpel files it returns the OR of workOnComponentFile results, and every return
     * in that method is false.
     */
    public boolean execute(IResource res, IResourceDelta resourceDelta, ICommandContext context) throws CoreException {
        if (_isTracing) {
            String clName = this.getClass().getName().toString();
            System.out.println(clName + ".execute() called");
            System.out.println(" resource: "+res);
            System.out.println(" delta: "+resourceDelta);
        }
        
        // Runs before any filtering, so it also happens for removed and ignored resources.
        BPEGenerator.cleanupDeployCodeDirectoriesIfNecessary(res,context);

        // A null delta skips this filtering, and the resource is then treated like an added one.
        if (resourceDelta != null) {
        	int kind = resourceDelta.getKind();
        	// A removal writes nothing, so entries generated earlier for the resource stay in the
        	// descriptors.
        	if (kind==IResourceDelta.REMOVED) {
        		return false;
        	}
        	else if (kind==IResourceDelta.CHANGED || kind==IResourceDelta.ADDED) {
        		// An ADDED delta always goes on. A CHANGED delta goes on only if its flags include
        		// CONTENT or REPLACED; for example, a change with only the MARKERS flag returns
        		// true here.
        		int flags = resourceDelta.getFlags();
        		if (kind==IResourceDelta.CHANGED)
        			if ((flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED))==0)
        				return true;
        	}
        	else {
        		// Any other delta kind returns true without touching the descriptors.
        		return true;
        	}
        }


        // The .settings resource is excluded before the type checks so that it never reaches the
        // folder branch below.
        if (".settings".equals(res.getName()))
            return false;

        // Containers are accepted with true but not processed; descriptors are only derived from
        // files.
        if ((res.getType() == IResource.FOLDER) || (res.getType() == IResource.PROJECT)) {
            return true;
        }

        // The workspace root, or any other non-file resource, is rejected.
        if (!(res instanceof IFile)) {
            return false;
        }

        IResource[] componentFiles = null;
        
        // A component file is processed on its own. A bpel file is mapped to every component file
        // that references it. Any other extension is skipped.
        if ("component".equals(res.getFileExtension())) {
            componentFiles = new IResource[1];
            componentFiles[0] = res;
        }
        else if ("bpel".equals(res.getFileExtension())) {
            if (_isTracing)
                System.out.println(" Using cached reference map from resource set: "+context.getResourceSet());
            // The map is built once per resource set, so null means no component file referenced
            // this BPEL file when the map was built.
            componentFiles = findComponentFiles(res, context);
            if (componentFiles == null)
                return false;
        }
        else {
            return false;
        }
        
        // Each candidate is checked again with isProcessComponentFile, because a mapped component
        // file is not assumed to hold a process implementation.
        boolean result = false;
        for (int compFilesIterator = 0; compFilesIterator < componentFiles.length; compFilesIterator++) {
            IResource resource = componentFiles[compFilesIterator];
            if (_isTracing)
                System.out.println("Working for component file '" + resource + "'");
            if (CodeGeneratorUtilsSCA.isProcessComponentFile(resource,context)) {
                result |= workOnComponentFile(resource, context);
            }
        }
        return result;
    }

    
	/**
	 * Rewrites all descriptors for one process component and returns false on every path. A
	 * missing EJB project, process, enterprise-beans section or session bean prints a message and
	 * returns before anything is written. Failures inside the try block are printed and rethrown
	 * as a CoreException with ERROR status. Files written before such a failure stay written.
	 */
	private boolean workOnComponentFile(final IResource resource, ICommandContext context) throws CoreException, FactoryConfigurationError {
        /**
         * check the component file for the activity session value
         */
		
        final Component component = CodeGeneratorCommonUtils.getComponent(resource,context);
        Implementation componentImplementation = component.getImplementation();
        
        // A null qualifier list leaves isActivitySession false.
        List implementationQualifiers = componentImplementation.getImplementationQualifiers();
        // Becomes true when any ActivitySession qualifier has a non-null attribute whose value is
        // 0. Other qualifiers, null attributes and other values leave it false.
        boolean isActivitySession = false;
        if (implementationQualifiers != null) {

            Iterator iterator = implementationQualifiers.iterator();
            while (iterator.hasNext()) {
                Object qualifier = iterator.next();

                if (qualifier instanceof com.ibm.wsspi.sca.scdl.ActivitySession) {
                    ActivitySession asQualifier = (com.ibm.wsspi.sca.scdl.ActivitySession) qualifier;
                    ActivitySessionAttribute value = asQualifier.getValue();
                    if (value != null) {
                        if (0==value.getValue())
                        isActivitySession = true;
                    }
                    
                }

          
            }
        }
        
        final IProject activeProject = resource.getProject();
        // All descriptors live in this default EJB module project, which is derived from the
        // component's own project.
        IProject stagingEjbProject = SCAEnvironment.getDefaultEJBModuleProject(activeProject);
        
        if (!stagingEjbProject.exists()) {
            System.out.println(this.getClass().getName()+": stagingEjbProject does not exist!");
            return false;
        }

        
        Implementation impl = component.getImplementation();
        // This cast throws ClassCastException for other implementation kinds. execute only calls
        // this method after isProcessComponentFile accepted the file.
        ProcessImplementation processImpl = (ProcessImplementation) impl;
        TProcess tProcess = processImpl.getProcess();
        if (tProcess == null) {
            System.out.println(this.getClass().getName()+": processImpl.getProcess() returned null!");
            return false;
        }
        String bpelReference = tProcess.getBpel();
        if (bpelReference == null) {
            System.out.println(this.getClass().getName()+": tProcess.getBpel() returned null!");
            return false;
        }
        // The reference is URL-decoded before it is resolved, so escapes such as %20 turn back
        // into the characters of the file name.
        bpelReference = UnicodeUtilities.urlDecode(bpelReference);
        
        com.ibm.wbit.bpel.Process process = null;
        // Resolution is relative to the component file. A null resource or an unloadable process
        // aborts before any descriptor is read.
        IResource bpelResource = CodeGeneratorUtilsSCA.getProcessFileForComponentFile(resource,bpelReference,context);
        if (bpelResource!=null)
            process = CodeGeneratorUtils.getProcess(bpelResource,context);
        if (process==null) {
            System.out.println(this.getClass().getName()+": processForComponentFile returned null!");
            return false;
        }
        
        // The sorter's process representation supplies the validFrom value, process name, target
        // namespace and custom properties for the env entries below.
        BpelEntitySorter sorter = new BpelEntitySorter(process);
        
        // The default factory is not namespace aware, so prefixed names such as "xmi:id" are
        // matched below as literal attribute names.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        try {
            if (_isTracing)
                System.out.println(this.getClass().getName() + ": Modifying " + "META-INF/ejb-jar.xml" + " and " + "META-INF/ibm-ejb-jar-bnd.xmi");
            DocumentBuilder docBuilder = factory.newDocumentBuilder();

            IFile ejbJarFile = stagingEjbProject.getFile("ejbModule/META-INF/ejb-jar.xml");
            IFile ejbJarBndFile = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi");
            IFile ejbJarExtFile = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-ext.xmi");
            IFile ejbJarExtPmeFile = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-ext-pme.xmi");
            
            // Only the binding file's existence is asserted. The other three files are read
            // directly, and getContents throws a CoreException for a missing file, which the catch
            // block rethrows.
            Assert.assertion(ejbJarBndFile.exists(), "META-INF/ibm-ejb-jar-bnd.xmi"+" does not exist!");
            Document ejbJarDoc = docBuilder.parse(ejbJarFile.getContents());
            Document ejbJarBndDoc = docBuilder.parse(ejbJarBndFile.getContents());
            Document ejbJarExtPmeDoc = docBuilder.parse(ejbJarExtPmeFile.getContents());
            Document ejbJarExtDoc = docBuilder.parse(ejbJarExtFile.getContents());
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ejb-jar.xml" + " before execution", ejbJarDoc);
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-bnd.xmi" + " before execution", ejbJarBndDoc);
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext-pme.xmi" + " before execution", ejbJarExtPmeDoc);
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext.xmi" + " before execution", ejbJarExtDoc);
            }

            // The bean name serves as the session element's id, as the xmi:id in the binding and
            // extension files, and as the fragment after '#' in href values.
            String componentBeanName = ModifyDeploymentDescriptorCommonUtils.getSessionBeanName(component);

            Element ejbJarElement = ejbJarDoc.getDocumentElement();
            Node[] tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(ejbJarElement,"enterprise-beans");
            // Exactly one enterprise-beans child is required. Zero or several abort the run with
            // nothing written.
            if (tempNodes.length != 1) {
                System.out.println(this.getClass().getName()+": No enterprise beans section found!");
                return false;
            }
            Node enterpriseBeanNode = tempNodes[0];
            Node sessionBeanNode = ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(enterpriseBeanNode,"session","id",componentBeanName);
            if (sessionBeanNode == null) {
                System.out.println(this.getClass().getName()+": No session bean for "+componentBeanName+" found!");
                return false;
            }
            
            
            // The owned env entries are removed before the three adders run. This way new values
            // replace old ones instead of duplicating them, and custom properties deleted from the
            // process disappear from the descriptor.
            removeEnvEntries(sessionBeanNode);
            addValidFromEnvEntry(ejbJarDoc, sessionBeanNode, sorter, bpelResource);
            addTNSEnvEnty(ejbJarDoc, sessionBeanNode, sorter);
            addCustomPropertyEnvEntries(ejbJarDoc,sessionBeanNode,sorter);
            
            // Resource refs are never removed; they are only added when missing, so user-edited
            // refs with the same names are kept.
            addProcessChoreographerResRefs(ejbJarDoc,ejbJarBndDoc,componentBeanName,sessionBeanNode);
            
            
            tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(ejbJarElement,"assembly-descriptor");
            // At least one assembly-descriptor is required; only the first one receives the
            // transaction attributes.
            Assert.assertion(tempNodes.length>0, "No assembly descriptor found in EJB DD");
         
            ModifyDeploymentDescriptorCommonUtils.setTransactionAttibutesForEJB(ejbJarDoc, tempNodes[0], componentBeanName, isActivitySession);
         
            
            // The bean's activity-session entries are always removed from both extension files and
            // recreated only when isActivitySession is true.
            generateEjbJarExtDoc(ejbJarExtDoc,componentBeanName,isActivitySession);
            generateEjbJarExtPmeDoc(ejbJarExtPmeDoc, componentBeanName, isActivitySession);
            
            
            
            // Each write is followed by a reload, so workbench models of the file do not keep
            // serving the content from before the write.
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarDoc,ejbJarFile,context.getProgressMonitor());
            reloadWTPResources(ejbJarFile);
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarBndDoc,ejbJarBndFile,context.getProgressMonitor());
            reloadWTPResources(ejbJarBndFile);
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarExtPmeDoc,ejbJarExtPmeFile,context.getProgressMonitor());
            reloadWTPResources(ejbJarExtPmeFile);
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarExtDoc,ejbJarExtFile,context.getProgressMonitor());
            reloadWTPResources(ejbJarExtFile);
            
            
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ejb-jar.xml" + " after execution", ejbJarDoc);
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-bnd.xmi" + " after execution", ejbJarBndDoc);
            }


            
            /**
             * Modify the ibm-ejb-jar-ext-pme51.xmi file
             */
            if (_isTracing)
                System.out.println(this.getClass().getName() + ": Modifying " + "META-INF/ibm-ejb-jar-ext-pme51.xmi");

            // This file is handled last and on its own. When missing, it is created as an empty
            // skeleton and flagged as derived before it is parsed.
            IFile ejbJarExtPme51File = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-ext-pme51.xmi");

            if (!ejbJarExtPme51File.exists()) {
                ModifyDeploymentDescriptorCommonUtils.createEmptyEjbJarExtPme51Xmi(ejbJarExtPme51File, context.getProgressMonitor());
                
                // Mark this file as being derived
                ejbJarExtPme51File.setDerived(true);
            }

            // The file is parsed after it may have been created, so a new file goes through the
            // same update path as an existing one.
            Document ejbJarExtPme51Doc = docBuilder.parse(ejbJarExtPme51File.getContents());
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext-pme51.xmi" + " before execution", ejbJarExtPme51Doc);
            }

            generateIbmEjbJarExtPme51Xmi(ejbJarExtPme51Doc,componentBeanName);
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-ext-pme51.xmi" + " after execution", ejbJarExtPme51Doc);
            }

            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(ejbJarExtPme51Doc,ejbJarExtPme51File,context.getProgressMonitor());
            reloadWTPResources(ejbJarExtPme51File);

            // Success also returns false, matching the early-exit paths.
            return false;
        }
        catch (Exception e) {
            // Every exception type ends up here, including runtime and parser errors. It is
            // wrapped with the plugin id so that callers see a single CoreException.
            e.printStackTrace();
            Status status = new Status(IStatus.ERROR,"com.ibm.bpe.generator",0,"Error during modify of EJB DD!",e);
            throw new CoreException(status);
        }
    }
    

	/**
	 * Makes the PME extension hold exactly one containerActivitySessions entry for this bean when
	 * isActivitySession is true, and none when it is false. Earlier entries whose enterpriseBean
	 * href equals "META-INF/ejb-jar.xml#" plus the bean name are removed first.
	 */
	private void generateEjbJarExtPmeDoc(Document ejbJarExtPmeDoc, String componentBeanName, boolean isActivitySession) {
        // Remove any <containerActivitySessions> elements whose enterpriseBean href is
        // "META-INF/ejb-jar.xml#" + componentBeanName
        
        Element pmeEjbJarExtensionElement = ejbJarExtPmeDoc.getDocumentElement();
        // getElementsByTagName searches all descendants of the root. The assertions require
        // exactly one activitySessionEJBJarExtension element.
        NodeList activitySessionEJBJarExtensionElements = pmeEjbJarExtensionElement.getElementsByTagName("activitySessionEJBJarExtension");
        Assert.assertion(activitySessionEJBJarExtensionElements!=null,"activitySessionEJBJarExtensionElements!=null");
        Assert.assertion(activitySessionEJBJarExtensionElements.getLength() == 1,"activitySessionEJBJarExtensionElements.getLength()==1");
        Element activitySessionEJBJarExtensionElement = (Element)activitySessionEJBJarExtensionElements.item(0);
        
        NodeList enterpriseBeanElements= activitySessionEJBJarExtensionElement.getElementsByTagName("enterpriseBean");
        int length = enterpriseBeanElements.getLength();
        // Matches are collected first and removed afterwards because the NodeList is live, and
        // removing nodes while iterating it would shift the indexes.
        List nodesToDelete = new ArrayList();
        String expectedHrefValue = "META-INF/ejb-jar.xml#"+componentBeanName;
        for(int i=0; i < length ; i++){
        	Element enterpriseBeanElement = (Element)enterpriseBeanElements.item(i);
        	String hrefValue = enterpriseBeanElement.getAttribute("href");
        	if(expectedHrefValue.equals(hrefValue)){
        		// The containerActivitySessions element is expected two levels above the matching
        		// enterpriseBean, and its tag name is asserted.
        		Element containerActivitySessionsElement = (Element)enterpriseBeanElement.getParentNode().getParentNode();
        		Assert.assertion(containerActivitySessionsElement!=null,"containerActivitySessionsElement!=null");
        		Assert.assertion("containerActivitySessions".equals(containerActivitySessionsElement.getTagName()),"\"containerActivitySessions\".equals(containerActivitySessionsElement.getTagName())");
        		nodesToDelete.add(containerActivitySessionsElement);
        	}
        		
        }
        
        Iterator nodesToDeleteIterator = nodesToDelete.iterator();
        while(nodesToDeleteIterator.hasNext()){
        	Node nodeToDelete = (Node)nodesToDeleteIterator.next();
        	// removeChild requires the element to be a direct child of
        	// activitySessionEJBJarExtension; DOM throws NOT_FOUND_ERR otherwise.
        	activitySessionEJBJarExtensionElement.removeChild(nodeToDelete);
        }
        // With the flag false, the method stops after removal, so the bean is left without any
        // activity-session entry.
        if (isActivitySession == false) {
            return;
        }
        
        
        //<containerActivitySessions>
        //	 <enterpriseBean href="META-INF/ejb-jar.xml#<componentBeanName>"/>
        //	</containerActivitySessions>
        Element containerActivitySessionsElement = ModifyDeploymentDescriptorCommonUtils.getFormattedContainerActivitySessionsElement(ejbJarExtPmeDoc, activitySessionEJBJarExtensionElement, expectedHrefValue);
        
        // The new element is appended at the end between two whitespace text nodes so that the
        // written file keeps its indentation.
        activitySessionEJBJarExtensionElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t\t"));
        activitySessionEJBJarExtensionElement.appendChild(containerActivitySessionsElement);
        activitySessionEJBJarExtensionElement.appendChild(ejbJarExtPmeDoc.createTextNode("\n\t"));

		
        
    }


	/**
	 * Makes the extension file hold one ejbExtensions element for this bean, keyed by xmi:id, only
	 * when isActivitySession is true. The single element returned by getChildElementWithAttribute
	 * is removed first.
	 */
	private void generateEjbJarExtDoc(Document ejbJarExtDoc, String componentBeanName, boolean isActivitySession) {

        Element ejbJarExtensionElement = ejbJarExtDoc.getDocumentElement();
        Element ejbExtensionsElement = (Element)ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(ejbJarExtensionElement,"ejbExtensions","xmi:id",componentBeanName);
        if(ejbExtensionsElement!=null){
        	ejbJarExtensionElement.removeChild(ejbExtensionsElement);
        }
        
        if( isActivitySession== false){
        	return;
        }
        
       
        
        
        // insert a new <ejbExtensions> element for this bean before the <ejbJar> element
        ejbExtensionsElement = ModifyDeploymentDescriptorCommonUtils.getFromattedEjbExtensionsElement(ejbJarExtDoc,ejbJarExtensionElement,componentBeanName);
        // Exactly one ejbJar element must exist in the whole document. insertBefore also requires
        // it to be a direct child of the root element.
        NodeList ejbJarNodes = ejbJarExtDoc.getElementsByTagName("ejbJar");
        Assert.assertion(ejbJarNodes!=null,"ejbJarNode!=null");
        Assert.assertion(ejbJarNodes.getLength()==1,"ejbJarNodes.getLength()==1");
        Node ejbJarNode = ejbJarNodes.item(0);
        
        // The new element goes before ejbJar and is wrapped in whitespace text nodes for layout,
        // so extensions stay ahead of the ejbJar element.
        ejbJarExtensionElement.insertBefore(ejbJarExtDoc.createTextNode("\n\t"), ejbJarNode);
        ejbJarExtensionElement.insertBefore(ejbExtensionsElement, ejbJarNode);
        ejbJarExtensionElement.insertBefore(ejbJarExtDoc.createTextNode("\n"), ejbJarNode);
		
	}
	
	
	/**
	 * Ensures the session bean has resource refs for the four process choreographer JNDI names,
	 * and gives each newly added ref a binding in the binding document. Only the ejb-jar refs are
	 * inspected. The binding document is not checked, so an existing ref keeps whatever binding it
	 * already has.
	 */
	private void addProcessChoreographerResRefs(Document ejbJarDoc, Document ejbJarBndDoc, String componentBeanName, Node sessionBeanNode) {

        Element ejbJarBindingElement = ejbJarBndDoc.getDocumentElement();
        // If no ejbBindings element matches the bean name and any ref is missing, the insertBefore
        // calls below throw NullPointerException, which the caller's catch block rethrows as a
        // CoreException.
        Node ejbBindingsElement = ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(ejbJarBindingElement,"ejbBindings","xmi:id",componentBeanName);
        
        // figure out whether the needed resref elements are there
        boolean hasDBRef = false;
        boolean hasCFRef = false;
        boolean hasCFCRef = false;
        boolean hasBPEWoNavMgrRef = false;
        
        // Only the first res-ref-name of each resource-ref is compared. Refs with other names do
        // not affect the flags.
        Node[] tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(sessionBeanNode,"resource-ref");
        for (int i=0;i<tempNodes.length;i++) {
            Node[] tempChildNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(tempNodes[i],"res-ref-name");
            if (tempChildNodes.length > 0) {
                String val = ModifyDeploymentDescriptorCommonUtils.getTextValueForNode(tempChildNodes[0]);
                if (NamingConvention.getBPEDBJndiName().equals(val)) {
                    hasDBRef = true;
                }
                else if (NamingConvention.getBPECFJndiName().equals(val)) {
                    hasCFRef = true;
                }
                else if (NamingConvention.getBPECFCJndiName().equals(val)) {
                    hasCFCRef = true;
                }
                else if (NamingConvention.getBPENavWoMgrJndiName().equals(val)) {
                    hasBPEWoNavMgrRef = true;
                }
            }
        }
        
        // create resref elements for the process choreographer if not yet there
        if (! hasDBRef) {
            // All four blocks follow the same pattern in the order DB, CFC, CF, work manager. The
            // three data source and connection factory refs use Application authentication, and
            // the work manager ref uses Container.
            Element resRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(
                    ejbJarDoc,sessionBeanNode,NamingConvention.getBPEDBJndiName(),"javax.sql.DataSource","Application","Shareable");
            // The insert position is recomputed for every ref because each earlier insertion
            // changes the session element's children.
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"), n);
            sessionBeanNode.insertBefore(resRefElement, n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(
                    ejbJarBndDoc,NamingConvention.getBPEDBJndiName(),resRefElement);
            // The binding goes before ejbBindings' last child, so it lands after existing bindings
            // but ahead of whatever node closes the element.
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild());
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
        }
        
        if (! hasCFCRef) {
            Element resRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(
                    ejbJarDoc,sessionBeanNode,NamingConvention.getBPECFCJndiName(),"javax.jms.ConnectionFactory","Application","Shareable");
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"), n);
            sessionBeanNode.insertBefore(resRefElement, n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(
                    ejbJarBndDoc,NamingConvention.getBPECFCJndiName(),resRefElement);
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild());
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
        }

        if (! hasCFRef) {
            Element resRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(
                    ejbJarDoc,sessionBeanNode,NamingConvention.getBPECFJndiName(),"javax.jms.ConnectionFactory","Application","Shareable");
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"), n);
            sessionBeanNode.insertBefore(resRefElement, n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(
                    ejbJarBndDoc,NamingConvention.getBPECFJndiName(),resRefElement);
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild());
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
        }
        
        if (! hasBPEWoNavMgrRef) {
            // Unlike the three refs above, this ref names a work manager type and uses Container
            // authentication.
            Element resRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(
                    ejbJarDoc,sessionBeanNode,NamingConvention.getBPENavWoMgrJndiName(),
                    "com.ibm.websphere.asynchbeans.WorkManager","Container","Shareable");
            Node n = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"), n);
            sessionBeanNode.insertBefore(resRefElement, n);
            
            Element resRefBinding = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(
                    ejbJarBndDoc,NamingConvention.getBPENavWoMgrJndiName(),resRefElement);
            ejbBindingsElement.insertBefore(ejbJarBndDoc.createTextNode("\n    "), ejbBindingsElement.getLastChild());
            ejbBindingsElement.insertBefore(resRefBinding, ejbBindingsElement.getLastChild());
        }

    }
	
	
	/**
	 * Adds one env entry per custom property of the process, named with the custom property prefix
	 * plus "/" plus the property name, with type java.lang.String. For example, a property
	 * "priority" with a null value becomes an entry named prefix/priority with an empty value.
	 * Property names are not checked for duplicates.
	 */
	private void addCustomPropertyEnvEntries(Document ejbJarDoc, Node sessionBeanNode, BpelEntitySorter sorter) {
        
        Iterator customProperties = sorter.getProcessRepresentation().getCustomProperties().iterator();
        while (customProperties.hasNext()) {
            CustomProperty customProperty = (CustomProperty) customProperties.next();
            String val = customProperty.getValue();
            if (val==null) 
                val = "";
            Element envEntryElement = ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(
                    ejbJarDoc,NamingConvention.getCustomPropertyPrefix()+"/"+customProperty.getName(),String.class.getName(),
                    val,"Custom property "+customProperty.getName()+".");
            // The insert node is fetched again on each pass because every insertion changes the
            // children of the session element.
            Node n = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeanNode);
            sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"), n);
            sessionBeanNode.insertBefore(envEntryElement, n);
        }
	}
	
	
	/**
	 * Deletes only generated env entries: those named with the custom property prefix plus "/",
	 * and the validFrom and processNamespace entries. Other env entries, and entries without an
	 * env-entry-name, are kept. Removing inside the loop is fine because getChildElements returned
	 * an array.
	 */
	private void removeEnvEntries(Node sessionBeanNode) {
        Node[] tempNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(sessionBeanNode,"env-entry");
        for (int i=0;i<tempNodes.length;i++) {
            Node tempNode = tempNodes[i];
            Node[] tempChildNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(tempNode,"env-entry-name");
            if (tempChildNodes.length > 0) {
                String content = ModifyDeploymentDescriptorCommonUtils.getTextValueForNode(tempChildNodes[0]);
                if (content.startsWith(NamingConvention.getCustomPropertyPrefix()+"/") ||
                	content.equals(ENVENTRY_VALIDFROM) ||
                	content.equals(ENVENTRY_PROCESSNAMESPACE)) {
                    sessionBeanNode.removeChild(tempNode);
                }
            }
        }
	}
	
	/**
	 * Adds the validFrom env entry using the first available source. The first choice is the
	 * process's own validFrom. If that is null or empty, the BPEL file's creation value is used.
	 * If that is still null, the current time is used. A CoreException from the BPEL lookup is
	 * logged and falls through to the clock. An empty string returned by that lookup is used as
	 * is, because only null triggers the clock fallback.
	 */
	private void addValidFromEnvEntry(Document ejbJarDoc, Node sessionBeanNode, BpelEntitySorter sorter,IResource resource) {
        String validFrom = sorter.getProcessRepresentation().getValidFrom();
        if (validFrom==null || validFrom.equals("")) {
        	try {
        		validFrom = BPEGenerator.getCreatedFromBPEL(resource);
        	} catch (CoreException ce) {
        	    String processName = sorter.getProcessRepresentation().getName();
        	    BPEGeneratorPlugin.getDefault().getLog().log(
        	    			new Status(IStatus.ERROR,"com.ibm.bpe.generator",
        	    					   0,"Error retrieving lastModifiedFromBPEL for process: "+processName,ce));
        	}

        	if(validFrom==null){
        		// The current time formatted as an XSD date string; this fallback is logged as an
        		// error so that the generated value can be traced.
        		validFrom = new UTCDate(System.currentTimeMillis()).toXsdString();
        		String processName = sorter.getProcessRepresentation().getName();
        		BPEGeneratorPlugin.getDefault().getLog().log(
        				new Status(IStatus.ERROR,"com.ibm.bpe.generator",
        						0,"Generated validFrom on my own for process: "+processName,null));
        	}

        }
        Element envEntryElement = ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(
                ejbJarDoc,ENVENTRY_VALIDFROM,String.class.getName(),
                validFrom,"validFrom for the process");
        Node n = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeanNode);
        sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"), n);
        sessionBeanNode.insertBefore(envEntryElement, n);
	}
	
	/**
	 * Adds the processNamespace env entry from the process's target namespace; a null namespace is
	 * written as an empty value.
	 */
	private void addTNSEnvEnty(Document ejbJarDoc, Node sessionBeanNode, BpelEntitySorter sorter){
		String targetNamespace = sorter.getProcessRepresentation().getProcess().getTargetNamespace();
		if(targetNamespace==null) targetNamespace="";
		 Element envEntryElement = ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(
	                ejbJarDoc,ENVENTRY_PROCESSNAMESPACE,String.class.getName(),
	                targetNamespace,"processNamespace for the process");
	        Node n = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeanNode);
	        sessionBeanNode.insertBefore(ejbJarDoc.createTextNode("\n\t\t\t"), n);
	        sessionBeanNode.insertBefore(envEntryElement, n);
	}

	/**
	 * Rebuilds the compensation method policies for one bean. It requires exactly one
	 * compensationEJBJarExtension child of the root. It deletes every
	 * compensationEJBMethodPolicies child that has a methodElements/enterpriseBean whose href
	 * equals "META-INF/ejb-jar.xml#" plus the bean name. It then appends fresh policies for seven
	 * method names.
	 */
	private void generateIbmEjbJarExtPme51Xmi(Document doc, String sessionBeanName) {

        Element rootElement = doc.getDocumentElement();
        Node[] tempNodes =  ModifyDeploymentDescriptorCommonUtils.getChildElements(rootElement, "compensationEJBJarExtension");
        Assert.assertion(tempNodes.length == 1, "no element 'compensationEJBJarExtension' found");

        Node compEJBJarExtNode = tempNodes[0];

        String hrefVal = "META-INF/ejb-jar.xml"+"#" + sessionBeanName;

        tempNodes =  ModifyDeploymentDescriptorCommonUtils.getChildElements(compEJBJarExtNode, "compensationEJBMethodPolicies");
        for (int i = 0; i < tempNodes.length; i++) {
            // deleteThisNode lets the inner break also end the middle loop once any matching href
            // is found in the policy.
            boolean deleteThisNode = false;
            Node thisPolicyNode = tempNodes[i];
            Node[] methodElementNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(thisPolicyNode, "methodElements");

            for (int j = 0; j < methodElementNodes.length; j++) {
                Node[] ebNodes = ModifyDeploymentDescriptorCommonUtils.getChildElements(methodElementNodes[j], "enterpriseBean");

                for (int k = 0; k < ebNodes.length; k++) {
                    String attrVal = ((Element) ebNodes[k]).getAttribute("href");

                    if (hrefVal.equals(attrVal)) {
                        deleteThisNode = true;
                        break;
                    }
                }

                if (deleteThisNode) {
                    break;
                }
            }

            // The whitespace-only text node before the policy is also removed, so repeated runs do
            // not pile up empty lines; non-blank text is left alone.
            if (deleteThisNode) {
                // remove text node (allow '\n' and '\t')
                Node n = thisPolicyNode.getPreviousSibling();

                if (n != null) {
                    if (n.getNodeType() == Node.TEXT_NODE) {
                        if ((n.getNodeValue().trim()).length() == 0) {
                            compEJBJarExtNode.removeChild(n);
                        }
                    }
                }
                compEJBJarExtNode.removeChild(thisPolicyNode);
            }
        }

        // for each method:
        createAndInsertFormattedEJBMethodPolicy(doc, compEJBJarExtNode, hrefVal, "bpc_invoke");
        // Seven methods with two interfaces each, so fourteen policy elements are appended for the
        // bean.
        createAndInsertFormattedEJBMethodPolicy(doc, compEJBJarExtNode, hrefVal, "processMessage");
        createAndInsertFormattedEJBMethodPolicy(doc, compEJBJarExtNode, hrefVal, "isAsync");
        createAndInsertFormattedEJBMethodPolicy(doc, compEJBJarExtNode, hrefVal, "bpc_invokeForMacroflow");
        createAndInsertFormattedEJBMethodPolicy(doc, compEJBJarExtNode, hrefVal, "bpc_onMessage");
        createAndInsertFormattedEJBMethodPolicy(doc, compEJBJarExtNode, hrefVal, "bpc_onInvokeResponse");
        createAndInsertFormattedEJBMethodPolicy(doc, compEJBJarExtNode, hrefVal, "bpc_invokeUndoAction");

    }

    /**
     * Appends two policies with attribute "Required" for methodName, LocalHome first and then
     * Home. Each goes before the node's last child and after a "\n    " text node. If the node has
     * no children, getLastChild is null and insertBefore simply appends.
     */
    protected void createAndInsertFormattedEJBMethodPolicy(Document doc, Node compEJBJarExtNode, String hrefVal, String methodName) {
        // EJBMethodPolicies for the LocalHome interface
        Element el = ModifyDeploymentDescriptorCommonUtils.createFormattedEJBMethodPolicies(doc, compEJBJarExtNode, hrefVal, "Required", methodName, "LocalHome");
        compEJBJarExtNode.insertBefore(doc.createTextNode("\n    "), compEJBJarExtNode.getLastChild());
        compEJBJarExtNode.insertBefore(el, compEJBJarExtNode.getLastChild());

        // EJBMethodPolicies for the Home interface
        el = ModifyDeploymentDescriptorCommonUtils.createFormattedEJBMethodPolicies(doc, compEJBJarExtNode, hrefVal, "Required", methodName, "Home");
        compEJBJarExtNode.insertBefore(doc.createTextNode("\n    "), compEJBJarExtNode.getLastChild());
        compEJBJarExtNode.insertBefore(el, compEJBJarExtNode.getLastChild());
    }
    
    /**
     * Makes later reads of the file see what was just written. It first forces a refresh on a
     * ReferencedResource, then brings the workspace in sync with the file system, and finally
     * unloads the EMF resource so that its next use loads the file again. A failed refresh is
     * ignored.
     */
    private void reloadWTPResources(IFile file) {
        // make sure we can now read the latest saved file
        Resource resource = WorkbenchResourceHelperBase.getResource(file);
        // A null resource fails this instanceof check, so no separate null check is needed here.
        if (resource instanceof ReferencedResource) {
            ((ReferencedResource) resource).setForceRefresh(true);
        }

        // refresh resource synchronizer
        if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
            try {
                file.refreshLocal(IResource.DEPTH_ONE, null);
            }
            catch (CoreException e) {
                // ignored
            }
        }

        // then unload the resource to reload it next time from the filesystem
        resource = WorkbenchResourceHelperBase.getResource(file);
        // The resource is fetched again after the refresh and may be null when no model was loaded
        // for the file.
        if (resource != null)
            resource.unload();
    }    
    
    
    
    //
    // Getting the reference Maps!
    //
    
    private IResource[] findComponentFiles(IResource res, ICommandContext context) {
        // Returns null when the cached map has no entry for the bpel file.
        ReferencesAdapter refAdapter = getReferencesAdapter(context);
        return refAdapter.findComponentFiles(res);
    }
    

    /**
     * The map is built only when no ReferencesAdapter is attached yet. After that it reflects the
     * index as it was at that moment for the rest of the resource set's life.
     */
    private ReferencesAdapter getReferencesAdapter(ICommandContext context) {
        ResourceSet rs = context.getResourceSet();
        ReferencesAdapter refAdapter = (ReferencesAdapter) EcoreUtil.getAdapter(rs.eAdapters(),ReferencesAdapter.class);
        if (refAdapter==null) {
            refAdapter = new ReferencesAdapter();
            refAdapter.buildReferencesMap();
            rs.eAdapters().add(refAdapter);
        }
        
        return refAdapter;
    }

    
    /**
     * EMF adapter used purely as a cache attached to a resource set. isAdapterForType lets
     * EcoreUtil.getAdapter find it by its class.
     */
    private static class ReferencesAdapter extends AdapterImpl {
        
        public boolean isAdapterForType(Object type) {
            return ReferencesAdapter.class.equals(type);
        }

        /**
         * Maps each referenced bpel file to the component files that reference it. A pair that the
         * index reports twice appears twice in the list.
         */
        Map /*<IResource(bpel),List<IResource(component)>*/ references = new HashMap();
        
        protected IResource[] findComponentFiles(final IResource res) {
            List files = (List)references.get(res);
            // The list is copied into a new array. A missing key gives null, which execute treats
            // as nothing to do.
            return files == null ? null : (IResource[])files.toArray(new IResource[files.size()]);
        }

        
        void buildReferencesMap() {
            if (_isTracing) 
                System.out.println(" Building the reference map from component files to bpel files. ");
            
            // getFile only creates handles without checking the file system; these two patterned
            // paths are passed to the index searcher as the referencing and referenced files.
            IFile bpelFiles = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("*/*.bpel"));
            IFile componentFiles = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path("*/*.component"));

            try {
                IndexSearcher searcher = new IndexSearcher();
                // Each result pairs one referencing component file with the files it references.
                // The loop inverts this: A.component and B.component both referencing P.bpel give
                // the entry P.bpel to [A.component, B.component].
                FileRefInfo[] results = searcher.findFileReferences(componentFiles,bpelFiles,null,new NullProgressMonitor());
                if (results != null) {
                    for (int i = 0;i<results.length;i++) {
                        FileRefInfo ref = results[i];
                        IFile componentFile = ref.getReferencingFile();
                        FileInfo[] bpelFileInfos = ref.getReferencedFiles();
                        for (int bpelIndex=0;bpelIndex<bpelFileInfos.length;bpelIndex++) {
                            final FileInfo bpelFileInfo = bpelFileInfos[bpelIndex];
                            IFile bpelFile = bpelFileInfo.getFile();
                            List componentFileList = (List)references.get(bpelFile);
                            if (componentFileList==null) {
                                componentFileList = new ArrayList(1);
                                references.put(bpelFile,componentFileList);
                            }
                            componentFileList.add(componentFile);
                            if (_isTracing)
                            System.out.println("Added mapping from: " +  "  " + componentFile + " --> "  + bpelFile  );
                        }
                    }
                }
            }
            catch (Exception e) {
                // A failure only prints the stack trace. The adapter is still attached with a
                // partial or empty map, so affected bpel files resolve to null and the map is not
                // rebuilt later.
                e.printStackTrace();
            }
        }
        
    }

}
