/*
 * Holds the deployed form of a staff query that resolves to nobody, everybody, a list of
 * user-oriented queries, or a single group query. Each form gets an int type code (0, 1, 3 or 4)
 * from whichever package-private constructor built it. The three nested query kinds (user ID,
 * group ID and value to remove) each check their one string when they are built. They share the
 * SSQuery type so that they can sit in one array. equals and hashCode compare the type, the
 * threshold, the query array and the context signature element by element, so instances can serve
 * as set members or map keys. No method reassigns these fields after construction, which lets
 * hashCode cache its result.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/** This class represents the deployed form of a staff query against the Staff Service.
 * <p>
 *
 * This class consists in:
 *
 * <ul>
 * <li>Context signature - which may be null.
 * <li>Type - one of:
 *        <ul>
 * 		<li>RESULT_TYPE_NOBODY
 * 		<li>RESULT_TYPE_EVERYBODY
 * 		<li>RESULT_TYPE_USERIDS
 *              <li>RESULT_TYPE_GROUPIDS
 *          </ul>
 * 
 * <li>Threshold.
 * <li>the Staff Service queries, which may:
 *         <ul>
 * 	      <li>Name a user ID
 * 	      <li>Name a value to be removed
 * 	      <li>Name a group ID
 *          </ul>
 * </ul>
 * <p>
 *
 * Note: To facilitate its use in collections (e.g. Sets, as keys in Maps), this class 
 *       provides implementations of 'Object.hashCode()' and 
 *       'java.lang.Object.equals(java.lang.Object)' which reflect state.
 */
 public final class DeployedSSQuery implements DeployedStaffQuery {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

    // CLASS DATA MEMBERS
    static final String STRING_ATTRIBUTE_VALUE = "value";
    private static final long serialVersionUID = 2002052100001001L;

    /**
     * Platform line separator; it ends every line that the toString methods of this class and its
     * nested queries build.
     */
    private static final String NL = System.getProperty("line.separator");

    // INSTANCE DATA MEMBERS
    private String[] _contextSignature;
    /**
     * Cached hash, where 0 means not yet computed; an object whose real hash is 0 recomputes it on
     * every call. The field is volatile so a value written by one thread is seen by others;
     * concurrent first calls just compute the same number twice.
     */
    private volatile int _hashCode = 0;
    /**
     * Result type code: 0 nobody, 1 everybody, 3 user IDs, 4 group IDs, as the constructors assign
     * it and toString prints it.
     */
    private int _type;
    /**
     * -1 for the nobody and everybody forms, 1 for the group form, otherwise whatever
     * StaffPluginUtil.computeThreshold returned.
     */
    private int _threshold;
    /**
     * Null only for the nobody and everybody forms; the group form holds exactly one query.
     */
    private SSQuery[] _queries;

    // CONSTRUCTORS
    DeployedSSQuery(List contextSignature, List queries, String thresholdValue) throws ProcessDeploymentException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {contextSignature, queries, thresholdValue});
        }
        // List.toArray fills a new array, so later adds or removes on the caller's list do not
        // reach this object; a null list throws NullPointerException here.
        _contextSignature = (String[]) contextSignature.toArray(new String[contextSignature.size()]);
        // An empty list gives an empty array, which equals and hashCode handle like any other
        // length; elements that are not SSQuery make toArray throw ArrayStoreException.
        _queries = (SSQuery[]) queries.toArray(new SSQuery[queries.size()]);
        // The threshold text is converted by StaffPluginUtil.computeThreshold, with "staffQueries"
        // passed as the second argument.
        _threshold = StaffPluginUtil.computeThreshold(thresholdValue, "staffQueries");
        // 3 = user IDs
        _type = 3;
    }

    /**
     * Builds the group form: a single query, threshold fixed at 1 and type 4; unlike the other
     * constructors this one declares no checked exception.
     */
    DeployedSSQuery(List contextSignature, SSQuery query) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {contextSignature, query});
        }
        _contextSignature = (String[]) contextSignature.toArray(new String[contextSignature.size()]);
        _queries = new SSQuery[] {query};
        _threshold = 1;
        // 4 = group IDs
        _type = 4;
    }
    
    
    /**
     * Builds the nobody (0) or everybody (1) form with no signature, no queries and threshold -1.
     * Any other code, for example 3, throws IllegalArgumentException rather than the declared
     * ProcessDeploymentException.
     */
    DeployedSSQuery(int type) throws ProcessDeploymentException {

        if ( TraceLog.isTracing ) {
            TraceLog.entry(new Integer(type));
        }

        _contextSignature = null;
        _queries = null;
        _threshold = -1;

        // 0 = nobody, 1 = everybody
        if (type == 0) {
            _type = 0;
        }
        else if (type == 1) {
            _type = 1;
        }
        else {
            throw new IllegalArgumentException("type != QUERY_TYPE_EVERYBODY && type != QUERY_TYPE_NOBODY");
        }
    }

    // METHODS
    
    public boolean equals(Object obj) {
        // Two instances are equal when the type, threshold, queries and context signature all
        // match.
        if (TraceLog.isTracing) {
            TraceLog.entry(obj, this);
        }

        if (obj == this) {
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            return true;
        }
        else if ( !(obj instanceof DeployedSSQuery) ) {
            return false;
        }
        else {
            DeployedSSQuery query = (DeployedSSQuery)obj;

            // The cheap int comparisons run first, so most mismatches return before any array is
            // walked.
            if (query._type != _type) {
                return false;
            }
            else if (query._threshold != _threshold) {
                return false;
            }
            else if (_queries != null) {
                // A null array never matches a non-null one, but two empty arrays do match.
                // Elements are compared pairwise in order, so [a, b] and [b, a] differ. Each
                // element's own equals decides, so a user query never equals a group query with
                // the same string.
                if (query._queries == null) {
                    return false;
                }
                else if (query._queries.length != _queries.length) {
                    return false;
                }
                else {
                    for (int i=0 ; i < _queries.length ; i++) {
                        if (_queries[i].equals(query._queries[i]) == false)  {
                            return false;
                        }
                    }
                }
            }
            else if (query._queries != null) {
                return false;
            }

            // The same null, length and ordered-element rules apply to the context signature,
            // whose strings compare by value.
            if (_contextSignature != null) {
                if (query._contextSignature == null) {
                    return false;
                }
                else if (query._contextSignature.length != _contextSignature.length) {
                    return false;
                }
                else {
                    for (int i=0 ; i < _contextSignature.length ; i++) {
                        if (_contextSignature[i].equals(query._contextSignature[i]) == false)  {
                            return false;
                        }
                    }
                }
            }
            else if (query._contextSignature != null) {
                return false;
            }
        }

        // Reached only when obj is another DeployedSSQuery whose every field matched.
        if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
        return true;
    }

    /*
     * Returns context signature for this deployed staff query.
     *
     *
     * @return String[] comprising context fields which this staff query takes into
     *         account.
     */
    public String[] getContextSignature() {
       // Returns the stored array itself; it is null for the nobody and everybody forms.
       return _contextSignature;
    }


    /*
     * Returns installation plug-in type.
     * @return "System" - system plug-ins is used
     */
    public String getPluginType() {
        // The same constant for every instance, whatever its type.
        return "System";
    }
    


    /*
     * Returns threshold value for this deployed staff query.
     *
     *
     * @return int, the threshold value.
     */
    int getThreshold() { return _threshold; }    


    /*
     * Returns type of query
     *
     *
     * @return int value representing the result type of the query.
     */
    public int getType() { return _type; }

    /*
     * Returns the deployed Staff Service queries.
     *
     *
     * @return SSQuery[]
     */
    public SSQuery[] getQueries() { return _queries; }


    /**
     * Implementation of hashCode() to facilitate use of this DeployedSSQuery 
     * in collections e.g. Sets.
     *
     * @see java.lang.Object#hashCode() 
     */
    public int hashCode() {

        // Computed once and then cached. For the nobody form: 17, the null signature gives 629,
        // type 0 gives 23273, threshold -1 gives 861100, and null queries give 31860700.
        if (_hashCode==0) {
            int result = 17;

            // A null array contributes only a multiply by 37. After the trailing multiply, an
            // empty array contributes the same, so null and empty hash alike even though equals
            // tells them apart.
            if (_contextSignature == null) {
                result = 37 * result;
            }
            else {
                // The mix depends on order, matching the ordered comparison in equals, so equal
                // objects always get equal hashes.
                for (int i=0; i<_contextSignature.length ; i++) {
                    result = 37 * result + _contextSignature[i].hashCode();
                }
                result = 37 * result;
            }

            result = 37 * result + _type;

            result = 37 * result + _threshold;

            if (_queries == null) {
                result = 37 * result;
            }
            else {            
                for (int i=0; i<_queries.length ; i++) {
                    result = 37 * result + _queries[i].hashCode();
                }
                result = 37 * result;
            }
            
            // Every field read above is set only in a constructor, so the cached value stays valid
            // for the object's lifetime.
            _hashCode = result;
        }
        if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }        
        return _hashCode;
    }


    /**
     * Returns the string representation of this object.  The usual
     * constraints for this exist as for Object.toString().
     */        
    public String toString() {
        // Writes one labelled line per field and lists arrays with 1-based indices; each query is
        // printed through its own toString.
        StringBuffer representation = new StringBuffer();


        representation.append(NL).append("DeployedSSQuery object content:").append(NL);

        if (_contextSignature==null) {
            representation.append("Context signature:").append(" null").append(NL);
            }
        else {
            representation.append("Context signature (").append(_contextSignature.length).append("):").append(NL);
            for (int i=0; i<_contextSignature.length ; i++) {
                   representation.append(i+1).append(": ");
                   representation.append(_contextSignature[i]).append(NL);
            }
        }

        representation.append("Type: ");
        // A code that no constructor sets, such as 2, prints "Illegal value!!!" instead of a name.
        switch (_type) {
            case 0:
                 representation.append("RESULT_TYPE_NOBODY").append(NL);
                 break;
            case 1:
                 representation.append("RESULT_TYPE_EVERYBODY").append(NL);
                 break;
            case 3:
                 representation.append("RESULT_TYPE_USERIDS").append(NL);
                 break;
            case 4:
                 representation.append("RESULT_TYPE_GROUPIDS").append(NL);
                 break;
            default:
                 representation.append("Illegal value!!!").append(NL);
        }
        
        representation.append("Threshold: ").append(_threshold).append(NL);
      
        if (_queries == null) {
            representation.append("Queries:").append(" null").append(NL);
        }
        else {
            representation.append("Queries (").append(_queries.length).append("):").append(NL);  
            for (int i=0; i<_queries.length ; i++) {
                   representation.append(i+1).append(": ");
                   // Each nested query's text begins with a line separator, so it appears on its
                   // own indented lines below its index.
                   representation.append(_queries[i]).append(NL);
            }
        }
      
        representation.append("End DeployedSSQuery object content.").append(NL);
      
        return representation.toString();
    }

    // INNER CLASSES
    interface SSQuery extends Serializable {
        /**
         * Common type of the three query kinds, letting them share one array; extending
         * Serializable makes every implementation serializable.
         */
        public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

        public static final String STRING_ATTRIBUTE_VALUE = "value";
        
    }
    

    /*
     * The Staff Service user ID query.
     */
    static final class UserIDQuery implements SSQuery {
        public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2007.\n\n";

        private static final long serialVersionUID = 2002052100002000L;

        private volatile int _hashCode = 0;
        /**
         * Never null or empty once construction succeeds.
         */
        private String _userID;

        // CONSTRUCTORS
        UserIDQuery(String userID) throws ProcessDeploymentException {

            if (TraceLog.isTracing) {
                TraceLog.entry(userID);
            }

            // Null and "" are both rejected, with the strings "name" and "userID" as the
            // exception's arguments. A whitespace-only value such as " " is accepted.
            if (userID == null || userID.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] 
                    { "name", 
                      "userID" });
            }
            _userID = userID;
        }

        // METHODS

        public boolean equals(Object obj) {
             if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }

            if (obj == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                return true;
            }
            else if ( !(obj instanceof UserIDQuery) ) {
                return false;
            }
            else {
                UserIDQuery query = (UserIDQuery)obj;

                // Exact, case-sensitive comparison: "AB" and "ab" are different users.
                if (!_userID.equals(query._userID)) {
                    return false;
                }
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            return true;
        }

        String getUserID() { return _userID; }

        /**
         * Implementation of hashCode() to facilitate use of this UserIDQuery 
         * in collections e.g. Sets.
         *
         * @see java.lang.Object#hashCode() 
         */
        public int hashCode() {

            // Seed 11, so the result is 37 * 11 = 407 plus the string's hash. GroupIDQuery uses
            // the same formula, so a user query and a group query with the same string collide;
            // equals still separates them.
            if (_hashCode==0) {
                int result = 11;
    
                result = 37 * result + _userID.hashCode();
                
                _hashCode = result;
            }
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }        
            return _hashCode;
        }


        /**
         * Returns the string representation of this object.  The usual
         * constraints for this exist as for Object.toString().
         */        
        public String toString() {
            StringBuffer representation = new StringBuffer();

            representation.append(NL).append("  UserIDQuery object content:").append(NL);
            representation.append("  UserID: ").append(_userID).append(NL);
            representation.append("  End UserIDQuery object content.").append(NL);
            
            return representation.toString();
        }
    }

    /*
     * The Staff Service group ID query.
     */
    static final class GroupIDQuery implements SSQuery {
        public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2007.\n\n";

        private static final long serialVersionUID = 2006032300001000L;

        private volatile int _hashCode = 0;
        /**
         * Never null or empty once construction succeeds.
         */
        private String _GroupID;

        // CONSTRUCTORS
        GroupIDQuery(String groupID) throws ProcessDeploymentException {

            if (TraceLog.isTracing) {
                TraceLog.entry(groupID);
            }

            // Same rule as for user IDs, reporting "name" and "groupID"; whitespace-only strings
            // pass.
            if (groupID == null || groupID.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] 
                    { "name", 
                      "groupID" });
            }
            _GroupID = groupID;
        }

        // METHODS

        public boolean equals(Object obj) {
             if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }

            if (obj == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                return true;
            }
            else if ( !(obj instanceof GroupIDQuery) ) {
                return false;
            }
            else {
                GroupIDQuery query = (GroupIDQuery)obj;

                // Exact, case-sensitive comparison.
                if (!_GroupID.equals(query._GroupID)) {
                    return false;
                }
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            return true;
        }

        String getGroupID() { return _GroupID; }

        /**
         * Implementation of hashCode() to facilitate use of this GroupIDQuery 
         * in collections e.g. Sets.
         *
         * @see java.lang.Object#hashCode() 
         */
        public int hashCode() {
    
            // Same 407-plus-hash formula as UserIDQuery.
            if (_hashCode==0) {
                int result = 11;
            
                result = 37 * result + _GroupID.hashCode();
                
                _hashCode = result;
            }
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }        
            return _hashCode;
        }
    
    
        /**
         * Returns the string representation of this object.  The usual
         * constraints for this exist as for Object.toString().
         */        
        public String toString() {
            StringBuffer representation = new StringBuffer();
    
            representation.append(NL).append("  GroupIDQuery object content:").append(NL);
            representation.append("  GroupID: ").append(_GroupID).append(NL);
            representation.append("  End GroupIDQuery object content.").append(NL);
            
            return representation.toString();
        }
    }

    /**
     * Query kind carrying one non-empty value to remove. Unlike the other two kinds, it reports a
     * missing value with STRING_ATTRIBUTE_VALUE and "remove".
     */
    static final class RemoveQuery implements SSQuery {
        public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2007.\n\n";

        static final String STRING_ATTRIBUTE_VALUE = "value";
        private static final long serialVersionUID = 2002052100004000L;

        private volatile int _hashCode = 0;
        private String _value;

        RemoveQuery(String value) throws ProcessDeploymentException {

            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] {value});
            }

            // Null and "" are rejected; a whitespace-only value passes.
            if (value == null || value.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(new Object[] 
                    { STRING_ATTRIBUTE_VALUE, 
                      "remove" });
            }
            _value = value;
        }

        // METHODS
        
        public boolean equals(Object obj) {
             if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }

            if (obj == this) {
                if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
                return true;
            }
            else if ( !(obj instanceof RemoveQuery) ) {
                return false;
            }
            else {
                RemoveQuery query = (RemoveQuery)obj;
                
                // Exact, case-sensitive comparison.
                if (!_value.equals(query._value)) {
                    return false;
                }
            }

            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            return true;
        }

        String getValue() { return _value; }

        /**
         * Implementation of hashCode() to facilitate use of this RemoveQuery 
         * in collections e.g. Sets.
         *
         * @see java.lang.Object#hashCode() 
         */
         public int hashCode() {
            
            if (_hashCode==0) {
                // Seed 23 gives 37 * 23 = 851 plus the string's hash. Before any overflow, this
                // differs by 444 from a user or group query with the same string.
                int result = 23;
                
                result = 37 * result + _value.hashCode();
                
                _hashCode = result;
            }
            if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }        
            return _hashCode;
        }
            
        /**
         * Returns the string representation of this object.  The usual
         * constraints for this exist as for Object.toString().
         */
        public String toString() {
            StringBuffer representation = new StringBuffer();

            representation.append(NL).append("  RemoveQuery object content:").append(NL);
            representation.append("  Value: ").append(_value).append(NL);
            representation.append("  End RemoveQuery object content.").append(NL);

            return representation.toString();
        }
    }
}
