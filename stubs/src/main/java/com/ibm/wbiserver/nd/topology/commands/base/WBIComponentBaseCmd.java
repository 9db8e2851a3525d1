// Stand-in for the server's deployment-environment topology framework: the base of a component's configure command, with the
// configuration objects of a component's data sources and aliases made through the configuration service.
package com.ibm.wbiserver.nd.topology.commands.base;

import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public abstract class WBIComponentBaseCmd {
	/** The component the command configures. */
	protected WBIBaseElement topElement;
	protected Session session;

	/** What the framework does before configure: the component and the session. */
	public void init(WBIBaseElement topElement, Session session) {
		this.topElement = topElement;
		this.session = session;
	}

	public abstract boolean configure(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDConfigException;

	public abstract boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException;

	private static ConfigService cs() {
		return ConfigServiceFactory.getConfigService();
	}

	private static AttributeList attrs(Object... kv) {
		AttributeList l = new AttributeList();
		for (int i = 0; i < kv.length; i += 2)
			if (kv[i + 1] != null)
				l.add(new Attribute((String) kv[i], kv[i + 1]));
		return l;
	}

	private ObjectName find(ObjectName scope, String type, String attribute, Object value) throws Exception {
		for (ObjectName o : cs().queryConfigObjects(session, scope, ConfigServiceHelper.createObjectName(null, type), null))
			if (value != null && value.equals(cs().getAttribute(session, o, attribute)))
				return o;
		return null;
	}

	/** The JDBC provider at the provider's scope (made when missing). */
	protected ObjectName createJdbcProvider(WBIDBProvider provider) throws WBINDConfigException {
		try {
			ObjectName[] scope = cs().resolve(session, provider.getScope());
			if (scope.length != 1)
				throw new WBINDConfigException("Scope " + provider.getScope() + " of " + provider.getName() + " not found");
			ObjectName found = find(scope[0], "JDBCProvider", "name", provider.getName());
			return found != null ? found
					: cs().createConfigData(session, scope[0], "resources", "JDBCProvider",
							attrs("name", provider.getName(), "providerType", provider.getProviderType(), "databaseType", provider.getDatabaseType()));
		} catch (WBINDConfigException e) {
			throw e;
		} catch (Exception e) {
			throw new WBINDConfigException("Cannot make the JDBC provider " + provider.getName(), e);
		}
	}

	/** The data source of the provider (made when missing): its JNDI name, database, schema and alias. */
	protected ObjectName createDataSource(WBIDataSrc dataSrc, ObjectName provider, String scope) throws WBINDConfigException {
		try {
			ObjectName found = find(provider, "DataSource", "jndiName", dataSrc.getJndiName());
			if (found != null)
				return found;
			ObjectName ds = cs().createConfigData(session, provider, "factories", "DataSource", attrs("name", dataSrc.getName(), "jndiName",
					dataSrc.getJndiName(), "authDataAlias", dataSrc.getAuthAlias() == null ? null : dataSrc.getAuthAlias().getName()));
			ObjectName properties = cs().createConfigData(session, ds, "propertySet", "J2EEResourcePropertySet", attrs());
			cs().createConfigData(session, properties, "resourceProperties", "J2EEResourceProperty", attrs("name", "databaseName", "value", dataSrc.getDatabaseName()));
			return ds;
		} catch (Exception e) {
			throw new WBINDConfigException("Cannot make the data source " + dataSrc.getName(), e);
		}
	}

	/** The authentication data of the alias in the cell (made when missing). */
	protected void createAuthAlias(WBIAuthAlias alias) throws WBINDConfigException {
		try {
			ObjectName cell = cs().queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "Cell"), null)[0];
			if (find(cell, "JAASAuthData", "alias", alias.getName()) == null)
				cs().createConfigData(session, cell, "authDataEntries", "JAASAuthData", attrs("alias", alias.getName(), "userId", alias.getUserId(), "password", alias.getPassword()));
		} catch (Exception e) {
			throw new WBINDConfigException("Cannot make the authentication alias " + alias.getName(), e);
		}
	}

	/** The alias of the messaging engine's data source, made; null when it has none. */
	protected WBIAuthAlias createMEAuthAlias(WBIME me) throws WBINDConfigException {
		WBIAuthAlias alias = me.getAuthAlias() != null ? me.getAuthAlias() : me.getDataSrc() == null ? null : me.getDataSrc().getAuthAlias();
		if (alias != null)
			createAuthAlias(alias);
		return alias;
	}

	protected ObjectName createDataSourceForME(WBIME me, ObjectName provider, String scope) throws WBINDConfigException {
		return createDataSource(me.getDataSrc(), provider, scope);
	}

	protected void logConfigStart(Logger logger, String component, String target) {
		logger.logp(Level.INFO, getClass().getName(), "configure", "Configuring " + component + " on " + target);
	}

	protected WBINDConfigException logConfigException(Logger logger, String component, Exception e) {
		logger.logp(Level.SEVERE, getClass().getName(), "configure", "Configuring " + component + " failed", e);
		return new WBINDConfigException("Configuring " + component + " failed: " + e.getMessage(), e);
	}
}
