package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity: only what MainActivity calls, over the
 * framework Activity.
 */
public class AppCompatActivity extends Activity {

    /**
     * This stub hands the toolbar to the framework Activity.setActionBar, unlike the support
     * class, which passes it to its AppCompatDelegate.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
