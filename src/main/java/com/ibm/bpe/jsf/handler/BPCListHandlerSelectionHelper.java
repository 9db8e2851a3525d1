package com.ibm.bpe.jsf.handler;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.SelectionWrapper;
import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UISelectBoolean;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

/**
 * The <code>BPCListHandlerSelectionHelper</code> is responsible for handling the selection
 * of the rendered list. It updates the underlying model accordingly and provides access to
 * the selected items for the enclosing application.
 */
public class BPCListHandlerSelectionHelper {
	public final static String COPYRIGHT ="\n\n(C) Copyright Example Vendor 2006, 2007.\n\n";
	private final BPCListHandler handler;
    
	// provides the range of the currently displayed items
	private BPCListHandlerPagingHelper pagingHelper;
	  
	BPCListHandlerSelectionHelper(BPCListHandler handler ){
		this.handler = handler;
		this.pagingHelper = handler.getPagingHelper();
	}
	
	int numberSelectedItems = 0;
	boolean selectAll = false;
	boolean checkboxEnabled = true;
	
    /**
     * Resets only the counter; the selected flags on the wrapped items are left as they are.
     */
    void clear(){
        numberSelectedItems = 0;
    }
     
    /**
     * Clears all selections for the list handler for all visible items.
     */
    public void clearVisibleSelection(){
    	if(BPCClientTrace.isTracing){
    		BPCClientTrace.entry();
    	}
    	// While select-all is active, every item stays selected, so visible selections are not
    	// cleared.
    	if(selectAll){
    		return;
    	}
        if(this.handler.items!=null){
            // The paging helper may not have existed when this helper was built, so it is fetched
            // lazily here.
            if (pagingHelper == null) {
            	pagingHelper = handler.getPagingHelper();
            }              
            int displayedItems = pagingHelper.getNumberDisplayedItems();
            if(displayedItems>0){
                int first = pagingHelper.getFirst();
                // Walks the visible page, indices first to first+displayedItems-1; the counter
                // drops once per item that was actually selected, so it stays in step with the
                // flags.
                for (int i = first; i<first+displayedItems; i++){               	
                	SelectionWrapper wrapper = (SelectionWrapper) this.handler.items.get(i);
                	if(wrapper.isSelected()){
                		wrapper.setSelected(false);
                    	numberSelectedItems--;
                	}
                }
            }
        }
        else{
            // Without items there is nothing selected, so the counter is simply reset.
            numberSelectedItems=0;
        }     
    	if(BPCClientTrace.isTracing){
    		BPCClientTrace.exit();
    	}
    }
    
    /**
     * Clears all selections for all items which are currently invisible.
     */
    public void clearHiddenSelection(){
    	if(BPCClientTrace.isTracing){
    		BPCClientTrace.entry();
    	}
    	// Select-all keeps hidden items selected as well, so nothing is cleared.
    	if(selectAll){
    		return;
    	}
        if(this.handler.items!=null){
            if (pagingHelper == null) {
            	pagingHelper = handler.getPagingHelper();
            }              
            int displayedItems = pagingHelper.getNumberDisplayedItems();
            if(displayedItems>0){
            	int firstShownElement = pagingHelper.getFirst(); // inclusive index
            	int lastShownElement = firstShownElement+displayedItems-1; // inclusive index

                // deselect the items which are in front of the visible one
            	int last = pagingHelper.getTotalNumberItems();
                // Covers indices 0 to firstShownElement-1. For example, with first=10 and 5
                // displayed, items 0..9 are cleared here and items 15 up to the total count in the
                // next loop.
                for (int i = 0; i<firstShownElement; i++){               	
                	SelectionWrapper wrapper = (SelectionWrapper) this.handler.items.get(i);
                	if(wrapper.isSelected()){
                		wrapper.setSelected(false);
                    	numberSelectedItems--;
                	}
                }
            
                // deselect the items which are behind
                for (int i = lastShownElement+1; i<last; i++){               	
                	SelectionWrapper wrapper = (SelectionWrapper) this.handler.items.get(i);
                	if(wrapper.isSelected()){
                		wrapper.setSelected(false);
                    	numberSelectedItems--;
                	}
                }
            }
            else{
            	// nothing displayed, reset the counter
            	numberSelectedItems=0;
            }
        }
    	if(BPCClientTrace.isTracing){
    		BPCClientTrace.exit();
    	}
    }
    
    
    /**
     * Method is invoked by a command in the user interface to inform that the item has been chosen.
     * @param event The event fired by the user.
     */
    public void chooseItem (ActionEvent event){
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.entry();
    	}
        UIComponent source = event.getComponent();
        // Returns null when the event source is not nested in the list table; the choice is then
        // ignored and no listener is notified.
        Object item =  calculateCurrentItem(source);
        if(item == null){
            return; 
        }

        
        // The current item is recorded before the listeners run, so they can already read it from
        // the handler.
        handler.currentItem = item;
        notifyItemListener(handler.getItemListener(),item);
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.exit();
    	}
    }
    
    /**
     * Method is invoked to inform the listener that the selection of the item has been changed.
     * @param event The event fired by the user.
     * @throws AbortProcessingException Thrown if JSF lifecycle processing should not continue.
     */
    public void selectionChanged(ValueChangeEvent event
    ) throws AbortProcessingException{
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.entry();
    	}
        // Only checkbox components are expected to fire this event; any other component fails the
        // cast.
        UISelectBoolean checkBoxComponent = (UISelectBoolean)event.getComponent();
        

        // In case the component is embedded into the list table
        // the selection is written directly to the row's model.
        
        UIData dataComponent = (UIData) checkBoxComponent.findComponent("_bpc_table");
        // Outside the table only the counter changes; the row model is then updated later by the
        // normal model update.
        if(dataComponent != null){
            SelectionWrapper wrapper =(SelectionWrapper) dataComponent.getRowData();
            if(wrapper != null){
                wrapper.setSelected(checkBoxComponent.isSelected());
                if(BPCClientTrace.isTracing){
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Setting model immedately to " + checkBoxComponent.isSelected());
                }
            }
        }

        
        // The counter moves one step per change event, so it is accurate only if every change to a
        // row's checkbox produces exactly one event.
        if(checkBoxComponent.isSelected()){
            numberSelectedItems++;
        }
        else{
            numberSelectedItems--;
        }
        if(BPCClientTrace.isTracing ){
            BPCClientTrace.exit();
        }
    }
    
    /**
     * Counts the selected items on the visible page only. The total counter is just traced here
     * and not used.
     */
    int calculatedSelectionState(){
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.entry();
    	}
        int numberDisplayedSelectedItems = 0;
        if(this.handler.items!=null){
            if (pagingHelper == null) {
            	pagingHelper = handler.getPagingHelper();
            }              
            int displayedItems = pagingHelper.getNumberDisplayedItems();
            if(displayedItems>0){
                int first = pagingHelper.getFirst();
                int last = first+displayedItems;
                // For example, with first=20 and 10 displayed, indices 20..29 are checked; the
                // list must hold at least first+displayedItems entries.
                for (int i = first; i<last; i++){
                    if(((SelectionWrapper)this.handler.items.get(i)).isSelected()){
                        numberDisplayedSelectedItems++;
                    }
                }
            }

            if(BPCClientTrace.isTracing){
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Number displayed items ("+ displayedItems + "," + numberSelectedItems +")");
            }   
        }        
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.exit(Integer.toString(numberDisplayedSelectedItems));
    	}
        return numberDisplayedSelectedItems;
    }
    
    /**
     * checkbox input of user ignored, because is has been input by user, it can only
     * be set if all items on a page are selected
     * @return are all items selected?
     */
    public boolean isDisplayedItemsSelected() {
        int numberDisplayedSelectedItems = calculatedSelectionState(); 
            if (pagingHelper == null) {
            	pagingHelper = handler.getPagingHelper();
            }              
        int displayedItems = pagingHelper.getNumberDisplayedItems(); 
        // An empty page is never reported as fully selected, which avoids 0 == 0 being read as
        // true.
        return (displayedItems != 0) && (displayedItems == numberDisplayedSelectedItems);
        
    }
    
    /**
     * Exclude setter because just want to have some easy handling of check
     * box selection
     * @param value
     */
    public void setDisplayedItemsSelected(boolean value ) {
    }
	
    /**
     * Select all items of handler. Items will be marked as selected.
     * @param selectAll
     */
    public void setSelectAll(boolean selectAll) {
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.entry();
    	}
        this.selectAll =  selectAll;
        // Turning select-all off only clears the flag; the items keep their selected state.
        if(!selectAll) return;
        // The counter is rebuilt from zero so it ends up equal to the number of items.
        numberSelectedItems = 0;
        if(this.handler.items!=null){ 
            int size = this.handler.items.size();
            if(size>0){
                for (int i = 0; i<size; i++){
                	 SelectionWrapper wrapper = (SelectionWrapper) this.handler.items.get(i);
                     wrapper.setSelected(true); 
                     numberSelectedItems++;
                }
            }
        }
        else{
            numberSelectedItems=0;
        }
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.exit();
    	}
    }
    
	/**
	 * Enable/disable the checkboxes for multi-selection of items in a list.
	 * <p>
	 * The initial value is "true".
	 * @param checkbox Indicates whether multi-selection checkboxes for items in a current list should be 
	 * 					 enabled (true) or disabled (false). 
	 */
	public void setCheckboxEnabled(boolean checkbox){
		this.checkboxEnabled=checkbox;
	}
	

    /**
     * Determines the current item based on a command component nested inside the 
     * managed table of the bpcList tag
     */
    private Object calculateCurrentItem(UIComponent comp){
        Object item=null;
        UIData listComponent = (UIData) comp.findComponent("_bpc_table");
        if (listComponent==null){
            if(BPCClientTrace.isTracing){
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No component with id _bpc_table has been found");
            }
            return null;
        }
        
        // Relies on the table being positioned on the row of the command that fired the event, so
        // getRowData returns that row's wrapper.
        SelectionWrapper  wrapper  = (SelectionWrapper ) listComponent.getRowData();
        item = wrapper.getObject();
        
        return item;
    }    
    
    
    /**
     * Immediately propagate the selected item to all listeners which are currently registered at the 
     * handler.
     * @param itemListeners All listeniers will receive a call to their itemChanged() method.
     * @param currentItem A not null item which should be propagated to all listeners.
     */
    private void notifyItemListener(List itemListeners, Object currentItem){
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.entry();
    	}
        Iterator iter = itemListeners.iterator();
        if(BPCClientTrace.isTracing){
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Listeners " + itemListeners.size());
        }
        try{
            while(iter.hasNext()){
                ItemListener listener  = (ItemListener) iter.next();
                if(BPCClientTrace.isTracing){
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Notifying listener " + listener.getClass());
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Item " + currentItem);
                }
                // Listeners are notified in list order; the first ClientException stops the loop,
                // so later listeners are skipped and the error page is shown.
                listener.itemChanged(currentItem);
            }
        }catch(ClientException exception){
            FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), exception,true);
        }
    	if(BPCClientTrace.isTracing ){
    		BPCClientTrace.exit();
    	}
    }

}
