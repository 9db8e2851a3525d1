// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.AddDelta, an object added.
package com.ibm.xtools.comparemerge.emf.delta;

public interface AddDelta extends Delta {
}
