// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a reusable activity defined in its own .activity file.
package com.ibm.wbit.activity;

public interface CustomActivity extends CompositeActivity {
	String getTargetNamespace();
	void setTargetNamespace(String value);
}
