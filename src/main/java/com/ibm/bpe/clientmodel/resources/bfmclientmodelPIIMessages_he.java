package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * @exclude
 */
public class bfmclientmodelPIIMessages_he extends ListResourceBundle
{

   // The runtime comment param 0 is the commandName associated with the exception
   // The text message param 0 is the BFM/BPM commandMethod associated with the BusinessFlowManager/BusinessProcessManager exception
   public Object[][] getContents()
   {
      // Returns the same static array on every call. The array is the bundle's only source of
      // messages.
      return resources;
   }

   /**
    * Keys must match those of the other locale bundles. A key missing here falls back to a parent
    * bundle rather than failing. The CWWBU prefix and number stay identical across locales.
    */
   private static final Object[][] resources = {
         /**
          * Client model exceptions BPEClientModelExceptionCodes.
          */
         // Run time comment: An error was returned when the command {0} was
         // called.
         { "clientmodel.exception.BFMCommand",
               "CWWBU0301E: An error was returned when ''{0}\" was called."},         
         // Run time comment: An error occurred when the query {0} was run.
         { "clientmodel.exception.BFMQuery",
               "CWWBU0302E: An error occurred when the query ''{0}\" was run."},
          // Run time comment: The user must be authorized to start a process instance for
          // {0}.
          { "clientmodel.exception.NoStartActivities", "CWWBU0303E: The user must be authorized to start a process instance for template ''{0}.\""}, 
          // Run time comment: The process template {0} with a valid-from date of {1} 
          // could not be found. 
         { "clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: The process template ''{0}'' with a valid-from date of ''{1}'' could not be found. "},
         {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: No SVG representation is available for the process template ''{0}.\""},
         { "clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: The current state (''{0}'')of the activity does not allow to forceRetry it."}
         };
}
