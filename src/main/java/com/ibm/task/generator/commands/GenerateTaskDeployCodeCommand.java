/*
 * Build command that decides, for each visited resource, whether a task component file needs a
 * session bean generated for it. Files recognised as OTask or PTask components get four session
 * properties naming the bean class, local interface, local home and a local flag, and are
 * remembered in a static set. When a remembered file no longer qualifies, the same properties are
 * cleared and the file is forgotten. Files with the tel extension are also stamped through
 * TaskCodeGeneratorUtils if they carry no created marker yet.
 */
package com.ibm.task.generator.commands;

import com.ibm.task.generator.util.TaskCodeGeneratorUtils;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.sca.deploy.Constants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

public class GenerateTaskDeployCodeCommand implements ICommand {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008\n\n";
    
    /**
     * Shared by all instances and threads, hence the synchronized set. It holds the resources
     * whose properties were set here so that a later visit can undo them, and entries are removed
     * only by that cleanup.
     */
    private static Set markedComponents = Collections.synchronizedSet(new HashSet());
    
    private static boolean _isTracing = false;
    
    static {
        // Read once at class load from the Eclipse debug options. Only the string true, in any
        // letter case, turns tracing on, and a missing option leaves it off.
        String traceOption = Platform.getDebugOption("com.ibm.task.generator/trace/GenerateTaskDeployCodeCommand");
        if(traceOption!=null && traceOption.equalsIgnoreCase("true")){
            _isTracing = true;
        }        
    }

    public void clean(IProject project) {
        // do nothing
    }

    /**
     * The arguments are ignored; the method only traces.
     */
    public void init(Object[] arg0) {
        if(_isTracing){
            System.out.println("GenerateTaskDeployCodeCommand.init() called");
        }
        return;
    }

    /**
     * Marks task component files with the session bean properties needed for EJB deploy code generation
     * and clears them again when a resource is no longer such a task component.
     * 
     */
    public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
        
        if(_isTracing){
            System.out.println(getClass().getName().toString()+".execute() called");
            System.out.println(" resource: "+resource);
            System.out.println(" delta: "+delta);
        }
        
        if(resource==null || resource.exists()==false ){
            return false;
        }
 
        // This test comes before the type test, so a .settings folder yields false where other
        // folders and projects yield true.
        if( ".settings".equals(resource.getName()) ){
            return false;
        }
        
        if( resource.getType() == IResource.FOLDER || resource.getType() == IResource.PROJECT){
            return true;
        }
        
        if(!(resource instanceof IFile)){
            return false;
        }
        
       if (TaskCodeGeneratorUtils.isTaskComponentFile(resource, context) ){
            if(_isTracing){
                System.out.println("Resource is a task component...");
            }

           // OTask is tested before PTask, so a file matching both gets OTaskSessionBean; the two
           // branches differ only in the bean class. Returning right after marking skips the
           // cleanup and tel handling below.
           if (TaskCodeGeneratorUtils.isOTaskComponent_fromSCDL(resource, context) ) {
               resource.setSessionProperty(Constants.GEN_EJB_CLASS_PROPERTY_NAME, "com.ibm.task.framework.sca.OTaskSessionBean");
               resource.setSessionProperty(Constants.GEN_EJB_INTERFACE_PROPERTY_NAME, "com.ibm.task.framework.sca.TaskSessionLocal");
               resource.setSessionProperty(Constants.GEN_EJB_HOME_INTERFACE_PROPERTY_NAME, "com.ibm.task.framework.sca.TaskSessionLocalHome"); 
               resource.setSessionProperty(Constants.GEN_LOCAL_EJB_PROPERTY_NAME, Boolean.TRUE);
               markedComponents.add(resource);
               return false;
            }
           else 
            if (TaskCodeGeneratorUtils.isPTaskComponent_fromSCDL(resource, context) ) {
                resource.setSessionProperty(Constants.GEN_EJB_CLASS_PROPERTY_NAME, "com.ibm.task.framework.sca.PTaskSessionBean");
                resource.setSessionProperty(Constants.GEN_EJB_INTERFACE_PROPERTY_NAME, "com.ibm.task.framework.sca.TaskSessionLocal");
                resource.setSessionProperty(Constants.GEN_EJB_HOME_INTERFACE_PROPERTY_NAME, "com.ibm.task.framework.sca.TaskSessionLocalHome");
                resource.setSessionProperty(Constants.GEN_LOCAL_EJB_PROPERTY_NAME, Boolean.TRUE);
                markedComponents.add(resource);
                return false;
            } else {
                 if(_isTracing){
                    // A task component of neither kind falls through to the cleanup, so one that
                    // was marked earlier has its properties cleared.
                    System.out.println("the task component is whether an OTask nor a PTask, no SessionBean will be generated ");
                 }
            }
        }
  
       //cleanup code for when a task is changed to non-task
        if (markedComponents.contains(resource)) {
            // Passing null removes each session property, undoing the marking once a file stops
            // being an OTask or PTask component.
            resource.setSessionProperty(Constants.GEN_EJB_CLASS_PROPERTY_NAME, null);
            resource.setSessionProperty(Constants.GEN_EJB_INTERFACE_PROPERTY_NAME, null);
            resource.setSessionProperty(Constants.GEN_EJB_HOME_INTERFACE_PROPERTY_NAME, null);
            resource.setSessionProperty(Constants.GEN_LOCAL_EJB_PROPERTY_NAME, null);
            markedComponents.remove(resource);
        }   
        
        //for all files&extensions!="tel" return true
        if( "tel".equals(resource.getFileExtension()) ){
           
            // Only stamps a tel file that has no created marker, so an existing marker is kept.
            // This also runs for files whose properties were just cleared above.
            if (TaskCodeGeneratorUtils.getCreatedFromTEL(resource) == null) {
                TaskCodeGeneratorUtils.setCreatedToTEL(resource);
            }
         }

        return true;
    }

    
}
