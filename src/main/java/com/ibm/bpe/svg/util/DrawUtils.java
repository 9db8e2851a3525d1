/*
 * Gathers layout helpers for the SVG drawing code: shared spacing values, a viewport shift that
 * places a drawn region at a requested point, conversion of a BPEL condition into info-box
 * sections, a lane fill color cycle, horizontal growth of one rectangle around another, and a
 * width estimate for text. The methods are static and keep no state besides the public spacing
 * fields.
 */
package com.ibm.bpe.svg.util;

import com.ibm.bpe.svg.SVGProducer;
import com.ibm.bpe.svg.job.DrawInfoBox;
import com.ibm.bpe.svg.job.Symbol;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpelpp.All;
import com.ibm.wbit.bpelpp.Any;
import com.ibm.wbit.bpelpp.False;
import com.ibm.wbit.bpelpp.Otherwise;
import com.ibm.wbit.bpelpp.True;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class that knows more about the sizes of objects and predefines some
 * positions.
 *
 */
public class DrawUtils {


    /**
     * Public and not final, so any assignment changes the spacing for all later drawing.
     */
    public static int HSPACE = 20;
    public static int VSPACE = 30;
    public static int HANDLER_HSPACE = 15;
    public static int HANDLER_VSPACE = 0;
    public static int COLUMN_HSPACE = 15;

    /**
     * Matched against a condition's expression language URI in appendConditionSections; other
     * values fall to the toString branch.
     */
    public static final String EXPRESSION_LANGUAGE_XPATH = "http://www.w3.org/TR/1999/REC-xpath-19991116";
    public static final String EXPRESSION_LANGUAGE_JAVA = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";
    public static final String EXPRESSION_LANGUAGE_BUILT_IN = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/";

    /**
     * Shifts the viewport so the drawn region lands where the constraint asks, or at the origin
     * when there is none.
     */
    public static void adjustViewPort(ViewPort vp, SVGProducer.Constraint constraint, Rectangle realRect, String elementId) {
        if (constraint != null) {
            Rectangle a = realRect.normalize(constraint.getViewPort());
            int dX = 0;
            int dY = 0;
            // Centered constraints align the region's horizontal center and its top edge; e.g. a
            // constraint at (200,10) and a region centered at x 150 with top 40 give a shift of
            // (50,-30).
            if (constraint.isCentered()) {
                dX = constraint.getX() - a.getCenterX();
                dY = constraint.getY() - a.getY();
            } else {
                dX = constraint.getX() - a.getX();
                dY = constraint.getY() - a.getY();
            }
            vp.addTranslation(dX, dY);
        } else {
            // With no constraint the region's top-left moves to the origin, e.g. a region at
            // (35,12) adds (-35,-12).
            vp.addTranslation(0 - realRect.getX(), 0 - realRect.getY());
        }
    }


    /**
     * Returns the given list, or a new one when it is null, with sections appended; a null
     * condition adds nothing.
     */
    public static List appendConditionSections(List list, Symbol parent, Condition condition) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (list == null) {
            list = new ArrayList();
        }
        if (condition == null) {
            return list;
        }

        String expressionLanguage = null;
        if (condition.getExpressionLanguage() != null) {
            expressionLanguage = condition.getExpressionLanguage();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "ExpressionLanguage: " + expressionLanguage);

        if (EXPRESSION_LANGUAGE_XPATH.equals(expressionLanguage)) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Adding condition with body " + condition.getBody());
            // XPath and Java bodies must be Strings, or the cast throws ClassCastException.
            list.add(new DrawInfoBox.Section(parent, (String) condition.getBody()));
        } else if (EXPRESSION_LANGUAGE_JAVA.equals(expressionLanguage)) {
            list.add(new DrawInfoBox.Section(parent, (String) condition.getBody()));
        } else if (EXPRESSION_LANGUAGE_BUILT_IN.equals(expressionLanguage)) {
            Object body = condition.getBody();
            if (body instanceof All) {
                // Built-in conditions add two sections: one for the parent with null text and
                // false, then a fixed label for the kind of condition.
                list.add(new DrawInfoBox.Section(parent, null, false));
                list.add(new DrawInfoBox.Section(Symbol.LABEL_CONDITION_ALL));
            } else if (body instanceof Any) {
                list.add(new DrawInfoBox.Section(parent, null, false));
                list.add(new DrawInfoBox.Section(Symbol.LABEL_CONDITION_ANY));
            } else if (body instanceof False) {
                list.add(new DrawInfoBox.Section(parent, null, false));
                list.add(new DrawInfoBox.Section(Symbol.LABEL_CONDITION_FALSE));
            } else if (body instanceof True) {
                list.add(new DrawInfoBox.Section(parent, null, false));
                list.add(new DrawInfoBox.Section(Symbol.LABEL_CONDITION_TRUE));
            } else if (body instanceof Otherwise) {
                list.add(new DrawInfoBox.Section(parent, null, false));
                list.add(new DrawInfoBox.Section(Symbol.LABEL_CONDITION_OTHERWISE));
            } else {
                // A body that is not a known built-in kind is shown through toString, so a null
                // body throws NullPointerException.
                Object obj = condition.getBody();
                list.add(new DrawInfoBox.Section(parent, obj.toString()));
            }
        } else {
            Object obj = condition.getBody();
            list.add(new DrawInfoBox.Section(parent, obj.toString()));
        }
        if (TraceLog.isTracing) TraceLog.exit("" + list.size());
        return list;
    }

    public static String getColor(int laneLevel) {
        String color = null;
        // Colors repeat every 14 levels with a falling blue component, e.g. level 15 gives 1 and
        // #bbbbdd; a remainder of 13, or a negative remainder such as -1, falls to the default.
        int lnr = laneLevel % 14;
        switch (lnr) {
            case 0:
                color = "#bbbbee";
                break;
            case 1:
                color = "#bbbbdd";
                break;
            case 2:
                color = "#bbbbcc";
                break;
            case 3:
                color = "#bbbbbb";
                break;
            case 4:
                color = "#bbbbaa";
                break;
            case 5:
                color = "#bbbb99";
                break;
            case 6:
                color = "#bbbb88";
                break;
            case 7:
                color = "#bbbb77";
                break;
            case 8:
                color = "#bbbb66";
                break;
            case 9:
                color = "#bbbb55";
                break;
            case 10:
                color = "#bbbb44";
                break;
            case 11:
                color = "#bbbb33";
                break;
            case 12:
                color = "#bbbb22";
                break;
            default:
                color = "#bbbb11";
        }
        return color;
    }
    

    public static Rectangle enlargeX(Rectangle r, Rectangle nr, int hSpace) {
        // Widens r to cover nr plus hSpace on each side, keeping r's y, height and viewport; e.g.
        // r at x 0 width 100 and nr at x 90 width 50 with hSpace 20 give x 0 and width 160.
        int x = Math.min(r.getX(), nr.getX() - hSpace);
        int rightX = Math.max(r.getX() + r.getWidth(), nr.getX() + nr.getWidth() + hSpace);
        int width = rightX - x;
        return new Rectangle(r.getViewPort(), x, r.getY(), width, r.getHeight());
    }


    public static int guessWidth(int nrOfChars) {
        // Linear estimate of text width from character count; 10 characters give round(98.14) =
        // 98, and 0 gives 29.
        return (int) Math.round(29.34 + nrOfChars * 6.88);
    }


}
