package com.ibm.task.spi.ppp;

import com.ibm.task.spi.StaffQueryResult;

import java.util.Map;

/**
 * The interface for the StaffQueryResult PostProcessing Plugin.
 */
public interface StaffQueryResultPostProcessorPlugin2 {
   
   /**
    * When isInstanceSpecific returns false, the processed result can be reused across every
    * instance of the same activity. An implementation whose output depends on the instance must
    * therefore return true, or instances will see another instance's result.
    */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2010.\n\n";

   /**
    * Returns true if this instance of the StaffQueryResultPostProcessorPlugin2
    * returns different results for different instances of the activities of
    * specified postProcessingContext. Otherwise returns false. For example, if the postprocessor
    * plug-in always returns "bpeadmins" and "clerks" as members of the organization role, isInstanceSpecific
    * returns false. The results are shared between the different instances in this case.
    * @param postProcessingContext the PostProcessingContext to which the postprocessing results are to be applied.
    * @return true if Task Management should not share the results between the instances,
    *         false if the results can be shared.
    */
   public boolean isInstanceSpecific(PostProcessingContext postProcessingContext);

   /**
    * Extends a staff query result by application specific staff information.
    * @param originalStaffQueryResult the result from the standard directory lookup.
    * @param peopleQueryContext the people query context.
    * @param evaluatedTokensContext the evaluated tokens context.
    * @param hiddenRoleNames the hidden role names.
    * @param postProcessingContext the PostProcessingContext to which the postprocessing results are to be applied.
    * @return the extended StaffQueryResult from the original result plus for example data from a business rule task.
    */
   public StaffQueryResult processStaffQueryResult(StaffQueryResult originalStaffQueryResult, Map peopleQueryContext, Map evaluatedTokensContext, String[] hiddenRoleNames, PostProcessingContext postProcessingContext);
}
