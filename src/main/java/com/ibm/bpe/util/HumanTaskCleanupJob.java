package com.ibm.bpe.util;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the class that will be used by the human task manager when invoking cleanup operations
 */
public class HumanTaskCleanupJob extends CleanupJob   
{ 
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

   private static final long serialVersionUID = 1L; 

   /**
    * Sets the states for which this cleanup service will
    * delete human tasks.
    * 
    * Possible values are: FINISHED, TERMINATED, EXPIRED,
    * FAILED or INACTIVE.  A combination of the states separated by comma
    * can be provided.
    * 
    * @param statesForDeletionString states set for deletion
    * as string
    */
   public void setStates(String statesForDeletionString)
   {
     if (TraceLog.isTracing) 
       TraceLog.entry("Set cleanup service job states: " + statesForDeletionString);

     // Entries are matched case insensitively; unknown names are dropped silently rather than
     // rejected.
     List tempList = parseCommaSeparatedList(statesForDeletionString);
     List states = new ArrayList();
     
     for (int i = 0; i < tempList.size(); i++)
     {
       String entry = ((String) tempList.get(i)).toUpperCase();
       
       if (entry.equals("FINISHED"))
       { 
         // Each accepted name is mapped to the matching state constant name, e.g. "finished"
         // becomes "TASK.STATE.STATE_FINISHED".
         states.add("TASK.STATE.STATE_FINISHED");
       }
       else if (entry.equals("TERMINATED"))
       {
         states.add("TASK.STATE.STATE_TERMINATED");
       }
       else if (entry.equals("FAILED"))
       {
         states.add("TASK.STATE.STATE_FAILED");
       }
       else if (entry.equals("INACTIVE"))
       {
         states.add("TASK.STATE.STATE_INACTIVE");
       }
       else if (entry.equals("EXPIRED"))
       {
         states.add("TASK.STATE.STATE_EXPIRED");
       }        
     }
     
     // make sure there is at least one state.
     if (states.size() == 0)
     {
       //there is an error.  Throw exception and set state in TraceLog.
       if (TraceLog.isTracing) 
         TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: There are no valid states provided.");
       
       // Rejecting the input leaves any previously set states unchanged, since the field is
       // assigned only after this check.
       throw new IllegalArgumentException("There must be at least one valid end state selected for the cleanup service. The provided state(s) were: <" + statesForDeletionString + ">.");
     }            
     
     _statesForDeletion = states;

     if (TraceLog.isTracing) 
       TraceLog.exit("Cleanup service job delete older than set to: " + _statesForDeletion);
   }
   
   /**
    * Adds a template to the filter for cleanup.
    * 
    * If the name is "*", no template filter is added.
    * 
    * If the tns is empty or "*", the template is matched regardless of
    * the namespace.
    *  
    * @param tns namespace for the filter template name
    * @param name template name for the filter name
    * @param validFrom valid from time stamp of the template
    */
   public void addTemplateForDeletion(String tns, String name, String validFrom)
   {
     if (TraceLog.isTracing)
       TraceLog.entry("Cleanup service job add template for deletion: Tns: <" + tns + ">, Name: <" + name + ">.");

     //check if using all
     if (name != null && name.trim().equals("*"))
     {
       //all templates are selected, so no template filter is added
       if (TraceLog.isTracing)
         TraceLog.exit();
       
       // A "*" name means no template filter at all, so nothing is added and any namespace given
       // is ignored.
       return;
     }
     
     //adding a human task template for a specific namespace or all namespaces
     if (tns == null || tns.trim().length() < 1 || tns.trim().equals("*"))
     {
       // A null namespace marks a template that matches in every namespace.
       tns = null;
     }
     else
     {
       if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Namespace is set for the template.");
       
       // The flag stays set once any template names a namespace; later wildcard namespaces do not
       // clear it.
       _isTemplateNamespaceUsed = true;
     }
     
     //now add the templates that correspond to the names and namespace
     TemplateForDeletion tfd = new TemplateForDeletion(tns, name, validFrom);
     
     _templatesForDeletion.add(tfd);

     if (TraceLog.isTracing)
       TraceLog.exit();
   }
}
