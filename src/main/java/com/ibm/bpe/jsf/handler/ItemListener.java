package com.ibm.bpe.jsf.handler;

import com.ibm.bpc.clientcore.ClientException;

/**
 * Components which are interested in receiving callbacks from the different list
 * handler implementations should implement this interface.    
 * <p>
 * An <code>ItemListener</code> can be registered at the list handler using the
 * <code>backingBean.addItemListener(ItemListener listener)</code> method, for example
 * <p>
 * <pre>
 * this.addItemListener(new ItemListener(){
 *      public void itemChanged(Object id){
 *   // place some business logic here, which should happen when an item is chosen by the user 
 *      }  
 * }
 * </pre>
 */
public interface ItemListener {
    public final static String COPYRIGHT ="\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
	
	/**
	 * This method is called by the backing bean to notify the listener
	 * that item with the id has been chosen by the user through the UI
	 * <p>
	 * This listener can be used to enable cascading of different list handler 
	 * components. Therefore it can be stated, that one list handler is the master and 
	 * another is the detail list handler for this master. In order to notify 
	 * the detail handler that a new item from the parent handler has been chosen 
	 * a special listener can be registered at the parent handler. 
	 * </p>
	 * <pre>
	 * this.addItemListener(new ItemListener(){
	 *      public void itemChanged(Object id) throws ClientException{
	 *          parentBackingBean.getListHandler().refresh(itemId);
	 *      }  
	 * }
	 * </pre>
	 * @param id The id of the item that has been chosen.
	 * @throws ClientException Thrown if the listener fails to process the item; the
	 * error page is shown in this case.
	 */
	public void itemChanged(Object id) throws ClientException;
}
