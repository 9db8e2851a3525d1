package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * @exclude
 */
public class bfmclientmodelPIIMessages_ar extends ListResourceBundle
{

   // The runtime comment param 0 is the commandName associated with the exception
   // The text message param 0 is the BFM/BPM commandMethod associated with the BusinessFlowManager/BusinessProcessManager exception
   public Object[][] getContents()
   {
      // The shared static array is returned, not a copy. ListResourceBundle reads it to build its
      // key lookup, so the rows must never be changed at runtime.
      return resources;
   }

   /**
    * Each row pairs a lookup key with a MessageFormat-style pattern, and a null key or value fails
    * the lookup. In a pattern, '' yields one literal apostrophe, so ''{0}'' with argument X prints
    * 'X'. The \" is just a Java escape for a double quote.
    */
   private static final Object[][] resources = {
         /**
          * Client model exceptions BPEClientModelExceptionCodes.
          */
         // Run time comment: An error was returned when the command {0} was
         // called.
         { "clientmodel.exception.BFMCommand",
               "CWWBU0301E: \u062a\u0645 \u0627\u0631\u062c\u0627\u0639 \u062e\u0637\u0623 \u0639\u0646\u062f \u0627\u0633\u062a\u062f\u0639\u0627\u0621  ''{0}\"."}, 
         // Run time comment: An error occurred when the query {0} was run.
         { "clientmodel.exception.BFMQuery",
               "CWWBU0302E: \u062d\u062f\u062b \u062e\u0637\u0623 \u0639\u0646\u062f \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645 ''{0}\"."},      
          // Run time comment: The user must be authorized to start a process instance for
          // {0}.
          { "clientmodel.exception.NoStartActivities", "CWWBU0303E: \u064a\u062c\u0628 \u0623\u0646 \u064a\u062a\u0648\u0627\u0641\u0631 \u0644\u062f\u0649 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0635\u0644\u0627\u062d\u064a\u0627\u062a \u0644\u0628\u062f\u0621 \u0646\u0633\u062e\u0629 \u0627\u0644\u0639\u0645\u0644\u064a\u0629 \u0644\u0644\u0642\u0627\u0644\u0628 ''{0}.\""}, 
          // Run time comment: The process template {0} with a valid-from date of {1} 
          // could not be found. 
         { "clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0642\u0627\u0644\u0628 \u0627\u0644\u0639\u0645\u0644\u064a\u0629  ''{0}''  \u0628\u0627\u0644\u062a\u0627\u0631\u064a\u062e \u0635\u0627\u0644\u062d-\u0645\u0646  ''{1}'' . "},
         {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: \u0644\u064a\u0633\u062a \u0647\u0646\u0627\u0643 \u0639\u0631\u0648\u0636 SVG \u062a\u0642\u062f\u064a\u0645\u064a\u0629 \u0645\u062a\u0627\u062d\u0629 \u0644\u0642\u0627\u0644\u0628 \u0627\u0644\u0639\u0645\u0644\u064a\u0629 ''{0}.\""},
         { "clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: \u0627\u0644\u062d\u0627\u0644\u0629 \u0627\u0644\u062d\u0627\u0644\u064a\u0629 (''{0}'') \u0644\u0644\u0645\u0647\u0645\u0629 \u0644\u0627 \u062a\u0633\u0645\u062d \u0628\u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0627\u0644\u062c\u0628\u0631\u064a\u0629."}
         };
}
