// Stand-in for the Kotlin runtime's null checks.
package c.h.b;

public class c_2 {

    /** Throws when a value declared non-null is null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Throws for a null parameter. */
    public static void a(String name) {
        throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
    }

    /** Throws for a property read before it was set. */
    public static void b(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
