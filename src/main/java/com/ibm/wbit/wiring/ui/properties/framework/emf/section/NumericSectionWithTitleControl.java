package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;
import com.ibm.wbit.wiring.ui.properties.framework.validators.DefaultStringPropertyHandler;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A numeric property in a single line text: the text must be a number of the feature's type.
 */
public class NumericSectionWithTitleControl extends TextSectionWithTitleControl {

	/**
	 * Names are matched exactly, case included, against the name of the feature's type.
	 */
	protected static final String[] INTEGRAL_TYPES = { "int", "Integer", "EInt", "EIntegerObject", "long", "Long", "ELong", "ELongObject", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"short", "Short", "EShort", "EShortObject", "byte", "Byte", "EByte", "EByteObject", "integer", "EBigInteger", "nonNegativeInteger", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"positiveInteger", "unsignedInt", "unsignedLong", "unsignedShort" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	/**
	 * getValidator checks any type name not in INTEGRAL_TYPES as a decimal, even a name in neither
	 * list.
	 */
	protected static final String[] DECIMAL_TYPES = { "float", "Float", "EFloat", "EFloatObject", "double", "Double", "EDouble", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			"EDoubleObject", "decimal", "EBigDecimal" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	protected NumericSectionWithTitleControl(EClass eClass, EStructuralFeature eStructuralFeature, ResourceBundle resourceBundle,
			EReference[] enclosingFeatures) {
		super(eClass, eStructuralFeature, true, resourceBundle, enclosingFeatures);
	}

	/**
	 * Both fields are set before super.initialize, so they are already in place when it runs.
	 */
	protected void initialize(ResourceBundle resourceBundle) {
		_validator = getValidator(_eStructuralFeature);
		_propertyHandler = new NumberPropertyHandler(_eStructuralFeature);
		super.initialize(resourceBundle);
	}

	protected static boolean contains(String[] names, String name) {
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(name))
				return true;
		}
		return false;
	}

	/**
	 * Whether the data type (by name) is a number.
	 */
	public static boolean isNumeric(String dataTypeName) {
		return contains(INTEGRAL_TYPES, dataTypeName) || contains(DECIMAL_TYPES, dataTypeName);
	}

	/**
	 * The validator of the feature's numbers: whole numbers for an integral type, any decimal
	 * number otherwise; an empty text is allowed (no value).
	 */
	public static IPropertyValidator getValidator(EStructuralFeature feature) {
		// The type name is read once, when the validator is made, not at each validation.
		final boolean integral = contains(INTEGRAL_TYPES, feature.getEType().getName());
		return new IPropertyValidator() {
			public IStatus validate(Object value, String[] insertData, EObject object, EStructuralFeature f, EReference[] path) {
				String text = value == null ? "" : value.toString().trim(); //$NON-NLS-1$
				// Empty or blank text means no value and is valid; null counts as empty.
				if (text.length() == 0)
					return Status.OK_STATUS;
				// Syntax only: "12" and "-7" pass for integral types, while "1.5" and "1e3" pass
				// only for decimal ones.
				try {
					if (integral)
						new BigInteger(text);
					else
						new BigDecimal(text);
					return Status.OK_STATUS;
				} catch (NumberFormatException e) {
					// The message takes the inserts given, or none when they are null.
					return new Status(IStatus.ERROR, SCDLUIPlugin.PLUGIN_ID, 0,
							SCDLUIPlugin.getResourceString("Validator.numeric.invalid", insertData == null ? new Object[0] : insertData), null); //$NON-NLS-1$
				}
			}
		};
	}

	/**
	 * Converts a number's text to the feature's type.
	 */
	protected static class NumberPropertyHandler extends DefaultStringPropertyHandler {

		protected EStructuralFeature feature;

		protected NumberPropertyHandler(EStructuralFeature feature) {
			this.feature = feature;
		}

		public Object convertFromString(String text) {
			// Blank text gives null, so the feature is left without a value; other text is trimmed
			// and converted by the feature's data type, which the cast requires to be an
			// EDataType.
			if (text == null || text.trim().length() == 0)
				return null;
			return org.eclipse.emf.ecore.util.EcoreUtil.createFromString((org.eclipse.emf.ecore.EDataType) feature.getEType(), text.trim());
		}
	}
}
