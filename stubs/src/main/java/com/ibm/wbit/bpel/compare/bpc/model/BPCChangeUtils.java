// Stand-in for the IDE's BPEL compare (com.ibm.wbit.bpel.compare.bpc.model): what a delta is about and where.
package com.ibm.wbit.bpel.compare.bpc.model;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Variable;
import com.ibm.xtools.comparemerge.emf.delta.CompositeDelta;
import com.ibm.xtools.comparemerge.emf.delta.Delta;
import com.ibm.xtools.comparemerge.emf.delta.Location;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

public class BPCChangeUtils {

	/** The kind of process element the delta is about. */
	public static BPCChange.ObjectType classifyObjectType(Delta delta) {
		Object o = getEObjectByDelta(delta);
		if (o instanceof Process)
			return BPCChange.ObjectType.PROCESS;
		if (o instanceof Activity)
			return BPCChange.ObjectType.ACTIVITY;
		if (o instanceof Link)
			return BPCChange.ObjectType.LINK;
		if (o instanceof BPELVariable || o instanceof Variable)
			return BPCChange.ObjectType.VARIABLE;
		if (o instanceof PartnerLink)
			return BPCChange.ObjectType.PARTNER_LINK;
		if (o instanceof CorrelationSet)
			return BPCChange.ObjectType.CORRELATION_SET;
		if (o instanceof EventHandler)
			return BPCChange.ObjectType.EVENT_HANDLER;
		if (o instanceof FaultHandler)
			return BPCChange.ObjectType.FAULT_HANDLER;
		if (o instanceof com.ibm.wbit.bpel.CompensationHandler)
			return BPCChange.ObjectType.COMPENSATION_HANDLER;
		if (o instanceof Case || o instanceof Otherwise || o instanceof OnMessage || o instanceof OnAlarm || o instanceof OnEvent)
			return BPCChange.ObjectType.BRANCH;
		return BPCChange.ObjectType.OTHER;
	}

	/** The objects the delta is about: a composite's are those of its parts (recursively when asked), else the one. */
	public static Object[] getAffectedObjects(Delta delta, boolean recursive) {
		List<Object> result = new ArrayList<Object>();
		if (delta instanceof CompositeDelta) {
			for (Object d : ((CompositeDelta) delta).getDeltas())
				if (recursive || !(d instanceof CompositeDelta))
					for (Object o : getAffectedObjects((Delta) d, recursive))
						result.add(o);
				else
					result.add(((Delta) d).getAffectedObject());
		} else {
			result.add(delta.getAffectedObject());
		}
		return result.toArray();
	}

	/** The model object the delta is about, when it is one. */
	public static EObject getEObjectByDelta(Delta delta) {
		Object[] objects = getAffectedObjects(delta, false);
		return objects.length > 0 && objects[0] instanceof EObject ? (EObject) objects[0] : null;
	}

	/** Where the change is: in the target model, else (a deletion) in the source model. */
	public static Location getChangeLocation(Delta delta) {
		return delta.getDestinationLocation() != null ? delta.getDestinationLocation() : delta.getSourceLocation();
	}
}
