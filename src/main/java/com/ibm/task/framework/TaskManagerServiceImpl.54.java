package com.ibm.task.framework;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.FilterOptions;
import com.ibm.task.basic.APIBasicTraceLogger;
import java.util.Iterator;
import java.util.List;

public class TaskManagerServiceImpl {

    /**
     * Adds to {@link FilterOptions#getQueryCondition()} using AND the condition to filter for the default
     *  process app.
     *  If no {@code FilterOptions} is available a explicit {@link FilterOptions} object will be created.
     * @param processAppAcronym - the acronym of the default process app.
     * @param filterOptions - Contains the filter options to be used. Its query condition is adapted
     *  to reflect the default process app. If there was no query condition originally it is that one
     *  which only specifies the default process app.
     */
    private static void adaptQueryCondition(String processAppAcronym, FilterOptions filterOptions) {
        // The acronym must not be null. If assertions are off, a null acronym would put the
        // literal text 'null' into the condition.
        Assert.assertion(processAppAcronym!=null, "processAppAcronym is null !");
        // The tracing flag is checked first so the entry message is only built when tracing is on.
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("processAppAcronym:" + processAppAcronym + "filterOptions:" + filterOptions);
        }
        // Quotes inside the acronym are doubled so it stays one string literal in the condition.
        String escapedAcronym = processAppAcronym == null ? null : processAppAcronym.replace("'", "''");
        String newQueryCondition = null;
        if (filterOptions != null) {
            String queryCondition = filterOptions.getQueryCondition();
            if (queryCondition != null) {
                // As we do not know what is in there, encapsulate in braces and combine with AND
                newQueryCondition = "( "+queryCondition +" ) AND " +"PROCESS_APP_ACRONYM" +"='"+escapedAcronym+"'";
            } else {
                // Simple. Query condition is PROCESS_APP_ACRONYM='abc'
                newQueryCondition = "PROCESS_APP_ACRONYM="+"'"+escapedAcronym+"'";
            }
        } else {
            // -> query condition is PROCESS_APP_ACRONYM='abc'
            filterOptions = new FilterOptions();
            // The new FilterOptions gets the same acronym-only condition as a caller object with
            // no condition.
            newQueryCondition = "PROCESS_APP_ACRONYM="+"'"+escapedAcronym+"'";
        }
        // The existing condition is replaced, not appended to. For example, "STATE=2" with acronym
        // "a'b" becomes "( STATE=2 ) AND PROCESS_APP_ACRONYM='a''b'". The braces keep an OR in the
        // original from escaping the AND.
        filterOptions.setQueryCondition(newQueryCondition);
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit(filterOptions);
        }
    }

    /**
     * Checks if the given attribute can be referenced from the given query table meta data (does the QueryTable have an
     * attribute who's name matches attribute. Checks for exact match).
     *
     * @param qtMD the {@link QueryTableMetaData} to be checked.
     * @param attribute the string representing the attribute to check for.
     * @return true if the {@code qtMD} has an attribute called like {@code attribute}, false otherwise.
     */
    private static boolean queryTableSupportsAttribute(QueryTableMetaData qtMD, String attribute) {
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("attribute:" + attribute);
        }
        boolean result = false;
        // An empty attribute list leaves the result false.
        List<AttributeMetaData> attributeMDs = qtMD.getAttributeMetaData();
        Iterator<AttributeMetaData> iterator = attributeMDs.iterator();
        AttributeMetaData attributeMD;
        while (iterator.hasNext() ) {
            attributeMD = iterator.next();
            // String.equals is case-sensitive, so "name" does not match "NAME". A null attribute
            // never matches, but a null attribute name in the metadata would throw.
            if (attributeMD.getName().equals(attribute)) {
                    result = true;
                // The first match is enough, so duplicate names in the metadata do not change the
                // result.
                break;
            }
        }
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit(result);
        }
        return result;
    }
}
