package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAContextFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The connection to a data source that the JNDI name of a data source model object names. Connections are shared
 * through a cache: one for each JNDI name (for the activity: the connection cache of its context).
 */
public class DMAConnection implements IDMAConnection {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private final String jndiName;

	/**
	 * Transient, so a deserialized instance holds only the JNDI name and stays closed until open()
	 * is called again.
	 */
	private transient Connection connection;

	private DMAConnection(String jndiName) {
		this.jndiName = jndiName;
	}

	/**
	 * @return the connection of the cache for the data source's JNDI name; a new one (closed) is put into the cache
	 */
	public static DMAConnection create(Map connectionCache, TDataSource dataSource) {
		// Every caller with an equal key gets the same instance. open and close therefore act on
		// one JDBC connection shared by all of them.
		DataSourceModelWrapper key = new DataSourceModelWrapper(dataSource);
		DMAConnection result = (DMAConnection) connectionCache.get(key);
		if (result == null) {
			// The new instance starts closed; open() makes the JDBC connection.
			result = new DMAConnection(dataSource.getJndiName());
			connectionCache.put(key, result);
		}
		return result;
	}

	/** The connection to the data source, shared within the context. */
	public static DMAConnection create(DMAContext context, TDataSource dataSource) {
		return create(context.getConnectionCache(), dataSource);
	}

	/**
	 * The connection to the data source that the model names: inline, or held by the process data it points to.
	 */
	public static DMAConnection create(DMAContext context, TUseDataSource useDataSource) throws StandardFaultException {
		TDataSource dataSource = useDataSource.getDataSource();
		if (dataSource == null) {
			// Without an inline data source, the process data is read and turned into a data
			// source model object.
			Object value = ProcessDataAccessor.create(context, useDataSource).getValue();
			dataSource = DMAContextFactoryImpl.createContextFactory().createDataSourceModelObject(value);
		}
		return create(context, dataSource);
	}

	public void open() throws NamingException, SQLException {
		if (connection == null) {
			// Does nothing while open. Each open looks the name up afresh through a new
			// InitialContext.
			connection = ((DataSource) new InitialContext().lookup(jndiName)).getConnection();
		}
	}

	public void close() throws SQLException {
		if (connection != null) {
			try {
				connection.close();
			} finally {
				// Cleared in finally, so the connection counts as closed even when close throws;
				// the exception still propagates.
				connection = null;
			}
		}
	}

	public boolean isOpen() {
		return connection != null;
	}

	public Connection getConnection() {
		return connection;
	}

	public String getJNDIName() {
		return jndiName;
	}
}
