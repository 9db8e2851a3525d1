package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.TKIID;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * defines a concrete escalation instance. The class includes getters and setters for the escalation details.
 */
public class EscalationImpl implements Escalation {

    /**
     * Constant holding copyright statement. For internal use only.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2004, 2011." + "\n\n";

    /**
     * Constructor
     * @param oTom TOM facade
     * @param oTomEscInstance escalation instance
     * @param oDescription map of description with locale as key
     * @param oDisplayName map of display name with locale as key   
     */
    public EscalationImpl(final Object oTom, final Object oTomEscInstance, final Map oDescription,
            final Map oDisplayName) {

        // assertions for input parameters
        Assert.precondition(oTom != null, "TOM is missing!");
        // The Object parameters are cast below to Tom and EscalationInstance, so any other type
        // fails with ClassCastException after these checks pass.
        Assert.precondition(oTomEscInstance != null, "TOM Object is missing!");
        Assert.precondition(oDescription != null, "description is missing!");
        Assert.precondition(oDisplayName != null, "displayName is missing!");

        final Tom tom = (Tom) oTom;
        final EscalationInstance tomEscInstance = (EscalationInstance) oTomEscInstance;
        // The meta type is always C here. No method in this class reads it.
        this._objectMetaType = META_TYPE_C;
        // retrieve template instance
        final EscalationTemplate tomEscTemplate = tomEscInstance.getEscalationTemplate(tom);
        this._id = tomEscInstance.getESIID();
        // Captured once at construction. equals and hashCode depend on these values and never on
        // later setter changes.
        this._pkValues = tomEscInstance.getPkColumnValues();

        this._activationState = tomEscInstance.getActivationState();
        this._activationTime = tomEscInstance.getActivationTime();
        // The maps are kept by reference, so later changes by the caller show through the getters.
        this._description = oDescription;
        this._displayName = oDisplayName;
        this._durationUntilEscalated = tomEscInstance.getDurationUntilEscalation();
        this._atLeastExpectedState = tomEscInstance.getAtLeastExpectedState();
        this._durationUntilRepeated = tomEscInstance.getDurationUntilRepeats();
        this._action = tomEscInstance.getAction();
        this._priorityIncrease = tomEscInstance.getIncreasePriority();

        // take the name from the instance or fall back to the template's name

        this._name = tomEscInstance.getName();
        // An instance name, even an empty one, wins. The template name is used only when the
        // instance name is null.
        if (this._name == null && tomEscTemplate != null) {
            this._name = tomEscTemplate.getName();
        }

        this._containmentContextID = tomEscInstance.getContainmentContextID();

        this._firstEscalationID = tomEscInstance.getFirstESIID();

        this._previousEscalationID = tomEscInstance.getPreviousESIID();

        // optional
        EscalationInstance nextEscalation = null;
        // The next link is resolved by lookup because only first and previous IDs are stored on
        // the instance. It stays null at the end of the chain.
        nextEscalation = tomEscInstance.getNextEscalationInstance(tom, false);
        if (nextEscalation != null) {
           this._nextEscalationID = nextEscalation.getESIID(); 
        }

        this._escalationTemplateID = tomEscInstance.getESTID();

        this._taskInstanceID = tomEscInstance.getTKIID();

        this._state = tomEscInstance.getState();
        this._escalationTime = tomEscInstance.getEscalationTime();
    }

    // getter and setter

    /**
     * Get the identifier of this escalation
     * @return ESIID unique identifier of this escalation {@link ESIID}
     */
    public ESIID getID() {
        return _id;
    }

    /**
     * Get the activation state of an escalation instance
     * @return int of the activation state 
     */
    public int getActivationState() {
        return _activationState;
    }

    /**
     * Get the activation state of an escalation instance as text
     * @return String textual equivalent of the activation state, or null if the state is unknown
     */
    public String getActivationStateAsString() {
        String state = null;
        // Codes outside 2, 3, 8 and 20 map to null, including the default 0.
        switch (_activationState) {
        case 2:
            state = "ACTIVATION_STATE_READY";
            break;
        case 3:
            state = "ACTIVATION_STATE_RUNNING";
            break;
        case 8:
            state = "ACTIVATION_STATE_CLAIMED";
            break;
        case 20:
            state = "ACTIVATION_STATE_WAITING_FOR_SUBTASK";
            break;
        default:
            break;
        }

        return state;
    }

    /**
     * Set the value of the activation state by interpreting a string as its corresponding int value
     * @param astrValue string of the value to be set (either "ACTIVATION_STATE_READY" or "ACTIVATION_STATE_RUNNING" or 
     *                  "ACTIVATION_STATE_CLAIMED" or "ACTIVATION_STATE_WAITING_FOR_SUBTASK")
     */
    public void setActivationStateAsString(final String astrValue) {

        // Matching is exact and case-sensitive. An unknown string or null leaves the state
        // unchanged and raises no error.
        if ("ACTIVATION_STATE_READY".equals(astrValue)) {
            this._activationState = 2;
        }
        else if ("ACTIVATION_STATE_RUNNING".equals(astrValue)) {
            this._activationState = 3;
        }
        else if ("ACTIVATION_STATE_CLAIMED".equals(astrValue)) {
            this._activationState = 8;
        }
        else if ("ACTIVATION_STATE_WAITING_FOR_SUBTASK".equals(astrValue)) {
            this._activationState = 20;
        }
    }

    /**
     * Get the activation time of an escalation instance
     * @return Calendar with the activation time, or null if not set
     */
    public Calendar getActivationTime() {
        if (_activationTime != null) {
            // A fresh Calendar is built on each call, so changing it does not alter this object.
            final Calendar cal = Calendar.getInstance();
            cal.setTime(_activationTime.getDate());
            return cal;
        }
        return null;
    }

    /**
     * Get the description of the escalation
     * @return the description of the escalation, depending on the locale
     */
    public String getDescription(final Locale locale) {
        // Lookup order: with no locale, a single entry wins regardless of its key. Otherwise the
        // fallback is the entry keyed by Locale("default").
        if (this._description != null) {
            // if only one locale exists return that and ignore the loc parameter

            if (locale == null && this._description.size() == 1) {
                // With a null locale and exactly one entry, that entry is returned even if its key
                // is not the default locale.
                return (String) this._description.values().toArray()[0];
            }

            else if (locale == null) {
                // With a null locale and zero or several entries, only a Locale("default") key is
                // found. Otherwise the result is null.
                return (String) this._description.get(new Locale("default"));
            }
            else if (locale != null) {

                String description = (String) this._description.get(locale);
                if (description != null) {
                    return description;
                }
                else {
                    // The fallback applies when the locale is missing or mapped to null, so it
                    // returns null if there is no default entry either.
                    return (String) this._description.get(new Locale("default"));
                }

            }

        }
        return null;

    }

    /**
     * Get a list of locales for which descriptions of the escalation may be retrieved
     * @return list of i18n locales for which descriptions are available or empty list if none are available
     */
    public List getLocalesOfDescriptions() {

        final ArrayList l = new ArrayList();
        // Throws NullPointerException if the map is null, although the constructor prevents that.
        l.addAll(this._description.keySet());
        return l;

    }

    /**
     * Get the display name of the escalation
     * @return the display name of the escalation, depending on the locale
     */
    public String getDisplayName(final Locale locale) {
        if (this._displayName != null) {
            // if only one locale exists return that and ignore the loc parameter

            if (locale == null && this._displayName.size() == 1) {
                // case 1: take the only value
                return (String) this._displayName.values().toArray()[0];
            }

            else if (locale == null) {
                // case 2: take the default entry
                return (String) this._displayName.get(new Locale("default"));
            }
            else if (locale != null) {

                // case 3: take value from specified locale
                String displayName = (String) this._displayName.get(locale);
                // A null value for the requested locale falls through to the default entry, just
                // like a missing key.
                if (displayName != null) {
                    // a) if found accept it
                    return displayName;
                }
                else {
                    // b) if not found take default entry otherwise
                    return (String) this._displayName.get(new Locale("default"));
                }
            }
        }
        return null;

    }

    /**
     * Get a list of locales for which display names may be retrieved
     * @return list of i18n locales for which display names are available
     */
    public List getLocalesOfDisplayNames() {

        final ArrayList l = new ArrayList();
        // A copy is returned, so callers cannot change the internal map through it.
        l.addAll(this._displayName.keySet());
        return l;

    }

    /**
     * Get the string of the duration after the escalation is escalated
     * @return String of the escalation\'s escalation duration
     */
    public String getDurationUntilEscalated() {
        return this._durationUntilEscalated;
    }

    /**
     * Get the int value of the escalation\'s at least expected state
     * @return int value of the escalation\'s at least expected state
     */
    public int getAtLeastExpectedState() {
        return this._atLeastExpectedState;
    }

    /**
     * Get the string textual representation of the escalation\'s at least expected state
     * @return string textual representation of the escalation\'s at least expected state, or null if unknown
     */
    public String getAtLeastExpectedStateAsString() {
        String atLeastExpectedState = null;
        // Note that 20 is a different meaning here than in the activation state, where 20 is
        // waiting for subtask.
        switch (this._atLeastExpectedState) {
        case 8:
            atLeastExpectedState = "AT_LEAST_EXPECTED_STATE_CLAIMED";
            break;
        case 20:
            atLeastExpectedState = "AT_LEAST_EXPECTED_STATE_ENDED";
            break;
        case 21:
            atLeastExpectedState = "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED";
            break;

        default:
            break;
        }
        return atLeastExpectedState;
    }

    /**
     * Set the value of the at least expected state of the escalation
     * @param astrValue textual representations of the state to be set (either "AT_LEAST_EXPECTED_STATE_CLAIMED" or "AT_LEAST_EXPECTED_STATE_ENDED" or "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED") 
     */
    public void setAtLeastExpectedStateAsString(final String astrValue) {
        // The setters below all work the same way. Unrecognised text leaves the current code
        // untouched, so a typo fails silently.
        if ("AT_LEAST_EXPECTED_STATE_CLAIMED".equals(astrValue)) {
            this._atLeastExpectedState = 8;
        }
        else if ("AT_LEAST_EXPECTED_STATE_ENDED".equals(astrValue)) {
            this._atLeastExpectedState = 20;
        }
        else if ("AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED".equals(astrValue)) {
            this._atLeastExpectedState = 21;
        }
    }

    /**
     * Get the string of the repeated duration of the escalation
     * @return String of the escalation\'s repeat duration
     */
    public String getDurationUntilRepeated() {
        return this._durationUntilRepeated;
    }

    /**
     * Get the int value of the specified action of the escalation
     * @return int of specified action of the escalation
     */
    public int getAction() {
        return this._action;
    }

    /**
     * Get the string textual representation of the escalation\'s specified action
     * @return String representation of the specified action of the escalation, or null if unknown
     */
    public String getActionAsString() {
        String action = null;
        // Unknown or unset codes, including the default 0, give null.
        switch (_action) {
        case 1:
            action = "ACTION_CREATE_WORK_ITEM";
            break;
        case 2:
            action = "ACTION_SEND_EMAIL";
            break;
        case 3:
            action = "ACTION_CREATE_EVENT";
            break;

        default:
            break;
        }
        return action;
    }

    /**
     * Set the action of the escalation
     * @param astrValue string of the action to be set (either "ACTION_CREATE_WORK_ITEM" or "ACTION_SEND_EMAIL" 
     *        or "ACTION_CREATE_EVENT") 
     */
    public void setActionAsString(final String astrValue) {
        if ("ACTION_CREATE_WORK_ITEM".equals(astrValue)) {
            this._action = 1;
        }
        else if ("ACTION_SEND_EMAIL".equals(astrValue)) {
            this._action = 2;
        }
        else if ("ACTION_CREATE_EVENT".equals(astrValue)) {
            this._action = 3;
        }
    }

    /**
     * Get the int value of the specified increase of priority of the escalation
     * @return int value of the increase of priority of the escalation
     */
    public int getPriorityIncrease() {
        return this._priorityIncrease;
    }

    /**
     * Get the String textual representation of the escalations\'s specified increase of priority
     * @return String representation of the increase of priority of the escalation, or null if unknown
     */
    public String getPriorityIncreaseAsString() {
        String priorityIncrease = null;
        // 1 means no increase. The default field value 0 is not a defined code and yields null.
        switch (_priorityIncrease) {
        case 1:
            priorityIncrease = "INCREASE_PRIORITY_NO";
            break;
        case 2:
            priorityIncrease = "INCREASE_PRIORITY_ONCE";
            break;
        case 3:
            priorityIncrease = "INCREASE_PRIORITY_REPEATED";
            break;
        default:
            break;
        }
        return priorityIncrease;
    }

    /**
     * Set the priority increase of the escalation
     * @param astrValue string of the priority increase to be set (either "INCREASE_PRIORITY_NO", "INCREASE_PRIORITY_ONCE"  
     *        or "INCREASE_PRIORITY_REPEATED")
     */
    public void setPriorityIncreaseAsString(final String astrValue) {
        if ("INCREASE_PRIORITY_NO".equals(astrValue)) {
            this._priorityIncrease = 1;
        }
        else if ("INCREASE_PRIORITY_ONCE".equals(astrValue)) {
            this._priorityIncrease = 2;
        }
        else if ("INCREASE_PRIORITY_REPEATED".equals(astrValue)) {
            this._priorityIncrease = 3;
        }
    }

    /** get the escalation\'s name 
     * @return String value name for an escalation**/
    public String getName() {
        return this._name;
    }

    /** get the escalation\'s ContainmentContext identifier.
     * @return OID value of the identifier of the Containment Context of the escalation**/
    public OID getContainmentContextID() {
        return this._containmentContextID;
    }

    /** get the identifier of the first escalation in this chain of escalations
     *@return ESIID identifier of the first escalation in this chain of escalations  {@link ESIID}**/
    public ESIID getFirstEscalationID() {
        return this._firstEscalationID;
    }

    /** get the identifier of the previous escalation in the chain of escalations
     *@return ESIID identifier of the previous escalation in the chain of escalations  {@link ESIID}**/
    public ESIID getPreviousEscalationID() {
        return this._previousEscalationID;
    }

    /** get the identifier of the next escalation in the chain of escalations
     *@return ESIID identifier of the next escalation in the chain of escalations  {@link ESIID} or null, if there is none**/
    public ESIID getNextEscalationID() {
        return this._nextEscalationID;
    }

    /** get the template id this escalation is based on
     * @return ESTID identifier of the underlying template  {@link ESTID}**/
    public ESTID getEscalationTemplateID() {
        return this._escalationTemplateID;
    }

    /** get the task instance identifier on which the escalation is set up
     * @return TKIID identifier of the task instance {@link TKIID}**/
    public TKIID getTaskInstanceID() {
        return this._taskInstanceID;
    }

    /** Get the state of the escalation
     * @return int value of the state (as an integer)**/
    public int getState() {
        return this._state;
    }

    /**
     * Get the state of the escalation
     * @return String representation of the state, or null if unknown**/
    public String getStateAsString() {
        String state = null;
        // The state codes run 1 to 4. An instance that never set them reports 0, which gives null.
        switch (_state) {
        case 1:
            state = "STATE_INACTIVE";
            break;
        case 2:
            state = "STATE_WAITING";
            break;
        case 3:
            state = "STATE_ESCALATED";
            break;
        case 4:
            state = "STATE_SUPERFLUOUS";
            break;
        default:
            break;
        }
        return state;
    }

    /**
     * Set the state of the escalation
     * @param astrValue string of the state to be set (either "STATE_INACTIVE", "STATE_WAITING"
     * or "STATE_ESCALATED" or "STATE_SUPERFLUOUS")**/
    public void setStateAsString(final String astrValue) {
        if ("STATE_INACTIVE".equals(astrValue)) {
            this._state = 1;
        }
        else if ("STATE_WAITING".equals(astrValue)) {
            this._state = 2;
        }
        else if ("STATE_ESCALATED".equals(astrValue)) {
            this._state = 3;
        }
        else if ("STATE_SUPERFLUOUS".equals(astrValue)) {
            this._state = 4;
        }
    }

    /** Get the time when the escalation is going to be escalated
     * @return Calendar representation of the time the escalation is going to be escalated, or null if not set**/
    public Calendar getEscalationTime() {
        if (_escalationTime != null) {
            // Converted into the JVM default time zone on each call. Callers get a fresh copy.
            final Calendar cal = Calendar.getInstance();
            cal.setTime(_escalationTime.getDate());
            return cal;
        }
        return null;
    }

    /** Set the name of the escalation
     * @param argName   String which is used as a human readable identifier for an escalation**/
    public void setName(final String argName) {
        this._name = argName;
        // Changed flags record that a setter was called, not that the value differs. Setting the
        // same name still marks it changed, and nothing here checks the updateable flag.
        this._isNameChanged = true;
    }

    /**
     * Has the name of the escalation been changed?
     * @return true if the escalation name has been changed, otherwise false**/
    public boolean isNameChanged() {
        return _isNameChanged;
    }

    /**
     * Is the name of an escalation updateable
     * @return true for updateable, otherwise false**/
    public boolean isNameUpdateable() {
        return _isNameUpdateable;
    }

    /**
     * Set the update permission on the name    
     * @param argModifiable true for updateable permission, otherwise false**/
    public void setNameUpdateable(final boolean argModifiable){
         this._isNameUpdateable = argModifiable;
    }
    
    /** Set the escalation time of the escalation. A null value clears the escalation time.
     *  
     * @param argEscalationTime: Calendar of the escalation time to be set, or null**/
    public void setEscalationTime(final Calendar argEscalationTime) {

        // Cleared first so a null argument removes the time. The change flag is set either way.
        this._escalationTime = null;
        if (argEscalationTime != null) {
            // Only the instant is kept. The Calendar's time zone is dropped, so getEscalationTime
            // returns the default zone.
            this._escalationTime = new UTCDate(argEscalationTime.getTimeInMillis());
        }
        this._isEscalationTimeChanged = true;
    }

    /**
     * Has the escalation time been changed
     * @return true if the escalation time has been changed, otherwise false**/
    public boolean isEscalationTimeChanged() {
        return _isEscalationTimeChanged;
    }

    /**
     * Is the escalation time of an escalation updateable
     * @return true for updateable, otherwise false**/
    public boolean isEscalationTimeUpdateable() {
        return _isEscalationTimeUpdateable;
    }

    /**
     * Set the update permission on the escalation time
     * @param argModifiable true for updateable permission, otherwise false**/
    public void setEscalationTimeUpdateable(final boolean argModifiable){
        this._isEscalationTimeUpdateable = argModifiable;
    }

    /**
     * Set the time until the instance is escalated
     * @param durationUntilEscalation: String representation of the duration until the instance is escalated**/
    public void setDurationUntilEscalated(final String durationUntilEscalation) {
        this._durationUntilEscalated = durationUntilEscalation;
        this._isDurationUntilEscalatedChanged = true;
    }

    /**
     * Has the duration until escalated been changed
     * @return true if the duration until escalated has been changed, otherwise false**/
    public boolean isDurationUntilEscalatedChanged() {
        return _isDurationUntilEscalatedChanged;
    }

    /**
     * Is the duration until escalated attribute updateable
     * @return true for updateable, otherwise false**/
    public boolean isDurationUntilEscalatedUpdateable() {
        return _isDurationUntilEscalatedUpdateable;
    }
    
    /**
     * Set the update permission on the duration until escalated
     * @param argModifiable true for updateable permission, otherwise false**/
    public void setDurationUntilEscalatedUpdateable(final boolean argModifiable) {
        this._isDurationUntilEscalatedUpdateable = argModifiable;
    }

    /**
     * Set the time until the instance is repeated
     * @param durationUntilRepeats: String representation of the duration until the escalation is repeated**/
    public void setDurationUntilRepeated(final String durationUntilRepeats) {
        this._durationUntilRepeated = durationUntilRepeats;
        this._isDurationUntilRepeatedChanged = true;
    }

    /**
     * Has the duration until repeated been changed
     * @return true if the duration until repeated has been changed, otherwise false**/
    public boolean isDurationUntilRepeatedChanged() {
        return _isDurationUntilRepeatedChanged;
    }

    /**
     * Is the duration until repeated attribute updateable
     * @return true for updateable, otherwise false**/
    public boolean isDurationUntilRepeatedUpdateable() {
        return _isDurationUntilRepeatedUpdateable;
    }
   
    
    /**
     * Set the update permission on the duration until repeated
     * @param argModifiable true for updateable permission, otherwise false**/
    public void setDurationUntilRepeatedUpdateable(final boolean argModifiable){
        this._isDurationUntilRepeatedUpdateable = argModifiable;
    }

    
    
    /**
     * equals
     * <ul>
     * <li>Returns true if specified object is of same type and all primary key
     * values are equal</li>
     * <li>Returns false if specified object is not of this type or if one of
     * the primary key values does not match</li>
     * </ul>
     *
     * @param aToCompare
     *            object to compare with
     * @return true if for all primary key values the equality check succeeded, otherwise
     *         false
     */
    @Override
    public boolean equals(final Object aToCompare) {

        boolean result = true;
        // This accepts any Escalation, but the cast below needs EscalationImpl. Other
        // implementations throw ClassCastException rather than returning false.
        if (!(aToCompare instanceof Escalation)) {
            result = false;
        }
        else {
            final EscalationImpl lCompareWith = (EscalationImpl) aToCompare;
            final String[] lComparePKValues = lCompareWith.getPkValues();

            // Exactly one side has null keys, so the objects are unequal. When both sides are
            // null, result stays true.
            if (lComparePKValues != null && _pkValues == null || lComparePKValues == null && _pkValues != null) {
                result = false;
            }
            else if (lComparePKValues != null && _pkValues != null) {
                // The loop follows the compared object's length. If this array is shorter it
                // throws ArrayIndexOutOfBoundsException, and if it is longer its extra values are
                // not compared.
                for (int i = 0; i < lComparePKValues.length; i++) {
                    if (!lComparePKValues[i].equals(_pkValues[i])) {
                        result = false;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * hashCode - Returns a hash code built from the primary key values
     *
     * @return hash code
     *
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (_pkValues != null) {
            for (int i = 0; i < _pkValues.length; i++) {
                // For example, keys {"a","b"} give (37*17 + 97)*37 + 98 = 726*37 + 98 = 26960.
                result = 37 * result + _pkValues[i].hashCode();
            }
        }
        return result;
    }

    /**
     * Get the pk value array of the corresponding escalation 
     * @return String array of pk values  of the escalation 
     */
    String[] getPkValues() {
        return _pkValues;
    }

    

    private ESIID _id; // the escalation identifier
    private String[] _pkValues; // the pk values of the escalation
    private int _activationState = 0x0; // reflects the activation state
    private UTCDate _activationTime = null; // reflects timestamp of the activation
    // handling for internationalization. Maps contain pairs [ Locale : String ]
    private Map _description = null; // reflects the description of the escalation, depending on the locale
    private Map _displayName = null; // reflects the display name of the escalation, depending on the locale
    private String _durationUntilEscalated = null; // reflect the duration until escalated
    private int _atLeastExpectedState = 0x0; // reflects the atLeastExpectedState
    private String _durationUntilRepeated = null; // reflect the duration until repeated
    private int _action = 0x0; // reflect the type of action that has been defined for the escalation
    private int _priorityIncrease = 0x0; // reflects the increase of priority that has been defined for the escalation 
    private String _name = null; // reflects the name of the escalation
    private OID _containmentContextID = null; // reflects the identifier of the containment context of the escalation
    private ESIID _firstEscalationID = null; // the identifier of the first escalation in the chain of escalations
    private ESIID _previousEscalationID = null; // the identifier of the previous escalation in the chain of escalations
    private ESIID _nextEscalationID = null; // the identifier of the next escalation in the chain of escalations
    private ESTID _escalationTemplateID = null; // the identifier of the template this escalation is based on
    private TKIID _taskInstanceID = null; // the identifier of the task instance in which this escalation is set up
    private int _state = 0x0; // the state of the escalation
    private UTCDate _escalationTime = null; // reflects the absolute time, when the escalation is escalated 

    private boolean _isNameChanged = false; // whether the name is changed
    private boolean _isNameUpdateable = false; // whether the name is updateable
    private boolean _isEscalationTimeChanged = false; // whether the escalation time is changed
    private boolean _isEscalationTimeUpdateable = false; // whether the escalation time is updateable
    private boolean _isDurationUntilEscalatedChanged = false; // whether the duration until escalated is changed
    private boolean _isDurationUntilEscalatedUpdateable = false; // whether the duration until escalated is updateable
    private boolean _isDurationUntilRepeatedChanged = false; // whether the duration until repeated is changed
    private boolean _isDurationUntilRepeatedUpdateable = false; // whether the duration until repeated is updateable
    
    
    /**
     * A and B are never assigned in this class. Only C is set, in the constructor.
     */
    private static final short META_TYPE_A = 0;
    private static final short META_TYPE_B = 1;
    private static final short META_TYPE_C = 2;
    
    /** Indicates which type of persistent object backs this instance.
     */
    private short _objectMetaType;

    private static final long serialVersionUID = 1L;

}
