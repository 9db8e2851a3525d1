package com.ibm.bpe.jsf.handler;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.Localization;
import com.ibm.bpc.clientcore.Query;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.QueryNotAvailableException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.jsf.util.Message;
import com.ibm.bpe.jsf.util.SelectionWrapper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.NotAuthorizedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * This class is used by the JSF renderers for lists.
 * It executes the query, wraps the results for selection and
 * delegates paging, selection and sorting to its helpers.
 * The list attribute bpcProperty names the property used for sorting.
 */
public class BPCListHandler implements ItemProvider, ErrorHandler
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
	
	/**
	 * These fields are package-private so the helpers can read items directly. A null items means
	 * no result is loaded. Once loaded, every element is a SelectionWrapper, which clearSelection
	 * and getSelectedItems cast to.
	 */
	Query query = null;
	Object currentItem = null;
	List items = null;
  	
  	private String type = null;
  	private String name = "";
  	private List itemListener = new ArrayList();
  	private BPCListHandlerPagingHelper pagingHelper = new BPCListHandlerPagingHelper(this);
  	private BPCListHandlerSelectionHelper selectionHelper = new BPCListHandlerSelectionHelper(this);
  	private BPCListHandlerSortHelper sortHelper = new BPCListHandlerSortHelper(this);
  	private Map errorMap = new HashMap();
  	/**
  	 * While this is non-null, executeRefresh and executeQuery skip the query. It is set for an
  	 * empty result, a missing query or an authorization failure, and only clear resets it.
  	 */
  	private Message queryMessage = null;
	public final static String ATTRIBUTE_FOR_SORTING = "bpcProperty"; 
	private final static String EMPTY_LIST = "EMPTY_LIST";

	
  	/*
     * Clears all internal data 
     * @param resetErrorMap, whether the error map should get reset
     */
	private void clear(boolean resetErrorMap)
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry("ResetErrorMap is: " + resetErrorMap);
		// This resets paging to the first page and drops the sorting. A caller that wants to keep
		// the sorting must read the sort token before calling this.
		pagingHelper.clear();
		selectionHelper.clear();
		sortHelper.clear();
		items = null;
		queryMessage = null;
		
		if (resetErrorMap)
			errorMap.clear(); 
					
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
	}
	
		
	/**
	 * Resets the selection in the items list and in the selection helper
	 */
	public void clearSelection()
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		// if selectAll is false it is safe to reset the selection to false on
	    // the items list because it is filled with SelectionWrapper
	    // otherwise use calculatedSelectionState in BPCListHandlerSelectionHelper
	    // to keep the state valid
	    if (!selectionHelper.selectAll)
	    {
	      if (items != null && items.size() > 0)
	      {
	          for (int i = 0; i < items.size(); i++)
	        {
	          SelectionWrapper wrapper = (SelectionWrapper) items.get(i);
	          wrapper.setSelected(false);    	      
	        }
	      }
	      selectionHelper.clear();
	    }
	    
	    // This runs in both cases. With selectAll set, the wrappers are left as they are and only
	    // the derived state is recomputed.
	    selectionHelper.calculatedSelectionState();
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
	}
	
	
	/**
	 * Returns the items of the list.
	 * If there are no cached items, the internal data is cleared and the query is executed.
	 * @return <code>items</code>
	 */
	public List getItems()
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		//if we do not have a list, we cannot return results
		if (items == null) 
		{
			// clear(true) also drops a previous queryMessage, so the query really runs. After a
			// ClientException items stays null, so this returns null and the next call queries
			// again.
			clear(true);
			executeRefresh();
		}
		else
		{
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Using cached result");
		}
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
		return items;
	}
	
	
	/**
	 * Refreshes the query results and clears all selections. 
     * If a sorting was specified before, the last sorting is reapplied.
     * Sets queryMessage if the refresh fails with a not authorized exception.
     * @param clearErrorMap, controls whether the underlying error map gets reset.
     * @return null in case of success and <code>error</code> in case of a exception occurrence
     */
	public String refreshList(boolean clearErrorMap)
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		// The token is taken before clear, because clear resets the sort helper.
		BPCListHandlerSortHelper.SortToken st = sortHelper.getSortToken();
		clear(clearErrorMap);
		String result = executeRefresh();
		
		//re-apply the sorting
		if (st != null)
		{
			sortHelper.sort(st);
		}

		if (BPCClientTrace.isTracing) BPCClientTrace.exit(result);
		return result;
	}
	public String refreshList(){
		// The no-argument form also resets the error map.
		return refreshList(true);
	}
	
	/*
	 * internal method for executing the query if no queryMessage is available
   * @return null in case of success and <code>error</code> in case of a exception occurrence
   */
	private String executeRefresh()
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		String result = null;		
		if (queryMessage == null)
		{
			try
			{
				// If Query is not null, execute it and wrap results with SelectionHandler
				if (query != null)
				{
					if (query instanceof Localization)
					{
						Locale locale = LocaleUtils.getLocale();
						((Localization) query).setLocale(locale);
					}
					
					// items briefly holds the raw results; the next line replaces them with
					// wrappers.
					items = query.execute();
					this.items = FacesUtils.wrapInSelectionHandler(items);
					
					//if the result is empty, we create a message about this
					if (this.items == null || this.items.size() == 0) 
					{
						this.queryMessage = new WidgetComponentBase.InternalMessage(0, EMPTY_LIST);
						// After a successful run items is never null, even for an empty result.
						this.items = new ArrayList();
					}
					
					// This re-applies the current selectAll flag to the freshly wrapped items.
					selectionHelper.setSelectAll(selectionHelper.selectAll);
					selectionHelper.calculatedSelectionState();
				}
				else
				{
					if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No Query set, returning empty list");
					this.queryMessage = new WidgetComponentBase.ExceptionMessage(new QueryNotAvailableException(new Object[0])); 
					this.items = new ArrayList();
					selectionHelper.calculatedSelectionState();
				}
				return null;
			}
			catch (ClientException e)
			{
				if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
				Throwable rootCause = e.getRootCause();
				// Authorization failures are shown inline through queryMessage and return null.
				// Any other client error goes to the error page and returns the outcome "error".
				if ((rootCause instanceof NotAuthorizedException) || (rootCause instanceof EngineNotAuthorizedException))
				{
          this.queryMessage = new WidgetComponentBase.ExceptionMessage(rootCause);				
				}
				else
				{
					FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, true); 
					result = "error";
				}
			}
		}
		else
		{
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "QueryMessage " + this.queryMessage + " available. Query not executed.");
		}		
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit(result);		
		return result;
	}
	
	
	/*
	 * The method executes the query at the backend.
	 * 
	 * The method checks at the beginning, if a queryMessage is available.
	 * In this case simply a "null" result is returned,
	 * otherwise the query is executed.
	 * 
	 * @return null 
	 */
	public String executeQuery() throws ClientException
	{
		// Unlike executeRefresh, this neither clears state first nor catches ClientException, and
		// it always returns null.
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		//check if queryMessage is available
		if (this.queryMessage == null)
		{
			//If Query is not null, execute it and wrap results with SelectionHandler
			if (query != null)
			{
				if (query instanceof Localization)
				{
					Locale locale = LocaleUtils.getLocale();
					((Localization) query).setLocale(locale);
				}
				
				this.items = query.execute();
				this.items = FacesUtils.wrapInSelectionHandler(items);
				
				//if the result is empty, we create a message about this
				if (this.items == null || this.items.size() == 0) 
				{
					this.queryMessage = new WidgetComponentBase.InternalMessage(0, EMPTY_LIST);
					this.items = new ArrayList();
				}
				
				selectionHelper.setSelectAll(selectionHelper.selectAll);
				selectionHelper.calculatedSelectionState();
			}
			else
			{
				if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No Query set, returning empty list");
				this.queryMessage = new WidgetComponentBase.ExceptionMessage(new QueryNotAvailableException(new Object[0])); 
				this.items = new ArrayList();
				selectionHelper.calculatedSelectionState();
			}
			return null;
		}
		else
		{
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "QueryMessage " + this.queryMessage + " available. Query not executed.");
		}		
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();		
		return null;
	}
	
	
	/**
	 * Set the query to be wrapped by this handler. 
	 * If a query type is specified, it must be identical to the handler type, if it is specified.
	 * @param query
	 */
	public void setQuery(final Query query)
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry(query);
		
		// query must not be null. The two types must match only when both are specified.
		String qType = query.getType();
		String lType = this.type;
		Assert.assertion(qType == null || lType == null || qType.equals(lType), "The type of the query \"" + qType + "\" must match the type of the handler \"" + lType + "\" if both are specified");
		this.query = query;
		// This drops the cached items, so the next getItems runs the new query.
		clear(true);
	}

	
	/**
   * get the query wrapped by this handler
   * @return query
   */
	public Query getQuery()
	{
		return query;
	}
	
	
	/**
   * get attribute (usually needed to get an object reference by using JSF) 
   * @return name 
   */
	public String getName() {
		return name;
	}
	
	
  /**
   * set attribute (usually needed to get an object reference by using JSF) 
   * @param name
   */
	public void setName(String name) {
		this.name = name;
	}
	
	
  /**
   * set the type 
   * @param typeName
   */
	public void setType(String typeName)
	{
		this.type = typeName;
		// setType may be called before setQuery, so the query can still be null here.
		String qType = query != null ? query.getType() : null;
		String lType = this.type;
		Assert.assertion(qType == null || lType == null || qType.equals(lType), "The type of the query \"" + qType + "\" must match the type of the handler \"" + lType + "\" if both are specified");
	}
	
	
  /**
   * get the type
   * @return type
   */
	public String getType()
	{
		return type;
	}
	
		
  /**
   * get the current item
   * @return currentItem 
   */
	public Object getItem()
	{
		return currentItem;
	}
	
	
	/**
   * getSelectedItems() returns all explicitly selected elements, or all elements if checkboxes are not enabled 
   * @return a filtered list with those elements that are selected
   * @see ItemProvider#getSelectedItems()
   */
	public List getSelectedItems()
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		// Use a new temporary list, so that we don't overwrite the items attribute
		List selectedItems = new ArrayList();
		
		int numberSelected = 0;
		if (items == null) 
		{
			return new ArrayList();
		}
			
		Iterator iter = items.iterator();
		
		while (iter.hasNext())
		{
			SelectionWrapper wrapper = (SelectionWrapper) iter.next();
			// Without checkboxes, every loaded item counts as selected whatever its wrapper state.
			// The result holds the unwrapped objects, not the wrappers.
			if (wrapper.isSelected() || !selectionHelper.checkboxEnabled)
			{
				selectedItems.add(wrapper.getObject());
				numberSelected++;
			}
		}
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit(Integer.toString(numberSelected));	
		return selectedItems;
	}
	
	
  /**
   * get list of item listener    
   * @return current item listener 
   */
	public List getItemListener()
	{
		return itemListener;
	}
	
	
	/**
   * set item listener to this table    
   * @param list
   */
	public void setItemListener(List list)
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry("SelectionListener are set to " + list); 
		this.itemListener = list;
		// This needs a current FacesContext, since string entries are resolved through the
		// application.
		this.itemListener = adaptItemListenerList(itemListener);
	}

	
  /**
   * add item listener to the end of the list of item listener
   * @param itemListener 
   */
	public void addItemListener(final ItemListener itemListener)
	{                  
		if (BPCClientTrace.isTracing) BPCClientTrace.entry("Adding ItemListener " + itemListener);            
		this.itemListener.add(itemListener);
		// The whole list is adapted again. Existing ItemListener entries, proxies included, pass
		// through unchanged.
		this.itemListener = adaptItemListenerList(this.itemListener);
	}

	
  /**
   * get the map of errors
   * @return the map of errors
   */
	public Map getErrors()
	{
		if (errorMap == null)
			errorMap = new HashMap(); 
		return errorMap;
	}	
	
	
  /**
   * set the map of errors 
   * @param errors the map of errors
   */
	public void setErrors(Map errors)
	{
		this.errorMap = errors;
	}
	
	
	/**
   * get the query execution message
   * @return the query message, or null if there is none
   */
	public Message getQueryMessage()
	{
		return queryMessage;
	}
	
  /**
   * Internal method to transform string sequences into item listeners through value binding instantiation.
   * @param itemListenerList
   * @return itemListenerList
   */
	private List adaptItemListenerList(List itemListenerList)
	{
		List modifiedList = new ArrayList();
		Iterator iter = itemListenerList.iterator();
		FacesContext facesContext = FacesContext.getCurrentInstance();
		Application application = facesContext.getApplication();
		
		while (iter.hasNext())
		{
			Object object = iter.next();
			if (object instanceof ItemListener)
			{
				modifiedList.add(object);
			}
			else
			{
				// Any entry that is not an ItemListener must be a String, or the cast fails. For
				// example, "detailsHandler" becomes the expression "#{detailsHandler}".
				String ref = (String) object;
				ValueBinding binding = application.createValueBinding("#{" + ref + "}");
				if (binding != null) 
				{
					modifiedList.add(new ItemListenerProxy(binding));
				}
			}
		}
		
		return modifiedList;
	}
	

  /**
	 * get the paging helper    
	 * @return BPCListHandlerPagingHelper
	 * @see BPCListHandlerPagingHelper
	 */
	public BPCListHandlerPagingHelper getPagingHelper()
	{
		return pagingHelper;
	}
	
	
	/**
	 * get the selection helper   
	 * @return BPCListHandlerSelectionHelper
	 * @see BPCListHandlerSelectionHelper
	 */
	public BPCListHandlerSelectionHelper getSelectionHelper()
	{
		return selectionHelper;
	}
	
	
	/**
	 * get the sort helper   
	 * @return  BPCListHandlerSortHelper
	 * @see BPCListHandlerSortHelper
	 */
	public BPCListHandlerSortHelper getSortHelper()
	{
		return sortHelper;
	}
	
	
	/*
	 * Returns whether items are loaded and the list is not empty
	 * @return true if there is at least one item
	 */
	public boolean getNotEmpty()
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "# of items: " + (items == null ? 0 : items.size()));
		
		if (items != null && !items.isEmpty()) 
			return true;
		else 
			return false;
	}
	

	
	
	/**
	 * The proxy resolves its binding lazily on the first itemChanged and caches the result. While
	 * the binding resolves to null, each call tries again and the change is only traced.
	 */
	static class ItemListenerProxy implements ItemListener {

		private ValueBinding binding = null;
		private ItemListener itemListener = null;

		public ItemListenerProxy(ValueBinding binding) {
			Assert.assertion(binding != null, "Binding should not be null");
			this.binding = binding;
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating an instance for " + this.binding.getExpressionString());

		}
		public void itemChanged(Object changedItem) throws ClientException {
			if (itemListener == null) {
				itemListener = createItemListener();
			}
			if (itemListener != null) {
				itemListener.itemChanged(changedItem);
			} else {
				if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No ItemListener could not be evaluated using " + binding.getExpressionString());
			}
		}
		private ItemListener createItemListener() {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.entry("Creating ItemListener for " + binding.getExpressionString());
			}
			// This fails with a ClassCastException if the bound value is not an ItemListener.
			ItemListener listenerInstance = (ItemListener) binding.getValue(FacesContext.getCurrentInstance());
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.exit(listenerInstance);
			}
			return listenerInstance;
		}
	};

}
