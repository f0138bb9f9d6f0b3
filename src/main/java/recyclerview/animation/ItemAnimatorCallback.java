/*
 * Lets a RecyclerView item animator hand off the add and remove animations of a ViewHolder along
 * with a listener, and report when each one has finished.
 */
package recyclerview.animation;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemAnimatorCallback {
    void onAddFinished(RecyclerView.ViewHolder holder);

    void onRemoveFinished(RecyclerView.ViewHolder holder);

    void animateAdd(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void animateRemove(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}
