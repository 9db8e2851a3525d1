// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp): the factory of the extension elements.
package com.ibm.wbit.bpelpp;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class BPELPlusFactory {

	public static final BPELPlusFactory eINSTANCE = new BPELPlusFactory();

	public LinkType createLinkType() {
		return create(LinkType.class);
	}

	public Regions createRegions() {
		return create(Regions.class);
	}

	public PartOfRegion createPartOfRegion() {
		return create(PartOfRegion.class);
	}

	public Region createRegion() {
		return create(Region.class);
	}

	public IorInGateway createIorInGateway() {
		return create(IorInGateway.class);
	}

	/** An element that keeps what its setters are given: getX answers setX's value, list features start empty, add...Element appends to get...Elements. */
	private static <T> T create(Class<T> type) {
		Map<String, Object> features = new HashMap<String, Object>();
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			if (name.equals("equals")) {
				return proxy == args[0];
			}
			if (name.equals("toString")) {
				return type.getSimpleName() + features;
			}
			if (name.startsWith("set") && args != null && args.length == 1) {
				features.put(name.substring(3), args[0]);
				return null;
			}
			if (name.startsWith("add") && name.endsWith("Element") && args != null && args.length == 1) {
				((EList) features.computeIfAbsent(name.substring(3) + "s", k -> new BasicEList<Object>())).add(args[0]);
				return null;
			}
			String feature = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : name;
			if (EList.class.isAssignableFrom(method.getReturnType())) {
				return features.computeIfAbsent(feature, k -> new BasicEList<Object>());
			}
			Object value = features.get(feature);
			return value == null && method.getReturnType() == boolean.class ? Boolean.FALSE : value;
		}));
	}
}
