// Stand-in for EMF's old SDO binding: org.eclipse.emf.ecore.sdo.util.BasicESequence (a sequence of a mixed or any-content property).
package org.eclipse.emf.ecore.sdo.util;

import commonj.sdo.Sequence;

public interface BasicESequence extends Sequence {
}
