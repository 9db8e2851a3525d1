/*
 * Builds BPEL flow models out of dynamic proxies and transforms each one with FlowDelegate into a
 * workflow graph. It then runs the symbolic-execution soundness checker on that graph. The helper
 * model answers getters from a name-to-value table, and flow assembles activities, links, sources,
 * targets and gateway types from short strings. The helper check walks every structured node of
 * the resulting graph and gathers the errors annotated on it. The tests assert that a plain link
 * and a fork/join pair are sound, and that a fork closed by a merge is reported.
 */
package com.ibm.bpe.wfg.bpel.delegate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.soundchecker.SoundnessCheckerSymbolicExecution;
import com.ibm.bpe.wfg.soundchecker.annotation.Error;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerAnnotator;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.wpc.TypeEnum;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.junit.jupiter.api.Test;

class FlowDelegateTest {

	/** A model object that answers its getters from the given feature values. */
	private static <T> T model(Class<T> type, Object... features) {
		Map<String, Object> values = new HashMap<>();
		// Features alternate method name and return value, e.g. ("getName", "a"); an odd count
		// makes features[i + 1] throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < features.length; i += 2) {
			values.put((String) features[i], features[i + 1]);
		}
		// hashCode and equals use identity so proxies can serve as map keys and list members.
		// Every other method returns its table value, or null if none was given. A getter with a
		// primitive return type and no value would therefore throw NullPointerException on
		// unboxing.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
			(proxy, method, args) -> method.getName().equals("hashCode") ? System.identityHashCode(proxy)
				: method.getName().equals("equals") ? proxy == args[0] : values.get(method.getName())));
	}

	private static <T> BasicEList<T> list(List<T> items) {
		// An empty list becomes null, so the delegate sees missing children as null rather than as
		// an empty list.
		return items.isEmpty() ? null : new BasicEList<>(items);
	}

	/** A flow of the named activities and "from>to" links; "name:type" gives the gateway type of the links out of or into it. */
	private static Flow flow(String... spec) {
		Map<String, List<Source>> sources = new HashMap<>();
		Map<String, List<Target>> targets = new HashMap<>();
		Map<String, TypeEnum> types = new HashMap<>();
		List<Link> links = new ArrayList<>();
		List<String> names = new ArrayList<>();
		for (String s : spec) {
			// Splitting on '>' or ':' gives "a>b" → [a, b] and "a:fork" → [a, fork]; a plain name
			// gives [a].
			String[] p = s.split("[>:]");
			if (s.contains(">")) {
				// The link's name is the whole spec, e.g. "a>b". The source is filed under the
				// from-activity and the target under the to-activity, in spec order.
				Link link = model(Link.class, "getName", s);
				links.add(link);
				sources.computeIfAbsent(p[0], k -> new ArrayList<>()).add(model(Source.class, "getLink", link));
				targets.computeIfAbsent(p[1], k -> new ArrayList<>()).add(model(Target.class, "getLink", link));
			} else {
				names.add(p[0]);
				if (p.length > 1) {
					types.put(p[0], TypeEnum.get(p[1]));
				}
			}
		}
		List<Activity> activities = new ArrayList<>();
		for (String name : names) {
			// One type list is shared by the activity's Sources and Targets, so "d:join" sets the
			// type of links into d and "a:fork" the type of links out of a.
			BasicEList<Object> type = new BasicEList<>();
			if (types.containsKey(name)) {
				type.add(model(Type.class, "getType", types.get(name)));
			}
			List<Source> out = sources.getOrDefault(name, new ArrayList<>());
			List<Target> in = targets.getOrDefault(name, new ArrayList<>());
			// An activity without outgoing or incoming links gets null for getSources or
			// getTargets instead of an empty container.
			activities.add(model(Activity.class, "getName", name,
				"getSources", out.isEmpty() ? null : model(Sources.class, "getChildren", list(out), "getEExtensibilityElements", type),
				"getTargets", in.isEmpty() ? null : model(Targets.class, "getChildren", list(in), "getEExtensibilityElements", type)));
		}
		return model(Flow.class, "getName", "flow", "getActivities", new BasicEList<>(activities),
			"getLinks", model(Links.class, "getChildren", new BasicEList<>(links)));
	}

	/**
	 * Transforms the flow, runs the symbolic soundness checker, which annotates the graph's
	 * structured nodes, then collects the annotated errors breadth-first from the root down
	 * through every nested structured node.
	 */
	private static List<Error> check(Flow flow) {
		FlowDelegate delegate = new FlowDelegate(flow, true);
		delegate.transform();
		WFGraph graph = delegate.getWFGraph();
		new SoundnessCheckerSymbolicExecution().checkSoundnessAndAnnotate(graph);
		List<Error> errors = new ArrayList<>();
		List<StructuredNode> todo = new ArrayList<>(List.of(graph.getRoot()));
		while (!todo.isEmpty()) {
			StructuredNode sn = todo.remove(0);
			for (Node n : sn.getNodes()) {
				if (n instanceof StructuredNode) {
					todo.add((StructuredNode) n);
				}
			}
			errors.addAll(SoundnessCheckerAnnotator.getSoundnessCheckerAnnotation(sn).getErrors());
		}
		return errors;
	}

	@Test
	void twoActivitiesAndALinkMakeASoundGraph() {
		assertTrue(check(flow("a", "b", "a>b")).isEmpty());
	}

	@Test
	void theGatewayTypesOfTheLinksAreTheGraphsSplitAndJoinLogic() {
		// a forks to b and c; joining them at d is sound, while merging them at d lets two tokens
		// arrive, reported as lack of synchronisation located at d.
		assertTrue(check(flow("a:fork", "b", "c", "d:join", "a>b", "a>c", "b>d", "c>d")).isEmpty());
		List<Error> errors = check(flow("a:fork", "b", "c", "d:merge", "a>b", "a>c", "b>d", "c>d"));
		assertEquals(ErrorType.LACK_OF_SYNCH, errors.get(0).getErrorType());
		assertEquals("[d]", errors.get(0).getLocations().toString());
	}
}
