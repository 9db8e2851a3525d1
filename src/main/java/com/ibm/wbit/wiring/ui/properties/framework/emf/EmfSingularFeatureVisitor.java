package com.ibm.wbit.wiring.ui.properties.framework.emf;

import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertyFilter;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.IRepeatingSection;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionControl;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionFactory;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.RepeatingSectionFactory;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;
import org.osgi.framework.Bundle;

/**
 * Makes the property handlers of a model class, one per feature the class walker hands it:
 * <ul>
 * <li>an attribute gets the section its data type calls for ({@link EmfPropertyHandler});</li>
 * <li>a reference to a class with a registered contribution gets the reference section the
 * feature specification asks for, or else that contribution's controls nested under a title
 * ({@link EmfNestedContributionPropertyHandler});</li>
 * <li>a single contained reference to a class without one is expanded: a title and the handlers
 * of the referenced class's own features, reached through the reference
 * ({@link EmfExpandComplexTypePropertyHandler});</li>
 * <li>a many-valued contained reference to such a class becomes a table with one column per
 * attribute of the referenced class.</li>
 * </ul>
 * The handlers come out in the order of the contribution's property ordering (feature names; the
 * features it does not name follow in the model's order). A mapping from a feature name to an
 * {@link ISectionFactory} makes that feature's section with that factory.
 */
public class EmfSingularFeatureVisitor implements IEmfFeatureVisitor {

	protected Bundle _bundle;

	protected ResourceBundle _resourceBundle;

	protected String[] _propertyOrdering;

	/**
	 * Keyed by feature name. The map is passed to nested visitors, so a feature of the same name
	 * in an expanded class is matched too.
	 */
	protected Hashtable _mappings;

	protected ISectionFactory _sectionFactory;

	/** The features through which the visited class is reached (empty at the top). */
	protected EReference[] _enclosingFeatures;

	protected List _handlers = new ArrayList();

	public EmfSingularFeatureVisitor(Bundle bundle, ResourceBundle resourceBundle, String[] propertyOrdering,
			Hashtable mappings, ISectionFactory sectionFactory) {
		this(bundle, resourceBundle, propertyOrdering, mappings, sectionFactory, null);
	}

	protected EmfSingularFeatureVisitor(Bundle bundle, ResourceBundle resourceBundle, String[] propertyOrdering,
			Hashtable mappings, ISectionFactory sectionFactory, EReference[] enclosingFeatures) {
		_bundle = bundle;
		_resourceBundle = resourceBundle;
		_propertyOrdering = propertyOrdering;
		_mappings = mappings;
		_sectionFactory = sectionFactory;
		_enclosingFeatures = enclosingFeatures;
	}

	protected ISectionFactory getSectionFactory(EStructuralFeature feature) {
		if (_mappings != null) {
			Object factory = _mappings.get(feature.getName());
			// A mapped value that is not an ISectionFactory falls back to the default factory.
			if (factory instanceof ISectionFactory) {
				return (ISectionFactory) factory;
			}
		}
		return _sectionFactory;
	}

	public void visitAttribute(EClass eClass, EAttribute attribute) {
		try {
			_handlers.add(new EmfPropertyHandler(eClass, attribute, _resourceBundle, _enclosingFeatures,
					getSectionFactory(attribute)));
		} catch (Exception e) {
			// a data type the sections do not show
			SCDLLogger.logError(this, "visitAttribute", eClass.getName() + "." + attribute.getName() + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	public void visitRelationship(EClass eClass, EReference reference) {
		// A plain reference section is tried first. CannotProcessComplexTypeException falls
		// through to nesting or expansion, while any other runtime failure skips the reference.
		try {
			_handlers.add(new EmfPropertyHandler(eClass, reference, _resourceBundle, _enclosingFeatures,
					getSectionFactory(reference)));
			return;
		} catch (EmfPropertyHandler.CannotProcessComplexTypeException e) {
			// no reference section for it: nested or expanded below
		} catch (RuntimeException e) {
			SCDLLogger.logError(this, "visitRelationship", eClass.getName() + "." + reference.getName() + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return;
		}
		EClass target = reference.getEReferenceType();
		PropertiesContributionEntry entry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry(target);
		if (entry != null) {
			// A contribution that cannot be made leaves the reference without a handler, but it is
			// still not expanded.
			if (entry.getContributor() != null) {
				_handlers.add(new EmfNestedContributionPropertyHandler(entry.getContributor(), reference, target, _sectionFactory));
			}
			return;
		}
		// Only containment references are expanded, and never one already on the path. Expanding
		// one on the path would recurse without end where a class contains itself.
		if (!reference.isContainment() || isEnclosing(reference)) {
			return;
		}
		if (!reference.isMany()) {
			// A null ordering keeps the nested handlers in model order. The longer path lets their
			// sections reach values through this reference.
			EmfSingularFeatureVisitor nested = new EmfSingularFeatureVisitor(_bundle, _resourceBundle, null, _mappings,
					_sectionFactory, append(reference));
			nested.visitFeatures(target);
			_handlers.add(new EmfExpandComplexTypePropertyHandler(target, nested.getEmfProperties(), _sectionFactory));
		} else {
			List columns = new ArrayList();
			RepeatingSectionFactory repeating = new RepeatingSectionFactory();
			// Many-valued and filtered attributes make no column, and neither does a handler
			// without a repeating section. Columns get no enclosing path, because each row is a
			// target object.
			for (Iterator i = target.getEAllAttributes().iterator(); i.hasNext();) {
				EAttribute attribute = (EAttribute) i.next();
				if (attribute.isMany() || !PropertyFilter.getPropertyFilter().processFeature(target, attribute)) {
					continue;
				}
				try {
					EmfPropertyHandler column = new EmfPropertyHandler(target, attribute, _resourceBundle, null, repeating);
					if (column._repeatingSection != null) {
						columns.add(column._repeatingSection);
					}
				} catch (Exception e) {
					// a column the table cannot show
				}
			}
			Object section = _sectionFactory.createUnregisteredMultiReferenceSectionWithTitle(eClass, reference, target,
					reference.getLowerBound(), reference.getUpperBound(), _resourceBundle, _enclosingFeatures,
					(IRepeatingSection[]) columns.toArray(new IRepeatingSection[columns.size()]));
			// A section that is not an ISectionControl gives no handler.
			if (section instanceof ISectionControl) {
				_handlers.add(new SectionControlHandler(eClass, reference, (ISectionControl) section));
			}
		}
	}

	/** Walks the class's features that the property filter lets through. */
	protected void visitFeatures(EClass eClass) {
		// All attributes, inherited ones included, come before any reference. The sort below keeps
		// this order for features the ordering does not name.
		for (Iterator i = eClass.getEAllAttributes().iterator(); i.hasNext();) {
			EAttribute attribute = (EAttribute) i.next();
			if (PropertyFilter.getPropertyFilter().processFeature(eClass, attribute)) {
				visitAttribute(eClass, attribute);
			}
		}
		for (Iterator i = eClass.getEAllReferences().iterator(); i.hasNext();) {
			EReference reference = (EReference) i.next();
			if (PropertyFilter.getPropertyFilter().processFeature(eClass, reference)) {
				visitRelationship(eClass, reference);
			}
		}
	}

	/** Whether the reference is already one of those that lead here (a recursive model). */
	protected boolean isEnclosing(EReference reference) {
		// A path of [a, b] stops a second pass through a or b.
		return _enclosingFeatures != null && Arrays.asList(_enclosingFeatures).contains(reference);
	}

	protected EReference[] append(EReference reference) {
		// A path of [a] plus b gives a new [a, b], so sibling visitors keep their own paths.
		int length = _enclosingFeatures == null ? 0 : _enclosingFeatures.length;
		EReference[] path = new EReference[length + 1];
		if (length > 0) {
			System.arraycopy(_enclosingFeatures, 0, path, 0, length);
		}
		path[length] = reference;
		return path;
	}

	/**
	 * The handlers made so far, in the property ordering.
	 */
	public IEmfPropertyHandler[] getEmfProperties() {
		// The sort works on a copy, so _handlers keeps the order in which the handlers were made.
		List handlers = new ArrayList(_handlers);
		if (_propertyOrdering != null && _propertyOrdering.length > 0) {
			final List order = Arrays.asList(_propertyOrdering);
			Collections.sort(handlers, new Comparator() {
				public int compare(Object o1, Object o2) {
					// Ranks run from 0 to order.size(), so the subtraction cannot overflow.
					return rank((IEmfPropertyHandler) o1) - rank((IEmfPropertyHandler) o2);
				}

				private int rank(IEmfPropertyHandler handler) {
					int index = order.indexOf(handler.getStrucutralFeatureName());
					// Unnamed features rank after all named ones, and Collections.sort is stable.
					// With ordering ["name", "type"], handlers x, type, name come out as name,
					// type, x.
					return index < 0 ? order.size() : index;
				}
			});
		}
		return (IEmfPropertyHandler[]) handlers.toArray(new IEmfPropertyHandler[handlers.size()]);
	}

	/**
	 * The handler of a feature whose section was made directly (the table of a many-valued
	 * reference).
	 */
	protected static class SectionControlHandler implements IEmfPropertyHandler {

		protected final EClass _eClass;

		protected final EStructuralFeature _feature;

		protected final ISectionControl _sectionControl;

		protected SectionControlHandler(EClass eClass, EStructuralFeature feature, ISectionControl sectionControl) {
			_eClass = eClass;
			_feature = feature;
			_sectionControl = sectionControl;
		}

		public void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory, EObject object) {
			// The object is unused; the section gets its object through setInput.
			_sectionControl.createControls(parent, factory);
		}

		public void setInput(EObject eObject, IEditorHandler modelChangeHandler) {
			_sectionControl.setInput(eObject, modelChangeHandler);
		}

		public String getComplexTypeName() {
			return _eClass.getName();
		}

		public String getStrucutralFeatureName() {
			return _feature.getName();
		}

		public void dispose() {
			_sectionControl.dispose();
		}
	}
}
