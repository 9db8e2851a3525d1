package com.ibm.bpe.jsf.handler;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.DynamicListComparator;
import com.ibm.bpe.jsf.util.ListComparator;
import com.ibm.bpe.util.TraceLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.faces.event.ActionEvent;

/**
 * The <code>BPCListHandlerSortHelper</code> is responsible for sorting the underlying model.
 */
public class  BPCListHandlerSortHelper {
	public final static String COPYRIGHT ="\n\n(C) Copyright Example Vendor 2006, 2010.\n\n";
	private final BPCListHandler handler;
	
	BPCListHandlerSortHelper(BPCListHandler handler){
		this.handler = handler;		
	}
	
  	/**
  	 * Holds one sort order per property key; after each sort it holds only the key that was just
  	 * sorted, so all other columns report NOSORTED.
  	 */
  	private Map sortStatus = new HashMap();
	private SortToken token=null;
	
	
	void clear(){
        sortStatus.clear();
        token = null;
	}
	/**
	 * Invoked by the user interface to trigger the sorting.
	 * <p>
     * The configured comparator for the list is used to determine the sort order. Sorting of the 
     * list can also be triggered by calling one of the <code>sort()</code> methods directly.
     * <p>
	 * Repeatedly triggering the sorting by following this method through the user interface will automatically
     * reverse the sort order of the model.
	 * @param event The event fired by the user.
	 * @see BPCListHandlerSortHelper#sort(String) 
	 * @see BPCListHandlerSortHelper#sort(BPCListHandlerSortHelper.SortToken) 
	 * @see BPCListHandlerSortHelper#sort(ColumnInfo) 
	 * @see javax.faces.component.UICommand
	 */
	public void sortedBy(ActionEvent event){
		if(BPCClientTrace.isTracing ){
			BPCClientTrace.entry();
		}
		// The property comes from the "bpcProperty" attribute on the command component; if it is
		// missing, sort(null) returns without doing anything.
		String property = (String) event.getComponent().getAttributes().get("bpcProperty");
		sort(property);
		if(BPCClientTrace.isTracing ){
			BPCClientTrace.exit();
		}
	}
	
	/**
     * This method is the same as <code>sortedBy(ActionEvent)</code> except that the attribute 
     * "bpcProperty" which is needed there to determine the <code>Comparator</code> 
     * for the sorting is also given.
     * <p>
     * If there are also columns defined with the same property name, sorting cannot be ensured. 
     * @param property Needed to determine the sort order, the comparator and for identifying a column 
     * that should be sorted.
     * @see BPCListHandlerSortHelper#sort(ColumnInfo) if there are dynamic columns defined.
     * @see ColumnInfo
	 * @see BPCListHandlerSortHelper#sortedBy(ActionEvent) 
     */
	public void sort(String property){
		if(BPCClientTrace.isTracing ){
			BPCClientTrace.entry();
		}
		if(BPCClientTrace.isTracing){
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"property = " + property );		
		}
        if(property ==null) return;
        if(handler.items==null){
            // Loads the model on demand, so that a sort requested before the first render still
            // has data to work on.
            handler.refreshList(true);
        }
        if(handler.items ==null ){
			if(BPCClientTrace.isTracing){
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"no model available therefore no sorting necessary");		
			}
            return;
        }
        Integer sortOrder = (Integer) sortStatus.get(property);
        // The order toggles: a property that is not yet sorted, or sorted ascending, becomes
        // DESCENDING, and only DESCENDING flips to ASCENDING. Comparing Integers with == only
        // works if ListComparator hands out shared constant instances.
        sortOrder = (sortOrder !=null && sortOrder ==  ListComparator.DESCENDING ?
        ListComparator.ASCENDING :  ListComparator.DESCENDING);
        
		if(BPCClientTrace.isTracing){
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"sorting in " + (sortOrder.equals(ListComparator.DESCENDING) ? "descending " : "ascending ")  + " order" );		
		}
        Collections.sort(handler.items, new ListComparator(property,null,sortOrder));
        // clear() also drops the old token and every other property's state; it must run before
        // the new status is stored and the new token is set.
        clear();
        sortStatus.put(property,sortOrder);
        token = new SortToken(property, sortOrder);
        
        // deselect the items which are not visible after sorting
        handler.getSelectionHelper().clearHiddenSelection();
		if(BPCClientTrace.isTracing ){
			BPCClientTrace.exit();
		}
	}
	
	/**
     * This method is the same as <code>sortedBy(ActionEvent)</code> except that the attribute 
     * "bpcProperty" which is needed there to determine the column that should be sorted and to 
     * determine the compartor for the sorting is also given here.
     * @param columnInfo ColumnInfo of the column that should be sorted.
	 * @see BPCListHandlerSortHelper#sortedBy(ActionEvent) 
     */
	public void sort(ColumnInfo columnInfo){
		if(BPCClientTrace.isTracing ){
			BPCClientTrace.entry();
		}
        
        if(columnInfo ==null) return;
        
		if(BPCClientTrace.isTracing){
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"property expression = " + columnInfo.getPropertyKey() );		
		}
        if(handler.items==null){
            handler.refreshList(true);
        }
        if(handler.items ==null ){
			if(BPCClientTrace.isTracing){
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"no model available therefore no sorting necessary");		
			}
            return;
        }
        Integer sortOrder = (Integer) sortStatus.get(columnInfo.getPropertyKey());
        sortOrder = (sortOrder !=null && sortOrder ==  ListComparator.DESCENDING ?
        ListComparator.ASCENDING :  ListComparator.DESCENDING);
        
		if(BPCClientTrace.isTracing){
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"sorting in " + (sortOrder.equals(ListComparator.DESCENDING) ? "descending " : "ascending ")  + " order" );		
		}
        Collections.sort(handler.items, new DynamicListComparator(columnInfo,sortOrder));
        clear();
        sortStatus.put(columnInfo.getPropertyKey(),sortOrder);
        token = new SortToken(columnInfo, sortOrder);
        
        // deselect the items which are not visible after sorting
        handler.getSelectionHelper().clearHiddenSelection();
		if(BPCClientTrace.isTracing ){
			BPCClientTrace.exit();
		}
	}

	
	SortToken getSortToken() {
		return this.token;
	}
	
	/**
	 * Reapplies a remembered sort, for instance after the list has been reloaded; a null token
	 * does nothing.
	 */
	void sort(SortToken token) {
		if(token !=null){
			Integer order = token.getOrder();
			
			if(BPCClientTrace.isTracing){
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Sorting " + token.getProperty() + " in order " + token.getOrder());
			}
			// store the inverse order, since sorting toggles it back to the token's order
			this.sortStatus.put(token.getProperty(),(order==ListComparator.DESCENDING ? ListComparator.ASCENDING : ListComparator.DESCENDING));
			if(token.getColumnInfo() !=null){
				sort(token.getColumnInfo());
			}
			else {
				// Dispatches on whether the token was made from a column definition or from a
				// plain property name.
				sort(token.getProperty());
			}
		}
	}
	
	/**
	 * Get the current status of the sorting order for the given property. Called by the 
	 * JSF view to render the sort indicators. 
	 * @return the sort order, or {@link ListComparator}.NOSORTED if the property is not sorted
	 */
	public Integer getSortOrder(String property){
		Integer sortOrder = (Integer) this.sortStatus.get(property);
		if(sortOrder ==null){
			sortOrder = ListComparator.NOSORTED;
		}
		
		return sortOrder;
	}
	
	
	/**
	 * Records the last sort applied so that it can be replayed; property is derived from
	 * columnInfo when one is given.
	 */
	static class SortToken {
		private String property = null;
		private Integer order = null;
		private ColumnInfo columnInfo = null;
		
		public SortToken(String property, Integer order){
			this.property = property;
			this.order = order;
			if(BPCClientTrace.isTracing){
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Property: " + property + " Order: " + order);
			}
		}
		
		public SortToken(ColumnInfo columnInfo, Integer order){
			this.columnInfo = columnInfo;
			this.order = order;
			this.property = (columnInfo!=null ? columnInfo.getPropertyKey() : null);
			if(BPCClientTrace.isTracing){
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Property (derived form ColumnInfo): " + property + " Order: " + order);
			}
		}
		
		public Integer getOrder(){
			return this.order;
		}
		public String getProperty(){
			return this.property;
		}
		
		public ColumnInfo getColumnInfo() {
			return this.columnInfo;
		}
			
	}
		
}
