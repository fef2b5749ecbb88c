package android.support.v4.app;

/** Stand-in for the support library's Fragment under its shrunk name; see Fragment. */
public class x extends Fragment {
}
