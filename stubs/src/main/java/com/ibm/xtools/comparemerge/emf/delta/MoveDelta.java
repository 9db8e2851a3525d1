// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.MoveDelta, an object moved.
package com.ibm.xtools.comparemerge.emf.delta;

public interface MoveDelta extends Delta {
}
