// Stand-in for the IDE's BPEL extension model utilities (com.ibm.wbit.bpelpp.util).
package com.ibm.wbit.bpelpp.util;

import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpelpp.Type;

import java.util.List;

public class BPELPlusUtil {

	/** The gateway type extension of the link sources of an activity, or null. */
	public static Type getSourceType(Sources sources) {
		return findType(sources.getEExtensibilityElements());
	}

	/** The gateway type extension of the link targets of an activity, or null. */
	public static Type getTargetType(Targets targets) {
		return findType(targets.getEExtensibilityElements());
	}

	private static Type findType(List elements) {
		if (elements != null) {
			for (Object element : elements) {
				if (element instanceof Type) {
					return (Type) element;
				}
			}
		}
		return null;
	}
}
