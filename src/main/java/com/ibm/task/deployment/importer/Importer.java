/*
 * Declares what an importer exposes: an EMF Resource it holds, an installed flag, an install step
 * that can fail with TaskDeploymentException, and the install context, current task context and
 * work item manager.
 */
package com.ibm.task.deployment.importer;

import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;

import org.eclipse.emf.ecore.resource.Resource;

public interface Importer
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";
   
   public void setResource(Resource aResource);
   public Resource getResource();

   public boolean isInstalled();
   /**
    * The result is typed only as Object, so callers must cast it to whatever the implementation
    * returns.
    */
   public Object install() throws TaskDeploymentException;
      
   public TaskInstallContext getTaskInstallContext();
   public TaskContext getCurrentTaskContext();
   
   public WorkItemManager getWorkItemManager();
}
