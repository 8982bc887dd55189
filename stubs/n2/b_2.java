// Stand-in for the ads SDK's initialisation listener (shrunk name n2.b_2).
package n2;

public interface b_2 {
    void a(Object initializationStatus);
}
