package com.ibm.task.people;

import com.ibm.bpe.database.PeopleResolutionResult;
import com.ibm.bpe.database.Tom;
import com.ibm.task.api.PQID;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * Looks up people resolution results that can be reused.
 * 
 *
 */
public class PeopleQueryResultCache {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
    

    /**
     * searches for a cached people resolution result. Using the specified people query OID
     * and having the exact same set of parameters and same overall parameter binding
     * ie. same context data.
     * @param pqid the people query id
     * @param parameterValues the parameter bindings
     * @param modificationHistory the modification history
     * @param callContext the call context
     * @return the reusable people resolution result or null
     */
    public static PeopleResolutionResult findPeopleResolutionResultForReuse(
                                                     PQID pqid, 
                                                     PeopleResourceParameterBindings<Serializable> parameterValues, 
                                                     PeopleResourceModificationHistory modificationHistory, 
                                                     CallContext callContext) {
        if(TraceLog.isTracing) {
            TraceLog.entry(pqid, parameterValues);
        }

        PeopleResolutionResult cachedResult = null;
        
        Tom tom = callContext.getTom();

        // The context and its hash are built with the same helpers used when results are stored,
        // so that equal inputs give equal hash values.
        PeopleResourceContext context = 
                                PeopleHelper.buildPeopleResourceContext(parameterValues, modificationHistory);        
        int hashCode = PeopleHelper.buildPeopleQueryResultHashCode(context);
        
        // The hash only narrows down the candidates; collisions are possible, so each candidate is
        // checked for full equality below.
        List<PeopleResolutionResult> possibleCachedResults = 
                    PeopleResolutionResult.getByRelatedOIDAndHashCode(tom, pqid, hashCode);
        // loop over all possible People Resolution Results, and find one for the OID with identical context data
        for (PeopleResolutionResult possibleCachedResult:possibleCachedResults) {
            PeopleResourceContext possibleCachedResultContext = 
                                        (PeopleResourceContext)possibleCachedResult.getContextData();
            
          // return the PeopleResolutionResult when context and possibleCachedResultContext either are the same
            //  or are not set 
            if (context == null) {
                if (possibleCachedResultContext == null) {
                    cachedResult = possibleCachedResult;
                    break;
                }
            } else {
                // The first equal context wins; if several stored results match, which one is
                // returned depends on the order the query returns them in.
                if (context.equals(possibleCachedResultContext)) {
                    cachedResult = possibleCachedResult;
                    break;
                }
            }

        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(cachedResult);
        }
        // Returns null when no candidate matches, and the caller then has to resolve the people
        // query again.
        return cachedResult;
    }
}
