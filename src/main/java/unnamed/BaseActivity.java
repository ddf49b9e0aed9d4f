/*
 * The activity that hosts the Flutter view. DEFAULT_FLAGS are the window flags it starts with.
 */
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
    public static final int DEFAULT_FLAGS = 0;
}
