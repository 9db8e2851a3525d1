// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): throws an exception of a type.
package com.ibm.wbit.activity;

public interface ThrowActivity extends Activity {
	String getExceptionType();
	void setExceptionType(String value);
}
