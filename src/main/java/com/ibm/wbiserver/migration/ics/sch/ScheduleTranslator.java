/*
 * Turns the schedule XML already held in the inherited doc into an ArrayList of Entry models, one
 * for each entry element in the component-schema namespace, in document order. translate walks
 * those elements and hands each to readEntry. readEntry reads the configuration status, the
 * action, the component name and type, the initial date, and the recurrence type, period and
 * optional nWeeks, checking each value against fixed sets or parse rules. The first invalid value
 * throws IllegalArgumentException, which ends the whole translation. The returned list is the
 * shape EntryJythonJET.generate casts its argument to.
 */
package com.ibm.wbiserver.migration.ics.sch;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.sch.models.Entry;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Extends {@link com.ibm.wbiserver.migration.ics.Translator} to parse ICS
 * system component schedule XML files.
 */
public class ScheduleTranslator extends Translator {

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";

    // Date formatter
    private static final SimpleDateFormat DATE_FORMATTER = 
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");

    // Tag and attribute names
    private static final String COMPONENT_SCHEMA_NS =
        "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";
    private static final String ACTION_TAG_NAME =
        "action";
    private static final String COMPONENT_TAG_NAME =
        "component";
    private static final String CONFIGURATION_TAG_NAME =
        "configuration";
    private static final String ENTRY_TAG_NAME =
        "entry";
    private static final String INITIAL_DATE_TAG_NAME =
        "initialDate";
    private static final String NAME_TAG_NAME =
        "name";
    private static final String NWEEKS_TAG_NAME =
        "nWeeks";
    private static final String PERIOD_TAG_NAME =
        "period";
    private static final String RECURRENCE_TAG_NAME =
        "recurrence";
    private static final String STATUS_TAG_NAME =
        "status";
    /**
     * The same local name is looked up under both the component element and the recurrence
     * element, giving the component type and the recurrence type.
     */
    private static final String TYPE_TAG_NAME =
        "type";

    // Valid attribute values
    private static final String COLLABORATION = "Collaboration";
    private static final String CONNECTOR = "Connector";
    /**
     * Only this exact status attribute value enables an entry; any other value, including one in a
     * different case, leaves it disabled rather than failing.
     */
    private static final String ENABLED = "enabled";
    private static final String PAUSE = "pause";
    private static final String START = "start";
    private static final String STOP = "stop";
    private static final String MINUTES = "minutes";
    private static final String HOURS = "hours";
    private static final String DAYS = "days";
    private static final String WEEKS = "weeks";
    private static final String MONTHS = "months";
    private static final String YEARS = "years";
    private static final String MONDAY = "Monday";
    private static final String TUESDAY = "Tuesday";
    private static final String WEDNESDAY = "Wednesday";
    private static final String THURSDAY = "Thursday";
    private static final String FRIDAY = "Friday";
    private static final String SATURDAY = "Saturday";
    private static final String SUNDAY = "Sunday";
    private static final String LAST_DAY_OF_MONTH = "last_day_of_month";
    private static final String UNDEFINED = "undefined";
    
    // Valid value string sets
    private static final HashSet validActions = new HashSet();
    static { validActions.add(START); validActions.add(STOP); validActions.add(PAUSE); }
    private static final HashSet validComponentTypes = new HashSet();
    static { validComponentTypes.add(COLLABORATION); validComponentTypes.add(CONNECTOR); }
    /**
     * Recurrence types mix time units, weekday names, the last-day-of-month marker and an
     * undefined marker; membership uses case-sensitive String equality, so "monday" is rejected.
     */
    private static final HashSet validTypes = new HashSet();
    static { validTypes.add(MINUTES); validTypes.add(HOURS); validTypes.add(DAYS); 
             validTypes.add(WEEKS); validTypes.add(MONTHS); validTypes.add(YEARS);
             validTypes.add(MONDAY); validTypes.add(TUESDAY); validTypes.add(WEDNESDAY);
             validTypes.add(THURSDAY); validTypes.add(FRIDAY); validTypes.add(SATURDAY);
             validTypes.add(SUNDAY); validTypes.add(LAST_DAY_OF_MONTH); validTypes.add(UNDEFINED);
    }

    /**
     * The <code>ScheduleTranslator</code> constructor.
     */
    public ScheduleTranslator() {
        super();
    }

    /**
     * Translate the schedule xml, and return the list of schedule entries.
     * @return the list of schedule entries.
     * @see com.ibm.wbiserver.migration.ics.Translator#translate().
     */
    public Object translate() {

        // Filled in document order; an empty list is returned when no entry elements exist in the
        // schema namespace.
        ArrayList entries = new ArrayList();
        Entry entry = null;

        // Find all of the entries nodes in the DOM tree.
        NodeList entryNodes = doc.getElementsByTagNameNS(
            COMPONENT_SCHEMA_NS, ENTRY_TAG_NAME);

        // Convert the entry nodes into entry objects.
        for (int i = 0, n = entryNodes.getLength(); i < n; ++i) {
            // readEntry either returns a complete entry or throws IllegalArgumentException, which
            // propagates out of translate, so no partial list is returned.
            entry = readEntry((Element) entryNodes.item(i));
            entries.add(entry);
        }

        return entries;
    }
    
    // Read a single entry from an entry element.
    private Entry readEntry(Element entryElement) {
    	
		// Fields are set one by one as they pass their checks; the entry is handed back only after
		// every check has passed.
		Entry entry = new Entry();

		Element configurationElement =
			XMLUtil.getFirst(entryElement, COMPONENT_SCHEMA_NS,
					CONFIGURATION_TAG_NAME);
		String status =
			XMLUtil.getAttribute(configurationElement, STATUS_TAG_NAME);
		entry.setEnabled(ENABLED.equals(status));

		String action = XMLUtil.getText(XMLUtil.getFirst(entryElement, COMPONENT_SCHEMA_NS, ACTION_TAG_NAME));
		// The action is checked before any other element is read, so an entry with action
		// "restart" fails with Illegal value for action: "restart" whatever its other fields hold.
		if (validActions.contains(action)) {

			entry.setAction(action);
			Element componentElement  =
				XMLUtil.getFirst(entryElement, COMPONENT_SCHEMA_NS, COMPONENT_TAG_NAME);
			String name = XMLUtil.getAttribute(componentElement, NAME_TAG_NAME);
			entry.setComponentName(name);
			String type =
				XMLUtil.getText(XMLUtil.getFirst(componentElement,
						COMPONENT_SCHEMA_NS, TYPE_TAG_NAME));
			// Component type must be Collaboration or Connector exactly as written; the component
			// name is stored without any check.
			if (validComponentTypes.contains(type)) {
				entry.setComponentType(type);
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append("Illegal value for component type: ");
				sb.append('"').append(type).append('"');
				throw new IllegalArgumentException(sb.toString());
			}

			String initialDate =
				XMLUtil.getText(XMLUtil.getFirst(entryElement,
						COMPONENT_SCHEMA_NS, INITIAL_DATE_TAG_NAME));
			// The date is only checked by parsing it with the pattern yyyy-MM-dd'T'HH:mm:ss.SSSz;
			// the parsed Date is discarded and the original text is kept, so the generator emits
			// it unchanged.
			try {
				Entry.DATE_FORMATTER.parse(initialDate);
				// If the parse fails, an exception is thrown.
				// Otherwise, we use the string value.
				entry.setInitialDate(initialDate);
			} catch (ParseException e) {
				StringBuffer sb = new StringBuffer();
				sb.append("Illegal value for initialDate: ");
				sb.append('"').append(initialDate).append('"');
				throw new IllegalArgumentException(sb.toString());
			}

			Element recurrenceElement =
				XMLUtil.getFirst(entryElement, COMPONENT_SCHEMA_NS, RECURRENCE_TAG_NAME);
			String recurrenceType =
				XMLUtil.getText(XMLUtil.getFirst(recurrenceElement,
						COMPONENT_SCHEMA_NS, TYPE_TAG_NAME));
			if (validTypes.contains(recurrenceType)) {
				entry.setRecurrenceType(recurrenceType);
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append("Illegal value for recurrence type: ");
				sb.append('"').append(recurrenceType).append('"');
				throw new IllegalArgumentException(sb.toString());
			}

			String period =
				XMLUtil.getText(XMLUtil.getFirst(recurrenceElement,
						COMPONENT_SCHEMA_NS, PERIOD_TAG_NAME));
			// Long.valueOf rejects decimals and blank text, so "15" becomes 15 while "15.0" fails
			// with Illegal value for recurrence period: "15.0"; zero and negative values are
			// accepted, as no range check follows.
			long recurrencePeriod = 0;
			try {
				recurrencePeriod = Long.valueOf(period).longValue();
			} catch (NumberFormatException e) {
				StringBuffer sb = new StringBuffer();
				sb.append("Illegal value for recurrence period: ");
				sb.append('"').append(period).append('"');
				throw new IllegalArgumentException(sb.toString());
			}
			entry.setRecurrencePeriod(recurrencePeriod);

			// Some schedules will not have nWeeks elements,
			// so it is only read when exactly one is present.
			NodeList nWeeksNodes = recurrenceElement.getElementsByTagNameNS(
					COMPONENT_SCHEMA_NS, NWEEKS_TAG_NAME);
			// getElementsByTagNameNS searches all descendants of the recurrence element; with zero
			// or several matches, the weeks value stays at the -1 set by the Entry constructor.
			if (nWeeksNodes.getLength() == 1) {
				String nWeeks = XMLUtil.getText((Element) nWeeksNodes.item(0));
				long recurrenceWeeks = 0;
				try {
					recurrenceWeeks = Long.valueOf(nWeeks).longValue();
				} catch (NumberFormatException e) {
					StringBuffer sb = new StringBuffer();
					sb.append("Illegal value for recurrence nWeeks: ");
					sb.append('"').append(nWeeks).append('"');
					throw new IllegalArgumentException(sb.toString());					
				}
				// Parsed the same whole-number way as the period, so "2" gives 2.
				entry.setRecurrenceWeeks(recurrenceWeeks);
			}
			
			return entry;
			
		} else { // invalid action
			// The offending value is quoted in the message; a null value is appended as the text
			// null inside the quotes.
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal value for action: ");
			sb.append('"').append(action).append('"');
			throw new IllegalArgumentException(sb.toString());
		}

    }

}
