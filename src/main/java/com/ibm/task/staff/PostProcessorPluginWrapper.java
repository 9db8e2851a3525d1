package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.task.spi.StaffQueryResult;

import java.util.Map;

/**
 * Puts one interface in front of the different versions of the post-processor plug-in interfaces,
 * so callers do not depend on which version a plug-in implements.
 */
public interface PostProcessorPluginWrapper {

   public static final String COPYRIGHT =
   "(C) Copyright IBM Corporation 2010.";
   
   /**
    * Returns the unique name of this PostProcessorPlugin plug-in instance.
    * @return the unique name of this PostProcessorPlugin plug-in instance.
    */
   public String getPluginName();
   
   /**
    * Returns the name of the current PostProcessorPlugin interface.
    * "StaffQueryResultPostProcessorPlugin" or "StaffQueryResultPostProcessorPlugin2".
    * @return the name of the current PostProcessorPlugin.
    */
   public String getInterfaceName();
   
   /**
    * Returns the sharing context for the given assignment reason and the given oid (activity)
    * and the coresponding instance specific behavior.
    * @param assignmentReason the assignment reason for which the sharing context is required.
    * @param oid the activity (task, escalation, application component) for which the sharing context is required.
    * @param tom the current tom.
    * @return the sharing context for the given assignment reason and the given oid.
    */
   public StaffQuerySharingContext getSharingContext(int assignmentReason, OID oid, Tom tom);
   
   /**
    * Post processes the specified staff query result and returns the post processed given staff query result.
    * This post processed staff query result is used as the assignment of the activity defined by the given
    * staff query sharing context.
    * @param originalStaffQueryResult the staff query result which is to be post processed.
    * @param sharingContext the staff query sharing context of the activity for which the query result is to be post processed.
    * @param peopleQueryContext context to be passed to the PostProcessorPlugin.
    * @param tom the current tom.
    * @return the post processed given staff query result.
    */
   public StaffQueryResult postProcessAssignment(StaffQueryResult originalStaffQueryResult, StaffQuerySharingContext sharingContext,
                                                 Map peopleQueryContext, Tom tom);
   
   /**
    * Post processes the specified staff query result and assigns the activity specified by the staff query template
    * with the post processed result.
    * @param originalStaffQueryResult the staff query result which is to be post processed.
    * @param sqt the StaffQueryTemplate which will be triggered and assigned with the post processed staff query result.
    * @param sharingContext the staff query sharing context of the activity for which the query result is to be post processed.
    * @param peopleQueryContext context to be passed to the PostProcessorPlugin.
    * @param tom the current tom.
    * @return the post processed staff query result.
    */
   public StaffQueryResult postProcessAssignmentUponRefresh(StaffQueryResult originalStaffQueryResult, StaffQueryTemplate sqt, 
                                                            StaffQuerySharingContext sharingContext, Map peopleQueryContext, Tom tom);
}
