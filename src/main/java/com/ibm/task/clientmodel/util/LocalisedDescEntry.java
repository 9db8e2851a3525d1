/*
 * Holds one set of localised text for a task or template (locale key, display name, description
 * and name) and the rules that pick and merge such sets. getDescForLocale chooses among several
 * entries by exact locale, then language, then the "default" entry, filling gaps in the chosen
 * entry from the lower tiers. For query results, getQTDescValues builds an entry from prefixed
 * attribute columns, and the addQT methods write resolved values back into the same map. The
 * static resolvers fall back from display name to name and from instance to template, and return
 * an empty string rather than null.
 */
package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocalisedDescEntry {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
	/**
	 * Holds a full locale string, a bare language, or the literal "default", depending on which
	 * tier the text came from.
	 */
	private String localeString = null;
	private String displayName = null;
	private String description = null;
	private String name = null;

	/*
	 * Diagnostic message added to trace output
	 */
	@Override
	public String toString() {
		StringBuffer result = new StringBuffer(75);
		result.append("Locale = " + getLocaleString());
		result.append(", DisplayName = " + getDisplayName());
		result.append(", Description = " + getDescription());
		result.append(", Name = " + getName());

		return result.toString();
	}

	public String getLocaleString() {
		return localeString;
	}

	public void setLocaleString(String localeString) {
		this.localeString = localeString;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Resolve the display name of the task (with no Locale available). Check the displayName, then the name.
	 * @return String
	 */
	public String getResolvedDisplayName() {
		// Never returns null: display name, then name, then the empty string.
		if (displayName != null)
			return displayName;

		if (name != null) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, using name as displayName: " + name);
			}
			return name;
		}
		
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, returning empty string");
		}
		return "";
	}

	/**
	 * Resolve the display name of a task instance. Check the task instance displayName, then the task template displayName,
	 * then the task instance name, and finally the task template name.
	 * @param instanceDesc
	 * @param templateDesc
	 * @return
	 */
	public static String getResolvedInstanceDisplayName(LocalisedDescEntry instanceDesc, LocalisedDescEntry templateDesc) {
		// The fallback order crosses the two entries: both display names are checked before either
		// plain name, so a template display name wins over an instance name. Either argument may
		// be null.
		if (instanceDesc != null) {
			String instanceDisplayName = instanceDesc.getDisplayName();
			if (instanceDisplayName != null) {
				return instanceDisplayName;
			}
		}

		if (templateDesc != null) {
			String templateDisplayName = templateDesc.getDisplayName();
			if (templateDisplayName != null) {
				if (BPCClientTrace.isTracing) {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, using template displayName as displayName: " + templateDisplayName);
				}
				return templateDisplayName;
			}
		}

		// Only reached when neither entry has a display name.
		if (instanceDesc != null) {
			String instanceName = instanceDesc.getName();
			if (instanceName != null) {
				if (BPCClientTrace.isTracing) {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, using instance name as displayName: " + instanceName);
				}
				return instanceName;
			}
		}

		if (templateDesc != null) {
			String templateName = templateDesc.getName();
			if (templateName != null) {
				if (BPCClientTrace.isTracing) {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, using template name as displayName: " + templateName);
				}
				return templateName;
			}
		}
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, returning empty string");
		}
		return "";
	}

	/**
	 * Resolve the task instance description. Check the task instance description, then the task template description.
	 * 
	 * @param instanceDesc
	 * @param templateDesc
	 * @return
	 */
	public static String getResolvedInstanceDescription(LocalisedDescEntry instanceDesc, LocalisedDescEntry templateDesc) {
		if (instanceDesc != null) {
			String instanceDescription = instanceDesc.getDescription();
			if (instanceDescription != null) {
				return instanceDescription;
			}
		}

		// A null or description-less instance entry falls back to the template description, and
		// the result is never null.
		if (templateDesc != null) {
			String templateDescription = templateDesc.getDescription();
			if (templateDescription != null) {
				if (BPCClientTrace.isTracing) {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No description, using template description as description: " + templateDescription);
				}
				return templateDescription;
			}
		}
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No description, returning empty string");
		}
		return "";
	}

	/**
	 * Select the LocalisedDescEntry from the list that matches locale exactly. If there is none, use an entry
	 * matching the language of locale (when locale has a country), otherwise the "default" entry.
	 * Missing display name and description of the selected entry are filled in from the language or default entry.
	 * @param descEntries
	 * @param locale
	 * @param traceType
	 * @return
	 */
	public static LocalisedDescEntry getDescForLocale(List<LocalisedDescEntry> descEntries, Locale locale, String traceType) {
		// descEntries and locale must be non-null, since both are dereferenced below.
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, traceType + " locale=" + locale);
		}

		// If no display name for the locale look for display name for the language 
		// otherwise get the default name
		LocalisedDescEntry descLocale = null;
		LocalisedDescEntry descLanguage = null;
		LocalisedDescEntry descDefault = null;

		// Locale.toString gives forms such as "de_CH" or "de", which are compared with each
		// entry's locale string.
		String localeString = locale.toString();

		LocalisedDescEntry result = null;
		Iterator<LocalisedDescEntry> it = descEntries.iterator();
		while (it.hasNext()) {
			LocalisedDescEntry entry = it.next();
			String entryLocale = entry.getLocaleString();

			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, traceType + " entry=" + entry.toString());
			}

			// Entries without a locale string are skipped. If several entries fit the same tier,
			// the last one in the list wins.
			if (entryLocale != null) {
				// Exact locale matches ignore case, but the "default" test below is
				// case-sensitive.
				if (entryLocale.equalsIgnoreCase(localeString)) {
					descLocale = entry;
				}
				else if ((localeString.indexOf('_') > 0) && (entryLocale.equalsIgnoreCase(localeString.substring(0, 2)))) {
					// Reached only when the locale string has a '_' after its first character and
					// the entry equals its first two characters. Example: for "de_CH", an entry
					// "de" lands here and "default" goes to the next branch.
					descLanguage = entry;
				}
				else if("default".equals(entryLocale)) {
					descDefault = entry;
				}
			}
		}

		// The chosen entry is changed in place. Missing display name and description are copied
		// from the language entry first, then the default one, so the object held in descEntries
		// changes too.
		if (descLocale != null) {
			result = descLocale;
			if (result.getDisplayName() == null) {
				if ((descLanguage != null) && (descLanguage.getDisplayName() != null)) {
					result.setDisplayName(descLanguage.getDisplayName());
				}
				else if ((descDefault != null) && (descDefault.getDisplayName() != null)) {
					result.setDisplayName(descDefault.getDisplayName());
				}
			}
			if (result.getDescription() == null) {
				if ((descLanguage != null) && (descLanguage.getDescription() != null)) {
					result.setDescription(descLanguage.getDescription());
				}
				else if ((descDefault != null) && (descDefault.getDescription() != null)) {
					result.setDescription(descDefault.getDescription());
				}
			}
		}
		else if (descLanguage != null) {
			// With no exact match the language entry is used, and only the default entry can fill
			// its gaps.
			result = descLanguage;
			if (result.getDisplayName() == null &&
				descDefault != null && descDefault.getDisplayName() != null) {
				result.setDisplayName(descDefault.getDisplayName());
			}
			if (result.getDescription() == null &&
				descDefault != null && descDefault.getDescription() != null) {
				result.setDescription(descDefault.getDescription());
			}
		}
		else {
			// This is null if no entry matched any tier, so callers must handle a null result.
			result = descDefault;
		}

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, traceType + " result=" + result);
		}

		return result;
	}

	/**
	 * Resolve the task template display name. Check the display name. If there is none, use the name.
	 * @param templateDesc
	 * @return
	 */
	public static String getResolvedTemplateDisplayName(LocalisedDescEntry templateDesc) {
		// Use the displayName of the resolved localized attributes
		if (templateDesc.getDisplayName() != null) {
			// templateDesc must be non-null. Like getResolvedDisplayName, this falls back to the
			// name and then to the empty string.
			return templateDesc.getDisplayName();
		}
		else if (templateDesc.getName() != null) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, using name as displayName: " + templateDesc.getName());
			}
			return templateDesc.getName();
		}

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No displayName, returning empty string");
		}
		return "";
	}

	/**
	 * Both tables are read from the same attribute map before any write, so the template values
	 * used for instance fallbacks are the original query values. Each prefixed DISPLAY_NAME and
	 * DESCRIPTION column is then overwritten with its resolved value.
	 */
	public static void addQTInstanceAndTemplateDesc(String instanceTableName, String templateTableName, Map<String, Serializable> instanceAttributes, Locale locale) {
		String instancePrefix = BPCQueryAttributes.getAttributePrefix(instanceTableName);
		String templatePrefix = BPCQueryAttributes.getAttributePrefix(templateTableName);
		LocalisedDescEntry instanceValues = LocalisedDescEntry.getQTDescValues(instancePrefix, instanceAttributes, locale);
		LocalisedDescEntry templateValues = LocalisedDescEntry.getQTDescValues(templatePrefix, instanceAttributes, locale);

		if (instanceValues != null) {
			// merge instance and template desc
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "instanceValues=" + instanceValues.toString());
			}
			// Instance values are merged with the template values, e.g. an instance with only a
			// name and a template with a display name gets the template display name.
			instanceAttributes.put(instancePrefix + "DISPLAY_NAME", LocalisedDescEntry.getResolvedInstanceDisplayName(instanceValues, templateValues));
			instanceAttributes.put(instancePrefix + "DESCRIPTION", LocalisedDescEntry.getResolvedInstanceDescription(instanceValues, templateValues));
		}
		if (templateValues != null) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "templateValues=" + templateValues.toString());
			}
			instanceAttributes.put(templatePrefix + "DISPLAY_NAME", LocalisedDescEntry.getResolvedTemplateDisplayName(templateValues));
			// Unlike the display name, the template description is written as is and may be null.
			instanceAttributes.put(templatePrefix + "DESCRIPTION", templateValues.getDescription());
		}

	}

	/**
	 * Same as the template half of addQTInstanceAndTemplateDesc: the DISPLAY_NAME column is
	 * replaced by the resolved display name, and nothing is written when no values are found.
	 */
	public static void addQTTemplateDesc(String tableName, Map<String, Serializable> attributes, Locale locale) {
		String templatePrefix = BPCQueryAttributes.getAttributePrefix(tableName);
		LocalisedDescEntry templateValues = LocalisedDescEntry.getQTDescValues(templatePrefix, attributes, locale);

		if (templateValues != null) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, templateValues.toString());
			}
			attributes.put(templatePrefix + "DISPLAY_NAME", LocalisedDescEntry.getResolvedTemplateDisplayName(templateValues));
			attributes.put(templatePrefix + "DESCRIPTION", templateValues.getDescription());
		}
	}

	/**
	 * Each column value is cast to String, so the map must hold Strings or nulls under these keys.
	 * Display name and description are each chosen separately from the locale, language and
	 * default columns, in that order.
	 */
	private static LocalisedDescEntry getQTDescValues(String prefix, Map<String, Serializable> attributes, Locale locale) {
		String displayNameLocale = (String) attributes.get(prefix + "DISPLAY_NAME");
		String displayNameLanguage = (String) attributes.get(prefix + "DISPLAY_NAME_LANGUAGE");
		String displayNameDefault = (String) attributes.get(prefix + "DISPLAY_NAME_DEFAULT");
		String name = (String) attributes.get(prefix + "NAME");

		String descriptionLocale = (String) attributes.get(prefix + "DESCRIPTION");
		String descriptionLanguage = (String) attributes.get(prefix + "DESCRIPTION_LANGUAGE");
		String descriptionDefault = (String) attributes.get(prefix + "DESCRIPTION_DEFAULT");

		LocalisedDescEntry descValues = new LocalisedDescEntry();

		// localeString records which tier supplied the display name. locale is only dereferenced
		// here or in the language branch, so a null locale fails only when one of those columns is
		// present.
		if (displayNameLocale != null) {
			descValues.setDisplayName(displayNameLocale);
			descValues.setLocaleString(locale.toString());
		}
		else if (displayNameLanguage != null) {
			descValues.setDisplayName(displayNameLanguage);
			descValues.setLocaleString(locale.getLanguage());
		}
		else if (displayNameDefault != null) {
			descValues.setDisplayName(displayNameDefault);
			descValues.setLocaleString("default");
		}
		// The name is taken whatever display name tier was used, so it can serve as a later
		// fallback.
		if (name != null) {
			descValues.setName(name);
		}

		if (descriptionLocale != null) {
			descValues.setDescription(descriptionLocale);
		}
		else if (descriptionLanguage != null) {
			descValues.setDescription(descriptionLanguage);
		}
		else if (descriptionDefault != null) {
			descValues.setDescription(descriptionDefault);
		}

		// There are no name, display name or description fields.
		if (descValues.getName() == null && descValues.getDisplayName() == null && descValues.getDescription() == null) {
			// Returning null tells the addQT callers to leave the map unchanged for this prefix.
			descValues = null;
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No name, display name and description found for qt prefix " + prefix + ". Return no desc values.");
			}
		}
		else {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, descValues.toString());
			}
		}

		return descValues;
	}

}
