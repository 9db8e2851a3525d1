// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of WhileBodyCompositeActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class WhileBodyCompositeActivityImpl extends CompositeActivityImpl implements WhileBodyCompositeActivity {
}
