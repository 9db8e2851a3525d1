/*
 * Holds one mvMap.<n> entry read by MaterializedViewManager: its select, where and order-by
 * clauses, trimmed, plus n as the index reported in mapping errors.
 */
package com.ibm.bpe.database;

final class MaterializedViewMap {
	
	private final String _selectClause;
	private final String _whereClause;
	private final String _orderByClause;
	
	private final int _index;
	
	MaterializedViewMap(final String selectClause, final String whereClause, final String orderByClause,  final int index) {
		// The select clause is required, since trim() on null throws NullPointerException; the
		// other two may stay null.
		_selectClause = selectClause.trim();
        _whereClause  = whereClause == null?null:whereClause.trim();
        _orderByClause  =orderByClause == null? null:orderByClause.trim();
		_index = index;
	}
	
	final String getOrderByClause(){
		return _orderByClause;
	}
	final String getSelectClause() {
		return _selectClause;
	}
	
	final String getWhereClause(){
		return _whereClause;
	}
	
	public int getIndex() {
		return _index;
	}
	
	public String toString () {
		return _selectClause + ", " + _whereClause +", " + _orderByClause +", " + _index ;
	}
}
