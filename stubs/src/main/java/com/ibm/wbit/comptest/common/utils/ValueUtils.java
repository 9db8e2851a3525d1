// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): creates values.
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.value.ValueArray;
import com.ibm.wbit.comptest.common.models.value.ValueEnum;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.models.value.impl.ValueArrayImpl;
import com.ibm.wbit.comptest.common.models.value.impl.ValueEnumImpl;
import com.ibm.wbit.comptest.common.models.value.impl.ValueFieldImpl;
import com.ibm.wbit.comptest.common.models.value.impl.ValueSequenceImpl;
import com.ibm.wbit.comptest.common.models.value.impl.ValueStructureImpl;

public class ValueUtils {
	public static ValueArray createValueArray() {
		return new ValueArrayImpl();
	}

	public static ValueEnum createValueEnum() {
		return new ValueEnumImpl();
	}

	public static ValueField createValueField() {
		return new ValueFieldImpl();
	}

	public static ValueSequence createValueSequence() {
		return new ValueSequenceImpl();
	}

	public static ValueStructure createValueStructure() {
		return new ValueStructureImpl();
	}

	/** A boolean field may be true or false. */
	public static void addBooleanEnumerations(ValueField field) {
		field.getEnumerations().add("true");
		field.getEnumerations().add("false");
	}
}
