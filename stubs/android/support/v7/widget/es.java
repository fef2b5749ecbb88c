package android.support.v7.widget;

/** Stand-in for the support library's RecyclerView.LayoutManager (shrunk name es). */
public abstract class es {
    /** The direction RecyclerView lines its rows up in (LinearLayout's constants). */
    int orientation = LinearLayoutManager.VERTICAL;
}
