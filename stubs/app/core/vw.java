// Stand-in for the ads SDK's mediation adapter creator (shrunk name app.core.vw): there are no adapters.
package app.core;

public class vw {
}
