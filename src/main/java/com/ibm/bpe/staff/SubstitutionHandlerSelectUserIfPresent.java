/*
 * Reduces a map of StaffObject entries to the users who currently count as present, and performs
 * no substitution. Presence comes from getCompoundAbsence, which combines the absence flag with
 * the substitution date window. Absent users are dropped. If nobody is left, the original map is
 * returned so that the assignment never becomes empty because of absence.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Methods to substitute users by available one, only the 'present' option is
 * handled. Attribute source values for substitution are taken from CONSOLE properties or default
 * values.<br>
 * 
 */
@SuppressWarnings(
{ "unused", "boxing" })
class SubstitutionHandlerSelectUserIfPresent
{
	/* ----- Constants ----- */

	public static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$
	public static final String COPYRIGHT = NL + NL + "(C) Copyright IBM Corporation 2006, 2009." + //$NON-NLS-1$
				NL + NL;
	public static final String LOGPREFIX_SUBST = "HTM_PA_VMM_SUBSTITUTION" + NL; //$NON-NLS-1$


	/* ----- Methods ----- */

	static HashMap applySubstitution(HashMap returnedUsers /* STAFFOBJECT */) throws
				StaffPluginRuntimeException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[]
			{ LOGPREFIX_SUBST, returnedUsers });
		}

		/* STAFFOBJECT */HashMap resolvedUsers = new /* STAFFOBJECT */HashMap();
		Iterator iterator = returnedUsers.values().iterator();

		while (iterator.hasNext())
		{
			StaffObject userData = (StaffObject) iterator.next();
			String userId = userData.getUserName();

			Boolean absent = userData.getCompoundAbsence();
			
			// This branch keeps the user and logs that the configured absence attribute was not
			// found.
			if (absent == null)
			{
				String absenceName = StaffObject.VMM_ABSENCE;
				
				if (CommonHTMEnvironment.showStaffDiagnosisMsg())
				{
					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.VMMEntityAttributeNotFound",
								new Object[] { userId, absenceName, "*" });
					
					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_INFO, "StaffPlugin.NoUserAbsenceInfoFound",
								new Object[] { userId });
				}

				if (TraceLog.isTracing)
				{
					StringBuffer buf = new StringBuffer();

					buf.append(LOGPREFIX_SUBST + " Substitution: StaffObject for staffId:");
					buf.append(userId);
					buf.append(" does not contain absence attribute (VMM attribute is:");
					buf.append(absenceName);
					buf.append(")");
					TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());

					buf = new StringBuffer();
					buf.append(LOGPREFIX_SUBST + " Substitution: assuming that user: ");
					buf.append(userId);
					buf.append(" is present, i.e. user is not skipped");
					TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
				}

				resolvedUsers.put(userId, userData);
			}
			else if (absent.booleanValue() == false)
			{
				resolvedUsers.put(userId, userData);

				if (CommonHTMEnvironment.showStaffDiagnosisMsg())
				{
					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_INFO, "StaffPlugin.UserIsPresent",
								new Object[] { userId });
				}

				if (TraceLog.isTracing)
				{
					StringBuffer buf = new StringBuffer();

					buf.append(LOGPREFIX_SUBST + " Substitution: user: ");
					buf.append(userId);
					buf.append(" found to be present, user is not skipped");
					TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
				}
			}
		}
		
		// Covers both an empty input and a case where every user is absent. Example: {a absent, b
		// absent} returns the input map itself, while {a absent, b present} returns {b}.
		if (resolvedUsers.size() == 0)
		{
			// retain original staff list
			
			if (CommonHTMEnvironment.showStaffDiagnosisMsg())
			{
				StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_INFO, "StaffPlugin.OriginalUserSetWasRetained");
			}
			
			if (TraceLog.isTracing)
			{
				StringBuffer buf = new StringBuffer();
	
				buf.append(LOGPREFIX_SUBST + " Substitution: none of the users found to be present, original user set is retained");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
			}

			// The caller receives the original map object, not a copy.
			return returnedUsers;
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit(LOGPREFIX_SUBST + resolvedUsers);
		}
		
		return resolvedUsers;
	}

}
