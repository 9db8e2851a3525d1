package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.task.api.TKIID;
import com.ibm.task.enums.ETaskInstanceUserRole;

import java.util.Set;
import java.util.TreeSet;

/**
 * This class provides read access to task instance properties for the
 * Authorization Request Checker, together with the task roles of the
 * current user.
 */
public class RequestCheckerTaskInstanceProperties
{

    public static final String COPYRIGHT =
        "\n" + "\n" +
        "(C) Copyright IBM Corporation 2011." + "\n" + "\n";

    /**
     * Uses the platform line separator so the toString output matches local log files.
     */
    private static final String NEWLINE =
        System.getProperty("line.separator");

    /** Defines the type of a task instance assignment. */
    private Integer _assignmentType = -1;

    /** The containment context identifier. */
    private OID _containmentContextID = null;

    /** The position of the task instance within the containment context hierarchy. */
    private Integer _hierarchyPosition = -1;

    /** Whether a the task instance isAdHoc. */
    private Boolean _isAdHoc = false;

    /** Whether the task instance isChild in the containment context hierarchy. */
    private Boolean _isChild = false;

    /** Whether the task instance has been escalated. */
    private Boolean _isEscalated = false;

    /** Whether the task instance isInline. */
    private Boolean _isInline = false;

    /** Whether the task instance is suspended. */
    private Boolean _isSuspended = false;

    /** Whether the task instance isWaitingForSubtask. */
    private Boolean _isWaitingForSubtask = false;

    /** The task instance kind. */
    private Integer _kind = -1;

    /** The parent context identifier. */
    private OID _parentContextID = null;

    /** The task instance state. */
    private Integer _state = -1;

    /** Whether support for claim suspended is enabled for this task instance. */
    private Boolean _supportsClaimIfSuspended = null;

    /** Whether support for delegation is enabled for this task instance. */
    private Boolean _supportsDelegation = null;

    /** Contains the task instance identifier of the task instance. */
    private TKIID _tkiid = null;

    /**
     * Contains the top level task instance identifier for containment context
     * hierarchies.
     */
    private TKIID _topTKIID = null;

    /**
     * Contains all task roles (owner, potential owner, business admin,
     * originator, ...) of the current user of the task instance.
     */
    private Set<ETaskInstanceUserRole> _taskRoles;

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    public RequestCheckerTaskInstanceProperties(Integer assignmentType, OID containmentContextID, Integer hierarchyPosition, Boolean isAdHoc, Boolean isChild, Boolean isEscalated, Boolean isInline, Boolean isSuspended, Boolean isWaitingForSubtask, Integer kind, OID parentContextID, Integer state, Boolean supportsClaimIfSuspended, Boolean supportsDelegation, TKIID tkiid, TKIID topTKIID)
    {
        _assignmentType = assignmentType;
        _containmentContextID = containmentContextID;
        _hierarchyPosition = hierarchyPosition;
        _isAdHoc = isAdHoc;
        _isChild = isChild;
        _isEscalated = isEscalated;
        _isInline = isInline;
        _isSuspended = isSuspended;
        _isWaitingForSubtask = isWaitingForSubtask;
        _kind = kind;
        _parentContextID = parentContextID;
        _state = state;
        _supportsClaimIfSuspended = supportsClaimIfSuspended;
        _supportsDelegation = supportsDelegation;
        _tkiid = tkiid;
        _topTKIID = topTKIID;
        // Task roles always start empty and are filled afterwards through addTaskRole.
        _taskRoles = new TreeSet<ETaskInstanceUserRole>();
    }
    
    /**
     * Copies the properties from the given task instance.
     *  
     * @param taskInstance the task instance to read the properties from
     */
    public RequestCheckerTaskInstanceProperties(TaskInstance taskInstance)
    {
        _assignmentType = taskInstance.getAssignmentType();
        _containmentContextID = taskInstance.getContainmentContextID();
        _hierarchyPosition = taskInstance.getHierarchyPosition();
        _isAdHoc = taskInstance.getIsAdHoc();
        _isChild = taskInstance.getIsChild();
        _isEscalated = taskInstance.getIsEscalated();
        _isInline = taskInstance.getIsInline();
        _isSuspended = taskInstance.getIsSuspended();
        _isWaitingForSubtask = taskInstance.getIsWaitingForSubtask();
        _kind = taskInstance.getKind();
        _parentContextID = taskInstance.getParentContextID();
        _state = taskInstance.getState();
        // Note the source getter is named getSupportsClaimSuspended, not
        // getSupportsClaimIfSuspended.
        _supportsClaimIfSuspended = taskInstance.getSupportsClaimSuspended();
        _supportsDelegation = taskInstance.getSupportsDelegation();
        _tkiid = taskInstance.getTKIID();
        _topTKIID = taskInstance.getTopTKIID();
        // A TreeSet keeps the roles in their natural enum order and drops duplicates, so toString
        // lists them in a stable order.
        _taskRoles = new TreeSet<ETaskInstanceUserRole>();
    }
    
    // ---------------------------------------------------------------------
    // Getter methods
    // ---------------------------------------------------------------------
    public int getAssignmentType()
    {
        return _assignmentType;
    }
    
    public OID getContainmentContextID()
    {
        return _containmentContextID;
    }
    
    public int getHierarchyPosition()
    {
        return _hierarchyPosition;
    }
    
    public boolean getIsAdHoc()
    {
        return _isAdHoc;
    }
    
    public boolean getIsChild()
    {
        return _isChild;
    }
    
    public boolean getIsEscalated()
    {
        return _isEscalated;
    }
    
    public boolean getIsInline()
    {
        return _isInline;
    }
    
    public boolean getIsSuspended()
    {
        return _isSuspended;
    }
    
    public boolean getIsWaitingForSubtask()
    {
        return _isWaitingForSubtask;
    }
    
    public int getKind()
    {
        return _kind;
    }
    
    public OID getParentContextID()
    {
        return _parentContextID;
    }
    
    public int getState()
    {
        return _state;
    }
    
    /**
     * Unlike the other flags, this field has no default and stays null unless a constructor sets
     * it, so unboxing it can fail.
     */
    public boolean getSupportsClaimIfSuspended()
    {
        return _supportsClaimIfSuspended;
    }
    
    /**
     * Also defaults to null, with the same unboxing risk as getSupportsClaimIfSuspended.
     */
    public boolean getSupportsDelegation()
    {
        return _supportsDelegation;
    }
    
    public TKIID getTKIID()
    {
        return _tkiid;
    }
    
    public TKIID getTopTKIID()
    {
        return _topTKIID;
    }
    
    /**
     * True once at least one role has been added.
     */
    public boolean containsTaskRoles()
    {
        return (_taskRoles.size() > 0);
    }

    public void addTaskRole(ETaskInstanceUserRole taskRole)
    {
        _taskRoles.add(taskRole);
    }
    /**
     * Returns the live set rather than a copy, so callers that modify it change the roles this
     * object holds.
     */
    public Set<ETaskInstanceUserRole> getTaskRoles()
    {
        return _taskRoles;
    }
    
    // ---------------------------------------------------------------------
    // Debug methods
    // ---------------------------------------------------------------------
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName()).append(NEWLINE);
        // The numeric codes are turned into readable names through the TaskInstance helpers; the
        // boolean and ID fields are printed as they are.
        sb.append("assignmentType:           ")
            .append(TaskInstance.getAssignmentTypeAsString(_assignmentType))
            .append(NEWLINE);
        sb.append("containmentContextID:     ")
            .append(_containmentContextID)
            .append(NEWLINE);
        sb.append("hierarchyPosition:        ")
            .append(TaskInstance.getHierarchyPositionAsString(_hierarchyPosition))
            .append(NEWLINE);
        sb.append("isAdHoc:                  ").append(_isAdHoc).append(NEWLINE);
        sb.append("isChild:                  ").append(_isChild).append(NEWLINE);
        sb.append("isEscalated:              ").append(_isEscalated).append(NEWLINE);
        sb.append("isInline:                 ").append(_isInline).append(NEWLINE);
        sb.append("isSuspended:              ").append(_isSuspended).append(NEWLINE);
        sb.append("isWaitingForSubtask:      ")
            .append(_isWaitingForSubtask)
            .append(NEWLINE);
        sb.append("kind:                     ")
            .append(TaskInstance.getKindAsString(_kind))
            .append(NEWLINE);
        sb.append("parentContextID:          ")
            .append(_parentContextID)
            .append(NEWLINE);
        sb.append("state:                    ")
            .append(TaskInstance.getStateAsString(_state))
            .append(NEWLINE);
        sb.append("supportsClaimIfSuspended: ").append(_supportsClaimIfSuspended).append(NEWLINE);
        sb.append("supportsDelegation:       ")
            .append(_supportsDelegation)
            .append(NEWLINE);
        sb.append("taskRoles:                ")
            .append(_taskRoles)
            .append(NEWLINE);
        sb.append("tkiid:                    ").append(_tkiid).append(NEWLINE);
        sb.append("topTKIID:                 ").append(_topTKIID).append(NEWLINE);
        return sb.toString();
    }
}
