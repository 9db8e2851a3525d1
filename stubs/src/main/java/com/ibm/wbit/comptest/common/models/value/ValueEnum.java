// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): a value of an enumeration.
package com.ibm.wbit.comptest.common.models.value;

public interface ValueEnum extends ValueField {
}
