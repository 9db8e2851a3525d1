// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a call of a custom activity, named by its namespace and name.
package com.ibm.wbit.activity;

public interface CustomActivityReference extends Activity {
	String getTargetNamespace();
	void setTargetNamespace(String value);
}
