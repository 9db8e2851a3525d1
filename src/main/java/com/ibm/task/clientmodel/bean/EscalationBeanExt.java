package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.LocalisedStringConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.EntityAttributeMap;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.Entity;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.Task;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;
import com.ibm.task.clientmodel.util.LocalisedDescription;
import com.ibm.task.clientmodel.util.LocalisedDisplayName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bean extension, advanced escalation bean that also contains information on the task context and original escalation. By preloading this information 
 * 	additional round-trips to database and runtime are avoided.
 */
public class EscalationBeanExt extends EscalationBean {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2011.\n\n";
	

	/**
	 * The table name, for the getTableName() method
	 */
	public static final String TABLE_NAME = "ESCALATION";

	public static final String TABLE_NAME_TEMPL = "ESC_TEMPL";

	/**
	 * The table name for the localized descriptions
	 */
	public static final String TABLE_NAME_DESC = "ESCALATION_DESC";

	public static final String TABLE_NAME_TEMPL_DESC = "ESC_TEMPL_DESC";

	/**
	 * Column name for ESIID
	 */
	public static final String ID_COLUMN_NAME = "ESIID";

	/**
	 * Column name for ESTID
	 */
	public static final String TEMPL_ID_COLUMN_NAME = "ESTID";

	/**
	 * collects properties and their database column names
	 */
	public static Map<String, String> propertyNameToDBMap = new HashMap<String, String>();
	
	/**
	 * collects database column names and their property counterparts as inverse map of {@link #propertyNameToDBMap}
	 */
	private static Map<String, String> dbToPropertyNameMap = null;
	
	private static Map<String, LocalisedStringConverter> converters = null;

	/**
	 * Resource bundle keys of the additional properties
	 */
	private static Map<String, String> labels;
	
	public static Map<String, String> getDBToPropertyNameMap() {
		// Built lazily from propertyNameToDBMap on first call; entries put into that public map
		// after this call are not reflected.
		if (dbToPropertyNameMap == null)
			dbToPropertyNameMap=QueryUtils.getDBToPropertyNameMap(propertyNameToDBMap);
		return dbToPropertyNameMap;
	}
	
	/**
	 * Advanced localised description.
	 * Original when accessed is only loaded on demand, and only for the retrieval of localised strings, except of course when explicitly set before.
	 */
	private class LocalisedEscalationDescription extends
			com.ibm.task.clientmodel.util.LocalisedDescription {
		
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
		
		public LocalisedEscalationDescription(String description,
				Locale currentLocale) {
			super(description, currentLocale);
		}

		@Override
		protected String getDescription(Locale locale) {
			// Runs only when the text for a locale is not held locally, so the original escalation
			// is fetched through getOriginal() only on this path.
			return getOriginal().getDescription(locale);
		}

		@Override
		protected List/*<Locale>*/ getLocalesOfDescriptions() {
			return getOriginal().getLocalesOfDescriptions();
		}
		
	}

	/**
	 * Advanced localised display name. Original when accessed is only loaded on
	 * demand, and only for the retrieval of localised strings, except of course
	 * when explicitly set before.
	 */
	private class LocalisedEscalationDisplayName extends
			com.ibm.task.clientmodel.util.LocalisedDisplayName {

		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

		public LocalisedEscalationDisplayName(String displayName,
				Locale currentLocale) {
			super(displayName, currentLocale);
		}

		@Override
		protected String getDisplayName(Locale locale) {
			// Same lazy rule as the description: getOriginal() is reached only for locales or
			// names not set on this bean.
			return getOriginal().getDisplayName(locale);
		}

		@Override
		protected String getName() {
			return getOriginal().getName();
		}

		@Override
		protected List/*<Locale>*/ getLocalesOfDisplayNames() {
			return getOriginal().getLocalesOfDisplayNames();
		}

	}

	/**
	 * Advanced localized task display name. Escalation might be bound to a
	 * detached task, so this is only loaded on demand, and only for the
	 * retrieval of localized strings, except of course when explicitely set
	 * before.
	 */
	private class LocalisedTaskDisplayName extends LocalisedDisplayName {

		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
		
		private TaskInstanceBean taskInstanceBean = null;

		private TaskInstanceBean getTaskInstanceBean() {
			// Lookup runs only while no bean is cached; a failed retrieval leaves it null, so each
			// later call tries again.
			if (taskInstanceBean == null) {
				try {
					final OID tkiid = getTaskInstanceID();
					if (BPCClientTrace.isTracing)
						BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving instance bean for " + tkiid);
					final Task task = (Task)getConnection().retrieve(tkiid);
					taskInstanceBean = new TaskInstanceBean(task, getConnection());
				}
				catch (final Exception e) {
					if (BPCClientTrace.isTracing)
						BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
				}
			}
			return taskInstanceBean;
		}


		public LocalisedTaskDisplayName(String displayName, Locale currentLocale) {
			super(displayName, currentLocale);
		}

		@Override
		protected String getDisplayName(Locale locale) {
			// Returns null for every locale when the task bean cannot be loaded.
			String result = null;
			final TaskInstanceBean tib = getTaskInstanceBean();
			if (tib != null) {
				result = tib.getDisplayName(locale);
			}
			return result;
		}

		@Override
		protected String getName() {
			String result = null;
			final TaskInstanceBean tib = getTaskInstanceBean();
			if (tib != null) {
				result = tib.getName();
			}
			return result;		}

		@Override
		protected List/*<Locale>*/ getLocalesOfDisplayNames() {
			// Null rather than an empty list when the task bean is unavailable.
			List result = null;
			final TaskInstanceBean tib = getTaskInstanceBean();
			if (tib != null) {
				result = tib.getLocalesOfDisplayNames();
			}
			return result;
		}

	}

	/**
	 * Accumulates special converters and namely returns a localized string converter 
	 * for the taskDisplayName property
	 * @param propertyName
	 * @return converter for the given propertyName, or null
	 */
	public static SimpleConverter getConverter(String propertyName) {
		// The base class mappings win; the local converters map is consulted only when
		// EscalationBean has no converter for the name.
		SimpleConverter converter = EscalationBean.getConverter(propertyName);
		if (converter == null) {
			// Returns null for names unknown to both maps; only taskDisplayName has an entry here.
			converter = converters.get(propertyName);
		}
		return converter;
	}

	/**
	 * Returns a label to the given propertyName.
	 * The label is the resource bundle key, which must be resolved to descriptor using
	 * com.ibm.bpc.clientcore.util.LocaleUtils
	 * @param propertyName
	 * @return label for given propertyName
	 */
	public static String getLabel(String propertyName) {
		// Base class labels win over the ones added here for taskName and taskDisplayName.
		String label = EscalationBean.getLabel(propertyName);
		if (label == null) {
			label = labels.get(propertyName);
		}
		return label;
	}

	/**
	 * Returns a localized label to the given propertyName.
	 * The label is the resource bundle key, which is resolved to descriptor using
	 * com.ibm.bpc.clientcore.util.LocaleUtils
	 * @param propertyName
	 * @param locale
	 * @return label for given propertyName
	 */
	public static String getLabel(String propertyName, Locale locale) {
		String label;
		// The returned label is a resource bundle key and is resolved here for the given locale.
		label = LocaleUtils.getLocalizedString(getLabel(propertyName), locale);
		return label;
	}
	
	public static boolean isValid(String propertyName) {
		// A property counts as valid exactly when a label exists for it, so any new property must
		// also get a label to be accepted.
		boolean propertyExists = getLabel(propertyName) != null;
		return propertyExists;
	}
	
	/**
	 * Returns column info of the specified column if it exists, otherwise null. In addition to the ColumnInfo object returned
	 * from the super method the target entity property name is specified
	 * 
	 * @param propertyName property name of the requested column
	 * @param linkTarget name of the entity property to be invoked when navigating online
	 * 
	 * @return column info updated with label and converter
	 */
	public static ColumnInfo getColumnInfo(String propertyName, String linkTarget) {
		// Returns null for unknown properties instead of building a ColumnInfo without a label.
		if(isValid(propertyName))
			return new ColumnInfo(propertyName, getLabel(propertyName), getConverter(propertyName), linkTarget);
		return null;
	}

	/**
	 * Version's unique id.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * Property name for the taskName task property (read only).
	 */
	public static final String TASK_NAME_PROPERTY = "taskName";

	/**
	 * Property name for the taskDisplayName task property (localised).
	 */
	public static final String TASK_DISPLAYNAME_PROPERTY = "taskDisplayName";

	/**
	 * Special property names for retrieval (well-known attributes)
	 */
	public static final String DISPLAYNAME_PROPERTY = "displayName";

	public static final String ID_PROPERTY = "ID";
	
	public static final String TEMPLATEID_PROPERTY = "templateID";

	public static final String TEMPLATENAME_PROPERTY = "templateName";

	public static final String TEMPLATEDISPLAYNAME_PROPERTY = "templateDisplayName";

	public static final String TEMPLATEDESCRIPTION_PROPERTY = "templateDescription";

	public static final String TASKINSTANCEID_PROPERTY = "taskInstanceID";

	public static final String TASKTEMPLATEID_PROPERTY = "taskTemplateID";

	public static final String DISPLAYNAME_PROPERTY_DEFAULT = "escalationDisplayDefault";

	public static final String DESCRIPTION_PROPERTY_DEFAULT = "escalationDescriptionDefault";

	public static final String DISPLAYNAME_PROPERTY_LANGUAGE = "escalationDisplayLanguage";

	public static final String DESCRIPTION_PROPERTY_LANGUAGE = "escalationDescriptionLanguage";

	/**
	 * Initial locale for locale dependent methods
	 */
	private Locale initialLocale = Locale.getDefault();

	/**
	 * Associated connection
	 */
	private HTMConnection connection;

	/**
	 * Original escalation object if present
	 */
	private Escalation escalation = null;

	/**
	 * Enriched display name advanced localised object
	 */
	private LocalisedDisplayName localisedDisplayName;

	/**
	 * Enriched description advanced localised object
	 */
	private LocalisedDescription localisedDescription;

	/**
	 * Enriched task displayname advanced localised object
	 */
	private LocalisedTaskDisplayName localisedTaskDisplayName;

	private Map<String, java.io.Serializable> attributes = null;	

	static {
		// Keys are bean property names, values are qualified TABLE.COLUMN names used for queries;
		// the inverse map is derived from this one.
		propertyNameToDBMap.put("firstEscalationID", "ESCALATION.FIRST_ESIID");
		propertyNameToDBMap.put("activationTime", "ESCALATION.ACTIVATION_TIME");
		propertyNameToDBMap.put("ID", "ESCALATION.ESIID");
		propertyNameToDBMap.put("action", "ESCALATION.ACTION");
		propertyNameToDBMap.put("atLeastExpectedState", "ESC_TEMPL.AT_LEAST_EXP_STATE");
		// Repeats the put above with the same value, so the map is unchanged.
		propertyNameToDBMap.put("firstEscalationID", "ESCALATION.FIRST_ESIID");
		propertyNameToDBMap.put("name", "ESCALATION.NAME");
		propertyNameToDBMap.put("state", "ESCALATION.STATE");
		propertyNameToDBMap.put("taskInstanceID", "ESCALATION.TKIID");
		propertyNameToDBMap.put("taskTemplateID", "TASK.TKTID");
		propertyNameToDBMap.put("escalationReceiver", "WORK_ITEM.OWNER_ID");
		propertyNameToDBMap.put("displayName", "ESCALATION_DESC.DISPLAY_NAME");
		propertyNameToDBMap.put("description", "ESCALATION_DESC.DESCRIPTION");
		propertyNameToDBMap.put("escalationDisplayDefault", "ESCALATION_DESC.DISPLAY_NAME_DEFAULT");
		propertyNameToDBMap.put("escalationDescriptionDefault", "ESCALATION_DESC.DESCRIPTION_DEFAULT");
		propertyNameToDBMap.put("escalationDisplayLanguage", "ESCALATION_DESC.DISPLAY_NAME_LANGUAGE");
		propertyNameToDBMap.put("escalationDescriptionLanguage", "ESCALATION_DESC.DESCRIPTION_LANGUAGE");
		propertyNameToDBMap.put("taskName", "TASK.NAME");
		propertyNameToDBMap.put("taskDisplayName", "TASK_DESC.DISPLAY_NAME");
		propertyNameToDBMap.put("taskOwner", "TASK.OWNER");
		propertyNameToDBMap.put("taskInstanceDisplayDefault", "TASK_DESC.DISPLAY_NAME_DEFAULT");
		propertyNameToDBMap.put("taskInstanceDescriptionDefault", "TASK_DESC.DESCRIPTION_DEFAULT");
		propertyNameToDBMap.put("taskInstanceDisplayLanguage", "TASK_DESC.DISPLAY_NAME_LANGUAGE");
		propertyNameToDBMap.put("taskInstanceDescriptionLanguage", "TASK_DESC.DESCRIPTION_LANGUAGE");
		// Reset so the inverse map is computed from the complete map on first use.
		dbToPropertyNameMap = null;
		converters = new HashMap<String, LocalisedStringConverter>();
		labels = new HashMap<String, String>();
		// Both task properties share one label key.
		labels.put("taskName", "ESCALATION.TASK_NAME");
		labels.put("taskDisplayName", "ESCALATION.TASK_NAME");
		// Only taskDisplayName is localised; taskName is a plain value and has no converter.
		converters.put("taskDisplayName", new LocalisedStringConverter());
	}

	/**
	 * Creates a new bean wrapper.
	 * @param resultSet Result set as returned by query.
	 * @param htmConnection Connection.
	 */
	public EscalationBeanExt(QueryResultSet resultSet, HTMConnection htmConnection) {
		// The default locale is read per construction, not fixed when the class loads.
		this(resultSet, htmConnection, Locale.getDefault());
	}

	/**
	 * Creates a new bean wrapper with explicit initial locale.
	 * @param resultSet Result set as returned by query.
	 * @param htmConnection Connection.
	 * @param locale Initial locale for locale dependent methods.
	 */
	public EscalationBeanExt(QueryResultSet resultSet,
			HTMConnection htmConnection, Locale locale) {
		super(resultSet, htmConnection);
		connection = htmConnection;
		// Localised getters use this locale when nothing was set explicitly.
		initialLocale = locale;
	}

	/**
	 * Creates a new bean wrapper for original escalation object. Use this
	 * version if the original data was already loaded, e.g. during this bean
	 * was composed from original data.
	 * @param esc
	 *            Wrapped original object.
	 * @param htmConnection
	 *            Connection.
	 */
	public EscalationBeanExt(Escalation esc, HTMConnection htmConnection) {
		this(esc, htmConnection, Locale.getDefault());
	}

	/**
	 * Creates a new bean wrapper for original escalation object. Use this
	 * version if the original data was already loaded, e.g. during this bean
	 * was composed from original data.
	 * @param esc
	 *            Wrapped original object.
	 * @param htmConnection
	 *            Connection.
	 * @param locale Initial locale for locale dependent methods.
	 */
	public EscalationBeanExt(Escalation esc, HTMConnection htmConnection, Locale locale) {
		super(esc, htmConnection);
		// Keeping the passed object avoids a server round-trip later in getOriginal().
		escalation = esc;
		connection = htmConnection;
		initialLocale = locale;
	}

	/**
	 * Creates a new bean wrapper for entity object.
	 * 
	 * @param entity
	 *            Entity object.
	 * @param id
	 *            Identifier of the entity
	 * @param htmConnection
	 *            HTM connection
	 */
	public EscalationBeanExt(Entity entity, ESIID id, HTMConnection htmConnection, Locale locale) {
		super(id, htmConnection, locale);

		if (BPCClientTrace.isTracing)	
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "entityTypeName=" + entity.getEntityInfo().getEntityTypeName());
		// Each attribute is copied into the map once, at construction; later changes to the entity
		// are not seen through this bean.
		final List<AttributeInfo> attributeInfoList = entity.getEntityInfo().getAttributeInfo();
		attributes = new EntityAttributeMap(attributeInfoList.size());
		final Iterator<AttributeInfo> it = attributeInfoList.iterator();

		for (; it.hasNext();) {
			final AttributeInfo attr = it.next();
			final String attrName = attr.getName();
			// Array attributes are stored as the value list from getAttributeValuesOfArray, scalar
			// attributes as the single value, so readers of getAttributes() must check the shape
			// per attribute.
			if (!attr.isArray()) {
				attributes.put(attrName, entity.getAttributeValue(attrName));
			}
			else {
				attributes.put(attrName, entity.getAttributeValuesOfArray(attrName));
			}
		}

		// Descriptions are added for the escalation and its template first, then for the task and
		// task template, after all raw attributes are in the map so both calls can read them.
		LocalisedDescEntry.addQTInstanceAndTemplateDesc(TABLE_NAME, TABLE_NAME_TEMPL, attributes, locale);
		LocalisedDescEntry.addQTInstanceAndTemplateDesc("TASK", "TASK_TEMPL", attributes, locale);
		// This constructor goes through super(id, htmConnection, locale), so connection and
		// initialLocale are set here again for the lazy loaders and getConnection().
		connection = htmConnection;
		initialLocale = locale;
	}

	/**
	 * @return Associated connection object
	 */
	public HTMConnection getConnection() {
		return connection;
	}

	/**
	 * @return The original escalation object, loaded on first access if not
	 *         present.
	 */
	private Escalation getOriginal() {
		// A cached escalation is returned without a server call; this covers beans built from an
		// Escalation and beans that loaded it once already.
		if (escalation != null) {
			return escalation;
		}
		try {
			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving original for " + getID());
			final HumanTaskManagerService service = connection
					.getHumanTaskManagerService();
			// Loaded at most once per bean on success; on failure nothing is cached, so the next
			// access tries the server again.
			escalation = service.getEscalation(getID());
		} catch (final Exception exception) {
			// Any failure while loading becomes an unchecked exception, so every localised getter
			// backed by getOriginal() can throw at the moment it first needs a locale the bean
			// does not hold.
			throw new RuntimeException("Could not load original data from "
					+ "ESIID " + getID(), exception);
		}
		return escalation;
	}

	/**
	 * Updates the localised description. Neither commit nor update will be
	 * initiated. The localised description is handled on this bean locally
	 * without explicit synchronisation with original object.
	 * 
	 * @param description
	 *            Description to set.
	 * @param locale
	 *            Locale of the description.
	 */
	public void setLocalisedDescription(String description, Locale locale) {
		// The previous localised object is replaced, and locales not set here are again read from
		// the original when first needed.
		localisedDescription = new LocalisedEscalationDescription(description,
				locale);
	}

	/**
	 * Updates the localised display name. Neither commit nor update will be
	 * initiated. The localised displayname is handled on this bean locally
	 * without explicit synchronisation with original object.
	 * 
	 * @param displayName
	 *            Display name to set.
	 * @param locale
	 *            Locale of the display name.
	 */
	public void setLocalisedDisplayName(String displayName, Locale locale) {
		localisedDisplayName = new LocalisedEscalationDisplayName(displayName,
				locale);
	}

	/**
	 * Updates the localised displayname of the bound task. Neither commit nor
	 * update will be initiated. The localised task display name is handled on
	 * this bean locally without explicit synchronisation with original object,
	 * which will not be loaded.
	 * 
	 * @param displayName
	 *            Display name to set.
	 * @param locale
	 *            Locale of the display name.
	 */
	public void setLocalisedTaskDisplayName(String displayName, Locale locale) {
		// Replaces any earlier task display name; the task is still looked up only for locales not
		// held locally.
		localisedTaskDisplayName = new LocalisedTaskDisplayName(displayName,
				locale);
	}

	/**
	 * Retrieves the description as localised object. The currently set
	 * description will be used, on demand, or the description of the original
	 * entity. This will be only loaded if a description is needed and explicitly not set before.
	 * 
	 * @return localised description object.
	 */
	@Override
	public LocalisedString getDescription() {
		// Created with no text, so every locale is delegated to the original until a value is set.
		if (localisedDescription == null) {
			localisedDescription = new LocalisedEscalationDescription(null,
					initialLocale);
		}
		return localisedDescription;
	}

	/**
	 * Retrieves the displayname as localised object. The currently set display
	 * name will be used, on demand, or the display name of the original entity.
	 * This will be only loaded if a display name is needed and explicitly not the one defined on model level, 
	 * therefore if not set before.
	 * 
	 * @return localised display name object.
	 */
	@Override
	public LocalisedString getDisplayName() {
		// Built lazily with no text, so display names come from the original escalation until one
		// is set.
		if (localisedDisplayName == null) {
			localisedDisplayName = new LocalisedEscalationDisplayName(null,
					initialLocale);
		}
		return localisedDisplayName;
	}

	/**
	 * Retrieves the displayname of the bound task. Might be null if the task
	 * was already deleted from the server runtime. Returned localised object
	 * will return <code>null</code> for each locale. The localised display name
	 * is explicitly set before it will be used, otherwise it will be loaded on demand.
	 * @return localised display name object.
	 */
	public LocalisedString getTaskDisplayName() {
		// The task is not retrieved here; only the first lookup of a locale without local text
		// triggers it.
		if (localisedTaskDisplayName == null) {
			localisedTaskDisplayName = new LocalisedTaskDisplayName(null, initialLocale);
		}
		return localisedTaskDisplayName;
	}

	/**
	 * Retrieves the displayname of the bound task in the given locale. Might
	 * be null if the task was already deleted from the server runtime.
	 * @return String display name;
	 */
	public String getTaskDisplayName(Locale locale) {
		// Null when the task can no longer be retrieved.
		return getTaskDisplayName().getString(locale);
	}

	public Map<String, java.io.Serializable> getAttributes() {
		// Null unless the bean was built from an Entity.
		return attributes;
	}
}
