/*
 * Wraps one user read from a VMM entity as task user data. The package-private constructor copies
 * the standard attributes (user id, e-mail, locale, absence flag, substitutes, substitution start
 * and end) out of an already mapped attribute map. It rejects entries that lack a String user id
 * or carry dates that cannot be parsed. The VMM_* names are fixed at class load from console
 * properties or defaults, and mapToSourceAttribute uses them to turn standard attribute names into
 * VMM source names. getCompoundAbsence combines the absence flag with the substitution date
 * window, and the substitution handlers use it together with getResultEntity to decide who stays
 * and who is replaced.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginVMMEntityStaffObjectCreateException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.UserDataImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.PrintWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <p>
 * This is a VMM and HTM compatible implementation of UserData.
 * </p>
 */
@SuppressWarnings(
{ "unused", "boxing" })
public class StaffObject extends UserDataImpl
{
	/* ----- Constants ----- */

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009."; //$NON-NLS-1$
	// Platform line separator, used by toString to put each substitution date on its own line.
	public static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$
	private static final long serialVersionUID = 1L;
	// One UTC zone shared by every date conversion, so stored calendars report their fields in UTC
	// whatever the server's default zone is.
	private static TimeZone _utcTimeZone = TimeZone.getTimeZone("UTC");
	public static final String DEFAULT_USER_ENTITY_TYPE = "PersonAccount"; //$NON-NLS-1$

	// Keys of the attribute map passed to the constructor, and the standard names that
	// mapToSourceAttribute accepts.
	public static final String HTM_USERID = "userID"; //$NON-NLS-1$
	public static final String HTM_EMAIL = "eMailAddress"; //$NON-NLS-1$
	public static final String HTM_LOCALE = "preferredLocale"; //$NON-NLS-1$
	public static final String HTM_ABSENCE = "isAbsent"; //$NON-NLS-1$
	public static final String HTM_SUBSTITUTES = "substitutes"; //$NON-NLS-1$
	public static final String HTM_INTERMEDIATE = "intermediate"; //$NON-NLS-1$
	public static final String HTM_STARTDATE = "substitutionStartDate"; //$NON-NLS-1$
	public static final String HTM_ENDDATE = "substitutionEndDate"; //$NON-NLS-1$

	// Fallback VMM source attribute names, used when the matching console property is not set.
	private static final String DEFAULT_VMM_USERID = "principalName"; //$NON-NLS-1$
	private static final String DEFAULT_VMM_ABSENCE = "isAbsent"; //$NON-NLS-1$
	private static final String DEFAULT_VMM_SUBSTITUTES = "substitutes"; //$NON-NLS-1$
	private static final String DEFAULT_VMM_STARTDATE = "substitutionStartDate"; //$NON-NLS-1$
	private static final String DEFAULT_VMM_ENDDATE = "substitutionEndDate"; //$NON-NLS-1$

	// Console property keys whose values, when present, rename the VMM source attributes used for
	// substitution.
	private static final String CONSOLE_ABSENCE = "Substitution.AbsenceAttribute"; //$NON-NLS-1$
	private static final String CONSOLE_SUBSTITUTES = "Substitution.SubstitutesAttribute"; //$NON-NLS-1$
	private static final String CONSOLE_STARTDATE = "Substitution.StartDateAttribute"; //$NON-NLS-1$
	private static final String CONSOLE_ENDDATE = "Substitution.EndDateAttribute"; //$NON-NLS-1$

	public static final String VMM_USERID = DEFAULT_VMM_USERID;
	// Each initializer runs once during class initialization, so a console property changed later
	// has no effect until the class is loaded again.
	public static final String VMM_ABSENCE = initVMMAbsence();
	public static final String VMM_SUBSTITUTES = initVMMSubstitutes();
	public static final String VMM_STARTDATE = initVMMStartDate();
	public static final String VMM_ENDDATE = initVMMEndDate();

	/* ----- Class instance data members ----- */

	static PrintWriter _writer;
	// Describes the result entity this user was built from; the substitution handler passes it on
	// when it looks up this user's substitutes.
	private DeployedVMMStaffQuery.ResultEntity _resultEntity;

	// Replaces the single static writer, which all instances share.
	public static void setWriter(PrintWriter writer)
	{
		_writer = writer;
	}

	// Attributes are keyed by the HTM_* names; VMMEntityName is used only in diagnostic messages
	// and in the thrown exception.
	StaffObject(DeployedVMMStaffQuery.ResultEntity entity, HashMap attributes, String VMMEntityName) throws StaffPluginVMMEntityStaffObjectCreateException
	{
		_resultEntity = entity;
		Object obj = attributes.get(HTM_USERID);

		// The user id gates everything else: if it is missing or not a String, the else branch
		// throws, so every constructed object has a user name.
		if (obj != null && obj instanceof String)
		{
			this.setUserName((String) obj);

			obj = attributes.get(HTM_EMAIL);

			if (obj != null && obj instanceof String)
			{
				this.setEMailAddress((String) obj);
			}

			obj = attributes.get(HTM_LOCALE);

			if (obj != null && obj instanceof String)
			{
				// The whole string becomes the language argument, so "de" yields German, while a
				// value such as "en_US" is not split into language and country.
				this.setLocale(new Locale((String) obj));
			}

			obj = attributes.get(HTM_ABSENCE);

			// Only the exact lowercase strings "true" and "false" set the flag; "TRUE", "yes" or
			// any other value leaves it unset.
			if (obj != null && obj instanceof String)
			{
				String flag = (String) obj;
				if (flag.equals("true"))
				{
					super.setIsAbsent(Boolean.TRUE);
				}
				else if (flag.equals("false"))
				{
					super.setIsAbsent(Boolean.FALSE);
				}
			}

			obj = attributes.get(HTM_SUBSTITUTES);

			if (obj != null && obj instanceof List)
			{
				// The list is stored as delivered; the type of its elements is not checked here.
				super.setSubstitutes((List) obj);
			}

			try
			{
				// obj is reassigned inside the try block, so the catch block below reports the
				// date string that failed to parse.
				obj = attributes.get(HTM_STARTDATE);

				if (obj != null && obj instanceof String)
				{
					super.setSubstitutionStartDate(getCalendarFromUTCDate((String) obj));
				}
			}
			catch (ParseException pe)
			{
				if (CommonHTMEnvironment.showStaffDiagnosisMsg())
				{
					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
								"StaffPlugin.VMMEntityInvalidAttributeValue", //$NON-NLS-1$
								new Object[]
								{ VMMEntityName, "startDate", obj, "yyyy-MM-dd hh:mm:ss.SSS" });
				}

				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, " startDate could not be parsed for VMM entity: " + VMMEntityName);
					TraceLog.trace(TraceLogger.TYPE_DEBUG, " startDate was: " + obj + " expected startDate format is: yyyy-MM-dd hh:mm:ss.SSS" + VMMEntityName);
				}

				// Throwing here discards the partly filled object, even though the user id and the
				// other attributes were already set.
				throw new StaffPluginVMMEntityStaffObjectCreateException(new Object[] { VMMEntityName });
			}

			try
			{
				obj = attributes.get(HTM_ENDDATE);

				if (obj != null && obj instanceof String)
				{
					super.setSubstitutionEndDate(getCalendarFromUTCDate((String) obj));
				}
			}
			catch (ParseException pe)
			{
				if (CommonHTMEnvironment.showStaffDiagnosisMsg())
				{
					StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
								"StaffPlugin.VMMEntityInvalidAttributeValue", //$NON-NLS-1$
								new Object[]
								{ VMMEntityName, "endDate", obj, "yyyy-MM-dd hh:mm:ss.SSS" });
				}

				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, " endDate coule not be parsed for VMM entity: " + VMMEntityName);
					TraceLog.trace(TraceLogger.TYPE_DEBUG, " endDate was: " + obj + " expected endDate format is: yyyy-MM-dd hh:mm:ss.SSS" + VMMEntityName);
				}

				throw new StaffPluginVMMEntityStaffObjectCreateException(new Object[] { VMMEntityName });
			}

			return;
		}
		else
		{
			if (CommonHTMEnvironment.showStaffDiagnosisMsg())
			{
				StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.VMMEntityAttributeNotFound", //$NON-NLS-1$
							new Object[]
							{ VMMEntityName, DEFAULT_VMM_USERID, "String" }); //$NON-NLS-1$
			}

			TraceLog.trace(TraceLogger.TYPE_DEBUG, " No source attribute value found for 'userId' attribute for the entity: " + VMMEntityName);
			throw new StaffPluginVMMEntityStaffObjectCreateException(new Object[] { VMMEntityName });
		}
	}

	// Parsing is delegated to UTCDate, and its ParseException reaches the constructor. The
	// resulting Calendar holds the same instant as the parsed date, with its fields viewed in UTC.
	private static Calendar getCalendarFromUTCDate(String dateString) throws ParseException
	{
		UTCDate d = new UTCDate(dateString);

		long ts = d.getTime();

		Calendar cal = Calendar.getInstance(_utcTimeZone);

		cal.setTimeInMillis(ts);

		return cal;
	}

	// Returns true if the absence flag is TRUE, or if now falls in the substitution window from
	// start (inclusive) to end (exclusive). Example: with start 09:00 and end 17:00, 12:00 is
	// absent and 17:00 is present. A missing end leaves the window open from start onward, and a
	// missing start means present unless the flag says otherwise.
	public boolean getCompoundAbsence()
	{
		Boolean isAbsent = super.getIsAbsent();

		if (isAbsent != null && isAbsent.booleanValue() == true)
		{
			return true;
		}
		else
		{
			long now = System.currentTimeMillis();
			Calendar calStart = super.getSubstitutionStartDate();
			Calendar calEnd = super.getSubstitutionEndDate();

			// The start date is required for date-based absence; a null flag and a null start
			// therefore count as present.
			if (calStart != null && calStart.getTimeInMillis() <= now && (calEnd == null || now < calEnd.getTimeInMillis()))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * How this staff object was added to the result set HashMap is described in an instance of this
	 * class.
	 */
	public DeployedVMMStaffQuery.ResultEntity getResultEntity()
	{
		return _resultEntity;
	}

	// Removes every listed id from the map after trimming it, so map keys must be stored trimmed.
	// Ids not in the map are ignored, and a null id throws a NullPointerException on trim.
	static void removeBasedOnStaffIds(HashSet staffIds, /* STAFFOBJECT */HashMap hashMap)
	{
		Iterator it = staffIds.iterator();
		while (it.hasNext())
		{
			String staffId = (String) it.next();
			/* STAFFOBJECT */hashMap.remove(staffId.trim());
		}
	}

	// Same pattern in all four initializers: the console property wins whenever it is non-null,
	// otherwise the default name is used.
	private static String initVMMAbsence()
	{
		String consoleValue = CommonHTMEnvironment.getConsoleProperty(CONSOLE_ABSENCE);

		if (consoleValue == null)
		{
			return DEFAULT_VMM_ABSENCE;
		}
		else
		{
			return consoleValue;
		}
	}

	private static String initVMMSubstitutes()
	{
		String consoleValue = CommonHTMEnvironment.getConsoleProperty(CONSOLE_SUBSTITUTES);

		if (consoleValue == null)
		{
			return DEFAULT_VMM_SUBSTITUTES;
		}
		else
		{
			return consoleValue;
		}
	}

	private static String initVMMStartDate()
	{
		String consoleValue = CommonHTMEnvironment.getConsoleProperty(CONSOLE_STARTDATE);

		if (consoleValue == null)
		{
			return DEFAULT_VMM_STARTDATE;
		}
		else
		{
			return consoleValue;
		}
	}

	private static String initVMMEndDate()
	{
		String consoleValue = CommonHTMEnvironment.getConsoleProperty(CONSOLE_ENDDATE);

		if (consoleValue == null)
		{
			return DEFAULT_VMM_ENDDATE;
		}
		else
		{
			return consoleValue;
		}
	}

	// Only the user id, absence, substitutes and the two dates have VMM source names. E-mail,
	// locale and unknown names return null, and a null argument throws. The user id maps to the
	// fixed principalName and cannot be reconfigured.
	static String mapToSourceAttribute(String standardAttribute)
	{
		if (standardAttribute.equals(HTM_USERID))
		{
			return VMM_USERID;
		}
		else if (standardAttribute.equals(HTM_ABSENCE))
		{
			return VMM_ABSENCE;
		}
		else if (standardAttribute.equals(HTM_SUBSTITUTES))
		{
			return VMM_SUBSTITUTES;
		}
		else if (standardAttribute.equals(HTM_STARTDATE))
		{
			return VMM_STARTDATE;
		}
		else if (standardAttribute.equals(HTM_ENDDATE))
		{
			return VMM_ENDDATE;
		}

		return null;
	}

	// Extends the inherited text with both substitution dates, printing "-" for an unset date and
	// otherwise the Calendar's own verbose field dump.
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());

		buffer.append(NL).append("Substitution start date: ");

		Calendar cal = this.getSubstitutionStartDate();

		if (cal == null)
		{
			buffer.append("-");
		}
		else
		{
			buffer.append(cal);
		}

		buffer.append(NL).append("Substitution end date: ");

		cal = this.getSubstitutionEndDate();

		if (cal == null)
		{
			buffer.append("-");
		}
		else
		{
			buffer.append(cal);
		}

		return buffer.toString();
	}

	// Builds a PersonAccount result entity whose only attribute maps the VMM principalName to the
	// standard userID name.
	public static DeployedVMMStaffQuery.ResultEntity getResultEntityWithUserIdOnly()
	{
		DeployedVMMStaffQuery.EntityAttribute ea;
		List attributes = new ArrayList();

		ea = null;
		try
		{
			ea = new DeployedVMMStaffQuery.EntityAttribute(DEFAULT_VMM_USERID, HTM_USERID);
		}
		catch (ProcessDeploymentException e)
		{
			// The FFDC probe ids "1" and "2" tell apart which of the two construction steps
			// failed.
			FFDCFilter.processException(e, "com.ibm.bpe.staff.StaffObject", "1"); //$NON-NLS-1$ //$NON-NLS-2$
			Assert.assertion(false, "Could not create entity attribute for default result entity");
		}
		attributes.add(ea);

		DeployedVMMStaffQuery.ResultEntity result = null;
		try
		{
			result = new DeployedVMMStaffQuery.ResultEntity(DEFAULT_USER_ENTITY_TYPE, attributes);
		}
		catch (ProcessDeploymentException e)
		{
			FFDCFilter.processException(e, "com.ibm.bpe.staff.StaffObject", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			Assert.assertion(false, "Could not create default result entity");
		}

		return result;
	}

}
