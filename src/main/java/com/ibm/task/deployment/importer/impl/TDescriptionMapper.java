/*
 * Stores a TDescription's text into localized description rows owned by a task or an escalation,
 * both at template deployment and at instance creation. Both methods run the same two-pass locale
 * loop, ask the inherited handleTomDescriptionObject for the row matching the owner and locale,
 * cast it to the expected row class, and set only its description field. An owner type that is
 * neither 1 nor OWNER_TASK writes nothing. Each call returns null, and any exception leaves as
 * TaskDeploymentException after the trace exit.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TDescription;

import java.util.List;

/**
 * Writes localized descriptions; handling of the locale row comes from TaskNLSSupportImpl.
 */
public class TDescriptionMapper extends TaskNLSSupportImpl
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
   

   /**
    * The Tom and importer are kept by TaskNLSSupportImpl, which also supplies DEFAULT_LOCALE and
    * the row lookup used below.
    */
   public TDescriptionMapper(Tom aTom, Importer anImporter)
   {
      super(aTom, anImporter);
   }
   
   /* (non-Javadoc)
    * @see com.ibm.task.deployment.importer.Mapper#installTemplate(com.ibm.task.deployment.importer.util.MappingObject)
    */
   @Override
   public List<MappingObject> installTemplate(MappingObject aMappingObject) throws TaskDeploymentException
   {
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aMappingObject);
         }
         
         // The message is built eagerly, so the payload's toString runs even when the check
         // passes.
         Assert.precondition(aMappingObject.getObject() instanceof TDescription, 
               "'" + aMappingObject.getObject() + "' instanceof TDescription");
         
         TDescription tempDescription = (TDescription) aMappingObject.getObject();
         
         // Assigning description for the locales
         // i = 0 is for default locale and i = 1 for other locale
         for (int i = 0; i < 2; i++)
         {
            String locale = null;
            TaskTemplLDesc ttld = null;
            EscTemplLDesc eld = null;
            
            // Example: with default locale en and description locale en, pass 0 writes a
            // DEFAULT_LOCALE row and pass 1 writes an en row; with description locale de, pass 0
            // leaves locale null and only a de row is written. A null description locale throws
            // here and is wrapped below.
            if (tempDescription.getLocale().equals(aMappingObject.getDefaultLocale()) && i == 0)
               locale = DEFAULT_LOCALE;
            else if (i == 1)
               locale = tempDescription.getLocale();
            
            // A null locale means pass 0 with a text not in the default locale, so that pass
            // writes nothing.
            if (locale != null)
            {
               // owner type 1 is an escalation, 2 a task
               if (aMappingObject.getOwnerType() == 1)
               {   
                  // The cast assumes the helper returns an escalation template row for owner type
                  // 1; any other class fails with ClassCastException, which is wrapped as
                  // TaskDeploymentException.
                  eld = (EscTemplLDesc)handleTomDescriptionObject(aMappingObject, locale);
                  
                  // Assign the correct description
                  eld.setDescription(tempDescription.getValue());
               }
               else if (aMappingObject.getOwnerType() == MappingObject.OWNER_TASK)
               {
                  // The same helper serves both branches; what it returns depends on the owner
                  // type in the mapping object, hence the different cast.
                  ttld = (TaskTemplLDesc)handleTomDescriptionObject(aMappingObject, locale);
                  
                  // Assign the correct description
                  ttld.setDescription(tempDescription.getValue());
               }
            }
         }
         // A description has no nested elements to map further.
         return null;
      }
      catch(Exception e)
      {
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

   /* (non-Javadoc)
    * @see com.ibm.task.deployment.importer.Mapper#installInstance(com.ibm.task.deployment.importer.util.MappingObject)
    */
   @Override
   public List<MappingObject> installInstance(MappingObject aMappingObject) throws TaskDeploymentException
   {
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aMappingObject);
         }
   
         // The eager message building here matches installTemplate.
         Assert.precondition(aMappingObject.getObject() instanceof TDescription, 
               "'" + aMappingObject.getObject() + "' instanceof TDescription");
   
         TDescription tempDescription = (TDescription) aMappingObject.getObject();
         
         // Assigning description for the locales
         // i = 0 is for default locale and i = 1 for other locale
         for (int i = 0; i < 2; i++)
         {
            String locale = null;
            TaskInstLDesc ttld = null;
            EscInstLDesc eld = null;
            
            // Same two-pass rule as templates: a text whose locale matches the default gets both a
            // DEFAULT_LOCALE row and its own locale row.
            if (tempDescription.getLocale().equals(aMappingObject.getDefaultLocale()) && i == 0)
               locale = DEFAULT_LOCALE;
            else if (i == 1)
               locale = tempDescription.getLocale();
            
            if (locale != null)
            {
               // owner type 1 is an escalation, 2 a task
               if (aMappingObject.getOwnerType() == 1)
               {   
                  // Instance rows come from the same helper as template rows, so this cast depends
                  // on it returning EscInstLDesc when called from installInstance.
                  eld = (EscInstLDesc)handleTomDescriptionObject(aMappingObject, locale);
                  
                  // Assign the correct description
                  eld.setDescription(tempDescription.getValue());
               }
               else if (aMappingObject.getOwnerType() == MappingObject.OWNER_TASK)
               {
                  // Only the description field is set; other fields of the returned row are left
                  // as the helper provides them.
                  ttld = (TaskInstLDesc)handleTomDescriptionObject(aMappingObject, locale);
                  
                  // Assign the correct description
                  ttld.setDescription(tempDescription.getValue());
               }
            }
         }
         return null;
      }
      catch(Exception e)
      {
         // The cause is kept, including a failed cast or a null locale from the loop above.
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
