// Stand-in for the IDE's rapid deployment tooling: how it reaches a server (name, host, JMX port, connection type, credentials, watch interval).
package com.ibm.ws.rd.websphere.wtemodel;

public class ServerConfiguration {
	private String name;
	private String host;
	private int jmxPort;
	private int watchInterval;
	private int connectionType;
	private String userName;
	private String password;

	public void setName(String name) {
		this.name = name;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setJmxPort(int jmxPort) {
		this.jmxPort = jmxPort;
	}

	public void setWatchInterval(int watchInterval) {
		this.watchInterval = watchInterval;
	}

	/** 0 RMI, 1 SOAP. */
	public void setConnectionType(int connectionType) {
		this.connectionType = connectionType;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
