package com.ibm.task.core;

import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EIDocumentation;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationTemplateDoesNotExistException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The HtmEscalationManager class contains methods that are used by several Escalation APIs.
 */
public class HtmEscalationManager {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd 2008, 2011.\n\n";
  
  /**
   * The getAvailableActionFlags method returns an array containing the escalation actions the current
   * user is authorized to perform for each supplied escalation.
   * 
   * @param escalationIds An array of escalation identifiers (ESIIDs). The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return An array containing the escalation actions the current user is authorized to perform on an
   *         escalation. The order of entries in the two-dimensional array matches the order of entries in the
   *         escalationIds array. Within each entry, the order of entries is designed to return true if the
   *         current user is authorized to perform the action on the specific escalation.
   * @throws NotAuthorizedException If the current user is not authorized to query the escalation.
   * @throws ObjectDoesNotExistException Any of the supplied escalation identifiers corresponds to an escalation that does not exist.
   */
  public static boolean[][] getAvailableActionFlags(final ESIID[] escalationIds, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException {
    Assert.precondition(escalationIds != null, "esiidarray != null");
    Assert.precondition(callCtx != null, "context != null");

    boolean[][] resultFlagsArray = null;
    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(escalationIds));
    }

    try {
      final int numElements = escalationIds.length;
      if (numElements != 0) {
        // An empty input array leaves the result null rather than a zero-length array, so callers
        // must handle a null return for empty input.
        resultFlagsArray = new boolean[numElements][];
      }

      for (int i = 0; i < numElements; ++i) {
        final ESIID escalationId = escalationIds[i];
        // A null identifier is skipped. Its slot in the result stays null, because new array
        // elements start as null. The explicit assignment only runs when tracing is on.
        if (escalationId == null) {
          if (TraceLog.isTracing) {
            resultFlagsArray[i] = null;
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Escalation Instance Id at array position '" + i + "' is null");
          }
          continue;
        }
        EscalationInstance esi = null;
        try {
          // The final argument false and the check type NONE apply to this lookup. The
          // authorization that decides each flag comes from RequestChecker, not from this call.
          esi = CoreHelper.escalationMethodBegin(escalationId, EEscalationInstanceAction.GETESCALATION, false,
              CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH, callCtx);
        } catch (WrongEscalationStateException wse_exc) {
          FFDCFilter.processException(wse_exc, HtmEscalationManager.class.getName() + ".getAvailableActionFlags", "175", HtmEscalationManager.class, new Object[] { esi });
          Assert.assertion(false, "Invalid exception");
        }
        // Each entry is the flag vector RequestChecker builds for this one escalation, stored at
        // the same index as its identifier.
        final boolean[] currentFlagsElement = RequestChecker.getAvailableActionFlags(esi, callCtx);
        resultFlagsArray[i] = currentFlagsElement;
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    return resultFlagsArray;
  }

  /**
   * Returns an array containing the escalation template actions the current
   * user is authorized to perform for each supplied escalation template identifier.
   * 
   * @param escalationTemplateIds An array of escalation template identifiers (ESTIDs) that specify the template
   *        the current user is authorized to act upon. The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return An array containing the escalation template actions the current user is authorized to perform on
   *         an escalation template. the two-dimensional array matches the order of entries in the
   *         escalationTemplateIds array. Within each entry, the order of entries is designed to return
   *         'true' if the current user is authorized to perform the action on the specific escalation template.
   * @throws NotAuthorizedException If the current user is not authorized to query the escalation template.
   * @throws ObjectDoesNotExistException Any of the supplied escalation template identifiers corresponds to an escalation
   *         template that does not exist.
   */
  static boolean[][] getAvailableActionFlags(final ESTID[] escalationTemplateIds, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      InvalidApplicationStateException {
    Assert.assertion(escalationTemplateIds != null, "estidarray is null");
    Assert.assertion(callCtx != null, "context is null");

    boolean[][] resultFlagsArray = null;
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      final int numElements = escalationTemplateIds.length;
      if (numElements != 0) {
        // As with the instance variant, an empty array gives a null result, and a null identifier
        // leaves a null entry.
        resultFlagsArray = new boolean[numElements][];
      }

      for (int i = 0; i < numElements; ++i) {
        final ESTID escalationTemplateId = escalationTemplateIds[i];
        if (escalationTemplateId == null) {
          if (TraceLog.isTracing) {
            resultFlagsArray[i] = null;
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Escalation Template Id at array position '" + i + "' is null");
          }
          continue;
        }
        boolean[] currentFlagsElement = null;
        EscalationTemplate tascTpl = null;

        // Action code 10206 with DONT_CHECK_REQUEST is the same lookup that
        // getAvailableActions(ESTID) uses. The per-action checks are left to RequestChecker.
        tascTpl =
                        CoreHelper.escalationTemplateMethodBegin(escalationTemplateId,
                                            10206, CoreHelper.DONT_CHECK_REQUEST,
                                            CoreHelper.SETUP_CLASSPATH, callCtx);
        try {
          currentFlagsElement = RequestChecker.getAvailableActionFlags(tascTpl, callCtx);
        } catch (WorkItemManagerException wim_exc) {
          throw new UnexpectedFailureException(null, wim_exc);
        }

        resultFlagsArray[i] = currentFlagsElement;
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    return resultFlagsArray;
  }

  /**
   * The getAvailableActions method returns an array containing the escalation actions the current
   * user is authorized to perform.
   * 
   * @param escalationId An escalation identifier (ESIID). The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return An array containing the escalation actions the current user is authorized to perform on the escalation.
   * @throws NotAuthorizedException If the current user is not authorized to query the escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not
   *         exist.
   */
  public static int[] getAvailableActions(final ESIID escalationId, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.precondition(escalationId != null, "esiid != null");
    Assert.precondition(callCtx != null, "context != null");

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId);
    }

    int[] result = null;
    try {
      EscalationInstance esi = null;
      try {
        esi = CoreHelper.escalationMethodBegin(escalationId, EEscalationInstanceAction.GETESCALATION, false, CoreHelper.ECheckRequestType.NONE, 
            CoreHelper.SETUP_CLASSPATH, callCtx);
      } catch (WrongEscalationStateException wse_exc) {
        FFDCFilter.processException(wse_exc, HtmEscalationManager.class.getName() + ".getAvailableActions", "369", HtmEscalationManager.class, new Object[] { esi });
        Assert.assertion(false, "Invalid exception");
      }
      result = RequestChecker.getAvailableActions(esi, callCtx);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(result));
      }
    }

    return result;
  }

  /**
   * Returns an array containing the escalation template actions the current
   * user is authorized to perform on the supplied escalation template.
   * 
   * @param escalationTemplateId An escalation template identifier (ESTID) that specifies the template the current
   *        user is authorized to act upon.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return An array containing the escalation template actions the current user is authorized to perform on
   *         an escalation template.
   * @throws NotAuthorizedException If the current user is not authorized to query the escalation template.
   * @throws ObjectDoesNotExistException If the supplied escalation template identifier corresponds to an escalation
   *         template that does not exist.
   */
  public static int[] getAvailableActions(final ESTID escalationTemplateId, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      InvalidApplicationStateException {
    Assert.precondition(escalationTemplateId != null, "estid != null");
    Assert.precondition(callCtx != null, "context != null");

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationTemplateId);
    }

    // This lookup runs before the try, so a failure here never reaches the exit trace. This method
    // has no finally block to write it.
    final EscalationTemplate tasknTempl =
                    CoreHelper.escalationTemplateMethodBegin(escalationTemplateId,
                                        10206, CoreHelper.DONT_CHECK_REQUEST,
                                        CoreHelper.SETUP_CLASSPATH, callCtx);
    int[] result = null;
    try {
      result = RequestChecker.getAvailableActions(tasknTempl, callCtx);
    } catch (WorkItemManagerException wim_exc) {
      throw new UnexpectedFailureException(null, wim_exc);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Arrays.toString(result));
    }

    return result;
  }

  /**
   * The getBinaryCustomProperty method is used to retrieve the value of a binary property.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param propertyName The name of the property to get. The object MUST NOT be null and MUST NOT be the empty string.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return A BinaryCustomProperty object holding the custom property value.
   * @throws InvalidApplicationStateException InvalidApplicationStateException
   * @throws NotAuthorizedException If the current user is not authorized to read the custom property of
   *         the supplied escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws InvalidLengthException InvalidLengthException
   * @throws ParameterNullException If a required parameter is null.
   * @throws UnexpectedFailureException Unexpected exception occurred.
   */
  public static BinaryCustomProperty getBinaryCustomProperty(final ESIID escalationId, final String propertyName,
                                                             final CallContext callCtx) throws InvalidApplicationStateException,
                                                                                       NotAuthorizedException, ObjectDoesNotExistException,
                                                                                       UnexpectedFailureException, InvalidLengthException,
                                                                                       ParameterNullException {
    Assert.precondition(escalationId != null, "esiid != null");
    Assert.precondition((propertyName != null) && (propertyName.length() > 0), "propertyName == null || propertyName.length() == 0");
    Assert.precondition(callCtx != null, "context != null");

    BinaryCustomProperty result = null;
    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId, propertyName);
    }
    try {
      try {
        // The returned instance is not kept. The call is made only for its existence, state and
        // authorization checks for GETCUSTOMPROPERTY.
        CoreHelper.escalationMethodBegin(escalationId, EEscalationInstanceAction.GETCUSTOMPROPERTY, false, CoreHelper.ECheckRequestType.ALL, 
            CoreHelper.SETUP_CLASSPATH, callCtx);
      } catch (WrongEscalationStateException wse_exc) {
        FFDCFilter.processException(wse_exc, HtmEscalationManager.class.getName() + ".getAvailableActions", "369", HtmEscalationManager.class);
        Assert.assertion(false, "Invalid exception");
      }
      final Tom tom = callCtx.getTom();
      // The lookup reads by escalation id and name with the flag false. A property stored only on
      // the template is not consulted here.
      final EscInstCProp tomProperty = tom.getCustomProperty(escalationId, propertyName, false);
      result = ObjectFactory.createBinaryCustomProperty(tomProperty);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }

  /**
   * The getBinaryCustomPropertyNames method retrieves the names of all binary properties defined for this
   * escalation.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return A list containing the names of all binary properties defined for this escalation.
   * @throws InvalidApplicationStateException InvalidApplicationStateException
   * @throws NotAuthorizedException If the current user is not authorized to read the custom property of
   *         the supplied escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws UnexpectedFailureException UnexpectedFailureException
   */
  public static List<String> getBinaryCustomPropertyNames(final ESIID escalationId, final CallContext callCtx)
      throws InvalidApplicationStateException, NotAuthorizedException, ObjectDoesNotExistException,
      UnexpectedFailureException {
    Assert.precondition(escalationId != null, "esiid != null");
    Assert.precondition(callCtx != null, "context != null");

    // Instance names come first. Template names are added afterwards only if not already present,
    // so each name appears once. A property counts as binary when its data type is non-null.
    List<String> result = new ArrayList<String>();
    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId);
    }
    try {
      final Tom tom = callCtx.getTom();
      EscalationInstance escInst = null;
      EscalationTemplate escTempl = null;
      try {
        escInst = CoreHelper.escalationMethodBegin(escalationId, EEscalationInstanceAction.GETCUSTOMPROPERTY, false, CoreHelper.ECheckRequestType.ALL,
              CoreHelper.SETUP_CLASSPATH, callCtx);
        // The template is read inside the same try, so an escalation without a template leaves
        // escTempl null and only instance properties are returned.
        escTempl = escInst.getEscalationTemplate(tom);
      } catch (WrongEscalationStateException wes_exc) {
        FFDCFilter.processException(wes_exc, HtmEscalationManager.class.getName() + ".getBinaryCustomPropertyNames", "600", HtmEscalationManager.class, new Object[] { escInst });
        Assert.assertion(false, "Invalid exception");
      }
      List<EscInstCProp> instCustProps = escInst.getCustomProperties(tom);
      EscInstCProp currTomProperty;
      Iterator it = instCustProps.iterator();
      while (it.hasNext()) {
        currTomProperty = (EscInstCProp) it.next();
        if (currTomProperty.getDataType() != null) {
          result.add(currTomProperty.getName());
        }
      }

      if (escTempl != null) {
        List<EscTemplCProp> templCustProps = escTempl.getCustomProperties(tom);
        EscTemplCProp currTomTemplProperty;

        it = templCustProps.iterator();
        while (it.hasNext()) {
          currTomTemplProperty = (EscTemplCProp) it.next();
          if ((currTomTemplProperty.getDataType() != null) && (!result.contains(currTomTemplProperty.getName()))) {
            result.add(currTomTemplProperty.getName());
          }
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
   * Returns the names and values of all string properties defined for this escalation. Binary properties 
   * are not included in the list that is returned.
   * 
   * @param escalationId An escalation identifier (ESIID). The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return A List containing all the names and values of string properties defined for the escalation. 
   *         Any custom properties defined for the escalation override duplicate custom properties defined for 
   *         the escalation template.
   * @throws NotAuthorizedException If the current user is not authorized to read the custom property of
   *         the supplied escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws UnexpectedFailureException If some other unexpected error occurred.
   * @throws WrongStateException If the state of the escalation and the state of the requested logical object is incompatible.
   */
  public static List<CustomProperty> getCustomProperties(final ESIID escalationId, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      WrongStateException {
    Assert.precondition(escalationId != null, "esiid != null");
    Assert.precondition(callCtx != null, "context != null");

    List<CustomProperty> custProps = new ArrayList<CustomProperty>();
    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId);
    }

    try {
      EscalationInstance escalation = null;
      try {
        escalation =
                        CoreHelper.escalationMethodBegin(escalationId,
                                            EEscalationInstanceAction.GETCUSTOMPROPERTY, false, CoreHelper.ECheckRequestType.ALL,
                                            CoreHelper.SETUP_CLASSPATH, callCtx);
      } catch (WrongEscalationStateException e) {
        Assert.assertion(false, "Invalid exception");
      }

      final Tom tom = callCtx.getTom();
      // The template may be null, in which case only instance properties are merged.
      EscalationTemplate template = escalation.getEscalationTemplate(tom);

      // Collect all properties into a name/value map, and replace template
      // properties with instance properties, e.g. if both an escalation template and an
      // escalation property exist with the same name, use the escalation property.
      EscTemplCProp curTmpProperty;
      Iterator tmpListIter;
      List tmpPropList;
      // The map is keyed by property name. A later put replaces an earlier value, so instance
      // string values override template values of the same name.
      Map combinedProps = new HashMap();
      if (template != null) {
        // Collect escalation template custom properties first
        tmpPropList = template.getCustomProperties(tom);
        tmpListIter = tmpPropList.iterator();
        while (tmpListIter.hasNext()) {
          curTmpProperty = (EscTemplCProp) tmpListIter.next();
          // Only string properties are collected, meaning those with a null data type.
          if(curTmpProperty.getDataType() == null)
              combinedProps.put(curTmpProperty.getName(), curTmpProperty.getStringValue());
        }
      }
      // Collect escalation instance custom properties second.
      tmpPropList = escalation.getCustomProperties(tom);
      EscInstCProp curTmpTaskProperty;

      for (int tmpListIdx = 0; tmpListIdx < tmpPropList.size(); tmpListIdx++) {
        curTmpTaskProperty = (EscInstCProp) tmpPropList.get(tmpListIdx);
        if(curTmpTaskProperty.getDataType() == null){
            combinedProps.put(curTmpTaskProperty.getName(),
                            curTmpTaskProperty.getStringValue());
          }
          else{
              // A binary instance property removes any template string property of the same name,
              // so the instance's binary value hides it from this string-only view.
              combinedProps.remove(curTmpTaskProperty.getName());
          }
        }
      // The result order follows HashMap iteration, so callers cannot rely on the order of the
      // returned list.
      tmpListIter = combinedProps.keySet().iterator();
      String curPropName = null;
      String curPropValue = null;
      while (tmpListIter.hasNext()) {
        curPropName = (String) tmpListIter.next();
        curPropValue = (String) combinedProps.get(curPropName);
        custProps.add(new CustomPropertyImpl(curPropName, curPropValue));
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    return custProps;
  }

  /**
   * getCustomProperties gets the names and values of all string properties defined for the escalation
   * template.  Binary properties are not included in the list that is returned.
   * @param escTempId escalation template id
   * @param callCtx call context
   * @return a List with all CustomProperty objects with the names and values of all string properties defined for the escalation template.
   * @throws NotAuthorizedException if not authorized
   * @throws ObjectDoesNotExistException  if escalation template associated with the given escalation template ID does not exist
   * @throws UnexpectedFailureException if an unexpected error occurred
   * @throws WrongKindException WrongKindException
   * @throws WrongStateException if the request was made in an incorrect state
   * @throws InvalidApplicationStateException InvalidApplicationStateException
   */
  public static List<CustomProperty> getCustomProperties(final ESTID escTempId, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      WrongKindException, WrongStateException, InvalidApplicationStateException {
    Assert.assertion(escTempId != null, "estid is null");
    Assert.assertion(callCtx != null, "context is null");

    List<CustomProperty> retCustProps = new ArrayList<CustomProperty>();
    if (TraceLog.isTracing) {
      TraceLog.entry(escTempId);
    }

    try {
      // error checking
      EscalationTemplate template =
                      CoreHelper.escalationTemplateMethodBegin(escTempId,
                                          10205, CoreHelper.CHECK_REQUEST,
                                          CoreHelper.SETUP_CLASSPATH, callCtx);

      // After escalationTemplateMethodBegin this check only guards against a null return. A null
      // template yields an empty list.
      if (template != null) {
        final Tom tom = callCtx.getTom();
        List<EscTemplCProp> tmpPropList = template.getCustomProperties(tom);
        EscTemplCProp curTmpProperty;
        String curPropName = null;
        String curPropValue = null;
        Iterator itTmpPropList = tmpPropList.iterator();

        while (itTmpPropList.hasNext()) {
          curTmpProperty = (EscTemplCProp) itTmpPropList.next();
          if(curTmpProperty.getDataType() == null){
              // get current property name/value pair
              curPropName = curTmpProperty.getName();
              curPropValue = curTmpProperty.getStringValue();
              // add the name/value pair to the list of CustomProperties
              retCustProps.add(new CustomPropertyImpl(curPropName, curPropValue));
          }
        }// endwhile
      } // endif
    } // endtry finally
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    return retCustProps;
  } // getCustomProperties

  /**
   * The getCustomProperty method is used to get the value of a string property.
   * Binary properties cannot be retrieved this way.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param propertyName The name of the property to query. The object MUST NOT be null and MUST NOT be the empty string.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return The value of this property or null if the property has a value of null or does not exist.
   * @throws NotAuthorizedException If the current user is not authorized to read the custom property of
   *         the supplied escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws UnexpectedFailureException If some other unexpected error occurred.
   */
  public static String getCustomProperty(final ESIID escalationId, final String propertyName,
      final CallContext callCtx) throws NotAuthorizedException, ObjectDoesNotExistException,
      UnexpectedFailureException {
    Assert.precondition(escalationId != null, "esiid != null");
    Assert.precondition((propertyName != null) && (propertyName.length() > 0),
        "propertyName == null || propertyName.length() == 0");
    Assert.precondition(callCtx != null, "context != null");

    String result = null;

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId, propertyName);
    }

    try {
      EscalationInstance escaltn = null;
      try {
        escaltn =
                        CoreHelper.escalationMethodBegin(escalationId,
                                            EEscalationInstanceAction.GETCUSTOMPROPERTY, false, CoreHelper.ECheckRequestType.ALL,
                                            CoreHelper.SETUP_CLASSPATH, callCtx);
      } catch (WrongStateException wrst_exc) {
        Assert.assertion(false, "Invalid exception");
      }

      final Tom tom = callCtx.getTom();
      // The false flag matches the other read paths, which pass true only before a write.
      final EscInstCProp tomProperty = tom.getCustomProperty(escalationId, propertyName, false);

      // An instance property with a non-null data type is binary. It yields null and does not fall
      // back to the template.
      if (tomProperty != null) {
        if (tomProperty.getDataType() == null) { // for String properties only
          result = tomProperty.getStringValue();
        }
      }
      // property is not defined or not found
      else if (result == null) {
        // get estid
        final ESTID estid = escaltn.getESTID();
        final EscalationTemplate template = tom.getEscalationTemplate(estid);
        if (template != null) {
          // try to get the value from templ custom property name/value
          final EscTemplCProp tomTemplProperty = tom.getCustomProperty(estid, propertyName);
          if (tomTemplProperty != null) {
            result = tomTemplProperty.getStringValue();
          }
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
   * Returns the value of a string property defined for the escalation template or
   * null if the property is not defined.
   *
   * @param escTempId escalation template id
   * @param propertyName custom property name
   * @param callCtx call context
   * @return custom property string value
   * @throws ObjectDoesNotExistException  if escalation template associated with the given escalation template ID does not exist
   * @throws NotAuthorizedException if not authorized
   * @throws UnexpectedFailureException if an unexpected error occurred
   */
  public static String getCustomProperty(final ESTID escTempId, final String propertyName, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.precondition(escTempId != null, "estid != null");
    Assert.precondition((propertyName != null) && (propertyName.length() > 0), "propertyName == null || propertyName.length() == 0");
    Assert.precondition(callCtx != null, "context != null");

    String propValue;

    if (TraceLog.isTracing) {
      TraceLog.entry(escTempId, propertyName);
    }

    propValue = null;

    // error checking
    CoreHelper.escalationTemplateMethodBegin(escTempId, 10205, CoreHelper.CHECK_REQUEST, 
                    CoreHelper.SETUP_CLASSPATH, callCtx);

    final Tom tom = callCtx.getTom();
    // A missing property gives null. The data type is not checked, so a binary template property
    // returns its string value.
    final EscTemplCProp tomTemplProperty = tom.getCustomProperty(escTempId, propertyName);

    if (tomTemplProperty != null) {
      propValue = tomTemplProperty.getStringValue();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(propValue);
    }

    return propValue;
  }

  /**
   * The getCustomPropertyNames method retrieves the names of all string properties defined for this escalation.
   * <p>
   * Binary properties are not included in the list returned.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return A list containing the names of all string properties defined for this escalation.
   * @throws NotAuthorizedException If the current user is not authorized to read the custom property of
   *         the supplied escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws UnexpectedFailureException If some other unexpected error occurred.
   * @throws WrongStateException If the state of the escalation is incompatible with requested property.
   * @throws InvalidApplicationStateException InvalidApplicationStateException
   */
  public static List<String> getCustomPropertyNames(final ESIID escalationId, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      WrongStateException, InvalidApplicationStateException {
    Assert.precondition(escalationId != null, "esiid != null");
    Assert.precondition(callCtx != null, "context != null");

    List<String> retCustProps = new ArrayList<String>();
    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId);
    }
    try {
      // error checking
      EscalationInstance escalation = null;
      final Tom tom = callCtx.getTom();
      try {
        escalation =
                        CoreHelper.escalationMethodBegin(escalationId,
                                            EEscalationInstanceAction.GETCUSTOMPROPERTY, false, CoreHelper.ECheckRequestType.ALL,
                                            CoreHelper.SETUP_CLASSPATH, callCtx);

      } catch (WrongEscalationStateException wtst_exc) {
        Assert.assertion(false, "Invalid exception");
      }

      EscTemplCProp curTmpProperty;
      Iterator tmpListIter;
      List tmpPropList;

      // Template names come first in the list, followed by instance names that are not already
      // present.
      final EscalationTemplate template = escalation.getEscalationTemplate(tom);

      if (template != null) {
        // Collect escalation template custom properties first
        tmpPropList = template.getCustomProperties(tom);
        tmpListIter = tmpPropList.iterator();
        while (tmpListIter.hasNext()) {
          curTmpProperty = (EscTemplCProp) tmpListIter.next();
          if(curTmpProperty.getDataType() == null){
              retCustProps.add(curTmpProperty.getName());
          }
        }
      }
      EscInstCProp curTmpTaskProperty;

      // Collect escalation instance custom properties second.
      tmpPropList = escalation.getCustomProperties(tom);

      for (int tmpListIdx = 0; tmpListIdx < tmpPropList.size(); tmpListIdx++) {
        curTmpTaskProperty = (EscInstCProp) tmpPropList.get(tmpListIdx);

        // add the name
        if(curTmpTaskProperty.getDataType() == null){
            if (!retCustProps.contains(curTmpTaskProperty.getName())) {
                retCustProps.add(curTmpTaskProperty.getName());
            }
        }
        else{
            // A binary instance property removes a template string name, mirroring the remove in
            // getCustomProperties(ESIID). List.remove(Object) drops only the first match, which is
            // enough because duplicates are never added.
            if (retCustProps.contains(curTmpTaskProperty.getName())){
                retCustProps.remove(curTmpTaskProperty.getName());
            }
        }

      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(retCustProps);
      }
    }
    return retCustProps;
  }

  /**
   * Returns the names of all custom properties defined for this escalation template. 
   * 
   * @param escTempId An escalation template identifier (ESTID).
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return A String List containing the names of all custom properties defined for this escalation template.
   * @throws WrongKindException The supplied escalation template identifier corresponds to a escalation template of wrong kind.
   * @throws NotAuthorizedException The current user is not authorized to get the names of custom properties.
   * @throws ObjectDoesNotExistException The supplied escalation template identifier corresponds to a escalation template that does not exist.
   * @throws UnexpectedFailureException An unexpected error occurred.
   * @throws WrongStateException The supplied escalation template identifier corresponds to a escalation template that is in the wrong
   *         state for the current method.
   * @throws InvalidApplicationStateException InvalidApplicationStateException
   */
  public static List<String> getCustomPropertyNames(final ESTID escTempId, final CallContext callCtx)
                                                                                              throws NotAuthorizedException,
                                                                                              ObjectDoesNotExistException,
                                                                                              UnexpectedFailureException,
                                                                                              WrongKindException,
                                                                                              WrongStateException,
                                                                                              InvalidApplicationStateException {
    Assert.precondition(escTempId != null, "estid is null");
    Assert.precondition(callCtx != null, "context is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(escTempId);
    }

    final List<String> customPropertyNames = new ArrayList<String>();

    EscalationTemplate template = null;

    // error checking
    template =
                    CoreHelper.escalationTemplateMethodBegin(escTempId, 10205,
                                        CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, callCtx);

    // Unlike the instance variant, every template property name is returned, binary or not.
    final List<EscTemplCProp> customPropertyList = template.getCustomProperties(callCtx.getTom());

    for (Iterator<EscTemplCProp> iterator = customPropertyList.iterator(); iterator.hasNext();) {
      final EscTemplCProp tomCustomProperty = iterator.next();
      customPropertyNames.add(tomCustomProperty.getName());
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(customPropertyNames);
    }

    return customPropertyNames;
  }

  /**
   * The getDocumentation method is an atomic accessor for the Escalation description attribute.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param loc The locale object. The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return An optional, human readable description of the escalation or null if there is no documentation for the escalation.
   * @throws NotAuthorizedException The current user is not authorized to get the description of escalation.
   * @throws EscalationDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws UnexpectedFailureException If some other unexpected error occurred.
   * @throws WrongStateException If the state of the escalation is incompatible with requested property.
   */
  public static String getDocumentation(final ESIID escalationId, final Locale loc, final CallContext callCtx)
      throws EscalationDoesNotExistException, NotAuthorizedException, UnexpectedFailureException,
      WrongStateException {
    Assert.precondition(escalationId != null, "esiid is null");
    Assert.precondition(loc != null, "locale is null");
    Assert.precondition(callCtx != null, "context is null");

    String retDocumentation = null;
    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId, loc);
    }

    try {
      EscalationInstance escalationInstance = null;
      // error checking
      try {
        escalationInstance =
                        CoreHelper.escalationMethodBegin(escalationId,
                                            EEscalationInstanceAction.GETDOCUMENTATION, false, CoreHelper.ECheckRequestType.ALL,
                                            CoreHelper.SETUP_CLASSPATH, callCtx);
      } catch (WrongEscalationStateException wes_exc) {
        // ignored
      }

      final Tom tom = callCtx.getTom();

      final List<EscInstLDesc> tmpLDescList = escalationInstance.getLDescriptions(tom);
      EIDocumentation curEscDoc;
      // There is no break, so if several descriptions match the locale, the last one with
      // documentation wins.
      for (EscInstLDesc curEscDesc : tmpLDescList) {
        // Locales are matched by the exact Locale.toString() form, for example "en_US". A
        // description stored as "en" does not match an en_US request, and no fallback to the base
        // language is tried.
        if (curEscDesc.getLocale().equals(loc.toString())) {
          curEscDoc = curEscDesc.getDocumentation(tom, false);
          if (curEscDoc != null) {
            retDocumentation = curEscDoc.getDocumentation();
          }
        }
      }
      // if there is no documentation for escalation instance,
      // try to retrieve it for the escalation template
      if (retDocumentation == null) {
        final EscalationTemplate curEscalationTemplate =
                        tom.getEscalationTemplate(escalationInstance.getESTID());
        // retrieve template documentation
        if (curEscalationTemplate == null) {
          Assert.assertion(curEscalationTemplate != null, "escalation template is not there");
        }

        retDocumentation = getDocumentationFromTemplate(curEscalationTemplate, loc, tom);
      }
    }

    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    return retDocumentation;
  }

  /**
   * Gets the description of escalation template in a given locale.
   * 
   * @param escTempId escalation template id
   * @param loc locale in which descriptions are desired. The object MUST NOT be null.
   * @param callCtx call context
   * @return  String containing the value of the description of the escalation template.
   * @throws WrongKindException if wrong escalation template kind
   * @throws WrongStateException if wrong escalation template state
   * @throws EscalationTemplateDoesNotExistException  if escalation template associated with the given escalation template ID does not exist
   * @throws NotAuthorizedException if not authorized
   * @throws UnexpectedFailureException if an unexpected error occurred
   */
  public static String getDocumentation(final ESTID escTempId, final Locale loc, final CallContext callCtx)
      throws EscalationTemplateDoesNotExistException, NotAuthorizedException, UnexpectedFailureException,
      WrongKindException, WrongStateException {
    Assert.precondition(escTempId != null, "estid is null");
    Assert.precondition(loc != null, "locale is null");
    Assert.precondition(callCtx != null, "context is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(escTempId, loc);
    }

    // Action code 10204 is the only code in this class used for reading documentation.
    final EscalationTemplate escalationTemplate =
                    CoreHelper.escalationTemplateMethodBegin(escTempId,
                                        10204, CoreHelper.CHECK_REQUEST,
                                        CoreHelper.SETUP_CLASSPATH, callCtx);

    final String documentation = getDocumentationFromTemplate(escalationTemplate, loc, callCtx.getTom());

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return documentation;
  }

  /**
   * Gets the documentation of the escalation template based on its locale. The locale is passed as parameter.
   * 
   * @param escalationTemplate The EscalationTemplate object. The object MUST NOT be null.
   * @param loc The locale which has to be used to retrieve the correct documentation value. The value
   *        MUST NOT be null.
   * @param tom The Tom object. The object MUST NOT be null. 
   * @return  The string value of the description property.
   */
  private static String getDocumentationFromTemplate(final EscalationTemplate escalationTemplate, final Locale loc,
                                                     final Tom tom) {

    String retDocumentation = null;

    final List<EscTemplLDesc> tmpLDescList = escalationTemplate.getLDescriptions(tom);

    for (EscTemplLDesc curEscDesc : tmpLDescList) {
      if (curEscDesc.getLocale().equals(loc.toString())) {
        retDocumentation = curEscDesc.getDocumentation();
        break;
      }
    }

    return retDocumentation;
  }

  /**
   * The getEscalation method is used to get access to the escalation object.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @return An object containing the escalation information for the escalation with the specified identifier.
   * @throws NotAuthorizedException If the current user is not authorized to query the escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not
   *         exist.
   */
  public static Escalation getEscalation(final ESIID escalationId, final CallContext callCtx)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Escalation result = null;
    Assert.precondition(escalationId != null, "esiid is null");
    Assert.precondition(callCtx != null, "context is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId);
    }

    try {
      EscalationInstance escalation = null;
      try {
        escalation =
                        CoreHelper.escalationMethodBegin(escalationId,
                                            EEscalationInstanceAction.GETESCALATION, false, CoreHelper.ECheckRequestType.ALL,
                                            CoreHelper.SETUP_CLASSPATH, callCtx);
      } catch (WrongEscalationStateException wes_exc) {
        Assert.assertion(false, "Invalid exception");
      }

      result = EscalationManager.getEscalation(escalation, callCtx);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    return result;
  }

  /**
   * getEscalation returns Escalation for given task ID and escalation name
   * 
   * @param tkiid task instance id
   * @param escName escalation name
   * @param callCtx call context
   * @return Escalation with given name
   * @throws EscalationDoesNotExistException if escalation associated with the given escalation name does not exist for this task
   * @throws TaskDoesNotExistException if task associated with the given task ID does not exist
   * @throws NotAuthorizedException if not authorized
   */
  static Escalation getEscalationByName(final TKIID tkiid, final String escName, final CallContext callCtx)
      throws EscalationDoesNotExistException, NotAuthorizedException, TaskDoesNotExistException {

    Assert.precondition(tkiid != null, "tkiid is null");
    Assert.precondition(escName != null, "escalationName is null");
    Assert.precondition(escName.length() > 0, "escalationName is empty");

    Escalation result = null;

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid, escName);
    }

    TaskInstance taski = null;
    try {
      taski =
                      CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK,
                          CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, callCtx);
    } catch (IsInlineException iie_exc) {
      FFDCFilter.processException(iie_exc, HtmEscalationManager.class.getName() + ".getEscalationByName()", "1642", HtmEscalationManager.class, new Object[] { tkiid });
      Assert.assertion(false, "Invalid exception");
    } catch (IsNotTopLevelTaskException intl_exc) {
      FFDCFilter.processException(intl_exc, HtmEscalationManager.class.getName() + ".getEscalationByName()", "1646", HtmEscalationManager.class, new Object[] { tkiid });
      Assert.assertion(false, "Invalid exception");
    } catch (WrongTaskKindException wtk_exc) {
      FFDCFilter.processException(wtk_exc, HtmEscalationManager.class.getName() + ".getEscalationByName()", "1650", HtmEscalationManager.class, new Object[] { tkiid });
      Assert.assertion(false, "Invalid exception");
    } catch (WrongTaskStateException wts_exc) {
      FFDCFilter.processException(wts_exc, HtmEscalationManager.class.getName() + ".getEscalationByName()", "1654", HtmEscalationManager.class, new Object[] { tkiid });
      Assert.assertion(false, "Invalid exception");
    }

    // The instance is looked up by name first, then reloaded through escalationMethodBegin so that
    // state and authorization checks apply to it.
    EscalationInstance esi = EscalationManager.getEscalationInstanceByName(taski, escName, false, callCtx.getTom());
    try {
      esi =
                      CoreHelper.escalationMethodBegin(esi.getESIID(),
                                          EEscalationInstanceAction.GETESCALATION, false, CoreHelper.ECheckRequestType.ALL,
                                          CoreHelper.SETUP_CLASSPATH, callCtx);
      result = EscalationManager.getEscalation(esi, callCtx);
    } catch (WrongStateException wes_exc) {
      FFDCFilter.processException(wes_exc, HtmEscalationManager.class.getName() + ".getEscalationByName()", "1667", HtmEscalationManager.class, new Object[] { esi });
      Assert.assertion(false, "Invalid exception");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return result;
  }

  /**
   * getEscalationTemplate returns EscalationTemplate instance
   * for the given escTempId
   * 
   * @param escTempId escalation template identity
   * @param callCtx call context
   * @return EscalationTemplate instance
   * @throws NotAuthorizedException if not authorized
   * @throws ObjectDoesNotExistException when object does not exist
   * @throws UnexpectedFailureException UnexpectedFailureException
   */
  static com.ibm.task.api.EscalationTemplate getEscalationTemplate(final ESTID escTempId, final CallContext callCtx)
                                                                                                                     throws NotAuthorizedException,
                                                                                                                     ObjectDoesNotExistException,
                      UnexpectedFailureException {
    Assert.assertion(escTempId != null, "escalation template Id != null");
    Assert.assertion(callCtx != null, "context != null");

    com.ibm.task.api.EscalationTemplate retEscalationTemplData = null;

    if (TraceLog.isTracing) {
      TraceLog.entry(escTempId);
    }

    try {
      final Tom tom = callCtx.getTom();
      final EscalationTemplate escalationTempl =
                      CoreHelper.escalationTemplateMethodBegin(escTempId,
                                          10206, CoreHelper.CHECK_REQUEST,
                                          CoreHelper.SETUP_CLASSPATH, callCtx);

      retEscalationTemplData = ObjectFactory.createEscalationTemplate(tom, escalationTempl);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    return retEscalationTemplData;
  }

  /**
   * setBinaryCustomProperty method sets a binary property for an escalation with a given
   * query string parameter for retrieval of the property.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param property The BinaryCustomProperty object. The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @throws IOException When the data could not be read.
   * @throws ApplicationVetoException If the operation cannot complete because the property change is vetoed.
   * @throws NotAuthorizedException If the current user is not authorized to write the custom property of
   *         the supplied escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws UnexpectedFailureException Unexpected exception occurred.
   * @throws InvalidApplicationStateException InvalidApplicationStateException
   * @throws InvalidLengthException InvalidLengthException
   * @throws ParameterNullException ParameterNullException
    */
 static void setBinaryCustomProperty(final ESIID escalationId, final BinaryCustomProperty property, 
      final CallContext callCtx)
      throws ApplicationVetoException, InvalidApplicationStateException, NotAuthorizedException, 
      ObjectDoesNotExistException, UnexpectedFailureException, IOException, InvalidLengthException, 
      ParameterNullException {
    Assert.assertion(escalationId != null, "esiid != null");
    Assert.assertion(property != null, "property != null");
    Assert.assertion(callCtx != null, "context != null");

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(escalationId, property);
      }
      // Each setter is given the value its own getter returns.
      property.setName(property.getName());
      property.setDataType(property.getDataType());
      property.setQueryString(property.getQueryString());

      EscalationInstance escInst = null;
      final Tom tom = callCtx.getTom();
      try {
        // The true flag is passed only on the write paths in this class (set, trigger, update),
        // together with the check type ALL.
        escInst = CoreHelper.escalationMethodBegin(escalationId, EEscalationInstanceAction.SETCUSTOMPROPERTY,
                                                          true, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH,
                                                          callCtx);
      } catch (WrongEscalationStateException wse_exc) {
        Assert.assertion(false, "Invalid exception");
      }
      byte[] newPropertyValue = property.getValueAsByteArray();
      EscInstCProp tomProperty = null;
      // The pre event is raised before the property row is read or created. Every path after it
      // sends exactly one post event, carrying the failure or null.
      EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetBinaryCustomProperty(escInst, property, callCtx);

      // The true flag here differs from the false used by the read paths.
      tomProperty = tom.getCustomProperty(escalationId, property.getName(), true);
      try {
        if (tomProperty == null) {
          tomProperty = tom.newEscInstCProp(escalationId, property.getName());
          // A new row gets its containment context from the owning task, so it is filed with that
          // task's other artifacts.
          tomProperty.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(escInst.getTaskInstance(tom, false), callCtx));
        }

        // The query string is stored in the string-value column, and the binary content goes into
        // the data column.
        tomProperty.setStringValue(property.getQueryString());
        tomProperty.setDataType(property.getDataType());
        tomProperty.setData(newPropertyValue);
        // Fire the observer event only for properties without a data type.
        if (tomProperty.getDataType() == null) {
          // The observer event is sent only when the runtime version is at least 6.1.0.1.
          if (!Environment.isRuntimeVersionLessThan(6, 1, 0, 1)) {
            EventManager.getInstance().handleObserverEventEscalationCustomPropertySet(escInst, tomProperty, callCtx);
          }
        }
      } catch (com.ibm.bpe.api.InvalidLengthException invlen_exc) {
        // The lower-layer length exception is converted to the API InvalidLengthException, and
        // that converted exception is what the post event receives.
        InvalidLengthException exception = new InvalidLengthException(invlen_exc.getMessageVariables(), invlen_exc);
        // Every failure, including runtime exceptions and errors, is handed to the event manager
        // before it is rethrown.
        EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, exception, preEventData,
                                                                              callCtx);
        throw exception;
      } catch (RuntimeException e) {
        TaskException exception = new TaskException(null, e);
        EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, exception, preEventData,
                                                                              callCtx);
        // The original runtime exception is rethrown. The TaskException wrapper exists only to
        // report it to the event manager.
        throw e;
      } catch (Error error) {
        TaskException exception = new TaskException(null, error);
        EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, exception, preEventData,
                                                                              callCtx);
        throw error;

      }

      // send the success event
      EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, null, preEventData, callCtx);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * The setCustomProperty method sets the value of a string property.
   * <p>
   * Binary properties cannot be set this way.
   * 
   * @param escalationId The escalation identifier (ESIID). The object MUST NOT be null.
   * @param propertyName The name of the property that will be used by the method. The object MUST NOT be null.
   * @param propertyValue The new value that the property is set to. The item MAY be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @throws ApplicationVetoException If the operation cannot complete because the property change is vetoed.
   * @throws InvalidLengthException If the property value exceeds the maximum length.
   * @throws NotAuthorizedException If the current user is not authorized to write the custom property of
   *         the supplied escalation.
   * @throws ObjectDoesNotExistException If the supplied escalation identifier corresponds to an escalation that does not exist.
   * @throws UnexpectedFailureException Unexpected exception occurred.
   */
  static void setCustomProperty(final ESIID escalationId, final String propertyName, final String propertyValue,
      final CallContext callCtx) throws ApplicationVetoException, InvalidLengthException,
      NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(escalationId != null, "esiid != null");
    Assert.assertion(propertyName != null, "propertyName != null");
    Assert.assertion(callCtx != null, "context != null");

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(escalationId, propertyName);
      }
      final Tom tom = callCtx.getTom();

      EscalationInstance esi = null;
      try {
        esi =
                        CoreHelper.escalationMethodBegin(escalationId,
                                            EEscalationInstanceAction.SETCUSTOMPROPERTY, true, CoreHelper.ECheckRequestType.ALL,
                                            CoreHelper.SETUP_CLASSPATH, callCtx);
      } catch (WrongStateException wes_exc) {
        Assert.assertion(false, "Invalid exception");
      }

      // If no row exists for the name, one is created below. Otherwise the existing row is
      // overwritten.
      EscInstCProp tomProperty = tom.getCustomProperty(escalationId, propertyName, true);
      try {
        if (tomProperty == null) {
          tomProperty = tom.newEscInstCProp(escalationId, propertyName);
          final TKIID tkiid = esi.getTKIID();
          final TaskInstance task = tom.getTaskInstance(tkiid, false);
          tomProperty.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, callCtx));
        }
        tomProperty.setStringValue(propertyValue);
        // Clearing the data type and data turns a binary property of the same name into a string
        // property.
        tomProperty.setDataType(null);
        tomProperty.setData(null);
        if (!Environment.isRuntimeVersionLessThan(6, 1, 0, 1)) {
          EventManager.getInstance().handleObserverEventEscalationCustomPropertySet(esi, tomProperty, callCtx);
        }

      }// end try
      catch (com.ibm.bpe.api.InvalidLengthException invlen_exc) {
        throw new InvalidLengthException(invlen_exc.getMessageVariables(), invlen_exc);
      }// end catch
    }// end outer try
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }// end finally
  }

  /**
   * The triggerEscalation method is used to explicitly trigger the escalation.
   * 
   * @param escalationId The escalation identifier. The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @throws ApplicationVetoException If the operation is vetoed.
   * @throws CannotCreateWorkItemException If a work item cannot be created.
   * @throws EscalationDoesNotExistException If no escalation exists with the specified ESIID.
   * @throws EscalationNotAuthorizedException If the escalation cannot be triggered because the user is not authorized.
   * @throws EscalationNotificationException If errors occur during escalation notification.
   * @throws UnexpectedFailureException If an unexpected failure occurs.
   * @throws SchedulingFailedException If scheduling fails.
   * @throws WrongEscalationStateException If the escalation is in the wrong state.
   */
  static void triggerEscalation(final ESIID escalationId, final CallContext callCtx)
      throws ApplicationVetoException, CannotCreateWorkItemException,
      EscalationDoesNotExistException, EscalationNotAuthorizedException,
      EscalationNotificationException, SchedulingFailedException, UnexpectedFailureException,
      WrongEscalationStateException {
    Assert.precondition(escalationId != null, "esiid is null");
    Assert.precondition(callCtx != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationId);
    }

    // error checking
    EscalationInstance escalationInstance = null;
    TaskInstance task = null;
    try {
      escalationInstance =
                      CoreHelper.escalationMethodBegin(escalationId,
                                          EEscalationInstanceAction.TRIGGERESCALATION, true, CoreHelper.ECheckRequestType.ALL,
                                          CoreHelper.SETUP_CLASSPATH, callCtx);

      TKIID tkiid = escalationInstance.getTKIID();
      // The task is fetched through LockManager with true before the trigger.
      // EscalationManager.triggerEscalation receives this task.
      task = LockManager.getTask(tkiid, true, callCtx);
    }// end try
    catch (TaskDoesNotExistException tdne_excp) {
      FFDCFilter.processException(tdne_excp, HtmEscalationManager.class.getName() + ".triggerEscalation", "2080", HtmEscalationManager.class);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, tdne_excp);
      }
      // an existing escalation always belongs to an existing task
      throw new UnexpectedFailureException(new Object[] {}, tdne_excp);
    }// end catch

    // The pre event is sent only after the lookup succeeds, so a failed lookup produces no event
    // pair.
    EventManager.APIEventPreData apiEventPreData = EventManager.getInstance().handleAPIEventPreTriggerEscalation(escalationInstance, callCtx);

    // triggerEscalation
    try {
      // Each checked failure is reported to the post event and then rethrown unchanged. Runtime
      // exceptions and errors are wrapped for the event only.
      EscalationManager.triggerEscalation(escalationInstance, task, callCtx);
    } catch (CannotCreateWorkItemException ccwi_exc) {
      EventManager.getInstance().handleAPIEventPostTriggerEscalation(escalationInstance, ccwi_exc, apiEventPreData, callCtx);
      throw ccwi_exc;
    } catch (EscalationNotificationException enot_exc) {
      EventManager.getInstance().handleAPIEventPostTriggerEscalation(escalationInstance, enot_exc, apiEventPreData, callCtx);
      throw enot_exc;
    } catch (SchedulingFailedException sf_exc) {
      EventManager.getInstance().handleAPIEventPostTriggerEscalation(escalationInstance, sf_exc, apiEventPreData, callCtx);
      throw sf_exc;
    } catch (UnexpectedFailureException ufexc) {
      EventManager.getInstance().handleAPIEventPostTriggerEscalation(escalationInstance, ufexc, apiEventPreData, callCtx);
      throw ufexc;
    } catch (RuntimeException re) {
      TaskException exception = new TaskException(null, re);
      EventManager.getInstance().handleAPIEventPostTriggerEscalation(escalationInstance, exception, apiEventPreData, callCtx);
      throw re;
    } catch (Error error) {
      TaskException exception = new TaskException(null, error);
      EventManager.getInstance().handleAPIEventPostTriggerEscalation(escalationInstance, exception, apiEventPreData, callCtx);
      throw error;
    }
    // send post event
    EventManager.getInstance().handleAPIEventPostTriggerEscalation(escalationInstance, null, apiEventPreData, callCtx);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * The update method is used to set a collection of mutable external escalation properties in a single step.
   * 
   * @param escalationEsc The escalation object with the desired properties set according to the JavaBean paradigm.
   *        The object MUST NOT be null.
   * @param callCtx The CallContext object for the current request. The object MUST NOT be null.
   * @throws ApplicationVetoException The input object fails validation at object level.
   * @throws InvalidLengthException If the property value exceeds the maximum length.
   * @throws NotAuthorizedException If the current user is not authorized to perform this operation.
   * @throws ObjectDoesNotExistException If the escalation object does not exist.
   * @throws PropertyVetoException The input object fails validation at property level.
   * @throws UnexpectedFailureException Unexpected failure causing abnormal method ending.
   * @throws WrongStateException If the state of the escalation is incompatible with requested property.
   */
static void update(final Escalation escalationEsc, final CallContext callCtx)
    throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException,
    ObjectDoesNotExistException, PropertyVetoException, UnexpectedFailureException,
    WrongStateException {
  Assert.precondition(escalationEsc != null, "escalation is null");
  Assert.precondition(callCtx != null, "callContext is null");

  if (TraceLog.isTracing) {
    TraceLog.entry(escalationEsc.getID());
  }

  // error checking
  final EscalationInstance escalationInstance =
      CoreHelper.escalationMethodBegin(escalationEsc.getID(), EEscalationInstanceAction.UPDATE,
          true, CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, callCtx);

  // send pre event
  EventManager.APIEventPreData preEventData =
      EventManager.getInstance().handleAPIEventPreUpdateEscalation(escalationInstance, callCtx);

  // method body
  try {
    // The update manager applies the changed properties of the supplied escalation to the stored
    // instance.
    EscalationUpdateManager um = new EscalationUpdateManager(escalationInstance, callCtx);
    um.update(escalationEsc);
  } catch (InvalidLengthException ile_exc) {
    EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, ile_exc,
        preEventData, callCtx);
    throw ile_exc;
  }// end catch
  catch (PropertyVetoException pve_exc) {
    EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, pve_exc,
        preEventData, callCtx);
    throw pve_exc;
  }// end catch
  catch (UnexpectedFailureException ufexc) {
    EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, ufexc,
        preEventData, callCtx);
    throw ufexc;
  } catch (RuntimeException re) {
    TaskException exception = new TaskException(null, re);
    EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, exception,
        preEventData, callCtx);
    throw re;
  } catch (Error error) {
    TaskException exception = new TaskException(null, error);
    EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, exception,
        preEventData, callCtx);
    throw error;

  }
  // send post event
  EventManager.getInstance().handleAPIEventPostUpdateEscalation(escalationInstance, null,
      preEventData, callCtx);

  if (TraceLog.isTracing) {
    TraceLog.exit(escalationEsc.getID());
  }
}

}
