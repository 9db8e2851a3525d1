package com.ibm.task.api;

/**
 * Internal. This interface defines the action indexes of task template actions.
 */
public interface TaskTemplateActionIndex {
	
	/**
	 * Each index here is a position from 0 to MAX_COUNT - 1, so it can be used directly as an
	 * array index. The numbering differs from the codes in TaskTemplateActions.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#getCustomProperty(TKTID, String) getCustomProperty} .
	 */
	public static final int GETCUSTOMPROPERTY = 0;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#getUISettings(TKTID) getUISettings}.
	 */
	public static final int GETUISETTINGS = 1;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#createTask(TKTID, String) createTask}.
	 */
	public static final int CREATETASK = 2;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#createAndStartTask(TKTID, Object, String) createAndStartTask}
	 */
	public static final int CREATEANDSTARTTASK = 3;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#completeWithNewFollowOnTask(TaskID, TKTID, Object, String) completeWithNewFollowOnTask}.
	 */
	public static final int COMPLETEWITHNEWFOLLOWONTASK = 4;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#createAndStartTaskAsSubTask(TKTID, Object, String, TaskID) createAndStartAsSubTask}.
	 */
	public static final int CREATEANDSTARTTASKASSUBTASK = 5;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#getDocumentation getDocumentation}.
	 */
	public static final int GETDOCUMENTATION = 6;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#delete(TKTID) delete}.
	 */
	public static final int DELETETEMPLATE = 7;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#getTemplate(TKTID) getTemplate}.
	 */
	public static final int GETTEMPLATE = 8;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#createInputMessage(TKTID) createInputMessage}.
	 */
	public static final int CREATEINPUTMESSAGE = 9;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#createAndCallTask(TKTID, Object, String) createAndCallTask}.
	 */
	public static final int CREATEANDCALLTASK = 10;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#getRoleInfo(TKTID, String) getRoleInfo}.
	 */
	public static final int GETROLEINFO = 11;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#startTemplate(TKTID) startTemplate}.
	 */
	public static final int STARTTEMPLATE = 12;
	
	/**
	 * Specifies whether the calling Java EE role was authorized to call the method {@link TemplateManagement#stopTemplate(TKTID) stopTemplate}.
	 */
	public static final int STOPTEMPLATE = 13;
	
	/**
	 * Specifies the number of task template action indexes.
	 */
	public static final int MAX_COUNT = 14;

}
