package com.ibm.task.people;

import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.database.PeopleQuery;
import com.ibm.bpe.database.PeopleResolutionResult;
import com.ibm.bpe.database.PeopleResource;
import com.ibm.bpe.database.PeopleResourceRefTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PQID;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.PeopleQueryDoesNotExistException;
import com.ibm.task.api.PeopleResolutionResultDoesNotExistException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.Set;

/**
 * Contains some static helper methods used during people resolution
 *
 */
public class PeopleHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
  
  /**
   * maps parameters from a resourcereference to parameters in the corresponding people query
   * resource parameter (incl. value) to query parameter (incl. value)
   * 
   * @param peopleResourceRefInstanceParameterBindings
   *          parameters provided by a certain PeopleResourceReference (values included).
   * @param resourceToQueryParameterBindings
   *          a mapping of prrInstance parameters to PeopleQuery parameters
   * 
   * @return bindings containing query parameters and their values as defined in peopleResourceRefInstanceParameterBindings
   */
  public static PeopleResourceParameterBindings<Serializable> mapPeopleResourceToQueryParameters(
      PeopleResourceParameterBindings<Serializable> peopleResourceRefInstanceParameterBindings,
      PeopleResourceParameterBindings<String> resourceToQueryParameterBindings) {
    if (TraceLog.isTracing) {
      TraceLog.entry(peopleResourceRefInstanceParameterBindings, resourceToQueryParameterBindings);
    }
    
    PeopleResourceParameterBindings<Serializable> returnValue = null;
    
    // If either binding set is null the result is null, not an empty binding set.
    if (peopleResourceRefInstanceParameterBindings != null && 
        resourceToQueryParameterBindings != null) {
      returnValue = new PeopleResourceParameterBindings<Serializable>();
      
      // Retrieve the mapping of resource parameter names to people query parameter names
      Set<String> peopleResourceParameteNames = resourceToQueryParameterBindings.getParameterNameSet();
    
      // Find the parameter values for these parameters in the PeopleResourceRef 
      for (String peopleResourceParameteName: peopleResourceParameteNames) {
        // Query the name of the people query parameter from the mapping
        String peopleQueryParameterName = resourceToQueryParameterBindings.getParameterBinding(peopleResourceParameteName);
        
        // Query the value of the people resource parameter in the PeopleResourceRefInstance
        Serializable parameterValue = peopleResourceRefInstanceParameterBindings.getParameterBinding(peopleResourceParameteName);
        
        // Supply the people query parameter with the value from the ResourceRef
        if (parameterValue != null) {
          // Resource parameters without a value are left out, so the query parameter stays unbound
          // instead of being bound to null.
          returnValue.setParameterBinding(peopleQueryParameterName, parameterValue);
        }
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(returnValue);
    }

    return returnValue;
  }

  public static PeopleResourceRefTemplate getPeopleResourceRefTemplateByID(PRRTID prrtid, Tom tom) throws ObjectDoesNotExistException {
    if (prrtid == null) {
      Assert.precondition(false, "prrtid is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(prrtid);
    }

    // A missing template is reported as ObjectDoesNotExistException rather than a null return.
    PeopleResourceRefTemplate peopleResourceRefTemplate = tom.getPeopleResourceRefTemplate(prrtid);

    // If we do not find the database object throw exception
    if (peopleResourceRefTemplate == null) {
      throw new ObjectDoesNotExistException(new Object[] { prrtid });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(peopleResourceRefTemplate.traceString());
    }

    return peopleResourceRefTemplate;
  }
  
  public static PeopleResource getPeopleResourceByID(PRID prid, boolean isForUpdate, Tom tom)
      throws ObjectDoesNotExistException {
    if (prid == null) {
      Assert.precondition(false, "prid is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(prid,
          Boolean.toString(isForUpdate));
    }

    // With isForUpdate set, the lookup may lock the row for a later update.
    PeopleResource peopleResource = PeopleResource.get(tom, prid, isForUpdate);

    // If we do not find the database object throw exception
    if (peopleResource == null) {
      throw new ObjectDoesNotExistException(new Object[] { prid });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(peopleResource.traceString());
    }

    return peopleResource;
  }

  public static PeopleQuery getPeopleQueryByID(PQID pqid, boolean isForUpdate, Tom tom)
      throws PeopleQueryDoesNotExistException {
    if (pqid == null) {
      Assert.precondition(false, "pqid is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(pqid,
          Boolean.toString(isForUpdate));
    }

    PeopleQuery peopleQuery = PeopleQuery.get(tom, pqid , isForUpdate);

    // If we do not find the database object throw exception
    if (peopleQuery == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "PeopleQuery with id '" + pqid
            + "' does not exist.");
      }
      throw new PeopleQueryDoesNotExistException(new Object[] { pqid });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(peopleQuery.traceString());
    }

    return peopleQuery;
  }

  public static PeopleResolutionResult getPeopleResolutionResultByID(PRRID prrid, boolean isForUpdate, Tom tom)
      throws PeopleResolutionResultDoesNotExistException {
    if (prrid == null) {
      Assert.precondition(false, "prrid is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(prrid,
          Boolean.toString(isForUpdate));
    }

    PeopleResolutionResult peopleQuery = PeopleResolutionResult.get(tom, prrid, isForUpdate);

    // If we do not find the database object throw exception
    if (peopleQuery == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "PeopleResolutionResult with id '" + prrid
            + "' does not exist.");
      }
      throw new PeopleResolutionResultDoesNotExistException(new Object[] { prrid });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(peopleQuery.traceString());
    }

    return peopleQuery;
  }
  
  public static PeopleResourceContext buildPeopleResourceContext(PeopleResourceParameterBindings<Serializable>parameterValues, 
                                                            PeopleResourceModificationHistory modificationHistory) {
    // Returns null when both inputs are null or empty, so that "no context" has one form that the
    // cache lookup can compare against.
    if ((parameterValues != null && !parameterValues.isEmpty()) ||
        (modificationHistory != null && !modificationHistory.isEmpty())) {
      // consider the query and modifications only when we have content of any kind
      return new PeopleResourceContext(parameterValues, modificationHistory);
    }
    else {
      return null;
    }
  }
  
  
  /**
   * The hash code for the people query result can be either 0 or the hash code of the context.
   * @param context the people resource context, may be null
   * @return the hash code
   */
  public static int buildPeopleQueryResultHashCode(PeopleResourceContext context) {
    // A null context always hashes to 0, which groups all context-free results under the same hash
    // value.
    if (context == null) {
      return 0;
    }
    else {
      return context.hashCode();
    }
  }
  
  
  public static PeopleResourceParameterBindings<Serializable> buildPeopleResourceRefInstanceParameterBindings (TaskInstance taskInstance,
                                                                            PeopleResourceParameterBindings<?> prrTemplateParamBindings,
                                                                            CallContext callContext) {
    if (TraceLog.isTracing) {
      // taskInstance must not be null, because its id is read here before anything else.
      TraceLog.entry(taskInstance.getTKIID(), prrTemplateParamBindings);
    }
    
    PeopleResourceParameterBindings<Serializable> returnValue = null;
    // A null or empty template binding set gives a null result rather than an empty set.
    if (prrTemplateParamBindings != null && !prrTemplateParamBindings.isEmpty()) {
      returnValue = new PeopleResourceParameterBindings<Serializable>();
      
      // get the parameter names (as in resource model)
      Set<String> parameters = prrTemplateParamBindings.getParameterNameSet();
      for (String parameterName: parameters) {
        // the bindingsTemplate is an Object. At runtime, this value has to be converted into a String value
        //  since all parameters are String based.
        Object bindingTemplate = prrTemplateParamBindings.getParameterBinding(parameterName);
        String bindingValue = null;
        
        // convert Object to String
        if (bindingTemplate instanceof String) {
            // Variables in the template string are resolved against the task instance, so the same
            // template can give different values per task.
            bindingValue = VariableHandler.replaceVariables((String) bindingTemplate, taskInstance, null, callContext);
        }
        else {
          // Non-string templates fail this assertion; if it does not throw, the parameter is still
          // stored with a null value.
          Assert.assertion(false, "bindingTemplates needs to be strings in TEL");
        }
        
        // and set the created String as a parameter binding
        returnValue.setParameterBinding(parameterName, bindingValue);
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(returnValue);
    }
    
    return returnValue;
    
  }
  
  /**
   * Fetches the organizational entity if needed and uses the 
   * PeopleResourceStaffResultSetImpl as resultset.
   * @param prResult the people resource service result
   * @param context the call context
   * @return resultset
   */
  public static StaffResultSet convertToStaffResultSet(PeopleResourceServiceResult prResult, CallContext context) {
    // The organizational entity is loaded before wrapping, so the result set can be used without a
    // further database lookup.
    prResult.fetchOrganizationalEntityIfNeeded(context.getTom());
    return new PeopleResourceStaffResultSetImpl(prResult);
  }
  
  /**
   * Fetches the organizational entity if needed and uses the 
   * PeopleResourceStaffResultSetImpl as resultset.
   * @param prResult the people resource service result
   * @param context the call context
   * @return resultset
   */
  public static StaffQueryResult convertToStaffQueryResult(PeopleResourceServiceResult prResult, CallContext context) {
    prResult.fetchOrganizationalEntityIfNeeded(context.getTom());
    return new PeopleResourceStaffResultSetImpl(prResult);
  }

  /**
   * Verifies whether two people resource instances are identical.
   * This method returns 'true' if both peopleResourceInstances 
   * reference the same people queries or use copies of the same people query
   * 
   * @param res1 resolved people resource instance
   * @param res2 resolved people resource instance
   * @param context calling context
   * @return true or false
   */
   public static boolean verifyPeopleResourceUnchanged(PeopleResource res1, PeopleResource res2, CallContext context) {
    if(TraceLog.isTracing) {
      TraceLog.entry(res1 != null ? res1.traceString() : null, 
          res2 != null ? res2.traceString() : null);
    }
    boolean result = false;
   
   // binding type 1: inline people query
   if ((res1.getBindingType() == 1) && 
       (res2.getBindingType() == 1)) {
     
     // the binding type does not say anything without the binding details,
     //  and matching binding details do not mean that the people queries are identical,
     //  so the people query attributes are compared as well

     if (TraceLog.isTracing) {
       TraceLog.trace(TraceLogger.TYPE_DEBUG, "found TYPE_INLINE_PEOPLE_QUERY for both");
     }
     
     Serializable details1 = res1.getBindingDetails();
     Serializable details2 = res2.getBindingDetails();
     // Matching binding details are necessary but not sufficient, so the referenced queries are
     // also loaded and compared.
     if ((details1 == null && details2 == null) ||
         (details1 != null && details1.equals(details2))) {
       // so the binding details match. This does not mean, that anything else matches though
       
       if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "binding details are identical");
       }
       
       PQID pqid1 = (PQID) res1.getBindingOID();
       PQID pqid2 = (PQID) res2.getBindingOID();
        
       // load the people queries and compare them
       Tom tom = context.getTom();
       // Both queries are assumed to exist; a null result here would cause a NullPointerException
       // in the comparison below.
       PeopleQuery pq1  = tom.getPeopleQuery(pqid1,  false);
       PeopleQuery pq2  = tom.getPeopleQuery(pqid2,  false);
       

       // Name, namespace, definition and type must all match, with two nulls counting as equal,
       // before the queries are treated as resolving the same people.
       if (((pq1.getName() == null && pq2.getName() == null) ||
            (pq1.getName() != null && pq1.getName().equals(pq2.getName())))
           &&
           ((pq1.getNamespace() == null && pq2.getNamespace() == null) ||
            (pq1.getNamespace() != null && pq1.getNamespace().equals(pq2.getNamespace())))
           &&
           ((pq1.getQueryDefinition() == null && pq2.getQueryDefinition() == null) ||
                 (pq1.getQueryDefinition() != null && pq1.getQueryDefinition().equals(pq2.getQueryDefinition())))
           &&
           (pq1.getType() == pq2.getType())) {
         // The people queries resolve the same people

         if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "people query is identical");
         }
         
         result = true;
       }
     }
   }
   if (TraceLog.isTracing) {
     TraceLog.exit(Boolean.valueOf(result));
   }
    return result;
  }
}
