/*
 * Binds the generic transfer rule to task assignment reasons and target roles, so that parsed
 * reason and role names are resolved against EAssignmentReason and EAssignmentTargetRole.
 */
package com.ibm.task.auth.rules;

import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.EAssignmentTargetRole;

/**
 * TaskInstanceTransferWIAuthorizationDetails
 */
public class TaskInstanceTransferWIAuthorizationDetails extends TransferWIAuthorizationDetails<EAssignmentReason, EAssignmentTargetRole> {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009.\n\n";

	/**
	 * ctor calling super ctor
	 */
	public TaskInstanceTransferWIAuthorizationDetails() {
		super(EAssignmentReason.class, EAssignmentTargetRole.class);
	}

}
