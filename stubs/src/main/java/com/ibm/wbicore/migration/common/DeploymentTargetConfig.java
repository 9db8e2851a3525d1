// Stand-in for the server's database upgrade tool: the database of a component on one deployment target.
package com.ibm.wbicore.migration.common;

import java.util.Map;

public class DeploymentTargetConfig {
	private DatabaseUpgradeHelper.TYPE type;
	private String name;
	private String providerType;
	private Map<String, String> properties;

	public DatabaseUpgradeHelper.TYPE getType() {
		return type;
	}

	public void setType(DatabaseUpgradeHelper.TYPE type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProviderType() {
		return providerType;
	}

	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}

	public Map<String, String> getPropertiesMap() {
		return properties;
	}

	public void setPropertiesMap(Map<String, String> properties) {
		this.properties = properties;
	}

	public String toString() {
		return type + " " + name + " " + providerType + " " + properties;
	}
}
