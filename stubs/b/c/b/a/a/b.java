// Stand-in for the ads library's ad listener base class (ad service: not rebuilt).
package b.c.b.a.a;

public abstract class b {

    public void onAdLoaded() {
    }
}
