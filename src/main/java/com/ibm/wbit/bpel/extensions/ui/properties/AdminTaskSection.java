/*
 * Connects a task properties section to the AdminTask extension of the selected element: getTask
 * looks the extension up, getSetTaskCommand wraps a TTask in a SetTTaskCommand for the AdminTask
 * feature, and getDescription returns the same message for every input. createTTask creates a
 * default administration task, places it under a new DocumentRoot in a newly created task
 * resource, saves that resource and returns the task, or null when saving fails.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.commands.SetTTaskCommand;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.ui.util.ResourceUtils;
import com.ibm.wbit.tel.util.CustomTaskFactory;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class AdminTaskSection extends TaskSection {

   /* (non-Javadoc)
    * @see com.ibm.wbit.bpel.extensions.ui.properties.TaskSection#getTask()
    */
   protected Task getTask()
   {
      EObject element = getInput();
      // Without an input there is nothing to search, so null is returned.
      if (element == null) {
         return null;
      }
      Class adminTaskClass;
      try {
         // Loading the class by name turns a missing class into NoClassDefFoundError instead of a
         // checked exception.
         adminTaskClass = Class.forName("com.ibm.wbit.bpelpp.AdminTask");
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
      return (AdminTask)ModelHelper.getExtensibilityElement(element, adminTaskClass);
   }

   /* (non-Javadoc)
    * @see com.ibm.wbit.bpel.extensions.ui.properties.TaskSection#getSetTaskCommand(com.ibm.wbit.tel.TTask)
    */
   protected Command getSetTaskCommand(TTask task) {
      return new SetTTaskCommand(getInput(), BPELPlusPackage.eINSTANCE.getAdminTask(), task);
   }

   /* (non-Javadoc)
    * @see com.ibm.wbit.bpel.extensions.ui.properties.TaskSection#getDescription()
    */
   protected String getDescription() {
      return Messages.getString("AdminTaskSection.Admin_text_1"); 
   }

   /**
    * Creates a default administration task and saves it in a new task resource
    */
   protected TTask createTTask(String path, URI taskURI, URI taskResourceURI) {
      TTask tTask = CustomTaskFactory.getInstance().createDefaultATask(path, taskURI, true);
      
      // The cast expects this factory to return a TaskResourceImpl; any other resource type would
      // throw ClassCastException here.
      TaskResourceImpl resource = (TaskResourceImpl)(new TaskResourceFactoryImpl()).createResource(taskResourceURI);
      DocumentRoot docRoot = TaskFactory.eINSTANCE.createDocumentRoot();
      docRoot.setTask(tTask);
      // The task is reachable from the resource only through this root, so it must be added before
      // the save below.
      resource.getContents().add(docRoot);
      try {
         ResourceUtils.getInstance().saveResource(resource);
         return tTask;
      } catch (IOException ex) {
         // The exception is logged, not rethrown, so the section carries on with a null task.
         BPELExtensionsUIPlugin.log(ex);
         return null;
      }            
   }
}
