/*
 * Builds the final user set from a map of StaffObject entries. Present users are kept, and each
 * absent user is replaced by the first present substitute that
 * SubstitutionManager.getFirstPresentSubstitute finds for that user's substitutes, result entity
 * and the unsubstitutable set. An absent user without a substitutes list is kept. An absent user
 * for whom no substitute is returned is dropped. Unlike the select-if-present handler, this one
 * never falls back to the original map, so its result can be empty.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Methods to substitute users by available one, both options are handled. Attribute
 * source values for substitution are taken from CONSOLE properties or default values.<br>
 * 
 */
@SuppressWarnings(
{ "unused", "boxing" })
public final class SubstitutionHandlerSubstituteUserIfAbsent
{
	/* ----- Constants ----- */

	public static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$
	public static final String COPYRIGHT = NL + NL + "(C) Copyright IBM Corporation 2006, 2009." + //$NON-NLS-1$
				NL + NL;
	public static final String LOGPREFIX_SUBST = "HTM_PA_VMM_SUBSTITUTION" + NL; //$NON-NLS-1$


	// Static and shared by all callers; each setWtriter call replaces it.
	public static PrintWriter _writer = null;


	/* ----- Methods ----- */

	public static void setWtriter(PrintWriter writer)
	{
		_writer = writer;
	}

	// returnedUsers holds StaffObject values. unsubstitutableUsers is passed unchanged to the
	// substitute lookup.
	static HashMap applySubstitution(/* STAFFOBJECT */HashMap returnedUsers, HashSet unsubstitutableUsers) throws
				StaffPluginRuntimeException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[]
			{ LOGPREFIX_SUBST, returnedUsers, unsubstitutableUsers });
		}

		// The result is keyed by user name, so a substitute standing in for several absent users
		// appears only once.
		HashMap resolvedUsers = new HashMap();
		Iterator iterator = returnedUsers.values().iterator();

		while (iterator.hasNext())
		{
			StaffObject userData = (StaffObject) iterator.next();
			String userId = userData.getUserName();

			Boolean absent = userData.getCompoundAbsence();

			// This branch keeps the user unchanged and logs that the configured absence attribute
			// was not found.
			if (absent == null)
			{
				String absenceName = StaffObject.VMM_ABSENCE;

				if (CommonHTMEnvironment.showStaffDiagnosisMsg())
				{
					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
								"StaffPlugin.VMMEntityAttributeNotFound", //$NON-NLS-1$
								new Object[]
								{ userId, absenceName, "*" }); //$NON-NLS-1$

					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_INFO, "StaffPlugin.NoUserAbsenceInfoFound", //$NON-NLS-1$
								new Object[]
								{ userId });
				}

				if (TraceLog.isTracing)
				{
					StringBuffer buf = new StringBuffer();

					buf.append(LOGPREFIX_SUBST + " Substitution: StaffObject for staffId:"); //$NON-NLS-1$
					buf.append(userId);
					buf
								.append(" does not contain absence attribute (VMM attribute is:"); //$NON-NLS-1$
					buf.append(absenceName);
					buf.append(")"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());

					buf = new StringBuffer();
					buf.append(LOGPREFIX_SUBST + " Substitution: assuming that user: "); //$NON-NLS-1$
					buf.append(userId);
					buf.append(" is present (no substitution is done)"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
				}

				resolvedUsers.put(userId, userData);
			}
			else if (absent.booleanValue() == false)
			{
				resolvedUsers.put(userId, userData);

				if (CommonHTMEnvironment.showStaffDiagnosisMsg())
				{
					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_INFO, "StaffPlugin.UserIsPresent", //$NON-NLS-1$
								new Object[]
								{ userId });
				}

				if (TraceLog.isTracing)
				{
					StringBuffer buf = new StringBuffer();

					buf.append(LOGPREFIX_SUBST + " Substitution: user: "); //$NON-NLS-1$
					buf.append(userId);
					buf.append(" found to be present, no substitution is done"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
				}
			}
			else
			// resolve substitute
			{
				// The list is set in the StaffObject constructor only when the substitutes
				// attribute arrived as a List.
				List substitutes = userData.getSubstitutes();

				// Without a substitutes list no replacement is possible, so the absent user stays
				// in the result rather than leaving the set empty.
				if (substitutes == null)
				{
					String substitutesName = StaffObject.VMM_SUBSTITUTES;

					if (CommonHTMEnvironment.showStaffDiagnosisMsg())
					{
						StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
									"StaffPlugin.VMMEntityAttributeNotFound", //$NON-NLS-1$
									new Object[]
									{ userId, substitutesName, "*" }); //$NON-NLS-1$

						StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_INFO, "StaffPlugin.NoSubstitutesFound", //$NON-NLS-1$
									new Object[]
									{ userId });
					}

					if (TraceLog.isTracing)
					{
						StringBuffer buf = new StringBuffer();

						buf.append(LOGPREFIX_SUBST + " Substitution: StaffObject for staffId:"); //$NON-NLS-1$
						buf.append(userId);
						buf
									.append(" does not contain substitutes attribute (VMM attribute is:"); //$NON-NLS-1$
						buf.append(substitutesName);
						buf.append(")"); //$NON-NLS-1$
						TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());

						buf = new StringBuffer();
						buf.append(LOGPREFIX_SUBST + " Substitution: assuming that user: "); //$NON-NLS-1$
						buf.append(userId);
						buf.append(" is present (no substitution is done)"); //$NON-NLS-1$
						TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
					}

					resolvedUsers.put(userId, userData);
				}
				else
				{

					// Passes the result entity that produced the absent user, together with the
					// users that must not be chosen as substitutes.
					StaffObject replacement = SubstitutionManager.getFirstPresentSubstitute(substitutes, userData
								.getResultEntity(), unsubstitutableUsers);

					// If no replacement is returned, nothing is put into the map and the absent
					// user disappears from the result. This differs from the missing-list case
					// above, where the user is kept.
					if (replacement != null)
					{
						String replacementName = replacement.getUserName();
						// If the substitute is also in the input as a present user, both entries
						// share this key and whichever is put last remains.
						resolvedUsers.put(replacementName, replacement);

						if (CommonHTMEnvironment.showStaffDiagnosisMsg())
						{
							StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_INFO, "StaffPlugin.UserSubstituted", //$NON-NLS-1$
										new Object[]
										{ userId, replacementName });
						}

						if (TraceLog.isTracing)
						{
							StringBuffer buf = new StringBuffer();

							buf.append(LOGPREFIX_SUBST + " Substitution: replaced user: "); //$NON-NLS-1$
							buf.append(userId);
							buf.append(" by substitute: "); //$NON-NLS-1$
							buf.append(replacementName);
							TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
						}
					}
				}
			}
		}

		// The map is returned even when it is empty, for example when every user was absent and no
		// substitute was found.
		if (TraceLog.isTracing)
		{
			TraceLog.exit(LOGPREFIX_SUBST + resolvedUsers);
		}

		return resolvedUsers;
	}

}
