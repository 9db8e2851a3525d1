package com.ibm.bpe.wfg.soundchecker.symbolicexecution.closure;

import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Symbol;

/**
 * Implements a closure "operator" that
 * accepts either the left or the right
 * part of this contribution as
 * active input and causes the other 
 * part to get addeded to the given
 * symbol
 * 
 * "Becomes applicable" at the time it is
 * created.
 * 
 * Goal is not to implement the closure but
 * to collect all closureOperators required
 * for the closure
 *
 */
public class ClosureOperator {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	Symbol inSymbol;
	Symbol outSymbol;
	
	public ClosureOperator(Symbol inSymbol, Symbol outSymbol) {
		this.inSymbol = inSymbol;
		this.outSymbol = outSymbol;
	}
	
	/**
	 * Left application: if the symbol covers all outcomes of the split, the split's input outcomes
	 * are added.
	 */
	boolean isApplicableLeft(Symbol s){
		return s.contains(outSymbol);
	}
	
	/**
	 * Right application: if the symbol covers the split's input, all outcome edges are added.
	 */
	boolean isApplicableRight(Symbol s) {
		return s.contains(inSymbol);
	}
	
	/**
	 * Returns true only when the symbol actually grew.
	 */
	boolean applyLeft(Symbol s) {
		if (isApplicableLeft(s)) {
			return s.addAll(inSymbol.getOutcomes());
		}
		return false;
	}
	
	boolean applyRight(Symbol s) {
		if (isApplicableRight(s)) {
			return s.addAll(outSymbol.getOutcomes());
		}
		return false;
	}
}
