/*
 * Turns one parsed custom property, a TCustomProperty carried in a MappingObject, into a single
 * database row through Tom, either when a template is deployed or when an instance is created.
 * Both entry points follow the same path: trace entry, check and cast the payload, pick a task or
 * escalation row by the owner type, copy the name and value, then set the containment context ID.
 * They share only the Tom and importer given to the constructor. Any exception on the way leaves
 * as TaskDeploymentException, and trace exit runs in every case.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TCustomProperty;

import java.util.List;

/**
 * Stores a custom property of a task or escalation; it never yields further objects, so it always
 * returns null.
 */
public class TCustomPropertyMapper implements Mapper
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
   
   /**
    * Factory for the new rows; each install call creates exactly one row through it.
    */
   private Tom _tom = null;
   private Importer _importer = null;
   
   /**
    * Stores both collaborators without checking them, so a null Tom only shows up at the first
    * install call, as a wrapped NullPointerException.
    */
   public TCustomPropertyMapper(Tom aTom, Importer anImporter)
   {
      _tom = aTom;
      _importer = anImporter;
   }

   /* (non-Javadoc)
    * @see com.ibm.task.deployment.importer.Mapper#installInstance(com.ibm.task.deployment.importer.util.MappingObject)
    */
   public List<MappingObject> installInstance(MappingObject aMappingObject) throws TaskDeploymentException
   {
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aMappingObject);
         }
         
         // The message string is built before the check runs, so the payload's toString is called
         // on every call, even when the check passes.
         Assert.precondition(aMappingObject.getObject() instanceof TCustomProperty, 
         "'" + aMappingObject.getObject() + "' instanceof TCustomProperty");
         
         TCustomProperty tempCustomProperty = (TCustomProperty) aMappingObject.getObject();
         
         // Read before the branch because both branches use it: an escalation property also takes
         // its containment context from the task instance, so the task instance must be set even
         // for escalation owners.
         TaskInstance taskInstance = aMappingObject.getTaskInstance();
         
         // owner type 2 is a task, anything else an escalation
         if (aMappingObject.getOwnerType() == MappingObject.OWNER_TASK)
         {
            // The row is keyed by the task instance ID plus the property name, and the value is
            // stored as the string given in the model.
            TaskInstCProp taskInstCProp = _tom.newTaskInstCProp(taskInstance.getTKIID(), tempCustomProperty.getName());
            taskInstCProp.setStringValue(tempCustomProperty.getValue());
            
            // Top level TKIID
            taskInstCProp.setContainmentContextID(taskInstance.getTopTKIID());
         }
         else
         {   
            // Every owner type other than OWNER_TASK lands here, keyed by the escalation
            // instance's ESIID, so getEscalationInstance must be non-null in that case.
            EscInstCProp escInstCProp = _tom.newEscInstCProp(aMappingObject.getEscalationInstance().getESIID(), tempCustomProperty.getName());
            escInstCProp.setStringValue(tempCustomProperty.getValue());
            
            // Top level TKIID.
            escInstCProp.setContainmentContextID(taskInstance.getTopTKIID());
         }
         
         return null;
         
      }
      catch(Exception e)
      {
         // Wraps every failure, including failed preconditions, so the importer's
         // TaskDeploymentException branch handles it.
         throw new TaskDeploymentException(e);
      }
      
      finally
      {
         // Runs after both the normal return and the wrapped throw, so trace entry and exit stay
         // paired.
         if (TraceLog.isTracing)
         {  
            TraceLog.exit();
         }
      }
   }
   
   /* (non-Javadoc)
    * @see com.ibm.task.deployment.importer.Mapper#installTemplate(com.ibm.task.deployment.importer.util.MappingObject)
    */
   public List<MappingObject> installTemplate(MappingObject aMappingObject) throws TaskDeploymentException
   {
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aMappingObject);
         }
         
         Assert.precondition(aMappingObject.getObject() instanceof TCustomProperty, 
               "'" + aMappingObject.getObject() + "' instanceof TCustomProperty");
         
         TCustomProperty tempCustomProperty = (TCustomProperty) aMappingObject.getObject();
         
         // Read before the branch, as in installInstance: task and escalation properties both need
         // it to pick their containment context.
         TaskTemplate taskTemplate = aMappingObject.getTaskTemplate();
         
         // owner type 2 is a task, anything else an escalation
         if (aMappingObject.getOwnerType() == MappingObject.OWNER_TASK)
         {
            // Unlike the instance path, the row is created from the template object itself rather
            // than from an ID.
            TaskTemplCProp taskTemplCProp = _tom.newTaskTemplCProp(taskTemplate, tempCustomProperty.getName()); 
            taskTemplCProp.setStringValue(tempCustomProperty.getValue());
            
            // Inline task templates use their containment context, others link to themselves
            if (taskTemplate.getIsInline())
               taskTemplCProp.setContainmentContextID(taskTemplate.getContainmentContextID());
            else
               taskTemplCProp.setContainmentContextID(taskTemplate.getTKTID());
         }
         else
         {   
            // Any owner type other than OWNER_TASK creates an escalation template row from the
            // mapping object's escalation template, which must then be set.
            EscTemplCProp escCP = _tom.newEscTemplCProp(aMappingObject.getEscalationTemplate(), tempCustomProperty.getName());
            escCP.setStringValue(tempCustomProperty.getValue());
            // Escalation properties also carry the owning template's TKTID, taken from the mapping
            // object rather than the template.
            escCP.setTKTID(aMappingObject.getTaskTemplateTKTID());
            
            // Inline task templates use their containment context, others link to themselves
            if (taskTemplate.getIsInline())
               escCP.setContainmentContextID(taskTemplate.getContainmentContextID());
            else
               escCP.setContainmentContextID(taskTemplate.getTKTID());
         }
         
         return null;
         
      }
      catch(Exception e)
      {
         // The cause is kept inside the new exception, so the original failure stays visible to
         // the caller.
         throw new TaskDeploymentException(e);
      }
      finally
      {
         if (TraceLog.isTracing)
         {  
            TraceLog.exit();
         }
      }
   }

}
