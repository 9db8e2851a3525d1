// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.ChangeDelta, a changed feature value.
package com.ibm.xtools.comparemerge.emf.delta;

public interface ChangeDelta extends Delta {
	Object getOldValue();

	Object getNewValue();
}
