package com.ibm.bpe.engine;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateAttrB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateAttributeB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.framework.CustomPropertyImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

final class BpelEngineCore {

   //-------------------------------------------------------------------------
   // Get names of all basic activities.
   //-------------------------------------------------------------------------
   protected static String[] getAllBasicActivityNames(final ProcessInstanceB process, final EngineNavigationContext engine)
   throws EngineProcessDoesNotExistException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      // Stays empty when the user is not a process reader and no readable scope is found.
      String [] result = new String[0];

      // -- Shortcut for process readers
      if (BpelAuthorizationChecker.isProcessReader(engine,process)) {

         List actTempls = tom.getBasicActivityTemplatesB(process.getPTID());

         // pre-allocate necessary space
         String[] tempResult = new String[actTempls.size()];

         // Index counts the named templates only. Example: five templates with two unnamed give a
         // result of length three.
         int index = 0, size = actTempls.size();
         for (int i = 0; i < size; ++i){
            final ActivityTemplateB actTempl = (ActivityTemplateB) actTempls.get(i);
           if (actTempl.getName() != null) {
              tempResult[index] = actTempl.getName();
              ++index;
           }
         }
         // Cut away the null entries
         result = new String[index];
         System.arraycopy(tempResult, 0, result, 0, index);
      }
      else {
         // get administratable ScopeInstances for this user
         List adminScopes = tom.getAdministratableScopeInstancesB(process.getPIID());

         // get all ScopeTemplates from those ScopeInstances
         List enclosedScopeTemplates = new ArrayList();

         int size = adminScopes.size();
         for (int i = 0; i < size; i++) {
             final ScopeInstanceB scope = (ScopeInstanceB)adminScopes.get(i);

             // check if user is reader of the ScopeInstance
             if (BpelAuthorizationChecker.isScopeReader(engine,scope,process)) {

                if (TraceLog.isTracing)
                   TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                  "Found scope instance where current user is reader: " + scope.getSIID());

                // Each readable scope contributes its own template and the templates of all scopes
                // it encloses. Activities in nested scopes are therefore visible even without a
                // separate reader check on them.
                final ScopeTemplateB scopeTempl = tom.getScopeTemplateB(scope.getSTID());
                // also the ScopeTemplate we have found
                enclosedScopeTemplates.add(scopeTempl);
                // the scopeTemplates of enclosed scopes also !
                enclosedScopeTemplates.addAll(getEnclosedScopeTemplates(scopeTempl,tom));
             }
         }

         ArrayList allreadyHandledSTIDs = new ArrayList();

         // add all activityTemplate names with the sought ones to a list
         List activities = new ArrayList();

         ArrayList allActivityNames = new ArrayList();

         int size1 = enclosedScopeTemplates.size();
         for (int i = 0; i < size1; i++) {
            final ScopeTemplateB scopeTempl = (ScopeTemplateB)enclosedScopeTemplates.get(i);

            // make sure that activities are only added to the result list once
            if (allreadyHandledSTIDs.contains(scopeTempl.getSTID()))
               continue;
            allreadyHandledSTIDs.add(scopeTempl.getSTID());

            activities = tom.getBasicActivityTemplatesB(scopeTempl.getPTID(), scopeTempl.getSTID());
            int act_size = activities.size();
            for (int j=0; j<act_size; j++) {
               final ActivityTemplateB actTempl = (ActivityTemplateB) activities.get(j);
               if (actTempl.getName() != null)
                  allActivityNames.add(actTempl.getName());
            }
         }
         // Cast AllActivityNames to string and set Result
         result = (String [])allActivityNames.toArray(new String[allActivityNames.size()]);
      }

      // The trace lists names with a trailing separator. The string is built only while tracing.
      if (TraceLog.isTracing) {
         final StringBuffer sb = new StringBuffer();
         for(int i=0; i<result.length; i++) {
            sb.append(result[i]).append(", ");
         }
         TraceLog.exit(sb);
      }

      return result;
   }



   //-------------------------------------------------------------------------
   // Retrieves all variable names for a process instance.
   //-------------------------------------------------------------------------
   protected static String[] getAllVariableNames(final ProcessInstanceB process, final EngineNavigationContext engine)
   throws EngineProcessDoesNotExistException, EngineWrongStateException, EngineWrongKindException,
          EngineNotAuthorizedException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "process: " + process.getProcessTemplate(tom).getName());

      // check authorization at the process instance
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
                                                                      process,
                                                                      2026);
      // Authorization is checked before the request-state check, so an unauthorized caller gets
      // the not-authorized exception even when the request would also be invalid.
      if (isAuthorized == false) {
         throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom),
                                                                         2026,
                                             engine.getContext().getPrincipal(),null);

      }

      // check for valid request
      BpelRequestChecker.validRequest(engine, process, 2026);

      // For accessing the scope templates, we need to get the root scope template
      STID stid = null;
      final List scopeTemplates = process.getProcessTemplate(tom).getScopeTemplatesB(tom);
      int size = scopeTemplates.size();
      for (int i = 0; i < size; i++) {
          final ScopeTemplateB scopeTemplate = (ScopeTemplateB)scopeTemplates.get(i);
          // The root scope template is the one without a parent. If several have no parent, the
          // last one in the list wins. If none is found, the assertion below fails.
          if (scopeTemplate.getParentSTID() == null) {
             stid = scopeTemplate.getSTID();
          }
      }
      Assert.assertion(stid != null, "stid!=null");

      // query for all variable templates of the process that are defined in the root scope template
      final List variableList = tom.getVariableTemplatesB(process.getPTID(),stid);

      ArrayList result = new ArrayList(variableList.size());
      int size1 = variableList.size();
      for (int i = 0; i < size1; i++) {
         final VariableTemplateB variableTemplate = (VariableTemplateB)variableList.get(i);
         // Only plain root-scope variables are listed. Derived variables and variables bound to an
         // FTID or an EHTID are excluded.
         if (!variableTemplate.getDerived() &&
             variableTemplate.getFTID() == null &&
             variableTemplate.getEHTID() == null) {
             result.add(variableTemplate.getName());
         }
      }

      if (TraceLog.isTracing) TraceLog.exit(Integer.toString(result.size()));

      return (String[])((ArrayList)result).toArray(new String[result.size()]);
   }



   //-------------------------------------------------------------------------
   // Retrieves all variable names for an activity instance.
   //-------------------------------------------------------------------------
   protected static String[] getAllVariableNames(final ActivityInstanceB activity, final EngineNavigationContext engine)
   throws EngineActivityDoesNotExistException, EngineWrongStateException,
          EngineWrongKindException, EngineNotAuthorizedException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      final ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
      final ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
      Assert.assertion(process != null, "process!=null");

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "process: " + process.getProcessTemplate(tom) + " activity: " + activityTemplate.getName());

      // check permission on the instance
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
                                                                      activity,
                                                                      3039);
      if (isAuthorized == false)
         throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3039,
                                                                    null,
                                                                    engine);

      // check for valid request
      BpelRequestChecker.validRequest(engine, activity, 3039);

      // get the current scope instance 
      final ScopeInstanceB scope = activity.getScopeInstanceB(tom, false);
      // An activity whose scope instance does not exist yet has no visible variables, and an empty
      // array is returned.
      if (scope == null) {
         if (TraceLog.isTracing)
            TraceLog.exit("Scope not yet reached... return empty list");
            return new String[0];
         }

      Assert.assertion(scope != null, "scope!=null");

      String[] result = null;

      // do we require no authorization checks?
      final boolean isProcessReader = BpelAuthorizationChecker.isProcessReader(engine,process);
      // Process readers get the full variable stack of the activity without any per-scope reader
      // checks.
      if (isProcessReader == true) {
         // get the variable stack templates for the activity
         final List variableList = tom.getVariableStackTemplateB(activity.getPTID(),scope.getSTID(),activity.getActivityTemplate(tom).getEnclosedFTID(), activity.getActivityTemplate(tom).getImplementsEHTID());

         // create list of variable names
         final List varList = new ArrayList(variableList.size());
         for (int i = 0; i < variableList.size(); i++) {
           final VariableStackTemplateB stack = (VariableStackTemplateB)variableList.get(i);
            varList.add(stack.getName());
         }

         // convert the varList to a result string array
         result = (String[])varList.toArray(new String[varList.size()]);
      }
      else {
         // find out which scopes are authorized, starting from the on top of the current hierarchy

         ScopeInstanceB outerAuthorizedScope = scope;
         // The current scope counts as authorized without its own isScopeReader check. The climb
         // stops at the first parent the user cannot read, so readable scopes above an unreadable
         // one are not included.
         ScopeInstanceB nextScopeInstance = scope.getParentScopeInstanceB(tom, false);
         // parent scope instance is authorized for user ?
         while (nextScopeInstance != null &&
                BpelAuthorizationChecker.isScopeReader(engine,nextScopeInstance,process) == true) {
            outerAuthorizedScope = nextScopeInstance;
            nextScopeInstance = nextScopeInstance.getParentScopeInstanceB(tom, false);
         }
         Assert.assertion(outerAuthorizedScope != null, "outerAuthorizedScope != null");
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "outermost authorized scope id is: " + outerAuthorizedScope.getSIID());

         // get all variables defined or visible in the current activity context,
         // respecting the authorized scoped, independent of the existence of the
         // scope instances

         result = BpelVariableHandler.collectDefinedVariables(activityTemplate,
                                                             outerAuthorizedScope.getScopeTemplateB(tom),engine);
      }
      if (TraceLog.isTracing) TraceLog.exit();
      return result;
   }


	//-------------------------------------------------------------------------
	// Retrieves all variable names for an activity.
	//-------------------------------------------------------------------------
	protected static String[] getAllVariableNames(
		final ProcessInstanceB		process,
		final String 				activityName,
		final EngineNavigationContext engine)
		throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
			   EngineUnknownActivityException, EngineNotAuthorizedException,
			   EngineWrongStateException, EngineWrongKindException {

		if (TraceLog.isTracing) TraceLog.entry(process.getPIID() + " " + activityName);

		final Tom tom = engine.getTom();

		// get the unique activity (doubles are already rejected here)
		final ProcessTemplateB procTempl = process.getProcessTemplate(tom);
		final ActivityTemplateB actTempl =
			getUniqueActivityTemplate(procTempl, activityName, engine);

		// check authorization at the activity template based on the given process
		final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, actTempl, process,
									  3039);
		if (isAuthorized == false) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
						   3039, null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, process,
			actTempl, 3039);

		String[] result = new String[0];

		// For process readers, the stack query below uses the template's parent scope directly and
		// needs no scope instance.
		boolean isProcessReader = BpelAuthorizationChecker.isProcessReader(engine,process);
		if (isProcessReader == true) {

			List variableList = new ArrayList(0);
			// With no event handler id on the activity, the null id is passed through unchanged.
			if( actTempl.getImplementsEHTID() == null )
			{
			   // get the variable stack templates for the activity
			   variableList = tom.getVariableStackTemplateB(actTempl.getPTID(),
				   actTempl.getParentSTID(), actTempl.getEnclosedFTID(), actTempl.getImplementsEHTID());
			} else {
				// is the variable visible ?
			   final ScopeTemplateB parentScopeTemplate = tom.getScopeTemplateB(actTempl.getParentSTID());
			   // When the activity implements the same event handler as its parent scope, the
			   // stack query passes no event handler id. Otherwise the activity's own event
			   // handler id is passed.
			   if(  actTempl.getImplementsEHTID().equals(parentScopeTemplate.getImplementsEHTID()) ){
				      // get the variable stack templates for the activity without the implements EH information
					   variableList = tom.getVariableStackTemplateB(actTempl.getPTID(),
						   actTempl.getParentSTID(), actTempl.getEnclosedFTID(), null);
			   } else {
			      // get the variable stack templates for the activity including the implements EH information
				  variableList = tom.getVariableStackTemplateB(actTempl.getPTID(),
					   actTempl.getParentSTID(), actTempl.getEnclosedFTID(), actTempl.getImplementsEHTID());
			   }
			}

			// create list of variable names
			final List varList = new ArrayList(variableList.size());
			for (int i = 0; i < variableList.size(); i++) {
				final VariableStackTemplateB stack = (VariableStackTemplateB)variableList.get(i);
				varList.add(stack.getName());
			}

			// convert the varList to a result string array
			result = (String[])varList.toArray(new String[varList.size()]);
		}
		else {
			// find out if we have any scopes
			ScopeTemplateB currentScopeTemplate = actTempl.getParentScopeTemplateB(tom);
			// An activity without an enclosing scope template yields an empty result for
			// non-readers.
			if (currentScopeTemplate == null) {
				if (TraceLog.isTracing) TraceLog.exit("No scope template found");
				return result;
			}

			// get scope instance belonging to that scope template
			List scopeInstances = tom.getScopeInstancesB(process.getPIID(), currentScopeTemplate.getSTID(), false);

			// search for that scope instance in all including scopes
			while (scopeInstances.size() == 0 && currentScopeTemplate.getParentSTID() != null) {
				currentScopeTemplate = currentScopeTemplate.getParentScopeTemplateB(tom);
				scopeInstances = tom.getScopeInstancesB(process.getPIID(), currentScopeTemplate.getSTID(), false);
			}
			// if size is 0 now, we have not found an existant scope instance
			if (scopeInstances.size() == 0) {
				if (TraceLog.isTracing) TraceLog.exit("No scope instance found");
				return result;
			}

			ScopeInstanceB innerExistantScopeInst = null;
			// With several instances of the same scope template, the first active one is used. If
			// none is active, the loop leaves the last instance in the list selected.
			if (scopeInstances.size() != 1) {
				int size = scopeInstances.size();
				for (int i = 0; i < size; i++) {
				   innerExistantScopeInst = (ScopeInstanceB)scopeInstances.get(i);
				   if (innerExistantScopeInst.getIsActive() == true) break;
				}
			} else {
				innerExistantScopeInst = (ScopeInstanceB)scopeInstances.get(0);
			}
			Assert.assertion(innerExistantScopeInst != null, "innerExistantScopeInst != null");

			// find out which scopes are authorized, starting from the on top of the current hierarchy
			ScopeInstanceB outerAuthorizedScope = null;
			ScopeInstanceB nextScopeInstance = innerExistantScopeInst.getParentScopeInstanceB(tom, false);

			// parent scope instance is authorized for user ?
			while (nextScopeInstance != null &&
			   BpelAuthorizationChecker.isScopeReader(engine,nextScopeInstance,process) == true) {
				outerAuthorizedScope = nextScopeInstance;
				nextScopeInstance = nextScopeInstance.getParentScopeInstanceB(tom, false);
			}
			// Unlike the activity-instance variant, the search starts at the parent, so the
			// innermost existing scope is not counted by itself. If no ancestor is readable, the
			// result stays empty.
			if (outerAuthorizedScope == null) {
				if (TraceLog.isTracing) TraceLog.exit("No scope reader at all");
				return result;
			}


			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
					               "outermost authorized scope id is: " + outerAuthorizedScope.getSIID());

			// get all variables defined or visible given the current activity context,
			// respecting the authorized scoped, independent of the existence of the
			// scope instances
			result = BpelVariableHandler.collectDefinedVariables(actTempl,
																													 outerAuthorizedScope.getScopeTemplateB(tom),engine);
		}

		if (TraceLog.isTracing) TraceLog.exit();
		return result;
	}


    /**
     * Returns the value of a process template custom property.
     */
   protected static String getCustomProperty(final ProcessTemplateB template, final String attributeName,
      final EngineNavigationContext engine)
   throws RemoteException, EJBException,
          EngineNotAuthorizedException, EngineWrongKindException,
          ObjectDoesNotExistException, UnexpectedFailureException {

      if (TraceLog.isTracing) TraceLog.entry();

      final Tom tom = engine.getTom();

      // check if user is authorized to access the process template custom property
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, template, 4004);
      if (isAuthorized == false) {
         if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			   // The exit trace is written before the exception, so tracing shows the rejection.
			   throw BpelRequestChecker.createProcessNotAuthorizedException(template,4004,
                                                                 engine.getContext().getPrincipal(),null);
         }

      // check for valid request
      BpelRequestChecker.isValidRequest( template, 4004);

      // Templates with a schema version below 602 are read through getCustomProcessProp60 and
      // never reach the attribute lookup below.
      if (template.getSchemaVersion() < 602) {
         return getCustomProcessProp60(template.getPTID(), attributeName, template);
      }

      // lookup the process template attribute by key and process template id
      final ProcessTemplateAttributeB processTemplateAttribute =
         tom.getProcessTemplateAttributeB(template.getPTID(), attributeName);

      // A missing attribute yields null rather than an exception.
      if (processTemplateAttribute != null) {
         return processTemplateAttribute.getValue();
      }
      // else return null
      return null;
   }

   /**
    * Returns the value of an activity instance custom property, or null if it is not set or is binary.
    */
   protected static String getCustomProperty(final ActivityInstanceB activity, String attributeName,
                                             final EngineNavigationContext engine)
   throws RemoteException, EJBException,
          EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
          ObjectDoesNotExistException, UnexpectedFailureException {

      if (TraceLog.isTracing) TraceLog.entry();

      // the return variant, either value or null
      String attributeValue = null;

      final Tom tom = engine.getTom();

      // check permission on the instance
      final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
                                                                      activity,
                                                                      3011);
		if (isAuthorized == false) {
			if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
                                                                    3011,
                                                                    null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, activity,
                                      3011);

		final ActivityInstanceAttrB activityInstanceAttribute
			= tom.getActivityInstanceAttrB(activity.getAIID(), attributeName, false);

		// A binary property yields null, the same as a missing one.
		if (activityInstanceAttribute != null &&
            BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute) == false) {

			attributeValue = activityInstanceAttribute.getAttrValue();  // the string representation
		}
		if (TraceLog.isTracing) TraceLog.exit(attributeValue);
		return attributeValue;
   }



	//-------------------------------------------------------------------------
	// Returns the value of a custom property of an activity in a process instance,
	// falling back to the activity template value.
	//-------------------------------------------------------------------------
	protected static String getCustomProperty(final ProcessInstanceB process,
										  final String 			 activityName,
										  final String         attributeName,
                                          final EngineNavigationContext engine)
	throws EngineNotAuthorizedException, EngineWrongKindException,
		   EngineWrongStateException, EngineAmbiguousActivityException,
		   EngineUnknownActivityException, EngineProcessDoesNotExistException {

		if (TraceLog.isTracing) TraceLog.entry();

		String attributeValue = null;

		final Tom tom = engine.getTom();

		// get the unique activity (doubles are already rejected here)
		final ProcessTemplateB procTempl = process.getProcessTemplate(tom);
		final ActivityTemplateB activityTemplate =
			getUniqueActivityTemplate(procTempl, activityName, engine);
		// custom properties inside EH or forEach are not supported
		if ((activityTemplate.getImplementsEHTID() != null) || (activityTemplate.getEnclosingForEachATID() != null)){
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
				               "Activity '" + activityName + "' inside EH or forEach.");
			}
			throw new EngineAmbiguousActivityException(new Object[] {
				 activityName, process.getProcessTemplate(tom).getName()
				 }
			                                          );
		}

		// check authorization at the activity template based on the given process
		final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
																		process.getPIID(),
																		activityTemplate,
																		3011);
		if (isAuthorized == false) {
			if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate,
													3011,
													null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, process,
			activityTemplate,
			3011);

		// get the activity instance attribute for the template in the given process
		final ActivityInstanceAttrB  activityInstanceAttribute =
			tom.getActivityInstanceAttrB(process.getPIID(),   			        //PIID
			                             activityTemplate.getATID(), 		    //ATID
			                             null,
			                             null,
			                             attributeName,                         // Attribute name
			                             false);

		if (activityInstanceAttribute != null &&
			BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute) == false)
		{
			attributeValue = activityInstanceAttribute.getAttrValue();
		}

		// The template value is used both when no instance attribute exists and when the instance
		// attribute is binary.
		if (attributeValue == null) {
		   attributeValue =
		   tom.getActivityTemplateAttributeValue(activityTemplate.getATID(), attributeName);
		   }

		 if (TraceLog.isTracing) TraceLog.exit(attributeValue);
		 // Returns null when neither the instance nor the template defines the attribute.
		 return attributeValue;
	   }



	//-------------------------------------------------------------------------
	// Returns all custom properties for an activity in a process instance.
	//-------------------------------------------------------------------------
	protected static List getCustomProperties(final ProcessInstanceB process,
										  final String activityName,
                                          final EngineNavigationContext engine)
	throws EngineNotAuthorizedException, EngineWrongKindException,
		   EngineWrongStateException, EngineAmbiguousActivityException,
		   EngineUnknownActivityException, EngineProcessDoesNotExistException {

		if (TraceLog.isTracing) TraceLog.entry();

		List customProperties = new ArrayList();

		final Tom tom = engine.getTom();

		// get the unique activity (doubles are already rejected here)
		final ProcessTemplateB procTempl = process.getProcessTemplate(tom);
		final ActivityTemplateB activityTemplate =
			getUniqueActivityTemplate(procTempl, activityName, engine);
		// custom properties inside EH or forEach are not supported
		if ((activityTemplate.getImplementsEHTID() != null) || (activityTemplate.getEnclosingForEachATID() != null)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
				               "Activity '" + activityName + "' inside EH or forEach.");
			}
			throw new EngineAmbiguousActivityException(new Object[] {
				 activityName, process.getProcessTemplate(tom).getName()
				 }
			                                          );
		}

		// check authorization at the activity template based on the given process
		final boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine,
																		process.getPIID(),
																		activityTemplate,
																		3011);
		if (isAuthorized == false) {
			if (TraceLog.isTracing) TraceLog.exit("Not authorized");
			throw BpelRequestChecker.createActivityNotAuthorizedException(activityTemplate,
													3011,
													null, engine);
		}

		// check for valid request
		BpelRequestChecker.validRequest(engine, process,
			activityTemplate,
			3011);

		// Template defaults are read first and only merged in after all instance attributes, so
		// the instance values take precedence.
		final List activityTemplateAttributes =
			tom.getActivityTemplateAttrsB(activityTemplate.getPTID(),
						 activityTemplate.getATID());

		// get all activity instance attributes
		final List activityInstanceAttributes =
			tom.getActivityInstanceAttrsB(process.getPIID(),    			//PIID
			                             activityTemplate.getATID(), 		//ATID
			                             null,
			                             null,
			                             false);

		// Instance values override template defaults by key. Binary instance attributes are
		// neither returned nor recorded in this key list, so a template default with the same key
		// is returned in their place. Example: instance keys A (text) and B (binary), template
		// keys B and C give A from the instance, and B and C from the template.
		final ArrayList attributes = new ArrayList(activityInstanceAttributes.size());
		// copy all instance attributes in the custom property object to return
		int activityInstanceAttributesSize = activityInstanceAttributes.size();
		for(int i = 0; i < activityInstanceAttributesSize; i++) {
			final ActivityInstanceAttrB activityInstanceAttribute =
				(ActivityInstanceAttrB)activityInstanceAttributes.get(i);

			if (BpelCustomPropertyHandler.isActivityPropertyBinary(activityInstanceAttribute) ==
				false) {
				customProperties.add(
					new CustomPropertyImpl(activityInstanceAttribute.getAttrKey(),
										   activityInstanceAttribute.getAttrValue()));
				attributes.add(activityInstanceAttribute.getAttrKey());
			}
		}
		// if there is a template default attribute that is not already defined in the instance
		// then add to the output
		for(int i = 0; i < activityTemplateAttributes.size(); i++) {
		   final ActivityTemplateAttrB activityTemplateAttribute  =
			   (ActivityTemplateAttrB)activityTemplateAttributes.get(i);

			if (attributes.contains(activityTemplateAttribute.getAttrKey()) == false) {
				customProperties.add(
					new CustomPropertyImpl(activityTemplateAttribute.getAttrKey(),
										   activityTemplateAttribute.getAttrValue()));
			}
		}

		// The result can be empty when neither the instance nor the template has any attributes.
		if (TraceLog.isTracing) TraceLog.exit(new Integer(customProperties.size()));
		return customProperties;
	  }
}
