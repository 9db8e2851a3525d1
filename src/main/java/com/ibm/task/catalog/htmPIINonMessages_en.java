package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle of non translatable elements used by the PIT.
 * <p>
 * <br>The following list defines the number ranges for the elements of the task APIs:
 * <ul>
 * <li>  0  -  99: General non translatable elements of Human Task Container
 * <li>  0  -  49: Human Task Management non translatable elements
 * <li> 50  -  99: Administration non translatable elements
 * <li> 100 - 119: Task Instance and Task Template non translatable elements
 * <li> 120 - 139: Escalation non translatable elements
 * </ul>
 */
public class htmPIINonMessages_en
    extends ListResourceBundle
{
	/**
	 * This must stay identical in keys and values to the base bundle. It is selected for English
	 * locales, so any difference would make English users see other labels than the fallback
	 * bundle returns. Keys must remain unique, since a duplicate key makes ListResourceBundle fail
	 * when it loads. Every key and value in a new row must be added to both files.
	 */
	private final static Object resources[][] =
    { 
		//  0...49 <General non translatable elements of Human Task Container>
		//   0...9 <of this section: General non translatable elements of Human Task Container>
		//  10..29 <Reserved for TaskCore usage>
		//  30..49 <Reserved for Task API usage>
		{"TASK.KIND.ORIGINATING","Invocation (originating)"},					/*30 Do not translate! See STATIC FINAL VALUE in Task Container: TaskKind.ORIGINATING*/
		{"TASK.KIND.PARTICIPATING","To-do (participating)"},					/*31 Do not translate! See STATIC FINAL VALUE in Task Container: TaskKind.PARTICIPATING*/
		{"TASK.KIND.ADMINISTRATIVE","Administration"},						/*32 Do not translate! See STATIC FINAL VALUE in Task Container: TaskKind.ADMINISTRATIVE*/
		{"TASK.KIND.HUMAN","Collaboration (purely human)"},						/*33 Do not translate! See STATIC FINAL VALUE in Task Container: TaskKind.HUMAN*/
		{"TASK.KIND.WPC_STAFF_ACTIVITY","Staff Activity (5.x)"},				/*34 Do not translate! See STATIC FINAL VALUE in Task Container: TaskKind.WPC_STAFF_ACTIVITY*/
				
		{"TASK.STATE.READY","Ready"},											/*40 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.READY*/
		{"TASK.STATE.RUNNING","Running"},										/*41 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.RUNNING*/
		{"TASK.STATE.FINISHED","Finished"},									/*42 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.FINISHED*/
		{"TASK.STATE.CLAIMED","Claimed"},										/*43 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.CLAIMED*/
		{"TASK.STATE.TERMINATED","Terminated"},								/*44 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.TERMINATED*/
		{"TASK.STATE.EXPIRED","Expired"},										/*45 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.EXPIRED*/
		{"TASK.STATE.FAILED","Failed"},										/*46 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.FAILED*/
		{"TASK.STATE.FORWARDED","Forwarded"},									/*47 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.FORWARDED*/
		
		{"TASK.HIERARCHY.FOLLOWONTASK","Follow-on task"},						/*48 Do not translate! See STATIC FINAL VALUE in Task Container: TaskHierarchy.FOLLOWONTASK*/
		{"TASK.HIERARCHY.SUBTASK","Subtask"},									/*49 Do not translate! See STATIC FINAL VALUE in Task Container: TaskHierarchy.SUBTASK*/
		{"TASK.STATE.INACTIVE","Inactive"},									/*50 Do not translate! See STATIC FINAL VALUE in Task Container: TaskState.INACTIVE*/
		{"TASK.HIERARCHY.TOPLEVELTASK","Top-level task"},						/*51 Do not translate! See STATIC FINAL VALUE in Task Container: TaskHierarchy.TOPLEVELTASK*/

		{"TASKTEMPLATE.KIND.ORIGINATING","Invocation (originating)"},			/*56 Do not translate! See STATIC FINAL VALUE in Task Container: TaskTemplateKind.ORIGINATING*/
		{"TASKTEMPLATE.KIND.PARTICIPATING","To-do (participating)"},			/*57 Do not translate! See STATIC FINAL VALUE in Task Container: TaskTemplateKind.PARTICIPATING*/
		{"TASKTEMPLATE.KIND.ADMINISTRATIVE","Administration"},					/*58 Do not translate! See STATIC FINAL VALUE in Task Container: TaskTemplateKind.ADMINISTRATIVE*/
		{"TASKTEMPLATE.KIND.HUMAN","Collaboration (purely human)"},				/*59 Do not translate! See STATIC FINAL VALUE in Task Container: TaskTemplateKind.HUMAN*/
		{"TASKTEMPLATE.STATE.STARTED","Started"},								/*60 Do not translate! See STATIC FINAL VALUE in Task Container: TaskTemplateState.STARTED*/
		{"TASKTEMPLATE.STATE.STOPPED","Stopped"},								/*61 Do not translate! See STATIC FINAL VALUE in Task Container: TaskTemplateState.STOPPED*/

		//  120...139 <Escalation non translatable elements>
		{"ESCALATION.STATE.ESCALATED","Escalated"},							/*120 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationState.ESCALATED*/
		{"ESCALATION.STATE.INACTIVE","Inactive"},								/*121 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationState.INACTIVE*/
		{"ESCALATION.STATE.WAITING","Waiting"},								/*122 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationState.WAITING*/
		{"ESCALATION.STATE.SUPERFLUOUS","Superfluous"},						/*123 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationState.SUPERFLUOUS*/
		{"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED","Claimed"},					/*124 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationLeastExpectedState.CLAIMED*/
		{"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED","All subtasks are completed"},/*125 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationLeastExpectedState.SUBTASKS_COMPLETED*/
		{"ESCALATION.LEAST_EXPECTED_STATE.ENDED","Ended"},						/*126 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationLeastExpectedState.ENDED*/
		{"ESCALATION.ACT_STATE.READY","Ready"},								/*127 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationActivityState.READY*/
		{"ESCALATION.ACT_STATE.RUNNING","Running"},							/*128 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationActivityState.RUNNING*/
		{"ESCALATION.ACT_STATE.CLAIMED","Claimed"},							/*129 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationActivityState.CLAIMED*/
		{"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK","Waiting for subtasks"},	/*130 Do not translate! See STATIC FINAL VALUE in Escalation container: EscalationActivityState.WAITING_FOR_SUBTASK*/
	};
	
	
  	/**
  	 * {@inheritDoc}
  	 */
  	@Override
  	public Object[][] getContents ()
  	{
  		// The static array is handed out directly. ListResourceBundle copies the entries into its
  		// own map on first lookup, so later edits to the array would not be seen consistently.
  		return resources;
  	}
	
};
