// Stand-in for the Kotlin runtime's mutable int holder.
package c.h.b;

public class e {
    public int b;
}
