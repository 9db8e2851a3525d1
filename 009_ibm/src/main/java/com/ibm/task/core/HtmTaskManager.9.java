package com.ibm.task.core;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TIDocumentation;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.database.TaskImpl;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.EscalationInfoImpl;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

public class HtmTaskManager {

    /**
     * The task manager shall provide support for getting the property names of an instance, this
     * method:<br>
     * <ul>
     * <li>returns the property names</li>
     * </ul>
     * 
     * @param tkiid
     *        task id
     * @param context
     *        the call context
     * @return list of custom task property names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     */
    public static List<String> getCustomPropertyNames(TKIID tkiid, CallContext context) throws NotAuthorizedException, ObjectDoesNotExistException {
        // The individual preconditions run only when some argument is null, so the common path
        // costs a single test.
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskInstance taskInstance = null;
        try {
            // Per the handlers below, IsNotTopLevelTaskException, WrongKindException and
            // WrongStateException are not expected for this action with the false flag. They are
            // reported through FFDC and then treated as assertion failures rather than passed to
            // the caller.
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETCUSTOMPROPERTY, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomPropertyNames", "4541", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomPropertyNames", "4544", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomPropertyNames", "4547", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        List<String> customPropertyNames = null;
        // If the assertions above do not throw, taskInstance can still be null at this point.
        customPropertyNames = CustomPropertyHelper.getInstanceCustomPropertyNames(taskInstance, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit(customPropertyNames);
        }
        return customPropertyNames;
    }

    /**
     * The task manager shall provide support for getting the property names of a template, this
     * method:<br>
     * <ul>
     * <li>returns the property names</li>
     * </ul>
     * 
     * @param tktid
     *        template id
     * @param context
     *        the call context
     * @return list of custom task property names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task template does not exist in the task engine
     * @throws InvalidApplicationStateException
     *         if the application which originated the request is not valid any more
     */
    public static List<String> getCustomPropertyNames(TKTID tktid, CallContext context) throws NotAuthorizedException,
                                                                                       ObjectDoesNotExistException,
                                                                                       WrongKindException,
                                                                                       WrongStateException,
                                                                                       InvalidApplicationStateException {
        if (tktid == null || context == null) {
            Assert.precondition(tktid != null,
                                "tktid is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskTemplate template = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETCUSTOMPROPERTY,
                                                                   CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH,
                                                                   context);

        List<String> retCustProps = CustomPropertyHelper.getTemplateCustomPropertyNames(template, context.getTom());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retCustProps;

    }

    /**
     * The task manager shall provide support for getting the documentation instances, this method:<br>
     * <ul>
     * <li>returns the documentation which can be enriched with a locale</li>
     * </ul>
     * 
     * @param tkiid
     *        task id
     * @param locale
     *        locale
     * @param context
     *        the call contexts
     * @return the documentation
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws TaskDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static String getDocumentation(TKIID tkiid, Locale locale, CallContext context) throws NotAuthorizedException,
                                                                                          TaskDoesNotExistException,
                                                                                          WrongKindException,
                                                                                          WrongStateException {
        if (tkiid == null || locale == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(locale != null,
                                "locale is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, locale);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETDOCUMENTATION, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getDocumentation", "4647", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        String documentation = null;
        Tom tom = context.getTom();
        // we first try to get documentation from the task instance itself
        List<TaskInstLDesc> descriptions = taskInstance.getLDescriptions(tom);
        for (TaskInstLDesc taskInstLDesc : descriptions) {
            // Locales are compared by their Locale.toString form. For example, Locale.GERMANY
            // gives "de_DE", which does not match a stored "de", so no language fallback happens
            // here.
            if (taskInstLDesc.getLocale().equals(locale.toString())) {
                TIDocumentation tiDocumentation = taskInstLDesc.getDocumentation(tom, false);
                if (tiDocumentation != null) {
                    documentation = tiDocumentation.getDocumentation();
                }
            }
            // The loop stops at the first entry for the locale that carries documentation. A
            // matching entry without documentation does not end the search.
            if (documentation != null) {
                break;
            }
        }
        // if there is no documentation for the task instance we look into the task template
        if (documentation == null) {
            TaskTemplate taskTemplate = tom.getTaskTemplate(taskInstance.getTKTID());
            if (taskTemplate == null) {
                // A task instance whose template cannot be found is treated as an internal
                // inconsistency. When assertions do not throw, the method returns null and skips
                // the exit trace.
                Assert.assertion(false, "task template is not there");
                return null;
            }
            documentation = getDocumentationFromTemplate(taskTemplate, locale, tom);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return documentation;
    }

    /**
     * The task manager shall provide support for getting the documentation templates, this method:<br>
     * <ul>
     * <li>returns the documentation which can be enriched with a locale</li>
     * </ul>
     * 
     * @param tktid
     *        template id
     * @param locale
     *        to get documentation for
     * @param context
     *        the call contexts
     * @return the documentation
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws TaskTemplateDoesNotExistException
     *         if the task template does not exist
     * @throws WrongKindException
     *         if the task template is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task template is in the wrong state for this request
     */
    static String getDocumentation(TKTID tktid, Locale locale, CallContext context) throws NotAuthorizedException,
                                                                                  TaskTemplateDoesNotExistException,
                                                                                  WrongKindException,
                                                                                  WrongStateException {
        if (tktid == null || locale == null || context == null) {
            Assert.precondition(tktid != null,
                                "tktid is null");
            Assert.precondition(locale != null,
                                "locale is null");
            Assert.precondition(context != null,
                                "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tktid, locale);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskTemplate taskTemplate = null;
        try {
            // InvalidApplicationStateException is not expected for a template documentation
            // request. It is reported through FFDC and asserted rather than declared.
            taskTemplate = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETDOCUMENTATION, CoreHelper.ECheckRequestType.ALL,
                                                              CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getDocumentation", "4720", HtmTaskManager.class,
                                        new Object[] { tktid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // Template documentation is read directly from the template descriptions, with no instance
        // level to fall back from.
        String retDocumentation = getDocumentationFromTemplate(taskTemplate, locale, context.getTom());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retDocumentation;
    }

    private static String getDocumentationFromTemplate(TaskTemplate taskTemplate, Locale locale, Tom tom) {
        String documentation = null;
        List<TaskTemplLDesc> lDescriptions = taskTemplate.getLDescriptions(tom);
        for (TaskTemplLDesc taskTemplLDesc : lDescriptions) {
            // Matching uses the same Locale.toString comparison as the instance lookup. The first
            // matching description with non-null documentation wins, and null is returned if none
            // has it.
            if (taskTemplLDesc.getLocale().equals(locale.toString())) {
                documentation = taskTemplLDesc.getDocumentation();
            }
            if (documentation != null) {
                break;
            }
        }
        return documentation;
    }

    /**
     * This method returns an escalation info object for a given task, which provides (read-only)
     * access to the current escalation that is assigned to the task, if there is any.
     * 
     * @param tkiid
     *        Unique id of the task instance
     * @param callContext
     *        Call context
     * @return Escalation info object
     * @throws NotAuthorizedException
     *         If caller has insufficient rights
     * @throws ObjectDoesNotExistException
     *         If no task can be found for specified 'tkiid'
     */
    public static EscalationInfo getEscalationInfo(TKIID tkiid, CallContext callContext) throws NotAuthorizedException,
                                                                                        ObjectDoesNotExistException {
        // parameter check
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(callContext != null,
                                "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: the task instance is looked up without request checks here; the request is
        // validated for each escalation instance below
        TaskInstance taskInstance = null;
        try {
            // With ECheckRequestType.NONE this lookup skips the usual request checks.
            // Authorization is instead checked per escalation instance in the loop below, so that
            // loop must stay before the delegation.
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.NONE,
                                                      CoreHelper.SETUP_CLASSPATH, callContext);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4794", HtmTaskManager.class,
                                        new Object[] { tkiid, callContext });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4797", HtmTaskManager.class,
                                        new Object[] { tkiid, callContext });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4800", HtmTaskManager.class,
                                        new Object[] { tkiid, callContext });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        List<EscalationInstance> escalationInstances = taskInstance.getEscalationInstances(callContext.getTom());
        for (EscalationInstance escalationInstance : escalationInstances) {
            // the caller must be allowed to read each escalation of the task
            try {
                // Each escalation of the task is validated before any escalation info is built. A
                // NotAuthorizedException from any one escalation aborts the whole call.
                RequestChecker.validateRequest(escalationInstance, EEscalationInstanceAction.GETESCALATION, callContext);
            } catch (WrongStateException e) {
                // FFDC instrumentation
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getEscalationInfo", "4808", HtmTaskManager.class,
                                            new Object[] { escalationInstance, taskInstance, callContext });
                Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
            }
        }

        // delegate to escalation manager
        EscalationInfo escalationInfo = EscalationManager.getEscalationInfo(taskInstance, callContext);
        // Callers never get null. A task with no current escalation yields an empty
        // EscalationInfoImpl.
        if (escalationInfo == null) {
            escalationInfo = new EscalationInfoImpl();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(escalationInfo);
        }
        return escalationInfo;
    }

    /**
     * The task manager shall provide support for getting the fault message of a task. This method:
     * 
     * <ul>
     * <li>returns the fault message</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @return the fault message
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static ClientObjectWrapper getFaultMessage(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                       ObjectDoesNotExistException,
                                                                                       WrongKindException,
                                                                                       WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid != null");
            Assert.precondition(context != null,
                                "context != null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if
        // the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETFAULTMESSAGE, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getFaultMessage", "4858", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        Serializable faultMessage = null;
        // message kind 3 is the fault message
        TaskMessageInstance faultMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 3, false);
        // A task without a fault message still returns a ClientObjectWrapper, wrapping null rather
        // than returning null itself.
        if (faultMessageInstance != null) {
            faultMessage = faultMessageInstance.getData();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(faultMessage);
        }
        return new ClientObjectWrapper(faultMessage);
    }

    /**
     * The task manager shall provide support for getting the fault names of a task. This method:
     * 
     * <ul>
     * <li>returns the fault names</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @return the fault names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static List<String> getFaultNames(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                              ObjectDoesNotExistException,
                                                                              WrongKindException,
                                                                              WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        TaskInstance taskInstance = null;
        try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETFAULTNAMES, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getFaultNames", "4913", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        List<QName> faultQNameList = CoreHelper.getFaultNames(taskInstance, context);
        List<String> faultNameList = new ArrayList<String>();
        // Only the local part of each fault QName is kept, so faults with the same local name in
        // different namespaces appear as duplicates.
        for (QName qname : faultQNameList) {
            faultNameList.add(qname.getLocalPart());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }
        return faultNameList;
    }

    /**
     * The task manager shall provide support for getting the fault names of a task template. This
     * method:
     * 
     * <ul>
     * <li>returns the fault names</li>
     * </ul>
     * 
     * @param tktid
     *        the template Id
     * @param context
     *        the call context
     * @return the fault names
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task template does not exist in the task engine
     * @throws WrongKindException
     *         if the task template is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task template is in the wrong state for this request
     */
    public static List<String> getFaultNames(TKTID tktid, CallContext context) throws NotAuthorizedException,
                                                                              ObjectDoesNotExistException,
                                                                              WrongKindException,
                                                                              WrongStateException {
        if (tktid == null || context == null) {
            Assert.precondition(tktid != null,
                                "tktid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETFAULTNAMES, CoreHelper.ECheckRequestType.ALL,
                                               CoreHelper.SETUP_CLASSPATH, context);
        } catch (InvalidApplicationStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getFaultNames", "4964", HtmTaskManager.class,
                                        new Object[] { tktid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // The fault names are read by template id. The template returned by
        // taskTemplateMethodBegin above serves only as the request check.
        List<QName> faultQNameList = CoreHelper.getFaultNamesFromTemplate(tktid, context);
        List<String> faultNameList = new ArrayList<String>();
        // As for instances, only the local part of each QName is returned, and the namespace is
        // dropped.
        for (int i = 0; i < faultQNameList.size(); i++) {
            QName qname = faultQNameList.get(i);
            faultNameList.add(qname.getLocalPart());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(faultNameList);
        }
        return faultNameList;
    }

    /**
     * The task manager shall provide support for getting the input message of a task. This method:
     * <ul>
     * <li>returns the input message</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     * @return the input message
     */
    public static ClientObjectWrapper getInputMessage(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                       ObjectDoesNotExistException,
                                                                                       WrongKindException,
                                                                                       WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // the input data object, which will be returned by this method
        Serializable inputMessage = null;
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETINPUTMESSAGE, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getInputMessage", "5019", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }
        // message kind 1 is the input message
        TaskMessageInstance inputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 1, false);
        if (inputMessageInstance != null) {
            inputMessage = inputMessageInstance.getData();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(inputMessage);
        }
        return new ClientObjectWrapper(inputMessage);
    }

    /**
     * The task manager shall provide support for getting the output message of a task. This method:
     * 
     * <ul>
     * <li>returns the output message</li>
     * </ul>
     * 
     * @param tkiid
     *        the task Id
     * @param context
     *        the call context
     * @return the output message
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static ClientObjectWrapper getOutputMessage(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                        ObjectDoesNotExistException,
                                                                                        WrongKindException,
                                                                                        WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null,
                                "tkiid is null");
            Assert.precondition(context != null,
                                "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        Serializable outputMessage = null;
        try {
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETOUTPUTMESSAGE, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getOutputMessage", "5070", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // message kind 2 is the output message
        TaskMessageInstance outputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 2, false);
        if (outputMessageInstance != null) {
            outputMessage = outputMessageInstance.getData();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(outputMessage);
        }
        return new ClientObjectWrapper(outputMessage);
    }

    /**
     * The task manager shall provide support for getting subtask instances, this method:<br>
     * <ul>
     * <li>returns the id of the subtasks</li>
     * </ul>
     * 
     * @param tkiid
     *        task id
     * @param context
     *        the call context
     * @return list of subtasks ids
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws TaskDoesNotExistException
     *         if the task does not exist in the task engine
     * @throws WrongKindException
     *         if the task is of the wrong kind for this request
     * @throws WrongStateException
     *         if the task is in the wrong state for this request
     */
    public static List<TKIID> getSubTasksIds(final TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                                    TaskDoesNotExistException,
                                                                                    WrongKindException,
                                                                                    WrongStateException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        List<TKIID> subtaskIDs = new ArrayList<TKIID>();
        // error handling: we start with checking the application state and the task's state and throw an exception if the request
        // is not valid any more; thereafter we check whether the user is authorized to perform the requested operation
        try {
            // The GETTASK action is reused for the authorization check on the parent task.
            // Subtasks are then listed without a per-subtask check.
            CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.ALL,
                                       CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getSubTasksIds", "5123", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        List<TaskInstance> subtasks = context.getTom().getSubTaskInstances(tkiid);
        for (TaskInstance subtask : subtasks) {
            subtaskIDs.add(subtask.getTKIID());

        }
        if (TraceLog.isTracing) {
            // Only the number of subtask ids is traced, not the ids themselves.
            TraceLog.exit(Integer.toString(subtaskIDs.size()));
        }
        return subtaskIDs;

    }

    /**
     * The task manager shall provide support for getting a specific task. Only a task with the
     * specified identifier will be returned. This method:
     * <ul>
     * <li>verifies the requested tkiid is valid</li>
     * <li>creates a task object</li>
     * </ul>
     * 
     * @param tkiid
     *        unique task id
     * @param context
     *        call context
     * @return task
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task does not exist
     */
    public static Task getTask(TKIID tkiid, CallContext context) throws NotAuthorizedException,
                                                                ObjectDoesNotExistException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        TaskInstance taskInstance = null;
        try {
            // error handling: some standard checks are made for the respective application and task
            taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTask", "5169", HtmTaskManager.class, new Object[] { tkiid,
                                                                                                                                     context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTask", "5172", HtmTaskManager.class, new Object[] { tkiid,
                                                                                                                                     context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTask", "5175", HtmTaskManager.class, new Object[] { tkiid,
                                                                                                                                     context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        }

        // delegate the object creation to the object factory
        Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
        // The Task built by ObjectFactory is cast to TaskImpl so that its updateable properties
        // can be filled in. This relies on createTask returning a TaskImpl.
        TaskUpdateManager tum = new TaskUpdateManager(taskInstance, context);
        tum.fillUpdateableProperties((TaskImpl) task);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return task;
    }

    /**
     * The task manager shall provide support for getting a specific task. Only a task with the
     * specified identifier will be returned.
     * <ul>
     * <li>verifies the requested tkiid is valid</li>
     * <li>marks the task as read</li>
     * <li>creates a task object</li>
     * </ul>
     * 
     * @param tkiid
     *        unique task id
     * @param context
     *        call context
     * @return task
     * @throws ApplicationVetoException
     *         application is not allowed to perform this action
     * @throws NotAuthorizedException
     *         if the caller doesn't have sufficient authority to perform the function
     * @throws ObjectDoesNotExistException
     *         if the task cannot be found
     * @throws UnexpectedFailureException
     *         if an internal exception is thrown during the mark read operation
     */
    public static Task getTaskAndMarkRead(TKIID tkiid, CallContext context) throws ApplicationVetoException,
                                                                           NotAuthorizedException,
                                                                           ObjectDoesNotExistException,
                                                                           UnexpectedFailureException {
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        Task task = null;
        TaskInstance taskInstance = null;
        try {
            // error handling: some standard checks are made for the respective application and task
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTaskAndMarkRead", "5229", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongKindException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTaskAndMarkRead", "5232", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception"); // this exception shall never be thrown
        } catch (WrongStateException e) {
            // FFDC instrumentation
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getTaskAndMarkRead", "5235", HtmTaskManager.class,
                                        new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // invoke the event manager to handle any api pre events
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreGetTaskAndMarkRead(taskInstance, context);
        
        // mark the task as read, then build the task object
        try {
            // The read flag is set before the Task object is built, so the returned Task reflects
            // the read state. If marking or building fails with UnexpectedFailureException, the
            // post event is still fired with the exception and a possibly null task, then the
            // exception is rethrown. Other exceptions skip the post event.
            setTaskRead(taskInstance, true, context);
            // delegate the object creation to the object factory
            task = ObjectFactory.createTask(context.getTom(), taskInstance);
            TaskUpdateManager tum = new TaskUpdateManager(taskInstance, context);
            tum.fillUpdateableProperties((TaskImpl) task);
        } catch (UnexpectedFailureException e) {
            // The post event must see the failure so that the pre event data from
            // handleAPIEventPreGetTaskAndMarkRead is paired with an outcome even on the error
            // path.
            EventManager.getInstance().handleAPIEventPostGetTaskAndMarkRead(task, e, preEventData, context);
            throw e;
        }

        // invoke the event manager to handle any api post events
        EventManager.getInstance().handleAPIEventPostGetTaskAndMarkRead(task, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit(task);
        }
        return task;
    }
}
