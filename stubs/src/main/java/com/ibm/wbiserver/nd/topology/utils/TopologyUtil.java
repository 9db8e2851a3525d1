// Stand-in for the server's deployment-environment topology framework: lookups in an environment and makers of its objects.
package com.ibm.wbiserver.nd.topology.utils;

import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.impl.TopologyModel;

import java.util.List;

import javax.management.ObjectName;

public class TopologyUtil {
	private static WBIBaseElement named(List<?> elements, String name, boolean byId) {
		for (Object o : elements) {
			WBIBaseElement e = (WBIBaseElement) o;
			if (name != null && name.equals(byId ? e.getId() : e.getName()))
				return e;
		}
		return null;
	}

	public static WBITopologyRole getRoleByName(WBITopology top, String name) {
		return (WBITopologyRole) named(top.getTopologyRoles(), name, false);
	}

	/** The component of that type (its id), or null. */
	public static WBIComponent getComponentById(WBITopology top, String id) {
		return (WBIComponent) named(top.getComponents(), id, true);
	}

	public static WBIComponent getComponentByName(WBITopology top, String name) {
		return (WBIComponent) named(top.getComponents(), name, false);
	}

	/** The configuration scope of a role's deployment target: "ServerCluster=c" or "Node=n:Server=s". */
	public static String getScopeForRole(WBITopology top, String roleName) {
		WBITopologyRole role = getRoleByName(top, roleName);
		if (role == null || role.getDeploymentTarget() == null)
			return null;
		WBIBaseElement target = role.getDeploymentTarget();
		return target instanceof WBICluster ? "ServerCluster=" + target.getName()
				: "Node=" + ((WBISingleServer) target).getNodeName() + ":Server=" + target.getName();
	}

	/** The name of the component of that type the component depends on. */
	public static String getDependCompName(WBIComponent component, String componentId) {
		WBIProperty dependency = (WBIProperty) named(component.getDependencies(), componentId, false);
		return dependency == null ? null : dependency.getValue();
	}

	public static WBI_SIB findSIBComp(WBIComponent component, String name) {
		return (WBI_SIB) named(component.getSiBuses(), name, false);
	}

	public static WBIProperty createProperty(String name, String type, String value) {
		WBIProperty p = new TopologyModel.WBIPropertyImpl();
		p.setName(name);
		p.setType(type);
		p.setValue(value);
		return p;
	}

	/** Adds a setting to the list; one of that name is replaced when replace is true, else kept. */
	public static void addProperty(String name, String type, String value, List properties, boolean replace) {
		WBIProperty present = (WBIProperty) named(properties, name, false);
		if (present != null && !replace)
			return;
		if (present != null)
			properties.remove(present);
		properties.add(createProperty(name, type, value));
	}

	/** The value of a setting (passwords are kept as given here). */
	public static String getPropertyValue(WBIProperty property) {
		return property.getValue();
	}

	/** A password as a setting keeps it (as given here). */
	public static String convertToString(String password) {
		return password;
	}

	public static WBIAuthAlias createAuthAlias(String id, String name, AuthAliasForm form) {
		WBIAuthAlias alias = new TopologyModel.WBIAuthAliasImpl();
		alias.setId(id);
		alias.setName(form == null ? name : form.getAliasName());
		if (form != null) {
			alias.setUserId(form.getUsername().getValue());
			alias.setPassword(form.getPassword().getValue());
		}
		return alias;
	}

	/** A data source of the form: its provider (database type, provider type, the form's scope), schema, JNDI name, alias. */
	public static WBIDataSrc createDataSrc(String name, DataSourceForm form) {
		WBIDataSrc ds = new TopologyModel.WBIDataSrcImpl();
		ds.setName(name);
		WBIDBProvider provider = new TopologyModel.WBIDBProviderImpl();
		provider.setName(name + " JDBC provider");
		ds.setProvider(provider);
		if (form != null) {
			provider.setScope(form.getScope());
			provider.setDatabaseType(form.getDatabaseType().getValue());
			provider.setProviderType(form.getProviderType().getValue());
			ds.setDatabaseName(form.getDatabaseName().getValue());
			ds.setSchemaName(form.getSchemaName().getValue());
			ds.setJndiName(form.getJndiName().getValue());
			ds.setCreateTable(Boolean.valueOf(form.getCreateTables().getValue()));
			ds.setAuthAlias(createAuthAlias(name, name, form.getAuthAlias()));
		}
		return ds;
	}

	public static WBIME createMe(String name, WBIAuthAlias alias, WBIDataSrc dataSrc) {
		WBIME me = new TopologyModel.WBIMEImpl();
		me.setName(name);
		me.setAuthAlias(alias);
		me.setDataSrc(dataSrc);
		return me;
	}

	public static WBIBus createBus(String name, String description, WBIME me) {
		WBIBus bus = new TopologyModel.WBIBusImpl();
		bus.setName(name);
		if (me != null)
			bus.getWbiMEs().add(me);
		return bus;
	}

	public static String getDatasourceJndiName(WBIDataSrc dataSrc) {
		return dataSrc.getJndiName();
	}

	/** The JNDI name of a data source of the configuration. */
	public static String getDatasourceJndiName(Session session, ObjectName dataSource) throws WBINDConfigException {
		try {
			return (String) ConfigServiceFactory.getConfigService().getAttribute(session, dataSource, "jndiName");
		} catch (Exception e) {
			throw new WBINDConfigException("Cannot read the JNDI name of " + dataSource, e);
		}
	}
}
