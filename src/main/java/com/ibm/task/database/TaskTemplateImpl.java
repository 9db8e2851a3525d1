package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.PcVersionTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * TaskTemplate implementation which is returned to API clients, built from
 * a TOM task template object together with its display names and
 * descriptions.
 */
public class TaskTemplateImpl
    implements TaskTemplate
{
    /**
     * Standard copyright message
     */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

    /**
     * Constructor.
     */
    public TaskTemplateImpl(Object aTOMParm, Object aTOMObjectParm,
                            Map aDescription, Map aDisplayName)
    {
        // check preconditions
        Assert.precondition(aTOMParm != null, "TOM is missing!");
        // All four arguments are required. The locale lookups and locale lists rely on the maps
        // being non-null.
        Assert.precondition(aTOMObjectParm != null, "TOM Object is missing!");
        Assert.precondition(aDescription != null, "description is missing!");
        Assert.precondition(aDisplayName != null, "displayName is missing!");

        // get objects from parameter
        Tom tom = (Tom)aTOMParm;
        // The arguments are typed Object, so a wrong type fails here with a ClassCastException.
        com.ibm.bpe.database.TaskTemplate tomObject =
            (com.ibm.bpe.database.TaskTemplate)aTOMObjectParm;

        // This object is always marked as meta type C. Types A and B are never assigned in this
        // class.
        _objectMetaType = META_TYPE_C;

        _id = tomObject.getTKTID();

        // The key values captured here are the sole basis of equals and hashCode.
        _pkValues = tomObject.getPkColumnValues();
        
        // copy attributes
        _applicationDefaultsID = tomObject.getApplicationDefaultsID();
        _applicationName       = tomObject.getApplicationName();
        _supportsAutomaticClaim = tomObject.getSupportsAutoClaim();
        _businessRelevant       = tomObject.getBusinessRelevance();
        _adHoc       = tomObject.getIsAdHoc();
        _inline      = tomObject.getIsInline();
        _calendarName = tomObject.getCalendarName();
        _containmentContextID = tomObject.getContainmentContextID();

        // The maps are stored by reference, not copied. Later changes by the caller show through
        // the display name and description lookups.
        _description           = aDescription;
        _displayName           = aDisplayName;

        _durationUntilDeleted  = tomObject.getDurationUntilDeleted();
        _durationUntilDue      = tomObject.getDurationUntilDue();
        _durationUntilExpires  = tomObject.getDurationUntilExpires();
        _jNDINameOfCalendar    = tomObject.getJndiNameCalendar();
        _jNDINameOfStaffPluginProvider = tomObject.getJndiNameStaffProvider();
        _kind                  = tomObject.getKind();
        _name                  = tomObject.getName();
        _namespace             = tomObject.getNamespace();
        _definitionName        = tomObject.getDefinitionName();
        _definitionNamespace   = tomObject.getTargetNamespace();
        _priority              = tomObject.getPriority();
        _type                  = tomObject.getType();
        _supportsDelegation    = tomObject.getSupportsDelegation();
        _supportsSubTasks      = tomObject.getSupportsSubTask();
        _supportsClaimIfSuspended = tomObject.getSupportsClaimSuspended();
        _validFromTime         = tomObject.getValidFrom();
        _contextAuthorizationOfOwner = tomObject.getContextAuthorization();
        _eventHandlerName      = tomObject.getEventHandlerName();
        _state                 = tomObject.getState();

        _autoDeletionMode      = tomObject.getAutoDeleteMode();
        _priorityDefinition    = tomObject.getPriorityDefinition();
        _substitutionPolicy    = tomObject.getSubstitutionPolicy();
        _supportsFollowOnTasks = tomObject.getSupportsFollowOnTask();
        _autonomy              = tomObject.getAutonomy();
        _assignmentType        = tomObject.getAssignmentType();
        _inheritedAuthorization = tomObject.getInheritedAuth();
        _workBasketName        = tomObject.getWorkBasket();

        // governance versioning extensions
        PcVersionTemplate versionTemplate =
            tomObject.getPcVersionTemplate(tom);
        // Every versioning field is set only when a version template exists. For an unversioned
        // template the string fields keep their null defaults and _tip stays false, which the
        // getters report as "not versioned".
        if (versionTemplate != null)
        {
            _snapshotID = versionTemplate.getSnapshotId();
        }
        // The version template is looked up again through the same TOM before each field. Each
        // assignment is guarded by its own null check.
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _snapshotName = versionTemplate.getSnapshotName();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _trackName = versionTemplate.getTrackName();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _processAppName = versionTemplate.getProcessAppName();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _processAppAcronym = versionTemplate.getProcessAppAcronym();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _toolkitSnapshotID = versionTemplate.getToolkitSnapshotId();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _toolkitSnapshotName = versionTemplate.getToolkitSnapshotName();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _toolkitName = versionTemplate.getToolkitName();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _toolkitAcronym = versionTemplate.getToolkitAcronym();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _topLevelToolkitName = versionTemplate.getTopLevelToolkitName();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _topLevelToolkitAcronym = versionTemplate.getTopLevelToolkitAcronym();
        }
        versionTemplate = tomObject.getPcVersionTemplate(tom);
        if (versionTemplate != null)
        {
            _tip = versionTemplate.getIsTip();
        }

        // custom properties
        _customText1 = tomObject.getCustomText1();
        _customText2 = tomObject.getCustomText2();
        _customText3 = tomObject.getCustomText3();
        _customText4 = tomObject.getCustomText4();
        _customText5 = tomObject.getCustomText5();
        _customText6 = tomObject.getCustomText6();
        _customText7 = tomObject.getCustomText7();
        _customText8 = tomObject.getCustomText8();
    }

    /**
     * Gets the ID of this TaskTemplate
     * 
     * @return the TKTID in a object format
     */
    public TKTID getID()
    {
        return _id;
    }

    /**
     * Gets the application privileges which are defined for this TaskTemplate
     * and valid for all Tasks created by this TaskTemplate.<br>
     *
     * @return The id of the application privileges. Will return  
     * <code>null</code> if
     * <ul>
     * <li>not defined</li>
     * <li>not retrieved in the required context</li>
     * </ul> 
     */
    public ACOID getApplicationDefaultsID()
    {
        return _applicationDefaultsID;
    }

    /**
     * Gets the name of the application which added this TaskTemplate.
     *
     * @return The name of the application which added this TaskTemplate. Must
     * not return null.
     */
    public String getApplicationName()
    {
        return _applicationName;
    }

    /**
     * Check whether this TaskTemplate supports automatic claim.
     *
     * @return Returns <code>true</code> if it is possible to work on a Task of
     * this TaskTemplate without explicit claim of that Task (automatic claim on
     * activation). Returns <code>false</code> otherwise.
     */
    public boolean supportsAutomaticClaim()
    {
        return _supportsAutomaticClaim;
    }

    /**
     * Check whether running this TaskTemplate as a Task will influence KPI
     * values.
     *
     * @return Returns <code>true</code> if running this TaskTemplate as a Task
     * will influence the calculation of KPI values, <code>false</code> 
     * otherwise.
     */
    public boolean isBusinessRelevant()
    {
        return _businessRelevant;
    }

    /**
     * Check whether this TaskTemplate supports Tasks which can be created only
     * by human interaction.
     *
     * @return Returns <code>true</code> if Tasks instantiated from this
     * TaskTemplate can only be created by human interaction, 
     * <code>false</code> otherwise. Call me only if getKind() = KIND_HUMAN is
     * true. Return is invalid ortherwise.
     */
    public boolean isAdHoc()
    {
        return _adHoc;
    }

     /**
     * Check whether this TaskTemplate supports Tasks which are scheduled
     * during a process instance activity (inline Tasks).
     *
     * @return Returns <code>true</code> if Tasks instantiated from this
     * TaskTemplate are scheduled during an activity instance execution 
     * (inline Tasks). Returns <code>false</code> otherwise.
     */
    public boolean isInline()
    {
        return _inline;
    }

    /**
     * Gets the name of the calendar which is used for the calculation of
     * business relevant dates of a Task instantiated from this TaskTemplate.
     *
     * @return The name of the calendar which is used for the calculation of
     * business relevant dates of a Task instantiated from this TaskTemplate.
     * Must not return null. If there is no calendar defined, this method must
     * return an empty string.
     */
    public String getCalendarName()
    {
        return _calendarName;
    }

    /**
     * Gets the ID of the container to which a Task instantiated from this
     * TaskTemplate belongs.
     *
     * @return The ID of the container to which a Task instantiated from this
     * TaskTemplate belongs. Must not return null. If no containment context is
     * specified, an empty string must be returned.
     */
    public OID getContainmentContextID()
    {
        return _containmentContextID;
    }

    /**
     * Gets the language dependent description of a Task instantiated from 
     * this TaskTemplate.
     *
     * @param aLocale The Locale which will be used for selection.<br>
     *
     * Passing a <code>null</code> value returns the description
     * using the following rules:<br>
     * <ul>
     * <li>If there is only one description defined, it is returned.</li>
     * <li>If descriptions are defined in multiple languages, and one
     * of these descriptions is marked as the default description, it is
     * returned.</li>
     * <li>If descriptions are defined in multiple languages, but none
     * of these is marked as the default description, <code>null</code> is
     * returned.</li>
     * <li>If no descriptions are defined for this presentable element,
     * <code>null</code> is returned.</li>
     * </ul>
     * 
     * Language specific selection is done using the following rules:<br>
     * <ul>
     * <li>If the description is defined in the Locale passed, the description
     * for this locale is returned.</li>
     * <li>If the description isn't defined in the locale passed, i.e. the 
     * locale passed identifies an non-existing translation, the default
     * description, if any, is returned.</li>
     * <li>If the description isn't defined in the locale passed, and no 
     * default description, if marked, is found, <code>null</code> is returned.
     * </li>
     * </ul>
     *
     * <b>A note on locales:</b><br>
     * Java locales consist of a language and a country identifier, e.g. "en_uk",
     * "en_us" or "de_de". Within this method call, the "en_uk" and "en_us" 
     * locales are regarded as distinct locales. Thus, a description defined in 
     * locale "en_uk" will not be returned when calling this method using locale 
     * "en_us". To simplify things like other implementations, it is recommended 
     * to define one description in locale "en_uk" only and to query for "en_uk"
     * first, followed by a query using locale "en_us" when the first query
     * returns the default description (indicating that no description in "en_uk"
     * was found) or <code>null</code> (indicating that no description was 
     * found at all).
     *
     * @return The description of the Task which is instantiated from this
     * TaskTemplate. If no description exists <code>null</code> is returned.
     *
     * @see #getLocalesOfDescriptions()
     * @see Locale
     */
    public String getDescription(Locale aLocale)
    {
        String result = null;

        // The constructor rejects a null map, so this branch always runs for objects built through
        // it. An empty map yields null for every locale.
        if (_description != null)
        {
            // With no locale and exactly one entry, that entry is returned whatever its key is. A
            // single default-keyed entry is therefore found here and not by the default lookup
            // below.
            if (aLocale == null && _description.size() == 1)
            {
                // if no default description is defined, return the first
                // and only description in this map
                result = (String)_description.values().toArray()[0];
            }
            else if (aLocale == null)
            {
                // if no specific locale is passed, the default description
                // is returned. If no default locale is defined, null
                // is returned
                result = (String)_description.get(new Locale("default"));
            }
            else if (aLocale != null)
            {
                // if a specific locale is requested, the description is 
                // searched for the specific, requested locale. This may fail,
                // in this case the default description, if any, is returned.
                result = (String)_description.get(aLocale);
                // A locale without an entry falls back to the default entry. A null result
                // therefore means neither the locale nor a default exists.
                if (result == null)
                {
                    result = (String)_description.get(new Locale("default"));
                }
            }
        }

        return result;
    }

    /**
     * Gets the locales which are used for language dependent descriptions
     * for an administered element.
     *
     * @return  The locales which are used for language dependent descriptions
     * for an administered element. Must not return null. An empty
     * List must be returned if no descriptions exist.
     *
     * @see   #getDescription(Locale)
     * @see   Locale
     */

    public List getLocalesOfDescriptions()
    {
        List locales = new ArrayList();
        // A new list is built on each call, so callers may modify it without touching the stored
        // map. An empty map gives an empty list.
        locales.addAll(_description.keySet());
        return locales;
    }

    /**
     * Gets the language dependent short name of a Task instantiated from this
     * TaskTemplate.
     *
     * @param theLocale The Locale which will be used for selection.<br>
     *
     * Passing a <code>null</code> value returns the <code>displayName</code>
     * using the following rules:<br>
     * <ul>
     * <li>If there is only one <code>displayName</code> defined, it is
     * returned.</li>
     * <li>If <code>displayNames</code> are defined in multiple languages and
     * one of these <code>displayNames</code> is marked as the default name,
     * it is returned.</li>
     * <li>If the default <code>displayName</code> is multiply defined or
     * <code>null</code>, <code>null</code> is returned.</li>
     * <li>If no <code>displayNames</code> are defined for this
     * <code>presentableElement</code>, <code>null</code> is returned.</li>
     * </ul>
     *
     * Language specific selection is done using the following rules:<br>
     * <ul>
     * <li>If the <code>displayName</code> is defined in the <code>locale</code>
     * passed, the <code>displayName</code> for this locale is returned </li>
     * <li>If the <code>displayName</code> isn't defined in the
     * <code>locale</code> passed, and a default <code>displayName</code>can be
     * found, the default <code>displayName</code> is returned.</li>
     * <li>If no default <code>displayName</code> is found,
     * <code>null</code> is returned.</li>
     * </ul>
     *
     * @return The  short name which represents the Task instantiated from this
     * TaskTemplate for administration clients. If no short name exists
     * <code>null</code> is returned.
     *
     * @see #getLocalesOfDisplayNames()
     * @see Locale
     */
    public String getDisplayName(Locale theLocale)
    {
        String result = null;

        if (_displayName != null)
        {
            // This selection follows the same rules as getDescription: single entry first, then
            // the "default" locale key as a fallback.
            if (theLocale == null && _displayName.size() == 1)
            {
                // if no default displayName is defined, return the first
                // and only displayName in this map
                result = (String)_displayName.values().toArray()[0];
            }
            else if (theLocale == null)
            {
                // if no specific locale is passed, the default displayName
                // is returned. If no default locale is defined, null
                // is returned

                result = (String)_displayName.get(new Locale("default"));
            }
            else if (theLocale != null)
            {
                // if a specific locale is requested, the displayName is 
                // searched for the specific, requested locale. This may fail,
                // in this case the default displayName, if any, is returned.
                result = (String)_displayName.get(theLocale);
                // A missing translation falls back to the default display name. A null result
                // means neither the locale nor a default exists.
                if (result == null)
                {
                    result = (String)_displayName.get(new Locale("default"));
                }
            }
        }

        return result;
    }

    /**
     * Gets the locales which are used for language dependent short names
     * for a TaskTemplate.
     *
     * @return The locales which are used for language dependent short names
     * for a TaskTemplate. The method never returns null. An empty List is
     * returned if no <code>displayNames</code> exist.
     *
     * @see #getDisplayName(Locale)
     * @see Locale
     */

    public List getLocalesOfDisplayNames()
    {
        List locales = new ArrayList();
        // This is a fresh list of the display name locales. Changing it does not alter this
        // object.
        locales.addAll(_displayName.keySet());
        return locales;
    }

    /**
     * Get the duration of the Task instantiated from this TaskTemplate to be
     * hold if the Task will be completed or terminated.
     *
     * @return The duration of the Task instantiated from this TaskTemplate
     * to be hold if the Task will be completed or terminated, as a String of
     * format P[nY][nM][nD][T[nH][nM][nS]].
     */
    public String getDurationUntilDeleted()
    {
        return _durationUntilDeleted;
    }

    /**
     * Get the duration until a Task instantiated from this TaskTemplate will
     * be due.
     *
     * @return The duration until the Task instantiated from this TaskTemplate
     * will be due as a String of format P[nY][nM][nD][T[nH][nM][nS]]. Must
     * not return null. A string from empty type must be returned if no due
     * date is calculated.
     */
    public String getDurationUntilDue()
    {
        return _durationUntilDue;
    }

    /**
     * Get the duration until a Task instantiated from this TaskTemplate will
     * expire.
     *
     * @return The duration until the Task instantiated from this TaskTemplate
     * will expire as a String of format P[nY][nM][nD][T[nH][nM][nS]]. Must
     * not return null. A string from empty type must be returned if no 
     * expiration date is calculated.
     */
    public String getDurationUntilExpires()
    {
        return _durationUntilExpires;
    }

    /**
     * Gets the JNDI name of the installed calendar which is used for the
     * calculation of business relevant dates of a Task instantiated from this
     * TaskTemplate.
     *
     * @return The JNDI name of the installed calendar which is used for the
     * calculation of business relevant dates of a Task instantiated from this
     * TaskTemplate. Must not return null. If there is no calendar defined,
     * this method must return an empty string.
     *
     * @see #getCalendarName()
     */
    public String getJNDINameOfCalendar()
    {
        return _jNDINameOfCalendar;
    }

    /**
     * Gets the JNDI name of the installed staff plugin provider which can be
     * used to find the user on which a Task instantiated from this 
     * TaskTemplate can be delegated.
     *
     * @return The JNDI name of the installed staff plugin provider which can
     * be used to find the user on which a Task instantiated from this 
     * TaskTemplate can be delegated. Must not return null. If there is no 
     * staff plugin provider defined, this method must return an empty string.
     */
    public String getJNDINameOfStaffPluginProvider()
    {
        return _jNDINameOfStaffPluginProvider;
    }

    /**
     * Gets the kind of the Task instantiated from this TaskTemplate.
     *
     * @return The kind which identifies whether the TaskTemplate is of 
     * <code>KIND_HUMAN</code>, <code>KIND_ORIGINATING</code>,
     * <code>KIND_PARTICIPATING</code> or <code>KIND_ADMINISTRATIVE</code>.
     */
    public int getKind()
    {
        return _kind;
    }

    /**
     * Gets the kind of the Task instantiated from this TaskTemplate and
     * returns the kind as a string.
     *
     * @return The kind which identifies whether the TaskTemplate is a string
     * of type " <code>KIND_HUMAN</code>", " <code>KIND_ORIGINATING</code>",
     * " <code>KIND_PARTICIPATING</code>" or
     * " <code>KIND_ADMINISTRATIVE</code>"; <code>null</code> for any other
     * kind.
     */
    public String getKindAsString()
    {
        String result = null;

        // Integer kinds map to names: 101 is human, 103 originating, 105 participating, 106
        // administrative. Any other value, including the default 0, gives null.
        switch (_kind)
        {
            case 101:
                result = "KIND_HUMAN";
                break;
            case 103:
                result = "KIND_ORIGINATING";
                break;
            case 105:
                result = "KIND_PARTICIPATING";
                break;
            case 106:
                result = "KIND_ADMINISTRATIVE";
                break;
        }

        return result;
    }

    /**
     * Sets the kind of the Task instantiated from this TaskTemplate. By 
     * passing a " <code>KIND_HUMAN</code>", " <code>KIND_ORIGINATING</code>",
     * " <code>KIND_PARTICIPATING</code>" or
     * " <code>KIND_ADMINISTRATIVE</code>" string the kind is set to the
     * corresponding value.<br>
     * Any other string leaves the kind unchanged.
     *
     *
     * @param aKind the new kind of the TaskTemplate.
     */
    public void setKindAsString(String aKind)
    {

        // These values must stay in step with the switch in getKindAsString so that a name
        // round-trips. Unknown strings and null change nothing.
        if ("KIND_HUMAN".equals(aKind))
        {
            _kind = 101;
        }
        else if ("KIND_ORIGINATING".equals(aKind))
        {
            _kind = 103;
        }
        else if ("KIND_PARTICIPATING".equals(aKind))
        {
            _kind = 105;
        }
        else if ("KIND_ADMINISTRATIVE".equals(aKind))
        {
            _kind = 106;
        }

    }

    /**
     * Gets the unique name of this TaskTemplate.
     *
     * @return The unique name of this TaskTemplate.
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Get the namespace to which this TaskTemplate belongs to.
     *
     * @return The namespace to which this TaskTemplate belongs to. The
     * method never returns null. An empty string is returned in the error
     * case
     */
    public String getNamespace()
    {
        return _namespace;
    }

    /**
     * Gets the name of a BPEL activity which defines the Task instantiated for 
     * this TaskTemplate or definition which defines the action to perform.
     * If the definitionName is an empty string then the TaskTemplate
     * is webSphere local.
     *
     * @return The name of a BPEL activity or definition which defines the 
     * Task instantiated from this TaskTemplate. The method never returns null.
     * An empty string is returned if the TaskTemplate is webSphere Standalone.
     */

    public String getDefinitionName()
    {
        return _definitionName;
    }

    /**
     * Get the targetNamespace of a definition to which a Task instantiated 
     * from this TaskTemplate belongs. If the definition is not BPEL, the 
     * targetNamespace can be null.
     *
     * @return The targetNamespace of a definition to which a Task instantiated
     * from this TaskTemplate belongs. The method may return null.
     * An empty string is returned if the TaskTemplate is webSphere Standalone.
     */
    public String getDefinitionNamespace()
    {
        return _definitionNamespace;
    }

    /**
     * Gets the default priority, which will be used for a Task instantiated
     * from this TaskTemplate.
     *
     * @return The default priority, which will be used for a Task instantiated
     * from this TaskTemplate Use intValue() to get the primitiv type.
     */
    public Integer getPriority()
    {
        return _priority;
    }

    /**
     * Gets the (optional) type.
     *
     * @return The type which will be used for a Task instantiated from this 
     * TaskTemplate. Must not return null. An empty string is returned if no
     * type is defined.
     */
    public String getType()
    {
        return _type;
    }

    /**
     * Checks whether Tasks instantiated from this TaskTemplate can be delegated.
     *
     * @return Returns <code>true</code> if Tasks of this TaskTemplate can be
     * delegated, <code>false</code> otherwise.
     */
    public boolean supportsDelegation()
    {
        return _supportsDelegation;
    }

    /**
     * Checks whether it is possible to add sub-tasks to this parent Task.
     *
     * @return Returns <code>true</code> if it is possible to add a sub-task
     * to this parent Task, <code>false</code> otherwise.
     */
    public boolean supportsSubTasks()
    {
        return _supportsSubTasks;
    }

    /**
     * Checks whether Tasks of this TaskTemplate can be claimed if the task
     * is suspended.
     *
     * @return Returns <code>true</code> if a Task of this TaskTemplate can be
     * claimed while the process instance containing this Task is suspended,
     * <code>false</code> otherwise.
     */
    public boolean supportsClaimIfSuspended()
    {
        return _supportsClaimIfSuspended;
    }

    /**
     * Get the validFrom time of this TaskTemplate. I.e. a user can search for
     * this TaskTemplate if the current time is after its validFrom time.
     * 
     * @return The validFrom time of a TaskTemplate. The method may return 
     * <code>null</code> if no time is set.
     */
    public java.util.Calendar getValidFromTime()
    {

        // A new Calendar in the default time zone is built on each call, so callers cannot change
        // the stored date through it. Without a valid-from time the result is null.
        if (_validFromTime != null)
        {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(_validFromTime.getDate());
            return calendar;
        }
        else
        {
            return null;
        }
    }

    /**
     * Gets The authorization which the owner of a Task instantiated from this
     * TaskTemplate is having for the context of the process instance which
     * contains this Task.
     *
     * @return Returns The authorization which the owner of a Task instantiated
     * from this TaskTemplate is having for the context of the process 
     * instance which contains this Task. Returns <code>AUTH_READER</code> if 
     * in the task creation process the automatic authorization of all 
     * administrators of the authorization is requested.
     */
    public int getContextAuthorizationOfOwner()
    {
        return _contextAuthorizationOfOwner;
    }

    /**
     * Gets the authorization which the owner of a Task instantiated from this
     * TaskTemplate and returns it as a string.
     *
     * @return Returns the authorization which the owner of a Task instantiated
     * from this TaskTemplate and returns it as a string type of 
     * " <code>AUTH_READER</code> (in the task creation process the automatic 
     * authorization of all administrators of the authorization is requested)
     * ", " <code>AUTH_NONE</code> (no authorization requested)";
     * <code>null</code> for any other value.
     */
    public String getContextAuthorizationOfOwnerAsString()
    {
        String result = null;

        // Only 0 and 3 have names. Other authorization values give null.
        switch (_contextAuthorizationOfOwner)
        {
            case 0:
                result = "AUTH_NONE";
                break;
            case 3:
                result = "AUTH_READER";
                break;
        }

        return result;
    }

    /**
     * Sets the authorization which the owner of a Task instantiated from this
     * TaskTemplate from a string value. By passing a 
     * 'AUTH_READER' or 'AUTH_NONE' string the value is set to the existing
     * values of <code>AUTH_READER</code> (in the task creation process the 
     * automatic authorization of all administrators of the authorization is
     * requested) and <code>AUTH_NONE</code> (no authorization requested). 
     * Any other string leaves the value unchanged.
     *
     * @param aContextAuthorizationOfOwner The new context authorization of the 
     * owner. 
     */
    public void setContextAuthorizationOfOwnerAsString
        (String aContextAuthorizationOfOwner)
    {

        // The codes 0 and 3 mirror getContextAuthorizationOfOwnerAsString. A null or unknown
        // string leaves the value unchanged.
        if ("AUTH_NONE".equals(aContextAuthorizationOfOwner))
        {
            _contextAuthorizationOfOwner = 0;
        }
        else if ("AUTH_READER".equals(aContextAuthorizationOfOwner))
        {
            _contextAuthorizationOfOwner = 3;
        }
    }

    /**
     * Name of the event handler, which must be called if a new Task was
     * instantiated from this TaskTemplate.
     *
     * @return The name of the event handler, which must be called if a new
     * Task was instantiated from this TaskTemplate. Must not return null. 
     * If no event handler name is specified, an empty string is returned.
     */
    public String getEventHandlerName()
    {
        return _eventHandlerName;
    }

    /**
     * Gets the state of this TaskTemplate.
     *
     * @return The state of this TaskTemplate can be <code>STATE_STARTED</code>
     * or <code>STATE_STOPPED</code>.
     */
    public int getState()
    {
        return _state;
    }

    /**
     * Gets the state of this TaskTemplate and returns it as a string.
     *
     * @return The state of this TaskTemplate can be  a string type of
     * " <code>STATE_STARTED</code>" or " <code>STATE_STOPPED</code>";
     * <code>null</code> for any other state.
     */
    public String getStateAsString()
    {
        String result = null;

        // State 1 is started and 2 is stopped. Any other value, including 0, gives null.
        switch (_state)
        {
            case 1:
                result = "STATE_STARTED";
                break;
            case 2:
                result = "STATE_STOPPED";
                break;
        }

        return result;
    }

    /**
     * Sets the state of this TaskTemplate. By passing a 
     * " <code>STATE_STARTED</code>" or " <code>STATE_STOPPED</code>" string 
     * the state is set to the existing value of <code>STATE_STARTED</code> or
     * <code>STATE_STOPPED</code>.<br>
     * Any other string leaves the state unchanged.
     *
     * @param aState The new state of the TaskTemplate. 
     */
    public void setStateAsString(String aState)
    {

        // These must match getStateAsString. Other strings are ignored.
        if ("STATE_STARTED".equals(aState))
        {
            _state = 1;
        }
        else if ("STATE_STOPPED".equals(aState))
        {
            _state = 2;
        }
    }

    /**
     * Get the auto deletion mode for this TaskTemplate. The auto deletion
     * mode is defined inside the
     * process application or toolkit of this TaskTemplate.
     *
     * @return The auto deletion mode can be <code>AUTO_DELETE_ON_COMPLETION</code>
     * <code>AUTO_DELETE_ON_SUCCESSFUL_COMPLETION</code>. The method returns
     * <code>AUTO_DELETE_NONE</code> if no deletion mode is defined at all.
     */
    public int getAutoDeletionMode()
    {
        return _autoDeletionMode;
    }

    /**
     * Get the auto deletion mode for this TaskTemplate. The auto deletion
     * mode is defined inside the process application or toolkit of this 
     * TaskTemplate and will be returned in a string type.
     *
     * @return The auto deletion mode can be a string type of
     * " <code>AUTO_DELETE_ON_COMPLETION</code>" or
     * " <code>AUTO_DELETE_ON_SUCCESSFUL_COMPLETION</code>". The method
     * returns <code>null</code> for any other deletion mode.
     */
    public String getAutoDeletionModeAsString()
    {
        String result = null;

        // Mode 1 means deletion on completion and 2 deletion on successful completion. Other
        // values, including 0, give null.
        switch (_autoDeletionMode)
        {
            case 1:
                result = "AUTO_DELETE_ON_COMPLETION";
                break;
            case 2:
                result = "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION";
                break;
        }

        return result;
    }

    /**
     * Sets the auto delete mode of this TaskTemplate. By passing a 
     * " <code>AUTO_DELETE_ON_COMPLETION</code>"
     * or " <code>AUTO_DELETE_ON_SUCCESSFUL_COMPLETION</code>"
     * string the autoDeleteMode is set to the existing values of 
     * <code>AUTO_DELETE_ON_COMPLETION</code> or
     * <code>AUTO_DELETE_ON_SUCCESSFUL_COMPLETION</code>.<br>
     * Any other string leaves the mode unchanged.
     *
     * @param aAutoDeletionMode defines the auto delete mode.
     */
    public void setAutoDeletionModeAsString(String aAutoDeletionMode)
    {

        // These codes mirror getAutoDeletionModeAsString. Unrecognised input leaves the mode as it
        // was.
        if ("AUTO_DELETE_ON_COMPLETION".equals(aAutoDeletionMode))
        {
            _autoDeletionMode = 1;
        }
        else if ("AUTO_DELETE_ON_SUCCESSFUL_COMPLETION"
                 .equals(aAutoDeletionMode))
        {
            _autoDeletionMode = 2;
        }
    }

    /**
     * Get the priority definition for this TaskTemplate. The priority
     * definition is defined as fol: <br>
     * <code>
     *                  <br>
     *    &lt;!ELEMENT priorityDefinition (priorityRange)&gt;                  
     *                  <br>
     *    &lt;!ELEMENT priorityRange (start, end)&gt;
     *                  <br>
     *    &lt;!ELEMENT start (#PCDATA)&gt;
     *                  <br>
     *    &lt;!ELEMENT end   (#PCDATA)&gt;
     *                  <br>
     *    &lt;priorityDefinition xmlns=""&gt;
     *                  <br>
     *      &lt;priorityRange&gt;
     *                  <br>
     *        &lt;start&gt;1&lt;/start&gt;
     *                  <br>
     *        &lt;end&gt;9&lt;/end&gt;
     *                  <br>
     *      &lt;/priorityRange&gt;
     *                  <br>
     *    &lt;/priorityDefinition&gt;
     *                  <br>
     * </code>
     *
     * @return The priority is defined as shown above.
     */
    public String getPriorityDefinition()
    {
        return _priorityDefinition;
    }

    /**
     * Gets value which controls the substitution policy for process
     * instances related to this TaskTemplate.
     *
     * @return substitution policy, one of:
     *      <code>SUBSTITUTION_POLICY_NO_SUBSTITUTION</code>
     *      <code>SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT</code>
     *      <code>SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT</code>
     */
    public int getSubstitutionPolicy()
    {
        return _substitutionPolicy;
    }

    /**
     * Gets value which controls the substitution policy for process
     * instances related to this TaskTemplate.
     *
     * @return substitution policy, one of:
     *      <code>SUBSTITUTION_POLICY_NO_SUBSTITUTION</code>
     *      <code>SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT</code>
     *      <code>SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT</code>;
     *      <code>null</code> for any other value.
     */
    public String getSubstitutionPolicyAsString()
    {
        String result = null;

        // Codes 0 to 2 map to the three substitution policies. Anything else gives null.
        switch (_substitutionPolicy)
        {
            case 0:
                result = "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
                break;
            case 1:
                result = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
                break;
            case 2:
                result = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
                break;
        }

        return result;
    }

    /**
     * Sets the substitution policy of this TaskTemplate. By passing a
     * " SUBSTITUTION_POLICY_NO_SUBSTITUTION" or
     * " SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT" or 
     * " SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT" string the substitution
     * policy is set to the existing values of 
     * <code>SUBSTITUTION_POLICY_NO_SUBSTITUTION</code>, 
     * <code>SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT</code> and
     * <code>SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT</code>.<br>
     * Any other string leaves the substitution policy unchanged.
     *
     * @param aSubstitutionPolicy the new substitution policy of the TaskTemplate. 
     */
    public void setSubstitutionPolicyAsString(String aSubstitutionPolicy)
    {

        // The assigned codes must match getSubstitutionPolicyAsString. Unknown strings are
        // ignored.
        if ("SUBSTITUTION_POLICY_NO_SUBSTITUTION".equals(aSubstitutionPolicy))
        {
            _substitutionPolicy = 0;
        }
        else if ("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT"
                 .equals(aSubstitutionPolicy))
        {
            _substitutionPolicy = 1;
        }
        else if ("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT"
                 .equals(aSubstitutionPolicy))
        {
            _substitutionPolicy = 2;
        }
    }

    /**
     * Get whether a Task instantiated from this TaskTemplate supports 
     * follow-on Tasks.
     *
     * @return <code>true</code> if follow-on Tasks are supported, 
     * <code>false</code> otherwise.
     */
    public boolean supportsFollowOnTasks()
    {
        return _supportsFollowOnTasks;
    }

    /**
     * Get autonomy setting for a Task instantiated from this
     * TaskTemplate.
     *
     * @return autonomy of the Task instantiated from this TaskTemplate, 
     * one of:
     *     <code>AUTONOMY_PEER</code>
     *     <code>AUTONOMY_CHILD</code>
     *     <code>AUTONOMY_NOT_APPLICABLE</code>
     */
    public int getAutonomy()
    {
        return _autonomy;
    }

    /**
     * Get autonomy setting for a Task instantiated from this
     * TaskTemplate. 
     *
     * @return autonomy of the Task instantiated from this TaskTemplate, 
     * one of:
     *     " <code>AUTONOMY_PEER</code>"
     *     " <code>AUTONOMY_CHILD</code>"
     *     " <code>AUTONOMY_NOT_APPLICABLE</code>";
     *     <code>null</code> for any other value.
     */
    public String getAutonomyAsString()
    {
        String result = null;

        // Autonomy codes 1 to 3 are named. The default 0 and other values give null.
        switch (_autonomy)
        {
            case 1:
                result = "AUTONOMY_PEER";
                break;
            case 2:
                result = "AUTONOMY_CHILD";
                break;
            case 3:
                result = "AUTONOMY_NOT_APPLICABLE";
                break;
        }

        return result;
    }

    /**
     * Sets the autonomy of this TaskTemplate. By passing a 
     * " AUTONOMY_PEER" or "AUTONOMY_CHILD" or " AUTONOMY_NOT_APPLICABLE" 
     * string the autonomy is set to the existing values of 
     * <code>AUTONOMY_PEER</code>, <code>AUTONOMY_CHILD</code> and 
     * <code>AUTONOMY_NOT_APPLICABLE</code>.<br>
     * Any other string leaves the autonomy unchanged.
     *
     * @param aAutonomy The new autonomy of the TaskTemplate. 
     */
    public void setAutonomyAsString(String aAutonomy)
    {

        // These codes mirror getAutonomyAsString. Other input changes nothing.
        if ("AUTONOMY_PEER".equals(aAutonomy))
        {
            _autonomy = 1;
        }
        else if ("AUTONOMY_CHILD".equals(aAutonomy))
        {
            _autonomy = 2;
        }
        else if ("AUTONOMY_NOT_APPLICABLE".equals(aAutonomy))
        {
            _autonomy = 3;
        }
    }

    /**
     * Get whether a Task instantiated from this TaskTemplate can be 
     * assigned to a single person or to multiple people in parallel.<br>
     *
     * @return assignment type of Task instantiated from this TaskTemplate, 
     * one of:<br><code>
     *      ASSIGNMENT_TYPE_SINGLE<br>
     *      ASSIGNMENT_TYPE_PARALLEL</code>
     */
    public int getAssignmentType()
    {
        return _assignmentType;
    }

    /**
     * Gets the assignment type of Task instantiated from this TaskTemplate.
     *
     * @return The assignment type which can by <code>ASSIGNMENT_TYPE_SINGLE
     * </code> or <code>ASSIGNMENT_TYPE_PARALLEL</code>; <code>null</code>
     * for any other value.
     */
    public String getAssignmentTypeAsString()
    {
        String result = null;

        // 0 means single and 1 means parallel. Other values give null.
        switch (_assignmentType)
        {
            case 0:
                result = "ASSIGNMENT_TYPE_SINGLE";
                break;
            case 1:
                result = "ASSIGNMENT_TYPE_PARALLEL";
                break;
        }

        return result;
    }

    /**
     * Sets the assignment type of this TaskTemplate. By passing 
     * a " <code>ASSIGNMENT_TYPE_SINGLE</code>" or 
     * " <code>ASSIGNMENT_TYPE_PARALLEL</code>" string the assignment type is 
     * set to the existing values of <code>ASSIGNMENT_TYPE_SINGLE</code> or
     * <code>ASSIGNMENT_TYPE_PARALLEL</code>.<br>
     * Any other string leaves the assignment type unchanged.
     *
     * @param aAssignmentType defines the assignment type. 
     */
    public void setAssignmentTypeAsString(String aAssignmentType)
    {

        // These codes match getAssignmentTypeAsString. Unknown strings leave the type unchanged.
        if ("ASSIGNMENT_TYPE_SINGLE".equals(aAssignmentType))
        {
            _assignmentType = 0;
        }
        else if ("ASSIGNMENT_TYPE_PARALLEL".equals(aAssignmentType))
        {
            _assignmentType = 1;
        }
    }

    /**
     * Get the type of inherited authorization which will be 
     * automatically transferred to Tasks instantiated from this
     * TaskTemplate.
     *
     * @return inherited authorization type, one of:<code>
     *      INHERITED_AUTH_NONE<br>
     *      INHERITED_AUTH_ADMINISTRATOR<br>
     *      INHERITED_AUTH_ALL
     *  </code>
     */
    public int getInheritedAuthorization()
    {
        return _inheritedAuthorization;
    }

    /**
     * Get the type of inherited authorization which will be 
     * automatically transferred to Tasks instantiated from this
     * TaskTemplate.
     *
     * @return inherited authorization type, one of: "<code>
     *      INHERITED_AUTH_NONE</code>", "<code>
     *      INHERITED_AUTH_ADMINISTRATOR</code>", "<code>
     *      INHERITED_AUTH_ALL</code>"; <code>null</code> for any other value.
     */
    public String getInheritedAuthorizationAsString()
    {
        String result = null;

        // Codes 0 to 2 map to the inherited authorization names. Anything else gives null.
        switch (_inheritedAuthorization)
        {
            case 0:
                result = "INHERITED_AUTH_NONE";
                break;
            case 1:
                result = "INHERITED_AUTH_ADMINISTRATOR";
                break;
            case 2:
                result = "INHERITED_AUTH_ALL";
                break;
        }

        return result;
    }

    /**
     * Sets the authorization inheritance type of this TaskTemplate. By passing a 
     * " INHERITED_AUTH_NONE" or "INHERITED_AUTH_ADMINISTRATOR" or " INHERITED_AUTH_ALL" 
     * string the authorization inheritance type is set to the existing values of 
     * <code>INHERITED_AUTH_NONE</code>, <code>INHERITED_AUTH_ADMINISTRATOR</code> and 
     * <code>INHERITED_AUTH_ALL</code>.<br>
     * Any other string leaves the authorization inheritance type unchanged.
     *
     * @param aInheritedAuthorizationType The new authorization inheritance type of the TaskTemplate. 
     */
    public void setInheritedAuthorizationAsString(String aInheritedAuthorizationType)
    {

        // These codes mirror getInheritedAuthorizationAsString. Unrecognised input is ignored.
        if ("INHERITED_AUTH_NONE".equals(aInheritedAuthorizationType))
        {
            _inheritedAuthorization = 0;
        }
        else if ("INHERITED_AUTH_ADMINISTRATOR".equals(aInheritedAuthorizationType))
        {
        	_inheritedAuthorization = 1;
        }
        else if ("INHERITED_AUTH_ALL".equals(aInheritedAuthorizationType))
        {
        	_inheritedAuthorization = 2;
        }
    }
    
    /**
     * Gets the name of the WorkBasket for Tasks instantiated from this
     * TaskTemplate.
     *
     * @return The name of the WorkBasket for Tasks instantiated from this
     * TaskTemplate.
     */
    public String getWorkBasketName()
    {
        return _workBasketName;
    }

    /**
     * Gets the ID of the snapshot of this TaskTemplate. Returns null
     * if the TaskTemplate is not versioned.
     * 
     * @return The ID of the snapshot of this TaskTemplate, as a string.
     * Any kind of string value may be returned.
     * Returns null if TaskTemplate is not versioned.
     */
    public String getSnapshotID()
    {
        return _snapshotID;
    }

    /**
     * Gets the name of the snapshot of this TaskTemplate. Returns null
     * if the TaskTemplate is not versioned.
     * 
     * @return The name of the snapshot of this TaskTemplate, as a string.
     * At least an empty string is returned (for example, for Staff TaskTemplates).
     * Returns null if TaskTemplate is not versioned.
     */
    public String getSnapshotName()
    {
        return _snapshotName;
    }

    /**
     * Gets the name of the track in which the snapshot of this TaskTemplate 
     * is located. Returns null if the TaskTemplate is not versioned.
     * 
     * @return The name of the track in which the snapshot of this 
     * TaskTemplate is located, as a string.
     * Any kind of string value may be returned.
     * Returns null if TaskTemplate is not versioned.
     */
    public String getTrackName()
    {
        return _trackName;
    }

    /**
     * Gets current name of the process application in which the instance of this 
     * TaskTemplate is invoked, as a string.
     * <p>
     * Only process instances, activity instances and corresponding process 
     * templates, TaskTemplates and activity templates from process applications or 
     * toolkits snapshots may be versioned.<br><br>
     * Every versioned activity instance or activity template continuously stores
     * the current name and acronym of the process application or toolkit in which 
     * it is invoked (while the snapshot in which this activity instance or activity
     * template is referenced may have different names), while versioned process 
     * instances and process templates do not store this information.
     * Depending on which access interface is used to query a versioned activity
     * instance or activity template,
     * the process application/toolkit name/acronym is determined as follows.<br>
     * <ul>
     * <li>If the versioned activity instance or the activity template is received
     * on the client access interface,
     * the process application/toolkit name/acronym is taken from the snapshot to
     * which this activity instance or activity template belongs.
     * In this case, the process application/toolkit name/acronym may differ from
     * the current process application/toolkit name/acronym that is continuously
     * stored inside the versioned activity instance or template.<br><br>
     * Note that an activity template does not refer to an activity instance 
     * directly, but to a containing activity template.</li>
     * <li>If the versioned activity instance or the activity template is received
     * on the enterprise bean access interface,
     * the current process application/toolkit name/acronym (stored inside the 
     * activity instance or template) is taken.</li>
     * </ul>
     * The current process application/toolkit name/acronym is established during
     * import when synchronizing current artifacts to the runtime.
     * Once this has been done only a new import can change
     * current process application/toolkit name/acronym.<br><br>
     * Only instances of process templates, TaskTemplates and activity templates 
     * that are not contained in a snapshot are governed by an invokable operation 
     * setProcessApplicationInfo, which sets the current process application/toolkit 
     * name and acronym.
     * </p>    
     * @return name of the process application in which the instance of this 
     * TaskTemplate is invoked, as a string.
     * Returns null if TaskTemplate is not versioned 
     * or not contained in a process application as this implies no
     * versioning.
     */
    public String getProcessAppName()
    {
        return _processAppName;
    }

    /**
     * Gets the current acronym of the process application in which the instance of this 
     * TaskTemplate is invoked, as a string.
     * <p>
     * Only process instances, activity instances and corresponding process 
     * templates, TaskTemplates and activity templates from process applications or 
     * toolkits snapshots may be versioned.<br><br>
     * Every versioned activity instance or activity template continuously stores
     * the current name and acronym of the process application or toolkit in which 
     * it is invoked (while the snapshot in which this activity instance or activity
     * template is referenced may have different names), while versioned process 
     * instances and process templates do not store this information.
     * Depending on which access interface is used to query a versioned activity
     * instance or activity template,
     * the process application/toolkit name/acronym is determined as follows.<br>
     * <ul>
     * <li>If the versioned activity instance or the activity template is received
     * on the client access interface,
     * the process application/toolkit name/acronym is taken from the snapshot to
     * which this activity instance or activity template belongs.
     * In this case, the process application/toolkit name/acronym may differ from
     * the current process application/toolkit name/acronym that is continuously
     * stored inside the versioned activity instance or template.<br><br>
     * Note that an activity template does not refer to an activity instance 
     * directly, but to a containing activity template.</li>
     * <li>If the versioned activity instance or the activity template is received
     * on the enterprise bean access interface,
     * the current process application/toolkit name/acronym (stored inside the 
     * activity instance or template) is taken.</li>
     * </ul>
     * The current process application/toolkit name/acronym is established during
     * import when synchronizing current artifacts to the runtime.
     * Once this has been done only a new import can change
     * current process application/toolkit name/acronym.<br><br>
     * Only instances of process templates, TaskTemplates and activity templates 
     * that are not contained in a snapshot are governed by an invokable operation 
     * setProcessApplicationInfo, which sets the current process application/toolkit 
     * name and acronym.
     * </p>    
     * @return acronym of the process application in which the instance of this 
     * TaskTemplate is invoked, as a string.
     * Returns null if TaskTemplate is not versioned 
     * or not contained in a process application as this implies no
     * versioning.
     */
    public String getProcessAppAcronym()
    {
        return _processAppAcronym;
    }

    /**
     * Gets the ID of the snapshot of the toolkit in which this TaskTemplate 
     * is located. Returns null if the TaskTemplate is not contained in a local or 
     * imported toolkit.
     * 
     * @return The ID of the snapshot of the toolkit in which this TaskTemplate
     * is located, as a string.
     * Any kind of string value may be returned.
     * Returns null if TaskTemplate is not contained in a local or imported toolkit.
     */
    public String getToolkitSnapshotID()
    {
        return _toolkitSnapshotID;
    }

    /**
     * Gets the name of the snapshot of the toolkit in which this TaskTemplate 
     * is located. Returns null if the TaskTemplate is not contained in a local or 
     * imported toolkit.
     * 
     * @return The name of the snapshot of the toolkit in which this TaskTemplate
     * is located, as a string.
     * At least an empty string is returned (for example, for Staff TaskTemplates).
     * Returns null if TaskTemplate is not contained in a local or imported toolkit.
     */
    public String getToolkitSnapshotName()
    {
        return _toolkitSnapshotName;
    }

    /**
     * Gets the current name of the toolkit in which this TaskTemplate is located.
     * Returns null if TaskTemplate is not contained in a local or imported toolkit.
     * <p>
     * Only process instances, activity instances and corresponding process 
     * templates, TaskTemplates and activity templates from process applications or 
     * toolkits snapshots may be versioned.<br><br>
     * Every versioned activity instance or activity template continuously stores
     * the current name and acronym of the process application or toolkit in which 
     * it is invoked (while the snapshot in which this activity instance or activity
     * template is referenced may have different names), while versioned process 
     * instances and process templates do not store this information.
     * Depending on which access interface is used to query a versioned activity
     * instance or activity template,
     * the process application/toolkit name/acronym is determined as follows.<br>
     * <ul>
     * <li>If the versioned activity instance or the activity template is received
     * on the client access interface,
     * the process application/toolkit name/acronym is taken from the snapshot to
     * which this activity instance or activity template belongs.
     * In this case, the process application/toolkit name/acronym may differ from
     * the current process application/toolkit name/acronym that is continuously
     * stored inside the versioned activity instance or template.<br><br>
     * Note that an activity template does not refer to an activity instance 
     * directly, but to a containing activity template.</li>
     * <li>If the versioned activity instance or the activity template is received
     * on the enterprise bean access interface,
     * the current process application/toolkit name/acronym (stored inside the 
     * activity instance or template) is taken.</li>
     * </ul>
     * The current process application/toolkit name/acronym is established during
     * import when synchronizing current artifacts to the runtime.
     * Once this has been done only a new import can change
     * current process application/toolkit name/acronym.<br><br>
     * Only instances of process templates, TaskTemplates and activity templates 
     * that are not contained in a snapshot are governed by an invokable operation 
     * setProcessApplicationInfo, which sets the current process application/toolkit 
     * name and acronym.<br><br>
     * The list of native toolkits using the artifact is set when it is imported 
     * and cannot be changed subsequently.
     * Only a new import can change the list of native toolkits defined for a 
     * versioned artifact.
     * </p>
     * @return The name of the toolkit in which this TaskTemplate is located,
     * as a string.
     * Any kind of string value may be returned. Returns null if local or imported 
     * toolkit is not contained in a process application as this implies no
     * versioning.
     */
    public String getToolkitName()
    {
        return _toolkitName;
    }

    /**
     * Gets the current acronym of the toolkit in which this TaskTemplate is located.
     * Returns null if TaskTemplate is not contained in a local or imported toolkit.
     * <p>
     * Only process instances, activity instances and corresponding process 
     * templates, TaskTemplates and activity templates from process applications or 
     * toolkits snapshots may be versioned.<br><br>
     * Every versioned activity instance or activity template continuously stores
     * the current name and acronym of the process application or toolkit in which 
     * it is invoked (while the snapshot in which this activity instance or activity
     * template is referenced may have different names), while versioned process 
     * instances and process templates do not store this information.
     * Depending on which access interface is used to query a versioned activity
     * instance or activity template,
     * the process application/toolkit name/acronym is determined as follows.<br>
     * <ul>
     * <li>If the versioned activity instance or the activity template is received
     * on the client access interface,
     * the process application/toolkit name/acronym is taken from the snapshot to
     * which this activity instance or activity template belongs.
     * In this case, the process application/toolkit name/acronym may differ from
     * the current process application/toolkit name/acronym that is continuously
     * stored inside the versioned activity instance or template.<br><br>
     * Note that an activity template does not refer to an activity instance 
     * directly, but to a containing activity template.</li>
     * <li>If the versioned activity instance or the activity template is received
     * on the enterprise bean access interface,
     * the current process application/toolkit name/acronym (stored inside the 
     * activity instance or template) is taken.</li>
     * </ul>
     * The current process application/toolkit name/acronym is established during
     * import when synchronizing current artifacts to the runtime.
     * Once this has been done only a new import can change
     * current process application/toolkit name/acronym.<br><br>
     * Only instances of process templates, TaskTemplates and activity templates 
     * that are not contained in a snapshot are governed by an invokable operation 
     * setProcessApplicationInfo, which sets the current process application/toolkit 
     * name and acronym.<br><br>
     * The list of native toolkits using the artifact is set when it is imported 
     * and cannot be changed subsequently.
     * Only a new import can change the list of native toolkits defined for a 
     * versioned artifact.
     * </p>    
     * @return The acronym of the toolkit in which this TaskTemplate is located,
     * as a string.
     * Any kind of string value may be returned. Returns null if local or imported 
     * toolkit is not contained in a process application as this implies no
     * versioning.
     */
    public String getToolkitAcronym()
    {
        return _toolkitAcronym;
    }

    /**
     * Gets the name of the top-level toolkit to which this TaskTemplate's 
     * direct containing toolkit belongs. Returns null if TaskTemplate's containing 
     * toolkit is local or the top-level toolkit is the containing process 
     * application.
     * 
     * @return The name of the top-level toolkit to which this TaskTemplate's 
     * direct containing toolkit belongs, as a string.
     * At least an empty string is returned in all other cases:<br>
     * <ul>
     * <li>if the TaskTemplate's containing toolkit is not contained in a 
     * further toolkit (toolkit is top-level),</li>
     * <li>if the TaskTemplate's containing toolkit is imported (which implies
     * that this is the top-level toolkit)</li>
     * </ul>
     * Returns null if TaskTemplate's containing toolkit is local or the top-level 
     * toolkit is the containing process application.
     */
    public String getTopLevelToolkitName()
    {
        return _topLevelToolkitName;
    }

    /**
     * Gets the acronym of the top-level toolkit to which this TaskTemplate's 
     * direct containing toolkit belongs. Returns null if TaskTemplate's containing 
     * toolkit is local or the top-level toolkit is the containing process 
     * application.
     * 
     * @return The acronym of the top-level toolkit to which this TaskTemplate's 
     * direct containing toolkit belongs, as a string.
     * At least an empty string is returned in all other cases:<br>
     * <ul>
     * <li>if the TaskTemplate's containing toolkit is not contained in a 
     * further toolkit (toolkit is top-level),</li> 
     * <li>if the TaskTemplate's containing toolkit is imported (which implies
     * that this is the top-level toolkit)</li>
     * </ul>
     * Returns null if TaskTemplate's containing toolkit is local or the top-level 
     * toolkit is the containing process application.
     */
    public String getTopLevelToolkitAcronym()
    {
        return _topLevelToolkitAcronym;
    }

    /**
     * Returns whether this snapshot of the TaskTemplate is the tip of the track
     * in which it is located. Returns false if TaskTemplate is not versioned.
     * 
     * @return true if this snapshot of the TaskTemplate is the tip of the track
     * in which it is located.
     * Returns false if TaskTemplate is not versioned.
     */
    public boolean isTip()
    {
        return _tip;
    }

    /**
     * Get the text stored in the first custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the first custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText1()
    {
        return _customText1;
    }

    /**
     * Get the text stored in the second custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the second custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText2()
    {
        return _customText2;
    }

    /**
     * Get the text stored in the third custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the third custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText3()
    {
        return _customText3;
    }

    /**
     * Get the text stored in the fourth custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the fourth custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText4()
    {
        return _customText4;
    }

    /**
     * Get the text stored in the fifth custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the fifth custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText5()
    {
        return _customText5;
    }

    /**
     * Get the text stored in the sixth custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the sixth custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText6()
    {
        return _customText6;
    }

    /**
     * Get the text stored in the seventh custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the seventh custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText7()
    {
        return _customText7;
    }

    /**
     * Get the text stored in the eighth custom text attribute of this TaskTemplate definition.
     *
     * @return The text stored in the eighth custom text attribute of this TaskTemplate definition.
     * The method may return <code>null</code> if no value is set.
     */
    public String getCustomText8()
    {
        return _customText8;
    }

    /**
     * Compare two TaskTemplates for equality.
     * @param obj The TaskTemplate to be compared to this TaskTemplate
     *
     * @return <code> true </code> if this TaskTemplate is equal to the TaskTemplate
     * given as parameter.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof TaskTemplateImpl))
        {
            return false;
        }

        TaskTemplateImpl other = (TaskTemplateImpl)obj;

        String otherPkValues[] = other.getPkValues();

        // Equality rests only on the primary key column values; no other attribute is compared. If
        // exactly one side has a key array, the two are never equal.
        if (
            (otherPkValues != null && _pkValues == null) 
                ||
            (otherPkValues == null && _pkValues != null)
        )
        {
            return false;
        }
        else if (otherPkValues != null && _pkValues != null)
        {
            // The loop runs over the other object's key array and reads this object's array at the
            // same index. Values are compared pairwise with String.equals, in order.
            for (int i = 0; i < otherPkValues.length; i++)
            {
                if (!otherPkValues[i].equals(_pkValues[i]))
                {
                    return false;
                }
            }
        }

        // Two templates that both have no key array are reported equal. So are two whose key
        // values match position by position.
        return true;
    }

    /**
     *  Returns the hash code of this object. Objects which are
     *  "equal" (<code>a.equals(b)</code>) must return the same value
     *  for <code>a.hashCode()</code> and <code>b.hashCode()</code>, but 
     *  different objects should ideally return different values.
     *
     * @return  the hash code of this object.
     */
    @Override
    public int hashCode()
    {
        // This follows the usual 17/37 scheme over the same key values that equals uses, so equal
        // objects produce equal hashes. For keys {"a"} the result is 37 * 17 + "a".hashCode(),
        // which is 629 + 97 = 726.
        int result = 17;
        int count = 0;

        // Without key values the hash stays at the seed 17. This matches equals treating all
        // key-less templates as equal.
        if (_pkValues != null)
        {
            for (count = 0; count < _pkValues.length; count++)
            {
                // Each key element must be non-null here, otherwise hashCode throws a
                // NullPointerException.
                result = 37 * result + _pkValues[count].hashCode();
            }
        }

        return result;
    }

    /**
     * Retrieve primary key columns values of the entry.
     * @return primary key columns values of the entry.
     */
    String[] getPkValues()
    {
        return _pkValues;
    }

    /**
     * The ID and key values are fixed at construction. All other fields can change only through
     * the string setters for the enumerated attributes.
     */
    private final TKTID _id;
    private final String[] _pkValues;

    private ACOID _applicationDefaultsID = null;
    private String _applicationName = null;
    private boolean _supportsAutomaticClaim = false;
    private boolean _businessRelevant = false;
    private boolean _adHoc = false;
    private boolean _inline = false;
    private String _calendarName = null;
    private OID _containmentContextID = null;
    private Map _description = null;
    private Map _displayName = null;
    private String _durationUntilDeleted = null;
    private String _durationUntilDue = null;
    private String _durationUntilExpires = null;
    private String _jNDINameOfCalendar = null;
    private String _jNDINameOfStaffPluginProvider = null;
    /**
     * The int attributes default to 0. For kind, state, auto deletion mode and autonomy, 0 has no
     * name and the AsString getters return null.
     */
    private int _kind = 0;
    private String _name = null;
    private String _namespace = null;
    private String _definitionName = null;
    private String _definitionNamespace = null;
    private Integer _priority = null;
    private String _type = null;
    private boolean _supportsDelegation = false;
    private boolean _supportsSubTasks = false;
    private boolean _supportsClaimIfSuspended = false;
    private UTCDate _validFromTime = null;
    private int _contextAuthorizationOfOwner = 0;
    private String _eventHandlerName = null;
    private int _state = 0;
    private int _autoDeletionMode = 0;
    private String _priorityDefinition = null;
    private int _substitutionPolicy = 0;
    private boolean _supportsFollowOnTasks = false;
    private int _autonomy = 0;
    private int _assignmentType = 0;
    private int _inheritedAuthorization = 0;
    private String _workBasketName = null;

    // governance versioning extensions
    private String _snapshotID = null;
    private String _snapshotName = null;
    private String _trackName = null;
    private String _processAppName = null;
    private String _processAppAcronym = null;
    private String _toolkitSnapshotID = null;
    private String _toolkitSnapshotName = null;
    private String _toolkitName = null;
    private String _toolkitAcronym = null;
    private String _topLevelToolkitName = null;
    private String _topLevelToolkitAcronym = null;
    private boolean _tip = false;

    // custom properties
    private String _customText1 = null;
    private String _customText2 = null;
    private String _customText3 = null;
    private String _customText4 = null;
    private String _customText5 = null;
    private String _customText6 = null;
    private String _customText7 = null;
    private String _customText8 = null;

    /**
     * Constant which defines object meta type A (IBM admin object with fixed key)
     */
    private final static short META_TYPE_A = 0;
    /**
     * Constant which defines object meta type B (IBM admin object with persistent key)
     */
    private final static short META_TYPE_B = 1;
    /**
     * Constant which defines object meta type C (data object of customer specific object type)
     */
    private final static short META_TYPE_C = 2;

    /**
     * Indicate the META Object type
     */
    private short _objectMetaType;

    /**
     *  serialVersion
     */
    private static final long serialVersionUID = 1L;
}
