/*
 * Gives every node type of the FDL parse tree a default visit that just continues the walk: each
 * overload calls the node's own childrenAccept with this same visitor and the unchanged data
 * object, and returns whatever that call returns. Subclasses override only the overloads for the
 * node kinds they care about, and every overload they leave alone keeps the descent going through
 * that kind of node. The class holds no per-walk state, so the data argument is the only thing
 * shared along the path. Nothing is caught here, so a ParseException from any deeper visit passes
 * straight out to the caller.
 */
package com.ibm.bpe.fdl2bpel.fdl;

/**
 * A nop FDL visitor.
 *
 */
public abstract class NopVisitor implements ParserVisitor 
{
	/**
	 * A public static final String initialised from a literal is a compile-time constant, so any
	 * class that reads it gets the value copied in when that class is compiled.
	 */
	public final static String COPYRIGHT =
		"\n\n(C) Copyright Acme Works 2003, 2004.\n\n";

    /**
     * Java picks an overload by the static type of the argument, so a call made with a variable
     * typed as SimpleNode lands here even when the object is, say, an FdlProcess. Any more
     * specific dispatch has to come from the node's own accept code, not from this class.
     */
    public Object visit(SimpleNode node, Object data) throws ParseException
    {
        // A null node throws NullPointerException on this call. A null data is passed on without
        // any check, so subclasses that read data must allow for it.
        return node.childrenAccept(this, data);
    }
    
    /**
     * When a subclass overrides an overload and does not call childrenAccept or super.visit,
     * nothing below that node is visited by this visitor.
     */
    public Object visit(FdlCompilationUnit node, Object data) throws ParseException
    {
        // To run code both before and after a node's children, an override can do its own work,
        // call super.visit(node, data), and then finish.
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlStreamDetail node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlDeclaration node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessingAction node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlObjectList node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * The same data reference reaches every overload along the walk, so a mutable object passed in
     * at the top can collect results from the whole tree without any fields in the visitor.
     */
    public Object visit(FdlName node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlServerID node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlPerson node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessingOption node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlPersonSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlAuthorize_ProcessCategory node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlAuthorize_Worklist node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlRole node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlRoleSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlOrganization node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlOrganizationSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlLevel node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlLevelSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * An override may throw ParseException or unchecked exceptions, but Java forbids it from
     * declaring any other checked exception, because this signature declares only ParseException.
     */
    public Object visit(FdlProcess node, Object data) throws ParseException
    {
        // If a deeper visit throws, this call ends at once and the exception unwinds through every
        // enclosing default visit up to the code that started the walk.
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlArgumentList node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTimeStamp node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlContainerInitial node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlGlobalContainerSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlIndexSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessStaffAssignment node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTimeInterval node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTimeIntervalToken node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessGraphics node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlWindowLayout node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSymbolSize node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlScreenPosition node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlColor node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlFontSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSource node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSymbolLayout node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSink node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTimePeriod node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlAutonomy node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlActivityDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlConstruct node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * Each node type has its own overload, so overriding visit(FdlActivity) leaves the defaults
     * for FdlBlockActivity, FdlBundleActivity and the other activity types in place.
     */
    public Object visit(FdlActivity node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlBlockActivity node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlActivitySetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlBlockActivitySetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlBundleActivity node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlActivityExtensionSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlActivityStaffAssignment node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlStaffRoleOrgLevel node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlNotification node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlExpiration node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlBundleActivitySetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlInformationActivity node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessActivity node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessActivitySetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProgramActivity node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProgramActivitySetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * A subclass that wants a value computed from a subtree must return it from its own override.
     * The defaults only hand back what childrenAccept returns, and they do not combine results
     * from siblings.
     */
    public Object visit(FdlControlFlow node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlConnectorSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlControlMap node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlControlSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * The class declares no instance fields, so all walk state travels in data or lives in a
     * subclass.
     */
    public Object visit(FdlDataFlow node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlDataMap node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlDataSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlMemberMap node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTextAnnotation node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTextAnnotationSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessCategory node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessCategorySetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProgram node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProgramSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlPlatformSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * The class is abstract and implements ParserVisitor, so a ParserVisitor method with no
     * overload here is reported only when a concrete subclass is compiled. A new node type added
     * to the interface needs a matching default here to keep subclasses compiling unchanged.
     */
    public Object visit(FdlOS2EXESetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlUnixEXESetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlWINEXESetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlDLLSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlExternalSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * The overloads have no order of calls among themselves. Which one runs, and when, depends
     * only on the tree shape and on how each node's childrenAccept calls back into this visitor.
     */
    public Object visit(FdlStructure node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlStructureSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlMemberDeclaration node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlMemberType node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlMemberCardinality node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlMemberSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlToolSet node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlToolSetSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessInstancesList node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProcessTemplatesList node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * An override must return Object or a subtype of it, because Java allows a covariant return
     * type when overriding. It cannot return a primitive type.
     */
    public Object visit(FdlWorklist node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlActivitiesList node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlListCommonSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlWorklistSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlDomain node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlDomainSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlMessageSize node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTopologyDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlServerDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlServerCommonSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTimeEvent node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlTime node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * An override can call node.childrenAccept(this, other) with a different data object to give
     * one subtree its own context. Callers higher up still hold their original reference, so that
     * context ends with this node.
     */
    public Object visit(FdlExecutionServerContext node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSchedulingServerContext node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlDistributionServerContext node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlCleanupServerContext node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlPEServerContext node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlPEADefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlProgramDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlImportDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlOperationDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSessionDefaultSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlExternalDomain node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlExternalDomainSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlGroup node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlGroupSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * These methods are public and not final, so a subclass override replaces the default for
     * every caller, including the recursive calls made through childrenAccept.
     */
    public Object visit(FdlNode node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlNodeSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSystem node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlSystemSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlPEAgent node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlPEAgentSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlServer node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlServerSetting node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlUPESContext node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    public Object visit(FdlQueueManager node, Object data) throws ParseException
    {
        return node.childrenAccept(this, data);
    }
    
    /**
     * Calling visit directly on any node, such as an FdlQueueManagerSetting, starts a walk rooted
     * at that node and covers only the nodes under it.
     */
    public Object visit(FdlQueueManagerSetting node, Object data) throws ParseException
    {
        // Like every other overload, this returns the childrenAccept result unchanged, so the
        // value seen by the first caller is whatever the root node's childrenAccept produces.
        return node.childrenAccept(this, data);
    }
    
}
