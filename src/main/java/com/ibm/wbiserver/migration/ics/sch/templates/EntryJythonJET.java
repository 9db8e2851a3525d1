package com.ibm.wbiserver.migration.ics.sch.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.sch.models.Entry;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The <code>EntryJythonJET</code> generates Jython code for
 * {@link com.ibm.wbiserver.migration.ics.sch.models.Entry}
 * objects.
 */
public class EntryJythonJET extends Generator {

    // Platform independent new line separator.
    protected final String NL = System.getProperties().getProperty("line.separator");

    // JET template text fragments.
    protected final String TEXT_1 = "create_scheduler_entry(\"";
    protected final String TEXT_2 = "\", \"";
    protected final String TEXT_3 = "\", \"";
    protected final String TEXT_4 = "App\", \"";
    protected final String TEXT_5 = "\", \"";
    protected final String TEXT_6 = "\", \"";
    protected final String TEXT_7 = "\", ";
    protected final String TEXT_8 = ", ";
    /**
     * Each call ends with the platform line separator, so the script's line endings depend on the
     * JVM that runs the migration.
     */
    protected final String TEXT_9 =  new StringBuffer(")")
        .append(NL)
        .toString();

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Create a <code>EntryJythonJET</code> object.
     */
    public EntryJythonJET() {
        super();
    }
    
    /**
     * Generate Jython for the {@link Entry} model.
     * @param arg the list of {@link Entry} objects.
     * @return the Jython code for this model element.
     */
    public String generate(Object arg) {

        StringBuffer buffer = new StringBuffer();

        // One create_scheduler_entry call per entry
        for (Iterator iter = ((ArrayList) arg).iterator(); iter.hasNext();) {

            Entry entry = (Entry) iter.next();
            buffer.append(TEXT_1);
            // The boolean is written as "true" or "false" inside quotes, not as a Jython boolean.
            buffer.append(entry.isEnabled());
            buffer.append(TEXT_2);
            // Action, component type and recurrence type are not escaped; they are safe in the
            // literal only because the translator restricts them to fixed word sets.
            buffer.append(entry.getAction());
            buffer.append(TEXT_3);
            buffer.append(escape(entry.getComponentName()));
            // TEXT_4 appends "App" straight after the component name, e.g. name "Order" becomes
            // "OrderApp".
            buffer.append(TEXT_4);
            buffer.append(entry.getComponentType());
            buffer.append(TEXT_5);
            buffer.append(escape(entry.getInitialDate()));
            buffer.append(TEXT_6);
            buffer.append(entry.getRecurrenceType());
            buffer.append(TEXT_7);
            // Period and weeks are written unquoted as numbers, e.g. 15, -1.
            buffer.append(entry.getRecurrencePeriod());
            buffer.append(TEXT_8);
            buffer.append(entry.getRecurrenceWeeks());
            buffer.append(TEXT_9);
        }

        return buffer.toString();
    }

    // Escape a value for use inside a double-quoted Jython string literal.
    private static String escape(String value) {
        // A null value stays null, and StringBuffer then appends the text "null" inside the
        // quotes.
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); ++i) {
            char c = value.charAt(i);
            if (c == '\\' || c == '"' || c == '\'') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x7f) {
                String hex = Integer.toHexString(c);
                sb.append("\\x");
                if (hex.length() < 2) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
