package com.ibm.bpe.api;

import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.util.Calendar;

/**
 * This interface represents a process template.
 */
public interface ProcessTemplateData extends Serializable
{
    // copyright string
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * The state values are not in lifecycle order: stopped is 2 and marked-for-deletion is 3.
     * Compare states by equality, never by range.
     */
    public static final int STATE_STARTED = 1;
    public static final int STATE_MARKED_FOR_DELETION = 3;
    public static final int STATE_STOPPED = 2;

    /**
     * These constants follow two numbering schemes. The 7.x values are four digits (7500 for
     * 7.5.0), the 6.x and 7.0 values are three digits (610 for 6.1), and 5.1 and 5.1.1 are the
     * small values 3 and 4. Order checks still work as long as a new value stays above 7510.
     */
    public static final int SCHEMA_7_5_0 = 7500;
    public static final int SCHEMA_7_5_1 = 7510;
    public static final int SCHEMA_6_0 = 600;
    public static final int SCHEMA_5_1 = 3;
    public static final int SCHEMA_7_0 = 700;
    public static final int SCHEMA_6_1 = 610;
    public static final int SCHEMA_6_2 = 620;
    public static final int SCHEMA_5_1_1 = 4;
    public static final int SCHEMA_6_0_2 = 602;
    public static final int SCHEMA_6_1_2 = 612;

    /**
     * Bit mask for execution modes.
     */
    public static final int EXECUTION_MODE_LONG_RUNNING = 0x00000002;
    /**
     * Execution modes are bit flags, so one template can report both: 0x1 | 0x2 = 3 means
     * microflow and long-running are both allowed. Test them with a mask, not with equality.
     */
    public static final int EXECUTION_MODE_MICROFLOW = 0x00000001;

    /** Types of asynchronous process execution */
    public static final int AUTONOMY_PEER = 0x00000001;
    /**
     * Autonomy values are plain enumerations, not a mask. NOT_APPLICABLE is 3, the same as PEER |
     * CHILD, so never combine or mask them.
     */
    public static final int AUTONOMY_CHILD = 0x00000002;
    public static final int AUTONOMY_NOT_APPLICABLE = 0x00000003;

    /**
     * Integer values indicating how a process instance will be handled after completion.
     */
    public static final int AUTO_DELETE_YES = 1; // delete, but ignore lazy delete setting
    /**
     * Unlike YES, this mode deletes only after a successful completion. getAutoDelete() can
     * express only YES or NO, so it cannot report this value.
     */
    public static final int AUTO_DELETE_ON_SUCCESSFUL_COMPLETION = 2; // lazy delete (on successful completion)
    /**
     * NO is 0 and YES is 1, matching false and true from getAutoDelete().
     */
    public static final int AUTO_DELETE_NO = 0;
    
    /**
     * Integer values indicating what type of template this object represents
     */
    public static final int KIND_BLOCK = 1;
    /**
     * Distinguishes a block template from a full process template; any other value is undefined.
     */
    public static final int KIND_PROCESS = 2;

    /**
     * This method gets the process template ID.
     * 
     * @return PTID The process ID.
     */
    public PTID getID();

    /**
     * This method determines whether process instances are deleted automatically after completion.
     * 
     * @return boolean Whether to delete process instances automatically after completion.
     * @see #getAutoDeletionMode()
     */
    public boolean getAutoDelete();

    /**
     * This method determines the available actions which can be performed on this template.
     * 
     * @return int[] union of available actions on one resource
     */
    public int[] getAvailableActions();

    /**
     * This method gets the process template creation time.
     * 
     * @return Calendar The creation time of the process template.
     */
    public Calendar getCreationTime();

    /**
     * This method gets the process template description.
     * 
     * @return String The process description.
     */
    public String getDescription();

    /**
     * This method gets the process template documentation.
     * 
     * @return String The process template documentation.
     */
    public String getDocumentation();

    /**
     * This method gets the process template state.
     * 
     * @return int The state of the template.
     */
    public int getState();

    /**
     * This method gets the process schema version.
     * 
     * @return int The numeric schema version.
     */
    public int getSchemaVersion();

    /**
     * This method gets the process template's last modification time.
     * 
     * @return Calendar The last modification time of the process template.
     */
    public Calendar getLastModificationTime();

    /**
     * This method gets the process template name.
     * 
     * @return String The process name.
     */
    public String getName();

    /**
     * This method gets the name (acronym) of the associated ProcessApp. 
     * The Process App Acronym (PAA), or business catalog name, is lower-case
     * with spaces converted to hyphens. The pattern is
     * <code>[a-z0-9]([a-z0-9]|([\-][a-z0-9])|([\.][a-z0-9]))*</code>
     * 
     * @return String application name; <code>null</code> if this
     *         process template is not associated to a ProcessApp.
     */
    public String getApplicationName();

    /**
     * This method gets the process template display name.
     * 
     * @return String The process display name.
     */
    public String getDisplayName();

    /**
     * This method gets the process template valid from time.
     * 
     * @return Calendar The valid-from time of the process template.
     */
    public Calendar getValidFromTime();

    /**
     * This method gets the process template version.
     * 
     * @return String The process version.
     */
    public String getVersion();

    /**
     * This method returns a non-negative value (being a bitmask of EXECUTION_MODE_LONG_RUNNING
     * or EXECUTION_MODE_MICROFLOW), indicating the execution mode as (or'd)
     * combination of valid intended execution modes.
     * 
     * @return int The execution mode.
     */
    public int getExecutionMode();

    /**
     * This method returns the type of asynchronous execution of the top level process.
     * 
     * @return int The autonomy.
     */
    public int getAutonomy();

    /** Returns whether compensation actions are defined in this process template. */
    public boolean isCompensationDefined();

    /**
     * This method returns the name of the input message type. This name consists of the name space
     * (without surrounding curly braces) and the internal name of the type within the type system,
     * separated by a space character. The message type in this string is the external name, i.e.
     * the XML tag. If the internal name and the external name are different, this is highlighted
     * with a prefix string "ExtName : ". An empty string is returned if there is no input.
     * 
     * @return String The name of the input message type.
     */
    public String getInputMessageTypeName();

    /**
     * Type-system name of the input message type, as opposed to the external XML name returned by
     * getInputMessageTypeName().
     */
    public String getInputMessageTypeTypeSystemName();

    /**
     * This method returns the name of the output message type. This name consists of the name space
     * (without surrounding curly braces) and the internal name of the type within the type system,
     * separated by a space character. The message type in this string is the external name, i.e.
     * the XML tag. If the internal name and the external name are different, this is highlighted
     * with a prefix string "ExtName : ". An empty string is returned if there is no output.
     * 
     * @return String The name of the output message type.
     */
    public String getOutputMessageTypeName();

    /**
     * Type-system name of the output message type, as opposed to the external XML name returned by
     * getOutputMessageTypeName().
     */
    public String getOutputMessageTypeTypeSystemName();

    /**
     * This method returns the people assignment criteria of a process administrator.
     * 
     * @return A staff result set for the people query
     */
    public StaffResultSet getProcessAdministrators() throws WorkItemManagerException,
                                                     InvalidLengthException;

    /**
     * This method gets the process template target namespace.
     * 
     * @return String The target namespace.
     */
    public String getTargetNamespace();

    /**
     * This method returns whether this process is business relevant or not.
     * 
     * @return boolean Whether the process is business relevant.
     */
    public boolean isBusinessRelevant();

    /**
     * This method gets the TKTID of the administrative task associated with this process template.
     * 
     * @return TKTID The ID of the administrative task.
     */
    public TKTID getAdminTaskTemplateID();

    /**
     * This method returns a value indicating if this process template contains at least one staff
     * query at start time programmed in continue on error mode.
     * 
     * @return whether this process template contains at least one staff query at start time
     *         programmed in continue on error mode.
     */
    public boolean isContinueOnError();

    /**
     * This method gets the ID of the bundle containing the snapshot of the process application.
     * 
     * @return String The ID of the process's parent snapshot, or <code>null</code> if there is no
     *         parent.
     */
    public String getSnapshotID();

    /**
     * This method gets the name of the snapshot in the associated process application.
     * 
     * @return String The name of the snapshot, or <code>null</code> if there is no parent.
     */
    public String getSnapshotName();

    /**
     * This method gets the name of the track id in the associated process application.
     * 
     * @return String The name of the track, or <code>null</code> if there is no track id.
     */
    public String getTrackName();

    /**
     * This method gets the name of the containing process app.
     * 
     * @return String application name; <code>null</code> if this
     *         process template is not associated to a ProcessApp.
     */
    public String getProcessAppName();

    /**
     * This method gets the acronym of the containing process app.
     * 
     * @return String application acronym; <code>null</code> if this
     *         process template is not associated to a ProcessApp.
     */
    public String getProcessAppAcronym();

    /**
     * This method gets the ID of the bundle containing the snapshot of the toolkit from which the
     * process was selected.
     * 
     * @return String The ID of the snapshot, or <code>null</code> if the parent is a process
     *         application.
     */
    public String getToolkitSnapshotID();

    /**
     * This method gets the name of the snapshot from the associated toolkit. When associated
     * ProcessApps are added or removed from the toolkit the snapshot name is updated but the
     * snapshot id is not updated.
     * 
     * @return String The name of the snapshot, or <code>null</code> if the parent is a process
     *         application.
     */
    public String getToolkitSnapshotName();

    /**
     * This method gets the name of the toolkit. The result is currently modified in order to hide:
     * 
     * - transparent public toolkits. - hidden public toolkits. -
     * TopLevelToolkitAcronym#TopLevelToolkitSnapshotAcronym in the name.
     * 
     * @return String The name of the toolkit, or <code>null</code> if there is no parent toolkit.
     */
    public String getToolkitName();

    /**
     * This method gets the acronym of the containing toolkit. The result is currently modified in
     * order to hide:
     * 
     * - transparent public toolkits. - hidden public toolkits. -
     * TopLevelToolkitAcronym#TopLevelToolkitSnapshotAcronym in the name.
     * 
     * @return String The acronym of the toolkit, or <code>null</code> if there is no parent
     *         toolkit.
     */
    public String getToolkitAcronym();

    /**
     * This method gets the name of the top level toolkit.
     * 
     * @return String The name of the top level toolkit, or <code>null</code> if there is none.
     */
    public String getTopLevelToolkitName();

    /**
     * This method gets the acronym of the top level toolkit.
     * 
     * @return String The acronym of the top level toolkit, or <code>null</code> if there is none.
     */
    public String getTopLevelToolkitAcronym();

    /**
     * This method indicates if this template is part of a tip bundle.
     * 
     * @return boolean <code>true</code> if this template is part of a tip bundle else
     *         <code>false</code>
     */
    public boolean isTip();

    /**
     * This method determines whether this process instance has to be deleted after completion
     * regardless of the value of getAutoDelete(). The two values AUTO_DELETE_NO and
     * AUTO_DELETE_YES have exactly the same meaning as returning true or false from getAutoDelete()
     * does. May return yet another value indicating more fine grained deletion properties.
     * @return <code>int</code> - one of the values AUTO_DELETE_YES, AUTO_DELETE_ON_SUCCESSFUL_COMPLETION or AUTO_DELETE_NO
     * 
     * @see com.ibm.bpe.api.ProcessTemplateData#AUTO_DELETE_ON_SUCCESSFUL_COMPLETION
     * @see com.ibm.bpe.api.ProcessTemplateData#AUTO_DELETE_YES
     * @see com.ibm.bpe.api.ProcessTemplateData#AUTO_DELETE_NO
     */
    public int getAutoDeletionMode();

    /**
     * Returns the first value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The first custom value as defined in the process diagram, or null if no custom
     *         properties are defined.
     */
    public String getCustomText1();

    /**
     * Returns the second value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The second custom value as defined in the process diagram, or null if no
     *         custom properties are defined.
     */
    public String getCustomText2();

    /**
     * Returns the third value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The third custom value as defined in the process diagram, or null if no custom
     *         properties are defined.
     */
    public String getCustomText3();

    /**
     * Returns the fourth value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The fourth custom value as defined in the process diagram, or null if no
     *         custom properties are defined.
     */
    public String getCustomText4();

    /**
     * Returns the fifth value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The fifth custom value as defined in the process diagram, or null if no custom
     *         properties are defined.
     */
    public String getCustomText5();

    /**
     * Returns the sixth value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The sixth custom value as defined in the process diagram, or null if no custom
     *         properties are defined.
     */
    public String getCustomText6();

    /**
     * Returns the seventh value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The seventh custom value as defined in the process diagram, or null if no
     *         custom properties are defined.
     */
    public String getCustomText7();

    /**
     * Returns the eighth value which was provided in the process diagram when defining custom
     * properties for process instances of this process.
     * 
     * @return String The eighth custom value as defined in the process diagram, or null if no
     *         custom properties are defined.
     */
    public String getCustomText8();
    
}
