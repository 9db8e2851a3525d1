package com.ibm.bpe.framework;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.observer.model.util.DBUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Removes what the observer's event collector keeps of process instances (its tables INST_PRC_T, INST_ACT_T,
 * EVENT_PRC_T, EVENT_ACT_T and OPEN_EVENTS_T) once the engine no longer needs it: of the instances that the engine has
 * deleted (the collector marks them so: PRC_DELETED), of all instances of a template, or of given instances whatever
 * their state. Each operation works on the connection it was given, commits and closes it, and answers what it removed.
 */
public class ObserverCleanUpManager
{
	/**
	 * The tables are deleted in this order. INST_PRC_T comes last, so an instance whose other rows
	 * fail to go keeps the row that the selects find it by.
	 */
	private static final String[] TABLES = { "EVENT_ACT_T", "INST_ACT_T", "EVENT_PRC_T", "OPEN_EVENTS_T", "INST_PRC_T" };

	private final Connection _connection;

	private String _schema;

	ObserverCleanUpManager(Connection connection)
	{
		_connection = connection;
	}

	/** The schema of the observer's tables; null or empty: the connection's. */
	public void setSchema(String schema)
	{
		_schema = schema;
	}

	/** Removes the data of those of the given instances (comma separated ids) that the collector marked deleted. */
	public String removeDeletedInstancesData(String piids) throws SQLException, ParseException
	{
		try
		{
			List<byte[]> marked = new ArrayList<byte[]>();
			for (byte[] piid : ids(piids))
			{
				// Each id is looked up on its own. An id that is unknown or not marked deleted
				// adds nothing.
				marked.addAll(select("PIID = ? AND PRC_DELETED IS NOT NULL", piid));
			}
			return remove(marked);
		}
		finally
		{
			// Closes the connection even on failure, so a manager serves one operation only.
			_connection.close();
		}
	}

	/** Removes the data of all instances of the template of the given name and valid-from time (UTC, as UTCDate reads it). */
	public String removeInstancesDataOfTemplate(String templateName, String validFrom) throws SQLException, ParseException
	{
		try
		{
			return remove(select("PRC_TEMPL_NAME = ? AND VALID_FROM = ?", templateName, timestamp(validFrom)));
		}
		finally
		{
			_connection.close();
		}
	}

	/**
	 * Removes the data of the process instance processLOID and of the given instances (comma separated ids), deleted or
	 * not; with a template name, only of those of that template (and valid-from time, where given).
	 */
	public String forceRemoveInstancesData(String processLOID, String piids, String templateName, String validFrom) throws SQLException, ParseException
	{
		try
		{
			List<byte[]> given = ids(piids);
			// processLOID is split like the list, so null or blank adds nothing. An id given twice
			// is counted twice in the answer, and its second pass removes 0 rows.
			given.addAll(ids(processLOID));
			if (templateName == null || templateName.length() == 0)
			{
				// Without a template, the given ids are removed unchecked, whether INST_PRC_T
				// knows them or not.
				return remove(given);
			}
			List<byte[]> ofTemplate = new ArrayList<byte[]>();
			for (byte[] piid : given)
			{
				ofTemplate.addAll(validFrom == null || validFrom.length() == 0
						? select("PIID = ? AND PRC_TEMPL_NAME = ?", piid, templateName)
						: select("PIID = ? AND PRC_TEMPL_NAME = ? AND VALID_FROM = ?", piid, templateName, timestamp(validFrom)));
			}
			return remove(ofTemplate);
		}
		finally
		{
			_connection.close();
		}
	}

	/**
	 * Splits a comma-separated list: null gives an empty list, and "a, ,b" gives two ids. An id
	 * that does not convert becomes a ParseException carrying the id at offset 0.
	 */
	private static List<byte[]> ids(String list) throws ParseException
	{
		List<byte[]> ids = new ArrayList<byte[]>();
		if (list != null)
		{
			for (String id : list.split(","))
			{
				if (id.trim().length() > 0)
				{
					try
					{
						ids.add(DBUtils.convertIDtoByteArray(id.trim()));
					}
					catch (Exception e)
					{
						throw new ParseException(id, 0);
					}
				}
			}
		}
		return ids;
	}

	private static Timestamp timestamp(String validFrom) throws ParseException
	{
		return new Timestamp(new UTCDate(validFrom).getTime());
	}

	private String table(String name)
	{
		// With schema "OBS", "INST_PRC_T" becomes "OBS.INST_PRC_T".
		return _schema == null || _schema.length() == 0 ? name : _schema + "." + name;
	}

	private List<byte[]> select(String condition, Object... values) throws SQLException
	{
		List<byte[]> piids = new ArrayList<byte[]>();
		PreparedStatement statement = _connection.prepareStatement("SELECT PIID FROM " + table("INST_PRC_T") + " WHERE " + condition);
		try
		{
			for (int i = 0; i < values.length; i++)
			{
				// Binds a Timestamp with a UTC calendar, so VALID_FROM is compared in UTC rather
				// than the JVM's zone.
				if (values[i] instanceof Timestamp)
					statement.setTimestamp(i + 1, (Timestamp) values[i], Calendar.getInstance(TimeZone.getTimeZone("UTC")));
				else
					statement.setObject(i + 1, values[i]);
			}
			ResultSet result = statement.executeQuery();
			while (result.next())
			{
				piids.add(result.getBytes(1));
			}
		}
		finally
		{
			statement.close();
		}
		return piids;
	}

	private String remove(List<byte[]> piids) throws SQLException
	{
		int rows = 0;
		for (String name : TABLES)
		{
			PreparedStatement statement = _connection.prepareStatement("DELETE FROM " + table(name) + " WHERE PIID = ?");
			try
			{
				for (byte[] piid : piids)
				{
					statement.setBytes(1, piid);
					rows += statement.executeUpdate();
				}
			}
			finally
			{
				statement.close();
			}
		}
		// With auto-commit on, each delete has already committed.
		if (!_connection.getAutoCommit())
		{
			_connection.commit();
		}
		// For example: "Removed the observer data of 2 process instance(s): 7 row(s)." The count
		// is the list's size, duplicates included. An empty list gives 0 and 0.
		return "Removed the observer data of " + piids.size() + " process instance(s): " + rows + " row(s).";
	}
}
