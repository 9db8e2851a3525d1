/*
 * Rewrites a predefined function call, given its name and already-rendered argument strings, into
 * monitor expression text. Names match ignoring case. A known name with too few arguments returns
 * null, extra arguments are ignored, and an unknown name returns an empty string.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import java.util.List;

/**
 * Maps predefined functions to their monitor expression form.
 */
public class PredefinedFunctionMapper {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007.";

	public static String getMappedFunction(String wleFunction,List argList){

		// Stays empty when no branch matches, which is what an unrecognized function name returns.
		String monitorFunction = new String();
        // Arguments are taken in positional order; a "shuffled" order of arguments is not supported

		if(wleFunction.equalsIgnoreCase("abs")){
            if(argList.size()==0)
            {
                return null;
            }
            else
			 monitorFunction="fn:abs("+(String)argList.get(0)+")";
		}

        if(wleFunction.equalsIgnoreCase("if")){
            // "if" needs three arguments, the condition, the then-value and the else-value, and
            // places them in that order.
            if(argList.size()<3)
            {
                return null;
            }
            else
             monitorFunction="if("+(String)argList.get(0)+") then "+(String)argList.get(1)+
             " else "+(String)argList.get(2);
        }

        // max becomes an inline conditional that repeats each argument's text: arguments "a" and
        // "b" give "if(a >= b) then a else b"; min below uses "<=" in the same shape.
        if(wleFunction.equalsIgnoreCase("max")){
            if(argList.size()<2)
            {
                return null;
            }
            else
			 monitorFunction="if("+(String)argList.get(0)+" >= "+(String)argList.get(1)+
					") then "+(String)argList.get(0)+
					" else "+(String)argList.get(1);
		}
        if(wleFunction.equalsIgnoreCase("min")){
            if(argList.size()<2)
            {
                return null;
            }
            else
			 monitorFunction="if("+(String)argList.get(0)+" <= "+(String)argList.get(1)+
					") then "+(String)argList.get(0)+
					" else "+(String)argList.get(1);
		}

		if(wleFunction.equalsIgnoreCase("not")){
            if(argList.size()==0)
            {
                return null;
            }
            else
			 monitorFunction="fn:not("+(String)argList.get(0)+")";
		}

        // Each argument is cast to String, so the argument list must hold only strings.
        if(wleFunction.equalsIgnoreCase("StrToInt")){
            if(argList.size()==0)
            {
                return null;
            }
            else
			 monitorFunction="integer("+(String)argList.get(0)+")";
		}
          
		return monitorFunction;
	}
}
