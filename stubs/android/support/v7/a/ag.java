package android.support.v7.a;

import android.support.v7.app.AppCompatActivity;

/** Stand-in for the support library's AppCompatActivity under its shrunk name ag. */
public class ag extends AppCompatActivity {
}
