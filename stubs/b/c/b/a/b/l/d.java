// Stand-in for the Kotlin runtime's string equality.
package b.c.b.a.b.l;

public class d {

    public static boolean a(String a, String b, boolean ignoreCase, int mask) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
