/*
 * Groups the client settings of an access policy into four maps keyed by client type: a generic
 * map for default and other settings, plus web, portal and pageflow maps, and serves typed lookups
 * over them. Two constructors fill the maps. One routes ready-made settings by their runtime
 * class. The other converts task API settings, including each web setting's JSP locations and
 * applicable roles. The type "Web Client" is kept in the generic map even when it holds a web
 * setting, so the web accessors look there for it explicitly. clone and readResolve gather the
 * stored settings into a list and rebuild through the list constructor, so its routing rules
 * decide again where each entry lands.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Implementation of custom client settings. Specifies default values for all
 * client types in the access policy and individual type specific values.
 * 
 */
public final class CustomClientSettingsImpl implements CustomClientSettings {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	/**
	 * Hold the custom default/other settings grouped by types.
	 */
	private Map<String, ClientSetting> clientSettings = new HashMap<String, ClientSetting>();
	/**
	 * Hold the custom web client settings grouped by types.
	 */
	private Map<String, WebClientSetting> webClientSettings = new HashMap<String, WebClientSetting>();
	/**
	 * Hold the custom portal client settings grouped by types.
	 */
	private Map<String, PortalClientSetting> portalClientSettings = new HashMap<String, PortalClientSetting>();
	/**
	 * Hold the custom pageflow client settings grouped by types.
	 */
	private Map<String, PageflowClientSetting> pageflowClientSettings = new HashMap<String, PageflowClientSetting>();
	/**
	 * The type for web client.
	 */
	private static final String WEB_CLIENT_V5 = "Web Client";

	/**
	 * Constructor
	 */
	private CustomClientSettingsImpl() {
	}

	/**
	 * Constructor
	 * 
	 * @param clientSettings list of type specific settings
	 */
	public CustomClientSettingsImpl(List<ClientSetting> clientSettings) {
		this();
		// Guards against a null list. Null elements inside the list are different: the check below
		// skips them without any error.
		Assert.precondition(clientSettings != null, "Custom client settings not set.");
		for (int i = 0; i < clientSettings.size(); i++) {
			ClientSetting clientSetting = clientSettings.get(i);
			if (clientSetting != null) {
				// The first matching branch wins. A WebClientSetting whose type is exactly "Web
				// Client" fails this test and, unless it is also a portal or pageflow setting,
				// falls through to the generic map. Every other web setting goes to the web map.
				// Each put replaces an earlier entry of the same type in the same map, so for two
				// settings of one kind under type "X", the later list element wins.
				if (clientSetting instanceof WebClientSetting && !WEB_CLIENT_V5.equals(clientSetting.getClientType()))
					webClientSettings.put(clientSetting.getClientType(), (WebClientSetting) clientSetting);
				else if (clientSetting instanceof PortalClientSetting)
					portalClientSettings.put(clientSetting.getClientType(), (PortalClientSetting) clientSetting);
				else if (clientSetting instanceof PageflowClientSetting)
					pageflowClientSettings.put(clientSetting.getClientType(), (PageflowClientSetting) clientSetting);
				else
					this.clientSettings.put(clientSetting.getClientType(), clientSetting);
			}
		}
	}

	/**
	 * Constructor converting task custom client settings.
	 * 
	 * @param taskClientSettings the task custom client settings
	 */
	public CustomClientSettingsImpl(com.ibm.task.api.CustomClientSettings taskClientSettings) {
		this();
		Assert.precondition(taskClientSettings != null, "No task custom client settings provided.");
		// Each task client type is converted on its own, and the resulting maps are keyed by that
		// same type string. A type whose task setting is null is skipped and leaves no entry.
		List<String> taskTypes = taskClientSettings.getClientTypes();
		for (String clientType : taskTypes) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task custom client settings type " + clientType);
			int j, k, l;
			com.ibm.task.api.ClientSetting taskSetting = taskClientSettings.getClientSetting(clientType);
			if (taskSetting != null) {
				// Custom settings are copied name by name into a plain map. Every converted
				// setting kind receives this map, whatever its client class.
				Map<String, String> bpeSettings = new HashMap<String, String>();
				List<String> names = taskSetting.getCustomSettingNames();
				for (j = 0; j < names.size(); j++) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Task client setting type " + names.get(j));
					bpeSettings.put(names.get(j), taskSetting.getCustomSetting(names.get(j)));
				}
				// Same "Web Client" rule as the list constructor: that type is converted as a web
				// setting but stored in the generic map.
				if (taskSetting instanceof com.ibm.task.api.WebClientSetting) {
					com.ibm.task.api.WebClientSetting taskWebSetting = (com.ibm.task.api.WebClientSetting) taskSetting;
					// The pattern map holds one JspLocation per usage key. If the task setting
					// returns several locations for one usage, each put replaces the previous one
					// and only the last array element survives. For example, two PAGE locations A
					// and B leave just B under "page".
					Map<JspUsageEnum, JspLocation> bpePatterns = new HashMap<JspUsageEnum, JspLocation>();
					com.ibm.task.api.JspLocation[] location;
					// A null array for a usage leaves that usage absent from the pattern map. The
					// same block shape repeats below for info, input, output, map, template,
					// instance and fault.
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.PAGE);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Page setting: " + location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							// Roles are mapped between the two APIs by name: each task role's
							// toString() is passed to newJspApplicableRoleEnum, so both enums must
							// share the same role names.
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							// Locations for non-fault usages carry no fault name, hence the null
							// last argument.
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("page"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, null));
						}
					}
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.INFO);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Info setting: " + location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("info"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, null));
						}
					}
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.INPUT);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog
										.trace(TraceLogger.TYPE_DEBUG, "Input setting: " + location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("input"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, null));
						}
					}
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.OUTPUT);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output setting: "
										+ location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("output"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, null));
						}
					}
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.MAP);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Map setting: " + location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("map"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, null));
						}
					}
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.TEMPLATE);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template setting: "
										+ location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("template"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, null));
						}
					}
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.INSTANCE);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance setting: "
										+ location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("instance"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, null));
						}
					}
					location = taskWebSetting.getJspLocations(com.ibm.task.api.JspUsageEnum.FAULT);
					if (location != null) {
						for (l = 0; l < location.length; l++) {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault setting: " + location[l].getUriAsString());
							List<JspApplicableRoleEnum> bpeApplicableRoles = new ArrayList<JspApplicableRoleEnum>();
							List<com.ibm.task.api.JspApplicableRoleEnum> taskApplicableRoles = location[l].getApplyTo();
							for (k = 0; k < taskApplicableRoles.size(); k++)
								bpeApplicableRoles.add(JspApplicableRoleEnum
										.newJspApplicableRoleEnum(taskApplicableRoles.get(k).toString()));
							// Only fault locations carry a fault name. QName.valueOf parses it and
							// accepts either the "{namespace}local" form or a bare local name.
							bpePatterns.put(JspUsageEnum.newJspUsageEnum("fault"), new JspLocationImpl(location[l]
									.getUriAsString(), location[l].getContextRoot(), bpeApplicableRoles, QName
									.valueOf(location[l].getFaultName())));
						}
					}
					// Diagnostic only: this logs the input and output patterns read back from the
					// finished map and changes no state.
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Web patterns: ");
						JspLocation loc = bpePatterns.get(JspUsageEnum.INPUT);
						if (loc != null)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input setting: " + loc.getUriAsString());
						loc = bpePatterns.get(JspUsageEnum.OUTPUT);
						if (loc != null)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output setting: " + loc.getUriAsString());
					}
					// The web setting is first built from the copied name/value pairs and the
					// usage patterns; its setting-level roles are added afterwards through
					// setApplicableRoles.
					WebClientSettingImpl webSetting = new WebClientSettingImpl(clientType, bpeSettings, bpePatterns);
					com.ibm.task.api.JspApplicableRoleEnum[] taskApplyTo = taskWebSetting.getApplicableRoles();
					// The setting-level roles use the same name-based conversion and give an array
					// of the same length and order as the task array.
					JspApplicableRoleEnum[] bpeApplyTo = new JspApplicableRoleEnum[taskApplyTo.length];
					for (k = 0; k < taskApplyTo.length; k++)
						bpeApplyTo[k] = JspApplicableRoleEnum.newJspApplicableRoleEnum(taskApplyTo[k].toString());
					webSetting.setApplicableRoles(bpeApplyTo);
					if (WEB_CLIENT_V5.equals(clientType))
						clientSettings.put(clientType, webSetting);
					else
						webClientSettings.put(clientType, webSetting);
				} else if (taskSetting instanceof com.ibm.task.api.PortalClientSetting) {
					// Portal and pageflow settings take only the copied name/value map. No
					// patterns or roles are converted for them.
					PortalClientSettingImpl bpeSetting = new PortalClientSettingImpl(clientType, bpeSettings);
					portalClientSettings.put(clientType, bpeSetting);
				} else if (taskSetting instanceof com.ibm.task.api.PageflowClientSetting) {
					PageflowClientSettingImpl bpeSetting = new PageflowClientSettingImpl(clientType, bpeSettings);
					pageflowClientSettings.put(clientType, bpeSetting);
				} else {
					// Any other task setting kind becomes a DefaultClientSettingImpl in the
					// generic map.
					DefaultClientSettingImpl bpeSetting = new DefaultClientSettingImpl(clientType, bpeSettings);
					clientSettings.put(clientType, bpeSetting);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.api.CustomClientSettings#getClientSetting(java.lang.String)
	 */
	public ClientSetting getClientSetting(String type) {
		// Lookup order is generic, then web, then portal, so if one type string sits in more than
		// one map, the generic entry is returned. Pageflow settings are not searched here; they
		// are reached through getPageflowClientSetting. An unknown type gives null.
		if (clientSettings.containsKey(type))
			return clientSettings.get(type);
		if (webClientSettings.containsKey(type))
			return webClientSettings.get(type);
		if (portalClientSettings.containsKey(type))
			return portalClientSettings.get(type);
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.api.CustomClientSettings#getClientTypes()
	 */
	public List<String> getClientTypes() {
		// Builds a fresh list on each call, so callers may change it without affecting this
		// object. Types are appended from the generic, web and portal maps in that order. Pageflow
		// types are listed only by getPageflowClientTypes. Order within each group follows HashMap
		// iteration and is not fixed.
		List<String> list = new ArrayList<String>();
		list.addAll(clientSettings.keySet());
		list.addAll(webClientSettings.keySet());
		list.addAll(portalClientSettings.keySet());
		return list;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.api.CustomClientSettings#getClientSettings()
	 */
	public List<ClientSetting> getClientSettings() {
		// Mirrors getClientTypes: a new list of the generic, web and portal values in the same
		// group order, without pageflow settings.
		List<ClientSetting> list = new ArrayList<ClientSetting>();
		list.addAll(clientSettings.values());
		list.addAll(webClientSettings.values());
		list.addAll(portalClientSettings.values());
		return list;
	}

	/**
	 * Get the settings for the client type "Web Client".
	 * 
	 * @return the settings for the client type "Web Client".
	 *         <code>null</code>, iff there are no appropriate settings.
	 */
	public WebClientSetting getWebClientSetting() {
		// Delegates with the fixed "Web Client" type, which the overload then reads from the
		// generic map.
		return getWebClientSetting(WEB_CLIENT_V5);
	}

	/**
	 * Get the settings for the client parameter.
	 * 
	 * @param clientType is the client type.
	 * 
	 * @return the settings for the client.
	 *         <code>null</code>, iff there are no appropriate client settings.
	 */
	public WebClientSetting getWebClientSetting(String clientType) {
		// "Web Client" is stored in the generic map, so it is read there and cast. The cast
		// requires that entry to be a WebClientSetting, which holds whenever both constructors
		// stored it from a web setting.
		if (WEB_CLIENT_V5.equals(clientType))
			return (WebClientSetting) clientSettings.get(clientType);
		return webClientSettings.get(clientType);
	}

	/**
	 * Get the web client types with custom settings.
	 * 
	 * @return the web client types, including "Web Client" if it has settings.
	 */
	public List<String> getWebClientTypes() {
		// Combines the dedicated web map with the "Web Client" entry kept in the generic map,
		// appending that entry last when present.
		List<String> result = new ArrayList<String>(webClientSettings.keySet());
		if (clientSettings.containsKey(WEB_CLIENT_V5))
			result.add(WEB_CLIENT_V5);
		return result;
	}

	public List<WebClientSetting> getWebClientSettings() {
		// Same merge as getWebClientTypes, applied to the setting objects instead of their type
		// names.
		List<WebClientSetting> result = new ArrayList<WebClientSetting>(webClientSettings.values());
		if (clientSettings.containsKey(WEB_CLIENT_V5))
			result.add((WebClientSetting) clientSettings.get(WEB_CLIENT_V5));
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.api.CustomClientSettings#getPortalClientSetting(java.lang.String)
	 */
	public PortalClientSetting getPortalClientSetting(String type) {
		// Only the portal map is searched; a type without a portal setting gives null.
		return portalClientSettings.get(type);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.api.CustomClientSettings#getPortalClientTypes()
	 */
	public List<String> getPortalClientTypes() {
		// Returns a copy, so changes to the list do not reach the portal map.
		return new ArrayList<String>(portalClientSettings.keySet());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.bpe.api.CustomClientSettings#getPortalClientSettings()
	 */
	public List<PortalClientSetting> getPortalClientSettings() {
		// Returns a copy of the portal values, detached from the map.
		return new ArrayList<PortalClientSetting>(portalClientSettings.values());
	}

	/**
	 * Get the custom pageflow client settings set non-default value.
	 * 
	 * @param clientType is the type of the pageflow client.
	 * 
	 * @return the custom settings for the pageflow client identified by type.
	 */
	public PageflowClientSetting getPageflowClientSetting(String clientType) {
		// Only the pageflow map holds these settings, so this and the next two methods are the
		// only ways to read them.
		return pageflowClientSettings.get(clientType);
	}

	/**
	 * Get the pageflow client types with non-default custom settings.
	 * 
	 * @return pageflow client types with non-default custom settings.
	 */
	public List<String> getPageflowClientTypes() {
		return new ArrayList<String>(pageflowClientSettings.keySet());
	}

	/**
	 * Get the custom pageflow client settings with non-default values.
	 * 
	 * @return a list with custom pageflow client settings set to non-default value.
	 */
	public List<PageflowClientSetting> getPageflowClientSettings() {
		return new ArrayList<PageflowClientSetting>(pageflowClientSettings.values());
	}

	public Object clone() throws CloneNotSupportedException {
		// Deep-copies by cloning each stored setting into one list and passing that list to the
		// list constructor, which sorts the copies back into maps by class and type.
		List<ClientSetting> clonedClientSettings = new ArrayList<ClientSetting>();
		Iterator iterator = clientSettings.values().iterator();
		ClientSetting clientSetting = null;
		while (iterator.hasNext()) {
			clientSetting = (ClientSetting) iterator.next();
			// From the generic map, only DefaultClientSettingImpl and WebClientSettingImpl entries
			// are cloned; an entry of any other class is not carried into the copy.
			if (clientSetting instanceof DefaultClientSettingImpl) {
				clonedClientSettings.add((DefaultClientSettingImpl) ((DefaultClientSettingImpl) clientSetting).clone());
			} else if (clientSetting instanceof WebClientSettingImpl) {
				clonedClientSettings.add((WebClientSettingImpl) ((WebClientSettingImpl) clientSetting).clone());
			}
		}
		// The casts in this loop and the two below assume that every pageflow, portal and web
		// entry is the matching Impl class; any other implementation would throw
		// ClassCastException here.
		iterator = pageflowClientSettings.values().iterator();
		while (iterator.hasNext()) {
			clientSetting = (PageflowClientSetting) iterator.next();
			clonedClientSettings.add((PageflowClientSettingImpl) ((PageflowClientSettingImpl) clientSetting).clone());
		}
		iterator = portalClientSettings.values().iterator();
		while (iterator.hasNext()) {
			clientSetting = (PortalClientSetting) iterator.next();
			clonedClientSettings.add((PortalClientSettingImpl) ((PortalClientSettingImpl) clientSetting).clone());
		}
		iterator = webClientSettings.values().iterator();
		while (iterator.hasNext()) {
			clientSetting = (WebClientSetting) iterator.next();
			clonedClientSettings.add((WebClientSettingImpl) ((WebClientSettingImpl) clientSetting).clone());
		}
		// Re-routing through the list constructor puts a cloned "Web Client" web setting back into
		// the generic map, so the copy keeps the same layout as the original.
		return new CustomClientSettingsImpl(clonedClientSettings);
	}

	public String toString() {
		// Writes each setting's own toString on a separate line. Groups appear in the order
		// generic, web, portal, pageflow; order within a group is HashMap iteration order.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CustomClientSettings: \n");
		for (String key : clientSettings.keySet()) {
			buffer.append(clientSettings.get(key).toString() + "\n");
		}
		for (String key : webClientSettings.keySet()) {
			buffer.append(webClientSettings.get(key).toString() + "\n");
		}
		for (String key : portalClientSettings.keySet()) {
			buffer.append(portalClientSettings.get(key).toString() + "\n");
		}
		for (String key : pageflowClientSettings.keySet()) {
			buffer.append(pageflowClientSettings.get(key).toString() + "\n");
		}
		return buffer.toString();
	}

	/*
	 * Restore serialized object.
	 */
	private Object readResolve() {
		// Java serialization calls this after reading the object and uses the returned instance
		// instead. Rebuilding through the list constructor re-routes every setting by the current
		// rules.
		List<ClientSetting> list = new ArrayList<ClientSetting>();
		// A map missing from the serialized stream stays null, because field initializers do not
		// run during deserialization. Each map is therefore checked before its values are
		// gathered.
		if (clientSettings != null)
			list.addAll(clientSettings.values());
		if (webClientSettings != null)
			list.addAll(webClientSettings.values());
		if (portalClientSettings != null)
			list.addAll(portalClientSettings.values());
		if (pageflowClientSettings != null)
			list.addAll(pageflowClientSettings.values());
		return new CustomClientSettingsImpl(list);
	}

	/*
	 * Class version for serialization.
	 */
	private static final long serialVersionUID = 1L;
}
