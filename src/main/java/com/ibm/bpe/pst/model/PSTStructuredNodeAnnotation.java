package com.ibm.bpe.pst.model;

/**
 * What the process structure tree finds out about a region: its type, the kinds of its
 * gateways, whether it has a cycle, and what is known of its soundness.
 */
public interface PSTStructuredNodeAnnotation extends PSTNodeAnnotation {

	RegionTypeEnum getRegionType();

	void setRegionType(RegionTypeEnum regionType);

	BranchTypeEnum getBranchType();

	void setBranchType(BranchTypeEnum branchType);

	SoundnessTypeEnum getSoundnessType();

	void setSoundnessType(SoundnessTypeEnum soundnessType);

	/**
	 * The cyclic, deadlock and lack-of-synchronization flags are set independently of the
	 * soundness type. Nothing here keeps them consistent with it.
	 */
	boolean isCyclic();

	void setCyclic(boolean cyclic);

	boolean isHasDeadlock();

	void setHasDeadlock(boolean hasDeadlock);

	boolean isHasLackOfSynchronization();

	void setHasLackOfSynchronization(boolean hasLackOfSynchronization);
}
