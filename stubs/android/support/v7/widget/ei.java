package android.support.v7.widget;

/** Stand-in for the support library's RecyclerView.Adapter of fi rows (shrunk name ei). */
public abstract class ei extends RecyclerView.Adapter<fi> {
}
