// Stand-in for the application server's archive model: an EAR expanded in a folder (as the configuration repository keeps an
// installed application's deployment), read from its descriptors: the EJB modules of META-INF/application.xml, each module's
// message-driven beans with their resource references (META-INF/ejb-jar.xml) and their bindings (META-INF/ibm-ejb-jar-bnd.xmi:
// the JNDI names of the activation specification, destination, listener port and resource references). The model's objects
// answer these getters only.
package com.ibm.etools.commonarchive.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.MessageDrivenBeanBinding;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.EJBModuleRef;
import com.ibm.wsspi.runtime.config.ConfigObject;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import javax.xml.parsers.DocumentBuilderFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.MessageDriven;
import org.w3c.dom.Element;

final class ExpandedEAR {

	static EARFile open(String path) throws OpenFailureException {
		try {
			List<EJBModuleRef> modules = new ArrayList<EJBModuleRef>();
			for (ConfigObject module : read(new File(path, "META-INF/application.xml")).getObjectList("module")) {
				String uri = module.getString("ejb", null);
				if (uri == null)
					continue;
				Map<String, Object> byId = new HashMap<String, Object>(), byName = new HashMap<String, Object>(), bindings = new HashMap<String, Object>();
				List<Object> beans = new ArrayList<Object>();
				// Only message-driven beans are read, so the jar's bean list and name lookup below
				// miss every other bean kind, unlike the real EJBJar, which holds all beans of its
				// descriptor.
				for (ConfigObject mdb : read(new File(path, uri + "/META-INF/ejb-jar.xml")).getObject("enterprise-beans").getObjectList("message-driven")) {
					List<Object> refs = new ArrayList<Object>();
					for (ConfigObject ref : mdb.getObjectList("resource-ref")) {
						refs.add(model(ResourceRef.class, "getName", ref.getString("res-ref-name", null), "getType", ref.getString("res-type", null)));
						byId.put(ref.getString("id", null), refs.get(refs.size() - 1));
					}
					MessageDriven bean = model(MessageDriven.class, "getName", mdb.getString("ejb-name", null), "getResourceRefs", refs);
					beans.add(bean);
					byId.put(mdb.getString("id", null), bean);
					byName.put(bean.getName(), bean);
				}
				for (ConfigObject binding : read(new File(path, uri + "/META-INF/ibm-ejb-jar-bnd.xmi")).getObjectList("ejbBindings")) {
					List<Object> refBindings = new ArrayList<Object>();
					for (ConfigObject ref : binding.getObjectList("resRefBindings"))
						refBindings.add(model(ResourceRefBinding.class, "getJndiName", ref.getString("jndiName", null), "getBindingResourceRef", byId.get(fragment(ref.getObject("bindingResourceRef")))));
					bindings.put(fragment(binding.getObject("enterpriseBean")), model(MessageDrivenBeanBinding.class, "getJndiName", binding.getString("jndiName", null),
							"getActivationSpecJndiName", binding.getString("activationSpecJndiName", null), "getDestinationJndiName", binding.getString("destinationJndiName", null),
							"getListenerInputPortName", binding.getString("listenerInputPortName", null), "getResRefBindings", refBindings));
				}
				EJBJar jar = model(EJBJar.class, "getEnterpriseBeans", beans, "getEnterpriseBeanNamed", (Function<Object[], Object>) a -> byName.get(a[0]));
				EJBJarBinding jarBinding = model(EJBJarBinding.class, "getEJBBinding", (Function<Object[], Object>) a -> {
					for (Map.Entry<String, Object> e : byId.entrySet())
						if (e.getValue() == a[0])
							return bindings.get(e.getKey());
					return null;
				});
				modules.add(model(EJBModuleRef.class, "getUri", uri, "getEJBJar", jar, "getEJBJarBinding", jarBinding));
			}
			// The EAR answers only getEJBModuleRefs and close, which does nothing; any other
			// archive method throws UnsupportedOperationException.
			return model(EARFile.class, "getEJBModuleRefs", modules, "close", null);
		} catch (Exception e) {
			throw new OpenFailureException("Cannot read the expanded EAR " + path + ": " + e);
		}
	}

	static ConfigObject read(File descriptor) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element root = factory.newDocumentBuilder().parse(descriptor).getDocumentElement();
		return new ConfigObject(root);
	}

	/** The id an href points at (META-INF/ejb-jar.xml#id). */
	static String fragment(ConfigObject reference) {
		String href = reference == null ? null : reference.getString("href", null);
		return href == null ? null : href.substring(href.indexOf('#') + 1);
	}

	/** A model object of the type answering the named getters (a function answers from the call's arguments). */
	@SuppressWarnings("unchecked")
	static <T> T model(final Class<T> type, Object... answers) {
		final Map<String, Object> values = new HashMap<String, Object>();
		for (int i = 0; i < answers.length; i += 2)
			values.put((String) answers[i], answers[i + 1]);
		return (T) Proxy.newProxyInstance(ExpandedEAR.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return type.getSimpleName() + values;
			}
			// A getter not given throws UnsupportedOperationException, where a real model object
			// answers every method of its interface.
			if (!values.containsKey(method.getName()))
				throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName());
			Object value = values.get(method.getName());
			return value instanceof Function ? ((Function<Object[], Object>) value).apply(args) : value;
		});
	}
}
