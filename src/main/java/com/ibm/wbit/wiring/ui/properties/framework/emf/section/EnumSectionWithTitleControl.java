package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ResourceBundle;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A property with a fixed set of values (an enumeration, or a simple type restricted to a list of
 * values): a read-only combo of the values, each shown in the text the contribution's resource
 * bundle gives it (key {@link PropertiesUtils#getEnumKey}; the value itself when none). Choosing a
 * value sets the feature through the editor handler, as an enumeration literal when the feature
 * is typed by an enumeration.
 */
public class EnumSectionWithTitleControl extends AbstractSectionWithTitleControl {

	/** The values, as the model writes them. */
	protected String[] _enumValues;

	/** The values as shown, index-aligned with {@link #_enumValues}. */
	protected String[] _translatedEnumValues;

	/** The value shown when the feature has none. */
	protected String _defaultValue;

	protected boolean _listenersEnabled = true;

	protected SelectionAdapter _selectionListener;

	protected EnumSectionWithTitleControl(EClass eClass, EStructuralFeature feature, ResourceBundle resourceBundle,
			EReference[] enclosingFeatures, String defaultValue, String[] enumValues) {
		super(eClass, feature, resourceBundle, enclosingFeatures);
		_defaultValue = defaultValue;
		_enumValues = enumValues;
		// Translated once here, so the combo shows the bundle's texts as they were when the
		// control was made.
		_translatedEnumValues = setTranslatedValues(resourceBundle, enumValues, _eClass, _eStructuralFeature);
	}

	/**
	 * The shown texts of the values of a feature of the class: each value's text in the resource
	 * bundle, or the value when the bundle has none.
	 */
	public static String[] setTranslatedValues(ResourceBundle resourceBundle, String[] values, EClass eClass,
			EStructuralFeature feature) {
		String[] translated = new String[values.length];
		// Keys use the class that declares the feature, so an inherited feature's values share one
		// key across subclasses.
		EClass owner = feature != null ? feature.getEContainingClass() : eClass;
		String namespace = owner != null && owner.getEPackage() != null ? owner.getEPackage().getNsURI() : null;
		String className = owner != null ? owner.getName() : null;
		for (int i = 0; i < values.length; i++) {
			String key = PropertiesUtils.getEnumKey(namespace, className, values[i]);
			String text = PropertiesTitleTextHandler.getKeyValue(key, namespace, resourceBundle);
			// getKeyValue returns the key itself when it finds no text, and then the raw value is
			// shown.
			translated[i] = key.equals(text) ? values[i] : text;
		}
		return translated;
	}

	/** The feature's value as the model writes it (an enumeration literal by its name), or "". */
	public static String getCurrentValueAsUntranslatedString(EStructuralFeature feature, IFeatureAccessor accessor) {
		Object value = accessor == null ? null : accessor.access();
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (value instanceof Enumerator) {
			// The literal's name is used, matching convertToEnumLiteral, so enumValues must hold
			// literal names.
			return ((Enumerator) value).getName();
		}
		return value.toString();
	}

	/** The shown text of the value, or the value when it is not one of the values. */
	public static String translateValue(String value, String[] translatedValues, String[] values) {
		// values and translatedValues must be index-aligned and of equal length. The first match
		// wins.
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(value)) {
				return translatedValues[i];
			}
		}
		return value;
	}

	/** Whether the feature is typed by an enumeration (its values are literals, not strings). */
	public static boolean isValueEnum(EStructuralFeature feature) {
		return feature.getEType() instanceof EEnum;
	}

	/** The enumeration literal of the name, or null when the enumeration has none of that name. */
	public static Enumerator convertToEnumLiteral(EStructuralFeature feature, String name) {
		EEnumLiteral literal = ((EEnum) feature.getEType()).getEEnumLiteral(name);
		// The null for an unknown name is passed on to the editor handler as the new value.
		return literal == null ? null : literal.getInstance();
	}

	protected CCombo getCombo() {
		return (CCombo) _editControl;
	}

	protected Control createEditControl(Composite parent, TabbedPropertySheetWidgetFactory factory) {
		CCombo combo = factory.createCCombo(parent, SWT.READ_ONLY | SWT.FLAT);
		combo.setItems(_translatedEnumValues);
		if ((_propertyFeatureSpecification != null) && ((_propertyFeatureSpecification.getBehaviorValue() & 2) != 0)) {
			combo.setEnabled(false);
		}
		return combo;
	}

	/** The index of the feature's value among the values (of the default value when it has none). */
	protected int getCurrentIndex() {
		String current = getCurrentValueAsUntranslatedString(_eStructuralFeature, _accessor);
		// An unset or empty value falls back to the default. A value that is not in the list gives
		// -1 and an empty combo.
		if (current.length() == 0 && _defaultValue != null) {
			current = _defaultValue;
		}
		for (int i = 0; i < _enumValues.length; i++) {
			if (_enumValues[i].equals(current)) {
				return i;
			}
		}
		return -1;
	}

	public void refresh() {
		if (_editControl == null || _editControl.isDisposed()) {
			return;
		}
		// While off, the selection listener ignores the programmatic select, so refresh never
		// writes back to the model. The finally turns it back on even when reading throws.
		_listenersEnabled = false;
		try {
			int index = getCurrentIndex();
			if (index >= 0) {
				getCombo().select(index);
			} else {
				getCombo().setText(""); //$NON-NLS-1$
			}
		} finally {
			_listenersEnabled = true;
		}
	}

	protected void addControlListeners() {
		// The listener is added only once, and only after the combo exists.
		if (_selectionListener != null || _editControl == null) {
			return;
		}
		_selectionListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (_listenersEnabled) {
					valueSelected(getCombo().getSelectionIndex());
				}
			}
		};
		getCombo().addSelectionListener(_selectionListener);
	}

	/**
	 * Sets the feature to the value of the index through the editor handler, when it differs from
	 * the feature's value.
	 */
	protected void valueSelected(int index) {
		// -1 means nothing is selected.
		if (index < 0 || index >= _enumValues.length || _editorHandler == null) {
			return;
		}
		String newValue = _enumValues[index];
		// Reselecting the current value does not call the editor handler.
		if (newValue.equals(getCurrentValueAsUntranslatedString(_eStructuralFeature, _accessor))) {
			return;
		}
		Object value = isValueEnum(_eStructuralFeature) ? (Object) convertToEnumLiteral(_eStructuralFeature, newValue)
				: _propertyHandler.convertFromString(newValue);
		// A custom undo/redo text is used when given. Otherwise the type name and title text are
		// passed.
		if (getUndoRedoText() != null) {
			_editorHandler.updateProperty(_eObject, value, getUndoRedoText(), _accessor);
		} else {
			_editorHandler.updateProperty(_eObject, value, getTypeName(), _titleText, _accessor);
		}
	}
}
