/*
 * Holds closure operators in insertion order and offers two traversals: getOperatorRight walks
 * first to last with the list's own iterator, getOperatorLeft walks last to first with a
 * LeftIterator.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.closure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class OperatorList extends ArrayList<ClosureOperator> {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	private static final long serialVersionUID = -2661938597805334413L;

	public OperatorList() {
		super();
	}

	class LeftIterator implements Iterator<ClosureOperator> {

		OperatorList olist;
		int cnt;
		
		
		
		private LeftIterator(OperatorList olist) {
			super();
			this.olist = olist;
			// With three operators, cnt starts at 3 and next pre-decrements, giving indices 2, 1,
			// 0; the size is read once, so later additions are not visited.
			this.cnt = olist.size();
		}

		@Override
		public boolean hasNext() {
			if (cnt > 0) {
				return true;
			} else  {
				return false;
			}
		}

		@Override
		public ClosureOperator next() {
			return olist.get(--cnt);
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();

		}

		
	}
	
	public OperatorList(Collection<? extends ClosureOperator> c) {
		super(c);
	}

	public OperatorList(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * Return an iterator over the operators from the last to the first.
	 * 
	 * @return
	 */
	Iterator<ClosureOperator> getOperatorLeft() {
		return new LeftIterator(this);
	}
	
	Iterator<ClosureOperator> getOperatorRight() {
		return this.iterator();
	}
}
