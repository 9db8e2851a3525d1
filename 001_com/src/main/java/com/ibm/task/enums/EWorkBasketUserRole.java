package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Work basket user roles mapped to work item reason codes. The declaration order is not numeric,
 * for example DISTRIBUTOR(13) comes after CUSTOMROLE20(220), so the TreeSet order differs from
 * code order.
 */
public enum EWorkBasketUserRole
{

	/**
	 * The appender role is used to mark a user as being allowed to transfer
	 * content to this work basket.
	 */
	APPENDER(15), 
	
	/**
	 * The customizable role 1 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE1(201),
	
	/**
	 * The customizable role 2 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE2(202),
	
	/**
	 * The customizable role 3 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE3(203),

	/**
	 * The customizable role 4 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE4(204),

	/**
	 * The customizable role 5 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE5(205),

	/**
	 * The customizable role 6 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE6(206),

	/**
	 * The customizable role 7 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE7(207),
	
	/**
	 * The customizable role 8 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE8(208),
	
	/**
	 * The customizable role 9 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE9(209),
	
	/**
	 * The customizable role 10 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE10(210),
	
	/**
	 * The customizable role 11 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE11(211),
	
	/**
	 * The customizable role 12 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE12(212),
	
	/**
	 * The customizable role 13 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE13(213),
	
	/**
	 * The customizable role 14 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE14(214),
	
	/**
	 * The customizable role 15 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE15(215),
	
	/**
	 * The customizable role 16 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE16(216),
	
	/**
	 * The customizable role 17 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE17(217),
	
	/**
	 * The customizable role 18 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE18(218),
	
	/**
	 * The customizable role 19 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE19(219),
	
	/**
	 * The customizable role 20 with no pre-defined intrinsic meaning
	 */
	CUSTOMROLE20(220),

	/**
	 * The distributor role is used to mark a user as being allowed to
	 * distribute content from this work basket to other work baskets.
	 */
	DISTRIBUTOR(13),
	
	/**
	 * The administrator role for inheritance centric operations
	 */
	INHERITANCE_ADMINISTRATOR(107),

	/**
	 * The editor role for inheritance centric operations
	 */
	INHERITANCE_EDITOR(102),

	/**
	 * The potential owner role for inheritance centric operations
	 */
	INHERITANCE_POTENTIAL_OWNER(101),

	/**
	 * The reader role for inheritance centric operations
	 */
	INHERITANCE_READER(103),
	
	/**
	 * The opener role of the work basket
	 */
	OPENER(12), 
	
	/**
	 * The reader role is used to mark a user as being allowed to read work
	 * items of this work basket.
	 */
	READER(3), 
	
	/**
	 * The transfer initiator role is used to mark a user as being allowed to
	 * transfer content from this work basket to another work basket.
	 */
	TRANSFER_INITIATOR(14),

	/**
	 * Pseudo user role of the system administrator; it has no work item
	 * reason code of its own.
	 */
	SYSTEM_ADMINISTRATOR(-1);

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
	
	private final int _workItemReasonCode;

	private EWorkBasketUserRole (int workItemReasonCode)
	{
		_workItemReasonCode = workItemReasonCode;
	}

	public int getWorkItemReasonCode ()
	{
		return _workItemReasonCode;
	}

	/**
	 * Convert a work item result to a work basket role representation
	 */
	public static Set<EWorkBasketUserRole> convertFromReasons (int[] reasonCodes)
	{
		// Callers are expected to pass an empty array for no reasons; null is rejected.
		if (reasonCodes == null)
			Assert.precondition (false, "reasons is null => should be empty instead");

		// TreeSet removes repeated codes and orders roles by declaration order, not by code.
		Set<EWorkBasketUserRole> roles = new TreeSet<EWorkBasketUserRole> ();
		for (int reasonCode : reasonCodes)
		{
			// Every code must be known to valueOf; -1 is not, so SYSTEM_ADMINISTRATOR never
			// appears in the result.
			roles.add (valueOf (reasonCode));
		}

		return roles;
	}

	/**
	 * Convert a set of work basket role to sequence of reason codes (ascending
	 * order)
	 */
	public static int[] convertToReasons (Set<EWorkBasketUserRole> workBasketRoles)
	{
		if (workBasketRoles == null)
			Assert.precondition (false, "workBasketRoles is null");

		if (TraceLog.isTracing)
			TraceLog.entry (workBasketRoles);
		
		// the workBasketRoles should be sorted according to there natural order
		Set<EWorkBasketUserRole> sortedWorkBasketRoles = new TreeSet<EWorkBasketUserRole> (
				workBasketRoles
		);
		// exclude the pseudo user role of system administrator
		sortedWorkBasketRoles.remove (SYSTEM_ADMINISTRATOR);

		// Sized after the removal, so the array has exactly one slot per remaining role.
		int[] workBasketReasonCodes = new int [sortedWorkBasketRoles.size ()];
		int index = 0;
		for (Iterator<EWorkBasketUserRole> iter = sortedWorkBasketRoles.iterator (); iter.hasNext (); )
		{
			EWorkBasketUserRole workBasketRole = iter.next ();
			workBasketReasonCodes[index++] = workBasketRole.getWorkItemReasonCode ();
		}
		
		// sort according to the reason codes
		Arrays.sort (workBasketReasonCodes);

		if (TraceLog.isTracing)
			TraceLog.exit (Arrays.toString (workBasketReasonCodes));
		
		return workBasketReasonCodes;
	}

	/**
	 * Convert an integer representation of a reason code into an enumeration
	 * value
	 */
	public static EWorkBasketUserRole valueOf (int reason)
	{
		EWorkBasketUserRole role = null;

		// The cases must mirror the constructor arguments; a role added without a case here fails
		// on the way back from reason codes.
		switch (reason)
		{
			case 15 :
				role = APPENDER;
				break;
			case 201 :
				role = CUSTOMROLE1;
				break;
			case 202 :
				role = CUSTOMROLE2;
				break;
			case 203 :
				role = CUSTOMROLE3;
				break;
			case 204 :
				role = CUSTOMROLE4;
				break;
			case 205 :
				role = CUSTOMROLE5;
				break;
			case 206 :
				role = CUSTOMROLE6;
				break;
			case 207 :
				role = CUSTOMROLE7;
				break;
			case 208 :
				role = CUSTOMROLE8;
				break;
			case 209 :
				role = CUSTOMROLE9;
				break;
			case 210 :
				role = CUSTOMROLE10;
				break;
			case 211 :
				role = CUSTOMROLE11;
				break;
			case 212 :
				role = CUSTOMROLE12;
				break;
			case 213 :
				role = CUSTOMROLE13;
				break;
			case 214 :
				role = CUSTOMROLE14;
				break;
			case 215 :
				role = CUSTOMROLE15;
				break;
			case 216 :
				role = CUSTOMROLE16;
				break;
			case 217 :
				role = CUSTOMROLE17;
				break;
			case 218 :
				role = CUSTOMROLE18;
				break;
			case 219 :
				role = CUSTOMROLE19;
				break;
			case 220 :
				role = CUSTOMROLE20;
				break;
			case 13 :
				role = DISTRIBUTOR;
				break;
			case 107 :
				role = INHERITANCE_ADMINISTRATOR;
				break;
			case 102 :
				role = INHERITANCE_EDITOR;
				break;
			case 101 :
				role = INHERITANCE_POTENTIAL_OWNER;
				break;
			case 103 :
				role = INHERITANCE_READER;
				break;
			case 12 :
				role = OPENER;
				break;
			case 3 :
				role = READER;
				break;
			case 14 :
				role = TRANSFER_INITIATOR;
				break;

			// Unmapped codes, including -1, are reported through Assert.assertion with the reason
			// rendered by WorkItem; if that returns, null is handed back.
			default : Assert.assertion (
					false, 
					"Unknown work basket user role: "+ 
					WorkItem.getReasonAsString (reason)
			);
		}

		return role;
	}

}
