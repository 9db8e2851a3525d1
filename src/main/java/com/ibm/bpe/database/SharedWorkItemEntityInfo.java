package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**JavaBean for storing shared work information for a process / activity entity.
 */
final class SharedWorkItemEntityInfo {

	/**
	 * Holds one entity's shared work items and sorts them into two sharing patterns, each with a
	 * running hash code.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	
	private final WorkItemEntity _entity;
	// all shared work items
	private final List<WorkItemInterface> _wil;
	// pattern 1
	private final List<WorkItemInterface> _firstPattern;
	// pattern 2
	private final List<WorkItemInterface> _secondPattern;
	// hashcode for first pattern
	private int _firstHashCode;
	// hashcode for second pattern
	private int _secondHashCode;

	SharedWorkItemEntityInfo(WorkItemEntity entity) {
		_entity = entity;
		_wil = new ArrayList<WorkItemInterface>();
		_firstPattern = new ArrayList<WorkItemInterface>();
		_secondPattern = new ArrayList<WorkItemInterface>();
		_firstHashCode = 0;
		_secondHashCode = 0;
	}

	final WorkItemEntity getEntity() { 
		return _entity; 
	}

	/**
	 * Adds the item only to the overall list, not to either pattern, and leaves the hash codes
	 * unchanged.
	 */
	final void add(WorkItemInterface wi) {
		_wil.add( wi);
	}

	final void addAll(List<WorkItemInterface> wil) {
		_wil.addAll( wil);
	}

	/** Removes the first work item that equals wi from the shared work items.
	 * 
	 * @param wi work item to remove.
	 * @return true if a work item was removed and false otherwise.
	 */
	final boolean remove( WorkItemInterface wi) {
		boolean removed = false;
		int size = _wil.size();
		for ( int i = 0; i < size; i++) {
			WorkItemInterface wif = _wil.get(i);
			if ( wif.equals(wi)) {
				// The loop ends right after the removal, so it is unaffected by the size it
				// captured earlier.
				_wil.remove( i);
				removed = true;
				break;
			}
		} 
		return removed;
	}

	final List<WorkItemInterface> getAllSharedWorkItems() {
		return _wil;
	}

	final boolean isEmpty() {
		return _wil.isEmpty();
	}
	
	final void add(WorkItemInterface wi, int sharingPattern) {
		Assert.precondition((sharingPattern == WorkItemInterface.SHARING_PATTERN_1)
				|| (sharingPattern == WorkItemInterface.SHARING_PATTERN_2),
				"(sharingPattern == WorkItemInterface.SHARING_PATTERN_1) || (sharingPattern == WorkItemInterface.SHARING_PATTERN_2)");
		if ( sharingPattern == WorkItemInterface.SHARING_PATTERN_1) {
			_firstPattern.add( wi);
			// The pattern hash code is the sum of item hash codes, so it does not depend on order
			// and can overflow and wrap. For example, hash codes 3 and 5 give 8 in either order.
			_firstHashCode += wi.hashCode();
		} else {
			_secondPattern.add( wi);
			_secondHashCode += wi.hashCode();
		}
	}

	final List<WorkItemInterface> getPattern(int sharingPattern) {
		Assert.precondition((sharingPattern == WorkItemInterface.SHARING_PATTERN_1)
				|| (sharingPattern == WorkItemInterface.SHARING_PATTERN_2),
				"(sharingPattern == WorkItemInterface.SHARING_PATTERN_1) || (sharingPattern == WorkItemInterface.SHARING_PATTERN_2)");
		return sharingPattern == WorkItemInterface.SHARING_PATTERN_1 ? _firstPattern
				: _secondPattern; 
	}

	/**getHashCode
	 * Fetches the hashcode of a pattern.
	 *  
	 * @param sharingPattern
	 * @return hashcode.
	 */
	final int getHashCode(int sharingPattern) {
		Assert.precondition((sharingPattern == WorkItemInterface.SHARING_PATTERN_1)
				|| (sharingPattern == WorkItemInterface.SHARING_PATTERN_2),
				"(sharingPattern == WorkItemInterface.SHARING_PATTERN_1) || (sharingPattern == WorkItemInterface.SHARING_PATTERN_2)");
		// An empty pattern has no meaningful hash code, so it is rejected.
		Assert.precondition( !getPattern( sharingPattern).isEmpty(), "!getPattern( sharingPattern).isEmpty()");
		return sharingPattern == WorkItemInterface.SHARING_PATTERN_1 ? _firstHashCode
				: _secondHashCode; 
	}
	
	final void resetPattern(int sharingPattern) {
		Assert.precondition((sharingPattern == WorkItemInterface.SHARING_PATTERN_1)
				|| (sharingPattern == WorkItemInterface.SHARING_PATTERN_2),
				"(sharingPattern == WorkItemInterface.SHARING_PATTERN_1) || (sharingPattern == WorkItemInterface.SHARING_PATTERN_2)");
		if ( sharingPattern == WorkItemInterface.SHARING_PATTERN_1) {
			// The list is cleared and the hash code is reset, so a later add sums from zero.
			_firstPattern.clear();
			_firstHashCode = 0;
		} else {
			_secondPattern.clear();
			_secondHashCode = 0;
		}
	}

	@Override
	public String toString() {
		return "SharedWorkItemPattern [_entity=" + _entity.getOID() + ", _wil="
				+ _wil + ", _firstPattern=" + _firstPattern
				+ ", _secondPattern=" + _secondPattern + "]";
	}

}
