/*
 * Static int addition, which wraps on overflow, plus a variant that prints the sum to standard
 * output.
 */
package alrano;

public class SampleMathUtil {

    public static int add(int i1, int i2) {
            return i1 + i2;
    }

    public static void addVoid(int i1, int i2) {
        System.out.println (add(i1, i2));
    }
}
