/*
 * Holds what is recorded for one structured region as plain mutable fields behind the interface's
 * getters and setters. A fresh instance commits to nothing: region type SEQUENTIAL_OR_CONCURRENT,
 * branch type NONE, soundness UNKNOWN, and all three boolean flags false.
 */
package com.ibm.bpe.pst.model.impl;

import com.ibm.bpe.pst.model.BranchTypeEnum;
import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.RegionTypeEnum;
import com.ibm.bpe.pst.model.SoundnessTypeEnum;
import com.ibm.bpe.wfg.model.impl.PersistentAnnotationImpl;

public class PSTStructuredNodeAnnotationImpl extends PersistentAnnotationImpl implements PSTStructuredNodeAnnotation {

	private RegionTypeEnum regionType = RegionTypeEnum.SEQUENTIAL_OR_CONCURRENT_LITERAL;

	private BranchTypeEnum branchType = BranchTypeEnum.NONE_LITERAL;

	/**
	 * Soundness and the two defect flags are set independently, and no setter links them, so
	 * setting UNSOUND does not raise either flag by itself.
	 */
	private SoundnessTypeEnum soundnessType = SoundnessTypeEnum.UNKNOWN_LITERAL;

	private boolean cyclic;

	private boolean hasDeadlock;

	private boolean hasLackOfSynchronization;

	public RegionTypeEnum getRegionType() {
		return regionType;
	}

	/**
	 * Stores the value as given, including null; getRegionType then returns null.
	 */
	public void setRegionType(RegionTypeEnum regionType) {
		this.regionType = regionType;
	}

	public BranchTypeEnum getBranchType() {
		return branchType;
	}

	public void setBranchType(BranchTypeEnum branchType) {
		this.branchType = branchType;
	}

	public SoundnessTypeEnum getSoundnessType() {
		return soundnessType;
	}

	public void setSoundnessType(SoundnessTypeEnum soundnessType) {
		this.soundnessType = soundnessType;
	}

	public boolean isCyclic() {
		return cyclic;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public boolean isHasDeadlock() {
		return hasDeadlock;
	}

	public void setHasDeadlock(boolean hasDeadlock) {
		this.hasDeadlock = hasDeadlock;
	}

	public boolean isHasLackOfSynchronization() {
		return hasLackOfSynchronization;
	}

	public void setHasLackOfSynchronization(boolean hasLackOfSynchronization) {
		this.hasLackOfSynchronization = hasLackOfSynchronization;
	}
}
