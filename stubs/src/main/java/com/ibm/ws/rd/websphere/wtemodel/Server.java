// Stand-in for the IDE's rapid deployment tooling: a server of its configuration (id, publishing settings and its connection).
package com.ibm.ws.rd.websphere.wtemodel;

public class Server {
	private String id;
	private String name;
	private String description;
	private boolean useLocalAsRemote;
	private boolean securityEnabled;
	private boolean autoPublish;
	private int autoPublishInterval;
	private final ServerConfiguration configuration = new ServerConfiguration();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setUseLocalAsRemote(boolean useLocalAsRemote) {
		this.useLocalAsRemote = useLocalAsRemote;
	}

	public void setSecurityEnabled(boolean securityEnabled) {
		this.securityEnabled = securityEnabled;
	}

	public void setAutoPublish(boolean autoPublish) {
		this.autoPublish = autoPublish;
	}

	public void setAutoPublishInterval(int autoPublishInterval) {
		this.autoPublishInterval = autoPublishInterval;
	}

	/** How the tooling reaches the server. */
	public ServerConfiguration getConfiguration() {
		return configuration;
	}
}
