package android.support.v7.app;

/** Stand-in for the support library's ActionBar: a(boolean) = setDisplayHomeAsUpEnabled. */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
