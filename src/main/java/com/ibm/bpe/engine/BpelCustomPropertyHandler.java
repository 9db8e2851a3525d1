package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineErrorInActivityCustomPropertyResolutionException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateAttrB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceAttribute;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

class BpelCustomPropertyHandler
{
    public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Corp 2004, 2008.\n\n";

    /**
     * This returns the instance-level string value of an activity custom property and falls back
     * to the activity template value. Binary attributes (those with a data type) are ignored. Any
     * lookup failure becomes a selectionFailure fault.
     */
    public static String getActivityCustomProperty(final String activityName,
        final String propName,
        ProcessInstanceB process,
        ActivityInstanceB activity, EngineNavigationContext engine) throws StandardFaultException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(activityName, propName);
        }
        Tom tom = engine.getTom();
        String result = null;
        try
        {
            // look for activity instance attribute
            ActivityInstanceAttrB attr = getActivityInstanceAttr(process,
                activityName,
                propName,
                activity,
                engine
            );
            // An attribute with a data type is binary, and its value is not a plain string, so the
            // template default is used instead.
            if (attr != null && attr.getDataType() == null)
            {
                result = attr.getAttrValue();
            }
            // return the value (may be null) or if null return default
            if (result == null)
            {
                ActivityTemplateB atb = BpelEngineCore.getUniqueActivityTemplate(
                    process.getProcessTemplate(tom),
                    activityName,
                    engine);
                result = tom.getActivityTemplateAttributeValue(atb.getATID(), propName);

            }
        }
        catch (Exception e)
        {
            throw StandardFaultException.create("selectionFailure", new Object[] { activityName }, e);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * This returns null when the property is absent or binary. There is no template fallback,
     * unlike the activity variant.
     */
    public static String getProcessCustomProperty(final String propName, ProcessInstanceB process, EngineNavigationContext engine)
    {
        Assert.assertion(engine != null, "engine!=null");
        Assert.assertion(engine.getTom() != null, "engine.getTom()!=null");
        Assert.assertion(propName != null, "propertyName!=null");
        Assert.assertion(process != null, "process!=null");
        final Tom tom = engine.getTom();
        String result = null;

        ProcessInstanceAttribute pia = tom.getProcessInstanceAttributeAsObject(
            process.getPIID(), propName, false);
        if (pia != null && pia.getDataType() == null)
            result = pia.getValue();
        return result;
    }

    /**
     * This stores a string property on the activity scoped by the context activity's event handler
     * and forEach instance. A null name raises selectionFailure, wrapping an
     * EngineParameterNullException.
     */
    public static void setActivityCustomProperty(final String activityName,
        final String propName,
        final String propValue,
        ProcessInstanceB process,
        final ActivityInstanceB contextActivity,
        EngineNavigationContext engine)
        throws StandardFaultException,
        InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(activityName, propName);
        }
        if (activityName == null)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no activity name specified");
            throw StandardFaultException.create(
                "selectionFailure",
                new Object[] { activityName },
                new EngineParameterNullException(new Object[] { "activityName", "setActivityCustomProperty" }));
        }
        if (propName == null)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "no property name specified");
            throw StandardFaultException.create(
                "selectionFailure",
                new Object[] { activityName },
                new EngineParameterNullException(new Object[] { "propertyName", "setActivityCustomProperty" }));
        }
        Tom tom = engine.getTom();
        try
        {
            ActivityTemplateB atb = BpelEngineCore.getUniqueActivityTemplate(
                process.getProcessTemplate(tom), activityName, engine);
            final ActivityTemplateB contextAT = contextActivity.getActivityTemplate(tom);

            BpelRequestChecker.validRequest(
                engine,
                process,
                atb,
                3006
            );

            // The named activity must be in the same event handler and the same enclosing forEach
            // as the context activity. Otherwise the instance cannot be identified, and the call
            // is reported as ambiguous.
            if ((atb.getImplementsEHTID() == null && contextAT.getImplementsEHTID() != null)
                || (atb.getImplementsEHTID() != null
                    && !atb.getImplementsEHTID().equals(contextAT.getImplementsEHTID())
                    ||
                    // In the following if we check for the "containing" ForEach ATID
                    // We do not want to allow a change of an ActCP within a nested ForEach
                    (
                        ((atb.getEnclosingForEachATID() == null) && (contextAT.getEnclosingForEachATID() != null))
                        || (atb.getEnclosingForEachATID() != null
                            && !atb.getEnclosingForEachATID().equals(contextAT.getEnclosingForEachATID())
                            )
                    )
                )
            )
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Activity " + activityName + " is in different EH or forEach than context activity " + contextAT.getName());
                }
                throw new EngineAmbiguousActivityException(new Object[] { activityName, process.getProcessTemplate(tom).
                        getName() });
            }
            // The instance may not exist yet. In that case the attribute is stored under the
            // template and scope with a null AIID.
            ActivityInstanceB ai = tom.getActivityInstanceB(
                process.getPIID(),
                atb.getATID(),
                contextActivity.getEHIID(),
                contextActivity.getEnclosingFEIID(),
                false);

            // Set the activity instance attribute
            tom.setActivityInstanceAttrB(
                process.getPIID(),
                atb.getATID(),
                contextActivity.getEHIID(),
                contextActivity.getEnclosingFEIID(),
                (ai != null) ? ai.getAIID() : null,
                propName,
                propValue,
                null,
                null);

            // The observer notification differs depending on whether an activity instance already
            // exists.
            if (ai == null)
                BpelStateObserver.activityCustomPropertySet(
                    process,
                    atb,
                    tom,
                    engine.getStateObserverContext(),
                    propName,
                    propValue);
            else
                BpelStateObserver.activityCustomPropertySet(
                    ai,
                    tom,
                    engine.getStateObserverContext(),
                    propName,
                    propValue);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Activity custom property set: " + activityName + " " + propName + " " + propValue);
            }

            // Inform the HTM so that the related task reflects the change
            if (ai != null && (atb.getKind() == ActivityTemplateB.KIND_STAFF
                || atb.getKind() == ActivityTemplateB.KIND_PICK
                || atb.getKind() == ActivityTemplateB.KIND_RECEIVE))
            {
                try
                {
                    updateTaskProperty(ai, propName, propValue, engine);
                }
                catch (Exception e)
                {
                    // do not abort if the update of the HTM fails
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    FFDCFilter.processException(
                        e,
                        "com.ibm.bpe.engine.BpelCustomPropertyHandler.setActivityCustomProperty",
                        "213",
                        new Object[] { process,
                            ai,
                            activityName,
                            propName });
                }
            }

        }
        catch (Exception e)
        {
            throw StandardFaultException.create(
                "selectionFailure",
                new Object[] { activityName }, e);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * The value is written with a null data type and null data, so it is stored as a plain string
     * property, not a binary one.
     */
    public static void setProcessCustomProperty(final String propName, final String value, ProcessInstanceB process, EngineNavigationContext engine) throws InvalidLengthException
    {
        Assert.assertion(engine != null, "_engine!=null");
        Assert.assertion(engine.getTom() != null, "_engine.getTom()!=null");
        Assert.assertion(propName != null, "propertyName!=null");
        Assert.assertion(process != null, "process!=null");
        final Tom tom = engine.getTom();

        tom.setProcessInstanceAttribute(process.getPIID(), propName, value, null, null);
        BpelStateObserver.processCustomPropertySet(
            process,
            tom,
            engine.getStateObserverContext(),
            propName,
            value);
    }

    /**
    * Updates the task with the specified custom property
    *
    *  @param activity the ActivityInstanceB.
    *
    *  @param attributeName  the name of the custom property.
    *
    *  @param attributeValue  the new value for the custom property
    *
    */
    public static void updateTaskProperty(ActivityInstanceB activity,
        String attributeName,
        String attributeValue, EngineNavigationContext engine)
        throws ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException
    {
        Tom tom = engine.getTom();

        if ((activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF) && (activity.getPTKIID() != null))
        {

            HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");
            HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

            htm.setCustomProperty(activity.getPTKIID(), attributeName, attributeValue, taskContext);
        }
        else if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK ||
            activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_RECEIVE)
        {
            // Find all task instance IDs, if any
            ArrayList oTkiids = new ArrayList(10);

            //  Get event instances for this activity
            List actServices =
                tom.getActivityServiceTemplatesB(activity.getATID(), activity.getPTID());

            int size = actServices.size();
            for (int i = 0; i < size; i++)
            {
                ActivityServiceTemplateB actService = (ActivityServiceTemplateB) actServices.get(i);

                EventInstanceB event = tom.getEventInstanceB(
                    activity.getPIID(),
                    actService.getVTID(),
                    false);

                // A service template may have no event instance yet. A state-2
                // event belonging to this activity supplies the task. Otherwise a request instance
                // is consulted.
                if (event != null && activity.getAIID().equals(event.getAIID()) && event.getState() == 2)
                {
                    //  This is an event instance.  Assume a task instance may exist in it
                    if (event.getTKIID() != null)
                    {
                        oTkiids.add(event.getTKIID());
                    }
                }
                else
                {
                    //  This should be a request instance.  Search for a task in it, instead
                    RequestInstanceB request = tom.getRequestInstanceB(
                        activity.getPIID(),
                        actService.getVTID(),
                        false);

                    //  Check for a task instance ID in the request and
                    //  that the activity is the same
                    if (request != null && request.getTKIID() != null && request.getATID() != null && request.
                        getATID().equals(activity.getATID()))
                    {
                        oTkiids.add(request.getTKIID());
                    }
                }
            }
            // Iterate over all tasks found and inform the HTM that something has changed

            HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");
            HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

            size = oTkiids.size();
            for (int i = 0; i < size; i++)
            {
                TKIID tkiid = (TKIID) oTkiids.get(i);
                htm.setCustomProperty(tkiid, attributeName, attributeValue, taskContext);
            }
        }
    }

    /**
     *  Checks if the attribute is a binary custom property. Returns a boolean.
     * @param attr The ActivityInstanceB attribute
     * @return true/false
     */
    public static boolean isActivityPropertyBinary(ActivityInstanceAttrB attr)
    {
        // A non-null data type is what marks an attribute as binary throughout this class.
        Assert.precondition(attr != null, "attribute != null");
        return attr.getDataType() != null;
    }

    /**
     *  Returns the specified binary custom property.
     *
     *  @param aiid The activity instance's id
     *
     * @param propertyName The name of the binary custom property
     *
     * @return  the binary custom property, or null if there is none.
     *
     *  @throws com.ibm.bpe.api.EngineParameterNullException - the method was called with null input parameter.
     */

    public static BinaryCustomProperty getBinaryCustomProperty(AIID aiid,
        String propertyName, EngineNavigationContext navigationContext)
        throws EngineParameterNullException, InvalidLengthException
    {
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(propertyName != null, "propertyName != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aiid + "--" + propertyName);
        }
        Tom tom = navigationContext.getTom();
        BinaryCustomProperty pp = null;
        // get the attribute value
        ActivityInstanceAttrB attr = tom.getActivityInstanceAttrB(aiid,
            propertyName,
            false);
        // This returns null both when the property is missing and when it is a string property.
        if (attr != null && isActivityPropertyBinary(attr))
        {
            pp = new BinaryCustomProperty();
            pp.setName(attr.getAttrKey());
            pp.setDataType(attr.getDataType());
            pp.setQueryString(attr.getAttrValue());
            pp.setValueFromByteArray((byte[]) attr.getData());
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(pp);
        }
        return pp;
    }

    /**
     *  Gets the binary custom property of the given process instance.
     *
     *  @param piid The process instance's id
     *
     *  @param propertyName The name of the binary custom property key
     *
     *  @throws EngineParameterNullException - the method was called with null input parameter.
     */

    public static BinaryCustomProperty getBinaryCustomProperty(PIID piid, String propertyName,
        EngineNavigationContext navigationContext)
        throws EngineParameterNullException, InvalidLengthException
    {
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(propertyName != null, "propertyName != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(piid + " " + propertyName);
        }
        Tom tom = navigationContext.getTom();
        BinaryCustomProperty binCustomProp = null;
        ProcessInstanceAttribute pia = tom.getProcessInstanceAttributeAsObject(
            piid, propertyName, false);
        if (pia != null && pia.getDataType() != null)
        {
            binCustomProp = new BinaryCustomProperty();
            binCustomProp.setName(pia.getAttrKey());
            binCustomProp.setDataType(pia.getDataType());
            binCustomProp.setQueryString(pia.getValue());
            binCustomProp.setValueFromByteArray((byte[]) pia.getData());
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(binCustomProp);
        }
        return binCustomProp;
    }


    /**
     *  Returns the specified binary custom property.
     *
     *  @param  process  the process instance.
     *
     *  @param  activityName  the name of the activity.
     *
     *  @param  activity  the context activity instance.
     *
     *  @param propertyName  the name of the custom property.
     *
     *  @return  the binary custom property, or null if there is none.
     *
     *  @throws StandardFaultException is thrown if the given activity can't be resolved
     *  in the processinstance
     *
     */
    public static BinaryCustomProperty getBinaryCustomProperty(ProcessInstanceB process,
        String activityName,
        ActivityInstanceB activity,
        String propertyName,
        EngineNavigationContext navigationContext)
        throws StandardFaultException
    {
        Assert.precondition(process != null, "process != null");
        Assert.precondition(
            activityName != null && propertyName != null,
            "activityName != null  && propertyName != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(process + "  " + activityName + " " + propertyName);
        }
        // The return value is unused. getActivityInstanceAttr fetches Tom itself.
        navigationContext.getTom();
        BinaryCustomProperty pp = null;

        try
        {
            // look for activity instance attribute
            ActivityInstanceAttrB attr = getActivityInstanceAttr(process, activityName, propertyName, activity,
                navigationContext);
            if (attr != null && isActivityPropertyBinary(attr))
            {
                pp = new BinaryCustomProperty();
                pp.setName(attr.getAttrKey());
                pp.setDataType(attr.getDataType());
                pp.setQueryString(attr.getAttrValue());
                pp.setValueFromByteArray((byte[]) attr.getData());
            }
        }
        catch (Exception e)
        {
            throw StandardFaultException.create(
                "selectionFailure",
                new Object[] { activityName }, e);

        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        return pp;
    }

    /**
     *  Returns the list of names of binary custom properties available for the specified activity instance
     *
     *  @param aiid The activity instance's id
     *
     * @return  the list of names of the binary custom properties of the given activity instance
     * @param navigationContext  The EngineNavigationContext
     */
    public static List getBinaryCustomPropertyNames(AIID aiid, EngineNavigationContext navigationContext)
    {
        Assert.precondition(aiid != null, "aiid != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aiid);
        }
        Tom tom = navigationContext.getTom();
        List atl = tom.getActivityInstanceAttrsB(aiid);
        ArrayList result = new ArrayList(atl.size());
        int attrCount = atl.size();
        for (int c = 0; c < attrCount; c++)
        {
            ActivityInstanceAttrB attr = (ActivityInstanceAttrB) atl.get(c);
            if (isActivityPropertyBinary(attr))
            {

                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found binary custom property: " + attr);
                }
                result.add(attr.getAttrKey());
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit("" + result.size());
        }
        return result;
    }

    /**
     *  Returns the list of names of binary custom properties available for the specified process instance
     *
     *  @param piid the ProcessInstances id
     *
     *  @return  a list of Strings containing the names of
     *  the binary custom properties of the given process instance, empty list if none found.
     *
     */
    public static List getBinaryCustomPropertyNames(PIID piid, EngineNavigationContext navigationContext)
    {
        Assert.precondition(piid != null, "piid != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(piid);
        }
        Tom tom = navigationContext.getTom();
        List pal = tom.getProcessInstanceAttributes(piid);
        ArrayList result = new ArrayList(pal.size());

        int propCount = pal.size();
        for (int c = 0; c < propCount; c++)
        {
            ProcessInstanceAttribute pia = (ProcessInstanceAttribute) pal.get(c);
            if (pia.getDataType() != null)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found binary custom property: " + pia);

                result.add(pia.getAttrKey());
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit("" + result.size());
        }
        return result;
    }

    /**
     * Sets the value of the specified binary custom property within the specified activity
     * @param activity The specified activity instance
     * @param property the binary custom property to be set
     * @param informHTM - true if HTM should be informed
     * @throws InvalidLengthException
     * @throws IOException
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     */
    public static void setBinaryCustomProperty(ActivityInstanceB activity,
        BinaryCustomProperty property,
        boolean informHTM,
        EngineNavigationContext navigationContext)
        throws InvalidLengthException, IOException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        Assert.precondition(activity != null && property != null, "activity != null && property != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(activity);
        }
        Tom tom = navigationContext.getTom();
        tom.setActivityInstanceAttrB(activity.getPIID(),
            activity.getATID(),
            activity.getEHIID(),
            activity.getEnclosingFEIID(),
            activity.getAIID(),
            property.getName(),
            property.getQueryString(),
            property.getDataType(),
            property.getValueAsByteArray());

        // Inform the HTM so that the related task reflects the change
        if (informHTM)
            updateTaskProperty(activity, property, navigationContext);

        BpelStateObserver.activityBinaryCustomPropertySet(
            activity,
            tom,
            navigationContext.getStateObserverContext(),
            property.getName(),
            property.getQueryString(),
            property.getDataType());
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Sets the value of the specified binary custom property within the specified process
     * @param process the ProcessInstanceB
     * @param property - BinaryCustomProperty
     * @throws InvalidLengthException
     * @throws IOException
     */
    public static void setBinaryCustomProperty(ProcessInstanceB process, BinaryCustomProperty property, EngineNavigationContext navigationContext)
        throws InvalidLengthException, IOException
    {
        Assert.precondition(process != null && property != null, "process!= null && property != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(process + " " + property);
        }
        final Tom tom = navigationContext.getTom();
        tom.setProcessInstanceAttribute(
            process.getPIID(),
            property.getName(),
            property.getQueryString(),
            property.getDataType(),
            property.getValueAsByteArray());

        BpelStateObserver.processBinaryCustomPropertySet(
            process,
            tom,
            navigationContext.getStateObserverContext(),
            property.getName(),
            property.getQueryString(),
            property.getDataType());

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * sets the value of the specified binary custom property within the specified activity
     * @param process the process instance
     * @param activityTemplate the activity template
     * @param refAi the reference activity instance - may be null
     * @param property the binary custom property
     * @throws InvalidLengthException
     * @throws IOException
     */
    public static void setBinaryCustomProperty(ProcessInstanceB process,
        ActivityTemplateB activityTemplate,
        ActivityInstanceB refAi,
        BinaryCustomProperty property,
        EngineNavigationContext navigationContext)
        throws IOException, InvalidLengthException
    {
        Assert.precondition((process != null)
            && (activityTemplate != null)
            && (property != null),
            "process != null && activityTemplate != null && property != null"
        );
        if (TraceLog.isTracing)
        {
            TraceLog.entry(process.getPIID() + ",  " + activityTemplate.getATID() + ", " + property);
        }
        final Tom tom = navigationContext.getTom();
        // refAi may be null. In that case, both the instance lookup and the stored attribute use
        // null event handler and forEach scopes.
        ActivityInstanceB activity = tom.getActivityInstanceB(process.getPIID(),
            activityTemplate.getATID(),
            refAi != null ? refAi.getEHIID() : null,
            refAi != null ? refAi.getEnclosingFEIID() : null,
            false);
        tom.setActivityInstanceAttrB(
            process.getPIID(),
            activityTemplate.getATID(),
            refAi != null ? refAi.getEHIID() : null,
            refAi != null ? refAi.getEnclosingFEIID() : null,
            (activity != null) ? activity.getAIID() : null,
            property.getName(),
            property.getQueryString(),
            property.getDataType(),
            property.getValueAsByteArray());
        BpelStateObserver.activityBinaryCustomPropertySet(process,
            activityTemplate,
            tom,
            navigationContext.getStateObserverContext(),
            property.getName(),
            property.getQueryString(),
            property.getDataType());
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

    }

    /**
     * Returns the ActivityInstance attribute of the given activityName in the given process
     */
    protected static ActivityInstanceAttrB getActivityInstanceAttr(ProcessInstanceB process,
        String activityName,
        String propertyName,
        ActivityInstanceB contextActivity,
        EngineNavigationContext navigationContext)
        throws EngineAmbiguousActivityException,
        EngineUnknownActivityException,
        EngineWrongStateException,
        EngineWrongKindException
    {
        ActivityInstanceAttrB attr = null;
        Assert.precondition(process != null && activityName != null, "process != null && activityName != null");
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        Tom tom = navigationContext.getTom();
        // look up the unique activity template with this name
        ActivityTemplateB atb = BpelEngineCore.getUniqueActivityTemplate(
            process.getProcessTemplate(tom),
            activityName,
            navigationContext
        );
        final ActivityTemplateB contextAT = contextActivity.getActivityTemplate(tom);
        BpelRequestChecker.validRequest(
            navigationContext,
            process,
            atb,
            3011
        );

        // limit query to activity instances which are within the same scope
        if ((atb.getImplementsEHTID() == null && contextAT.getImplementsEHTID() != null)
            || (atb.getImplementsEHTID() != null
                && !atb.getImplementsEHTID().equals(contextAT.getImplementsEHTID())
                ||
                // In the following if we check for the "containing" ForEach ATID
                // We do not want to allow access to an ActCP within a nested ForEach
                (
                    ((atb.getEnclosingForEachATID() == null) && (contextAT.getEnclosingForEachATID() != null))
                    || (atb.getEnclosingForEachATID() != null
                        && !atb.getEnclosingForEachATID().equals(contextAT.getEnclosingForEachATID())
                        )
                )
            )
        )
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Activity " + activityName + " is in different EH or forEach than context activity " + contextAT.getName());
            }
            throw new EngineAmbiguousActivityException(new Object[] { activityName, process.getProcessTemplate(tom).
                    getName() });
        }
        attr = tom.getActivityInstanceAttrB(
            process.getPIID(),
            atb.getATID(),
            contextActivity.getEHIID(),
            contextActivity.getEnclosingFEIID(),
            propertyName,
            false);

        if (TraceLog.isTracing)
        {
            TraceLog.exit(attr);
        }
        return attr;
    }

    /**
     * Binary counterpart of updateTaskProperty. An IOException from reading the value is rethrown
     * as UnexpectedFailureException, which aborts the remaining tasks.
     */
    public static void updateTaskProperty(ActivityInstanceB activity,
        BinaryCustomProperty property, EngineNavigationContext navigationContext)
        throws ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException
    {
        Tom tom = navigationContext.getTom();

        if ((activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF) && (activity.getPTKIID() != null))
        {

            HumanTaskManagerPlugin htm = navigationContext.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");
            HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(navigationContext);
            try
            {
                htm.setBinaryCustomProperty(
                    activity.getPTKIID(),
                    property.getName(),
                    property.getQueryString(),
                    property.getDataType(),
                    property.getValueAsByteArray(),
                    taskContext);
            }
            catch (IOException e)
            {
                throw new UnexpectedFailureException((Object[]) null, e);
            }
        }
        else if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK ||
            activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_RECEIVE)
        {
            // Find all task instance IDs, if any
            ArrayList oTkiids = new ArrayList(10);

            //  Get event instances for this activity
            List actServices =
                tom.getActivityServiceTemplatesB(activity.getATID(), activity.getPTID());
            int size = actServices.size();
            for (int i = 0; i < size; i++)
            {
                ActivityServiceTemplateB actService = (ActivityServiceTemplateB) actServices.get(i);
                EventInstanceB event = tom.getEventInstanceB(
                    activity.getPIID(),
                    actService.getVTID(),
                    false);

                // This is the same event/request selection as in the string variant. Keep both in
                // step.
                if (event != null && activity.getAIID().equals(event.getAIID()) && event.getState() == 2)
                {
                    //  This is an event instance.  Assume a task instance may exist in it
                    if (event.getTKIID() != null)
                    {
                        oTkiids.add(event.getTKIID());
                    }

                }
                else
                {
                    //  This should be a request instance.  Search for a task in it, instead
                    RequestInstanceB request = tom.getRequestInstanceB(
                        activity.getPIID(),
                        actService.getVTID(),
                        false);

                    //  Check for a task instance ID in the request and
                    //  that the activity is the same
                    if (request != null && request.getTKIID() != null && request.getATID() != null && request.
                        getATID().equals(activity.getATID()))
                    {
                        oTkiids.add(request.getTKIID());
                    }
                }
            }
            // Iterate over all tasks found and inform the HTM that something has changed

            HumanTaskManagerPlugin htm = navigationContext.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");
            HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(navigationContext);

            size = oTkiids.size();
            for (int i = 0; i < size; i++)
            {
                TKIID tkiid = (TKIID) oTkiids.get(i);
                try
                {

                    htm.setBinaryCustomProperty(tkiid, property.getName(), property.getQueryString(), property.getDataType(),
                        property.getValueAsByteArray(), taskContext);
                }
                catch (IOException e)
                {
                    throw new UnexpectedFailureException((Object[]) null, e);
                }

            }

        }
    }

    /**
     * Resolves the replacement variables for the activity custom properties
     */
    public static void resolveReplacementVariablesInActivityCustomProperties(final ActivityInstanceB activityInstance,
        final EngineNavigationContext navigationContext)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        final Tom tom = navigationContext.getTom();

        // Retrieve the unresolved custom properties
        final List activityTemplateAttributes = tom.getActivityTemplateAttrsB(
            activityInstance.getPTID(),
            activityInstance.getATID());

        // For each custom property do the following:
        for (int i = 0; i < activityTemplateAttributes.size(); i++)
        {
            // Retrieve the original value of the custom property
            final ActivityTemplateAttrB activityTemplateAttribute = (ActivityTemplateAttrB) activityTemplateAttributes.
                get(i);
            final String originalValue = activityTemplateAttribute.getAttrValue();

            // Initialize the resolvedValue
            String resolvedValue = null;

            try
            {
                // Check if we have to resolve the custom property
                if (originalValue != null && originalValue.indexOf("%") != -1)
                {
                    // Initialize StringBuffer
                    final StringBuffer sb = new StringBuffer();

                    // Tokenize original value
                    final StringTokenizer st = new StringTokenizer(originalValue, "%", true);
                    String currentToken;
                    boolean openedBracket = false;
                    boolean endedWithBackSlash = false;

                    // For each token do the following:
                    while (st.hasMoreTokens())
                    {
                        // Retrieve current token
                        currentToken = st.nextToken();
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current Token is '" + currentToken + "' "
                                + " begin '%' found? " + openedBracket);

                        // Check if this token is a barrier of an expression
                        if (currentToken.equals("%"))
                        {
                            // A "%" that follows a text token ending in a backslash is kept as a
                            // literal "%" and does not toggle expression mode. The backslash
                            // itself stays in the output, so "a\%b" becomes "a\%b" with no
                            // expression opened.
                            if (!endedWithBackSlash)
                            {

                                // Switch state - expression beginning/end reached
                                openedBracket = !openedBracket;

                                continue;
                            }
                            else
                            {
                                endedWithBackSlash = false;
                                sb.append("%");
                                continue;
                            }
                        }

                        // Check if we are currently in expression
                        if (openedBracket)
                        {
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to resolve expression: " + currentToken);

                            String resolvedExpression = currentToken;

                            if (currentToken.startsWith("wf:variable"))
                            {
                                // This drops the prefix plus one more character, the separator
                                // after it. For example "wf:variable.x" becomes "x". If the token
                                // is exactly "wf:variable", substring throws, and the catch below
                                // records it as a resolution error.
                                currentToken = currentToken.substring("wf:variable".length() + 1);
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                        "Replacement string starts with 'wf:variable:', " + "new expression is "
                                            + currentToken);

                            }

                            try
                            {
                                // Resolve expression that lies within %%
                                // - context data object, context data object accessor and ref activity are null
                                final Serializable expr = BpelVariableHandler.resolveXPath(
                                    currentToken, null, null, activityInstance.getPIID(), activityInstance, tom);


                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved expression to " + expr);

                                // Check the type of the resolved expression
                                if (expr instanceof DataObject)
                                {
                                    final ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom, false);
                                    throw new EngineCannotResolveReplacementStringException(new Object[] { currentToken,
                                            processInstance.
                                                getProcessTemplate(
                                                tom).getName() }, null);
                                }
                                else
                                {
                                    // Retrieve the resolvedExpression as String
                                    if (expr != null)
                                        resolvedExpression = expr.toString();
                                }

                                // Append resolvedExpression
                                sb.append(resolvedExpression);
                            }
                            catch (Exception e)
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                                }
                                // Log error
                                final ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom, false);
                                FFDCFilter.processException(
                                    e,
                                    "com.ibm.bpe.engine.BpelCustomPropertyHandler." + "resolveReplacementVariablesInActivityCustomProperties",
                                    "936",
                                    new Object[] { processInstance.getProcessTemplate(tom),
                                        activityInstance.getActivityTemplate(tom),
                                        activityTemplateAttribute.getAttrKey(),
                                        currentToken });
                                // Record the resolution error
                                final ProcessException pe = new EngineErrorInActivityCustomPropertyResolutionException(new Object[] {
                                    activityTemplateAttribute.getAttrKey(),
                                    activityInstance.getActivityTemplate(tom).getName(),
                                    processInstance.getProcessTemplate(tom).getName(),
                                    currentToken },
                                    e);
                                navigationContext.logExceptionText(pe);


                                // Store the expression itself
                                sb.append("%");
                                sb.append(resolvedExpression);
                                sb.append("%");
                            }
                            continue;
                        }

                        // Not inside an expression, so we just append the token
                        sb.append(currentToken);
                        // Only text tokens outside an expression can escape the next "%".
                        // Expression tokens never set this flag.
                        endedWithBackSlash = currentToken.endsWith("\\");
                    }

                    // Retrieve resolved value
                    resolvedValue = sb.toString();

                    //  Trim the string down to the max column length if necessary
                    final int maxLength = 254;

                    if (StringUtilities.getLengthUTF8(resolvedValue) > maxLength)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved value exeeds " + maxLength + " char: " + resolvedValue);
                        }
                        resolvedValue = StringUtilities.truncateUTF8(resolvedValue, maxLength);
                    }

                    // Set the resolvedValue and if necessary store the changes in the database
                    if (!originalValue.equals(resolvedValue))
                    {
                        tom.setActivityInstanceAttrB(
                            activityInstance.getPIID(),
                            activityInstance.getATID(),
                            activityInstance.getEHIID(),
                            activityInstance.getEnclosingFEIID(),
                            activityInstance.getAIID(),
                            activityTemplateAttribute.getAttrKey(),
                            resolvedValue,
                            null,
                            null);

                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "Activity custom property updated: " + activityTemplateAttribute.getAttrKey());
                        }
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Old value: " + originalValue);
                        }
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "New value: " + resolvedValue);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Log all exceptions
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                // Log error
                final ProcessInstanceB processInstance = activityInstance.getProcessInstanceB(tom, false);
                FFDCFilter.processException(
                    e,
                    "com.ibm.bpe.engine.BpelCustomPropertyHandler." + "resolveReplacementVariablesInActivityCustomProperties",
                    "936",
                    new Object[] { processInstance.getProcessTemplate(tom),
                        activityInstance.getActivityTemplate(tom),
                        activityTemplateAttribute.getAttrKey(),
                        originalValue });

                // Record the resolution error
                final ProcessException pe = new EngineErrorInActivityCustomPropertyResolutionException(new Object[] {
                    activityTemplateAttribute.getAttrKey(),
                    activityInstance.getActivityTemplate(tom).getName(),
                    processInstance.getProcessTemplate(tom).getName(),
                    originalValue },
                    e);
                navigationContext.logExceptionText(pe);


            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
}
