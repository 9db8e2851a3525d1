package com.ibm.bpe.jsf.handler;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

/**
 * The class <code>BPCListHandlerPagingHelper</code> helps the BPCListHandler handling pagination.
 */
public class BPCListHandlerPagingHelper
{

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";
	
	//Reference to the BPCListHandler
	private final BPCListHandler handler;
	private BPCListHandlerSelectionHelper selectionHelper;
	
	BPCListHandlerPagingHelper(BPCListHandler handler)
	{
		this.handler = handler;
		// The handler creates this helper before its own selectionHelper field is initialized, so
		// this lookup returns null. Every later use therefore looks the helper up again while it
		// is null.
		selectionHelper = handler.getSelectionHelper();
	}

	/**
	 * A value of 0 means no paging: all items show on one page.
	 */
	private int rows = 0;
	private int first = 0;
	//true if rows is set by user 
	private boolean isRowsDefByUser = false;

    /*
    * Is called when the list is refreshed to reset the pagination.
    */
	void	clear()
	{
		// Only the position is reset; rows and the user flag survive a refresh.
		first = 0;
	}
	

	/*
    * Returns whether to show all elements (that is, no pagination)
    */
	private boolean showAll()
	{
		return rows == 0;
	}
	
	
	/**
	 * Shows the next 'page' of items in the backing bean.
	 * @return null
	 */
	public String	next()
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		if (!showAll() && isNextPossible())
		{
			if (selectionHelper == null)
				selectionHelper = handler.getSelectionHelper();
			
			// This runs before first changes, so it acts on the page being left.
			selectionHelper.clearVisibleSelection();
			first += rows;
			
			selectionHelper.calculatedSelectionState();
		}
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
		return null;
	}

	
	/**
	 * Returns whether the next page is accessible.
	 * @return true if page "next" is possible
	 */
	public boolean	isNextPossible()
	{
		if (showAll())
			return false;
		if (handler.items == null)
			return false;
		// For example, with first 20 and rows 10, a next page exists for 31 items but not for 30.
		return first + rows < handler.items.size();
	}
	

	/**
	 * Shows the previous 'page' of items in the backing bean.
	 * @return null
	 */
	public String	previous()
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		if (!showAll() && isPreviousPossible())
		{
			if (selectionHelper == null)
				selectionHelper = handler.getSelectionHelper();
			
			selectionHelper.clearVisibleSelection();
			first -= rows;
			if (first < 0)
				first = 0;
			
			selectionHelper.calculatedSelectionState();
		}
			
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
		return null;
	}
	

	/**
	 * Returns whether the previous page is accessible.
	 * @return true, if page "previous" is possible
	 */
	public boolean	isPreviousPossible()
	{
		if (showAll())
			return false;
		if (handler.items == null)
			return false;
		return first > 0;
	}
	
		
	/**
	 * Gets the index of the first visible item.
	 * @return first index
	 */
	public int	getFirst()
	{
		return first;
	}
	
	
	/**
	 * Gets the number of items displayed on one page. 
	 * @return number of rows
	 */
	public int	getRows()
	{
		if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}
	
	
	/**
	 * Gets the total number of items, that could be shown on pages.
	 * This number is the number of items of the {@link BPCListHandler}.
	 * @return number of displayable items
	 */
	public int getTotalNumberItems()
	{
		return handler.items != null ? handler.items.size() : 0;
	}
	
	
	/**
	 * Returns the total number of pages, including the last, semi-empty, page.
	 */
	public int	getNumberPages()
	{
		if (showAll())
			return 1;
		
		int items = getTotalNumberItems();
		
		// This rounds up: 25 items at 10 rows give 3 pages, and no items give 0 pages.
		return (items + rows - 1) / rows;
	}

	
	/**
	 * Sets the number of the Page to be shown.
	 * A page number beyond the last page shows the first page.
	 */
	public void	setPageNumber(int pageNumber)
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		// With no items there are 0 pages, so any positive page number shows the first page.
		if(pageNumber > getNumberPages())
			setFirst(0);
		else
			setFirst((pageNumber - 1) * rows);
			
		if (selectionHelper == null)
			selectionHelper = handler.getSelectionHelper();
		
			selectionHelper.clearHiddenSelection();
		selectionHelper.calculatedSelectionState();
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
	}

	
	/**
	 * Gets a number of the page to be shown (begins at 1).
	 * @return page number
	 */
	public int	getPageNumber()
	{
		if (showAll())
			return 1;
		// For example, first 20 at 10 rows is page 3.
		return first / rows + 1;
	}
	
	
	/**
	 * Sets the first visible item.
	 * If paging is active, the value is adjusted to the beginning of its page.
	 */
	public void	setFirst(int first)
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry(Integer.toString(first));
		
		if (showAll())
			this.first = first;
		else
			this.first = (first / rows) * rows;

		if (selectionHelper == null)
			selectionHelper = handler.getSelectionHelper();
		
		selectionHelper.clearHiddenSelection();
		selectionHelper.calculatedSelectionState();
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
	}
	
	
	/**
	 * Sets the number of items shown per page.
	 * Shows all items when set to 0.
	 */
	public void	setRows(int rows)
	{
		if (BPCClientTrace.isTracing) BPCClientTrace.entry(Integer.toString(rows));
		
		this.rows = rows;
		
		if (this.rows == 0)
			setFirst(0);
		else
			setFirst(first);
		
		if (selectionHelper == null)
			selectionHelper = handler.getSelectionHelper();
		
		selectionHelper.clearHiddenSelection();
		selectionHelper.calculatedSelectionState();		
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
	}
	

	/**
	 * Gets the actually displayed items within the current range.
	 * @return number of displayed items
	 */
	int	getNumberDisplayedItems()
	{
		if (showAll())
			return getTotalNumberItems();
		
		int result = 0;
		int size = handler.items != null ? handler.items.size() : 0;
		
		if ((first) < size)
		{
			// The last page may be partial: 25 items with first 20 and rows 10 give 5.
			result = size - first;
			if (result > rows)
				result = rows; 
		}
		else
			result = 0; 
		
		return result;
	}
	
	
	/**
	 * Gets the number of selected items on all pages.
	 */
	public int	getNumberOfSelectedItems()
	{
		if (selectionHelper == null)
			selectionHelper = handler.getSelectionHelper();
		return selectionHelper.numberSelectedItems;
	}
	
	
	public boolean isCheckboxEnabled()
	{
		if (selectionHelper == null)
			selectionHelper = handler.getSelectionHelper();
		return selectionHelper.checkboxEnabled;
	}
	
	
	/*
	 * Returns whether the rows attribute was set by the user
	 * @return boolean
	 */
	public boolean isRowsDefByUser()
	{
		return isRowsDefByUser;
	}
	
	/* 
	 * Sets whether the rows attribute was set by the user
	 * @param flag
	 */
	public void setRowsDefByUser(boolean flag)
	{
		this.isRowsDefByUser = flag;
	}
}
