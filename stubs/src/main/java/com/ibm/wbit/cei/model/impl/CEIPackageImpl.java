// Stand-in for the IDE's event model (com.ibm.wbit.cei.model): its packages, each built from the monitoring runtime's schema of its files (models/types4emf), the classes in the order of the model's class names (as its validator numbers them), the features under their XML names (as the runtime's loader names them and reads its files), each class with its model interface.
package com.ibm.wbit.cei.model.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

import com.ibm.wbit.cei.model.es.EsPackage;
import com.ibm.wbit.cei.model.mes.MesPackage;
import com.ibm.wbit.cei.model.mon.MonPackage;

public class CEIPackageImpl extends EPackageImpl {

	public static class Mon extends CEIPackageImpl implements MonPackage {
	}

	public static class Es extends CEIPackageImpl implements EsPackage {
	}

	public static class Mes extends CEIPackageImpl implements MesPackage {
	}

	/** The model's class of a schema type, where its name is not the type's. */
	private static final Map MODEL_NAMES = new HashMap();

	static {
		String[] names = { "mon:Monitor", "MonitorType", "mon:EventSource", "EventSourceType", "mon:Event", "EventType", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				"mon:Entries", "MapType", "mon:Entry", "AssociationType", "mon:Property", "PropertyType", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				"es:Events", "EventsType", "es:Event", "EventType", "es:Payload", "PayloadType" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		for (int i = 0; i < names.length; i += 2) {
			MODEL_NAMES.put(names[i], names[i + 1]);
		}
	}

	private final Map interfaces = new HashMap();

	protected CEIPackageImpl() {
		super(new EFactoryImpl() {
			public EObject create(EClass eClass) {
				return CEIObjectImpl.create(eClass, (Class) ((CEIPackageImpl) eClass.getEPackage()).interfaces.get(eClass));
			}
		});
	}

	/** Builds the package from the schema models/types4emf/PREFIX.xsd into thePackage and registers it, once. */
	public static EPackage init(CEIPackageImpl thePackage, String nsURI, final String prefix) {
		if (thePackage.getClass().getInterfaces()[0].isInstance(EPackage.Registry.INSTANCE.get(nsURI))) {
			return (EPackage) EPackage.Registry.INSTANCE.get(nsURI);
		}
		Resource schemaResource = new XSDResourceFactoryImpl().createResource(
				URI.createURI(CEIPackageImpl.class.getResource("/models/types4emf/" + ("mon".equals(prefix) ? "monitor" : prefix) + ".xsd").toExternalForm())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		try {
			schemaResource.load(null);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		XSDEcoreBuilder builder = new XSDEcoreBuilder();
		builder.generate((XSDSchema) schemaResource.getContents().get(0));
		EPackage built = builder.getTargetNamespaceToEPackageMap().get(nsURI);
		thePackage.setName(prefix);
		thePackage.setNsURI(nsURI);
		thePackage.setNsPrefix(prefix);
		List classifiers = new ArrayList(built.getEClassifiers());
		classifiers.sort((a, b) -> (a instanceof EClass) != (b instanceof EClass) ? (a instanceof EClass ? -1 : 1)
				: modelName(prefix, (EClassifier) a).compareTo(modelName(prefix, (EClassifier) b)));
		thePackage.getEClassifiers().addAll(classifiers);
		String interfacePackage = thePackage.getClass().getInterfaces()[0].getPackage().getName();
		for (Iterator i = classifiers.iterator(); i.hasNext();) {
			Object classifier = i.next();
			if (classifier instanceof EClass) {
				for (Iterator f = ((EClass) classifier).getEStructuralFeatures().iterator(); f.hasNext();) {
					EStructuralFeature feature = (EStructuralFeature) f.next();
					feature.setName(ExtendedMetaData.INSTANCE.getName(feature));
				}
				try {
					thePackage.interfaces.put(classifier, Class.forName(interfacePackage + "." + modelName(prefix, (EClass) classifier))); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					// a class the model's interfaces do not name
				}
			}
		}
		EPackage.Registry.INSTANCE.put(nsURI, thePackage);
		return thePackage;
	}

	private static String modelName(String prefix, EClassifier classifier) {
		String name = (String) MODEL_NAMES.get(prefix + ":" + classifier.getName()); //$NON-NLS-1$
		return name != null ? name : classifier.getName();
	}
}
