/*
 * Copies a TDisplayName's text into localized description rows of a task or an escalation, at
 * template deployment and at instance creation. The flow matches the description mapper: a
 * two-pass loop chooses DEFAULT_LOCALE and/or the text's own locale, the inherited
 * handleTomDescriptionObject supplies the row for the owner and locale, and only the display name
 * field is set on it. Owner type 1 selects escalation rows and OWNER_TASK selects task rows; any
 * other value writes nothing. Each call returns null and wraps every exception in
 * TaskDeploymentException.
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
import com.ibm.wbit.tel.TDisplayName;

import java.util.List;

/**
 * Writes localized display names into the same description rows that TDescriptionMapper fills;
 * only the display name field is set here.
 */
public class TDisplayNameMapper extends TaskNLSSupportImpl
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
   

   /**
    * Storage of the Tom and importer, the DEFAULT_LOCALE constant and the row lookup all come from
    * TaskNLSSupportImpl.
    */
   public TDisplayNameMapper(Tom aTom, Importer anImporter)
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
         if ( TraceLog.isTracing )
         {
            TraceLog.entry(aMappingObject);
         }
         
         // The message is built before the check, so the payload's toString runs on every call.
         Assert.precondition(aMappingObject.getObject() instanceof TDisplayName, 
               "'" + aMappingObject.getObject() + "' instanceof TDisplayName");
         
         TDisplayName tempDisplayName = (TDisplayName) aMappingObject.getObject();
         
         // i = 0 is for default locale and i = 1 for other locale
         for (int i = 0; i < 2; i++)
         {
            String locale = null;
            TaskTemplLDesc ttld = null;
            EscTemplLDesc eld = null;
            
            // Example: default locale fr with display name locale fr fills a DEFAULT_LOCALE row
            // and a fr row; display name locale it fills only an it row, because pass 0 picks
            // nothing.
            if (tempDisplayName.getLocale().equals(aMappingObject.getDefaultLocale()) && i == 0)
               locale = DEFAULT_LOCALE;
            else if (i == 1)
               locale = tempDisplayName.getLocale();
            
            // Skips pass 0 when the display name is not in the default locale.
            if (locale != null)
            {
               // owner type 1 is an escalation, 2 a task
               if (aMappingObject.getOwnerType() == 1)
               {   
                  // The cast assumes the helper returns an escalation template row for owner type
                  // 1; otherwise a ClassCastException is wrapped below.
                  eld = (EscTemplLDesc)handleTomDescriptionObject(aMappingObject, locale);
                  
                   // Assign the correct display name
                  eld.setDisplayName(tempDisplayName.getValue());
               }
               else if (aMappingObject.getOwnerType() == MappingObject.OWNER_TASK)
               {
                  // Only the display name is written, so this mapper and the description mapper
                  // can each fill their own field of a row for the same owner and locale.
                  ttld = (TaskTemplLDesc)handleTomDescriptionObject(aMappingObject, locale);
                  
                  // Assign the correct display name
                  ttld.setDisplayName(tempDisplayName.getValue());
               }
            }
         }
         // A display name has no nested elements to map further.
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
   
         // The same eager message building as in installTemplate.
         Assert.precondition(aMappingObject.getObject() instanceof TDisplayName, 
               "'" + aMappingObject.getObject() + "' instanceof TDisplayName");
   
         TDisplayName tempDisplayName = (TDisplayName) aMappingObject.getObject();
         
         // i = 0 is for default locale and i = 1 for other locale
         for (int i = 0; i < 2; i++)
         {
            String locale = null;
            TaskInstLDesc ttld = null;
            EscInstLDesc eld = null;
            
            // A null locale on the display name throws here and is wrapped as
            // TaskDeploymentException.
            if (tempDisplayName.getLocale().equals(aMappingObject.getDefaultLocale()) && i == 0)
               locale = DEFAULT_LOCALE;
            else if (i == 1)
               locale = tempDisplayName.getLocale();
            
            // Pass 0 with a non-default locale ends here without writing.
            if (locale != null)
            {
               // owner type 1 is an escalation, 2 a task
               if (aMappingObject.getOwnerType() == 1)
               {   
                  // Relies on the helper returning EscInstLDesc when called on the instance path;
                  // a different class fails the cast and is wrapped.
                  eld = (EscInstLDesc)handleTomDescriptionObject(aMappingObject, locale);
               
                  // Assign the correct display name
                  eld.setDisplayName(tempDisplayName.getValue());
               }
               else if (aMappingObject.getOwnerType() == MappingObject.OWNER_TASK)
               {
                  // Task instance rows are cast to TaskInstLDesc; only their display name is
                  // changed here.
                  ttld = (TaskInstLDesc)handleTomDescriptionObject(aMappingObject, locale);
               
                  // Assign the correct display name
                  ttld.setDisplayName(tempDisplayName.getValue());
               }
            }
         }
         return null;
      }
      catch(Exception e)
      {
         // The cause is kept, so a null locale or a failed cast remains visible to the caller.
         throw new TaskDeploymentException(e);
      }
      finally
      {
         // Trace exit runs after both the normal return and the wrapped throw.
         if (TraceLog.isTracing)
         {  
            TraceLog.exit();
         }
      }
   }

}
