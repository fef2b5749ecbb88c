package android.support.multidex;

import android.app.Application;

/** Stand-in for the support library's MultiDexApplication: a plain Application (one dex here). */
public class MultiDexApplication extends Application {
}
