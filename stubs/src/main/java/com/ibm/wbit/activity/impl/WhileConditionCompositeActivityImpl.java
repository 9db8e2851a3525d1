// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of WhileConditionCompositeActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class WhileConditionCompositeActivityImpl extends CompositeActivityImpl implements WhileConditionCompositeActivity {
}
