package com.ibm.bpe.api;

/**
 * The WorkListRWData interface also offers read and write access to a WorkList.  
 * WorkListRWData is a snapshot of the WorkList's persistent values at the time the  
 * WorkListRWData is fetched or created. "Get" operations which return a WorkListData return 
 * a WorkListRWData instead. 
 * Therefore you can either fetch or create such an object.<br/>
 * Fetching a WorkList means executing the search specified by the WorkList. 
 * The contents of WorkListRWData is used to dynamically configure the information on the task 
 * graphical user interface.<br/>
 * An unmanaged WorkListRWData object can be obtained by using one of the createWorkListRWData methods 
 * of the WorkController. 
 * The WorkListRWData needs to be made persistent using the 
 * {@link WorkController#createWorkList createWorkList} method of the WorkController.
 * <p>You get a WorkListData without a context by using the 
 * {@link WorkController#createWorkListRWData createWorkListRWData} method.<br/> 
 * You get a WorkListRWData specific to a task template, task or human task local implementation class 
 * by using the appropriate createWorkListRWData method.  
 * The corresponding OID of the context is passed on in this case.<br/>
 * 
 * <p>The following methods are available for a WorkList:
 * <ul>
 * <li>{@link Query#getWorkListData getWorkListData} 
 * <li>{@link Query#getWorkListsData getWorkListsData} 
 * <li>{@link WorkController#createWorkList createWorkList}
 * <li>{@link WorkController#deleteWorkList deleteWorkList}
 * <li>{@link WorkController#updateWorkList updateWorkList}
 * </ul>
 * 
 * @ibm-api 
 */
public interface WorkListRWData extends WorkListData {
	/** Product copyright statement. */
	String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

}
