/*
 * Callback for list taps. position is the tapped row's layout position.
 */
package unnamed;

import android.view.View;

/** Told which row of a list was tapped. */
public interface ItemListener {
    void onItemClick(View view, int position);
}
