// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.CompositeDelta.
package com.ibm.xtools.comparemerge.emf.delta;

public interface CompositeDelta {
}
