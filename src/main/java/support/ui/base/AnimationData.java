package support.ui.base;

import android.app.Activity;

/** The base screen of the city picker. */
public class AnimationData extends Activity {
}
