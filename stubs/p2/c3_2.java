// Stand-in for the ads SDK's native-ad loader settings (shrunk name p2.c3_2): the listeners a load answers.
package p2;

public class c3_2 {
    /** Loaded listener; null answers no one. */
    public app.core.sz a;
    /** Failure listener; null answers no one. */
    public t3_2 b;
}
