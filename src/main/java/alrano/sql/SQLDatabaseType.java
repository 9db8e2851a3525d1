package alrano.sql;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import alrano.TWObject;
import alrano.TWObjectFactory;

/**
 * The product and driver of the database behind a connection, as its metadata reports them.
 */
public class SQLDatabaseType
{
	private String name;
	private String version;
	private int majorVersion;
	private int minorVersion;
	private String driverName;
	private String driverVersion;

	/**
	 * This method reads the database type from the metadata of an open connection.
	 */
	public static SQLDatabaseType getInstance(Connection connection)
		throws SQLException
	{
		DatabaseMetaData metaData = connection.getMetaData();
		SQLDatabaseType type = new SQLDatabaseType();
		type.name = metaData.getDatabaseProductName();
		type.version = metaData.getDatabaseProductVersion();
		// Numeric versions from the metadata; version above holds the product's full text.
		type.majorVersion = metaData.getDatabaseMajorVersion();
		type.minorVersion = metaData.getDatabaseMinorVersion();
		type.driverName = metaData.getDriverName();
		type.driverVersion = metaData.getDriverVersion();
		return type;
	}

	public String getName()
	{
		return name;
	}

	public String getVersion()
	{
		return version;
	}

	public boolean isOracle()
	{
		// Prefix match ignoring case. A null name gives false, as in the other checks.
		return name != null && name.toLowerCase().startsWith("oracle");
	}

	public boolean isDB2()
	{
		// Prefix match, so any name that begins with DB2 in any case counts.
		return name != null && name.toUpperCase().startsWith("DB2");
	}

	public boolean isSQLServer()
	{
		// Matches the phrase anywhere in the name, not only at the start.
		return name != null && name.toLowerCase().contains("sql server");
	}

	public boolean isDerby()
	{
		return name != null && name.toLowerCase().contains("derby");
	}

	/**
	 * This method returns the database type as a business object.
	 */
	public TWObject toTWObject()
	{
		// An untyped record. The int versions are stored boxed as Integer.
		TWObject object = TWObjectFactory.createObject();
		object.setPropertyValue("name", name);
		object.setPropertyValue("version", version);
		object.setPropertyValue("majorVersion", majorVersion);
		object.setPropertyValue("minorVersion", minorVersion);
		object.setPropertyValue("driverName", driverName);
		object.setPropertyValue("driverVersion", driverVersion);
		return object;
	}
}
