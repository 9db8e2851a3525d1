package com.ibm.task.spi;

import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskTemplate;

import java.util.Map;

/**
 * Definition of post processing of staff query results, which is invoked
 * immediately after demand of such a result by the staff query handling.
 * </p>
 * Builtin default staff query result will be consumed and replaced by the custom results.
 * The plug-in implementor can create a new or use the one which is passed over.
 * The post processing can be applied to all staff queries or only on specific queries.
 * </p>
 * This plug-in interface also is used for evaluation of the excluded owners, which means a 
 * query expression query will be done even two times, a) for the potential owner and b) for 
 * the excluded owner.
 * </p>
 * For processing involving application constraints, this plug-in can be used. 
 * <b>This plug-in is responsible to ensure the resulting number of potential owners 
 * can be read within the transaction for normal interaction.</b>
 * 
 * @ibm-spi
 */
public interface StaffQueryResultPostProcessorPlugin {

  /**
   * The default builtin staff query result for the task with referenced task template
   * will be replaced by a custom {@link StaffQueryResult}, if one is created and then passed over.
   * @param defaultStaffQueryResult default result calculated by builtin staff query
   * @param taskTemplate referenced task template  
   * @param resultType {@link StaffQueryResult#RESULT_TYPE_STARTER} or {@link StaffQueryResult#RESULT_TYPE_POTENTIAL_OWNERS} or {@link StaffQueryResult#RESULT_TYPE_EXCLUDED_OWNERS}
   * @param processorContext a Map in plug-in scope
   * @return a custom StaffQueryResult
   */
  StaffQueryResult processStaffQueryResult(StaffQueryResult defaultStaffQueryResult,
      TaskTemplate taskTemplate, 
      int resultType,
      Map processorContext);

  /**
   * The default builtin staff query result for the given task will be replaced by a custom {@link StaffQueryResult}, 
   * if one is created and then passed over.
   * @param defaultStaffQueryResult default result calculated by builtin staff query
   * @param task referenced task
   * @param resultType {@link StaffQueryResult#RESULT_TYPE_STARTER} or {@link StaffQueryResult#RESULT_TYPE_POTENTIAL_OWNERS} or {@link StaffQueryResult#RESULT_TYPE_EXCLUDED_OWNERS}
   * @param processorContext a Map in plug-in scope
   * @return a custom StaffQueryResult
   */
  StaffQueryResult processStaffQueryResult(StaffQueryResult defaultStaffQueryResult,
      Task task, int resultType, Map processorContext);  

  /**
   * The default builtin staff query result for the escalation with referenced escalation template will be replaced by a custom {@link StaffQueryResult}, 
   * if one is created and then passed over.
   * @param defaultStaffQueryResult default result calculated by builtin staff query
   * @param escalationTemplate referenced escalation template  
   * @param resultType {@link StaffQueryResult#RESULT_TYPE_POTENTIAL_OWNERS} or {@link StaffQueryResult#RESULT_TYPE_EXCLUDED_OWNERS}
   * @param processorContext a Map in plug-in scope
   * @return a custom StaffQueryResult
   */
  StaffQueryResult processStaffQueryResult(StaffQueryResult defaultStaffQueryResult,
      EscalationTemplate escalationTemplate, 
      int resultType,
      Map processorContext);

  /**
   * The default builtin staff query result for the escalation with referenced escalation and task will be replaced by a custom {@link StaffQueryResult}, 
   * if one is created and then passed over.
   * @param defaultStaffQueryResult default result calculated by builtin staff query
   * @param escalation referenced escalation  
   * @param task referenced task
   * @param resultType {@link StaffQueryResult#RESULT_TYPE_POTENTIAL_OWNERS} or {@link StaffQueryResult#RESULT_TYPE_EXCLUDED_OWNERS}
   * @param processorContext a Map in plug-in scope
   * @return a custom StaffQueryResult
   */
  StaffQueryResult processStaffQueryResult(StaffQueryResult defaultStaffQueryResult,
      Escalation escalation, 
      Task task, 
      int resultType, 
      Map processorContext);    

  /**
   * The default builtin staff query result for the given application component (e.g. business process definition)
   * will be replaced by a custom {@link StaffQueryResult}, if one is created and then passed over.
   * @param defaultStaffQueryResult default result calculated by builtin staff query
   * @param applicationComponent referenced application component (task or process template)  
   * @param resultType the kind of staff result requested for the application component
   * @param processorContext a Map in plug-in scope
   * @return a custom StaffQueryResult
   */
  StaffQueryResult processStaffQueryResult(StaffQueryResult defaultStaffQueryResult,
      ApplicationComponent applicationComponent,
      int resultType,
      Map processorContext);
}
