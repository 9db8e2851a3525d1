package com.ibm.task.xpath;

import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.TraceLog;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.jxpath.ExpressionContext;
import org.apache.commons.jxpath.NodeSet;
import org.apache.commons.jxpath.util.TypeConverter;
import org.apache.commons.jxpath.util.TypeUtils;

/**
 * This class is registered as functions extension w/ the JXPath context.
 * The functions are used by generated code inside of an unencoded result aggregation rule. 
 * The methods consume a node set provided by JXPath and return a single node. There are
 * basically 2 kinds of functions - expecting the data within the node set of a specific type
 * like numbers or indicating to ignore or support different types. To accomplish this
 * the nodes of the node set are cast to the target data type. That's why an instance of a
 * type converter is retrieved from JXPath.
 */
public class ResultAggregationFunctionExtension implements com.ibm.task.xpath.XPathEvaluator.FunctionExtensions {

    public static final java.lang.String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

    private static final int PARAMTYPE_NULL = 0;
    private static final int PARAMTYPE_UNSUPPORTED = 1;
    private static final int PARAMTYPE_NUMBER = 2;
    private static final int PARAMTYPE_DURATION = 3;
    private static final int PARAMTYPE_DATETIME = 4;

    /**
     * This method returns for a given node set the list of node values.
     * The string given as output parameter. If nodes are of different types they are
     * converted to a string. If a node value or different node values are equal all of them are
     * returned.
     * @param nodeSet the node set to be evaluated
     * @return String representation of the node set data, an empty string if there are no values
     */
    public static String concat(ExpressionContext expressionContext, NodeSet nodeSet) {
        return concatWithDelimiter(expressionContext, nodeSet, ""); //$NON-NLS-1$
    }

    /**
     * This method returns for a given node set the list of node values.
     * The string given as output parameter. If nodes are of different types they are
     * converted to a string. If a node value or different node values are equal all of them are
     * returned. The string tokens of different nodes are concatenated with a given delimiter string
     * @param nodeSet the node set to be evaluated
     * @param delimiter the delimiter that is inserted between succesive string tokens
     * @return String representation of the node set data
     */
    public static String concatWithDelimiter(ExpressionContext expressionContext, NodeSet nodeSet,
        String delimiter) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { expressionContext, nodeSet, delimiter });
        }
        String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            Assert.precondition(delimiter != null, "delimiter != null"); //$NON-NLS-1$

            TypeConverter typeConv = TypeUtils.getTypeConverter();
            StringBuffer buf = new StringBuffer();

            // Null node values are skipped, so they add no token and no delimiter; the delimiter
            // goes only between two non-null values.
            List values = nodeSet.getValues();
            for (Object value_obj:values) {
                if (value_obj == null)
                    continue;
                
                String value = (String)typeConv.convert(value_obj, String.class);
                // Testing the buffer length instead of a first-value flag means a value that
                // converts to an empty string adds no delimiter before the next value. For
                // example, the values "", "a" and "b" with delimiter "," give "a,b".
                if (buf.length() > 0)
                    buf.append(delimiter);
                buf.append(value);
            }
            result = buf.toString();
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method returns for a given node set the value that occurs least frequently.
     * The string given as output parameter. If nodes are of different types they are
     * converted to a string. If two or more values of the node set occur with the same frequency
     * an empty string is returned.
     * @param nodeSet the node set to be evaluated
     * @return String representation of the node set data
     */
    public static String leastFrequentOccurence(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            Map<String, Integer> occurenceCounter = getOccurenceCounter(values);

            int minOccurence = -1;
            String minNodeValue_s = null;

            for (String nodeValue_s: occurenceCounter.keySet()) {
                Integer occurenceValue = occurenceCounter.get(nodeValue_s);
                // The value -1 marks that no count has been seen yet. Real counts start at 1, so
                // the first entry always replaces it.
                if (occurenceValue.intValue() < minOccurence || minOccurence == -1) {
                    minNodeValue_s = nodeValue_s;
                    minOccurence = occurenceValue.intValue();
                }
            }

            // A count of -1 is left only when the map is empty, which happens when the node set is
            // empty or holds only null values.
            if (minOccurence == -1)
                result = ""; //$NON-NLS-1$
            else if (getValueCountInMap(minOccurence, occurenceCounter) > 1) {
                result = ""; //$NON-NLS-1$
            }
            else
                result = minNodeValue_s;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method returns for a given node set the value that occurs most frequently.
     * The string given as output parameter. If nodes are of different types they are
     * converted to a string. If two or more values of the node set occur with the same frequency
     * an empty string is returned.
     * @param nodeSet the node set to be evaluated
     * @return String representation of the node set data
     */
    public static String mostFrequentOccurence(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            Map<String, Integer> occurenceCounter = getOccurenceCounter(values);
            result = getMostFrequentOccurence(occurenceCounter);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }


    /**
    * This method aggregates the results of a group of active sub-process instances for the aspect of a
    * vote. It returns a string containing the value of the sub instance result data model variable
    * that has a majority among the parallel sub instances. A value qualifies only if it occurs more
    * often than the given percentage of the total number of sub instances.
    * @param nodeSet a node-set containing the set result values whose votes are to be compared
     * @param percentage a number between 0 and 100 to indicate the minimum number of votes in %. For example,
     * 50 means 50% of the votes.
    * @return a String containing the value with majority, otherwise an empty string
    */
    public static String voteOnString (ExpressionContext expressionContext, NodeSet nodeSet,  Double percentage) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { expressionContext, nodeSet, percentage});
        }
        String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            Map<String, Integer> occurenceCounter = getOccurenceCounter(values);

            // The vote limit is measured against the number of sub tasks, not the number of values
            // in the node set. Null or missing results therefore count against a value instead of
            // being left out.
            int numberOfSubTasks = CompletionConditionFunctionExtension.getCountOfSubtasks(expressionContext);
            // Example: a percentage of 50 with 30 sub tasks gives a limit of 15.0. A value then
            // needs at least 16 occurrences, because the test below is strictly greater. A null
            // percentage throws a NullPointerException when it is unboxed.
            double voteLimit = percentage *numberOfSubTasks / 100.0;

            HashMap<String, Integer> qualifyingOccurenceCounter = new HashMap<String, Integer>();
            for (String stringValue: occurenceCounter.keySet()) {
                Integer countValue = occurenceCounter.get(stringValue);
                // Only values above the limit are kept. Two qualifying values with the same count
                // still give an empty string through getMostFrequentOccurence, and an empty map
                // gives an empty string as well.
                if (countValue.doubleValue() > voteLimit) {
                    qualifyingOccurenceCounter.put(stringValue, countValue);
                }
            }

            result = getMostFrequentOccurence(qualifyingOccurenceCounter);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method scans the values of a list and stores for each unique value the number of occurences.
     * @param values the node values to be evaluated
     * @return returns a hashmap (element value -> number of occurences) for each unique value in the list
     */
    private static Map<String, Integer> getOccurenceCounter(List<Object> values) {
        if (TraceLog.isTracing) {
            TraceLog.entry(values);
        }

        HashMap<String, Integer> occurenceCounter = new HashMap<String, Integer>();

        try {
            TypeConverter typeConv = TypeUtils.getTypeConverter();

            for (Object value_obj:values) {
                if (value_obj == null)
                    continue;

                // Every value is turned into its string form before counting. Values of different
                // types that print the same, such as the string "1" and a converted number, are
                // counted as one key when their converted strings match.
                String value = (String)typeConv.convert(value_obj, String.class);

                Integer occurenceCount = occurenceCounter.get(value);
                if (occurenceCount == null) {
                    // The counts kept here are always at least 1. The callers rely on this when
                    // they use -1 or 0 as the "nothing seen" marker.
                    occurenceCounter.put(value, new Integer(1));
                }
                else {
                    occurenceCount = new Integer(occurenceCount.intValue() + 1);
                    occurenceCounter.put(value, occurenceCount);
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(occurenceCounter);
            }
        }
        return occurenceCounter;
    }

    /**
     * Evaluates a given occurence counter per value to determine the value with most frequent occurences.
     * If more than one value occur with the same number of occurences an empty string is returned.
     * @param occurenceCounter hashmap returned from method getOccurenceCounter
     * @return String representation of the node set data
     */
    private static String getMostFrequentOccurence(Map<String, Integer> occurenceCounter) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        String result = null;
        try {
            // The start value of 0 doubles as the "nothing seen" marker, because every stored
            // count is at least 1.
            int maxOccurence = 0;
            String maxNodeValue_s = null;

            for (String nodeValue_s: occurenceCounter.keySet()) {
                Integer occurenceValue = occurenceCounter.get(nodeValue_s);
                if (occurenceValue.intValue() > maxOccurence) {
                    maxNodeValue_s = nodeValue_s;
                    maxOccurence = occurenceValue.intValue();
                }
            }

            if (maxOccurence == 0)
                result = ""; //$NON-NLS-1$
            else if (getValueCountInMap(maxOccurence, occurenceCounter) > 1) {
                result = ""; //$NON-NLS-1$
            }
            else
                result = maxNodeValue_s;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * Counts how many entries of the map have the given value.
     */
    private static int getValueCountInMap(int value, Map map) {
        if (TraceLog.isTracing) {
            TraceLog.entry(value, map);
        }
        int result = 0;
        try {
            // The map is raw, so its values are treated as Integer here. Callers pass only maps
            // built by getOccurenceCounter or copies of them.
            Collection<Integer> mapValues = map.values();
            for (Integer mapValue:mapValues) {
                if (value == mapValue.intValue())
                    result++;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method aggregates the results of a group of active sub process instances. It returns TRUE when
     * ALL of the processes return TRUE. This method is used if the result of the task instance is an
     * aggregated result of a set of parallel sub process instances for the aspect of a logical AND.
     * @param nodeSet a node-set containing the set of Boolean values to be aggregated
     * @return a Boolean containing the result value of the logical AND
     */
    public static Boolean and(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext);
        }
        // An empty node set, or one holding only null values, leaves the result FALSE, not the
        // vacuous TRUE of a logical AND.
        Boolean result = Boolean.FALSE;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            TypeConverter typeConv = TypeUtils.getTypeConverter();

            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                if (nodeValue_obj == null)
                    continue;

                // Each value is converted through the JXPath type converter. A value that converts
                // to null makes the unboxing throw a NullPointerException.
                Boolean nodeValue_B = (Boolean)typeConv.convert(nodeValue_obj, Boolean.class);
                // The loop stops at the first false value. TRUE is kept only while every non-null
                // value seen so far converts to true.
                if (!nodeValue_B) {
                    result = Boolean.FALSE;
                    break;
                }
                else
                    result = Boolean.TRUE;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method aggregates the results of a group of active sub process instances. It returns TRUE when
     * ANY of the processes return TRUE. This method is used if the result of the task instance is an
     * aggregated result of a set of parallel sub process instances for the aspect of a logical OR.
     * @param nodeSet a node-set containing the set of Boolean values to be aggregated
     * @return a Boolean containing the result value of the logical OR
     */
    public static Boolean or(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        // With no non-null values the result stays FALSE.
        Boolean result = Boolean.FALSE;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            TypeConverter typeConv = TypeUtils.getTypeConverter();

            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                if (nodeValue_obj == null)
                    continue;

                Boolean nodeValue_B = (Boolean)typeConv.convert(nodeValue_obj, Boolean.class);
                if (nodeValue_B) {
                    result = Boolean.TRUE;
                    break;
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
    * This method aggregates the results of a group of active sub-process instances for the aspect of a
    * vote. It returns 'true' when  the percentage of sub instances that returns true on completion is
    * greater than a given value. If the total number of sub instances is 30 and the
    * percentage given as second parameter is 50%, the process returns 'true' only if more than 15 sub process
    * instances return 'true'.
    * @param nodeSet a node-set containing the set of Boolean values whose votes are to be compared
     * @param percentage a number between 0 and 100 to indicate the minimum number of votes in %. For example,
     * 50 means 50% of the votes.
    * @return a Boolean containing 'true' when enough votes for 'true' have been reached
    */
    public static Boolean vote (ExpressionContext expressionContext, NodeSet nodeSet,  Double percentage) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { expressionContext, nodeSet, percentage});
        }
        Boolean result = Boolean.FALSE;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            TypeConverter typeConv = TypeUtils.getTypeConverter();

            int trueCount = 0;
            int falseCount = 0;
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                if (nodeValue_obj == null)
                    continue;

                Boolean nodeValue_B = (Boolean)typeConv.convert(nodeValue_obj, Boolean.class);
                if (nodeValue_B)
                    trueCount++;
                else
                    falseCount++;
            }

            int numberOfSubTasks = CompletionConditionFunctionExtension.getCountOfSubtasks(expressionContext);
            // Example: a percentage of 50 with 30 sub tasks gives a limit of 15.0, so at least 16
            // true values are needed.
            double voteLimit = percentage *numberOfSubTasks / 100.0;
                
            // Both conditions must hold. The true votes must beat the false votes and also exceed
            // the limit, so a percentage below 50 cannot get a tie or a minority accepted.
            if (trueCount > falseCount && trueCount > voteLimit)
                result = Boolean.TRUE;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the average for a set of values.
     * A value contained within the node set may either be a number, a date or an ISO8601
     * duration string.
     * The method averages dates by converting all values into the number of mili
     * seconds since January 1, 1970 00:00:00 UTC, calculates the average and converts the
     * result back into a date. The same approach applies for durations.
     * In case of numbers the average is converted to the class of the first number
     * contained within the node set, unless that is BigDecimal or BigInteger. All
     * other value types are not supported for average calculation.
     * @param nodeSet the set of numbers, durations or date time instances to be aggregated
     * @return a Number, Date or duration String representation of the average value
     */
    public static Object avg(ExpressionContext expressionContext, NodeSet nodeSet)
    throws DataXPathEvaluationFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Object result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$

            // The branch is chosen from the first non-null value only. A later value of another
            // type makes the cast in the chosen helper throw a ClassCastException.
            int type = getParamType(expressionContext, nodeSet);
            switch (type) {

            case PARAMTYPE_NUMBER :
                result = avgNumber(expressionContext, nodeSet);
                break;
            case PARAMTYPE_DATETIME :
                result = avgDateTime(expressionContext, nodeSet);
                break;
            case PARAMTYPE_DURATION :
                result = avgDuration(expressionContext, nodeSet);
                break;
            case PARAMTYPE_UNSUPPORTED :
                // The first element is read here even though getParamType looked at the first
                // non-null one. If the first element is null, this line throws a
                // NullPointerException instead of the intended exception.
                throw new DataXPathEvaluationFailedException(new Object[] { "Unsupported node type of class " +
                    nodeSet.getValues().get(0).getClass() });
            // A node set that is empty or holds only null values gives a null result, not an
            // exception.
            case PARAMTYPE_NULL :
                break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the smallest value from a set of
     * values. A value contained within the node set may either be a number, a date or an
     * ISO8601 duration string.
     * @param nodeSet the set of numbers, durations or date time instances to be aggregated
     * @return a Number, Date or duration String representation of the smallest value
     */
    public static Object min(ExpressionContext expressionContext, NodeSet nodeSet)
    throws DataXPathEvaluationFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Object result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$

            int type = getParamType(expressionContext, nodeSet);
            switch (type) {

            case PARAMTYPE_NUMBER :
                result = minNumber(expressionContext, nodeSet);
                break;
            case PARAMTYPE_DATETIME :
                result = minDateTime(expressionContext, nodeSet);
                break;
            case PARAMTYPE_DURATION :
                result = minDuration(expressionContext, nodeSet);
                break;
            case PARAMTYPE_UNSUPPORTED :
                throw new DataXPathEvaluationFailedException(new Object[] { "Unsupported node type of class " +
                    nodeSet.getValues().get(0).getClass() });
            case PARAMTYPE_NULL :
                break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the largest value from a set of
     * values. A value contained within the node set may either be a number, a date or an
     * ISO8601 duration string.
     * @param nodeSet the set of numbers, durations or date time instances to be aggregated
     * @return a Number, Date or duration String representation of the largest value
     */
    public static Object max(ExpressionContext expressionContext, NodeSet nodeSet)
    throws DataXPathEvaluationFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Object result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$

            int type = getParamType(expressionContext, nodeSet);
            switch (type) {

            case PARAMTYPE_NUMBER :
                result = maxNumber(expressionContext, nodeSet);
                break;
            case PARAMTYPE_DATETIME :
                result = maxDateTime(expressionContext, nodeSet);
                break;
            case PARAMTYPE_DURATION :
                result = maxDuration(expressionContext, nodeSet);
                break;
            case PARAMTYPE_UNSUPPORTED :
                throw new DataXPathEvaluationFailedException(new Object[] { "Unsupported node type of class " +
                    nodeSet.getValues().get(0).getClass() });
            case PARAMTYPE_NULL :
                break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the sum for a set of values.
     * A value contained within the node set may either be a number or an ISO8601
     * duration string.
     * In case of numbers the sum is converted to the class of the first number
     * contained within the node set, unless that is BigDecimal or BigInteger. All
     * other value types are not supported for sum calculation.
     * @param nodeSet the set of numbers or durations to be aggregated
     * @return a Number or duration String representation of the sum
     */
    public static Object sum(ExpressionContext expressionContext, NodeSet nodeSet)
    throws DataXPathEvaluationFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Object result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$

            int type = getParamType(expressionContext, nodeSet);
            switch (type) {

            case PARAMTYPE_NUMBER :
                result = sumNumber(expressionContext, nodeSet);
                break;
            case PARAMTYPE_DURATION :
                result = sumDuration(expressionContext, nodeSet);
                break;
            // Dates have no meaningful sum, so a date node set is rejected just like an
            // unsupported type.
            case PARAMTYPE_DATETIME :
            case PARAMTYPE_UNSUPPORTED :
                throw new DataXPathEvaluationFailedException(new Object[] { "Unsupported node type of class " +
                    nodeSet.getValues().get(0).getClass() });
            case PARAMTYPE_NULL :
                break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method verifies the type of data that is contained within the node set. The first
     * value of the node set is verified and it is assumed that all other values are of the same type.
     * @param nodeSet the set of nodes to be evaluated
     * @return the type of the elements ranges from 0 = null value, 1 = unsupported value,
     * 2 = numeric value, 3 = ISO8601 duration, 4 = date time value
     */
    private static int getParamType(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }

        int paramType = PARAMTYPE_NULL;
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {                
                if (nodeValue_obj == null)
                    continue;

                // Only the first non-null value is classified; the break below ends the loop after
                // it.
                if (nodeValue_obj instanceof Number)
                    paramType = PARAMTYPE_NUMBER;
                else if (nodeValue_obj instanceof Date)
                    paramType = PARAMTYPE_DATETIME;
                else if (nodeValue_obj instanceof String && Iso8601ToJavaConverter.isDuration((String) nodeValue_obj))
                    paramType = PARAMTYPE_DURATION;
                else {
                    paramType = PARAMTYPE_UNSUPPORTED;
                }
                break;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(new Integer(paramType));
            }
        }
        return paramType;
    }

    /**
     * This method implements a function to calculate the average for a set of numbers.
     * @param nodeSet the set of numbers to be aggregated
     * @return a Number representation of the average value
     */
    private static Number avgNumber(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Number result = null;
        Class resultClass = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            Number sum = null;
            int count = 0;

            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                // The cast happens before normalization. A non-Number value further down the set
                // throws a ClassCastException, while a Number of an unlisted class becomes null
                // and is skipped.
                Number nodeValue_N = normalizeNumber((Number)nodeValue_obj);
                if (nodeValue_N == null)
                    continue;

                // The result class comes from the first value before normalization, for example
                // Integer. The average is computed as a Double and then converted back to that
                // class, so Integer values 1 and 2 give 1.5, which converts to an Integer.
                if (resultClass == null)
                    resultClass = nodeValue_obj.getClass();

                // The running sum keeps the normalized class of the values. Mixing BigInteger,
                // BigDecimal and wrapper values in one set makes sumOfNumbers throw a
                // ClassCastException.
                if (sum != null)
                    sum = sumOfNumbers(nodeValue_N, sum);
                else
                    sum = nodeValue_N;
                count++;
            }

            if (count > 0) {
                result = divideNumber(sum, count);
                // BigDecimal and BigInteger results are returned as they are. Converting them to a
                // wrapper class could lose precision or range.
                if (resultClass != null && resultClass != BigDecimal.class && resultClass != BigInteger.class) {
                    result = (Number)TypeUtils.getTypeConverter().convert(result, resultClass);
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the sum of a set of numbers.
     * @param nodeSet the set of numbers to be aggregated
     * @return a Number representation of the sum
     */
    private static Number sumNumber(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Number result = null;
        Class resultClass = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$

            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                Number nodeValue_N = normalizeNumber((Number)nodeValue_obj);
                if (nodeValue_N == null)
                    continue;

                if (resultClass == null)
                    resultClass = nodeValue_obj.getClass();
                // With no non-null values the result stays null, and resultClass stays null, so
                // the conversion below is skipped.
                if (result != null)
                    result = sumOfNumbers(nodeValue_N, result);
                else
                    result = nodeValue_N;
            }

            if (resultClass != null && resultClass != BigDecimal.class && resultClass != BigInteger.class) {
                result = (Number)TypeUtils.getTypeConverter().convert(result, resultClass);
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the largest value from a set of
     * numbers.
     * @param nodeSet the set of numbers to be aggregated
     * @return a Number representation of the maximal node set value
     */
    private static Number maxNumber(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Number result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                // Values are compared in their normalized form, so the maximum is returned as a
                // Double even for Integer input. Unlike in sumNumber, no conversion back to the
                // input class is done.
                Number nodeValue_N = normalizeNumber((Number)nodeValue_obj);
                if (nodeValue_N == null)
                    continue;

                if (result == null)
                    result = nodeValue_N;
                else if (isFirstNumberGreaterThanSecondNumber(nodeValue_N, result))
                    result = nodeValue_N;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the smallest value of a set of
     * numbers.
     * @param nodeSet the set of numbers to be aggregated
     * @return a Number representation of the minimal node set value
     */
    private static Number minNumber(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Number result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                Number nodeValue_N = normalizeNumber((Number)nodeValue_obj);
                if (nodeValue_N == null)
                    continue;

                if (result == null)
                    result = nodeValue_N;
                else if (isFirstNumberGreaterThanSecondNumber(result, nodeValue_N))
                    result = nodeValue_N;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the average for an set of
     * ISO8601 durations and return it as ISO8601 duration.
     * @param nodeSet the set of durations to be aggregated passed as ISO8601 durations
     * @return a ISO8601 duration representation of the average
     */
    private static String avgDuration(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        java.lang.String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            double sum = 0;
            int count = 0;
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) { 
                // Every non-null value is expected to be a String, because getParamType looked
                // only at the first value.
                String nodeValue_str = (String)nodeValue_obj;
                if (nodeValue_str == null)
                    continue;

                // The sum is kept as a double. Millisecond totals past 2^53 lose precision.
                sum += Iso8601ToJavaConverter.duration2Millis(nodeValue_str);
                count++;
            }
            if (count > 0) {
                double avg = sum / count;
                // The cast truncates toward zero. For example, 1000 ms and 1001 ms average to
                // 1000.5, which becomes 1000 ms.
                result = Iso8601ToJavaConverter.millis2Duration((long) avg);
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the smallest value of an
     * sequence of ISO8601 durations and return it as ISO8601 duration.
     * @param nodeSet the set of durations to be aggregated passed as ISO8601 durations
     * @return a ISO8601 duration representation of the smallest value
     */
    private static String minDuration(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {                
                String nodeValue_str = (String)nodeValue_obj;
                if (nodeValue_str == null)
                    continue;

                // The original string is returned, not a normalized form of it. Among equal
                // durations the first one is kept.
                if (result == null)
                    result = nodeValue_str;
                else if (Iso8601ToJavaConverter.duration2Millis(nodeValue_str) <
                         Iso8601ToJavaConverter.duration2Millis(result))
                    result = nodeValue_str;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the largest value from an sequence of
     * ISO8601 durations and return it as ISO8601 duration.
     * @param nodeSet the set of durations to be aggregated passed as ISO8601 durations
     * @return a ISO8601 duration representation of the largest value
     */
    private static String maxDuration(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                String nodeValue_str = (String)nodeValue_obj;
                if (nodeValue_str == null)
                    continue;

                // As in minDuration, the first value of equal length is kept and is returned in
                // its original string form.
                if (result == null)
                    result = nodeValue_str;
                else if (Iso8601ToJavaConverter.duration2Millis(nodeValue_str) >
                         Iso8601ToJavaConverter.duration2Millis(result))
                    result = nodeValue_str;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the sum of an sequence of
     * ISO8601 durations and return it as ISO8601 duration.
     * @param nodeSet the set of durations to be aggregated passed as ISO8601 durations
     * @return a ISO8601 duration representation of the sum
     */
    private static String sumDuration(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        java.lang.String result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            double sum = 0;
            boolean emptyNodeSet = true;
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) { 
                String nodeValue_str = (String)nodeValue_obj;
                if (nodeValue_str == null)
                    continue;

                sum += Iso8601ToJavaConverter.duration2Millis(nodeValue_str);
                emptyNodeSet = false;
            }
            // The flag tells an all-null set apart from a set whose durations add up to zero. The
            // first gives null, the second gives a zero duration.
            if (!emptyNodeSet)
                result = Iso8601ToJavaConverter.millis2Duration((long) sum);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the average for a sequence of
     * date time values.
     * @param nodeSet the set of date time values to be aggregated
     * @return a Date representation of the average
     */
    private static Date avgDateTime(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Date result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            double sum = 0;
            int count = 0;
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                Date nodeValue_date = (Date)nodeValue_obj;
                if (nodeValue_date == null)
                    continue;

                // The milliseconds are added as a double to keep a long from overflowing for many
                // dates, at the cost of precision beyond 2^53.
                sum += nodeValue_date.getTime();
                count++;
            }
            if (count > 0) {
                double avg = sum / count;
                // The cast truncates the fractional milliseconds. Dates before 1970 have negative
                // times, and their averages truncate toward zero.
                result = new Date((long) avg);
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the smallest value of an
     * sequence of date time values.
     * @param nodeSet the set of date time values to be aggregated
     * @return a Date representation of the smallest value
     */
    private static Date minDateTime(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        java.util.Date result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                Date nodeValue_d = (Date)nodeValue_obj;                
                if (nodeValue_d == null)
                    continue;

                if (result == null)
                    result = nodeValue_d;
                else if (nodeValue_d.before(result))
                    result = nodeValue_d;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * This method implements a function to calculate the largest value from an sequence of
     * date time values.
     * @param nodeSet the set of date time values to be aggregated
     * @return a Date representation of the largest value
     */
    private static Date maxDateTime(ExpressionContext expressionContext, NodeSet nodeSet) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expressionContext, nodeSet);
        }
        Date result = null;
        // Check parameter
        try {
            Assert.precondition(nodeSet != null, "nodeSet != null"); //$NON-NLS-1$
            List<Object> values = nodeSet.getValues();
            for (Object nodeValue_obj:values) {
                Date nodeValue_d = (Date)nodeValue_obj;  
                if (nodeValue_d == null)
                    continue;

                if (result == null)
                    result = nodeValue_d;
                else if (nodeValue_d.after(result))
                    result = nodeValue_d;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * this method ensures that only known number classes are handled for subsequent calculations.
     * Primitive wrapper numbers are converted to Double, BigInteger and BigDecimal are kept.
     * @param number the number to normalize
     * @return normalized Number instance, or null for unknown number classes
     */
    private static Number normalizeNumber(Number number) {
        Number result = null;
        // All primitive wrapper types become Double, so later arithmetic needs only three
        // branches. Long values beyond 2^53 lose precision here.
        if (number instanceof Byte || number instanceof Double || number instanceof Float
            || number instanceof Integer || number instanceof Long || number instanceof Short) {
            result = number.doubleValue();
        }
        else if (number instanceof BigInteger) {
            // BigInteger and BigDecimal are kept as they are, so exact arithmetic applies to them.
            // A null number or any other Number subclass gives null.
            result = (BigInteger)number;
        }
        else if (number instanceof BigDecimal) {
            result = (BigDecimal)number;
        }
        return result;
    }

    /**
     * This method calculates the sum of two normalized Number instances using the class
     * of the first addend.
     * @param number1 the addend to calculate the sum
     * @param number2 the sum of all preceeding addends
     * @return the sum of two Number instances
     */
    private static Number sumOfNumbers(Number number1, Number number2) {
        Number sum = null;
        // The branch is chosen by the class of the first addend only. The second addend must be of
        // the same normalized class, or the casts throw; with Double the second is read through
        // doubleValue().
        if (number1 instanceof Double) {
            sum = number1.doubleValue() + number2.doubleValue();
        }
        else if (number1 instanceof BigInteger) {
            sum = ((BigInteger)number1).add((BigInteger)number2);
        }
        else if (number1 instanceof BigDecimal) {
            sum = ((BigDecimal)number1).add((BigDecimal)number2);
        }
        return sum;
    }

    /**
     * This method divides a normalized Number by a given divisor, keeping the class
     * of the dividend.
     * @param dividend the dividend to calculate the quotient
     * @param divisor the divisor to divide the dividend
     * @return the quotient as Double, BigInteger or BigDecimal
     */
    private static Number divideNumber(Number dividend, int divisor) {
        Number result = null;
        if (dividend instanceof Double) {
            // This is floating-point division, so 3.0 divided by 2 gives 1.5.
            result = ((Double)dividend) / divisor;
        }
        else if (dividend instanceof BigInteger) {
            // BigInteger division truncates toward zero. For example, a sum of 7 over a count of 2
            // gives 3.
            result = ((BigInteger)dividend).divide(BigInteger.valueOf(divisor));
        }
        else if (dividend instanceof BigDecimal) {
            // A quotient that does not terminate is rounded to the DECIMAL128 precision. For
            // example, 1 divided by 3 gives 0.333...3, while 1 divided by 4 gives 0.25.
            result = ((BigDecimal)dividend).divide(BigDecimal.valueOf(divisor), MathContext.DECIMAL128);
        }
        return result;
    }

    /**
     * Compares two number of equal types if the first value is above the second
     * @param number1 the first number
     * @param number2 the second number
     * @return result Boolean object true if number1 is greater than number2, otherwise false
     */
    private static Boolean isFirstNumberGreaterThanSecondNumber(Number number1, Number number2) {    
        Boolean result = null;
        if (number1 instanceof Double) {
            // For Double the second number is read through doubleValue(). For the Big types both
            // numbers must share the class, or the cast throws.
            result = number1.doubleValue() > number2.doubleValue();
        }
        else if (number1 instanceof BigInteger) {
            // compareTo is tested against exactly 1. The BigInteger and BigDecimal compareTo
            // methods return -1, 0 or 1.
            if (((BigInteger)number1).compareTo((BigInteger)number2) == 1)
                result = true;
            else
                result = false;
        }
        else if (number1 instanceof BigDecimal) {
            if (((BigDecimal)number1).compareTo((BigDecimal)number2) == 1)
                result = true;
            else
                result = false;
        }
        // The result stays null only for a class that normalizeNumber never produces. Unboxing it
        // in the callers would throw a NullPointerException.
        return result;
    }
}
