/*
 * Tests BPCListHandler's sorting against the selection. A query of three rows is shown two per
 * page, and the first row is selected. Sorting by the property name number, as a sort link does,
 * moves that row to index 2, off the shown page, and clears its selection.
 */
package com.ibm.bpe.jsf.handler;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.bpc.clientcore.Query;
import com.ibm.bpe.jsf.util.SelectionWrapper;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class BPCListHandlerSortTest {

	/**
	 * The sort reads the property number through this public getter, which returns an Integer.
	 */
	public static class Row {
		private final int number;

		Row(int number) {
			this.number = number;
		}

		public Integer getNumber() {
			return number;
		}
	}

	/** Sorting by a property name, as a sort link does, deselects a row that the sort moves off the shown page. */
	@Test
	void sortByPropertyDeselectsARowMovedOffThePage() {
		BPCListHandler list = new BPCListHandler();
		list.setQuery(new Query() {
			public List execute() {
				return new ArrayList(List.of(new Row(1), new Row(2), new Row(3)));
			}

			public String getType() {
				return null;
			}
		});
		// items is the handler's own list, reordered in place by the sort, which is why the same
		// wrapper is found at index 2 afterwards.
		List items = list.getItems();
		list.getPagingHelper().setRows(2);
		SelectionWrapper first = (SelectionWrapper) items.get(0);
		first.setSelected(true);

		list.getSortHelper().sort("number");

		assertSame(first, items.get(2));
		assertFalse(first.isSelected());
	}
}
