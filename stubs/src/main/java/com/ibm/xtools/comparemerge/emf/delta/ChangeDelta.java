// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.ChangeDelta.
package com.ibm.xtools.comparemerge.emf.delta;

public interface ChangeDelta {
}
