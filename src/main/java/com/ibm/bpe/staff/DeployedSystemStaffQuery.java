/*
 * Holds the deployed form of a staff query that resolves to nobody, everybody, or an explicit list
 * of user ID strings. The type code is 0, 1 or 3, chosen by the constructor used. equals and
 * hashCode compare the type, threshold, user IDs and context signature in order, with the hash
 * computed once and cached, so instances work as set members or map keys. The layout matches
 * DeployedSSQuery, except that plain strings take the place of query objects and there is no group
 * form.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.TraceLog;

import java.util.List;

/** @see com.ibm.bpe.plugins.DeployedStaffQuery for details
*/
public final class DeployedSystemStaffQuery implements DeployedStaffQuery {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

    private static final long serialVersionUID = 2002052100001000L;
    /**
     * Platform line separator ending each line that toString builds.
     */
    private static final String NL = System.getProperty("line.separator");
    
    // INSTANCE DATA MEMBERS
    private String[] _contextSignature;
    /**
     * Cached hash, where 0 means not yet computed; a real hash of 0 is recomputed on every call.
     */
    private volatile int _hashCode = 0;
    private int _type;
    private int _threshold;
    /**
     * Null only for the nobody and everybody forms; otherwise the list constructor ensures at
     * least one entry.
     */
    private String[] _userIDs;

    // CONSTRUCTORS
    DeployedSystemStaffQuery(int type) throws ProcessDeploymentException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Integer(type));
        }

        // Nobody (0) or everybody (1) form: no signature, no users, threshold -1. Any other code,
        // such as 3, throws IllegalArgumentException.
        _contextSignature = null;
        _userIDs = null;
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

    DeployedSystemStaffQuery(List contextSignature, List userIDs, String thresholdValue) throws ProcessDeploymentException {

        if ( TraceLog.isTracing ) {
            TraceLog.entry(new Object[] {contextSignature, userIDs, thresholdValue});
        }
        // The user list is checked before the signature list is touched, so a null or empty user
        // list throws IllegalArgumentException even when the signature list is also null.
        if (userIDs == null || userIDs.size() == 0) {
            throw new IllegalArgumentException("userIDs == null || userIDs.size() == 0");
        }

        _userIDs = (String[])userIDs.toArray(new String[userIDs.size()]);
        // A null signature list throws NullPointerException here, so the user-ID form always has a
        // non-null signature array, possibly empty.
        _contextSignature = (String[])contextSignature.toArray(new String[contextSignature.size()]);
          
        // 3 = user IDs
        _type = 3;
            
        // Converted by StaffPluginUtil.computeThreshold with "staffQueries", exactly as in
        // DeployedSSQuery.
        _threshold = StaffPluginUtil.computeThreshold(thresholdValue, "staffQueries");       
    }


    /**
     * Equal when the type and threshold match and both arrays match. Cheap int checks come first;
     * then the arrays are compared by value.
     */
    public boolean equals(Object obj) {

        if (TraceLog.isTracing) {
            TraceLog.entry(obj, this);
        }

        if (obj == this) {
            if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
            return true;
        }
        else if ( !(obj instanceof DeployedSystemStaffQuery) ) {
            return false;
        }
        else {
            DeployedSystemStaffQuery query = (DeployedSystemStaffQuery)obj;

            if (query._type != _type) {
                return false;
            }
            else if (query._threshold != _threshold) {
                return false;
            }
            else if (_userIDs != null) {
                // A null array never matches a non-null one, and two empty arrays do match. IDs
                // are compared pairwise in order and case-sensitively, so [a, b] and [b, a]
                // differ.
                if (query._userIDs == null) {
                    return false;
                }
                else if (query._userIDs.length != _userIDs.length) {
                    return false;
                }
                else {
                    for (int i=0 ; i < _userIDs.length ; i++) {
                        if (_userIDs[i].equals(query._userIDs[i]) == false)  {
                            return false;
                        }
                    }
                }
            }
            else if (query._userIDs != null) {
                return false;
            }

            // The same null, length and ordered-element rules apply to the context signature.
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

        if (TraceLog.isTracing) { TraceLog.exit(Boolean.TRUE); }
        return true;
    }

    /**
     * 
     * @see com.ibm.bpe.plugins.DeployedStaffQuery#getContextSignature()
     */
    public String[] getContextSignature() {
        // Returns the stored array itself; it is null for the nobody and everybody forms.
        return _contextSignature;
    }


    /**
     * Returns installation plug-in type.
     * @return "System" - system plug-ins is used
     */
    public String getPluginType() {
        // The same constant for every instance, whatever its type.
        return "System";
    }

    /**
     * -1 for the nobody and everybody forms.
     */
    int getThreshold() { return _threshold; }    

    /**
     * @see com.ibm.bpe.plugins.DeployedStaffQuery#getType()
     */
    public int getType() { return _type; }

    /**
     * Returns the stored array itself; it is null for the nobody and everybody forms.
     */
    public String[] getUserIDs() { return _userIDs; }

    /**
     * Same formula as DeployedSSQuery, with user ID strings in place of query objects. For the
     * everybody form: 17 becomes 629, type 1 gives 23274, threshold -1 gives 861137, and null
     * users give 31862069.
     */
    public int hashCode() {

        if (_hashCode==0) {
            int result = 17;

            if (_contextSignature == null) {
                result = 37 * result;
            }
            else {
                for (int i=0; i<_contextSignature.length ; i++) {
                    result = 37 * result + _contextSignature[i].hashCode();
                }
                result = 37 * result;
            }

            result = 37 * result + _type;

            result = 37 * result + _threshold;

            // Null and empty arrays both reduce to one multiply by 37 here, so they hash alike
            // while equals keeps them apart.
            if (_userIDs == null) {
                result = 37 * result;
            }
            else {            
                for (int i=0; i<_userIDs.length ; i++) {
                    result = 37 * result + _userIDs[i].hashCode();
                }
                result = 37 * result;
            }
            
            _hashCode = result;
        }
        if (TraceLog.isTracing) { TraceLog.exit(new Integer(_hashCode)); }        
        return _hashCode;
    }

    /**
     * @see java.lang.Object#toString()
     */        
    public String toString() {
        StringBuffer representation = new StringBuffer();


        representation.append(NL).append("DeployedSystemStaffQuery object content:").append(NL);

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
        // There is no case for 4, but the constructors set only 0, 1 or 3, so the default label
        // appears only if that changes.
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
            default:
                 representation.append("Illegal value!!!").append(NL);
        }
        
        representation.append("Threshold: ").append(_threshold).append(NL);
      
        if (_userIDs==null) {
            representation.append("UserIDs:").append(" null").append(NL);
        }
        else {
            representation.append("UserIDs (").append(_userIDs.length).append("):").append(NL);  
            for (int i=0; i<_userIDs.length ; i++) {
                   representation.append(i+1).append(": ");
                   representation.append(_userIDs[i]).append(NL);
            }
        }
      
        representation.append("End DeployedSystemStaffQuery object content.1").append(NL);
      
        return representation.toString();
    }
}
