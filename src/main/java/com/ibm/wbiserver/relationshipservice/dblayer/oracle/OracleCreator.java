package com.ibm.wbiserver.relationshipservice.dblayer.oracle;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class creates runtime schema needed to support the the specified
 * relationship/role in Oracle databases. The schema includes a sequence and
 * stored procedure specific to the relationship/role, base table for
 * implementation pseudo entity, and property table for extension entity.
 * 
 */
public final class OracleCreator extends SchemaCreator implements
		RelationshipConstants
{

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

	private final static String SOURCECLASS = OracleCreator.class.getName();

	// message logger from file
	private final static Logger logger = Logger
			.getLogger(SOURCECLASS,
					"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	private final static String PLACEHOLDER = "?";

	/**
	 * Query skeleton for a view of the current user; the placeholder is replaced with the table
	 * name, which UPPER matches against the upper case names Oracle stores.
	 */
	private final static String EXISTS_VIEW_STMT_SKEL = "SELECT VIEW_NAME  "
			+ NEW_LINE_FORMAT + "FROM USER_VIEWS " + NEW_LINE_FORMAT
			+ "\tWHERE VIEW_NAME = UPPER('" + PLACEHOLDER + "')";

	// Checks runtime schemas for the specified relationship in the specified
	// datasource and creates runtime schemas if they don't already exist.
	public void createRelnRuntimeSchema(RelnDataSource ds, SchemaInfoTeller sti,
			Relationship relationship) throws RelationshipServiceException
	{
		logger.entering(SOURCECLASS, "createRelnRuntimeSchema", relationship);

		PersistentSession sessionaImpl = ds.getConnection();

		try
		{
			// The teller must be an OracleTeller; any other SchemaInfoTeller fails here with a
			// ClassCastException before any SQL is run.
			OracleTeller ost = (OracleTeller) sti;

			createRelnBaseSchema(ost,sessionaImpl, relationship);

			createRelnPropertySchema(ost,sessionaImpl, relationship);
		}
		catch (PersistentSessionException e)
		{
			FFDCFilter.processException(
					e,
					"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRelnRuntimeSchema",
					"565", this);
			throw new RelationshipServiceException(
					"Error in role " + "\"" + RelationshipUtil.getFullName(relationship)
							+ "\" " + "runtime schema creation: " + e.getMessage());
		}
		finally
		{
			try
			{
				sessionaImpl.release();
			}
			catch (PersistentSessionException e)
			{
				FFDCFilter.processException(
						e,
						"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRelnRuntimeSchema",
						"574", this);
				throw new RelationshipServiceException(
						"Error in role " + "\"" + RelationshipUtil.getFullName(relationship)
								+ "\" " + "runtime schema creation: "
								+ e.getMessage());
			}
		}

		logger.exiting(SOURCECLASS, "createRelnRuntimeSchema");
	}

	// Checks runtime schemas for the specified role in the default datasource
	// for the given relationship
	// and creates runtime schemas if they don't already exist. No action is
	// taken if the role is managed.
	public void createRoleRuntimeSchema(RelnDataSource ds,
			SchemaInfoTeller sti, Relationship rln, Role role)
			throws RelationshipServiceException
	{
		logger.entering(SOURCECLASS, "createRoleRuntimeSchema", new Object[] {
				rln, role });

		// Managed roles get no runtime schema at all, and no connection is taken for them.
		if (role.isManaged())
			return;

		// The connection comes from the data source for the relationship, not from the passed ds,
		// which is left unused here.
		RelnDataSource roleSpecificDS = RelnDataSource.getDataSourceFor(rln);
		PersistentSession sessionaImpl = roleSpecificDS.getConnection();

		try
		{
			OracleTeller ost = (OracleTeller) sti;

			// The role property table is created before the role base schema, so it is in place
			// even when base schema checks later throw because an existing table, view or
			// procedure does not match.
			createRolePropertySchema(ost,sessionaImpl, rln, role);

			createRoleBaseSchema(ost,sessionaImpl, rln, role);
		}
		catch (PersistentSessionException e)
		{
			FFDCFilter.processException(
					e,
					"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRoleRuntimeSchema",
					"618", this);
			throw new RelationshipServiceException(
					"Error in role " + "\"" + RelationshipUtil.getFullName(role) + "\" "
							+ "runtime schema creation: " + e.getMessage());
		}
		finally
		{
			try
			{
				sessionaImpl.release();
			}
			catch (PersistentSessionException e)
			{
				FFDCFilter.processException(
						e,
						"com.ibm.wbiserver.relationshipservice.dblayer.oracle.OracleCreator.createRoleRuntimeSchema",
						"626", this);
				throw new RelationshipServiceException(
						"Error in role " + "\"" + RelationshipUtil.getFullName(role) + "\" "
								+ "runtime schema creation: " + e.getMessage());
			}
		}

		logger.exiting(SOURCECLASS, "createRoleRuntimeSchema");
	}

	

	// Substitutes the "?" place holders in the given statement with the given
	// values.
	protected final String substitutePlaceHolders(String scl, List values)
	{
		// Replaces each "?" in the skeleton in turn with the given values; the skeleton must hold
		// as many placeholders as there are values.
		return SchemaInfoTeller.substitutePlaceHolders(scl, PLACEHOLDER,
				values);
	}

	// [private pseudo] If a relationship runtime sequence for the specified
	// relationship does not exist, create it. If a stored procedure for the
	// specified
	// relationship does not exist, create it.
	private void createRelnBaseSchema(OracleTeller sti,
			PersistentSession sessionaImpl, Relationship relationship)
			throws PersistentSessionException
	{
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(SOURCECLASS, "createRelnBaseSchema", new Object[] {
					sti, sessionaImpl, relationship });
		}

		String sql = null;

		// If a sequence for the relationship does not exist, create it.
		sql = sti.tellExistsSequenceStmt(sti.getSequenceName(relationship));
		sessionaImpl.executeImmediate(sql);
		// Each existence check relies on executeImmediate leaving the query result in the session,
		// so hasMoreElements is true only when at least one row was found; the check must be read
		// before the next statement overwrites it.
		if (sessionaImpl.hasMoreElements())
		{
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
						"Sequence already exists", sti
								.getSequenceName(relationship));
		}
		else
		{
			// Then it doesn't exist so create it.
			sql = sti.tellCreateRelationshipSequenceStmt(relationship);
			sessionaImpl.executeImmediate(sql);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
						"Creating sequence", sql);
			}
		}

		// If a stored procedure for the reln does not exist, create it.
		sql = sti.tellExistsStoredProcedureStmt(sti
				.getStoredProcName(relationship));
		sessionaImpl.executeImmediate(sql);
		if (sessionaImpl.hasMoreElements())
		{
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
						"Sequence stored procedure already exists", sti
								.getStoredProcName(relationship));
		}
		else
		{
			// Then it doesn't exist so create it.
			sql = sti.tellCreateSequenceStoredProcedureStmt(relationship);
			sessionaImpl.executeImmediate(sql);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS, "createRelnBaseSchema",
						"Creating sequence stored procedure", sql);
			}
		}

	}

	// [private extension] If a relationship property table for the specified
	// relationship does not exist, create it.
	private void createRelnPropertySchema(OracleTeller sti,
			PersistentSession sessionaImpl, Relationship relationship)
			throws PersistentSessionException
	{
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(SOURCECLASS, "createRelnPropertySchema",
					new Object[] { sti, sessionaImpl, relationship });
		}

		// If table not created, create it.
		sessionaImpl
				.executeImmediate(sti.tellExistsTableStmt(sti
						.getPropertyTableName(relationship)));
		if (sessionaImpl.hasMoreElements())
		{
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRelnPropertySchema",
						"Relationship property table already exists", sti
								.getPropertyTableName(relationship));
		}
		else
		{
			// The property table index below is checked even when the table was just created, so a
			// table created earlier without its index also gets one.
			String sql = sti.tellCreateRelationshipPropertyTableStmt(relationship);
			sessionaImpl.executeImmediate(sql);

			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRelnPropertySchema",
						"Creating relationship property table", sql);
			}
		}

		// If index not created, create it.
		sessionaImpl.executeImmediate(sti.tellExistsIndexStmt(sti
				.getPropertyTableName(relationship), sti.getPropertyTableIndexName(relationship)));
		if (sessionaImpl.hasMoreElements())
		{
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRelnPropertySchema",
						"Relationship property table index already exists", sti
								.getPropertyTableIndexName(relationship));
		}
		else
		{

			String sql = sti.tellCreatePropertyTableIndexStmt(relationship);
			sessionaImpl.executeImmediate(sql);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(
						Level.FINEST,
						SOURCECLASS,
						"createRelnPropertySchema",
						"Creating index for relationship property table",
						sql);
			}
		}

		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(SOURCECLASS, "createRelnPropertySchema");
		}
	}

	// [private pseudo] If a role runtime table for the specified role does not
	// exist, create it. Otherwise, make sure it is consistent with the
	// supporting
	// entity definition of the role. If indices for the role runtime table do
	// not exist, create them. If a manager procedure for the specified role
	// does not exist, create it.
	private void createRoleBaseSchema(OracleTeller sti,
			PersistentSession sessionaImpl, Relationship relationship, Role role)
			throws PersistentSessionException, RelationshipServiceException
	{
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(SOURCECLASS, "createRoleBaseSchema", new Object[] {
					sti, sessionaImpl, relationship, role });
		}

		String sql = null;
		boolean bViewRuntimeSchema = false;

		// If table not created, create it.
		sql = sti.tellExistsTableStmt(sti.getTableName(role));
		sessionaImpl.executeImmediate(sql);
		if (sessionaImpl.hasMoreElements())
		{
			// Make sure the existing table matches the role definition.
			List columnInfoInDB = getColumnInfo(sessionaImpl, sti
					.getTableName(role));
			List columnInfoNeed = sti.getAttrColumnsInfo(relationship, role);
			// An existing table whose columns differ from the role definition is never altered;
			// the call fails so existing data is left untouched.
			if (sti.tellColumnsEqual(columnInfoInDB, columnInfoNeed))
			{
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, SOURCECLASS,
							"createRoleBaseSchema", "table already exists", sti
									.getTableName(role));
			}
			else
			{
				throw new RelationshipServiceException("table "
								+ sti.getTableName(role)
								+ " already exist,"
								+ "but the table schema is different from current role definition");
			}
		}
		else
		{
			// Check if it is defined as a view
			sql = substitutePlaceHolders(EXISTS_VIEW_STMT_SKEL, Collections.singletonList(sti.getTableName(role)));
			sessionaImpl.executeImmediate(sql);
			bViewRuntimeSchema = sessionaImpl.hasMoreElements();

			if (bViewRuntimeSchema)
			{
				List columnInfoInDB = getColumnInfo(sessionaImpl, sti
						.getTableName(role));
				List columnInfoNeed = sti.getAttrColumnsInfo(relationship, role);
				if (sti.tellColumnsEqual(columnInfoInDB, columnInfoNeed))
				{
					if (logger.isLoggable(Level.FINEST))
						logger
								.logp(
										Level.FINEST,
										SOURCECLASS,
										"createRoleBaseSchema",
										"a view exists for the role "
												+ RelationshipUtil.getFullName(role)
												+ " and will be used as the runtime table",
										sti.getTableName(role));
				}
				else
				{
					throw new RelationshipServiceException(
							"A view "
									+ sti.getTableName(role)
									+ " already exist, but the view schema is different from current role defintion");
				}
			}
			else
			{
				// Then it doesn't exist so create it.
				sql = sti.tellCreateRoleRuntimeTalbe(relationship, role);
				sessionaImpl.executeImmediate(sql);
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, SOURCECLASS,
							"createRoleBaseSchema", "creating table", sql);
				}
			}
		}

		// Indices are only checked and created for a real table, never for a view, because an
		// index cannot be built on a view.
		if (bViewRuntimeSchema)
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger
						.logp(
								Level.FINEST,
								SOURCECLASS,
								"createRoleBaseSchema",
								"The role runtime table for role "
										+ RelationshipUtil.getFullName(role)
										+ " is defined as a view so no indices will be created");
			}
		}
		else
		{
			// If not created, index INSTANCEID field.
			sessionaImpl.executeImmediate(sti.tellExistsIndexStmt(sti
					.getTableName(role), sti.getInstanceIndexName(role)));
			// Both index lookups run before either index is created, so the two existence flags
			// reflect the schema as it was on entry.
			boolean bExistsInstanceIndex = sessionaImpl.hasMoreElements();

			sessionaImpl.executeImmediate(sti.tellExistsIndexStmt(sti
					.getTableName(role), sti.getKeyAttrIndexName(role)));
			boolean bExistsKeyAttrIndex = sessionaImpl.hasMoreElements();

			if (bExistsInstanceIndex)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, SOURCECLASS,
							"createRoleBaseSchema",
							"Index for instanceid already exists", sti
									.getInstanceIndexName(role));
			}
			else
			{
				sql = sti.tellCreateInstanceIDIndexStmt(relationship, role);
				sessionaImpl.executeImmediate(sql);
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, SOURCECLASS,
							"createRoleBaseSchema", "Creating instanceid index",
							sql);
				}
			}

			// if no index for key attributes of the role table, create it
			if (bExistsKeyAttrIndex)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, SOURCECLASS,
							"createRoleBaseSchema",
							"Index for key attributes already exists", sti
									.getKeyAttrIndexName(role));
			}
			else
			{
				sql = sti.tellCreateKeyAttributeIndexStmt(relationship, role);
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, SOURCECLASS,
							"createRoleBaseSchema",
							"Creating index for key attributes", sql);
				}

				// A failure creating the key attribute index is logged as a warning and swallowed,
				// so role schema creation still completes when the key columns are too long to
				// index; the role then simply has no key attribute index.
				try
				{
					sessionaImpl.executeImmediate(sql);
				}
				catch (PersistentSessionException e)
				{
					logger.logp(Level.WARNING, SOURCECLASS,
							"createRoleBaseSchema",
							"key.attributes.too.long");
				}
			}
		}

		sql = sti.tellExistsSequenceStmt(sti.getSequenceName(role));
		sessionaImpl.executeImmediate(sql);
		// Role sequence creation is silent; unlike the other objects it logs nothing either way.
		if (!sessionaImpl.hasMoreElements())
		{
			// Then it doesn't exist so create it.
			sessionaImpl.executeImmediate(sti.tellCreateRoleSequenceStmt(role));
		}

		// if manager sp for a role does not exists, create it
		sql = sti.tellExistsStoredProcedureStmt(sti.getStoredProcName(role));
		sessionaImpl.executeImmediate(sql);
		if (!sessionaImpl.hasMoreElements())
		{
			// then it doesn't exist so create it
			sql = sti.generateStoredProcedureSQLStatement(relationship, role);
			sessionaImpl.executeImmediate(sql);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS, "createRoleBaseSchema",
						"Creating role stored procedure", sql);
			}
		}
		else
		{
			// If it does exist in database, check whether its parameters
			// match the attributes of the role.
			List columnInfoInDB = getSPParameterInfo(sessionaImpl, sti
					.getStoredProcName(role), null);
			List columnInfoNeed = sti.getAttrColumnsInfo(relationship, role);
			// An existing manager procedure is kept only if its parameters match the role
			// attributes; otherwise the call fails with the localized inconsistent parameters
			// message rather than recreating the procedure.
			if (sti.tellSPParametersEqual(columnInfoInDB, columnInfoNeed))
			{
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, SOURCECLASS,
							"createRoleBaseSchema", "procedure already exists",
							sti.getStoredProcName(role));
			}
			else
			{
				// NLS message
				String[] values = new String[1];
				values[0] = sti.getStoredProcName(role).toString();
				String message = RelationshipServiceMessageUtil.getString(
						"storedprocedure.inconsistent.parameters", values);
				throw new RelationshipServiceException(message);
			}
		}

		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(SOURCECLASS, "createRoleBaseSchema");
		}
	}

	// If a role property table does not exist for the specified role, create
	// it.
	private void createRolePropertySchema(OracleTeller sti,
			PersistentSession sessionaImpl, Relationship relationship, Role role)
			throws PersistentSessionException
	{
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(SOURCECLASS, "createRolePropertySchema",
					new Object[] { sti, sessionaImpl, relationship, role });
		}

		// If table not created, create it.
		sessionaImpl.executeImmediate(sti.tellExistsTableStmt(sti
				.getPropertyTableName(role)));
		if (sessionaImpl.hasMoreElements())
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRolePropertySchema",
						"Role property table already exists", sti
								.getPropertyTableName(role));
			}
		}
		else
		{
			// Then it doesn't exist so create it.
			String sql = sti.tellCreateRolePropertyTable(role)
		;
			sessionaImpl.executeImmediate(sql);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRolePropertySchema",
						"Creating role property table", sql);
			}
		}

		// If index not created, create it.
		sessionaImpl.executeImmediate(sti.tellExistsIndexStmt(sti
				.getPropertyTableName(role), sti.getPropertyTableIndexName(role)));
		if (sessionaImpl.hasMoreElements())
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRolePropertySchema",
						"Index for ROLEID already exists", sti
								.getPropertyTableIndexName(role));
			}
		}
		else
		{
			String sql = sti.tellCreatePropertyTableIndexStmt(role)
;
			sessionaImpl.executeImmediate(sql);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.FINEST, SOURCECLASS,
						"createRolePropertySchema",
						"Creating role property table", sql);
			}
		}

		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(SOURCECLASS, "createRolePropertySchema");
		}
	}

	/**
	 * Returns one ColumnInfo per column of the given table, holding the
	 * column name in upper case and, as specific info, the JDBC data type,
	 * the column size and the decimal digits.
	 */
	protected List getColumnInfo(PersistentSession sessionaImpl,
			String tableName) throws PersistentSessionException
	{
		List result = new ArrayList();

		try
		{
			// Pending session work is flushed first so the metadata read over the raw JDBC
			// connection sees the current state.
			sessionaImpl.flush();
			Connection conn = sessionaImpl.getConnection();
			DatabaseMetaData md = conn.getMetaData();
			// Columns are looked up under the connecting user's schema with the table name as
			// given, so the name must match how the database stores it, normally upper case for
			// unquoted Oracle names.
			ResultSet r = md.getColumns(null, md.getUserName(), tableName, null);

			// A table with no visible columns yields an empty list rather than an error.
			while (r.next())
			{
				String columnName = r.getString("COLUMN_NAME");
				// Names are upper cased so comparison with the required column info does not
				// depend on how the driver reports case.
				columnName = columnName.toUpperCase();

				int columnType = r.getInt("DATA_TYPE");
				int columnSize = r.getInt("COLUMN_SIZE");
				// getInt returns 0 when DECIMAL_DIGITS is SQL NULL, as for character columns, so
				// such columns compare with 0 decimal digits.
				int decimalDigit = r.getInt("DECIMAL_DIGITS");

				// The specific info order is fixed as type, size, decimal digits; for a
				// NUMBER(10,2) column this is [DATA_TYPE, 10, 2], and tellColumnsEqual compares
				// against this layout.
				List columnSpecificVector = new ArrayList();
				columnSpecificVector.add(new Integer(columnType));
				columnSpecificVector.add(new Integer(columnSize));
				columnSpecificVector.add(new Integer(decimalDigit));

				SchemaInfoTeller.ColumnInfo ci = new SchemaInfoTeller.ColumnInfo(null, false, null, null,
						columnName, 0, null);
				ci.setSpecificInfo(columnSpecificVector);
				result.add(ci);
			}

			// The result set is closed only when reading succeeds; on an SQLException it is left
			// open.
			r.close();
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(
					e,
					"com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator.getColumnInfo",
					"233", this);
			throw new PersistentSessionException(e);
		}

		return result;
	}

}
