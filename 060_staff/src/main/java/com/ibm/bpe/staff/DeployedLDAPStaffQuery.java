/*
 * Holds the deployed form of an LDAP staff query: a context signature, an ordered array of query
 * steps, a threshold and a result type code (0 nobody, 1 everybody, 3 user IDs, 4 group IDs). The
 * nested classes model the steps. UserIDQuery and GroupIDQuery carry one literal value, while
 * SearchQuery, UserQuery, UsersOfGroupQuery, RemoveQuery and IntersectQuery extend ReusableQuery,
 * which holds either flat result attributes or result objects plus intermediate-result and
 * recursion settings. Constructors check the raw strings, map keyword strings such as "simple" or
 * "subtreeScope" to int codes, and throw staff-plugin exceptions for empty or unknown values.
 * Every nested class is Serializable and has value-based equals and hashCode. Each class except
 * ReusableQuery caches its hash in a volatile field, and each subclass compares its own field
 * before deferring to ReusableQuery.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Instances come only from the three package-private constructors, and each one fixes the type. No
 * setters exist, but the getters return the internal arrays themselves, so a caller that writes
 * into them changes this object and makes the cached hash stale.
 */
public final class DeployedLDAPStaffQuery implements DeployedStaffQuery {
    /**
     * Platform line separator used by every toString in this file, so the line breaks in trace
     * output depend on the operating system.
     */
    private static final String NEWLINE = System.getProperty("line.separator");

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
    
    /**
     * Fixed serialization identity; changing it stops previously serialized instances from being
     * read back into this class.
     */
    private final static long serialVersionUID = 2002102100008000L;

    /**
     * Copied from the caller's list at construction and empty for the nobody and everybody types.
     * equals compares it entry by entry in order.
     */
    private String[] _contextSignature;
    /**
     * Ordered query steps: built from a list for user IDs, exactly one GroupIDQuery for group IDs,
     * and empty for nobody and everybody.
     */
    private LDAPQuery[] _queries;
    /**
     * Integer.MAX_VALUE for nobody and everybody, fixed at 1 for group IDs, and produced by
     * StaffPluginUtil.computeThreshold for user IDs.
     */
    private int _threshold;
    /**
     * Result type code; the shown constructors only ever store 0, 1, 3 or 4.
     */
    private int _type;
    
    /**
     * 0 means "not yet computed". A hash that really comes out as 0 is therefore recomputed on
     * every call.
     */
    private volatile int _hashCode = 0;
    
    /**
     * Construct a DeployedLDAPStaffQuery that returns user IDs (type 3). 
     * 
     * @param contextSignature the context signature.
     * @param queries   the LDAP queries associated.
     * @param threshold the threshold.
     */
    DeployedLDAPStaffQuery(List<String> contextSignature, List<LDAPQuery> queries, String threshold) throws ProcessDeploymentException {
        // Both lists are copied into new arrays of exactly their size, so later changes to the
        // lists do not reach this object. A null list fails with NullPointerException on size().
        if (TraceLog.isTracing) { TraceLog.entry(new Object[] {contextSignature, queries, threshold}); }
        
        _contextSignature = contextSignature.toArray(new String[contextSignature.size()]);
        _queries = queries.toArray(new LDAPQuery[queries.size()]);
        // The raw threshold string and the element name "staffQueries" go to the shared helper;
        // the parsing rules and any failure come from that helper.
        _threshold = StaffPluginUtil.computeThreshold(threshold, "staffQueries");
        // RESULT_TYPE_USERIDS
        _type = 3;
    }
    
    /**
     * Construct a DeployedLDAPStaffQuery that returns group IDs (type 4). 
     * 
     * @param contextSignature the context signature.
     * @param query     the LDAP query associated.
     */
    DeployedLDAPStaffQuery(List<String> contextSignature, GroupIDQuery query) {
        // No parsing takes place here: the group query is wrapped as the sole step and the
        // threshold is set to 1 directly.
        if (TraceLog.isTracing) { TraceLog.entry(new Object[] {contextSignature, query}); }

        _contextSignature = contextSignature.toArray(new String[contextSignature.size()]);
        _queries = new LDAPQuery[] {query};
        _threshold = 1;
        // RESULT_TYPE_GROUPIDS
        _type = 4;
    }
    
    /**
     * Construct a DeployedLDAPStaffQuery for nobody or everybody. 
     * 
     * @param type      the type of the query.  Must be either 0 (nobody) 
     * or 1 (everybody).
     */
    DeployedLDAPStaffQuery(int type) throws ProcessDeploymentException {
        // The empty arrays and the MAX_VALUE threshold are assigned before the type is checked, so
        // both accepted types share them.
        if (TraceLog.isTracing) { TraceLog.entry(new Object[] {new Integer(type)}); }

        _contextSignature = new String[0];
        _queries = new LDAPQuery[0];
        _threshold = Integer.MAX_VALUE;

        if (type == 0) {
            _type = 0;
        }
        else if (type == 1) {
            _type = 1;
        }
        else {
            // Only 0 and 1 are accepted here. 3 and 4 have their own constructors, so passing them
            // here also ends in this IllegalArgumentException rather than a
            // ProcessDeploymentException.
            throw new IllegalArgumentException(
                    "type != QUERY_TYPE_EVERYBODY && type != QUERY_TYPE_NOBODY"
                    );
        }
    }
    
    /**
     * Two queries are equal only if threshold, type, context signature and query steps all match,
     * with both arrays compared position by position. The same entries in a different order are
     * unequal.
     */
    public boolean equals(Object other) {
        if (TraceLog.isTracing) { TraceLog.entry(other, this); }

        if (other == this) {
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        if (!(other instanceof DeployedLDAPStaffQuery)) {
            return false;
        }
        
        DeployedLDAPStaffQuery that = (DeployedLDAPStaffQuery)other;

        // Cheap int comparisons run first, so most mismatches are rejected before any array is
        // walked.
        if (that._threshold != _threshold) {
            return false;
        }
        
        if (that._type != _type) {
            return false;
        }

        if (that._contextSignature.length != _contextSignature.length) {
            return false;
        }

        // Order matters: a signature of ["a", "b"] against ["b", "a"] fails at index 0.
        for (int i = 0; i < _contextSignature.length; i++) {
            if (!_contextSignature[i].equals(that._contextSignature[i])) {
                return false;
            }
        }
        
        if (that._queries.length != _queries.length) {
            return false;
        }

        // Each query's equals checks its own concrete type first, so a SearchQuery never equals a
        // UserQuery even when the shared ReusableQuery state matches.
        for (int i = 0; i < _queries.length; i++) {
            if (!_queries[i].equals(that._queries[i])) {
                return false;
            }
        }

        if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }

        return true;
    }
    
    /**
     * Returns the internal array, not a copy.
     */
    public String[] getContextSignature() {
        return _contextSignature;
    }
    
    /**
     * Returns the internal array, not a copy; the group-ID form always has length 1.
     */
    public LDAPQuery[] getQueries() {
        return _queries;
    }

    /**
     * Fixed plugin identifier reported for every instance of this class.
     */
    public String getPluginType() {
        return "LDAP";
    }
    
    int getThreshold() {
        return _threshold;
    }
    
    public int getType() {
        return _type;
    }
    
    /**
     * Uses the usual 17/37 fold over the signature entries, then the query hashes, then threshold
     * and type. For a nobody query both loops are empty, so the steps run 17, then 629, then
     * 23273, and adding Integer.MAX_VALUE then wraps silently in int arithmetic, which is harmless
     * for hashing.
     */
    public int hashCode() {
        // Fields are assigned only in constructors, so computing once and caching is enough.
        // Concurrent first callers may each compute the value, and the volatile field makes the
        // stored int visible to other threads.
        if (_hashCode == 0) {
            int i;
            
            int result = 17;
            
            for (i = 0; i < _contextSignature.length; i++) {
                result = 37 * result + _contextSignature[i].hashCode();
            }
            
            // An extra multiply between the two sections keeps their contributions apart in the
            // final value.
            result = 37 * result;
            
            for (i = 0; i < _queries.length; i++) {
                result = 37 * result + _queries[i].hashCode();
            }
        
            // Same separator multiply after the query section, before threshold and type are
            // folded in.
            result = 37 * result;
            result = 37 * result + _threshold;
            result = 37 * result + _type;
            _hashCode = result;
        }

        if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }

        return _hashCode;
    }

    /**
     * Builds a multi-line dump in which each section starts with its entry count and entries are
     * numbered from 1. No separator follows a query entry, because each query's own toString
     * already begins and ends with NEWLINE.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        int i;

        result.append(NEWLINE + "DeployedLDAPStaffQuery object content:" + NEWLINE);

        if (_contextSignature == null) {
            result.append("Context signature: null" + NEWLINE);
        }
        else {
            result.append("Context signature (").append(_contextSignature.length).append("):" + NEWLINE);

            for (i = 0; i < _contextSignature.length; i++) {
                result.append(i + 1).append(": ");

                result.append(_contextSignature[i]).append(NEWLINE);
            }
        }

        if (_queries == null) {
            result.append("Queries: null" + NEWLINE);
        }
        else {
            result.append("Queries (").append(_queries.length).append("):" + NEWLINE);

            for (i = 0; i < _queries.length; i++) {
                result.append(i + 1).append(": ");

                result.append(_queries[i]);
            }
        }

        result.append("Threshold: ").append(_threshold).append(NEWLINE);
        
        result.append("Type: ");

        // Maps the type code back to its name. Any other code, 2 included, is printed as "Illegal
        // value!!!".
        switch (_type) {
            case 0:
                result.append("RESULT_TYPE_NOBODY" + NEWLINE);
                break;

            case 1:
                result.append("RESULT_TYPE_EVERYBODY" + NEWLINE);
                break;

            case 3:
                result.append("RESULT_TYPE_USERIDS" + NEWLINE);
                break;

            case 4:
                result.append("RESULT_TYPE_GROUPIDS" + NEWLINE);
                break;

            default:
                result.append("Illegal value!!!" + NEWLINE);
                
                break;
        }
        
        result.append("End DeployedLDAPStaffQuery object content." + NEWLINE);

        return result.toString();
    }
    
    /**
     * One LDAP attribute reference: a name, an objectclass and a usage of simple or recursive. The
     * string constants double as the keywords accepted by the parsing constructor and as message
     * arguments for its exceptions.
     */
    static final class LDAPAttribute implements Serializable {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002052100001000L;
        
        /**
         * The first element of each exception argument array is the offending attribute name. The
         * second is this element name, "attribute".
         */
        static final String STRING_ATTRIBUTE_NAME = "name";
        static final String STRING_ATTRIBUTE_OBJECTCLASS = "objectclass";
        static final String STRING_ATTRIBUTE_USAGE = "usage";
        static final String STRING_ELEMENT_ATTRIBUTE = "attribute";
        static final String STRING_USAGE_SIMPLE = "simple";
        static final String STRING_USAGE_RECURSIVE = "recursive";

        /**
         * Usage codes stored in _usage; the shown code compares them as distinct values and never
         * combines them as bits.
         */
        static final int USAGE_SIMPLE = 0x0001;
        static final int USAGE_RECURSIVE = 0x0002;

        private String _name;
        private String _objectclass;
        private int _usage;
        
        private volatile int _hashCode = 0;
        
        /**
         * Checks run in the order name, objectclass, usage, and the first empty value (null or "")
         * throws StaffPluginEmptyAttributeValueException.
         */
        LDAPAttribute(String name, String objectclass, String usage) throws ProcessDeploymentException {
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {name, objectclass, usage}); }

            if (name == null || name.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_NAME, STRING_ELEMENT_ATTRIBUTE});
            }
            
            _name = name;

            if (objectclass == null || objectclass.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_OBJECTCLASS, STRING_ELEMENT_ATTRIBUTE});
            }
            
            _objectclass = objectclass;
            
            if (usage == null || usage.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_USAGE, STRING_ELEMENT_ATTRIBUTE});
            }
            
            // Matching is exact and case-sensitive. A value such as "Simple" throws the
            // invalid-value exception, whose arguments list the allowed 'simple' and 'recursive'
            // together with the rejected text.
            if (usage.equals(STRING_USAGE_SIMPLE)) {
                _usage = USAGE_SIMPLE;
            }
            else if (usage.equals(STRING_USAGE_RECURSIVE)) {
                _usage = USAGE_RECURSIVE;
            }
            else {
                throw new StaffPluginInvalidAttributeValueException(new Object[] {STRING_ATTRIBUTE_USAGE, "'" + STRING_USAGE_SIMPLE + "', '" + STRING_USAGE_RECURSIVE + "'", usage});
            }
        }

        /**
         * Same checks on name and objectclass, but usage comes from the flag: true gives
         * USAGE_RECURSIVE and false gives USAGE_SIMPLE, so no usage string can fail.
         */
        LDAPAttribute(String name, String objectclass, boolean recursive) throws ProcessDeploymentException {
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {name, objectclass, new Boolean(recursive)}); }

            if (name == null || name.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_NAME, STRING_ELEMENT_ATTRIBUTE});
            }
            
            _name = name;

            if (objectclass == null || objectclass.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_OBJECTCLASS, STRING_ELEMENT_ATTRIBUTE});
            }
            
            _objectclass = objectclass;
            
            if (recursive) {
                _usage = USAGE_RECURSIVE;
            }
            else {
                _usage = USAGE_SIMPLE;
            }
        }

        /**
         * Equal only when usage, objectclass and name all match exactly. Usage is checked first
         * because it is a plain int comparison.
         */
        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }

            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }
            
            if (!(other instanceof LDAPAttribute)) {
                return false;
            }
            
            LDAPAttribute that = (LDAPAttribute)other;
            
            if (that._usage != _usage) {
                return false;
            }
            
            if (!_objectclass.equals(that._objectclass)) {
                return false;
            }

            if (!_name.equals(that._name)) {
                return false;
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }

            return true;
        }
        
        String getName() {
            return _name;
        }

        String getObjectclass() {
            return _objectclass;
        }

        int getUsage() {
            return _usage;
        }

        /**
         * Worked example with name "a" (hash 97), objectclass "b" (98) and simple usage (1):
         * 17*37+97 = 726, 726*37+98 = 26960, and 26960*37+1 = 997521.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 17;
                
                result = 37 * result + _name.hashCode();
                result = 37 * result + _objectclass.hashCode();
                result = 37 * result + _usage;
    
                _hashCode = result;
            }

            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }

            return _hashCode;
        }

        /**
         * Matches on objectclass alone and ignores name and usage. Any entry with the same
         * objectclass counts, an empty list returns false, and a null list throws
         * NullPointerException.
         */
        public boolean isRegistered(List<LDAPAttribute> attributes) {
            Iterator<LDAPAttribute> iter = attributes.iterator();

            while (iter.hasNext()) {
                LDAPAttribute tmp = iter.next();
                
                if (tmp._objectclass.equals(_objectclass)) {
                    return true;
                }
            }
            
            return false;
        }

        /**
         * Indented four spaces so the output nests inside the enclosing query's dump.
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "    LDAPAttribute object content:" + NEWLINE);

            result.append("    Name: ").append(_name).append(NEWLINE);

            result.append("    Objectclass: ").append(_objectclass).append(NEWLINE);

            result.append("    Usage: ");

            switch (_usage) {
                case USAGE_SIMPLE:
                    result.append(STRING_USAGE_SIMPLE).append(NEWLINE);
                    break;

                case USAGE_RECURSIVE:
                    result.append(STRING_USAGE_RECURSIVE).append(NEWLINE);
                    break;

                default:
                    result.append("Illegal value!!!" + NEWLINE);
                    
                    break;
            }

            result.append("    End LDAPAttribute object content." + NEWLINE);
            
            return result.toString();
        }
    }
    
    /**
     * Pairs an LDAP attribute name with a destination code that says which part of the result the
     * attribute's value fills: user ID, e-mail address, preferred locale or an intermediate value.
     */
    static final class ResultAttribute implements Serializable {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

        private final static long serialVersionUID = 2007050900001000L;

        /**
         * The parsing constructor only ever stores one of these four codes; the lookup methods in
         * ResultObject rely on that.
         */
        static final int DESTINATION_USERID = 0;
        static final int DESTINATION_EMAILADDRESS = 1;
        static final int DESTINATION_PREFFERREDLOCALE = 2;
        static final int DESTINATION_INTERMEDIATE = 3;

        static final String STRING_ATTRIBUTE_NAME = "name";
        static final String STRING_ATTRIBUTE_DESTINATION = "destination";
        static final String STRING_DESTINATION_USERID = "userID";
        static final String STRING_DESTINATION_EMAILADDRESS = "eMailAddress";
        static final String STRING_DESTINATION_PREFFERREDLOCALE = "preferredLocale";
        static final String STRING_DESTINATION_INTERMEDIATE = "intermediate";
        static final String STRING_ELEMENT_RESULTATTRIBUTE = "resultAttribute";

        private String _name;

        private int _destination;
        
        private volatile int _hashCode = 0;

        /**
         * A name that is null or empty throws before the destination is looked at, and the
         * destination itself must be one of the four exact, case-sensitive keywords.
         */
        ResultAttribute(String name, String destination) throws ProcessDeploymentException {
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {name, destination}); }
            
            if (name == null || name.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_NAME, STRING_ELEMENT_RESULTATTRIBUTE});
            }
            
            _name = name;

            if (destination == null || destination.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_DESTINATION, STRING_ELEMENT_RESULTATTRIBUTE});
            }

            // For example, "eMailAddress" gives 1 and "userID" gives 0, while "userid" fails
            // because of its case.
            if (destination.equals(STRING_DESTINATION_EMAILADDRESS)) {
                _destination = DESTINATION_EMAILADDRESS;
            }
            else if (destination.equals(STRING_DESTINATION_INTERMEDIATE)) {
                _destination = DESTINATION_INTERMEDIATE;
            }
            else if (destination.equals(STRING_DESTINATION_PREFFERREDLOCALE)) {
                _destination = DESTINATION_PREFFERREDLOCALE;
            }
            else if (destination.equals(STRING_DESTINATION_USERID)) {
                _destination = DESTINATION_USERID;
            }
            else {
                throw new StaffPluginInvalidAttributeValueException(new Object[] {STRING_ATTRIBUTE_DESTINATION, "'" + STRING_DESTINATION_EMAILADDRESS + "', '" + STRING_DESTINATION_INTERMEDIATE + "', '" + STRING_DESTINATION_PREFFERREDLOCALE + "', '" + STRING_DESTINATION_USERID + "'", destination});
            }

            if (TraceLog.isTracing) { TraceLog.exit(); }
        }

        /**
         * Destination and name must both match; destination is compared first as a plain int.
         */
        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }
            
            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }
            
            if (!(other instanceof ResultAttribute)) {
                return false;
            }
            
            ResultAttribute that = (ResultAttribute)other;
            
            if (that._destination != _destination) {
                return false;
            }
            
            if (!_name.equals(that._name)) {
                return false;
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }

            return true;
        }
        
        public int getDestination() {
            return _destination;
        }

        public String getName() {
            return _name;
        }

        /**
         * Worked example with destination 1 and name "a": 17*37+1 = 630, then 630*37+97 = 23407.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 17;
                
                result = 37 * result + _destination;
                result = 37 * result + _name.hashCode();
                _hashCode = result;
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            return _hashCode;
        }
        
        /**
         * Matches on destination alone. A second attribute with the userID destination counts as
         * registered even when its name differs.
         */
        public boolean isRegistered(List<ResultAttribute> attributes) {
            Iterator<ResultAttribute> iter = attributes.iterator();

            while (iter.hasNext()) {
                ResultAttribute tmp = iter.next();
                
                if (tmp._destination == _destination) {
                    return true;
                }
            }
            
            return false;
        }

        /**
         * Indented deeper than ResultObject's lines so that it nests under them when printed.
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "        ResultAttribute object content:" + NEWLINE);

            result.append("          Name: ").append(_name).append(NEWLINE);

            result.append("          Destination: ");

            switch (_destination) {
                case DESTINATION_EMAILADDRESS:
                    result.append(STRING_DESTINATION_EMAILADDRESS).append(NEWLINE);
                    break;

                case DESTINATION_INTERMEDIATE:
                    result.append(STRING_DESTINATION_INTERMEDIATE).append(NEWLINE);
                    break;

                case DESTINATION_PREFFERREDLOCALE:
                    result.append(STRING_DESTINATION_PREFFERREDLOCALE).append(NEWLINE);
                    break;

                case DESTINATION_USERID:
                    result.append(STRING_DESTINATION_USERID).append(NEWLINE);
                    break;

                default:
                    result.append("Illegal value!!!" + NEWLINE);
                    
                    break;
            }

            result.append("        End ResultAttribute object content." + NEWLINE);
            
            return result.toString();
        }
    }

    /**
     * An LDAP objectclass with a usage and an ordered set of result attributes. The getters find
     * the attribute name assigned to each destination.
     */
    static final class ResultObject implements Serializable {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2007050900001000L;

        static final String STRING_ATTRIBUTE_OBJECTCLASS = "objectclass";
        static final String STRING_ATTRIBUTE_USAGE = "usage";
        static final String STRING_ELEMENT_RESULTOBJECT = "resultObject";
        static final String STRING_USAGE_SIMPLE = "simple";
        static final String STRING_USAGE_RECURSIVE = "recursive";

        static final int USAGE_SIMPLE = 0x0001;
        static final int USAGE_RECURSIVE = 0x0002;

        private String _objectclass;
        private int _usage;
        private ResultAttribute[] _attributes;

        private volatile int _hashCode = 0;

        /**
         * A null list throws IllegalArgumentException before any string is checked, and the list
         * is copied into an array before objectclass and usage are validated.
         */
        ResultObject(String objectclass, String usage, List<ResultAttribute> attributes) throws ProcessDeploymentException {
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {objectclass, usage, attributes}); }

            if (attributes == null) {
                throw new IllegalArgumentException("attributes == null");
            }
            
            _attributes = attributes.toArray(new ResultAttribute[attributes.size()]);
            
            if (objectclass == null || objectclass.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException( new Object[] {STRING_ATTRIBUTE_OBJECTCLASS, STRING_ELEMENT_RESULTOBJECT});
            }
            
            _objectclass = objectclass;
            
            if (usage == null || usage.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_USAGE, STRING_ELEMENT_RESULTOBJECT});
            }
            
            // Same exact, case-sensitive "simple" / "recursive" keywords as LDAPAttribute, mapped
            // to the same codes 1 and 2.
            if (usage.equals(STRING_USAGE_SIMPLE)) {
                _usage = USAGE_SIMPLE;
            }
            else if (usage.equals(STRING_USAGE_RECURSIVE)) {
                _usage = USAGE_RECURSIVE;
            }
            else {
                throw new StaffPluginInvalidAttributeValueException(new Object[] {STRING_ATTRIBUTE_USAGE, "'" + STRING_USAGE_SIMPLE + "', '" + STRING_USAGE_RECURSIVE + "'", usage});
            }

            if (TraceLog.isTracing) { TraceLog.exit(); }
        }

        /**
         * Performs no validation: the usage int is stored as given and the single attribute
         * becomes the whole array. toString reports "Illegal value!!!" for a usage other than 1 or
         * 2.
         */
        ResultObject(String objectclass, int usage, ResultAttribute attribute) {
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {objectclass, new Integer(usage), attribute}); }

            _attributes = new ResultAttribute[] {attribute};
            _objectclass = objectclass;
            _usage = usage;

            if (TraceLog.isTracing) { TraceLog.exit(); }
        }

        /**
         * Attributes are compared in order, so the same attributes in another order make the
         * objects unequal.
         */
        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }

            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }
            
            if (!(other instanceof ResultObject)) {
                return false;
            }
            
            ResultObject that = (ResultObject)other;
            
            if (that._usage != _usage) {
                return false;
            }
            
            if (!_objectclass.equals(that._objectclass)) {
                return false;
            }

            if (that._attributes.length != _attributes.length) {
                return false;
            }
            
            for (int i = 0; i < _attributes.length; i++) {
                if (!_attributes[i].equals(that._attributes[i])) {
                    return false;
                }
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }

            return true;
        }

        /**
         * Returns the internal array; getAttributesToQuery reads each entry's name from it.
         */
        public ResultAttribute[] getAttributes() {
            return _attributes;
        }
        
        /**
         * Scans in array order and returns the first name with the e-mail destination, or null if
         * there is none. With attributes [uid→userID, mail→eMailAddress], the result is "mail".
         */
        public String getEMailAddressAttribute() {
            for (int i = 0; i < _attributes.length; i++) {
                if (_attributes[i].getDestination() == ResultAttribute.DESTINATION_EMAILADDRESS) {
                    return _attributes[i].getName();
                }
            }
            
            return null;
        }

        /**
         * First attribute with the intermediate destination wins; null when none has it.
         */
        public String getIntermediateAttribute() {
            for (int i = 0; i < _attributes.length; i++) {
                if (_attributes[i].getDestination() == ResultAttribute.DESTINATION_INTERMEDIATE) {
                    return _attributes[i].getName();
                }
            }
            
            return null;
        }
        
        public String getObjectclass() {
            return _objectclass;
        }

        /**
         * First attribute with the preferred-locale destination wins; null when none has it.
         */
        public String getPreferredLocaleAttribute() {
            for (int i = 0; i < _attributes.length; i++) {
                if (_attributes[i].getDestination() == ResultAttribute.DESTINATION_PREFFERREDLOCALE) {
                    return _attributes[i].getName();
                }
            }
            
            return null;
        }

        public int getUsage() {
            return _usage;
        }

        /**
         * First attribute with the userID destination wins; null when none has it, so callers must
         * handle null.
         */
        public String getUserIDAttribute() {
            for (int i = 0; i < _attributes.length; i++) {
                if (_attributes[i].getDestination() == ResultAttribute.DESTINATION_USERID) {
                    return _attributes[i].getName();
                }
            }
            
            return null;
        }

        /**
         * Folds usage, objectclass and each attribute hash in order, then multiplies the total by
         * 37 once more before caching it.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 17;
                
                result = 37 * result + _usage;
                result = 37 * result + _objectclass.hashCode();
    
                for (int i = 0; i < _attributes.length; i++) {
                    result = 37 * result + _attributes[i].hashCode();
                }
                
                _hashCode = 37 * result;
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }

        /**
         * True only for exactly one attribute whose destination is none of the other three codes.
         * Destinations are limited to 0..3, so that attribute is the user ID: [userID] gives true,
         * while [userID, eMailAddress] gives false on the length check.
         */
        public boolean hasOnlyUserIDAttribute() {
            if (_attributes.length != 1) {
                return false;
            }
            
            for (int i = 0; i < _attributes.length; i++) {
                if (_attributes[i].getDestination() == ResultAttribute.DESTINATION_EMAILADDRESS ||
                        _attributes[i].getDestination() == ResultAttribute.DESTINATION_INTERMEDIATE ||
                        _attributes[i].getDestination() == ResultAttribute.DESTINATION_PREFFERREDLOCALE) {
                    return false;
                }
            }
            
            return true;
        }

        /**
         * Matches on objectclass alone; usage and attributes are ignored.
         */
        public boolean isRegistered(List<ResultObject> objects) {
            Iterator<ResultObject> iter = objects.iterator();

            while (iter.hasNext()) {
                ResultObject tmp = iter.next();
                
                if (tmp._objectclass.equals(_objectclass)) {
                    return true;
                }
            }
            
            return false;
        }

        /**
         * Prints the attributes numbered from 1, each through ResultAttribute.toString.
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "    ResultObject object content:" + NEWLINE);

            result.append("      LDAP objectclass: ").append(_objectclass).append(NEWLINE);

            result.append("      Usage: ");

            switch (_usage) {
                case USAGE_SIMPLE:
                    result.append(STRING_USAGE_SIMPLE).append(NEWLINE);
                    break;

                case USAGE_RECURSIVE:
                    result.append(STRING_USAGE_RECURSIVE).append(NEWLINE);
                    break;

                default:
                    result.append("Illegal value!!!" + NEWLINE);
                    
                    break;
            }

            result.append("      Result Attributes (").append(_attributes.length).append("):" + NEWLINE);

            for (int i = 0; i < _attributes.length; i++) {
                result.append("      ").append(i + 1).append(": ");

                result.append(_attributes[i]);
            }

            result.append("    End ResultObject object content." + NEWLINE);
            
            return result.toString();
        }
    }

    /**
     * Shared state for query steps whose LDAP results are described either by a flat list of
     * LDAPAttribute or by a list of ResultObject. It also records whether the step yields a named
     * intermediate result with its own threshold, and whether results are followed recursively.
     */
    protected abstract static class ReusableQuery implements LDAPQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002103100001000L;

        /**
         * Shared empty arrays stand in for whichever side is not used, so equals, hashCode and
         * toString can read .length without null checks.
         */
        static final LDAPAttribute[] emptyLDAPAttributeArray = new LDAPAttribute[0];
        static final ResultObject[] emptyResultObjectArray = new ResultObject[0];

        public static final int INTERMEDIATE_RESULT = 10001;
    
        /**
         * Always added to the attribute names requested from LDAP, whichever result form is used.
         */
        static final String OBJECT_CLASS = "objectclass";

        static final String STRING_ELEMENT_INTERMEDIATERESULT = "intermediateResult";
        static final String STRING_ATTRIBUTE_NAME = "name";

        /**
         * At most one of these two arrays is non-empty; _hasResultObject tells which one is in
         * use.
         */
        private LDAPAttribute[] _resultAttributes;
        private ResultObject[] _resultObjects;
        
        private boolean _recursive;

        private String _resultName;
        private boolean _intermediateResult;
        /**
         * Set to -1 when the step is not intermediate or no threshold was given.
         */
        private int _intermediateResultThreshold;

        /**
         * True for result objects and also for an empty input list; false only when the list held
         * LDAPAttribute entries.
         */
        private boolean _hasResultObject = false;

        /**
         * Validation runs in the order list, intermediate name, threshold, recursive. A subclass's
         * own checks run only after all of these pass, because super must be the first statement
         * of the subclass constructor.
         */
        protected ReusableQuery(boolean intermediateResult, String intermediateResultThreshold, String resultName, List<?> resultObjectsOrResultArributes, String recursive) throws ProcessDeploymentException {
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {intermediateResultThreshold, resultName, resultObjectsOrResultArributes, recursive}); }

            // A null list is rejected with IllegalArgumentException rather than a staff-plugin
            // exception.
            if (resultObjectsOrResultArributes == null) {
                throw new IllegalArgumentException(
                        "attributes == null"
                        );
            }
            
            if (resultObjectsOrResultArributes.size() == 0) {
                // An empty list is treated as an empty list of result objects.
                _hasResultObject = true;
                _resultObjects = emptyResultObjectArray;
                _resultAttributes = emptyLDAPAttributeArray;
            }
            else if (resultObjectsOrResultArributes.get(0) instanceof ResultObject) {
                _hasResultObject = true;
                _resultObjects = (ResultObject[])resultObjectsOrResultArributes.toArray(new ResultObject[resultObjectsOrResultArributes.size()]);
                _resultAttributes = emptyLDAPAttributeArray;
            }
            else {
                _hasResultObject = false;
                _resultAttributes = (LDAPAttribute[])resultObjectsOrResultArributes.toArray(new LDAPAttribute[resultObjectsOrResultArributes.size()]);
                _resultObjects = emptyResultObjectArray;
            }
            
            _intermediateResult = intermediateResult;
            
            // A non-empty name is required only for intermediate results. For any other step the
            // given name is discarded and stored as null.
            if (_intermediateResult) {
                if (resultName == null || resultName.length() == 0) {
                    throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_NAME, STRING_ELEMENT_INTERMEDIATERESULT});
                }
                
                _resultName = resultName;
            }
            else {
                _resultName = null;
            }

            // -1 marks an unknown threshold
            if (_intermediateResult) {
                if (intermediateResultThreshold == null) {
                    _intermediateResultThreshold = -1;
                }
                else {
                    // The threshold string is parsed only for intermediate results; a null string
                    // there still gives -1 instead of failing.
                    _intermediateResultThreshold = StaffPluginUtil.computeThreshold(intermediateResultThreshold, STRING_ELEMENT_INTERMEDIATERESULT);
                }
            }
            else {
                _intermediateResultThreshold = -1;
            }
            
            // An empty or null flag throws IllegalArgumentException, while an unrecognised one
            // throws the staff-plugin invalid-value exception.
            if (recursive == null || recursive.length() == 0) {
                throw new IllegalArgumentException("recursive == null || recursive.length() == 0");
            }
            
            // The keywords "yes" and "no" come from LDAPQuery, which this class implements, and
            // must match exactly.
            if (recursive.equals(STRING_RECURSIVE_YES)) {
                _recursive = true;
            }
            else if (recursive.equals(STRING_RECURSIVE_NO)) {
                _recursive = false;
            }
            else {
                throw new StaffPluginInvalidAttributeValueException(new Object[] {STRING_ATTRIBUTE_RECURSIVE, "'" + STRING_RECURSIVE_YES + "', '" + STRING_RECURSIVE_NO + "'", recursive});
            }
        }

        /**
         * Accepts any ReusableQuery, so it compares only the shared state; each subclass checks
         * its own type before calling it. Flags and threshold are compared first, then the name,
         * then both arrays in order.
         */
        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }

            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }
            
            if (!(other instanceof ReusableQuery)) {
                return false;
            }
            
            ReusableQuery that = (ReusableQuery)other;
            
            if (that._hasResultObject != _hasResultObject) {
                return false;
            }
            
            if (that._intermediateResult != _intermediateResult) {
                return false;
            }

            if (that._intermediateResultThreshold != _intermediateResultThreshold) {
                return false;
            }

            if (that._recursive != _recursive) {
                return false;
            }

            // Result attributes and result objects are always compared, as hashCode hashes both.
            if (_resultName != null) {
                if (that._resultName == null) {
                    return false;
                }
                
                if (!_resultName.equals(that._resultName)) {
                    return false;
                }
            }
            else {
                if (that._resultName != null) {
                    return false;
                }
            }
                
            if (that._resultAttributes.length != _resultAttributes.length) {
                return false;
            }
            
            for (int i = 0; i < _resultAttributes.length; i++) {
                if (!_resultAttributes[i].equals(that._resultAttributes[i])) {
                    return false;
                }
            }

            if (that._resultObjects.length != _resultObjects.length) {
                return false;
            }
            
            for (int i = 0; i < _resultObjects.length; i++) {
                if (!_resultObjects[i].equals(that._resultObjects[i])) {
                    return false;
                }
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        // Computed lazily on first use and cached
        private volatile String[] _attributesToQuery = null;
        
        /**
         * In result-object form, "objectclass" comes first, followed by every attribute name of
         * every object in order, with duplicates kept. Objects [uid, mail] and [cn] give
         * ["objectclass", "uid", "mail", "cn"]; an empty input list gives ["objectclass"].
         */
        String[] getAttributesToQuery() {
            if (TraceLog.isTracing) { TraceLog.entry(); }

            // Concurrent first callers may each build the array. Each one stores a complete array
            // through the volatile write, so no reader sees a partly filled one.
            if (_attributesToQuery == null) {
                if (_hasResultObject) {
                    List<String> attrs = new ArrayList<String>();
    
                    attrs.add(OBJECT_CLASS);

                    for (int i = 0; i < _resultObjects.length; i++) {
                        ResultAttribute[] tmp = _resultObjects[i].getAttributes();

                        for (int j = 0; j < tmp.length; j++) {
                            attrs.add(tmp[j].getName());
                        }
                    }

                    if (TraceLog.isTracing) { TraceLog.trace(
                            TraceLogger.LEVEL_FINE, 
                            "Composite list of attributes to query: " + NEWLINE + attrs
                            ); }

                    _attributesToQuery = attrs.toArray(new String[attrs.size()]);
                }
                else {
                    // Sized one larger than the attribute count so the last slot can hold
                    // "objectclass". For example, [member] gives ["member", "objectclass"].
                    String[] tmp = new String[_resultAttributes.length + 1];
                    
                    for (int i = 0; i < _resultAttributes.length; i++) {
                        tmp[i] = _resultAttributes[i].getName();
                    }
                    
                    tmp[_resultAttributes.length] = OBJECT_CLASS;
                    
                    _attributesToQuery = tmp;
                }
            }

            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_attributesToQuery.length)); }

            return _attributesToQuery;
        }

        /**
         * -1 stands for no threshold, as set by the constructor.
         */
        int getIntermediateResultThreshold() {
            return _intermediateResultThreshold;
        }
        
        /**
         * Returns the internal array, which is empty when result objects are in use.
         */
        LDAPAttribute[] getResultAttributes() {
            return _resultAttributes;
        }
        
        String getResultName() {
            return _resultName;
        }
        
        /**
         * Returns the internal array, which is empty when flat attributes are in use.
         */
        ResultObject[] getResultObjects() {
            return _resultObjects;
        }
        
        /**
         * Not cached here, so it is recomputed on each call; the subclasses cache their own result
         * built on top of it. Booleans map true to 0 and false to 1, so a step with result objects
         * starts 17*37+0 = 629.
         */
        public int hashCode() {
            int result = 17;

            result = 37 * result + (_hasResultObject ? 0 : 1);
            result = 37 * result + (_intermediateResult ? 0 : 1);
            result = 37 * result + _intermediateResultThreshold;
            result = 37 * result + (_recursive ? 0 : 1);

            for (int i = 0; i < _resultAttributes.length; i++) {
                result = 37 * result + _resultAttributes[i].hashCode();
            }
            
            // Separator multiply between the attribute section and the name and object sections.
            result = 37 * result;
            
            // A null name adds nothing beyond the multiply, which matches equals treating two null
            // names as equal.
            if (_resultName == null) {
                result = 37 * result;
            }
            else {
                result = 37 * result + _resultName.hashCode();
            }
            
            for (int i = 0; i < _resultObjects.length; i++) {
                result = 37 * result + _resultObjects[i].hashCode();
            }

            result = 37 * result;
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(result)); }
            return result;
        }
        
        boolean hasResultObject() {
            return _hasResultObject;
        }
        
        boolean isIntermediateResult() {
            return _intermediateResult;
        }
        
        boolean isResultRecursive() {
            return _recursive;
        }
        
        /**
         * After default deserialization, a null in either array field is replaced by the shared
         * empty array. This keeps the non-null rule that equals, hashCode and toString rely on.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            
            // Replace missing arrays with empty ones
            if (_resultAttributes == null) {
                _resultAttributes = emptyLDAPAttributeArray;
            }
            
            if (_resultObjects == null) {
                _resultObjects = emptyResultObjectArray;
            }
        }
    }
    
    /**
     * A search step: an optional base DN, a required filter and a scope code, on top of the shared
     * ReusableQuery state.
     */
    static final class SearchQuery extends ReusableQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002102100003000L;
        
        static final String STRING_ATTRIBUTE_BASEDN = "baseDN";
        static final String STRING_ATTRIBUTE_FILTER = "filter";
        static final String STRING_ATTRIBUTE_SEARCHSCOPE = "searchScope";
        static final String STRING_SEARCH_SCOPE_OBJECT = "objectScope";
        static final String STRING_SEARCH_SCOPE_ONELEVEL = "onelevelScope";
        static final String STRING_SEARCH_SCOPE_SUBTREE = "subtreeScope";
        
        private String _baseDN;
        private String _searchFilter;
        private int _searchScope;

        private volatile int _hashCode = 0;

        /**
         * The base DN is stored unchecked and may be null or empty. The filter must be non-empty,
         * and an empty filter is reported against the element "search".
         */
        SearchQuery(String baseDN, String searchFilter, String searchScope, String recursive, boolean intermediateResult, String intermediateResultName, String intermediateResultThreshold, List<?> resultObjectsOrResultArributes) throws ProcessDeploymentException {
            super(intermediateResult, intermediateResultThreshold, intermediateResultName, resultObjectsOrResultArributes, recursive);
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {baseDN, searchFilter, searchScope, recursive, intermediateResult ? Boolean.TRUE: Boolean.FALSE, intermediateResultName, intermediateResultThreshold, resultObjectsOrResultArributes}); }
            
            _baseDN = baseDN;

            if (searchFilter == null || searchFilter.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_FILTER, "search"});
            }
            
            _searchFilter = searchFilter;

            // -1: undefined, 0: object, 1: one level, 2: subtree
            if (searchScope == null || searchScope.length() == 0) {
                _searchScope = -1;
            }
            else {
                // Scope keywords are matched exactly; "subtreeScope", for example, gives 2.
                if (searchScope.equals(STRING_SEARCH_SCOPE_OBJECT)) {
                    _searchScope = 0;
                }
                else if (searchScope.equals(STRING_SEARCH_SCOPE_ONELEVEL)) {
                    _searchScope = 1;
                }
                else if (searchScope.equals(STRING_SEARCH_SCOPE_SUBTREE)) {
                    _searchScope = 2;
                }
                else {
                    throw new StaffPluginInvalidAttributeValueException(new Object[] {STRING_ATTRIBUTE_SEARCHSCOPE, "'" + STRING_SEARCH_SCOPE_OBJECT + "', '" + STRING_SEARCH_SCOPE_ONELEVEL + "', '" + STRING_SEARCH_SCOPE_SUBTREE + "'", searchScope});
                }
            }
        }

        /**
         * Compares scope, then base DN with null handling, then filter, and only then the shared
         * state through super.equals.
         */
        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }

            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }

            if (!(other instanceof SearchQuery)) {
                return false;
            }
            
            SearchQuery that = (SearchQuery)other;

            if (that._searchScope != _searchScope) {
                return false;
            }
            
            if (_baseDN != null) {
                if (that._baseDN == null) {
                    return false;
                }
                
                if (!_baseDN.equals(that._baseDN)) {
                    return false;
                }
            }
            else {
                if (that._baseDN != null) {
                    return false;
                }
            }
            
            if (!_searchFilter.equals(that._searchFilter)) {
                return false;
            }
            
            // super.equals repeats the identity and type checks, which pass here, and then
            // compares flags, threshold, name and the result arrays.
            if (!super.equals(that)) {
                return false;
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        String getBaseDN() {
            return _baseDN;
        }

        String getSearchFilter() {
            return _searchFilter;
        }

        int getSearchScope() {
            return _searchScope;
        }
        
        /**
         * Built on 37 times the superclass hash, then base DN (a null adds only a multiply),
         * filter and scope. A scope of -1 lowers the final value by one.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 17;
                
                result = 37 * super.hashCode();
                
                if (_baseDN == null) {
                    result = 37 * result;
                }
                else {
                    result = 37 * result + _baseDN.hashCode();
                }

                result = 37 * result + _searchFilter.hashCode();
                _hashCode = 37 * result +_searchScope;
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }
        
        /**
         * Reads the superclass's private fields directly; Java allows this because all these
         * classes are nested in the same top-level class.
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "  SearchQuery object content:" + NEWLINE);

            result.append("  Has Result Object: ").append(super._hasResultObject).append(NEWLINE);
            result.append("  Is Recursive: ").append(super._recursive).append(NEWLINE);
            result.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
            result.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
            result.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);

            result.append("  Result Attributes (").append(super._resultAttributes.length).append("):" + NEWLINE);

            for (int i = 0; i < super._resultAttributes.length; i++) {
                result.append("  ").append(i + 1).append(": ");

                result.append(super._resultAttributes[i]);
            }
            
            result.append("  Result Objects (").append(super._resultObjects.length).append("):" + NEWLINE);

            for (int i = 0; i < super._resultObjects.length; i++) {
                result.append("  ").append(i + 1).append(": ");

                result.append(super._resultObjects[i]);
            }
            
            result.append("  Search baseDN : ").append(_baseDN).append(NEWLINE);
            result.append("  Search filter: ").append(_searchFilter).append(NEWLINE);

            result.append("  Search scope: ");

            // Prints the scope keyword for 0 to 2 and "undefined" for -1, the only values the
            // constructor can store.
            if (_searchScope == -1) {
                result.append("undefined").append(NEWLINE);
            }
            else if (_searchScope == 0) {
                result.append(STRING_SEARCH_SCOPE_OBJECT).append(NEWLINE);
            }
            else if (_searchScope == 1) {
                result.append(STRING_SEARCH_SCOPE_ONELEVEL).append(NEWLINE);
            }
            else if (_searchScope == 2) {
                result.append(STRING_SEARCH_SCOPE_SUBTREE).append(NEWLINE);
            }

            result.append("  End SearchQuery object content." + NEWLINE);
            
            return result.toString();
        }
    }
    
    /**
     * A step naming one user ID directly; it carries no LDAP search data.
     */
    static final class UserIDQuery implements LDAPQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002102100001000L;

        private String _userID;

        private volatile int _hashCode = 0;

        UserIDQuery(String userID) throws ProcessDeploymentException {
            if (TraceLog.isTracing) { TraceLog.entry(userID); }

            // An empty or null ID is reported with the attribute "name" and the element "userID".
            if (userID == null || userID.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {"name", "userID"});
            }
            
            _userID = userID;
        }

        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }

            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }

            if (!(other instanceof UserIDQuery)) {
                return false;
            }
            
            UserIDQuery that = (UserIDQuery)other;

            // Exact, case-sensitive comparison of the stored IDs.
            if (!_userID.equals(that._userID)) {
                return false;
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        String getUserID() {
            return _userID;
        }
        
        /**
         * Worked example: 37*11 = 407, plus the ID's hash, so "a" (97) gives 504.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                _hashCode = 37 * 11 + _userID.hashCode();
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }

        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "  UserIDQuery object content:" + NEWLINE);

            result.append("  UserID: ").append(_userID).append(NEWLINE);

            result.append("  End UserIDQuery object content." + NEWLINE);
            
            return result.toString();
        }
    }

    /**
     * A step naming one group ID directly; the group-ID constructor of the outer class wraps it as
     * its only query.
     */
    static final class GroupIDQuery implements LDAPQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2006." + "\n\n";

        private final static long serialVersionUID = 2006103270001000L;

        private String _groupID;

        private volatile int _hashCode = 0;

        GroupIDQuery(String groupID) throws ProcessDeploymentException {
            if (TraceLog.isTracing) { TraceLog.entry(groupID); }

            // An empty or null ID is reported with the attribute "name" and the element "groupID".
            if (groupID == null || groupID.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {"name", "groupID"});
            }
            
            _groupID = groupID;
        }

        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }

            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }

            if (!(other instanceof GroupIDQuery)) {
                return false;
            }
            
            GroupIDQuery that = (GroupIDQuery)other;

            if (!_groupID.equals(that._groupID)) {
                return false;
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        String getGroupID() {
            return _groupID;
        }
        
        /**
         * Same formula as UserIDQuery, so a user ID and a group ID with the same text get the same
         * hash; equals still separates them by type.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                _hashCode = 37 * 11 + _groupID.hashCode();
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }

        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "  GroupIDQuery object content:" + NEWLINE);

            result.append("  GroupID: ").append(_groupID).append(NEWLINE);

            result.append("  End GroupIDQuery object content." + NEWLINE);
            
            return result.toString();
        }
    }

    /**
     * A step that addresses one entry by its DN; its results are never followed recursively.
     */
    static final class UserQuery extends ReusableQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002102900002000L;

        static final String STRING_ATTRIBUTE_DN = "dn";

        private String _dn;

        private volatile int _hashCode = 0;

        UserQuery(String dn, boolean intermediateResult, String intermediateResultName, String intermediateResultThreshold, List<?> resultObjectsOrResultArributes) throws ProcessDeploymentException {
            // Passes the fixed keyword "no", so isResultRecursive always returns false for this
            // step.
            super(intermediateResult, intermediateResultThreshold, intermediateResultName, resultObjectsOrResultArributes, "no");
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {dn, intermediateResult ? Boolean.TRUE : Boolean.FALSE, intermediateResultName, intermediateResultThreshold, resultObjectsOrResultArributes}); }
            
            // The DN check runs only after the shared checks in super have passed.
            if (dn == null || dn.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_DN, "user"});
            }
            
            _dn = dn;
        }

        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }

            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }

            if (!(other instanceof UserQuery)) {
                return false;
            }
            
            UserQuery that = (UserQuery)other;

            // The DN is compared first, before the costlier shared comparison.
            if (!_dn.equals(that._dn)) {
                return false;
            }
            
            if (!super.equals(that)) {
                return false;
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        String getDN() {
            return _dn;
        }
        
        /**
         * 37 times the superclass hash, then the DN folded in once more.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 19;
                
                result = 37 * super.hashCode();
                _hashCode = 37 * result + _dn.hashCode();
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }
        
        /**
         * Leaves out the recursive flag, which is always false for this step.
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "  UserQuery object content:" + NEWLINE);

            result.append("  Has Result Object: ").append(super._hasResultObject).append(NEWLINE);
            result.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
            result.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
            result.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);

            result.append("  Result Attributes (").append(super._resultAttributes.length).append("):" + NEWLINE);

            for (int i = 0; i < super._resultAttributes.length; i++) {
                result.append("  ").append(i + 1).append(": ");

                result.append(super._resultAttributes[i]);
            }
            
            result.append("  Result Objects (").append(super._resultObjects.length).append("):" + NEWLINE);

            for (int i = 0; i < super._resultObjects.length; i++) {
                result.append("  ").append(i + 1).append(": ");

                result.append(super._resultObjects[i]);
            }
            
            result.append("  dn: ").append(_dn).append(NEWLINE);

            result.append("  End UserQuery object content." + NEWLINE);
            
            return result.toString();
        }
    }

    /**
     * A step over the users of one group, given by group DN; the recursive keyword is passed
     * through to ReusableQuery unchanged.
     */
    static final class UsersOfGroupQuery extends ReusableQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002102900002000L;

        static final String STRING_ATTRIBUTE_GROUPDN = "groupDN";

        private String _groupDN;

        private volatile int _hashCode = 0;

        UsersOfGroupQuery(String groupDN, String recursive, boolean intermediateResult, String intermediateResultName, String intermediateResultThreshold, List<?> resultObjectsOrResultArributes) throws ProcessDeploymentException {
            super(intermediateResult, intermediateResultThreshold, intermediateResultName, resultObjectsOrResultArributes, recursive);
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {groupDN, recursive, intermediateResult ? Boolean.TRUE : Boolean.FALSE, intermediateResultName, intermediateResultThreshold, resultObjectsOrResultArributes}); }

            // An empty or null group DN is reported with the attribute "groupDN" and the element
            // "usersOfGroup".
            if (groupDN == null || groupDN.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_GROUPDN, "usersOfGroup"});
            }
            
            _groupDN = groupDN;
        }

        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }
            
            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }
            
            if (!(other instanceof UsersOfGroupQuery)) {
                return false;
            }
            
            UsersOfGroupQuery that = (UsersOfGroupQuery)other;
            
            if (!_groupDN.equals(that._groupDN)) {
                return false;
            }
            
            if (!super.equals(that)) {
                return false;
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        String getGroupDN() {
            return _groupDN;
        }
        
        /**
         * 37 times the superclass hash, then the group DN folded in.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 13;
                
                result = 37 * super.hashCode();
                _hashCode = 37 * result + _groupDN.hashCode();
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }
        
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "  UsersOfGroupQuery object content:" + NEWLINE);

            result.append("  Has Result Object: ").append(super._hasResultObject).append(NEWLINE);
            result.append("  Is Recursive: ").append(super._recursive).append(NEWLINE);
            result.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
            result.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
            result.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);

            result.append("  Result Attributes (").append(super._resultAttributes.length).append("):" + NEWLINE);

            for (int i = 0; i < super._resultAttributes.length; i++) {
                result.append("  ").append(i + 1).append(": ");

                result.append(super._resultAttributes[i]);
            }
            
            result.append("  Result Objects (").append(super._resultObjects.length).append("):" + NEWLINE);

            for (int i = 0; i < super._resultObjects.length; i++) {
                result.append("  ").append(i + 1).append(": ");

                result.append(super._resultObjects[i]);
            }
            
            result.append("  Group dn: ").append(_groupDN).append(NEWLINE);

            result.append("  End UsersOfGroupQuery object content." + NEWLINE);
            
            return result.toString();
        }
    }
    
    /**
     * A step holding one value string together with the shared ReusableQuery settings.
     */
    static final class RemoveQuery extends ReusableQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002102900004000L;

        private String _value;

        private volatile int _hashCode = 0;

        RemoveQuery(String value, String recursive, boolean intermediateResult, String intermediateResultName, String intermediateResultThreshold, List<?> resultObjectsOrResultArributes) throws ProcessDeploymentException {
            super(intermediateResult, intermediateResultThreshold, intermediateResultName, resultObjectsOrResultArributes, recursive);
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {value, recursive, intermediateResult ? Boolean.TRUE : Boolean.FALSE, intermediateResultName, intermediateResultThreshold, resultObjectsOrResultArributes}); }
            
            // The value must be non-empty; the error names the attribute "value" from LDAPQuery
            // and the element "remove".
            if (value == null || value.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_VALUE, "remove"});
            }
            
            _value = value;
        }

        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }
            
            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }
            
            if (!(other instanceof RemoveQuery)) {
                return false;
            }
            
            RemoveQuery that = (RemoveQuery)other;
            
            if (!_value.equals(that._value)) {
                return false;
            }
            
            if (!super.equals(that)) {
                return false;
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        String getValue() {
            return _value;
        }
        
        /**
         * 37 times the superclass hash, then the value folded in.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 13;
                
                result = 37 * super.hashCode();
                _hashCode = 37 * result + _value.hashCode();
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }
        
        /**
         * Prints only the intermediate settings and the value; result attributes, result objects
         * and the recursive flag are left out.
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "  RemoveQuery object content:" + NEWLINE);

            result.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
            result.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
            result.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);

            result.append("  Value: ").append(_value).append(NEWLINE);

            result.append("  End RemoveQuery object content." + NEWLINE);
            
            return result.toString();
        }
    }
    
    /**
     * Same shape as RemoveQuery: one required value plus the shared ReusableQuery settings.
     */
    static final class IntersectQuery extends ReusableQuery {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009, 2010." + "\n\n";
        
        private final static long serialVersionUID = 2002102900005000L;

        private String _value;

        private volatile int _hashCode = 0;
        
        IntersectQuery(String value, String recursive, boolean intermediateResult, String intermediateResultName, String intermediateResultThreshold, List<?> resultObjectsOrResultArributes) throws ProcessDeploymentException {
            super(intermediateResult, intermediateResultThreshold, intermediateResultName, resultObjectsOrResultArributes, recursive);
            if (TraceLog.isTracing) { TraceLog.entry(new Object[] {value, recursive, intermediateResult ? Boolean.TRUE : Boolean.FALSE, intermediateResultName, intermediateResultThreshold, resultObjectsOrResultArributes}); }
            
            if (value == null || value.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] {STRING_ATTRIBUTE_VALUE, "remove"});
            }
            
            _value = value;
        }

        public boolean equals(Object other) {
            if (TraceLog.isTracing) { TraceLog.entry(other, this); }
            
            if (other == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                
                return true;
            }
            
            // The type check keeps a RemoveQuery and an IntersectQuery with identical contents
            // from ever being equal.
            if (!(other instanceof IntersectQuery)) {
                return false;
            }
            
            IntersectQuery that = (IntersectQuery)other;
            
            if (!_value.equals(that._value)) {
                return false;
            }
            
            if (!super.equals(that)) {
                return false;
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            
            return true;
        }
        
        String getValue() {
            return _value;
        }
        
        /**
         * Same formula as RemoveQuery, so both types can share a hash for the same contents;
         * equals tells them apart.
         */
        public int hashCode() {
            if (_hashCode == 0) {
                int result = 23;
                
                result = 37 * super.hashCode();
                _hashCode = 37 * result + _value.hashCode();
            }
            
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }
            
            return _hashCode;
        }
        
        /**
         * Like RemoveQuery, prints only the intermediate settings and the value.
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + "  IntersectQuery object content:" + NEWLINE);

            result.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
            result.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
            result.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);

            result.append("  Value: ").append(_value).append(NEWLINE);

            result.append("  End IntersectQuery object content." + NEWLINE);
            
            return result.toString();
        }
    }
    
    /**
     * Common type of all query steps. It makes each step Serializable and supplies the recursive
     * and value keywords that implementing classes use without qualification.
     */
    interface LDAPQuery extends Serializable {
        public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

        static final String STRING_ATTRIBUTE_RECURSIVE = "recursive";
        /**
         * The only two recursive keywords ReusableQuery accepts; matching is exact and
         * case-sensitive.
         */
        static final String STRING_RECURSIVE_YES = "yes";
        static final String STRING_RECURSIVE_NO = "no";
        static final String STRING_ATTRIBUTE_VALUE = "value";
    }
}
