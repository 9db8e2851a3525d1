package com.ibm.task.auth.rules;

import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EAssignmentTargetRole;

/**
 * This class stores parsed data from the resource file for the <code>TRANSFERWORKITEM</code> action
 * for TaskInstance.
 * 
 * @ibm-private-in-use
 */
public class TaskInstanceTransferWIAuthorizationDetails
    extends TransferWIAuthorizationDetails<EAssignmentReason, EAssignmentTargetRole>
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Default Constructor - hiding the Enum restrictions from the caller of the User AuthorizationDetails.
     *
     */
    public TaskInstanceTransferWIAuthorizationDetails()
    {
        super(EAssignmentReason.class, EAssignmentTargetRole.class);
    }
}
