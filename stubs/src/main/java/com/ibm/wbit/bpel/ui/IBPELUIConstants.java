// Stand-in for the process editor's constants (com.ibm.wbit.bpel.ui): the labels of its commands.
package com.ibm.wbit.bpel.ui;

public interface IBPELUIConstants {

	String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	String CMD_ADD_CUSTOM_PROPERTY = "Add Custom Property"; //$NON-NLS-1$
	String CMD_REMOVE_CUSTOM_PROPERTY = "Remove Custom Property"; //$NON-NLS-1$
	String CMD_EDIT_CUSTOM_PROPERTY_NAME = "Edit Custom Property Name"; //$NON-NLS-1$
	String CMD_EDIT_CUSTOM_PROPERTY_VALUE = "Edit Custom Property Value"; //$NON-NLS-1$
	String CMD_EDIT_DESCRIPTION = "Edit Description"; //$NON-NLS-1$
	String CMD_EDIT_DOCUMENTATION = "Edit Documentation"; //$NON-NLS-1$
	String CMD_EDIT_JAVA_SCRIPT = "Edit Java Snippet"; //$NON-NLS-1$
	String CMD_EDIT_PROCESS_TEMPLATE = "Edit Process Template"; //$NON-NLS-1$
	String CMD_EDIT_TASK = "Edit Task"; //$NON-NLS-1$
	String CMD_SELECT_ALLOWOPTIMIZATION = "Select Allow Optimization"; //$NON-NLS-1$
	String CMD_SELECT_AUTODELETE = "Select Auto Delete"; //$NON-NLS-1$
	String CMD_SELECT_AUTONOMY = "Select Autonomy"; //$NON-NLS-1$
	String CMD_SELECT_BUSINESSRELEVANT = "Select Business Relevant"; //$NON-NLS-1$
	String CMD_SELECT_COMPSPHERE = "Select Compensation Sphere"; //$NON-NLS-1$
	String CMD_SELECT_CONTINUEONERROR = "Select Continue On Error"; //$NON-NLS-1$
	String CMD_SELECT_EXECUTIONMODE = "Select Execution Mode"; //$NON-NLS-1$
	String CMD_SELECT_OPERATION = "Select Operation"; //$NON-NLS-1$
	String CMD_SELECT_PORTTYPE = "Select Port Type"; //$NON-NLS-1$
	String CMD_SELECT_RESOLUTION_SCOPE = "Select Resolution Scope"; //$NON-NLS-1$
	String CMD_SELECT_COMPENSABLE = "Select Compensable"; //$NON-NLS-1$
	String CMD_SELECT_CREATEINSTANCE = "Select Create Instance"; //$NON-NLS-1$
	String CMD_SELECT_DATEVALIDFROM = "Select Valid From"; //$NON-NLS-1$
	String CMD_UPDATE_EMIT_EVENT = "Update Emit Event"; //$NON-NLS-1$
	String CMD_SELECT_TRANSACTIONALBEHAVIOR = "Select Transactional Behavior"; //$NON-NLS-1$
}
