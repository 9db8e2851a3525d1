// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.DeleteDelta, an object deleted.
package com.ibm.xtools.comparemerge.emf.delta;

public interface DeleteDelta extends Delta {
}
