// Stand-in for the server's deployment-environment topology model: the implementations of its types, EMF objects of a model
// built at class load (so the topology framework can copy them with EcoreUtil); values are kept by feature name.
package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import com.ibm.websphere.models.config.rest.service.WBIRestWebModule;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.*;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class TopologyModel {
	/**
	 * PACKAGE holds only the types whose Impl class has already loaded, since each TYPE
	 * initializer adds its own, and nothing here registers it under its namespace URI; a generated
	 * EMF package has all its classes once initialized and registers itself.
	 */
	public static final EPackage PACKAGE = EcoreFactory.eINSTANCE.createEPackage();
	private static final Map<String, Supplier<EObject>> MAKERS = new HashMap<String, Supplier<EObject>>();

	static {
		PACKAGE.setName("instance");
		PACKAGE.setNsURI("http:///com/ibm/websphere/models/config/wbi/nd/topology/instance.xmi");
		PACKAGE.setEFactoryInstance(new EFactoryImpl() {
			public EObject create(EClass eClass) {
				// A type whose Impl class has not loaded, or an unknown type, gives a
				// NullPointerException here, where a generated EMF factory throws
				// IllegalArgumentException.
				return MAKERS.get(eClass.getName()).get();
			}
		});
	}

	/** A type with its single-valued features and its lists (contained objects). */
	private static EClass type(String name, Supplier<EObject> maker, String[] values, String[] lists) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		for (String v : values) {
			org.eclipse.emf.ecore.EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
			a.setName(v);
			// Every single value is an EJavaObject attribute, so a reflective eSet takes any
			// object and a wrong type fails only in the typed getter's cast, whereas a generated
			// eSet casts at once.
			a.setEType(EcorePackage.Literals.EJAVA_OBJECT);
			c.getEStructuralFeatures().add(a);
		}
		for (String l : lists) {
			org.eclipse.emf.ecore.EReference r = EcoreFactory.eINSTANCE.createEReference();
			r.setName(l);
			// List elements may be any EObject, where a generated containment list rejects an
			// element of the wrong class.
			r.setEType(EcorePackage.Literals.EOBJECT);
			r.setContainment(true);
			r.setUpperBound(-1);
			c.getEStructuralFeatures().add(r);
		}
		PACKAGE.getEClassifiers().add(c);
		MAKERS.put(name, maker);
		return c;
	}

	/** An object of the model: its values by feature name. */
	public abstract static class Obj extends DynamicEObjectImpl {
		protected Obj(EClass c) {
			super(c);
		}

		private EStructuralFeature feature(String name) {
			return eClass().getEStructuralFeature(name);
		}

		protected Object get(String name) {
			return eGet(feature(name));
		}

		protected void set(String name, Object value) {
			eSet(feature(name), value);
		}

		protected EList list(String name) {
			return (EList) eGet(feature(name));
		}

		public String toString() {
			// Gives the type name and the name value, e.g. "WBICluster c1"; a generated object's
			// text instead lists its attribute values after its class and hash.
			return eClass().getName() + " " + get("name");
		}
	}

	public static class WBITopologyImpl extends Obj implements WBITopology {
		static final EClass TYPE = type("WBITopology", WBITopologyImpl::new, new String[] { "id", "name", "pattern" }, new String[] { "topologyRoles", "components" });

		public WBITopologyImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public WBIBaseElement getPattern() {
			return (WBIBaseElement) get("pattern");
		}

		public void setPattern(WBIBaseElement pattern) {
			set("pattern", pattern);
		}

		public EList getTopologyRoles() {
			return list("topologyRoles");
		}

		public EList getComponents() {
			return list("components");
		}
	}

	public static class WBITopologyRoleImpl extends Obj implements WBITopologyRole {
		static final EClass TYPE = type("WBITopologyRole", WBITopologyRoleImpl::new, new String[] { "id", "name", "deploymentTarget" }, new String[] {  });

		public WBITopologyRoleImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public WBIBaseElement getDeploymentTarget() {
			return (WBIBaseElement) get("deploymentTarget");
		}

		public void setDeploymentTarget(WBIBaseElement target) {
			set("deploymentTarget", target);
		}
	}

	public static class WBIClusterImpl extends Obj implements WBICluster {
		static final EClass TYPE = type("WBICluster", WBIClusterImpl::new, new String[] { "id", "name" }, new String[] {  });

		public WBIClusterImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}
	}

	public static class WBISingleServerImpl extends Obj implements WBISingleServer {
		static final EClass TYPE = type("WBISingleServer", WBISingleServerImpl::new, new String[] { "id", "name", "nodeName" }, new String[] {  });

		public WBISingleServerImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public String getNodeName() {
			return (String) get("nodeName");
		}

		public void setNodeName(String nodeName) {
			set("nodeName", nodeName);
		}
	}

	public static class WBIComponentImpl extends Obj implements WBIComponent {
		static final EClass TYPE = type("WBIComponent", WBIComponentImpl::new, new String[] { "id", "name", "topologyRole" }, new String[] { "dataSrc", "authAliases", "siBuses", "properties", "dependencies" });

		public WBIComponentImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public String getTopologyRole() {
			return (String) get("topologyRole");
		}

		public void setTopologyRole(String role) {
			set("topologyRole", role);
		}

		public EList getDataSrc() {
			return list("dataSrc");
		}

		public EList getAuthAliases() {
			return list("authAliases");
		}

		public EList getSiBuses() {
			return list("siBuses");
		}

		public EList getProperties() {
			return list("properties");
		}

		public EList getDependencies() {
			return list("dependencies");
		}
	}

	public static class WBI_SIBImpl extends Obj implements WBI_SIB {
		/**
		 * The type repeats WBIComponent's features but names no supertype, so to EMF WBI_SIB and
		 * WBIComponent are unrelated classes, though the Java interface extends WBIComponent.
		 */
		static final EClass TYPE = type("WBI_SIB", WBI_SIBImpl::new, new String[] { "id", "name", "topologyRole", "bus" }, new String[] { "dataSrc", "authAliases", "siBuses", "properties", "dependencies" });

		public WBI_SIBImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public String getTopologyRole() {
			return (String) get("topologyRole");
		}

		public void setTopologyRole(String role) {
			set("topologyRole", role);
		}

		public EList getDataSrc() {
			return list("dataSrc");
		}

		public EList getAuthAliases() {
			return list("authAliases");
		}

		public EList getSiBuses() {
			return list("siBuses");
		}

		public EList getProperties() {
			return list("properties");
		}

		public EList getDependencies() {
			return list("dependencies");
		}

		public WBIBus getBus() {
			return (WBIBus) get("bus");
		}

		public void setBus(WBIBus bus) {
			set("bus", bus);
		}
	}

	public static class WBIRestServicesComponentImpl extends Obj implements WBIRestServicesComponent {
		/**
		 * Likewise no supertype: this EClass does not extend the WBIComponent one.
		 */
		static final EClass TYPE = type("WBIRestServicesComponent", WBIRestServicesComponentImpl::new, new String[] { "id", "name", "topologyRole" }, new String[] { "dataSrc", "authAliases", "siBuses", "properties", "dependencies", "webModules" });

		public WBIRestServicesComponentImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public String getTopologyRole() {
			return (String) get("topologyRole");
		}

		public void setTopologyRole(String role) {
			set("topologyRole", role);
		}

		public EList getDataSrc() {
			return list("dataSrc");
		}

		public EList getAuthAliases() {
			return list("authAliases");
		}

		public EList getSiBuses() {
			return list("siBuses");
		}

		public EList getProperties() {
			return list("properties");
		}

		public EList getDependencies() {
			return list("dependencies");
		}

		public EList getWebModules() {
			return list("webModules");
		}
	}

	public static class WBIBusImpl extends Obj implements WBIBus {
		static final EClass TYPE = type("WBIBus", WBIBusImpl::new, new String[] { "id", "name" }, new String[] { "wbiMEs" });

		public WBIBusImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public EList getWbiMEs() {
			return list("wbiMEs");
		}
	}

	public static class WBIMEImpl extends Obj implements WBIME {
		static final EClass TYPE = type("WBIME", WBIMEImpl::new, new String[] { "id", "name", "dataSrc", "authAlias" }, new String[] {  });

		public WBIMEImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public WBIDataSrc getDataSrc() {
			return (WBIDataSrc) get("dataSrc");
		}

		public void setDataSrc(WBIDataSrc dataSrc) {
			set("dataSrc", dataSrc);
		}

		public WBIAuthAlias getAuthAlias() {
			return (WBIAuthAlias) get("authAlias");
		}

		public void setAuthAlias(WBIAuthAlias alias) {
			set("authAlias", alias);
		}
	}

	public static class WBIDataSrcImpl extends Obj implements WBIDataSrc {
		static final EClass TYPE = type("WBIDataSrc", WBIDataSrcImpl::new, new String[] { "id", "name", "provider", "schemaName", "createTable", "jndiName", "databaseName", "authAlias" }, new String[] {  });

		public WBIDataSrcImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public WBIDBProvider getProvider() {
			return (WBIDBProvider) get("provider");
		}

		public void setProvider(WBIDBProvider provider) {
			set("provider", provider);
		}

		public String getSchemaName() {
			return (String) get("schemaName");
		}

		public void setSchemaName(String schemaName) {
			set("schemaName", schemaName);
		}

		public Boolean getCreateTable() {
			return (Boolean) get("createTable");
		}

		public void setCreateTable(Boolean createTable) {
			set("createTable", createTable);
		}

		public String getJndiName() {
			return (String) get("jndiName");
		}

		public void setJndiName(String jndiName) {
			set("jndiName", jndiName);
		}

		public String getDatabaseName() {
			return (String) get("databaseName");
		}

		public void setDatabaseName(String databaseName) {
			set("databaseName", databaseName);
		}

		public WBIAuthAlias getAuthAlias() {
			return (WBIAuthAlias) get("authAlias");
		}

		public void setAuthAlias(WBIAuthAlias alias) {
			set("authAlias", alias);
		}
	}

	public static class WBIDBProviderImpl extends Obj implements WBIDBProvider {
		static final EClass TYPE = type("WBIDBProvider", WBIDBProviderImpl::new, new String[] { "id", "name", "scope", "databaseType", "providerType" }, new String[] {  });

		public WBIDBProviderImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public String getScope() {
			return (String) get("scope");
		}

		public void setScope(String scope) {
			set("scope", scope);
		}

		public String getDatabaseType() {
			return (String) get("databaseType");
		}

		public void setDatabaseType(String databaseType) {
			set("databaseType", databaseType);
		}

		public String getProviderType() {
			return (String) get("providerType");
		}

		public void setProviderType(String providerType) {
			set("providerType", providerType);
		}
	}

	public static class WBIAuthAliasImpl extends Obj implements WBIAuthAlias {
		static final EClass TYPE = type("WBIAuthAlias", WBIAuthAliasImpl::new, new String[] { "id", "name", "userId", "password" }, new String[] {  });

		public WBIAuthAliasImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public String getUserId() {
			return (String) get("userId");
		}

		public void setUserId(String userId) {
			set("userId", userId);
		}

		public String getPassword() {
			return (String) get("password");
		}

		public void setPassword(String password) {
			set("password", password);
		}
	}

	public static class WBIPropertyImpl extends Obj implements WBIProperty {
		static final EClass TYPE = type("WBIProperty", WBIPropertyImpl::new, new String[] { "id", "name", "type", "value" }, new String[] {  });

		public WBIPropertyImpl() {
			super(TYPE);
		}

		public String getId() {
			return (String) get("id");
		}

		public void setId(String id) {
			set("id", id);
		}

		public String getName() {
			return (String) get("name");
		}

		public void setName(String name) {
			set("name", name);
		}

		public String getType() {
			return (String) get("type");
		}

		public void setType(String type) {
			set("type", type);
		}

		public String getValue() {
			return (String) get("value");
		}

		public void setValue(String value) {
			set("value", value);
		}
	}

	public static class WBIRestWebModuleImpl extends Obj implements WBIRestWebModule {
		static final EClass TYPE = type("WBIRestWebModule", WBIRestWebModuleImpl::new, new String[] { "transportType", "hostName", "port" }, new String[] {  });

		public WBIRestWebModuleImpl() {
			super(TYPE);
		}

		public String getTransportType() {
			return (String) get("transportType");
		}

		public void setTransportType(String transportType) {
			set("transportType", transportType);
		}

		public String getHostName() {
			return (String) get("hostName");
		}

		public void setHostName(String hostName) {
			set("hostName", hostName);
		}

		public String getPort() {
			return (String) get("port");
		}

		public void setPort(String port) {
			set("port", port);
		}
	}
}
