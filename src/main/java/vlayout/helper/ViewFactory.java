/*
 * Creates a View for a given Context when asked.
 */
package vlayout.helper;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public interface ViewFactory {
    View createView(@NonNull Context context);
}
