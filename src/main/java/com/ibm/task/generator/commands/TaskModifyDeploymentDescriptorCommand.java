package com.ibm.task.generator.commands;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.generator.util.CodeGeneratorCommonUtils;
import com.ibm.bpe.generator.util.ModifyDeploymentDescriptorCommonUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.task.generator.TaskGeneratorPlugin;
import com.ibm.task.generator.util.TaskCodeGeneratorUtils;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.ws.sca.component.locator.LocatorPlugin;
import com.ibm.ws.sca.rd.style.util.SCAEnvironment;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.task.TTask;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jem.util.emf.workbench.WorkbenchResourceHelperBase;
import org.eclipse.wst.common.internal.emf.resource.ReferencedResource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Command Class to modify the deployment descriptor.
 * 
 * Adds the task template env-entries (valid from, name, namespace), the task manager
 * resource reference and its binding, and the transaction attributes to the EJB
 * deployment descriptors of the session bean generated for a task component.
 */

public class TaskModifyDeploymentDescriptorCommand implements ICommand {
    
    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";
    
    private static final String ENVENTRY_TASKNAME = "TaskName";
    private static final String ENVENTRY_VALIDFROM = "ValidFrom";
    private static final String ENVENTRY_TASKNAMESPACE = "TaskNamespace";
    
    /**
     * Read once when the class loads; changing the debug option later has no effect until the
     * class is loaded again.
     */
    private static boolean _isTracing = false;
    static {
    	String option= Platform.getDebugOption("com.ibm.task.generator/trace/TaskModifyDeploymentDescriptorCommand"); //$NON-NLS-1$
	    if(option !=null && option.equalsIgnoreCase("true")) { //$NON-NLS-1$
			_isTracing= true;
		}
	}
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.command.ICommand#init(java.lang.Object[])
     */
    public void init(Object[] params) {
	  if (_isTracing) {
		System.out.println("TaskModifyDeploymentDescriptorCommand.init() called"); //$NON-NLS-1$
	  }
    }
    
    public void clean(IProject project) {
        //NOOP
    }

    /*---------------------------------------------------------------*
     *                        metadata creation                      *
     *---------------------------------------------------------------*/
    public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
        
        if (_isTracing) {
            System.out.println(this.getClass().getName().toString() + ".execute() called"); //$NON-NLS-1$
            System.out.println(" resource: " + resource);  //$NON-NLS-1$
            System.out.println(" delta: " + delta);  //$NON-NLS-1$
        }
        
        // if the file changed is a resource within the setting folder we should ignore it, because it has caused this code to be called but none of the children in the settings are relevant
        if(".settings".equals(resource.getName())) {
            // Changes inside the settings folder trigger this command but never touch the
            // deployment descriptors, so they are skipped with false.
            return false;
            
        }

        if (delta != null) {
                int deltaKind = delta.getKind();
                //if the resource was removed, don't change DD
                if (deltaKind == IResourceDelta.REMOVED)
                        return false;
                // Delta kinds other than added, changed or removed return true without touching
                // the descriptors, unlike a removal, which returns false.
                if ((deltaKind != IResourceDelta.ADDED) && (deltaKind != IResourceDelta.CHANGED))
                        return true;
                int flags = delta.getFlags();
                if (deltaKind == IResourceDelta.CHANGED) {
                    //only content changes or replacements are relevant
                    if ((flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0)
                        return true;
                }
            }

        // only process on whole components (folders) but not with (files) with operating on
        // component with open editor (getting closed then)
        if ((resource.getType() == IResource.FOLDER) || (resource.getType() == IResource.PROJECT)) {
            // Folders and projects return true without processing; only individual component or
            // TEL files lead to descriptor edits.
            return true;
        }  
        // work only on file resources
        if(!(resource instanceof IFile)) {
            return false;
        }       
                
        IResource componentFile = null;
        IResource[] componentFiles = null;
        
        // current resource seems to be a component file
        if ("component".equals(resource.getFileExtension())) {						 //$NON-NLS-1$
            componentFiles = new IResource[1];
            componentFiles[0] = resource;
        
        // resource could be a TEL file
        } else if ("tel".equals(resource.getFileExtension())) {	 					 //$NON-NLS-1$
            // if tel file was modified then the corresponding component has to be regenerated.
            componentFiles = LocatorPlugin.getDefault().getComponentLocator().findReferences( (IFile)resource, "component"); 	 //$NON-NLS-1$
            // No referencing component files means nothing to regenerate.
            if (componentFiles == null) {
                return false;
            }       
                    
        } else {
            return false;
        }
                
        boolean returnValue = false;
        // Every referencing component is processed even after one returns true, because the
        // results are ORed rather than returned early.
        for (int i = 0; i < componentFiles.length; ++i) {                               
            componentFile = componentFiles[i];
            if (_isTracing) {
                System.out.println("Working for component file '" + componentFile + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (TaskCodeGeneratorUtils.isTaskComponentFile(componentFile, context)) {
                // Non-task components in the list are silently skipped.
                returnValue |= workOnComponentFile(componentFile, context);
            }
        }
        return returnValue;
    }

    private boolean workOnComponentFile(IResource componentFile, ICommandContext context) throws CoreException, FactoryConfigurationError {
        Component scdlComponent = CodeGeneratorCommonUtils.getComponent(componentFile, context);
        IProject stagingEjbProject = SCAEnvironment.getDefaultEJBModuleProject(componentFile.getProject());
        if (!stagingEjbProject.exists()) {
            System.out.println(this.getClass().getName() + ": stagingEjbProject does not exist!"); //$NON-NLS-1$
            return false;
        }
        
        TaskImplementation scdlTaskImplementation = (TaskImplementation) (scdlComponent.getImplementation());
        TTask scdlTTask = scdlTaskImplementation.getTask();
        if (scdlTTask == null) {
            System.out.println(this.getClass().getName() + ": scdlTTask.getTask() returned null!"); //$NON-NLS-1$
            return false;
        }
        String telString = scdlTTask.getTel();
        if(telString == null) {
            System.out.println(this.getClass().getName() + ": scdlTTask.getTel() returned null!"); //$NON-NLS-1$
            return false;
        }
        
        // The TEL reference stored in the component is URL-encoded and must be decoded before it
        // can be resolved to a file.
        IResource telResource = TaskCodeGeneratorUtils.getTELFileForComponentFile(componentFile, UnicodeUtilities.urlDecode(telString), context);
        if(telResource == null) {
            System.out.println(this.getClass().getName() + ": getTELFileForComponentFile returned null!"); //$NON-NLS-1$
            return false;
        }
        com.ibm.wbit.tel.TTask htm = TaskCodeGeneratorUtils.getTask(telResource, context);
        if(htm == null) {
            System.out.println(this.getClass().getName() + ": getTask returned null!"); //$NON-NLS-1$
            return false;
        }

        DocumentBuilderFactory dbf_ejb = DocumentBuilderFactory.newInstance();

        try {
            // trace DD data
            if (_isTracing) {
                System.out.println(this.getClass().getName() + ": Modifying " + "META-INF/ejb-jar.xml" + " and " + "META-INF/ibm-ejb-jar-bnd.xmi"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            
            DocumentBuilder db_ejb = dbf_ejb.newDocumentBuilder();
            
            IFile ejbDD = stagingEjbProject.getFile("ejbModule/META-INF/ejb-jar.xml"); //$NON-NLS-1$
            IFile ejbExtensionDD = stagingEjbProject.getFile("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"); //$NON-NLS-1$
            
            // Only the bindings file is asserted to exist; a missing ejb-jar.xml fails in
            // getContents and ends up in the CoreException below.
            Assert.assertion(ejbExtensionDD.exists(), "META-INF/ibm-ejb-jar-bnd.xmi does not exist!"); //$NON-NLS-1$
            
            Document documentEjb = db_ejb.parse(ejbDD.getContents());
            Document documentEjbBindings = db_ejb.parse(ejbExtensionDD.getContents());

            // trace DDs before proceeding
            if (_isTracing) {
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ejb-jar.xml before execution", documentEjb); //$NON-NLS-1$
                ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-bnd.xmi before execution", documentEjbBindings); //$NON-NLS-1$

            }
            
            // get identifier for the session bean in the DD
            String sessionBeanName = ModifyDeploymentDescriptorCommonUtils.getSessionBeanName(scdlComponent);
            
            Element topLevelEjbDDElementEjb = documentEjb.getDocumentElement();
            
            // get enterprise beans section first
            Node[] enterpriseBeansArray = ModifyDeploymentDescriptorCommonUtils.getChildElements(topLevelEjbDDElementEjb, "enterprise-beans");				 //$NON-NLS-1$
            // Zero or several enterprise-beans sections are both treated as unusable, and the
            // descriptors are left unwritten.
            if(enterpriseBeansArray.length != 1) {
                System.out.println(this.getClass().getName() + ": No enterprise beans section found!");				 //$NON-NLS-1$
                return false;
            }
            // get session beans next
            Node sessionBeansNode = ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(enterpriseBeansArray[0], "session", "id", sessionBeanName);		 //$NON-NLS-1$ //$NON-NLS-2$
            if(sessionBeansNode == null) {
                System.out.println(this.getClass().getName() + ": No session bean for " + sessionBeanName + " found!");		 //$NON-NLS-1$ //$NON-NLS-2$ 
                return false;
            }
            
          	// remove environment entries which could already exists
            removeEnvEntries(sessionBeansNode);

			//add entry for "TaskTemplateInfo" object before other generated entries
            addTaskTemplateInfoEnvEntries(documentEjb, sessionBeansNode, htm, telResource);

            // add task manager resource reference to standard DD and its binding to the extension DD
            addTaskManagerResRefs(documentEjb, documentEjbBindings, sessionBeanName, sessionBeansNode);
            
            // set transaction attributes for the session bean
            Node[] assemblyDescriptorNode = ModifyDeploymentDescriptorCommonUtils.getChildElements(topLevelEjbDDElementEjb, "assembly-descriptor");		 //$NON-NLS-1$
            // Only the first assembly-descriptor receives the transaction attributes.
            Assert.assertion(assemblyDescriptorNode.length > 0, "No assembly descriptor found in EJB DD");				 //$NON-NLS-1$

            ModifyDeploymentDescriptorCommonUtils.setTransactionAttibutesForEJB(documentEjb, assemblyDescriptorNode[0], sessionBeanName);
            
			// write out EJB DD
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(documentEjb, ejbDD, context.getProgressMonitor());
			// reload file in workbench resource model
			reloadWTPResources(ejbDD);
			
			// write out IBM EJB DD extensions
            ModifyDeploymentDescriptorCommonUtils.writeDOMtoFile(documentEjbBindings, ejbExtensionDD, context.getProgressMonitor());
			// reload file in workbench resource model
			reloadWTPResources(ejbExtensionDD);
			
			// trace DDs after execution
			if (_isTracing) {
			    ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ejb-jar.xml after execution", documentEjb); //$NON-NLS-1$
			    ModifyDeploymentDescriptorCommonUtils.printDocument("META-INF/ibm-ejb-jar-bnd.xmi after execution", documentEjbBindings); //$NON-NLS-1$
			}
			
            // The successful path also returns false, so the value handed back to execute is the
            // same whether or not the descriptors were rewritten here.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            Status status = new Status(Status.ERROR, "com.ibm.task.generator", 0, "Error during modify of EJB DD!", e);			 //$NON-NLS-1$ //$NON-NLS-2$
            // Any failure, including parse and write errors and assertion failures, is rethrown as
            // a CoreException carrying the original cause.
            throw new CoreException(status);
        }
    }

    /**
     * Removes the task template env-entries from the session bean.
     * 
     * @param sessionBeansNode
     */
    private void removeEnvEntries(Node sessionBeansNode) {
        Node[] nodesEnvEntry = ModifyDeploymentDescriptorCommonUtils.getChildElements(sessionBeansNode, "env-entry");				 //$NON-NLS-1$
        // The child array is collected before the loop, so removing nodes from the session bean
        // during iteration does not skip entries.
        for(int i=0; i < nodesEnvEntry.length; i++){
            Node currentNode = nodesEnvEntry[i];
            //remove each entry that has one of the following names
            
            Node[] nodesEnvEntryName = ModifyDeploymentDescriptorCommonUtils.getChildElements(currentNode, "env-entry-name");				 //$NON-NLS-1$
            if(nodesEnvEntryName.length > 0){
                String name = ModifyDeploymentDescriptorCommonUtils.getTextValueForNode(nodesEnvEntryName[0]);
                // Only these three names are removed; other env-entries of the bean are kept. An
                // env-entry without an env-entry-name child is never removed.
                if( name.equals(ENVENTRY_TASKNAME) || name.equals(ENVENTRY_TASKNAMESPACE) || name.equals(ENVENTRY_VALIDFROM) ){
                	sessionBeansNode.removeChild(currentNode);
                }
            }
       }
    }
    
    /**
     * 
     * @param documentEjb
     * @param sessionBeansNode
     * @param telTask
     * @param telResource
     */
    private void addTaskTemplateInfoEnvEntries(Document documentEjb, Node sessionBeansNode, com.ibm.wbit.tel.TTask telTask, IResource telResource) {
    	String validFrom = telTask.getValidFrom();
    	// Fallback order: the valid-from of the task, then the creation date read from the TEL
    	// file, then the current time. A null or empty value from the task triggers the fallback.
    	if (validFrom == null || validFrom.equals("")) {	 //$NON-NLS-1$
    		// fall back to the creation date stored in the TEL resource
    		try
    		{
    			validFrom = TaskCodeGeneratorUtils.getCreatedFromTEL(telResource);
    		}
    		catch (CoreException e) {
    			TaskGeneratorPlugin.getDefault().getLog().log(new Status(Status.ERROR,"com.ibm.task.generator",0,"Error retrieving lastModifiedFromTEL", e)); //$NON-NLS-1$ //$NON-NLS-2$
    		}
    		
    		// Reached both when the TEL file has no creation date and when reading it threw, since
    		// validFrom stays null after the logged exception.
    		if (validFrom == null) {
    			// worst case. just generate one
    			validFrom = new UTCDate(System.currentTimeMillis()).toXsdString();
    			TaskGeneratorPlugin.getDefault().getLog().log(new Status(Status.ERROR,"com.ibm.task.generator",0,"Generated validFrom on my own", null)); //$NON-NLS-1$ //$NON-NLS-2$
    		}	
    	}
    	
    	Element envEntryValidFrom = ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(documentEjb, ENVENTRY_VALIDFROM, "java.lang.String", validFrom, "Task valid from");
    	
    	// The insert position is looked up again before each entry because the previous insertion
    	// changed the children of the bean.
    	Node insertNodeEnvEntryValidFrom = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeansNode);
    	// The text node places the entry on its own line with three tabs of indentation, matching
    	// the surrounding descriptor layout.
    	sessionBeansNode.insertBefore(documentEjb.createTextNode("\n\t\t\t"), insertNodeEnvEntryValidFrom);
    	sessionBeansNode.insertBefore(envEntryValidFrom, insertNodeEnvEntryValidFrom);
    	
    	String taskName = telTask.getName();
    	Element envEntryTaskName = ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(documentEjb, ENVENTRY_TASKNAME, "java.lang.String", taskName, "Task template name");
    	
    	Node insertNodeEnvEntryTaskName = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeansNode);
    	sessionBeansNode.insertBefore(documentEjb.createTextNode("\n\t\t\t"), insertNodeEnvEntryTaskName);
    	sessionBeansNode.insertBefore(envEntryTaskName, insertNodeEnvEntryTaskName);

    	// The target namespace of the task is expected to be non-null here; getTargetNamespace is
    	// dereferenced without a check.
    	String taskTargetNamespace = telTask.getTargetNamespace().toString();
    	Element envEntryTaskTargetNamespace = ModifyDeploymentDescriptorCommonUtils.createFormattedEnvEntry(documentEjb, ENVENTRY_TASKNAMESPACE, "java.lang.String", taskTargetNamespace, "Task template namespace");
    	
    	Node insertNodeEnvEntryTaskTargetNamespace = ModifyDeploymentDescriptorCommonUtils.getEnvEntryInsertNode(sessionBeansNode);
    	sessionBeansNode.insertBefore(documentEjb.createTextNode("\n\t\t\t"), insertNodeEnvEntryTaskTargetNamespace);
    	sessionBeansNode.insertBefore(envEntryTaskTargetNamespace, insertNodeEnvEntryTaskTargetNamespace);
    }

    /**
     * 
     * @param documentEjb
     * @param documentEjbExtension
     * @param sessionBeanName
     * @param sessionBeansNode
     */
    private void addTaskManagerResRefs(Document documentEjb, Document documentEjbExtension, String sessionBeanName, Node sessionBeansNode) {
    	
        //find TaskManager resource binding
    	Node topLevelEjbDDElementEjbExtension = documentEjbExtension.getDocumentElement();
    	Node ejbBindingsNode = ModifyDeploymentDescriptorCommonUtils.getChildElementWithAttribute(topLevelEjbDDElementEjbExtension, "ejbBindings", "xmi:id", sessionBeanName);
    	
    	boolean hasResourceRef = false;
    	// Existing resource-refs are matched by this name; only one task manager reference is ever
    	// added per bean.
    	String taskManagerJndi = "jdbc/HTMDB";
    	// if this resource ref exists, don't re-add it so we need to check if there already exists a resource-ref for this particular bean.
		
		//check if there is  entry already
        Node[] nodesResourceRef = ModifyDeploymentDescriptorCommonUtils.getChildElements(sessionBeansNode, "resource-ref");				 //$NON-NLS-1$
        // Stops at the first res-ref-name that matches; a resource-ref without a res-ref-name
        // child is ignored.
        for(int i=0; i < nodesResourceRef.length; i++){
            Node currentNodeResourceRef = nodesResourceRef[i];

            //check each entry for the task manager name and stop as soon as it is found
            Node[] nodesResourceRefName = ModifyDeploymentDescriptorCommonUtils.getChildElements(currentNodeResourceRef, "res-ref-name");				 //$NON-NLS-1$
            if(nodesResourceRefName.length > 0){
                String name = ModifyDeploymentDescriptorCommonUtils.getTextValueForNode(nodesResourceRefName[0]);
                if( taskManagerJndi.equals(name) ){
                    hasResourceRef = true;
                    break;
                }
            }
       }
    	
    	// When the reference already exists, neither it nor its binding is touched, so the
    	// existing binding is kept as it is.
    	if (!hasResourceRef) {
    	    Element resourceRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRef(documentEjb, sessionBeansNode, taskManagerJndi, "javax.sql.DataSource", "Application" , "Shareable");
    	    
    	    Node insertResRef = ModifyDeploymentDescriptorCommonUtils.getResRefInsertNode(sessionBeansNode);
    	    sessionBeansNode.insertBefore(documentEjb.createTextNode("\n\t\t\t"), insertResRef);
    	    sessionBeansNode.insertBefore(resourceRefElement, insertResRef);
    	    
    	    // The binding maps the reference to this JNDI name, which differs from the
    	    // res-ref-name used above.
    	    String jndiName = "jdbc/BPEDB";
    	   
    	    // The element returned here replaces the resource-ref variable and is the binding for
    	    // the bindings file, not the ejb-jar.xml element.
    	    resourceRefElement = ModifyDeploymentDescriptorCommonUtils.createFormattedResRefBinding(documentEjbExtension, jndiName, resourceRefElement);
    	    
    	    // write resource-ref binding into document
    	    ejbBindingsNode.insertBefore(documentEjbExtension.createTextNode("\n    "), ejbBindingsNode.getLastChild());
    	    ejbBindingsNode.insertBefore(resourceRefElement, ejbBindingsNode.getLastChild());
    	}
    }

    /**
     * Forces the workbench resource model to reload the given deployment descriptor.
     * 
     * @param ejbDD
     */
    private void reloadWTPResources(IFile ejbDD) {
        // reload in WTP resources
        Resource ref = WorkbenchResourceHelperBase.getResource(ejbDD);
        // Forcing a refresh makes the shared referenced resource reload from disk instead of
        // reusing its cached content.
        if(ref instanceof ReferencedResource) {
        	((ReferencedResource)ref).setForceRefresh(true);
        }
        // The local refresh happens only when the file on disk is out of sync with the workspace;
        // a failed refresh is ignored, and the unload below still runs.
        if (!ejbDD.isSynchronized(IResource.DEPTH_ZERO)) {
        	try {
        		ejbDD.refreshLocal(IResource.DEPTH_ONE, null);
        	}
        	catch (CoreException ce) {
        		// ignore it.
        	}
        }

        // The resource is fetched again after the refresh and unloaded, so the next access loads
        // the newly written file.
        ref = WorkbenchResourceHelperBase.getResource(ejbDD);
    	if (ref != null) {
			ref.unload();
		}
    }	
}
