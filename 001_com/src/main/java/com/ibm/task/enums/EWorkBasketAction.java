package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * Work basket actions with fixed codes from 12000 to 12030; CUSTOMACTION1 to CUSTOMACTION20 take
 * 12000 to 12019, and the named actions follow from 12020.
 */
public enum EWorkBasketAction
{

	/**
	 * Customizable actions with no predefined meaning.
	 */
	CUSTOMACTION1(12000),

	CUSTOMACTION2(12001),

	CUSTOMACTION3(12002),

	CUSTOMACTION4(12003),

	CUSTOMACTION5(12004),

	CUSTOMACTION6(12005),

	CUSTOMACTION7(12006),

	CUSTOMACTION8(12007),

	CUSTOMACTION9(12008),

	CUSTOMACTION10(12009),

	CUSTOMACTION11(12010),

	CUSTOMACTION12(12011),

	CUSTOMACTION13(12012),

	CUSTOMACTION14(12013),

	CUSTOMACTION15(12014),

	CUSTOMACTION16(12015),

	CUSTOMACTION17(12016),

	CUSTOMACTION18(12017),

	CUSTOMACTION19(12018),

	CUSTOMACTION20(12019),

	/**
	 * Action for reading work basket information
	 */
	GETWORKBASKET(12020),

	/**
	 * Action for reading role information like the role members
	 */
	GETROLEINFO(12021),

	/**
	 * Action for reading distribution targets of a work basket
	 */
	GETDISTRIBUTIONTARGETS(12022),

	/**
	 * Action for the distribution of content from the work basket to a
	 * targetWorkBasket
	 */
	DISTRIBUTE(12023),

	/**
	 * Action for the transfer of content from the work basket as an appender
	 * to the targetWorkBasket
	 */
	TRANSFERFROMWORKBASKET(12024),

	/**
	 * Action for the transfer of content from the work basket as an
	 * transferInitiator to the targetWorkBasket
	 */
	TRANSFERTOWORKBASKET(12025),

	/**
	 * Action for reading the definition of the work basket
	 */
	GETWORKBASKETDEFINITION(12026),

	/**
	 * Action for creating a new work basket
	 */
	CREATEWORKBASKET(12027),

	/**
	 * Action for changing information about existing work baskets
	 */
	UPDATE(12028),

	/**
	 * Action for deleting a work basket
	 */
	DELETEWORKBASKET(12029),

	OPEN(12030);

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";

	private final int _value;

	private EWorkBasketAction (int value)
	{
		_value = value;
	}

	public int getValue ()
	{
		return _value;
	}

	public static int[] convertToActions (Set<EWorkBasketAction> workBasketActions)
	{
		// A null set is rejected through Assert.precondition; an empty set yields an empty array.
		if (workBasketActions == null)
			Assert.precondition (false, "workBasketActions is null");

		if (TraceLog.isTracing)
			TraceLog.entry (workBasketActions);

		// One slot per set element; the loop relies on the size not changing while it runs.
		int[] actions = new int [workBasketActions.size ()];

		int index = 0;
		for (Iterator<EWorkBasketAction> iter = workBasketActions.iterator (); iter.hasNext (); )
		{
			EWorkBasketAction workBasketAction = iter.next ();
			actions[index++] = workBasketAction.getValue ();
		}
		// Sorted so the result is ascending whatever the set's iteration order, for example {OPEN,
		// CUSTOMACTION1} gives [12000, 12030].
		Arrays.sort (actions);

		if (TraceLog.isTracing)
			TraceLog.exit (Arrays.toString (actions));

		return actions;
	}

	/**
	 * Convert the integer representation of a work basket action value into a
	 * enumeration value
	 */
	public static EWorkBasketAction valueOf (int workBasketAction)
	{
		EWorkBasketAction action = null;

		// Each case must match the value in the constant's declaration; a constant added without a
		// case here cannot be read back.
		switch (workBasketAction)
		{
			case 12000 : action = CUSTOMACTION1; break;
			case 12001 : action = CUSTOMACTION2; break;
			case 12002 : action = CUSTOMACTION3; break;
			case 12003 : action = CUSTOMACTION4; break;
			case 12004 : action = CUSTOMACTION5; break;
			case 12005 : action = CUSTOMACTION6; break;
			case 12006 : action = CUSTOMACTION7; break;
			case 12007 : action = CUSTOMACTION8; break;
			case 12008 : action = CUSTOMACTION9; break;
			case 12009 : action = CUSTOMACTION10; break;
			case 12010 : action = CUSTOMACTION11; break;
			case 12011 : action = CUSTOMACTION12; break;
			case 12012 : action = CUSTOMACTION13; break;
			case 12013 : action = CUSTOMACTION14; break;
			case 12014 : action = CUSTOMACTION15; break;
			case 12015 : action = CUSTOMACTION16; break;
			case 12016 : action = CUSTOMACTION17; break;
			case 12017 : action = CUSTOMACTION18; break;
			case 12018 : action = CUSTOMACTION19; break;
			case 12019 : action = CUSTOMACTION20; break;
			case 12020 : action = GETWORKBASKET; break;
			case 12021 : action = GETROLEINFO; break;
			case 12022 : action = GETDISTRIBUTIONTARGETS; break;
			case 12023 : action = DISTRIBUTE; break;
			case 12024 : action = TRANSFERFROMWORKBASKET; break;
			case 12025 : action = TRANSFERTOWORKBASKET; break;
			case 12026 : action = GETWORKBASKETDEFINITION; break;
			case 12027 : action = CREATEWORKBASKET; break;
			case 12028 : action = UPDATE; break;
			case 12029 : action = DELETEWORKBASKET; break;
			case 12030 : action = OPEN; break;

			// An unknown code is reported through Assert.assertion; if that returns, the result is
			// null.
			default : Assert.assertion (
					false, 
					"WorkBasketActions action '"+ workBasketAction +"' is unknown."
			);
		}

		return action;
	}

}
