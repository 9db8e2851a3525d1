package com.ibm.bpe.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

/**
 * Identifies what a staff query is run for: an assignment reason together with the OID of the
 * owning object. Instances that are equal describe the same sharing context.
 */
public class StaffQuerySharingContext {
	 public static final String COPYRIGHT =
			 "\n\n(C) Copyright IBM Corporation 2010.\n\n";

	 public static final String ASSIGNMENT_REASON = "assignment_reason";
	 public static final String OID = "oid";

	 private OID _oid;
	 private int _assignmentReason = -1;

	 /**
	  * 
	  * @param reason          the assignment reason
	  * @param oid             the <code>OID</code> of the object to which the staff
	  *                        assignment belongs; must not be null.
	  */
	 public StaffQuerySharingContext(
                int reason,
			OID oid) {
      
       Assert.assertion(oid != null, "oid is null");

       _assignmentReason = reason;
       _oid = oid;
   }

	public String toString() {
		new StringBuffer();
		return "StaffQuerySharingContext: isApplicableForPostProc: " + isApplicableForPostProcessing() +
				" reason: "+_assignmentReason + "_" + WorkItem.getReasonAsString(_assignmentReason) +" oid: "+_oid;
	}

	/**
	 * Tells whether this context is applicable for post-processing of the user information.
	 *
	 * @return 		true, if the context can be used for the post-processing
	 */
	public boolean isApplicableForPostProcessing() {
		boolean isApplicable = false;

		// Only task, escalation and the ACOID kinds of object qualify; every other OID type
		// returns false.
		if (_oid instanceof TKIID ||
			_oid instanceof TKTID ||
			_oid instanceof ESIID ||
			_oid instanceof ESTID ||
			_oid instanceof ACOID) {
      
			isApplicable = true;
		}

		return isApplicable;
	}

	/**
	 * Get the reason for which the context has been created.
	 *
	 * @return		the reason
	 */
	public int getAssignmentReason() {
		return _assignmentReason;
	}

	/**
	 * Get the OID of the object for which this context has been created.
	 *
	 * @return		the OID
	 */
	public OID getOID() {
		return _oid;
	}

	public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}

		if (!(o instanceof StaffQuerySharingContext)) {
			return false;
		}

		StaffQuerySharingContext sctx = (StaffQuerySharingContext)o;

		boolean wiCheck = _assignmentReason == sctx._assignmentReason;
		if (wiCheck) {
			// OIDs are compared with compareTo rather than equals. The null branch is only
			// reachable for a subclass, since the constructor asserts a non-null OID.
			wiCheck = _oid == null ? sctx._oid == null : _oid.compareTo(sctx._oid) == 0;
		}

		return wiCheck;
	}

	public int hashCode()
	{
		// Uses the same fields as equals(): the reason, then the OID folded in with factor 37.
		int hashCode = _assignmentReason;

		if (_oid != null) {
			hashCode = 37*hashCode + _oid.hashCode();
		}

		return hashCode;
	}
}
