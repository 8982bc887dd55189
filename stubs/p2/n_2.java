// Stand-in for the ads SDK's client factory (shrunk name p2.n_2): nothing to set up.
package p2;

public class n_2 {
}
