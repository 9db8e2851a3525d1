// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a call of a Java method or constructor, or a field read.
package com.ibm.wbit.activity;

public interface JavaActivity extends Activity {
	String getClassName();
	void setClassName(String value);
	String getMemberName();
	void setMemberName(String value);
	boolean isConstructor();
	void setConstructor(boolean value);
	boolean isField();
	void setField(boolean value);
	boolean isStatic();
	void setStatic(boolean value);
}
