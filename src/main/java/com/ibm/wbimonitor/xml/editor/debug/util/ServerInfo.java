/*
 * Holds the settings for reaching and describing a monitor server as plain mutable string
 * properties plus an emitter event type, and renders them all as text. Every string field starts
 * as an empty string rather than null, and the event type starts as CEI_EVENT. Getters return
 * those defaults until a setter runs. Setters store whatever they are given, null included,
 * without any checking.
 */
package com.ibm.wbimonitor.xml.editor.debug.util;

/**
 * 
 * This class encapsulates all information we need from the launch configuration for the Monitor Server or the Server
 * info that comes from the Server Definitions.
 * 
 */

public class ServerInfo {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";

	/**
	 * Chooses between the two event kinds the server settings can name. A new instance uses
	 * CEI_EVENT until setEmitterEventType is called.
	 */
	public static enum EMITTER_EVENT_TYPE {
		CEI_EVENT, REST_EVENT
	};

	private String displayName = "";
	private String serverId = "";
	/**
	 * The port is kept as text, not a number, so its range and format are not checked here.
	 */
	private String port = "";
	private String hostName = "";
	private String profileName = "";
	private String wasUser = "";
	private String wasPass = "";
	private String wasHome = "";
	private String profileDir = "";
	private String launchConfigName = "";
	private String modelName = "";
	private String ctxPath = "";

	private EMITTER_EVENT_TYPE emitterEventType = EMITTER_EVENT_TYPE.CEI_EVENT;

	public String getProfileDir() {
		return profileDir;
	}

	public void setProfileDir(String profileDir) {
		this.profileDir = profileDir;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String host) {
		this.hostName = host;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getWasHome() {
		return wasHome;
	}

	public void setWasHome(String wasHome) {
		this.wasHome = wasHome;
	}

	public String getWasPass() {
		return wasPass;
	}

	public void setWasPass(String wasPass) {
		this.wasPass = wasPass;
	}

	public String getWasUser() {
		return wasUser;
	}

	public void setWasUser(String wasUser) {
		this.wasUser = wasUser;
	}

	public EMITTER_EVENT_TYPE getEmitterEventType() {
		return emitterEventType;
	}

	public void setEmitterEventType(EMITTER_EVENT_TYPE emitterEventType) {
		this.emitterEventType = emitterEventType;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getLaunchConfigName() {
		return launchConfigName;
	}

	public void setLaunchConfigName(String launchConfigName) {
		this.launchConfigName = launchConfigName;
	}

	public String getServerId() {
		return serverId;
	}

	/**
	 * The parameter name differs from the field, but the value is stored directly in serverId.
	 */
	public void setServerId(String remoteId) {
		this.serverId = remoteId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String remoteName) {
		this.displayName = remoteName;
	}

	public String getCtxPath() {
		return ctxPath;
	}

	public void setCtxPath(String ctxPath) {
		this.ctxPath = ctxPath;
	}

	/**
	 * Writes each field as name=value on its own line ending in CRLF. The fields follow
	 * declaration order, with emitterEventType last. For example, a port of 9080 gives the line
	 * port=9080. A string field that was set to null prints as the word null.
	 */
	public String toString() {
		StringBuffer info = new StringBuffer();
		info.append("displayName=" + displayName + "\r\n");
		info.append("serverId=" + serverId + "\r\n");
		info.append("port=" + port + "\r\n");
		info.append("hostName=" + hostName + "\r\n");
		info.append("profileName=" + profileName + "\r\n");
		info.append("wasUser=" + wasUser + "\r\n");
		info.append("wasPass=" + wasPass + "\r\n");
		info.append("wasHome=" + wasHome + "\r\n");
		info.append("profileDir=" + profileDir + "\r\n");
		info.append("launchConfigName=" + launchConfigName + "\r\n");
		info.append("modelName=" + modelName + "\r\n");
		info.append("ctxPath=" + ctxPath + "\r\n");
		info.append("emitterEventType=" + emitterEventType + "\r\n");

		return info.toString();
	}
}
