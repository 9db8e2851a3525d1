/*
 * Exposes a task template held in a TaskTemplate persistence object through the
 * com.ibm.task.api.TaskTemplateServerData interface, reading every value from that object. The
 * constructor requires a non-null object, keeps it, and takes the TomFactory singleton whose
 * getTom() result is passed into ApiHelper and into the version-template lookup. The interface
 * getters check the held object for null first and fall back to null, false, 0 or an empty list.
 * Localized names and descriptions go through ApiHelper. Snapshot and toolkit values are read from
 * a PcVersionTemplate fetched again on each call. equals and hashCode compare the same primary-key
 * column values, position by position.
 */
package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.PcVersionTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * This class represents the internal implementation for task template objects.
 */
public class TaskTemplateInternalImpl implements com.ibm.task.api.TaskTemplateServerData {

    public final static String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n"; //$NON-NLS-1$
    
    /**
     * The tom factory 
     */
    private final TomFactory _tomFactory;
    
    /**
     * For update flag.
     */
    private final boolean _isForUpdate;
    
    
	/**
	 * Constructor.
	 * 
	 * Creates an instance of an internal implementation class, with access to the TOM object.
	 * 
	 * @param tomObject The TOM object.
	 * @param forUpdate the for update flag.
	 */
	public TaskTemplateInternalImpl(TaskTemplate tomObject, boolean forUpdate) {
	    // Verify that the TOM object is not missing
        Assert.precondition(tomObject != null, "TOM Object is missing!"); //$NON-NLS-1$
	
        // Access TOM factory from singleton 
        _tomFactory = com.ibm.bpe.plugins.TomFactory.getInstance();

        // Keep TOMobject
        this._tomObjectC = tomObject;

        // keep flag 
        this._isForUpdate = forUpdate;
	}

	
	/**
	 * {@inheritDoc}
	 */
	public com.ibm.task.api.TKTID getID(){
		// The identifier comes straight from the held object's getTKTID, so a template without a
		// stored id and a missing object both give null.
		com.ibm.task.api.TKTID tktid = null;
        if (null != _tomObjectC)
        {
            tktid = _tomObjectC.getTKTID();
        } 
		
		return tktid;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public com.ibm.task.api.ACOID getApplicationDefaultsID(){
		// A null result can mean either no held object or no defaults id on the template; callers
		// cannot tell these cases apart.
		com.ibm.task.api.ACOID applicationDefaultsID = null;
        if (null != _tomObjectC)
        {
            applicationDefaultsID = _tomObjectC.getApplicationDefaultsID();
        } 

		return applicationDefaultsID;
	}


	/**
	 * {@inheritDoc}
	 */
	public String getApplicationName(){
		String applicationName = null;
		if (null != _tomObjectC)
		{
			applicationName = _tomObjectC.getApplicationName();
		}

		return applicationName;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean supportsAutomaticClaim(){
		// With no held object the template reads as not supporting automatic claim, which is the
		// same answer as a stored false.
		boolean supportsAutomaticClaim = false;
		if (null != _tomObjectC)
		{
            supportsAutomaticClaim = _tomObjectC.getSupportsAutoClaim();
		} 
		
		return supportsAutomaticClaim;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isBusinessRelevant() {
		boolean businessRelevant = false;
		
		if (null != _tomObjectC) {
			businessRelevant = _tomObjectC.getBusinessRelevance();			
		}

		return businessRelevant;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isAdHoc(){
		boolean adHoc = false;
		if (null != _tomObjectC)
		{
			adHoc = _tomObjectC.getIsAdHoc();
		} 
		
		return adHoc;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isInline(){
		boolean inline = false;
		if (null != _tomObjectC)
		{
            // The inline flag is passed through unchanged from getIsInline; nothing here derives
            // it from other fields.
            inline = _tomObjectC.getIsInline();
		} 
		
		return inline;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public String getCalendarName(){
		String calendarName = null;
		if (null != _tomObjectC)
		{
			calendarName = _tomObjectC.getCalendarName();
		} 
		
		return calendarName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public OID getContainmentContextID(){
		// Returns the containment context OID as stored; it is not resolved or checked for
		// existence here.
		OID containmentContextID = null;
		if (null != _tomObjectC)
		{
            containmentContextID = _tomObjectC.getContainmentContextID();
		} 
		
		return containmentContextID;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getDescription(Locale locale){
		String description = null;
		if (null != _tomObjectC) {
			// ApiHelper picks the description for the given locale using the tom from the factory.
			// Any fallback when that locale has no entry is handled inside ApiHelper, not here.
			description = ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectC, locale);
		}

		return description;
	}

	/**
	 * {@inheritDoc}
	 */
	public List getLocalesOfDescriptions(){
		// A fresh empty ArrayList is the default, so callers can iterate the result without a null
		// check even when no object is held; otherwise the list returned by ApiHelper is passed on
		// as is.
		List locales = new ArrayList();
		if (null != _tomObjectC){
			locales = ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObjectC);
		}

		return locales;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getDisplayName(Locale locale){
		String displayName = null;
		if (null != _tomObjectC) {
			// Follows the same path as getDescription, with ApiHelper choosing the display name
			// for the locale.
			displayName = ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectC, locale);
		}

		return displayName;
	}

	/**
	 * {@inheritDoc}
	 */
	public List getLocalesOfDisplayNames(){
		// Like getLocalesOfDescriptions, this yields an empty list rather than null when no object
		// is held.
		List locales = new ArrayList();
		if (null != _tomObjectC){
			locales = ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(), _tomObjectC);
		}

		return locales;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getDurationUntilDeleted(){
		// Durations are returned as the stored strings; this class does no parsing or validation,
		// so malformed values reach the caller unchanged.
		String durationUntilDeleted = null;
		if (null != _tomObjectC)
		{
			durationUntilDeleted = _tomObjectC.getDurationUntilDeleted();
		} 
		
		return durationUntilDeleted;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getDurationUntilDue(){
		String durationUntilDue = null;
		if (null != _tomObjectC)
		{
			durationUntilDue = _tomObjectC.getDurationUntilDue();
		} 
		
		return durationUntilDue;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getDurationUntilExpires(){
		String durationUntilExpires = null;
		if (null != _tomObjectC)
		{
			durationUntilExpires = _tomObjectC.getDurationUntilExpires();
		} 
		
		return durationUntilExpires;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getJNDINameOfCalendar(){
		String jNDINameOfCalendar = null;
		if (null != _tomObjectC)
		{
			// The interface name getJNDINameOfCalendar maps onto the persistence getter
			// getJndiNameCalendar; keep this pairing when renaming either side.
			jNDINameOfCalendar = _tomObjectC.getJndiNameCalendar();
		} 
		
		return jNDINameOfCalendar;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getJNDINameOfStaffPluginProvider(){
		String jNDINameOfStaffPluginProvider = null;
		if (null != _tomObjectC)
		{
			jNDINameOfStaffPluginProvider = _tomObjectC.getJndiNameStaffProvider();
		} 
		
		return jNDINameOfStaffPluginProvider;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int getKind(){
		// The default 0 cannot be told apart from a stored kind of 0, so callers needing that
		// distinction must know an object is held.
		int kind = 0;
		if (null != _tomObjectC)
		{
			kind = _tomObjectC.getKind();
		} 
		
		return kind;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getName(){
		String name = null;
		if (null != _tomObjectC)
		{
			name = _tomObjectC.getName();
		} 
		
		return name;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getNamespace(){
		String namespace = null;
		if (null != _tomObjectC)
		{
			namespace = _tomObjectC.getNamespace();
		} 
		
		return namespace;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDefinitionName(){
		String definitionName = null;
		if (null != _tomObjectC)
		{
			definitionName = _tomObjectC.getDefinitionName();
		} 
		
		return definitionName;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDefinitionNamespace(){
		String definitionNamespace = null;
		if (null != _tomObjectC)
		{
			// The definition namespace is taken from the held object's target namespace column.
			definitionNamespace = _tomObjectC.getTargetNamespace();
		} 
		
		return definitionNamespace;
	}
	
	
	/**
	 * {@inheritDoc}
	 * The target namespace of the task definition (its definition namespace).
	 */
	public String getTargetNamespace(){
		// Delegating keeps getTargetNamespace and getDefinitionNamespace returning the same value,
		// so only getDefinitionNamespace needs changing if the source column changes.
		return getDefinitionNamespace();
	}

	/**
	 * {@inheritDoc}
	 */
	public Integer getPriority(){
		Integer priority = null;
		if (null != _tomObjectC)
		{
			// Priority is an Integer, so null is returned both without a held object and when the
			// template stores no priority.
			priority = _tomObjectC.getPriority();
		} 
		
		return priority;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getType() {
		String type = null;
		if (null != _tomObjectC) {
			type = _tomObjectC.getType();
		} 	
		
		return type;
	}
	
	/**
	 * Returns the delegation flag of the held object, or false when no object is held.
	 */
	public boolean supportsDelegation(){
		boolean supportsDelegation = false;
		if (null != _tomObjectC)
		{
			supportsDelegation = _tomObjectC.getSupportsDelegation();
		} 
		
		return supportsDelegation;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean supportsSubTasks(){
		boolean supportsSubTasks = false;
		if (null != _tomObjectC)
		{
			supportsSubTasks = _tomObjectC.getSupportsSubTask();
		} 
		
		return supportsSubTasks;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean supportsClaimIfSuspended(){
		boolean supportsClaimIfSuspended = false;
		if (null != _tomObjectC)
		{
			supportsClaimIfSuspended = _tomObjectC.getSupportsClaimSuspended();
		} 
		
		return supportsClaimIfSuspended;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Calendar getValidFromTime(){
		UTCDate validFromTime = null;
		Calendar calendar = null;
		if (null != _tomObjectC)
		{
			// A null valid-from date yields a null Calendar rather than one set to some default
			// time.
			validFromTime = _tomObjectC.getValidFrom();
			if (validFromTime != null)
			{
				// Calendar.getInstance uses the JVM default time zone and locale, so the fields of
				// the result are local. For example, an instant of 00:00 UTC read in a zone at
				// UTC+2 shows HOUR_OF_DAY 2.
				calendar = Calendar.getInstance();
				// A new Calendar is built on every call, so changing the returned Calendar does
				// not alter the stored date.
				calendar.setTime(validFromTime.getDate());
			}
		} 
		
		return calendar;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getContextAuthorizationOfOwner() {
        int contextAuthorizationOfOwner = 0;
        if (null != _tomObjectC)
        {
            // The owner's context authorization comes from getContextAuthorization; 0 is returned
            // without a held object.
            contextAuthorizationOfOwner = _tomObjectC.getContextAuthorization();
        } 
        
        return contextAuthorizationOfOwner;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getEventHandlerName() {
		String eventHandlerName = null;
		if (null != _tomObjectC)
		{
			eventHandlerName = _tomObjectC.getEventHandlerName();
		} 
		
		return eventHandlerName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int getState() {
        int state = 0;
        if (null != _tomObjectC)
        {
            state = _tomObjectC.getState();
        } 
        
        return state;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getAutoDeletionMode() {
        int autoDeletionMode = 0;
        if (null != _tomObjectC)
        {
		    // The auto-deletion mode is read from getAutoDeleteMode and returned as a raw int
		    // code; no mapping to named constants happens here.
		    autoDeletionMode = _tomObjectC.getAutoDeleteMode();
        } 
        
        return autoDeletionMode;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getPriorityDefinition() {
		String priorityDefinition = null;
		if (null != _tomObjectC)
		{
			priorityDefinition = _tomObjectC.getPriorityDefinition();
		} 
		
		return priorityDefinition;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public int getSubstitutionPolicy() {
		int substitutionPolicy = 0;
		if (null != _tomObjectC) {
			// The substitution policy is passed through as the stored int, with 0 when no object
			// is held.
			substitutionPolicy = _tomObjectC.getSubstitutionPolicy();
		} 

		return substitutionPolicy;
	}

    /**
     * {@inheritDoc}
     */
	public boolean supportsFollowOnTasks() {
        boolean supportsFollowOnTasks = false;
        if (null != _tomObjectC)
        {
            supportsFollowOnTasks = _tomObjectC.getSupportsFollowOnTask();
        } 
        
        return supportsFollowOnTasks;
	}

    /**
     * {@inheritDoc}
     */
	public int getAutonomy() {
        int autonomy = 0;
        if (null != _tomObjectC)
        {
            autonomy = _tomObjectC.getAutonomy();
        } 
        
        return autonomy;
	}
	
    /**
     * {@inheritDoc}
     */
	public int getAssignmentType() {
        int assignmentType = 0;
        if (null != _tomObjectC)
        {
	        assignmentType = _tomObjectC.getAssignmentType();
        } 
        
        return assignmentType;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getInheritedAuthorization() {
        int inheritedAuthorization = 0;
        if (null != _tomObjectC)
        {
            // The interface's inherited authorization is backed by the getInheritedAuth column.
            inheritedAuthorization = _tomObjectC.getInheritedAuth();
        } 
        
        return inheritedAuthorization;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getWorkBasketName() {
		String workBasketName = null;
		if (null != _tomObjectC) {
			workBasketName = _tomObjectC.getWorkBasket();
		} 	
		
		return workBasketName;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getSnapshotID() {
		String snapshotID = null;
		if (null != _tomObjectC) {
		    // The version template is looked up through the held object with the factory's tom on
		    // every call; nothing is cached here, so reading several snapshot or toolkit values
		    // repeats the lookup.
		    PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
		    // A template without an associated version template yields null for this and every
		    // other snapshot or toolkit getter.
		    if (null != pcVersionTemplate) {
		        snapshotID = pcVersionTemplate.getSnapshotId();		        
		    }
		}
		
		return snapshotID;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getSnapshotName() {
		String snapshotName = null;
		if (null != _tomObjectC) {
			// Same lookup as getSnapshotID; only the field read from the version template differs.
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				snapshotName = pcVersionTemplate.getSnapshotName();		        
			}
		}
		
		return snapshotName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getTrackName() {
		String trackName = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				trackName = pcVersionTemplate.getTrackName();		        
			}
		}
		
		return trackName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getProcessAppName() {
		String processAppName = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				processAppName = pcVersionTemplate.getProcessAppName();		        
			}
		}
		
		return processAppName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getProcessAppAcronym() {
		String processAppAcronym = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				processAppAcronym = pcVersionTemplate.getProcessAppAcronym();		        
			}
		}
		
		return processAppAcronym;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getToolkitSnapshotID() {
		String toolkitSnapshotID = null;
		if (null != _tomObjectC) {
			// Toolkit values are read from the same version template as the snapshot values; null
			// is returned when it is absent.
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				toolkitSnapshotID = pcVersionTemplate.getToolkitSnapshotId();		        
			}
		}
		
		return toolkitSnapshotID;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getToolkitSnapshotName() {
		String toolkitSnapshotName = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				toolkitSnapshotName = pcVersionTemplate.getToolkitSnapshotName();		        
			}
		}
		
		return toolkitSnapshotName;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getToolkitName() {
		String toolkitName = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				toolkitName = pcVersionTemplate.getToolkitName();		        
			}
		}
		
		return toolkitName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getToolkitAcronym() {
		String toolkitAcronym = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				toolkitAcronym = pcVersionTemplate.getToolkitAcronym();		        
			}
		}
		
		return toolkitAcronym;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getTopLevelToolkitName() {
		String topLevelToolkitName = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				topLevelToolkitName = pcVersionTemplate.getTopLevelToolkitName();		        
			}
		}
		
		return topLevelToolkitName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getTopLevelToolkitAcronym() {
		String topLevelToolkitAcronym = null;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				topLevelToolkitAcronym = pcVersionTemplate.getTopLevelToolkitAcronym();		        
			}
		}
		
		return topLevelToolkitAcronym;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isTip() {
		// A missing held object or missing version template both read as not the tip.
		boolean isTip = false;
		if (null != _tomObjectC) {
			PcVersionTemplate pcVersionTemplate = _tomObjectC.getPcVersionTemplate(_tomFactory.getTom());
			if (null != pcVersionTemplate) {
				isTip = pcVersionTemplate.getIsTip();		        
			}
		}
		
		return isTip;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getCustomText1() {
		String customText1 = null;
		if (null != _tomObjectC) {
			// The eight custom text getters each pass one stored string through unchanged, with
			// null when no object is held.
			customText1 = _tomObjectC.getCustomText1();		        
		}
		
		return customText1;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCustomText2() {
		String customText2 = null;
		if (null != _tomObjectC) {
			customText2 = _tomObjectC.getCustomText2();		        
		}
		
		return customText2;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCustomText3() {
		String customText3 = null;
		if (null != _tomObjectC) {
			customText3 = _tomObjectC.getCustomText3();		        
		}
		
		return customText3;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCustomText4() {
		String customText4 = null;
		if (null != _tomObjectC) {
			customText4 = _tomObjectC.getCustomText4();		        
		}
		
		return customText4;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getCustomText5() {
		String customText5 = null;
		if (null != _tomObjectC) {
			customText5 = _tomObjectC.getCustomText5();		        
		}
		
		return customText5;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCustomText6() {
		String customText6 = null;
		if (null != _tomObjectC) {
			customText6 = _tomObjectC.getCustomText6();		        
		}
		
		return customText6;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCustomText7() {
		String customText7 = null;
		if (null != _tomObjectC) {
			customText7 = _tomObjectC.getCustomText7();		        
		}
		
		return customText7;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCustomText8() {
		String customText8 = null;
		if (null != _tomObjectC) {
			customText8 = _tomObjectC.getCustomText8();		        
		}
		
		return customText8;
	}

	/**
	 * Instances are considered to be equal if they represent the same database row for a task
	 * template. This method implements the <code>equals</code> contract of java.lang.Object.
	 * 
	 * @param obj reference object with which to compare
	 * @return <code>true</code> if this object is the same as the obj argument;
	 *         <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// verify correct type
		if (! (obj instanceof TaskTemplateInternalImpl))
			return false;

		// cast to implementation
		TaskTemplateInternalImpl object = (TaskTemplateInternalImpl) obj;

		// Compare primary keys
		String pkValues[] = null;
		// Holds the other instance's key values, filled from its held object through
		// getTomObjectC.
		String pkValuesObj[] = null;

		if (null != _tomObjectC)
		{
			// getPkColumnValues gives the key column values in a fixed order, so comparing index
			// by index matches the same columns.
			pkValues = _tomObjectC.getPkColumnValues();
			// The other instance's key array is indexed using this instance's array length in the
			// loop below.
			pkValuesObj = object.getTomObjectC().getPkColumnValues();
		}

		for(int i = 0; i < pkValues.length; i++) {
			// Values are compared with String.equals, so keys match only when every column string
			// is identical, case included.
			if (! pkValues[i].equals(pkValuesObj[i]))
				return false;
		}

		// Reached only when every key column matched, meaning both instances stand for the same
		// template row.
		return true;
	}

	/**
	 * This method implements the <code>hashCode</code> contract of
	 * java.lang.Object.
	 * 
	 * @return integer that identifies this object
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and folds in each key value with the multiplier 37, so equal key arrays
		// give equal hash codes, as equals requires.
		int result = 17;

		// Determine hash code of the primary key
		String pkValues[] = null;

		if (null != _tomObjectC)
		{
			pkValues = _tomObjectC.getPkColumnValues();
		}

		for(int i = 0; i < pkValues.length; i++) {
			// For key values "a" and "b": 37*17+97 = 726, then 37*726+98 = 26960. Order matters,
			// so ["b","a"] gives a different result.
			result = 37 * result + pkValues[i].hashCode();
		}

		return result;
	}


    /**
     * Package-private accessor used by equals to reach the other instance's persistence object; it
     * returns the field directly without a null check.
     */
    TaskTemplate getTomObjectC()
	{
		return _tomObjectC;
	}
	
	/**
	 * The TOM object that represents the task template entity in the Task Container database.
	 */
	private TaskTemplate _tomObjectC = null;

    /**
     * Fixed serialization version identifier for this class.
     */
    private static final long serialVersionUID = 1L;
}
