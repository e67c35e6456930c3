/*
 * Item touch listener that claims a gesture when its first touch lands at or above the bottom edge
 * of the view holder kept in host.holder. Returning true makes RecyclerView send the rest of that
 * gesture to this listener, and its inherited handlers do nothing with it, so the children never
 * see it.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j.g_2;
import j.t.c.j_2;

public final class TouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        j_2.e(recyclerView, "recyclerView");
        j_2.e(motionEvent, "motionEvent");
        boolean intercept = false;
        // Only the initial down is tested; MOVE, UP and the other actions always return false
        // here.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float y = motionEvent.getY();
            // The pair's field f holds the view holder, and ClearingObserver resets host.holder to
            // null.
            g_2 holderPair = host.holder;
            RecyclerView.ViewHolder viewHolder;
            View itemView;
            int bottom;
            // Without a held view holder the bottom edge counts as 0.
            if (holderPair != null && (viewHolder = (RecyclerView.ViewHolder) holderPair.f) != null && (itemView = viewHolder.itemView) != null) {
                bottom = itemView.getBottom();
            } else {
                bottom = 0;
            }
            // Worked example: for a held row whose bottom is 120, a down at y=80 is claimed and a
            // down at y=130 is not.
            if (y <= bottom) {
                intercept = true;
            }
        }
        return intercept;
    }

    public TouchInterceptor(TouchHost host) {
        this.host = host;
    }

    public final TouchHost host;



}
